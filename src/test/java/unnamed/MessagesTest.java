/*
 * Checks protobuf-lite style messages in plain JUnit, without Robolectric. For AppConfig, Setting
 * and Dispatcher, each default instance is initialized, is its own default, gives a builder of the
 * expected class that points back to it, and dispatch(4, null, null) gives a distinct new instance
 * of the same class. A second test checks that unset fields read as defaults and that static
 * setters store values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;

public class MessagesTest {
    @Test
    public void protobufRequestsReachEachMessagesNumberedMethod() {
        assertTrue(AppConfig.newBuilder() instanceof Handle);
        assertTrue(Setting.newBuilder() instanceof Setting.Builder);
        // The two arrays are parallel: builders[i] is the builder class expected from messages[i].
        AbstractTask[] messages = {AppConfig.getInstance(), Setting.getInstance(), Dispatcher.getInstance()};
        Class<?>[] builders = {Handle.class, Setting.Builder.class, Fallback.class};
        for (int i = 0; i < messages.length; i++) {
            AbstractTask message = messages[i];
            assertTrue(message.isInitialized());
            assertSame(message, message.getDefaultInstanceForType());
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) message.newBuilderForType();
            assertEquals(builders[i], builder.getClass());
            assertSame(message, builder.getDefaultInstanceForType());
            // Method number 4 builds a new instance instead of returning the default one.
            Object fresh = message.dispatch(4, null, null);
            assertEquals(message.getClass(), fresh.getClass());
            assertNotSame(message, fresh);
        }
    }

    @Test
    public void fieldsKeepWhatIsSetAndOtherwiseGiveTheirDefaults() {
        Setting setting = new Setting();
        // An unset message field reads as Value's shared default, and an unset int reads as 0.
        assertSame(Value.getDefaultInstance(), setting.getValue());
        assertEquals(0, setting.getCount());
        Value value = new Value();
        Setting.setValue(setting, value);
        Setting.setCount(setting, 3);
        assertSame(value, setting.getValue());
        assertEquals(3, setting.getCount());

        Dispatcher dispatcher = new Dispatcher();
        assertSame(Handler2.getDefault(), dispatcher.getHandler());
        Handler2 handler = new Handler2();
        Dispatcher.setHandler(dispatcher, handler);
        // Applying a Settings with mode 2 must leave the handler set just before unchanged.
        Dispatcher.applyConfig(dispatcher, new Settings(2));
        assertSame(handler, dispatcher.getHandler());
        // Only checks that setText returns without throwing; nothing is read back.
        AppConfig.setText(new AppConfig(), "text");
    }
}

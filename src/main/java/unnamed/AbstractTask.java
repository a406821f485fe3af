/*
 * Bridges protobuf-lite's message machinery to a numbered dispatch: each protobuf request reaches
 * the subclass's dispatch with a number, and parseFrom builds a message from t86's bytes against a
 * default instance. One empty Payload is shared by every caller of emptyPayload.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Base of the lite messages: protobuf's requests reach each message's numbered dispatch. */
public abstract class AbstractTask extends GeneratedMessageLite implements Dispatchable {
    private static final Payload EMPTY_PAYLOAD = new Payload();

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 becomes number 1, so the first MethodToInvoke constant arrives as 1.
        return dispatch(method.ordinal() + 1, arg0, arg1);
    }

    public static AbstractTask parseFrom(AbstractTask defaultInstance, t86 input, ExtensionRegistryLite registry) {
        try {
            return (AbstractTask) GeneratedMessageLite.parseFrom(defaultInstance, input.bytes, registry);
        } catch (InvalidProtocolBufferException e) {
            // The cause keeps the protobuf parse error, and callers face no checked exception.
            throw new IllegalArgumentException(e);
        }
    }

    public static Payload emptyPayload() {
        return EMPTY_PAYLOAD;
    }
}

/*
 * Keeps one shared Dispatcher, registered as its class's default when the class loads. Static
 * helpers set its fields and record each change as a bit in flags. dispatch picks a result by
 * number: a byte, message info built from an object table, a new Dispatcher, a Fallback, or the
 * shared instance.
 */
package unnamed;

public final class Dispatcher extends AbstractTask implements Dispatchable {
    private static final Dispatcher INSTANCE = new Dispatcher();

    private Handler2 handler;

    static {
        // Static initializers run in textual order, so INSTANCE is already built when it is
        // registered here.
        registerDefaultInstance(Dispatcher.class, INSTANCE);
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public static Dispatcher getDefault() {
        return INSTANCE;
    }

    private Listener resolver;

    private Payload defaultPayload = AbstractTask.emptyPayload();

    private Payload fallbackPayload = AbstractTask.emptyPayload();

    private Codec codec;
    private Source source;
    private Sink sink;

    private int mode;

    private int flags;

    private DispatchTask callbacks;

    private Resolver listener;

    public static void applyConfig(Dispatcher dispatcher, Settings settings) {
        dispatcher.mode = settings.getMode();
        // OR keeps the other bits; bit 1 marks mode as configured.
        dispatcher.flags |= 1;
    }

    public static void setHandler(Dispatcher dispatcher, Handler2 handler) {
        // getClass() throws NullPointerException on a null handler before any field changes, so
        // bit 8 is never set for null.
        handler.getClass();
        dispatcher.handler = handler;
        dispatcher.flags |= 8;
    }

    private int timeout = 1000;

    @Override
    public final Object dispatch(int number, Object arg1, Object arg2) {
        // The switch is offset by one: 1 maps to case 0 and 3 to case 2, while 2 and anything
        // outside 1 to 6 return null.
        switch (number - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {
                        "", "", Messages.verifier(), "", Constants.verifier(), "", "", "", Tags.class,
                        "", "", "", "", "", "", ClassRef.class
                };
                return AbstractTask.newMessageInfo(INSTANCE, "", objects);

            case 3:
                return new Dispatcher();

            case 4:
                return new Fallback(null);

            case 5:
                return INSTANCE;

            default:
                return null;
        }
    }

    public final Handler2 getHandler() {
        return this.handler != null ? this.handler : Handler2.getDefault();
    }
}

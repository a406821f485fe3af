/*
 * A shared default instance, registered with the base class at class load, backs builder creation
 * and dispatch's numbered requests; setText stores a string and sets a bit in flags.
 */
package unnamed;

public final class AppConfig extends AbstractTask implements Dispatchable {

    private static final AppConfig instance = new AppConfig();

    static {
        AbstractTask.registerDefaultInstance(AppConfig.class, instance);
    }

    public static AppConfig getInstance() {
        return instance;
    }

    private int flags;

    private String text = "";

    public static Handle newBuilder() {
        return (Handle) instance.createBuilder();
    }

    public static void setText(AppConfig task, String value) {
        // ORs in bit 0x1 alongside storing the new text, leaving any other bits unchanged.
        task.flags |= 0x1;
        task.text = value;
    }

    // Answers the base class's numbered requests; unknown requests yield null.
    @Override
    public final Object dispatch(int fn, Object a0, Object a1) {
        switch (fn) {
            case 1: return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = { "", "" };
                return AbstractTask.newMessageInfo(instance, "", objects);
            }
            // Request 4 builds a new object each time, whereas request 6 returns the shared
            // default.
            case 4: return new AppConfig();
            case 5: return new Handle(null);
            case 6: return instance;
        }
        return null;
    }

}

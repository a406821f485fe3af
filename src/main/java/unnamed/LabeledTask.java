package unnamed;

/** A named task with the log sources that belong to it: its key and its label. */
public final class LabeledTask {
    private final String name;
    private final LogLevel key;
    private final LogLevel label;

    public LabeledTask(String name, LogLevel key, LogLevel label) {
        this.name = name;
        this.key = key;
        this.label = label;
    }

    public static LogLevel key(LabeledTask task) {
        return task.key;
    }

    public static LogLevel label(LabeledTask task) {
        return task.label;
    }

    public static String name(LabeledTask task) {
        return task.name;
    }
}

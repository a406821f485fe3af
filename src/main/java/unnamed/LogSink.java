/*
 * Takes log entries: write passes an entry with a level, and record passes one without.
 */
package unnamed;

public interface LogSink {
    void write(String entry, String level);

    void record(String entry);
}

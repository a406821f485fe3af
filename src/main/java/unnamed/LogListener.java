/*
 * Receives log messages at trace, warn, debug and fatal levels, each one tagged with its LogLevel
 * source.
 */
package unnamed;

public interface LogListener {
    void logTrace(LogLevel source, String m);

    void logFatal(LogLevel source, String m, Throwable t);

    void logWarn(LogLevel source, String m);

    void logDebug(LogLevel source, String m);
}

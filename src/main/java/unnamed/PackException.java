/*
 * An unchecked exception that carries an int session ID alongside its message.
 */
package unnamed;

public final class PackException extends RuntimeException {
    public final int sessionId;

    public PackException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}

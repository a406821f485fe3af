package unnamed;

/** A failure carrying a Play services status code. */
public class StatusCodeException extends Exception {
    private final int statusCode;

    public StatusCodeException(int statusCode) {
        super("Status code " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

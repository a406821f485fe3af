package unnamed;

/** A failed request to the ad service, with its ad error code. */
public final class RemoteAdError extends Exception {
    public final int errorCode;

    public RemoteAdError(int errorCode) {
        this(errorCode, null);
    }

    public RemoteAdError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}

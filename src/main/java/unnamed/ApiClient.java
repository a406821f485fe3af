package unnamed;

/** Listener types buildClientFromKey takes; each is a subtype of what buildClient takes there. */
public final class ApiClient {
    public interface ConnectionCallbacks extends ConnectionFailedListener {
    }

    public interface OnConnectionFailedListener extends ClientSettings {
    }
}

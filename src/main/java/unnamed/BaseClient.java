package unnamed;

/** Listeners that replace a connection's own ones (Api.Connection's setters). */
public final class BaseClient {
    public interface ClientListener extends ConnectionFailedListener {
    }

    public interface ConnectionListener extends unnamed.ConnectionListener {
    }
}

package unnamed;

/** Callbacks handed to a client when it is built. */
public interface ClientCallbacks {
}

package unnamed;

/** Settings handed to a client when it is built. */
public interface ClientSettings {
}

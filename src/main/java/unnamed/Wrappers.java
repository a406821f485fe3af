package unnamed;

/** Wraps objects handed to the remote ads module. */
public final class Wrappers {
    public static WrappedObject wrap(Object object) {
        return new WrappedObject(object);
    }
}

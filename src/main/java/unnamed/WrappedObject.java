package unnamed;

/** An object (activity, context) handed to the remote ads module. */
public final class WrappedObject {
    public final Object object;

    WrappedObject(Object object) {
        this.object = object;
    }
}

package unnamed;

import java.util.function.Supplier;

/** Holds an object made on the first get(). */
public final class PackStore {
    private final Supplier<?> supplier;
    private Object value;

    public PackStore(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}

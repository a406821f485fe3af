/*
 * Holds a keyed view's visibility flag and one handler per unit path. addUnitHandler replaces any
 * handler already stored for that path, and receiveUnit calls the stored handler with this view
 * and the unit's parameters.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/** Runs the handler of each unit (a path) that arrives. */
public final class ActiveView {
    private final String key;
    private final Map<String, BiConsumer<ActiveView, Map<String, String>>> handlers = new ConcurrentHashMap<>();
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    private volatile boolean visible;

    public ActiveView(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void addUnitHandler(String path, BiConsumer<ActiveView, Map<String, String>> handler) {
        handlers.put(path, handler);
    }

    public void receiveUnit(String path, Map<String, String> params) {
        BiConsumer<ActiveView, Map<String, String>> handler = handlers.get(path);
        // A path with no handler is dropped without any error.
        if (handler != null) {
            handler.accept(this, params);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

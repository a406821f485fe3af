package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Tracks the visibility of views by key and hands each change to every listener on its executor. */
public final class ActiveViewConfig {
    public interface Listener {
        void onChange(String key, boolean visible);
    }

    final Map<String, Boolean> tracked = new ConcurrentHashMap<>();
    final List<Map.Entry<Listener, Executor>> listeners = new CopyOnWriteArrayList<>();

    public void trackView(String key) {
        tracked.putIfAbsent(key, false);
    }

    public void addListener(Listener listener, Executor executor) {
        listeners.add(Map.entry(listener, executor));
    }

    // Untracked keys and unchanged visibility are not changes.
    public void setVisible(String key, boolean visible) {
        Boolean old = tracked.replace(key, visible);
        if (old == null || old == visible) {
            return;
        }
        for (Map.Entry<Listener, Executor> l : listeners) {
            l.getValue().execute(() -> l.getKey().onChange(key, visible));
        }
    }
}

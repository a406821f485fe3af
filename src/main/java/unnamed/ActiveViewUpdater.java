/*
 * Mirrors visibility changes onto one view: onChange acts only after start() and before
 * clearRunning(), only when a view is set, and only when the change's key equals that view's key.
 */
package unnamed;

/** Passes each change of its view to the view while running. */
public final class ActiveViewUpdater implements ActiveViewConfig.Listener {
    private volatile ActiveView view;
    private volatile boolean running;

    public void setView(ActiveView view) {
        this.view = view;
    }

    public void start() {
        running = true;
    }

    public void clearRunning() {
        running = false;
    }

    @Override
    public void onChange(String key, boolean visible) {
        ActiveView v = view;
        if (running && v != null && key.equals(v.getKey())) {
            v.setVisible(visible);
        }
    }
}

/*
 * Ties an active view to shared config and an updater: the view's key is tracked, three listeners
 * run on one executor, and two unit paths start or clear the updater.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Registers track/untrack listeners for an active view and wires its
 * "/trackActiveViewUnit" and "/untrackActiveViewUnit" handlers to the updater.
 */
public final class ActiveViewBinder {
    public final Executor executor;
    public final ActiveViewConfig config;
    public final ActiveViewUpdater updater;

    public ActiveViewBinder(Executor executor, ActiveViewUpdater updater, ActiveViewConfig config) {
        this.executor = executor;
        this.config = config;
        this.updater = updater;
    }

    public final void bind(ActiveView view) {
        // A null view is silently skipped, so nothing is tracked or registered.
        if (view == null) { return; }
        config.trackView(view.getKey());
        config.addListener(new TrackAction(view), executor);
        config.addListener(new UntrackAction(view), executor);
        config.addListener(updater, executor);
        updater.setView(view);
        // Both handlers ignore unit and params and act on the binder's shared updater.
        view.addUnitHandler("/trackActiveViewUnit", (unit, params) -> this.updater.start());
        view.addUnitHandler("/untrackActiveViewUnit", (unit, params) -> this.updater.clearRunning());
    }
}

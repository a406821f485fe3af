package unnamed;

import java.util.Map;

/** Raises the view's untrack unit when it stops being visible. */
public final class UntrackAction implements ActiveViewConfig.Listener {
    private final ActiveView view;

    public UntrackAction(ActiveView view) {
        this.view = view;
    }

    @Override
    public void onChange(String key, boolean visible) {
        if (!visible && key.equals(view.getKey())) {
            view.receiveUnit("/untrackActiveViewUnit", Map.of());
        }
    }
}

package unnamed;

import java.util.Map;

/** Raises the view's track unit when it becomes visible. */
public final class TrackAction implements ActiveViewConfig.Listener {
    private final ActiveView view;

    public TrackAction(ActiveView view) {
        this.view = view;
    }

    @Override
    public void onChange(String key, boolean visible) {
        if (visible && key.equals(view.getKey())) {
            view.receiveUnit("/trackActiveViewUnit", Map.of());
        }
    }
}

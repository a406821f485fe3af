package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveViewTest {
    final ActiveViewConfig config = new ActiveViewConfig();
    final ActiveViewBinder binder = new ActiveViewBinder(new Handler(Looper.getMainLooper())::post, new ActiveViewUpdater(), config);

    void show(boolean visible) {
        config.setVisible("v1", visible);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackUnitStartsAndUntrackUnitStopsTheUpdater() {
        ActiveView view = new ActiveView("v1");
        binder.bind(view);
        show(true);
        // The track action started the updater, which then passed the change on.
        assertTrue(view.isVisible());
        // The untrack action stops the updater before the change reaches it.
        show(false);
        assertTrue(view.isVisible());
    }

    @Test
    public void bindNullChangesNothing() {
        binder.bind(null);
        assertTrue(config.tracked.isEmpty());
        assertTrue(config.listeners.isEmpty());
    }
}

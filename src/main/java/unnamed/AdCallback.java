package unnamed;

/** Forwards the remote ad's show events to the listener set last. */
public final class AdCallback {
    private volatile ShowListener listener;

    public void setListener(ShowListener listener) {
        this.listener = listener;
    }

    public void onAdShown() {
        ShowListener l = listener;
        if (l != null) {
            l.onAdShown();
        }
    }

    public void onAdDismissed() {
        ShowListener l = listener;
        if (l != null) {
            l.onAdDismissed();
        }
    }
}

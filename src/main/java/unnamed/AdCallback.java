package unnamed;

/** Forwards the remote ad's show events to the listener set last (none when it is null). */
public final class AdCallback {
    private ShowListener listener;

    public void setListener(ShowListener listener) {
        this.listener = listener;
    }

    public void onAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    public void onAdDismissed() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}

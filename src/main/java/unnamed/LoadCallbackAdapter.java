package unnamed;

/** Passes the remote ad's load result to the caller's callback, with the helper as the ad. */
public final class LoadCallbackAdapter {
    private final LoadCallback callback;
    private final AdShowHelper ad;

    public LoadCallbackAdapter(LoadCallback callback, AdShowHelper ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void onAdLoaded() {
        callback.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(String error) {
        callback.onAdFailedToLoad(error);
    }
}

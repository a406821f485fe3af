package unnamed;

/** The caller's callback for an ad load. */
public interface LoadCallback {
    void onAdLoaded(ShowableAd ad);

    void onAdFailedToLoad(String error);
}

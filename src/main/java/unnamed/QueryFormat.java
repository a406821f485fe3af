package unnamed;

/** Ad formats a query info can be generated for. */
public enum QueryFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}

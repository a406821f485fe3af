package unnamed;

/** The caller's listener for a full-screen ad's show events. */
public interface ShowListener {
    void onAdShown();

    void onAdDismissed();
}

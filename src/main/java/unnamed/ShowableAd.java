package unnamed;

import android.app.Activity;

/** A loaded full-screen ad that can be shown. */
public abstract class ShowableAd {
    public abstract AdResponse fetchResponse();

    public abstract void showAd(Activity activity, ShowListener listener);
}

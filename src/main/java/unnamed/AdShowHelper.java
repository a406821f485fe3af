/*
 * Wraps a remotely created ad so it can be loaded, queried and shown through ShowableAd. The
 * constructor asks RemoteAdClients for the ad, and each later call skips the remote step when it
 * is null and logs any RemoteException instead of rethrowing it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

public final class AdShowHelper extends ShowableAd {

  public final RemoteAd adLoader;

  public final AdCallback listener;

  public final Context applicationContext;

  public final String adUnitId;

  public AdShowHelper(final Context context, final String adUnitId) {
    applicationContext = context.getApplicationContext();
    this.adUnitId = adUnitId;
    adLoader = RemoteAdClients.getInstance()
            .createAd(context, adUnitId, new AdapterFactory());
    listener = new AdCallback();
  }

  public final void loadAd(RequestInfo request, LoadCallback callback) {
    try {
      if (adLoader != null) {
        // The request is converted using the application context, and the callback is wrapped
        // together with this helper.
        adLoader.load(RequestConverter.convert(applicationContext, request),
            new LoadCallbackAdapter(callback, this));
      }
    } catch (RemoteException e) {
      SignalLogger.logException("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final AdResponse fetchResponse() {
    RemoteResponse response = null;
    try {
      if (adLoader != null) {
        response = adLoader.getResponse();
      }
    } catch (RemoteException e) {
      SignalLogger.logException("#007 Could not call remote method.", e);
    }
    // Built from null when the ad is missing or the remote call failed.
    return AdResponse.of(response);
  }

  @Override
  public final void showAd(Activity activity, final ShowListener presentation) {
    // Set before the null check, so the listener is stored even when nothing is shown.
    listener.setListener(presentation);

    if (activity == null) {
      SignalLogger.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.");
    }

    try {
      if (adLoader != null) {
        adLoader.setCallback(listener);
        // A null activity is still wrapped and passed on.
        adLoader.show(Wrappers.wrap(activity));
      }
    } catch (RemoteException e) {
      SignalLogger.logException("#007 Could not call remote method.", e);
    }
  }

}

/*
 * Declares the remote ad's calls, each of which may throw RemoteException: load with a callback,
 * read the response, set the show callback, and show on a wrapped activity.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

/** The remote full-screen ad. */
public interface RemoteAd {
    void load(zzl request, LoadCallbackAdapter callback) throws RemoteException;

    RemoteResponse getResponse() throws RemoteException;

    void setCallback(AdCallback callback) throws RemoteException;

    void show(WrappedObject activity) throws RemoteException;
}

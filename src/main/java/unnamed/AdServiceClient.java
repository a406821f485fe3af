/*
 * Configures a ServiceClient for the in-process ad service. It supplies the descriptor, start
 * action, empty feature list and minimum APK version 0, and builds the service interface from the
 * bound binder. getService casts the base class's result to Service.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.zzbve;

/** Client of the ad service, which gives the signals for ad requests. */
public final class AdServiceClient extends ServiceClient {
    /** The ad service's interface; it answers in process only, so no proxy exists. */
    public interface Service extends IInterface {
        String DESCRIPTOR = "com.google.android.gms.ads.internal.IAdService";

        void getSignals(zzbve request, ConnectionCallback callback) throws RemoteException;
    }

    public AdServiceClient(Context context, Looper looper, ConnectionListener connectionListener,
            ConnectionFailedListener failedListener) {
        super(context, looper, 0, connectionListener, failedListener, null);
    }

    @Override
    public Service getService() {
        return (Service) super.getService();
    }

    @Override
    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    @Override
    public String getServiceDescriptor() {
        return Service.DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface returns an object only for a binder in this process, so a null
        // binder or a remote one yields null here.
        IInterface local = binder == null ? null : binder.queryLocalInterface(Service.DESCRIPTOR);
        // A local interface of any other type is also turned into null, so getService's cast only
        // ever sees a Service or null.
        return local instanceof Service ? local : null;
    }
}

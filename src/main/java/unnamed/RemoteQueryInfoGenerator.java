package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcai;

/** The remote ads module's query info generator. */
public interface RemoteQueryInfoGenerator {
    void requestQueryInfo(WrappedObject context, zzcai request, QueryInfoListenerAdapter listener)
            throws RemoteException;
}

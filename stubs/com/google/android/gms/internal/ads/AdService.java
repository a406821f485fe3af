// Stands in for the ad service in Play services: an in-process binder answering getSignals with
// signals made from the request's parameters.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.AdServiceClient;
import unnamed.ConnectionCallback;

public class AdService extends Binder implements AdServiceClient.Service {
    public AdService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void getSignals(zzbve request, ConnectionCallback callback) throws RemoteException {
        Bundle signals = new Bundle(request.params);
        signals.putInt("param_count", request.params.size());
        callback.onSignals(signals);
    }
}

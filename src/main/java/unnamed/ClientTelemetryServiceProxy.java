package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The client telemetry service's interface around its binder. */
public class ClientTelemetryServiceProxy implements IInterface {
    private final IBinder remote;

    public ClientTelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

// Stand-in for the vpncommons status log: lines go to Android's log under the tag VpnStatus.
package app.tunnel.vpncommons.vpnstatus;

import android.util.Log;

public final class VpnStatus {
    public static void logInfo(String message) {
        Log.i("VpnStatus", message);
    }
}

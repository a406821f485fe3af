package unnamed;

import android.os.Bundle;

/** Told when a client's service connects or its connection is suspended. */
public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}

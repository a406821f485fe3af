package unnamed;

import android.os.Bundle;

/** Gives the extra arguments a client sends with its service request. */
public interface ConnectionCallbacks {
    Bundle getExtraArgs();
}

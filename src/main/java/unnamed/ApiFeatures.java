/*
 * Lists one API feature: CLIENT_TELEMETRY at version 1.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ApiFeatures {
    public static final Feature[] features = {new Feature("CLIENT_TELEMETRY", 1)};
}

/*
 * Lists one API feature: app_set_id at version 1.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {
    public static final Feature[] FEATURES = {new Feature("app_set_id", 1)};
}

/*
 * Reads the package info of the Play services package, with its signatures, and checks it against
 * several conditions in turn. A single shared instance is handed out by getInstance, and callers
 * such as ServiceClient ask it before binding.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Tells whether Play services is there for a client: installed, enabled, new enough and signed as required. */
public final class ServiceAvailability {
    private static final ServiceAvailability instance = new ServiceAvailability();

    public static ServiceAvailability getInstance() {
        return instance;
    }

    public boolean isAvailable(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            // A missing package throws NameNotFoundException, which yields false instead of
            // propagating.
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // The checks short-circuit left to right, so a null applicationInfo stops before enabled
        // is read; with minApkVersion 5, a version code of 4 gives false.
        return info.applicationInfo != null && info.applicationInfo.enabled
                && info.getLongVersionCode() >= minApkVersion
                && SignatureVerifier.isSignatureValid(info, true);
    }
}

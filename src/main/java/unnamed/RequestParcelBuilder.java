package unnamed;

import com.google.android.gms.ads.internal.client.zzl;

/** Builds a request parcel with no settings. */
public final class RequestParcelBuilder {
    public zzl build() {
        return new zzl(null, null);
    }
}

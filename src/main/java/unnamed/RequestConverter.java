package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

/** Turns the caller's request into the request parcel sent to the remote ads module. */
public final class RequestConverter {
    public static zzl convert(Context context, RequestInfo request) {
        return new zzl(request.contentUrl, context.getPackageName());
    }
}

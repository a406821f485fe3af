// Stand-in for Play services' query info request parcel (obfuscated zzcai).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzl;

public final class zzcai {
    public final String adUnitId;
    public final String format;
    public final Object adSize;
    public final zzl request;

    public zzcai(String adUnitId, String format, Object adSize, zzl request) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.adSize = adSize;
        this.request = request;
    }
}

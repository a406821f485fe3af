// Stand-in for Play services' ad request parcel (obfuscated zzl): the request as sent to the ads module.
package com.google.android.gms.ads.internal.client;

public final class zzl {
    public final String contentUrl;
    public final String packageName;

    public zzl(String contentUrl, String packageName) {
        this.contentUrl = contentUrl;
        this.packageName = packageName;
    }
}

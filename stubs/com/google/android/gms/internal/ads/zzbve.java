// Stands in for the ads SDK's obfuscated signal request: the parameters the ad service gets signals for.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzbve {
    public final Bundle params;

    public zzbve(Bundle params) {
        this.params = params;
    }
}

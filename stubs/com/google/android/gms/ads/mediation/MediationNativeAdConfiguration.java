// Stand-in for Google Mobile Ads mediation, which no registry here serves: the context of a native
// ad load.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds only the context; the SDK's also carries server parameters.
 */
public class MediationNativeAdConfiguration {
    public final Context context;

    public MediationNativeAdConfiguration(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Context getContext() {
        return context;
    }
}

// Stand-in for Google Mobile Ads mediation, which no registry here serves: context and server
// parameters of a native ad load.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class MediationNativeAdConfiguration {
    public final Context context;
    public final Bundle serverParameters;

    public MediationNativeAdConfiguration(@NonNull Context context, @NonNull Bundle serverParameters) {
        this.context = context;
        this.serverParameters = serverParameters;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Bundle getServerParameters() {
        return serverParameters;
    }
}

// Stand-in for Google Mobile Ads mediation, which no registry here serves: server parameters for
// initializing an adapter.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class MediationConfiguration {
    public final Bundle serverParameters;

    public MediationConfiguration(@NonNull Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    @NonNull
    public Bundle getServerParameters() {
        return serverParameters;
    }
}

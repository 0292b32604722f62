// Stand-in for Google Mobile Ads mediation, which no registry here serves: result of an adapter's
// ad load.
package com.google.android.gms.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<A, C> {
    C onSuccess(@NonNull A ad);

    void onFailure(@NonNull AdError error);
}

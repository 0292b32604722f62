// Stand-in for Google Mobile Ads mediation, which no registry here serves: a rewarded ad an adapter
// loaded.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

public interface MediationRewardedAd {
    void showAd(@NonNull Context context);
}

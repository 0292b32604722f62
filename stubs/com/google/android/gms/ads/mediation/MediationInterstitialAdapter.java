// Stand-in for Google Mobile Ads mediation, which no registry here serves: a legacy interstitial
// adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MediationInterstitialAdapter extends MediationAdapter {
    void requestInterstitialAd(@NonNull Context context, @NonNull MediationInterstitialListener listener, @NonNull Bundle serverParameters, @NonNull MediationAdRequest mediationAdRequest, @Nullable Bundle mediationExtras);

    void showInterstitial();
}

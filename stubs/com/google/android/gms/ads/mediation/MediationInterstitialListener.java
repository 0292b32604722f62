// Stand-in for Google Mobile Ads mediation, which no registry here serves: events of a legacy
// interstitial adapter.
package com.google.android.gms.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/**
 * Lacks onAdLeftApplication, which the SDK's listener declares.
 */
public interface MediationInterstitialListener {
    void onAdLoaded(@NonNull MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(@NonNull MediationInterstitialAdapter adapter, @NonNull AdError error);

    void onAdOpened(@NonNull MediationInterstitialAdapter adapter);

    void onAdClosed(@NonNull MediationInterstitialAdapter adapter);

    void onAdClicked(@NonNull MediationInterstitialAdapter adapter);
}

// Stand-in for Google Mobile Ads mediation, which no registry here serves: the base of a mediation
// adapter; formats an adapter does not override fail with code 7.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadHelper;

import java.util.List;

public abstract class Adapter {
    public abstract void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback callback, @NonNull List<MediationConfiguration> configurations);

    /**
     * Only rewarded and native loads have this default here; the SDK's Adapter also has default
     * loads for banner, interstitial and other formats.
     */
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration configuration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(unsupported());
    }

    public void loadNativeAd(@NonNull MediationNativeAdConfiguration configuration, @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(unsupported());
    }

    @NonNull
    public abstract VersionInfo getVersionInfo();

    @NonNull
    public abstract VersionInfo getSDKVersionInfo();

    // The error for an ad format this adapter does not override.
    private AdError unsupported() {
        return new AdError(7, getClass().getSimpleName() + " does not support this ad format.", AdLoadHelper.DOMAIN);
    }
}

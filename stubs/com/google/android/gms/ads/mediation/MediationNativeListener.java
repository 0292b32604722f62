// Stand-in for Google Mobile Ads mediation, which no registry here serves: events of a legacy
// native adapter.
package com.google.android.gms.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/**
 * Lacks the SDK's opened, closed, clicked and impression events.
 */
public interface MediationNativeListener {
    void onAdLoaded(@NonNull MediationNativeAdapter adapter, @NonNull UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(@NonNull MediationNativeAdapter adapter, @NonNull AdError error);
}

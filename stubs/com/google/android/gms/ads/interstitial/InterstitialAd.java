// Stand-in for Google Mobile Ads, which no registry here serves: an interstitial that fills when
// online and, shown, reports its events at once without drawing anything.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;
    public boolean shown;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request, @NonNull InterstitialAdLoadCallback callback) {
        AdLoadHelper.load(context, adUnitId, new InterstitialAd(adUnitId), callback);
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The SDK reports these as the ad opens and later when the user dismisses it; here all three
     * run inside show before it returns, and onAdClicked never fires.
     */
    public void show(@Nullable Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        AdError error = AdLoadHelper.showError(shown, activity);
        if (error != null) {
            // Already shown, or no foreground Activity
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(error);
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}

// Stand-in for Google Mobile Ads, which no registry here serves: a rewarded ad that fills when
// online and, shown, reports its events and a reward at once without drawing anything.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public FullScreenContentCallback fullScreenContentCallback;
    public boolean shown;

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request, @NonNull RewardedAdLoadCallback callback) {
        AdLoadHelper.load(context, adUnitId, new RewardedAd(), callback);
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Draws nothing and fires all events at once, synchronously, while the SDK shows a full-screen
     * ad and reports events as the user watches.
     */
    public void show(@Nullable Activity activity, @Nullable OnUserEarnedRewardListener listener) {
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
        }
        // The reward comes before the dismissal
        if (listener != null) {
            listener.onUserEarnedReward(new RewardItem());
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}

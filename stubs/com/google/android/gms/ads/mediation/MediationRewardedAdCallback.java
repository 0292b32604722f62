// Stand-in for Google Mobile Ads mediation, which no registry here serves: events a loaded rewarded
// ad reports.
package com.google.android.gms.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void reportAdImpression();

    void reportAdClicked();

    void onUserEarnedReward(@NonNull RewardItem item);
}

// Stand-in for Google Mobile Ads, which no registry here serves: told when a rewarded ad grants its
// reward.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem item);
}

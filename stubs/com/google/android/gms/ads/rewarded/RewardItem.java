// Stand-in for Google Mobile Ads, which no registry here serves: the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

/**
 * No amount or type here, unlike the SDK reward item.
 */
public class RewardItem {
}

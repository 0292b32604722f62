/*
 * Presents full-screen ads for a screen. Interstitials go straight to AdHelper. A rewarded ad is
 * taken from AdHelper's shared slot, wired to the callback and then shown. Because the slot is
 * cleared before showing, each loaded rewarded ad is shown at most once and the next request needs
 * a new load.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Shows the loaded interstitial or rewarded ad for a screen and reports back through its
 * AdLoadCallback.
 */
public final class AdPresenter {
    /**
     * Eager singleton that keeps no state of its own.
     */
    private static final AdPresenter INSTANCE = new AdPresenter();

    public static AdPresenter getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity, String unit, AdLoadCallback callback) {
        AdHelper.showInterstitial(activity, unit, callback);
    }

    /**
     * onNotReady when nothing is loaded, onError when showing fails, onShown once the reward is
     * earned.
     */
    public void showRewardedAd(Activity activity, String unit, AdLoadCallback callback) {
        RewardedAd ad = AdHelper.rewardedAd;
        // The slot is emptied before the null check, so a second call finds nothing and reports
        // onNotReady.
        AdHelper.rewardedAd = null;
        if (ad == null) {
            callback.onNotReady(unit);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onError(adError.getCode(), adError.getMessage());
            }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                callback.onShown(unit);
            }
        });
    }
}

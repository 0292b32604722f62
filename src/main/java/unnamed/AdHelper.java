/*
 * Static holder for loaded Google Mobile Ads: two InterstitialAd slots and one RewardedAd. Each
 * load is guarded by a loading flag and by the held ad, so repeated load calls are ignored while
 * an ad is pending or ready. Showing first takes the ad out of its slot, so each ad is shown at
 * most once and the next load can refill the slot. Results travel two ways: the full-screen slot
 * posts UINotifyEvent 5 on EventBus, and the interstitial reports through an AdLoadCallback.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import net.ixvera.proxy.baby.app.AppCfg;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's three ad slots: the full-screen ad shown after VideoAdLoading, the interstitial and
 * the rewarded video. Each holds at most one loaded ad and starts no second load while one runs.
 */
public final class AdHelper {
    /**
     * Backs load, isLoaded and show, the path VideoAdLoading waits on.
     */
    public static final Slot fullScreen = new Slot();
    public static final Slot interstitial = new Slot();
    /**
     * Kept apart from the slots because rewarded ads have their own load type; rewardedLoading
     * guards it the same way Slot.loading guards a slot.
     */
    public static RewardedAd rewardedAd;
    public static boolean rewardedLoading;

    /**
     * An interstitial-type slot.
     */
    public static final class Slot {
        public InterstitialAd ad;
        public boolean loading;

        public void load(String unit) {
            // Two separate checks: one blocks a second request while a load is pending, the other
            // while an unshown ad is held.
            if (ad != null || loading) {
                return;
            }
            // Set before the request so a call made before the callback arrives returns early.
            // Both callbacks clear it, so after a failure a later load call starts a new request.
            loading = true;
            InterstitialAd.load(AppCfg.get().context, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd loaded) {
                    loading = false;
                    ad = loaded;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loading = false;
                }
            });
        }

        /**
         * Hands the ad out once; the slot is empty afterwards.
         */
        public InterstitialAd take() {
            InterstitialAd taken = ad;
            ad = null;
            return taken;
        }
    }

    public static void load(String unit) {
        fullScreen.load(unit);
    }

    public static boolean isLoaded() {
        return fullScreen.ad != null;
    }

    /**
     * Shows the full-screen ad; when it is closed, or cannot show, UINotifyEvent 5 is posted.
     */
    public static void show(String unit, Activity activity) {
        // Taking empties the slot before showing, so a second show call finds nothing and returns
        // without posting any event.
        InterstitialAd ad = fullScreen.take();
        if (ad == null) {
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Records the impression through Analytics; the closing event is posted later,
                // from the dismiss callback.
                markAdShown();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Posting the same event on failure as on dismissal lets VideoAdLoading close
                // either way.
                EventBus.getDefault().post(new UINotifyEvent(5, unit));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                EventBus.getDefault().post(new UINotifyEvent(5, unit));
            }
        });
        ad.show(activity);
    }

    public static void loadInterstitial(String unit) {
        interstitial.load(unit);
    }

    public static boolean isInterstitialReady() {
        return interstitial.ad != null;
    }

    public static boolean isInterstitialLoading() {
        return interstitial.loading;
    }

    public static void showInterstitial(String unit, AdLoadCallback callback) {
        showInterstitial(AppCfg.get().getHoldActivity(), unit, callback);
    }

    /**
     * Tells the callback onNotReady when nothing is loaded; else onShown, then onLoadFailed once
     * the ad is closed. A failed show reports onError, then onLoadFailed.
     */
    public static void showInterstitial(Activity activity, String unit, AdLoadCallback callback) {
        // Unlike show, an empty slot is reported to the caller through onNotReady.
        InterstitialAd ad = interstitial.take();
        if (ad == null) {
            callback.onNotReady(unit);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onShown(unit);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onError(adError.getCode(), adError.getMessage());
                // onError comes first, so the listener hears the failure before the empty-slot
                // signal. The ad's own unit id is passed so the caller can reload that unit.
                callback.onLoadFailed(adError.getCode(), ad.getAdUnitId());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Code 0 marks a normal close and sets it apart from the error code passed after a
                // failed show.
                callback.onLoadFailed(0, ad.getAdUnitId());
            }
        });
        ad.show(activity);
    }

    /**
     * A failed load is tried again while retries remain.
     */
    public static void loadRewarded(int retries, Activity activity, String unit) {
        if (rewardedAd != null || rewardedLoading) {
            return;
        }
        rewardedLoading = true;
        RewardedAd.load(activity, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                rewardedLoading = false;
                rewardedAd = loaded;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedLoading = false;
                // retries counts further attempts, so loadRewarded(2, ...) makes at most three
                // requests. Each retry starts at once from the failure callback, after
                // rewardedLoading is cleared so the guard lets it through.
                if (retries > 0) {
                    loadRewarded(retries - 1, activity, unit);
                }
            }
        });
    }

    public static boolean isRewardedReady() {
        return rewardedAd != null;
    }

    public static void markAdShown() {
        Analytics.INSTANCE.recordAdShown();
    }
}

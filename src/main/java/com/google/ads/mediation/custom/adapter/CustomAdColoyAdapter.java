/*
 * A Google Mobile Ads mediation adapter that serves interstitials and native ads by loading them
 * from fixed ad unit strings instead of using server parameters. requestInterstitialAd stores the
 * context and listener and starts an asynchronous load whose callback keeps the loaded ad in a
 * field. showInterstitial later shows that ad on the stored context and forwards full-screen
 * events to the same listener, so a successful request must come before a show. Native requests go
 * through NativeAdLoader, and rewarded loads fall back to the base Adapter.
 */
package com.google.ads.mediation.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;

import java.util.List;

import unnamed.NativeAdLoader;

/**
 * The three public fields are the only state shared between the request, show and native paths.
 */
public class CustomAdColoyAdapter extends Adapter
        implements MediationInterstitialAdapter, MediationNativeAdapter {

    /**
     * Set by initialize and by requestInterstitialAd; showInterstitial only proceeds when it is an
     * Activity.
     */
    public Context context;
    /**
     * Assigned only in requestInterstitialAd; the show callbacks null-check it, while the load
     * callbacks call it directly.
     */
    public MediationInterstitialListener listener;
    /**
     * Non-null only after a successful load; a failed load resets it, and nothing in this class
     * clears it after showing.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> mediationConfigurations) {
        // Storing it here gives requestNativeAd, which reads the field, a context even before any
        // interstitial request.
        this.context = context;
        // Reports success at once; the configuration list is not read.
        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // No rewarded loading of its own; the base Adapter handles it.
        super.loadRewardedAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);

    }

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration, @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // Uses the same fixed ad unit that requestNativeAd uses.
        new NativeAdLoader().loadAd("ca-app-pub-0000000000000000/0000000001", mediationNativeAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void showInterstitial() {
        try {
            // A null or non-Activity context cannot show the ad, so the request ends here and is
            // reported as a load failure with code -1.
            if (context == null || !(context instanceof Activity)) {
                if (listener != null) {
                    final AdError error = new AdError(-1, "NULL", "context is Null");
                    listener.onAdFailedToLoad(this, error);
                }
                return;
            }
            final Activity activity = (Activity) context;
            // With no loaded ad nothing is shown and the listener receives no callback.
            if (interstitialAd != null) {
                // The callback is attached before show so that events raised while the ad is on
                // screen reach the listener.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked(CustomAdColoyAdapter.this);
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        if (listener != null) {
                            listener.onAdClosed(CustomAdColoyAdapter.this);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A show failure is passed on as a load failure, the same path used for
                        // the context check above.
                        super.onAdFailedToShowFullScreenContent(adError);
                        if (listener != null) {
                            listener.onAdFailedToLoad(CustomAdColoyAdapter.this, adError);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        // The impression, not onAdShowedFullScreenContent, is what reports the ad
                        // as opened.
                        super.onAdImpression();
                        if (listener != null) {
                            listener.onAdOpened(CustomAdColoyAdapter.this);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
                interstitialAd.show(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void requestInterstitialAd(@NonNull Context context, @NonNull MediationInterstitialListener mediationInterstitialListener, @NonNull Bundle serverParameters, @NonNull MediationAdRequest mediationAdRequest, @Nullable Bundle mediationExtras) {
        try {
            this.context = context;
            listener = mediationInterstitialListener;
            // A fresh request is built; mediationAdRequest, serverParameters and mediationExtras
            // are ignored.
            AdRequest adRequest = new AdRequest.Builder().build();
            // The load completes asynchronously; each callback updates interstitialAd before
            // notifying the listener, so a show triggered from onAdLoaded finds the ad.
            InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000001", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    interstitialAd = null;
                    // No null check is needed here because the listener is assigned before the
                    // load begins.
                    listener.onAdFailedToLoad(CustomAdColoyAdapter.this, loadAdError);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAdLoad) {
                    super.onAdLoaded(interstitialAdLoad);
                    interstitialAd = interstitialAdLoad;
                    listener.onAdLoaded(CustomAdColoyAdapter.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestNativeAd(@NonNull Context context, @NonNull MediationNativeListener mediationNativeListener, @NonNull Bundle serverParameters, @NonNull NativeMediationAdRequest nativeMediationAdRequest, @Nullable Bundle mediationExtras) {
        // Uses the context field set by initialize or requestInterstitialAd rather than the
        // context argument.
        NativeAdLoader.requestAd(this, "ca-app-pub-0000000000000000/0000000001", context, mediationNativeListener);
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        // Reports the same fixed version as getSDKVersionInfo.
        return getSDKVersionInfo();
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        try {
            // Fixed version 10.1.5; the catch returns 1.0.0 if construction throws.
            return new VersionInfo(10, 1, 5);
        } catch (Exception e) {
            return new VersionInfo(1, 0, 0);
        }
    }
}

/*
 * Wraps NativeAd.load from the Google Mobile Ads SDK in three forms, each with a fresh default
 * AdRequest. load fills an AdNativeView directly, requestAd reports to a MediationNativeListener,
 * and loadAd reports to a MediationAdLoadCallback. The last two turn the loaded ad into a
 * UnifiedNativeAdMapper through mapperOf. Results arrive later through the SDK callbacks, not
 * within the call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

import net.ixvera.proxy.baby.common.monetize.ad.template.AdNativeView;

/**
 * Loads native ads for the app's screens and for the mediation adapters.
 */
public final class NativeAdLoader {

    /**
     * Shows the ad in view once it is loaded; a failed load hides the view.
     */
    public static void load(String unit, AdNativeView view, AdLoadCallback callback) {
        NativeAd.load(view.getContext(), unit, new AdRequest.Builder().build(), new com.google.android.gms.ads.AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                view.show(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void requestAd(MediationNativeAdapter adapter, String unit, Context context, MediationNativeListener listener) {
        NativeAd.load(context, unit, new AdRequest.Builder().build(), new com.google.android.gms.ads.AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The adapter is passed back with the mapped ad, so the listener knows which
                // adapter produced it.
                listener.onAdLoaded(adapter, mapperOf(ad));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The SDK error is passed on unchanged.
                listener.onAdFailedToLoad(adapter, error);
            }
        });
    }

    /**
     * Unlike the other two, this is an instance method. Success hands back the mapper and failure
     * hands back the LoadAdError.
     */
    public void loadAd(String unit, MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        NativeAd.load(configuration.getContext(), unit, new AdRequest.Builder().build(), new com.google.android.gms.ads.AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                callback.onSuccess(mapperOf(ad));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFailure(error);
            }
        });
    }

    public static UnifiedNativeAdMapper mapperOf(NativeAd ad) {
        UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
        // Only the headline is copied; the mapper carries no other field of the ad.
        mapper.setHeadline(ad.getHeadline());
        return mapper;
    }
}

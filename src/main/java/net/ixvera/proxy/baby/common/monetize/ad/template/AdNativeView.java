/*
 * Frame that shows one native ad as a single text line and owns that ad until it is replaced or
 * destroyed.
 */
package net.ixvera.proxy.baby.common.monetize.ad.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows one loaded native ad: its headline under an "Ad" label.
 */
public class AdNativeView extends FrameLayout {
    public NativeAd nativeAd;
    public TextView headlineView;

    public AdNativeView(Context context) {
        super(context);
    }

    public AdNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(NativeAd ad) {
        // Releasing the previous ad first means at most one NativeAd is held and the frame has
        // only one headline child.
        destroy();
        nativeAd = ad;
        headlineView = new TextView(getContext());
        // The headline is passed as the format argument of the ad_label string resource.
        headlineView.setText(getContext().getString(com.speedylink.vpn.free.taballa.R.string.ad_label, ad.getHeadline()));
        addView(headlineView);
        setVisibility(VISIBLE);
    }

    /**
     * Releases the ad and empties the view.
     */
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Children are removed even when no ad was held, so destroy always leaves the frame empty.
        removeAllViews();
    }
}

/*
 * Base listener with empty defaults, so subclasses override only the events they need.
 * AdHelper.showInterstitial calls onNotReady alone, onShown then onLoadFailed, or onError then
 * onLoadFailed.
 */
package unnamed;

/**
 * Told what became of an ad that was asked to show. Each method does nothing unless overridden.
 */
public class AdLoadCallback {

    /**
     * The slot holds no ad any more: the shown ad was closed, or it could not be shown. unit is
     * the ad unit to load anew.
     */
    public void onLoadFailed(int code, String unit) {
    }

    public void onShown(String unit) {
    }

    /**
     * No ad was loaded, so nothing was shown.
     */
    public void onNotReady(String unit) {
    }

    public void onError(int code, String message) {
    }
}

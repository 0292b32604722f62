/*
 * Wraps an AdLoadCallback so that onShown, onNotReady and onError each reach the wrapped callback
 * on the given activity's UI thread, whichever thread reports them.
 */
package unnamed;

import android.app.Activity;

/**
 * Passes each report on to the wrapped callback on the activity's UI thread.
 */
public final class RewardCallbackWrapper extends AdLoadCallback {
    public final AdLoadCallback callback;
    public final Activity activity;

    public RewardCallbackWrapper(AdLoadCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onShown(String unit) {
        // runOnUiThread runs the code at once when already on the UI thread and posts it
        // otherwise, so callers cannot count on the callback having run when this returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                callback.onShown(unit);
            }
        });
    }

    @Override
    public final void onNotReady(String unit) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                callback.onNotReady(unit);
            }
        });
    }

    @Override
    public final void onError(int code, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                callback.onError(code, message);
            }
        });
    }
}

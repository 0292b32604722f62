/*
 * Drives a loading dialog from a countdown: each tick rewrites the dialog text as its message plus
 * a cycling run of dots. On finish it stops the rotate view, then either shows a loaded ad over
 * the dialog's activity or requests a load, reports result 1 to any callback and dismisses the
 * dialog.
 */
package unnamed;

import com.victor.loading.rotate.RotateLoading;

import net.ixvera.proxy.baby.ui.VideoAdLoading;

public final class AdLoadingTimer extends LoadingCountDown {

    public final VideoAdLoading loading;

    public AdLoadingTimer(VideoAdLoading loading, long time) {
        super(time, 500);
        this.loading = loading;
    }

    @Override
    public final void onFinish() {
        VideoAdLoading adLoading = this.loading;
        final RotateLoading rotateLoading = adLoading.rotateLoading;
        if (rotateLoading != null) {
            rotateLoading.b();
        }
        // The dialog is dismissed only on the not-loaded path; when an ad is shown it is left open
        // here.
        if (AdHelper.isLoaded()) {
            AdHelper.show("ca-app-pub-0000000000000000/0000000000", adLoading.activity);
        } else {
            AdHelper.load("ca-app-pub-0000000000000000/0000000000");
            if (adLoading.callback != null) {
                adLoading.callback.onResult(1);
            }
            adLoading.dismiss();
        }
    }

    @Override
    public final void onTick(long time) {
        StringBuilder sb = new StringBuilder();
        sb.append(loading.message);
        sb.append(" ");
        int count = loading.dotCount;
        StringBuilder sb2 = new StringBuilder();
        int index = 0;
        while (index < count) {
            sb2.append(".");
            index++;
        }
        sb.append(sb2.toString());
        String loadingText = sb.toString();
        // Cycle the trailing dots between 0 and 3
        int dotCount = loading.dotCount;
        if (dotCount > 2) {
            dotCount = 0;
        }
        // The text uses the count read before this update, so from 0 the ticks show 0, 1, 2, 3
        // dots, then the reset stores 1 and the cycle repeats 1, 2, 3.
        loading.dotCount = dotCount + 1;
        loading.textView.setText(loadingText);
    }
}

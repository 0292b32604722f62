/*
 * Handles clicks on video rows. It reads the row's APPSetting.Video from its tag and shows
 * UnlockVideoDialog. The video URL opens with ACTION_VIEW only when the dialog reports code 1; any
 * other code opens nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.APPSetting;

/**
 * A row of the video list (the row's tag is its video): the video opens once UnlockVideoDialog
 * reports 1.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public VideoItemClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        APPSetting.Video video = (APPSetting.Video) view.getTag();
        UnlockVideoDialog dialog = new UnlockVideoDialog();
        // The video is captured once, at click time, so a later change to the row's tag does not
        // change what this click opens.
        dialog.callback = new AdCallback() {
            @Override
            public void onResult(int code) {
                if (code == 1) {
                    AppCfg.get().getHoldActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.url)));
                }
            }
        };
        dialog.show();
    }
}

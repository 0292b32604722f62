/*
 * Starts an ACTION_VIEW intent for the more-URL from APPSetting's units, on the held activity. If
 * no app can open the link, startActivity throws ActivityNotFoundException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.APPSetting;

/**
 * "More" under the video list: opens the more-videos page.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MoreClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AppCfg.get().getHoldActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(APPSetting.getUnits().getMoreUrl())));
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * The review button: remembers that the user rated, opens the store page and hides itself.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ReviewClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The flag is saved before the store opens, so it stays set even if no app handles the
        // market link and startActivity throws.
        Prefs.putBoolean("rate_us", true);
        Activity activity = AppCfg.get().getHoldActivity();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        view.setVisibility(View.GONE);
    }
}

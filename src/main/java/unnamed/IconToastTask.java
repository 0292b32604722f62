/*
 * Builds a short toast from a plain TextView, with the icon drawn to the left of the text. run
 * must execute on the UI thread, because it creates a view and shows a toast.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a toast with an icon before its text; posted to the UI thread.
 */
public final class IconToastTask implements Runnable {
    public final Activity activity;
    public final int iconRes;
    public final String text;

    public IconToastTask(Activity activity, int iconRes, String text) {
        this.activity = activity;
        this.iconRes = iconRes;
        this.text = text;
    }

    @Override
    public final void run() {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        Toast toast = new Toast(activity);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}

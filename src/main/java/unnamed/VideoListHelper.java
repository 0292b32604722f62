/*
 * Rebuilds a ViewGroup of video rows from APPSetting each time bind runs and shows or hides the
 * outer container to match. The caller supplies the click listener that each row shares.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.pojo.APPSetting;

/**
 * Fills a result screen's video list from the settings; with no video the section is hidden.
 */
public final class VideoListHelper {
    public final View container;
    public final Context context;

    public VideoListHelper(View container, Context context) {
        this.container = container;
        this.context = context;
    }

    /**
     * Each row carries its video as its tag.
     */
    public void bind(ViewGroup list, View.OnClickListener listener) {
        // Old rows are removed first, so binding more than once never duplicates entries.
        list.removeAllViews();
        for (APPSetting.Video video : APPSetting.get().videos) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video, list, false);
            row.setText(video.title);
            row.setTag(video);
            row.setOnClickListener(listener);
            list.addView(row);
        }
        // Visibility follows the rows actually added: an empty video list hides the whole section,
        // and a later bind that adds videos shows it again.
        container.setVisibility(list.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }
}

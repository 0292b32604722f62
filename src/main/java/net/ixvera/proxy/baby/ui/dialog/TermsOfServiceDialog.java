/*
 * Shows a full-window web page titled with the given string resource. It loads a bundled
 * privacy/index.html asset when one exists and a fixed online page otherwise.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import unnamed.BackClickListener;
import unnamed.PolicyWebViewClient;

public class TermsOfServiceDialog extends BaseDialog {

    public static final int DEFAULT_MODE = 0;

    /**
     * Kept so the app's assets can be listed when the page is chosen.
     */
    public final Context context;
    public final int titleRes;

    public TermsOfServiceDialog(Context context, int titleRes) {
        super(context);
        this.context = context;
        this.titleRes = titleRes;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Any failure, such as an IOException while listing assets, is only printed and skips the
        // remaining steps. The back button may then be left unwired.
        try {
            TextView titleView = findViewById(com.facebook.R.id.action_bar_title);
            titleView.setText(titleRes);
            WebView webPage = findViewById(com.facebook.R.id.page);
            String[] fileList = context.getAssets().list("privacy");
            boolean hasIndexHtml = false;

            // An empty asset folder, or one without index.html, leaves hasIndexHtml false, so the
            // online page is loaded.
            for (String fileName : fileList) {
                if (fileName.equals("index.html")) {
                    hasIndexHtml = true;
                    break;
                }
            }

            // Prefer the bundled page, fall back to the online one
            if (hasIndexHtml) {
                webPage.loadUrl("file:///android_asset/privacy/index.html");
            } else {
                webPage.loadUrl("https://policy.example/");
            }

            webPage.setWebViewClient(new PolicyWebViewClient());
            View back = findViewById(R.id.btn_setting_back);
            back.setOnClickListener(new BackClickListener(this, 3));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

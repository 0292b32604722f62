/*
 * Keeps asset pages inside the WebView and sends every other URL out through an ACTION_VIEW
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the bundled page in the WebView and opens any other link in the browser.
 */
public final class PolicyWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the page itself; returning true means this method
        // has handled the link.
        if (url.startsWith("file:///android_asset/")) {
            return false;
        }
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}

/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view and
 * true is returned, so no other app handles it.
 */
package galnolin.cricket.score;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for the world cup activity.
 */
class WorldCupWebViewClient extends WebViewClient {
    final WorldCupActivity activity;

    WorldCupWebViewClient(WorldCupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

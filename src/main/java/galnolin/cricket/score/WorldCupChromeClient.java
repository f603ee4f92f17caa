/*
 * Forwards each WebView page-load progress value, 0 to 100, to WorldCupActivity.updateProgress
 * before the default handling.
 */
package galnolin.cricket.score;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient for the world cup activity
 */
class WorldCupChromeClient extends WebChromeClient{

    final WorldCupActivity activity;

    WorldCupChromeClient(WorldCupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.updateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}

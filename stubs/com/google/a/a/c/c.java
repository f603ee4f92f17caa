// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a.c;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells the adapter when its page has loaded, and when the page goes to the passback URL.
 */
public final class c extends WebViewClient {
    private final d a;
    private final String b;

    public c(d adapter, String passbackUrl) {
        this.a = adapter;
        this.b = passbackUrl;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        a.e();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (b != null && b.equals(url)) {
            a.k();
            return true;
        }
        return false;
    }
}

/*
 * Screen that shows a fixed schedule web page in a WebView. Zoom and JavaScript are on,
 * WorldCupChromeClient drives a progress bar, and the back key walks the page history.
 */
package galnolin.cricket.score;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WorldCupActivity extends BaseActivity {

	private WebView webView;
	private ProgressBar progressBar;
	private static final FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

	/**
	 * Progress below 50 shows the bar and exactly 100 hides it, while 50 to 99 leave it as is: 30
	 * shows it, 70 keeps its state and 100 hides it.
	 */
	public void updateProgress(int progress) {
		if (progress < 50)
			progressBar.setVisibility(View.VISIBLE);
		if (progress == 100)
			progressBar.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onBackPressed() {
		// The interstitial request comes before super finishes the screen.
		showInterstitialAd();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worldcup_main);
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// A max of 100 matches the 0 to 100 progress range the WebChromeClient reports.
		progressBar.setMax(100);

		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links are kept inside this WebView by WorldCupWebViewClient.
		webView.setWebViewClient(new WorldCupWebViewClient(this));
		webView.setWebChromeClient(new WorldCupChromeClient(this));
		webView.loadUrl("http://www.cricwindow.com/ipl-8/schedule-2015.html");
		loadAds();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On key press, back walks the page history and at the first page goes to onBackPressed.
		// Returning true consumes the key here.
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN: {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					onBackPressed();
				}
				return true;
			}
			}
		}
		}
		return super.onKeyDown(keyCode, event);
	}
}

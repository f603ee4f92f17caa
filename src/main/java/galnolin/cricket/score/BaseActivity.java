/*
 * Shared base for the app's screens: it sets up one banner and one interstitial ad, then shows and
 * refreshes them on request.
 */
package galnolin.cricket.score;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends Activity {



    AdRequest adRequest;
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Must run after setContentView, because the banner view is looked up in the current layout.
     * The last setAdListener call on the interstitial replaces the earlier one.
     */
    protected void loadAds() {

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new InterstitialListener(this));

        // Create an interstitial ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));

        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd));
        // Create ad request.
        adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);

        adView.loadAd(adRequest);
        interstitialAd.setAdListener(new AdLoadedListener(this));
    }

    /**
     * Needs loadAds to have run first. It shows the interstitial only if it has loaded, then
     * requests new ads for both.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        adView.loadAd(adRequest);
    }


}

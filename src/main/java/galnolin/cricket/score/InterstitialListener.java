/*
 * Ad listener for both the banner and the interstitial. Its only active step is requesting a fresh
 * interstitial after one is closed.
 */
package galnolin.cricket.score;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialListener extends AdListener {

	private Context context;
	/**
	 * Null when built with the one-argument constructor, as it is for the banner.
	 */
	InterstitialAd interstitialAd;

	public InterstitialListener(Context context) {
		this.context = context;
	}

	public InterstitialListener(Context context, InterstitialAd interstitialAd) {
		this.context = context;
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdClosed() {
		// The banner's listener has no interstitial to reload
		if (interstitialAd != null) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Both listed error codes, and any other code, end with no action taken.
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			break;
		}
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdOpened() {
	}
}

/*
 * Ad listener that keeps its activity and takes no action when an ad finishes loading.
 */
package galnolin.cricket.score;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener
{

    final BaseActivity activity;

    AdLoadedListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onAdLoaded() {
    }
}

/*
 * Dialog button handler that passes a fixed store developer-page address and its activity to
 * AppRater.openUrl, whichever button is pressed.
 */
package galnolin.cricket.score;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OnClickListener that launches the google play store
 */
class StoreOnClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    StoreOnClickListener(Activity activity) {
        this.activity =activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppRater.openUrl(activity, "https://play.google.com/store/apps/developer?id=Example+Apps");
    }
}

/*
 * Dialog button handler that passes its activity to AppRater.rateApp whichever button is pressed;
 * the dialog argument is not used.
 */
package galnolin.cricket.score;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OnClickListener that lets a user rate our app
 */
class RateOnClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    RateOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppRater.rateApp(activity);
    }
}

/*
 * Dialog button handler that finishes the activity it was built with; the dialog and the index of
 * the pressed button are ignored.
 */
package galnolin.cricket.score;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OnClickListener for the exit button
 *
 */
class ExitOnClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    ExitOnClickListener(Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

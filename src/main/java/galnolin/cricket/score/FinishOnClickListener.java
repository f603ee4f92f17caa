/*
 * View click handler for the upcoming screen's back button that calls finish() directly, so that
 * screen's onBackPressed steps, the interstitial and the task cancel, are skipped.
 */
package galnolin.cricket.score;

import android.view.View;

/**
 * Listener for the return button
 */
class FinishOnClickListener implements View.OnClickListener {
    final UpComingActivity activity;

    FinishOnClickListener(UpComingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

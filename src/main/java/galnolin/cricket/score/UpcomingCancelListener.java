/*
 * When the upcoming-matches loading dialog is cancelled, cancels the activity's load task and then
 * closes the screen.
 */
package galnolin.cricket.score;

import android.content.DialogInterface;

class UpcomingCancelListener implements DialogInterface.OnCancelListener
{
    final UpcomingMatchesTask task;

    UpcomingCancelListener(UpcomingMatchesTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.activity.loadTask.cancel(true);
        task.activity.finish();
    }
}

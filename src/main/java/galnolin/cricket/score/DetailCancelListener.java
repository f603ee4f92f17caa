/*
 * When the scorecard loading dialog is cancelled, cancels the activity's running detail task and
 * then closes the detail screen.
 */
package galnolin.cricket.score;

import android.content.DialogInterface;

class DetailCancelListener implements DialogInterface.OnCancelListener
{
    final MatchDetailTask task;

    DetailCancelListener(MatchDetailTask task)
    {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        task.activity.detailTask.cancel(true);
        task.activity.finish();
    }
}

/*
 * One refresh step: reloads matches when online, otherwise shows a toast, and always schedules
 * itself again 30 seconds later on the activity's handler.
 */
package galnolin.cricket.score;

import android.widget.Toast;

class RefreshRunnable implements Runnable {
    final MainActivity activity;

    RefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.networkHelper.isConnected()) {
            activity.dataLoader.startLoading(new RefreshCallback(this));
        } else {
            Toast.makeText(activity, "internet is not connected", Toast.LENGTH_LONG).show();
        }

        // Reposting happens even offline; only onPause removes it.
        activity.handler.postDelayed(activity.refreshRunnable, 30000);
    }
}

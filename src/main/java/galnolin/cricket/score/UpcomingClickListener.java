/*
 * Click handler for the home screen's upcoming button that opens UpComingActivity from the home
 * activity.
 */
package galnolin.cricket.score;

import android.content.Intent;
import android.view.View;

class UpcomingClickListener implements View.OnClickListener {
    final MainActivity activity;

    UpcomingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent =
                new Intent(activity, UpComingActivity.class);
        activity.startActivity(intent);
    }
}

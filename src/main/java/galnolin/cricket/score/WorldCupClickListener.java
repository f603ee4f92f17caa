/*
 * Click handler for the home screen's world cup button that opens WorldCupActivity; MainActivity
 * hides that button after attaching it.
 */
package galnolin.cricket.score;

import android.content.Intent;
import android.view.View;

class WorldCupClickListener implements View.OnClickListener {
    final MainActivity activity;

    WorldCupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent =
                new Intent(activity, WorldCupActivity.class);
        activity.startActivity(intent);
    }
}

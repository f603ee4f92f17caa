/*
 * Receives the first match list load for the home screen. It hides the progress bar, then either
 * shows the pager and starts refreshing, or shows a no-match message when the list is empty.
 */
package galnolin.cricket.score;

import android.view.View;
import android.widget.TextView;

import com.welvivel.ui.MatchPagerAdapter;
import com.zentafen.MatchListener;

import java.util.ArrayList;

class MatchListCallback implements MatchListener {
    final MainActivity activity;

    MatchListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResults(ArrayList matches) {
        if (matches.size() > 0) {
            activity.progressBar.setVisibility(View.GONE);
            MatchPagerAdapter adapter = new MatchPagerAdapter(activity, matches);
            activity.pager.setAdapter(adapter);
            // Starts the 30-second refresh loop before dataLoaded is set, so a later onResume
            // restarts it.
            activity.refreshRunnable.run();
            activity.dataLoaded = true;
        } else {
            activity.progressBar.setVisibility(View.GONE);
            TextView noMatch = (TextView) activity.findViewById(R.id.noMath);
            noMatch.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Detail-screen gallery tap handler that rebuilds the scorecard list for the tapped position of
 * the same match.
 */
package galnolin.cricket.score;

import android.view.View;

import com.welvivel.ui.FullScoreAdapter;
import com.zentafen.Match;

class ItemClickListener implements com.zentafen.ItemClickListener {
    final MatchDetailTask task;
    private final Match match;

    ItemClickListener(MatchDetailTask task, Match match) {
        this.task = task;
        this.match = match;
    }

    @Override
    public void onItemClick(View view, final int position) {
        // Each tap builds a new FullScoreAdapter and replaces the old one.
        FullScoreAdapter fullScoreAdapter =
                new FullScoreAdapter(task.activity.context, match, position);
        task.activity.listView.setAdapter(fullScoreAdapter);
    }
}

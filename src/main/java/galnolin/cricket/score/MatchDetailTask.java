/*
 * Scorecard loader for the detail screen. It shows a cancellable progress dialog before loading,
 * and in printSummary it binds the loaded match to the list and the innings gallery.
 */
package galnolin.cricket.score;

import android.app.ProgressDialog;

import com.welvivel.ui.FullScoreAdapter;
import com.welvivel.ui.InningsAdapter;
import com.zentafen.Match;
import com.zentafen.ScorecardTask;

class MatchDetailTask extends ScorecardTask {
    ProgressDialog progressDialog;
    /**
     * Read by the cancel and item click listeners to reach the activity's views and task.
     */
    final DetailActivity activity;

    public MatchDetailTask(DetailActivity activity, int matchId) {
        super(matchId);
        this.activity = activity;
    }

    /**
     * Starts on innings position 0, and gallery taps rebuild the list for the chosen position.
     * A match with no innings leaves both lists empty. super runs after the views are bound.
     */
    @Override
    protected void printSummary(Void result) {
        // Assumes onPreExecute ran first, since the dialog is only created there.
        progressDialog.dismiss();
        Match match = getMatch();
        if (!match.getInnings().isEmpty()) {
            FullScoreAdapter fullScoreAdapter =
                    new FullScoreAdapter(activity.context, match, 0);
            activity.listView.setAdapter(fullScoreAdapter);
            InningsAdapter inningsAdapter =
                    new InningsAdapter(activity.context, match);
            activity.gallery.setAdapter(inningsAdapter);
            activity.gallery.setCustomClickListner(new ItemClickListener(this, match));
        }
        super.printSummary(result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, "Please wait...",
                "Loading data", false);
        // Back cancels the dialog, which cancels the task and closes the screen; touches outside
        // it are ignored.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DetailCancelListener(this));
        super.onPreExecute();
    }
}

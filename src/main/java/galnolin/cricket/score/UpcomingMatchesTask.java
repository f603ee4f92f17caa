/*
 * Background load of upcoming matches. A progress dialog shows, then the JSON feed is fetched and
 * parsed into MatchInfo objects appended to the activity's matches, and the list adapter is set on
 * completion. Cancelling the dialog cancels the task, so the onCancelled path dismisses the dialog
 * instead of showing the list.
 */
package galnolin.cricket.score;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.welvivel.ui.UpcomingAdapter;
import com.zentafen.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpcomingMatchesTask extends AsyncTask<Void, Void, Void> {
    final UpComingActivity activity;
    ProgressDialog progressDialog;
    /**
     * Fixed GET query whose JSON response holds query.results.Match.
     */
    String apiUrl =
            "http://query.yahooapis.com/v1/public/yql?q=select%20*%20from%20cricket.upcoming_matches&format=json&diagnostics=true&env=store%3A%2F%2F0TxIGQMQbObzvU4Apia0V0&callback=";

    public UpcomingMatchesTask(UpComingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        HttpFetcher httpFetcher = new HttpFetcher();
        String jsonString = httpFetcher.fetch(apiUrl, HttpFetcher.METHOD_GET);
        // A failed fetch returns early and leaves matches empty; onPostExecute still shows an
        // empty list.
        if (jsonString == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonObject = jsonObject.getJSONObject("query");
            jsonObject = jsonObject.getJSONObject("results");
            // A single match comes as a bare object instead of an array.
            JSONArray matchArray = jsonObject.optJSONArray("Match");
            if (matchArray == null) {
                matchArray = new JSONArray().put(jsonObject.getJSONObject("Match"));
            }
            for (int i = 0; i < matchArray.length(); i++) {
                MatchInfo match = new MatchInfo();
                JSONObject matchObject = matchArray.getJSONObject(i);
                JSONArray teamArray = matchObject.getJSONArray("Team");
                // The first Team entry becomes the home team and every later one overwrites the
                // away team, so with entries A, B, C the away team is C; an empty array leaves
                // both null.
                for (int j = 0; j < teamArray.length(); j++) {
                    JSONObject teamObject = teamArray.getJSONObject(j);
                    if (j == 0) {
                        match.setHomeTeam(teamObject.getString("Team"));
                    } else {
                        match.setAwayTeam(teamObject.getString("Team"));
                    }
                }

                match.setMatchDate(matchObject.getString("date_match_start"));
                match.setMatchType(matchObject.getString("mtype"));
                match.setStartDate(matchObject.getString("StartDate"));
                JSONObject venue = matchObject.getJSONObject("Venue");
                match.setVenue(venue.getString("content"));
                // Each match is appended as soon as it is parsed; a JSONException stops the loop
                // but keeps the matches already added.
                activity.matches.add(match);
            }
        } catch (JSONException e) {
        }

        return null;
    }

    @SuppressLint("NewApi")
    protected void dismissOnCancel(Void result) {
        // AsyncTask's default onCancelled(Result) calls onCancelled(), which here also dismisses
        // the dialog before the dismiss below.
        super.onCancelled(result);
        progressDialog.dismiss();
    }

    protected void showMatches(Void result) {
        progressDialog.dismiss();
        UpcomingAdapter adapter =
                new UpcomingAdapter(activity, activity.matches);
        activity.listView.setAdapter(adapter);
        super.onPostExecute(result);
    }

    @Override
    protected void onCancelled() {
        progressDialog.dismiss();
        super.onCancelled();
    }

    /**
     * On cancel this path runs instead of onPostExecute, so the list adapter is not set.
     */
    @Override
    protected void onCancelled(Void result) {
        dismissOnCancel(result);
    }

    @Override
    protected void onPostExecute(Void result) {
        showMatches(result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, "Please wait ...",
                "Loading data", false);
        // Back cancels the dialog, which leads to UpcomingCancelListener; touches outside are
        // ignored.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new UpcomingCancelListener(this));
        super.onPreExecute();
    }
}

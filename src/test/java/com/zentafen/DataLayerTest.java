/*
 * Exercises the data layer against the server that the StandIn rule starts: MatchManager fetching
 * the listed match ids, ScorecardFetcher reporting a single match, ScorecardTask turning innings
 * JSON into rows for FullScoreAdapter, and HttpFetcher sending name-value pairs. Results reach the
 * test through the manager's listener, which appends each list to heard, and StandIn.waitFor runs
 * the main looper until something has been heard.
 */
package com.zentafen;

import static org.junit.Assert.*;

import com.welvivel.ui.FullScoreAdapter;

import galnolin.cricket.score.StandIn;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Rule
    public StandIn server = new StandIn();
    MatchManager manager = new MatchManager(RuntimeEnvironment.getApplication());
    ArrayList<ArrayList> heard = new ArrayList<>();

    @Before
    public void listen() {
        // The listener is replaced before each test so that results land in this test's heard
        // list; onStart is ignored.
        manager.listener = new MatchListener() {
            @Override
            public void onResults(ArrayList results) {
                heard.add(results);
            }

            @Override
            public void onStart() {
            }
        };
    }

    @Test
    public void fetchMatchesLoadsTheListedIds() throws Exception {
        for (int id : new int[] {5001, 5003}) {
            Counter counter = new Counter();
            counter.setValue(id);
            manager.matchIds.add(counter);
        }
        // fetchMatches reads the matchIds added above, and the results are expected in the same
        // order, so index 0 is 5001 and index 1 is 5003.
        manager.fetchMatches();
        StandIn.waitFor(() -> !heard.isEmpty());
        ArrayList matches = heard.get(0);
        assertEquals(2, matches.size());
        Match live = (Match) matches.get(0);
        assertEquals(5001, live.getMatchId());
        // The first match has no info object but still carries two innings.
        assertNull(live.getInfo());
        assertEquals(2, live.getInnings().size());
        Match cancelled = (Match) matches.get(1);
        assertEquals(5, cancelled.getInfo().getResultType());
        assertEquals(1, cancelled.getInnings().size());
        assertEquals("Brendon McCullum", ((Batter) cancelled.getBatters().get(0)).getName());
    }

    @Test
    public void singleMatchFormReportsOnlyForOneDay() throws Exception {
        ArrayList results = new ArrayList();
        // Both fetchers share one results list. The first gets two different trailing numbers and
        // the second two equal ones, and exactly one report is expected: match 5002 with winner id
        // 1 and margin unit wickets.
        new ScorecardFetcher(manager, 5002, 20150307, 20150308, results).execute();
        new ScorecardFetcher(manager, 5002, 20150307, 20150307, results).execute();
        StandIn.waitFor(() -> !heard.isEmpty());
        assertEquals(1, heard.size());
        Match won = (Match) heard.get(0).get(0);
        assertEquals(5002, won.getMatchId());
        assertEquals(1, won.getInfo().getWinnerId());
        assertEquals("wickets", won.getInfo().getMarginUnit());
    }

    @Test
    public void inningsWithoutBattingOrBowlingHasNoRowsForThem() throws Exception {
        ScorecardTask task = new ScorecardTask(5003);
        // The JSON holds only the s object, with no other keys, and org.json's lenient parser
        // accepts its unquoted keys.
        task.parseInningsObject(task.getMatch(), new JSONObject("{s:{i:1,a:{w:0,o:0,r:0,i:4,cr:0}}}"));
        task.printSummary(null);
        // Even with no player entries, the adapter is expected to give 3 rows for innings 0.
        assertEquals(3, new FullScoreAdapter(RuntimeEnvironment.getApplication(), task.getMatch(), 0).getCount());
    }

    @Test
    public void requestSendsNameValuePairsByPostAndGet() throws Exception {
        List pairs = List.of(new BasicNameValuePair("q", "select mid from cricket.scorecard.live.summary"),
                new BasicNameValuePair("format", "json"));
        String url = "http://query.yahooapis.com/v1/public/yql";
        // The same pairs are sent with each method, and both must return the same JSON, which
        // shows the query reaches the server either way.
        for (int method : new int[] {HttpFetcher.METHOD_POST, HttpFetcher.METHOD_GET}) {
            // The response body is a JSON string whose query object holds count and results.
            JSONObject query = new JSONObject(new HttpFetcher().request(url, method, pairs)).getJSONObject("query");
            assertEquals(1, query.getInt("count"));
            assertEquals(5001, query.getJSONObject("results").getJSONObject("Scorecard").getInt("mid"));
        }
    }
}

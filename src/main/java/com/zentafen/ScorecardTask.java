/*
 * Fetches one match's scorecard as JSON from a YQL query on a background thread and fills a Match
 * with team squads and innings. doInBackground calls fetchScorecard, which reads teams through
 * parseTeams and then reads innings either as an array or, when the feed gives a single object,
 * through parseInningsObject. The Match is created in the constructor and shared between the
 * background work and onPostExecute, so getMatch gives complete data only after the task finishes.
 * Most parse failures leave parts unset instead of reporting an error.
 */
package com.zentafen;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScorecardTask extends AsyncTask<Void, Void, Void> {


	Match match;
	String url;

	/**
	 * Only printed by printSummary; nothing here changes it from 1.
	 */
	int stage = 1;

	public ScorecardTask(int matchId) {
		// Builds the YQL GET URL with matchId as the filter; HttpFetcher may swap the host through
		// the yql.host property.
		url = "http://query.yahooapis.com/v1/public/yql?q=select%20*%20from%20cricket.scorecard%20where%20match_id%3D"
				+ matchId
				+ "&format=json&diagnostics=true&env=store%3A%2F%2F0TxIGQMQbObzvU4Apia0V0&callback=";
		// Created here so getMatch never returns null, even when the fetch fails.
		match = new Match();
	}

	/**
	 * Builds a TeamSquad with its Player list for each element of the teams array. The match's
	 * teams are set only after every element parses, so a missing key throws before the match is
	 * touched.
	 */
	private void parseTeams(Match m, JSONArray a) throws JSONException {
		ArrayList list = new ArrayList();
		for(int k=0;k<a.length();k++) {
			TeamSquad sq = new TeamSquad();
			JSONObject obj = a.getJSONObject(k);
			sq.setFullName(obj.getString("fn"));
			sq.setTeamId(obj.getInt("i"));
			sq.setShortName(obj.getString("sn"));
			JSONArray squad = obj.getJSONArray("squad");
			ArrayList playerList = new ArrayList();
			for(int j=0;j<squad.length();j++) {
				Player p = new Player();
				// obj is reused for each player entry; the team's own fields have all been read by
				// this point.
				obj = squad.getJSONObject(j);
				p.setName(obj.getString("full"));
				p.setNumber(obj.getInt("i"));
				playerList.add(p);
			}
			sq.setSquad(playerList);
			list.add(sq);
		}
		m.setTeams(list);
	}

	public Match getMatch() {
		return match;
	}

	/**
	 * The match stays unfilled when the request fails, the query count is not exactly 1 or the
	 * JSON is malformed.
	 * Every JSONException is swallowed here.
	 */
	protected Void fetchScorecard(Void... params) {
		HttpFetcher fetcher = new HttpFetcher();
		String res = fetcher.fetch(url, HttpFetcher.METHOD_GET);
		// A null body means HttpFetcher's request failed, so the match stays as constructed.
		if(res==null) return null;
		try {
			JSONObject success = new JSONObject(res);
			// Only a result count of exactly one scorecard is parsed.
			if(success.getJSONObject("query").getInt("count")==1) {
				JSONObject c = success.getJSONObject("query").getJSONObject("results").getJSONObject("Scorecard");
				// TeamSquad
				parseTeams(match, c.getJSONArray("teams"));
				// Fetch Innings Scorecard
				try {
				 // past_ings may be an array or a single object. getJSONArray throws on an object,
				 // so the catch reads it as one innings. A JSONException from inside parseInnings
				 // also lands in that catch; getJSONObject then fails on the array and reaches the
				 // outer catch with innings unset.
				 parseInnings(match, c.getJSONArray("past_ings"));
				} catch(JSONException e) {
					parseInningsObject(match, c.getJSONObject("past_ings"));
				}
			}
		} catch(JSONException e) { }
		return null;
	}

	/**
	 * Each innings is added to the list before its batting and bowling are read, so it keeps empty
	 * batters or bowlers when those blocks are missing. setInnings runs only at the end, so an
	 * escaping exception leaves the match's innings unchanged.
	 */
	public void parseInnings(Match m, JSONArray a) throws JSONException {
		ArrayList list = new ArrayList();

		for(int k=0;k<a.length();k++) {
			Innings inn = new Innings();
			// Each element's "s" block holds the innings summary, with the totals under "a".
			JSONObject s = a.getJSONObject(k).getJSONObject("s");
			inn.setInningsNumber(s.getInt("i"));
			JSONObject total = s.getJSONObject("a");
			inn.setWickets(total.getInt("w"));
			inn.setOvers(total.getDouble("o"));
			inn.setRuns(total.getInt("r"));
			inn.setTeamId(total.getInt("i"));
			inn.setRunRate(total.getDouble("cr"));

			list.add(inn);

			try {

				// Batting entries are under d.a.t. Any missing key abandons the whole batting
				// list, so the innings keeps its initial empty batters.
				JSONArray t = a.getJSONObject(k).getJSONObject("d").getJSONObject("a").getJSONArray("t");
				ArrayList batList = new ArrayList();

				for(int b=0;b<t.length();b++) {
					JSONObject obj = t.getJSONObject(b);
					Batter bat = new Batter();
					bat.setFours(obj.getInt("four"));
					bat.setSixes(obj.getInt("six"));
					bat.setIndex(obj.getInt("i"));
					bat.setRuns(obj.getInt("r"));
					bat.setStrikeRate(obj.getDouble("sr"));
					bat.setBalls(obj.getInt("b"));
					// "c" is optional per batter; when it is absent, dismissal stays null.
					try {
						bat.setDismissal(obj.getString("c"));
					} catch(JSONException e) {

					}
					batList.add(bat);
				}

				inn.setBatters(batList);


			} catch(JSONException e) {

			}

			try {
				// Bowling figures are under d.o.t, and the economy is read from "sr".
				JSONArray o = a.getJSONObject(k).getJSONObject("d").getJSONObject("o").getJSONArray("t");
				ArrayList bowlList = new ArrayList();
				for(int b=0;b<o.length();b++) {
					JSONObject ob = o.getJSONObject(b);

					ScoreSummary bowler = new ScoreSummary();
					bowler.setEconomy(ob.getDouble("sr"));
					bowler.setOvers(ob.getDouble("o"));
					bowler.setWickets(ob.getInt("w"));
					bowler.setRuns(ob.getInt("r"));
					bowler.setMaidens(ob.getInt("mo"));
					bowler.setId(ob.getInt("i"));

					bowlList.add(bowler);
				}
				inn.setBowlers(bowlList);


			} catch(JSONException e) {
				e.printStackTrace();
				// When t is a single object rather than an array, it is read as a lone bowler. A
				// JSONException here is not caught, so it leaves parseInnings before setInnings
				// runs.
				JSONObject ob = a.getJSONObject(k).getJSONObject("d").getJSONObject("o").getJSONObject("t");
				ScoreSummary bowler = new ScoreSummary();
				ArrayList bowlList = new ArrayList();
				bowler.setEconomy(ob.getDouble("sr"));
				bowler.setOvers(ob.getDouble("o"));
				bowler.setWickets(ob.getInt("w"));
				bowler.setRuns(ob.getInt("r"));
				bowler.setMaidens(ob.getInt("mo"));
				bowler.setId(ob.getInt("i"));

				bowlList.add(bowler);
				inn.setBowlers(bowlList);

			}

		}

		m.setInnings(list);

	}

	/**
	 * Reads a single past_ings object the same way as one pass of parseInnings, except that a
	 * single-object bowling t is not handled: that catch only prints, so bowlers stay empty.
	 * Missing summary keys still throw out of this method.
	 */
	public void parseInningsObject(Match m, JSONObject a) throws JSONException {
		ArrayList list = new ArrayList();



			Innings inn = new Innings();
			JSONObject s = a.getJSONObject("s");
			inn.setInningsNumber(s.getInt("i"));
			JSONObject total = s.getJSONObject("a");
			inn.setWickets(total.getInt("w"));
			inn.setOvers(total.getDouble("o"));
			inn.setRuns(total.getInt("r"));
			inn.setTeamId(total.getInt("i"));
			inn.setRunRate(total.getDouble("cr"));

			list.add(inn);

			try {

				JSONArray t = a.getJSONObject("d").getJSONObject("a").getJSONArray("t");
				ArrayList batList = new ArrayList();

				for(int b=0;b<t.length();b++) {
					JSONObject obj = t.getJSONObject(b);
					Batter bat = new Batter();
					bat.setFours(obj.getInt("four"));
					bat.setSixes(obj.getInt("six"));
					bat.setIndex(obj.getInt("i"));
					bat.setRuns(obj.getInt("r"));
					bat.setStrikeRate(obj.getDouble("sr"));
					bat.setBalls(obj.getInt("b"));
					try {
						bat.setDismissal(obj.getString("c"));
					} catch(JSONException e) {

					}
					batList.add(bat);
				}

				inn.setBatters(batList);


			} catch(JSONException e) {
				e.printStackTrace();

			}

			try {
				JSONArray o = a.getJSONObject("d").getJSONObject("o").getJSONArray("t");
				ArrayList bowlList = new ArrayList();
				for(int b=0;b<o.length();b++) {
					JSONObject ob = o.getJSONObject(b);

					ScoreSummary bowler = new ScoreSummary();
					bowler.setEconomy(ob.getDouble("sr"));
					bowler.setOvers(ob.getDouble("o"));
					bowler.setWickets(ob.getInt("w"));
					bowler.setRuns(ob.getInt("r"));
					bowler.setMaidens(ob.getInt("mo"));
					bowler.setId(ob.getInt("i"));

					bowlList.add(bowler);
				}
				inn.setBowlers(bowlList);


			} catch(JSONException e) {
				e.printStackTrace();

			}



		// Replaces the match's innings with a one-element list.
		m.setInnings(list);

	}


	@Override
	protected void onPostExecute(Void result) {
		// Delegates to printSummary, which calls super.onPostExecute.
		printSummary(result);
	}

	/**
	 * Runs on the UI thread through onPostExecute and prints stage and, when the fetch gave any
	 * innings, the first innings' list sizes to standard output.
	 */
	protected void printSummary(Void result) {
		System.out.println("ss1= "+stage);
		if(!match.getInnings().isEmpty()) {
			// The cast holds because both parse methods add only Innings. batters and bowlers are
			// non-null, because Innings starts them as empty lists and the parsers set only new
			// lists.
			System.out.println("player = "+((Innings) match.getInnings().get(0)).getBatters().size());
			System.out.println("bowling = "+((Innings) match.getInnings().get(0)).getBowlers().size());
		}
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Runs on a worker thread. The result is null on every path; callers read the Match
		// through getMatch.
		return fetchScorecard(params);
	}

}

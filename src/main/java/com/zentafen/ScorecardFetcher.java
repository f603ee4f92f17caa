/*
 * Fetches scorecard summaries for one match id or for a parenthesised id list and builds Match
 * objects from them. Each Scorecard item supplies its series, venue, teams, innings, first-innings
 * batters and, when present, the result, and is added to the results list. The list is passed in
 * by the caller. onPostExecute then passes that list to manager.listener. In batch mode that
 * happens on every run; in single-id mode it happens only when the two dates are equal.
 */
package com.zentafen;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScorecardFetcher extends AsyncTask<Void, Void, Void> {

	int matchId;
	String url;
	/**
	 * Set only by the single-id constructor and read only in onPostExecute.
	 */
	int fromDate;
	int toDate;
	ArrayList results;
	final MatchManager manager;
	/**
	 * Chooses the reporting rule in onPostExecute: true for an id list, false for a single id.
	 */
	boolean batch=false;
	
	public ScorecardFetcher(MatchManager manager, int matchId,int min_date,int max_date,ArrayList results)
	{
		super();
		this.manager=manager;
		this.matchId=matchId;
		this.url="http://query.yahooapis.com/v1/public/yql?q=";
		this.url+="select%20*%20from%20cricket.scorecard.summary%20where%20match_id%3D";
		// Single-id form: the query filters with match_id= and this one number.
		this.url+=matchId+"&format=json&diagnostics=true&env=store%3A%2F%2F0TxIGQMQbObzvU4Apia0V0&callback=";
		this.fromDate=min_date;
		this.toDate=max_date;
		this.results=results;
		this.batch=false;
	}
	
	public ScorecardFetcher(MatchManager manager, String matchIds,ArrayList results)
	{
		super();
		this.manager=manager;
		this.url="http://query.yahooapis.com/v1/public/yql?q=";
		// Batch form: matchIds is appended as given after "in", so it must already be a list such
		// as "(12,34)" from buildIdList.
		this.url+="select%20*%20from%20cricket.scorecard.summary%20where%20match_id%20in%20";
		this.url+=matchIds+"&format=json&diagnostics=true&env=store%3A%2F%2F0TxIGQMQbObzvU4Apia0V0&callback=";
		this.results=results;
		this.batch=true;
	}

	/**
	 * Every key is required; a missing one throws, and doInBackground calls this outside its inner
	 * try blocks, so the error ends parsing of the remaining items.
	 */
	public MatchDate parseVenue(JSONObject venueItem) throws JSONException
	{
		MatchDate date=new MatchDate();
		date.setCity(venueItem.getString("city"));
		date.setStadium(venueItem.getString("stadium"));
		date.setCountry(venueItem.getString("country"));
		date.setEndDate(venueItem.getLong("enddate"));
		date.setDateCode(venueItem.getLong("date"));
		return date;
		
	}
	
	@Override
	protected Void doInBackground(Void... params)
	{
		HttpFetcher fetcher=new HttpFetcher();
		String json=fetcher.fetch(url,HttpFetcher.METHOD_GET);
		// On a failed fetch results stays as passed in, and onPostExecute still runs, so a batch
		// listener gets that list unchanged.
		if(json==null) return null;
		try
		{
			JSONObject root=new JSONObject(json);
			int countResult=root.getJSONObject("query").getInt("count");
			if(countResult>1)
			{
				JSONArray items=root.getJSONObject("query").getJSONObject("results").getJSONArray("Scorecard");
				for(int i=0;i<items.length();i++)
				{
					JSONObject item=items.getJSONObject(i);
					Match match=new Match();
					// A missing m, mid, ms, series, place or teams key is caught only by the outer
					// catch, which stops the loop and keeps the matches already added.
					match.setBallLimit(item.getInt("m"));
					match.setMatchId(item.getInt("mid"));
					match.setVenue(item.getString("ms"));
					JSONObject series=item.getJSONObject("series");
					match.setSeriesId(series.getInt("series_id"));
					match.setSeriesName(series.getString("series_name"));
					match.setDate(parseVenue(item.getJSONObject("place")));
					match.setTeams(parseTeams(item.getJSONArray("teams")));
					// past_ings is tried as an array first; if that fails, it is tried as a single
					// object; if both fail, the match is skipped.
					try
					{
					parseInnings(match, item.getJSONArray("past_ings"));
					}
					catch(JSONException e)
					{
						try
						{
							parseSingleInnings(match, item.getJSONObject("past_ings"));
						}
						catch(JSONException ee)
						{
							// no usable innings data: this match is left out of the list
							continue;
						}
					}
					try
					{
						// A missing result object is ignored, and a null from parseResult is not
						// stored, so the match is kept without result info.
						TeamInfo info=parseResult(item.getJSONObject("result"));
						if(info!=null)
							match.setInfo(info);
					}
					catch(JSONException pp)
					{
						
					}
					results.add(match);
				}
				
			}
			
			// Unlike the loop above, a match whose innings cannot be parsed is still added here,
			// just without innings.
			if(countResult==1)
			{
				JSONObject item=root.getJSONObject("query").getJSONObject("results").getJSONObject("Scorecard");
				Match match=new Match();
				match.setBallLimit(item.getInt("m"));
				match.setMatchId(item.getInt("mid"));
				match.setVenue(item.getString("ms"));
				JSONObject series=item.getJSONObject("series");
				match.setSeriesId(series.getInt("series_id"));
				match.setSeriesName(series.getString("series_name"));
				match.setDate(parseVenue(item.getJSONObject("place")));
				match.setTeams(parseTeams(item.getJSONArray("teams")));
				try
				{
				parseInnings(match, item.getJSONArray("past_ings"));
				}
				catch(JSONException e)
				{
					try
					{
					parseSingleInnings(match, item.getJSONObject("past_ings"));
					}
					catch(JSONException ee)
					{
					
					}
				}
	
				try
				{
					TeamInfo info=parseResult(item.getJSONObject("result"));
					if(info!=null)
						match.setInfo(info);
				}
				catch(JSONException pp)
				{
					
				}
				results.add(match);
			}
			
		}
		catch(JSONException ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Keeps the order of the response; fn, sn and i are required for every team.
	 */
	public ArrayList parseTeams(JSONArray teamArray) throws JSONException
	{
		ArrayList players=new ArrayList();
		for(int i=0;i<teamArray.length();i++)
		{
			JSONObject item=teamArray.getJSONObject(i);
			TeamSquad squad=new TeamSquad();
			squad.setFullName(item.getString("fn"));
			squad.setShortName(item.getString("sn"));
			squad.setTeamId(item.getInt("i"));
			players.add(squad);
		}
		return players;
	}
	
	/**
	 * Every entry becomes an Innings, but only the first one's batting block becomes the match's batters; a
	 * failure in the fallback makes the caller try parseSingleInnings.
	 */
	public void parseInnings(Match match,JSONArray inningsArray) throws JSONException
	{

		ArrayList inningsList = new ArrayList();
		for (int i = 0; i < inningsArray.length(); i++) {
			Innings innings = new Innings();
			JSONObject scoreCard = inningsArray.getJSONObject(i).getJSONObject(
					"s");
			innings.setInningsNumber(scoreCard.getInt("i"));
			JSONObject scoreCardScore = scoreCard.getJSONObject("a");

			innings.setWickets(scoreCardScore.getInt("w"));
			innings.setOvers(scoreCardScore.getDouble("o"));
			innings.setRuns(scoreCardScore.getInt("r"));
			innings.setTeamId(scoreCardScore.getInt("i"));
			innings.setRunRate(scoreCardScore.getDouble("cr"));

			inningsList.add(innings);
			if (i == 0) {
				// In the response, t holds either an array of batters or a single batter object,
				// so the object form is tried when the array read fails.
				try {
					JSONArray squad = inningsArray.getJSONObject(i)
							.getJSONObject("d").getJSONObject("a")
							.getJSONArray("t");

					ArrayList squadList = new ArrayList();
					for (int j = 0; j < squad.length(); j++) {

						JSONObject squadItem = squad.getJSONObject(j);
						Batter batter = new Batter();
						batter.setFours(squadItem.getInt("four"));
						batter.setSixes(squadItem.getInt("six"));
						batter.setName(squadItem.getString("name"));
						batter.setIndex(squadItem.getInt("i"));
						batter.setRuns(squadItem.getInt("r"));
						batter.setStrikeRate(squadItem.getDouble("sr"));
						batter.setBalls(squadItem.getInt("b"));
						squadList.add(batter);
					}
					match.setBatters(squadList);
				} catch (JSONException ex) {
					JSONObject squad = inningsArray.getJSONObject(i)
							.getJSONObject("d").getJSONObject("a")
							.getJSONObject("t");
					ArrayList squadList = new ArrayList();
					Batter batter = new Batter();
					batter.setFours(squad.getInt("four"));
					batter.setSixes(squad.getInt("six"));
					batter.setName(squad.getString("name"));
					batter.setIndex(squad.getInt("i"));
					batter.setRuns(squad.getInt("r"));
					batter.setStrikeRate(squad.getDouble("sr"));
					batter.setBalls(squad.getInt("b"));
					squadList.add(batter);
					match.setBatters(squadList);
				}
			}

		}

		// Set only after every entry has parsed; an exception leaves the match without innings
		// even if batters were already set.
		match.setInnings(inningsList);
	
	}

	/**
	 * Same reading as one array entry in parseInnings; here the batters always come from this
	 * single innings.
	 */
	public void parseSingleInnings(Match match,JSONObject singleInnings) throws JSONException
	{

		ArrayList inningsList = new ArrayList();
		
			Innings innings = new Innings();
			JSONObject scoreCard = singleInnings.getJSONObject(
					"s");
			innings.setInningsNumber(scoreCard.getInt("i"));
			JSONObject scoreCardScore = scoreCard.getJSONObject("a");

			innings.setWickets(scoreCardScore.getInt("w"));
			innings.setOvers(scoreCardScore.getDouble("o"));
			innings.setRuns(scoreCardScore.getInt("r"));
			innings.setTeamId(scoreCardScore.getInt("i"));
			innings.setRunRate(scoreCardScore.getDouble("cr"));

			inningsList.add(innings);
			try {
				JSONArray squad = singleInnings
						.getJSONObject("d").getJSONObject("a")
						.getJSONArray("t");

				ArrayList squadList = new ArrayList();
				for (int j = 0; j < squad.length(); j++) {

					JSONObject squadItem = squad.getJSONObject(j);
					Batter batter = new Batter();
					batter.setFours(squadItem.getInt("four"));
					batter.setSixes(squadItem.getInt("six"));
					batter.setName(squadItem.getString("name"));
					batter.setIndex(squadItem.getInt("i"));
					batter.setRuns(squadItem.getInt("r"));
					batter.setStrikeRate(squadItem.getDouble("sr"));
					batter.setBalls(squadItem.getInt("b"));
					squadList.add(batter);
				}
				match.setBatters(squadList);
			} catch (JSONException ex) {
				JSONObject squad = singleInnings.getJSONObject("d").getJSONObject("a")
						.getJSONObject("t");
				ArrayList squadList = new ArrayList();
				Batter batter = new Batter();
				batter.setFours(squad.getInt("four"));
				batter.setSixes(squad.getInt("six"));
				batter.setName(squad.getString("name"));
				batter.setIndex(squad.getInt("i"));
				batter.setRuns(squad.getInt("r"));
				batter.setStrikeRate(squad.getDouble("sr"));
				batter.setBalls(squad.getInt("b"));
				squadList.add(batter);
				match.setBatters(squadList);
			}
			

		match.setInnings(inningsList);	
	}
	@Override
	protected void onPostExecute(Void result)
	{
		// Batch runs always report; a single-id run reports only when fromDate equals toDate, and
		// otherwise it adds to results without a callback.
		if(batch)
		{
			manager.listener.onResults(results);
		}
		else
		{
			if(fromDate==toDate)
			{
				manager.listener.onResults(results);
			}
		}
		super.onPostExecute(result);
	}
	
	public TeamInfo parseResult(JSONObject result)
	{
		TeamInfo info=new TeamInfo();
		try
		{
			// r is required; without it the catch returns null.
			int typeInt=result.getInt("r");
			info.setResultType(typeInt);
			// Only result type 1 reads by, how and winner; any other type sets the type alone.
			if(typeInt==1)
			{
				info.setMargin(result.getInt("by"));
				info.setMarginUnit(result.getString("how"));
				info.setWinnerId(result.getInt("winner"));
			}
		}
		catch(JSONException ex)
		{
			info=null;
		}
		return info;
	}

}

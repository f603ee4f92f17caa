/*
 * Gathers match ids off the UI thread and then hands them on for scorecards. In the background it
 * first adds live match ids through manager.parseScorecards. It then fetches past matches from
 * manager.getStartDate() and appends their matchid values to manager.matchIds. Back on the UI
 * thread it turns the ids into a list string, clears them and starts a batch ScorecardFetcher.
 * manager.listener must be set before execute, because onPreExecute calls it.
 */
package com.zentafen;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchListFetcher extends AsyncTask<Void, Void, Void> {

	String pastMatchesUrl;
	String liveMatchesUrl;
	final MatchManager manager;
	
	public MatchListFetcher(MatchManager manager)
	{
		super();
		this.manager=manager;
		pastMatchesUrl="http://query.yahooapis.com/v1/public/yql?q=select";
		pastMatchesUrl+="%20*%20from%20cricket.past_matches%20where%20min_date_match_start%20%3D%20";
		// The start date is taken when the task is built, not when it runs.
		pastMatchesUrl+=manager.getStartDate()+"&format=json&diagnostics=true&env=store%3A%2F%2F0TxIGQMQbObzvU4Apia0V0&callback=";
		
		
		liveMatchesUrl="http://query.yahooapis.com/v1/public/yql?q=select";
		liveMatchesUrl+="%20mid%20from%20cricket.scorecard.live.summary&format=json&diagnostics=true&env=store%3A%2F%2F0TxIGQMQbObzvU4Apia0V0&callback=";
		
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// Live ids land in matchIds before the past-match ids, and its own JSON errors are only
		// printed.
		manager.parseScorecards(liveMatchesUrl);
		
		HttpFetcher fetcher=new HttpFetcher();
		String json=fetcher.fetch(pastMatchesUrl,HttpFetcher.METHOD_GET);
		if(json==null) return null;
		
		try
		{
			JSONObject root=new JSONObject(json);
			int countResult=root.getJSONObject("query").getInt("count");
			// A count above 1 returns Match as an array, exactly 1 as a single object, and 0 adds
			// nothing.
			if(countResult>1)
			{
				JSONArray items=root.getJSONObject("query").getJSONObject("results").getJSONArray("Match");
				for(int i=0;i<items.length();i++)
				{
					JSONObject item=items.getJSONObject(i);
					Counter idObj=new Counter();
					idObj.setValue(item.getInt("matchid"));
					manager.matchIds.add(idObj);
				}
			}
			if(countResult==1)
			{
				
				JSONObject item=root.getJSONObject("query").getJSONObject("results").getJSONObject("Match");
				Counter idObj=new Counter();
				idObj.setValue(item.getInt("matchid"));
				
				manager.matchIds.add(idObj);
			}
		}
		catch(JSONException ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result)
	{
		
		ArrayList results=new ArrayList();
		
		// Built before the clear, since the clear empties the list the string comes from; with no
		// ids it is "()".
		String idList=manager.buildIdList();
		manager.matchIds.clear();
		new ScorecardFetcher(manager,idList,results).execute();
		
		 super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute()
	{
		// Runs on the UI thread before doInBackground, so the listener hears of the start first.
		manager.listener.onStart();
	         super.onPreExecute();
	}

}

/*
 * Holds the state the fetch tasks share: the listener they report to and matchIds, a list of
 * Counter ids. startLoading runs the chain only when the network check passes. parseScorecards and
 * MatchListFetcher append to matchIds on a background thread. buildIdList turns the ids into the
 * "(a,b,c)" form used in the batch scorecard query.
 */
package com.zentafen;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchManager {
	
	Context context;
	int count;
	MatchListener listener;
	ArrayList matchIds;
	NetworkChecker network;
	
	public MatchManager(Context context)
	{
		this.context=context;
		matchIds=new ArrayList();
		network=new NetworkChecker(context);
	}
	
	/**
	 * For example, 7 gives "07" and 12 stays "12".
	 */
	public String padTwoDigits(int num)
	{
		return String.format("%02d",num);
	}

	/**
	 * Uses whatever ids are currently held without clearing them; needs the listener already set.
	 */
	public void fetchMatches()
	{
		ArrayList results=new ArrayList();
		
		String idList=buildIdList();
		
		System.out.println("v = "+buildIdList());
		new ScorecardFetcher(this,idList,results).execute();
			
	}
	
	
	
	public void startLoading(MatchListener listener)
	{
		this.listener=listener;
		// With no connection nothing starts and the listener gets no callback.
		if(network.isConnected())
		{
			MatchListFetcher mlfetcher=new MatchListFetcher(this);
			mlfetcher.execute();
		}
	}
	
	public void parseScorecards(String url)
	{
		HttpFetcher fetcher=new HttpFetcher();
		String json=fetcher.fetch(url,HttpFetcher.METHOD_GET);
		// A failed fetch leaves matchIds unchanged.
		if(json==null) return;
		try
		{
			JSONObject root=new JSONObject(json);
			// The count decides the shape: above 1 Scorecard is an array, 1 is a single object, 0
			// adds no ids.
			int countResult=root.getJSONObject("query").getInt("count");
			if(countResult>1)
			{
				JSONArray items=root.getJSONObject("query").getJSONObject("results").getJSONArray("Scorecard");
				for(int i=0;i<items.length();i++)
				{
					JSONObject item=items.getJSONObject(i);
					Counter idObj=new Counter();
					idObj.setValue(item.getInt("mid"));
					matchIds.add(idObj);
				}
			}
			if(countResult==1)
			{
				
				JSONObject item=root.getJSONObject("query").getJSONObject("results").getJSONObject("Scorecard");
				Counter idObj=new Counter();
				idObj.setValue(item.getInt("mid"));
				
				matchIds.add(idObj);
			}
		}
		catch(JSONException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public long getStartDate()
	{
		Calendar c = Calendar.getInstance(); 

		// Goes back three days; Calendar handles month and year rollover.
		c.add(Calendar.DATE,-3);
		int day=c.get(Calendar.DAY_OF_MONTH);
		int month=c.get(Calendar.MONTH)+1;
		int year=c.get(Calendar.YEAR);
		int hour=c.get(Calendar.HOUR_OF_DAY);
		int minute=c.get(Calendar.MINUTE);
		int second=c.get(Calendar.SECOND);
				
		String dayString=padTwoDigits(day);
		String monthString=padTwoDigits(month);
		String hourString=padTwoDigits(hour);
		String minuteString=padTwoDigits(minute);
		String secondString=padTwoDigits(second);
		
		// A four-digit year followed by five two-digit fields makes a 14-digit number, which only
		// fits in a long.
		String minDate=year+monthString+dayString+hourString+minuteString+secondString;
		
		return Long.parseLong(minDate);
	}
	
	public String buildIdList()
	{
		StringBuilder builder=new StringBuilder();
		builder.append("(");
		// For ids 12 and 34 the loop writes "12," and then "34", giving "(12,34)"; an empty list
		// gives "()".
		for(int i=0;i<matchIds.size();i++)
		{
			if(i!=matchIds.size()-1)
			{
				builder.append(((Counter)matchIds.get(i)).getValue()+",");
			}
			else
			{
				builder.append(((Counter)matchIds.get(i)).getValue()+"");
				
			}
		}
		builder.append(")");
		return builder.toString();
	}
}

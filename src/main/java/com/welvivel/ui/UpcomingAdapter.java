/*
 * Lists upcoming fixtures, one row per element of the given list, each cast to MatchInfo. A row
 * shows home and away teams, venue, date with start time, and match type. Every row is styled in
 * code with fixed text sizes and colours.
 */
package com.welvivel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import galnolin.cricket.score.MatchInfo;
import galnolin.cricket.score.R;

public class UpcomingAdapter extends BaseAdapter {
	
	/**
	 * Raw list; every element must be a MatchInfo, or the casts in getView throw.
	 */
	ArrayList matches;
	Context context;
	LayoutInflater inflater;
	
	public UpcomingAdapter(Context context, ArrayList matches){
		this.matches=matches;
		this.context=context;
		inflater=(LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		
	}

	public int getCount() 
	{
		return matches.size();
	}

	public Object getItem(int arg0) 
	{
		return null;
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Each call inflates a new row without a parent, so the passed convertView is not reused.
		convertView= inflater.inflate(R.layout.upcoming_item, null);
		TextView teamA= (TextView)convertView.findViewById(R.id.teamA);
		TextView teamB= (TextView)convertView.findViewById(R.id.teamB);
		TextView place= (TextView)convertView.findViewById(R.id.place);
		TextView date= (TextView)convertView.findViewById(R.id.date);
		TextView type= (TextView)convertView.findViewById(R.id.type);
		
		teamA.setTextSize(20);
		teamA.setTextColor(Color.YELLOW);
		teamB.setTextSize(20);
		teamB.setTextColor(Color.YELLOW);
		date.setTextSize(20);
		date.setTextColor(Color.WHITE);
		place.setTextColor(Color.WHITE);
		type.setTextColor(Color.WHITE);
		
		// The same element is fetched and cast again for each field.
		teamA.setText(((MatchInfo)matches.get(position)).getHomeTeam());
		teamB.setText(((MatchInfo)matches.get(position)).getAwayTeam());
		place.setText(((MatchInfo) matches.get(position)).getVenue());
		// Date text is the short date followed by the start time in parentheses.
		date.setText(((MatchInfo)matches.get(position)).getShortDate()+" ("+((MatchInfo)matches.get(position)).getStartTime()+")");
		type.setText(((MatchInfo)matches.get(position)).getMatchType());
		return convertView;
	}

}

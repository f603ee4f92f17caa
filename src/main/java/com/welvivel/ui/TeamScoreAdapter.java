/*
 * Shows each innings after the first as a team name with runs/wickets. The text size is chosen
 * once, when the adapter is built, from the number of innings. Positions are shifted by one, so
 * item 0 shows innings 1.
 */
package com.welvivel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentafen.Innings;
import com.zentafen.Match;
import com.zentafen.TeamSquad;

import java.util.ArrayList;

import galnolin.cricket.score.R;

public class TeamScoreAdapter extends BaseAdapter  {

	Match match;
	/**
	 * Innings list taken once in the constructor; getCount and getView both read it.
	 */
	ArrayList in;
	Context context;
	LayoutInflater inflater;
	int textSize;
	TeamScoreAdapter(Context context,Match m)
	{
		this.context=context;
		this.match=m;
		this.in=m.getInnings();
		inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		// 2 innings give size 22 and 3 give 18; 1, 4 or more innings fall back to 12.
		switch(m.getInnings().size())
		{
		case 1:
			textSize=12;
			break;
		case 2:
			textSize=22;
			break;
		case 3:
			textSize=18;
			break;
		default:
			textSize=12;
			
		}
		
	}
	@Override
	public int getCount() {
		// the first innings is shown elsewhere
		return in.size()-1;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Shift past the first innings: position 0 reads innings 1.
		int p=position+1;
		
		convertView = inflater.inflate(R.layout.bottem_team_score_item,null);
		TextView teamname=(TextView)convertView.findViewById(R.id.team);
		TextView score=(TextView)convertView.findViewById(R.id.score);
		// With no team of this id, the team name keeps its layout text and size.
		int teamid=((Innings) in.get(p)).getTeamId();
		
		ArrayList<TeamSquad> array=match.getTeams();
		for(int i=0;i<array.size();i++)
		{
			if(teamid==array.get(i).getTeamId())
			{
				teamname.setText(""+array.get(i).getFullName());
				teamname.setTextColor(Color.BLACK);
				teamname.setTextSize(textSize);
				break;
			}
		}
		// Shows, for example, "score - 180/9". The size is applied here even when no team name
		// matched.
		score.setText("score - "+((Innings) in.get(p)).getRuns()+"/"+((Innings) in.get(p)).getWickets());
		score.setTextColor(Color.WHITE);
		score.setTextSize(textSize);
		
		return convertView;
	}

}

/*
 * Builds the full scorecard for one innings of a match as a single list. The list holds a team
 * score header, a batting header, one row per batter, a bowling header and one row per bowler. The
 * constructor fixes the innings index and both row counts, and getCount adds them. getView maps a
 * list position to a section by comparing it with battingRowCount. Names are found by matching a
 * player number in the match's team squads: batters in the innings' own team, bowlers in every
 * other team.
 */
package com.welvivel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentafen.Batter;
import com.zentafen.Innings;
import com.zentafen.Match;
import com.zentafen.Player;
import com.zentafen.ScoreSummary;
import com.zentafen.TeamSquad;

import java.util.ArrayList;

import galnolin.cricket.score.R;

public class FullScoreAdapter extends BaseAdapter{

	/**
	 * Index into match.innings for every row. getView's parameter of the same name hides it, so
	 * rows read this.position.
	 */
	int position;
	/**
	 * Team header, batting header and one row per batter. It is also the list position of the
	 * bowling header.
	 */
	int battingRowCount;
	/**
	 * Bowling header plus one row per bowler.
	 */
	int bowlingRowCount;
	Match match;
	Context context;
	LayoutInflater inflater;
	/**
	 * Row counts are read once here and stay fixed, so batters or bowlers added later do not
	 * change getCount. With 11 batters and 6 bowlers, battingRowCount is 13 and bowlingRowCount is
	 * 7, giving 20 rows.
	 * Rows 2-12 are batters, row 13 is the bowling header and rows 14-19 are bowlers.
	 */
	public FullScoreAdapter(Context context,Match match,int p)
	{
		this.context=context;
		this.match=match;
		this.position=p;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// rows: team header, batting header, batters, bowling header, bowlers
		battingRowCount=((Innings) match.innings.get(position)).getBatters().size()+2;
		bowlingRowCount=((Innings) match.innings.get(position)).getBowlers().size()+1;
		
	}
	/**
	 * Returns the name of the first player whose number equals the bowler's id, searching every
	 * team whose id differs from id. It returns "no Name" when none matches. Callers pass the
	 * batting team's id, so the other side is searched. Each call prints two debug lines to
	 * standard output.
	 */
	public String getBowlerName(ScoreSummary bowler,Match match,int id)
	{
		int playerid=bowler.getId();
		ArrayList<TeamSquad> array=match.getTeams();
		System.out.println("playerID = " + bowler.getId());
		System.out.println("size = " + array.size());
	  for(int i=0;i<array.size();i++)
	  {
		  if(array.get(i).getTeamId()!=id)
		  {
		 ArrayList<Player> a = array.get(i).getSquad();
		  for(int j=0;j<a.size();j++)
		  {
			  
			 if(a.get(j).getNumber()==playerid)
			 {
				  return a.get(j).getName();
			 }
			 
		  }
		  }
		  
	  }
	  return "no Name";
	}
	
	/**
	 * Returns the name of the first player in the team with this id whose number equals the
	 * batter's index, or "no Name" if none matches. Unlike getBowlerName, only the matching team
	 * is searched.
	 */
	public String getBatsmanName(Batter batsman,Match match,int id)
	{
		int playerid=batsman.getIndex();
		ArrayList<TeamSquad> array=match.getTeams();
		for(int i=0;i<array.size();i++)
		 {
			
			 if(array.get(i).getTeamId() == id )
			 {
				 ArrayList<Player> a = array.get(i).getSquad();
				  for( int j = 0 ; j< a.size() ; j++)
				  {
					  if(a.get(j).getNumber()==playerid)
						 {
							  return a.get(j).getName();
						 }
					  
				  }
			
			 }
		 }
		return "no Name";
	}
		
	@Override
	public int getCount() {
		return battingRowCount+bowlingRowCount;	
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Row 0 shows the team name, runs/wickets and overs of this innings. Its blue background
		// is overwritten by the parseColor call before it returns.
		if(position==0)
		{ 
			convertView = inflater.inflate(R.layout.detail_top_score,null);
			convertView.setBackgroundColor(Color.BLUE);
				TextView teamname=(TextView)convertView.findViewById(R.id.teamname);
				TextView score=(TextView)convertView.findViewById(R.id.scorename);
				TextView overtext=(TextView)convertView.findViewById(R.id.overname);
				TextView over=(TextView)convertView.findViewById(R.id.over);
				over.setTextColor(Color.WHITE);
				score.setTextColor(Color.WHITE);
				overtext.setTextColor(Color.WHITE);
				teamname.setTextSize(25);
				over.setTextSize(20);
				score.setTextSize(20);
				overtext.setTextSize(20);
				teamname.setTextColor(Color.parseColor("#D8AD38"));
				//setting team score
				overtext.setText("Over ");
				// If no team has the innings' team id, teamname keeps its layout text.
				int teamid=((Innings) match.getInnings().get(this.position)).getTeamId();
				ArrayList<TeamSquad> array=match.getTeams();
				for(int i=0;i<array.size();i++)
				{
					if(teamid==array.get(i).getTeamId())
					{
						teamname.setText(" "+array.get(i).getFullName()+" ");
						break;
					}
				}
				// 245 runs for 6 wickets shows as " 245/6".
				score.setText(" "+((Innings) match.getInnings().get(this.position)).getRuns()+"/"+((Innings) match.getInnings().get(this.position)).getWickets());
				over.setText(" "+((Innings) match.getInnings().get(this.position)).getOvers());
				convertView.setBackgroundColor(Color.parseColor("#0071a0"));
				return convertView;

		}
		else if(position==1)//batting header row
		{
			// The batting header fills the stat views with column labels.
			convertView  = inflater.inflate(R.layout.fullscore_item,null);
			
			TextView playername=(TextView)convertView.findViewById(R.id.playername);
			TextView out=(TextView)convertView.findViewById(R.id.out);
			TextView run=(TextView)convertView.findViewById(R.id.run);
			TextView ball=(TextView)convertView.findViewById(R.id.ball);
			TextView six=(TextView)convertView.findViewById(R.id.six);
			TextView four=(TextView)convertView.findViewById(R.id.four);
			TextView sr=(TextView)convertView.findViewById(R.id.sr);
			playername.setText("Batting");
			playername.setTextColor(Color.WHITE);
			run.setText("R");
			run.setTextColor(Color.WHITE);
			ball.setText("B");
			ball.setTextColor(Color.WHITE);
			six.setText("6s");
			six.setTextColor(Color.WHITE);
			four.setText("4s");
			four.setTextColor(Color.WHITE);
			sr.setText("SR");
			sr.setTextColor(Color.WHITE);
			// The dismissal column is hidden in the header rows.
			out.setVisibility(View.GONE);
			convertView.setBackgroundColor(Color.parseColor("#2F2A20"));	
			
		}
		
	else if(position<battingRowCount)
	{
		
		// Skips the two header rows, so list position 2 becomes batter 0.
		position=position-2;
		
		convertView  = inflater.inflate(R.layout.fullscore_item,null);
		TextView playername=(TextView)convertView.findViewById(R.id.playername);
		TextView out=(TextView)convertView.findViewById(R.id.out);
		TextView run=(TextView)convertView.findViewById(R.id.run);
		TextView ball=(TextView)convertView.findViewById(R.id.ball);
		TextView six=(TextView)convertView.findViewById(R.id.six);
		TextView four=(TextView)convertView.findViewById(R.id.four);
		TextView sr=(TextView)convertView.findViewById(R.id.sr);
		playername.setTextColor(Color.WHITE);
		run.setTextColor(Color.WHITE);
		ball.setTextColor(Color.WHITE);
		six.setTextColor(Color.WHITE);
		four.setTextColor(Color.WHITE);
		sr.setTextColor(Color.WHITE);
		Batter batsman=(Batter) ((Innings) match.innings.get(this.position)).getBatters().get(position);
		playername.setText(""+ getBatsmanName(batsman,match,((Innings) match.innings.get(this.position)).getTeamId()));
		// If the dismissal is the exact string "null", the stat columns keep their layout text.
		// Any other value fills them, including a null reference, because "null".equals(null) is
		// false.
		if(!"null".equals(batsman.getDismissal()))
		{
		run.setText(""+batsman.getRuns());
		ball.setText(""+batsman.getBalls());
		six.setText(""+batsman.getSixes());
		four.setText(""+batsman.getFours());
		// Strike rate is cut to two decimals, for example 133.333 becomes "133.33".
		sr.setText(""+String.format("%.2f", batsman.getStrikeRate()));
		out.setText(""+batsman.getDismissal());
		}
		// Player rows use a lighter background than the header rows.
		convertView.setBackgroundColor(Color.parseColor("#53504A"));
		out.setTextColor(Color.parseColor("#D2D193"));	
		
	}
	else if(position==battingRowCount)
	{	
		// The bowling header reuses the batting layout. The labels O, R, M, W and Econ sit over
		// the run, ball, six, four and sr views, which bowler rows fill with getOvers, getRuns,
		// getMaidens, getWickets and getEconomy.
		convertView  = inflater.inflate(R.layout.fullscore_item,null);
		TextView playername=(TextView)convertView.findViewById(R.id.playername);
		TextView out=(TextView)convertView.findViewById(R.id.out);
		TextView run=(TextView)convertView.findViewById(R.id.run);
		TextView ball=(TextView)convertView.findViewById(R.id.ball);
		TextView six=(TextView)convertView.findViewById(R.id.six);
		TextView four=(TextView)convertView.findViewById(R.id.four);
		TextView sr=(TextView)convertView.findViewById(R.id.sr);
		playername.setTextColor(Color.WHITE);
		run.setTextColor(Color.WHITE);
		ball.setTextColor(Color.WHITE);
		six.setTextColor(Color.WHITE);
		four.setTextColor(Color.WHITE);
		sr.setTextColor(Color.WHITE);
		playername.setText("Bowling");
		run.setText("O");
		ball.setText("R");
		six.setText("M");
		four.setText("W");
		sr.setText("Econ");
		out.setVisibility(View.GONE);
		convertView.setBackgroundColor(Color.parseColor("#2F2A20"));
		
	}
	else
	{
	    // Bowler index: with battingRowCount at 13, row 14 is bowler 0.
	    int p=position-battingRowCount-1;
	    convertView  = inflater.inflate(R.layout.fullscore_item,null);
		TextView player=(TextView)convertView.findViewById(R.id.playername);
		TextView out=(TextView)convertView.findViewById(R.id.out);
		TextView run=(TextView)convertView.findViewById(R.id.run);
		TextView ball=(TextView)convertView.findViewById(R.id.ball);
		TextView six=(TextView)convertView.findViewById(R.id.six);
		TextView four=(TextView)convertView.findViewById(R.id.four);
		TextView sr=(TextView)convertView.findViewById(R.id.sr);
		player.setTextColor(Color.WHITE);
		run.setTextColor(Color.WHITE);
		ball.setTextColor(Color.WHITE);
		six.setTextColor(Color.WHITE);
		four.setTextColor(Color.WHITE);
		sr.setTextColor(Color.WHITE);
		// Bowler p of this innings. In the 20-row example, row 19 gives p = 5, the last of six
		// bowlers.
		ScoreSummary bowler=(ScoreSummary) ((Innings) match.innings.get(this.position)).getBowlers().get(p);
		four.setText(""+bowler.getWickets());
		System.out.println("bowling ="+bowler.getId());
		run.setText(""+bowler.getOvers());
		ball.setText(""+bowler.getRuns());
		six.setText(""+bowler.getMaidens());
		// Economy is shown as its default string form, not cut to two decimals like strike rate.
		sr.setText(""+bowler.getEconomy());
		// The bowler is looked up among the teams other than the batting one.
		player.setText(""+ getBowlerName(bowler,match,((Innings) match.innings.get(this.position)).getTeamId()));
		convertView.setBackgroundColor(Color.parseColor("#53504A"));
    }
		// Every branch except row 0 reaches this return.
		return convertView;
	
	}

}

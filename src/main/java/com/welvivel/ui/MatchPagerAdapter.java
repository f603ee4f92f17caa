/*
 * Builds one pager page per match. A page shows the first innings' team, score and overs, a
 * finished or live status, the result, a batter list and a gallery of the later innings.
 * instantiateItem inflates and fills the page, adds it to the pager and returns the view itself as
 * the page key. isViewFromObject and destroyItem cast that key to RelativeLayout, so the page root
 * must be one. Tapping a page opens the detail screen through MatchClickListener.
 */
package com.welvivel.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentafen.HorizontalGallery;
import com.zentafen.Innings;
import com.zentafen.Match;
import com.zentafen.TeamInfo;
import com.zentafen.TeamSquad;

import java.util.ArrayList;

import galnolin.cricket.score.R;

public class MatchPagerAdapter extends PagerAdapter{	
	/**
	 * Raw list; each element is cast to Match when its page is built.
	 */
	ArrayList matches;
	LayoutInflater inflater;
	Context context;
	int[] pageIndexes;
	
	public MatchPagerAdapter(Context context, ArrayList matches){
		this.matches=matches;
		this.context=context;

	}

	/**
	 * Removes the page view that instantiateItem returned.
	 */
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);		
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	public boolean isViewFromObject(View view, Object object) {
		return view== ((RelativeLayout) object);
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// The inflater is fetched on each page build, not in the constructor.
		inflater=(LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		  // Inflated with attachToRoot false, so the addView below is what puts the page into the
		  // pager.
		  View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
		  TextView score=(TextView)itemView.findViewById(R.id.score);
		  TextView over=(TextView)itemView.findViewById(R.id.over);
		  TextView teamA=(TextView)itemView.findViewById(R.id.team_a);
		  TextView result=(TextView)itemView.findViewById(R.id.result);
		  TextView status=(TextView)itemView.findViewById(R.id.status);
		  ListView list=(ListView)itemView.findViewById(R.id.listview);
		  HorizontalGallery gallery=(HorizontalGallery)itemView.findViewById(R.id.gallery1);
		  Match match=(Match)matches.get(position);
		  // The name shown is that of the team batting in innings 0.
		  int teamid=((Innings) match.getInnings().get(0)).getTeamId();
		  ArrayList<TeamSquad> array=match.getTeams();
			for(int i=0;i<array.size();i++)
			{
				if(teamid==array.get(i).getTeamId())
				{
					teamA.setText(""+array.get(i).getFullName());
					teamA.setTextColor(Color.YELLOW);
					teamA.setTextSize(35);
					break;
				}
			}
		  // Shows, for example, "Score - 245/6".
		  score.setText("Score - "+((Innings) match.getInnings().get(0)).getRuns()+"/"+((Innings) match.getInnings().get(0)).getWickets());
		  score.setTextColor(Color.WHITE);
		  score.setTextSize(25);
		  over.setText("Over - "+((Innings) match.getInnings().get(0)).getOvers());
		  over.setTextColor(Color.WHITE);
		  over.setTextSize(25);
		  // A non-null info marks the match as finished; null is treated as live.
		  TeamInfo teaminfo=match.getInfo();
		  
		  		if(teaminfo!=null)
		  		{
		  			String winner="hh";
				for(int i=0;i<array.size();i++)
				{
					// If no team has the winner's id, winner keeps its initial value.
					if(teaminfo.getWinnerId()== array.get(i).getTeamId())
					{
		    			winner=array.get(i).getFullName();
						break;
					}
				}
		  			// The status line combines "Match Finished - " with the match's formatted
		  			// date.
		  			status.setText("Match Finished - "+match.getDate().getFormattedDate());
		  			status.setTextColor(Color.WHITE);
		  			result.setTextColor(Color.WHITE);
		  			// Result by getResultType(): 1 win, 2 drawn, 3 tie, 5 cancelled. Any other value
		  			// leaves the result text untouched.
		  			if(teaminfo.getResultType()==1)
		  			{
		  				result.setText(winner+" won the match by "+teaminfo.getMargin()+" "+ teaminfo.getMarginUnit());
		  			}
		  			if(teaminfo.getResultType()==2)
		  			{
		  				result.setText("Match Drew");
		  			}
		  			if(teaminfo.getResultType()==3)
		  			{
		  				result.setText("Match Tie");
		  			}
		  			if(teaminfo.getResultType()==5)
		  			{
		  				result.setText("Match Cancelled");
		  			}
		  		}
		  		else
		  		{
		  			// Live matches hide the result block with INVISIBLE, so it still takes up its
		  			// space.
		  			status.setText("Live - "+match.getDate().getFormattedDate());
		  			status.setTextColor(Color.WHITE);
		  			RelativeLayout resultLayout=(RelativeLayout)itemView.findViewById(R.id.resultLayout);
		  			resultLayout.setVisibility(View.INVISIBLE);
		  		}
		  		list.setAdapter(new HighlightBattingAdapter(context,match));
		  		// The gallery gets an adapter only when there are two or more innings, since
		  		// TeamScoreAdapter skips innings 0.
		  		if(match.innings.size()>1)
		  		{
		  			gallery.setAdapter(new TeamScoreAdapter(context,match));
		  		}
		  		
		  		// The whole page is the tap target for opening the match details.
		  		itemView.setOnClickListener(new MatchClickListener(this,match));
		    ((ViewPager) container).addView(itemView);
		    return itemView;
	}

}

/*
 * Shows the same per-batter list as the batting rows, but in white text for the match pages built
 * by MatchPagerAdapter. Each row has name, fours, sixes, strike rate, and runs with balls faced.
 * The row count comes from getBatters(), while rows read the batters field by position.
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
import com.zentafen.Match;

import galnolin.cricket.score.R;

public class HighlightBattingAdapter extends BaseAdapter{

Match match;
Context context;
LayoutInflater inflater;
HighlightBattingAdapter(Context context,Match m)
{
	this.context=context;
	this.match=m;
	inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
}
	
	@Override
	public int getCount() {
		return  match.getBatters().size();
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
		
		// Each call inflates a new row without a parent and ignores the convertView passed in.
		convertView = inflater.inflate(R.layout.player_item,null);
		TextView name = (TextView)convertView.findViewById(R.id.playername);
		TextView score = (TextView)convertView.findViewById(R.id.playerscore);
		TextView total = (TextView)convertView.findViewById(R.id.playertotal);
		name.setTextColor(Color.WHITE);
		// Each element of batters must be a Batter, and the row count is taken from getBatters().
		Batter bt = (Batter)match.batters.get(position);
		name.setText(""+bt.getName());
		// Strike rate uses two decimals: 2 fours, 0 sixes and 150.0 give "4x 2 6x 0 150.00sr".
		score.setText("4x "+bt.getFours() +" 6x "+bt.getSixes()+" "+String.format("%.2f", bt.getStrikeRate())+"sr");
		score.setTextColor(Color.WHITE);
		// 12 runs off 8 balls shows as "*12(8)".
		total.setText("*"+bt.getRuns()+"("+bt.getBalls()+")");
		total.setTextColor(Color.WHITE);
		return convertView;
		

	}

}

/*
 * Lists a match's batters, one row per batter, with name, fours, sixes, strike rate, runs and
 * balls faced. The row count comes from Match.getBatters(), but each row reads Match.batters by
 * index. getItem and getItemId return fixed placeholders, so rows are told apart by position
 * alone.
 */
package com.welvivel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentafen.Batter;
import com.zentafen.Match;

import galnolin.cricket.score.R;

public class BattingAdapter extends BaseAdapter{
	Match match;

Context context;
LayoutInflater inflater;


BattingAdapter(Context context,Match m)
{
	this.context=context;
	this.match=m;
	inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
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
		
		// Each call inflates a new row with no parent, so the convertView passed in is replaced,
		// not reused.
		convertView = inflater.inflate(R.layout.player_item,null);
		TextView name = (TextView)convertView.findViewById(R.id.playername);
		TextView score = (TextView)convertView.findViewById(R.id.playerscore);
		TextView total = (TextView)convertView.findViewById(R.id.playertotal);
		// The count comes from getBatters(), but the row reads the batters field directly. Every
		// element must be a Batter, or this cast throws.
		Batter bt = (Batter)match.batters.get(position);
		name.setText(""+bt.getName());
		// Strike rate is cut to two decimals: 4 fours, 1 six and 133.333 give "4x 4 6x 1
		// 133.33sr".
		score.setText("4x "+bt.getFours() +" 6x "+bt.getSixes()+" "+String.format("%.2f", bt.getStrikeRate())+"sr");
		// 45 runs off 30 balls shows as "*45(30)".
		total.setText("*"+bt.getRuns()+"("+bt.getBalls()+")");
		return convertView;
		

	}

}

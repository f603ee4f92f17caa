/*
 * Makes one text label per innings of a match, created in code with no layout resource. Labels are
 * numbered down from the innings count, with fixed size, colours, padding and margins.
 */
package com.welvivel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentafen.Match;

public class InningsAdapter extends BaseAdapter{
	
	Context context;
	LayoutInflater inflater;
	Match match;
	public InningsAdapter(Context context, Match match) {
		this.context=context;
		this.match=match;
		inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		
	}

	@Override
	public int getCount() {
		return match.getInnings().size();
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
		// innings are listed newest first
		TextView button  = new TextView(context);
		// With 3 innings, positions 0, 1 and 2 read "Inning3", "Inning2" and "Inning1", with no
		// space before the number.
		button.setText("Inning"+(match.getInnings().size()-position));
		button.setTextSize(20);
		button.setBackgroundColor(Color.parseColor("#3b3b3b"));
		button.setTextColor(Color.WHITE);
		
		button.setPadding(5, 5, 5, 5);
		// Width wraps the text and height fills the parent, and margins of 8 pixels on each side
		// follow.
		LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.FILL_PARENT);
		params.setMargins(8, 8, 8, 8);
		button.setLayoutParams(params);
		
		
		return button;
	}

}

/*
 * Opens DetailActivity for one match when its pager page is tapped. It passes the match id and
 * starts the activity from the pager adapter's context.
 */
package com.welvivel.ui;

import android.content.Intent;
import android.view.View;

import com.zentafen.Match;

import galnolin.cricket.score.DetailActivity;

class MatchClickListener implements View.OnClickListener{
	final MatchPagerAdapter adapter;
	/**
	 * The adapter is kept for its context.
	 */
	MatchClickListener(MatchPagerAdapter adapter, Match match) {
		this.adapter=adapter;
		 this.match=match;	}
	private final Match match;

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(adapter.context,DetailActivity.class);
		// The "matchid" extra is filled from match.getMatchId().
		intent.putExtra("matchid", match.getMatchId());
		adapter.context.startActivity(intent);
		
	}

}

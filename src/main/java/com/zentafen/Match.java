/*
 * Holds one match's identity, venue, date and result data plus its team, innings and batter lists.
 * ScorecardTask creates one per task and fills only its teams and innings from the scorecard feed.
 */
package com.zentafen;

import java.util.ArrayList;

public class Match {

	int seriesId;
	int matchNumber;
	int matchId;
	int ballLimit;
	String seriesName;
	String venue;
	/**
	 * ScorecardTask does not set this, so it stays null for matches built there.
	 */
	MatchDate date;
	/**
	 * Also left null by ScorecardTask.
	 */
	TeamInfo info;
	/**
	 * Raw list; ScorecardTask fills it only with Innings objects, and callers cast each element.
	 */
	public ArrayList innings = new ArrayList();
	/**
	 * Stays null unless setBatters is called. ScorecardTask keeps batters per innings and does not
	 * call it.
	 */
	public ArrayList batters;
	/**
	 * Starts empty, so getTeams is non-null unless setTeams receives null. innings also starts
	 * empty and batters starts null.
	 */
	ArrayList teams = new ArrayList();

	public TeamInfo getInfo() {
		return info;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public void setInfo(TeamInfo info) {
		this.info = info;
	}

	public void setDate(MatchDate date) {
		this.date = date;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public void setInnings(ArrayList innings) {
		this.innings = innings;
	}

	public MatchDate getDate() {
		return date;
	}

	public void setBallLimit(int ballLimit) {
		this.ballLimit = ballLimit;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	/**
	 * Stores the caller's list reference without copying, so later changes to that list show here
	 * too.
	 */
	public void setTeams(ArrayList list) {
		teams = list;
	}

	public ArrayList getInnings() {
		return innings;
	}

	public void setBatters(ArrayList batters) {
		this.batters = batters;
	}


	public void setMatchNumber(int matchNumber) {
		this.matchNumber = matchNumber;
	}

	public ArrayList getTeams() {
		return teams;
	}

	public void setSeriesId(int seriesId) {
		this.seriesId = seriesId;
	}

	public int getMatchId() {
		return matchId;
	}

	public String getVenue() {
		return venue;
	}

	public int getMatchNumber() {
		return matchNumber;
	}

	public int getBallLimit() {
		return ballLimit;
	}

	public int getSeriesId() {
		return seriesId;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public ArrayList getBatters() {
		return batters;
	}


}

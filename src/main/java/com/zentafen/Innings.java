package com.zentafen;

import java.util.ArrayList;

/**
 * Totals for one innings plus its batting and bowling lists. batters and bowlers stay empty until
 * set. ScorecardTask never sets extras or maidens.
 */
public class Innings {

	ArrayList<Batter> batters = new ArrayList<Batter>();
	ArrayList<ScoreSummary> bowlers = new ArrayList<ScoreSummary>();
	int inningsNumber;
	int runs;
	int wickets;
	/**
	 * Overs come straight from the feed as a double.
	 */
	double overs;
	int extras;
	int maidens;
	int teamId;
	double runRate;

	public double getRunRate() {
		return runRate;
	}

	public void setBowlers(ArrayList<ScoreSummary> bowlers) {
		this.bowlers = bowlers;
	}

	public void setRunRate(double runRate) {
		this.runRate = runRate;
	}

	public void setWickets(int w) {
		wickets = w;
	}

	public ArrayList<ScoreSummary> getBowlers() {
		return bowlers;
	}

	public void setOvers(double ov) {
		overs = ov;
	}

	public void setInningsNumber(int number) {
		inningsNumber = number;
	}

	public void setBatters(ArrayList<Batter> batters) {
		this.batters = batters;
	}

	public ArrayList<Batter> getBatters() {
		return batters;
	}


	public void setMaidens(int m) {
		maidens = m;
	}

	public int getInningsNumber() {
		return inningsNumber;
	}
	public void setRuns(int r) {
		runs = r;
	}
	public double getOvers() {
		return overs;
	}

	public void setTeamId(int i) {
		teamId = i;
	}

	public int getWickets() {
		return wickets;
	}

	public void setExtras(int i) {
		extras = i;
	}

	public int getExtras() {
		return extras;
	}

	public int getRuns() {
		return runs;
	}

	public int getMaidens() {
		return maidens;
	}

	public int getTeamId() {
		return teamId;
	}
}

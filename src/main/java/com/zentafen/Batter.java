/*
 * Holds one batter's figures from a scorecard; ScorecardTask fills one per entry of an innings'
 * batting list, and Innings keeps the resulting list.
 */
package com.zentafen;

public class Batter {
	/**
	 * ScorecardTask never sets name, byes or dismissals, so for parsed batters these stay null or
	 * 0.
	 */
	String name;
	int fours;
	int sixes;
	int runs;
	int byes;
	int index;
	int dismissals;
	int balls;
	/**
	 * Taken as given from the feed's "sr" value; nothing here computes it from runs and balls.
	 */
	double strikeRate;
	/**
	 * Stays null when the feed entry has no "c" value, because ScorecardTask then skips
	 * setDismissal.
	 */
	String dismissal = null;
	
	public int getIndex() {
		return index;
	}
	public void setStrikeRate(double strikeRate) {
		this.strikeRate = strikeRate;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	public void setDismissal(String dismissal) {
		this.dismissal = dismissal;
	}
	
	public String getDismissal() {
		return dismissal;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setFours(int fours) {
		this.fours = fours;
	}
	
	public int getFours() {
		return fours;
	}
	
	public void setRuns(int runs) {
		this.runs = runs;
	}
	
	public String getName() {
		return name;
	}
	public void setByes(int byes) {
		this.byes = byes;
	}
	
	public int getRuns() {
		return runs;
	}
	
	public void setSixes(int sixes) {
		this.sixes = sixes;
	}
	
	public int getByes() {
		return byes;
	}
	
	public void setBalls(int balls) {
		this.balls = balls;
	}
	
	public int getSixes() {
		return sixes;
	}
	
	public void setDismissals(int dis) {
		this.dismissals = dis;
	}
	
	public int getBalls() {
	  return balls;
	}
	
	public int getDismissals() {
		return dismissals;
	}
	public double getStrikeRate() {
		return strikeRate;
	}
	
}

package com.zentafen;

/**
 * One bowling line, a plain holder with no checks; economy and overs are stored as given and are
 * not worked out from runs.
 */
public class ScoreSummary {

	int id;

	String text;

	double economy;

	double overs;

	int maidens;

	int runs;

	int wickets;

	public int getId() {
		return id;
	}
	public void setEconomy(double economy) {
		this.economy = economy;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setText(String text) {
		this.text = text;
	}
	public double getEconomy() {
		return economy;
	}
	
	public void setOvers(double overs){
		this.overs=overs;
	}
	public void setMaidens(int maidens) {
		this.maidens = maidens;
	}
	public double getOvers() {
		return overs;
	}
	public void setRuns(int runs) {
		this.runs = runs;
	}

	public int getMaidens() {
		return maidens;
	}
	public void setWickets(int wickets) {
		this.wickets = wickets;
	}
	public String getText() {
		return text;
	}

	public int getRuns() {
		return runs;
	}
	public int getWickets() {
		return wickets;
	}

	
}

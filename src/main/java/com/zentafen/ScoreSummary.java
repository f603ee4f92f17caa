package com.zentafen;

/**
 * Plain holder with no checks; average and rate are stored as given and are not worked out from
 * runs and balls.
 */
public class ScoreSummary {

	int id;

	String text;

	double average;

	double rate;

	int count;

	int runs;

	int balls;

	public int getId() {
		return id;
	}
	public void setAverage(double average) {
		this.average = average;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setText(String text) {
		this.text = text;
	}
	public double getAverage() {
		return average;
	}
	
	public void setRate(double rate){
		this.rate=rate;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public double getRate() {
		return rate;
	}
	public void setRuns(int runs) {
		this.runs = runs;
	}

	public int getCount() {
		return count;
	}
	public void setBalls(int balls) {
		this.balls = balls;
	}
	public String getText() {
		return text;
	}

	public int getRuns() {
		return runs;
	}
	public int getBalls() {
		return balls;
	}

	
}

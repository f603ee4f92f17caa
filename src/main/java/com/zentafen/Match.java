package com.zentafen;

import java.util.ArrayList;

/**
 * Raw lists: ScorecardTask puts Innings objects in innings and TeamSquad objects in teams, so
 * callers cast.
 */
public class Match {

	int id;
	int matchNumber;
	int overs;
	int ballLimit;
	String status;
	String venue;
	MatchDate date;
	TeamInfo info;
	public ArrayList innings = new ArrayList();
	public ArrayList squads;
	/**
	 * Starts empty, so getTeams is non-null unless setTeams receives null. innings also starts
	 * empty and squads starts null.
	 */
	ArrayList teams = new ArrayList();

	public TeamInfo getInfo() {
		return info;
	}

	public void setOvers(int o) {
		overs = o;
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

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTeams(ArrayList list) {
		teams = list;
	}

	public ArrayList getInnings() {
		return innings;
	}

	public void setSquads(ArrayList squads) {
		this.squads = squads;
	}


	public void setMatchNumber(int matchNumber) {
		this.matchNumber = matchNumber;
	}

	public ArrayList getTeams() {
		return teams;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getOvers() {
		return overs;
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

	public int getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public ArrayList getSquads() {
		return squads;
	}


}

/*
 * Holds one team's names, id and raw list of Player entries, which ScorecardTask fills from the
 * feed's "fn", "sn", "i" and "squad" keys.
 */
package com.zentafen;

import java.util.ArrayList;

public class TeamSquad {
	
	String fullName;
	String shortName;
	/**
	 * Null until setSquad is called; ScorecardTask sets a list for each team it creates, empty
	 * when the squad array is empty.
	 */
	ArrayList squad;
	int teamId;
	
	public ArrayList getSquad() {
		return squad;
	}
	
	public void setSquad(ArrayList squad) {
		this.squad = squad;	
	}
	public void setFullName(String name) {
		this.fullName = name;
	}
	
	public void setTeamId(int id) {
		this.teamId = id;
	}
	
	public String getFullName() {
		return fullName;
	}
	
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	
	public String getShortName() {
		return shortName;
	}
	
	public int getTeamId() {
		return teamId;
	}
	
}

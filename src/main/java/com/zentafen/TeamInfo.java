package com.zentafen;

/**
 * Plain holder for a team's id, name, code and run and ball totals. Nothing is validated.
 */
public class TeamInfo {

	int runs;
	int balls;
	String name;
	String code;
	int teamId;

	public int getTeamId() {
		return teamId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBalls(int balls) {
		this.balls = balls;
	}

	public int getBalls() {
		return balls;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setRuns(int runs) {
		this.runs = runs;
	}

	public int getRuns() {
		return runs;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}

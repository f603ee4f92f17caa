package com.zentafen;

/**
 * Plain holder for a match result: its type, the winner's team id, the margin and its unit, and a
 * code. Nothing is validated.
 */
public class TeamInfo {

	int winnerId;
	int resultType;
	String marginUnit;
	String code;
	int margin;

	public int getMargin() {
		return margin;
	}

	public void setMarginUnit(String marginUnit) {
		this.marginUnit = marginUnit;
	}

	public void setResultType(int resultType) {
		this.resultType = resultType;
	}

	public int getResultType() {
		return resultType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setWinnerId(int winnerId) {
		this.winnerId = winnerId;
	}

	public int getWinnerId() {
		return winnerId;
	}

	public void setMargin(int margin) {
		this.margin = margin;
	}

	public String getMarginUnit() {
		return marginUnit;
	}

	public String getCode() {
		return code;
	}
}

/*
 * Holds a squad member's full name and number, which ScorecardTask reads from the feed's "full"
 * and "i".
 */
package com.zentafen;

public class Player {
	String name;
	int number;
	
	
	public String getName() {
		return name;
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public int getNumber() {
		return number;
	}
}

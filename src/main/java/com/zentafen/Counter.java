/*
 * Mutable int holder with a getter and setter; starts at 0.
 */
package com.zentafen;

public class Counter {

	int value;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}

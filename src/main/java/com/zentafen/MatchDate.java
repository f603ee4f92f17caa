/*
 * Holds a match's place and two long date values, and turns the start value into a short
 * day-and-month label.
 */
package com.zentafen;

import java.text.DateFormatSymbols;

public class MatchDate {

	String stadium;
	String city;
	String country;
	long dateCode;
	long endDate;


	public String getCity() {
		return city;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setDateCode(long dateCode) {
		this.dateCode = dateCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setStadium(String stadium) {
		this.stadium = stadium;
	}

	public long getDateCode() {
		return dateCode;
	}

	public String getStadium() {
		return stadium;
	}

	/**
	 * Reads dateCode's decimal digits as yyyyMMdd: digits 4-5 give the month and 6-7 the day. For
	 * example, 20130305 gives "05 Mar" in an English locale. Fewer than 8 digits throws, and so
	 * does a month outside 01-12.
	 */
	public String getFormattedDate() {
		String date = String.valueOf(dateCode);

		String month = date.subSequence(4, 6).toString();
		String day = date.subSequence(6, 8).toString();

		return day + " " + new DateFormatSymbols().getShortMonths()[Integer.parseInt(month) - 1];
	}
}

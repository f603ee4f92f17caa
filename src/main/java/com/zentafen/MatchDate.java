package com.zentafen;

import java.text.DateFormatSymbols;

public class MatchDate {

	String timeText;
	String startTime;
	String endTime;
	long dateCode;
	long timestamp;


	public String getStartTime() {
		return startTime;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setDateCode(long dateCode) {
		this.dateCode = dateCode;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimeText(String timeText) {
		this.timeText = timeText;
	}

	public long getDateCode() {
		return dateCode;
	}

	public String getTimeText() {
		return timeText;
	}

	/**
	 * Reads dateCode as yyyyMMdd digits. For example, 20140305 gives month "03" and day "05",
	 * which becomes "05 Mar" in the default locale. Fewer than 8 digits throws, and the month must
	 * be 1 to 12.
	 */
	public String getFormattedDate() {
		String date = String.valueOf(dateCode);

		String month = date.subSequence(4, 6).toString();
		String day = date.subSequence(6, 8).toString();

		return day + " " + new DateFormatSymbols().getShortMonths()[Integer.parseInt(month) - 1];
	}
}

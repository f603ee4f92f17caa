/*
 * Plain holder for one upcoming match's teams, venue, type and date strings, plus two helpers that
 * cut display text out of those strings.
 */
package galnolin.cricket.score;

import java.text.DateFormatSymbols;

public class MatchInfo {
	String homeTeam;
	String awayTeam;
	String matchDate;
	String venue;
	String matchType;
	String startDate;

	public String getVenue() {
		return venue;
	}

	public void setStartDate(String date) {
		startDate = date;
	}

	public String getStartDate() {
		return startDate;
	}
	
	public void setVenue(String venue) {
		this.venue = venue;
	}

	/**
	 * Takes the five characters that end nine before the end. For a 25-character value that is
	 * substring(11, 16), and values shorter than 14 characters throw.
	 */
	public String getStartTime() {
		// Time part (HH:mm) of the start date
		return startDate.substring(startDate.length() - 14,
				startDate.length() - 9);
	}

	public void setMatchType(String matchtype) {
		this.matchType = matchtype;
	}

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getMatchType() {
		return matchType;
	}

	public void setAwayTeam(String awayTeam) {
		this.awayTeam = awayTeam;
	}

	public String getAwayTeam() {
		return awayTeam;
	}

	public void setMatchDate(String date) {
		this.matchDate = date;
	}

	public String getMatchDate() {
		return matchDate;
	}

	/**
	 * Reads characters 4-5 as a 1-based month and 6-7 as the day, giving the day and then the
	 * default locale's short month name; month "03" picks shortMonths[2].
	 */
	public String getShortDate() {
		String date = String.valueOf(matchDate);
		String m = date.subSequence(4, 6).toString();
		String d = date.subSequence(6, 8).toString();
		String newDate = d;
		DateFormatSymbols symbols = new DateFormatSymbols();
		String[] shortMonths = symbols.getShortMonths();
		newDate += " " + shortMonths[Integer.parseInt(m) - 1];
		return newDate;
	}

}

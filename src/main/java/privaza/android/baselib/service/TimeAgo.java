/*
 * Turns a Unix time in seconds into an English relative label such as "3 Hours Ago" through one
 * lazily created shared instance; the label uses the largest fitting unit, from years down to
 * seconds.
 */
package privaza.android.baselib.service;

import java.util.Calendar;
import java.util.Date;

public class TimeAgo{
	private static TimeAgo instance = null;
	
	public static TimeAgo getInstance(){
		if (instance == null) {
			instance = new TimeAgo();
		}
		return instance;
	}
	
	private TimeAgo(){
		
	}

	/**
	 * The argument is an absolute epoch time in seconds, not an age, and non-numeric text makes
	 * Long.parseLong throw NumberFormatException. A post 90,000 s old is 25 whole hours, so hours
	 * is 1 and days is 1, and with weeks at 0 the result is "1 Day Ago".
	 */
	public String formatTimeAgo(String secondsAgo) {
		String result = "";
		final long postTimeSeconds = Long.parseLong(secondsAgo);
		Date current = new Date();
		Date postTimeDate = new Date(postTimeSeconds * 1000);

		Calendar currentTime = Calendar.getInstance();
		currentTime.setTime(current);

		Calendar postTime = Calendar.getInstance();
		postTime.setTime(postTimeDate);

		long postTimeMilis = postTime.getTimeInMillis();
		long currentTimeMilis = currentTime.getTimeInMillis();

		long secondsDiff = (currentTimeMilis - postTimeMilis) / 1000;
		int seconds = (int) (secondsDiff % 60);
		long minuteDiffSoFar = secondsDiff / 60;
		int minutes = (int) (minuteDiffSoFar % 60);
		long hourDiffSoFar = minuteDiffSoFar / 60;
		int hours = (int) (hourDiffSoFar % 24);
		long dayDiffSoFar = hourDiffSoFar / 24;
		int days = (int) (dayDiffSoFar);
		int weeks = days / 7;
		// The month and year differences compare calendar fields, not elapsed time.
		int monthDiff = currentTime.get(Calendar.MONTH)
				- postTime.get(Calendar.MONTH);
		int yearDiff = currentTime.get(Calendar.YEAR)
				- postTime.get(Calendar.YEAR);

		int daysInLastMonth = currentTime.getActualMaximum(Calendar.DAY_OF_MONTH);
		int daysInLastYear = currentTime.getActualMaximum(Calendar.DAY_OF_YEAR);

		// 364 or more days within the same calendar year are counted in months.
		if (days >= daysInLastYear - 1 && yearDiff > 0) { // LAST YEAR
			if (yearDiff > 0) {
				if (yearDiff == 1) {
					result = "1 Year Ago";
				} else {
					result = yearDiff + " Years Ago";
				}
			}
		} else if (days >= daysInLastMonth) { // LAST MONTH

			if (monthDiff > 0) {
				if (monthDiff == 1) {
					result = "1 Month Ago";
				} else {
					result = monthDiff + " Months Ago";
				}
			} else {
				// A zero or negative month difference wraps by a year. Posted 20 December and read
				// 25 January, 36 days exceeds January's 31, and -11 + 12 gives "1 Month Ago".
				monthDiff += 12;
				if (monthDiff == 1) {
					result = "1 Month Ago";
				} else {
					result = monthDiff + " Months Ago";
				}
			}

		} else if (weeks > 0) { // LAST WEEK
			if (weeks == 1) {
				result = "1 Week Ago";
			} else {
				result = weeks + " Weeks Ago";
			}
		} else if (days > 0) { // LAST DAY

			if (days == 1) {
				result = "1 Day Ago";
			} else {
				result = days + " Days Ago";
			}

		} else if (hours > 0) { // LAST HOUR

			if (hours == 1) {
				result = "1 Hour Ago";
			} else {
				result = hours + " Hours Ago";
			}

		} else if (minutes > 0) { // LAST MINUTE
			if (minutes == 1) {
				result = "1 Minute Ago";
			} else {
				result = minutes + " Minutes Ago";
			}

		} else if (seconds > 0) {

			if (seconds == 1) {
				result = "1 Second Ago";
			} else {
				result = seconds + " Seconds Ago";
			}
		} else {
			// Reached for a zero difference and also for any future time, where every component is
			// negative.
			result = "Just Now";
		}
		return result;
	}
}

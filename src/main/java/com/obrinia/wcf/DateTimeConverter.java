/*
 * Declares four pairs of conversions between strings and Joda-Time values: dates, date-times,
 * times of day and durations held as Period. Each convert method turns a string into its value
 * type, and the matching getStringFrom method turns that type back into a string.
 */
package com.obrinia.wcf;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Period;

public interface DateTimeConverter {
	public LocalDate convertDate(java.lang.String value);
	
	public String getStringFromDate(LocalDate value);
	
	public DateTime convertDateTime(java.lang.String value);
	
	public String getStringFromDateTime(DateTime value);
	
	public LocalTime convertTime(java.lang.String value);
	
	public String getStringFromTime(LocalTime value);
	
	public Period convertDuration(java.lang.String value);
	
	public String getStringFromDuration(Period value);
}

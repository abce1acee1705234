package com.obrinia.wcf;

import datetime.DateTimeValue;
import datetime.DateValue;
import datetime.DurationValue;
import datetime.TimeValue;

/**
 * Converts date, time and duration values to and from their string forms, one parse and one format
 * method per kind.
 */
public interface DateTimeConverter {
	public DateValue convertDate(java.lang.String value);
	
	public String getStringFromDate(DateValue value);
	
	public DateTimeValue convertDateTime(java.lang.String value);
	
	public String getStringFromDateTime(DateTimeValue value);
	
	public TimeValue convertTime(java.lang.String value);
	
	public String getStringFromTime(TimeValue value);
	
	public DurationValue convertDuration(java.lang.String value);
	
	public String getStringFromDuration(DurationValue value);
}

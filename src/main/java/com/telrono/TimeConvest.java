/*
 * Turns a Calendar into localized text. getThang maps the month and getThu maps the day of the
 * week, each to a string resource. getTImeString passes the weekday, day of month, month name and
 * year to the date2 format resource.
 */
package com.telrono;

import android.app.Activity;

import com.welrelin.libgrid.R;

import java.util.Calendar;

public class TimeConvest {
	/**
	 * Calendar.MONTH is zero-based, so 0 gives January and 10 gives November. Any other value,
	 * including 11, falls through to December.
	 */
	public static String getThang(Activity mActivity,Calendar dateCalendar){
		 return (dateCalendar.get(Calendar.MONTH)==0?mActivity.getString(R.string.January):
			 		dateCalendar.get(Calendar.MONTH)==1?mActivity.getString(R.string.February):
			 		dateCalendar.get(Calendar.MONTH)==2?mActivity.getString(R.string.March):
			 		dateCalendar.get(Calendar.MONTH)==3?mActivity.getString(R.string.April):
			 		dateCalendar.get(Calendar.MONTH)==4?mActivity.getString(R.string.May):
			 		dateCalendar.get(Calendar.MONTH)==5?mActivity.getString(R.string.June):
			 		dateCalendar.get(Calendar.MONTH)==6?mActivity.getString(R.string.July):
			 		dateCalendar.get(Calendar.MONTH)==7?mActivity.getString(R.string.August):
			 		dateCalendar.get(Calendar.MONTH)==8?mActivity.getString(R.string.September):
			 		dateCalendar.get(Calendar.MONTH)==9?mActivity.getString(R.string.October):
			 		dateCalendar.get(Calendar.MONTH)==10?mActivity.getString(R.string.November):
			 		mActivity.getString(R.string.December));
	}

	public static String getThu(Activity mActivity,Calendar dateCalendar){
		 // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; 7 and any unmatched value fall
		 // through to Saturday.
		 return dateCalendar.get(Calendar.DAY_OF_WEEK)==1?mActivity.getString(R.string.Sunday):
			 		dateCalendar.get(Calendar.DAY_OF_WEEK)==2?mActivity.getString(R.string.Monday):
			 		dateCalendar.get(Calendar.DAY_OF_WEEK)==3?mActivity.getString(R.string.Tuesday):
			 		dateCalendar.get(Calendar.DAY_OF_WEEK)==4?mActivity.getString(R.string.Wednesday):
			 		dateCalendar.get(Calendar.DAY_OF_WEEK)==5?mActivity.getString(R.string.Thursday):
			 		dateCalendar.get(Calendar.DAY_OF_WEEK)==6?mActivity.getString(R.string.Friday):
			 		mActivity.getString(R.string.Saturday);
	}
	
	public static String getTImeString(Activity mActivity,Calendar cal){
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		
		  // The date2 placeholders must accept a string, an integer, a string and an integer in
		  // that order; a mismatched conversion makes String.format throw.
		  String date2=mActivity.getString(R.string.date2);
		 return (String.format(date2, getThu(mActivity,cal),day,getThang(mActivity,cal),year));
	}
	
	
}

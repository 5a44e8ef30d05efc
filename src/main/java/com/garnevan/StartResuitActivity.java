package com.garnevan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.main.ResuitData_Activty;

public class StartResuitActivity {
	/**
	 * Start the result activity
	 * 
	 * @param mActivity
	 * @param path
	 *            : full path of resuit image
	 * @param isActivityBanner
	 */
	public static void start(Activity mActivity, String path, boolean isActivityBanner) {
		// CLEAR_TOP reuses an existing result screen in the back stack and finishes activities
		// above it.
		Intent myIntent = new Intent(mActivity, ResuitData_Activty.class);
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The result screen reads KEY_ResuitTYPE to choose banner behavior.
		myIntent.putExtra("KEY_ResuitTYPE", isActivityBanner);
		myIntent.setAction(Intent.ACTION_SEND);
		myIntent.setData(Uri.parse("file://" + path));

		mActivity.startActivity(myIntent);
	}

	/**
	 * Start the result activity
	 * 
	 * @param mActivity
	 * @param path
	 *            : full path of resuit image
	 */
	public static void start(Activity mActivity, String path) {
		// Same as the three-argument start with the banner flag fixed to false.
		Intent myIntent = new Intent(mActivity, ResuitData_Activty.class);
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myIntent.putExtra("KEY_ResuitTYPE", false);
		myIntent.setAction(Intent.ACTION_SEND);
		myIntent.setData(Uri.parse("file://" + path));
		mActivity.startActivity(myIntent);
	}
}

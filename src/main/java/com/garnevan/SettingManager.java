/*
 * Applies window settings to an activity. Fullscreen comes from a stored SPref boolean with a
 * default that depends on screen size. The status bar colour is set from a hex string on API 21
 * and above. The Method_ constants hold preference values for how a photo is selected.
 */
package com.garnevan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class SettingManager {

	public static final boolean FULLSCREEN_Default = true;
	public static final String KEY_FULLSCREEN = "KEY_FULLSCREEN";

	public static final String KEY_METHOD_SELECTPHOTO = "KEY_METHOD_SELECTPHOTO";
	/**
	 * The default equals Method_thisapp, 170.
	 */
	public static final int Method_Default = 170;
	public static final int Method_thisapp = 170;
	public static final int Method_gallery = 180;
	public static final int Method_crop = 190;

	/**
	 * set fullscreen function
	 * 
	 * @param mActivity
	 */
	public static void setFullScreen(Activity mActivity) {
		SPref pre = new SPref(mActivity);
		boolean full = pre.getBoolean(KEY_FULLSCREEN, FULLSCREEN_Default);
		try {
			Configuration config = mActivity.getResources().getConfiguration();
			// On large and xlarge screens the preference is read again with a false default. With
			// nothing stored, a large tablet clears fullscreen while a normal phone gets true and
			// sets it. A stored value wins on every size.
			if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
				full = pre.getBoolean(KEY_FULLSCREEN, false);
			}
			if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
				full = pre.getBoolean(KEY_FULLSCREEN, false);
			}
		} catch (Exception e) {
		}
		// The flag is set or cleared on every call, so a change to the preference takes effect the
		// next time this runs.
		if (full)
			mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * set status bar color
	 * 
	 * @param mActivity
	 * @param c
	 */
	@SuppressLint("NewApi")
	public static void setStatusBarColor(Activity mActivity, String c) {
		// A null colour falls back to the default grey-blue.
		if (c == null) {
			c = "#313a48";
		}
		// Below API 21 nothing is changed.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = mActivity.getWindow();
			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			// Color.parseColor throws on a string it cannot parse, so a bad value like "blue1"
			// falls back to the default colour instead of failing.
			try {
				window.setStatusBarColor(Color.parseColor(c));
			} catch (Exception e) {
				window.setStatusBarColor(Color.parseColor("#313a48"));
			}
		}
	}
}

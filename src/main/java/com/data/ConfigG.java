/*
 * Holds a second set of shared constants: placeholder ad keys, the image folder paths, and intent
 * or preference key names for photos, frames and layouts.
 */
package com.data;

import android.os.Environment;

public class ConfigG {

	public static final String KeyAdmob = "YOUR_ADMOB_AD_UNIT_ID";
	public static final String KEYStartApp_AppId = "YOUR_STARTAPP_APP_ID";

	/**
	 * FOLDERRESOURCE is a compile-time constant, so it is inlined here even though it is declared
	 * below. The path ends with "/".
	 */
	public static final String FOLDERSDCARDIMAGE = Environment
			.getExternalStorageDirectory().toString()
			+ "/Pictures/"
			+ ConfigG.FOLDERRESOURCE + "/";

	public static final String FOLDERRESOURCE = "HD Photo";
	public static final String AdBuddizID = "YOUR_ADBUDDIZ_PUBLISHER_KEY";

	/**
	 * Unlike ComonApp.getPathShort, this path has no trailing "/" and ignores any folder name
	 * stored in preferences.
	 */
	public static final String PATHSHORT = "Store/Pictures/"
			+ ConfigG.FOLDERRESOURCE;

	public static final String LIST_PHOTO = "LIST_PHOTO";

	public static final String KEY_APPLYALLTEXT = "KEY_APPLYALLTEXT";

	public static final String ID_FRAME = "ID_FRAME";
	public static final String ID_LAYOUT = "ID_LAYOUT";
	public static final String NUM_SLOT = "NUM_SLOT";

	/**
	 * ComonApp.DEFAULT_COUNT_FRAME is 100, so the qualifying class name decides which value a
	 * caller gets.
	 */
	public static final int DEFAULT_COUNT_FRAME = 70;

}

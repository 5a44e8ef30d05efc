/*
 * Holds shared constants for the app: preference key names, file names, storage paths, size and
 * count limits, and small helpers that build paths from a folder name stored in preferences and
 * per-app recent-list file names from the package name. The helpers read the folder name through
 * SPref each time they are called, so a changed name takes effect on the next call. The non-final
 * static fields are mutable process-wide state shared by every caller.
 */
package com.data;

import android.content.Context;
import android.os.Environment;

import com.garnevan.SPref;

public class ComonApp {
	public static final boolean DEBUG = false;
	/**
	 * Not final, so any code can change it at runtime; every reader sees the current value.
	 */
	public static int SeverUSE = 1;

	// --------------Video
	public static final int MAX_VIDEODIALOG_COUNT = 30;
	public static final int DELAY_SHOWVIDEODIALOG = 2000;

	public static final String AvarySecretKey = "YOUR_AVIARY_SECRET_KEY";
	public static final String KeyMobicore = "YOUR_MOBICORE_KEY";
	public static final String KeyStartAPPDevID = "YOUR_STARTAPP_DEV_ID";

	public static final String KEY_PATCH_SHORT = "KEY_PATCH_SHORT";
	public static final String KEY_PATCH_PICTURE = "KEY_PATCH_PICTURE";
	/**
	 * Mutable static counter shared across the process; it has no synchronization of its own.
	 */
	public static int CountLoadImgError = 0;
	public static String KEY_LANGUAGE = "KEY_LANGUAGE";
	public static String KEY_POLICY = "KEY_POLICY";

	// <<<< SHARE PREF VALUE
	public static final String KEY_FOLDERNAME = "KEY_FOLDERNAME";
	public static final String FOLDER_DEFAULT = "HD Photo";
	public static final String SHORT_FOLDER = "Store/Pictures/";
	public static String KEY_ISSTICKERSHOW = "KEY_ISSTICKERSHOW";
	public static String KEY_REMEMBER_DIALOGALERT = "KEY_REMEMBER_DIALOGALERT";
	public static final int MAX_WIDTH_PHOTO = 1080;
	public static final String KEY_COUNT_SAVE = "KEY_COUNT_SAVE";
	public static String KEY_COUNT_RATE = "KEY_COUNT_RATE";
	public static String KEY_REVIEW = "KEY_REVIEW";
	public static String KEY_SHARE = "KEY_SHARE";
	public static final String KEY_PRO = "KEY_PRO";
	public static String KEY_CLASS = "KEY_CLASS";
	public static final String KEY_MAX_MORE = "KEY_MAX_MORE";
	public static String KEY_TUT_TAPHOLD = "KEY_TUT_TAPHOLD";

	public static String APP_CAMERA = "com.dormeza.hdcameraeditor";
	public static String APP_TATTOO = "com.dormeza.tattooforphoto";
	public static String APP_TATTOOC = ".tattoo";
	public static String APP_MEME = "com.dormeza.mememakerpro";
	public static String APP_MEMEC = ".meme";
	public static final int EXIT_SHOW_POPUP = 2;
	public static final String FILESTOREURL = "atsoftware.txt";

	public static final String KEY_BORDER_SIZE = "KEY_BORDER_SIZE";
	public static final String KEY_BORDER2_SIZE = "KEY_BORDER2_SIZE";
	public static final String KEY_BORDERPic_SIZE = "KEY_BORDERPic_SIZE";
	public static final String KEY_BORDERPic_COLOR = "KEY_BORDERPic_COLOR";

	public static final String HDPhotoEditorPackage = "com.dormeza.hdphotoeditor";

	/**
	 * Builds an absolute folder path that always ends with "/": FOLDERSD plus the stored folder
	 * name, or FOLDER_DEFAULT when none is stored. With no stored name this gives the external
	 * storage root followed by "/Pictures/HD Photo/".
	 */
	public static String getPathToSave(Context mContext) {
		return FOLDERSD
				+ new SPref(mContext).getString(KEY_FOLDERNAME, FOLDER_DEFAULT)
				+ "/";
	}

	/**
	 * Relative counterpart of getPathToSave, built from the same stored name; with the default it
	 * gives "Store/Pictures/HD Photo/".
	 */
	public static String getPathShort(Context mContext) {
		return SHORT_FOLDER
				+ new SPref(mContext).getString(KEY_FOLDERNAME, FOLDER_DEFAULT)
				+ "/";
	}

	public static final String defaultCaptionFont = "fonts/Wisdom.otf";
	public static final String FILESTORE = "setting_atx.obj";

	/**
	 * Computed once at class initialization, so a later change to the external storage location is
	 * not picked up.
	 */
	public static final String SDCARD_TEMP_FILE = Environment
			.getExternalStorageDirectory().toString() + "/Android/temp/";

	public static final String IMG_TEMP_FILE = "temp.jpg";

	/**
	 * Declared after getPathToSave but still assigned during class initialization, before any
	 * static method can run.
	 */
	public static final String FOLDERSD = Environment
			.getExternalStorageDirectory().toString() + "/Pictures/";
	/**
	 * Strips the "com.dormeza." prefix so that, for example, package "com.dormeza.mememakerpro"
	 * gives "mememakerpro.recent". Packages without that prefix keep their full name.
	 */
	public static String getRecentFileName(Context context) {
		return context.getPackageName().replace("com.dormeza.", "") + ".recent";
	}
	/**
	 * The ".m" marker keeps this list in a separate file from getRecentFileName for the same
	 * package, for example "mememakerpro.m.recent".
	 */
	public static String getRecentSMSFileName(Context context){
		return context.getPackageName().replace("com.dormeza.", "") + ".m.recent";
	}
	/**
	 * Same prefix stripping as getRecentFileName, with a ".t" marker, for example
	 * "mememakerpro.t.recent".
	 */
	public static String getRecentTattooFileName(Context context){
		return context.getPackageName().replace("com.dormeza.", "") + ".t.recent";
	}
	public static final int DEFAULT_COUNT_RATE = 70;
	public static final int DEFAULT_COUNT_FRAME = 100;
	public static final int TIMEOUT_CONNECTION = 8;
	public static final int HIDE = -2;
	public static final int DEFAULT = -1;

	public static final String FILE_FAVORIS = "favoris.atsoft";

	public static final String FILE_HISTORY = "history.atsoft";

	public static final int NUMLOAD = 20;

	public static final int START_SHOW_POPUP = 0;

	public static final int RANDOM_SHOW_POPUP = 4;
	public static final int RANDOM_ICON_APP = 3;

	public static final int COUNT_MAIN_POPUP = 4;
	public static final int COUNT_DIALOG_POPUP = 7;

	public static final String KEY_COUNT_CLOSE = "KEY_COUNT_CLOSE";

	public static final String KEY_COUNT_MAIN_POPUP = "KEY_COUNT_MAIN_POPUP";

	public static final String KEY_SMSTEXT_DIALOG = "KEY_SMSTEXT_DIALOG";

	public static final String KEY_DIALOGVIDEOAD = "KEY_DIALOGVIDEOAD";

	public static final String KEY_VERSION = "KEY_VERSION";

	public static final String meme = "-meme";

	public static final String focus = "-focus";
	public static final String camera = "-camera";
	public static final String tattoo = "-tattoo";

	public static final String Wallpaper_PACKAGE = "at.software.vn.wallpaperhd";
	public static final String KEY_START_MCPOPUP = "KEY_START_MCPOPUP";

	public static final int MAX_SHOWNEW = 7;

	public final static String KEY_RATE = "KEY_RATE";
	public final static String KEY_SOUND = "KEY_SOUND";
	public final static String KEY_TUT = "KEY_TUT";
	public final static String KEY_TEXTSIZE = "KEY_TEXTSIZE";
	public final static int MAX_RECENT_Default = 75;
	public final static String MAX_RECENT = "MAX_RECENT";
	public final static String CATEGORY_ID = "CATEGORY_ID";
	public final static String ITEM_ID = "ITEM_ID";

	public final static String ACTION_PICK = "at.ACTION_PICK";
	public final static String ACTION_MULTIPLE_PICK = "at.ACTION_MULTIPLE_PICK";

	public static final String ACTION_HDPhotoEditor = "go.com.dormeza.hdphotoeditor";

	public static boolean isACRA = false;

	public static String getHDPhotoEditorPackage() {
		return HDPhotoEditorPackage;
	}

	/**
	 * Uses case-sensitive substring matching, so any package name containing one of the three
	 * fragments anywhere matches. A null argument throws NullPointerException.
	 */
	public static boolean getOtherPhotoEditorPackage(String pakage) {
		return pakage.contains("photoeditorwonderful")
				|| pakage.contains("hdphotoeditor")
				|| pakage.contains("magicphotoeditor");
	}

	public static String getHDPhotoEditorName() {
		return "HD Photo Editor";
	}


	/**
	 * Returns a fixed name rather than reading a stored value.
	 */
	public static String getFILEBASE() {
		return "appat3.txt";
	}

	/**
	 * Returns a fixed name rather than reading a stored value.
	 */
	public static String getFILEAPP() {
		return "setting3.obj";
	}
	public static boolean SHOWFRAMES_START = true;
	public final static String KEY_SHOWFRAMES_START = "KEY_SHOWFRAMES_START";

}

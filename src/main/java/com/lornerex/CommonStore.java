/*
 * Builds the app catalog (ObjAppMain) from a serialized file cache or a remote JSON catalog, and
 * also holds launch helpers for store pages, uninstall and sharing. getMenuAppCenter keeps the
 * result in the static appCenter, which CheckUpdate2 also writes. initMenuAppCenter reuses the
 * file only when it was saved on the current calendar day. Otherwise it downloads the catalog,
 * parses the "apps" and "appsads" arrays through getTopHot and getAdsApps, and rewrites the file.
 * initMenuAppCenterCanceled reads the same file with no date check.
 */
package com.lornerex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.garnevan.InternetFuns;
import com.garnevan.JSONFuns;
import com.garnevan.RandomFuns;
import com.garnevan.SPref;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonStore {
	/**
	 * Base of the catalog URL built in initMenuAppCenter; it is public and not final, so a
	 * reassignment before the first load changes where the catalog is read from.
	 */
	public static String hostName = "http://appstore.example/";
	/**
	 * Process-wide catalog; once non-null, getMenuAppCenter returns it without touching disk or
	 * network.
	 */
	public static ObjAppMain appCenter ;
	
	/**
	 * Computed per instance from external storage; the cache file setting_atx.obj sits directly in
	 * this folder.
	 */
	String FOLDERSDCARD = Environment.getExternalStorageDirectory().toString()
			+ "/Android/data/";
	public ObjAppMain getMenuAppCenter(Activity mActivity) {
		
		// A null from initMenuAppCenter is stored as is, so the next call simply retries the load.
		if (appCenter == null)
			{
				appCenter = initMenuAppCenter(mActivity);
			}
			
			return appCenter;
	}
	public ObjAppMain initMenuAppCenter(Activity mActivity) {
		boolean checkDate = false;
		ObjAppMain item = null;
		List<Object_MenuApp> listApp = new ArrayList<Object_MenuApp>();
		List<Object_AdsApps> listAdsApp = new ArrayList<Object_AdsApps>();
		File dir = new File(FOLDERSDCARD);

		// The folder is created before the read so it exists for the later write; the mkdirs
		// result is not checked.
		dir.mkdirs();
		File file = new File(dir, "setting_atx.obj");
		if (file.exists()) {

			try {

				ObjectInputStream inputStream = new ObjectInputStream(
						new FileInputStream(file));
				// If the cast or the date comparison throws, checkDate stays false and item keeps
				// whatever was read, which is returned as is when the device is offline.
				item = (ObjAppMain) inputStream.readObject();
				Calendar c = Calendar.getInstance();
				GregorianCalendar dateTime = new GregorianCalendar();
				// Only day, month and year are compared, so a copy saved at 23:59 is stale one
				// minute later, while one saved at 00:01 is reused until midnight.
				dateTime.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
						c.get(Calendar.DAY_OF_MONTH));
				// the cached copy is only reused when it was saved today
				if (dateTime.getTime().getDate() == item.getDateTime().getTime()
						.getDate()) {
					if (dateTime.getTime().getMonth() == item.getDateTime()
							.getTime().getMonth()) {
						if (dateTime.getTime().getYear() == item.getDateTime()
								.getTime().getYear())
							checkDate = true;
					}
				}
				inputStream.close();
			} catch (Exception e) {

				e.printStackTrace();
			}

		}

		// Offline with a stale cache, the stale item is returned unchanged. Online, a null
		// download sets item to null, discarding the stale copy, while a JSONException leaves it
		// in place.
		if (!checkDate && InternetFuns.hasConnection(mActivity)) {

			// Written on every network attempt, before the download result is known.
			new SPref(mActivity).set("timeCountRewand", 60000);
			Log.e("", "read from internet");
			String url = hostName + "base/" + "catalog.txt";

			String TAG_1APP = "apps";
			String TAG_2APP = "appsads";
			JSONFuns jParser = new JSONFuns();
			JSONObject json = null;

			try {
				// Fetch failures are only printed and leave json null, which takes the else branch
				// below.
				json = jParser.getJSONFromUrl(url);
			} catch (Exception e1) {
				
				e1.printStackTrace();
			}
			if (json != null) {
				try {
					// Both arrays are required; if either key is missing, the JSONException skips
					// building and writing, and item keeps its earlier value.
					JSONArray japps = json.getJSONArray(TAG_1APP);
					JSONArray jappads = json.getJSONArray(TAG_2APP);
					listApp = getTopHot(mActivity,japps);
					listAdsApp = getAdsApps(mActivity,jappads);
					item = new ObjAppMain(mActivity, listApp,
							listAdsApp);

					dir.mkdirs();
					try {
						// The fresh catalog is serialized back so the date check above can reuse
						// it; a write failure is printed and the in-memory item is still returned.
						ObjectOutputStream oosc = new ObjectOutputStream(
								new FileOutputStream(file));
						oosc.writeObject(item);
						oosc.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
			} else {
				Log.e("", "json null");
				item=null;
				
			}
		}
		return item;
	}
	/**
	 * Used after cancel or timeout: returns whatever the cache file holds regardless of age, or
	 * null when the file is absent or unreadable.
	 */
	public ObjAppMain initMenuAppCenterCanceled(Activity mActivity) {
		ObjAppMain item = null;
		File dir = new File(FOLDERSDCARD);	dir.mkdirs();
		File file = new File(dir, "setting_atx.obj");
		if (file.exists()) {
			try {
				ObjectInputStream inputStream = new ObjectInputStream(
						new FileInputStream(file));
				item = (ObjAppMain) inputStream.readObject();
				inputStream.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		return item;
	}
	/**
	 * Collects the elements at the indices returned by getRamdomNotDupcati, called with the list
	 * size for both arguments; a null or empty input gives null, not an empty list.
	 */
	public List<Object_MenuApp> randomList(List<Object_MenuApp> listItem){
		if (listItem != null && listItem.size()>0 ) {
			List<Integer> lrandom = new RandomFuns().getRamdomNotDupcati(listItem.size(), listItem.size());
			List<Object_MenuApp> list = new ArrayList<Object_MenuApp>();
			for (int n : lrandom) {
			    list.add(listItem.get(n));
			}
			return list;
		}
		return null;
	}
	/**
	 * Each element overwrites the flag, so only the last object's "bannerhide" counts; an empty
	 * array returns false, and an element lacking the key throws.
	 */
	public boolean isHideBanner(Activity mActivity,JSONArray japps) throws JSONException{
		String TAG_BANNERHIDE = "bannerhide";
		JSONObject c;
		boolean enable = false;
		for (int i = 0; i < japps.length(); i++) {
			c = japps.getJSONObject(i);
			enable = c.getBoolean(TAG_BANNERHIDE);
		}
		return enable;
	}
	/**
	 * Same pattern as isHideBanner: the last element's "devname" wins, and an empty array gives an
	 * empty string.
	 */
	public String getDevName(Activity mActivity,JSONArray japps) throws JSONException{
		String TAG_DEVNAME = "devname";
		JSONObject c;
		String name = "";
		for (int i = 0; i < japps.length(); i++) {
			c = japps.getJSONObject(i);
			name = c.getString(TAG_DEVNAME);

		}
		return name;
	}
	/**
	 * Every key is read with a strict getter, so one entry missing a field aborts the whole list
	 * with JSONException; only entries whose "enable" is true are kept, in array order.
	 */
	public List<Object_MenuApp> getTopHot(Activity mActivity,JSONArray japps) throws JSONException{
		List<Object_MenuApp> listItem = new ArrayList<Object_MenuApp>();
		String TAG_1ICON = "icon";
		String TAG_1NAME = "name";
		String TAG_1PACKAGE = "packageName";
		String TAG_1PACKAGEUPDATE = "packageNameUpdate";
		String TAG_1ENABLE = "enable";
		String TAG_1VCODE = "vcode";
		String TAG_1VNAME = "vname";
		String TAG_1DESC = "desc";
		JSONObject c;
		for (int i = 0; i < japps.length(); i++) {
			c = japps.getJSONObject(i);
			String icon = c.getString(TAG_1ICON);
			String name = c.getString(TAG_1NAME);
			String packageName = c.getString(TAG_1PACKAGE);
			String packageNameUpdate = c.getString(TAG_1PACKAGEUPDATE);
			boolean enable = c.getBoolean(TAG_1ENABLE);
			String	vcode = c.getString(TAG_1VCODE);
			String	vname = c.getString(TAG_1VNAME);
			String	desc = c.getString(TAG_1DESC);
			if (enable)
				listItem.add(new Object_MenuApp(mActivity,
						icon, packageName, name, enable, vcode,vname,desc,packageNameUpdate));
		}
		return listItem;
	}
	/**
	 * Unlike getTopHot, this keeps disabled entries and passes the flag on; the constructor takes
	 * enable before isIconInApp, the reverse of the order parsed here.
	 */
	public List<Object_AdsApps> getAdsApps(Activity mActivity,JSONArray japps) throws JSONException{
		String TAG_id = "id";
		String TAG_isShortcut = "isShortcut";
		String TAG_isIconInApp = "isIconInApp";
		String TAG_enable = "enable";
		String TAG_priority = "priority";
		
		String TAG_iconUrl = "icon";
		String TAG_packageName = "packageName";
		String TAG_packageId = "packageId";

		String TAG_youpopup = "youpopup";
		String TAG_youresuilt = "youresuilt";
		
		String TAG_name1 = "name1";
		String TAG_mes1 = "mes1";
		List<Object_AdsApps> listItem = new ArrayList<Object_AdsApps>();
		JSONObject c;
		for (int i = 0; i < japps.length(); i++) {
			c = japps.getJSONObject(i);
			int id = c.getInt(TAG_id);
			boolean isShortcut = c.getBoolean(TAG_isShortcut);
			boolean isIconInApp = c.getBoolean(TAG_isIconInApp);
			boolean enable = c.getBoolean(TAG_enable);
			int priority = c.getInt(TAG_priority);

			String icon = c.getString(TAG_iconUrl);
			String packageName = c.getString(TAG_packageName);
			String packageId = c.getString(TAG_packageId);

			String youtubePopup = c.getString(TAG_youpopup);
			String youtubeResuilt = c.getString(TAG_youresuilt);

			String name1 = c.getString(TAG_name1);
			String mes1 = c.getString(TAG_mes1);

			listItem.add(new Object_AdsApps(id, isShortcut, enable,
					isIconInApp,icon, packageName, packageId,name1, mes1, 
				
					priority, youtubePopup, youtubeResuilt));
		}
		return listItem;
	}
	/**
	 * Opens this app's own store page through the market scheme; when no activity handles it, the
	 * same id is opened as a Play web link.
	 */
	public static void gotoDetailApp(Activity mActivity) {
		Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		try {
			mActivity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Intent browserIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ mActivity.getPackageName()));
			mActivity.startActivity(browserIntent);
		}

	}
	public static void gotoDetailApp(Activity mActivity,String pckName) {
		Uri uri = Uri.parse("market://details?id=" + pckName);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		try {
			mActivity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Intent browserIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+pckName));
			mActivity.startActivity(browserIntent);
		}

	}
	/**
	 * Starts the system uninstall flow for pckName; an ActivityNotFoundException is not caught
	 * here.
	 */
	public static void unInstall(Activity mActivity,String pckName) {
		Uri packageUri = Uri.parse("package:"+ pckName);
		
		Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);

		mActivity.startActivity(intent);
	}
	/**
	 * Shares a Play link for the calling app's own package, with appName used only in the subject
	 * line.
	 */
	public static void shareApp(Activity mActivity,String appName) {
		
		Intent shareIntent = new Intent(
				android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Application \""
				+ appName+ "\" ");
		shareIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ mActivity.getPackageName());
		mActivity.startActivity(Intent.createChooser(shareIntent, "Share with"));
	}
	/**
	 * The title is a string resource id. With isTrim, content is trimmed, every double tab is
	 * removed and blank-line pairs are collapsed in one left-to-right pass, so "a\n\n\nb" becomes
	 * "a\n\nb".
	 */
	public void share(Activity mActivity,int title,String content,boolean isTrim){
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,mActivity.getResources().getString(title) );
		if(isTrim)
		shareIntent.putExtra(Intent.EXTRA_TEXT, content.trim().replace("\t\t", "").replace("\n\n","\n"));
		else
		shareIntent.putExtra(Intent.EXTRA_TEXT, content);
		mActivity.startActivity(Intent.createChooser(shareIntent, "Share with"));
	}
	/**
	 * Same as the resource-id overload, except the subject is used as given.
	 */
	public void share(Activity mActivity,String title,String content,boolean isTrim){
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,title);
		if(isTrim)
		shareIntent.putExtra(Intent.EXTRA_TEXT, content.trim().replace("\t\t", "").replace("\n\n","\n"));
		else
		shareIntent.putExtra(Intent.EXTRA_TEXT, content);
		mActivity.startActivity(Intent.createChooser(shareIntent, "Share with"));
	}
	/**
	 * Shares the bitmap as a JPEG; when bitmap is null it is loaded from url.
	 */
	public void sharePhoto(final Activity mActivity,final Bitmap bitmap,final String url) {
		final String patch = ComonApp.SDCARD_TEMP_FILE;

		// Runs on a new thread because the fallback download and the file write must stay off the
		// UI thread; a null bitmap with a failed download ends the thread silently.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				Bitmap shareBitmap = bitmap;
				if(shareBitmap==null){
					try {
						URL urlA = new URL(url);
						shareBitmap = BitmapFactory.decodeStream(urlA
								.openConnection().getInputStream());
					} catch (final MalformedURLException e) {
						e.printStackTrace();
	
					} catch (final IOException e) {
						e.printStackTrace();
					}
				}
				if(shareBitmap==null)
					return;
				
				final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Quality 100 is the highest JPEG setting.
				shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				synchronized(this){
				File dir = new File(patch);
				dir.mkdirs();
				File f = new File(dir, "temp.jpg");

				// Write errors are only printed, and the share intent below is still sent.
				try {
					f.createNewFile();
					FileOutputStream fo;

					fo = new FileOutputStream(f);
					fo.write(bytes.toByteArray());
					fo.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// startActivity is posted to the UI thread. The stream URI joins patch and
				// "temp.jpg" with no separator, so it names the file written above only when patch
				// ends in a slash.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Intent share = new Intent(Intent.ACTION_SEND);
						share.putExtra(
								Intent.EXTRA_SUBJECT,
								"Share from \""
										+ mActivity
												.getString(R.string.app_name)
										+ "\"");
						share.putExtra(Intent.EXTRA_TEXT,"");
						share.setType("image/jpeg");
						share.putExtra(Intent.EXTRA_STREAM,
								Uri.parse("file://" + patch
										+ "temp" + ".jpg"));
						mActivity.startActivity(Intent
								.createChooser(share, "Share"));

					}
				});
				}
			}
		}).start();

	}

}

/*
 * Helpers shared by the tests: one ContentServer per JVM, storage that agrees with ComonApp's
 * fixed paths, solid-colour test photos, a search for a view by its text, and a polling wait that
 * pumps the main looper. Tests call startServer and emptySaveFolder in setUp, build photos with
 * photo(), and use waitFor to sync with work that ends on other threads.
 */
package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.data.ComonApp;

import contentserver.ContentServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/** Shared steps of the app's tests: the content-server stand-in, test photos, waiting on the app's threads. */
public final class TestSupport {
	/**
	 * Static and never stopped, so it lives as long as the JVM; startServer is synchronized so it
	 * starts only once.
	 */
	private static ContentServer server;

	private TestSupport() {
	}

	/** Starts the content-server stand-in once per JVM and makes it the http proxy. */
	public static synchronized void startServer() throws Exception {
		if (server == null)
			server = ContentServer.start(new File("stubs/content"));
	}

	/**
	 * Robolectric gives each test a new external storage folder, but ComonApp fixes its save paths
	 * when it first loads and FileProvider caches its roots: this points the test's external
	 * storage back at ComonApp's and drops FileProvider's cache, so all three agree.
	 */
	private static void sameStorage() throws Exception {
		// The parent of FOLDERSD is used as the storage root.
		File root = new File(ComonApp.FOLDERSD).getParentFile();
		root.mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(root.toPath());
		// Reflection clears FileProvider's static sCache, so the next Uri lookup rebuilds its
		// roots from the new storage directory.
		Field cache = FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
	}

	/** Points the storage at ComonApp's, grants storage access and empties the save folder, which it returns. */
	public static File emptySaveFolder() throws Exception {
		sameStorage();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		File dir = new File(ComonApp.getPathToSave(RuntimeEnvironment.getApplication()));
		dir.mkdirs();
		// Deletes only the folder's direct entries; a subfolder that is not empty stays.
		for (File f : dir.listFiles())
			f.delete();
		return dir;
	}

	/** Writes a solid-colour JPEG photo under the external storage and returns it. */
	public static File photo(String name, int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Test");
		dir.mkdirs();
		File file = new File(dir, name);
		// 200 by 200 is the size the pager label shows, and JPEG quality 100 keeps the colour
		// close enough for colour checks with a small tolerance.
		Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
		return file;
	}

	/** Decodes an image file (BitmapFactory.decodeFile needs java.io opened to it on this JVM). */
	public static Bitmap decode(File file) throws Exception {
		FileInputStream in = new FileInputStream(file);
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		in.close();
		return bitmap;
	}

	/** The view in the tree under view that shows text, or null. */
	public static View withText(View view, String text) {
		// Searches depth-first in child order and returns the first match; contentEquals compares
		// against any CharSequence, including styled text.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper while background threads work, until the condition holds or 30 s pass. */
	public static boolean waitFor(Callable<Boolean> condition) throws Exception {
		// 300 rounds with a 100 ms sleep come to about 30 s; the condition is checked right after
		// each idle, so a condition already true returns without sleeping.
		for (int i = 0; i < 300; i++) {
			idle();
			if (condition.call())
				return true;
			Thread.sleep(100);
		}
		return false;
	}
}

/*
 * Static helpers that delete, rename, test and scan files, map a Uri to a path, check storage and
 * format sizes. The two instance methods copy a Uri's content into the temp folder and return a
 * path to it. Every failure is reported as false or null, or is ignored, and none of them throws.
 */
package com.garnevan;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.data.ComonApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileManager {

	public static boolean deleteFile(String path) {
		// False when the file is missing or cannot be deleted.
		return new File(path).delete();
	}

	/**
	 * Lets the media store pick up a file just written, or drop one just deleted.
	 */
	public static void scanFile(Activity mActivity, String path) {
		MediaScannerConnection.scanFile(mActivity, new String[] { path }, null, null);
	}

	public static boolean isExistingFile(String path) {
		return new File(path).exists();
	}

	/**
	 * File path of a file or content Uri; for content the MediaStore DATA column is read. Null
	 * when the provider gives no path.
	 */
	public static String getPathFromURI(Activity mActivity, Uri uri) {
		// A file Uri already carries the path.
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		String path = null;
		try {
			Cursor cursor = mActivity.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			// The query may return null, for example when no provider handles the Uri.
			if (cursor != null) {
				if (cursor.moveToFirst())
					path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				cursor.close();
			}
		} catch (Exception e) {
		}
		// Still null after any exception, and when the cursor is empty.
		return path;
	}

	public String getPathFromInputStreamUri(Activity mActivity, Uri uri) {
		return getPathFromInputStreamUri(mActivity, uri, "input");
	}

	/**
	 * Copies the Uri's content to SDCARD_TEMP_FILE "temp" + name + ".jpg" and returns that path,
	 * or null when the copy fails. IGridPhoto_Activity passes the slot index as name, so its
	 * copies are the temp0..temp9 files it deletes on exit.
	 */
	public String getPathFromInputStreamUri(Activity mActivity, Uri uri, String name) {
		try {
			File dir = new File(ComonApp.SDCARD_TEMP_FILE);
			// The result is ignored, since an existing folder is fine.
			dir.mkdirs();
			// The same name overwrites the earlier copy.
			File file = new File(dir, "temp" + name + ".jpg");
			InputStream input = mActivity.getContentResolver().openInputStream(uri);
			OutputStream output = new FileOutputStream(file);
			byte data[] = new byte[4096];
			int count;
			// Copies in 4 KB chunks until read returns -1, the end of the stream.
			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);
			}
			// Streams are closed only on success; on an exception the method returns null at once.
			output.close();
			input.close();
			return file.getPath();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Creates the default save folder, ComonApp.FOLDERSD + FOLDER_DEFAULT.
	 */
	public static void createDefaultFolder() {
		new File(ComonApp.FOLDERSD + ComonApp.FOLDER_DEFAULT).mkdirs();
	}

	public static void renameFile(String from, String to) {
		// Whether the rename succeeded is not reported.
		new File(from).renameTo(new File(to));
	}

	/**
	 * True when external storage is mounted and writable.
	 */
	public static boolean isPresent() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Human readable size, e.g. 1500 gives "1.5 kB" with si, "1.5 KiB" without.
	 */
	public static String getSizeFile(long size, boolean si) {
		int unit = si ? 1000 : 1024;
		if (size < unit)
			return size + " B";
		// The exponent is the whole part of the log of size in the chosen unit. With si, 5,000,000
		// gives 2.23, so 2, "M" and "5.0 MB".
		int exp = (int) (Math.log(size) / Math.log(unit));
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
		// Locale.US keeps the decimal point a dot in every language.
		return String.format(Locale.US, "%.1f %sB", size / Math.pow(unit, exp), pre);
	}
}

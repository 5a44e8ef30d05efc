/*
 * Downloads one file per intent on the IntentService worker thread. It shows a progress
 * notification, writes to a "temp_" file, then renames it to the final name. onHandleIntent copies
 * the extras into fields before download() reads them. If the finished file's name contains
 * ".apk", an installer view is launched. Clearing isRunning through onDestroy or setRunning stops
 * the copy loop, and the partial file is then deleted. Any exception cancels the notification and
 * deletes the temp file.
 */
package com.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.welrelin.libapp.R;
import com.garnevan.FileManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Download_Service extends IntentService {

	private static final String tag = Download_Service.class.getName();

	/**
	 * Static, so it holds the name from the most recent intent and is shared by every instance.
	 */
	public static String mFileName;
	protected String mFolderPath;
	/**
	 * Checked before every chunk read, so clearing it stops the transfer at the next chunk.
	 */
	protected boolean isRunning = true;

	private String mUrl;
	private String mTitle;
	private String mClassName;
	private String mUnzip_ClassName = "";
	private NotificationManager mNotifyManager;
	private Notification mNotify;

	private String mPrefix = "temp_";

	public Download_Service() {
		super("Downloader");
	}

	/**
	 * One id is used for every update, so each progress notify replaces the same notification
	 * until it is cancelled.
	 */
	protected int mNotifyID = 10;

	@Override
	protected void onHandleIntent(android.content.Intent intent) {
		mFileName = intent.getStringExtra(DSCommon.FILE_NAME);
		mFolderPath = intent.getStringExtra(DSCommon.FOLDER_PATH);
		mUrl = intent.getStringExtra(DSCommon.URL);
		mTitle = intent.getStringExtra(DSCommon.TITLE);
		mClassName = intent.getStringExtra(DSCommon.CLASS_NAME);
		mUnzip_ClassName = intent.getStringExtra(DSCommon.UNZIP_CLASS_NAME);
		download();
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		isRunning = false;
	}

	public void download() {
		try {
			// mClassName must name an activity class. If Class.forName fails, the exception goes
			// to the catch block before any file is created.
			Intent intent = new Intent(this, Class.forName(mClassName));
			PendingIntent contentintent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			mNotify = new Notification(R.drawable.ico_download_white,
					mTitle, System.currentTimeMillis());
			mNotify.flags |= Notification.FLAG_ONGOING_EVENT;
			mNotify.flags |= Notification.FLAG_AUTO_CANCEL;
			mNotify.contentView = new RemoteViews(getApplicationContext()
					.getPackageName(), R.layout.download_notify);
			mNotify.contentIntent = contentintent;
			mNotify.contentView.setTextViewText(R.id.notification_title, mTitle);
			mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			mNotifyManager.notify(mNotifyID, mNotify);
			// download into a temporary file first, renamed once complete
			String file = mFolderPath + "/" + mPrefix + mFileName;
			URL url = new URL(mUrl);
			URLConnection connection = url.openConnection();
			connection.connect();
			connection.setConnectTimeout(6000000);
			int lenghtOfFile = connection.getContentLength();
			InputStream input = new BufferedInputStream(url.openStream());
			OutputStream output = new FileOutputStream(file);
			byte data[] = new byte[1024];
			long total = 0;
			int count;
			int N = 0;
			// Reads 1 KB chunks until end of stream or until isRunning is cleared.
			while (isRunning && (count = input.read(data)) != -1) {
				total += count;
				// Integer percent, for example 51200 of 102400 bytes gives 50. The notification is
				// updated only when this value changes, which caps it at about 100 updates.
				int p = (int) ((total * 100) / lenghtOfFile);
				if (p != N) {
					mNotify.contentView.setProgressBar(R.id.status_progress,
							100, p, false);
					mNotifyManager.notify(mNotifyID, mNotify);
					N = p;
				}
				output.write(data, 0, count);
			}
			output.flush();
			output.close();
			input.close();
			mNotifyManager.cancel(mNotifyID);
			// A stopped download is discarded, so no partial file ever takes the final name.
			if (!isRunning) {
				new File(file).delete();
				return;
			}
			FileManager.renameFile(file, mFolderPath + "/" + mFileName);
			if (mFileName.contains(".apk")) {
				Intent i = new Intent();
				i.setAction("android.intent.action.VIEW");
				// Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setDataAndType(Uri.fromFile(new File(mFolderPath + "/" + mFileName)),
						"application/vnd.android.package-archive");
				startActivity(i);
			}

		} catch (Exception e) {
			e.printStackTrace();
			if (mNotifyManager != null) {
				mNotifyManager.cancel(mNotifyID);
			}
			// The catch deletes the temp file using the same path rule as the try block.
			new File(mFolderPath + "/" + mPrefix + mFileName).delete();
		}
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

}

/*
 * Starts an APK download through Download_Service, or opens the file if it already exists. Checks
 * run in this order: the service is not already running, FileManager.isPresent, then whether the
 * file exists. Each failed check shows a toast instead.
 */
package com.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.garnevan.FileManager;

import java.io.File;

public class DownloadControl {
	public void startDownload(Activity mactiv, String url, String filePath, String class_name) {
		File file = new File(filePath);
		// Creates the target folder and any missing parents before the existence check.
		file.mkdirs();
		// The name is everything after the last '/'. For example, "a/b/app.apk" gives "app.apk",
		// and a URL with no '/' gives the whole string.
		String fileName = url.substring(url.lastIndexOf("/")+1,
				url.length());
		DSService service = new DSService(mactiv);
		// Only one download runs at a time, because a running Download_Service blocks new
		// requests.
		if (!service.isRunning(Download_Service.class.getName())) {
			if (FileManager.isPresent()) {
				// filePath is joined to fileName with no separator, so it must end with '/' for
				// this check and the view intent to find the file.
				if (!FileManager.isExistingFile(filePath + fileName)) {
					Intent intent = new Intent();
					intent.putExtra(DSCommon.FILE_NAME, fileName);
					intent.putExtra(DSCommon.FOLDER_PATH, filePath);
					intent.putExtra(DSCommon.URL, url);
					intent.putExtra(DSCommon.TITLE, fileName);
					intent.putExtra(DSCommon.CLASS_NAME, class_name);
					intent.setClass(mactiv, Download_Service.class);
					mactiv.startService(intent);
					Toast.makeText(mactiv, "Connecting! please wait a moment.", Toast.LENGTH_LONG).show();
				} else {
					Intent i = new Intent();
					i.setAction("android.intent.action.VIEW");
					File file2 = new File(filePath + fileName);
					// The package-archive MIME type makes the VIEW intent open the existing file
					// in the installer.
					i.setDataAndType(Uri.fromFile(file2), "application/vnd.android.package-archive");
					mactiv.startActivity(i);
				}
			} else
				Toast.makeText(mactiv, "not enough space to store the downloaded file", Toast.LENGTH_LONG).show();
		} else
			Toast.makeText(mactiv, "Downloading! Please wait a moment...", Toast.LENGTH_LONG).show();
	}
}

/*
 * Opens the Gmail compose screen with a feedback address and a subject built from the app name and
 * version.
 */
package com.garnevan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.welrelin.libapp.R;

public class SendMail {

	public static void send(Activity mActivity) {
		Intent i = new Intent();
		// The intent names the Gmail compose component directly, so other mail apps are not
		// offered.
		i.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
		i.setData(Uri.parse("mailto:feedback@example.com"));
		String v = null;
		try {
			// For example, the subject becomes "Feedback: MyApp v1.2". If package info cannot be
			// read, the version is dropped.
			v = mActivity.getString(R.string.app_name) + " v"
					+ mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			v = mActivity.getString(R.string.app_name);
		}
		i.putExtra(Intent.EXTRA_SUBJECT, mActivity.getString(R.string.Feedback) + ": " + v);
		i.putExtra(Intent.EXTRA_TEXT, "");
		// If Gmail is not installed, the exception is swallowed and nothing happens.
		try {
			mActivity.startActivity(i);
		} catch (ActivityNotFoundException ex) {
		}
	}
}

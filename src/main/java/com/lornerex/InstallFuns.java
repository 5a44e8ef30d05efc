package com.lornerex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.download.DownloadControl;
import com.main.AppActivity;

public class InstallFuns {
	/**
	 * May be an Activity or a wrapper around one, such as a dialog's themed context.
	 */
	private Context mContext;

	public InstallFuns(Context mContext) {
		this.mContext = mContext;
	}

	public static boolean isInstalled(Activity mActivity, String packageName) {
		// Builds a one-off instance around the activity.
		return new InstallFuns(mActivity).isInstalled(packageName);
	}

	public boolean isInstalled(String packageName) {
		try {
			// Found means installed; NameNotFoundException means not.
			mContext.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Opens the store page of packageId. packageName is the app center's name for the app, which
	 * may carry tags such as "-focus"; packageId is the store id, or the address of an APK, which
	 * is downloaded and then opened in the installer as the app list does.
	 */
	public void goTOAppGP(String packageName, String packageId) {
		// Any id containing ".apk" takes the download path; every other id opens the store.
		if (!packageId.contains(".apk")) {
			openStore(packageId, "");
			return;
		}
		// a banner in a dialog has the dialog's themed wrapper of the activity as its context
		Context activity = mContext;
		// The loop requires mContext to be an Activity or a chain of ContextWrappers that ends in
		// one.
		while (!(activity instanceof Activity))
			activity = ((ContextWrapper) activity).getBaseContext();
		new DownloadControl().startDownload((Activity) activity, packageId,
				Environment.getExternalStorageDirectory() + "/Android/files/", AppActivity.class.getCanonicalName());
	}

	/**
	 * Opens the store page of packageName, with query appended to the details link (callers pass
	 * "").
	 */
	public void goTOApp(String packageName, String query) {
		// The same as openStore with the caller's query.
		openStore(packageName, query);
	}

	/**
	 * market:// link first, the play.google.com page when no store app handles it.
	 */
	private void openStore(String id, String query) {
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id + query));
		// NEW_TASK lets a context that is not an Activity start the store.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			mContext.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + id + query));
			browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(browserIntent);
		}
	}
}

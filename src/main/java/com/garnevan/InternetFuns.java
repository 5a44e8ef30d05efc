/*
 * Reports whether a network connection is up, through the system ConnectivityManager.
 */
package com.garnevan;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetFuns {
	/**
	 * True when the device has an active, connected network.
	 */
	public static boolean hasConnection(Activity mActivity) {
		ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when there is no default network, which counts as not connected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}

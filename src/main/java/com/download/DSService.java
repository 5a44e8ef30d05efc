/*
 * Tells whether a service with a given class name is currently running, by scanning the services
 * reported by ActivityManager.
 */
package com.download;

import android.app.ActivityManager;
import android.content.Context;

public class DSService {
	private Context mContext;

	public DSService(Context context) {
		mContext = context;
	}

	public boolean isRunning(String classname) {
		boolean isRunning = false;
		ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE removes the list limit. The match is on the exact fully qualified
		// class name, and the loop stops at the first hit.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (classname.equals(service.service.getClassName())) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

}

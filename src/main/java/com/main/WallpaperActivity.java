/*
 * Fills listItem from Wall_Nature.init() before running the base getList.
 */
package com.main;

import com.data.Wall_Nature;

public class WallpaperActivity extends IWallpaperActivity {
	@Override
	public void getList() {
		listItem = Wall_Nature.init();
		super.getList();
	}
}

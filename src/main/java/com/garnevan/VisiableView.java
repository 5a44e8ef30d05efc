package com.garnevan;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Null-tolerant visibility setters for views in activities and dialogs.
 */
public class VisiableView {

	/**
	 * set visibility for view
	 * @param mActivity
	 * @param id
	 * @param ViewMode
	 */
	public static void set(Activity mActivity, int id, int ViewMode) {
		// A missing id is ignored and nothing is changed.
		View view = mActivity.findViewById(id);
		if (view != null) {
			// Calls setVisibility only when the state actually differs, skipping redundant
			// updates.
			if (view.getVisibility() != ViewMode) {
				view.setVisibility(ViewMode);
			}
		}
	}

	/**
	 * 
	 * @param dialog
	 * @param id
	 * @param ViewMode
	 */
	public static void set(Dialog dialog, int id, int ViewMode) {
		View view = dialog.findViewById(id);
		if (view != null) {
			if (view.getVisibility() != ViewMode) {
				view.setVisibility(ViewMode);
			}
		}
	}

	/**
	 * 
	 * @param mActivity
	 * @param view
	 * @param ViewMode
	 */
	public static void set(Activity mActivity, View view, int ViewMode) {
		if (view != null) {
			if (view.getVisibility() != ViewMode) {
				view.setVisibility(ViewMode);
			}
		}
	}

	/**
	 * 
	 * @param dialog
	 * @param view
	 * @param ViewMode
	 */
	public static void set(Dialog dialog, View view, int ViewMode) {
		if (view != null) {
			if (view.getVisibility() != ViewMode) {
				view.setVisibility(ViewMode);
			}
		}
	}

}

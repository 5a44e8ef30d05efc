/*
 * Holds an action id, a title as text or resource id, an icon resource and a sticky flag, which
 * QuickAction reads when it builds a row.
 */
package com.quickaction;

/**
 * One entry of a QuickAction menu. A title given as an int is a string resource id; a value
 * that is no resource id (callers pass LayoutParams.WRAP_CONTENT) shows the icon alone. A sticky
 * item keeps the menu open after it is clicked.
 */
public class ActionItem {
	private int actionId;
	/**
	 * Stays 0 when the String constructor is used. QuickAction resolves it only when title is null
	 * and this is positive.
	 */
	private int titleRes;
	private String title;
	private int icon;
	/**
	 * False unless setSticky is called, so by default a click closes the menu.
	 */
	private boolean sticky;

	public ActionItem(int actionId, int titleRes, int icon) {
		this.actionId = actionId;
		this.titleRes = titleRes;
		this.icon = icon;
	}

	public ActionItem(int actionId, String title, int icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}

	public boolean isSticky() {
		return sticky;
	}

	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}
}

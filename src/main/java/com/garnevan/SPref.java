package com.garnevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preference store: the default SharedPreferences, so a value set through any instance
 * is read back by every other one.
 */
public class SPref {
	private Context mContext;

	/** Activities make one in a field initializer, before their context is attached: the store is looked up on use. */
	public SPref(Context mContext) {
		this.mContext = mContext;
	}

	private SharedPreferences pref() {
		return PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public void set(String key, int value) {
		pref().edit().putInt(key, value).commit();
	}

	public void set(String key, boolean value) {
		pref().edit().putBoolean(key, value).commit();
	}

	public void set(String key, String value) {
		pref().edit().putString(key, value).commit();
	}

	public void setLong(String key, long value) {
		pref().edit().putLong(key, value).commit();
	}

	public int getInt(String key, int defValue) {
		return pref().getInt(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return pref().getBoolean(key, defValue);
	}

	public String getString(String key, String defValue) {
		return pref().getString(key, defValue);
	}

	public long getLong(String key, long defValue) {
		return pref().getLong(key, defValue);
	}
}

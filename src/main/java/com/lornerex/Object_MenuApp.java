/*
 * Holds one menu entry: icon location, package name, update package name, display name, version
 * strings, description and an enabled flag, plus an install flag that starts false and is changed
 * only through setInstall.
 */
package com.lornerex;

import android.app.Activity;

import java.io.Serializable;

public class Object_MenuApp implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * ObjAppMain.getListMenuApp refreshes this flag for every entry except the running app's own
	 * package.
	 */
	private boolean isInstall=false;
	private boolean enable=true;
	private String versionCode = "";
	private String versionName = "";
	private String desc = "";
	private String iconUrl;
	private String packageName;
	private String packageNameUpdate;
	private String name;
	
	public Object_MenuApp(Activity mActivity,  String icon, String packageName,
			String name, boolean enable, String versionCode, String versionName, String desc,String pkUpdate) {
		
		// Resolves the icon the same way Object_AdsApps does: a value containing "http" is kept,
		// and anything else gets CommonStore.hostName prefixed.
		if (icon.contains("http")) {
			this.iconUrl = icon;
		} else {
			this.iconUrl = CommonStore.hostName + icon;
		}
		this.packageName =packageName;
		this.packageNameUpdate=pkUpdate;
		this.name = name;
		this.enable=enable;
		this.versionCode = versionCode;
		this.versionName = versionName;
		// This overwrites the "" default with the argument as given, so desc can be null, and
		// initForcusApp calls contains on it.
		this.desc = desc;
	}
	
	
	public String getPackageNameUpdate() {
		return packageNameUpdate;
	}


	public void setPackageNameUpdate(String packageNameUpdate) {
		this.packageNameUpdate = packageNameUpdate;
	}


	public String getIcon() {
		return iconUrl;
	}
	public String getPackageName() {
		return packageName;
	}
	
	public boolean isInstall() {
		return isInstall;
	}
	public boolean isEnable() {
		return enable;
	}
	public String getName() {
		return name;
	}
	
	public void setInstall(boolean isInstall) {
		this.isInstall = isInstall;
	}


	public String getVersionCode() {
		return versionCode;
	}


	public String getVersionName() {
		return versionName;
	}


	public String getDesc() {
		return desc;
	}
	
	
	
}

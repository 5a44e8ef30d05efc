/*
 * Holds one ads entry: an id, shortcut, icon and enabled flags, a priority, package names, two
 * text fields and two youtube strings, with the icon location resolved in the constructor. After
 * construction, only the priority, the icon flag and the two youtube strings can change.
 */
package com.lornerex;

import java.io.Serializable;

public class Object_AdsApps implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String iconUrl;
	private String packageName, packageId;
	private String name1, mes1;
	private boolean  isShortcut = false;
	private boolean isIcon = false;
	private boolean enable=true;
	/**
	 * ObjAppMain orders entries by this value and rewrites 3 to 1 and 4 to 2, or removes those
	 * entries.
	 */
	private int priority;
	private String youtubePopup,youtubeResuilt;
	
	public String getYoutubePopup() {
		return youtubePopup;
	}

	public void setYoutubePopup(String youtubePopup) {
		this.youtubePopup = youtubePopup;
	}

	public String getYoutubeResuilt() {
		return youtubeResuilt;
	}

	public void setYoutubeResuilt(String youtubeResuilt) {
		this.youtubeResuilt = youtubeResuilt;
	}

	public Object_AdsApps(int id, boolean isShortcut,boolean enable, boolean isIcon,
			String icon, String packageName, String packageId, String name,
			String mes,int priority,String youtubePopup,String youtubeResuilt) {
	  this.id = id;
	  this.isShortcut=isShortcut;
	  this.isIcon=isIcon;
	  this.enable=enable;
	  this.priority=priority;
	   // Any icon containing "http" anywhere is kept as it is; any other value is appended to
	   // CommonStore.hostName, so "img/a.png" becomes hostName + "img/a.png". A null icon throws a
	   // NullPointerException.
	   if (icon.contains("http")) {
			this.iconUrl = icon;
		} else {
			this.iconUrl = CommonStore.hostName + icon;
		}
	
		this.packageName =packageName;
	
		this.packageId = packageId;
		this.name1 = name;
		this.mes1 = mes;
		this.youtubePopup=youtubePopup;
		this.youtubeResuilt=youtubeResuilt;
	}
	
	public int getId() {
		return id;
	}
	public String getIconUrl() {
		return iconUrl;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getName1() {
		return name1;
	}

	public String getMes1() {
		return mes1;
	}

	public boolean isShortcut() {
		return isShortcut;
	}

	public boolean isEnable() {
		return enable;
	}

	public int getPriority() {
		return priority;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean isIcon() {
		return isIcon;
	}

	public void setIcon(boolean isIcon) {
		this.isIcon = isIcon;
	}

}

/*
 * Describes one selectable item with a name, an icon resource id, a kind taken from the TYPE_
 * constants, optional photo, string or SMS lists, and a ReadyListener that receives its clicks.
 * Each constructor decides which lists are present and sets the type, so callers read getType() to
 * learn which getter holds data. The active flag can be stored through SPref under the key name
 * plus "sticker". The constructors that take a Context read that key back and setActive writes it,
 * so the name should stay the same over time and differ between items.
 */
package com.bean;

import android.content.Context;
import android.view.View;

import com.garnevan.SPref;

import java.util.List;

public class Object_HL {
	private List<Object_Photo> listPhoto = null;
	private List<String> listStr = null;
	private List<Object_SMS> listSms = null;

	public boolean isActive() {
		return isActive;
	}

	/**
	 * Updates the flag in memory, then writes it through SPref under name + "sticker", where a
	 * later Context-taking constructor will read it; a null name makes the key "nullsticker".
	 */
	public void setActive(Context c, boolean isActive) {
		this.isActive = isActive;
		SPref sp = new SPref(c);
		sp.set(name + "sticker", isActive);		
	}

	/**
	 * Stays true for constructors that never read SPref.
	 */
	private boolean isActive = true;

	public int getSelectIndex() {
		return selectIndex;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}

	private int selectIndex = 0;

	/**
	 * The list constructor picks TYPE_PHOTO, TYPE_STRING or TYPE_SMS from the lists it is given;
	 * the other types are either passed in or fixed by a dedicated constructor.
	 */
	public static final int TYPE_PHOTO = 0;// listPhoto
	public static final int TYPE_STRING = 1;// listStr
	public static final int TYPE_SMS = 2;// listSms
	public static final int TYPE_Rate = 3;
	public static final int TYPE_MORE = 4;
	public static final int TYPE_ADDPHOTO = 5;
	public static final int TYPE_LISTENER = 6;
	public static final int TYPE_FREELIST = 7;
	public static final int TYPE_OVERLAY = 8;
	public static final int TYPE_SEPEACE = 9;
	public static final int TYPE_PHOTOSTRING = 10;
	public static final int TYPE_GRIDFRAMES = 11;
	public static final int TYPE_FREELISTPHOTO = 12;

	/**
	 * listener by click item of HL
	 */
	public static interface ReadyListener {
		/**
		 * this is callback click item of HL
		 * 
		 * @param v
		 * @param item
		 */
		public abstract void onClick(View v, Object_HL item);

		public abstract void onLongClick(View v, int posotion, Object_HL item);

		public abstract void onItemClick(View v, int posotion, Object_HL item);
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}

	private String name;
	private int icon;// id resource

	// one of the TYPE_ constants, -1 if unset
	private int type = -1;
	private ReadyListener readyListener;

	/**
	 * The type follows the last non-null list in the order photo, string, SMS, so a photo list
	 * plus an SMS list yields TYPE_SMS; with all three null, type stays -1.
	 */
	public Object_HL(String name, int icon, List<Object_Photo> listPhoto,
			List<String> listStr, List<Object_SMS> listSms,
			ReadyListener readyListener) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = listStr;
		this.listSms = listSms;
		this.readyListener = readyListener;
		if (listPhoto != null)
			type = TYPE_PHOTO;
		if (listStr != null)
			type = TYPE_STRING;
		if (listSms != null)
			type = TYPE_SMS;
	}

	/**
	 * Takes the type from the caller and reads the stored active flag, with the isActive argument
	 * as the fallback when nothing has been stored yet.
	 */
	public Object_HL(boolean isActive,Context c,String name, int icon,
			List<Object_Photo> listPhoto, int type,
			ReadyListener readyListener) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = null;
		this.listSms = null;
		this.type = type;
		SPref sp = new SPref(c);
		this.isActive = sp.getBoolean(name + "sticker", isActive);
		this.readyListener = readyListener;
	}

	/**
	 * this constructor for type TYPE_LISTENER
	 * 
	 * @param name
	 * @param icon
	 * @param readyListener
	 */
	public Object_HL(String name, int icon, ReadyListener readyListener) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		this.readyListener = readyListener;
		type = Object_HL.TYPE_LISTENER;
	}

	/**
	 * this constructor for type TYPE_LISTENER, with the active state stored in preferences
	 * 
	 * @param name
	 * @param icon
	 */
	public Object_HL(String name, int icon, ReadyListener readyListener,
			Context c, boolean isActive) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		this.readyListener = readyListener;
		type = Object_HL.TYPE_LISTENER;
		// Like the type-taking constructor, the isActive argument here is only the default for the
		// stored value.
		SPref sp = new SPref(c);
		this.isActive = sp.getBoolean(name + "sticker", isActive);
	}

	/**
	 * this constructor for type TYPE_SEPEACE
	 * 
	 * @param icon
	 */
	public Object_HL(int icon) {
		super();
		this.name = null;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		type = Object_HL.TYPE_SEPEACE;
	}

	/**
	 * this constructor for an item of the given type without lists
	 * 
	 * @param name
	 * @param icon
	 * @param tyle
	 */
	public Object_HL(String name, int icon, int tyle) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = null;
		type = tyle;
	}

	/**
	 * Holds an SMS list but is set to TYPE_FREELIST, not TYPE_SMS, so the type alone tells it
	 * apart from items built by the list constructor.
	 */
	public Object_HL(String name, int icon, List<Object_SMS> listSms,
			ReadyListener readyListener) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = null;
		this.listStr = null;
		this.listSms = listSms;
		this.readyListener = readyListener;
		type = Object_HL.TYPE_FREELIST;
	}
	/**
	 * Always gives TYPE_OVERLAY, with a photo list and no string or SMS list.
	 */
	public Object_HL(String name, int icon, List<Object_Photo> listPhoto,
			ReadyListener readyListener, int kind) {
		super();
		this.name = name;
		this.icon = icon;
		this.listPhoto = listPhoto;
		this.listStr = null;
		this.listSms = null;
		this.readyListener = readyListener;
		type = Object_HL.TYPE_OVERLAY;
	}

	/**
	 * The getters return the stored list references as they are; a list is null for any type that
	 * does not use it.
	 */
	public List<Object_Photo> getListPhoto() {
		return listPhoto;
	}

	public List<String> getListStr() {
		return listStr;
	}

	public List<Object_SMS> getListSms() {
		return listSms;
	}

	public void setReadyListener(ReadyListener readyListener) {
		this.readyListener = readyListener;
	}

	public ReadyListener getReadyListener() {
		return readyListener;
	}

}

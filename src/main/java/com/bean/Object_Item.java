/*
 * Holds one media entry: its id, file name, storage path, folder id and thumbnail path, plus a
 * selection flag and a preview View that can be attached later.
 */
package com.bean;

import android.view.View;

public class Object_Item {
	private String ID;
	private String sdcardPath;
	private String filename;
	private boolean isSeleted = false;
	private String idFolder;
	private String thumb;
	private View vPreview;
	/**
	 * The parameters take filename before sdCardPath, unlike the field order, so callers must
	 * match this order; every item starts unselected.
	 */
	public Object_Item(String ID, String filename, String sdCardPath,
			String id_folder, String thumb) {
		super();
		this.ID = ID;
		this.filename = filename;
		this.sdcardPath = sdCardPath;
		this.isSeleted = false;
		this.idFolder = id_folder;
		this.thumb = thumb;
	}

	
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getSdcardPath() {
		return sdcardPath;
	}

	public void setSdcardPath(String sdcardPath) {
		this.sdcardPath = sdcardPath;
	}

	public boolean isSeleted() {
		return isSeleted;
	}

	public void setSeleted(boolean isSeleted) {
		this.isSeleted = isSeleted;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getIdFolder() {
		return idFolder;
	}

	public void setIdFolder(String idFolder) {
		this.idFolder = idFolder;
	}


	public View getvPreview() {
		return vPreview;
	}


	/**
	 * Keeps the given View reference, so the view stays reachable for as long as the item is held.
	 */
	public void setvPreview(View vPreview) {
		this.vPreview = vPreview;
	}
}

/*
 * The fields of one folder row in the picker. Only the thumbnail path and the photo count have
 * setters, so id and name stay as they were given to the constructor.
 */
package com.bean;

/**
 * One photo folder (MediaStore bucket) of the picker: its id, name, a photo path shown as its
 * thumbnail, and how many photos it holds.
 */
public class Object_Folder {
	private String id;
	private String name;
	private String photo;
	private int count;

	public Object_Folder(String id, String name, String photo, int count) {
		this.id = id;
		this.name = name;
		this.photo = photo;
		this.count = count;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}

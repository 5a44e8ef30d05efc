/*
 * Holds one text style entry: an id, a preview resource id, a main resource id, a text color and a
 * background color.
 */
package com.bean;

import android.graphics.Color;

import java.io.Serializable;

public class Object_SMS implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private int res;
	private int color;
	private int bgcolor;
	private int preview;	
	public Object_SMS(int id, int preview, int res, int color) {
		super();
		this.id = id;
		this.preview = preview;
		this.res = res;
		this.color = color;
	}
	/**
	 * Reuses res as the preview and sets black text; bgcolor stays 0 unless the five-argument
	 * constructor is used.
	 */
	public Object_SMS(int id, int res) {
		super();
		this.id = id;
		this.preview= res;
		this.res = res;
		this.color = Color.BLACK;
	}

	public Object_SMS(int id, int preview, int res, int color, int bgcolor) {
		super();
		this.id = id;
		this.preview= preview;
		this.res = res;
		this.color = color;
		this.bgcolor = bgcolor;
	}

	public int getID() {
		return id;
	}
	public int getPreview() {
		return preview;
	}
	public void setPreview(int preview) {
		this.preview = preview;
	}
	public int getRes() {
		return res;
	}

	public void setRes(int res) {
		this.res = res;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}
	public int getBgcolor() {
		return bgcolor;
	}
	public void setBgcolor(int bgcolor) {
		this.bgcolor = bgcolor;
	}
}

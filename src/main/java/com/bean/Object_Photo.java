/*
 * Holds the thumbnail and full-size locations of one frame image and turns them into URLs. Asset
 * photos return the stored strings unchanged. Other photos get a base prefix plus the folder
 * placed in front, and the isS2 flag chooses which of the two bases is used.
 */
package com.bean;

import java.io.Serializable;

public class Object_Photo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String urlThuml;
	private String urlFull;
	private int verCode = 0;
	private String folder = "";
	private String photobucket = "http://photos.example/albums/frames/";
	private String atsoftware = "http://cdn.example/Frames/";
	private String original = "~original";

	public Object_Photo(int verCode, String urlThuml, String urlFull,
			String folder) {
		super();
		this.urlThuml = urlThuml;
		this.urlFull = urlFull;
		this.verCode = verCode;
		this.folder = folder;
	}

	public Object_Photo(String url) {
		super();
		this.urlThuml = url;
		this.urlFull = url;
		this.isAsset = true;
	}

	public Object_Photo(String url, String folder) {
		super();
		this.urlThuml = url;
		this.urlFull = url;
		this.folder = folder;
	}

	public Object_Photo(String thuml, String full, Boolean isAsset) {
		super();
		this.urlThuml = thuml;
		this.urlFull = full;
		this.isAsset = true;
	}

	public Object_Photo(String thuml, String full, String folder) {
		super();
		this.urlThuml = thuml;
		this.urlFull = full;
		this.folder = folder;
	}

	boolean isAsset = false;
	boolean isS2 = false;

	/**
	 * In S2 mode the "~original" marker is removed, so folder "f/" with "a~original.png" gives the
	 * second base + "f/a.png"; otherwise the strings are joined unchanged.
	 */
	public String getUrlThuml() {
		if (isAsset)
			return urlThuml;
		else {
			if (isS2) {
				return atsoftware + folder
						+ urlThuml.replace(original, "");
			} else
				return (photobucket + folder + urlThuml);
		}

	}

	public String getUrlFull() {
		if (isAsset)
			return urlFull;
		else {
			if (isS2) {
				return atsoftware + folder
						+ urlFull.replace(original, "");
			} else
				return (photobucket + folder + urlFull);

		}
	}

	/**
	 * Sets isS2 as a side effect, so later getUrlThuml and getUrlFull calls on a non-asset photo
	 * also use the second base.
	 */
	public String getUrlThumlAT() {
		isS2 = true;
		return atsoftware + folder
						+ urlThuml.replace(original, "");
	}

	public String getUrlFullAT() {
		isS2 = true;
		return atsoftware + folder
				+ urlFull.replace(original, "");
	}

	/**
	 * Returns the raw full string, with no prefix or folder added.
	 */
	public String getUrl() {

		return urlFull;

	}

	public int getVerCode() {
		return verCode;
	}

	public boolean isAsset() {
		return isAsset;
	}

	public void setAsset(boolean isAsset) {
		this.isAsset = isAsset;
	}
}

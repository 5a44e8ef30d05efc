package com.google.android.gms.ads;

/*
 * Plain stand-in for AdSize of the Google mobile ads service, written from the app's calls: the
 * named banner sizes, as tokens only (the stand-in AdView shows nothing).
 */
public class AdSize {

	public static final AdSize BANNER = new AdSize();
	public static final AdSize FULL_BANNER = new AdSize();
	public static final AdSize LEADERBOARD = new AdSize();
	public static final AdSize MEDIUM_RECTANGLE = new AdSize();
	public static final AdSize FLUID = new AdSize();
	public static final AdSize LARGE_BANNER = new AdSize();
	public static final AdSize SMART_BANNER = new AdSize();

	/**
	 * Unlike the real class, no AdSize(width, height) constructor here.
	 */
	private AdSize() {
	}
}

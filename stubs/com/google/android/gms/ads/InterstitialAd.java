package com.google.android.gms.ads;

import android.content.Context;

/*
 * Plain stand-in for InterstitialAd of the Google mobile ads service, written from the app's calls:
 * loadAd reports no fill to its AdListener and isLoaded() stays false, unless a test called
 * MobileAds.setTestFill(true); then the load reports loaded and show() reports opened and closed.
 * Callbacks are posted to the main looper and go to the listener set by then.
 */
public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Unlike the real InterstitialAd, this loads even when no ad unit id was set.
	 */
	public void loadAd(AdRequest request) {
		final boolean fill = MobileAds.fills();
		MobileAds.post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				MobileAds.deliver(adListener, fill);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		MobileAds.post(new Runnable() {
			@Override
			public void run() {
				if (adListener == null)
					return;
				adListener.onAdOpened();
				adListener.onAdClosed();
			}
		});
	}
}

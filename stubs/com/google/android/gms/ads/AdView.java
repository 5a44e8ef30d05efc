package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/*
 * Plain stand-in for AdView of the Google mobile ads service, written from the app's calls: an
 * empty view whose loadAd reports no fill to its AdListener, unless a test called
 * MobileAds.setTestFill(true), which makes it report loaded. Nothing after destroy() is reported.
 */
public class AdView extends View {

	private AdListener adListener;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Unlike the real AdView, this loads without checking that ad size and unit id were set.
	 */
	public void loadAd(AdRequest request) {
		final boolean fill = MobileAds.fills();
		MobileAds.post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed)
					MobileAds.deliver(adListener, fill);
			}
		});
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		destroyed = true;
	}
}

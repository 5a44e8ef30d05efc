package com.google.android.gms.ads;

/*
 * Plain stand-in for AdListener of the Google mobile ads service, written from the app's calls:
 * the callbacks of AdView and InterstitialAd, each doing nothing unless overridden.
 */
public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}

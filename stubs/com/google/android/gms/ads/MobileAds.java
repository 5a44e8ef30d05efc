package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/*
 * Plain stand-in for MobileAds of the Google mobile ads service, written from the app's calls; no
 * ad is ever fetched. By default no ad fills: every load ends in its failed-to-load callback
 * (error code 3, no fill), posted to the main looper, and isLoaded() stays false.
 *
 * FOR TESTS ONLY: setTestFill(true) makes later loads end in their loaded callback instead, and a
 * shown ad then reports opened (and, for a rewarded video, started and rewarded) and closed.
 * Nothing in the app calls it.
 */
public class MobileAds {

	static final int ERROR_NO_FILL = 3;

	private static volatile boolean testFill;

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	private MobileAds() {
	}

	/** For tests only: true makes ad loads fill; false (the default) makes them fail. */
	public static void setTestFill(boolean fill) {
		testFill = fill;
	}

	static boolean fills() {
		return testFill;
	}

	static void post(Runnable r) {
		HANDLER.post(r);
	}

	/** Tells the listener set now, if any, how a banner or interstitial load ended. */
	static void deliver(AdListener adListener, boolean fill) {
		if (adListener == null)
			return;
		if (fill)
			adListener.onAdLoaded();
		else
			adListener.onAdFailedToLoad(ERROR_NO_FILL);
	}

	/**
	 * Does nothing here, where the real call starts the ads SDK.
	 */
	public static void initialize(Context context, String applicationCode) {
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		// Gives a new object on each call here, where the real method returns one shared instance.
		return new StandInRewardedVideoAd();
	}

	private static class StandInRewardedVideoAd implements RewardedVideoAd {
		private RewardedVideoAdListener listener;
		private boolean loaded;

		@Override
		public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
			this.listener = listener;
		}

		@Override
		public void loadAd(String adUnitId, AdRequest request) {
			final boolean fill = fills();
			post(new Runnable() {
				@Override
				public void run() {
					loaded = fill;
					if (listener == null)
						return;
					if (fill)
						listener.onRewardedVideoAdLoaded();
					else
						listener.onRewardedVideoAdFailedToLoad(ERROR_NO_FILL);
				}
			});
		}

		@Override
		public boolean isLoaded() {
			return loaded;
		}

		@Override
		public void show() {
			if (!loaded)
				return;
			loaded = false;
			post(new Runnable() {
				@Override
				public void run() {
					if (listener == null)
						return;
					listener.onRewardedVideoAdOpened();
					listener.onRewardedVideoStarted();
					listener.onRewarded(new RewardItem() {
					});
					listener.onRewardedVideoAdClosed();
				}
			});
		}
	}
}

package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/*
 * Plain stand-in for RewardedVideoAd of the Google mobile ads service, written from the app's
 * calls; MobileAds.getRewardedVideoAdInstance gives one that never fills unless a test called
 * MobileAds.setTestFill(true).
 */
public interface RewardedVideoAd {

	void setRewardedVideoAdListener(RewardedVideoAdListener listener);

	void loadAd(String adUnitId, AdRequest request);

	boolean isLoaded();

	void show();
}

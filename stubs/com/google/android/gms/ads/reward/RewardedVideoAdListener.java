package com.google.android.gms.ads.reward;

/*
 * Plain stand-in for RewardedVideoAdListener of the Google mobile ads service, written from the
 * app's calls: the rewarded video callbacks, all posted to the main looper.
 */
public interface RewardedVideoAdListener {

	void onRewardedVideoAdLoaded();

	void onRewardedVideoAdOpened();

	void onRewardedVideoStarted();

	void onRewardedVideoAdClosed();

	void onRewarded(RewardItem reward);

	void onRewardedVideoAdLeftApplication();

	void onRewardedVideoAdFailedToLoad(int errorCode);
}

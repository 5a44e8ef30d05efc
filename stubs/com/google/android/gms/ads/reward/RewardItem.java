package com.google.android.gms.ads.reward;

/*
 * Plain stand-in for RewardItem of the Google mobile ads service, written from the app's calls:
 * the reward passed to onRewarded; the app reads nothing from it.
 */
public interface RewardItem {
}

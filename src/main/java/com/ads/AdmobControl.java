/*
 * Starts the mobile ads SDK, records the screen size and aspect ratio in static fields, and shows
 * an interstitial on demand. init reads the app id from resources and keeps the literal id if that
 * lookup throws. It then measures the display, initialises MobileAds, creates a default folder
 * through FileManager and shows a loading dialog for 1400 ms. AdsBanner reads the static ratio to
 * choose sizes and margins, so init has to run before banners are built, or ratio stays 0.
 */
package com.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.welrelin.libapp.R;
import com.dialog.Dialog_Loading;
import com.garnevan.FileManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdmobControl {

    public static int screen_w = 0;
    public static int screen_h = 0;

    /**
     * Height divided by width, for example 1920 / 1080 ≈ 1.78 on a portrait phone; it stays 0
     * until init succeeds.
     */
    public static float ratio = 0;

    // khởi tạo admob
    public static void init(Activity mActivity){
        String idApp = "ca-app-pub-0000000000000000~0000000000";
        try {
            idApp = mActivity.getString(R.string.admod_idapp);
        } catch (Exception e) {
        }
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // init vùng hiển thị
            screen_w = displayMetrics.widthPixels;
            screen_h = displayMetrics.heightPixels;
            // A zero dimension would make the ratio infinite or NaN, so ratio keeps its old value
            // instead.
            if (screen_w != 0 && screen_h != 0) {
                ratio = (float) screen_h / (float) screen_w;
            }
            // This is in the same try as the measuring, so an exception while reading the metrics
            // also skips SDK initialisation.
            MobileAds.initialize(mActivity, idApp);
        } catch (Exception e) {
        }
        FileManager.createDefaultFolder();
        Dialog_Loading mDialog_Loading = new Dialog_Loading(mActivity, true);
        if (mDialog_Loading != null) {
            mDialog_Loading.setTime(1400);
            mDialog_Loading.show();
        }
    }


    // hiển thị pop admob pupup
    public static void showPopup(final Activity mActivity){
        // Each call builds a new interstitial and shows it as soon as onAdLoaded fires. The other
        // callbacks are empty, so load failures and closes are ignored.
        final InterstitialAd mInterstitialAd =new InterstitialAd(mActivity);
        //set the ad unit ID
        mInterstitialAd.setAdUnitId(mActivity.getString(R.string.admob2));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int arg0) {
            }
            @Override
            public void onAdOpened() {

            }
        });
    }

}

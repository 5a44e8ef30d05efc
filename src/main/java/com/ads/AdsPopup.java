/*
 * Wraps one interstitial that load() preloads, show() displays on demand, and that reloads itself
 * after each close. isError records whether the last load attempt failed. It starts true, so
 * nothing counts as ready before a load. When isFinish is set, closing the ad also finishes the
 * host activity, which suits an ad shown on exit.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.welrelin.libapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsPopup {
    Activity mActivity;
    boolean isError = true;
    boolean isFinish;
    InterstitialAd interstitialAds;
    private ReadyListener readyListener;

    public AdsPopup(Activity mActivity, ReadyListener listener, boolean isFinish)
    {
        this.mActivity = mActivity;
        this.isFinish = isFinish;
        readyListener = listener;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void load()
    {
        String idAds_popup =  mActivity.getResources()
                .getString(R.string.admob2);

        // An empty unit id leaves isError true and keeps any earlier interstitial, and no request
        // is made.
        if(idAds_popup ==null || idAds_popup.equals(""))
        {
            isError = true;
            return;
        }

        // Every load replaces the previous interstitial with a new one.
        interstitialAds = new InterstitialAd(mActivity);
        //set the ad unit ID
        interstitialAds.setAdUnitId(idAds_popup);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // The activity is finished before the reload, so load still runs for a finishing
                // activity.
                if(isFinish)
                    mActivity.finish();
                // Reloading right away gives the next show() call an ad that is already loaded.
                load();
                if(readyListener != null)
                    readyListener.onAdClosed();
                Log.e("", "onAdClosed");
            }

            @Override
            public void onAdLeftApplication() {

                super.onAdLeftApplication();
                Log.e("", "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
                Log.e("", "onAdOpened");
            }
            @Override
            public void onAdLoaded() {
                isError = false;
                if(readyListener != null)
                    readyListener.onAdLoaded();
                Log.e("", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int error) {

                isError = true;
                if(readyListener != null)
                    readyListener.onAdFailedToLoad();
            }
        });

    }


    public void show(ReadyListener readyListener){
        // A non-null listener replaces the stored one, and null keeps the previous one.
        if(readyListener != null)
            this.readyListener = readyListener;
        // If no ad is loaded yet, the call is dropped and nothing is queued.
        if (interstitialAds != null &&interstitialAds.isLoaded())
        {
            interstitialAds.show();
        }
    }

    public boolean isLoaded(){
        if(interstitialAds != null)
            return interstitialAds.isLoaded();
        else
            return false;
    }

    public interface ReadyListener
    {
        void onAdClosed();
        void onAdLoaded();
        void onAdFailedToLoad();
    }
}

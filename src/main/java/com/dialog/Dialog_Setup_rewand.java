/*
 * Shows a dialog that unlocks a feature when the user watches a rewarded video ad, with a growing
 * wait between views. The constructor gets the ad instance, attaches its listener and starts a
 * load. onCreate binds the buttons and grid. show() reads the saved unlock time from SPref key
 * "CountdownRewand", where -1 means no wait is pending, and then either runs a mm:ss countdown on
 * the positive button or offers or loads the ad. Ad callbacks update that same button and the
 * saved times, and pass events on to an optional ReadyListener, while optional photo thumbnails
 * fill a grid through the inner adapter.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.bean.Object_Photo;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Dialog_Setup_rewand extends Dialog {

    /**
     * Supplies the strings, resources, ad context and Picasso context used throughout.
     */
    private Activity mActivity;
    private SPref pref;
    /**
     * Null means the grid is hidden and panelImage is shown; the adapter reads this field
     * directly.
     */
    private List<Object_Photo> list;
    private GridView gridItem;
    private ObjectAdapter adapterObject;
    private Button btnOk;

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * When true, loadAdRewand uses the fixed unit string written in the code instead of the
     * admob_rewand resource.
     */
    private boolean isTest = false;
    private ReadyListener readyListener;

    /**
     * onRewand follows a granted reward, onAdClose follows the ad closing, and onDialogClose
     * follows dismiss, cancel or the negative button.
     */
    public interface ReadyListener {
        void onRewand();
        void onDialogClose();
        void onAdClose();
    }

    public Dialog_Setup_rewand(Activity macti) {
        super(macti, R.style.DialogTheme);
        this.mActivity = macti;
        pref = new SPref(mActivity);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(macti);
        // The listener is attached before loadAdRewand runs at the end of the constructor, so the
        // load result reaches it.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // While a wait is pending the button is left alone, because the timer's onFinish
                // enables it. The btnOk null check covers an ad that loads before onCreate has
                // run.
                if (pref.getLong("CountdownRewand", -1) == -1) {
                    if (btnOk != null && mRewardedVideoAd.isLoaded()) {
                        btnOk.setEnabled(true);
                        btnOk.setText("Show Video Ad");
                        // Locale.US keeps upper-casing independent of the device language.
                        btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
                    }
                }


            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (readyListener != null) {
                    readyListener.onAdClose();
                }
                // cal is created in onCreate, so this callback expects the dialog to have been
                // created.
                cal.setTime(new Date());

                // The wait starts at 60000 ms and grows by one minute per closed ad until it
                // reaches five minutes, where no branch matches and it stays. For example, the
                // first close unlocks at now+60 s and stores 120000, the second unlocks at now+120
                // s, and the fifth and later unlocks at now+300 s.
                int timeCount = pref.getInt("timeCountRewand", 1000 * 60);
                long timeToUnlock = cal.getTimeInMillis() + timeCount;

                //get time increment
                if (timeCount == 1000 * 60) {
                    pref.set("timeCountRewand", 1000 * 60 * 2);
                } else if (timeCount == 1000 * 60 * 2) {
                    pref.set("timeCountRewand", 1000 * 60 * 3);
                } else if (timeCount == 1000 * 60 * 3) {
                    pref.set("timeCountRewand", 1000 * 60 * 4);
                } else if (timeCount == 1000 * 60 * 4) {
                    pref.set("timeCountRewand", 1000 * 60 * 5);
                }
                //set time unlock
                pref.setLong("CountdownRewand", timeToUnlock);

                btnOk.setEnabled(false);
                // The unlock time is saved so that show() can resume the countdown after the
                // dialog is reopened.
                long mLong = pref.getLong("CountdownRewand", -1);
                if (mLong - cal.getTimeInMillis() > 0) {
                    // Only one timer runs at a time; if one already exists it keeps its own end
                    // time.
                    if (countDownTimer == null) {
                        countDownTimer = new CountDownTimer((mLong - cal.getTimeInMillis()), 1000) {
                            public void onTick(long millisUntilFinished) {
                                String FORMAT = "%02d:%02d";
                                // Whole hours are subtracted from the minutes and whole minutes
                                // from the seconds. For example, 95000 ms gives 1 minute and 95-60
                                // = 35 seconds, shown as "01:35".
                                btnOk.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                            }

                            // Clears the pending marker and re-enables the button, then offers the
                            // ad or requests a new one. Nulling the timer lets a later close or
                            // show start a fresh countdown.
                            public void onFinish() {
                                btnOk.setEnabled(true);
                                pref.setLong("CountdownRewand", -1);
                                if (mRewardedVideoAd.isLoaded()) {
                                    btnOk.setText("Show Video Ad");
                                } else {
                                    btnOk.setText(mActivity.getString(R.string.Loading));
                                    loadAdRewand();
                                }
                                countDownTimer = null;
                            }
                        };
                        countDownTimer.start();
                    }

                } else {
                    pref.setLong("CountdownRewand", -1);
                }
            }

            @Override
            public void onRewarded(RewardItem mRewardItem) {
                // Replaces the prompt with the thank-you text and hides the button until the next
                // show().
                TextView tvwMess = (TextView) findViewById(R.id.tvwMess);
                tvwMess.setText(mActivity.getString(R.string.Thefeatureisunlocked)
                        + " " + mActivity.getString(R.string.Thankyou));

                btnOk.setVisibility(View.GONE);

                cal.setTime(new Date());
                //set 4'
                long timeToUnlock = cal.getTimeInMillis() + (1000 * 60 * 4);
                // Stores a four-minute unlock time. If onRewardedVideoAdClosed runs after this, it
                // overwrites the value with its own step-based time.
                pref.setLong("CountdownRewand", timeToUnlock);
                if (readyListener != null) {
                    readyListener.onRewand();
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
        });
        // Loading starts at construction so that an ad may be ready by the time show() is called.
        loadAdRewand();
    }

    private void loadAdRewand() {
        if (isTest) {
            //test
            String deviceId = "ca-app-pub-3940256099942544/5224354917";
            mRewardedVideoAd.loadAd(deviceId, new AdRequest.Builder()
                    .build());

        } else {
            // The ad unit comes from the admob_rewand string resource.
            mRewardedVideoAd.loadAd(mActivity.getString(R.string.admob_rewand),
                    new AdRequest.Builder().build());
        }
    }

    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    private Calendar cal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setup_rewand);
        DialogFuns.screenBrightness(this);
        setCanceledOnTouchOutside(true);
        // btnOk must be bound here because init, show and the ad callbacks use it without a null
        // check.
        btnOk = (Button) findViewById(R.id.dialog_positive);
        // Captures the time when the dialog was created; show() resets it to the moment of its
        // own call before measuring the remaining cooldown.
        cal = GregorianCalendar.getInstance();
        cal.setTime(new Date());
        init();
    }


    private void init() {

        Button btnNo = (Button) findViewById(R.id.dialog_negative);
        btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
        btnNo.setText(btnNo.getText().toString().toUpperCase(Locale.US));

        // When an ad is already loaded, the button keeps its layout text until the loaded callback
        // or show() changes it.
        if (!mRewardedVideoAd.isLoaded()) {
            btnOk.setText(R.string.Loading);
            btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click while no ad is loaded does nothing.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFuns.dismissDialog(Dialog_Setup_rewand.this);
                if (readyListener != null) {
                    readyListener.onDialogClose();
                }
            }
        });

        gridItem = (GridView) findViewById(R.id.lvItem);
        adapterObject = new ObjectAdapter();
        // list is only non-null here when setList ran before onCreate.
        if (list != null) {
            gridItem.setAdapter(adapterObject);
            if (gridItem != null) {
                if (gridItem.getVisibility() != View.VISIBLE) {
                    gridItem.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (gridItem != null) {
                if (gridItem.getVisibility() != View.GONE) {
                    gridItem.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * A non-null list shows the grid with the adapter and hides panelImage. A null list removes
     * the adapter and hides the grid.
     */
    public void setList(List<Object_Photo> list) {
        LinearLayout panelImage = (LinearLayout) findViewById(R.id.panelImage);
        this.list = list;
        if (list != null) {
            if (gridItem != null) {
                if (gridItem.getVisibility() != View.VISIBLE) {
                    gridItem.setVisibility(View.VISIBLE);
                }
            }
            if (panelImage != null) {
                if (gridItem.getVisibility() != View.GONE) {
                    panelImage.setVisibility(View.GONE);
                }
            }

            // adapterObject is still null if this runs before onCreate's init.
            if (adapterObject == null) {
                adapterObject = new ObjectAdapter();
            }
            gridItem.setAdapter(adapterObject);
            // The adapter reads the list field directly, so this redraw picks up the new list.
            adapterObject.notifyDataSetChanged();
        } else {
            if (gridItem != null) {
                if (gridItem.getVisibility() != View.GONE) {
                    gridItem.setAdapter(null);
                    gridItem.setVisibility(View.GONE);
                }
            }
            if (panelImage != null) {
                if (gridItem.getVisibility() != View.VISIBLE) {
                    panelImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // The listener is told only after the dialog has closed. cancel() below does it in the
        // opposite order.
        super.dismiss();
        if (readyListener != null) {
            readyListener.onDialogClose();
        }
    }

    @Override
    public void cancel() {
        if (readyListener != null) {
            readyListener.onDialogClose();
        }
        super.cancel();
    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, so btnOk, cal and gridItem are set after
        // this call.
        super.show();
        if (list != null) {
            // Fades grid items in, with each column and row delayed by 0.2 of the animation.
            GridLayoutAnimationController controller = new GridLayoutAnimationController(AnimationUtils.loadAnimation(mActivity, R.anim.alpha0to100), .2f, .2f);
            gridItem.setLayoutAnimation(controller);
        }
        // Restores the button that onRewarded hid.
        btnOk.setVisibility(View.VISIBLE);
        if (pref.getLong("CountdownRewand", -1) != -1) {
            btnOk.setEnabled(false);
            long mLong = pref.getLong("CountdownRewand", -1);
            // The remainder is measured against the current time, taken here on every show.
            cal.setTime(new Date());
            // A positive remainder means the wait is still running, so a countdown is shown.
            // Otherwise the wait ended while the dialog was closed, so the marker is cleared and
            // the ad is offered.
            if (mLong - cal.getTimeInMillis() > 0) {
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer((mLong - cal.getTimeInMillis()), 1000) {
                        public void onTick(long millisUntilFinished) {
                            String FORMAT = "%02d:%02d";
                            btnOk.setText("" + String.format(FORMAT,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                        }

                        public void onFinish() {
                            btnOk.setEnabled(true);
                            pref.setLong("CountdownRewand", -1);
                            if (mRewardedVideoAd.isLoaded()) {
                                btnOk.setText("Show Video Ad");
                            } else {
                                btnOk.setText(mActivity.getString(R.string.Loading));
                                loadAdRewand();
                            }
                            countDownTimer = null;
                        }
                    };
                    countDownTimer.start();
                }

            } else {
                pref.setLong("CountdownRewand", -1);
                showAdOrLoad();
            }

        } else {
            showAdOrLoad();
        }

        // Upper-cases whichever label was just set; the timer's digit labels are not affected.
        btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
        TextView tvwMess = (TextView) findViewById(R.id.tvwMess);
        // Resets the prompt every time, replacing the thank-you text left by onRewarded.
        tvwMess.setText(R.string.ViewAdToUnlock);
    }

    /**
     * Shared by show() and the ad-closed callback; null means no countdown is running.
     */
    CountDownTimer countDownTimer;

    /** Offers the loaded ad, or shows the loading label and asks for one. */
    private void showAdOrLoad() {
        // Only the loaded branch enables the button; the loading branch leaves its enabled state
        // as it was.
        if (mRewardedVideoAd.isLoaded()) {
            btnOk.setText("Show Video Ad");
            btnOk.setEnabled(true);
        } else {
            btnOk.setText(mActivity.getString(R.string.Loading));
            loadAdRewand();
        }
    }


    /**
     * Serves one thumbnail per list entry. getCount needs list to be non-null, which holds
     * wherever this adapter is set on the grid.
     */
    public class ObjectAdapter extends BaseAdapter {

        /**
         * Target thumbnail size in pixels, read once per adapter from dimension resources.
         */
        int w_item = mActivity.getResources().getDimensionPixelOffset(R.dimen.whframetabitem);
        int h_item = mActivity.getResources().getDimensionPixelOffset(R.dimen.whframetabitemh);

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns no item, so the list is read by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ObjectAdapter.ViewHolder holder;
            // A new row is inflated only when no recycled view is passed in; otherwise its
            // ViewHolder is reused from the tag.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_dialog_frames, viewGroup, false);
                holder = new ObjectAdapter.ViewHolder();
                assert view != null;
                holder.imageView = (ImageView) view.findViewById(R.id.img);
                view.setTag(holder);
            } else {
                holder = (ObjectAdapter.ViewHolder) view.getTag();
            }


            final Object_Photo photo = list.get(position);
            final ObjectAdapter.ViewHolder finalHolder = holder;
            // Loads the main thumbnail at high priority and fits it inside the item size, with a
            // placeholder color while loading and an error drawable on failure.
            Picasso.with(mActivity)
                    .load(photo.getUrlThuml())
                    .priority(Picasso.Priority.HIGH)
                    .error(R.drawable.bgimgloaderor2)
                    .placeholder(R.color.placeholderSialogFramesMain)
                    .resize(w_item, h_item)
                    .centerInside()
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        // Makes one more attempt with getUrlThumlAT into the same ImageView. Its
                        // callbacks are empty, so the error drawable stays if this attempt also
                        // fails.
                        @Override
                        public void onError() {
                            //fall back to the alternate thumbnail
                            Picasso.with(mActivity)
                                    .load(photo.getUrlThumlAT())
                                    .error(R.drawable.bgimgloaderor2)
                                    .placeholder(R.color.placeholderSialogFramesMain)
                                    .resize(w_item, h_item)
                                    .centerInside()
                                    .into(finalHolder.imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    });
                        }
                    });

            return view;
        }

        /**
         * Caches the row's ImageView so recycled views skip findViewById.
         */
        class ViewHolder {
            ImageView imageView;
        }
    }
}

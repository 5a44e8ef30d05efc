/*
 * Exit-confirmation dialog with OK and No buttons and an ad area at the bottom. onCreate hides the
 * cross-promotion panel, wires the buttons and starts the banner in initAds. If the banner reports
 * failure, loadCAD fills the panel with a shuffled entry from CommonStore.appCenter and greys the
 * background. Without a ReadyListener, OK finishes the owning activity and No just dismisses; with
 * one, both buttons are passed to it instead.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;
import com.garnevan.VisiableView;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Dialog_Exit extends Dialog {

    private Activity mActivity;
    private ReadyListener readyListener;

    /**
     * Uses the DialogTheme style and leaves readyListener null, so both buttons keep their
     * built-in behaviour.
     */
    public Dialog_Exit(Activity macti) {
        super(macti, R.style.DialogTheme);
        this.mActivity = macti;
    }

    /**
     * Unlike the other constructor, this one applies no custom style, so the dialog gets the
     * activity's default dialog theme.
     */
    public Dialog_Exit(Activity mActivity, ReadyListener readyListener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.readyListener = readyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.dialog_exit);
        DialogFuns.screenBrightness(this);
        // The cross-promotion panel starts hidden and only appears if the banner fails and fillAds
        // runs.
        VisiableView.set(this, R.id.adspanel1, View.GONE);
        init();
        initAds();
        this.setCanceledOnTouchOutside(true);
    }

    private void init() {
        Button btnOk = (Button) findViewById(R.id.dialog_positive);
        Button btnNo = (Button) findViewById(R.id.dialog_negative);
        if (btnOk != null) {
            // Locale.US keeps the upper-casing independent of the device language, so letters such
            // as 'i' are not mapped to locale-specific forms.
            btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (readyListener == null) {
                        mActivity.finish();
                    } else readyListener.onOk();
                }
            });
        }
        if (btnNo != null) {
            btnNo.setText(btnNo.getText().toString().toUpperCase(Locale.US));
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (readyListener == null) {
                        DialogFuns.dismissDialog(Dialog_Exit.this);
                    } else readyListener.onNo();
                }
            });
        }
    }

    /**
     * Fallback ad used when the banner fails. It hides the panel first, so it stays hidden unless
     * an entry is actually filled in.
     */
    private void loadCAD() {
        VisiableView.set(this, R.id.adspanel1, View.GONE);
        if (CommonStore.appCenter != null) {
            List<Object_AdsApps> listItem = CommonStore.appCenter.getListNoRandom(mActivity);
            if (listItem != null && listItem.size() > 0) {
                // Shuffling makes get(0) a random entry on each call. Only lists with more than
                // one entry are used, so a one-entry list leaves the panel hidden.
                Collections.shuffle(listItem);
                try {
                    if (listItem.size() > 1)
                        fillAds(R.id.adspanel1, R.id.adsicon1, R.id.adstitle1, R.id.btnad, listItem.get(0));
                } catch (IndexOutOfBoundsException e) {

                }
            }
        }
    }

    /**
     * The panel is made visible as soon as all four views are looked up, before app is checked. A
     * missing panel throws a NullPointerException on setVisibility, which leaves isVail false and
     * ends the method.
     */
    private void fillAds(int idadspanel, int idimg, int idname, int idbtn, final Object_AdsApps app) {
        ImageView img = null;
        TextView name = null;
        LinearLayout adspanel = null;
        Button btn = null;
        boolean isVail = false;
        try {
            img = (ImageView) findViewById(idimg);
            name = (TextView) findViewById(idname);
            adspanel = (LinearLayout) findViewById(idadspanel);
            btn = (Button) findViewById(idbtn);
            adspanel.setVisibility(View.VISIBLE);
            isVail = true;
        } catch (NullPointerException e) {
        }
        if (!isVail || app == null) {
            return;
        }
        if (img != null) {
            Picasso.with(mActivity)
                    .load(app.getIconUrl())
                    .priority(Picasso.Priority.LOW)
                    .placeholder(R.drawable.bg_loadingimage_blue)
                    .into(img);
        }
        if (name != null) {
            name.setText(app.getName1());
        }
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					// The app's package name is passed as both arguments to goTOAppGP.
					new InstallFuns(mActivity).goTOAppGP(app.getPackageName(),app.getPackageName());
                }
            });
        }
    }

    AdsBanner banner1;

    /**
     * The black background stays while the banner loads or shows; onFail switches it to grey
     * together with the fallback panel.
     */
    public void initAds() {
        LinearLayout mainPanel = (LinearLayout) findViewById(R.id.mainPanel);
        mainPanel.setBackgroundColor(Color.BLACK);
        AdsBanner banner = (AdsBanner) findViewById(R.id.bannerView);
        if (banner != null) {
            banner.setReadyListener(new AdsBanner.ReadyListener() {
                @Override
                public void onShowComplete() {
                    // A banner that shows successfully keeps the cross-promotion panel hidden, so
                    // the two never appear together.
                    VisiableView.set(Dialog_Exit.this, R.id.adspanel1, View.GONE);
                }

                @Override
                public void onATBannerComplete() {
                }

                @Override
                public void onFail() {
                    loadCAD();
                    LinearLayout mainPanel = (LinearLayout) findViewById(R.id.mainPanel);
                    mainPanel.setBackgroundColor(Color.parseColor("#c4c4c4"));
                }
            });
            banner.show();
        }
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, which starts the banner through initAds.
        super.show();
        if (banner1 != null) {
            banner1.show();
        }
    }

    /**
     * Replaces the default button actions: onOk is called instead of finishing the activity, and
     * onNo instead of dismissing.
     */
    public interface ReadyListener {
        void onOk();

        void onNo();
    }

}

package com.main;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.ads.AdsPopup;
import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.garnevan.StartResuitActivity;
import com.mobeta.android.dslv.DragSortListView;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {

    class LoadingFramesAsync extends AsyncTask<Integer, Bitmap, String> {

        @Override
        protected void onPreExecute() {
            // isBlur stays false from here until the frames and colors below are applied at the
            // end of onPostExecute.
            isBlur = false;
            showDialogProgress(100);
        }

        @Override
        protected String doInBackground(Integer... id) {

            if (thisObj_Layout != null) {
                final List<Object_Slot> l = thisObj_Layout.getList();
                if (l != null) {
                    for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
                        final Object_Slot Obj_slot = thisObj_Layout.getList().get(i);
                        if (Obj_slot == null)
                            continue;
                        final int k = i;
                        // The slot views belong to the UI thread, so their listeners are set there
                        // even though this loop runs in the background. k and Obj_slot are final
                        // copies so that each listener keeps its own slot.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Obj_slot.getMenu().setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                index_Pickimage = k;
                                                thisObj_slot = Obj_slot;
                                                // The menu opens the picker in MODE_EDIT and the
                                                // text view opens it in MODE_PICK. Both first record
                                                // which slot is being changed.
                                                showQaPickImage(v, MODE_EDIT);
                                            }
                                        });
                                Obj_slot.getTextView().setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                index_Pickimage = k;
                                                thisObj_slot = Obj_slot;
                                                showQaPickImage(v, MODE_PICK);
                                            }
                                        });

                            }
                        });
                    }
                }
            }
            if (arrObject_Photo.length > 0) {
                // isFirstLoad is set only in onPostExecute. The photo is therefore loaded on the
                // first run only, and later runs just rebind the slot listeners.
                if (!isFirstLoad){
                // With no bitmap yet, mImageCaptureUri is rebuilt from the first photo path. An
                // existing bitmap keeps the current Uri, and onProgressUpdate then goes straight
                // to fillBitmapToIMG.
                if (thisPhotoBitmap == null) {
                    mImageCaptureUri = Uri.fromFile(new File(arrObject_Photo[0]));
                }
                // This overload of onProgressUpdate takes a Uri and an int. Here it is called
                // straight from the worker thread rather than through publishProgress, so all view
                // work inside it has to reach the UI thread by itself.
                onProgressUpdate(mImageCaptureUri, 0);
            }
            }
            return null;
        }

        protected void onProgressUpdate(Uri uri, int index) {
            final Uri uri1 = uri;
            if (thisPhotoBitmap != null) {
                fillBitmapToIMG();
                return;
            } else {
                TimerTask tt = new TimerTask() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                // w and h stay 0 if opening or reading the stream throws. The
                                // fallbacks after the catch blocks then turn the target into
                                // screen_w by screen_w.
                                int w = 0;
                                int h = 0;
                                try {

                                    ContentResolver cr = getContentResolver();
                                    InputStream inputStream = null;

                                    inputStream = cr.openInputStream(uri1);

                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // inJustDecodeBounds reads only the image size into options
                                    // and allocates no pixels. If the stream cannot be decoded,
                                    // outWidth and outHeight are left non-positive.
                                    options.inJustDecodeBounds = true;

                                    BitmapFactory.decodeStream(inputStream, null, options);

                                    int imageWidth = options.outWidth;
                                    int imageHeight = options.outHeight;
                                    // The shorter side is set to screen_w and the other side keeps
                                    // the aspect ratio. For example, a 1000x2000 image with
                                    // screen_w 720 gives w=720 and h=1440, and a 3000x2000 image
                                    // gives h=720 and w=1080.
                                    if (imageWidth < imageHeight) {
                                        w = screen_w;
                                        h = (int) (imageHeight * ((float) w / imageWidth));

                                    } else {
                                        h = screen_w;
                                        w = (int) (imageWidth * ((float) h / imageHeight));

                                    }
                                    // These retries handle sizes that decoded to 0. With a 0x0
                                    // image, 0*(720/0) is NaN, which casts to 0, so each retry
                                    // leaves one side at 0. The final checks below then give
                                    // 720x720.
                                    if (w <= 0) {
                                        w = screen_w;
                                        h = (int) (imageHeight * ((float) w / imageWidth));

                                    }
                                    if (h <= 0) {
                                        h = screen_w;
                                        w = (int) (imageWidth * ((float) h / imageHeight));

                                    }
                                    Log.e("", "----------------------------------------------------");
                                    Log.e("", w + " --- " + h);

                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (w == 0) {
                                    w = screen_w;
                                }

                                if (h == 0) {
                                    h = screen_w;
                                }

                                // Only the size comes from uri1. The pixels are always loaded from
                                // arrObject_Photo[0], resized to w by h and center-cropped into t.
                                Picasso.with(getBaseContext()).load(new File(arrObject_Photo[0]))
                                        .resize(w, h).centerCrop().priority(Picasso.Priority.HIGH).into(t);
                            }
                        });
                    }
                };
                // A non-daemon Timer runs the task once after 500 ms. The task then posts the
                // decode and the Picasso load back to the UI thread through runOnUiThread.
                new Timer(false).schedule(tt, 500);

            }

        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onPostExecute(String unused) {
            hideDialogProgress();
            isFirstLoad = true;
            // The menu listeners are bound again here and the menus are made visible, because a
            // save hides them.
            for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
                final int k = i;
                final Object_Slot Obj_slot = thisObj_Layout.getList().get(i);
                Obj_slot.getMenu().setVisibility(View.VISIBLE);
                Obj_slot.getMenu().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        index_Pickimage = k;
                        thisObj_slot = Obj_slot;
                        showQaPickImage(v, MODE_EDIT);
                    }
                });

            }

            try {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(IBlurPhoto_Activity.this);
                bgcolor = prefs.getInt(keyBG, -1);

                if (include == null) {
                    include = (LinearLayout) findViewById(R.id.include);
                }
                LinearLayout.LayoutParams viewParams2;
                // GridStyle 0 gives a square of screen_w. Style 1 adds typeSize2 to the height,
                // and style 3 uses GridHoriSize. Any other value gets height 0 with weight 1,
                // which fills the space left in the parent.
                if (GridStyle == 0) {
                    viewParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, screen_w, 0);
                } else if (GridStyle == 1) {
                    viewParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, screen_w + typeSize2, 0);
                } else if (GridStyle == 3) {
                    viewParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, GridHoriSize, 0);
                } else {
                    viewParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
                }
                viewParams2.setMargins(bordersize2, bordersize2,
                        bordersize2, bordersize2);
                include.setLayoutParams(viewParams2);
                ((LinearLayout) include.getParent()).getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);

                // The frame, color and text steps below index slots 0 and 1 directly, so the
                // layout must have at least two slots. A missing view or background throws
                // NullPointerException, and the catch below then skips the rest of the styling.
                thisObj_Layout.getList().get(0).getFrame().setBackgroundResource(thisFrameId);
                // -1 means no second frame drawable, and slot 1 keeps its current background.
                if (thisFrameId2 != -1)
                    thisObj_Layout.getList().get(1).getFrame().setBackgroundResource(thisFrameId2);

                // bgcolor defaults to -1 when keyBG is not stored. As an ARGB int that is opaque
                // white, which leaves the MULTIPLY filter showing the drawable unchanged.
                thisObj_Layout.getList().get(0).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
                thisObj_Layout.getList().get(1).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);

                thisObj_Layout.getList().get(0).getTextView().setBackgroundColor(bgcolor);
                thisObj_Layout.getList().get(1).getTextView().setBackgroundColor(bgcolor);
                // resize border
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.setMargins(bordersize,
                        bordersize,
                        bordersize,
                        bordersize);

                thisObj_Layout.getList().get(0).getFrame().setLayoutParams(lp);
                thisObj_Layout.getList().get(0).getTextView().setLayoutParams(lp);

                // The image's grandparent view must be a HorizontalScrollView. Any other type
                // throws ClassCastException, which the NullPointerException catch does not handle.
                HorizontalScrollView pa = (HorizontalScrollView) thisObj_Layout.getList().get(0).getImg().getParent().getParent();
                pa.setLayoutParams(lp);

                submainPanel = (FrameLayout) findViewById(R.id.mainpanelsub);
                // border12 is drawn with no padding, and every other frame gets dp5 padding on
                // each side.
                if (thisFrameId == R.drawable.border12) {
                    submainPanel.setPadding(0, 0, 0, 0);
                } else {
                    int desireSize = getResources().getDimensionPixelOffset(R.dimen.dp5);
                    submainPanel.setPadding(desireSize, desireSize, desireSize, desireSize);
                }

                submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
                setIsSave(false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            isBlur = true;
            final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Wisdom.otf");

            tvwText = (TextView) findViewById(R.id.tvwText);
            int textsize = pref.getInt("KEY_TEXTSIZE", 18);
            tvwText.setTextSize(textsize);
            tvwText.setTypeface(typeface);
            // An empty caption shows captionHit as a placeholder. SaveFileAsync hides the text
            // when it still equals that placeholder.
            if (cationtext.equals("")) {
                tvwText.setText((captionHit));
            } else {
                tvwText.setText((cationtext));
            }
            tvwText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showDialogCaption();
                }
            });

            // -1 means no gravity was chosen. Only FrameLayout and LinearLayout parents are
            // handled, because each needs its own LayoutParams type.
            if (layout_gravity != -1) {
                if (tvwText.getParent() instanceof FrameLayout) {
                    FrameLayout.LayoutParams viewParams3 = (FrameLayout.LayoutParams) tvwText
                            .getLayoutParams();
                    viewParams3.gravity = layout_gravity;
                    tvwText.setLayoutParams(viewParams3);
                }
                if (tvwText.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams viewParams3 = (LinearLayout.LayoutParams) tvwText
                            .getLayoutParams();
                    viewParams3.gravity = layout_gravity;
                    tvwText.setLayoutParams(viewParams3);
                }
            }

        }

    }

    int bordersize;
    int bordersize2;
    Target t;
    private int GridStyle = 0;
    private int GridHoriSize;
    private int typeSize2;
    public boolean isBlur;
    public DragSortListView lvLayers;
    public ToggleButton tbHideLayer;
    public List<View> listItem = new ArrayList<View>();

    public RadioButton rdiStickee;
    public FrameLayout submainPanel, panel;
    public Uri mImageCaptureUri;
    int screen_w;
    boolean isFirstLoad;
    String keyBG;
    String captionHit;

    String cationtext;
    int layout_gravity;
    int thisFrameId, thisFrameId2;
    Object_Slot thisObj_slot;
    LinearLayout include;
    Object_Layout thisObj_Layout;
    int MODE_PICK, MODE_EDIT;
    public TextView tvwText;
    String[] arrObject_Photo;
    int index_Pickimage;
    Bitmap thisPhotoBitmap;
    int bgcolor;
    public MyPhoto curentImg;

    public String fileName;

    public SPref pref;
    AdsPopup adsPopup;

    class SaveFileAsync extends AsyncTask<Integer, Integer, Uri> {

        @Override
        protected void onPreExecute() {

            // When stickers exist, the sticker tab and layer panel are shown and the hide toggle
            // is unchecked before capture.
            if (listItem.size() != 0) {
                animRdiSwith(rdiStickee);
                tbHideLayer.setChecked(false);
                lvLayers.setVisibility(View.VISIBLE);
                panel.setVisibility(View.VISIBLE);
            }

            if (tvwText != null) {
                String s = tvwText.getText().toString().trim();
                if (s.equals(captionHit)) {
                    tvwText.setVisibility(View.GONE);
                }

            }
            // The slot menus are hidden so they do not appear in the captured image. onPostExecute
            // makes them visible again.
            for (Object_Slot Obj_slot : thisObj_Layout.getList()) {

                Obj_slot.getMenu().setVisibility(View.GONE);

            }

            showDialogProgress(1500);

        }

        @Override
        protected Uri doInBackground(Integer... id) {

            try {
                // The 1400 ms wait gives the hide steps in onPreExecute time to be drawn before
                // combinProgress runs. It stays just under the 1500 passed to the progress dialog.
                Thread.sleep(1400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A null bitmap skips saving and yields a null Uri, which onPostExecute reports as a
            // failure.
            Bitmap bitmap = combinProgress();
            Uri uriImage = null;
            if (bitmap != null) {
                uriImage = new PCollageFuns().saveToSdCard(
                        IBlurPhoto_Activity.this,
                        ComonApp.getPathToSave(getBaseContext()),
                        ComonApp.getPathShort(getBaseContext()), fileName, bitmap, null);
            }

            return uriImage;
        }

        @Override
        protected void onPostExecute(final Uri uri) {
            // The caption is made visible again even when the save failed.
            tvwText.setVisibility(View.VISIBLE);
            for (Object_Slot Obj_slot : thisObj_Layout.getList()) {
                try {
                    Obj_slot.getMenu().setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {
                }

            }

            hideDialogProgress();
            // When an ad is loaded, the result screen opens only after the ad is closed. Otherwise
            // it opens at once.
            if (uri != null) {
                setIsSave(true);
                if (adsPopup != null) {
                    if (adsPopup.isLoaded()) {
                        adsPopup.show(new AdsPopup.ReadyListener() {

                            @Override
                            public void onAdLoaded() {

                            }

                            @Override
                            public void onAdFailedToLoad() {

                            }

                            @Override
                            public void onAdClosed() {
                                StartResuitActivity.start(
                                        IBlurPhoto_Activity.this,
                                        uri.getPath());
                            }
                        });
                    } else {
                        StartResuitActivity.start(IBlurPhoto_Activity.this, uri.getPath());
                    }
                } else {
                    StartResuitActivity.start(IBlurPhoto_Activity.this, uri.getPath());
                }
            } else {
                setIsSave(false);
                Random generator = new Random();
                // nextInt(2) picks one of two failure messages. Both carry the same code, 101.
                int r = generator.nextInt(2);
                switch (r) {
                    case 0:
                        Toast.makeText(
                                getBaseContext(),
                                getString(R.string.savefail)
                                        + " Error Code: 101",
                                Toast.LENGTH_LONG).show();
                        break;
                    default:
                        Toast.makeText(
                                getBaseContext(),
                                getString(R.string.savephotofail)
                                        + " Error Code: 101",
                                Toast.LENGTH_LONG).show();
                        break;
                }

            }

        }

    }

    public class MoveListener extends MoveGesture.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGesture detector) {
            PointF d = detector.getFocusDelta();
            float x_move = curentImg.getmFocusX();
            // The focus point moves by the gesture delta since the last event, so the image
            // follows the finger.
            x_move += d.x;
            float y_move = curentImg.getmFocusY();
            y_move += d.y;
            curentImg.setmFocusX(x_move);
            curentImg.setmFocusY(y_move);
            return true;
        }
    }

    public class RotateListener extends RotateGesture.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGesture detector) {
            float mRotationDegrees = curentImg.getmRotationDegrees();
            // The rotation delta is subtracted, which turns the image against the sign that
            // RotateGesture reports.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            curentImg.setmRotationDegrees(mRotationDegrees);
            return true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = curentImg.getmScaleFactor();
            mScaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            curentImg.setmScaleFactor(mScaleFactor);
            return true;
        }
    }
}

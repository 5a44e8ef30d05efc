/*
 * Builds a two-slot blur collage from the photo paths passed in the "LIST_PHOTO" extra. Slot 1 of
 * the current Object_Layout shows the first photo sharp, and slot 0 shows a
 * StackBlurManager-blurred copy of the same bitmap behind it. onCreate picks a random layout
 * through getAll, builds the bottom function bar (getListFuntion, then initBottom) and the layer
 * list, and starts LoadingFramesAsync. That task loads the photo through Picasso into Target t,
 * after which fillBitmapToIMG fills both slots. Stickers are MyPhoto views held in listItem and
 * panel in matching order; onTouch moves, rotates and scales the current one. Fields such as
 * GridStyle, bordersize2, bgcolor, blur_ratio and thisPhotoBitmap are shared state that many
 * handlers read to rebuild layout params, and SaveFileAsync renders mainPanel through
 * combinProgress.
 */
package com.main;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.adapter.AdapterO;
import com.ads.AdsPopup;
import com.ads.MCControl;
import com.welrelin.libgrid.R;
import com.bean.Object_HL;
import com.bean.Object_Layout;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_CaptionText;
import com.dialog.Dialog_Loading;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Paint;
import com.dialog.Dialog_Setup_rewand;
import com.dialog.Dialog_Tut_TapHold;
import com.enrique.stackblur.StackBlurManager;
import com.garnevan.FileManager;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;
import com.garnevan.VFEffects;
import com.telrono.Blur_control;
import com.mobeta.android.dslv.DragSortListView;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import com.view.imagezoom.PhotoViewAttacher;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Target;
import it.sephiroth.android.library.widget.HListView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import com.bean.Object_Photo;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.imagezoom.ImageZoom;
import it.sephiroth.android.library.picasso.Callback;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView.ScaleType;
import com.lornerex.CommonStore;
import com.dialog.Dialog_Confirm;
import com.garnevan.MainActivityFuns;
import java.io.File;
import java.io.FileNotFoundException;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.WindowManager;
import com.garnevan.DialogFuns;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import com.bean.Object_SMS;
import com.data.CenterGridFrames;
import com.data.CenterMes;
import com.data.CenterMesSimple;
import com.data.CenterOverlay;
import com.dialog.Dialog_ColorPicker;
import java.util.Timer;
import java.util.TimerTask;
import com.adapter.AdapterF;
import com.lornerex.Object_MenuApp;
import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.AdapterView;
import android.content.SharedPreferences;
import android.media.ExifInterface;
import android.preference.PreferenceManager;
import android.widget.HorizontalScrollView;
import com.dialog.Dialog_PickerImage;
import java.io.IOException;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.view.ScaleImageView;
import android.annotation.TargetApi;
import android.util.Log;
import com.garnevan.StartResuitActivity;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * The activity is the touch listener for every sticker layer it creates (onTouch) and the click
 * listener for btnSave (onClick). Photo slots belong to the Object_Layout attached under include,
 * while stickers are separate views stacked in panel above them.
 */
public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    AdsPopup adsPopup;
    /**
     * Same value as GridStyle code 3; every layout branch that tests GridStyle == 3 gives include
     * the GridHoriSize height.
     */
    private final int GridStyleHorizontal = 3;
    private final int TYPE_GRIDSTYLE = 103;
    private final int TYPE_LAYOUT = 102;
    public Button btnSave;
    public MyPhoto curentImg;
    Dialog_MessageCustome dialogMess;
    Dialog_Paint dialogPainting;
    public Dialog_Setup_rewand dialog_Setup;
    ImageView frame;
    public RadioButton rdiFrame;
    public RadioButton rdiStickee;
    LinearLayout include;
    /**
     * Cleared by DownloadFileAsync2 and LoadingFramesAsync before they run and set again at their
     * end; the layout item handler ignores taps while it is false, so a new layout cannot be
     * requested mid-load.
     */
    public boolean isBlur = false;
    /**
     * Kept in step with tvwIsSave by setIsSave; onBackClick shows the leave-or-keep-editing dialog
     * only while this is false.
     */
    public boolean isSave = true;
    /**
     * Output file name; init fills it from PCollageFuns.getfileName, and the "save to new photo"
     * choice in onClick replaces it before saving.
     */
    public String fileName = "";
    public HListView hlFuntion;
    public DragSortListView lvLayers;
    public Dialog_Loading mProgressDialog;
    public FrameLayout mainPanel;
    /**
     * Built during field initialization, before onCreate runs, with the activity as its context;
     * it stores the border sizes, text size, photo-pick method and tutorial flag.
     */
    public SPref pref = new SPref(this);
    public ToggleButton tbHideLayer;
    public TextView tvwIsSave;
    public TextView tvwText;
    ImageView overlay;
    public FrameLayout panel;
    public FrameLayout submainPanel;
    SeekBar sbAlpha;
    Object_Layout thisObj_Layout;
    Object_Slot thisObj_slot;
    /**
     * Sticker layers in stacking order. The drop listener in initLayoutView keeps panel's child
     * order equal to this list, and LayerAdapter shows one row per entry.
     */
    public List<View> listItem = new ArrayList<View>();
    /**
     * Form code: 0 gives include a height of screen_w, 1 gives screen_w + typeSize2, 3 gives
     * GridHoriSize, and any other value (2 in listStyle) lets include take the remaining weight
     * with height 0 and weight 1.
     */
    private int GridStyle = 0;
    private final int GridStyleSquare = 0;
    private final int GridStyleVertical = 1;
    private final int GridStyleMax = 2;

    /**
     * Height used for form 3, set in onCreate to three quarters of the screen width; a 1080 px
     * wide screen gives 810.
     */
    private int GridHoriSize = 0;
    private final int TYPE_BORDER = 100;
    private VFEffects vfeManager;
    private AdapterO adapterObject;
    private HListView hlObject;

    /**
     * Half of the height editorPanel has beyond a square of screen_w, measured after layout in
     * onCreate; with a 1700 px panel and screen_w 1080 it becomes (1700 - 1080) / 2 = 310. It
     * stays 0 until that posted runnable runs.
     */
    private int typeSize2 = 0;

    public LayerAdapter adapterLayer;

    String captionHit = "Enter Text";
    /**
     * Index into the overlay list that is showing; -1 means none. Index 0 of that list clears the
     * overlay, and tapping the shown index again clears it too.
     */
    int overlayThis = -1;
    /**
     * Same scheme as overlayThis, for the frame list shown in frame.
     */
    int frameThis = -1;
    /**
     * Background resource of slot 0's frame. The loading tasks give submainPanel no padding while
     * this is border12 and dp5 padding on every side otherwise.
     */
    int thisFrameId = R.drawable.border12;
    /**
     * Background resource of slot 1's frame; -1 leaves that frame's background untouched.
     */
    int thisFrameId2 = -1;
    int idFrames = -1;
    int numslot = 1;
    /**
     * Margin applied around slot 0's frame, text view and scroll container in the loading tasks;
     * read from KEY_BORDER_SIZEblur.
     */
    int bordersize = 0;
    /**
     * Margin around include on all four sides, set by the border-size seek bar and stored under
     * KEY_BORDER2_SIZEblur so it survives restarts.
     */
    int bordersize2 = 0;
    /**
     * Radius passed to StackBlurManager.process for slot 0. Every re-blur starts from
     * thisPhotoBitmap, so changing it never stacks blur on blur.
     */
    int blur_ratio = 30;
    ImageView.ScaleType scale_type = ImageView.ScaleType.FIT_CENTER;
    String tabSelected = "";
    /**
     * Set true when a loading task finishes; LoadingFramesAsync skips loading the photo once it is
     * true.
     */
    boolean isFirstLoad = false;
    /**
     * Layer index marked as selected when the chosen layer is not a MyPhoto; -1 when a MyPhoto (or
     * nothing) is selected. LayerAdapter highlights the drag handle of this row.
     */
    int isFrameSelected = -1;

    /**
     * Setup order matters: getExtra needs the content view because getAll looks up R.id.include;
     * getListFuntion reads arrObject_Photo set by getExtra; initBottom wraps the listFuntions that
     * getListFuntion filled; initLayoutView creates adapterLayer before any sticker can be added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MCControl.init(this);
        SettingManager.setFullScreen(this);
        SettingManager.setStatusBarColor(this, "#2f363f");
        setContentView(R.layout.activity_blurcollage);
        FileManager.createDefaultFolder();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Real display width in pixels; every slot width, sticker size and form height is derived
        // from it, replacing the default of 500.
        screen_w = displaymetrics.widthPixels;

        getExtra();

        init();
        getListFuntion();
        initBottom();
        initLayoutView();


        // Gesture detectors are fed from onTouch and write their results into curentImg's stored
        // focus, rotation and scale.
        mScaleControl = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateControl = new RotateGesture(getApplicationContext(), new RotateListener());
        mMoveControl = new MoveGesture(getApplicationContext(), new MoveListener());


        initAds();

        // An empty slot list closes the activity; fillBitmapToIMG and the loading tasks read slots
        // 0 and 1.
        if (thisObj_Layout.getList() == null || thisObj_Layout.getList().size() <= 0) {
            finish();
        }
        // Wires the slot menus, loads the first photo and applies borders, colors and the caption
        // once it finishes.
        new LoadingFramesAsync().execute(new Integer[]{0});

        GridHoriSize = (screen_w * 3) / 4;
        final RelativeLayout editorPanel = (RelativeLayout) findViewById(R.id.editorPanel);
        // Posted so it runs after the first layout pass, when editorPanel.getHeight() returns a
        // measured height instead of 0.
        editorPanel.post(new Runnable() {
            public void run() {
                typeSize2 = editorPanel.getHeight() - screen_w;
                typeSize2 = typeSize2 / 2;
            }
        });

        // The tap-and-hold tutorial opens on every start while the preference reads false.
        if (!pref.getBoolean(ComonApp.KEY_TUT_TAPHOLD, false)) {
            Dialog_Tut_TapHold tut_TapHold = new Dialog_Tut_TapHold(this);
            tut_TapHold.show();
        }

    }


    /**
     * Starts loading the popup ad early so SaveFileAsync can show it right after a successful
     * save.
     */
    private void initAds() {
        adsPopup = new AdsPopup(this, null, false);
        adsPopup.load();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes Picasso requests tagged with this activity; onPause pauses the same tag.
        Picasso.with(this).resumeTag(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Picasso.with(this).pauseTag(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the layout so its slot views are no longer referenced from the activity once it is
        // destroyed.
        thisObj_Layout = null;
        System.gc();
        super.onDestroy();
    }

    /**
     * Photo paths from the intent. Only element 0 is ever loaded, and the array length selects
     * which layouts Blur_control offers.
     */
    String[] arrObject_Photo;

    /**
     * Reads the paths and then builds a random layout with getAll(-1), so thisObj_Layout exists
     * before init and the loading task run.
     */
    public void getExtra() {
        Intent myintent = getIntent();
        Bundle myBundle = myintent.getExtras();
        if (myBundle != null) {
            arrObject_Photo = myBundle.getStringArray("LIST_PHOTO");
        }
        getAll(-1);
    }

    /**
     * Unblurred source photo. Slot 1 shows it and every blur of slot 0 is recomputed from it;
     * ImageFileAsync replaces it when the user repicks slot 1.
     */
    Bitmap thisPhotoBitmap;
    /**
     * Single Picasso target shared by both loading tasks; a null bitmap shows an error toast,
     * otherwise the bitmap becomes thisPhotoBitmap and both slots are refilled.
     */
    Target t = new Target() {

        @Override
        public void onPrepareLoad(Drawable arg0) {
        }

        @Override
        public void onBitmapLoaded(Bitmap arg0, Picasso.LoadedFrom arg1) {
            if (arg0 == null) {
                Toast.makeText(getBaseContext(), "Error load image. please try again.", Toast.LENGTH_LONG).show();
            } else {
                thisPhotoBitmap = arg0;
                fillBitmapToIMG();
            }
        }

        @Override
        public void onBitmapFailed(Drawable arg0) {
        }
    };


    /**
     * Fills both slots from thisPhotoBitmap and hides the progress dialog. It posts to the UI
     * thread, so it can be called from the loading tasks' worker threads.
     */
    private void fillBitmapToIMG() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {


                    // Slot 1 gets the sharp photo at a width of screen_w * type_spamlesize / 9;
                    // with screen_w 1080 and a value of 6 that is 720 px. CENTER keeps it at its
                    // natural size inside that width.
                    Object_Slot Obj_slot = thisObj_Layout.getList().get(1);
                    Obj_slot.getImg().setImageBitmap(thisPhotoBitmap);
                    LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(screen_w * Obj_slot.getType_spamlesize() / 9, LinearLayout.LayoutParams.MATCH_PARENT);
                    Obj_slot.getImg().setLayoutParams(viewParams);
                    // Removing the click listener and text turns the empty-slot prompt into a
                    // plain colored backdrop once a photo is in place.
                    Obj_slot.getTextView().setOnClickListener(null);
                    Obj_slot.getTextView().setText("");
                    Obj_slot.getTextView().setBackgroundColor(bgcolor);
                    Obj_slot.getImg().setScaleType(ImageView.ScaleType.CENTER);

                    Object_Slot Obj_slotbg = thisObj_Layout.getList().get(0);
                    // The blur is computed on the UI thread from the full source bitmap; slot 0 is
                    // then sized by fillImageSize with its layout params applied.
                    Obj_slotbg.getImg().setImageBitmap(new StackBlurManager(thisPhotoBitmap).process(blur_ratio));
                    Obj_slotbg.getTextView().setOnClickListener(null);
                    Obj_slotbg.getTextView().setText("");
                    Obj_slotbg.getTextView().setBackgroundColor(bgcolor);
                    fillImageSize(Obj_slotbg, true);
                    Obj_slotbg.getImg().setScaleType(scale_type);
                    hideDialogProgress();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(), "Error load image. please try again.", Toast.LENGTH_LONG).show();
                }


            }
        });

    }

    /**
     * Picks a slot width from type_spamlesize: 3 gives half of screen_w, 2 gives two thirds,
     * anything else the full width; on a 1080 px screen that is 540, 720 or 1080. It then arms a
     * one-shot matrix listener that zooms the image until its drawn rect covers the view.
     */
    private void fillImageSize(final Object_Slot Obj_slot, boolean isparam) {
        int sw = screen_w;
        if (Obj_slot.getType_spamlesize() == 3) {
            sw = screen_w / 2;
        } else if (Obj_slot.getType_spamlesize() == 2) {
            sw = (screen_w * 2) / 3;
        } else
            sw = screen_w;

        // With isparam true, the width goes on the image, its parent and its grandparent; callers
        // that only need the zoom redone after a style, border or blur change pass false.
        if (isparam) {
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(sw, LinearLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams viewParams2 = new FrameLayout.LayoutParams(sw, LinearLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams viewParams3 = new FrameLayout.LayoutParams(sw, LinearLayout.LayoutParams.MATCH_PARENT);
            ((View) Obj_slot.getImg().getParent()).setLayoutParams(viewParams3);
            Obj_slot.getImg().setLayoutParams(viewParams);

            ((View) Obj_slot.getImg().getParent().getParent()).setLayoutParams(viewParams2);
        }

        // Runs at the next matrix change of the slot image, which happens when a new bitmap or
        // layout is applied.
        Obj_slot.getImg().setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {

            @Override
            public void onMatrixChanged(RectF rect) {

                // k is how much the image must grow to fill the view's width: a 1080 px view
                // showing a 540 px wide rect gives k = 2. It is capped at 4, and the scale is
                // stored on the slot so BlurBWAsynctask can restore it.
                if (Obj_slot.getImg().getMeasuredWidth() > rect.right - rect.left) {
                    float k = ((float) Obj_slot.getImg().getMeasuredWidth()) / ((float) (rect.right - rect.left));
                    if (k > 4) k = 4;
                    Obj_slot.getImg().setScale(k, rect.right / 2, 0, true);

                    Obj_slot.setScale(k);
                }
                // Same check for height; when both sides are short, the height ratio is applied
                // last and is the one stored on the slot.
                if (Obj_slot.getImg().getMeasuredHeight() > rect.bottom - rect.top) {
                    float k = ((float) Obj_slot.getImg().getMeasuredHeight()) / ((float) (rect.bottom - rect.top));
                    if (k > 4) k = 4;
                    Obj_slot.getImg().setScale(k, rect.right / 2, 0, true);

                    Obj_slot.setScale(k);
                }
                // Removing the listener makes the fill a one-time zoom, so later user pans and
                // zooms are not undone.
                Obj_slot.getImg().setOnMatrixChangeListener(null);
            }
        });
    }

    /**
     * Swaps the whole collage: detaches the old container, drops each slot's image reference, then
     * chooses the Object_Layout whose id matches, or a random one when id is -1, and attaches its
     * container to include.
     */
    private void getAll(int id) {
        include = (LinearLayout) findViewById(R.id.include);
        if (thisObj_Layout != null) {
            include.removeAllViews();
            for (Object_Slot s : thisObj_Layout.getList()) {
                if (s.getImg() != null) {
                    s.setImg(null);
                }
            }
            thisObj_Layout = null;
        }
        // The candidate layouts depend on how many photos were passed in.
        List<Object_Layout> listFLayout = Blur_control.getListCollage(this, arrObject_Photo.length);
        if (id != -1) {
            for (Object_Layout f : listFLayout) {
                if (f.getId() == id) {
                    thisObj_Layout = f;
                    break;
                }
            }
        } else {
            // nextInt(7) yields 0 to 6, so the list for this photo count must hold at least seven
            // layouts.
            thisObj_Layout = listFLayout.get(new Random().nextInt(7));
        }
        include.removeAllViews();

        include.addView(thisObj_Layout.getContener());
    }

    /**
     * Checks the given radio button and plays the press animation. Choosing the sticker button
     * hides every slot menu so the menus do not sit over sticker work; any other button shows them
     * again.
     */
    public void animRdiSwith(RadioButton rdi) {
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_press);
            rdi.setChecked(true);
            rdi.startAnimation(
                    anim1);
            // A NullPointerException, as when the layout or a slot menu is missing, is swallowed
            // and leaves the menus as they were.
            if (rdi.equals(rdiStickee)) {
                for (Object_Slot i : thisObj_Layout.getList()) {
                    i.getMenu().setVisibility(View.GONE);
                }
            } else {
                for (Object_Slot i : thisObj_Layout.getList()) {
                    i.getMenu().setVisibility(View.VISIBLE);
                }
            }
        } catch (NullPointerException e) {
        }
    }


    public void init() {
        Configuration myConfig = getResources().getConfiguration();
        // Large and extra-large screens (size classes 3 and 4) raise persen from its default of 2
        // to 3; other sizes keep 2.
        switch (myConfig.screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                persen = 3;
                break;
            case 4:
                persen = 3;
                break;
        }


        // Border sizes come back from preferences; a nonzero outer margin marks ismargin_change so
        // the big-border item knows margins are applied.
        bordersize = pref.getInt("KEY_BORDER_SIZEblur", 0);
        bordersize2 = pref.getInt("KEY_BORDER2_SIZEblur", 0);
        if (bordersize2 != 0) ismargin_change = true;

        btnSave = (Button) findViewById(R.id.btnSave);
        tvwIsSave = (TextView) findViewById(R.id.tvwIsSave);
        mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
        panel = (FrameLayout) findViewById(R.id.panel);
        overlay = (ImageView) findViewById(R.id.overlay);
        frame = (ImageView) findViewById(R.id.frame);

        btnSave.setOnClickListener(this);
        fileName = PCollageFuns.getfileName();

        tbHideLayer = (ToggleButton) findViewById(R.id.btnhidelayer);
        // Hidden until the first sticker is added; the add methods and setTbHideVisiable show it
        // again.
        tbHideLayer.setVisibility(View.GONE);

        // Checked hides the layer list and sticker panel and switches the radio to frames;
        // unchecked shows both and switches to stickers.
        tbHideLayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    lvLayers.setVisibility(View.GONE);
                    panel.setVisibility(View.GONE);
                    animRdiSwith(rdiFrame);
                } else {
                    lvLayers.setVisibility(View.VISIBLE);
                    panel.setVisibility(View.VISIBLE);
                    animRdiSwith(rdiStickee);
                }
            }
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Wisdom.otf");
        tvwText = (TextView) findViewById(R.id.tvwText);
        tvwText.setTypeface(typeface);
        // An empty caption shows the captionHit placeholder; SaveFileAsync hides the caption when
        // it still shows that placeholder.
        if (cationtext.equals(""))
            tvwText.setText(captionHit);
        else {
            tvwText.setText(cationtext);
        }
        tvwText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialogCaption();
            }
        });

        rdiFrame = (RadioButton) findViewById(R.id.rdiFrame);
        rdiStickee = (RadioButton) findViewById(R.id.rdiStickee);

        // The frame tab hides layers; the sticker tab shows them, and with no stickers it shows a
        // toast and switches back to the frame tab after two seconds.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rdiFrame) {
                            tbHideLayer.setChecked(true);
                            lvLayers.setVisibility(View.GONE);
                            panel.setVisibility(View.GONE);
                        } else if (checkedId == R.id.rdiStickee) {
                            if (listItem.size() == 0) {
                                Toast.makeText(getBaseContext(), "no have sticker", Toast.LENGTH_LONG).show();
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        animRdiSwith(rdiFrame);
                                    }
                                }, 2000);
                            }
                            tbHideLayer.setChecked(false);
                            lvLayers.setVisibility(View.VISIBLE);
                            panel.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    Dialog_CaptionText dialog_CaptionText;

    /**
     * Placeholder width until onCreate reads the display metrics.
     */
    int screen_w = 500;
    int persen = 2;

    /**
     * Created in onCreate and fed every touch event in onTouch.
     */
    public ScaleGestureDetector mScaleControl;
    public RotateGesture mRotateControl;
    public MoveGesture mMoveControl;

    /**
     * Adds the finger's focus movement to curentImg's stored focus point; onTouch turns that point
     * into the translation of the image matrix.
     */
    public class MoveListener extends MoveGesture.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGesture Control) {
            PointF d = Control.getFocusDelta();
            float mFocusX = curentImg.getmFocusX();
            mFocusX += d.x;
            float mFocusY = curentImg.getmFocusY();
            mFocusY += d.y;

            curentImg.setmFocusX(mFocusX);
            curentImg.setmFocusY(mFocusY);
            return true;
        }
    }

    public class RotateListener extends
            RotateGesture.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGesture Control) {
            // The rotation delta is subtracted, which makes the sticker turn in the finger's
            // direction in screen coordinates.
            float mRotationDegrees = curentImg.getmRotationDegrees();
            mRotationDegrees -= Control.getRotationDegreesDelta();
            curentImg.setmRotationDegrees(mRotationDegrees);

            return true;
        }
    }

    public class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector Control) {
            float mScaleFactor = curentImg.getmScaleFactor();
            // The scale is multiplied by the gesture step and clamped to 0.1 to 10; a factor of 8
            // pinched by 1.5 becomes 12 and is held at 10.
            mScaleFactor = Math.max(0.1f,
                    Math.min(mScaleFactor * Control.getScaleFactor(), 10.0f));
            curentImg.setmScaleFactor(mScaleFactor);
            return true;
        }
    }

    int imgSelected = -1;

    public boolean isFirst = false;

    /**
     * Request codes that onActivityResult maps to ImageFileAsync mode 0 and mode 1.
     */
    public static final int PICK_FROM_CAMERA = 1;
    public static final int PICK_FROM_CAMERA2 = 11;
    /**
     * Source of the picked image; set by pickFromCamera or onActivityResult and read by
     * ImageFileAsync and the bounds-only checkScaleType.
     */
    public Uri mImageCaptureUri;

    int countImg = 2;

    /**
     * Caption gravity chosen in the caption dialog; -1 keeps the view's own gravity.
     */
    int layout_gravity = -1;

    /**
     * Caption text; empty means the placeholder is shown.
     */
    String cationtext = "";
    /**
     * Slot the last pick or edit menu was opened for; ImageFileAsync blurs the new picture when
     * this is 0 and makes it the new source photo otherwise.
     */
    int index_Pickimage = 0;
    int MODE_PICK = 0, MODE_EDIT = 1;


    public List<Object_HL> listFuntions = new ArrayList<Object_HL>();

    /**
     * Color multiplied into the frame backgrounds and the main panels; the loading tasks reload it
     * from default SharedPreferences under keyBG.
     */
    int bgcolor = Color.WHITE;
    String keyBG = "BG";

    /**
     * True while include carries the bordersize2 margins, so the big-border handler resets or
     * applies them only on a change.
     */
    boolean ismargin_change = false;




	/**
	 * Shows tvwIsSave while there are unsaved changes and hides it after a save, touching the view
	 * only when its state changes.
	 */
	public void setIsSave(boolean is) {
		isSave = is;
		if (!is) {
			if (tvwIsSave.getVisibility() == View.GONE) {
				tvwIsSave.setVisibility(View.VISIBLE);
			}
		} else {
			if (tvwIsSave.getVisibility() == View.VISIBLE) {
				tvwIsSave.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Turns a bitmap from a dialog into a new sticker layer sized like frame. It becomes
	 * curentImg, the layer list refreshes and the work is marked unsaved; a null bitmap only shows
	 * a toast.
	 */
	public void addImageBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
		}
		else {
			try {
				MyPhoto img = new MyPhoto(getBaseContext());
				img.setImageBitmap(bitmap);
				img.setScaleType(ImageView.ScaleType.MATRIX);
				img.setOnTouchListener(this);
				// Reset
				img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
				img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
				img.setImageMatrix(img.getmMatrix());

				// frame comes from the content view, so the full-size params below are used only
				// when the layout has no view with that id.
				if (frame != null) {
					LayoutParams viewParams2 = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
					img.setLayoutParams(viewParams2);
				} else {
					LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					img.setLayoutParams(viewParams2);
				}

				curentImg = img;
				// The adapter is notified after the view is added to listItem, so the list sees the
				// new layer at once.
				listItem.add(img);
				panel.addView(img);
				adapterLayer.notifyDataSetChanged();
				setIsSave(false);
				// The layer toggle starts hidden and appears with the first sticker.
				if (tbHideLayer.getVisibility() != View.VISIBLE) {
					tbHideLayer.setVisibility(View.VISIBLE);
				}

			} catch (NullPointerException ex) {
				Toast.makeText(getBaseContext(), "NullPointerException", Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError oo) {
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError, Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Adds a drawable resource as a sticker; it takes the same steps as addImageBitmap but
	 * attaches the view before setting its size and has no error handling.
	 */
	public void addImageRes(int res) {
		MyPhoto img = new MyPhoto(getBaseContext());
		img.setImageResource(res);
		img.setScaleType(ImageView.ScaleType.MATRIX);
		img.setOnTouchListener(this);
		// Reset
		img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
		img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
		img.setImageMatrix(img.getmMatrix());

		listItem.add(img);
		panel.addView(img);

		if (frame != null) {
			LayoutParams viewParams2 = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
			img.setLayoutParams(viewParams2);
		} else {
			LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			img.setLayoutParams(viewParams2);
		}

		curentImg = img;
		adapterLayer.notifyDataSetChanged();
		setIsSave(false);
		if (tbHideLayer.getVisibility() != View.VISIBLE) {
			tbHideLayer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Adds an empty sticker at once, so it holds a place in listItem and panel, then loads the
	 * photo into it. A failure of the fallback load removes it again.
	 */
	public void addImageURLPHOTO(final Object_Photo photo) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(this);
			// Reset
			img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());

			if (frame != null) {
				LayoutParams viewParams2 = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams2);
			} else {
				LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams2);
			}
			listItem.add(img);
			panel.addView(img);
			if (adapterLayer != null)
				adapterLayer.notifyDataSetChanged();
			// Non-asset URLs switch to the AT address once SeverUSE reaches 2; asset URLs are
			// never redirected.
			String url = photo.getUrlFull();
			if (!url.contains("android_asset")) {
				if (ComonApp.SeverUSE >= 2) {
					url = photo.getUrlFullAT();
				}
			}
			// Loads at a square of screen_w / 3 with centerInside, so on a 1080 px screen the
			// sticker bitmap fits inside 360 x 360.
			Picasso.with(getBaseContext()).load(url).priority(Picasso.Priority.HIGH).placeholder(R.drawable.progress_animation2).resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

				@Override
				public void onSuccess() {
					curentImg = img;
					if (adapterLayer != null)
						adapterLayer.notifyDataSetChanged();
					img.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
					if (tbHideLayer.getVisibility() != View.VISIBLE) {
						tbHideLayer.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onError() {
					// The error counter is global in ComonApp and shared with the overlay and
					// frame loaders; the switch to SeverUSE 2 and the toast happen only on the
					// exact third failure.
					ComonApp.CountLoadImgError++;
					if (ComonApp.CountLoadImgError == 3) {
						ComonApp.SeverUSE = 2;
						Toast.makeText(getBaseContext(), "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show();
					}
					// The fallback loads the AT thumbnail into the same view. If this also fails,
					// the view is removed from listItem and panel.
					Picasso.with(getBaseContext()).load(photo.getUrlThumlAT()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.progress_animation2).resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

						@Override
						public void onSuccess() {
							if (adapterLayer != null)
								adapterLayer.notifyDataSetChanged();
							img.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
							curentImg = img;
							if (adapterLayer != null)
								adapterLayer.notifyDataSetChanged();
							setIsSave(false);
						}

						@Override
						public void onError() {
							listItem.remove(img);
							panel.removeView(img);
							if (adapterLayer != null)
								adapterLayer.notifyDataSetChanged();
						}
					});
				}
			});
		} catch (java.lang.OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			if (img != null) {
				listItem.remove(img);
				panel.removeView(img);
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			if (img != null) {
				listItem.remove(img);
				panel.removeView(img);
			}
		}
	}

	/**
	 * Adds a sticker from a plain URL string; the empty view is placed first and filled when
	 * Picasso delivers the picture at up to screen_w / 3 square.
	 */
	public void addImageURL(String url) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(this);
			// Reset
			img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());
			if (frame != null) {
				LayoutParams viewParams2 = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams2);
			} else {
				LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams2);
			}
			listItem.add(img);
			panel.addView(img);
			Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).noFade().resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

				@Override
				public void onSuccess() {
					curentImg = img;
					if (adapterLayer != null)
						adapterLayer.notifyDataSetChanged();
					img.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
					if (tbHideLayer.getVisibility() != View.VISIBLE) {
						tbHideLayer.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onError() {
				}
			});
			// Marked unsaved as soon as the load starts, not when it finishes.
			setIsSave(false);
		} catch (java.lang.OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			if (img != null) {
				listItem.remove(img);
				panel.removeView(img);
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			if (img != null) {
				listItem.remove(img);
				panel.removeView(img);
			}
		}

	}

	/**
	 * Opens the slot quick-action popup. In MODE_EDIT it adds rotate and the two flips; the
	 * popup's title changes with the mode.
	 */
	public void showQaPickImage(View v, final int mode) {
		final QuickAction qaRetake = new QuickAction(IBlurPhoto_Activity.this, 1, 1);
		ActionItem itemCamera = new ActionItem(6, LayoutParams.WRAP_CONTENT, R.drawable.ico_camera);
		ActionItem itemFile = new ActionItem(7, LayoutParams.WRAP_CONTENT, R.drawable.ico_file);
		final ActionItem itemFlipV = new ActionItem(4, LayoutParams.WRAP_CONTENT, R.drawable.ico_flip_vertical);
		final ActionItem itemFlipH = new ActionItem(3, LayoutParams.WRAP_CONTENT, R.drawable.ico_flip_horizontal);
		final ActionItem itemRotate = new ActionItem(5, LayoutParams.WRAP_CONTENT, R.drawable.ico_rotate);
		if (mode == MODE_EDIT) {
			qaRetake.setMessage(R.string.Edit);
		} else {
			qaRetake.setMessage(R.string.SelectyourPhoto);
			itemCamera = new ActionItem(6, R.string.PickFromCamera, R.drawable.ico_camera);
			itemFile = new ActionItem(7, R.string.PickFromFile, R.drawable.ico_file);
		}
		if (mode == MODE_EDIT) {
			qaRetake.addActionItem(itemRotate);
			qaRetake.addActionItem(itemFlipV);
			qaRetake.addActionItem(itemFlipH);
		}
		// Sticky items keep the popup open so rotate or flip can be tapped repeatedly.
		itemRotate.setSticky(true);
		itemFlipV.setSticky(true);
		itemFlipH.setSticky(true);
		qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// Action 4 flips with code 1 and action 3 with code 2, the same codes setQaMenu
				// passes to PCollageFuns.flip.
				if (actionId == 4 || actionId == 3) {
					int FLIP_VERTICAL = 2;
					if (actionId == 4) {
						FLIP_VERTICAL = 1;
					}
					try {
						// A drawable that is not a BitmapDrawable throws, and the catch leaves the
						// slot unchanged.
						Bitmap bmp = ((BitmapDrawable) thisObj_slot.getImg().getDrawable()).getBitmap();
						Bitmap bmpNew = PCollageFuns.flip(bmp, FLIP_VERTICAL);
						if (bmp != null) {
							thisObj_slot.getImg().setImageBitmap(bmpNew);
						}
					} catch (Exception ex) {
					}
					setIsSave(false);
				} else if (actionId == 5) {
					// Each tap adds 45 degrees to the slot's stored rotation, for example 90
					// becomes 135, and turns the image to the new angle.
					ImageZoom image = thisObj_slot.getImg();
					float width = image.getRotate() + 45;
					image.setRotate(width);
					thisObj_slot.getImg().setRotationTo(width);
				} else if (actionId == 6) {
					pickFromCamera(1);
				} else if (actionId == 7) {
					pickFromFile(false);
				}
			}
		});
		qaRetake.setOnDismissListener(new QuickAction.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		qaRetake.show(v);
	}

	/**
	 * Opens the caption dialog, creating it once and reusing it afterwards. Its OK handler updates
	 * the caption and then redoes the overlay, frame and include sizes for the current form after
	 * 200 ms.
	 */
	private void showDialogCaption() {

		if (dialog_CaptionText == null) {
			dialog_CaptionText = new Dialog_CaptionText(IBlurPhoto_Activity.this, tvwText, Color.parseColor("#333333"), 0,
					new Dialog_CaptionText.ReadyListener() {
						public void onOk(EditText edt, final boolean isShadow, final int layout_gravity) {
							// Stored so the loading tasks can reapply the gravity after a new
							// layout is loaded.
							IBlurPhoto_Activity.this.layout_gravity = layout_gravity;
							// Each slot remembers its scale type with setSy before the resize.
							for (Object_Slot i : thisObj_Layout.getList()) {
								i.setSy(i.getImg().getScaleType());
							}
							// Blank text hides the caption and re-zooms every slot, since hiding
							// it changes the space left for the collage.
							final String text = edt.getText().toString().trim();
							if (text == null || text.equals("")) {
								tvwText.setVisibility(View.GONE);
								for (Object_Slot i : thisObj_Layout.getList()) {
									fillImageSize(i, false);
								}

								// include height follows the same form rule as everywhere else;
								// with screen_w 1080 and typeSize2 310, form 1 gives 1390 px plus
								// bordersize2 margins.
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										FrameLayout.LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
										overlay.setLayoutParams(viewParams2);
										frame.setLayoutParams(viewParams2);
										LinearLayout.LayoutParams viewParams;
										if (GridStyle == 0) {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w);
										} else if (GridStyle == 1) {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w + typeSize2);
										} else if (GridStyle == 3) {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GridHoriSize);
										} else {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
										}
										viewParams.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
										include.setLayoutParams(viewParams);
									}
								}, 200);
							} else {
								// Text, font, alignment and colors are copied from the dialog's
								// EditText, and the size comes from KEY_TEXTSIZE with 18 as
								// default.
								cationtext = text;
								tvwText.setVisibility(View.VISIBLE);
								tvwText.setText(text);
								setIsSave(false);
								// set Font
								tvwText.setTypeface(edt.getTypeface());
								tvwText.setGravity(edt.getGravity());

								// set text Size
								tvwText.setTextSize(pref.getInt("KEY_TEXTSIZE", 18));

								// set Color
								ColorStateList clSL = edt.getTextColors();
								tvwText.setTextColor(clSL);
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										// set Shadow
										if (isShadow) {
											tvwText.setShadowLayer(2, 1, 1, Color.BLACK);
										} else {
											tvwText.setShadowLayer(0, 0, 0, Color.BLACK);
										}
										// set Gravity Text
										if (layout_gravity != -1) {
											// The params are cast to the parent's own LayoutParams
											// type, so gravity is set only for FrameLayout or
											// LinearLayout parents.
											if (tvwText.getParent() instanceof FrameLayout) {
												FrameLayout.LayoutParams cParams = (FrameLayout.LayoutParams) tvwText.getLayoutParams();
												cParams.gravity = layout_gravity;
												tvwText.setLayoutParams(cParams);
											}
											if (tvwText.getParent() instanceof LinearLayout) {
												LinearLayout.LayoutParams cParams = (LinearLayout.LayoutParams) tvwText.getLayoutParams();
												cParams.gravity = layout_gravity;
												tvwText.setLayoutParams(cParams);
											}
										}
										// Overlay and frame are reset to fill their parent before
										// include is resized.
										FrameLayout.LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
										overlay.setLayoutParams(viewParams2);
										frame.setLayoutParams(viewParams2);
										LinearLayout.LayoutParams viewParams;
										if (GridStyle == 0) {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w);
										} else if (GridStyle == 1) {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w + typeSize2);
										} else if (GridStyle == 3) {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GridHoriSize);
										} else {
											viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
										}
										viewParams.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
										include.setLayoutParams(viewParams);
									}
								}, 200);
							}
						}
					});
		}
		if (dialog_CaptionText != null) {
			dialog_CaptionText.show();
		}

	}

    /**
     * Routes picker results to ImageFileAsync. Codes ending in 0 (170, 180, 190, 1) replace the
     * selected slot's photo (mode 0); codes ending in 1 (171, 181, 191, 11) add a sticker (mode
     * 1). Any result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 170:
                    if (data != null) {
                        final String single_path = data
                                .getStringExtra("single_path");
                        if (single_path == null || single_path.equals(""))
                            mImageCaptureUri = data.getData();
                        else
                            mImageCaptureUri = Uri.parse("file://"
                                    + single_path);
                        new ImageFileAsync(0).execute(0);
                    }
                    break;
                case 171:
                    if (data != null) {
                        final String single_path = data
                                .getStringExtra("single_path");
                        if (single_path == null || single_path.equals(""))
                            mImageCaptureUri = data.getData();
                        else
                            mImageCaptureUri = Uri.parse("file://"
                                    + single_path);
                        new ImageFileAsync(1).execute(0);
                    }
                    break;
                case 180:
                    // Without data a toast is shown, and ImageFileAsync runs with the URI already
                    // held.
                    if (data != null)
                        mImageCaptureUri = data.getData();
                    else
                        Toast.makeText(getBaseContext(),
                                "Cannot use this image, Please try agian.",
                                Toast.LENGTH_LONG).show();
                    new ImageFileAsync(0).execute(0);
                    break;
                case 181:
                    if (data != null)
                        mImageCaptureUri = data.getData();
                    else
                        Toast.makeText(getBaseContext(),
                                "Cannot use this image, Please try agian.",
                                Toast.LENGTH_LONG).show();
                    new ImageFileAsync(1).execute(0);
                    break;
                case 190:
                    // Crop results are read from temp.jpg under SDCARD_TEMP_FILE, and only while
                    // external storage is mounted.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        final File file = new File(ComonApp.SDCARD_TEMP_FILE
                                + "temp.jpg");
                        mImageCaptureUri = Uri.fromFile(file);
                        new ImageFileAsync(0).execute(0);
                    }
                    break;
                case 191:
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        final File file = new File(ComonApp.SDCARD_TEMP_FILE
                                + "temp.jpg");
                        mImageCaptureUri = Uri.fromFile(file);
                        new ImageFileAsync(1).execute(0);
                    }
                    break;
                // Camera results carry no URI; the one pickFromCamera stored is used.
                case 1:
                    new ImageFileAsync(0).execute(0);
                    break;
                case 11:
                    new ImageFileAsync(1).execute(0);
                    break;

            }
        }
    }

    /**
     * Creates Android/temp on external storage, points the capture output at temp.jpg there and
     * keeps that URI in mImageCaptureUri so the result case can read the file. Without a camera
     * app the error is only logged.
     */
    private void pickFromCamera(int REQUEST_CODE) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/" + "Android" + "/");
        root.mkdirs();
        File temp = new File(Environment.getExternalStorageDirectory()
                .toString() + "/" + "Android" + "/temp/");
        temp.mkdirs();
        mImageCaptureUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), "Android" + "/temp/"
                + "temp.jpg"));
        intent.putExtra("output", mImageCaptureUri);
        try {
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void pickFromFile(boolean isAddnewPhoto) {
        int index = 0;
        // The pick method is remembered in preferences and defaults to 170. Adding a new photo
        // forces the crop picker and offsets every request code by one.
        int _sel = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
        if (isAddnewPhoto) {
            index = 1;
            _sel = 190;
        }

        // 180 offers ACTION_GET_CONTENT in a chooser with the gallery pick as an extra choice; any
        // failure falls back to PickPhotoByMS and stores 170 plus the offset as the method.
        if (_sel == 180) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");

                Intent intent1 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent1.setType("image/*");
                Intent chooserIntent = Intent.createChooser(intent,
                        "Select a photo");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[]{intent1});

                startActivityForResult(chooserIntent, index + 180);
            } catch (ActivityNotFoundException e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            } catch (Exception e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            }
        }

        else if (_sel == 190) {
            // 190 asks the gallery to crop into a fresh temp.jpg: the old file is deleted and the
            // folder and an empty file are created first.
            try {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                photoPickerIntent.putExtra("crop", "true");

                FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");

                File imageFileFolder = new File(ComonApp.SDCARD_TEMP_FILE);
                imageFileFolder.mkdir();
                File mediaFile = new File(ComonApp.SDCARD_TEMP_FILE,
                        "temp.jpg");
                mediaFile.createNewFile();

                photoPickerIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(mediaFile));
                photoPickerIntent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG);

                startActivityForResult(photoPickerIntent, index + 190);
            } catch (ActivityNotFoundException e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            } catch (Exception e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            }
        } else {
            // Any other stored value, including 171 written after a failed offset pick, goes
            // straight to PickPhotoByMS.
            MainActivityFuns.PickPhotoByMS(
                    IBlurPhoto_Activity.this, index);
        }

    }

    /**
     * Reads only the image bounds of mImageCaptureUri: landscape gives CENTER_CROP, portrait or
     * square FIT_START, so 4000 x 3000 gives CENTER_CROP. Failures show a toast and return null.
     */
    public ScaleType checkScaleType() {
        ScaleType typeImg = ScaleType.FIT_START;
        try {
            ContentResolver cr = this.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(
                    cr.openInputStream(mImageCaptureUri), null, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            options.inJustDecodeBounds = false;
            if (imageWidth > imageHeight)
                typeImg = ScaleType.CENTER_CROP;
            else {
                typeImg = ScaleType.FIT_START;
            }
            return typeImg;
        } catch (FileNotFoundException e) {
            Toast.makeText(getBaseContext(), "Error! File Not Found Exception", Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();

        } catch (OutOfMemoryError er) {
            Toast.makeText(getBaseContext(), "Error! Image Size Too Big", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Chooses the scale type from the container's shape and applies it to img before returning it;
     * any error returns FIT_START.
     */
    public ScaleType checkScaleType(int isFrameSelected, ImageZoom img, Bitmap bm, View frame) {
        ScaleType typeImg = ScaleType.FIT_START;
        try {
            float w_container = frame.getMeasuredWidth();
            float h_container = frame.getMeasuredHeight();
            float w_photo = bm.getWidth();
            float h_photo = bm.getHeight();

            // Wide containers: up to two thirds of screen_w gives FIT_START, wider gives CENTER.
            // With screen_w 1080, a 700 px container gets FIT_START and a 1000 px one CENTER.
            if (w_container > h_container) {
                if (w_container <= screen_w * 2 / 3
                        && w_container > screen_w / 2) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                    if (h_photo / w_photo > 1
                            && (h_container / w_container > 1 || h_container < screen_w
                            * 37 / 100))
                        ;
                } else if (w_container <= screen_w / 2) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                } else {
                    typeImg = ScaleType.CENTER;
                    img.setScaleType(typeImg);
                }
            } else if (w_container < h_container) {
                // Tall containers: a portrait photo gets FIT_START and a landscape or square one
                // CENTER_CROP.
                if (w_photo < h_photo) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                } else {
                    typeImg = ScaleType.CENTER_CROP;
                    img.setScaleType(typeImg);
                }
            } else {
                // Square containers get FIT_START whatever the photo's shape.
                if (w_photo < h_photo) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                } else {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                }
            }
        } catch (OutOfMemoryError er) {
        } catch (Exception e) {
        }
        return typeImg;
    }

    /**
     * Same landscape-or-portrait rule as the URI version but on a loaded bitmap; a null bitmap
     * shows a toast and returns null.
     */
    public ScaleType checkScaleType(Bitmap bm) {
        try {
            ScaleType typeImg = ScaleType.FIT_START;
            int imageHeight = bm.getHeight();
            int imageWidth = bm.getWidth();
            if (imageWidth > imageHeight)
                typeImg = ScaleType.CENTER_CROP;
            else {
                typeImg = ScaleType.FIT_START;
            }
            return typeImg;
        } catch (NullPointerException e) {
            Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();

        } catch (OutOfMemoryError er) {
            Toast.makeText(getBaseContext(), "Image Size Too Big", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
        }
        return null;
    }

    // Process touch move
    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every detector sees every event, so one two-finger gesture can move, rotate and scale at
        // once.
        mScaleControl.onTouchEvent(event);
        mRotateControl.onTouchEvent(event);
        mMoveControl.onTouchEvent(event);

        // Touching a sticker makes it the target of the gestures.
        if (v instanceof MyPhoto)
            curentImg = (MyPhoto) v;
        if (curentImg != null) {
            Drawable curentDrawable = curentImg.getDrawable();
            if (curentDrawable != null) {
                // Update the rotate/scale points
                final float deltaX = curentDrawable.getIntrinsicWidth()
                        * curentImg.getmScaleFactor()
                        / curentDrawable.getIntrinsicWidth();
                final float deltaY = curentDrawable.getIntrinsicHeight()
                        * curentImg.getmScaleFactor()
                        / curentDrawable.getIntrinsicHeight();

                // The matrix is rebuilt from the stored values each time: scale, rotate about
                // (deltaX, deltaY), which works out to (scale, scale), then translate to the focus
                // point less that offset. With scale 2 and focus (300, 400) the last step moves by
                // (298, 398). Nothing accumulates between events.
                curentImg.getmMatrix().reset();
                curentImg.getmMatrix().postScale(curentImg.getmScaleFactor(),
                        curentImg.getmScaleFactor());
                curentImg.getmMatrix().postRotate(
                        curentImg.getmRotationDegrees(), deltaX, deltaY);
                curentImg.getmMatrix().postTranslate(
                        curentImg.getmFocusX() - deltaX,
                        curentImg.getmFocusY() - deltaY);
                curentImg.setImageMatrix(curentImg.getmMatrix());
                setIsSave(false);
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On press, other layers drop to half alpha (API 11 and up) and the layer list and
                // toggle are hidden; release restores both. Other actions return false.
                if (Build.VERSION.SDK_INT >= 11) {
                    for (View i : listItem) {
                        if (i != curentImg)
                            i.setAlpha((float) 0.5);
                    }
                }
                lvLayers.setVisibility(View.GONE);
                tbHideLayer.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (Build.VERSION.SDK_INT >= 11) {
                    for (View i : listItem) {
                        i.setAlpha((float) 1);
                    }
                }
                lvLayers.setVisibility(View.VISIBLE);
                tbHideLayer.setVisibility(View.VISIBLE);
                break;
            default:
                return false;
        }// end of switch

        return true;
    }

    /**
     * Connects the drag-sort list to listItem; dropping a row reorders the layers and rebuilds
     * panel's children so the drawing order follows the list.
     */
    public void initLayoutView() {
        // Layers
        lvLayers = (DragSortListView) findViewById(R.id.lv);
        adapterLayer = new LayerAdapter(getBaseContext());
        lvLayers.setAdapter(adapterLayer);

        lvLayers.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(final int from, final int to) {

                // Moving up shifts the entries between to and from down by one: [a, b, c, d] with
                // from 3 and to 1 becomes [a, d, b, c].
                if (from > to) {
                    View view = listItem.get(from);
                    boolean isChange = false;
                    for (int i = from - 1; i >= to; i--) {
                        listItem.set(i + 1, listItem.get(i));
                        isChange = true;
                    }
                    listItem.set(to, view);
                    if (isChange) {
                        // Children are removed from the end down to `to`, so each posted
                        // getChildAt(index) still finds the intended view. The add-back below is
                        // posted after these removals, so it runs after them on the queue.
                        for (int i = panel.getChildCount() - 1; i >= to; i--) {
                            final int index = i;
                            panel.post(new Runnable() {
                                @Override
                                public void run() {
                                    panel.removeView(panel
                                            .getChildAt(index));
                                }
                            });

                        }
                        // Re-adds the views from `to` onward in the new list order, restoring
                        // panel order equal to listItem.
                        panel.post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = to; i < listItem.size(); i++) {
                                    final int index = i;
                                    panel.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            panel.addView(listItem
                                                    .get(index));
                                        }
                                    });

                                }
                            }
                        });

                        // A dragged MyPhoto becomes the only touchable layer and the gesture
                        // target.
                        if (view instanceof MyPhoto) {
                            // Change the current MyPhoto, and
                            // disable other images
                            for (View child : listItem) {
                                if (child instanceof MyPhoto) {
                                    child.setClickable(false);
                                    child.setOnTouchListener(null);
                                }
                            }
                            try {
                                view.setClickable(true);
                                view.setOnTouchListener(IBlurPhoto_Activity.this);

                                if (view instanceof MyPhoto)
                                    curentImg = (MyPhoto) view;

                                isFrameSelected = -1;
                            } catch (ClassCastException e) {
                            }
                        }
                        adapterLayer.notifyDataSetChanged();
                    }
                } else if (from < to) {
                    // Moving down shifts entries up by one: [a, b, c, d] with from 1 and to 3
                    // becomes [a, c, d, b]; panel is rebuilt from `from` onward.
                    View view = listItem.get(from);
                    boolean isChange = false;
                    for (int i = from; i < to; i++) {
                        listItem.set(i, listItem.get(i + 1));
                        isChange = true;
                    }
                    listItem.set(to, view);
                    if (isChange) {
                        for (int i = panel.getChildCount() - 1; i >= from; i--) {
                            final int index = i;
                            panel.post(new Runnable() {
                                @Override
                                public void run() {
                                    panel.removeView(panel
                                            .getChildAt(index));
                                }
                            });

                        }
                        panel.post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = from; i < listItem.size(); i++) {
                                    final int index = i;
                                    panel.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            panel.addView(listItem
                                                    .get(index));
                                        }
                                    });

                                }
                            }
                        });

                        if (view instanceof MyPhoto) {
                            // Change the current MyPhoto, and disable
                            // other images
                            for (View child : listItem) {
                                if (child instanceof MyPhoto) {
                                    child.setClickable(false);
                                    child.setOnTouchListener(null);
                                }
                            }
                            try {
                                view.setClickable(true);
                                view.setOnTouchListener(IBlurPhoto_Activity.this);

                                if (view instanceof MyPhoto)
                                    curentImg = (MyPhoto) view;

                                isFrameSelected = -1;
                            } catch (ClassCastException e) {
                            }
                        }
                        adapterLayer.notifyDataSetChanged();
                    }
                }

                // After a drop, no non-photo layer stays marked as selected.
                if (isFrameSelected != -1)
                    isFrameSelected = -1;
            }
        });
    }

    /**
     * Shows the layer toggle only while at least one sticker exists; called after a layer is
     * deleted.
     */
    public void setTbHideVisiable() {
        if (listItem == null || tbHideLayer == null)
            return;
        if (listItem.size() == 0) {
            if (tbHideLayer.getVisibility() != View.GONE)
                tbHideLayer.setVisibility(View.GONE);
        } else {
            if (tbHideLayer.getVisibility() != View.VISIBLE)
                tbHideLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the app's store page through CommonStore.
     */
    public void onRateClick(View v) {
        CommonStore.gotoDetailApp(this);
    }

    @Override
    public void onClick(View v) {
        // When a file with the current name exists, the dialog offers Replace, which saves over
        // it, or Save to new photo, which makes a fresh name first; otherwise it saves directly.
        if (v.getId() == R.id.btnSave) {
            if (FileManager.isExistingFile(ComonApp.getPathToSave(getBaseContext())
                    + fileName)) {
                Dialog_Confirm dialog_RegisterFiles = new Dialog_Confirm(
                        IBlurPhoto_Activity.this,
                        new Dialog_Confirm.ReadyListener() {
                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onOkDone() {
                                onSave(fileName, false);
                            }

                            @Override
                            public void onOkProgress() {
                            }

                            @Override
                            public void onNo() {
                                fileName = PCollageFuns.getfileName();
                                onSave(fileName, true);
                            }

                            @Override
                            public void onRememberChecked(boolean isChecked) {
                            }
                        });
                dialog_RegisterFiles.setIcon(-2);
                dialog_RegisterFiles.setContent(R.string.ConfirmSave2);
                dialog_RegisterFiles.setTitle(-1);
                dialog_RegisterFiles.setShowClose(false);
                dialog_RegisterFiles.setNameBtnOk(R.string.Replace);
                dialog_RegisterFiles.setNameBtnNo(R.string.Savetonewphoto);
                dialog_RegisterFiles.show();
            } else {
                onSave(fileName, true);
            }
        }
    }

    /**
     * With unsaved changes, asks first: Keep editing only closes the dialog and Leave editor
     * finishes the activity.
     */
    public void onBackClick(View v) {
        if (!isSave) {
            Dialog_Confirm dialog_RegisterFiles = new Dialog_Confirm(
                    IBlurPhoto_Activity.this,
                    new Dialog_Confirm.ReadyListener() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOkDone() {
                        }

                        @Override
                        public void onOkProgress() {
                        }

                        @Override
                        public void onNo() {
                            finish();
                        }

                        @Override
                        public void onRememberChecked(boolean isChecked) {
                        }
                    });
            dialog_RegisterFiles.setIcon(-2);
            dialog_RegisterFiles.setContent(R.string.ConfirmSave3);
            dialog_RegisterFiles.setTitle(-1);
            dialog_RegisterFiles.setShowClose(false);
            dialog_RegisterFiles.setNameBtnOk(R.string.Keepediting);
            dialog_RegisterFiles.setNameBtnNo(R.string.Leaveeditor);
            dialog_RegisterFiles.show();
        } else {
            finish();
        }
    }

	/**
	 * Creates the loading dialog once and reuses it; Time goes to its setTime. BadTokenException,
	 * raised when the window is gone, is swallowed.
	 */
	void showDialogProgress(int Time){
		try{
			if(mProgressDialog== null)	mProgressDialog = new Dialog_Loading(this,false);
			mProgressDialog.setText(R.string.Processing);
			mProgressDialog.setTime(Time);
			mProgressDialog.show();
		}catch(NullPointerException ne){} 
		catch(WindowManager.BadTokenException b){}
	}//Dialog
	void hideDialogProgress(){
		DialogFuns.dismissDialog(mProgressDialog);
	}
	/**
	 * SaveFileAsync saves under the fileName field. From API 23, a missing storage permission is
	 * requested with code 1 and the save resumes in onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public void onSave(String fileName, boolean isMC){
		if (Build.VERSION.SDK_INT >= 23){
			
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} else {
				//Ask for write permission
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1); 
			}
		}else new SaveFileAsync().execute(0);
	}
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// If request is cancelled, the result arrays are empty.
		if(grantResults == null || grantResults.length ==0) return;
		// Only request 1 with a granted first result starts the save; a denial does nothing more.
		switch (requestCode) {
		case 1: {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} 
			return;
		}
		}
	}
	
	/**
	 * Shows the layers and hides slot menus so they are not drawn, then captures after 300 ms,
	 * shares the bitmap and shows the menus again.
	 */
	public void onShareClick(View v){
		if(listItem.size()!=0){
			animRdiSwith(rdiStickee);
			tbHideLayer.setChecked(false);
			lvLayers.setVisibility(View.VISIBLE);
			panel.setVisibility(View.VISIBLE);
		}
		for(Object_Slot Obj_slot: thisObj_Layout.getList()){
			Obj_slot.getMenu().setVisibility(View.GONE);
		}
		showDialogProgress(500);
		
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = combinProgress();
				if(bitmap != null) {
					CommonStore commonStore = new CommonStore();
					commonStore.sharePhoto(IBlurPhoto_Activity.this, bitmap, null);
				}
				else Toast.makeText(getBaseContext(), 
						getString(R.string.Share)+" "+getString(R.string.Fail).toLowerCase(), Toast.LENGTH_LONG).show();
				for(Object_Slot Obj_slot: thisObj_Layout.getList()){
					try{
						Obj_slot.getMenu().setVisibility(View.VISIBLE);
					}catch(NullPointerException e){}
				}
				hideDialogProgress();
			}
		}, 300);
		
	}
	
	/**
	 * Draws mainPanel into a new ARGB_8888 bitmap of its measured size; a 1080 x 1350 panel needs
	 * 1080 * 1350 * 4 = 5,832,000 bytes. Errors are logged, and the bitmap is null if creation
	 * itself fails.
	 */
	public Bitmap combinProgress(){
		Bitmap result = null;
		try {
			mainPanel.setDrawingCacheEnabled(true);
			mainPanel.setDrawingCacheQuality(FrameLayout.DRAWING_CACHE_QUALITY_HIGH);
			// runOnUiThread runs at once when already on the UI thread, as from SaveFileAsync's
			// capture, and otherwise posts. The slot images are disabled while drawing and
			// re-enabled below.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

				for(Object_Slot i: thisObj_Layout.getList()){
					ImageZoom img = i.getImg();
					img.setDrawingCacheEnabled(true);
					img.buildDrawingCache(true);
					img.setDrawingCacheQuality(FrameLayout.DRAWING_CACHE_QUALITY_HIGH);
					img.setEnabled(false);
				}}
			});
			if(mainPanel == null) mainPanel = (FrameLayout)findViewById(R.id.mainpanel);
	        int w = mainPanel.getMeasuredWidth();
	        int h = mainPanel.getMeasuredHeight();
	        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(result);
	        // Lays the panel out at the origin with its own size so the canvas draw starts at (0,
	        // 0).
	        mainPanel.layout(0, 0, w, h);
	        mainPanel.draw(c);
	        
			mainPanel.setDrawingCacheEnabled(false);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					for(Object_Slot i: thisObj_Layout.getList()){
						ImageZoom img = i.getImg();
						img.setDrawingCacheEnabled(false);
						img.buildDrawingCache(false);
						img.setEnabled(true);
					}
			}});
		}
		catch (NullPointerException e) {e.printStackTrace(); }
		catch (OutOfMemoryError e) {e.printStackTrace(); }
		catch (Exception e) {e.printStackTrace(); }
        return result;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean eventConsumed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back on a sub screen of the bottom flipper returns to screen 0, disables the
                // object list and hides the alpha bar; on screen 0 it goes through onBackClick.
                int currentScr = vfeManager.getDisplayChild();
                if (currentScr != 0) {
                    vfeManager.previousView(0);
                    hlObject.setEnabled(false);
                    if(sbAlpha !=null)sbAlpha.setVisibility(View.GONE);
                } else {
                    onBackClick(null);
                }
                break;
            default:
                eventConsumed = super.onKeyDown(keyCode, event);
                break;
        }
        return eventConsumed;
    }
    /**
     * Add-photo entry: the offset pick leads to a 191 or 171 result, ImageFileAsync mode 1, the
     * picker dialog and finally addImageBitmap.
     */
    public void showQaPickImage(View v){
    	pickFromFile(true);
    }

	/**
	 * Fills listFuntions in display order; each entry's ReadyListener gets taps from initBottom,
	 * either from the function bar directly or, for list-backed entries, from the object list.
	 */
	public void getListFuntion() {
		listFuntions.add(new Object_HL(-2));
		// Empty in this class; entries added by an override come right after the first entry.
		addonFListFuntions();
		listFuntions.add(new Object_HL(R.drawable.hls_tools));

		listFuntions.add(new Object_HL(getString(R.string.Color), R.drawable.hl_color, new Object_HL.ReadyListener() {

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onClick(v,item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
				// The chosen color replaces bgcolor and is multiplied into both slot frames, both
				// slot text backgrounds and submainPanel.
				Dialog_ColorPicker color2 = new Dialog_ColorPicker(IBlurPhoto_Activity.this, new Dialog_ColorPicker.ReadyListener() {

					@Override
					public void onOk(int color) {
						bgcolor = color;
						((Object_Slot) thisObj_Layout.getList().get(0)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						((Object_Slot) thisObj_Layout.getList().get(1)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						((Object_Slot) thisObj_Layout.getList().get(0)).getTextView().setBackgroundColor(bgcolor);
						((Object_Slot) thisObj_Layout.getList().get(1)).getTextView().setBackgroundColor(bgcolor);
						submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
					}

					@Override
					public void onCancel() {
					}
				});
				
				// The picker hides alpha and uses keyBG, the key the loading tasks read bgcolor
				// from.
				color2.setAlphaVisiabe(false);
				color2.setKey(keyBG);
				color2.show();
			}

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

			}
		}));

		// The third argument of each entry is the GridStyle code it selects.
		final List<Object_SMS> listStyle = new ArrayList<Object_SMS>();
		listStyle.add(new Object_SMS(1, R.drawable.stype_grid_squarer, 0, 0));
		listStyle.add(new Object_SMS(2, R.drawable.stype_grid_vertical, 1, 0));
		listStyle.add(new Object_SMS(3, R.drawable.stype_grid_max, 2, 0));
		listStyle.add(new Object_SMS(4, R.drawable.stype_grid_horizontal, 3, 0));
		listFuntions.add(new Object_HL(getString(R.string.Form), R.drawable.stype_grid_horizontal, listStyle, new Object_HL.ReadyListener() {

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onItemClick(v, -1, item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
				// A long press (pos -1) picks a random form, trying up to five times to get one
				// different from the current form.
				if (pos == -1) {
					pos = 0;
					for (int i = 0; i < 5; i++) {
						pos = new Random().nextInt(listStyle.size());
						if (GridStyle != listStyle.get(pos).getRes()) {
							break;
						}
					}
				}

				// Picking the current form does nothing.
				if (GridStyle != listStyle.get(pos).getRes()) {
					GridStyle = listStyle.get(pos).getRes();
					LinearLayout.LayoutParams viewParams;
					// Each branch sizes mainPanel first, then builds include's params by the form
					// rule; with screen_w 1080, form 3 gives include 810 px.
					if (GridStyle == 0) {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, screen_w, 0);
					} else if (GridStyle == 1) {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, screen_w + typeSize2,
								0);
					} else if (GridStyle == 3) {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, GridHoriSize,
								0);
					} else {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
					}
					// Margins are added only when an outer border is set.
					if (bordersize2 != 0) {
						viewParams.setMargins(bordersize2, bordersize2, bordersize2,
								bordersize2);
					}
					include.setLayoutParams(viewParams);
					 
					for (Object_Slot i : thisObj_Layout.getList()) {
						i.setSy(i.getImg().getScaleType());
					}
					// Posted so it runs after include's new size is laid out: overlay, frame and
					// every sticker then get GridHoriSize height in form 3 and fill their parent
					// otherwise.
					include.post(new Runnable() {

						@Override
						public void run() {
							FrameLayout.LayoutParams viewParams;

							if (GridStyle == 3) {
								viewParams = new FrameLayout.LayoutParams(
										FrameLayout.LayoutParams.MATCH_PARENT, GridHoriSize,
										0);
							} else {
								viewParams = new FrameLayout.LayoutParams(
										FrameLayout.LayoutParams.MATCH_PARENT,
										FrameLayout.LayoutParams.MATCH_PARENT);
							}

							overlay.setLayoutParams(viewParams);
							frame.setLayoutParams(viewParams);
							for (View img : listItem) {
								img.setLayoutParams(viewParams);
							}
						}});


					// Re-zoom each slot for its new size without changing its params.
					for (Object_Slot i : thisObj_Layout.getList()) {
						fillImageSize(i, false);
					}
				}
			}
		}));

		// Each entry carries its layout id as the fourth argument, which the handler reads back
		// with getColor.
		final List<Object_SMS> listCollage = new ArrayList<Object_SMS>();
		for (Object_Layout f : Blur_control.getListCollage(this,
				arrObject_Photo.length)) {
			listCollage.add(new Object_SMS(0, f.getLayout_display(), 0, f.getId()));
		}

		listFuntions.add(new Object_HL(getString(R.string.layout),
				R.drawable.hl_layout, listCollage, new Object_HL.ReadyListener() {

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onItemClick(v, -1, item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

				// Ignored while the progress dialog shows or a loading task has isBlur cleared.
				if ((mProgressDialog == null || !mProgressDialog
						.isShowing()) && isBlur) {
					// A long press picks a random layout, trying up to five times to avoid the
					// current one.
					if (pos == -1) {
						pos = 0;
						for (int i = 0; i < 5; i++) {
							pos = new Random().nextInt(listCollage.size());
							Object_SMS o = listCollage.get(pos);
							if (thisObj_Layout.getId() != o.getColor()) {
								break;
							}
						}
					}
					Object_SMS o = listCollage.get(pos);

					// A different layout rebuilds the collage and DownloadFileAsync2 refills it
					// from the same photo.
					if (thisObj_Layout.getId() != o.getColor()) {
						getAll(o.getColor());
						new DownloadFileAsync2().execute(0);
						setIsSave(false);
					}
				}

			}
		}));

		// Overlay entry: index 0 turns the overlay off and any other index loads that image over
		// the collage, with the alpha seek bar shown.
		final List<Object_Photo> listOverlay = CenterOverlay.getList();
		listFuntions.add(new Object_HL(getString(R.string.Effect),
				R.drawable.hl_ovelay, listOverlay, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

				if (pos == 0) {
					overlayThis = -1;
					overlay.setVisibility(View.GONE);
					if (sbAlpha != null && sbAlpha.getVisibility() != View.GONE) {
						sbAlpha.setVisibility(View.GONE);
					}
				} else {
					// A new index loads that overlay; the shown index turns it off.
					if (overlayThis != pos) {
						overlayThis = pos;
						overlay.setVisibility(View.VISIBLE);

						// btnSave shows "Loading" until the load or its fallback finishes, whether
						// it succeeds or fails.
						btnSave.setText("Loading");
						String url = listOverlay.get(pos)
								.getUrlFull();
						if (!url.contains("android_asset")) {
							if(ComonApp.SeverUSE>=2) {
								url = listOverlay.get(pos)
										.getUrlFullAT();
							}
						}
						Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

							@Override
							public void onSuccess() {
								btnSave.setText(R.string.Save);
							}

							@Override
							public void onError() {
								// On failure the AT full-size URL is tried; the shared error
								// counter may switch every later load to the AT server.
								ComonApp.CountLoadImgError ++;
								if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								Picasso.with(getBaseContext()).load(listOverlay.get(pos)
										.getUrlFullAT()).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

									@Override
									public void onSuccess() {
										btnSave.setText(R.string.Save);
									}

									@Override
									public void onError() {
										btnSave.setText(R.string.Save);
									}
								});
							}
						});
						// The seek bar is looked up and wired the first time an overlay is shown;
						// its progress goes to the overlay's setAlpha on API 11 and up.
						if (sbAlpha == null) {
							sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
							if (sbAlpha.getVisibility() != View.VISIBLE) {
								sbAlpha.setVisibility(View.VISIBLE);
							}

							sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
								public void onStopTrackingTouch(SeekBar seekBar) {

								}

								public void onStartTrackingTouch(SeekBar seekBar) {
								}

								public void onProgressChanged(
										SeekBar seekBar, int progress,
										boolean fromUser) {
									if (android.os.Build.VERSION.SDK_INT >= 11) {
										overlay.setAlpha(progress);
									}
								}
							});
						} else {
							if (sbAlpha.getVisibility() != View.VISIBLE) {
								sbAlpha.setVisibility(View.VISIBLE);
							}
						}
					} else {
						// click 1 lan nua
						overlayThis = -1;
						overlay.setVisibility(View.GONE);
						if (sbAlpha.getVisibility() != View.GONE) {
							sbAlpha.setVisibility(View.GONE);
						}
					}

				}
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {
				// A plain tap on the entry brings the alpha bar back while an overlay is visible.
				if (overlay.getVisibility() == View.VISIBLE) {
					if (sbAlpha != null
							&& sbAlpha.getVisibility() != View.VISIBLE) {
						sbAlpha.setVisibility(View.VISIBLE);
					}
				}
			}
			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				// nextInt(size) yields 0 to size - 1, and 0 is moved to 1 because 0 means no
				// overlay; an empty list throws IllegalArgumentException, which also gives 1. With
				// 12 entries the result is 1 to 11.
				int rand;
				try {
					rand = new Random().nextInt(listOverlay
							.size());
					if (rand == 0) {
						rand = 1;
					}
					if (rand >= listOverlay.size()) {
						rand = 1;
					}
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				// The random pick loads only when it differs from the shown overlay; failures
				// count toward the server switch, with no fallback load.
				if (overlayThis != rand) {
					overlayThis = rand;
					overlay.setVisibility(View.VISIBLE);

					btnSave.setText("Loading");
					String url = listOverlay.get(rand)
							.getUrlFull();
					if (!url.contains("android_asset")) {
						if(ComonApp.SeverUSE>=2) {
							url = listOverlay.get(rand)
									.getUrlFullAT();
						}
					}
					Picasso.with(getBaseContext()).load(url)
							.placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

								@Override
								public void onSuccess() {
									if(btnSave != null) btnSave.setText(R.string.Save);
								}

								@Override
								public void onError() {
									ComonApp.CountLoadImgError ++;
									if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								}
							});
					if (sbAlpha == null) {
						sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
						if (sbAlpha.getVisibility() != View.VISIBLE) {
							sbAlpha.setVisibility(View.VISIBLE);
						}

						sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							public void onStopTrackingTouch(SeekBar seekBar) {

							}

							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							public void onProgressChanged(
									SeekBar seekBar, int progress,
									boolean fromUser) {
								if (android.os.Build.VERSION.SDK_INT >= 11) {
									overlay.setAlpha(progress);
								}
							}
						});
					} else {
						if (sbAlpha.getVisibility() != View.VISIBLE) {
							sbAlpha.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}, 1));

		// Frame entry: works like the overlay entry but loads into the frame view and has no alpha
		// bar.
		final List<Object_Photo> listFrames = CenterGridFrames.getList();
		listFuntions.add(new Object_HL(getString(R.string.Frames),
				R.drawable.hl_gridframes, listFrames, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

				// Index 0 hides the frame; the index already shown also hides it.
				if (pos == 0) {
					frameThis = -1;
					frame.setVisibility(View.GONE);

				} else {
					if (frameThis != pos) {
						frameThis = pos;
						frame.setVisibility(View.VISIBLE);

						btnSave.setText("Loading");
						String url = listFrames.get(pos)
								.getUrlFull();
						if (!url.contains("android_asset")) {
							if(ComonApp.SeverUSE>=2) {
								url = listFrames.get(pos)
										.getUrlFullAT();
							}
						}
						Picasso.with(getBaseContext()).load(url)
								.placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

							@Override
							public void onSuccess() {
								btnSave.setText(R.string.Save);
							}

							@Override
							public void onError() {
								// The fallback load of the AT full-size URL restores btnSave's
								// label whether it succeeds or fails.
								ComonApp.CountLoadImgError ++;
								if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								Picasso.with(getBaseContext()).load(listFrames.get(pos)
										.getUrlFullAT()).placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

									@Override
									public void onSuccess() {
										btnSave.setText(R.string.Save);
									}

									@Override
									public void onError() {
										btnSave.setText(R.string.Save);
									}
								});
							}
						});
					} else {
						// click 1 lan nua
						frameThis = -1;
						frame.setVisibility(View.GONE);
					}

				}
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {

			}
			// A long press shows a random frame other than entry 0, and an empty list falls back
			// to entry 1.
			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				int rand;
				try {
					rand = new Random().nextInt(listFrames
							.size());
					if (rand == 0) {
						rand = 1;
					}
					if (rand >= listOverlay.size()) {
						rand = 1;
					}
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				if (frameThis != rand) {
					frameThis = rand;
					frame.setVisibility(View.VISIBLE);

					btnSave.setText("Loading");
					String url = listFrames.get(rand)
							.getUrlFull();
					if (!url.contains("android_asset")) {
						if(ComonApp.SeverUSE>=2) {
							url = listFrames.get(rand)
									.getUrlFullAT();
						}
					}
					Picasso.with(getBaseContext()).load(url)
							.placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

								@Override
								public void onSuccess() {
									if(btnSave != null) btnSave.setText(R.string.Save);
								}

								@Override
								public void onError() {
									ComonApp.CountLoadImgError ++;
									if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								}
							});

				}
			}
		}, 11));

		// Big border entry for slot 0: sets that frame's background from the list, recolors the
		// frames and panel, re-zooms every slot and adjusts padding and margins.
		final List<Object_SMS> listFrame = Blur_control.frameList();
		listFuntions.add(new Object_HL(getString(R.string.borderbig),
				R.drawable.hl_border, listFrame, new Object_HL.ReadyListener() {

					@Override
					public void onItemClick(View v, int pos, Object_HL item) {
						int rand;
						try {
							rand = new Random().nextInt(listFrame.size());
							if (rand == 0) {
								rand = 1;
							}
							if (rand >= listOverlay.size()) {
								rand = 1;
							}
						} catch (IllegalArgumentException e) {
							rand = 1;
						}

						// The entry's resource becomes thisFrameId, which the loading tasks
						// reapply after a layout change.
						Object_SMS objMess = listFrame.get(rand);
						thisFrameId = objMess.getRes();
						((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
								.setBackgroundResource(thisFrameId);
						((Object_Slot) thisObj_Layout.getList().get(0)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						((Object_Slot) thisObj_Layout.getList().get(1)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						for (int i = 0; i < thisObj_Layout.getList().size(); i++) {

							fillImageSize(((Object_Slot) thisObj_Layout.getList().get(i)), false);
						}
						setIsSave(false);
						// Entry 1 removes submainPanel's padding and, if margins were applied,
						// resets include with zero margins; later entries add dp5 padding and the
						// bordersize2 margins. ismargin_change keeps each path from running twice
						// in a row.
						if (rand == 1) {
							submainPanel.setPadding(0, 0, 0, 0);

							if (ismargin_change) {
								ismargin_change = false;
								LinearLayout.LayoutParams viewParams;
								if (GridStyle == 0) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w, 0);
								} else if (GridStyle == 1) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w + typeSize2, 0);
								} else if (GridStyle == 3) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,GridHoriSize,
											0);

								} else {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											0, 1f);
								}

								viewParams.setMargins(0, 0, 0, 0);
								include.setLayoutParams(viewParams);
							}
						} else if (rand > 1) {
							// dp5 is converted to pixels for the current density.
							int size = getResources()
									.getDimensionPixelOffset(R.dimen.dp5);
							submainPanel.setPadding(size, size, size, size);
							if (!ismargin_change) {
								ismargin_change = true;
								LinearLayout.LayoutParams viewParams;
								if (GridStyle == 0) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w, 0);
								} else if (GridStyle == 1) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w + typeSize2, 0);
								} else if (GridStyle == 3) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											GridHoriSize, 0);
								} else {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											0, 1f);
								}

								viewParams.setMargins(bordersize2, bordersize2,
										bordersize2, bordersize2);
								include.setLayoutParams(viewParams);
							}
						}

					}

					@Override
					public void onClick(View v, Object_HL item) {

					}

					@Override
				public void onLongClick(View v, int pos, Object_HL item) {
					onItemClick(v, -1, item);
				}

				}));



		// Small border entry: sets slot 1's frame background from the list, recolors it and
		// submainPanel, and re-zooms the slots.
		final List<Object_SMS> listFrame2 = Blur_control.frameList2();
		listFuntions.add(new Object_HL(getString(R.string.bordersmall),
				R.drawable.hl_bordersmall, listFrame2, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
				int rand;
				try {
					rand = new Random().nextInt(listFrame2.size());
					if (rand == 0) {
						rand = 1;
					}
					if (rand >= listOverlay.size()) {
						rand = 1;
					}
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				Object_SMS objMess = listFrame2.get(rand);
				thisFrameId2 = objMess.getRes();
				// A resource of -1 leaves slot 1's background as it was, but the recoloring still
				// runs.
				if (thisFrameId2 != -1) {
					((Object_Slot) thisObj_Layout.getList().get(1)).getFrame()
							.setBackgroundResource(thisFrameId2);
				}

				((Object_Slot) thisObj_Layout.getList().get(1)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
					fillImageSize(((Object_Slot) thisObj_Layout.getList().get(i)), false);
				}
				setIsSave(false);
			}
			@Override
			public void onClick(View v, Object_HL item) {
			}
			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onItemClick(v, -1, item);
			}
		}));

		// Caption entry: a tap or long press opens the caption dialog.
		listFuntions.add(
				new Object_HL(getString(R.string.Caption), R.drawable.hl_caption,  new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int pos, Object_HL item) {
					}
					@Override
					public void onClick(View v, Object_HL item) {
						showDialogCaption();
					}
					@Override
					public void onLongClick(View v, int pos, Object_HL item) {
						onClick(v, item);
					}
				})
		);


		// Blur entry: opens the shared seek-bar screen for the radius of slot 0. A long press
		// picks a random radius.
		listFuntions.add(new Object_HL(getString(R.string.Blur),
				R.drawable.hl_blur, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View arg0, Object_HL item) {

				// Screen 2 of the bottom flipper holds seekBar2 and checkBox1, which the
				// border-size entry also uses; each entry sets its own listener, so the bar drives
				// whichever entry opened it last.
				vfeManager.nextView(2);
				Button ckb = ((Button) findViewById(R.id.checkBox1));
				if (ckb.getVisibility() != View.VISIBLE) {
					ckb.setVisibility(View.VISIBLE);
				}

				// The button runs BlurBWAsynctask on the current radius.
				ckb.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						(new BlurBWAsynctask()).execute(0);
					}
				});

				final SeekBar bar2 = (SeekBar) findViewById(R.id.seekBar2);
				bar2.setProgress(blur_ratio);
				bar2.setMax(100);
				bar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {

						// Applied only on release and only when the value changed, so dragging
						// does not redo the blur on every step.
						if (blur_ratio != seekBar.getProgress()) {

							// The new blur comes from thisPhotoBitmap; a failure leaves slot 0 as
							// it was.
							blur_ratio = seekBar.getProgress();
							final Object_Slot Obj_slot = thisObj_Layout
									.getList().get(0);
							Bitmap bm = null;
							try {
								bm = new StackBlurManager(thisPhotoBitmap)
										.process(blur_ratio);
							} catch (Exception e) {
							}
							if (bm != null) {
								Obj_slot.getImg().setImageBitmap(bm);
								// The Timer fires on a background thread, so the re-zoom is posted
								// back to the UI thread 300 ms later, after the new bitmap has
								// been applied.
								TimerTask tt = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												fillImageSize(Obj_slot, false);
											}
										});
									}
								};
								new Timer(false).schedule(tt, 300);

							}
						}
					}

					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
					}
				});
			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				// random blur radius: 30, 40, ... 100
				int rand = (new Random().nextInt(8) + 3) * 10;
				if(blur_ratio != rand){
					blur_ratio = rand;
					final Object_Slot Obj_slot = thisObj_Layout.getList().get(0);
					
					// The random radius is applied only when it differs from the current one,
					// using the same blur-then-re-zoom steps as the seek bar.
					Bitmap bm = new StackBlurManager(thisPhotoBitmap)
							.process(blur_ratio);

					Obj_slot.getImg().setImageBitmap(bm);
					TimerTask tt = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									fillImageSize(Obj_slot, false);
								}
							});
						}
					};
					new Timer(false).schedule(tt, 300);

				}
			}
		}));

		// Border-size entry: reuses the same seek bar for the outer margin, with the blur button
		// hidden.
		listFuntions.add(new Object_HL(getString(R.string.BorderSize),
				R.drawable.hl_size, new Object_HL.ReadyListener() {

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View arg0,
								Object_HL item) {
				vfeManager.nextView(2);
				Button ckb = ((Button) findViewById(R.id.checkBox1));
				if (ckb.getVisibility() != View.GONE) {
					ckb.setVisibility(View.GONE);
				}


				// The bar starts at the stored bordersize2.
				final SeekBar bar2 = (SeekBar) findViewById(R.id.seekBar2);
				bar2.setProgress(bordersize2);
				bar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						// do nothing
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The value is saved to preferences and applied as margins on all four
						// sides of include, keeping the current form's height; only slot 0 is
						// re-zoomed.
						bordersize2 = seekBar.getProgress();
						pref.set("KEY_BORDER2_SIZEblur", bordersize2);

						ismargin_change = true;
						LinearLayout.LayoutParams viewParams;
						if (GridStyle == 0) {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, screen_w, 0);
						} else if (GridStyle == 1) {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, screen_w + typeSize2,
									0);
						} else if (GridStyle == 3) {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, GridHoriSize,
									0);
						} else {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
						}
						viewParams.setMargins(bordersize2, bordersize2,
								bordersize2, bordersize2);
						include.setLayoutParams(viewParams);

						fillImageSize(thisObj_Layout.getList().get(0), false);


					}
				});

			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onClick(v, item);
			}
		}));

		// Short-message entry: its list items open the message dialog through the object list, and
		// a long press opens it with a random message.
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_text, null, null, CenterMesSimple.listMessage(), new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View v, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				Object_SMS sms;
				try {
					// An empty list makes nextInt throw IllegalArgumentException, and the fallback
					// then asks for item 0.
					sms = CenterMesSimple.listMessage().get(new Random().nextInt(CenterMesSimple.listMessage().size()));
				} catch (IllegalArgumentException e) {
					sms = CenterMesSimple.listMessage().get(0);
				}

				// dialogMess is shared by both text entries and the object-list handler; the first
				// one to create it sets the listener that turns the result into a sticker.
				if (dialogMess == null) {
					dialogMess = new Dialog_MessageCustome(IBlurPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {

						@Override
						public void onOk(Bitmap bitmap) {
							addImageBitmap(bitmap);
						}

						@Override
						public void onCancel() {
						}
					});
				}
				// The item is set after show, on the dialog already on screen.
				dialogMess.show();
				dialogMess.setItem(sms);
			}
		}));

		// Same as the entry above but backed by CenterMes messages.
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_sms, null, null, CenterMes.listMessage(), new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View v, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				Object_SMS sms;
				try {
					sms = CenterMes.listMessage().get(new Random().nextInt(CenterMes.listMessage().size()));
				} catch (IllegalArgumentException e) {
					sms = CenterMes.listMessage().get(0);
				}

				if (dialogMess == null) {
					dialogMess = new Dialog_MessageCustome(IBlurPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {

						@Override
						public void onOk(Bitmap bitmap) {
							addImageBitmap(bitmap);
						}

						@Override
						public void onCancel() {
						}
					});
				}
				dialogMess.show();
				dialogMess.setItem(sms);
			}
		}));

		// Tapping this entry opens the add-photo picker through showQaPickImage(View).
		listFuntions.add(new Object_HL(getString(R.string.AddPhoto),
				R.drawable.hl_addphoto, 5));
		// Paint entry comes right after Add photo.
		initFunsPainting();

		// Empty in this class; entries added by an override come just before the final Review and
		// More apps group.
		addonLListFuntions();

		listFuntions.add(new Object_HL(R.drawable.hls_other));

		// initBottom opens the store page for type 3 and AppActivity for type 4.
		listFuntions.add(new Object_HL(
				getString(R.string.Review), R.drawable.hl_review, 3)); //review
		listFuntions.add(new Object_HL(
				getString(R.string.MoreApp), R.drawable.ico_gift,
				4)); //MoreApp 


	}

	/**
	 * Blurs the current photo and applies the contrast filter in the background.
	 */
	class BlurBWAsynctask extends
			AsyncTask<Integer, Bitmap, Bitmap> {
		@Override
		protected void onPreExecute() {
			showDialogProgress(500);
		}

		@Override
		protected Bitmap doInBackground(Integer... id) {
			// Runs on the worker thread: blur first, then createContrast with value 0, whose
			// factor is (100 / 100)^2 = 1.
			return createContrast((new StackBlurManager(thisPhotoBitmap).process(blur_ratio)), 0);
		}

		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(final Bitmap result) {
			// The stored fill scale is reapplied so the new bitmap keeps slot 0's zoom.
			final Object_Slot Obj_slot = thisObj_Layout.getList().get(0);
			Obj_slot.getImg().setImageBitmap(result);
			Obj_slot.getImg().setScale(Obj_slot.getScale(), true);
			hideDialogProgress();
		}
	}

    public void addonLListFuntions() {
    }

    public void addonFListFuntions() {
    }

    /**
     * Creates the bottom flipper, binds the function bar to listFuntions and routes taps on both
     * horizontal lists.
     */
    public void initBottom(){
        vfeManager = new VFEffects(this, R.id.vflBottom);

        hlFuntion = (HListView) findViewById(R.id.listFuntion);
        hlObject = (HListView) findViewById(R.id.listObject);

        hlFuntion.setAdapter(new AdapterF(this, listFuntions));
        // Type 9 entries ignore long presses; entries without a listener treat a long press as a
        // tap.
        hlFuntion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                final Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                if (objHL.getType() != 9) {
                    if (objHL.getReadyListener() != null) objHL.getReadyListener().onLongClick(view, position, objHL);
                    else hlFuntion.performItemClick(view, position, id);
                }
                return true;
            }
        });
        hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                final Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                if (objHL.getType() != 9) {
                    // Type 3 opens the store page, 4 opens AppActivity, 5 the add-photo picker,
                    // and 6 calls the entry's onClick.
                    if (objHL.getType() == 3) {

                        CommonStore.gotoDetailApp(IBlurPhoto_Activity.this);
                    } else if (objHL.getType() == 4) {
                        Intent myIntent = new Intent(IBlurPhoto_Activity.this, AppActivity.class);
                        startActivity(myIntent);
                    }

                    else if (objHL.getType() == 5) {
                        showQaPickImage(view);
                    } else if (objHL.getType() == 6) {
                        objHL.getReadyListener().onClick(view, objHL);
                    }


                    else {
                        // Other entries (type 8 calls onClick first) open their item list, or the
                        // unlock dialog when the entry is not active.
                        if (objHL.getType() == 8) {
                            objHL.getReadyListener().onClick(view, objHL);
                        }
                        if(objHL.isActive()){
                            onItemStickerClick(objHL, view);
                        }else {
                            // Dialog_Setup_rewand is created once; after a reward marks the entry
                            // active, closing the dialog opens its item list and refreshes the
                            // bar.
                            if(dialog_Setup==null)
                                dialog_Setup=new Dialog_Setup_rewand(IBlurPhoto_Activity.this);
                            dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {
                                @Override
                                public void onDialogClose() {
                                    if(objHL.isActive()){
                                        onItemStickerClick(objHL, view);
                                        ((AdapterF)hlFuntion.getAdapter()).notifyDataSetChanged();
                                    }

                                }

                                @Override
                                public void onAdClose() {}

                                @Override
                                public void onRewand() {
                                    objHL.setActive(getBaseContext(),true);
                                }
                            });
                            dialog_Setup.show();
                            dialog_Setup.setList(objHL.getListPhoto());
                        }

                    }
                }
            }
        });

        // Object-list taps go by the adapter's type: 7 and 8 go to the entry's onItemClick, 10
        // adds a photo sticker or opens a linked app page, 1 adds a sticker from a URL, and 2
        // opens the message dialog.
        hlObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (adapterObject.getType() == 7) {
                    adapterObject.getObjHLFuns().getReadyListener().onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 10) {
                    // Photos whose URL names one of the two linked apps open a store page instead
                    // of becoming stickers.
                    Object_Photo Object_Photo = adapterObject.getItemPhoto(position);
                    String url = Object_Photo.getUrl();
                    if ((url.contains(ComonApp.APP_TATTOOC)
                            || url.contains(ComonApp.APP_MEMEC))
                    ) {

                        // Without a loaded app center, the URL opens at once and the center is
                        // fetched on a background thread for later taps.
                        if (CommonStore.appCenter == null) {
                            CommonStore.gotoDetailApp(IBlurPhoto_Activity.this, url);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (this) {
                                        new CommonStore().getMenuAppCenter(IBlurPhoto_Activity.this);
                                    }
                                }


                            }).start();
                        } else {
                            Object_MenuApp app = null;
                            if (url.contains(ComonApp.APP_TATTOOC)) {
                                app = CommonStore.appCenter.getTattooApp(IBlurPhoto_Activity.this);
                            } else if (url.contains(ComonApp.APP_MEMEC)) {
                                app = CommonStore.appCenter.getMemeApp(IBlurPhoto_Activity.this);
                            }
                            if (app != null) {
                                CommonStore.gotoDetailApp(IBlurPhoto_Activity.this, app.getPackageName());
                            } else {
                                CommonStore.gotoDetailApp(IBlurPhoto_Activity.this, url);
                            }

                        }
                    } else
                        addImageURLPHOTO(Object_Photo);
                } else if (adapterObject.getType() == 8) {
                    adapterObject.getObjHLFuns().getReadyListener().onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 1) {
                    // Type 1 items are plain URL strings.
                    String s = adapterObject.getItemStr(position);
                    addImageURL(s);
                } else if (adapterObject.getType() == 2) {
                    // Type 2 items are messages rendered by dialogMess into a sticker bitmap.
                    Object_SMS sms = adapterObject.getItemSms(position);
                    if (dialogMess == null) {
                        dialogMess = new Dialog_MessageCustome(
                                IBlurPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {

                            @Override
                            public void onOk(Bitmap bitmap) {
                                addImageBitmap(bitmap);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    dialogMess.show();
                    dialogMess.setItem(sms);
                }
            }
        });
    }

    /**
     * Switches the flipper to the item list, fills the shared AdapterO with this entry and
     * restores the entry's saved scroll position.
     */
    private void onItemStickerClick(final Object_HL objHL, View view){
        tabSelected = objHL.getName();
        vfeManager.nextView(1);
        if (adapterObject == null) {
            adapterObject = new AdapterO(IBlurPhoto_Activity.this);
            hlObject.setAdapter(adapterObject);
            adapterObject.setList(objHL);
        } else {
            adapterObject.setList(objHL);
        }
        adapterObject.setBg(-111);
        if (objHL.getReadyListener() != null)
            objHL.getReadyListener().onClick(view, objHL);
        // Posted so the selection applies after the list has the new data.
        hlObject.post(new Runnable() {
            @Override
            public void run() {
                hlObject.setSelection(objHL.getSelectIndex());
            }
        });
        // Each scroll stores the first visible item on the entry so reopening it returns to the
        // same spot.
        hlObject.setOnScrollListener(new AbsHListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsHListView view, int scrollState) {
                objHL.setSelectIndex(hlObject.getFirstVisiblePosition());
            }

            @Override
            public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

    }

    /**
     * Adds the paint entry; a tap or long press opens Dialog_Paint, created once, whose bitmap
     * becomes a new sticker.
     */
    public void initFunsPainting(){
        if (listFuntions != null) {
            listFuntions.add(new Object_HL(getString(R.string.paint),
                    R.drawable.hl_paint, new Object_HL.ReadyListener() {

                @Override
                public void onLongClick(View view, int position,
                                        Object_HL objHL) {
                    onClick(view, objHL);
                }

                @Override
                public void onItemClick(View view, int position,
                                        Object_HL objHL) {

                }

                @Override
                public void onClick(View view, Object_HL objHL) {
                    if (dialogPainting == null) {
                        dialogPainting = new Dialog_Paint(
                                IBlurPhoto_Activity.this, new Dialog_Paint.ReadyListener() {

                            @Override
                            public void onOk(Bitmap b) {
                                addImageBitmap(b);
                            }
                        });
                    }
                    dialogPainting.show();
                }
            }));
        }
    }
    /**
     * Builds a new bitmap pixel by pixel with each channel mapped to ((c / 255 - 0.5) * f + 0.5) *
     * 255, where f = ((100 + value) / 100)^2, and clamped to 0 to 255. With value 50, f is 2.25.
     * Every channel is computed from red, so the result is gray.
     */
    public static Bitmap createContrast(Bitmap src, double value) {
        // image size
        int width = src.getWidth();
        int height = src.getHeight();
        // create output bitmap
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        // color information
        int A, R, G, B;
        int pixel;
        // get contrast value
        double contrast = Math.pow((100 + value) / 100, 2);

        // scan through all pixels
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // get pixel color
                pixel = src.getPixel(x, y);
                A = Color.alpha(pixel);
                // apply contrast to R, G and B, each taken from the red channel
                R = Color.red(pixel);
                // With f 2.25, a red of 200 maps to about 290 and is clamped to 255, while 100
                // maps to 65: values spread away from the midpoint.
                R = (int)(((((R / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (R < 0) { R = 0; }
                else if (R > 255) { R = 255; }

                G = Color.red(pixel);
                G = (int)(((((G / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (G < 0) { G = 0; }
                else if (G > 255) { G = 255; }

                B = Color.red(pixel);
                B = (int)(((((B / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (B < 0) { B = 0; }
                else if (B > 255) { B = 255; }

                // set new pixel color to output bitmap
                bmOut.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }

        // return final image
        return bmOut;
    }

	/**
	 * Refills a newly chosen layout: wires slot taps, reuses thisPhotoBitmap or loads the photo,
	 * then reapplies sizes, colors, borders and the caption like LoadingFramesAsync.
	 */
	class DownloadFileAsync2 extends AsyncTask<Integer, Bitmap, String> {

		@Override
		protected void onPreExecute() {
			// Cleared so layout taps are ignored until onPostExecute sets it back.
			isBlur = false;
			showDialogProgress(500);
		}

		@Override
		protected String doInBackground(Integer... id) {
			// attach the pick/edit click handlers to every slot
			if (thisObj_Layout != null && thisObj_Layout.getList() != null) {
				// Listener wiring is posted to the UI thread because view methods cannot be called
				// from this worker thread.
				for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
					final Object_Slot Obj_slot = (Object_Slot) thisObj_Layout.getList()
							.get(i);
					if (Obj_slot != null) {
						final int k = i;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Obj_slot.getMenu().setOnClickListener(
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												index_Pickimage = k;
												thisObj_slot = Obj_slot;
												showQaPickImage(
														v,
														MODE_EDIT);
											}
										});
								Obj_slot.getTextView().setOnClickListener(
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												index_Pickimage = k;
												thisObj_slot = Obj_slot;
												showQaPickImage(
														v,
														MODE_PICK);
											}
										});
							}
						});

					}

				}
			}
			
			// Only the first path is used.
			mImageCaptureUri = Uri
					.fromFile(new File(arrObject_Photo[0]));
			// A direct call to the two-argument overload below, not AsyncTask's publishProgress,
			// so it runs on this worker thread; its view work is posted to the UI thread.
			onProgressUpdate(mImageCaptureUri, 0);

			return null;

		}

		/**
		 * After a first load thisPhotoBitmap is set and the slots are filled at once; otherwise
		 * the photo is loaded after 500 ms.
		 */
		protected void onProgressUpdate(final Uri uri,
				final int index) {
			if (thisPhotoBitmap != null) {
				fillBitmapToIMG();
			} else {
				TimerTask tt = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								// The target size scales the shorter side to screen_w: 3000 x 4000
								// with screen_w 1080 gives 1080 x 1440, and 4000 x 3000 gives 1440
								// x 1080.
								int w = 0, h = 0;

								try {
									ContentResolver cr = getContentResolver();
									BitmapFactory.Options options = new BitmapFactory.Options();
									options.inJustDecodeBounds = true;
									BitmapFactory.decodeStream(
											cr.openInputStream(uri), null,
											options);
									int imageWidth = options.outWidth;
									int imageHeight = options.outHeight;

									ExifInterface exif = new ExifInterface(
											uri.getPath());
									int rotation = exif
											.getAttributeInt(
													ExifInterface.TAG_ORIENTATION,
													ExifInterface.ORIENTATION_NORMAL);

									PCollageFuns.exifToDegrees(rotation);
									if (imageWidth < imageHeight) {
										w = screen_w;
										h = (int) (imageHeight * ((float) w / imageWidth));

									} else {
										h = screen_w;
										w = (int) (imageWidth * ((float) h / imageHeight));
									}

								} catch (FileNotFoundException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}

								// Unreadable bounds fall back to a screen_w square.
								if (w == 0)
									w = screen_w;
								if (h == 0)
									h = screen_w;

								// centerCrop fills the requested size, and the result reaches
								// Target t, which stores it and fills both slots.
								Picasso.with(getBaseContext())
										.load(new File(arrObject_Photo[0]))
										.resize(w, h).centerCrop()
										.priority(Picasso.Priority.HIGH)
										.into(t);

							}
						});

					}

				};
				Timer timer = new Timer(false);
				timer.schedule(tt, 500);
			}

		}

		/**
		 * Shows the slot menus, reloads bgcolor, and rebuilds include's size, the frame
		 * backgrounds and margins, submainPanel's padding and the caption for the new layout.
		 */
		@Override
		protected void onPostExecute(String unused) {
			isFirstLoad = true;
			for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
				final int k = i;
				final Object_Slot Obj_slot = (Object_Slot) thisObj_Layout.getList().get(i);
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
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(IBlurPhoto_Activity.this);

				// Defaults to white when no color was saved.
				bgcolor = prefs.getInt(keyBG, Color.WHITE);

				if (include == null)
					include = (LinearLayout) findViewById(R.id.include);

				LinearLayout.LayoutParams viewParams2;
				// Same form rule as elsewhere, with the bordersize2 margins always applied.
				if (GridStyle == 0) {
					viewParams2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, screen_w, 0f);
				} else if (GridStyle == 1) {
					viewParams2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, screen_w + typeSize2,
							0f);
				} else if (GridStyle == 3) {
					viewParams2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, GridHoriSize, 0f);
				} else {
					viewParams2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
				}

				viewParams2.setMargins(bordersize2, bordersize2, bordersize2,
						bordersize2);
				include.setLayoutParams(viewParams2);

				// include's parent is tinted with bgcolor.
				LinearLayout mainpanel = (LinearLayout) include.getParent();
				mainpanel.getBackground().setColorFilter(bgcolor,
						PorterDuff.Mode.MULTIPLY);

				((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
						.setBackgroundResource(thisFrameId);

				if (thisFrameId2 != -1) {
					((Object_Slot) thisObj_Layout.getList().get(1)).getFrame()
							.setBackgroundResource(thisFrameId2);
				}
				
				((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
				.getBackground()
				.setColorFilter(bgcolor,
						PorterDuff.Mode.MULTIPLY);
				
				((Object_Slot) thisObj_Layout.getList().get(1)).getFrame()
						.getBackground().setColorFilter(bgcolor,
								PorterDuff.Mode.MULTIPLY);

				// One params object with bordersize margins is shared by slot 0's frame, its text
				// view and the HorizontalScrollView two levels above its image.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				lp.setMargins(bordersize, bordersize, bordersize, bordersize);
				((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
						.setLayoutParams(lp);
				((Object_Slot) thisObj_Layout.getList().get(0)).getTextView()
						.setLayoutParams(lp);
				HorizontalScrollView pa = (HorizontalScrollView) ((Object_Slot) thisObj_Layout
						.getList().get(0)).getImg().getParent().getParent();
				pa.setLayoutParams(lp);

				submainPanel = (FrameLayout) findViewById(R.id.mainpanelsub);
				submainPanel.getBackground().setColorFilter(bgcolor,
						PorterDuff.Mode.MULTIPLY);

				// The default border resource gets no padding; any other border gets dp5 padding.
				if (thisFrameId == R.drawable.border12) {
					submainPanel.setPadding(0, 0, 0, 0);
				} else {
					int desireSize = getResources().getDimensionPixelOffset(
							R.dimen.dp5);
					submainPanel.setPadding(desireSize, desireSize, desireSize,
							desireSize);
				}

				setIsSave(false);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			// Set again even when the block above stopped on a NullPointerException.
			isBlur = true;

			hideDialogProgress();

			Typeface typeface = Typeface.createFromAsset(getAssets(),
					"fonts/Wisdom.otf");

			tvwText = (TextView) findViewById(R.id.tvwText);
			tvwText.setTextSize(pref.getInt("KEY_TEXTSIZE",
					18));
			tvwText.setTypeface(typeface);
			if (cationtext.equals("")) {
				tvwText.setText(captionHit);
			} else {
				tvwText.setText(cationtext);
			}

			tvwText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDialogCaption();
				}
			});

			// Gravity from the caption dialog is reapplied because a reloaded caption view may
			// have lost it.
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

	/**
	 * Decodes mImageCaptureUri in the background and, by mode, puts it into the selected slot or
	 * offers it as a new sticker.
	 */
	class ImageFileAsync extends AsyncTask<Integer, Integer, Bitmap> {

		private int mode = 0;

		// 0 - set the photo of the selected slot, 1 - add the picked image

		public ImageFileAsync(int mode) {
			this.mode = mode;
		}

		@Override
		protected void onPreExecute() {

			showDialogProgress(500);// show progress

		}

		@Override
		protected Bitmap doInBackground(Integer... id) {

			// Mode 1 decodes for a sticker with a fixed size code of 2; mode 0 uses the selected
			// slot's type_spamlesize.
			if (mode == 1) {
				Bitmap bmp = new PCollageFuns().getPhotoFromURI2(
						IBlurPhoto_Activity.this, mImageCaptureUri, true, 2);
				return bmp;
			} else {
				Bitmap bmp = new PCollageFuns().getPhotoFromURI2(
						IBlurPhoto_Activity.this, mImageCaptureUri, false,
						thisObj_slot.getType_spamlesize());
				return bmp;

			}

		}

		@Override
		protected void onProgressUpdate(Integer... progress) {

		}

		@Override
		protected void onPostExecute(Bitmap bm) {

			if (this.mode == 0) {
				if (bm != null) {
					try {
						// Slot 0 receives the new picture blurred. Any other slot's picture
						// becomes thisPhotoBitmap, so later blur changes use it.
						if (index_Pickimage == 0) {
							thisObj_slot.getImg().setImageBitmap(
									new StackBlurManager(bm).process(blur_ratio));
						} else {
							thisPhotoBitmap = bm;
							thisObj_slot.getImg().setImageBitmap(bm);

						}
						fillImageSize(thisObj_slot, false);
					} catch (NullPointerException e) {
					}

					setIsSave(false);

					// remove the temporary capture file
					File f = new File(Environment.getExternalStorageDirectory(),
							"Android/temp/temp.jpg");
					if (f.exists())
						f.delete();
				}
			} else if (mode == 1) {
				// The picker dialog lets the user confirm the image before it is added with
				// addImageBitmap.
				if (bm != null) {
					new Dialog_PickerImage(IBlurPhoto_Activity.this, bm,
							new Dialog_PickerImage.ReadyListener() {

								@Override
								public void onOk(Bitmap bm) {
									addImageBitmap(bm);
								}
							}).show();
				} else {
					Toast.makeText(
							getBaseContext(), R.string.getphotofail,
							Toast.LENGTH_LONG).show();
				}
			}

			// Both modes remove the temporary crop file and rescan its path so the media store
			// drops the entry.
			FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
			FileManager.scanFile(IBlurPhoto_Activity.this,
					ComonApp.SDCARD_TEMP_FILE + "temp.jpg");

			hideDialogProgress();

		}

	}
	/**
	 * Adapter of the layer list: one row per listItem entry, with a thumbnail, a drag handle and
	 * an edit button.
	 */
	public class LayerAdapter extends BaseAdapter {
		class ViewHolder {
			ImageView imgImage, imgEdit;
			ImageView drag_handle;
		}

		public ViewHolder mViewHolder;
		public LayoutInflater mInflater = null;
		/**
		 * Position of the selected row; setQaMenu uses it to pick a new current layer after a
		 * delete.
		 */
		int index_StickerSelected = 0;
		public LayerAdapter(Context mContext) {
			this.mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return listItem.size();
		}

		@Override
		public Object getItem(int position) {
			// The list is driven by positions; the drop listener works with indexes into listItem.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Rows are inflated once and reused through the ViewHolder kept in the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_gv_layer, null);
				mViewHolder = new ViewHolder();

				mViewHolder.imgImage = (ImageView) convertView.findViewById(R.id.img);
				mViewHolder.imgEdit = (ImageView) convertView.findViewById(R.id.btnEdit);
				mViewHolder.drag_handle = (ImageView) convertView.findViewById(R.id.drag_handle);

				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}
			final View v = listItem.get(position);
			// Text layers get no thumbnail; image layers get a 70 x 70 copy of their bitmap, and a
			// drawable that is not a bitmap leaves the old thumbnail.
			if (v instanceof TextView) {
				mViewHolder.imgImage.setVisibility(View.INVISIBLE);
			} else if (v instanceof ImageView) {
				try {
					Bitmap newBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap(), 70, 70, false);
					if (mViewHolder.imgImage != null) {
						mViewHolder.imgImage.setImageBitmap(newBitmap);
						mViewHolder.imgImage.setVisibility(View.VISIBLE);
					}

				} catch (NullPointerException e) {
				} catch (ClassCastException e) {
				} catch (Exception e) {
				}
				mViewHolder.imgImage.setVisibility(View.VISIBLE);
			}
			// The handle is highlighted for a non-photo selection or for the layer that is
			// curentImg.
			if (isFrameSelected == position) {
				mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
			} else {
				if (v == curentImg) {
					index_StickerSelected = position;
					mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
				} else
					mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_def);

			}
			if (mViewHolder.imgImage != null) {
				// Tapping a thumbnail makes every layer untouchable, then gives touch back only to
				// the chosen MyPhoto and makes it current.
				mViewHolder.imgImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v2) {
						index_StickerSelected = position;
						for (View v : listItem) {
							v.setClickable(false);
							v.setOnTouchListener(null);
						}
						if (listItem.get(position) instanceof MyPhoto) {
							try {
								curentImg = (MyPhoto) listItem.get(position);
								listItem.get(position).setClickable(true);
								listItem.get(position).setOnTouchListener(IBlurPhoto_Activity.this);
								isFrameSelected = -1;
							} catch (ClassCastException e) {
								curentImg = null;
								isFrameSelected = position;
							}
						}
						adapterLayer.notifyDataSetChanged();
					}
				});
			}
			if (mViewHolder.imgEdit != null) {
				mViewHolder.imgEdit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v2) {
						setQaMenu(v2, v);
					}
				});
			}

			return convertView;
		}

		/**
		 * Builds the per-layer popup with rotate, both flips and delete; flips and rotate stay
		 * open for repeated taps.
		 */
		public void setQaMenu(View view, final View viewItem) {
			QuickAction qaRetake = new QuickAction(IBlurPhoto_Activity.this, 1, 1);

			ActionItem itemFlipV = new ActionItem(4, R.string.FlipVertical, R.drawable.ico_flip_vertical);
			ActionItem itemFlipH = new ActionItem(3, R.string.FlipHorizontal, R.drawable.ico_flip_horizontal);
			ActionItem itemRemove = new ActionItem(2, R.string.Delete, R.drawable.ico_delete);
			ActionItem itemRotate = new ActionItem(5, R.string.Rotate, R.drawable.ico_rotate);

			qaRetake.addActionItem(itemRotate);

			qaRetake.addActionItem(itemFlipV);
			qaRetake.addActionItem(itemFlipH);
			qaRetake.addActionItem(itemRemove);

			itemRotate.setSticky(true);
			itemFlipV.setSticky(true);
			itemFlipH.setSticky(true);

			qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
				@Override
				public void onItemClick(QuickAction source, int pos, int actionId) {
					// Deleting the selected layer hands selection to the layer now at its index,
					// or to the new last one; deleting index 2 of three layers moves it to index
					// 1.
					if (actionId == 2) {
						int viewIndex = listItem.indexOf((View) viewItem);
						listItem.remove((View) viewItem);
						panel.removeView((View) viewItem);

						if (index_StickerSelected == viewIndex && listItem.size() > 0) {
							if (viewIndex == listItem.size()) {
								viewIndex -= 1;
							}
							if (listItem.get(viewIndex) instanceof MyPhoto) {
								listItem.get(viewIndex).setClickable(true);
								listItem.get(viewIndex).setOnTouchListener(IBlurPhoto_Activity.this);
								if (listItem.get(viewIndex) instanceof MyPhoto)
									curentImg = (MyPhoto) listItem.get(viewIndex);
							}
						}
						adapterLayer.notifyDataSetChanged();
						setIsSave(false);
						setTbHideVisiable();
					} else if (actionId == 3 || actionId == 4) {
						// Action 4 uses flip code 1 and action 3 code 2; ScaleImageView and plain
						// ImageView layers are read and written through their own types.
						int type = 2;
						if (actionId == 4)
							type = 1;
						try {
							Bitmap mBitmap;
							if (viewItem instanceof ScaleImageView)
								mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
							else
								mBitmap = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
							Bitmap newBitmap = PCollageFuns.flip(mBitmap, type);

							if (mBitmap != null) {
								if (viewItem instanceof ScaleImageView)
									((ScaleImageView) viewItem).setImageBitmap(newBitmap);
								else if (viewItem instanceof ImageView)
									((ImageView) viewItem).setImageBitmap(newBitmap);
							}

						} catch (Exception e) {
						}
						setIsSave(false);
						adapterLayer.notifyDataSetChanged();
					} else if (actionId == 5) {
						// Rotate replaces the layer's bitmap with PCollageFuns.rotate's result and
						// refreshes the thumbnails.
						Bitmap mBitmap;
						if (viewItem instanceof ScaleImageView)
							mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
						else
							mBitmap = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
						Bitmap newBitmap = PCollageFuns.rotate(IBlurPhoto_Activity.this, mBitmap);
						if (mBitmap != null) {
							if (viewItem instanceof ScaleImageView)
								((ScaleImageView) viewItem).setImageBitmap(newBitmap);
							else if (viewItem instanceof ImageView)
								((ImageView) viewItem).setImageBitmap(newBitmap);
						}
						adapterLayer.notifyDataSetChanged();
					}
				}
			});
			qaRetake.show(view);
		}
	}

    /**
     * First load, started from onCreate: wires slot taps, loads the photo once, then applies
     * borders, colors and the caption.
     */
    class LoadingFramesAsync extends AsyncTask<Integer, Bitmap, String> {

        @Override
        protected void onPreExecute() {
            // Layout taps stay ignored until onPostExecute sets isBlur again.
            isBlur = false;
            showDialogProgress(100);
        }

        @Override
        protected String doInBackground(Integer... id) {

            // Wiring is posted per slot to the UI thread, as in DownloadFileAsync2.
            if (thisObj_Layout != null) {
                final List<Object_Slot> l = thisObj_Layout.getList();
                if (l != null) {
                    for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
                        final Object_Slot Obj_slot = thisObj_Layout.getList().get(i);
                        if (Obj_slot == null)
                            continue;
                        final int k = i;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Obj_slot.getMenu().setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                index_Pickimage = k;
                                                thisObj_slot = Obj_slot;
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
            // The photo is loaded only on the first run; the URI is set from path 0 when no bitmap
            // exists yet.
            if (arrObject_Photo.length > 0) {
                if (!isFirstLoad){
                if (thisPhotoBitmap == null) {
                    mImageCaptureUri = Uri.fromFile(new File(arrObject_Photo[0]));
                }
                onProgressUpdate(mImageCaptureUri, 0);
            }
            }
            return null;
        }

        /**
         * Called directly from doInBackground; when a bitmap already exists it only refills the
         * slots.
         */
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

                                int w = 0;
                                int h = 0;
                                try {

                                    ContentResolver cr = getContentResolver();
                                    InputStream inputStream = null;

                                    inputStream = cr.openInputStream(uri1);

                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;

                                    BitmapFactory.decodeStream(inputStream, null, options);

                                    int imageWidth = options.outWidth;
                                    int imageHeight = options.outHeight;
                                    // Scales the shorter side to screen_w, as in
                                    // DownloadFileAsync2; non-positive results are recomputed from
                                    // the other side, and zero falls back to screen_w.
                                    if (imageWidth < imageHeight) {
                                        w = screen_w;
                                        h = (int) (imageHeight * ((float) w / imageWidth));

                                    } else {
                                        h = screen_w;
                                        w = (int) (imageWidth * ((float) h / imageHeight));

                                    }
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

                                // The file is loaded at the computed size with center crop and
                                // high priority into Target t.
                                Picasso.with(getBaseContext()).load(new File(arrObject_Photo[0]))
                                        .resize(w, h).centerCrop().priority(Picasso.Priority.HIGH).into(t);
                            }
                        });
                    }
                };
                new Timer(false).schedule(tt, 500);

            }

        }

        /**
         * Hides the progress dialog, shows the slot menus and reapplies the saved color, form
         * size, frame backgrounds, border margins, padding and caption.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onPostExecute(String unused) {
            hideDialogProgress();
            isFirstLoad = true;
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
                // -1 is the ARGB value of opaque white, the same default DownloadFileAsync2 uses.
                bgcolor = prefs.getInt(keyBG, -1);

                if (include == null) {
                    include = (LinearLayout) findViewById(R.id.include);
                }
                LinearLayout.LayoutParams viewParams2;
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

                thisObj_Layout.getList().get(0).getFrame().setBackgroundResource(thisFrameId);
                if (thisFrameId2 != -1)
                    thisObj_Layout.getList().get(1).getFrame().setBackgroundResource(thisFrameId2);

                thisObj_Layout.getList().get(0).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
                thisObj_Layout.getList().get(1).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);

                // Slot text backgrounds take bgcolor so empty slots match the frame.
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

                // The scroll container two levels above slot 0's image gets the same bordersize
                // margins as the frame.
                HorizontalScrollView pa = (HorizontalScrollView) thisObj_Layout.getList().get(0).getImg().getParent().getParent();
                pa.setLayoutParams(lp);

                submainPanel = (FrameLayout) findViewById(R.id.mainpanelsub);
                // Padding follows the border resource, as in DownloadFileAsync2.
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

    /**
     * Renders the collage on the UI thread and writes it to storage, then opens the result screen,
     * after the popup ad when one is loaded.
     */
    class SaveFileAsync extends AsyncTask<Integer, Integer, Uri> {

        @Override
        protected void onPreExecute() {

            // Layers are shown before capture so stickers are part of the image.
            if (listItem.size() != 0) {
                animRdiSwith(rdiStickee);
                tbHideLayer.setChecked(false);
                lvLayers.setVisibility(View.VISIBLE);
                panel.setVisibility(View.VISIBLE);
            }

            // The placeholder caption is hidden so it is not saved into the picture.
            if (tvwText != null) {
                String s = tvwText.getText().toString().trim();
                if (s.equals(captionHit)) {
                    tvwText.setVisibility(View.GONE);
                }

            }
            // Slot menus are hidden so their buttons are not drawn.
            for (Object_Slot Obj_slot : thisObj_Layout.getList()) {

                Obj_slot.getMenu().setVisibility(View.GONE);

            }

            showDialogProgress(1500);

        }

        @Override
        protected Uri doInBackground(Integer... id) {

            try {
                // The 1.4 s sleep matches the progress dialog's time and gives the hidden views
                // time to be redrawn before capture.
                Thread.sleep(1400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A null bitmap skips saving and yields a null Uri, which onPostExecute reports as a
            // failure.
            // The panel is captured on the UI thread, and this worker waits for the result.
            Bitmap bitmap = PCollageFuns.captureOnUiThread(IBlurPhoto_Activity.this, new Callable<Bitmap>() {
                @Override
                public Bitmap call() {
                    return combinProgress();
                }
            });
            Uri uriImage = null;
            // saveToSdCard writes under the save path with fileName; a null URI means the save
            // failed.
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
            // The caption and menus hidden for capture are shown again.
            tvwText.setVisibility(View.VISIBLE);
            for (Object_Slot Obj_slot : thisObj_Layout.getList()) {
                try {
                    Obj_slot.getMenu().setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {
                }

            }

            hideDialogProgress();
            if (uri != null) {
                setIsSave(true);
                if (adsPopup != null) {
                    if (adsPopup.isLoaded()) {
                        // The result screen opens after the ad is closed; without a loaded ad it
                        // opens at once.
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
                // A failed save leaves the work marked unsaved; one of two messages is picked at
                // random, both with error code 101.
                setIsSave(false);
                Random generator = new Random();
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
}

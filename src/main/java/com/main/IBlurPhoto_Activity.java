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

/**
 * Editor screen that shows one photo sharp over a blurred copy of itself, inside a collage layout
 * chosen from the photos passed in. Touch and click handling is routed through this activity.
 */
public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    AdsPopup adsPopup;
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
    public boolean isBlur = false;
    public boolean isSave = true;
    public String fileName = "";
    public HListView hlFuntion;
    public DragSortListView lvLayers;
    public Dialog_Loading mProgressDialog;
    public FrameLayout mainPanel;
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
    public List<View> listItem = new ArrayList<View>();
    private int GridStyle = 0;
    private final int GridStyleSquare = 0;
    private final int GridStyleVertical = 1;
    private final int GridStyleMax = 2;

    private int GridHoriSize = 0;
    private final int TYPE_BORDER = 100;
    private VFEffects vfeManager;
    private AdapterO adapterObject;
    private HListView hlObject;

    private int typeSize2 = 0;

    public LayerAdapter adapterLayer;

    String captionHit = "Enter Text";
    int overlayThis = -1;
    int frameThis = -1;
    int thisFrameId = R.drawable.border12;
    int thisFrameId2 = -1;
    int idFrames = -1;
    int numslot = 1;
    int bordersize = 0;
    int bordersize2 = 0;
    int blur_ratio = 30;
    ImageView.ScaleType scale_type = ImageView.ScaleType.FIT_CENTER;
    String tabSelected = "";
    boolean isFirstLoad = false;
    int isFrameSelected = -1;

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
        // screen_w must be set before getExtra(). getExtra() calls getAll(), and later sizing
        // reads screen_w; it falls back to 500 otherwise.
        screen_w = displaymetrics.widthPixels;

        getExtra();

        init();
        getListFuntion();
        initBottom();
        initLayoutView();


        mScaleControl = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateControl = new RotateGesture(getApplicationContext(), new RotateListener());
        mMoveControl = new MoveGesture(getApplicationContext(), new MoveListener());


        initAds();

        // finish() does not stop onCreate. Execution continues below even with an empty layout, so
        // the code that follows must tolerate that.
        if (thisObj_Layout.getList() == null || thisObj_Layout.getList().size() <= 0) {
            finish();
        }
        new LoadingFramesAsync().execute(new Integer[]{0});

        // A horizontal grid takes three quarters of the screen width. For example, 1080 gives 810.
        GridHoriSize = (screen_w * 3) / 4;
        final RelativeLayout editorPanel = (RelativeLayout) findViewById(R.id.editorPanel);
        // The panel height is known only after layout, so it is read in a posted Runnable.
        // typeSize2 stays 0 until that Runnable runs. The value is half of the height left over
        // after a square of screen_w.
        editorPanel.post(new Runnable() {
            public void run() {
                typeSize2 = editorPanel.getHeight() - screen_w;
                typeSize2 = typeSize2 / 2;
            }
        });

        if (!pref.getBoolean(ComonApp.KEY_TUT_TAPHOLD, false)) {
            Dialog_Tut_TapHold tut_TapHold = new Dialog_Tut_TapHold(this);
            tut_TapHold.show();
        }

    }


    private void initAds() {
        adsPopup = new AdsPopup(this, null, false);
        adsPopup.load();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Picasso requests tagged with this activity are paused and resumed together with its
        // lifecycle.
        Picasso.with(this).resumeTag(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Picasso.with(this).pauseTag(this);
    }

    @Override
    protected void onDestroy() {
        thisObj_Layout = null;
        System.gc();
        super.onDestroy();
    }

    String[] arrObject_Photo;

    public void getExtra() {
        Intent myintent = getIntent();
        Bundle myBundle = myintent.getExtras();
        if (myBundle != null) {
            arrObject_Photo = myBundle.getStringArray("LIST_PHOTO");
        }
        // getAll reads arrObject_Photo.length, so a missing LIST_PHOTO extra throws a
        // NullPointerException here.
        getAll(-1);
    }

    Bitmap thisPhotoBitmap;
    /**
     * The Target is kept in a field because Picasso holds Targets weakly. A local Target could be
     * collected before the load finishes.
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


    private void fillBitmapToIMG() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {


                    // Slot 1 holds the sharp photo and slot 0 the blurred background, so the
                    // chosen layout must have at least two slots. With fewer slots, get(1) throws
                    // IndexOutOfBoundsException, which the NullPointerException catch below does
                    // not handle.
                    Object_Slot Obj_slot = thisObj_Layout.getList().get(1);
                    Obj_slot.getImg().setImageBitmap(thisPhotoBitmap);
                    // Width is screen_w * type / 9 pixels. For example, with screen_w = 1080 and a
                    // type of 6, the width is 720.
                    LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(screen_w * Obj_slot.getType_spamlesize() / 9, LinearLayout.LayoutParams.MATCH_PARENT);
                    Obj_slot.getImg().setLayoutParams(viewParams);
                    Obj_slot.getTextView().setOnClickListener(null);
                    Obj_slot.getTextView().setText("");
                    Obj_slot.getTextView().setBackgroundColor(bgcolor);
                    Obj_slot.getImg().setScaleType(ImageView.ScaleType.CENTER);

                    Object_Slot Obj_slotbg = thisObj_Layout.getList().get(0);
                    // The blur runs on the UI thread inside this Runnable, so a larger blur_ratio
                    // or a larger bitmap delays the UI for longer. The default radius is 30.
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
     * Sizes a slot by its type: 3 gives half the screen width, 2 gives two thirds, and anything
     * else gives full width. For example, with screen_w = 1080, type 3 gives 540 and type 2 gives
     * 720.
     */
    private void fillImageSize(final Object_Slot Obj_slot, boolean isparam) {
        int sw = screen_w;
        if (Obj_slot.getType_spamlesize() == 3) {
            sw = screen_w / 2;
        } else if (Obj_slot.getType_spamlesize() == 2) {
            sw = (screen_w * 2) / 3;
        } else
            sw = screen_w;

        // The same width is applied to the image, its parent and its grandparent, so that all
        // three views line up. When isparam is false, only the matrix listener is installed.
        if (isparam) {
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(sw, LinearLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams viewParams2 = new FrameLayout.LayoutParams(sw, LinearLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams viewParams3 = new FrameLayout.LayoutParams(sw, LinearLayout.LayoutParams.MATCH_PARENT);
            ((View) Obj_slot.getImg().getParent()).setLayoutParams(viewParams3);
            Obj_slot.getImg().setLayoutParams(viewParams);

            ((View) Obj_slot.getImg().getParent().getParent()).setLayoutParams(viewParams2);
        }

        Obj_slot.getImg().setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {

            @Override
            public void onMatrixChanged(RectF rect) {

                // If the image shows narrower or shorter than the view, it is zoomed by view size
                // / shown size, capped at 4. For example, an 1080 px view over a 360 px image
                // gives k = 3.
                if (Obj_slot.getImg().getMeasuredWidth() > rect.right - rect.left) {
                    float k = ((float) Obj_slot.getImg().getMeasuredWidth()) / ((float) (rect.right - rect.left));
                    if (k > 4) k = 4;
                    Obj_slot.getImg().setScale(k, rect.right / 2, 0, true);

                    Obj_slot.setScale(k);
                }
                if (Obj_slot.getImg().getMeasuredHeight() > rect.bottom - rect.top) {
                    float k = ((float) Obj_slot.getImg().getMeasuredHeight()) / ((float) (rect.bottom - rect.top));
                    if (k > 4) k = 4;
                    // If both directions need zooming, this second call wins, because it runs
                    // after the width scale and overwrites it.
                    Obj_slot.getImg().setScale(k, rect.right / 2, 0, true);

                    Obj_slot.setScale(k);
                }
                // The listener removes itself, so the fit-to-fill zoom happens only on the first
                // matrix change. Later user zooms are not corrected.
                Obj_slot.getImg().setOnMatrixChangeListener(null);
            }
        });
    }

    /**
     * Replaces the current layout with one sized for the number of photos. An id of -1 picks a
     * random layout.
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
        // Layouts are built per call, so the views from the old layout are detached above before
        // being dropped.
        List<Object_Layout> listFLayout = Blur_control.getListCollage(this, arrObject_Photo.length);
        if (id != -1) {
            for (Object_Layout f : listFLayout) {
                if (f.getId() == id) {
                    thisObj_Layout = f;
                    break;
                }
            }
        } else {
            // nextInt(7) assumes the list has at least 7 layouts. With fewer, get() throws
            // IndexOutOfBoundsException.
            thisObj_Layout = listFLayout.get(new Random().nextInt(7));
        }
        include.removeAllViews();

        // If a given id matches no layout, thisObj_Layout stays null and this line throws.
        include.addView(thisObj_Layout.getContener());
    }

    /**
     * Checks the given radio button and animates it. The sticker tab hides every slot menu, and
     * any other tab shows them.
     */
    public void animRdiSwith(RadioButton rdi) {
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_press);
            rdi.setChecked(true);
            rdi.startAnimation(
                    anim1);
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
        // Large and extra-large screens (size value 4) use persen 3. All other screens keep the
        // default of 2.
        switch (myConfig.screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                persen = 3;
                break;
            case 4:
                persen = 3;
                break;
        }


        bordersize = pref.getInt("KEY_BORDER_SIZEblur", 0);
        bordersize2 = pref.getInt("KEY_BORDER2_SIZEblur", 0);
        // A saved inner border size means margins have already been changed, which later layout
        // code reads through ismargin_change.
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
        tbHideLayer.setVisibility(View.GONE);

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
        // cationtext is still "" at this point, because nothing earlier sets it, so the hint text
        // is always shown first.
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

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rdiFrame) {
                            // Checking the toggle fires its listener, which also calls
                            // animRdiSwith(rdiFrame).
                            tbHideLayer.setChecked(true);
                            lvLayers.setVisibility(View.GONE);
                            panel.setVisibility(View.GONE);
                        } else if (checkedId == R.id.rdiStickee) {
                            // With no stickers, the tab still switches now, and then falls back to
                            // the frame tab after 2 seconds.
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

    int screen_w = 500;
    int persen = 2;

    public ScaleGestureDetector mScaleControl;
    public RotateGesture mRotateControl;
    public MoveGesture mMoveControl;

    /**
     * Gesture listeners change curentImg, which must be set before any touch reaches them. A null
     * curentImg throws.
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
            float mRotationDegrees = curentImg.getmRotationDegrees();
            // The delta is subtracted, because the gesture's sign is opposite to the view's
            // rotation direction.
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
            // The accumulated scale is clamped to the range 0.1 to 10, so repeated pinches cannot
            // flip the image or make it vanish.
            mScaleFactor = Math.max(0.1f,
                    Math.min(mScaleFactor * Control.getScaleFactor(), 10.0f));
            curentImg.setmScaleFactor(mScaleFactor);
            return true;
        }
    }

    int imgSelected = -1;

    public boolean isFirst = false;

    public static final int PICK_FROM_CAMERA = 1;
    public static final int PICK_FROM_CAMERA2 = 11;
    public Uri mImageCaptureUri;

    int countImg = 2;

    int layout_gravity = -1;

    String cationtext = "";
    int index_Pickimage = 0;
    int MODE_PICK = 0, MODE_EDIT = 1;


    public List<Object_HL> listFuntions = new ArrayList<Object_HL>();

    int bgcolor = Color.WHITE;
    String keyBG = "BG";

    boolean ismargin_change = false;


}

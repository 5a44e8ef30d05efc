package com.main;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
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
import com.dialog.Dialog_SelectSticker;
import com.dialog.Dialog_Setup_rewand;
import com.dialog.Dialog_Tut_TapHold;
import com.garnevan.FileManager;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;
import com.garnevan.VFEffects;
import com.telrono.Frames_control;
import com.mobeta.android.dslv.DragSortListView;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import com.view.imagezoom.PhotoViewAttacher;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IGridPhoto_Activity extends Activity implements
		View.OnTouchListener, View.OnClickListener {

	public class MoveListener extends MoveGesture.SimpleOnMoveGestureListener {
		@Override
		public boolean onMove(MoveGesture Control) {
			// curentImg is null until a photo is selected; gestures before that are ignored
			// instead of crashing.
			try {
				PointF d = Control.getFocusDelta();
				float mFocusX = curentImg.getmFocusX();
				mFocusX += d.x;
				float mFocusY = curentImg.getmFocusY();
				mFocusY += d.y;
				curentImg.setmFocusX(mFocusX);
				curentImg.setmFocusY(mFocusY);
			} catch (NullPointerException e) {
			}
			return true;
		}
	}

	public class RotateListener extends RotateGesture.SimpleOnRotateGestureListener {
		@Override
		public boolean onRotate(RotateGesture Control) {
			try {
				float mRotationDegrees = curentImg.getmRotationDegrees();
				// The delta is subtracted, so the image turns opposite to the sign the detector
				// reports.
				mRotationDegrees -= Control.getRotationDegreesDelta();
				curentImg.setmRotationDegrees(mRotationDegrees);
			} catch (Exception e) {
			}
			return true;
		}
	}

	public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector Control) {
			try {
				float mScaleFactor = curentImg.getmScaleFactor();
				// The accumulated scale is clamped to the range 0.1 to 10. Example: 8.0 times a
				// pinch factor of 1.5 gives 12, stored as 10.
				mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor * Control.getScaleFactor(), 10.0f));
				curentImg.setmScaleFactor(mScaleFactor);
			} catch (Exception e) {
			}
			return true;
		}
	}

	public static final int PICK_FROM_CAMERA = 1;
	public static final int PICK_FROM_CAMERA2 = 11;

	public List<View> listItem = new ArrayList<View>();
	public Uri mImageCaptureUri;

	public Dialog_Loading mProgressDialog;

	public LayerAdapter adapterLayer;

	List<Uri> arrObject_Photo;

	private AdapterO adapterObject;

	Dialog_SelectSticker d;

	Dialog_Paint dialogPainting;

	Dialog_CaptionText dialog_CaptionText;

	public Dialog_Setup_rewand dialog_Setup;

    Dialog_MessageCustome dialogMess;

    public DragSortListView lvLayers;

    private HListView hlObject;

	LinearLayout include;

	public  FrameLayout mainPanel;

	public Button btnSave;

	public TextView tvwCaption, tvwIsSave;
	
	public ToggleButton tbHideLayer ;


	public FrameLayout submainPanel;

	public RadioButton rdiFrame, rdiStickee;

    public HListView hlFuntion;

	public List<Object_HL> listFuntions = new ArrayList<Object_HL>();

	public MyPhoto curentImg;

	public MoveGesture mMoveControl;
	public RotateGesture mRotateControl;
	public ScaleGestureDetector mScaleControl;

	ImageView frame;
	ImageView overlay;

	SeekBar sbAlpha;

	Object_Slot thisObj_slot;

	private VFEffects vfeManager;

	private int GridStyle = 0;
	private final int GridStyleSquare = 0;
	private final int GridStyleVertical = 1;
	private final int GridStyleMax = 2;
	private final int GridStyleHorizontal = 3;
	private int GridHoriSize = 0;
	private final int TYPE_BORDER = 100;
	private final int TYPE_LAYOUT = 102;
	private final int TYPE_GRIDSTYLE = 103;
	private int typeSize2 = 0;

	public FrameLayout panel;

	public boolean isSave = true;

	public String fileName = "";

	public SPref pref = new SPref(this);


	int countImg = 2;

	Object_Layout thisObj_Layout;

	int imgSelected = -1;

	int MODE_PICK = 0, MODE_EDIT = 1;

	String captionHit = "type a message";

	public SparseArray<Boolean> arrObject_PhotoBitmp = new SparseArray<Boolean>();

	int overlayThis = -1;
	int frameThis = -1;
	int thisFrameId = R.drawable.border11;

	public void animRdiSwith(RadioButton rdi) {
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getBaseContext(),
                    R.anim.scale_press);
            rdi.setChecked(true);
            rdi.startAnimation(anim1);

            // The sticker tab hides every slot menu and any other tab shows them. A missing layout
            // or menu is ignored.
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


	int idFrames = -1;
	int numslot = -1;
	int bordersize = 0, bordersize2 = 0;

	ImageView.ScaleType scale_type = ImageView.ScaleType.FIT_CENTER;

	String tabSelected = "";

	boolean isFristSticker = true;
	public boolean isFirst = false;
	int persen = 2; int screen_w = 500;
	int isFrameSelected = -1;
	int dindex = -1;
	int bgcolor = -1;
	String keyBG = "BG";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        MCControl.init(this);
        SettingManager.setFullScreen(this);
        SettingManager.setStatusBarColor(this, "#2f363f");
		setContentView(R.layout.activity_gridcollage);
        FileManager.createDefaultFolder();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screen_w = metrics.widthPixels;

		// Order matters: getExtra picks the layout that init and the later setup steps work on.
		getExtra();
		init();
        getListFuntion();
		initBottom();
		initLayoutView();

		mScaleControl = new ScaleGestureDetector(getApplicationContext(),
				new ScaleListener());
		mRotateControl = new RotateGesture(getApplicationContext(),
				new RotateListener());
		mMoveControl = new MoveGesture(getApplicationContext(),
				new MoveListener());
        initAds();
		// Leaves when the layout has no slots. finish() does not stop onCreate, so the code below
		// still runs.
		if (thisObj_Layout.getList() == null|| thisObj_Layout.getList().size() <= 0)
			finish();
		new LoadingFramesAsync().execute(0);
		// Example: screen 1080 gives 810.
		GridHoriSize = (int) (screen_w*3)/4;
		final RelativeLayout editorPanel = (RelativeLayout) findViewById(R.id.editorPanel);

		// The height is read in a posted runnable because it is not measured until layout has run.
		editorPanel.post(new Runnable() {

			@Override
			public void run() {
				// Half the space left in the editor below a square of screen width. Example:
				// height 1500, width 1080 gives 210.
				typeSize2 = editorPanel.getHeight() - screen_w;
				typeSize2 = typeSize2 / 2;
			}
		});

        if(!pref.getBoolean(ComonApp.KEY_TUT_TAPHOLD, false)) {
            new Dialog_Tut_TapHold(this).show();
        }
	}
    AdsPopup adsPopup ;
    private void initAds(){

        adsPopup = new AdsPopup(this, null, false);
        adsPopup.load();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Image loads tagged with this activity are paused in onPause and resumed here, so none
        // run while it is not in the foreground.
        Picasso.with(this).resumeTag(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Picasso.with(this).pauseTag(this);
    }
	@Override
	protected void onDestroy() {

		// Recycles slot bitmaps before the layout reference is dropped. The cast assumes every
		// slot drawable is a BitmapDrawable.
		for (Object_Slot s : thisObj_Layout.getList()) {
			if (s.getImg() != null) {
				Drawable d = s.getImg().getDrawable();
				if (d != null) {
					BitmapDrawable db = (BitmapDrawable) d;
					if (db.getBitmap() != null)
						db.getBitmap().recycle();
				}
				s.setImg(null);
			}

		}
		// Deletes the temp files temp0.jpg through temp9.jpg; the bound of 10 fixes how many of
		// them are cleaned up.
		for (int i = 0; i < 10; i++) {
			File f = new File(ComonApp.SDCARD_TEMP_FILE + "temp" + i + ".jpg");
			if (f.exists())
				f.delete();
		}
		arrObject_PhotoBitmp.clear();
        thisObj_Layout = null;
		arrObject_PhotoBitmp = null;


		System.gc();
		super.onDestroy();
	}

	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		// AdapterView children are skipped because an adapter view does not support
		// removeAllViews.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));

			}
			((ViewGroup) view).removeAllViews();

		}
	}

	public void getExtra() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			numslot = bundle.getInt("NUM_SLOT", -1);
			idFrames = bundle.getInt("ID_FRAME", -1);
			arrObject_Photo = new ArrayList<Uri>();

			String[] links = bundle.getStringArray("LIST_PHOTO");
			// Each entry is treated as a file path. A bundle without LIST_PHOTO makes this loop
			// fail on null.
			for (String link : links) {
				Uri uri = Uri.fromFile(new File(link));
				arrObject_Photo.add(uri);
			}
			getAll(idFrames);		}
	}
	private void fillImageSize(final Object_Slot Obj_slot, boolean isparam){
		
		int sw = screen_w;
		// Slot width depends on the span type: 3 gives half the screen, 2 gives two thirds, and
		// anything else gives the full width. Example: screen 1080 gives 540 or 720.
		if (Obj_slot.getType_spamlesize() == 3)
			sw = screen_w/2;
		else if (Obj_slot.getType_spamlesize() == 2)
			sw = screen_w*2 / 3;
		// When isparam is set, the image, its parent and its grandparent all get this width and
		// fill the parent's height.
		if(isparam){
			LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
	        		sw, LinearLayout.LayoutParams.MATCH_PARENT);
	        FrameLayout.LayoutParams viewParams2 = new FrameLayout.LayoutParams(sw,
	    			LinearLayout.LayoutParams.MATCH_PARENT);
	        FrameLayout.LayoutParams viewParams3 = new FrameLayout.LayoutParams(sw,
	    			LinearLayout.LayoutParams.MATCH_PARENT);
	        ((View) Obj_slot.getImg().getParent()).setLayoutParams(viewParams3);
			Obj_slot.getImg().setLayoutParams(viewParams);
			((View) Obj_slot.getImg().getParent().getParent()).setLayoutParams(viewParams2);
		}
		// scale the image once so that it covers the slot, then stop listening
		Obj_slot.getImg().setOnMatrixChangeListener(
				new PhotoViewAttacher.OnMatrixChangedListener() {

					@Override
					public void onMatrixChanged(RectF rect) {
						float k ;
						// If the drawn image is narrower than the view, scale by the view-to-image
						// width ratio, capped at 4. Example: view 600 px, image rect 200 px wide
						// gives k = 3; a 100 px image gives 6, clamped to 4.
						if(Obj_slot.getImg().getMeasuredWidth() >(rect.right - rect.left)){
							k = (float) Obj_slot.getImg().getMeasuredWidth()/ (rect.right - rect.left);
							if(k>4)
								k = 4f;
							Obj_slot.getImg().setScale(k, rect.right/2, 0, true);
							Obj_slot.setScale(k);
						}
						// The height check runs after the width check and, when it applies, its
						// scale replaces the width result rather than combining with it.
						if(Obj_slot.getImg().getMeasuredHeight() > (rect.bottom - rect.top)){
							k = (float)Obj_slot.getImg().getMeasuredHeight()/(rect.bottom - rect.top);
							if(k>4)
								k = 4f;
							Obj_slot.getImg().setScale(k, rect.right/2, 0, true);
							Obj_slot.setScale(k);
						}
						Obj_slot.getImg().setOnMatrixChangeListener(null);
					}

		});
	}
	private void getAll(int id) {
		include = (LinearLayout) findViewById(R.id.include);
		// Releases the image references of the previous layout before a new one is built, so old
		// slots do not keep their bitmaps.
		if (thisObj_Layout != null) {
			include.removeAllViews();
			for (Object_Slot s : thisObj_Layout.getList()) {
				if (s.getImg() != null) {
					s.setImg(null);
				}
			}
            thisObj_Layout = null;
		}
        List<Object_Layout> listFLayout ;
        // An explicit slot count from the intent takes precedence over the number of photos passed
        // in.
        if (numslot != -1) {
            listFLayout = Frames_control
                    .getListCollage(this, numslot);
        } else {
            listFLayout = Frames_control
                    .getListCollage(this, arrObject_Photo.size());
        }
		// If no layout has a matching id, thisObj_Layout stays null and addView below fails.
		if (id != -1) {
			for (Object_Layout f : listFLayout)
				if (f.getId() == id) {
					thisObj_Layout = f;
					break;
				}
		} else {
			// With no frame id given, a random layout is chosen. For two photos and more than 10
			// layouts, the last 10 are left out of the draw; n is at least 1 so nextInt never gets
			// zero.
			int n = listFLayout.size();
			if (arrObject_Photo.size() == 2 && n > 10)
				n = n - 10;
			if (n <= 0)
				n = 1;
			try {
				thisObj_Layout = listFLayout.get(new Random().nextInt(n));
			} catch (ArrayIndexOutOfBoundsException e) {
			} catch (IndexOutOfBoundsException ex) {
				thisObj_Layout = listFLayout.get(0);
			}
		}
		include.removeAllViews();
		include.addView(thisObj_Layout.getContener());

	}


	public void init() {
		Configuration config = getResources().getConfiguration();
		// Screen size classes 3 and 4 (large and xlarge) raise persen from 2 to 3.
		int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if (size == 3)
			persen = 3;
		if (size == 4)
			persen = 3;
		bordersize = pref.getInt("KEY_BORDER_SIZE", 0);
		bordersize2 = pref.getInt("KEY_BORDER2_SIZE", 0);

		btnSave = (Button) findViewById(R.id.btnSave);
		tvwIsSave = (TextView) findViewById(R.id.tvwIsSave);

		tvwCaption = (TextView) findViewById(R.id.tvwCaption);
		mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
		panel = (FrameLayout) findViewById(R.id.panel);
		overlay = (ImageView) findViewById(R.id.overlay);
		frame = (ImageView) findViewById(R.id.frame);

		btnSave.setOnClickListener(this);
		fileName = PCollageFuns.getfileName();

		tbHideLayer = (ToggleButton) findViewById(R.id.btnhidelayer);
        tbHideLayer.setVisibility(View.GONE);
		tbHideLayer
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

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
		// caption text view
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/Wisdom.otf");
		tvwCaption.setTypeface(tf);
		tvwCaption.setText(captionHit);
		tvwCaption.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialogCaption();
			}
		});

		rdiFrame = (RadioButton) findViewById(R.id.rdiFrame);
		rdiStickee = (RadioButton) findViewById(R.id.rdiStickee);

		RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup1);
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rdiFrame) {
                    // Keeps the hide-layer toggle in step with the tab. Its own listener calls
                    // animRdiSwith, which re-checks this radio button.
                    tbHideLayer.setChecked(true);
					lvLayers.setVisibility(View.GONE);
					panel.setVisibility(View.GONE);
				} else if (checkedId == R.id.rdiStickee) {
					// With no stickers, a toast is shown and the frame tab is selected again after
					// 2 seconds. The sticker panels are still shown in the meantime.
					if (listItem.size() == 0) {
						Toast.makeText(getBaseContext(), "no have sticker",
								Toast.LENGTH_LONG).show();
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

}

/*
 * Runs a collage editor: a grid layout of photo slots chosen from the intent extras, a stack of
 * movable sticker layers above it, overlay and frame images, borders, a background tint and a
 * caption, all drawn from mainPanel into one saved bitmap. onCreate reads the extras first,
 * because getAll picks thisObj_Layout, and the toolbar, layer list and LoadingFramesAsync all read
 * it. Slot photos are kept in arrObject_Photo by slot index, with load flags in
 * arrObject_PhotoBitmp. Stickers are kept in listItem in the same order as panel's children, and
 * curentImg is the one that touch gestures transform. thisObj_slot and mImageCaptureUri carry the
 * target slot and the picked image across startActivityForResult.
 */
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
import java.util.concurrent.Callable;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.EditText;
import android.widget.ImageView.ScaleType;
import com.bean.Object_Photo;
import com.dialog.Dialog_Tut;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.imagezoom.ImageZoom;
import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso.Priority;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.MotionEvent;
import com.garnevan.MainActivityFuns;
import java.io.FileNotFoundException;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.WindowManager;
import com.lornerex.CommonStore;
import com.data.CenterSticker;
import com.dialog.Dialog_Confirm;
import com.garnevan.DialogFuns;
import com.view.ScaleImageView;
import android.graphics.PorterDuff;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar.OnSeekBarChangeListener;
import com.bean.Object_SMS;
import com.data.CenterGridFrames;
import com.data.CenterMes;
import com.data.CenterMesSimple;
import com.data.CenterOverlay;
import com.dialog.Dialog_ColorPicker;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import com.adapter.AdapterF;
import com.lornerex.Object_MenuApp;
import com.dialog.Dialog_PickerImage;
import it.sephiroth.android.library.widget.AbsHListView;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import com.garnevan.StartResuitActivity;

public class IGridPhoto_Activity extends Activity implements
		View.OnTouchListener, View.OnClickListener {

	/**
	 * Pans the current sticker. Each move event adds the focus delta reported by MoveGesture to
	 * curentImg's stored focus point, and onTouch rebuilds the image matrix from that point
	 * afterwards. When no sticker is current, the NullPointerException is swallowed; returning
	 * true tells the detector the event was used.
	 */
	public class MoveListener extends MoveGesture.SimpleOnMoveGestureListener {
		@Override
		public boolean onMove(MoveGesture Control) {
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

	/**
	 * Turns the current sticker by subtracting each rotation delta from the angle stored on
	 * curentImg. For example, a stored 30 degrees and a reported delta of 5 give 25. onTouch
	 * applies the new angle when it rebuilds the matrix.
	 */
	public class RotateListener extends RotateGesture.SimpleOnRotateGestureListener {
		@Override
		public boolean onRotate(RotateGesture Control) {
			try {
				float mRotationDegrees = curentImg.getmRotationDegrees();
				mRotationDegrees -= Control.getRotationDegreesDelta();
				curentImg.setmRotationDegrees(mRotationDegrees);
			} catch (Exception e) {
			}
			return true;
		}
	}

	/**
	 * Multiplies the current sticker's stored scale by the gesture's scale step and clamps the
	 * product to the range 0.1 to 10. For example, a factor of 8 and a step of 1.5 give 12, which
	 * is stored as 10.
	 */
	public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector Control) {
			try {
				float mScaleFactor = curentImg.getmScaleFactor();
				mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor * Control.getScaleFactor(), 10.0f));
				curentImg.setmScaleFactor(mScaleFactor);
			} catch (Exception e) {
			}
			return true;
		}
	}

	/**
	 * Request codes for the camera. onActivityResult matches the literals 1 and 11, which equal
	 * these values: 1 puts the capture into thisObj_slot and 11 turns it into a sticker.
	 */
	public static final int PICK_FROM_CAMERA = 1;
	public static final int PICK_FROM_CAMERA2 = 11;

	/**
	 * Sticker layers from bottom to top. Index i is kept equal to panel child i: adds append to
	 * both, delete removes from both, and the drop listener rebuilds panel's children from the
	 * reordered list. LayerAdapter shows this list as rows.
	 */
	public List<View> listItem = new ArrayList<View>();
	/**
	 * URI of the image last picked or captured. It is set before startActivityForResult (camera)
	 * or inside onActivityResult (pickers), and getPhotoSlot, getPhotoSlotCamera, ImageFileAsync
	 * and checkScaleType read it afterwards.
	 */
	public Uri mImageCaptureUri;

	public Dialog_Loading mProgressDialog;

	public LayerAdapter adapterLayer;

	/**
	 * One URI per slot, indexed by the slot's getIndex(). It is built from the LIST_PHOTO extra,
	 * entries are replaced when a slot gets a new photo, and two entries swap when slots are
	 * dragged onto each other. LoadingFramesAsync reads entry i for slot i.
	 */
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

	/**
	 * The sticker that onTouch transforms and that LayerAdapter highlights. It is set when a
	 * sticker is added, tapped in the layer list, moved by drag-sort, or picked after a delete.
	 */
	public MyPhoto curentImg;

	public MoveGesture mMoveControl;
	public RotateGesture mRotateControl;
	public ScaleGestureDetector mScaleControl;

	ImageView frame;
	ImageView overlay;

	SeekBar sbAlpha;

	/**
	 * Slot targeted by the pick or edit quick-action. The slot's click listeners set it before
	 * showQaPickImage runs, and the camera and picker results write into it after control returns
	 * to this activity.
	 */
	Object_Slot thisObj_slot;

	private VFEffects vfeManager;

	/**
	 * Current grid shape. 0 gives include a height of screen_w, 1 a height of screen_w +
	 * typeSize2, 3 a height of GridHoriSize, and any other value (2) takes the remaining height
	 * with weight 1. The code compares GridStyle with these literals.
	 */
	private int GridStyle = 0;
	private final int GridStyleSquare = 0;
	private final int GridStyleVertical = 1;
	private final int GridStyleMax = 2;
	private final int GridStyleHorizontal = 3;
	/**
	 * Height used for the horizontal grid style: three quarters of the screen width, set in
	 * onCreate. A 1080-pixel-wide screen gives 810.
	 */
	private int GridHoriSize = 0;
	private final int TYPE_BORDER = 100;
	private final int TYPE_LAYOUT = 102;
	private final int TYPE_GRIDSTYLE = 103;
	/**
	 * Extra height for the vertical grid style: half of what editorPanel has beyond a square of
	 * screen width. It is measured after layout; a 1500-pixel panel on a 1080-wide screen gives
	 * (1500-1080)/2 = 210. It stays 0 until then.
	 */
	private int typeSize2 = 0;

	public FrameLayout panel;

	/**
	 * True while there are no unsaved edits. setIsSave keeps the tvwIsSave marker in step, and
	 * onBackClick asks for confirmation when this is false.
	 */
	public boolean isSave = true;

	/**
	 * Name the collage is saved under. init generates it, and it is generated again when the user
	 * chooses to save to a new photo instead of replacing the old file.
	 */
	public String fileName = "";

	public SPref pref = new SPref(this);


	int countImg = 2;

	Object_Layout thisObj_Layout;

	int imgSelected = -1;

	int MODE_PICK = 0, MODE_EDIT = 1;

	String captionHit = "type a message";

	/**
	 * Per-slot flag keyed by slot index. LoadingFramesAsync writes false for every slot and then
	 * true once a slot's image is queued. Its onPostExecute gives flagged slots drag-and-drop
	 * swapping and leaves the rest with a pick menu.
	 */
	public SparseArray<Boolean> arrObject_PhotoBitmp = new SparseArray<Boolean>();

	/**
	 * Index of the chosen overlay, or of the chosen frame, in its list. -1 means none is shown;
	 * choosing the same index again hides it and goes back to -1.
	 */
	int overlayThis = -1;
	int frameThis = -1;
	/**
	 * Drawable set as the background of every slot frame. The Border tool changes it, and the
	 * color tool, the drag-exit handler and LoadingFramesAsync apply it again with bgcolor
	 * multiplied in.
	 */
	int thisFrameId = R.drawable.border11;

	/**
	 * Checks the given radio button with a press animation and sets the slot menu buttons to
	 * match. Sticker mode hides every slot's menu so taps reach the stickers; frame mode shows
	 * them again. Before a layout is loaded, the NullPointerException is swallowed.
	 */
	public void animRdiSwith(RadioButton rdi) {
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getBaseContext(),
                    R.anim.scale_press);
            rdi.setChecked(true);
            rdi.startAnimation(anim1);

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


	/**
	 * Values from the intent extras. numslot -1 means layouts are listed for the number of photos
	 * passed in; idFrames -1 means getAll picks a layout at random.
	 */
	int idFrames = -1;
	int numslot = -1;
	int bordersize = 0, bordersize2 = 0;

	ImageView.ScaleType scale_type = ImageView.ScaleType.FIT_CENTER;

	String tabSelected = "";

	boolean isFristSticker = true;
	public boolean isFirst = false;
	/**
	 * persen is 2, or 3 on screens in the large or xlarge size class (set in init). screen_w is
	 * the display width in pixels; it is 500 until onCreate reads the display metrics.
	 */
	int persen = 2; int screen_w = 500;
	/**
	 * Layer-list position highlighted when a tapped row is not a MyPhoto; -1 otherwise. The drop
	 * listener resets it.
	 */
	int isFrameSelected = -1;
	/**
	 * Sticker ordering currently loaded into the shared Dialog_SelectSticker: 0, 1 or 2 for the
	 * three onChange handlers. The dialog's list is replaced only when a different ordering is
	 * asked for.
	 */
	int dindex = -1;
	/**
	 * Background tint multiplied into the frames, the grid background and the caption. It is -1
	 * until LoadingFramesAsync reads the stored color, which defaults to white, from the default
	 * shared preferences.
	 */
	int bgcolor = -1;
	/**
	 * Preference key shared by the color picker (setKey) and LoadingFramesAsync, which reads the
	 * stored background color back.
	 */
	String keyBG = "BG";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Ad control is set up before the content view is inflated.
        MCControl.init(this);
        SettingManager.setFullScreen(this);
        SettingManager.setStatusBarColor(this, "#2f363f");
		setContentView(R.layout.activity_gridcollage);
        FileManager.createDefaultFolder();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Width in pixels that every size rule below is based on: slot widths, grid heights,
		// sticker load sizes and the photo load sizes.
		screen_w = metrics.widthPixels;

		// getExtra picks the layout through getAll, and getListFuntion and LoadingFramesAsync read
		// thisObj_Layout and arrObject_Photo, so the extras are read before they run.
		getExtra();
		init();
        getListFuntion();
		initBottom();
		initLayoutView();

		// The three detectors are fed by onTouch and write into curentImg through the listener
		// classes above.
		mScaleControl = new ScaleGestureDetector(getApplicationContext(),
				new ScaleListener());
		mRotateControl = new RotateGesture(getApplicationContext(),
				new RotateListener());
		mMoveControl = new MoveGesture(getApplicationContext(),
				new MoveListener());
        initAds();
		// A layout with no slots cannot be edited. finish() only schedules the close, so the
		// statements after it still run.
		if (thisObj_Layout.getList() == null|| thisObj_Layout.getList().size() <= 0)
			finish();
		// Starts loading the slot photos; its onPostExecute also applies borders, tint and grid
		// height.
		new LoadingFramesAsync().execute(0);
		GridHoriSize = (int) (screen_w*3)/4;
		final RelativeLayout editorPanel = (RelativeLayout) findViewById(R.id.editorPanel);

		// Posted so the height is read after the first layout pass; before that getHeight()
		// returns 0.
		editorPanel.post(new Runnable() {

			@Override
			public void run() {
				typeSize2 = editorPanel.getHeight() - screen_w;
				typeSize2 = typeSize2 / 2;
			}
		});

        // The tap-and-hold tutorial appears on each launch until the KEY_TUT_TAPHOLD preference
        // holds true.
        if(!pref.getBoolean(ComonApp.KEY_TUT_TAPHOLD, false)) {
            new Dialog_Tut_TapHold(this).show();
        }
	}
    AdsPopup adsPopup ;
    /**
     * Starts loading the popup ad early. SaveFileAsync shows it only if it has finished loading by
     * the time a save succeeds.
     */
    private void initAds(){

        adsPopup = new AdsPopup(this, null, false);
        adsPopup.load();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes Picasso requests tagged with this activity; onPause pauses them while the
        // activity is in the background.
        Picasso.with(this).resumeTag(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Picasso.with(this).pauseTag(this);
    }
	@Override
	protected void onDestroy() {

		for (Object_Slot s : thisObj_Layout.getList()) {
			if (s.getImg() != null) {
				Drawable d = s.getImg().getDrawable();
				if (d != null) {
					// The cast assumes each slot drawable is a BitmapDrawable, as Picasso and
					// setImageBitmap produce.
					BitmapDrawable db = (BitmapDrawable) d;
					if (db.getBitmap() != null)
						db.getBitmap().recycle();
				}
				s.setImg(null);
			}

		}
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

	/**
	 * Walks the view tree depth first, detaching each background's callback and emptying every
	 * ViewGroup after its children are done. Adapter views are left with their children because
	 * their content belongs to an adapter.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));

			}
			((ViewGroup) view).removeAllViews();

		}
	}

	/**
	 * Reads NUM_SLOT, ID_FRAME and the LIST_PHOTO paths, turns each path into a file URI in
	 * arrObject_Photo, then picks the layout. When the intent has no extras, nothing here is set.
	 */
	public void getExtra() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			numslot = bundle.getInt("NUM_SLOT", -1);
			idFrames = bundle.getInt("ID_FRAME", -1);
			arrObject_Photo = new ArrayList<Uri>();

			String[] links = bundle.getStringArray("LIST_PHOTO");
			for (String link : links) {
				Uri uri = Uri.fromFile(new File(link));
				arrObject_Photo.add(uri);
			}
			getAll(idFrames);		}
	}
	/**
	 * Sizes a slot and arranges a one-time zoom so the photo covers it. The width comes from
	 * type_spamlesize: 3 gives half of screen_w, 2 gives two thirds, anything else the full width
	 * (1080 gives 540, 720 or 1080). With isparam set, the width goes on the image, its parent and
	 * its grandparent; the height always fills the parent.
	 */
	private void fillImageSize(final Object_Slot Obj_slot, boolean isparam){
		
		int sw = screen_w;
		if (Obj_slot.getType_spamlesize() == 3)
			sw = screen_w/2;
		else if (Obj_slot.getType_spamlesize() == 2)
			sw = screen_w*2 / 3;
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
						if(Obj_slot.getImg().getMeasuredWidth() >(rect.right - rect.left)){
							k = (float) Obj_slot.getImg().getMeasuredWidth()/ (rect.right - rect.left);
							if(k>4)
								k = 4f;
							Obj_slot.getImg().setScale(k, rect.right/2, 0, true);
							Obj_slot.setScale(k);
						}
						if(Obj_slot.getImg().getMeasuredHeight() > (rect.bottom - rect.top)){
							k = (float)Obj_slot.getImg().getMeasuredHeight()/(rect.bottom - rect.top);
							if(k>4)
								k = 4f;
							Obj_slot.getImg().setScale(k, rect.right/2, 0, true);
							Obj_slot.setScale(k);
						}
						// Detached after the first callback, so later zooms by the user are not
						// overridden.
						Obj_slot.getImg().setOnMatrixChangeListener(null);
					}

		});
	}
	/**
	 * Replaces the current layout with the one whose id matches, or with a random one when id is
	 * -1. Old slot views are cleared first. The layouts are listed for numslot, or for the photo
	 * count when numslot is -1. The chosen layout's container becomes include's only child.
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
        List<Object_Layout> listFLayout ;
        if (numslot != -1) {
            listFLayout = Frames_control
                    .getListCollage(this, numslot);
        } else {
            listFLayout = Frames_control
                    .getListCollage(this, arrObject_Photo.size());
        }
		if (id != -1) {
			for (Object_Layout f : listFLayout)
				if (f.getId() == id) {
					thisObj_Layout = f;
					break;
				}
		} else {
			// With two photos and more than ten layouts, the random pick leaves out the last ten:
			// 25 layouts give nextInt(15), so indexes 0 to 14.
			int n = listFLayout.size();
			if (arrObject_Photo.size() == 2 && n > 10)
				n = n - 10;
			if (n <= 0)
				n = 1;
			// An empty list makes get() throw IndexOutOfBoundsException. That lands in the second
			// catch, which retries index 0.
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


	/**
	 * Binds the editor views and their listeners, and reads the saved border sizes. Screen size
	 * classes 3 and 4 are large and xlarge. The hide toggle and the radio group drive each other:
	 * checking the toggle hides the layer list and panel and selects frame mode, and the radio
	 * listener sets the toggle to match.
	 */
	public void init() {
		Configuration config = getResources().getConfiguration();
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
				// Frame mode hides the sticker layer list and the sticker panel, so the grid slots
				// are reachable.
				if (checkedId == R.id.rdiFrame) {
                    tbHideLayer.setChecked(true);
					lvLayers.setVisibility(View.GONE);
					panel.setVisibility(View.GONE);
				} else if (checkedId == R.id.rdiStickee) {
					// No stickers yet: sticker mode is still shown, but after two seconds the
					// group is switched back to frame mode.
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


 

	/**
	 * Opens the caption dialog; it is created once and reused. On OK, the dialog's text, typeface,
	 * gravity, color and shadow are copied to tvwCaption, or the caption is hidden when the text
	 * is blank. In both cases include's height is rebuilt for GridStyle and the slot images are
	 * fitted again, because the caption's space changes.
	 */
	private void showDialogCaption() {
		if (dialog_CaptionText == null)
			dialog_CaptionText =new Dialog_CaptionText(this, tvwCaption, bgcolor, 1, new Dialog_CaptionText.ReadyListener() {
				@Override
				public void onOk(EditText edt, boolean isShadow, int layout_gravity ) {
					String caption = edt.getText().toString().trim();
					// A blank caption hides the view and recomputes the layout with a full bottom
					// margin, since no caption sits below the grid.
					if (caption == null || caption.equals("")) {
						tvwCaption.setVisibility(View.GONE);
						setIsSave(false);

						FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						overlay.setLayoutParams(viewParams);
						frame.setLayoutParams(viewParams);

						MarginLayoutParams parant;
						if (GridStyle == 0) {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, screen_w, 0);
						} else if (GridStyle == 1) {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, screen_w + typeSize2, 0);
						} else if (GridStyle == 3) {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, GridHoriSize, 0);
						} else {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0, 1);
						}
						// When the caption is visible, include's bottom margin is 0, so the
						// caption sits directly under the grid.
						if (tvwCaption.getVisibility() == View.VISIBLE) {
							parant.setMargins(bordersize2, bordersize2, bordersize2, 0);
						} else {
							parant.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
						}
						include.setLayoutParams(parant);
						for (Object_Slot i : thisObj_Layout.getList()) {
							fillImageSize(i, false);
						}
						return;
					}
					tvwCaption.setVisibility(View.VISIBLE);
					tvwCaption.setText(caption);
					setIsSave(false);
					tvwCaption.setTypeface(edt.getTypeface());
					tvwCaption.setGravity(edt.getGravity());
					// Text size is read from the KEY_TEXTSIZE preference, default 18, rather than
					// from the dialog's field.
					tvwCaption.setTextSize(pref.getInt("KEY_TEXTSIZE",18));
					tvwCaption.setTextColor(edt.getTextColors());
					 
					 
														
							
							FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							overlay.setLayoutParams(viewParams);
							frame.setLayoutParams(viewParams);
				 if(isShadow)	tvwCaption.setShadowLayer(2f, 1f, 1f,  Color.DKGRAY);
				 else tvwCaption.setShadowLayer(0f, 0f, 0f,  Color.DKGRAY);
				
				 // The caption gravity is changed only when the dialog returns one (-1 means
				 // unchanged) and the caption sits in a LinearLayout, whose LayoutParams this cast
				 // needs.
				 if(layout_gravity!=-1&&tvwCaption.getParent() instanceof LinearLayout){
					 LinearLayout.LayoutParams viewParams3 = (LinearLayout.LayoutParams) tvwCaption.getLayoutParams();
					 viewParams3.gravity = layout_gravity;
					 tvwCaption.setLayoutParams(viewParams3);
				 }

					LinearLayout.LayoutParams viewParams2;
					if (GridStyle == 0) {
						viewParams2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, screen_w, 0);
					} else if (GridStyle == 1) {
						viewParams2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, screen_w + typeSize2, 0);
					} else if (GridStyle == 3) {
						viewParams2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, GridHoriSize, 0);
					} else {
						viewParams2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0, 1);
					}
					if (tvwCaption.getVisibility() == View.VISIBLE) {
						viewParams2.setMargins(bordersize2, bordersize2, bordersize2, 0);
					} else {
						viewParams2.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
					}
					include.setLayoutParams(viewParams2);
					for (Object_Slot i : thisObj_Layout.getList()) {
						fillImageSize(i, false);
					}

				}

			});

			if (dialog_CaptionText != null)
			dialog_CaptionText.show();
	}
	
	/**
	 * Stores the saved state and shows the unsaved marker while isSave is false. Visibility is
	 * changed only when it differs.
	 */
	public void setIsSave(boolean is) {
		isSave = is;
		if (!isSave) {
			if (tvwIsSave.getVisibility() == View.GONE)
				tvwIsSave.setVisibility(View.VISIBLE);
		} else {
			if (tvwIsSave.getVisibility() == View.VISIBLE)
				tvwIsSave.setVisibility(View.GONE);
		}
	}

 

	/**
	 * Adds a bitmap (from painting, messages or the picker) as a new sticker. The MyPhoto gets a
	 * matrix built from its default scale and focus, is sized to the frame view, and is appended
	 * to listItem and panel together to keep their indexes aligned. It becomes curentImg, and the
	 * editor switches to sticker mode. A null bitmap only shows a toast.
	 */
	public void addImageBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			return;
		}
		try {
			final MyPhoto img = new MyPhoto(getBaseContext());
			img.setImageBitmap(bitmap);
			img.setScaleType(ScaleType.MATRIX);
			img.setOnTouchListener(this);
			img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());

			// Stickers take the frame overlay's current size so they cover the same area as the
			// grid.
			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams);
			}

			curentImg = img;
			listItem.add(img);
			panel.addView(img);
			adapterLayer.notifyDataSetChanged();
			setIsSave(false);

			if (tbHideLayer.getVisibility() != View.VISIBLE)
				tbHideLayer.setVisibility(View.VISIBLE);
			
			
			if(!rdiStickee.isChecked()){
				rdiStickee.setChecked(true);
			}
		
			showTutGrid();
		} catch (NullPointerException e) {

			Toast.makeText(getBaseContext(), "NullPointerException", Toast.LENGTH_LONG).show();
		}
	
	 catch (OutOfMemoryError e) {
		Toast.makeText(getBaseContext(), R.string.OutOfMemoryError, Toast.LENGTH_LONG).show();

	} catch (Exception e) {

	}
	}

	/**
	 * Same as addImageBitmap but from a drawable resource. The sticker is appended to listItem and
	 * then to panel, so their indexes stay aligned.
	 */
	public void addImageRes(int res) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		img.setImageResource(res);
		img.setScaleType(ScaleType.MATRIX);
		img.setOnTouchListener(this);
		img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
		img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
		img.setImageMatrix(img.getmMatrix());
		listItem.add(img);
		panel.addView(img);
		if (frame != null) {
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
			img.setLayoutParams(viewParams);
		} else {
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			img.setLayoutParams(viewParams);
		}

		curentImg = img;
		adapterLayer.notifyDataSetChanged();

		if (tbHideLayer.getVisibility() != View.VISIBLE)
			tbHideLayer.setVisibility(View.VISIBLE);
 
		if(!rdiStickee.isChecked()){
			rdiStickee.setChecked(true);
		}
		showTutGrid();
		setIsSave(false);
	}

	/**
	 * Shows the sticker tutorial at most once per activity instance. The first call reads
	 * FRISTTUTGRID (default true) and the flag is cleared afterwards. Choosing "no" stores false,
	 * so later sessions skip it.
	 */
	private void showTutGrid() {
		if(isFristSticker)isFristSticker = pref.getBoolean("FRISTTUTGRID", true);
		if (isFristSticker) {
			isFristSticker = false;
			if (!isFinishing()) {
				new Dialog_Tut(this, new Dialog_Tut.ReadyListener() {

					@Override
					public void onNo() {

						pref.set("FRISTTUTGRID", false);
					}

					@Override
					public void onClose() {

					}
				}).show();
			}
		}
		 
	}

	/**
	 * Adds a sticker from a photo item. The view joins panel and listItem at once, and the image
	 * arrives later through Picasso at a square of screen_w/3 (360 on a 1080-wide screen). Remote
	 * URLs switch to the alternate URL once ComonApp.SeverUSE is 2 or more. If the full image
	 * fails, the thumbnail URL is tried; if that also fails, the view is removed.
	 */
	public void addImageURLPHOTO(final Object_Photo photo) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			
			
			
			img.setScaleType(ScaleType.MATRIX);
			img.setOnTouchListener(this);
			img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());

			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams);
			}

			panel.addView(img);
			listItem.add(img);
			
			String url= photo.getUrlFull();
			// Asset URLs are loaded as they are; only remote ones can switch servers.
			if (!url.contains("android_asset")&&( ComonApp.SeverUSE >= 2)) {
				url = photo.getUrlFullAT();
			}

			Picasso.with(getBaseContext()).load(url).priority(Priority.HIGH).error(R.drawable.ic_launcher).placeholder(R.drawable.progress_animation2).resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

				@Override
				public void onSuccess() {
					//get anh full thanh cong
					
					try {
						// The sticker may have been deleted while loading, so it becomes current
						// only if it is still in listItem.
						if (listItem.contains(img)) {
							curentImg = img;
							if (adapterLayer != null)
								adapterLayer.notifyDataSetChanged();
							img.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
							if (tbHideLayer.getVisibility() != View.VISIBLE)
								tbHideLayer.setVisibility(View.VISIBLE);

							if(!rdiStickee.isChecked()){
								rdiStickee.setChecked(true);
							}
							
							showTutGrid();
						}
					} catch (NullPointerException e) {
					}
				}

				@Override
				public void onError() {
					// ComonApp.CountLoadImgError is shared by the whole app. On the third failure
					// it switches SeverUSE to 2, and later loads use the alternate URLs.
					ComonApp.CountLoadImgError++; //-> bien dem loi
					if(ComonApp.CountLoadImgError==3){ // ++ dem 3 lan thi doi sang dung server2
						ComonApp.SeverUSE=2;
						Toast.makeText(getBaseContext(), "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show();
					}
					Picasso.with(getBaseContext()).cancelRequest(img);
					try {
						// Removed and appended again, so the retried sticker moves to the top of
						// both panel and listItem.
						listItem.remove(img);
						panel.removeView(img);
					} catch (Exception e) {
					}
					panel.addView(img);
					listItem.add(img);

					// onError() full img thi load thumbl
					Picasso.with(getBaseContext()).load(photo.getUrlThumlAT()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation2).resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

						@Override
						public void onSuccess() {
							try {
								if (listItem.contains(img)) {
									img.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
									curentImg = img;
									if (adapterLayer != null)
										adapterLayer.notifyDataSetChanged();
									setIsSave(false);
									if (tbHideLayer.getVisibility() != View.VISIBLE)
										tbHideLayer.setVisibility(View.VISIBLE);
									if(!rdiStickee.isChecked()){
										rdiStickee.setChecked(true);
									}
									
									
									showTutGrid();
								}
							} catch (NullPointerException e) {
							}
						}

						@Override
						public void onError() {
							//onError() thumb thi thui
							Picasso.with(getBaseContext()).cancelRequest(img);
							try {
								panel.removeView(img);
								listItem.remove(img);
							} catch (Exception e) {
							}
						}

					});

				}

			});
		} catch (OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			
			if (img != null){
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e2) {
				}
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			
			if (img != null){
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e2) {
				}
			}
		}
	}


	/**
	 * Adds a sticker from a plain URL string, loaded by Picasso at a square of screen_w/3.
	 */
	public void addImageURL(String url) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			img.setScaleType(ScaleType.MATRIX);
			img.setOnTouchListener(this);
			img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());

			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams);
			}

			// Unlike addImageURLPHOTO, the view joins listItem only in onSuccess, so a failed load
			// removes it from the panel again.
			panel.addView(img);

			Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).noFade().resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

				@Override
				public void onSuccess() {
					try {
						curentImg = img;
						listItem.add(img);
						if (adapterLayer != null)
							adapterLayer.notifyDataSetChanged();
						img.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
						if (tbHideLayer.getVisibility() != View.VISIBLE)
							tbHideLayer.setVisibility(View.VISIBLE);
							if(!rdiStickee.isChecked()){
								rdiStickee.setChecked(true);
							}
							
							
							showTutGrid();
					} catch (NullPointerException e) {
					}
				}

				@Override
				public void onError() {
					panel.removeView(img);
				}

			});
			setIsSave(false);
		} catch (OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			
			if (img != null){
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e2) {
				}
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			
			if (img != null){
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e2) {
				}
			}
		}
	}

	/**
	 * Builds the quick-action menu for a slot. In pick mode the camera (id 6) and file (id 7)
	 * entries get text labels. In edit mode they have no label (-2), and rotate (5) and the two
	 * flips (4 and 3) are added. Flipping and rotating act on thisObj_slot's image, which the
	 * caller sets first.
	 */
	public void showQaPickImage(View view, int MODE_EDIT2) {
		
		QuickAction	Qa_PickImage = new QuickAction(this, 1, 1);
		ActionItem	addDigital	= new ActionItem(6, -2, R.drawable.ico_camera);
		ActionItem	addPhoto	= new ActionItem(7, -2, R.drawable.ico_file);
 
		 
		ActionItem	flipHori	= new ActionItem(4, -2, R.drawable.ico_flip_vertical);
		ActionItem	flipVer	= new ActionItem(3, -2, R.drawable.ico_flip_horizontal);
		ActionItem	roat	= new ActionItem(5, -2, R.drawable.ico_rotate);

		if (MODE_EDIT2 == MODE_EDIT) {
			Qa_PickImage.setMessage("Edit");
		} else {
			Qa_PickImage.setMessage(R.string.SelectyourPhoto);

			addDigital	= new ActionItem(6, R.string.PickFromCamera, R.drawable.ico_camera);
			addPhoto	= new ActionItem(7, R.string.PickFromFile, R.drawable.ico_file);
 

		}
		Qa_PickImage.addActionItem(addDigital);
		Qa_PickImage.addActionItem(addPhoto);
		if (MODE_EDIT2 == MODE_EDIT) {
			Qa_PickImage.addActionItem(roat);
			Qa_PickImage.addActionItem(flipHori);
			Qa_PickImage.addActionItem(flipVer);
		}

		roat.setSticky(true);
		flipHori.setSticky(true);
		flipVer.setSticky(true);
		// setup the action item click listener
		Qa_PickImage.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// 3 and 4 flip the slot image, 5 rotates it, 6 opens the camera, 7 picks a file
				if (actionId == 4 || actionId == 3) {
					// Action 4 passes type 1 to PCollageFuns.flip and action 3 passes type 2.
					int type = 2;
					if (actionId == 4)
						type = 1;
					try {
						Bitmap b = ((BitmapDrawable) thisObj_slot.getImg().getDrawable()).getBitmap();
						Bitmap newBitmap = PCollageFuns.flip(b, type);
						if (b != null)
							thisObj_slot.getImg().setImageBitmap(newBitmap);
					} catch (Exception e2) {

					}
					setIsSave(false);
				} else if (actionId == 5) {
					ImageZoom img = thisObj_slot.getImg();

					// Each tap adds 45 degrees to the slot image's stored rotation: 0, 45, 90 and
					// so on.
					float f = img.getRotate() + 45f;
					img.setRotate(f);
					thisObj_slot.getImg().setRotationTo(f);
				} else if (actionId == 6) {

					onCheckPermission_Camera();
				} else if (actionId == 7) {
					
			 pickFromFile(false);
				}

			}

		});
		Qa_PickImage.setOnDismissListener(new QuickAction.OnDismissListener() {

			@Override
			public void onDismiss() {
			}
		});
		Qa_PickImage.show(view);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick changes nothing.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			case 1:
				getPhotoSlotCamera();
				break;
			case 11:
				new ImageFileAsync(1).execute(0);
				break;
			case 170:
			    if (data != null) {
			    	// The picker may return a file path in the single_path extra; without one, the
			    	// data URI is used.
			    	String path = data.getStringExtra("single_path");
			    	if(path == null || path.equals("")){
			    		mImageCaptureUri =  data.getData();
			    	}else{
			    		mImageCaptureUri =  Uri.parse( "file://" + path);
			    	}
				    getPhotoSlot();
			    }
				break;
			case 171:
				if (data != null) {
			    	String path = data.getStringExtra("single_path");
			    	if(path == null || path.equals("")){
			    		mImageCaptureUri =  data.getData();
			    	}else{
			    		mImageCaptureUri =  Uri.parse( "file://" + path);
			    	}
				    new ImageFileAsync(1).execute(0);
			    }
				break;
			case 180:
				if (data != null) {
					mImageCaptureUri =  data.getData();
					
					// Content URIs are turned into a file path, falling back to copying the stream
					// when no path is found. The result is stored as a file URI.
					String path = FileManager.getPathFromURI(IGridPhoto_Activity.this, mImageCaptureUri);
					if((path == null || path == "") ){
						path = new FileManager().getPathFromInputStreamUri(IGridPhoto_Activity.this, mImageCaptureUri);
					}
					mImageCaptureUri =  Uri.parse( "file://" + path);
				} else {
					Toast.makeText(getBaseContext(), "Cannot use this image, Please try agian.", Toast.LENGTH_LONG).show();
				}
				getPhotoSlot();
				break;
			case 181:
				if (data != null) {
					mImageCaptureUri =  data.getData();
				} else {
					Toast.makeText(getBaseContext(), "Cannot use this image, Please try agian.", Toast.LENGTH_LONG).show();
				}
				new ImageFileAsync(1).execute(0);
				break;
			case 190:
				// The crop picker writes to temp.jpg, so the result is read from that file, and
				// only while external storage is mounted.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File tempFile = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(tempFile);
					getPhotoSlot();
				}
				break;
			case 191:
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File tempFile = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(tempFile);
					new ImageFileAsync(1).execute(0);
				}
				break;
			}
		// After a RESULT_OK case, control falls through to this default, which only breaks.
		default:
			break;
		}
	}

	/**
	 * Loads the camera capture into thisObj_slot. The image is first decoded for bounds only, then
	 * loaded at a width of screen_w / type_spamlesize with the height kept in proportion. With a
	 * 1080 screen and type 2, a 4000x3000 capture loads at 540x405. The memory cache is skipped
	 * because capture files reuse names.
	 */
	private void getPhotoSlotCamera() {
		try{
			ContentResolver cr = getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try {
				 BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri), null, options);
				 int imageHeight = options.outHeight;
				 int imageWidth = options.outWidth;
				 options.inJustDecodeBounds = false;
				 
				 // The width divides screen_w by type_spamlesize (1 = full, 2 = half, 3 = a third
				 // of the width).
				 int w = screen_w / thisObj_slot.getType_spamlesize();
				 int h = (int) (imageHeight* ((float) w /  imageWidth)) ;
				 Picasso.with(getBaseContext())
				 .load(mImageCaptureUri)
				 .resize(w, h)
				 .skipMemoryCache()
				 .priority(Picasso.Priority.HIGH)
				 .into(thisObj_slot.getImg(), new Callback() {
					 @Override
				     public void onSuccess() {
					    	try{
								 // setValueAt addresses the SparseArray by position. That matches
								 // the slot index while keys 0..n-1 are all present, as
								 // LoadingFramesAsync puts them.
								 arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), true);
								 Uri uri =  Uri.fromFile(new File(mImageCaptureUri.getPath()) );
							     arrObject_Photo.set(thisObj_slot.getIndex(), uri);
					    	}catch (Exception e) {
							}
					     }
					     @Override
					     public void onError() {
					     	try{
							 	arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), false);
					     	}catch (Exception e) {
							}
					     }
				 });

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// Turns the empty slot into a filled one: its placeholder text and pick listener are
			// removed and its edit menu is shown.
			thisObj_slot.getImg().setScaleType(scale_type);
			thisObj_slot.getTextView().setOnClickListener(null);
			thisObj_slot.getImg().startAnimation(AnimationUtils.loadAnimation(IGridPhoto_Activity.this, R.anim.alphachangeeffect));
			thisObj_slot.getTextView().setText("");
			thisObj_slot.getMenu().setVisibility(View.VISIBLE);
			
			thisObj_slot.getTextView().setBackgroundColor(bgcolor);
			thisObj_slot.getMenu().setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  showQaPickImage(v, MODE_EDIT);
				  }
			});
			
		}catch(NullPointerException ee){
			
		}
		// Plays a press animation on the slot's menu a second after the photo appears.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
			           thisObj_slot.getMenu().startAnimation(AnimationUtils.loadAnimation(getBaseContext() , R.anim.scale_press));
		    	}catch(NullPointerException ee){}
			}
		}, 1000);
		setIsSave(false);		
		// Removes the crop picker's temp file and rescans its path, so the media store drops it.
		FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
		FileManager.scanFile(this, ComonApp.SDCARD_TEMP_FILE + "temp.jpg" );
	}
	/**
	 * Same flow as getPhotoSlotCamera for picked files. On success, the slot's URI in
	 * arrObject_Photo is replaced by a file URI. When the URI has no file path, the content is
	 * copied with the slot index as the name suffix.
	 */
	private void getPhotoSlot() {
		try{
			ContentResolver cr = getContentResolver();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try {
				 BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri), null, options);
				 int imageHeight = options.outHeight;
				 int imageWidth = options.outWidth;
				 options.inJustDecodeBounds = false;
				 
				 int w = screen_w / thisObj_slot.getType_spamlesize();
				 int h = (int) (imageHeight* ((float) w /  imageWidth)) ;
				 
				    Picasso.with(getBaseContext())
					 .load(mImageCaptureUri)
					 .resize(w, h)
					 .skipMemoryCache()
					 .priority(Picasso.Priority.HIGH)
					 .into(thisObj_slot.getImg(), new Callback() {
						 @Override
					     public void onSuccess() {
						    	try{
									 arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), true);
									 // URI --> file path
									 String path = FileManager.getPathFromURI(IGridPhoto_Activity.this, mImageCaptureUri);
									 if((path == null || path == "") ){
										 path = new FileManager().getPathFromInputStreamUri(IGridPhoto_Activity.this, mImageCaptureUri,thisObj_slot.getIndex() +"");
									 }
									 Uri uri = Uri.fromFile(new File(path) );
									 arrObject_Photo.set(thisObj_slot.getIndex(), uri);
						    	}catch (Exception e) {
								}
							
						     }
						     @Override
						     public void onError() {
						     	try{
								 	arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), false);
						     	}catch (Exception e) {
								}
						     }
					 });
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			thisObj_slot.getImg().setScaleType(scale_type);
			thisObj_slot.getTextView().setOnClickListener(null);
			thisObj_slot.getImg().startAnimation(AnimationUtils.loadAnimation(IGridPhoto_Activity.this, R.anim.alphachangeeffect));
			thisObj_slot.getTextView().setText("");
			thisObj_slot.getMenu().setVisibility(View.VISIBLE);
			thisObj_slot.getTextView().setBackgroundColor(bgcolor);
			thisObj_slot.getMenu().setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  showQaPickImage(v, MODE_EDIT);
				  }
			});
			
		}catch(NullPointerException ee){
			
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
			           thisObj_slot.getMenu().startAnimation(AnimationUtils.loadAnimation(getBaseContext() , R.anim.scale_press));
		    	}catch(NullPointerException ee){}
			}
		}, 1000);
		setIsSave(false);		
		FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
		FileManager.scanFile(this, ComonApp.SDCARD_TEMP_FILE + "temp.jpg" );
	}
	
	/**
	 * From API 23, the camera permission is checked at runtime. A denied permission is requested
	 * with code 2, and onRequestPermissionsResult continues with haveGrand_Camera once it is
	 * granted.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_Camera(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (this.checkSelfPermission(Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED){
				haveGrand_Camera();
			}else{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},2);
			}
		}else{
			haveGrand_Camera();
		}
	}
	/**
	 * Starts the camera for a slot. The capture goes to Android/temp/temp<slot index>.jpg on
	 * external storage, so each slot uses its own file. The result comes back with request code 1.
	 */
	private void haveGrand_Camera(){
		try {
			Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
			File ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/");
			ImageFolder.mkdirs();
			ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/");
			ImageFolder.mkdirs();
			File f = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/" + "temp" +thisObj_slot.getIndex()+ ".jpg");
			mImageCaptureUri = Uri.fromFile(f);
	          i.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
	          i.putExtra("return-data", true); 
	          startActivityForResult(i, 1);
        } catch (ActivityNotFoundException e1){
        	e1.printStackTrace();
        }  catch (Exception e) {
        	Toast.makeText(getBaseContext(), "This feature not ready at this time", Toast.LENGTH_LONG).show();
        	e.printStackTrace();
		}
	}
	/**
	 * Sticker variant of the camera permission check; request code 3 resumes with
	 * haveGrand_CameraMini.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_CameraMini(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (this.checkSelfPermission(Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED){
				haveGrand_CameraMini();
			}else{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},3);
			}
		}else{
			haveGrand_CameraMini();
		}
	}
	/**
	 * Starts the camera for a new sticker, writing to Android/temp/temp.jpg. The result comes back
	 * with request code 11.
	 */
	private void haveGrand_CameraMini(){
		Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
		File ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/");
		ImageFolder.mkdirs();
		ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/");
		ImageFolder.mkdirs();
		File f = new File(Environment.getExternalStorageDirectory(), "Android/temp/temp.jpg");
		mImageCaptureUri = Uri.fromFile(f);
		i.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		try {
			i.putExtra("return-data", true);
			startActivityForResult(i, 11);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Starts a photo picker chosen by the KEY_METHOD_SELECTPHOTO preference, default 170. Adding a
	 * sticker forces method 190 and adds 1 to the request code, so results arrive as 191, 181 or
	 * 171 instead of 190, 180 or 170. Method 180 opens a chooser, 190 the crop picker, and any
	 * other value MainActivityFuns.PickPhotoByMS.
	 */
	private  void pickFromFile(boolean isAddnewPhoto){
		int method = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
		int ext = 0;
		if(isAddnewPhoto){
			ext = 1;
			method = 190;
		}
		
	    if(method == 180){
			try {
	            Intent intent = new Intent();
	            intent.setType("image/*");
	            intent.setAction(Intent.ACTION_GET_CONTENT);
	            Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	            intent2.setType("image/*");
	            Intent chooserIntent = Intent.createChooser(intent, "Select a photo");
	            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { intent2 });
	            startActivityForResult(chooserIntent, 180 + ext);
			}catch(ActivityNotFoundException e){
				MainActivityFuns.PickPhotoByMS(this, ext);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + ext);
			}catch(Exception e ){
				MainActivityFuns.PickPhotoByMS(this, ext);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + ext);
			}
		}else if(method == 190){
	   	  try {
		        Intent Object_PhotoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		        Object_PhotoPickerIntent.setType("image/*");
				// The crop extras ask the picker to write a JPEG to temp.jpg, which is deleted
				// first so a stale file is not read back.
				Object_PhotoPickerIntent.putExtra("crop", "true");
				FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
		        File sdcardTempDir = new File(ComonApp.SDCARD_TEMP_FILE);
		        sdcardTempDir.mkdir();
				File tempFile = new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg");
				tempFile.createNewFile();
				Object_PhotoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
				Object_PhotoPickerIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
		        startActivityForResult(Object_PhotoPickerIntent, 190 +ext );
		        
	   	  }catch(ActivityNotFoundException e){
	      	  	MainActivityFuns.PickPhotoByMS(this, ext);
	      	  	pref.set("KEY_METHOD_SELECTPHOTO", 170 +ext);
	      	  	
		    }catch(Exception e ){
	      	  	MainActivityFuns.PickPhotoByMS(this, ext);
	      	  	pref.set("KEY_METHOD_SELECTPHOTO", 170 + ext);
		    }
		}else{
			MainActivityFuns.PickPhotoByMS(this, ext);
		}
	}
	/**
	 * Picks a scale type from the bounds of mImageCaptureUri: CENTER_CROP for a landscape image,
	 * FIT_START otherwise. Errors show a toast and return null.
	 */
	public ImageView.ScaleType checkScaleType(){
		 try{
			 ImageView.ScaleType ret = ImageView.ScaleType.FIT_START;
			 ContentResolver cr = getContentResolver();
			 BitmapFactory.Options options = new BitmapFactory.Options();
			 options.inJustDecodeBounds = true;
			 BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri), null, options);
			 int imageHeight = options.outHeight;
			 int imageWidth = options.outWidth;
			 options.inJustDecodeBounds = false;
	       	   
			 if(imageWidth > imageHeight){
				 ret =  ImageView.ScaleType.CENTER_CROP;
			 }
			 return ret;
		 }catch (FileNotFoundException e) {
			 Toast.makeText(getBaseContext(), "Error! File Not Found Exception", Toast.LENGTH_LONG).show();
		 }catch (NullPointerException e) {
			 Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();
		 }catch(OutOfMemoryError e){
			 Toast.makeText(getBaseContext(), "Error! Image Size Too Big", Toast.LENGTH_LONG).show();
		 }catch(Exception e){
			 
		 }
		 return null;
	 }
	 
	/**
	 * Chooses and applies a slot image's scale type from the shapes of the frame and the bitmap. A
	 * landscape frame gets FIT_START when its width is at most two thirds of the screen, and
	 * CENTER when wider; with a 1080 screen, an 800x400 frame is over 720 and gets CENTER. A
	 * portrait frame gets FIT_START for portrait images and CENTER_CROP otherwise. A square frame
	 * always gets FIT_START.
	 */
	public ImageView.ScaleType checkScaleType(int index_, ImageZoom img, Bitmap bm, View frame){
		 ImageView.ScaleType ret = ImageView.ScaleType.FIT_START;
		 try{
			float  wFrame = frame.getMeasuredWidth();
			float  hFrame = frame.getMeasuredHeight();
			float  wImg = bm.getWidth();
			float  hImg = bm.getHeight();
			// choose the scale type from the frame's and the image's orientation
			if(wFrame > hFrame){
				if(wFrame <= screen_w * 2 / 3 && wFrame > screen_w / 2 ){
					ret = ImageView.ScaleType.FIT_START;
					img.setScaleType(ret);
					
			           if(hImg / wImg > 1.0f){
			        	   if(hFrame / wFrame > 1.0f || hFrame < (screen_w*37/100)){
			        	   }
			           }
					
				}else if(wFrame <= screen_w / 2){
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}else{
					ret =  ImageView.ScaleType.CENTER; 
					img.setScaleType(ret);
				}
				
			}else if( wFrame < hFrame ){
				if(wImg < hImg){
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}else{
					// portrait frame, landscape image: crop center
				           ret =  ImageView.ScaleType.CENTER_CROP;
				           img.setScaleType(ret);
				}
		        
			}else{
				if(wImg < hImg){
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}else{
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}
			
			}	   
		 }catch(OutOfMemoryError e){
		 }catch(Exception e){
			 
		 }
		 return ret;
	}
	 /**
	  * Bitmap version of the rule above: CENTER_CROP for a landscape bitmap, otherwise FIT_START;
	  * null after an error.
	  */
	 public ImageView.ScaleType checkScaleType(Bitmap bm){
		 try{
			 ImageView.ScaleType ret = ImageView.ScaleType.FIT_START;

			 int imageHeight = bm.getHeight();
			 int imageWidth = bm.getWidth();

			 if(imageWidth > imageHeight){
				 ret =  ImageView.ScaleType.CENTER_CROP;
			 }
			 return ret;
		 }catch (NullPointerException e) {
			 Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();
		 }catch(OutOfMemoryError e){
			 Toast.makeText(getBaseContext(), "Image Size Too Big", Toast.LENGTH_LONG).show();
		 }catch(Exception e){
			 
		 }
		 return null;
	 }
	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try{
			mScaleControl.onTouchEvent(event);
			mRotateControl.onTouchEvent(event);
			mMoveControl.onTouchEvent(event);
			
		    if(curentImg != null){
		    	Drawable drawable = curentImg.getDrawable();
				if (drawable != null) {
					float mScaledBitmapWidth = drawable.getIntrinsicWidth() * curentImg.getmScaleFactor() ;
					float mScaledBitmapHeight = drawable.getIntrinsicHeight() * curentImg.getmScaleFactor();
					// These values work out to the scale factor itself, for example 2 for a factor
					// of 2. They serve as the rotation pivot and are subtracted from the focus
					// point.
					float scaledImageCenterX = (mScaledBitmapWidth/drawable.getIntrinsicWidth());
					float scaledImageCenterY = (mScaledBitmapHeight /drawable.getIntrinsicHeight());
					
					curentImg.getmMatrix().reset();
					curentImg.getmMatrix().postScale(curentImg.getmScaleFactor(), curentImg.getmScaleFactor());
					curentImg.getmMatrix().postRotate(curentImg.getmRotationDegrees(), scaledImageCenterX, scaledImageCenterY);
					curentImg.getmMatrix().postTranslate(curentImg.getmFocusX() - scaledImageCenterX,
							 curentImg.getmFocusY()- scaledImageCenterY);
					curentImg.setImageMatrix(curentImg.getmMatrix());
					setIsSave(false);
				}
		    }	
		    
		    switch (event.getAction()) {
		    case MotionEvent.ACTION_DOWN:
		    	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    		for (View i : listItem) {
		    			if(i != curentImg ){
		    				i.setAlpha(0.5f);
		    			}
		    		}
		    	}
		    	lvLayers.setVisibility(View.GONE);
		    	tbHideLayer.setVisibility(View.GONE);
		    	// Returning true for down, move and up keeps this view receiving the rest of the
		    	// gesture.
		    	return true;
		    case MotionEvent.ACTION_UP:
		    	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    		for(View view: listItem){
		    			view.setAlpha(1f);
		    		}
		    	}
		    	lvLayers.setVisibility(View.VISIBLE);
		    	tbHideLayer.setVisibility(View.VISIBLE);
		    	return true;
		    case MotionEvent.ACTION_MOVE:
		        return true;
		    }
		    
		}catch(Exception e){
			return false;
		}
		
	    return false;
	}

	/**
	 * Binds the drag-sortable layer list to listItem. A drop moves one sticker in listItem, then
	 * rebuilds panel's children from the lowest changed index up, so the drawing order follows the
	 * list. The moved sticker, if it is a MyPhoto, becomes the only touchable one and the current
	 * one.
	 */
	public void initLayoutView() {
		lvLayers = (DragSortListView) findViewById(R.id.lv);

		adapterLayer = new LayerAdapter(getBaseContext());
		lvLayers.setAdapter(adapterLayer);

		lvLayers.setDropListener(new DragSortListView.DropListener() {

			@Override
			public void drop(final int from, final int to) {
				// Moving up the list: items from 'to' to 'from'-1 shift one place toward the end.
				// [A,B,C,D] with from 3 and to 1 becomes [A,D,B,C].
				if (from > to) {
					final View item = listItem.get(from);

					for (int i = from - 1; i >= to; --i) {
						listItem.set(i + 1, listItem.get(i));
					}
					listItem.set(to, item);

					// Children are removed from the top down, each in its own posted runnable, so
					// lower indexes stay valid. The re-add runnable is posted after them, so it
					// runs once they are done.
					for (int i = panel.getChildCount() - 1; i >= to; i--) {
						final int index = i;
						panel.post(new Runnable() {
							@Override
							public void run() {
								panel.removeView(panel.getChildAt(index));
							}
						});
					}
					panel.post(new Runnable() {

						@Override
						public void run() {
							for (int i = to; i < listItem.size(); i++) {
								final int index = i;

								panel.post(new Runnable() {
									@Override
									public void run() {
										panel.addView(listItem.get(index));
									}
								});
							}

						}
					});

					// Only the moved sticker keeps a touch listener; the others stop reacting
					// until selected again.
					if (item instanceof MyPhoto) {
						for (View view : listItem) {
							if (view instanceof MyPhoto) {
								view.setClickable(false);
								view.setOnTouchListener(null);
							}
						}

						try {
							if (item != null) {
								item.setClickable(true);
								item.setOnTouchListener(IGridPhoto_Activity.this);

								if (item instanceof MyPhoto) {
									curentImg = (MyPhoto) item;
								}

								isFrameSelected = -1;

							}
						} catch (ClassCastException cce) {

						}
					}
					adapterLayer.notifyDataSetChanged();
				} else if (from < to) {
					final View item = listItem.get(from);

					// Moving down the list: items from 'from'+1 to 'to' shift one place toward the
					// start. [A,B,C,D] with from 0 and to 2 becomes [B,C,A,D].
					for (int i = from; i < to; i++) {
						listItem.set(i, listItem.get(i + 1));
					}
					listItem.set(to, item);

					for (int i = panel.getChildCount() - 1; i >= from; i--) {
						final int index = i;
						panel.post(new Runnable() {
							@Override
							public void run() {
								panel.removeView(panel.getChildAt(index));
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
										panel.addView(listItem.get(index));
									}
								});
							}

						}
					});

					if (item instanceof MyPhoto) {
						for (View view : listItem) {
							if (view instanceof MyPhoto) {
								((MyPhoto) view).setClickable(false);
								((MyPhoto) view).setOnTouchListener(null);
							}
						}

						try {
							if (item != null) {
								((MyPhoto) item).setClickable(true);
								((MyPhoto) item)
										.setOnTouchListener(IGridPhoto_Activity.this);

								if (item instanceof MyPhoto) {
									curentImg = (MyPhoto) item;
								}

								isFrameSelected = -1;

							}
						} catch (ClassCastException cce) {

						}
					}
					adapterLayer.notifyDataSetChanged();
				}

				if (isFrameSelected != -1) {
					isFrameSelected = -1;
				}

			}

		});
	}

	/**
	 * Shows the hide-layer toggle only while stickers exist.
	 */
	public void setTbHideVisiable() {
		if (listItem == null || tbHideLayer == null) {
			return;
		}
		if (listItem.size() == 0) {
			if (tbHideLayer.getVisibility() != View.GONE) {
				tbHideLayer.setVisibility(View.GONE);
			}
		} else {
			if (tbHideLayer.getVisibility() != View.VISIBLE) {
				tbHideLayer.setVisibility(View.VISIBLE);
			}
		}
	}

	public void onRateClick(View v) {
		CommonStore.gotoDetailApp(IGridPhoto_Activity.this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnSave) {
			if (FileManager.isExistingFile(ComonApp
					.getPathToSave(getBaseContext()) + fileName)) {
				Dialog_Confirm dialog_Confirm = new Dialog_Confirm(
						IGridPhoto_Activity.this, new Dialog_Confirm.ReadyListener() {

							@Override
							public void onOkProgress() {
							}

							@Override
							public void onOkDone() {
								onSave(fileName, false);
							}

							@Override
							public void onNo() {
								fileName = PCollageFuns.getfileName();
								onSave(fileName, true);
							}

							@Override
							public void onClose() {

							}

							@Override
							public void onCancel() {

							}

							@Override
							public void onRememberChecked(boolean isChecked) {

							}
						});
				dialog_Confirm.setIcon(-2);
				dialog_Confirm.setContent(R.string.ConfirmSave2);
				dialog_Confirm.setTitle(-1);
				dialog_Confirm.setShowClose(false);
				dialog_Confirm.setNameBtnOk(R.string.Replace);
				dialog_Confirm.setNameBtnNo(R.string.Savetonewphoto);
				dialog_Confirm.show();
			} else {
				onSave(fileName, true);
			}

		}
	}

	/**
	 * Back handling. With unsaved edits, a dialog asks first: "keep editing" (the OK button) does
	 * nothing and "leave editor" finishes. When already saved, the activity closes at once.
	 */
	public void onBackClick(View v) {
		if (!isSave) {
			Dialog_Confirm dialog_Confirm = new Dialog_Confirm(
					IGridPhoto_Activity.this, new Dialog_Confirm.ReadyListener() {

						@Override
						public void onOkProgress() {
						}

						@Override
						public void onOkDone() {

						}

						@Override
						public void onNo() {
							finish();
						}

						@Override
						public void onClose() {

						}

						@Override
						public void onCancel() {

						}

						@Override
						public void onRememberChecked(boolean isChecked) {

						}
					});
			dialog_Confirm.setIcon(-2);
			dialog_Confirm.setContent(R.string.ConfirmSave3);
			dialog_Confirm.setTitle(-1);
			dialog_Confirm.setShowClose(false);
			dialog_Confirm.setNameBtnOk(R.string.Keepediting);
			dialog_Confirm.setNameBtnNo(R.string.Leaveeditor);
			dialog_Confirm.show();
		} else {
			finish();
		}

	}

	/**
	 * Shows a single reused loading dialog with the given time value. A BadTokenException, raised
	 * when the window is already gone, is swallowed.
	 */
	void showDialogProgress(int time) {
		try {
			if (mProgressDialog == null) {
				mProgressDialog = new Dialog_Loading(
						IGridPhoto_Activity.this, false);
			}
			mProgressDialog.setText(R.string.Processing);
			mProgressDialog.setTime(time);
			mProgressDialog.show();
		} catch (NullPointerException npe) {

		} catch (WindowManager.BadTokenException ble) {

		}

	}

	/**
	 * Dismisses the loading dialog through DialogFuns.
	 */
	void hideDialogProgress() {
		DialogFuns.dismissDialog(mProgressDialog);

	}

	/**
	 * Starts SaveFileAsync, which saves under the field fileName. On API 23 and up, write
	 * permission is requested first if missing; request code 1 starts the save once granted.
	 */
	@SuppressLint("NewApi")
	public void onSave(String fileName, boolean isMC) {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} else {
				ActivityCompat.requestPermissions(IGridPhoto_Activity.this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						1);
			}
		} else {
			new SaveFileAsync().execute(0);
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults != null && grantResults.length != 0) {
			if (requestCode == 1) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					new SaveFileAsync().execute(0);
				}
			}
			if (requestCode == 2) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					haveGrand_Camera();
				}
			}
			if (requestCode == 3) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					haveGrand_CameraMini();
				}
			}
			if (requestCode == 4) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					haveGrand_PickPhotoMini();
				}
			}
		}

	}

	/**
	 * Renders mainPanel into a bitmap; it is called from SaveFileAsync's background thread. Slot
	 * images are disabled and cached, then after a 200 ms sleep captureOnUiThread draws the panel
	 * into an ARGB_8888 bitmap of its measured size, and the slots are enabled again. A 1080x1400
	 * panel needs about 6 MB (1080*1400*4 bytes). Errors are logged and give null.
	 */
	public Bitmap combinProgress() {
		Bitmap bitmap = null;
		try {
			mainPanel.setDrawingCacheEnabled(true);
			mainPanel.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_HIGH);
			
			// Slot images are disabled and cached on the UI thread before capture; the capture
			// below is posted after that work, so it runs once the work is done.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					for (Object_Slot o : thisObj_Layout.getList()) {
						ImageZoom img = o.getImg();
						img.setDrawingCacheEnabled(true);
						img.buildDrawingCache(true);
						img.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_HIGH);
						img.setEnabled(false);
						
					}
				}
			});
			
			if (mainPanel == null) {
				mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
			}
			// The size is measured before the capture runs, and the panel is laid out at that size
			// before drawing.
			final int w = mainPanel.getMeasuredWidth();
			final int h = mainPanel.getMeasuredHeight();

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			bitmap = PCollageFuns.captureOnUiThread(this, new Callable<Bitmap>() {

				@Override
				public Bitmap call() {
					Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
					Canvas c = new Canvas(b);
					mainPanel.layout(0, 0, w, h);
					mainPanel.draw(c);
					mainPanel.setDrawingCacheEnabled(false);
					return b;
				}
			});
			
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					for (Object_Slot o : thisObj_Layout.getList()) {
						ImageZoom img = o.getImg();
						img.setDrawingCacheEnabled(false);
						img.buildDrawingCache(false);
						img.setEnabled(true);
					}
				}
			});
			
			
		} catch (NullPointerException npe) {
			npe.printStackTrace();

		} catch (OutOfMemoryError oom) {
			oom.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();

		}

		return bitmap;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back key: on the first page of the bottom flipper it acts as the back button. On a
		// sub-page it returns to the previous page, disables the object list and hides the overlay
		// alpha bar. The key is consumed in both cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (vfeManager.getDisplayChild() == 0) {
				onBackClick(null);
			} else {
				vfeManager.previousView(0);
				hlObject.setEnabled(false);

				// hide the alpha control
				if (sbAlpha != null) {
					sbAlpha.setVisibility(View.GONE);
				}

			}

			result = true;
		}else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Toolbar "add photo" entry: checks storage permission, then opens a picker whose result
	 * becomes a sticker.
	 */
	public void showQaPickImage(View v) {
		onCheckPermission_ReadPhotoMini();
	}

	/**
	 * On API 23 and up, a missing storage permission is requested with code 4, which resumes at
	 * haveGrand_PickPhotoMini.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_ReadPhotoMini() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				haveGrand_PickPhotoMini();
			} else {
				ActivityCompat.requestPermissions(IGridPhoto_Activity.this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						4);
			}
		} else {
			haveGrand_PickPhotoMini();
		}
	}

	private void haveGrand_PickPhotoMini() {
		pickFromFile(true);
	}

	/**
	 * Built-in sticker assets: 37 named files followed by x1.png to x26.png, 63 entries in all.
	 */
	private List<Object_Photo> listStickyrGid() {
		List<Object_Photo> result = new ArrayList<Object_Photo>();
		result.add(new Object_Photo("file:///android_asset/pic/s1.png"));

		result.add(new Object_Photo("file:///android_asset/pic/s2.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s3.png"));

		result.add(new Object_Photo("file:///android_asset/pic/s5.png"));

		result.add(new Object_Photo("file:///android_asset/pic/s7.png"));

		result.add(new Object_Photo("file:///android_asset/pic/s9.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s11.png"));

		result.add(new Object_Photo("file:///android_asset/pic/s12.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s13.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s14.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s15.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s16.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s17.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s18.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s19.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s20.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s23.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s24.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s25.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s26.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s27.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s28.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s29.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s30.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s31.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s32.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s33.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s34.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s35.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s36.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s37.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s38.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s39.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s40.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s41.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s42.png"));
		result.add(new Object_Photo("file:///android_asset/pic/s43.png"));

		for (int i = 1; i <= 26; i++) {
			result.add(new Object_Photo("file:///android_asset/pic/x" + i
					+ ".png"));
		}
		return result;
	}

	/**
	 * Opens the shared sticker dialog for one image view. The list is the built-in stickers
	 * followed by CenterSticker's three lists in this handler's order. The picked sticker is
	 * loaded into v, which the cast requires to be a ScaleImageView. The listener is set again on
	 * each call, so it targets the current view.
	 */
	public void onChangeDocClick(final View v) {
		final List<Object_Photo> listItem = listStickyrGid();
		listItem.addAll(CenterSticker.listStickyDoc());
		listItem.addAll(CenterSticker.listStickyNgang());
		listItem.addAll(CenterSticker.listStickyValentine());
		if (d == null) {
			d = new Dialog_SelectSticker(
					IGridPhoto_Activity.this, listItem, null);
		}
		// The list is replaced only when the last call used another ordering, so reopening from
		// the same handler keeps the dialog's state.
		if (dindex != 0) {
			dindex = 0;
			d.setListItem(listItem);
		}
		d
				.setReadyListener(new Dialog_SelectSticker.ReadyListener() {

					@Override
					public void onItemClick(Object_Photo object_Photo) {
						Picasso.with(IGridPhoto_Activity.this.getBaseContext())
								.load(object_Photo.getUrlFull())
								.into((ScaleImageView) v, new Callback() {

									@Override
									public void onSuccess() {
										if (adapterLayer != null) {
											adapterLayer.notifyDataSetChanged();
										}
									}

									@Override
									public void onError() {
									}
								});

					}
				});
		d.show();
	}

	/**
	 * Same as onChangeDocClick with a different list order and ordering id 1.
	 */
	public void onChangeNgangClick(final View v) {
		final List<Object_Photo> listItem = listStickyrGid();
		listItem.addAll(CenterSticker.listStickyNgang());
		listItem.addAll(CenterSticker.listStickyDoc());
		listItem.addAll(CenterSticker.listStickyValentine());
		if (d == null) {
			d = new Dialog_SelectSticker(
					IGridPhoto_Activity.this, listItem, null);
		}

		if (dindex != 1) {
			dindex = 1;
			d.setListItem(listItem);
		}
		d
				.setReadyListener(new Dialog_SelectSticker.ReadyListener() {

					@Override
					public void onItemClick(Object_Photo object_Photo) {
						Picasso.with(IGridPhoto_Activity.this.getBaseContext())
								.load(object_Photo.getUrlFull())
								.into((ScaleImageView) v, new Callback() {

									@Override
									public void onSuccess() {

										if (adapterLayer != null) {
											adapterLayer.notifyDataSetChanged();
										}
									}

									@Override
									public void onError() {
									}
								});

					}
				});
		d.show();
	}

	/**
	 * Same as onChangeDocClick with a different list order and ordering id 2.
	 */
	public void onChangeVuongClick(final View v) {
		final List<Object_Photo> listItem = listStickyrGid();
		listItem.addAll(CenterSticker.listStickyValentine());
		listItem.addAll(CenterSticker.listStickyNgang());
		listItem.addAll(CenterSticker.listStickyDoc());
		if (d == null) {
			d = new Dialog_SelectSticker(
					IGridPhoto_Activity.this, listItem, null);
		}

		if (dindex != 2) {
			dindex = 2;
			d.setListItem(listItem);
		}
		d
				.setReadyListener(new Dialog_SelectSticker.ReadyListener() {

					@Override
					public void onItemClick(Object_Photo object_Photo) {
						Picasso.with(IGridPhoto_Activity.this.getBaseContext())
								.load(object_Photo.getUrlFull())
								.into((ScaleImageView) v, new Callback() {

									@Override
									public void onSuccess() {

										if (adapterLayer != null) {
											adapterLayer.notifyDataSetChanged();
										}
									}

									@Override
									public void onError() {
									}
								});

					}
				});
		d.show();
	}

	/**
	 * Builds the bottom toolbar entries in display order: a leading -2 entry, add-on hook, tools
	 * header, Color, Form, Layout, Effect, Frames, Border, Caption, Border size, two text lists,
	 * Add photo (type 5), Paint, add-on hook, other header, Tutorial, Review (type 3) and More
	 * apps (type 4). initBottom sends taps to each entry's type or listener.
	 */
	public void getListFuntion() {
		listFuntions.add(new Object_HL(-2));
		addonFListFuntions();
		listFuntions.add(new Object_HL(R.drawable.hls_tools));
		listFuntions.add(new Object_HL(getString(R.string.Color), R.drawable.hl_color, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onClick(v, item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
				// The background color is applied to the grid's parent background, the slot
				// frames, the slot text views, the sub panel, the caption and framegg when
				// present. Frames also get their drawable and border margins again, and the slot
				// images are fitted again.
				final Dialog_ColorPicker color2 = new Dialog_ColorPicker(IGridPhoto_Activity.this, new Dialog_ColorPicker.ReadyListener() {

					@Override
					public void onOk(int color) {
						bgcolor = color;

						((LinearLayout) include.getParent()).getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						// Layout ids from 1000 to 1100 are big-frame layouts. Only slot 0 gets the
						// frame drawable and margins, slot 0 is sized with isparam set, and slot
						// 1's image is centred.
						if (thisObj_Layout.getId() >= 1000 && thisObj_Layout.getId() <= 1100) {
							// big frame.
							thisObj_Layout.getList().get(0).getFrame().setBackgroundResource(thisFrameId);
							thisObj_Layout.getList().get(0).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
							thisObj_Layout.getList().get(1).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);

							thisObj_Layout.getList().get(0).getTextView().setBackgroundColor(bgcolor);

							thisObj_Layout.getList().get(1).getTextView().setBackgroundColor(bgcolor);
							
							FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							lp.setMargins(bordersize, bordersize, bordersize, bordersize);
							
							thisObj_Layout.getList().get(0).getFrame().setLayoutParams(lp);
							thisObj_Layout.getList().get(0).getTextView().setLayoutParams(lp);
							
							
							HorizontalScrollView pa = ((HorizontalScrollView) thisObj_Layout.getList().get(0).getImg().getParent().getParent());
							pa.setLayoutParams(lp);
							fillImageSize(thisObj_Layout.getList().get(0),true);
							
							thisObj_Layout.getList().get(1).getImg().setScaleType(ScaleType.CENTER);
						} else {
							// one frame per slot
							for (Object_Slot i : thisObj_Layout.getList()) {
								i.getFrame().setBackgroundResource(thisFrameId);
								i.getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
								i.getTextView().setBackgroundColor(bgcolor);
								
								FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								lp.setMargins(bordersize, bordersize, bordersize, bordersize);
								
								i.getFrame().setLayoutParams(lp);
								i.getTextView().setLayoutParams(lp);
								
								
								HorizontalScrollView pa = ((HorizontalScrollView) i.getImg().getParent().getParent());
								pa.setLayoutParams(lp);
								i.getImg().setScaleType(ScaleType.CENTER_CROP);
								
								fillImageSize(i,false);
							}
						}

						submainPanel = ((FrameLayout) findViewById(R.id.mainpanelsub));
						submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						tvwCaption.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						setIsSave(false);

						try {
							View framegg = ((View) findViewById(R.id.framegg));
							framegg.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						} catch (NullPointerException e) {
						}

					}

					@Override
					public void onCancel() {

					}
				});
				color2.setAlphaVisiabe(false);
				color2.setKey(keyBG);
				color2.show();

			}
		}));

		// Grid shapes offered by the Form tool; each item's getRes() supplies the GridStyle value
		// compared below.
		final List<Object_SMS> listStyle = new ArrayList<Object_SMS>();
		listStyle.add(new Object_SMS(1, R.drawable.stype_grid_squarer, 0, 0));
		listStyle.add(new Object_SMS(2, R.drawable.stype_grid_vertical, 1, 0));
		listStyle.add(new Object_SMS(3, R.drawable.stype_grid_max, 2, 0));
		listStyle.add(new Object_SMS(4, R.drawable.stype_grid_horizontal, 3, 0));

		listFuntions.add(new Object_HL(getString(R.string.Form), R.drawable.stype_grid_horizontal, listStyle, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {
				// -1 comes from a long press: up to five random draws look for a shape different
				// from the current one. After five misses the last draw is kept, and the check
				// below ignores it.
				if (index == -1) {
					index = 0;
					for (int i = 0; i < 5; i++) {
						index = new Random().nextInt(listStyle.size());
						if (GridStyle != listStyle.get(index).getRes())// lấy đượm một cái không bằng với cái đang có.
							break;
					}
				}

				if (GridStyle != listStyle.get(index).getRes()) {// -1 là random

					GridStyle = listStyle.get(index).getRes();
					LinearLayout.LayoutParams viewParams;
					// Styles 0 and 2 let mainPanel fill its parent, and styles 1 and 3 wrap it
					// around the grid. include's height then follows the GridStyle rule.
					if (GridStyle == 0) {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w, 0);
					} else if (GridStyle == 1) {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w + typeSize2, 0);
					} else if (GridStyle == 3) {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GridHoriSize, 0);
					} else {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
					}
					if (bordersize2 != 0)
						viewParams.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
					include.setLayoutParams(viewParams);

					// them sy vo object slot
					for (Object_Slot i : thisObj_Layout.getList()) {
						// Each slot's current scale type is stored on the slot before the images
						// are fitted again.
						i.setSy(i.getImg().getScaleType());
					}

					// Posted so the overlay, frame and every sticker are resized after include is
					// laid out. Style 3 gets the fixed GridHoriSize height and the others fill the
					// panel.
					include.post(new Runnable() {
						@Override
						public void run() {
							FrameLayout.LayoutParams vp;
							if (GridStyle == 3) {
								vp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, GridHoriSize, 0);
							} else {
								vp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							}
							overlay.setLayoutParams(vp);
							frame.setLayoutParams(vp);
							for (View img : listItem) {
								img.setLayoutParams(vp);
							}
						}
					});
					
					for (Object_Slot i : thisObj_Layout.getList()) {
						fillImageSize(i,false);
					}
					
				}

			}

			@Override
			public void onClick(View v, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onItemClick(v, -1, item);
			}
		}));

		// Layouts offered by the Layout tool, listed for the number of photos passed in.
		final List<Object_Layout> listLayout = Frames_control.getListCollage(this, arrObject_Photo.size());

		final List<Object_SMS> listCollage = new ArrayList<Object_SMS>();

		for (Object_Layout f : listLayout) {
			listCollage.add(new Object_SMS(0, f.getLayout_display(), 0, f.getId()));// color la id Layout.
		}

		listFuntions.add(new Object_HL(getString(R.string.layout), R.drawable.hl_layout, listCollage, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {
				// Layout changes are ignored while the loading dialog shows, so two loads do not
				// overlap.
				if (mProgressDialog != null && mProgressDialog.isShowing()) {

				} else {

					// Long press: up to five random draws look for a layout other than the current
					// one.
					if (index == -1) {
						index = 0;// manual Random
						for (int i = 0; i < 5; i++) {
							index = new Random().nextInt(listCollage.size());
							Object_SMS o1 = listCollage.get(index);
							if (thisObj_Layout.getId() != o1.getColor())
								break;
						}
					}

					Object_SMS o = listCollage.get(index);
					// A different layout is installed, its slot flags are cleared and the photos
					// are reloaded into the new slots.
					if (thisObj_Layout.getId() != o.getColor()) {
						getAll(o.getColor());
						arrObject_PhotoBitmp.clear();
						new LoadingFramesAsync().execute(0);

						setIsSave(false);
					}

				}
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onItemClick(v, -1, item);
			}
		}));

		final List<Object_Photo> listOverlay = CenterOverlay.getList();

		listFuntions.add(new Object_HL(getString(R.string.Effect), R.drawable.hl_ovelay, listOverlay, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, final int index, Object_HL item) {
				// Index 0 means no overlay. Choosing the overlay already shown also hides it, and
				// a new index loads it. The Save button reads "Loading" until Picasso calls back,
				// and a failed load retries the alternate URL once.
				if (index == 0) {
					overlayThis = -1;
					overlay.setVisibility(View.GONE);
					if (sbAlpha != null && sbAlpha.getVisibility() != View.GONE) {
						sbAlpha.setVisibility(View.GONE);
					}
				} else if (overlayThis != index) {
					overlayThis = index;

					overlay.setVisibility(View.VISIBLE);
					btnSave.setText("Loading");
					String url = listOverlay.get(overlayThis).getUrlFull();
					if (!url.contains("android_asset") && ComonApp.SeverUSE >= 2) {
						url = listOverlay.get(overlayThis).getUrlFullAT();// doi serer.
					}
					Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

						@Override
						public void onError() {
							ComonApp.CountLoadImgError++;
							if (ComonApp.CountLoadImgError == 3) {
								ComonApp.SeverUSE = 2;
							}

							Picasso.with(getBaseContext()).load(listOverlay.get(index).getUrlFullAT()).placeholder(R.drawable.progress_animation2)
									.into(overlay, new Callback() {

										@Override
										public void onError() {
											if (btnSave != null) {
												btnSave.setText(R.string.Save);
											}

										}

										@Override
										public void onSuccess() {
											if (btnSave != null) {
												btnSave.setText(R.string.Save);
											}

										}
									});

						}

						@Override
						public void onSuccess() {
							if (btnSave != null) {
								btnSave.setText(R.string.Save);
							}
						}

					});

					// The alpha bar is bound once, on the first overlay shown; later choices only
					// show it again.
					if (sbAlpha == null) {
						sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
						if (sbAlpha.getVisibility() != View.VISIBLE)
							sbAlpha.setVisibility(View.VISIBLE);

						sbAlpha.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
							@Override
							public void onStopTrackingTouch(SeekBar sb) {
							}

							@Override
							public void onStartTrackingTouch(SeekBar sb) {
							}

							@Override
							public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
								// The overlay's alpha follows the bar's progress on API 11 and
								// later.
								if (android.os.Build.VERSION.SDK_INT >= 11)
									overlay.setAlpha(progress);

							}
						});
					} else {
						if (sbAlpha.getVisibility() != View.VISIBLE)
							sbAlpha.setVisibility(View.VISIBLE);
					}
				} else {
					overlayThis = -1;
					overlay.setVisibility(View.GONE);
					if (sbAlpha.getVisibility() != View.GONE)
						sbAlpha.setVisibility(View.GONE);
				}
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {
				// A tap on the Effect tool brings the alpha bar back while an overlay is shown.
				if (overlay.getVisibility() == View.VISIBLE && sbAlpha != null && sbAlpha.getVisibility() != View.VISIBLE) {
					sbAlpha.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				// Long press picks a random overlay other than "none". A draw of 0 becomes 1, so
				// with 10 entries the result is 1 to 9. An empty list makes nextInt throw, and 1
				// is used.
				int rand;
				try {
					rand = new Random().nextInt(listOverlay.size());
					if (rand == 0)
						rand = 1;
					if (rand >= listOverlay.size())
						rand = 1;
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				if (overlayThis != rand) {
					overlayThis = rand;
					overlay.setVisibility(View.VISIBLE);
					btnSave.setText("Loading");
					String url = listOverlay.get(overlayThis).getUrlFull();
					if (!url.contains("android_asset") && ComonApp.SeverUSE >= 2) {
						url = listOverlay.get(overlayThis).getUrlFullAT();// doi serer.
					}
					Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {
						@Override
						public void onSuccess() {
							if (btnSave != null) {
								btnSave.setText(R.string.Save);
							}
						}

						@Override
						public void onError() {
							ComonApp.CountLoadImgError++;
							if (ComonApp.CountLoadImgError == 3) {
								ComonApp.SeverUSE = 2;
							}
						}
					});

					if (sbAlpha == null) {
						sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
						if (sbAlpha.getVisibility() != View.VISIBLE)
							sbAlpha.setVisibility(View.VISIBLE);

						sbAlpha.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							@Override
							public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
								if (android.os.Build.VERSION.SDK_INT >= 11)
									overlay.setAlpha(progress);

							}
						});
					} else {
						if (sbAlpha.getVisibility() != View.VISIBLE)
							sbAlpha.setVisibility(View.VISIBLE);
					}
				}

			}

		}, 1));

		// frame photo.

		final List<Object_Photo> listFrames = CenterGridFrames.getList();

		listFuntions.add(new Object_HL(getString(R.string.Frames), R.drawable.hl_gridframes, listFrames, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, final int index, Object_HL item) {
				// Frames work like overlays: 0 hides the frame, the same index toggles it off, and
				// a new index loads it with one retry from the alternate URL.
				if (index == 0) {
					frameThis = -1;
					frame.setVisibility(View.GONE);

				} else if (frameThis != index) {
					frameThis = index;
					frame.setVisibility(View.VISIBLE);
					btnSave.setText("Loading");
					String url = listFrames.get(frameThis).getUrlFull();
					if (!url.contains("android_asset") && ComonApp.SeverUSE >= 2) {
						url = listFrames.get(frameThis).getUrlFullAT();// doi serer.
					}
					Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

						@Override
						public void onError() {
							ComonApp.CountLoadImgError++;
							if (ComonApp.CountLoadImgError == 3) {
								ComonApp.SeverUSE = 2;
							}

							Picasso.with(getBaseContext()).load(listFrames.get(index).getUrlFullAT()).placeholder(R.drawable.progress_animation2)
									.into(frame, new Callback() {

										@Override
										public void onError() {
											if (btnSave != null) {
												btnSave.setText(R.string.Save);
											}

										}

										@Override
										public void onSuccess() {
											if (btnSave != null) {
												btnSave.setText(R.string.Save);
											}

										}
									});

						}

						@Override
						public void onSuccess() {
							if (btnSave != null) {
								btnSave.setText(R.string.Save);
							}
						}

					});
				} else {
					frameThis = -1;
					frame.setVisibility(View.GONE);
				}
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				// Long press picks a random frame, mapping 0 to 1 as the overlay tool does.
				int rand;
				try {
					rand = new Random().nextInt(listFrames.size());
					if (rand == 0)
						rand = 1;
					if (rand >= listFrames.size())
						rand = 1;
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				if (frameThis != rand) {
					frameThis = rand;
					frame.setVisibility(View.VISIBLE);
					btnSave.setText("Loading");

					String url = listFrames.get(frameThis).getUrlFull();
					if (!url.contains("android_asset") && ComonApp.SeverUSE >= 2) {
						url = listFrames.get(frameThis).getUrlFullAT();// doi serer.
					}
					Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(frame, new Callback() {
						@Override
						public void onSuccess() {
							if (btnSave != null) {
								btnSave.setText(R.string.Save);
							}
						}

						@Override
						public void onError() {
							ComonApp.CountLoadImgError++;
							if (ComonApp.CountLoadImgError == 3) {
								ComonApp.SeverUSE = 2;
							}
						}
					});

				}

			}

		}, 11));

		// border frame...
		// cua grid
		final List<Object_SMS> listFrame = Frames_control.frameList();

		listFuntions.add(new Object_HL(getString(R.string.Border), R.drawable.hl_border, listFrame, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {

				// -1 comes from a long press and picks any border at random. An empty list falls
				// back to index 1.
				if (index == -1) {
					try {
						index = new Random().nextInt(listFrame.size());
					} catch (IllegalArgumentException e) {
						index = 1;
					}
				}

				Object_SMS objMess = listFrame.get(index);
				thisFrameId = objMess.getRes();
				// Big-frame layouts put the border only on slot 0's frame and tint both slots'
				// frames; other layouts get the border and tint on every slot.
				if (thisObj_Layout.getId() >= 1000 && thisObj_Layout.getId() <= 1100) {
					// big frame.

					thisObj_Layout.getList().get(0).getFrame().setBackgroundResource(thisFrameId);
					thisObj_Layout.getList().get(0).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
					thisObj_Layout.getList().get(1).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);

				} else {
					// one frame per slot
					for (Object_Slot i : thisObj_Layout.getList()) {
						i.getFrame().setBackgroundResource(thisFrameId);
						i.getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						i.getTextView().setBackgroundColor(bgcolor);

					}
				}

				// setColor
				submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				tvwCaption.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onItemClick(v, -1, item);
			}
		}

		));

		listFuntions.add(new Object_HL(getString(R.string.Caption), R.drawable.hl_caption, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {

			}

			@Override
			public void onClick(View v, Object_HL item) {
				showDialogCaption();
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onClick(v, item);
			}
		}));

		listFuntions.add(new Object_HL(getString(R.string.BorderSize), R.drawable.hl_size, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onClick(v, item);
			}

			// Opens the size page of the bottom flipper and binds its two bars to the saved sizes.
			@Override
			public void onClick(View v, Object_HL item) {
				// seekBar1: slot border size, seekBar2: spacing around the grid

				IGridPhoto_Activity.this.vfeManager.nextView(2);
				// khởi tạo
				SeekBar bar = (SeekBar) findViewById(R.id.seekBar1);
				bar.setProgress(bordersize);
				bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The slot border is saved when the finger lifts, and the images are
						// fitted again for the new size.
						if (bordersize != seekBar.getProgress()) {
							bordersize = seekBar.getProgress();
							pref.set("KEY_BORDER_SIZE", bordersize);
						}

						for (Object_Slot i : thisObj_Layout.getList()) {
							fillImageSize(i,false);
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// While dragging, the margin of each frame, text view and scroll container
						// follows the bar, so the border width changes live.
						if (thisObj_Layout.getId() >= 1000 && thisObj_Layout.getId() <= 1100) {
							// big frame.
							FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							lp.setMargins(progress, progress, progress, progress);

							thisObj_Layout.getList().get(0).getFrame().setLayoutParams(lp);
							thisObj_Layout.getList().get(0).getTextView().setLayoutParams(lp);

							HorizontalScrollView pa = ((HorizontalScrollView) thisObj_Layout.getList().get(0).getImg().getParent().getParent());
							pa.setLayoutParams(lp);

						} else {
							// one frame per slot
							for (Object_Slot i : thisObj_Layout.getList()) {
								FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								lp.setMargins(progress, progress, progress, progress);

								i.getFrame().setLayoutParams(lp);
								i.getTextView().setLayoutParams(lp);

								HorizontalScrollView pa = ((HorizontalScrollView) i.getImg().getParent().getParent());
								pa.setLayoutParams(lp);

							}
						}
					}
				});

				// border size 2, margin of include
				bar = (SeekBar) findViewById(R.id.seekBar2);
				bar.setProgress(bordersize2);
				bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The outer spacing is saved when the finger lifts; onProgressChanged has
						// already applied it.
						pref.set("KEY_BORDER2_SIZE", bordersize2);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// Outer spacing is include's margin. The bottom margin is 0 while the
						// caption shows, so the caption stays attached to the grid.
						bordersize2 = progress;

						final LinearLayout.LayoutParams viewParams;
						if (GridStyle == 0) {
							viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w, 0);
						} else if (GridStyle == 1) {
							viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w + typeSize2, 0);
						} else if (GridStyle == 3) {
							viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GridHoriSize, 0);
						} else {
							viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
						}

						if (tvwCaption.getVisibility() == View.VISIBLE) {
							viewParams.setMargins(bordersize2, bordersize2, bordersize2, 0);
						} else {
							viewParams.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
						}

						include.setLayoutParams(viewParams);
					}
				});

			}
		}));

		// Simple message list. A long press opens the message dialog with a random message, and
		// the dialog's bitmap becomes a sticker. An empty list makes nextInt throw, and index 0 is
		// tried.
		listFuntions.add(new Object_HL(getString(R.string.Text), R.drawable.hl_text, null, null, CenterMesSimple.listMessage(),
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int index, Object_HL item) {

					}

					@Override
					public void onClick(View v, Object_HL item) {

					}

					@Override
					public void onLongClick(View v, int index, Object_HL item) {
						Object_SMS sms;
						try {
							sms = CenterMesSimple.listMessage().get(new Random().nextInt(CenterMesSimple.listMessage().size()));
						} catch (IllegalArgumentException e) {
							sms = CenterMesSimple.listMessage().get(0);
						}

						// One message dialog is shared by both text tools and the object list; it
						// is created on first use.
						if (dialogMess == null) {
							dialogMess = new Dialog_MessageCustome(IGridPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {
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

		// Second message list, handled the same way with CenterMes.
		listFuntions.add(new Object_HL(getString(R.string.Text), R.drawable.hl_sms, null, null, CenterMes.listMessage(),
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int index, Object_HL item) {

					}

					@Override
					public void onClick(View v, Object_HL item) {

					}

					@Override
					public void onLongClick(View v, int index, Object_HL item) {
						Object_SMS sms;
						try {
							sms = CenterMes.listMessage().get(new Random().nextInt(CenterMes.listMessage().size()));
						} catch (IllegalArgumentException e) {
							sms = CenterMes.listMessage().get(0);
						}

						if (dialogMess == null) {
							dialogMess = new Dialog_MessageCustome(IGridPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {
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

		// Type 5 makes initBottom open the sticker photo picker instead of an object list.
		listFuntions.add(new Object_HL(getString(R.string.AddPhoto), R.drawable.hl_addphoto, 5));

		initFunsPainting();

		addonLListFuntions();

		listFuntions.add(new Object_HL(R.drawable.hls_other));

		listFuntions.add(new Object_HL(getString(R.string.Tutorial), R.drawable.hl_tutorial, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {

			}

			@Override
			public void onClick(View v, Object_HL item) {
				Intent myIntent = new Intent(IGridPhoto_Activity.this, TutorialActivity.class);
				myIntent.putExtra("INDEX", 1);
				myIntent.putExtra("HIDERG", true);
				startActivity(myIntent);
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				onClick(v, item);
			}
		}));

		listFuntions.add(new Object_HL(getString(R.string.Review), R.drawable.hl_review, 3));
		listFuntions.add(new Object_HL(getString(R.string.MoreApp), R.drawable.ico_gift, 4));

	}

    /**
     * Hooks that can add toolbar entries at the end and at the start of the tool section; empty
     * here.
     */
    public void addonLListFuntions() {

    }

    public void addonFListFuntions() {

    }

    /**
     * Binds the two horizontal lists. The function list holds the toolbar entries, and the object
     * list shows the items of whichever entry is opened.
     */
    public void initBottom() {
        vfeManager = new VFEffects(IGridPhoto_Activity.this, R.id.vflBottom);
        hlFuntion = (HListView) findViewById(R.id.listFuntion);

        hlObject = (HListView) findViewById(R.id.listObject);

        hlFuntion.setAdapter(new AdapterF(IGridPhoto_Activity.this, listFuntions));
        hlFuntion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                // type 9 items have no action
                if (objHL.getType() != 9) {
                    if (objHL.getReadyListener() != null) {
                        objHL.getReadyListener().onLongClick(view, position, objHL);

                    } else {
                        hlFuntion.performItemClick(view, position, id);
                    }
                }
                return true;
            }
        });

        hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                if (objHL.getType() != 9) {
                    if (objHL.getType() == 3) {
                        CommonStore.gotoDetailApp(IGridPhoto_Activity.this);
                    } else if (objHL.getType() == 4) {
                        Intent myIntent = new Intent(IGridPhoto_Activity.this, AppActivity.class);
                        startActivity(myIntent);
                    } else if (objHL.getType() == 5) {
                        showQaPickImage(view);
                    } else if (objHL.getType() == 6) {
                        objHL.getReadyListener().onClick(view, objHL);
                    } else {
                        if (objHL.getType() == 8) {
                            objHL.getReadyListener().onClick(view, objHL);
                        }

                        // locked items open the reward dialog first
                        if (objHL.isActive()) {
                            onItemStickerClick(objHL, view);
                        } else {
                            if (dialog_Setup == null) {
                                dialog_Setup = new Dialog_Setup_rewand(IGridPhoto_Activity.this);
                            }

                            dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {

                                @Override
                                public void onRewand() {
                                    objHL.setActive(getBaseContext(), true);
                                }

                                // After the reward dialog closes, the list opens only if the
                                // reward unlocked the entry.
                                @Override
                                public void onDialogClose() {
                                    if (objHL.isActive()) {
                                        onItemStickerClick(objHL, view);
                                        ((AdapterF) hlFuntion.getAdapter()).notifyDataSetChanged();
                                    }

                                }

                                @Override
                                public void onAdClose() {

                                }
                            });
                            dialog_Setup.show();
                            dialog_Setup.setList(objHL.getListPhoto());
                        }
                    }
                }
            }
        });
        hlObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Object list clicks depend on the adapter's type. Types 7 and 8 pass the position to
            // the entry's onItemClick, and type 10 photo items become stickers unless their URL
            // points at another app. Type 1 URL strings become stickers, and type 2 messages open
            // the message dialog.
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                if (adapterObject.getType() == 7) {
                    adapterObject.getObjHLFuns().getReadyListener()
                            .onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 10) {

                    final Object_Photo Object_Photo1 = adapterObject.getItemPhoto(position);
                    final String url = Object_Photo1.getUrl();

                    // URLs containing ComonApp.APP_TATTOOC or APP_MEMEC open a store page instead
                    // of adding a sticker.
                    if (url.contains(ComonApp.APP_TATTOOC) || url.contains(ComonApp.APP_MEMEC)) {
                        // Without app-center data, the raw URL is opened and the data is fetched
                        // on a new thread, so a later tap can use the app's package name.
                        if (CommonStore.appCenter == null) {
                            CommonStore.gotoDetailApp(IGridPhoto_Activity.this, url);
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    synchronized (this) {

                                        new CommonStore().getMenuAppCenter(IGridPhoto_Activity.this);
                                    }

                                }
                            }).start();
                        } else {

                            Object_MenuApp app = null;
                            if (url.contains(ComonApp.APP_TATTOOC)) {
                                app = CommonStore.appCenter.getTattooApp(IGridPhoto_Activity.this);
                            } else if (url.contains(ComonApp.APP_MEMEC)) {
                                app = CommonStore.appCenter.getMemeApp(IGridPhoto_Activity.this);
                            }

                            if (app != null) {
                                CommonStore.gotoDetailApp(IGridPhoto_Activity.this, app.getPackageName());
                            } else {
                                CommonStore.gotoDetailApp(IGridPhoto_Activity.this, url);
                            }

                        }
                    } else {
                        addImageURLPHOTO(Object_Photo1);
                    }

                } else if (adapterObject.getType() == 8) {
                    adapterObject.getObjHLFuns().getReadyListener()
                            .onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 1) {
                    // IMAGE
                    String s = adapterObject.getItemStr(position);
                    addImageURL(s);
                } else if (adapterObject.getType() == 2) {
                    Object_SMS objSms = adapterObject.getItemSms(position);

                    if (dialogMess == null) {
                        dialogMess = new Dialog_MessageCustome(IGridPhoto_Activity.this,
                                new Dialog_MessageCustome.ReadyListener() {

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
                    dialogMess.setItem(objSms);
                }
            }
        });
    }

    /**
     * Opens an entry's object list on flipper page 1, reusing one AdapterO for all entries. The
     * listener's onClick runs, and the position the list had when this entry was last scrolled is
     * restored after layout.
     */
    private void onItemStickerClick(final Object_HL objHL, final View view) {

        tabSelected = objHL.getName();
        vfeManager.nextView(1);

        if (adapterObject == null) {
            adapterObject = new AdapterO(IGridPhoto_Activity.this);
            hlObject.setAdapter(adapterObject);
            adapterObject.setList(objHL);
        } else {
            adapterObject.setList(objHL);
        }
        adapterObject.setBg(-111);
        if (objHL.getReadyListener() != null) {
            objHL.getReadyListener().onClick(view, objHL);
        }

        hlObject.post(new Runnable() {

            @Override
            public void run() {
                hlObject.setSelection(objHL.getSelectIndex());

            }
        });

        // remember the scroll position of each tab
        hlObject.setOnScrollListener(new AbsHListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsHListView view, int scrollState) {
                objHL.setSelectIndex(hlObject.getFirstVisiblePosition());
            }

            @Override
            public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Adds the Paint tool; its dialog is created once and each finished drawing is added as a
     * sticker.
     */
    public void initFunsPainting() {
        if (listFuntions != null) {
            listFuntions.add(new Object_HL(getString(R.string.paint), R.drawable.hl_paint, new Object_HL.ReadyListener() {

                @Override
                public void onItemClick(View view, int index, Object_HL hl) {

                }

                @Override
                public void onClick(View view, final Object_HL hl) {
                    if (dialogPainting == null) {
                        dialogPainting = new Dialog_Paint(IGridPhoto_Activity.this, new Dialog_Paint.ReadyListener() {

                            @Override
                            public void onOk(Bitmap b) {
                                addImageBitmap(b);
                            }
                        });
                    }
                    dialogPainting.show();
                }

                @Override
                public void onLongClick(View view, int index, Object_HL hl) {
                    onClick(view, hl);
                }
            }));
        }
    }

    /**
     * Decodes mImageCaptureUri off the UI thread while the loading dialog shows. Mode 1 decodes
     * with the flag true and size 2, then lets Dialog_PickerImage adjust the bitmap before it
     * becomes a sticker. Mode 0 decodes at the slot's size and puts the bitmap straight into
     * thisObj_slot.
     */
    class ImageFileAsync extends AsyncTask<Integer, Integer, Bitmap> {
        private int mode = 0;

        public ImageFileAsync(int mode) {
            this.mode = mode;
        }

        @Override
        protected void onPreExecute() {
            showDialogProgress(500);
        }

        @Override
        protected Bitmap doInBackground(Integer... id) {
            Bitmap bm = null;

            if (mode == 1) {
                bm = new PCollageFuns().getPhotoFromURI2(IGridPhoto_Activity.this, mImageCaptureUri, true, 2);
            } else if (thisObj_slot != null) {
                // Mode 0 needs a target slot; without one the result is null and nothing changes.
                bm = new PCollageFuns().getPhotoFromURI2(IGridPhoto_Activity.this, mImageCaptureUri, false,
                        thisObj_slot.getType_spamlesize());
            }

            return bm;
        }

        @Override
        protected void onProgressUpdate(Integer... MsgId) {
        }

        @Override
        protected void onPostExecute(Bitmap bm) {
            if (mode == 0) {
                if (bm != null) {

                    try {
                        // The slot's URI and loaded flag are updated before the bitmap is shown,
                        // so a later swap or reload uses the new photo.
                        Uri uri = Uri.fromFile(new File(mImageCaptureUri.getPath()));
                        arrObject_Photo.set(thisObj_slot.getIndex(), uri);
                        arrObject_PhotoBitmp.put(thisObj_slot.getIndex(), true);
                        thisObj_slot.getImg().setImageBitmap(bm);
                        thisObj_slot.getImg().setScaleType(scale_type);
                        thisObj_slot.getTextView().setOnClickListener(null);
                        thisObj_slot.getImg().startAnimation(
                                AnimationUtils.loadAnimation(IGridPhoto_Activity.this, R.anim.alphachangeeffect));
                        thisObj_slot.getTextView().setText("");

                        thisObj_slot.getMenu().setVisibility(View.VISIBLE);
                        thisObj_slot.getMenu().setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                showQaPickImage(v, MODE_EDIT);
                            }
                        });

                    } catch (NullPointerException e) {
                    }

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            try {

                                thisObj_slot.getMenu().startAnimation(
                                        AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_press));

                            } catch (NullPointerException e) {

                            }
                        }
                    }, 1000);
                    setIsSave(false);

                }

            } else if (mode == 1) {
                // A null decode ends with a "photo failed" toast.
                if (bm != null) {
                    new Dialog_PickerImage(IGridPhoto_Activity.this, bm, new Dialog_PickerImage.ReadyListener() {

                        @Override
                        public void onOk(Bitmap bm) {
                            addImageBitmap(bm);
                        }
                    }).show();
                } else {
                    Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
                }
            }

            // The loading dialog is dismissed in every mode, whether or not a bitmap came back.
            hideDialogProgress();
        }
    }

    /**
     * Adapter for the layer list: one row per entry of listItem, in the same order. Each row shows
     * a 70x70 thumbnail, a handle marking the selected layer and an edit button for the layer's
     * menu.
     */
    public class LayerAdapter extends BaseAdapter {
        public LayoutInflater mInflater = null;

        public LayerAdapter(Context mContext) {
            mInflater = LayoutInflater.from(mContext); // Cache the LayoutInflator
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public ViewHolder mViewHolder;
        /**
         * Position of the selected layer. setQaMenu uses it to decide whether a delete must move
         * the selection.
         */
        int index_StickerSelected = 0;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Rows are recycled through the ViewHolder stored in the row's tag.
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
            if (v instanceof TextView) {
                mViewHolder.imgImage.setVisibility(View.INVISIBLE);
            } else if (v instanceof ImageView) {
                try {

                    // Thumbnails are scaled copies of the layer's bitmap. Layers whose drawable is
                    // not a BitmapDrawable fall into the catches and keep the row's previous
                    // image.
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

            // The handle icon marks the selected layer, either by isFrameSelected or by being
            // curentImg.
            if (isFrameSelected == position) {
                mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
            } else if (v == curentImg) {
                index_StickerSelected = position;
                mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
            } else {
                mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_def);
            }

            if (mViewHolder.imgImage != null) {
                mViewHolder.imgImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v2) {
                        try {
                            index_StickerSelected = position;
                            // only the selected layer reacts to touches
                            for (View v : listItem) {
                                v.setClickable(false);
                                v.setOnTouchListener(null);
                            }

                            // Tapping a thumbnail makes that sticker the only touchable one and
                            // the current one.
                            if (listItem.get(position) instanceof MyPhoto) {
                                try {
                                    curentImg = (MyPhoto) listItem.get(position);
                                    listItem.get(position).setClickable(true);
                                    listItem.get(position).setOnTouchListener(IGridPhoto_Activity.this);
                                    isFrameSelected = -1;
                                }catch (ClassCastException e){
                                    curentImg = null;
                                    isFrameSelected = position;
                                }
                            }

                            adapterLayer.notifyDataSetChanged();
                        } catch (IndexOutOfBoundsException e) {

                        }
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
         * Builds the per-layer menu: delete (2), flip horizontally (3), flip vertically (4),
         * rotate (5). Flip and rotate swap the layer's bitmap for a new one, and delete removes
         * the layer from listItem and panel together.
         */
        public void setQaMenu(View view, final View viewItem) {
            QuickAction qaRetake = new QuickAction(IGridPhoto_Activity.this, 1, 1);

            ActionItem item3 = new ActionItem(4, R.string.FlipVertical,
                    R.drawable.ico_flip_vertical);
            ActionItem item4 = new ActionItem(3, R.string.FlipHorizontal,
                    R.drawable.ico_flip_horizontal);
            ActionItem item2 = new ActionItem(2, R.string.Delete, R.drawable.ico_delete);
            ActionItem item5 = new ActionItem(5, R.string.Rotate, R.drawable.ico_rotate);

            qaRetake.addActionItem(item5);
            qaRetake.addActionItem(item3);
            qaRetake.addActionItem(item4);
            qaRetake.addActionItem(item2);

            item5.setSticky(true);
            item3.setSticky(true);
            item4.setSticky(true);

            // action ids: 2 delete, 3 flip horizontal, 4 flip vertical, 5 rotate
            qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
                @Override
                public void onItemClick(QuickAction source, int pos, int actionId) {
                    try {
                        if (actionId == 2) {
                            int viewIndex = listItem.indexOf(viewItem);
                            listItem.remove(viewItem);
                            panel.removeView(viewItem);

                            // move the selection to a neighbouring layer
                            if (index_StickerSelected == viewIndex && listItem.size() > 0) {
                                // If the deleted layer was last, the selection moves to the one
                                // before it: with three layers, deleting selected index 2 leaves
                                // two, and index 1 becomes current.
                                if (viewIndex == listItem.size()){
                                    viewIndex--;
                                }
                                if (listItem.get(viewIndex) instanceof MyPhoto) {
                                    listItem.get(viewIndex).setClickable(true);
                                    listItem.get(viewIndex).setOnTouchListener(IGridPhoto_Activity.this);
                                    if (listItem.get(viewIndex) instanceof MyPhoto) {
                                        curentImg = (MyPhoto) listItem.get(viewIndex);
                                    }
                                }
                            }

                            adapterLayer.notifyDataSetChanged();
                            setIsSave(false);
                            // Hides the hide-layer toggle once the last sticker is gone.
                            setTbHideVisiable();
                        } else if (actionId == 4 || actionId == 3) {

                            int type = 2;
                            if (actionId == 4) {
                                type = 1;
                            }
                            Bitmap b;
                            // ScaleImageView is checked first; any other view is read as a plain
                            // ImageView.
                            if (viewItem instanceof ScaleImageView) {
                                b = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
                            } else {
                                b = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
                            }
                            Bitmap newBitmap = PCollageFuns.flip(b, type);
                            if (b != null) {
                                if (viewItem instanceof ScaleImageView) {
                                    ((ScaleImageView) viewItem).setImageBitmap(newBitmap);
                                } else if (viewItem instanceof ImageView) {
                                    ((ImageView) viewItem).setImageBitmap(newBitmap);
                                }
                            }
                            setIsSave(false);
                            adapterLayer.notifyDataSetChanged();
                        } else if (actionId == 5) {
                            Bitmap mBitmap;
                            if (viewItem instanceof ScaleImageView) {
                                mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
                            } else {
                                mBitmap = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
                            }

                            // When rotation returns null, the original bitmap is set again, so the
                            // layer keeps its image.
                            Bitmap rotate = PCollageFuns.rotate(IGridPhoto_Activity.this, mBitmap);
                            if (rotate != null) {
                                if (viewItem instanceof ScaleImageView) {
                                    ((ScaleImageView) viewItem).setImageBitmap(rotate);
                                } else if (viewItem instanceof ImageView) {
                                    ((ImageView) viewItem).setImageBitmap(rotate);
                                }
                            } else {
                                if (viewItem instanceof ScaleImageView) {
                                    ((ScaleImageView) viewItem).setImageBitmap(mBitmap);
                                } else if (viewItem instanceof ImageView) {
                                    ((ImageView) viewItem).setImageBitmap(mBitmap);
                                }
                            }

                            adapterLayer.notifyDataSetChanged();
                        }
                    } catch (NullPointerException e) {

                    } catch (ClassCastException e) {
                    }
                }
            });

            qaRetake.show(view);
        }

        class ViewHolder {
            ImageView imgImage;
            ImageView imgEdit;
            ImageView drag_handle;
        }
    }

	/**
	 * Loads every slot's photo and then styles the layout. doInBackground clears each slot's flag
	 * and calls onProgressUpdate directly, which queues the per-slot work on the UI thread.
	 * onPostExecute then adds drag-to-swap, applies borders, tint and grid height, and hides the
	 * loading dialog.
	 */
	class LoadingFramesAsync extends AsyncTask<Integer, Bitmap, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(Integer... id) {
			if (thisObj_Layout == null)
				return null;
			if (thisObj_Layout.getList() == null)
				return null;
			int i = 0;
			try {
				// An exception, such as a slot index with no entry in arrObject_Photo, ends the
				// loop for the remaining slots.
				for (; i < thisObj_Layout.getList().size(); ++i) {
					final Object_Slot Obj_slot = thisObj_Layout.getList().get(
							i);
					if (Obj_slot != null) {

						arrObject_PhotoBitmp.put(i, false);
						onProgressUpdate(arrObject_Photo.get(i), Obj_slot);
					}

				}
			} catch (Exception e) {
			}
			return null;
		}

		/**
		 * Per-slot UI work. The menu opens the edit menu and the placeholder text opens the pick
		 * menu, both targeting this slot. Then the photo is loaded at a size taken from the slot's
		 * measured height and the slot is marked loaded.
		 */
		protected void onProgressUpdate(final Uri uri, final Object_Slot slot) {

			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					slot.getMenu().setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							thisObj_slot = slot;
							showQaPickImage(v, MODE_EDIT);

						}
					});
					slot.getTextView().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							thisObj_slot = slot;
							showQaPickImage(v, MODE_PICK);

						}
					});

					ContentResolver cr = getContentResolver();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					try {

						BitmapFactory.decodeStream(
								cr.openInputStream(uri), null, options);

						int imageHeight = options.outHeight;
						int imageWidth = options.outWidth;

						// Height rules: an unmeasured parent (1 or less) gives screen_w/2, a
						// smaller height gives three fifths of the screen, and the result is
						// clamped to 480..1440. With a 1080 screen, an unmeasured slot gets 540
						// and a 300-pixel slot 648.
						int h = ((ViewGroup) slot.getImg().getParent())
								.getMeasuredHeight();
						if (h <= 1) h = screen_w / 2;
						if (h < screen_w / 2) h = (screen_w * 3) / 5;
						if (h >= 1440) h = 1440;
						if (h < 480) h = 480;
						// Width keeps the image's proportions: a 3000x4000 image at height 540
						// gives 405. If either side is not positive, it is computed again from
						// screen_w.
						int w = (int) (imageWidth * ((float) h / imageHeight));
						if (w <= 0) {
							w = screen_w;
							h = (int) (imageHeight * ((float) w / imageWidth));
						}
						if (h <= 0) {
							h = screen_w;
							w = (int) (imageWidth * ((float) h / imageHeight));
						}



						Picasso.with(getBaseContext()).load(uri)
								.fade(200).resize(w, h)
								.skipMemoryCache()
								.priority(Picasso.Priority.HIGH).into(slot.getImg());

						slot.getImg().setScaleType(scale_type);
						slot.getTextView().setOnClickListener(null);
						slot.getTextView().setText("");
						slot.getTextView().setBackgroundColor(bgcolor);
						// The slot is sized with isparam set once its image is queued, so the
						// parent and scroll container get the slot width.
						fillImageSize(slot, true);

						arrObject_PhotoBitmp.put(slot.getIndex(), true);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						arrObject_PhotoBitmp.put(slot.getIndex(), false);
					} catch (NullPointerException e) {
						e.printStackTrace();
						arrObject_PhotoBitmp.put(slot.getIndex(), false);
					}

				}
			});

		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		protected void onPostExecute(String unused) {

			try {
				for (int i = 0; i < thisObj_Layout.getList().size(); ++i) {

					final int iTemp = i;
					final Object_Slot Obj_slot = thisObj_Layout
							.getList().get(i);
					// The runnables queued by onProgressUpdate reach the main looper before
					// onPostExecute does, so the flags read here are already set.
					if (arrObject_PhotoBitmp.get(i) == true) {

						Obj_slot.getImg().setOnLongClickListener(
								new View.OnLongClickListener() {
									@TargetApi(Build.VERSION_CODES.HONEYCOMB)
									@Override
									public boolean onLongClick(View v) {

										// A long press on a loaded slot starts a drag carrying the
										// slot's image view as local state.
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
											ClipData data = ClipData
													.newPlainText("", "");
											View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
													v);
											v.startDrag(data, shadowBuilder, v, 0);
										}
										return false;
									}
								});

						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							Obj_slot.getImg().setOnDragListener(
									new View.OnDragListener() {
										@Override
										public boolean onDrag(View v,
																DragEvent event) {
											switch (event.getAction()) {
												case DragEvent.ACTION_DRAG_ENDED: {

													break;
												}
												// Entering another slot outlines its frame with
												// border8_border; in big-frame layouts, only slot 0
												// has a frame to outline.
												case DragEvent.ACTION_DRAG_ENTERED:

													View view = (View) event
															.getLocalState();
													ImageZoom dropped = (ImageZoom) view;

													if (v instanceof ImageZoom) {
														if (!v.equals(dropped)) {

															if (thisObj_Layout.getId() >= 1000
																	&& thisObj_Layout
																	.getId() <= 1100) {
																if (iTemp == 0) {
																	Obj_slot.getFrame()
																			.setBackgroundResource(
																					R.drawable.border8_border);
																}
															} else {
																Obj_slot.getFrame().setBackgroundResource(
																		R.drawable.border8_border);

															}
														}
													}
													break;

												// Leaving a slot restores its border drawable and
												// tint.
												case DragEvent.ACTION_DRAG_EXITED:
													View view2 = (View) event
															.getLocalState();
													dropped = (ImageZoom) view2;

													if (v instanceof ImageZoom) {
														if (!v.equals(dropped)) {

															if (thisObj_Layout.getId() >= 1000
																	&& thisObj_Layout
																	.getId() <= 1100) {
																if (iTemp == 0) {
																	Obj_slot.getFrame()
																			.setBackgroundResource(
																					thisFrameId);
																	Obj_slot.getFrame().getBackground()
																			.setColorFilter(bgcolor,
																					PorterDuff.Mode.MULTIPLY);

																}
															} else {
																Obj_slot.getFrame().setBackgroundResource(
																		thisFrameId);
																Obj_slot.getFrame().getBackground()
																		.setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);

															}

														}
													}
													break;

												case DragEvent.ACTION_DRAG_STARTED:

													break;
												// Dropping onto another slot swaps their URIs in
												// arrObject_Photo, and a new load puts both photos
												// into their new slots.
												case DragEvent.ACTION_DROP:

													View view3 = (View) event
															.getLocalState();
													dropped = (ImageZoom) view3;

													if (v instanceof ImageZoom) {

														if (!v.equals(dropped)) {

															// swap the two photos and reload all slots
															for (int k = 0; k < thisObj_Layout
																	.getList()
																	.size(); k++) {
																final Object_Slot img1 = thisObj_Layout
																		.getList()
																		.get(k);

																if (img1
																		.getImg()
																		.equals(dropped)) {

																	Uri a = arrObject_Photo
																			.get(Obj_slot
																					.getIndex());

																	arrObject_Photo
																			.set(Obj_slot
																							.getIndex(),
																					arrObject_Photo
																							.get(img1
																									.getIndex()));

																	arrObject_Photo
																			.set(img1
																							.getIndex(),
																					a);

																	new LoadingFramesAsync()
																			.execute(0);

																	break;

																}

															}

														}

													}
													break;

												default:
													break;
											}
											return true;
										}
									});
						}
						Obj_slot.getMenu().setVisibility(View.VISIBLE);

					} else {
						// Slots without a loaded photo keep a menu that opens the pick menu.
						Obj_slot.getMenu().setVisibility(View.VISIBLE);

						Obj_slot.getMenu()
								.setOnClickListener(
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												thisObj_slot = Obj_slot;
												showQaPickImage(v, MODE_PICK);
											}
										});
					}

				}

			} catch (NullPointerException e1) {
			} catch (Exception e) {
			}
			try {
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(IGridPhoto_Activity.this);
				// The background color is read from the default shared preferences under keyBG,
				// with white when nothing is stored.
				bgcolor=prefs.getInt(keyBG, Color.WHITE);
				if (include == null)
					include = (LinearLayout) findViewById(R.id.include);
				LinearLayout.LayoutParams viewParams = null;

				// include's height follows the GridStyle rule, with the outer spacing on all four
				// sides.
				if (GridStyle == 0) {
					viewParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, screen_w, 0f);
				} else if (GridStyle == 1) {
					viewParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, (screen_w + typeSize2),
							0f);
				} else if (GridStyle == 3) {
					viewParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, GridHoriSize, 0f);
				} else
					viewParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);

				viewParams.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
				include.setLayoutParams(viewParams);
				((LinearLayout) include.getParent()).getBackground()
						.setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				// Big-frame layouts: slot 0 gets the border drawable, margins and full sizing,
				// both slots get the tint, and slot 1's image is centred. Other layouts style
				// every slot the same and crop its image to fill.
				if (thisObj_Layout.getId() >= 1000 && thisObj_Layout.getId() <= 1100) {
					thisObj_Layout.getList().get(0).getFrame().setBackgroundResource(thisFrameId);
					thisObj_Layout.getList().get(0).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
					thisObj_Layout.getList().get(1).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
					thisObj_Layout.getList().get(0).getTextView().setBackgroundColor(bgcolor);
					thisObj_Layout.getList().get(1).getTextView().setBackgroundColor(bgcolor);
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					lp.setMargins(bordersize, bordersize, bordersize, bordersize);
					thisObj_Layout.getList().get(0).getFrame().setLayoutParams(lp);
					thisObj_Layout.getList().get(0).getTextView().setLayoutParams(lp);
					HorizontalScrollView pa = (HorizontalScrollView) thisObj_Layout.getList().get(0).getImg().getParent()
							.getParent();
					pa.setLayoutParams(lp);
					fillImageSize(thisObj_Layout.getList().get(0), true);

					thisObj_Layout.getList().get(1).getImg().setScaleType(ImageView.ScaleType.CENTER);
				} else {
					for (Object_Slot i : thisObj_Layout.getList()) {
						i.getFrame().setBackgroundResource(thisFrameId);
						i.getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						i.getTextView().setBackgroundColor(bgcolor);
						FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						lp.setMargins(bordersize, bordersize, bordersize, bordersize);
						i.getFrame().setLayoutParams(lp);
						i.getTextView().setLayoutParams(lp);
						HorizontalScrollView pa = (HorizontalScrollView) i.getImg().getParent().getParent();
						pa.setLayoutParams(lp);
						i.getImg().setScaleType(ImageView.ScaleType.CENTER_CROP);
						fillImageSize(i, false);
					}
				}
				submainPanel = (FrameLayout) findViewById(R.id.mainpanelsub);
				submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				tvwCaption.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				try {
					View framegg=(View) findViewById(R.id.framegg);
					framegg.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				} catch (NullPointerException e1) {

				}
				// A fresh load counts as unsaved, so leaving right after asks for confirmation.
				setIsSave(false);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			hideDialogProgress();

		}

	}

	/**
	 * Saves the collage. onPreExecute prepares the screen for the capture, the background step
	 * waits, draws mainPanel and writes the file, and onPostExecute reports the result. fileName
	 * is read when the background step runs.
	 */
	class SaveFileAsync extends AsyncTask<Integer, Integer, Uri> {

		@Override
		protected void onPreExecute() {
			// With stickers present, sticker mode is selected and the panel shown, so the stickers
			// are part of the picture.
			if (listItem.size() != 0) {
				animRdiSwith(rdiStickee);
				tbHideLayer.setChecked(false);
				lvLayers.setVisibility(View.VISIBLE);
				panel.setVisibility(View.VISIBLE);
			}

			// Slot menu buttons are hidden so they are not drawn into the saved image.
			for (Object_Slot Obj_slot : thisObj_Layout.getList()) {
				Obj_slot.getMenu().setVisibility(View.GONE);
			}
			showDialogProgress(1500);
		}

		@Override
		protected Uri doInBackground(final Integer... id) {

			try {
				// Waits 1400 ms so the UI changes above are drawn before the capture.
				Thread.sleep(1400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Bitmap bitmap = combinProgress();
			Uri uriImage = null;
			if (bitmap != null) {
				uriImage = new PCollageFuns().saveToSdCard(
						IGridPhoto_Activity.this,
						ComonApp.getPathToSave(getBaseContext()),
						ComonApp.getPathShort(getBaseContext()), fileName,
						bitmap, null);

			}
			return uriImage;
		}

		@Override
		protected void onProgressUpdate(Integer... count) {

		}

		@Override
		protected void onPostExecute(final Uri uri) {

			hideDialogProgress();
			// On success, the editor is marked saved and the result screen opens with the file
			// path. If the ad is loaded, the ad shows first and the result screen opens when it
			// closes.
			if (uri != null) {
				setIsSave(true);

				if (adsPopup != null && adsPopup.isLoaded()) {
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
									IGridPhoto_Activity.this,
									uri.getPath());
						}
					});
				} else {
					StartResuitActivity.start(IGridPhoto_Activity.this,
							uri.getPath());
				}

			} else {
				setIsSave(false);

				// On failure, one of two save-failure messages is chosen at random and shown.
				switch (new Random().nextInt(2)) {
					case 0:
						Toast.makeText(
								getBaseContext(),
								getString(R.string.savefail)
										+ " Error Code: 101", Toast.LENGTH_LONG)
								.show();
						break;
					default:
						Toast.makeText(
								getBaseContext(),
								getString(R.string.savephotofail)
										+ " Error Code: 101", Toast.LENGTH_LONG)
								.show();
						break;
				}
			}

		}
	}
}

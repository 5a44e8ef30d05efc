/*
 * Builds a picture out of stacked layers inside `panel`: a base photo (`thisIMG`), an optional
 * frame image (`frame`), and sticker, text and paint bitmaps, with `overlay` and `borderpanel`
 * drawn over them in `mainpanel`. Photos come from picker intents, a share intent or the built-in
 * camera preview. `onActivityResult` and `onPictureTaken` store the chosen Uri in
 * `mImageCaptureUri` and start `ImageFileAsync` or `ImageFileAsync2`, which place it on the UI
 * thread. Touches on the selected layer (`curentImg`) drive three gesture detectors, and `onTouch`
 * rebuilds that layer's matrix from their values. `listItem` is appended together with `panel` and
 * backs `LayerAdapter`, whose drag-drop reorders both. Saving draws `mainpanel` into a bitmap
 * through `SaveFileAsync`, and `listRecent` is serialized in `onPause` and read back in
 * `onCreate`.
 */
package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.adapter.AdapterF;
import com.adapter.AdapterO;
import com.ads.AdsPopup;
import com.ads.MCControl;
import com.lornerex.CommonStore;
import com.lornerex.Object_MenuApp;
import com.welrelin.libapp.R;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.data.CenterBorder;
import com.data.CenterMes;
import com.data.CenterMesSimple;
import com.data.CenterOverlay;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_Loading;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Paint;
import com.dialog.Dialog_PickerImage;
import com.dialog.Dialog_Setup_rewand;
import com.dialog.Dialog_Tut_TapHold;
import com.garnevan.DialogFuns;
import com.garnevan.FileManager;
import com.garnevan.MainActivityFuns;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;
import com.garnevan.StartResuitActivity;
import com.garnevan.VFEffects;
import com.mobeta.android.dslv.DragSortListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import com.view.NumberProgressBar;
import com.view.ScaleImageView;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

public class IPhotoMaker extends Activity implements View.OnTouchListener,
		View.OnClickListener, Camera.ShutterCallback, Camera.PictureCallback {

	/**
	 * Extras key read in onCreate; when the flag is true, initCamera runs before the layer list is
	 * built, so the preview opens at once.
	 */
	public static final String KeyShowCameraOnStart = "ShowCameraOnStart";

	/**
	 * Created in onCreate and fed every touch in onTouch; their listeners write scale, rotation
	 * and focus into curentImg, which onTouch then turns into a matrix.
	 */
	public ScaleGestureDetector mScaleDetector;
	public RotateGesture mRotateDetector;
	public MoveGesture mMoveDetector;

	/**
	 * Request codes for startActivityForResult, 1000 and 2000; onActivityResult matches
	 * PICK_FROM_CAMERA for the system capture intent started by haveGrand_CameraMini.
	 */
	public static final int PICK_FROM_CAMERA = 0x3e8,
			PICK_FROM_FILE = PICK_FROM_CAMERA + 0x3e8;

	public String AdbuddizeId;

	/**
	 * Layer that receives gestures and matrix rebuilds; null until an image layer exists, and
	 * replaced by adding a layer, tapping a layer row or dropping a dragged MyPhoto.
	 */
	public MyPhoto curentImg;
	/**
	 * Holds the layer views themselves; mainpanel, found in init, is the larger area that
	 * combinProgress draws into the saved bitmap.
	 */
	public FrameLayout panel;

	/**
	 * Created in initLayoutView, so any earlier call into it would hit null; adapterObject is
	 * created lazily by onItemStickerClick.
	 */
	public LayerAdapter adapterLayer;
	public AdapterO adapterObject;

	/**
	 * hlFuntion shows the tools in listFuntions, hlObject shows the items of the tool last opened
	 * through adapterObject.
	 */
	public HListView hlFuntion, hlObject;

	public FrameLayout mainpanel;
	/**
	 * Lazily created by setFrames, loadFrames or ImageFileAsync2, and set back to null when its
	 * layer is deleted or a load runs out of memory.
	 */
	public ScaleImageView frame;
	public ImageView overlay, borderpanel;
	Dialog_MessageCustome dialogMess;
	Dialog_Paint dialogPainting;
	public Dialog_Loading mProgressDialog;
	public Dialog_Setup_rewand dialog_Setup;

	private Button btnSave, btnPickFile;
	private ToggleButton tbCamera, tbSwitchCamera, tbHideLayer;

	/**
	 * Uri of the image being loaded; set by share intents, picker results and camera snaps, and
	 * read later by the async tasks instead of being passed to them.
	 */
	public Uri mImageCaptureUri;
	public ViewFlipper vfBottom;

	/**
	 * Recently used frames, most recent first, capped at 75 by RandomFrame; serialized in onPause
	 * and restored by loadListRecent.
	 */
	public List<Object_Photo> listRecent = new ArrayList<Object_Photo>();
	/**
	 * Every layer view, bottom first; layers are appended to it and to panel together so that the
	 * drop handler can rebuild panel's children from these positions.
	 */
	public List<View> listItem = new ArrayList<View>();

	public Object_Photo thisPhoto;
	public MyPhoto thisIMG;

	/**
	 * True while nothing has changed since the last save; onBackClick asks before leaving when it
	 * is false.
	 */
	public boolean isSave = true;
	/**
	 * Name for the saved picture, chosen once in init; it is reused by later saves, which is why
	 * onClick offers to replace an existing file.
	 */
	public String fileName = "";

	public DragSortListView lvLayers;
	public SPref pref = new SPref(this);

	private boolean isShowCameraOnStart = false;

	public List<Object_HL> listFuntions = new ArrayList<Object_HL>();

	/**
	 * Defaults of 500 are replaced in onCreate with the display size before init, loadFrames or
	 * addThisIMG use them.
	 */
	int screen_w = 500, screen_h = 500;
	/**
	 * Ad mode constants; admode starts at Mode_MCSicker.
	 */
	public int Mode_Admob = 0, Mode_MCSicker = 1,
			Mode_PopupAdmobNoBanner = 2;
	public int admode = Mode_MCSicker;
	/**
	 * Name of the tool whose item list onItemStickerClick last opened.
	 */
	String tabSelected = "";
	/**
	 * Fill-frame mode, set by getExtraFillFrame: new photos go into frame through ImageFileAsync2
	 * instead of thisIMG, and startCamera/stopCamera also hide and show frame.
	 */
	boolean isFIllFrames = false;
	private VFEffects vfeManager;

	/**
	 * Shared Universal Image Loader options built in initImageloader and used by setFrames for
	 * remote frames.
	 */
	DisplayImageOptions options;
	/**
	 * 2 by default, raised to 3 in init on large and xlarge screens.
	 */
	int persen = 2;
	AdsPopup adsPopup;

	private NumberProgressBar prbLoader;
	SeekBar sbAlpha;

	/**
	 * Camera state: cam is the open camera or null, hascam is set once initCamera opens one,
	 * validdisplay is true between surfaceChanged and surfaceDestroyed, previewing is true between
	 * StartPreview and StopPreview, and isCameraStart tells onClick and onSave to snap a picture
	 * instead of saving the collage.
	 */
	private SurfaceView cameraView;

	private Camera cam = null;
	private boolean hascam = false;
	private boolean validdisplay = false;
	private boolean previewing = false;
	private boolean isCameraStart = false;

	/**
	 * Created in initCamera only when a camera opened; AutoFocusCB posts the next autofocus on it.
	 */
	private Handler atfcs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// MCControl.init and the window settings run before setContentView, and the content view
		// must be set before init and initLayoutView look up their views.
		super.onCreate(savedInstanceState);
		MCControl.init(this);
		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(this, "#242323");
		setContentView(R.layout.activity_photocollage);

		FileManager.createDefaultFolder();
		initImageloader();
		// Screen size is read before init and the loaders below use screen_w and screen_h.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screen_w = dm.widthPixels;
		screen_h = dm.heightPixels;

		// initOnCreate, initView, initExtra and initLoadingPhotoChoiceDone have empty bodies here;
		// they are public hooks that a subclass can override at these points.
		initOnCreate();

		Intent intent = getIntent();
		// getExtras is null when the activity starts without extras, in which case the camera flag
		// stays false.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			isShowCameraOnStart = extras.getBoolean(KeyShowCameraOnStart);
		}

		// listRecent is restored before init so that tools built from initView can already read
		// it.
		loadListRecent();
		init();

		// initCamera uses tbCamera and tbSwitchCamera, which init finds, so it has to run after
		// init.
		if (isShowCameraOnStart) {
			initCamera();
		}
		// Creates lvLayers and adapterLayer; calls made before this line that notify adapterLayer
		// would find it null.
		initLayoutView();

		mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
				new ScaleListener());

		mRotateDetector = new RotateGesture(getApplicationContext(),
				new RotateListener());

		mMoveDetector = new MoveGesture(getApplicationContext(),
				new MoveListener());

		initExtra();

		initAds();
	}

	/**
	 * Restores listRecent from a file under external storage named by ComonApp.getRecentFileName.
	 * Failures are counted in prefs under "RecentLoadError": the first three only toast, and when
	 * the count is already 3 it is set back to 0 and the file is deleted. Example: counts 0, 1 and
	 * 2 become 1, 2 and 3 with a warning, and the next failure deletes the file.
	 */
	private void loadListRecent() {
		File f;
		ObjectInputStream ois = null;
		String FOLDERSDCARD = Environment.getExternalStorageDirectory()
				.toString() + "/Android/data/com.recent/";
		File dirSD = new File(FOLDERSDCARD);
		// mkdirs makes sure the folder exists; onPause writes into the same folder.
		dirSD.mkdirs();

		f = new File(dirSD, ComonApp.getRecentFileName(getBaseContext()));
		// With no file, listRecent keeps its empty initial list.
		if (f.exists()) {
			try {

				ois = new ObjectInputStream(new FileInputStream(f)) {
					// the file sits on shared storage: read back only the list that onPause writes
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc)
							throws IOException, ClassNotFoundException {
						// Any class in the stream other than ArrayList or Object_Photo raises
						// InvalidClassException, which reaches the catch below and counts as a
						// failed load like a corrupt file.
						if (!desc.getName().equals(ArrayList.class.getName())
								&& !desc.getName().equals(Object_Photo.class.getName()))
							throw new InvalidClassException(desc.getName(), "not in a recent list");
						return super.resolveClass(desc);
					}
				};
				// Unchecked cast; the class filter above allows only these two types into the
				// result.
				listRecent = (List<Object_Photo>) ois.readObject();
			} catch (Exception e) {
				int count = pref.getInt("RecentLoadError", 0);
				if (count >= 3) {
					pref.set("RecentLoadError", 0);
					if (f.exists()) {
						boolean succ = f.delete();
						if (succ) {
							Toast.makeText(getBaseContext(),
									"Recent list is reset.", Toast.LENGTH_LONG)
									.show();
						}
					}
				} else {
					count++;
					pref.set("RecentLoadError", count);
					Toast.makeText(getBaseContext(),
							"Cannot load recent list.", Toast.LENGTH_LONG)
							.show();
				}
				// After any failure listRecent is set to a new empty list, so later code never
				// sees null.
				listRecent = new ArrayList<Object_Photo>();
				e.printStackTrace();
			} finally {
				// Close errors are ignored because the list has already been read or replaced.
				if (ois != null) {
					try {
						ois.close();
					} catch (IOException e) {
					}
				}
			}
		}
	}

	/**
	 * Sets up the global ImageLoader singleton once per activity start, plus the options setFrames
	 * uses: decoding at power-of-two subsamples, error drawable for empty or failed URLs, memory
	 * and disk cache, EXIF orientation applied.
	 */
	private void initImageloader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).build();
		ImageLoader.getInstance().init(config);

		options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageForEmptyUri(R.drawable.img_loading_eror)
				.showImageOnFail(R.drawable.img_loading_eror)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

	}

	public void initOnCreate() {

	}

	public void initView() {

	}

	public void initExtra() {

	}

	public void initLoadingPhotoChoiceDone() {

	}

	/**
	 * Takes the image from an ACTION_SEND intent: with a type starting "image/" it reads
	 * EXTRA_STREAM, with no type it reads getData. Any other action or type leaves
	 * mImageCaptureUri as it was. ImageFileAsync(0) then puts the Uri on the base photo through
	 * addThisIMG.
	 */
	public void getExtra() {
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		if (action != null && action.equals(Intent.ACTION_SEND) && type != null) {
			if (type.startsWith("image/")) {
				mImageCaptureUri = (Uri) intent
						.getParcelableExtra(Intent.EXTRA_STREAM);
			}
		} else if (action != null && action.equals(Intent.ACTION_SEND)
				&& type == null) {
			mImageCaptureUri = intent.getData();
		}
		if (mImageCaptureUri != null) {
			ImageFileAsync m = new ImageFileAsync(0);
			m.execute(0);
		} else {
			Toast.makeText(getBaseContext(), R.string.CannotGetImage,
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Same intent handling as getExtra, but it switches on fill-frame mode and loads the shared
	 * image straight into frame through loadFrames.
	 */
	public void getExtraFillFrame() {
		isFIllFrames = true;
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		if (action != null && action.equals(Intent.ACTION_SEND) && type != null) {
			if (type.startsWith("image/")) {
				mImageCaptureUri = (Uri) intent
						.getParcelableExtra(Intent.EXTRA_STREAM);
			}
		} else if (action != null && action.equals(Intent.ACTION_SEND)
				&& type == null) {
			mImageCaptureUri = intent.getData();
		}
		if (mImageCaptureUri != null) {
			loadFrames();
		} else {
			Toast.makeText(getBaseContext(), R.string.CannotGetImage,
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Creates frame on first use and adds it to both panel and listItem, then loads
	 * mImageCaptureUri into it scaled to screen width. Only the bounds are decoded first
	 * (inJustDecodeBounds), so the source is not held in memory. Example: screen 1080 wide, image
	 * 2000x1500, hf 0.54, target 1080x810.
	 */
	private void loadFrames() {
		if (frame == null) {
			frame = new ScaleImageView(getBaseContext());
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			frame.setLayoutParams(viewParams);
			panel.addView(frame);
			listItem.add(frame);
			adapterLayer.notifyDataSetChanged();
		}
		frame.setColorFilter(null);
		// The frame stays hidden until refreshFrame has laid the layers out around it one second
		// after the load.
		frame.setVisibility(View.INVISIBLE);
		ContentResolver cr = getContentResolver();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			// openInputStream throws FileNotFoundException for a missing Uri, which the catches
			// below print; the Picasso load is then never started.
			BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri),
					null, options);

			final int imageHeight = options.outHeight,
					imageWidth = options.outWidth;
			int w, h;
			float hf;
			w = screen_w;
			hf = (float) w / (float) imageWidth;
			h = (int) (imageHeight * hf);
			// skipMemoryCache makes Picasso decode the Uri again instead of reusing a cached
			// bitmap for the same path, such as a reused temp.jpg.
			Picasso.with(getBaseContext()).load(mImageCaptureUri).resize(w, h)
					.skipMemoryCache().priority(Picasso.Priority.HIGH)
					.into(frame, new Callback() {

						@Override
						public void onSuccess() {
							frame.postDelayed(new Runnable() {

								@Override
								public void run() {
									new PCollageFuns().refreshFrame(mainpanel,
											panel, frame, listItem, overlay,
											borderpanel);
									frame.setVisibility(View.VISIBLE);
									// The temp.jpg written by a capture or crop is deleted only
									// after the frame is shown.
									FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE
											+ "temp.jpg");
									hideDialogProgress();
								}
							}, 1000);
							// The layer list is notified at once, before the delayed refresh runs.
							adapterLayer.notifyDataSetChanged();
						}

						@Override
						public void onError() {
							hideDialogProgress();
						}
					});
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Starts loading the popup ad; SaveFileAsync shows it only if isLoaded reports true after a
	 * save.
	 */
	private void initAds() {
		adsPopup = new AdsPopup(this, null, false);
		adsPopup.load();
	}

	/**
	 * Finds the views, creates thisIMG, builds the tool list through the initView hook and wires
	 * the tool list, item list, save button and layer-hide toggle.
	 */
	public void init() {

		Configuration conf = this.getResources().getConfiguration();
		// Masks out the screen size class; large and xlarge both set persen to 3.
		int size = conf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			persen = 3;
		}
		if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			persen = 3;
		}
		prbLoader = (NumberProgressBar) findViewById(R.id.prbLoader);

		btnSave = (Button) findViewById(R.id.btnSave);

		mainpanel = (FrameLayout) findViewById(R.id.mainpanelc);
		panel = (FrameLayout) findViewById(R.id.panelc);

		tbSwitchCamera = (ToggleButton) findViewById(R.id.btnCamSwitch);
		tbCamera = (ToggleButton) findViewById(R.id.tbCamera);

		btnPickFile = (Button) findViewById(R.id.btnPickFile);
		vfBottom = (ViewFlipper) findViewById(R.id.vflBottom);
		vfeManager = new VFEffects(this, vfBottom, 0);

		hlFuntion = (HListView) findViewById(R.id.listFuntion);
		hlObject = (HListView) findViewById(R.id.listObject);

		overlay = (ImageView) findViewById(R.id.overlaypanel);
		borderpanel = (ImageView) findViewById(R.id.borderpanel);

		// thisIMG is added to panel first, so it sits under all later layers; it joins listItem
		// only when addThisIMG's load succeeds.
		if (thisIMG == null) {
			thisIMG = new MyPhoto(this);
			thisIMG.setOnTouchListener(this);
			panel.addView(thisIMG);
		}
		// initView runs before AdapterF is built, so tools a subclass adds to listFuntions there
		// appear in hlFuntion.
		initView();
		hlFuntion.setAdapter(new AdapterF(this, listFuntions));
		// Long press passes each non-title tool to its listener's onLongClick, or falls back to a
		// normal item click when it has no listener; it always consumes the event.
		hlFuntion
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						Object_HL objHL = listFuntions.get(position);
						hlObject.setEnabled(true);
						// type 9 is a section title
						if (objHL.getType() != 9) {
							if (objHL.getReadyListener() != null) {
								objHL.getReadyListener().onLongClick(view,
										position, objHL);
							} else {
								hlFuntion.performItemClick(view, position, id);
							}
						}
						return true;
					}
				});
		// Tool clicks are dispatched on Object_HL type: 9 does nothing, 3 opens the app's store
		// page, 4 starts AppActivity, 5 picks a photo to add, 6 only calls the listener. All other
		// types, with 8 calling the listener first, open the tool's item list when active,
		// otherwise show Dialog_Setup_rewand.
		hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, final long id) {
				final Object_HL objHL = listFuntions.get(position);
				hlObject.setEnabled(true);
				if (objHL.getType() == 9) {

				} else if (objHL.getType() == 3) {
					CommonStore.gotoDetailApp(IPhotoMaker.this);
				} else if (objHL.getType() == 4) {
					Intent myIntent = new Intent(IPhotoMaker.this,
							AppActivity.class);
					startActivity(myIntent);
				} else if (objHL.getType() == 5) {
					showQaPickImage(view);
				} else if (objHL.getType() == 6) {
					objHL.getReadyListener().onClick(view, objHL);
				} else {
					if (objHL.getType() == 8) {
						objHL.getReadyListener().onClick(view, objHL);
					}
					if (objHL.isActive()) {
						onItemStickerClick(objHL, view);
					} else {

						// The reward dialog is created once and reused; its listener is replaced
						// on every click so it refers to the tool just clicked.
						if (dialog_Setup == null) {
							dialog_Setup = new Dialog_Setup_rewand(
									IPhotoMaker.this);
						}
						dialog_Setup
								.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {

									@Override
									public void onRewand() {
										// The reward only marks the tool active; the list opens
										// from onDialogClose once the dialog closes.
										objHL.setActive(getBaseContext(), true);
									}

									@Override
									public void onAdClose() {
									}

									@Override
									public void onDialogClose() {
										if (objHL.isActive()) {
											onItemStickerClick(objHL, view);
											((AdapterF) hlFuntion.getAdapter())
													.notifyDataSetChanged();
										}
									}
								});
						dialog_Setup.show();
						// setList is called after show on the same dialog instance.
						dialog_Setup.setList(objHL.getListPhoto());
					}
				}
			}
		});
		// Item clicks are dispatched on the adapter's type: 0 sets a frame and remembers it in
		// thisPhoto, 10 adds a photo sticker, 1 adds a sticker from a URL string, 7, 12 and 8 hand
		// the click to the tool's listener, and 2 opens the message dialog to render a text
		// bitmap.
		hlObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, final long id) {
				if (adapterObject.getType() == 0) {
					Object_Photo p = adapterObject.getItemPhoto(position);
					thisPhoto = p;
					setFrames(p, false);
				} else if (adapterObject.getType() == 10) {
					Object_Photo photo = adapterObject.getItemPhoto(position);
					String url = photo.getUrl();
					// Items whose URL contains either app marker open a store page instead of
					// adding a sticker.
					if (url.contains(ComonApp.APP_TATTOOC)
							|| url.contains(ComonApp.APP_MEMEC)) {
						// Without appCenter the URL itself is passed to gotoDetailApp; otherwise
						// the matching app's package name is used, falling back to the URL when no
						// app is found.
						if (CommonStore.appCenter == null) {
							CommonStore.gotoDetailApp(IPhotoMaker.this, url);
						} else {
							Object_MenuApp app = null;
							if (url.contains(ComonApp.APP_TATTOOC)) {
								app = CommonStore.appCenter
										.getTattooApp(IPhotoMaker.this);
							} else if (url.contains(ComonApp.APP_MEMEC)) {
								app = CommonStore.appCenter
										.getMemeApp(IPhotoMaker.this);
							}

							if (app != null) {
								CommonStore.gotoDetailApp(IPhotoMaker.this,
										app.getPackageName());
							} else {
								CommonStore.gotoDetailApp(IPhotoMaker.this, url);
							}
						}

					} else {
						addImageURLPHOTO(photo);
					}
				} else if (adapterObject.getType() == 1) {
					String s = adapterObject.getItemStr(position);
					addImageURL(s);
				} else if (adapterObject.getType() == 7) {
					adapterObject.getObjHLFuns().getReadyListener()
							.onItemClick(view, position, adapterObject.getObjHLFuns());
				} else if (adapterObject.getType() == 12) {
					adapterObject.getObjHLFuns().getReadyListener()
							.onItemClick(view, position, adapterObject.getObjHLFuns());
				} else if (adapterObject.getType() == 8) {
					adapterObject.getObjHLFuns().getReadyListener()
							.onItemClick(view, position, adapterObject.getObjHLFuns());
				} else if (adapterObject.getType() == 2) {
					Object_SMS sms = adapterObject.getItemSms(position);
					// dialogMess is shared with the text tools in initTextSimple and
					// initTextBubble; whichever creates it first sets its listener, and every
					// listener adds the rendered bitmap through addImageBitmap.
					if (dialogMess == null) {
						dialogMess = new Dialog_MessageCustome(
								IPhotoMaker.this,
								new Dialog_MessageCustome.ReadyListener() {

									@Override
									public void onOk(Bitmap b) {
										addImageBitmap(b);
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
		btnSave.setOnClickListener(this);

		// The file name is chosen once here and kept until the user picks "save to new photo" in
		// onClick.
		fileName = PCollageFuns.getfileName();

		tbHideLayer = (ToggleButton) findViewById(R.id.btnhidelayer);
		// Checked hides the layer list; onTouch only hides and restores lvLayers while this is
		// unchecked.
		tbHideLayer
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							lvLayers.setVisibility(View.GONE);
						} else {
							lvLayers.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	/**
	 * Flips the bottom bar to page 1 and fills hlObject with the tool's items, creating
	 * adapterObject the first time. The scroll position is restored from objHL after layout
	 * through post, and the scroll listener stores the first visible position back, so each tool
	 * reopens where it was left.
	 */
	private void onItemStickerClick(final Object_HL objHL,
			final View viewFuntion) {
		tabSelected = objHL.getName();
		vfeManager.nextView(1);
		if (adapterObject == null) {
			adapterObject = new AdapterO(IPhotoMaker.this);
			hlObject.setAdapter(adapterObject);
			adapterObject.setList(objHL);
		} else {
			adapterObject.setList(objHL);
		}
		adapterObject.setBg(-111);

		// The tool's listener is called after setList so that it can act on the items just loaded.
		if (objHL.getReadyListener() != null) {
			objHL.getReadyListener().onClick(viewFuntion, objHL);
		}
		hlObject.post(new Runnable() {

			@Override
			public void run() {
				hlObject.setSelection(objHL
						.getSelectIndex());
			}
		});
		hlObject
				.setOnScrollListener(new AbsHListView.OnScrollListener() {

					@Override
					public void onScrollStateChanged(AbsHListView view,
							int scrollState) {
						objHL.setSelectIndex(hlObject
								.getFirstVisiblePosition());
					}

					@Override
					public void onScroll(AbsHListView view,
							int firstVisibleItem,
							int visibleItemCount,
							int totalItemCount) {

					}
				});
	}

	/**
	 * Pauses Picasso requests tagged with this activity, releases the camera, and writes
	 * listRecent back to the same file loadListRecent reads.
	 */
	@Override
	public void onPause() {
		Picasso.with(this).pauseTag(this);
		// The camera is released on every pause; onResume reopens it through StartPreview when the
		// surface is still valid.
		ReleaseCamera();

		ObjectOutputStream os = null;
		File f;
		String FOLDERSDCARD = Environment.getExternalStorageDirectory()
				.toString() + "/Android/data/com.recent/";
		File dirSD = new File(FOLDERSDCARD);
		dirSD.mkdirs();

		f = new File(dirSD, ComonApp.getRecentFileName(getBaseContext()));
		try {

			// FileOutputStream truncates the file first, so a write that fails part way leaves a
			// partial file, which loadListRecent then counts as a load error.
			os = new ObjectOutputStream(new FileOutputStream(f));
			os.writeObject(listRecent);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		// StartPreview only opens the camera when initCamera has found one and the surface is
		// valid, so without the camera it does nothing.
		Picasso.with(this).resumeTag(this);
		super.onResume();
		StartPreview();
	}

	/**
	 * Opens the camera with the given id when none is open and applies settings; returns false
	 * when opening or configuring fails, leaving cam null. Each optional setting has its own try,
	 * so a device that rejects one still gets the others.
	 */
	private boolean StartCamera(int mode) {
		boolean r = true;
		// r stays true when a camera is already open, which makes the call a no-op success.
		if (cam == null) {
			try {
				cam = Camera.open(mode);
			} catch (Exception e) {
				cam = null;
				r = false;
			}
			if (cam != null) {

				Camera.Parameters p = cam.getParameters();
				try {
					if (p.getSupportedFocusModes().contains(
							Camera.Parameters.FOCUS_MODE_AUTO)) {
						p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					}
				} catch (Exception e) {
				}
				try {
					if (p.getSupportedFlashModes().contains(
							Camera.Parameters.FLASH_MODE_OFF)) {
						p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					}
				} catch (Exception e) {
				}
				try {
					if (p.getSupportedPreviewFormats().contains(
							ImageFormat.NV21)) {
						p.setPreviewFormat(ImageFormat.NV21);
					}
				} catch (Exception e) {
				}
				try {
					// pick the preview size closest to 640x480
					Camera.Size s = null;
					// a starts at 0, so a size wins only if its pixel count is closer to 307200
					// than 0 is. Example: 640x480 (difference 0) beats 352x288 (difference
					// 205824); if every size is 614400 pixels or more, a stays 0 and the default
					// size is kept.
					int a = 0;
					for (Camera.Size z : p.getSupportedPreviewSizes()) {
						int b = (z.width * z.height);
						if (Math.abs(b - (640 * 480)) < Math.abs(a
								- (640 * 480))) {
							a = b;
							s = z;
						}
					}
					// An empty or unmatched size list leaves the preview size unchanged.
					if (a != 0) {
						p.setPreviewSize(s.width, s.height);
					}

					cam.setParameters(p);

					// Portrait display; resizeImage rotates captured pictures by 90 degrees to
					// match.
					cam.setDisplayOrientation(90);

					// Without a valid surface the display is attached later by
					// SurfaceCB.surfaceCreated.
					if (validdisplay) {
						cam.setPreviewDisplay(cameraView.getHolder());
					}

					isCameraStart = true;
				} catch (Exception e) {
					// On a configuration failure the camera is released, so cam == null always
					// means no camera is held.
					r = false;
					cam.release();
					cam = null;
					isCameraStart = false;
				}
			}
		}
		return r;
	}

	/**
	 * Stops the preview before releasing; safe to call when no camera is open, and it always
	 * clears isCameraStart.
	 */
	public void ReleaseCamera() {
		if (cam != null) {
			StopPreview();
			cam.release();
			cam = null;
		}
		isCameraStart = false;
	}

	/**
	 * Resets idCamera to the back camera, so resizeImage does not mirror pictures after a resume.
	 * The preview starts only when not already previewing, a camera was found and the surface is
	 * valid; it then starts the autofocus loop.
	 */
	public void StartPreview() {
		idCamera = Camera.CameraInfo.CAMERA_FACING_BACK;
		if (!previewing & hascam & validdisplay) {
			if (StartCamera(Camera.CameraInfo.CAMERA_FACING_BACK)) {
				try {
					// Setting the preview callback before startPreview means frames are delivered
					// from the first one.
					cam.setPreviewCallback(PreviewCB);
					cam.startPreview();
					cam.autoFocus(AutoFocusCB);
					previewing = true;
					isCameraStart = true;
				} catch (Exception e) {
					Toast.makeText(getBaseContext(), "Cannot open camera",
							Toast.LENGTH_LONG).show();
				}

			}
		}
	}

	/**
	 * The previewing guard also makes sure cam is not null when it is stopped.
	 */
	public void StopPreview() {
		if (previewing) {
			cam.stopPreview();
			cam.setPreviewCallback(null);
			previewing = false;
		}
		isCameraStart = false;
	}

	/**
	 * surfaceChanged is the first point where the surface is usable, so it marks validdisplay and
	 * starts the preview; surfaceDestroyed clears the flag so StartPreview waits for the next
	 * surface.
	 */
	SurfaceHolder.Callback SurfaceCB = new SurfaceHolder.Callback() {

		public void surfaceCreated(SurfaceHolder holder) {
			if (cam != null) {
				try {
					cam.setPreviewDisplay(holder);
				} catch (IOException e) {
				}
			}
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int w,
				int h) {
			validdisplay = true;
			StartPreview();
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
			validdisplay = false;
		}
	};

	/**
	 * Receives each preview frame and discards it.
	 */
	Camera.PreviewCallback PreviewCB = new Camera.PreviewCallback() {

		public void onPreviewFrame(byte[] data, Camera camera) {

		}
	};

	/**
	 * Every autofocus completion, success or not, schedules the next attempt one second later on
	 * atfcs.
	 */
	Camera.AutoFocusCallback AutoFocusCB = new Camera.AutoFocusCallback() {

		public void onAutoFocus(boolean success, Camera camera) {
			atfcs.postDelayed(DoAutoFocus, 1000);
		}
	};

	/**
	 * The loop ends once previewing is false; exceptions from autofocus are ignored so the loop
	 * simply stops.
	 */
	private Runnable DoAutoFocus = new Runnable() {

		public void run() {
			if (previewing) {
				try {
					cam.autoFocus(AutoFocusCB);
				} catch (Exception e) {

				}
			}
		}
	};

	/**
	 * This activity is both the shutter callback and the JPEG callback; a null cam throws inside
	 * the try and shows the retry toast.
	 */
	public void onSnapClick() {
		try {
			cam.takePicture(this, null, null, this);
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Snap Camera Fail, Please retry.",
					Toast.LENGTH_LONG).show();
		}
	}

	public void onShutter() {

	}

	/**
	 * Saves the resized JPEG as temp.jpg, then either loads it as the base photo and saves the
	 * collage (ImageFileAsync mode 2) or, in fill-frame mode, loads it into frame. A failed save
	 * leaves mImageCaptureUri null, which addThisIMG reports with a toast.
	 */
	public void onPictureTaken(byte[] data, Camera camera) {
		mImageCaptureUri = saveToSdCard(ComonApp.SDCARD_TEMP_FILE, "temp.jpg",
				data);
		if (!isFIllFrames) {
			ImageFileAsync m = new ImageFileAsync(2);
			m.execute(0);
		} else {
			ImageFileAsync2 m = new ImageFileAsync2();
			m.execute(0);
		}

	}

	/**
	 * Writes the resized picture to path plus fileName and returns its file Uri, or null after a
	 * toast. The message depends on the failure: IOException gives NotSDCard, OutOfMemoryError
	 * gives OutOfMemoryError, anything else gives savefail. The path is joined by plain
	 * concatenation, so it is expected to end with a separator.
	 */
	public Uri saveToSdCard(String path, String fileName, byte[] data) {
		int strMessEror = -1;
		boolean check = false;
		try {
			File dir = new File(path);
			dir.mkdirs();

			File f = new File(dir, fileName);
			byte[] bs = resizeImage(data);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(bs);
			fo.close();
			check = true;
		} catch (IOException e) {
			strMessEror = R.string.NotSDCard;
			check = false;
		} catch (OutOfMemoryError e) {
			strMessEror = R.string.OutOfMemoryError;
			check = false;
		} catch (Exception e) {
		}
		Uri uri = null;
		if (check) {
			// The file is passed to FileManager.scanFile only after the write has finished.
			FileManager.scanFile(this, path + fileName);
			uri = Uri.fromFile(new File(path + fileName));
		} else {
			if (strMessEror == -1) {
				strMessEror = R.string.savefail;
			}
			Toast.makeText(getBaseContext(), strMessEror, Toast.LENGTH_LONG)
					.show();
		}
		return uri;
	}

	/**
	 * Scales the camera JPEG to the screen width keeping its aspect, rotates it 90 degrees for the
	 * portrait preview, mirrors it for the front camera, and re-encodes it at JPEG quality 100.
	 * Example: screen 1080, picture 3264x2448, r about 0.331, result 1080x810 before rotation.
	 */
	public byte[] resizeImage(byte[] input) {

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screen_w = displaymetrics.widthPixels;
		Bitmap original = BitmapFactory.decodeByteArray(input, 0, input.length);

		float r = (float) screen_w / (float) original.getWidth();
		int scaleHeight = (int) (original.getHeight() * r);
		Bitmap resized = Bitmap.createScaledBitmap(original, screen_w,
				scaleHeight, true);
		if (resized != null) {
			// A null rotate result keeps the unrotated bitmap.
			Bitmap rotate = PCollageFuns.rotate(this, resized, 90);
			if (rotate != null) {
				resized = rotate;
			}
			// front camera pictures are mirrored
			if (idCamera == 1) {
				// idCamera 1 is CAMERA_FACING_FRONT, set by onCamSwitch.
				resized = PCollageFuns.flip(resized, 1);
			}
		}
		ByteArrayOutputStream blob = new ByteArrayOutputStream();
		resized.compress(Bitmap.CompressFormat.JPEG, 100, blob);
		return blob.toByteArray();
	}

	/**
	 * Toggle handler for the camera button. onCheckPermissionCamera runs first and may already
	 * open the camera or request permission with code 4; on API 23 and up without permission the
	 * toggle is turned back off.
	 */
	@SuppressLint("NewApi")
	public void inTbCameraClick(View v) {
		boolean isChecked = ((ToggleButton) v).isChecked();
		onCheckPermissionCamera();
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				if (isChecked) {
					startCamera();
				} else {
					stopCamera();
				}
			} else {
				((ToggleButton) v).setChecked(false);
			}

		} else {
			if (isChecked) {
				startCamera();
			} else {
				stopCamera();
			}
		}
	}

	/**
	 * With permission granted, or below API 23, opens the camera; otherwise requests CAMERA with
	 * code 4, which onRequestPermissionsResult turns into initCamera.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermissionCamera() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				initCamera();
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.CAMERA }, 4);
			}
		} else {
			initCamera();
		}
	}

	/**
	 * Runs once, guarded by cameraView: registers the surface callbacks, opens the back camera,
	 * and only when that worked sets hascam and creates the autofocus handler. Then it shows the
	 * camera controls and calls startCamera.
	 */
	private void initCamera() {
		if (cameraView == null) {
			cameraView = (SurfaceView) findViewById(R.id.cameraview);
			cameraView.getHolder().addCallback(SurfaceCB);

			StartCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
			if (cam != null) {
				hascam = true;
				atfcs = new Handler();
			}
			cameraView.setVisibility(View.GONE);
			tbCamera.setVisibility(View.VISIBLE);
			tbCamera.setChecked(true);
			tbCamera.setEnabled(true);

			cameraView.setVisibility(View.VISIBLE);

			tbSwitchCamera.setVisibility(View.VISIBLE);
			tbSwitchCamera.setEnabled(true);
			startCamera();
		}
	}

	/**
	 * Facing id used by onCamSwitch and resizeImage; 0 is the back camera, 1 the front.
	 */
	int idCamera = 0;

	/**
	 * Switches facing by releasing the camera and reopening it 500 ms later with the chosen id on
	 * the same surface holder. The reopened camera gets orientation and display but none of
	 * StartCamera's other settings.
	 */
	public void onCamSwitch(View v) {
		boolean isChecked = ((ToggleButton) v).isChecked();
		if (isChecked) {
			idCamera = Camera.CameraInfo.CAMERA_FACING_FRONT;
		} else {
			idCamera = Camera.CameraInfo.CAMERA_FACING_BACK;
		}
		if (cam != null) {
			cam.stopPreview();
			cam.release();
			cam = null;
			cameraView.postDelayed(new Runnable() {

				@Override
				public void run() {
					try {
						cam = Camera.open(idCamera);
						cam.setDisplayOrientation(90);
						cam.setPreviewDisplay(cameraView.getHolder());
						cam.startPreview();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}, 500);

		}

	}

	/**
	 * Marks the work unsaved and shows the preview in place of thisIMG (and of frame in fill-frame
	 * mode); while the camera runs the save button snaps a picture instead of saving.
	 */
	public void startCamera() {
		setIsSave(false);
		if (tbCamera != null) {
			tbCamera.setChecked(true);
		}
		if (cameraView != null) {
			cameraView.setVisibility(View.VISIBLE);
		}
		if (thisIMG != null) {
			if (thisIMG.getVisibility() != View.GONE) {
				thisIMG.setVisibility(View.GONE);
			}
		}
		if (tbSwitchCamera.getVisibility() != View.VISIBLE) {
			tbSwitchCamera.setVisibility(View.VISIBLE);
		}
		if (isFIllFrames) {
			if (frame.getVisibility() != View.GONE) {
				frame.setVisibility(View.GONE);
			}
		}
		StartPreview();
	}

	/**
	 * Reverses startCamera, turns both toggles off and releases the camera, so it can be reopened
	 * later by initCamera's surface or StartPreview.
	 */
	public void stopCamera() {
		if (tbCamera != null) {
			tbCamera.setChecked(false);
		}
		if (cameraView != null) {
			cameraView.setVisibility(View.GONE);
		}
		if (thisIMG != null) {
			if (thisIMG.getVisibility() != View.VISIBLE) {
				thisIMG.setVisibility(View.VISIBLE);
			}
		}
		if (tbSwitchCamera != null) {
			tbSwitchCamera.setChecked(false);
		}
		if (tbSwitchCamera.getVisibility() != View.GONE) {
			tbSwitchCamera.setVisibility(View.GONE);
		}

		if (isFIllFrames) {
			if (frame.getVisibility() != View.VISIBLE) {
				frame.setVisibility(View.VISIBLE);
			}
		}
		StopPreview();
		ReleaseCamera();
	}

	/**
	 * Goes through the storage permission check with request code 2 before picking.
	 */
	public void pickFromFileClick(View v) {
		onCheckPermission_ReadPhoto();
	}

	/**
	 * Stops the camera and picks by the stored method; adding a photo forces 190 and sets add to
	 * 1, which turns the request codes into 171, 181 or 191 so onActivityResult adds a sticker
	 * instead of replacing the base photo. When an intent fails, PickPhotoByMS is used and 170 +
	 * add is stored as the method.
	 */
	public void pickFromFileClick(View v, boolean isAddnewPhoto) {
		stopCamera();
		int add = 0;
		// 170: own picker, 180: system chooser, 190: picker with crop
		int method = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
		if (isAddnewPhoto) {
			method = 190;
			add = 1;
		}

		if (method == 180) {
			try {
				Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
				getIntent.setType("image/*");
				Intent pickIntent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				pickIntent.setType("image/*");
				Intent chooserIntent = Intent.createChooser(getIntent,
						"Select a photo");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						new Intent[] { pickIntent });
				startActivityForResult(chooserIntent, 180 + add);
			} catch (ActivityNotFoundException e) {
				MainActivityFuns.PickPhotoByMS(this, add);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + add);
			} catch (Exception e) {
				MainActivityFuns.PickPhotoByMS(this, add);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + add);
			}
		} else if (method == 190) {
			// temp.jpg is deleted and recreated empty, then passed as EXTRA_OUTPUT;
			// onActivityResult 190 and 191 read that file instead of the returned data.
			try {
				Intent Object_PhotoPickerIntent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				Object_PhotoPickerIntent.setType("image/*");
				Object_PhotoPickerIntent.putExtra("crop", "true");
				FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp"
						+ ".jpg");
				File f = new File(ComonApp.SDCARD_TEMP_FILE);
				f.mkdir();
				File GalleryTemp = new File(ComonApp.SDCARD_TEMP_FILE, "temp"
						+ ".jpg");
				GalleryTemp.createNewFile();
				Object_PhotoPickerIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri
						.fromFile(GalleryTemp));
				Object_PhotoPickerIntent
						.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
				startActivityForResult(Object_PhotoPickerIntent, 190 + add);
			} catch (ActivityNotFoundException e) {
				MainActivityFuns.PickPhotoByMS(this, add);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + add);
			} catch (Exception e) {
				MainActivityFuns.PickPhotoByMS(this, add);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + add);
			}
		} else {
			MainActivityFuns.PickPhotoByMS(this, add);
		}
	}

	/**
	 * Storage permission check for picking a base photo; request code 2 resumes it in
	 * onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_ReadPhoto() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				haveGrand_PickPhoto();
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
			}
		} else {
			haveGrand_PickPhoto();
		}
	}

	/**
	 * Storage permission check for adding a photo on top; request code 3 resumes it.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_ReadPhotoMini() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				haveGrand_PickPhotoMini();
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 3);
			}
		} else {
			haveGrand_PickPhotoMini();
		}
	}

	private void haveGrand_PickPhoto() {
		pickFromFileClick(null, false);
	}

	private void haveGrand_PickPhotoMini() {
		pickFromFileClick(null, true);
	}

	/**
	 * Releases the camera and drops references to the layer views before finishing.
	 */
	@Override
	protected void onDestroy() {
		ReleaseCamera();
		listItem.clear();
		thisPhoto = null;
		curentImg = null;
		thisIMG = null;
		System.gc();
		super.onDestroy();
	}

	public void setIsSave(boolean is) {
		isSave = is;
	}

	/**
	 * State for addThisIMG: x is the left shift that centres a wide photo and is reset after use,
	 * isX true skips the delayed re-centring, isFirstLoadThisIMG marks that the base transform was
	 * reset once, and coutreload counts retries for an unmeasured view.
	 */
	int x = 0;
	boolean isX = false;
	boolean isFirstLoadThisIMG = false;
	int coutreload = 0;

	/**
	 * Loads a photo Uri into the base layer thisIMG, recreating it if a delete cleared it. The
	 * target size is worked out from the decoded bounds and EXIF orientation, Picasso loads it,
	 * and success adds thisIMG to listItem and makes it curentImg. A null Uri only shows a toast.
	 */
	public void addThisIMG(final Uri uri, final boolean isFromCamera) {
		if (uri == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
		} else {
			try {
				if (thisIMG == null) {
					thisIMG = new MyPhoto(IPhotoMaker.this);
					thisIMG.setOnTouchListener(IPhotoMaker.this);
					panel.addView(thisIMG);
				}
				if (thisIMG.getVisibility() != View.VISIBLE) {
					thisIMG.setVisibility(View.VISIBLE);
				}
				// With a frame present, the base photo takes the frame's measured size so it lines
				// up with it.
				FrameLayout.LayoutParams viewParams;
				if (frame != null) {
					viewParams = new FrameLayout.LayoutParams(
							frame.getMeasuredWidth(), frame.getMeasuredHeight());
				} else {
					viewParams = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
				}

				thisIMG.setLayoutParams(viewParams);
				thisIMG.setScaleType(ImageView.ScaleType.MATRIX);
				ContentResolver cr = getContentResolver();
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Bounds-only decode: outWidth and outHeight are filled without loading pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(cr.openInputStream(uri), null,
						options);

				int imageHeight = options.outHeight, imageWidth = options.outWidth;

				// ExifInterface needs a file path, so a second lookup is tried when the first
				// returns null.
				String single_path = FileManager.getPathFromURI(this, uri);
				if (single_path == null || single_path == "") {
					FileManager fileManager = new FileManager();
					single_path = fileManager.getPathFromInputStreamUri(this,
							uri);
				}
				int w, h;
				// Picasso is always asked for rotation 0; EXIF orientation only changes how the
				// target size is chosen.
				final int rotate = 0;

				int screen_w = IPhotoMaker.this.screen_w,
						screen_h = IPhotoMaker.this.screen_h;
				try {
					ExifInterface exif = new ExifInterface(single_path);
					int rotationInDegrees = PCollageFuns.exifToDegrees(exif
							.getAttributeInt(ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL));

					// Target size for a landscape photo with no rotation: screen height minus the
					// bottom bar, capped at 1440. Example: screen 1080x1920 and a 200 px bar give
					// 1720, capped to 1440; a 4000x3000 photo gets hf 0.48, size 1920x1440, and x
					// = (1920 - 1080) / 2 = 420 to centre it.
					int max = 1440;// size bitmap
					float hf, wf;
					if (imageWidth > imageHeight) {
						if (rotationInDegrees == 90
								|| rotationInDegrees == 270) {// rotation
							screen_h = this.screen_w;
							if (screen_h >= max) {
								screen_h = max;
							}
							hf = (float) screen_h / (float) imageHeight;
							w = (int) (imageWidth * hf);
							h = screen_h;
							isX = true;
						} else {
							screen_h = this.screen_h - getResources()
									.getDimensionPixelOffset(
											R.dimen.heightBottomBar);
							if (screen_h >= max) {
								screen_h = max;
							}
							hf = (float) screen_h / (float) imageHeight;
							w = (int) (imageWidth * hf);
							h = screen_h;
							x = (w - this.screen_w) / 2;
						}
					} else {
						// Portrait photos fit the screen width, capped at 1440. Example: 3000x4000
						// on a 1080 screen gives 1080x1440, and isX skips re-centring.
						if (screen_w >= max) {
							screen_w = max;
						}
						wf = (float) screen_w / (float) imageWidth;
						w = screen_w;
						h = (int) (imageHeight * wf);
						isX = true;
					}
					if (rotationInDegrees == 90 || rotationInDegrees == 270) {

						isX = true;
					}
				} catch (Exception e) {
					// When ExifInterface fails (no usable path), the photo simply fits the screen
					// width.
					float hf;
					w = IPhotoMaker.this.screen_w;
					hf = (float) w / (float) imageWidth;
					h = (int) (imageHeight * hf);
				}

				Picasso.with(getBaseContext()).load(uri)
						.priority(Picasso.Priority.HIGH).resize(w, h).rotate(rotate)
						.skipMemoryCache()
						.into(thisIMG, new Callback() {

							@Override
							public void onSuccess() {
								if (thisIMG != null) {
									if (thisIMG.getVisibility() != View.VISIBLE) {
										thisIMG.setVisibility(View.VISIBLE);
									}
									if (!listItem.contains(thisIMG)) {
										listItem.add(thisIMG);
									}
									curentImg = thisIMG;
									if (adapterLayer != null) {
										adapterLayer.notifyDataSetChanged();
									}
									// Two delayed resets at 300 and 500 ms apply the centring
									// shift; only the second clears x.
									if (!isX) {
										thisIMG.postDelayed(new Runnable() {

											@Override
											public void run() {
												thisIMG.setImageMatrix(thisIMG
														.getmMatrix());
												thisIMG.setmFocusX(0 - x);
												thisIMG.setmFocusY(0);
												thisIMG.setmScaleFactor(1.0f);
												thisIMG.setmRotationDegrees(0.f);
												thisIMG.getmMatrix()
														.postTranslate(
																thisIMG.getmFocusX(),
																thisIMG.getmFocusY());
											}
										}, 300);

										thisIMG.postDelayed(new Runnable() {

											@Override
											public void run() {

												thisIMG.setImageMatrix(thisIMG
														.getmMatrix());
												thisIMG.setmFocusX(0 - x);
												thisIMG.setmFocusY(0);
												thisIMG.setmScaleFactor(1.0f);
												thisIMG.setmRotationDegrees(0.f);
												thisIMG.getmMatrix()
														.postTranslate(
																thisIMG.getmFocusX(),
																thisIMG.getmFocusY());
												x = 0;
											}
										}, 500);
									}
									// retry while the view has not been measured yet
									if (coutreload <= 3
											&& thisIMG.getMeasuredWidth() == 0) {
										// Each retry increments coutreload after the call and it
										// is never reset, so at most four retries happen over the
										// activity's life (counts 0 to 3).
										isX = true;
										addThisIMG(uri, isFromCamera);
										coutreload++;
									}
								}
							}

							@Override
							public void onError() {
							}
						});

				// For a camera snap, thisIMG's transform is reset and curentImg's matrix is
				// rebuilt the same way onTouch does.
				if (isFromCamera) {
					thisIMG.setmFocusX(0.f);
					thisIMG.setmFocusY(0.f);
					thisIMG.setmScaleFactor(1.0f);
					thisIMG.setmRotationDegrees(0.f);
					thisIMG.getmMatrix().reset();

					Drawable d = null;
					try {
						d = curentImg.getDrawable();
					} catch (NullPointerException n) {
					}
					if (d != null) {
						// intrinsic size times scale divided by intrinsic size reduces to the
						// scale factor, so the pivot is (s, s); example: scale 1.5 gives pivot
						// (1.5, 1.5).
						float scaledImageCenterX = (d.getIntrinsicWidth() * curentImg
								.getmScaleFactor()) / d.getIntrinsicWidth();
						float scaledImageCenterY = (d.getIntrinsicHeight() * curentImg
								.getmScaleFactor()) / d.getIntrinsicHeight();
						curentImg.getmMatrix().reset();
						curentImg.getmMatrix()
								.postScale(curentImg.getmScaleFactor(),
										curentImg.getmScaleFactor());
						curentImg.getmMatrix().postRotate(
								curentImg.getmRotationDegrees(),
								scaledImageCenterX, scaledImageCenterY);
						curentImg.getmMatrix().postTranslate(
								curentImg.getmFocusX() - scaledImageCenterX,
								curentImg.getmFocusY() - scaledImageCenterY);
						curentImg.setImageMatrix(curentImg.getmMatrix());
					}

				} else if (!isFirstLoadThisIMG) {
					thisIMG.setImageMatrix(thisIMG.getmMatrix());
					thisIMG.setmFocusX(0.f);
					thisIMG.setmFocusY(0.f);
					thisIMG.setmScaleFactor(1.0f);
					thisIMG.setmRotationDegrees(0.f);
					isFirstLoadThisIMG = true;
					thisIMG.getmMatrix().postTranslate(thisIMG.getmFocusX(),
							thisIMG.getmFocusY());
				}

				setIsSave(false);
			} catch (NullPointerException e) {
				e.printStackTrace();
				Toast.makeText(getBaseContext(), "NullPointerException",
						Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError,
						Toast.LENGTH_LONG).show();
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				Toast.makeText(getBaseContext(), e1.getMessage(),
						Toast.LENGTH_LONG).show();
			} catch (IOException e1) {
				e1.printStackTrace();
				Toast.makeText(getBaseContext(), e1.getMessage(),
						Toast.LENGTH_LONG).show();
			} catch (Exception e1) {
				e1.printStackTrace();
				Toast.makeText(getBaseContext(), e1.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Adds a bitmap, such as rendered text or a painting, as a new top MyPhoto layer and makes it
	 * the touch target; its matrix starts from the new view's own scale and focus. The layer is
	 * sized to the frame's current size, or fills the panel when there is no frame.
	 */
	public void addImageBitmap(Bitmap bitmap) {

		if (bitmap == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
		} else {
			try {
				MyPhoto img = new MyPhoto(getBaseContext());
				img.setImageBitmap(bitmap);
				img.setScaleType(ImageView.ScaleType.MATRIX);
				img.setOnTouchListener(IPhotoMaker.this);
				img.getmMatrix().postScale(img.getmScaleFactor(),
						img.getmScaleFactor());
				img.getmMatrix().postTranslate(img.getmFocusX(),
						img.getmFocusY());
				img.setImageMatrix(img.getmMatrix());
				FrameLayout.LayoutParams viewParams;
				if (frame != null) {
					viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
							frame.getHeight());
					img.setLayoutParams(viewParams);
				} else {
					viewParams = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
					img.setLayoutParams(viewParams);
				}

				curentImg = img;
				adapterLayer.notifyDataSetChanged();
				listItem.add(img);
				panel.addView(img);
				setIsSave(false);
				// Once at least one layer exists the layer-hide toggle is shown.
				if (tbHideLayer.getVisibility() != View.VISIBLE) {
					tbHideLayer.setVisibility(View.VISIBLE);
				}
			} catch (NullPointerException e) {
				Toast.makeText(getBaseContext(), "NullPointerException",
						Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError e1) {
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError,
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same as addImageBitmap for a drawable resource id, without the null and error handling.
	 */
	public void addImageRes(int res) {
		MyPhoto img = new MyPhoto(getBaseContext());
		img.setImageResource(res);
		img.setScaleType(ImageView.ScaleType.MATRIX);
		img.setOnTouchListener(IPhotoMaker.this);
		img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
		img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
		img.setImageMatrix(img.getmMatrix());
		listItem.add(img);
		panel.addView(img);
		FrameLayout.LayoutParams viewParams;
		if (frame != null) {
			viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
					frame.getHeight());
			img.setLayoutParams(viewParams);
		} else {
			viewParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			img.setLayoutParams(viewParams);

		}

		curentImg = img;
		adapterLayer.notifyDataSetChanged();
		if (tbHideLayer.getVisibility() != View.VISIBLE) {
			tbHideLayer.setVisibility(View.VISIBLE);
		}
		setIsSave(false);
	}

	/**
	 * Adds a photo sticker layer at once and then loads it. getUrlFull is used for asset URLs or
	 * when SeverUSE is 1 (and also at 0); SeverUSE 2 or more switches to getUrlFullAT. The image
	 * is fitted inside a square a third of the screen width.
	 */
	public void addImageURLPHOTO(final Object_Photo photo) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {

			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(IPhotoMaker.this);
			img.getmMatrix().postScale(img.getmScaleFactor(),
					img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());
			FrameLayout.LayoutParams viewParams;
			if (frame != null) {
				viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
						frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams);
			}

			panel.addView(img);

			listItem.add(img);
			String url = photo.getUrlFull();
			if (url.contains("android_asset") || ComonApp.SeverUSE == 1) {
				url = photo.getUrlFull();
			} else if (ComonApp.SeverUSE >= 2) {
				url = photo.getUrlFullAT();
			}
			Picasso.with(getBaseContext()).load(url).priority(Picasso.Priority.HIGH)
					.error(R.drawable.ic_launcher)
					.placeholder(R.drawable.progress_animation2)
					.resize(screen_w / 3, screen_w / 3).centerInside()
					.into(img, new Callback() {

						@Override
						public void onSuccess() {
							// The listItem check skips the selection when the layer was deleted
							// while loading.
							if (listItem.contains(img)) {
								curentImg = img;
								if (adapterLayer != null) {
									adapterLayer.notifyDataSetChanged();
								}
								img.startAnimation(AnimationUtils.loadAnimation(
										getBaseContext(), R.anim.scale_in2));

								if (tbHideLayer.getVisibility() != View.VISIBLE) {
									tbHideLayer.setVisibility(View.VISIBLE);
								}
							}
						}

						@Override
						public void onError() {
							Picasso.with(getBaseContext()).cancelRequest(img);
							try {
								// Removing and adding again moves the sticker to the top of both
								// panel and listItem before the retry.
								listItem.remove(img);
								panel.removeView(img);
							} catch (Exception e) {
							}
							panel.addView(img);
							listItem.add(img);
							// The error count is global across loads; the third error switches
							// every later load to the alternate URLs.
							ComonApp.CountLoadImgError++;
							if (ComonApp.CountLoadImgError == 3) {
								ComonApp.SeverUSE = 2;
								Toast.makeText(getBaseContext(),
										"Server Maintenance, Switch to Server ATSystem",
										Toast.LENGTH_LONG).show();
							}
							// The retry loads the alternate thumbnail URL, not the full image.
							Picasso.with(getBaseContext())
									.load(photo.getUrlThumlAT())
									.priority(Picasso.Priority.HIGH)
									.placeholder(R.drawable.progress_animation2)
									.resize(screen_w / 3, screen_w / 3)
									.centerInside()
									.into(img, new Callback() {

										@Override
										public void onSuccess() {
											if (listItem.contains(img)) {
												img.startAnimation(AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.scale_in2));
												curentImg = img;
												if (adapterLayer != null) {
													adapterLayer
															.notifyDataSetChanged();
												}
												setIsSave(false);
												if (tbHideLayer
														.getVisibility() != View.VISIBLE) {
													tbHideLayer
															.setVisibility(View.VISIBLE);
												}
											}
										}

										@Override
										public void onError() {
										}
									});
						}
					});
		} catch (OutOfMemoryError e1) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e) {
				}
			}
		} catch (Exception e1) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Adds a sticker from a plain URL string. The view goes into panel at once, but into listItem
	 * and curentImg only when the load succeeds, so a failed load leaves no row in the layer list.
	 */
	public void addImageURL(String url) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {

			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(IPhotoMaker.this);
			img.getmMatrix().postScale(img.getmScaleFactor(),
					img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());
			FrameLayout.LayoutParams viewParams;
			if (frame != null) {
				viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
						frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams);
			}
			panel.addView(img);
			Picasso.with(getBaseContext()).load(url)
					.placeholder(R.drawable.progress_animation2).noFade()
					.resize(screen_w / 3, screen_w / 3).centerInside()
					.into(img, new Callback() {

						@Override
						public void onSuccess() {
							curentImg = img;
							listItem.add(img);
							if (adapterLayer != null) {
								adapterLayer.notifyDataSetChanged();
							}
							img.startAnimation(AnimationUtils.loadAnimation(
									getBaseContext(), R.anim.scale_in2));

							if (tbHideLayer.getVisibility() != View.VISIBLE) {
								tbHideLayer.setVisibility(View.VISIBLE);
							}
						}

						@Override
						public void onError() {
						}
					});

			setIsSave(false);
		} catch (OutOfMemoryError e1) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e) {
				}
			}
		} catch (Exception e1) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Adding a photo from the tool list goes through the storage check with code 3, ending in
	 * pickFromFileClick(null, true).
	 */
	public void showQaPickImage(View v) {
		onCheckPermission_ReadPhotoMini();
	}

	/**
	 * Camera permission check with request code 5 for the system capture intent.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_CameraMini() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				haveGrand_CameraMini();
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.CAMERA }, 5);
			}
		} else {
			haveGrand_CameraMini();
		}
	}

	/**
	 * Starts the system camera writing to Android/temp/temp.jpg; the PICK_FROM_CAMERA result
	 * decodes that file through ImageFileAsync(1) and offers it as a sticker.
	 */
	private void haveGrand_CameraMini() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File f = new File(Environment.getExternalStorageDirectory()
				.toString() + "/Android/");
		f.mkdirs();
		File f1 = new File(Environment.getExternalStorageDirectory()
				.toString() + "/Android/temp/");
		f1.mkdirs();
		mImageCaptureUri = Uri.fromFile(new File(
				Environment.getExternalStorageDirectory(),
				"Android/temp/" + "temp.jpg"));
		intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
				mImageCaptureUri);
		try {
			intent.putExtra("return-data", true);
			startActivityForResult(intent, PICK_FROM_CAMERA);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// 0 and -1 are RESULT_CANCELED and RESULT_OK; cancelled results are ignored.
		if (resultCode == 0) {

		} else if (resultCode == -1) {
			// 170/171: own picker, 180/181: system chooser, 190/191: crop picker;
			// the +1 codes add a new photo on top
			switch (requestCode) {
			// For the system capture the Uri was already set in haveGrand_CameraMini.
			case PICK_FROM_CAMERA:
				ImageFileAsync m = new ImageFileAsync(1);
				m.execute(0);
				break;
			case 170:
				if (data == null){
					return;
				}
				// The in-app picker returns a file path in "single_path"; without one the returned
				// data Uri is used.
				String single_path = data.getStringExtra("single_path");
				if (single_path == null || single_path.equals("")) {
					mImageCaptureUri = data.getData();
				} else {
					mImageCaptureUri = Uri.parse("file://" + single_path);
				}
				if (!isFIllFrames) {
					m = new ImageFileAsync(0);
					m.execute(0);
				} else {
					ImageFileAsync2 m1 = new ImageFileAsync2();
					m1.execute(0);
				}

				break;
			case 171:
				if (data == null){
					return;
				}
				String single_path2 = data.getStringExtra("single_path");
				if (single_path2 == null || single_path2.equals("")) {
					mImageCaptureUri = data.getData();
				} else {
					mImageCaptureUri = Uri.parse("file://" + single_path2);
				}
				m = new ImageFileAsync(1);
				m.execute(0);
				break;
			case 180:
				if (data != null) {
					mImageCaptureUri = data.getData();
					String p = FileManager.getPathFromURI(this, mImageCaptureUri);
					if (p == null || p == "") {
						FileManager fileManager = new FileManager();
						p = fileManager.getPathFromInputStreamUri(this,
								mImageCaptureUri);

					}
					mImageCaptureUri = Uri.parse("file://" + p);
				} else {
					Toast.makeText(getBaseContext(),
							"Cannot use this image, Please try agian.",
							Toast.LENGTH_LONG).show();
				}
				if (!isFIllFrames) {
					m = new ImageFileAsync(0);
					m.execute(0);
				} else {
					ImageFileAsync2 m1 = new ImageFileAsync2();
					m1.execute(0);
				}
				break;
			case 181:
				if (data != null) {
					mImageCaptureUri = data.getData();
				} else {
					Toast.makeText(getBaseContext(),
							"Cannot use this image, Please try agian.",
							Toast.LENGTH_LONG).show();
				}
				m = new ImageFileAsync(1);
				m.execute(0);
				break;
			case 190:
				// The crop picker wrote into temp.jpg, which is read only while external storage
				// is mounted.
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					File f = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(f);
					if (!isFIllFrames) {
						m = new ImageFileAsync(0);
						m.execute(0);
					} else {
						ImageFileAsync2 m1 = new ImageFileAsync2();
						m1.execute(0);
					}
				}
				break;
			case 191:
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					File f = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(f);
					m = new ImageFileAsync(1);
					m.execute(0);
				}
				break;
			}
		}
	}

	/**
	 * Multiplies curentImg's scale by the pinch factor and clamps it to 0.1 to 10. Example: 8
	 * times 1.5 gives 12, stored as 10. With no current image the exception is swallowed.
	 */
	public class ScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			try {
				float mScaleFactor = curentImg.getmScaleFactor();
				mScaleFactor = Math.max(0.1f,
						Math.min(mScaleFactor * detector.getScaleFactor(), 10.0f));
				curentImg.setmScaleFactor(mScaleFactor);
			} catch (Exception e) {
			}

			return true;
		}
	}

	/**
	 * Subtracts each rotation delta from curentImg's angle; onTouch applies it.
	 */
	public class RotateListener extends
			RotateGesture.SimpleOnRotateGestureListener {
		@Override
		public boolean onRotate(RotateGesture detector) {

			try {
				float mRotationDegrees = curentImg.getmRotationDegrees();
				mRotationDegrees -= detector.getRotationDegreesDelta();
				curentImg.setmRotationDegrees(mRotationDegrees);
			} catch (Exception e) {
			}
			return true;
		}
	}

	/**
	 * Adds the focus delta of the drag to curentImg's position; with no current image nothing
	 * changes.
	 */
	public class MoveListener extends
			MoveGesture.SimpleOnMoveGestureListener {

		@Override
		public boolean onMove(MoveGesture detector) {
			try {
				PointF d = detector.getFocusDelta();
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
	 * Every event goes to all three detectors, then curentImg's matrix is rebuilt as scale, rotate
	 * around (s, s), translate by focus minus (s, s). Example: scale 2, angle 30, focus (100, 50)
	 * gives a rotation about (2, 2) and a shift of (98, 48).
	 */
	@Override
	@SuppressLint("NewApi")
	public boolean onTouch(View v, MotionEvent motionEvent) {
		try {
			mScaleDetector.onTouchEvent(motionEvent);
			mRotateDetector.onTouchEvent(motionEvent);
			mMoveDetector.onTouchEvent(motionEvent);

			if (curentImg != null) {
				Drawable d = curentImg.getDrawable();
				if (d != null) {
					float scaledImageCenterX = (d.getIntrinsicWidth() * curentImg
							.getmScaleFactor()) / d.getIntrinsicWidth();
					float scaledImageCenterY = (d.getIntrinsicHeight() * curentImg
							.getmScaleFactor()) / d.getIntrinsicHeight();
					curentImg.getmMatrix().reset();
					curentImg.getmMatrix().postScale(
							curentImg.getmScaleFactor(),
							curentImg.getmScaleFactor());
					curentImg.getmMatrix().postRotate(
							curentImg.getmRotationDegrees(), scaledImageCenterX,
							scaledImageCenterY);
					curentImg.getmMatrix().postTranslate(
							curentImg.getmFocusX() - scaledImageCenterX,
							curentImg.getmFocusY() - scaledImageCenterY);
					curentImg.setImageMatrix(curentImg.getmMatrix());
					// Any touch on a drawable layer marks the work unsaved, even without movement.
					setIsSave(false);
				}
			}
			switch (motionEvent.getAction()) {
			// On press the other layers fade to half alpha and the controls hide; returning true
			// for down is what keeps move and up events coming to this listener.
			case MotionEvent.ACTION_DOWN:
				if (Build.VERSION.SDK_INT >= 11) {
					for (View view : listItem) {
						if (view != curentImg) {
							view.setAlpha((float) 0.5);
						}
					}
				}
				if (!tbHideLayer.isChecked()) {
					lvLayers.setVisibility(View.GONE);
					tbHideLayer.setVisibility(View.GONE);
				}
				btnSave.setVisibility(View.GONE);
				tbCamera.setVisibility(View.GONE);
				btnPickFile.setVisibility(View.GONE);
				return true;
			case MotionEvent.ACTION_MOVE:
				return true;
			// On release every layer returns to full alpha and the controls come back; the layer
			// list only returns if the hide toggle is off.
			case MotionEvent.ACTION_UP:
				if (Build.VERSION.SDK_INT >= 11) {
					for (View view : listItem) {
						view.setAlpha((float) 1);
					}
				}
				if (!tbHideLayer.isChecked()) {

					lvLayers.setVisibility(View.VISIBLE);
					tbHideLayer.setVisibility(View.VISIBLE);
				}
				btnSave.setVisibility(View.VISIBLE);
				tbCamera.setVisibility(View.VISIBLE);
				btnPickFile.setVisibility(View.VISIBLE);
				return true;
			}
		} catch (Exception e) {
		}
		// Actions other than down, move and up, and any exception, return false.
		return false;
	}

	/**
	 * Row position of a selected frame, or -1 when the selection is a MyPhoto or nothing.
	 */
	int isFrameSelected = -1;

	/**
	 * Binds lvLayers to LayerAdapter and handles drag-drop: listItem is reordered in place, then
	 * panel's children from the first changed index upward are removed and added back in the new
	 * order.
	 */
	public void initLayoutView() {

		lvLayers = (DragSortListView) findViewById(R.id.lv);
		adapterLayer = new LayerAdapter(getBaseContext());
		lvLayers.setAdapter(adapterLayer);

		lvLayers.setDropListener(new DragSortListView.DropListener() {

			@Override
			public void drop(final int from, final int to) {
				// in fill-frame mode the frame at index 0 stays fixed
				if (isFIllFrames) {
					if (from == 0 || to == 0) {
						return;
					}
				}
				// Moving up the list, example: [A, B, C, D] with from 3 and to 1 becomes [A, D, B,
				// C].
				if (from > to) {
					View f = listItem.get(from);
					for (int i = from - 1; i > to - 1; i--) {
						View v = listItem.get(i);
						listItem.set(i + 1, v);
					}
					listItem.set(to, f);
					// Removals are posted from the highest index down, so each one still finds its
					// child; the re-adds are posted after them and run in list order.
					for (int i = panel.getChildCount() - 1; i >= to; i--) {
						final int a = i;
						panel.post(new Runnable() {

							@Override
							public void run() {
								panel.removeView(panel.getChildAt(a));
							}
						});
					}
					panel.post(new Runnable() {

						@Override
						public void run() {
							for (int i = to; i < listItem.size(); i++) {
								final int a = i;
								panel.post(new Runnable() {

									@Override
									public void run() {
										try {
											panel.addView(listItem.get(a));
										} catch (Exception e) {
										}
									}
								});
							}
						}
					});
					// A dropped MyPhoto becomes the only layer with a touch listener and the new
					// curentImg; dropping a frame leaves the selection as it was.
					if (f instanceof MyPhoto) {
						for (View view : listItem) {
							if (view instanceof MyPhoto) {
								view.setClickable(false);
								view.setOnTouchListener(null);
							}
						}
						try {
							f.setClickable(true);
							f.setOnTouchListener(IPhotoMaker.this);
							if (f instanceof MyPhoto) {
								curentImg = (MyPhoto) f;
							}
							isFrameSelected = -1;
						} catch (ClassCastException e) {
						}

					}
					adapterLayer.notifyDataSetChanged();
				} else if (from < to) {

					View f = listItem.get(from);
					// Moving down the list, example: [A, B, C, D] with from 0 and to 2 becomes [B,
					// C, A, D].
					for (int i = from; i < to; i++) {
						View v = listItem.get(i + 1);
						listItem.set(i, v);
					}
					listItem.set(to, f);

					for (int i = panel.getChildCount() - 1; i >= from; i--) {
						final int a = i;
						panel.post(new Runnable() {

							@Override
							public void run() {
								panel.removeView(panel.getChildAt(a));
							}
						});
					}

					panel.post(new Runnable() {

						@Override
						public void run() {
							for (int i = from; i < listItem.size(); i++) {
								final int a = i;
								panel.post(new Runnable() {

									@Override
									public void run() {
										try {
											panel.addView(listItem.get(a));
										} catch (Exception e) {
										}
									}
								});
							}
						}
					});

					if (f instanceof MyPhoto) {
						for (View view : listItem) {
							if (view instanceof MyPhoto) {
								view.setClickable(false);
								view.setOnTouchListener(null);
							}
						}
						try {
							f.setClickable(true);
							f.setOnTouchListener(IPhotoMaker.this);

							if (f instanceof MyPhoto) {
								curentImg = (MyPhoto) f;
							}
							isFrameSelected = -1;
						} catch (ClassCastException e) {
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
	 * One row per listItem entry, showing a thumbnail, an edit button and a drag handle. Tapping a
	 * thumbnail selects that layer, and the edit button opens a quick-action menu for flipping,
	 * rotating and deleting. getItem returns null; ids are the row positions.
	 */
	public class LayerAdapter extends BaseAdapter {
		public LayoutInflater mInflater = null;

		public LayerAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return listItem.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Row last highlighted or tapped; the delete action uses it to decide whether selection
		 * has to move.
		 */
		int index_StickerSelected = 0;

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_gv_layer, null);
				mViewHolder = new ViewHolder();
				mViewHolder.imgImage = (ImageView) convertView
						.findViewById(R.id.img);
				mViewHolder.imgEdit = (ImageView) convertView
						.findViewById(R.id.btnEdit);
				mViewHolder.drag_handle = (ImageView) convertView
						.findViewById(R.id.drag_handle);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}
			// Each row reads listItem directly, so the list has to be notified after every change
			// to listItem.
			final View v = listItem.get(position);
			if (v instanceof ImageView) {
				mViewHolder.drag_handle.setVisibility(View.VISIBLE);
				mViewHolder.drag_handle.setEnabled(true);
				try {
					Bitmap oldBitmap = ((BitmapDrawable) ((ImageView) v)
							.getDrawable()).getBitmap();
					// Thumbnails are 70x70 copies of the layer's bitmap; non-bitmap or empty
					// drawables are skipped and the recycled row keeps its old image.
					Bitmap newBitmap = Bitmap.createScaledBitmap(oldBitmap, 70,
							70, false);
					if (mViewHolder.imgImage != null) {
						mViewHolder.imgImage.setImageBitmap(newBitmap);
						mViewHolder.imgImage.setVisibility(View.VISIBLE);
					}
				} catch (NullPointerException n) {
				} catch (ClassCastException c) {
				} catch (Exception e) {
				}
			}

			// The handle is highlighted for a selected frame row or for the row holding curentImg.
			if (isFrameSelected == position) {
				mViewHolder.drag_handle
						.setBackgroundResource(R.drawable.ico_hand_pes);
			} else {
				if (v == curentImg) {
					index_StickerSelected = position;
					mViewHolder.drag_handle
							.setBackgroundResource(R.drawable.ico_hand_pes);
				} else {
					mViewHolder.drag_handle
							.setBackgroundResource(R.drawable.ico_hand_def);
				}
			}

			if (mViewHolder.imgImage != null) {
				mViewHolder.imgImage.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							// Tapping a row detaches touch from every layer, then gives it back
							// only to the chosen MyPhoto; choosing a frame sets isFrameSelected to
							// 0.
							index_StickerSelected = position;

							for (View view : listItem) {
								view.setClickable(false);
								view.setOnTouchListener(null);
							}

							try {
								if (listItem.get(position) instanceof MyPhoto) {
									listItem.get(position).setClickable(true);
									listItem.get(position).setOnTouchListener(
											IPhotoMaker.this);
									curentImg = (MyPhoto) listItem
											.get(position);
									isFrameSelected = -1;
								} else if (listItem.get(position) instanceof ScaleImageView) {
									isFrameSelected = 0;
								}
							} catch (ClassCastException e) {
								curentImg = null;
								isFrameSelected = position;
							}
							adapterLayer.notifyDataSetChanged();
						} catch (IndexOutOfBoundsException e) {
						}
					}
				});
			}

			if (mViewHolder.imgEdit != null) {
				mViewHolder.imgEdit.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Frames open the menu without Delete.
						if (v instanceof ScaleImageView) {
							setQaMenu(view, v, false);
						} else {
							setQaMenu(view, v, true);
						}
					}
				});
			}
			return convertView;
		}

		/**
		 * Builds the menu: action id 5 rotates, 4 flips vertically, 3 flips horizontally, and 2
		 * deletes only when canDelete is true. Rotate and flip replace the view's bitmap; delete
		 * removes the view from both listItem and panel and clears frame or thisIMG if it was one
		 * of them.
		 */
		public void setQaMenu(View view, final View viewItem,
				Boolean canDelete) {
			QuickAction qaRetake = new QuickAction(IPhotoMaker.this, 1, 1);
			ActionItem item3 = new ActionItem(4, R.string.FlipVertical,
					R.drawable.ico_flip_vertical);
			ActionItem item4 = new ActionItem(3, R.string.FlipHorizontal,
					R.drawable.ico_flip_horizontal);
			ActionItem item2 = new ActionItem(2, R.string.Delete,
					R.drawable.ico_delete);
			ActionItem item5 = new ActionItem(5, R.string.Rotate,
					R.drawable.ico_rotate);

			qaRetake.addActionItem(item5);
			qaRetake.addActionItem(item3);
			qaRetake.addActionItem(item4);
			if (canDelete) {
				qaRetake.addActionItem(item2);
			}
			item5.setSticky(true);
			item3.setSticky(true);
			item4.setSticky(true);
			qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

				public void onItemClick(QuickAction source, int pos,
						int actionId) {
					try {
						if (actionId == 2) {
							int viewIndex = listItem.indexOf(viewItem);
							listItem.remove(viewItem);
							panel.removeView(viewItem);
							if (viewItem instanceof ScaleImageView) {
								if (viewItem.equals(frame)) {
									frame = null;
								}
							} else if (viewItem.equals(thisIMG)) {
								thisIMG = null;
							}
							// When the deleted row was selected, selection moves to the row now at
							// the same index, or the previous one if it was last. Example: three
							// layers, deleting selected index 2 leaves two, and index 2 becomes 1.
							if (index_StickerSelected == viewIndex) {
								if (listItem.size() > 0) {
									if (viewIndex == listItem.size()) {
										viewIndex = viewIndex - 1;
									}
									listItem.get(viewIndex).setClickable(true);
									listItem.get(viewIndex).setOnTouchListener(
											IPhotoMaker.this);

									try {
										if (listItem.get(viewIndex) instanceof MyPhoto) {
											curentImg = (MyPhoto) listItem
													.get(viewIndex);
										}
									} catch (ClassCastException e) {
										if (listItem.size() > 0) {
											if (listItem.get(0) instanceof MyPhoto) {
												try {
													if (listItem.get(0) instanceof MyPhoto) {
														curentImg = (MyPhoto) listItem
																.get(0);
													}
												} catch (ClassCastException e2) {
												}
											}
										}
									}
								}
							}

							isFrameSelected = -1;
							adapterLayer.notifyDataSetChanged();
							setIsSave(false);
						} else if (actionId == 3 || actionId == 4) {
							// Action 3 passes flip type 2 and action 4 passes type 1 to
							// PCollageFuns.flip.
							int type = 2;
							if (actionId == 4) {
								type = 1;
							}
							Bitmap b;
							try {
								if (viewItem instanceof ScaleImageView) {
									b = ((BitmapDrawable) ((ScaleImageView) viewItem)
											.getDrawable()).getBitmap();
								} else {
									b = ((BitmapDrawable) ((ImageView) viewItem)
											.getDrawable()).getBitmap();
								}
								Bitmap bm = PCollageFuns.flip(b, type);
								if (b != null) {
									if (viewItem instanceof ScaleImageView) {
										((ScaleImageView) viewItem)
												.setImageBitmap(bm);
									} else if (viewItem instanceof ImageView) {
										((ImageView) viewItem)
												.setImageBitmap(bm);
									}
								}
							} catch (Exception e) {
							}

							setIsSave(false);
							adapterLayer.notifyDataSetChanged();
						} else if (actionId == 5) {
							Bitmap mBitmap;
							if (viewItem instanceof ScaleImageView) {
								mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem)
										.getDrawable()).getBitmap();
							} else {
								mBitmap = ((BitmapDrawable) ((ImageView) viewItem)
										.getDrawable()).getBitmap();
							}
							// A null rotate result puts the original bitmap back.
							Bitmap bf = PCollageFuns.rotate(IPhotoMaker.this,
									mBitmap);
							if (bf != null) {
								if (viewItem instanceof ScaleImageView) {
									((ScaleImageView) viewItem)
											.setImageBitmap(bf);
								} else if (viewItem instanceof ImageView) {
									((ImageView) viewItem).setImageBitmap(bf);
								}
							} else {
								if (viewItem instanceof ScaleImageView) {
									((ScaleImageView) viewItem)
											.setImageBitmap(mBitmap);
								} else if (viewItem instanceof ImageView) {
									((ImageView) viewItem)
											.setImageBitmap(mBitmap);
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

		/**
		 * mViewHolder is a shared field holding the holder of the row getView is building.
		 */
		class ViewHolder {
			ImageView imgImage, imgEdit, drag_handle;
		}

		public ViewHolder mViewHolder;
	}

	/**
	 * Save button: while the camera runs, onSave snaps a picture. Otherwise an existing file with
	 * the same name triggers a dialog where OK keeps the name and No picks a new name before
	 * saving.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(btnSave)) {

			if (isCameraStart) {
				onSave(fileName, false);
			} else {
				String pathToSave = ComonApp.getPathToSave(getBaseContext());
				if (FileManager.isExistingFile(pathToSave + fileName)) {
					Dialog_Confirm con = new Dialog_Confirm(this,
							new Dialog_Confirm.ReadyListener() {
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
								public void onCancel() {
								}

								@Override
								public void onClose() {
								}

								@Override
								public void onRememberChecked(boolean isRemember) {
								}
							});
					con.setIcon(-2);
					con.setContent(R.string.ConfirmSave2);
					con.setTitle(-1);
					con.setShowClose(false);
					con.setNameBtnOk(R.string.Replace);
					con.setNameBtnNo(R.string.Savetonewphoto);
					con.show();
				} else {
					onSave(fileName, true);
				}
			}
		}

	}

	/**
	 * Unsaved work opens a dialog whose No button (leave editor) finishes the activity and whose
	 * OK button (keep editing) just closes it; saved work finishes at once.
	 */
	public void onBackClick(View v) {
		if (!isSave) {
			Dialog_Confirm con = new Dialog_Confirm(this,
					new Dialog_Confirm.ReadyListener() {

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
						public void onCancel() {

						}

						@Override
						public void onClose() {
						}

						@Override
						public void onRememberChecked(boolean isRemember) {
						}
					});
			con.setIcon(-2);
			con.setContent(R.string.ConfirmSave3);
			con.setTitle(-1);
			con.setShowClose(false);
			con.setNameBtnOk(R.string.Keepediting);
			con.setNameBtnNo(R.string.Leaveeditor);
			con.show();
		} else {
			finish();
		}
	}

	/**
	 * Mode 0 puts mImageCaptureUri on the base photo; mode 1 decodes it off the UI thread and
	 * offers it in Dialog_PickerImage, whose OK adds a sticker; mode 2 follows a camera snap by
	 * stopping the camera, loading the picture as base and saving at once.
	 */
	class ImageFileAsync extends AsyncTask<Integer, Integer, Bitmap> {
		private int mode = 0;

		public ImageFileAsync(int mode) {
			this.mode = mode;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Bitmap doInBackground(Integer... id) {
			Bitmap mBitmap = null;
			// Only mode 1 decodes in the background; modes 0 and 2 pass null and load through
			// addThisIMG instead.
			if (mode == 1) {
				mBitmap = new PCollageFuns().getPhotoFromURI2(IPhotoMaker.this,
						mImageCaptureUri, true, 2);
			}
			return mBitmap;
		}

		protected void onProgressUpdate(Integer progress) {
		}

		@Override
		protected void onPostExecute(Bitmap bm) {
			if (mode == 0) {
				addThisIMG(mImageCaptureUri, false);
			} else if (mode == 1) {
				if (bm != null) {
					new Dialog_PickerImage(IPhotoMaker.this, bm,
							new Dialog_PickerImage.ReadyListener() {

								@Override
								public void onOk(Bitmap bm) {
									addImageBitmap(bm);
								}
							}).show();
				} else {
					Toast.makeText(getBaseContext(), R.string.getphotofail,
							Toast.LENGTH_LONG).show();
				}
			} else if (mode == 2) {
				stopCamera();
				// isCameraStart is false again before onSave, so the save renders the collage
				// instead of snapping; SaveFileAsync's 1.4 s wait runs while the Picasso load
				// started here is still in flight.
				isCameraStart = true;
				addThisIMG(mImageCaptureUri, true);
				isCameraStart = false;
				onSave(fileName, true);
			}
			hideDialogProgress();
			initLoadingPhotoChoiceDone();

		}
	}

	/**
	 * Fill-frame loader: decodes mImageCaptureUri in the background, puts it into frame (created
	 * if needed), keeps frame hidden for one second, then refreshes the layout and shows it.
	 */
	class ImageFileAsync2 extends AsyncTask<Integer, Integer, Bitmap> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Bitmap doInBackground(Integer... id) {
			Bitmap mBitmap = new PCollageFuns().getPhotoFromURI(
					IPhotoMaker.this, mImageCaptureUri, true);
			return mBitmap;
		}

		protected void onProgressUpdate(Integer progress) {
		}

		@Override
		protected void onPostExecute(Bitmap bf) {
			if (frame == null) {
				frame = new ScaleImageView(getBaseContext());
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				frame.setLayoutParams(viewParams);
				panel.addView(frame);
				listItem.add(frame);
				adapterLayer.notifyDataSetChanged();
			}
			if (bf != null) {
				frame.setImageBitmap(bf);
			}
			frame.setColorFilter(null);
			frame.setVisibility(View.INVISIBLE);
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							new PCollageFuns().refreshFrame(mainpanel, panel,
									frame, listItem, overlay, borderpanel);
							frame.setVisibility(View.VISIBLE);
							hideDialogProgress();
						}
					});
				}
			};
			// The Timer runs on its own thread, so the refresh is sent back to the UI thread with
			// runOnUiThread.
			Timer t = new Timer(false);
			t.schedule(tt, 1000);
		}
	}

	/**
	 * Shows the shared loading dialog; BadTokenException from a window that is already gone is
	 * ignored.
	 */
	void showDialogProgress(int time) {
		try {
			if (mProgressDialog == null) {
				mProgressDialog = new Dialog_Loading(this, false);
			}
			mProgressDialog.setText(R.string.Processing);
			mProgressDialog.setTime(time);
			mProgressDialog.show();
		} catch (NullPointerException n) {
		} catch (WindowManager.BadTokenException e) {
		}
	}

	void hideDialogProgress() {
		DialogFuns.dismissDialog(mProgressDialog);
	}

	/**
	 * Needs storage permission on API 23 and up; request code 1 resumes the same choice, snap or
	 * save, in onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public void onSave(String fileName, boolean isMC) {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				if (isCameraStart) {
					onSnapClick();
				} else {
					new SaveFileAsync().execute(0);
				}
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			}
		} else {
			if (isCameraStart) {
				onSnapClick();
			} else {
				new SaveFileAsync().execute(0);
			}
		}

	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// An empty result array means the request did not finish, so nothing is resumed.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults == null || grantResults.length == 0)
			return;
		// Codes 1 to 5 resume saving, base photo pick, sticker pick, camera open and system
		// capture, each only when the first result is granted.
		if (requestCode == 1) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (isCameraStart) {
					onSnapClick();
				} else {
					new SaveFileAsync().execute(0);
				}
			}
		}
		if (requestCode == 2) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				haveGrand_PickPhoto();
			}
		}
		if (requestCode == 3) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				haveGrand_PickPhotoMini();
			}
		}
		if (requestCode == 4) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				initCamera();
			}
		}
		if (requestCode == 5) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				haveGrand_CameraMini();
			}
		}
	}

	/**
	 * save bitmap to file
	 */
	class SaveFileAsync extends AsyncTask<Integer, Integer, Uri> {
		/**
		 * Clears the frame's fade animation so it is not drawn part way, shows the progress dialog
		 * for 1500 ms and lays the layers out once more before capture.
		 */
		@Override
		protected void onPreExecute() {
			if (frame != null) {
				frame.clearAnimation();
			}
			showDialogProgress(1500);
			new PCollageFuns().refreshFrame(mainpanel, panel, frame, listItem,
					overlay, borderpanel);
		}

		@Override
		protected Uri doInBackground(Integer... id) {
			try {
				// Waits 1.4 s off the UI thread so pending layout and image loads can finish
				// before the capture.
				Thread.sleep(1400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// combinProgress draws views, so it runs on the UI thread through captureOnUiThread
			// while this thread waits for its bitmap.
			Bitmap b = PCollageFuns.captureOnUiThread(IPhotoMaker.this, new Callable<Bitmap>() {
				@Override
				public Bitmap call() {
					return combinProgress();
				}
			});
			Uri uriImage = null;
			// A null bitmap gives a null Uri, which onPostExecute treats as a failed save.
			if (b != null) {
				uriImage = new PCollageFuns()
						.saveToSdCard(IPhotoMaker.this,
								ComonApp.getPathToSave(getBaseContext()),
								ComonApp.getPathShort(getBaseContext()),
								fileName, b, null);
			}
			return uriImage;
		}

		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(final Uri uri) {
			hideDialogProgress();
			// On success the popup ad, if loaded, is shown first and the result screen opens when
			// it closes; otherwise the result screen opens at once.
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
							StartResuitActivity.start(IPhotoMaker.this,
									uri.getPath());
						}
					});
				} else {
					StartResuitActivity.start(IPhotoMaker.this,
							uri.getPath());
				}
			} else {
				setIsSave(false);
				// Both failure messages end with the same code 101; only the wording is picked at
				// random.
				switch (new Random().nextInt(2)) {
				case 0:
					Toast.makeText(
							getBaseContext(),
							getString(R.string.savefail)
									+ " Error Code: 101",
							Toast.LENGTH_LONG).show();
					break;
				case 1:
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

	/**
	 * Renders mainpanel into a bitmap, trying three ways in turn: drawing at its current size,
	 * copying the drawing cache, then laying it out at the frame's size and drawing. Each failure
	 * is printed and the next way is tried; if all fail, null is returned.
	 */
	public Bitmap combinProgress() {
		Bitmap bitmap = null;
		if (mainpanel == null) {
			mainpanel = (FrameLayout) this.findViewById(R.id.mainpanelc);
		}
		try {
			// An unmeasured mainpanel has width 0, which makes createBitmap throw and drops
			// through to the next attempt.
			bitmap = Bitmap.createBitmap(mainpanel.getWidth(),
					mainpanel.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			mainpanel.draw(canvas);

		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			try {
				mainpanel.setDrawingCacheEnabled(true);
				mainpanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
				bitmap = Bitmap.createBitmap(mainpanel.getDrawingCache());
				mainpanel.setDrawingCacheEnabled(false);
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (bitmap == null) {
			try {
				int w;
				int h;
				if (frame != null) {
					w = frame.getWidth();
					h = frame.getHeight();
				} else {
					w = mainpanel.getMeasuredWidth();
					h = mainpanel.getMeasuredHeight();
				}
				bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(bitmap);
				// The third attempt lays mainpanel out again at the chosen size, which also
				// changes its bounds on screen.
				mainpanel.layout(0, 0, w, h);
				mainpanel.draw(c);
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	/**
	 * Back on the item list page returns to the tool page, disables hlObject and hides the alpha
	 * bar; otherwise it goes through onBackClick. The back key is always consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyDown;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (vfBottom.isEnabled()) {
				if (vfeManager.getDisplayChild() == 1) {
					vfeManager.previousView(0);
					hlObject.setEnabled(false);
					if (sbAlpha != null) {
						sbAlpha.setVisibility(View.GONE);
					}
				} else {
					onBackClick(null);
				}
			} else {
				onBackClick(null);
			}
			isKeyDown = true;
		} else {
			isKeyDown = super.onKeyDown(keyCode, event);
		}
		return isKeyDown;
	}

	boolean isReplace = false;

	/**
	 * Loads a frame into frame, creating it on first use and showing the tap-hold tutorial unless
	 * its pref flag is set. Asset frames go through Picasso, sized from their decoded bounds;
	 * remote frames go through ImageLoader with a progress bar and fallbacks to the alternate URL.
	 * The isSave parameter shadows the field and becomes the saved state once the frame is shown.
	 */
	public void setFrames(final Object_Photo p, final boolean isSave) {
		isReplace = false;
		if (frame == null) {
			frame = new ScaleImageView(getBaseContext());
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			frame.setLayoutParams(viewParams);
			panel.addView(frame);
			listItem.add(frame);
			adapterLayer.notifyDataSetChanged();
			if (!pref.getBoolean(ComonApp.KEY_TUT_TAPHOLD, false)) {
				new Dialog_Tut_TapHold(this).show();
			}
		}
		try {
			if (p.isAsset()) {
				String asset = p.getUrlFull();
				String asset_picaso = p.getUrlFull();
				if(!asset_picaso.contains("android_asset")){
					asset_picaso = "file:///android_asset/"+p.getUrlFull();
				}
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				AssetManager assetManager = getAssets();
				InputStream istr = null;
				float hf;
				// 622x800 and screen width are used when the asset cannot be opened. Example: a
				// 1080 screen gives hf about 1.736 and height 1388.
				int imageHeight = 800,
						imageWidth = 622, w_scale = metrics.widthPixels;
				try {
					Log.e("", asset);
					istr = assetManager.open(asset
							.replace("file:///android_asset/", ""));
				} catch (IOException e) {

				}
				if (istr != null) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeStream(istr, null, options);
					// The width never exceeds the asset's own. Example: a 720x1280 asset on a 1080
					// screen keeps 720x1280.
					if (metrics.widthPixels > options.outWidth) {
						w_scale = options.outWidth;
					}
					imageHeight = options.outHeight;
					imageWidth = options.outWidth;
					Log.e("", imageWidth + " - " + imageHeight);
				}
				hf = (float) w_scale / (float) imageWidth;
				int h_scale = (int) (imageHeight * hf);
				Log.e("", w_scale + " - " + h_scale);
				Picasso.with(getBaseContext()).load(asset_picaso).noFade()
						.error(R.drawable.bgimgloaderor)
						.resize(w_scale, h_scale).into(frame, new Callback() {

							@Override
							public void onSuccess() {
								try {
									prbLoader.setVisibility(View.GONE);
									frame.setColorFilter(null);
									Animation anim = AnimationUtils
											.loadAnimation(IPhotoMaker.this,
													R.anim.fadeout);
									frame.startAnimation(anim);
									new Handler().postDelayed(new Runnable() {

										@Override
										public void run() {
											new PCollageFuns().refreshFrame(
													mainpanel, panel, frame,
													listItem, overlay,
													borderpanel);
											if (adapterLayer != null) {
												adapterLayer
														.notifyDataSetChanged();
											}
											
												setIsSave(isSave);

										}
									}, 300);
								} catch (Exception e) {
									// Any exception while showing the frame removes it from the
									// layers, though the frame field keeps its value.
									if (frame != null) {
										listItem.remove(frame);
										panel.removeView(frame);
									}
								}
							}

							@Override
							public void onError() {

							}
						});
			} else {
				String url = p.getUrlFull();
				if (ComonApp.SeverUSE == 1) {
					url = p.getUrlFull();
				} else if (ComonApp.SeverUSE >= 2) {
					url = p.getUrlFullAT();
				}
				Random r = new Random();
				// A random start value of 0 to 19 is shown at once; progress updates only move the
				// bar when they reach it.
				final int numLoad = r.nextInt(20);

				ImageLoader.getInstance().displayImage(url, frame, options,
						new SimpleImageLoadingListener() {

							public void onLoadingStarted(String imageUri,
									View view) {
								prbLoader.setProgress(numLoad);
								prbLoader.setVisibility(View.VISIBLE);
							}

							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								// The first failure on server 1 switches the global choice to 2
								// for later loads, then retries this frame from the alternate URL.
								if (ComonApp.SeverUSE == 1) {
									ComonApp.SeverUSE = 2;
								}
								ImageLoader.getInstance().displayImage(
										p.getUrlFullAT(), frame, options,
										new SimpleImageLoadingListener() {

											public void onLoadingStarted(
													String imageUri, View view) {
												prbLoader.setProgress(numLoad);
												prbLoader
														.setVisibility(View.VISIBLE);
											}

											public void onLoadingFailed(
													String imageUri, View view,
													FailReason failReason) {
												prbLoader
														.setVisibility(View.GONE);
											}

											public void onLoadingComplete(
													String imageUri, View view,
													Bitmap loadedImage) {
												try {
													prbLoader
															.setVisibility(View.GONE);
													frame.setColorFilter(null);
													Animation anim = AnimationUtils
															.loadAnimation(
																	IPhotoMaker.this,
																	R.anim.fadeout);
													frame.startAnimation(anim);
													new Handler()
															.postDelayed(
																	new Runnable() {

																		@Override
																		public void run() {
																			new PCollageFuns().refreshFrame(
																					mainpanel,
																					panel,
																					frame,
																					listItem,
																					overlay,
																					borderpanel);
																			if (adapterLayer != null) {
																				adapterLayer.notifyDataSetChanged();
																			}
																			setIsSave(isSave);
																		}
																	}, 300);
												} catch (Exception e) {
													if (frame != null) {
														listItem.remove(frame);
														panel.removeView(frame);
													}
												}
											}
										}, new ImageLoadingProgressListener() {

											@Override
											public void onProgressUpdate(
													String imageUri, View view,
													int current, int total) {
												// Example: 30 of 200 bytes gives 15, which is
												// ignored if numLoad is 17.
												int progess = Math
														.round(100.0f * current
																/ total);
												if (progess >= numLoad) {
													prbLoader
															.setProgress(progess);
												}
											}
										});
							}

							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								// Images shorter than 400 px are treated as not the real frame:
								// the layout is refreshed and the alternate URL is loaded with
								// options that have no error images.
								if (loadedImage != null
										&& loadedImage.getHeight() >= 400) {

									try {
										prbLoader.setVisibility(View.GONE);
										frame.setColorFilter(null);
										Animation anim = AnimationUtils
												.loadAnimation(
														IPhotoMaker.this,
														R.anim.fadeout);
										frame.startAnimation(anim);
										new Handler().postDelayed(
												new Runnable() {

													@Override
													public void run() {
														new PCollageFuns()
																.refreshFrame(
																		mainpanel,
																		panel,
																		frame,
																		listItem,
																		overlay,
																		borderpanel);
														if (adapterLayer != null) {
															adapterLayer
																	.notifyDataSetChanged();
														}
														setIsSave(isSave);
													}
												}, 300);
									} catch (Exception e) {
										if (frame != null) {
											listItem.remove(frame);
											panel.removeView(frame);
										}
									}
								} else {
									// image too small: reload it from the second server
									new Handler().postDelayed(new Runnable() {

										@Override
										public void run() {
											new PCollageFuns().refreshFrame(
													mainpanel, panel, frame,
													listItem, overlay,
													borderpanel);
											if (adapterLayer != null) {
												adapterLayer
														.notifyDataSetChanged();
											}
											setIsSave(isSave);
										}
									}, 300);

									DisplayImageOptions options = new DisplayImageOptions.Builder()
											.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
											.cacheInMemory(true)
											.cacheOnDisk(true)
											.considerExifParams(true)
											.bitmapConfig(
													Bitmap.Config.ARGB_8888)
											.build();
									ImageLoader.getInstance().displayImage(
											p.getUrlFullAT(), frame, options,
											new SimpleImageLoadingListener() {

												public void onLoadingStarted(
														String imageUri,
														View view) {
													prbLoader
															.setProgress(numLoad);
													prbLoader
															.setVisibility(View.VISIBLE);
												}

												public void onLoadingFailed(
														String imageUri,
														View view,
														FailReason failReason) {
													prbLoader
															.setVisibility(View.GONE);
												}

												public void onLoadingComplete(
														String imageUri,
														View view,
														Bitmap loadedImagea) {
													// A success on this path while server 1 is in use
													// sets the global choice to 3.
													if (ComonApp.SeverUSE == 1) {
														ComonApp.SeverUSE = 3;
													}
													try {
														prbLoader
																.setVisibility(View.GONE);
														frame.setColorFilter(null);
														Animation anim = AnimationUtils
																.loadAnimation(
																		IPhotoMaker.this,
																		R.anim.fadeout);
														frame.startAnimation(anim);
														new Handler()
																.postDelayed(
																		new Runnable() {

																			@Override
																			public void run() {
																				new PCollageFuns()
																						.refreshFrame(
																								mainpanel,
																								panel,
																								frame,
																								listItem,
																								overlay,
																								borderpanel);
																				if (adapterLayer != null) {
																					adapterLayer
																							.notifyDataSetChanged();
																				}
																				setIsSave(isSave);

																			}
																		}, 300);
													} catch (Exception e) {
														if (frame != null) {
															listItem.remove(frame);
															panel.removeView(frame);
														}
													}
												}
											},
											new ImageLoadingProgressListener() {

												@Override
												public void onProgressUpdate(
														String imageUri,
														View view, int current,
														int total) {
													int progess = Math
															.round(100.0f
																	* current
																	/ total);
													if (progess >= numLoad) {
														prbLoader
																.setProgress(progess);
													}
												}
											});
								}
							}
						}, new ImageLoadingProgressListener() {

							@Override
							public void onProgressUpdate(String imageUri,
									View view, int current, int total) {
								int progess = Math.round(100.0f * current
										/ total);
								if (progess >= numLoad) {
									prbLoader.setProgress(progess);
								}
							}
						});
			}
		} catch (NullPointerException e1) {
			Toast.makeText(getBaseContext(),
					"Sorry! Please try again or restart program.",
					Toast.LENGTH_LONG).show();
		} catch (OutOfMemoryError e1) {
			// On out of memory the frame is removed from the layers and set to null, so the next
			// call builds a new one.
			if (frame != null) {
				listItem.remove(frame);
				panel.removeView(frame);
			}
			frame = null;
			adapterLayer.notifyDataSetChanged();
			Toast.makeText(getBaseContext(), R.string.OutOfMemoryError,
					Toast.LENGTH_LONG).show();
			prbLoader.setVisibility(View.GONE);
		}
	}

	/**
	 * Adds the Border tool. Item 0 clears the border colour, other items set the chosen border
	 * drawable as borderpanel's background, and a long press picks one at random.
	 */
	public void initBorder() {
		final List<Object_SMS> listFrame = CenterBorder.frameList();
		listFuntions.add(new Object_HL(getString(R.string.Border),
				R.drawable.hl_border, listFrame, new Object_HL.ReadyListener() {

					@Override
					public void onLongClick(View view, int index, Object_HL hl) {
						onItemClick(view, -1, hl);
					}

					@Override
					public void onItemClick(View view, int index, Object_HL hl) {

						if (index == 0) {
							borderpanel.setBackgroundColor(0);
							setIsSave(false);
						} else {
							// -1 picks a random border
							if (index == -1) {
								// Example: with 10 borders, a random 0 or any index at or past the
								// end becomes 1, so the long press never picks "no border".
								try {
									index = new Random().nextInt(listFrame.size());
								} catch (IllegalArgumentException e) {
									index = 1;
								}
							}
							if (index == 0) {
								index = 1;
							}
							if (index >= listFrame.size()) {
								index = 1;
							}
							Object_SMS objMess = listFrame.get(index);
							int thisFrameId = objMess.getRes();
							borderpanel.setBackgroundResource(thisFrameId);
							
							setIsSave(false);
						}
					}

					@Override
					public void onClick(View view, Object_HL hl) {
					}
				}));

	}

	/**
	 * Adds a text tool; a long press opens the shared message dialog on a random message, and its
	 * result is added as a bitmap layer.
	 */
	public void initTextSimple() {
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_text, null, null, CenterMesSimple.listMessage(),
				new Object_HL.ReadyListener() {

					@Override
					public void onLongClick(View view, int index, Object_HL hl) {
						Object_SMS sms;
						try {
							sms = CenterMesSimple.listMessage().get(
									new Random().nextInt(CenterMesSimple.listMessage()
											.size()));
						} catch (IllegalArgumentException e) {
							sms = CenterMesSimple.listMessage().get(0);
						}
						if (dialogMess == null) {
							dialogMess = new Dialog_MessageCustome(
									IPhotoMaker.this,
									new Dialog_MessageCustome.ReadyListener() {

										@Override
										public void onOk(Bitmap b) {
											addImageBitmap(b);
										}

										@Override
										public void onCancel() {

										}
									});
						}
						dialogMess.show();
						dialogMess.setItem(sms);
					}

					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
					}
				}));
	}

	/**
	 * Type 5 makes the tool click call showQaPickImage, which adds a photo on top.
	 */
	public void initAddPhoto() {
		listFuntions.add(new Object_HL(getString(R.string.AddPhoto),
				R.drawable.hl_addphoto, 5));
	}
	
	/**
	 * Same as initTextSimple but with the CenterMes message list and another icon.
	 */
	public void initTextBubble() {
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_sms, null, null, CenterMes.listMessage(),
				new Object_HL.ReadyListener() {
					@Override
					public void onLongClick(View view, int index, Object_HL hl) {
						Object_SMS sms;
						try {
							sms = CenterMes.listMessage().get(
									new Random().nextInt(CenterMes.listMessage()
											.size()));
						} catch (IllegalArgumentException e) {
							sms = CenterMes.listMessage().get(0);
						}

						if (dialogMess == null) {
							dialogMess = new Dialog_MessageCustome(
									IPhotoMaker.this,
									new Dialog_MessageCustome.ReadyListener() {

										@Override
										public void onOk(Bitmap b) {
											addImageBitmap(b);
										}

										@Override
										public void onCancel() {

										}
									});
						}
						dialogMess.show();
						dialogMess.setItem(sms);
					}

					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
					}
				}));
	}

	/**
	 * Adds a title entry and the Tutorial, Review (type 3) and More apps (type 4) tools; the last
	 * two are handled by the type dispatch in init.
	 */
	public void initOther() {
		listFuntions.add(new Object_HL(R.drawable.hls_other));
		listFuntions.add(new Object_HL(getString(R.string.Tutorial),
				R.drawable.hl_tutorial, new Object_HL.ReadyListener() {

					@Override
					public void onLongClick(View view, int index, Object_HL hl) {
						onClick(view, hl);
					}

					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						Intent myIntent = new Intent(IPhotoMaker.this,
								TutorialActivity.class);
						myIntent.putExtra("INDEX", 0);
						myIntent.putExtra("HIDERG", true);
						startActivity(myIntent);
					}
				}));
		listFuntions
				.add(new Object_HL(getString(R.string.Review),
						R.drawable.hl_review, 3));
		listFuntions
				.add(new Object_HL(getString(R.string.MoreApp),
						R.drawable.ico_gift, 4));
	}

	/**
	 * Index of the overlay shown, or -1; choosing the same index again hides it.
	 */
	int overlayThis = -1;

	/**
	 * Adds the Effect tool: items load an overlay image over the collage, item 0 or choosing the
	 * current overlay again hides it, and the alpha seek bar is wired lazily on first use.
	 */
	public void initOverlay() {

		final List<Object_Photo> listOverlay = CenterOverlay.getList();
		listFuntions.add(new Object_HL(getString(R.string.Effect),
				R.drawable.hl_ovelay, listOverlay, new Object_HL.ReadyListener() {

					@Override
					public void onLongClick(View view, int index, Object_HL hl) {
						try {
							// Random pick for a long press; 0 or an out-of-range index becomes 1,
							// so a long press always shows an overlay unless it matches the
							// current one.
							index = new Random().nextInt(listOverlay.size());
							if (index == 0) {
								index = 1;
							}
							if (index >= listOverlay.size()) {
								index = 1;
							}
						} catch (IllegalArgumentException e) {
							index = 1;
						}

						if (overlayThis != index) {
							overlayThis = index;
							overlay.setVisibility(View.VISIBLE);
							String url = listOverlay.get(index).getUrlFull();
							// Same URL choice as addImageURLPHOTO, with the shared error counter
							// switching servers on the third failure.
							if (url.contains("android_asset")
									|| ComonApp.SeverUSE == 1) {
								url = listOverlay.get(index).getUrlFull();
							} else if (ComonApp.SeverUSE >= 2) {
								url = listOverlay.get(index).getUrlFullAT();
							}
							Picasso.with(getBaseContext()).load(url)
									.priority(Picasso.Priority.HIGH)
									.placeholder(R.drawable.progress_animation2)
									.into(overlay, new Callback() {

										@Override
										public void onSuccess() {
										}

										@Override
										public void onError() {
											ComonApp.CountLoadImgError++;
											if (ComonApp.CountLoadImgError == 3) {
												ComonApp.SeverUSE = 2;
											}
										}
									});

							// The seek bar is found and wired the first time an overlay is shown;
							// later calls only show it again.
							if (sbAlpha == null) {
								sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
								if (sbAlpha.getVisibility() != View.VISIBLE) {
									sbAlpha.setVisibility(View.VISIBLE);
								}
								sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

									public void onStopTrackingTouch(
											SeekBar seekBar) {

									}

									public void onStartTrackingTouch(
											SeekBar seekBar) {
									}

									public void onProgressChanged(
											SeekBar seekBar, int progress,
											boolean fromUser) {
										if (Build.VERSION.SDK_INT >= 11) {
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
							overlayThis = -1;
							overlay.setVisibility(View.GONE);
							if (sbAlpha.getVisibility() != View.GONE) {
								sbAlpha.setVisibility(View.GONE);
							}
						}
						setIsSave(false);
					}

					@Override
					public void onItemClick(View view, final int index, Object_HL hl) {
						if (index == 0) {
							overlayThis = -1;
							overlay.setVisibility(View.GONE);
							if (sbAlpha != null) {
								if (sbAlpha.getVisibility() != View.GONE) {
									sbAlpha.setVisibility(View.GONE);
								}
							}
						} else {
							if (overlayThis != index) {
								overlayThis = index;
								overlay.setVisibility(View.VISIBLE);

								String url = listOverlay.get(index).getUrlFull();
								if (url.contains("android_asset")
										|| ComonApp.SeverUSE == 1) {
									url = listOverlay.get(index).getUrlFull();
								} else if (ComonApp.SeverUSE >= 2) {
									url = listOverlay.get(index)
											.getUrlFullAT();
								}
								Picasso.with(getBaseContext()).load(url)
										.priority(Picasso.Priority.HIGH)
										.placeholder(R.drawable.progress_animation2)
										.into(overlay, new Callback() {

											@Override
											public void onSuccess() {

											}

											@Override
											public void onError() {
												ComonApp.CountLoadImgError++;
												if (ComonApp.CountLoadImgError == 3) {
													ComonApp.SeverUSE = 2;
												}
												// After a failure the alternate full URL is tried
												// once more, without a callback.
												Picasso.with(getBaseContext())
														.load(listOverlay.get(
																index)
																.getUrlFullAT())
														.priority(Picasso.Priority.HIGH)
														.placeholder(
																R.drawable.progress_animation2)
														.into(overlay);
											}
										});

								if (sbAlpha == null) {
									sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
									if (sbAlpha.getVisibility() != View.VISIBLE) {
										sbAlpha.setVisibility(View.VISIBLE);
									}
									sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

										public void onStopTrackingTouch(
												SeekBar seekBar) {

										}

										public void onStartTrackingTouch(
												SeekBar seekBar) {
										}

										public void onProgressChanged(
												SeekBar seekBar, int progress,
												boolean fromUser) {
											if (Build.VERSION.SDK_INT >= 11) {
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
					public void onClick(View view, Object_HL hl) {
						// Reopening the tool shows the alpha bar again if an overlay is visible.
						if (adapterObject != null) {
							adapterObject.setBg(-111);
						}
						if (overlay.getVisibility() == View.VISIBLE) {
							if (sbAlpha != null) {
								if (sbAlpha.getVisibility() != View.VISIBLE) {
									sbAlpha.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				}, 1));
	}

	/**
	 * Adds the Paint tool; the paint dialog is created once and reused, and its bitmap is added as
	 * a layer.
	 */
	public void initFunsPainting() {
		if (listFuntions != null) {
			listFuntions.add(new Object_HL(getString(R.string.paint),
					R.drawable.hl_paint, new Object_HL.ReadyListener() {

						@Override
						public void onLongClick(View view, int index, Object_HL hl) {
							onClick(view, hl);
						}

						@Override
						public void onItemClick(View view, int index, Object_HL hl) {
						}

						@Override
						public void onClick(View view, Object_HL hl) {
							if (dialogPainting == null) {
								dialogPainting = new Dialog_Paint(
										IPhotoMaker.this,
										new Dialog_Paint.ReadyListener() {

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
	 * Applies a random frame from the given list when the tool is active, the list is not empty
	 * and fill-frame mode is off. The chosen frame moves to the front of listRecent, with any
	 * entry with the same thumbnail URL removed first, and the list is trimmed to 75.
	 */
	public void RandomFrame(Object_HL objHL, List<Object_Photo> listItem){
		if ((objHL.isActive() && listItem != null
				&& listItem.size() != 0 && !isFIllFrames)) {
			Object_Photo p;
			try {
				p = listItem.get(new Random().nextInt(listItem.size()));
			} catch (IllegalArgumentException e) {
				p = listItem.get(0);
			}
			setFrames(p, false);
			for (int i = 0; i < listRecent.size(); i++) {
				if (listRecent.get(i).getUrlThuml()
						.equals(p.getUrlThuml())) {
					listRecent.remove(i);
					break;
				}
			}

			listRecent.add(0, p);
			// keep at most 75 recent frames
			int size = listRecent.size();
			// Example: 76 entries give one removal at index 75; the count is taken before the
			// loop, so index 75 is removed size - 75 times.
			if (listRecent.size() > 75) {
				for (int i = 75; i < size; i++) {
					listRecent.remove(75);
				}
			}
		}
	}
}

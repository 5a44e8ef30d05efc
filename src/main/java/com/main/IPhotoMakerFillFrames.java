/*
 * Runs a frame-collage editor: a frame image and stacked MyPhoto layers live in panel, with
 * listItem holding them in layer order for the drag-sort layer list. Photos come from the camera,
 * gallery pickers, a share intent, URLs and text or paint dialogs; each add path sizes the view to
 * the frame, makes it curentImg and refreshes the list. Touches feed scale, rotate and move
 * detectors that edit curentImg's transform fields, then onTouch rebuilds its matrix. Saving draws
 * mainpanel to a bitmap in SaveFileAsync and opens the result screen, while isSave drives the
 * leave prompt.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Touch, click and gesture callbacks all act on curentImg, the layer currently selected. listItem
 * and panel have to be kept in step, because the layer list, drag reordering and saving all read
 * them together.
 */
public class IPhotoMakerFillFrames extends Activity implements
		View.OnTouchListener, View.OnClickListener {
	public Object_Photo thisPhoto;
	/**
	 * The single base photo view. init creates it and adds it to panel; addThisIMG refills it and
	 * adds it to listItem after its first successful load.
	 */
	public MyPhoto thisIMG;
	/**
	 * The selected layer. Gesture listeners and onTouch change only this view; while it is null
	 * the listeners catch the resulting exception and the gesture has no effect.
	 */
	public MyPhoto curentImg;
	public Dialog_Loading mProgressDialog;

	/**
	 * Layer order shared by LayerAdapter rows, the drop listener and thumbnail selection. The add
	 * methods append to this list and to panel together, so list order follows the order in which
	 * those views were stacked.
	 */
	public List<View> listItem = new ArrayList<View>();
	private Button btnSave;
	public HListView hlFuntion;
	public HListView hlObject;
	public ViewFlipper vfBottom;
	private VFEffects vfeManager;
	public ImageView overlay, borderpanel;
	public LayerAdapter adapterLayer;
	public AdapterO adapterObject;
	private ToggleButton tbHideLayer;
	private Button btnPickFile;
	SeekBar sbAlpha;
	/**
	 * True while no edits are pending. Add, gesture and menu actions set it false, a successful
	 * save sets it true, and onBackClick asks before leaving while it is false.
	 */
	public boolean isSave = true;
	private NumberProgressBar prbLoader;
	public ScaleGestureDetector mScaleDetector;
	public RotateGesture mRotateDetector;
	public MoveGesture mMoveDetector;
	/**
	 * Shared hand-off slot: pickers, the camera and share intents store the chosen URI here, and
	 * ImageFileAsync, loadFrames and addThisIMG read it later, so a new pick overwrites any
	 * earlier value.
	 */
	public Uri mImageCaptureUri;
	public DragSortListView lvLayers;
	public FrameLayout panel;
	public FrameLayout mainpanel;

	/**
	 * Name used for saving. init sets it from PCollageFuns.getfileName, and it is renewed only
	 * when the user chooses to save as a new photo.
	 */
	public String fileName = "";
	Dialog_MessageCustome dialogMess;
	Dialog_Paint dialogPainting;
	public Dialog_Setup_rewand dialog_Setup;

	/**
	 * Request code for the camera intent in haveGrand_CameraMini; gallery requests use numeric
	 * codes built in pickFromFileClick.
	 */
	public static final int PICK_FROM_CAMERA = 1000;
	public static final int PICK_FROM_FILE = 2000;
	public SPref pref = new SPref(this);
	public ScaleImageView frame;
	public List<Object_HL> listFuntions = new ArrayList<>();

	/**
	 * The 500x500 placeholder is replaced by the real display size in onCreate before any loader
	 * reads it.
	 */
	int screen_w = 500;
	int screen_h = 500;

	public int Mode_Admob = 0;
	public int Mode_MCSicker = 1;
	public int Mode_PopupAdmobNoBanner = 2;
	public int admode = Mode_MCSicker;

	/**
	 * Order matters here. init binds views and builds thisIMG, and initLayoutView then creates
	 * adapterLayer. initExtra, a subclass hook, runs only after both are ready, because loadFrames
	 * and the add methods need panel and adapterLayer.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MCControl.init(this);
		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(IPhotoMakerFillFrames.this, "#242323");

		setContentView(R.layout.activity_photocollage_fillframes);
		FileManager.createDefaultFolder();

		initImageloader();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screen_w = metrics.widthPixels;
		screen_h = metrics.heightPixels;
		initOnCreate();
		init();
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

	DisplayImageOptions options;

	/**
	 * Configures Universal Image Loader for this screen. options is used by setFrames for remote
	 * frames: power-of-two downsampling, an error image for empty or failed URIs, memory and disk
	 * caching, and EXIF orientation applied.
	 */
	private void initImageloader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).build();
		ImageLoader.getInstance().init(config);

		options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageForEmptyUri(R.drawable.img_loading_eror)
				.showImageOnFail(R.drawable.img_loading_eror).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * Empty hooks for subclasses. initOnCreate runs before views are bound, initView runs inside
	 * init just before the function bar adapter is built from listFuntions, initExtra runs after
	 * the gesture detectors exist, and initLoadingPhotoChoiceDone runs after each ImageFileAsync
	 * finishes.
	 */
	public void initOnCreate() {
	}

	public void initView() {
	}

	public void initExtra() {
	}

	public void initLoadingPhotoChoiceDone() {
	}

	public void getExtraFillFrame() {
		// This flag sends later even-code picker results to loadFrames instead of addThisIMG, and
		// it locks layer 0 in the drop listener.
		isFIllFrames = true;
		// Get intent, action and MIME type
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				mImageCaptureUri = (Uri) intent
						.getParcelableExtra(Intent.EXTRA_STREAM);
			}
		} else if (Intent.ACTION_SEND.equals(action) && type == null) {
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
	 * Loads mImageCaptureUri into the frame view itself, creating frame on first use and appending
	 * it to panel and listItem. Bounds are decoded first so the image can be scaled to screen
	 * width with its aspect ratio kept; for example, a 2000x3000 photo on a 1080-wide screen is
	 * requested at 1080x1620.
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
		// Kept hidden until the delayed refresh in onSuccess has laid it out.
		frame.setVisibility(View.INVISIBLE);
		ContentResolver cr = getContentResolver();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decoding fills only outWidth and outHeight; no pixel bitmap
		// is allocated.
		options.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri),
					null, options);
			int imageHeight = options.outHeight;
			int imageWidth = options.outWidth;
			int w = screen_w;
			int h = (int) (imageHeight * ((float) w / (float) imageWidth));
			Picasso.with(getBaseContext()).load(mImageCaptureUri)
					.resize(w, h).skipMemoryCache()
					.priority(Picasso.Priority.HIGH)
					.into(frame, new Callback() {

						@Override
						public void onSuccess() {
							// refreshFrame runs one second after the image arrives. The view is
							// then shown, and the crop output temp.jpg written by the 190 picker
							// path is deleted.
							frame.postDelayed(new Runnable() {

								@Override
								public void run() {
									new PCollageFuns().refreshFrame(mainpanel,
											panel, frame, listItem, overlay,
											borderpanel);
									frame.setVisibility(View.VISIBLE);
									FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
									hideDialogProgress();
								}
							}, 1000);

							// Runs right away, before the delayed refresh, so the layer row's
							// thumbnail picks up the new drawable.
							adapterLayer.notifyDataSetChanged();
						}

						@Override
						public void onError() {
							hideDialogProgress();
						}
					});

		} catch (NullPointerException exception) {
			exception.printStackTrace();
		} catch (FileNotFoundException exception) {
			exception.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The popup is loaded up front so that SaveFileAsync can show it only when isLoaded() is
	 * already true.
	 */
	private void initAds() {
		adsPopup = new AdsPopup(IPhotoMakerFillFrames.this, null, false);
		adsPopup.load();

	}

	@Override
	protected void onResume() {
		// Picasso requests tagged with this activity are paused in onPause and resumed here.
		Picasso.with(this).resumeTag(this);

		super.onResume();
	}

	@Override
	protected void onPause() {
		Picasso.with(this).pauseTag(this);
		super.onPause();
	}

	/**
	 * isFirstLoadThisIMG limits the non-camera transform reset in addThisIMG to the first load.
	 * coutreload counts the measurement retries in addThisIMG's onSuccess.
	 */
	boolean isFIllFrames = false;
	boolean isFirstLoadThisIMG = false;
	int coutreload = 0;

	/**
	 * Binds views, builds the function bar from listFuntions and wires its click and long-click
	 * dispatch, the object bar dispatch, the base photo view and the layer-list toggle.
	 */
	public void init() {
		prbLoader = (NumberProgressBar) findViewById(R.id.prbLoader);
		btnSave = (Button) findViewById(R.id.btnSave);
		mainpanel = (FrameLayout) findViewById(R.id.mainpanelc);
		panel = (FrameLayout) findViewById(R.id.panelc);
		vfBottom = (ViewFlipper) this.findViewById(R.id.vflBottom);
		vfeManager = new VFEffects(this, vfBottom, 0);
		hlFuntion = (HListView) findViewById(R.id.listFuntion);
		hlObject = (HListView) findViewById(R.id.listObject);
		overlay = (ImageView) findViewById(R.id.overlaypanel);
		borderpanel = (ImageView) findViewById(R.id.borderpanel);
		btnPickFile = (Button) findViewById(R.id.btnPickFile);
		initView();
		hlFuntion.setAdapter(new AdapterF(this, listFuntions));

		hlFuntion
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
												   View view, int position, long id) {
						// Type 9 entries ignore long presses. Other entries call their listener's
						// onLongClick, or behave like a normal click when they have no listener.
						Object_HL objHL = listFuntions.get(position);
						hlObject.setEnabled(true);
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
		hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v,
									int position, long id) {
				// Dispatch on the Object_HL type: 3 opens the store page, 4 opens AppActivity, 5
				// shows the add-photo menu and 6 only calls the listener. Type 8 calls the
				// listener and then continues like a sticker category. All other types open their
				// object list if active, or show a Dialog_Setup_rewand first.
				final Object_HL objHL = listFuntions.get(position);
				hlObject.setEnabled(true);
				if (objHL.getType() != 9) {
					if (objHL.getType() == 3) {
						CommonStore.gotoDetailApp(IPhotoMakerFillFrames.this);
					} else if (objHL.getType() == 4) {
						Intent myIntent = new Intent(IPhotoMakerFillFrames.this,
								AppActivity.class);
						startActivity(myIntent);
					} else if (objHL.getType() == 5) {
						showQaPickImage(v);
					} else if (objHL.getType() == 6) {
						objHL.getReadyListener().onClick(v, objHL);
					} else {
						if (objHL.getType() == 8) {
							objHL.getReadyListener().onClick(v, objHL);
						}

						if (objHL.isActive()) {
							onItemStickerClick(objHL, v);
						} else {
							// The dialog is created once and reused, and a new ReadyListener is
							// set on each tap so the callbacks act on the item just tapped.
							// onRewand marks the item active, and onDialogClose opens it only if
							// that happened.
							if (dialog_Setup == null) {
								dialog_Setup = new Dialog_Setup_rewand(
										IPhotoMakerFillFrames.this);
							}
							dialog_Setup
									.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {

										@Override
										public void onRewand() {
											objHL.setActive(getBaseContext(), true);
										}

										@Override
										public void onDialogClose() {
											if (objHL.isActive()) {
												onItemStickerClick(objHL, v);
												((AdapterF) hlFuntion
														.getAdapter())
														.notifyDataSetChanged();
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
			@Override
			public void onItemClick(AdapterView<?> adapter, View v,
									int position, long id) {
				// Dispatch on the object adapter's type: 0 replaces the frame, and 10 opens a
				// store page for app-link items or adds a downloadable sticker. Type 1 adds a
				// sticker from a URL string, and 7, 12 and 8 defer to the category listener. Type
				// 2 opens the message editor, whose result becomes a bitmap layer.
				if (adapterObject.getType() == 0) {
					Object_Photo p = adapterObject.getItemPhoto(position);
					thisPhoto = p;
					setFrames(p, false);
				} else if (adapterObject.getType() == 10) {
					Object_Photo photo = adapterObject.getItemPhoto(position);
					Object_MenuApp app = null;
					String url = photo.getUrl();
					// App links are recognised by substring. With no app catalogue loaded, the raw
					// URL is passed on. Otherwise the catalogue's package name is used when it is
					// found, and the URL again when it is not.
					if (url.contains(ComonApp.APP_TATTOOC) || url.contains(ComonApp.APP_MEMEC)) {
						if (CommonStore.appCenter == null) {
							CommonStore.gotoDetailApp(IPhotoMakerFillFrames.this, url);
						} else {
							if (url.contains(ComonApp.APP_TATTOOC)) {
								app = CommonStore.appCenter.getTattooApp(IPhotoMakerFillFrames.this);
							} else if (url.contains(ComonApp.APP_MEMEC)) {
								app = CommonStore.appCenter.getMemeApp(IPhotoMakerFillFrames.this);
							}
							if (app != null) {
								CommonStore.gotoDetailApp(IPhotoMakerFillFrames.this, app.getPackageName());
							} else {
								CommonStore.gotoDetailApp(IPhotoMakerFillFrames.this, url);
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
							.onItemClick(v, position, adapterObject.getObjHLFuns());
				} else if (adapterObject.getType() == 12) {
					adapterObject.getObjHLFuns().getReadyListener()
							.onItemClick(v, position, adapterObject.getObjHLFuns());
				} else if (adapterObject.getType() == 8) {
					adapterObject.getObjHLFuns().getReadyListener()
							.onItemClick(v, position, adapterObject.getObjHLFuns());
				} else if (adapterObject.getType() == 2) {
					Object_SMS sms = adapterObject.getItemSms(position);
					// dialogMess is created once and its listener always adds the result through
					// addImageBitmap. The text categories' long-press handlers share the same
					// instance.
					if (dialogMess == null) {
						dialogMess = new Dialog_MessageCustome(
								IPhotoMakerFillFrames.this,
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
					dialogMess.setItem(sms);
				}
			}
		});

		// thisIMG goes into panel here but not into listItem; addThisIMG adds it to the list after
		// its first successful load.
		if (thisIMG == null) {
			thisIMG = new MyPhoto(this);
			thisIMG.setOnTouchListener(this);
			panel.addView(thisIMG);
		}
		btnSave.setOnClickListener(this);

		fileName = PCollageFuns.getfileName();

		// When checked, the layer list is hidden. onTouch reads the same state to decide whether
		// to hide and restore the list around a drag.
		tbHideLayer = (ToggleButton) findViewById(R.id.btnhidelayer);
		tbHideLayer
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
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
	 * isFrameSelected holds the layer row index whose drag handle is highlighted, or -1 when there
	 * is none; setFrames resets isReplace.
	 */
	int isFrameSelected = -1;
	boolean isReplace = false;

	/**
	 * Shows the object bar (flipper child 1) with the category's items, reusing one AdapterO. The
	 * scroll listener stores the first visible position back into the Object_HL, and the posted
	 * setSelection restores it, so each category reopens where it was left. The post waits until
	 * the list holds the new items.
	 */
	private void onItemStickerClick(final Object_HL objHL, final View v) {
		tabSelected = objHL.getName();
		vfeManager.nextView(1);
		if (adapterObject == null) {
			adapterObject = new AdapterO(this);
			hlObject.setAdapter(adapterObject);
			adapterObject.setList(objHL);
		} else {
			adapterObject.setList(objHL);
		}
		adapterObject.setBg(-111);

		if (objHL.getReadyListener() != null) {
			objHL.getReadyListener().onClick(v, objHL);
		}

		hlObject.post(new Runnable() {
			@Override
			public void run() {
				hlObject.setSelection(objHL.getSelectIndex());
			}
		});
		hlObject.setOnScrollListener(new AbsHListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsHListView view, int scrollState) {
				objHL.setSelectIndex(hlObject.getFirstVisiblePosition());
			}

			@Override
			public void onScroll(AbsHListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * One-argument form for view click handlers; it picks a photo for the base image (request
	 * offset 0).
	 */
	public void pickFromFileClick(View v) {
		pickFromFileClick(v, false);
	}

	/**
	 * Picks a photo by the method stored in the preference (default 170): 180 uses a GET_CONTENT
	 * chooser, 190 uses ACTION_PICK with a crop written to temp.jpg, and anything else uses
	 * PickPhotoByMS. isAddnewPhoto forces 190 and adds 1 to the request code, so odd codes become
	 * extra layers and even codes the base photo. Adding a layer, for example, sends 191.
	 */
	public void pickFromFileClick(View v, boolean isAddnewPhoto) {
		int m = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
		int req = isAddnewPhoto ? 1 : 0;
		if (isAddnewPhoto) {
			m = 190;
		}
		if (m == 180) {
			try {
				// chon anh khac
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(
						Intent.createChooser(intent, "Pick photo using"), 180
								+ req);
			} catch (ActivityNotFoundException ne) {
				// If the chooser cannot start, the fallback picker runs now and the preference
				// becomes 170+req, so later calls skip this method. A stored 171 also lands in the
				// final else.
				MainActivityFuns.PickPhotoByMS(this, req);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + req);
			} catch (Exception ne) {
				MainActivityFuns.PickPhotoByMS(this, req);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + req);
			}
		} else // chon kieu trung voi request code
		if (m == 190) {
			try {
				Intent Object_PhotoPickerIntent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				Object_PhotoPickerIntent.setType("image/*");
				// The crop output goes to a fresh temp.jpg under SDCARD_TEMP_FILE.
				// onActivityResult for 190 and 191 reads that file, not the returned data.
				Object_PhotoPickerIntent.putExtra("crop", "true");
				FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
				File file = new File(ComonApp.SDCARD_TEMP_FILE);
				file.mkdir();
				File file2 = new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg");
				file2.createNewFile();
				Object_PhotoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(file2));
				Object_PhotoPickerIntent.putExtra("outputFormat",
						Bitmap.CompressFormat.JPEG);
				startActivityForResult(Object_PhotoPickerIntent, 190 + req);
			} catch (ActivityNotFoundException ne) {
				MainActivityFuns.PickPhotoByMS(this, req);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + req);
			} catch (Exception ne) {
				MainActivityFuns.PickPhotoByMS(this, req);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + req);
			}
		} else {
			MainActivityFuns.PickPhotoByMS(this, req);

		}
	}

	/**
	 * Drops the layer references so the views and their bitmaps can be collected; System.gc is
	 * only a request to the runtime.
	 */
	@Override
	protected void onDestroy() {
		listItem.clear();
		thisPhoto = null;
		curentImg = null;
		System.gc();
		super.onDestroy();
	}

	public void setIsSave(boolean b) {
		isSave = b;
	}

	/**
	 * x is the horizontal offset that centres a landscape photo; addThisIMG sets it and its
	 * delayed runnables use it. When isX is true, that centring is skipped.
	 */
	int x = 0;

	boolean isX = false;

	/**
	 * Loads a URI into thisIMG, sized like the frame when one exists. Landscape photos take the
	 * screen height minus the bottom bar, capped at 1440, and are shifted left by half the
	 * overflow. Portrait photos take the screen width, also capped. Example: on a 1080x1920 screen
	 * with a 200 px bar, a 4000x3000 photo gets h=1440, w=1920, x=(1920-1080)/2=420, so focus X
	 * becomes -420.
	 */
	public void addThisIMG(Uri uri, boolean isCamera) {
		if (uri == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
		} else {

			try {
				if (thisIMG == null) {
					thisIMG = new MyPhoto(this);
					thisIMG.setOnTouchListener(this);
					panel.addView(thisIMG);
				}
				if (thisIMG.getVisibility() != View.VISIBLE) {
					thisIMG.setVisibility(View.VISIBLE);
				}
				FrameLayout.LayoutParams viewParams;
				// If frame has not been measured yet, this yields a 0x0 view; onSuccess retries
				// while thisIMG still measures 0 wide.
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
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(cr.openInputStream(uri), null,
						options);
				int imageHeight = options.outHeight;
				int imageWidth = options.outWidth;
				int max = 1440;
				int w;
				int h;

				// rotate stays 0, so Picasso applies no rotation.
				int rotate = 0;

				if (imageWidth > imageHeight) {
					h = screen_h
							- getResources().getDimensionPixelOffset(
							R.dimen.heightBottomBar);
					h = h >= max ? max : h;
					w = (int) (imageWidth * ((float) h / (float) imageHeight));
					x = (w - screen_w) / 2;
				} else {
					w = screen_w >= max ? max : screen_w;
					h = (int) (imageHeight * ((float) w / (float) imageWidth));
					isX = true;

				}

				// skipMemoryCache keeps this full-size photo out of Picasso's memory cache.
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
									// The guard prevents duplicates, because this callback runs
									// again on every retry.
									if (!listItem.contains(thisIMG)) {
										listItem.add(thisIMG);
									}
									curentImg = thisIMG;
									if (adapterLayer != null) {
										adapterLayer.notifyDataSetChanged();
									}
									// For landscape loads the offset is applied twice, at 300 ms
									// and 500 ms, and the second run clears x. Each run resets
									// scale and rotation to neutral and translates by -x.
									if (!isX) {
										thisIMG.postDelayed(new Runnable() {

													public void run() {
														thisIMG.setImageMatrix(thisIMG.getmMatrix());
														thisIMG.setmFocusX(0 - x);
														thisIMG.setmFocusY(0);
														thisIMG.setmScaleFactor(1);
														thisIMG.setmRotationDegrees(0);

														thisIMG.getmMatrix()
																.postTranslate(
																		thisIMG.getmFocusX(),
																		thisIMG.getmFocusY());
													}
												},
												300
										);
										thisIMG.postDelayed(new Runnable() {

													public void run() {
														thisIMG.setImageMatrix(thisIMG.getmMatrix());
														thisIMG.setmFocusX(0 - x);
														thisIMG.setmFocusY(0);
														thisIMG.setmScaleFactor(1);
														thisIMG.setmRotationDegrees(0);

														thisIMG.getmMatrix()
																.postTranslate(
																		thisIMG.getmFocusX(),
																		thisIMG.getmFocusY());
														x = 0;
													}
												},
												500
										);
									}

									// retry a few times while the view has not been measured yet
									if (coutreload <= 3
											&& thisIMG.getMeasuredWidth() == 0) {
										// Retries are treated as portrait, so they skip the
										// delayed centring. The check passes at counts 0 through
										// 3, which allows at most four reloads.
										isX = true;
										addThisIMG(uri, isCamera);
										coutreload++;
									}
								}
							}

							@Override
							public void onError() {

							}

						});

				// Camera results reset thisIMG's transform, then rebuild curentImg's matrix from
				// its fields using the same steps as onTouch.
				if (isCamera) {
					thisIMG.setmFocusX(0);
					thisIMG.setmFocusY(0);
					thisIMG.setmScaleFactor(1);
					thisIMG.setmRotationDegrees(0);
					thisIMG.getmMatrix().reset();

					Drawable d = null;
					try {
						d = curentImg.getDrawable();
					} catch (NullPointerException e2) {
					}

					if (d != null) {
						float scaledImageCenterX = d.getIntrinsicWidth()
								* curentImg.getmScaleFactor()
								/ d.getIntrinsicWidth();
						float scaledImageCenterY = d.getIntrinsicHeight()
								* curentImg.getmScaleFactor()
								/ d.getIntrinsicHeight();
						curentImg.getmMatrix().reset();
						curentImg.getmMatrix().postScale(
								curentImg.getmScaleFactor(),
								curentImg.getmScaleFactor());
						curentImg.getmMatrix().postRotate(
								curentImg.getmRotationDegrees(),
								scaledImageCenterX, scaledImageCenterY);
						curentImg.getmMatrix().postTranslate(
								curentImg.getmFocusX() - scaledImageCenterX,
								curentImg.getmFocusY() - scaledImageCenterY);
						curentImg.setImageMatrix(curentImg.getmMatrix());
					}
				} else {
					// Other sources reset the transform only on the first load, so later
					// replacements keep the user's position and scale.
					if (!isFirstLoadThisIMG) {
						thisIMG.setImageMatrix(thisIMG.getmMatrix());
						thisIMG.setmFocusX(0);
						thisIMG.setmFocusY(0);
						thisIMG.setmScaleFactor(1);
						thisIMG.setmRotationDegrees(0);
						isFirstLoadThisIMG = true;
						thisIMG.getmMatrix().postTranslate(
								thisIMG.getmFocusX(), thisIMG.getmFocusY());
					}
				}
				setIsSave(false);
			} catch (NullPointerException exception) {
				Toast.makeText(getBaseContext(),
						"NullPointerException", Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError e) {
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError,
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Adds a bitmap from a dialog or the picker as a new top layer and makes it curentImg. Its
	 * matrix starts from the view's own scale and focus values. Its size matches the frame's
	 * current width and height, or fills the panel when there is no frame. The layer toggle is
	 * shown once a layer exists.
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
				img.setOnTouchListener(this);
				img.getmMatrix().postScale(img.getmScaleFactor(),
						img.getmScaleFactor());
				img.getmMatrix().postTranslate(img.getmFocusX(),
						img.getmFocusY());
				img.setImageMatrix(img.getmMatrix());

				if (frame != null) {
					FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
							frame.getWidth(), frame.getHeight());
					img.setLayoutParams(viewParams);
				} else {
					FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.FILL_PARENT,
							FrameLayout.LayoutParams.FILL_PARENT);
					img.setLayoutParams(viewParams);
				}
				curentImg = img;

				adapterLayer.notifyDataSetChanged();
				listItem.add(img);
				panel.addView(img);
				setIsSave(false);
				if (tbHideLayer.getVisibility() != View.VISIBLE) {
					tbHideLayer.setVisibility(View.VISIBLE);
				}
			} catch (NullPointerException exception) {
				Toast.makeText(getBaseContext(),
						"NullPointerException", Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError e) {
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError,
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same steps as addImageBitmap for a drawable resource, but without the null check or
	 * exception handling.
	 */
	public void addImageRes(int res) {
		MyPhoto img = new MyPhoto(getBaseContext());
		img.setImageResource(res);
		img.setScaleType(ImageView.ScaleType.MATRIX);
		img.setOnTouchListener(this);
		img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
		img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
		img.setImageMatrix(img.getmMatrix());

		listItem.add(img);
		panel.addView(img);

		if (frame != null) {
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					frame.getWidth(), frame.getHeight());
			img.setLayoutParams(viewParams);
		} else {
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);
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
	 * Adds a downloadable sticker. The view is placed at once so the placeholder shows, then
	 * Picasso fills it with centerInside within a square a third of the screen wide (360x360 on a
	 * 1080 screen). Asset URLs load as given; other URLs switch to the alternate getter once
	 * SeverUSE is 2 or more.
	 */
	public void addImageURLPHOTO(final Object_Photo photo) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(this);
			img.getmMatrix().postScale(img.getmScaleFactor(),
					img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());
			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);
				img.setLayoutParams(viewParams);
			}
			panel.addView(img);
			listItem.add(img);
			String url = photo.getUrlFull();
			if (url.contains("android_asset")) {
			} else {
				if (ComonApp.SeverUSE >= 2) {
					url = photo.getUrlFullAT();
				}
			}

			Picasso.with(getBaseContext()).load(url).priority(Picasso.Priority.HIGH)

					.error(R.drawable.ic_launcher)
					.placeholder(R.drawable.progress_animation2)
					.resize(screen_w / 3, screen_w / 3).centerInside()
					.into(img, new Callback() {

								@Override
								public void onSuccess() {
									// The layer may be deleted while it loads, so only a view
									// still in listItem is selected and animated.
									if (listItem.contains(img)) {
										curentImg = img;
										if (adapterLayer != null) {
											adapterLayer.notifyDataSetChanged();
										}
										img.startAnimation(AnimationUtils
												.loadAnimation(
														getBaseContext(),
														R.anim.scale_in2));
										if (tbHideLayer.getVisibility() != View.VISIBLE) {
											tbHideLayer
													.setVisibility(View.VISIBLE);
										}
									}
								}

								@Override
								public void onError() {
									// On failure the view is moved to the top by removing and
									// re-adding it, and the shared error counter is increased.
									// When the counter reaches exactly 3, all later loads switch
									// to the alternate server and a toast appears. The alternate
									// thumbnail is then tried.
									Picasso.with(getBaseContext())
											.cancelRequest(img);
									try {
										listItem.remove(img);
										panel.removeView(img);
									} catch (Exception e) {
									}
									panel.addView(img);
									listItem.add(img);
									ComonApp.CountLoadImgError++;
									if (ComonApp.CountLoadImgError == 3) {
										ComonApp.SeverUSE = 2;
										Toast.makeText(
												getBaseContext(),
												"Server Maintenance, Switch to Server ATSystem",
												Toast.LENGTH_LONG).show();
									}
									Picasso.with(getBaseContext()).load(
											photo.getUrlThumlAT())
											.priority(Picasso.Priority.HIGH)
											.placeholder(
													R.drawable.progress_animation2)
											.resize(screen_w / 3,
													screen_w / 3).centerInside()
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
							}
					);
		} catch (OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e1) {
				}
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e1) {
				}
			}
		}
	}

	/**
	 * Variant that takes a caller-given square size and never switches servers. If the alternate
	 * thumbnail also fails, the view is removed from both panel and listItem.
	 */
	public void addImageURLPHOTO_Size(final Object_Photo photo, final int size) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(this);
			img.getmMatrix().postScale(img.getmScaleFactor(),
					img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());
			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);
				img.setLayoutParams(viewParams);
			}
			panel.addView(img);
			listItem.add(img);
			Picasso.with(getBaseContext()).load(photo.getUrlFull())
					.priority(Picasso.Priority.HIGH)
					.error(R.drawable.ic_launcher)
					.placeholder(R.drawable.progress_animation2).resize(size, size)
					.centerInside().into(img, new Callback() {

								@Override
								public void onSuccess() {
									if (listItem.contains(img)) {
										curentImg = img;
										if (adapterLayer != null) {
											adapterLayer.notifyDataSetChanged();
										}
										img.startAnimation(AnimationUtils
												.loadAnimation(
														getBaseContext(),
														R.anim.scale_in2));
										if (tbHideLayer.getVisibility() != View.VISIBLE) {
											tbHideLayer
													.setVisibility(View.VISIBLE);
										}
									}
								}

								@Override
								public void onError() {
									Picasso.with(getBaseContext()).cancelRequest(img);
									try {
										listItem.remove(img);
										panel.removeView(img);
									} catch (Exception e) {
									}
									panel.addView(img);
									listItem.add(img);
									Picasso.with(getBaseContext()).load(photo.getUrlThumlAT()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.progress_animation2).resize(size, size).centerInside().into(img, new Callback() {

										@Override
										public void onSuccess() {
											if (listItem.contains(img)) {
												img.startAnimation(AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.scale_in2));
												curentImg = img;
												if (adapterLayer != null) {
													adapterLayer.notifyDataSetChanged();
												}
												setIsSave(false);
												if (tbHideLayer.getVisibility() != View.VISIBLE) {
													tbHideLayer.setVisibility(View.VISIBLE);
												}
											}
										}

										@Override
										public void onError() {
											Picasso.with(getBaseContext()).cancelRequest(img);
											try {
												panel.removeView(img);
												listItem.remove(img);
											} catch (Exception e) {
											}
										}
									});
								}
							}
					);
		} catch (OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e1) {
				}
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e1) {
				}
			}
		}
	}

	/**
	 * Loads a plain URL string as a sticker. Unlike the other URL adders, the view joins listItem
	 * only in onSuccess, while panel receives it at once.
	 */
	public void addImageURL(final String url) {
		final MyPhoto img = new MyPhoto(getBaseContext());
		try {
			img.setScaleType(ImageView.ScaleType.MATRIX);
			img.setOnTouchListener(this);
			img.getmMatrix().postScale(img.getmScaleFactor(),
					img.getmScaleFactor());
			img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
			img.setImageMatrix(img.getmMatrix());
			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);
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
									img.startAnimation(AnimationUtils
											.loadAnimation(getBaseContext(),
													R.anim.scale_in2));
									if (tbHideLayer.getVisibility() != View.VISIBLE) {
										tbHideLayer.setVisibility(View.VISIBLE);
									}
								}

								@Override
								public void onError() {
								}
							}
					);
			// isSave is cleared as soon as the request starts, not when it finishes.
			setIsSave(false);
		} catch (OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e1) {
				}
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), R.string.getphotofail,
					Toast.LENGTH_LONG).show();
			if (img != null) {
				try {
					listItem.remove(img);
					panel.removeView(img);
				} catch (Exception e1) {
				}
			}
		}
	}

	AdsPopup adsPopup;

	/**
	 * Feeds each event to the scale, rotate and move detectors, whose listeners edit curentImg's
	 * fields, then rebuilds curentImg's matrix: reset, scale, rotate about a pivot, and translate
	 * by focus minus pivot. Because each intrinsic size is multiplied and then divided by itself,
	 * both pivot coordinates equal the scale factor; a scale of 2, for example, gives a pivot of
	 * (2,2).
	 */
	@Override
	@SuppressLint("NewApi")
	public boolean onTouch(View v, MotionEvent event) {
		try {
			mScaleDetector.onTouchEvent(event);
			mRotateDetector.onTouchEvent(event);
			mMoveDetector.onTouchEvent(event);

			// rebuild the selected image's matrix from its scale, rotation and focus
			if (curentImg != null) {
				Drawable d = curentImg.getDrawable();

				if (d != null) {
					float scaledImageCenterX = d.getIntrinsicWidth()
							* curentImg.getmScaleFactor()
							/ d.getIntrinsicWidth();
					float scaledImageCenterY = d.getIntrinsicHeight()
							* curentImg.getmScaleFactor()
							/ d.getIntrinsicHeight();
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
					setIsSave(false);
				}
			}
			// getAction is not masked, so multi-touch pointer events carry a pointer index in
			// their value. They fall into default and return false, after the detectors have
			// already seen them.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					// While a finger is down, other layers are dimmed to half alpha and the
					// buttons and layer list are hidden; the list is touched only if the toggle
					// has not hidden it already. ACTION_UP restores everything. View.setAlpha
					// needs API 11.
					if (Build.VERSION.SDK_INT >= 11) {
						for (View i : listItem) {
							if (i != curentImg)
								i.setAlpha(0.5f);
						}
					}
					if (!tbHideLayer.isChecked()) {
						lvLayers.setVisibility(View.GONE);
						tbHideLayer.setVisibility(View.GONE);
					}
					btnSave.setVisibility(View.GONE);
					btnPickFile.setVisibility(View.GONE);
					break;
				}
				case MotionEvent.ACTION_UP: {
					if (Build.VERSION.SDK_INT >= 11) {
						for (View i : listItem) {
							i.setAlpha(1f);
						}
					}
					if (!tbHideLayer.isChecked()) {
						lvLayers.setVisibility(View.VISIBLE);
						tbHideLayer.setVisibility(View.VISIBLE);
					}
					btnSave.setVisibility(View.VISIBLE);
					btnPickFile.setVisibility(View.VISIBLE);
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					break;
				}
				default: {
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Creates the layer list adapter over listItem, and a drop handler that reorders listItem and
	 * rebuilds panel's children to match.
	 */
	public void initLayoutView() {
		lvLayers = (DragSortListView) findViewById(R.id.lv);
		adapterLayer = new LayerAdapter(getBaseContext());
		lvLayers.setAdapter(adapterLayer);
		lvLayers.setDropListener(new DragSortListView.DropListener() {
			@Override
			public void drop(int from, int to) {
				// in fill-frames mode the layer at index 0 cannot be moved
				if (!isFIllFrames || (from != 0 && to != 0)) {
					// Moving an item to a lower index (from > to) shifts the items in between one
					// slot up; for example, [A,B,C,D] with from 3 and to 1 becomes [A,D,B,C].
					if (from > to) {
						View f = listItem.get(from);
						for (int i = from - 1; i >= to; i--) {
							View v = listItem.get(i);
							listItem.set(i + 1, v);
						}
						listItem.set(to, f);
						// MyPhoto children are removed in posted runnables from the last child
						// down to the target index. Going highest first keeps the lower indices
						// valid. Children of other types are kept.
						for (int i = panel.getChildCount() - 1; i >= to; i--) {
							final int a = i;
							panel.post(new Runnable() {
								@Override
								public void run() {
									if (panel.getChildAt(a) instanceof MyPhoto) {
										panel.removeView(panel.getChildAt(a));
									}
								}
							});
						}
						// This outer runnable is posted after the removals, so they run first. It
						// then posts one add per list item from the target index on, appending
						// them in the new order. addView throws for a view that still has a
						// parent, and the catch leaves such a view where it is.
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
						// The moved view becomes the only touchable MyPhoto and the selection, and
						// the adapter redraws to show its highlighted handle.
						if (f instanceof MyPhoto) {
							for (View v : listItem) {
								if (v instanceof MyPhoto) {
									v.setClickable(false);
									v.setOnTouchListener(null);
								}
							}
							try {
								f.setClickable(true);
								f.setOnTouchListener(IPhotoMakerFillFrames.this);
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
									if (panel.getChildAt(a) instanceof MyPhoto) {
										panel.removeView(panel.getChildAt(a));
									}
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
							for (View v : listItem) {
								if (v instanceof MyPhoto) {
									v.setClickable(false);
									v.setOnTouchListener(null);
								}
							}
							try {
								f.setClickable(true);
								f.setOnTouchListener(IPhotoMakerFillFrames.this);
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
			}
		});
	}

	/**
	 * Index of the applied effect overlay in its list, or -1 when none is applied; tapping the
	 * same index again turns it off.
	 */
	public int overlayThis = -1;

	/**
	 * Popup with camera (action 1) and file (action 2). The file choice passes isAddnewPhoto true,
	 * so its result arrives as code 191 and is added as an extra layer.
	 */
	public void showQaPickImage(View v) {
		QuickAction qaRetake = new QuickAction(IPhotoMakerFillFrames.this,
				1, 1);
		ActionItem item1 = new ActionItem(
				1,
				R.string.PickFromCamera,
				R.drawable.ico_camera
		);
		ActionItem item2 = new ActionItem(
				2,
				R.string.PickFromFile,
				R.drawable.ico_file
		);
		qaRetake.setMessage(R.string.SelectyourPhoto);
		qaRetake.addActionItem(item1);
		qaRetake.addActionItem(item2);
		qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				if (actionId == 1) {
					onCheckPermission_CameraMini();
				} else {
					pickFromFileClick(null, true);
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
	 * On API 23 and later, camera permission is requested with code 5, and
	 * onRequestPermissionsResult opens the camera once it is granted.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_CameraMini() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				haveGrand_CameraMini();
			} else {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 5);
			}
		} else {
			haveGrand_CameraMini();
		}
	}

	/**
	 * The capture is written to Android/temp/temp.jpg on external storage, and that URI is
	 * recorded in mImageCaptureUri for the PICK_FROM_CAMERA result to decode.
	 */
	private void haveGrand_CameraMini() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file2 = new File(Environment.getExternalStorageDirectory()
				.toString() + "/Android/");
		file2.mkdirs();
		File file3 = new File(Environment.getExternalStorageDirectory()
				.toString() + "/Android/temp/");
		file3.mkdirs();
		mImageCaptureUri = Uri.fromFile(new File(
				Environment.getExternalStorageDirectory(),
				"Android/temp/temp.jpg"));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		intent.putExtra("return-data", true);
		try {
			startActivityForResult(intent, PICK_FROM_CAMERA);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only RESULT_OK results go on. Even codes (170, 180, 190) load the base photo, or the frame
	 * in fill-frames mode. Odd codes and the camera decode a bitmap in ImageFileAsync(1) for the
	 * picker dialog, and it is then added as a layer.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 0)
			return;
		if (resultCode != RESULT_OK)
			return;
		String single_path = "";
		switch (requestCode) {
			case PICK_FROM_CAMERA:
				new ImageFileAsync(1).execute(0);
				break;
			case 170:
				if (data != null) {
					single_path = data
							.getStringExtra("single_path");
					if (single_path == null || single_path.equals("")) {
						mImageCaptureUri = data.getData();
					} else {
						mImageCaptureUri = Uri.parse("file://" + single_path);
					}
					if (!isFIllFrames) {
						new ImageFileAsync(0).execute(0);
					} else {
						loadFrames();
					}

				}
				break;
			case 171:
				if (data != null) {
					single_path = data
							.getStringExtra("single_path");
					if (single_path == null || single_path.equals("")) {
						mImageCaptureUri = data.getData();
					} else {
						mImageCaptureUri = Uri.parse("file://" + single_path);
					}
					new ImageFileAsync(1).execute(0);
				}
				break;
			case 180:
				if (data != null) {
					mImageCaptureUri = data.getData();
				} else {
					Toast.makeText(getBaseContext(),
							"Cannot use this image, Please try agian.",
							Toast.LENGTH_LONG).show();
				}
				// This is reached even when data was null, so loading then uses whatever
				// mImageCaptureUri held before.
				if (!isFIllFrames) {
					new ImageFileAsync(0).execute(0);
				} else {
					loadFrames();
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
				new ImageFileAsync(1).execute(0);
				break;
			case 190:
				// The crop output file is read only while external storage is mounted; otherwise
				// the result is dropped.
				if (Environment.getExternalStorageState().equals("mounted")) {
					File file = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(file);
					if (!isFIllFrames) {
						new ImageFileAsync(0).execute(0);
					} else {
						loadFrames();
					}

				}

				break;
			case 191:
				if (Environment.getExternalStorageState().equals("mounted")) {
					File file = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(file);
					new ImageFileAsync(1).execute(0);
				}
				break;
		}
	}

	/**
	 * Multiplies the selected layer's scale by the pinch step and clamps it to 0.1..10; for
	 * example, 8 x 1.5 = 12 becomes 10. With no selection, the exception is caught and the gesture
	 * is ignored.
	 */
	public class ScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			try {
				float mScaleFactor = curentImg.getmScaleFactor();
				mScaleFactor *= detector.getScaleFactor();
				mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

				curentImg.setmScaleFactor(mScaleFactor);
			} catch (Exception ex) {

			}
			return true;
		}
	}

	/**
	 * Adds the detector's focus delta to the selected layer's focus point, which onTouch turns
	 * into the translation.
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
			} catch (NullPointerException exception) {
			}

			return true;
		}
	}

	/**
	 * The detector's rotation delta is subtracted, so the layer turns with the opposite sign to
	 * the detector's angle.
	 */
	public class RotateListener extends
			RotateGesture.SimpleOnRotateGestureListener {
		@Override
		public boolean onRotate(RotateGesture detector) {
			try {
				float mRotationDegrees = curentImg.getmRotationDegrees();
				mRotationDegrees -= detector.getRotationDegreesDelta();
				curentImg.setmRotationDegrees(mRotationDegrees);
			} catch (Exception ex) {
			}
			return true;
		}
	}

	/**
	 * Saves the composed picture. A progress dialog and a frame refresh run first on the main
	 * thread, then a 1.4 s wait, capture and write happen in the background. Afterwards the result
	 * screen opens, or an error toast is shown.
	 */
	class SaveFileAsync extends AsyncTask<Integer, Integer, Uri> {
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
				// The pause lets the refreshFrame started in onPreExecute take effect before the
				// panel is captured; the dialog time of 1500 ms covers it.
				Thread.sleep(1400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// combinProgress draws views, so it is handed to PCollageFuns.captureOnUiThread as a
			// Callable rather than called from this background thread.
			Bitmap bitmap = PCollageFuns.captureOnUiThread(IPhotoMakerFillFrames.this, new Callable<Bitmap>() {
				@Override
				public Bitmap call() {
					return combinProgress();
				}
			});
			Uri uriImage = null;
			// A failed capture gives a null URI, which onPostExecute reports as a save error.
			if (bitmap != null) {
				uriImage = new PCollageFuns().saveToSdCard(
						IPhotoMakerFillFrames.this,
						ComonApp.getPathToSave(getBaseContext()),
						ComonApp.getPathShort(getBaseContext()),
						fileName, bitmap, null);
			}
			return uriImage;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(final Uri uri) {
			hideDialogProgress();
			if (uri != null) {
				setIsSave(true);
				// If the ad is ready, the result screen opens only after the ad is closed;
				// otherwise it opens at once.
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
									IPhotoMakerFillFrames.this, uri.getPath());
						}
					});
				} else {
					StartResuitActivity.start(IPhotoMakerFillFrames.this,
							uri.getPath());
				}
			} else {
				setIsSave(false);
				// One of two messages is picked at random; both carry the same error code.
				Random r = new Random();
				switch (r.nextInt(2)) {
					case 0:
						Toast.makeText(
								getBaseContext(),
								getString(R.string.savefail) + " Error Code: 101",
								Toast.LENGTH_LONG).show();
						break;

					default:
						Toast.makeText(getBaseContext(),
								getString(R.string.savephotofail)
										+ " Error Code: 101", Toast.LENGTH_LONG)
								.show();
						break;
				}

			}
		}
	}

	/**
	 * Mode 0 adds mImageCaptureUri as the base photo. Mode 1 decodes it off the main thread and
	 * offers it in Dialog_PickerImage before adding it as a layer. Mode 2 adds it as a camera
	 * photo and saves at once. Only mode 1 does any work in doInBackground.
	 */
	class ImageFileAsync extends AsyncTask<Integer, Integer, Bitmap> {
		private int mode = 0;

		public ImageFileAsync(int m) {
			mode = m;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Bitmap doInBackground(Integer... id) {
			if (mode == 1) {
				return new PCollageFuns().getPhotoFromURI2(
						IPhotoMakerFillFrames.this, mImageCaptureUri, true, 2);
			}

			return null;
		}

		protected void onProgressUpdate(Integer progress) {
		}

		@Override
		protected void onPostExecute(final Bitmap bm) {
			if (mode == 0) {
				addThisIMG(mImageCaptureUri, false);
			} else if (mode == 1) {
				if (bm != null) {
					new Dialog_PickerImage(IPhotoMakerFillFrames.this, bm,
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
				addThisIMG(mImageCaptureUri, true);
				onSave(fileName, true);
			}
			// Every mode ends by closing the progress dialog and calling the subclass hook.
			hideDialogProgress();
			initLoadingPhotoChoiceDone();
		}
	}

	/**
	 * Builds one row per entry in listItem, in the same order. Each row shows a 70x70 thumbnail
	 * and a drag handle, which is hidden and disabled for the frame so it cannot be dragged. An
	 * edit button opens setQaMenu, and tapping a thumbnail selects that layer.
	 */
	public class LayerAdapter extends BaseAdapter {
		public ViewHolder mViewHolder;
		public LayoutInflater mInflater = null;

		public LayerAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return listItem.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Row index of the selected layer, updated as rows are drawn or tapped; the delete action
		 * compares against it to choose a new selection.
		 */
		int index_StickerSelected = 0;

		@Override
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
			final View v = listItem.get(position);
			// ScaleImageView is passed to Picasso's into(ImageView) elsewhere, so it is an
			// ImageView too and has to be tested before the general branch.
			if (v instanceof ScaleImageView) {
				mViewHolder.drag_handle.setVisibility(View.INVISIBLE);
				mViewHolder.drag_handle.setEnabled(false);
				try {
					// Thumbnails need a BitmapDrawable. Any other drawable, or a missing one,
					// throws, and the row keeps whatever image the recycled view already had.
					Bitmap newBitmap = Bitmap.createScaledBitmap(
							((BitmapDrawable) ((ImageView) v).getDrawable())
									.getBitmap(), 70, 70, false);
					if (mViewHolder.imgImage != null) {
						mViewHolder.imgImage.setImageBitmap(newBitmap);
						mViewHolder.imgImage.setVisibility(View.VISIBLE);
					}

				} catch (NullPointerException e) {
				} catch (ClassCastException e) {
				} catch (Exception e) {
				}
			} else if (v instanceof ImageView) {
				mViewHolder.drag_handle.setVisibility(View.VISIBLE);
				mViewHolder.drag_handle.setEnabled(true);
				try {
					Bitmap newBitmap = Bitmap.createScaledBitmap(
							((BitmapDrawable) ((ImageView) v).getDrawable())
									.getBitmap(), 70, 70, false);
					if (mViewHolder.imgImage != null) {
						mViewHolder.imgImage.setImageBitmap(newBitmap);
						mViewHolder.imgImage.setVisibility(View.VISIBLE);
					}
				} catch (NullPointerException e) {
				} catch (ClassCastException e) {
				} catch (Exception e) {
				}
			}
			// The handle is highlighted for a selected frame row or for the current image.
			if (isFrameSelected == position) {
				mViewHolder.drag_handle
						.setBackgroundResource(R.drawable.ico_hand_pes);
			} else if (v == curentImg) {
				index_StickerSelected = position;
				mViewHolder.drag_handle
						.setBackgroundResource(R.drawable.ico_hand_pes);
			} else {
				mViewHolder.drag_handle
						.setBackgroundResource(R.drawable.ico_hand_def);
			}

			if (mViewHolder.imgImage != null) {
				mViewHolder.imgImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v2) {
						try {
							index_StickerSelected = position;
							// Touch is removed from every layer and given back only to the tapped
							// MyPhoto, so gestures cannot reach other layers. Tapping the frame
							// marks row 0 as selected instead.
							for (View v : listItem) {
								v.setClickable(false);
								v.setOnTouchListener(null);
							}
							try {
								if (listItem.get(position) instanceof MyPhoto) {
									listItem.get(position).setClickable(true);
									listItem.get(position).setOnTouchListener(
											IPhotoMakerFillFrames.this);
									curentImg = (MyPhoto) listItem.get(position);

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

					@Override
					public void onClick(View v2) {
						// The frame row's menu has no Delete item.
						if (v instanceof ScaleImageView) {
							setQaMenu(v2, v, false);
						} else {
							setQaMenu(v2, v, true);
						}

					}
				});
			}

			return convertView;
		}

		/**
		 * Action ids are 5 rotate, 4 flip vertical, 3 flip horizontal and 2 delete; delete is
		 * added only when canDelete is true.
		 */
		public void setQaMenu(View v2, final View viewItem,
							  final Boolean canDelete) {
			QuickAction qaRetake = new QuickAction(IPhotoMakerFillFrames.this,
					1, 1);
			ActionItem item3 = new ActionItem(
					4,
					R.string.FlipVertical,
					R.drawable.ico_flip_vertical
			);
			ActionItem item4 = new ActionItem(
					3,
					R.string.FlipHorizontal,
					R.drawable.ico_flip_horizontal
			);
			ActionItem item2 = new ActionItem(
					2,
					R.string.Delete,
					R.drawable.ico_delete
			);
			ActionItem item5 = new ActionItem(
					5,
					R.string.Rotate,
					R.drawable.ico_rotate
			);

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
				@Override
				public void onItemClick(final QuickAction source, int pos,
										int actionId) {
					try {
						if (actionId == 2) {
							// After a delete, the selection moves only if the deleted layer was
							// selected. The item now at the same index takes over, or the previous
							// one if the last item was removed; deleting index 2 of 3, for
							// example, selects index 1.
							int viewIndex = listItem.indexOf(viewItem);
							listItem.remove(viewItem);
							panel.removeView(viewItem);

							if (index_StickerSelected == viewIndex) {
								if (listItem.size() > 0) {
									if (viewIndex == listItem.size()) {
										viewIndex = viewIndex - 1;
									}
									listItem.get(viewIndex).setClickable(true);
									listItem.get(viewIndex).setOnTouchListener(
											IPhotoMakerFillFrames.this);
									try {
										if (listItem.get(viewIndex) instanceof MyPhoto) {
											curentImg = (MyPhoto) listItem.get(viewIndex);
										}
									} catch (ClassCastException e) {
										if (listItem.size() > 0) {
											if (listItem.get(0) instanceof MyPhoto) {
												try {
													if (listItem.get(0) instanceof MyPhoto) {
														curentImg = (MyPhoto) listItem.get(0);
													}
												} catch (ClassCastException e2) {
												}
											}
										}
									}
								}
							}
							adapterLayer.notifyDataSetChanged();
							setIsSave(false);
						} else if (actionId == 4
								|| actionId == 3) {
							// PCollageFuns.flip receives type 1 for vertical (id 4) and type 2 for
							// horizontal (id 3).
							int type = 2;
							if (actionId == 4) {
								type = 1;
							}
							try {
								Bitmap b = null;
								if (viewItem instanceof ScaleImageView) {
									b = ((BitmapDrawable) ((ScaleImageView) viewItem)
											.getDrawable()).getBitmap();
								} else {
									b = ((BitmapDrawable) ((ImageView) viewItem)
											.getDrawable()).getBitmap();
								}

								Bitmap newBitmap = PCollageFuns
										.flip(b, type);
								if (b != null) {
									if (viewItem instanceof ScaleImageView)
										((ScaleImageView) viewItem)
												.setImageBitmap(newBitmap);
									else if (viewItem instanceof ImageView)
										((ImageView) viewItem)
												.setImageBitmap(newBitmap);

								}
							} catch (Exception e) {
							}
							setIsSave(false);
							adapterLayer.notifyDataSetChanged();
						} else if (actionId == 5) {
							Bitmap mBitmap = null;
							if (viewItem instanceof ScaleImageView) {
								mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem)
										.getDrawable()).getBitmap();
							} else {
								mBitmap = ((BitmapDrawable) ((ImageView) viewItem)
										.getDrawable()).getBitmap();
							}
							// If rotate returns null, the original bitmap is set back. In both
							// cases refreshFrame is then posted to run after the view has taken
							// the new bitmap.
							Bitmap rotate = PCollageFuns.rotate(
									IPhotoMakerFillFrames.this, mBitmap);
							if (rotate != null) {
								if (viewItem instanceof ScaleImageView) {
									((ScaleImageView) viewItem)
											.setImageBitmap(rotate);
								} else if (viewItem instanceof ImageView) {
									((ImageView) viewItem)
											.setImageBitmap(rotate);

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

							viewItem.post(new Runnable() {
								public void run() {
									new PCollageFuns().refreshFrame(mainpanel,
											panel, frame, listItem, overlay,
											borderpanel);
								}
							});
							adapterLayer.notifyDataSetChanged();
						}
					} catch (NullPointerException e) {
					} catch (ClassCastException e) {
					}
				}
			});
			qaRetake.show(v2);
		}

		class ViewHolder {
			ImageView imgImage;
			ImageView imgEdit;
			ImageView drag_handle;
		}
	}

	/**
	 * Save button: if a file with the current name already exists, the user is asked whether to
	 * replace it or save under a newly generated name; otherwise the save starts directly.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(btnSave)) {

			if (FileManager.isExistingFile(ComonApp.getPathToSave(getBaseContext()) + fileName)) {
				final Dialog_Confirm confirm = new Dialog_Confirm(this,
						new Dialog_Confirm.ReadyListener() {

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

							@Override
							public void onOkProgress() {
							}

						});
				confirm.setIcon(-2);
				confirm.setContent(R.string.ConfirmSave2);
				confirm.setTitle(-1);
				confirm.setShowClose(false);
				confirm.setNameBtnOk(R.string.Replace);
				confirm.setNameBtnNo(R.string.Savetonewphoto);
				confirm.show();
			} else {
				onSave(fileName, true);
			}
		}
	}

	/**
	 * With unsaved edits a confirm dialog appears first. Its no button (Leave editor) finishes the
	 * activity, and its ok button (Keep editing) does nothing here.
	 */
	public void onBackClick(View v) {
		if (!isSave) {
			final Dialog_Confirm confirm = new Dialog_Confirm(this,
					new Dialog_Confirm.ReadyListener() {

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

						@Override
						public void onOkProgress() {
						}

					});
			confirm.setIcon(-2);
			confirm.setContent(R.string.ConfirmSave3);
			confirm.setTitle(-1);
			confirm.setShowClose(false);
			confirm.setNameBtnOk(R.string.Keepediting);
			confirm.setNameBtnNo(R.string.Leaveeditor);
			confirm.show();
		} else {
			finish();
		}
	}

	/**
	 * t is passed to Dialog_Loading.setTime. A BadTokenException, thrown when the window can no
	 * longer show dialogs, is caught, so the call does nothing then.
	 */
	void showDialogProgress(int t) {
		try {
			if (mProgressDialog == null) {
				mProgressDialog = new Dialog_Loading(this, false);
			}
			mProgressDialog.setText(R.string.Processing);
			mProgressDialog.setTime(t);
			mProgressDialog.show();
		} catch (NullPointerException ex) {
		} catch (WindowManager.BadTokenException e) {
		}
	}

	void hideDialogProgress() {
		DialogFuns.dismissDialog(mProgressDialog);

	}

	String tabSelected = "";

	/**
	 * On API 23 and later, write permission is requested first with code 1, and
	 * onRequestPermissionsResult starts SaveFileAsync once it is granted.
	 */
	@SuppressLint("NewApi")
	public void onSave(String fileName, boolean isMC) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} else {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			}
		} else {
			new SaveFileAsync().execute(0);
		}

	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result array is ignored. Only the first grant is checked, because each request
		// asks for a single permission.
		if (grantResults == null || grantResults.length == 0) {
		} else {
			if (requestCode == 1) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					new SaveFileAsync().execute(0);
				}
			}
			if (requestCode == 5) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					haveGrand_CameraMini();
				}
			}
		}
	}

	/**
	 * Renders mainpanel to a bitmap in up to three attempts: draw into a bitmap of its own size,
	 * copy its drawing cache, then lay it out at the frame's size (or its measured size) and draw.
	 * A zero width or height makes createBitmap throw and moves on to the next attempt. Null is
	 * returned if all three fail.
	 */
	public Bitmap combinProgress() {
		Bitmap image = null;
		if (mainpanel == null) {
			mainpanel = (FrameLayout) findViewById(R.id.mainpanelc);
		}

		try {
			image = Bitmap.createBitmap(mainpanel.getWidth(),
					mainpanel.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(image);
			mainpanel.draw(canvas);
		} catch (NullPointerException exception) {
			exception.printStackTrace();
		} catch (IllegalStateException exception) {
			exception.printStackTrace();
		} catch (OutOfMemoryError exception) {
			exception.printStackTrace();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		if (image == null) {
			try {
				mainpanel.setDrawingCacheEnabled(true);
				mainpanel.setDrawingCacheQuality(1024 * 1024);
				image = Bitmap.createBitmap(mainpanel.getDrawingCache());
				mainpanel.setDrawingCacheEnabled(false);
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			} catch (IllegalStateException exception) {
				exception.printStackTrace();
			} catch (OutOfMemoryError exception) {
				exception.printStackTrace();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		if (image == null) {
			try {
				int w = 0;
				int h = 0;
				if (frame != null) {
					w = frame.getWidth();
					h = frame.getHeight();
				} else {
					w = mainpanel.getMeasuredWidth();
					h = mainpanel.getMeasuredHeight();
				}
				image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(image);
				mainpanel.layout(0, 0, w, h);
				mainpanel.draw(c);
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			} catch (IllegalStateException exception) {
				exception.printStackTrace();
			} catch (OutOfMemoryError exception) {
				exception.printStackTrace();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		return image;
	}

	/**
	 * Back first returns from the object bar (flipper child 1) to the function bar and hides the
	 * alpha slider. Otherwise it goes through onBackClick's unsaved-changes prompt. Other keys use
	 * the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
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
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Replaces the frame image, creating frame on first use and showing the tap-hold tutorial
	 * unless its preference is set. Assets are loaded with Picasso, remote frames with Universal
	 * Image Loader. On success the frame fades in, and 300 ms later refreshFrame lays out the
	 * panel and isSave takes the caller's value.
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
				String asset_picaso = "file:///android_asset/" + p.getUrlFull();

				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				AssetManager assetManager = this.getAssets();
				InputStream istr = null;
				try {
					istr = assetManager.open(asset);
				} catch (IOException e1) {

				}
				// These defaults apply if the asset cannot be opened. The width is the screen
				// width, but never more than the asset's own width. An 800x1000 asset loads at
				// 720x900 on a 720 screen and at 800x1000 on a 1080 screen.
				int imageHeight = 800;
				int imageWidth = 622;
				int w_scale = metrics.widthPixels;

				if (istr != null) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeStream(istr, null, options);
					if (metrics.widthPixels > options.outWidth) {
						w_scale = options.outWidth;
					}
					imageHeight = options.outHeight;
					imageWidth = options.outWidth;
				}
				int h_scale = (int) (imageHeight * ((float) w_scale / (float) imageWidth));

				Picasso.with(getBaseContext()).load(asset_picaso).priority(Picasso.Priority.HIGH)
						.noFade().error(R.drawable.bgimgloaderor)
						.resize(w_scale, h_scale)
						.into(frame, new Callback() {

							@Override
							public void onSuccess() {
								try {
									prbLoader.setVisibility(View.GONE);

									frame.setColorFilter(null);
									Animation anim1 = AnimationUtils.loadAnimation(
											IPhotoMakerFillFrames.this, R.anim.fadeout);
									frame.startAnimation(anim1);
									new Handler().postDelayed(new Runnable() {

										@Override
										public void run() {
											new PCollageFuns().refreshFrame(mainpanel,
													panel, frame, listItem, overlay,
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

							@Override
							public void onError() {
							}
						});

			} else {
				String url = p.getUrlFull();
				if (ComonApp.SeverUSE >= 2) {
					url = p.getUrlFullAT();
				}
				// The bar starts at a random value below 20 and moves only once the real
				// percentage reaches it. With a start of 12, for example, 50 of 1000 bytes is 5%
				// and leaves it at 12, while 500 of 1000 shows 50.
				final int numLoad = new Random().nextInt(20);
				ImageLoader.getInstance().displayImage(url, frame, options, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						prbLoader.setProgress(numLoad);
						prbLoader.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						// On failure the alternate URL is tried once with the same handlers; a
						// second failure just hides the bar.
						ImageLoader.getInstance().displayImage(p.getUrlFullAT(), frame, options, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								prbLoader.setProgress(numLoad);
								prbLoader.setVisibility(View.VISIBLE);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								prbLoader.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
								try {
									prbLoader.setVisibility(View.GONE);

									frame.setColorFilter(null);
									Animation anim1 = AnimationUtils.loadAnimation(
											IPhotoMakerFillFrames.this, R.anim.fadeout);
									frame.startAnimation(anim1);
									new Handler().postDelayed(new Runnable() {

										@Override
										public void run() {
											new PCollageFuns().refreshFrame(mainpanel,
													panel, frame, listItem, overlay,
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
							public void onProgressUpdate(String imageUri, View view, int current, int total) {
								int progess = Math.round(100.0f * current / total);
								if (progess >= numLoad) {
									prbLoader.setProgress(progess);
								}
							}
						});
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						try {
							prbLoader.setVisibility(View.GONE);

							frame.setColorFilter(null);
							Animation anim1 = AnimationUtils.loadAnimation(
									IPhotoMakerFillFrames.this, R.anim.fadeout);
							frame.startAnimation(anim1);
							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									new PCollageFuns().refreshFrame(mainpanel,
											panel, frame, listItem, overlay,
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
					public void onProgressUpdate(String imageUri, View view, int current, int total) {
						int progess = Math.round(100.0f * current / total);
						if (progess >= numLoad) {
							prbLoader.setProgress(progess);
						}
					}
				});

			}

		} catch (NullPointerException e) {
			Toast.makeText(getBaseContext(),
					"Sorry! Please try again or restart program.",
					Toast.LENGTH_LONG).show();
		} catch (OutOfMemoryError e) {
			// Out of memory drops the frame completely, so the next setFrames call builds a new
			// one.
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
	 * Adds the Effect category. Tapping item 0 removes the overlay and tapping the current one
	 * toggles it off. Any other item loads into overlay and shows the alpha slider, whose listener
	 * is attached once, when the slider is first looked up.
	 */
	public void initOverlay() {
		final List<Object_Photo> listOverlay = CenterOverlay.getList();
		listFuntions.add(new Object_HL(getString(R.string.Effect),
				R.drawable.hl_ovelay, listOverlay,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int index, Object_HL objHL) {
						if (index == 0) {
							overlayThis = -1;
							overlay.setVisibility(View.GONE);
							if (sbAlpha != null && sbAlpha.getVisibility() != View.GONE) {
								sbAlpha.setVisibility(View.GONE);
							}
						} else if (overlayThis != index) {
							overlayThis = index;
							overlay.setVisibility(View.VISIBLE);
							String url = listOverlay.get(index).getUrlFull();
							if (url.contains("android_asset")) {
							} else {
								if (ComonApp.SeverUSE >= 2) {
									url = listOverlay.get(index).getUrlFullAT();
								}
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
											// Load errors add to the shared counter in ComonApp;
											// the third error switches SeverUSE to 2 for all later
											// loads. The overlay is then retried from the
											// alternate URL.
											ComonApp.CountLoadImgError++;
											if (ComonApp.CountLoadImgError == 3) {
												ComonApp.SeverUSE = 2;
											}
											Picasso.with(getBaseContext()).load(listOverlay.get(index).getUrlFullAT()).priority(Picasso.Priority.HIGH).placeholder(R.drawable.progress_animation2).into(overlay);
										}
									});
							if (sbAlpha == null) {
								sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
								if (sbAlpha.getVisibility() != View.VISIBLE) {
									sbAlpha.setVisibility(View.VISIBLE);
								}
								sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
									@Override
									public void onStopTrackingTouch(
											SeekBar seekBar) {
									}

									@Override
									public void onStartTrackingTouch(
											SeekBar seekBar) {

									}

									@Override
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
					public void onLongClick(View v, int position, Object_HL objHL) {
						// A long press picks a random effect index. A pick of 0 (the none item) or
						// an out-of-range value becomes 1, and an empty list, where nextInt
						// throws, also gives 1.
						int nextInt = 1;
						try {
							nextInt = new Random()
									.nextInt(listOverlay.size());
							if(nextInt == 0){
								nextInt = 1;
							}
							if(nextInt >= listOverlay.size()){
								nextInt = 1;
							}
						} catch (IllegalArgumentException e) {
							nextInt = 1;
						}
						if (overlayThis != nextInt) {
							overlayThis = nextInt;
							overlay.setVisibility(View.VISIBLE);
							String url = listOverlay.get(nextInt).getUrlFull();
							if (url.contains("android_asset")) {
							} else {
								if (ComonApp.SeverUSE >= 2) {
									url = listOverlay.get(nextInt).getUrlFullAT();
								}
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
							if (sbAlpha == null) {
								sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
								if (sbAlpha.getVisibility() != View.VISIBLE) {
									sbAlpha.setVisibility(View.VISIBLE);
								}
								sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
									@Override
									public void onStopTrackingTouch(
											SeekBar seekBar) {
									}

									@Override
									public void onStartTrackingTouch(
											SeekBar seekBar) {

									}

									@Override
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

					// Reopening the category shows the slider again if an overlay is visible.
					@Override
					public void onClick(View v, Object_HL objHL) {
						if (adapterObject != null) {
							adapterObject.setBg(-111);
						}
						if (overlay.getVisibility() == View.VISIBLE
								&& sbAlpha != null) {
							if (sbAlpha.getVisibility() != View.VISIBLE) {
								sbAlpha.setVisibility(View.VISIBLE);
							}
						}
					}
				}, 1));
	}

	/**
	 * Adds the Border category. Item 0 clears borderpanel's background, and other items set their
	 * drawable as the background. Index -1, sent by a long press, picks one at random. A random or
	 * out-of-range pick of 0 or beyond the list becomes 1.
	 */
	public void initBorder() {
		final List<Object_SMS> listFrame = CenterBorder.frameList();

		listFuntions.add(new Object_HL(getString(R.string.Border),
				R.drawable.pborder6, listFrame,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int index, Object_HL objHL) {

						if (index == 0) {
							borderpanel.setBackgroundColor(0);
							setIsSave(false);
						} else {
							// -1 picks a random border
							if (index == -1) {
								Random r = new Random();
								try {
									index = r.nextInt(listFrame.size());
								} catch (IllegalArgumentException e) {
									index = 1;
								}
							}
							if (index == 0) index = 1;
							if (index >= listFrame.size()) index = 1;

							Object_SMS objMess = listFrame.get(index);
							int thisFrameId = objMess.getRes();
							borderpanel.setBackgroundResource(thisFrameId);
							setIsSave(false);
						}
					}

					@Override
					public void onClick(View v, Object_HL objHL) {

					}

					@Override
					public void onLongClick(View v, int index, Object_HL objHL) {
						onItemClick(v, -1, objHL);
					}
				}));
	}

	/**
	 * Adds a text category. A long press opens the shared message dialog preloaded with a random
	 * message, and the dialog's bitmap becomes a new layer.
	 */
	public void initTextSimple() {
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_text, null, null, CenterMesSimple
				.listMessage(), new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL objHL) {

			}

			@Override
			public void onClick(View v, Object_HL objHL) {
			}

			@Override
			public void onLongClick(View v, int position, Object_HL objHL) {
				Object_SMS sms;
				try {
					sms = CenterMesSimple.listMessage()
							.get(new Random().nextInt(
									CenterMesSimple.listMessage()
											.size()));
				} catch (IllegalArgumentException e) {
					sms = CenterMesSimple.listMessage().get(0);
				}
				if (dialogMess == null) {
					dialogMess = new Dialog_MessageCustome(
							IPhotoMakerFillFrames.this,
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
				dialogMess.setItem(sms);
			}
		}));
	}

	/**
	 * Type 5 entry; the function bar dispatch in init opens showQaPickImage when it is clicked.
	 */
	public void initAddPhoto() {
		listFuntions.add(new Object_HL(getString(R.string.AddPhoto),
				R.drawable.hl_addphoto, 5));
	}

	/**
	 * Same as initTextSimple but uses the CenterMes message list and its own icon.
	 */
	public void initTextBubble() {
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_sms, null, null, CenterMes
				.listMessage(), new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL objHL) {

			}

			@Override
			public void onClick(View v, Object_HL objHL) {
			}

			@Override
			public void onLongClick(View v, int position, Object_HL objHL) {
				Object_SMS sms;
				try {
					sms = CenterMes.listMessage()
							.get(new Random().nextInt(
									CenterMes.listMessage()
											.size()));
				} catch (IllegalArgumentException e) {
					sms = CenterMes.listMessage().get(0);
				}
				if (dialogMess == null) {
					dialogMess = new Dialog_MessageCustome(
							IPhotoMakerFillFrames.this,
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
				dialogMess.setItem(sms);
			}
		}));
	}

	/**
	 * Adds a tutorial entry that opens TutorialActivity at index 0, plus type 3 (review) and type
	 * 4 (more apps) entries dispatched in init. A long press on the tutorial acts like a click.
	 */
	public void initOther() {
		listFuntions
				.add(new Object_HL(R.drawable.hls_other));
		listFuntions.add(new Object_HL(getString(R.string.Tutorial),
				R.drawable.hl_tutorial, new Object_HL.ReadyListener() {

			@Override
			public void onItemClick(View v, int index, Object_HL objHL) {
			}

			@Override
			public void onClick(View v, Object_HL objHL) {
				Intent myIntent = new Intent(
						IPhotoMakerFillFrames.this,
						TutorialActivity.class);
				myIntent.putExtra(
						"INDEX",
						0);
				myIntent.putExtra(
						"HIDERG",
						true);
				startActivity(myIntent);
			}

			@Override
			public void onLongClick(View v, int index,
									Object_HL objHL) {
				onClick(v, objHL);
			}

		}));
		listFuntions.add(new Object_HL(getString(R.string.Review),
				R.drawable.hl_review, 3));
		listFuntions.add(new Object_HL(getString(R.string.MoreApp),
				R.drawable.ico_gift, 4));
	}

	/**
	 * Adds a paint entry. One Dialog_Paint is created lazily and reused, and its bitmap is added
	 * as a new layer through addImageBitmap.
	 */
	public void initFunsPainting() {

		if (listFuntions != null) {
			listFuntions.add(new Object_HL(getString(R.string.paint),
					R.drawable.hl_paint, new Object_HL.ReadyListener() {

				@Override
				public void onItemClick(View v, int index, Object_HL objHL) {

				}

				@Override
				public void onClick(View v, Object_HL objHL) {
					if (dialogPainting == null) {
						dialogPainting = new Dialog_Paint(
								IPhotoMakerFillFrames.this,
								new Dialog_Paint.ReadyListener() {
									@Override
									public void onOk(Bitmap b) {
										addImageBitmap(b);
									}

								});
					}
					dialogPainting.show();
				}

				@Override
				public void onLongClick(View v, int index, Object_HL objHL) {
					onClick(v, objHL);
				}

			}));
		}
	}

}

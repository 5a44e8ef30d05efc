package com.main;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_PickerImage;
import com.enrique.stackblur.StackBlurManager;
import com.garnevan.FileManager;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener,
		View.OnClickListener {

	String[] arrObject_Photo;
	LinearLayout include;
	private int GridStyle = 0;
	private int GridHoriSize;

	private int typeSize2;
	public boolean isBlur;

	public SPref pref;

	int MODE_PICK;
	int MODE_EDIT;
	public TextView tvwText;

	public Uri mImageCaptureUri;

	public FrameLayout submainPanel;

	String captionHit;

	int thisFrameId;
	int thisFrameId2;
	int bordersize;

	int bordersize2;
	int screen_w;
	int blur_ratio;
	Object_Layout thisObj_Layout;
	Object_Slot thisObj_slot;
	Bitmap thisPhotoBitmap;
	boolean isFirstLoad;
	Target t;


	int layout_gravity;
	String cationtext;

	class DownloadFileAsync2 extends AsyncTask<Integer, Bitmap, String> {

		@Override
		protected void onPreExecute() {
			isBlur = false;
			showDialogProgress(500);
		}

		@Override
		protected String doInBackground(Integer... id) {
			// attach the pick/edit click handlers to every slot
			if (thisObj_Layout != null && thisObj_Layout.getList() != null) {
				// Listeners are attached from the worker thread, so each attachment is posted to
				// the UI thread. k is copied into a final local so each click keeps its own slot
				// index.
				for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
					final Object_Slot Obj_slot = (Object_Slot) thisObj_Layout.getList()
							.get(i);
					if (Obj_slot != null) {
						final int k = i;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// The menu opens the picker in edit mode, and tapping the slot
								// text opens it in pick mode.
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
			
			// onProgressUpdate is called directly here, not through publishProgress, so it runs on
			// the background thread; all view work inside it is posted back with runOnUiThread.
			mImageCaptureUri = Uri
					.fromFile(new File(arrObject_Photo[0]));
			onProgressUpdate(mImageCaptureUri, 0);

			return null;

		}

		protected void onProgressUpdate(final Uri uri,
				final int index) {
			// A bitmap already held is reused, and the file is not decoded again.
			if (thisPhotoBitmap != null) {
				fillBitmapToIMG();
			} else {
				TimerTask tt = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								int w = 0, h = 0;

								try {
									ContentResolver cr = getContentResolver();
									BitmapFactory.Options options = new BitmapFactory.Options();
									options.inJustDecodeBounds = true;
									// inJustDecodeBounds reads only the width and height, so no
									// pixel memory is used for this pass.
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

									// The degree value is computed but not used; the sizing below
									// ignores EXIF rotation.
									PCollageFuns.exifToDegrees(rotation);
									// The shorter side is scaled to screen_w and the other side
									// keeps the aspect ratio. For example, 1000x2000 with screen_w
									// 720 gives w=720 and h=1440, then centerCrop fills that box.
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

								// If bounds could not be read (stream or EXIF failure), w and h
								// stay 0, and the load falls back to a screen_w square.
								if (w == 0)
									w = screen_w;
								if (h == 0)
									h = screen_w;

								Picasso.with(getBaseContext())
										.load(new File(arrObject_Photo[0]))
										.resize(w, h).centerCrop()
										.priority(Picasso.Priority.HIGH)
										.into(t);

							}
						});

					}

				};
				// A non-daemon Timer runs the load after 500 ms, on its own thread; the Picasso
				// call itself is posted to the UI thread.
				Timer timer = new Timer(false);
				timer.schedule(tt, 500);
			}

		}

		@Override
		protected void onPostExecute(String unused) {
			isFirstLoad = true;
			// Only the menu listener is rebound here, and every menu is made visible. Each list
			// entry must be non-null, since there is no null check in this loop.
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

				bgcolor = prefs.getInt(keyBG, Color.WHITE);

				if (include == null)
					include = (LinearLayout) findViewById(R.id.include);

				LinearLayout.LayoutParams viewParams2;
				// Panel height depends on GridStyle: 0 is a screen_w square, 1 adds typeSize2, 3
				// uses GridHoriSize, and any other value takes the remaining weight.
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

				LinearLayout mainpanel = (LinearLayout) include.getParent();
				mainpanel.getBackground().setColorFilter(bgcolor,
						PorterDuff.Mode.MULTIPLY);

				((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
						.setBackgroundResource(thisFrameId);

				// A value of -1 means the second slot keeps its current frame background. The tint
				// below still needs slots 0 and 1 to exist and to have a background.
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

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				lp.setMargins(bordersize, bordersize, bordersize, bordersize);
				((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
						.setLayoutParams(lp);
				((Object_Slot) thisObj_Layout.getList().get(0)).getTextView()
						.setLayoutParams(lp);
				// The image view sits two levels inside a HorizontalScrollView, which gets the
				// same border margins as the frame.
				HorizontalScrollView pa = (HorizontalScrollView) ((Object_Slot) thisObj_Layout
						.getList().get(0)).getImg().getParent().getParent();
				pa.setLayoutParams(lp);

				submainPanel = (FrameLayout) findViewById(R.id.mainpanelsub);
				submainPanel.getBackground().setColorFilter(bgcolor,
						PorterDuff.Mode.MULTIPLY);

				// The border12 frame draws edge to edge, so it gets no padding; every other frame
				// is inset by dp5.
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

			// isBlur stays false from onPreExecute until the layout has been set up.
			isBlur = true;

			hideDialogProgress();

			Typeface typeface = Typeface.createFromAsset(getAssets(),
					"fonts/Wisdom.otf");

			tvwText = (TextView) findViewById(R.id.tvwText);
			tvwText.setTextSize(pref.getInt("KEY_TEXTSIZE",
					18));
			tvwText.setTypeface(typeface);
			// cationtext must be non-null here. An empty caption shows the hint text instead.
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

			// A value of -1 keeps the caption's default gravity. Otherwise the gravity is applied
			// through whichever params type its parent uses.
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

	int index_Pickimage;
	int bgcolor;
	String keyBG;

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

			// Mode 1 loads with a fixed value of 2 for the picker dialog. Mode 0 uses the selected
			// slot's own value, so thisObj_slot must be set.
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
						// Slot 0 shows a blurred copy by blur_ratio, and the source bitmap is not
						// kept. Other slots show the bitmap as is and store it in thisPhotoBitmap.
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
					// The temporary capture file is removed only after a successful load in mode
					// 0.
					if (f.exists())
						f.delete();
				}
			} else if (mode == 1) {
				if (bm != null) {
					new Dialog_PickerImage(IBlurPhoto_Activity.this, bm,
							new Dialog_PickerImage.ReadyListener() {

								@Override
								public void onOk(Bitmap bm) {
									addImageBitmap(bm);
								}
							}).show();
				} else {
					// Only mode 1 tells the user when decoding failed; mode 0 fails without a
					// message.
					Toast.makeText(
							getBaseContext(), R.string.getphotofail,
							Toast.LENGTH_LONG).show();
				}
			}

			// This runs for every mode and result. The scan after deleting updates the media index
			// for that path.
			FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
			FileManager.scanFile(IBlurPhoto_Activity.this,
					ComonApp.SDCARD_TEMP_FILE + "temp.jpg");

			hideDialogProgress();

		}

	}

}

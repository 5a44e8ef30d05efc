package com.main;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.dialog.Dialog_SelectSticker;
import com.garnevan.PCollageFuns;
import com.garnevan.StartResuitActivity;
import com.mobeta.android.dslv.DragSortListView;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import com.view.imagezoom.ImageZoom;
import it.sephiroth.android.library.picasso.Picasso;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IGridPhoto_Activity extends Activity implements View.OnTouchListener,
		View.OnClickListener {
	private int GridStyle = 0;
	private int GridHoriSize, typeSize2;
	public SparseArray<Boolean> arrObject_PhotoBitmp;
	public MyPhoto curentImg;
	public String fileName;
	public DragSortListView lvLayers;
	int screen_w;
	public ToggleButton tbHideLayer;
	public TextView tvwCaption;
	public RadioButton rdiStickee;
	LinearLayout include;
	String keyBG;
	Object_Slot thisObj_slot;
	public FrameLayout submainPanel, panel;
	List<Uri> arrObject_Photo;
	Object_Layout thisObj_Layout;
	int thisFrameId, bordersize;
	int bordersize2;
	int bgcolor;
	ImageView.ScaleType scale_type;
	int MODE_EDIT, MODE_PICK;
	AdsPopup adsPopup;
	Dialog_SelectSticker d;
	public List<View> listItem = new ArrayList<View>();

	public class MoveListener extends
			MoveGesture.SimpleOnMoveGestureListener {
		@Override
		public boolean onMove(MoveGesture Control) {
			try {
				// Translation is accumulated into the current image's focus point; a null
				// curentImg leaves the gesture a no-op but still consumes it.
				PointF delta = Control.getFocusDelta();
				PointF mFocusDelta = delta;
				float mFocusX = curentImg.getmFocusX();

				mFocusX += mFocusDelta.x;

				float mFocusY = curentImg.getmFocusY();

				mFocusY += mFocusDelta.y;

				curentImg.setmFocusX(mFocusX);
				curentImg.setmFocusY(mFocusY);
			} catch (NullPointerException e) {
			}
			return true;
		}
	}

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
				for (; i < thisObj_Layout.getList().size(); ++i) {
					final Object_Slot Obj_slot = thisObj_Layout.getList().get(
							i);
					if (Obj_slot != null) {

						// Every non-null slot starts as not loaded; the UI-thread runnable flips
						// it to true only after the image request is issued, and onPostExecute
						// reads these flags to choose between drag support and the pick menu.
						arrObject_PhotoBitmp.put(i, false);
						// This calls the overload with Uri and slot directly, not publishProgress,
						// so the work is posted through runOnUiThread. Slot views must only be
						// touched on the UI thread.
						onProgressUpdate(arrObject_Photo.get(i), Obj_slot);
					}

				}
			} catch (Exception e) {
			}
			return null;
		}

		/**
		 * Binds the slot's menu and caption taps, then starts loading the photo at uri into the
		 * slot. A missing file or a null view leaves the slot's flag false.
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
					// Only the image bounds are read on this pass, so no pixels are allocated; the
					// real decode is left to Picasso with an explicit target size.
					options.inJustDecodeBounds = true;
					try {

						BitmapFactory.decodeStream(
								cr.openInputStream(uri), null, options);

						int imageHeight = options.outHeight;
						int imageWidth = options.outWidth;

						// The slot's parent height is clamped into a target decode height:
						// unmeasured (0 or 1) becomes half the screen width, anything under half
						// the screen width becomes three fifths of it, then the result is bounded
						// to 480..1440. With screen_w 1080 and an unmeasured parent, h goes 540,
						// then 648.
						int h = ((ViewGroup) slot.getImg().getParent())
								.getMeasuredHeight();
						if (h <= 1) h = screen_w / 2;
						if (h < screen_w / 2) h = (screen_w * 3) / 5;
						if (h >= 1440) h = 1440;
						if (h < 480) h = 480;
						// Width keeps the source aspect ratio at the chosen height, e.g. a
						// 4000x3000 photo at h 648 gives w 864. If the bounds decode failed,
						// outWidth and outHeight are -1 and the result is negative, so the
						// fallbacks below recompute from the screen width.
						int w = (int) (imageWidth * ((float) h / imageHeight));
						if (w <= 0) {
							w = screen_w;
							h = (int) (imageHeight * ((float) w / imageWidth));
						}
						if (h <= 0) {
							h = screen_w;
							w = (int) (imageWidth * ((float) h / imageHeight));
						}



						// Picasso needs both w and h positive here; the two fallbacks above exist
						// so a resize call never receives a zero or negative size.
						Picasso.with(getBaseContext()).load(uri)
								.fade(200).resize(w, h)
								.skipMemoryCache()
								.priority(Picasso.Priority.HIGH).into(slot.getImg());

						slot.getImg().setScaleType(scale_type);
						slot.getTextView().setOnClickListener(null);
						slot.getTextView().setText("");
						slot.getTextView().setBackgroundColor(bgcolor);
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
					// arrObject_PhotoBitmp.get returns null for an index never put (a null slot),
					// which makes this unboxing throw; the catch below ends the whole loop at that
					// point.
					if (arrObject_PhotoBitmp.get(i) == true) {

						Obj_slot.getImg().setOnLongClickListener(
								new View.OnLongClickListener() {
									@TargetApi(Build.VERSION_CODES.HONEYCOMB)
									@Override
									public boolean onLongClick(View v) {

										// Drag and drop between slots uses the framework drag API,
										// which exists only from Honeycomb on; older devices get
										// no long-press drag.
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
												case DragEvent.ACTION_DRAG_ENTERED:

													View view = (View) event
															.getLocalState();
													// The local state is the view passed to startDrag,
													// which is the long-pressed slot image, so the cast
													// expects an ImageZoom.
													ImageZoom dropped = (ImageZoom) view;

													if (v instanceof ImageZoom) {
														if (!v.equals(dropped)) {

															// Layout ids 1000..1100 only highlight slot 0 during
															// a drag; other layouts highlight whichever slot is
															// hovered.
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
																	// The frame drawable is reset and then tinted with
																	// MULTIPLY so the border keeps the chosen background
																	// color after the highlight is removed.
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
				// The background color is re-read from preferences on every load, so tints applied
				// below always follow the stored value, defaulting to white.
				bgcolor=prefs.getInt(keyBG, Color.WHITE);
				if (include == null)
					include = (LinearLayout) findViewById(R.id.include);
				LinearLayout.LayoutParams viewParams = null;

				// Grid height depends on style: 0 is square at screen width, 1 adds typeSize2, 3
				// uses GridHoriSize, and any other style takes the remaining space with weight 1.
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
				// Layouts 1000..1100 assume at least two slots: only slot 0 gets the border frame
				// and margins, and slot 1 keeps its image centered unscaled.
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
					// The slot image is expected to sit two levels inside a HorizontalScrollView;
					// a different hierarchy makes this cast throw.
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
				// A finished load marks the collage as unsaved.
				setIsSave(false);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			hideDialogProgress();

		}

	}

	public class RotateListener extends
			RotateGesture.SimpleOnRotateGestureListener {
		@Override
		public boolean onRotate(RotateGesture control) {
			try {
				float mRotationDegrees = curentImg.getmRotationDegrees();

				// The rotation delta is subtracted so the image turns in the same direction as the
				// fingers.
				mRotationDegrees -= control.getRotationDegreesDelta();
				curentImg.setmRotationDegrees(mRotationDegrees);
			} catch ( Exception e ) {
			}
			return true;
		}
	}

	class SaveFileAsync extends AsyncTask<Integer, Integer, Uri> {

		@Override
		protected void onPreExecute() {
			// Before capture, the layer list and panel are made visible, and each slot's menu is
			// hidden below so it does not appear in the saved bitmap.
			if (listItem.size() != 0) {
				animRdiSwith(rdiStickee);
				tbHideLayer.setChecked(false);
				lvLayers.setVisibility(View.VISIBLE);
				panel.setVisibility(View.VISIBLE);
			}

			for (Object_Slot Obj_slot : thisObj_Layout.getList()) {
				Obj_slot.getMenu().setVisibility(View.GONE);
			}
			showDialogProgress(1500);
		}

		@Override
		protected Uri doInBackground(final Integer... id) {

			try {
				// The pause lets the UI changes from onPreExecute draw before combinProgress
				// captures the collage; the progress dialog is shown for 1500 ms to cover it.
				Thread.sleep(1400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// A null bitmap skips saving, and onPostExecute then reports failure.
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
			if (uri != null) {
				setIsSave(true);

				// When an interstitial is ready, the result screen opens only after the ad is
				// closed; otherwise it opens at once.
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

				// Either failure message is picked at random; both carry the same error code.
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

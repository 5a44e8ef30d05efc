package com.main;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_Photo;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_CaptionText;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.MyPhoto;
import com.view.imagezoom.ImageZoom;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {

	public FrameLayout panel;
	public TextView tvwText;
	public MyPhoto curentImg;
	public List<View> listItem = new ArrayList<View>();

	ImageView frame;
	ImageView overlay;
	public TextView tvwIsSave;
	public SPref pref;
	public boolean isSave;
	public ToggleButton tbHideLayer;
	public LayerAdapter adapterLayer;

	private int GridStyle = 0;
	private int GridHoriSize;
	private int typeSize2;
	LinearLayout include;

	int screen_w;
	int bordersize2;

	/**
	 * Keeps tvwIsSave in step with the flag. The unsaved marker is shown while isSave is false and
	 * hidden once it is true.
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

				// A new layer is sized to the frame's current measured size so it lines up with
				// the frame. If the frame is not laid out yet, both sizes are 0. Without a frame,
				// the layer fills the panel.
				if (frame != null) {
					LayoutParams viewParams2 = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
					img.setLayoutParams(viewParams2);
				} else {
					LayoutParams viewParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					img.setLayoutParams(viewParams2);
				}

				curentImg = img;
				// The adapter is notified before the view is added to listItem. Any list it builds
				// from listItem during this call may miss the new layer until the next notify.
				adapterLayer.notifyDataSetChanged();
				listItem.add(img);
				panel.addView(img);
				setIsSave(false);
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

	public void addImageRes(int res) {
		MyPhoto img = new MyPhoto(getBaseContext());
		img.setImageResource(res);
		img.setScaleType(ImageView.ScaleType.MATRIX);
		img.setOnTouchListener(this);
		// Reset
		img.getmMatrix().postScale(img.getmScaleFactor(), img.getmScaleFactor());
		img.getmMatrix().postTranslate(img.getmFocusX(), img.getmFocusY());
		img.setImageMatrix(img.getmMatrix());

		// Unlike the other add methods, the view is attached before its layout params are set.
		// There is also no catch, so an error here propagates to the caller.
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
			String url = photo.getUrlFull();
			if (!url.contains("android_asset")) {
				if (ComonApp.SeverUSE >= 2) {
					url = photo.getUrlFullAT();
				}
			}
			// The URL that actually loads depends on ComonApp.SeverUSE. Asset URLs always keep
			// getUrlFull(). Any other URL switches to getUrlFullAT() once SeverUSE is 2 or more.
			// Both loads decode at screen_w / 3 per side, centered inside. For example, a 1080 px
			// wide screen gives a 360 x 360 bound, which keeps bitmap memory small for a layer.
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
					// This counter is static and shared by every load in the app. It is never
					// reset here. On the third failure, SeverUSE flips to 2, so later non-asset
					// loads go to the AT URL. The toast shows only at exactly 3, not on every
					// failure after that.
					ComonApp.CountLoadImgError++;
					if (ComonApp.CountLoadImgError == 3) {
						ComonApp.SeverUSE = 2;
						Toast.makeText(getBaseContext(), "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show();
					}
					// The fallback loads the AT thumbnail into the same view. If this also fails,
					// the view stays in listItem and panel showing only the placeholder, and it is
					// not removed.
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
						}
					});
				}
			});
		} catch (java.lang.OutOfMemoryError e) {
			// Only failures thrown synchronously land here, while setting up the view or starting
			// the request. Errors from the asynchronous load arrive through onError instead. Both
			// add and remove are undone, so listItem and panel stay in step.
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
			// The unsaved flag is set as soon as the request starts, whether or not the download
			// later succeeds. In addImageURLPHOTO, by contrast, it is set only after the fallback
			// thumbnail succeeds.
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

	public void showQaPickImage(View v, final int mode) {
		final QuickAction qaRetake = new QuickAction(IBlurPhoto_Activity.this, 1, 1);
		ActionItem itemCamera = new ActionItem(6, LayoutParams.WRAP_CONTENT, R.drawable.ico_camera);
		ActionItem itemFile = new ActionItem(7, LayoutParams.WRAP_CONTENT, R.drawable.ico_file);
		final ActionItem itemFlipV = new ActionItem(4, LayoutParams.WRAP_CONTENT, R.drawable.ico_flip_vertical);
		final ActionItem itemFlipH = new ActionItem(3, LayoutParams.WRAP_CONTENT, R.drawable.ico_flip_horizontal);
		final ActionItem itemRotate = new ActionItem(5, LayoutParams.WRAP_CONTENT, R.drawable.ico_rotate);
		// In edit mode, the camera and file items keep a WRAP_CONTENT title and are never added.
		// Only rotate and the two flips are shown. In any other mode, only the message and titles
		// change, and no items are added here.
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
		itemRotate.setSticky(true);
		itemFlipV.setSticky(true);
		itemFlipH.setSticky(true);
		qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// Id 4 flips vertically and passes 1. Id 3 flips horizontally and passes 2. Any
				// failure, such as a drawable that is not a BitmapDrawable, is ignored, but the
				// unsaved flag is still set.
				if (actionId == 4 || actionId == 3) {
					int FLIP_VERTICAL = 2;
					if (actionId == 4) {
						FLIP_VERTICAL = 1;
					}
					try {
						Bitmap bmp = ((BitmapDrawable) thisObj_slot.getImg().getDrawable()).getBitmap();
						Bitmap bmpNew = PCollageFuns.flip(bmp, FLIP_VERTICAL);
						if (bmp != null) {
							thisObj_slot.getImg().setImageBitmap(bmpNew);
						}
					} catch (Exception ex) {
					}
					setIsSave(false);
				} else if (actionId == 5) {
					ImageZoom image = thisObj_slot.getImg();
					// Each tap adds 45 degrees to the stored rotation, for example 0 to 45 to 90.
					// The value is never wrapped, so it keeps growing past 360.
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

	Object_Layout thisObj_Layout;
	String cationtext;
	int layout_gravity;
	Dialog_CaptionText dialog_CaptionText;
	int MODE_EDIT;
	Object_Slot thisObj_slot;

	private void showDialogCaption() {

		// The dialog and its listener are built once and reused. Later calls only show it again.
		if (dialog_CaptionText == null) {
			dialog_CaptionText = new Dialog_CaptionText(IBlurPhoto_Activity.this, tvwText, Color.parseColor("#333333"), 0,
					new Dialog_CaptionText.ReadyListener() {
						public void onOk(EditText edt, final boolean isShadow, final int layout_gravity) {
							IBlurPhoto_Activity.this.layout_gravity = layout_gravity;
							// Each slot's current scale type is saved before the caption change
							// alters the layout, so it can be restored when the images are
							// refitted.
							for (Object_Slot i : thisObj_Layout.getList()) {
								i.setSy(i.getImg().getScaleType());
							}
							final String text = edt.getText().toString().trim();
							// An empty or all-blank caption hides the text view and refits every
							// slot image without caption space.
							if (text == null || text.equals("")) {
								tvwText.setVisibility(View.GONE);
								for (Object_Slot i : thisObj_Layout.getList()) {
									fillImageSize(i, false);
								}

								// The 200 ms delay lets the visibility change settle before the
								// grid is resized. The include height depends on GridStyle. Style
								// 0 is square at screen_w. Style 1 adds typeSize2, for example
								// 1080 + typeSize2. Style 3 uses GridHoriSize. Any other style
								// takes the remaining weight with a height of 0.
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

}

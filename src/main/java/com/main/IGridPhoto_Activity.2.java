package com.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_Photo;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_CaptionText;
import com.dialog.Dialog_Tut;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.MyPhoto;
import com.view.imagezoom.ImageZoom;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Picasso.Priority;
import java.util.ArrayList;
import java.util.List;

public class IGridPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
	/********** thong so *****************************/
	int					MODE_EDIT;

	Object_Slot			thisObj_slot;
	Object_Layout		thisObj_Layout;

	private int			GridStyle			= 0;
	int					bordersize2;
	private int			GridHoriSize;
	private int			typeSize2;
	int					screen_w;
	int	bgcolor;

	ImageView			overlay;
	ImageView			frame;
	LinearLayout		include;

	public LayerAdapter	adapterLayer;

	public boolean		isSave;

	boolean	isFristSticker;

	public RadioButton			rdiStickee;

	public ToggleButton		tbHideLayer;

	public TextView			tvwCaption;
	public TextView			tvwIsSave;

	/**
	 * dialog Caption
	 */
	Dialog_CaptionText			dialog_CaptionText;
 

	private void showDialogCaption() {
		// The dialog is built once and reused, so bgcolor and tvwCaption are captured from the
		// first call.
		if (dialog_CaptionText == null)
			dialog_CaptionText =new Dialog_CaptionText(this, tvwCaption, bgcolor, 1, new Dialog_CaptionText.ReadyListener() {
				@Override
				public void onOk(EditText edt, boolean isShadow, int layout_gravity ) {
					String caption = edt.getText().toString().trim();
					// An empty or blank caption hides the caption view and resizes the grid
					// container to fill the space it used.
					if (caption == null || caption.equals("")) {
						tvwCaption.setVisibility(View.GONE);
						setIsSave(false);

						FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						overlay.setLayoutParams(viewParams);
						frame.setLayoutParams(viewParams);

						MarginLayoutParams parant;
						// Container height by GridStyle: 0 is a square of screen_w, 1 adds
						// typeSize2, 3 uses GridHoriSize, and any other style takes the leftover
						// weight of 1.
						if (GridStyle == 0) {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, screen_w, 0);
						} else if (GridStyle == 1) {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, screen_w + typeSize2, 0);
						} else if (GridStyle == 3) {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, GridHoriSize, 0);
						} else {
							parant = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0, 1);
						}
						// The bottom margin is dropped only while the caption is visible, so the
						// caption sits right under the grid.
						if (tvwCaption.getVisibility() == View.VISIBLE) {
							parant.setMargins(bordersize2, bordersize2, bordersize2, 0);
						} else {
							parant.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
						}
						include.setLayoutParams(parant);
						// Slot image sizes are recomputed after the container changes size.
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
					tvwCaption.setTextSize(pref.getInt("KEY_TEXTSIZE",18));
					tvwCaption.setTextColor(edt.getTextColors());
					 
					 
														
							
							FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							overlay.setLayoutParams(viewParams);
							frame.setLayoutParams(viewParams);
				 if(isShadow)	tvwCaption.setShadowLayer(2f, 1f, 1f,  Color.DKGRAY);
				 else tvwCaption.setShadowLayer(0f, 0f, 0f,  Color.DKGRAY);
				
				 // -1 means no layout gravity was chosen; the cast is done only when the parent is
				 // a LinearLayout.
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

	public FrameLayout	panel;
	
	/**
	 * tvwIsSave is shown while there are unsaved changes and hidden once saved.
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
	 * A null bitmap gives the getphotofail toast and adds nothing.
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

			// New layers take the frame's current size; if the frame is not laid out yet, both
			// values are 0.
			if (frame != null) {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(frame.getWidth(), frame.getHeight());
				img.setLayoutParams(viewParams);
			} else {
				FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				img.setLayoutParams(viewParams);
			}

			// The new layer becomes the current one before the layer adapter refreshes, so the
			// list shows it as selected.
			curentImg = img;
			adapterLayer.notifyDataSetChanged();
			listItem.add(img);
			panel.addView(img);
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

	public List<View>	listItem	= new ArrayList<View>();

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

	private void showTutGrid() {
		// The pref is read only while the flag is still true; after the first call in this
		// activity the flag stays false and the tutorial shows at most once.
		if(isFristSticker)isFristSticker = pref.getBoolean("FRISTTUTGRID", true);
		if (isFristSticker) {
			isFristSticker = false;
			if (!isFinishing()) {
				new Dialog_Tut(this, new Dialog_Tut.ReadyListener() {

					@Override
					public void onNo() {

						// Choosing "no" turns off the tutorial across launches.
						pref.set("FRISTTUTGRID", false);
					}

					@Override
					public void onClose() {

					}
				}).show();
			}
		}
		 
	}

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
			// Added to the panel and listItem before the load starts, so the error paths below can
			// find and remove this same view.
			listItem.add(img);
			
			String url= photo.getUrlFull();
			// Asset URLs stay on getUrlFull(); any other URL goes to getUrlFullAT() once SeverUSE
			// is 2 or more.
			if (!url.contains("android_asset")&&( ComonApp.SeverUSE >= 2)) {
				url = photo.getUrlFullAT();
			}

			// The error drawable is set here, so a failed full load briefly shows the launcher
			// icon until the thumbnail request replaces it.
			Picasso.with(getBaseContext()).load(url).priority(Priority.HIGH).error(R.drawable.ic_launcher).placeholder(R.drawable.progress_animation2).resize(screen_w / 3, screen_w / 3).centerInside().into(img, new Callback() {

				@Override
				public void onSuccess() {
					//get anh full thanh cong
					
					try {
						// A failure path may already have removed the view, so UI state is touched
						// only while it is still listed.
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
					ComonApp.CountLoadImgError++; //-> bien dem loi
					// The check is for exactly 3, so the switch to SeverUSE 2 and its toast fire
					// once per process; later errors keep counting without repeating it.
					if(ComonApp.CountLoadImgError==3){ // ++ dem 3 lan thi doi sang dung server2
						ComonApp.SeverUSE=2;
						Toast.makeText(getBaseContext(), "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show();
					}
					// The full-size request is cancelled first so it cannot land in the view after
					// the thumbnail fallback is bound to it.
					Picasso.with(getBaseContext()).cancelRequest(img);
					try {
						listItem.remove(img);
						panel.removeView(img);
					} catch (Exception e) {
					}
					// The view is removed and added again, leaving it last in both listItem and
					// the panel child order.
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
			// leaves it in the panel but out of listItem.
			panel.addView(img);

			// A decode of screen_w / 3 square, e.g. 360x360 for a 1080 wide screen, keeps memory
			// low; centerInside keeps the aspect ratio.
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
				}

			});
			// This runs as soon as the request is queued, without waiting for onSuccess.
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
	
	 public MyPhoto					curentImg;

	public SPref			pref;

	public void showQaPickImage(View view, int MODE_EDIT2) {
		
		QuickAction	Qa_PickImage = new QuickAction(this, 1, 1);
		ActionItem	addDigital	= new ActionItem(6, -2, R.drawable.ico_camera);
		ActionItem	addPhoto	= new ActionItem(7, -2, R.drawable.ico_file);
 
		 
		ActionItem	flipHori	= new ActionItem(4, -2, R.drawable.ico_flip_vertical);
		ActionItem	flipVer	= new ActionItem(3, -2, R.drawable.ico_flip_horizontal);
		ActionItem	roat	= new ActionItem(5, -2, R.drawable.ico_rotate);

		// In edit mode the camera and file items have no label text (-2), and the rotate and flip
		// items are added as well.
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
					// Action 4 uses flip type 1 and action 3 uses type 2.
					int type = 2;
					if (actionId == 4)
						type = 1;
					try {
						// Fails with ClassCastException, caught below, when the slot drawable is
						// not a BitmapDrawable; the slot is then left unchanged.
						Bitmap b = ((BitmapDrawable) thisObj_slot.getImg().getDrawable()).getBitmap();
						Bitmap newBitmap = PCollageFuns.flip(b, type);
						if (b != null)
							thisObj_slot.getImg().setImageBitmap(newBitmap);
					} catch (Exception e2) {

					}
					setIsSave(false);
				} else if (actionId == 5) {
					ImageZoom img = thisObj_slot.getImg();

					// Each tap adds 45 degrees, and the value is not wrapped, so eight taps give
					// 360.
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
}

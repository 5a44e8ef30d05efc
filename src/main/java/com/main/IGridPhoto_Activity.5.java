package com.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import com.welrelin.libgrid.R;
import com.bean.Object_HL;
import com.bean.Object_Layout;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.bean.Object_Slot;
import com.data.CenterGridFrames;
import com.data.CenterMes;
import com.data.CenterMesSimple;
import com.data.CenterOverlay;
import com.data.ComonApp;
import com.dialog.Dialog_ColorPicker;
import com.dialog.Dialog_Loading;
import com.dialog.Dialog_MessageCustome;
import com.garnevan.SPref;
import com.garnevan.VFEffects;
import com.telrono.Frames_control;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IGridPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {

	public FrameLayout mainPanel;
	LinearLayout include;
	public List<View> listItem = new ArrayList<View>();
	private int GridStyle = 0;// 0 square, 1 vertical, 2 max, 3 horizontal
	private int GridHoriSize;
	int screen_w;
	private int typeSize2;
	public Dialog_Loading mProgressDialog;
	public SPref pref;
	public SparseArray<Boolean> arrObject_PhotoBitmp;
	public Button btnSave;
	public List<Object_HL> listFuntions;
	public TextView tvwCaption;
	int bordersize;
	int bordersize2;
	int bgcolor;
	public FrameLayout submainPanel;
	String keyBG;
	Object_Layout thisObj_Layout;
	ImageView overlay;
	ImageView frame;
	int overlayThis;
	int frameThis;
	int thisFrameId;
	private VFEffects vfeManager;
	List<Uri> arrObject_Photo;
	SeekBar sbAlpha;
    Dialog_MessageCustome dialogMess;

	/**
	 * Builds the toolbar entries in display order; the position of each add decides where it
	 * appears. It reads include, thisObj_Layout, overlay, frame, tvwCaption, btnSave and
	 * arrObject_Photo, so those must be set before this runs.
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
				final Dialog_ColorPicker color2 = new Dialog_ColorPicker(IGridPhoto_Activity.this, new Dialog_ColorPicker.ReadyListener() {

					@Override
					public void onOk(int color) {
						bgcolor = color;

						((LinearLayout) include.getParent()).getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						// Layout ids 1000 to 1100 use one big frame: slot 0 carries the border
						// drawable and margins, while slot 1 only gets the tint and a centred
						// image.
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

						// The framegg view is not present in every layout; the
						// NullPointerException is swallowed so the colour change still completes.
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

		final List<Object_SMS> listStyle = new ArrayList<Object_SMS>();
		listStyle.add(new Object_SMS(1, R.drawable.stype_grid_squarer, 0, 0));
		listStyle.add(new Object_SMS(2, R.drawable.stype_grid_vertical, 1, 0));
		listStyle.add(new Object_SMS(3, R.drawable.stype_grid_max, 2, 0));
		listStyle.add(new Object_SMS(4, R.drawable.stype_grid_horizontal, 3, 0));

		listFuntions.add(new Object_HL(getString(R.string.Form), R.drawable.stype_grid_horizontal, listStyle, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {
				// -1 asks for a random style. Up to five draws try to find one that differs from
				// the current style; if all five match, the check below leaves the layout
				// unchanged.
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
					if (GridStyle == 0) {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						mainPanel.setLayoutParams(viewParams);
						// A height of screen_w with MATCH_PARENT width gives a square grid area.
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w, 0);
					} else if (GridStyle == 1) {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						mainPanel.setLayoutParams(viewParams);
						// The vertical style is the square plus typeSize2 extra height.
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screen_w + typeSize2, 0);
					} else if (GridStyle == 3) {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GridHoriSize, 0);
					} else {
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						mainPanel.setLayoutParams(viewParams);
						// Weight 1 with zero height lets the grid take whatever space is left in
						// the parent.
						viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
					}
					// Margins are only set when non-zero, so a zero spacing leaves the new params
					// at their default of no margin.
					if (bordersize2 != 0)
						viewParams.setMargins(bordersize2, bordersize2, bordersize2, bordersize2);
					include.setLayoutParams(viewParams);

					// them sy vo object slot
					for (Object_Slot i : thisObj_Layout.getList()) {
						// Each slot's current scale type is saved before fillImageSize runs, so
						// that state can be restored after the resize.
						i.setSy(i.getImg().getScaleType());
					}

					// Posted so that overlay, frame and the items are resized only after include
					// has been laid out with its new params.
					include.post(new Runnable() {
						@Override
						public void run() {
							FrameLayout.LayoutParams vp;
							// The horizontal style needs a fixed height of GridHoriSize; the other
							// styles simply fill the parent.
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

		final List<Object_Layout> listLayout = Frames_control.getListCollage(this, arrObject_Photo.size());

		final List<Object_SMS> listCollage = new ArrayList<Object_SMS>();

		for (Object_Layout f : listLayout) {
			// The colour field of Object_SMS is reused to carry the layout id, and the Layout
			// handler compares against it.
			listCollage.add(new Object_SMS(0, f.getLayout_display(), 0, f.getId()));// color la id Layout.
		}

		listFuntions.add(new Object_HL(getString(R.string.layout), R.drawable.hl_layout, listCollage, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {
				// Taps are ignored while the loading dialog is showing, so a second layout load
				// cannot start over one still in progress.
				if (mProgressDialog != null && mProgressDialog.isShowing()) {

				} else {

					// Random pick: up to five draws look for a layout other than the current one.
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
					if (thisObj_Layout.getId() != o.getColor()) {
						getAll(o.getColor());
						// The per-photo loaded flags are cleared before LoadingFramesAsync refills
						// the slots of the new layout.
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
				// Index 0 means no overlay. Picking the current index again falls through to the
				// last branch and turns the overlay off.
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
					// Once SeverUSE reaches 2, remote overlays load from the alternate URL; asset
					// URLs stay local.
					if (!url.contains("android_asset") && ComonApp.SeverUSE >= 2) {
						url = listOverlay.get(overlayThis).getUrlFullAT();// doi serer.
					}
					Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

						@Override
						public void onError() {
							ComonApp.CountLoadImgError++;
							// The shared error counter switches every later load to the alternate
							// server on its third failure. Because the test is ==, the switch
							// happens only once.
							if (ComonApp.CountLoadImgError == 3) {
								ComonApp.SeverUSE = 2;
							}

							// Retries once from the alternate URL. It uses the final index because
							// overlayThis may change before this callback runs.
							Picasso.with(getBaseContext()).load(listOverlay.get(index).getUrlFullAT()).placeholder(R.drawable.progress_animation2)
									.into(overlay, new Callback() {

										@Override
										public void onError() {
											// The button label is restored whether the retry
											// succeeds or fails, so it does not stay on "Loading".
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

					// The SeekBar is looked up and its listener attached only on first use; after
					// that it is just made visible again.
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
								// The alpha is only applied on SDK 11 and above; on older devices
								// the bar has no effect.
								if (android.os.Build.VERSION.SDK_INT >= 11)
									overlay.setAlpha(progress);

							}
						});
					} else {
						if (sbAlpha.getVisibility() != View.VISIBLE)
							sbAlpha.setVisibility(View.VISIBLE);
					}
				} else {
					// This runs when the current overlay is selected again.
					overlayThis = -1;
					overlay.setVisibility(View.GONE);
					if (sbAlpha.getVisibility() != View.GONE)
						sbAlpha.setVisibility(View.GONE);
				}
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {
				// Tapping the Effect tool brings the alpha bar back only when an overlay is
				// already showing.
				if (overlay.getVisibility() == View.VISIBLE && sbAlpha != null && sbAlpha.getVisibility() != View.VISIBLE) {
					sbAlpha.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onLongClick(View v, int index, Object_HL item) {
				// Random overlay: index 0 is "none", so a draw of 0 becomes 1. On an empty list
				// nextInt throws IllegalArgumentException, and the fallback is also 1.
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

				// Unlike the tap path, there is no fallback retry here; an error only bumps the
				// server counter.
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
				// Index 0 removes the frame. Selecting the active frame again also removes it, as
				// in the overlay handler.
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

							// Retries once from the alternate URL using the final index, because
							// frameThis may have changed by then.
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
				// Same rule as the overlay: the random index skips 0, and an empty list falls back
				// to 1.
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

				// -1 picks a random border. On an empty list nextInt throws and index falls back
				// to 1.
				if (index == -1) {
					try {
						index = new Random().nextInt(listFrame.size());
					} catch (IllegalArgumentException e) {
						index = 1;
					}
				}

				Object_SMS objMess = listFrame.get(index);
				// thisFrameId is kept so that a later colour change can reapply this border
				// drawable before tinting it.
				thisFrameId = objMess.getRes();
				if (thisObj_Layout.getId() >= 1000 && thisObj_Layout.getId() <= 1100) {
					// big frame.

					thisObj_Layout.getList().get(0).getFrame().setBackgroundResource(thisFrameId);
					// In a big-frame layout, slot 1 is tinted but keeps its own background, which
					// is not replaced.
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

			@Override
			public void onClick(View v, Object_HL item) {
				// seekBar1: slot border size, seekBar2: spacing around the grid

				IGridPhoto_Activity.this.vfeManager.nextView(2);
				// khởi tạo
				SeekBar bar = (SeekBar) findViewById(R.id.seekBar1);
				// seekBar1 sets the per-slot margin. It is shown immediately with the stored
				// bordersize.
				bar.setProgress(bordersize);
				bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The value is written to preferences only when it changes, but slot
						// images are refit after every drag, since the margins already changed
						// during it.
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
						// Live preview while dragging: the margins are applied here, but
						// bordersize is not updated until the drag stops.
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
						// Saves the value that onProgressChanged already copied into bordersize2.
						pref.set("KEY_BORDER2_SIZE", bordersize2);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// The grid height is rebuilt per style, matching the Form handler, so only
						// the margins change.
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

						// While the caption is visible, the bottom margin is dropped so the
						// caption sits directly under the grid.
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
							// Long press opens a random message. If the list is empty, nextInt
							// throws and the code falls back to the first entry.
							sms = CenterMesSimple.listMessage().get(new Random().nextInt(CenterMesSimple.listMessage().size()));
						} catch (IllegalArgumentException e) {
							sms = CenterMesSimple.listMessage().get(0);
						}

						// One Dialog_MessageCustome is created lazily and shared by both Text
						// entries. Whichever entry creates it first supplies the listener.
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

						// show() is called before setItem(), so the item is set on a dialog that
						// is already open.
						dialogMess.show();
						dialogMess.setItem(sms);
					}
				}));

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

		listFuntions.add(new Object_HL(getString(R.string.AddPhoto), R.drawable.hl_addphoto, 5));

		// Hook that inserts painting tools after Add Photo.
		initFunsPainting();

		// Hook that appends extra tools before the "other" section header.
		addonLListFuntions();

		listFuntions.add(new Object_HL(R.drawable.hls_other));

		listFuntions.add(new Object_HL(getString(R.string.Tutorial), R.drawable.hl_tutorial, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int index, Object_HL item) {

			}

			@Override
			public void onClick(View v, Object_HL item) {
				Intent myIntent = new Intent(IGridPhoto_Activity.this, TutorialActivity.class);
				// Opens the tutorial at index 1 and passes the HIDERG flag set to true.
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

}

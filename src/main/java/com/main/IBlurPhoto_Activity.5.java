package com.main;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.enrique.stackblur.StackBlurManager;
import com.garnevan.SPref;
import com.garnevan.VFEffects;
import com.telrono.Blur_control;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {

	public SPref pref;
	public Dialog_Loading mProgressDialog;
	public Button btnSave;
	LinearLayout include;
	Dialog_MessageCustome dialogMess;
	public FrameLayout mainPanel, submainPanel;
	public List<View> listItem = new ArrayList<View>();
	private int GridStyle = 0;
	public boolean isBlur;
	public List<Object_HL> listFuntions;


	Object_Layout thisObj_Layout;
	ImageView overlay, frame;
	SeekBar sbAlpha;
	String[] arrObject_Photo;
	Bitmap thisPhotoBitmap;
	private VFEffects vfeManager;

	private int GridHoriSize,
			typeSize2;
	int bordersize2,
			screen_w, blur_ratio,
			bgcolor;
	int overlayThis, frameThis,
			thisFrameId, thisFrameId2;
	String keyBG ;
	boolean ismargin_change;

	public void getListFuntion() {
		// The list is built in display order. The -2 entry and the hls_* drawables are added
		// without a listener, so they are not tool buttons the way the titled entries are. Add-on
		// hooks run at fixed points, so their entries land between these groups.
		listFuntions.add(new Object_HL(-2));
		addonFListFuntions();
		listFuntions.add(new Object_HL(R.drawable.hls_tools));

		// This Color tool tints both frames, both captions and the outer panel with one color.
		// Long click opens the same picker as a tap.
		listFuntions.add(new Object_HL(getString(R.string.Color), R.drawable.hl_color, new Object_HL.ReadyListener() {

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onClick(v,item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
				Dialog_ColorPicker color2 = new Dialog_ColorPicker(IBlurPhoto_Activity.this, new Dialog_ColorPicker.ReadyListener() {

					@Override
					public void onOk(int color) {
						// The color is kept in bgcolor so that later border changes can tint the
						// newly set backgrounds again. This block indexes slots 0 and 1, so the
						// layout must have at least two slots.
						bgcolor = color;
						((Object_Slot) thisObj_Layout.getList().get(0)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						((Object_Slot) thisObj_Layout.getList().get(1)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						((Object_Slot) thisObj_Layout.getList().get(0)).getTextView().setBackgroundColor(bgcolor);
						((Object_Slot) thisObj_Layout.getList().get(1)).getTextView().setBackgroundColor(bgcolor);
						submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
					}

					@Override
					public void onCancel() {
					}
				});
				
				// The picker hides its alpha control, so only the color is chosen. keyBG is passed
				// as the picker's key.
				color2.setAlphaVisiabe(false);
				color2.setKey(keyBG);
				color2.show();
			}

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

			}
		}));

		// Each entry's getRes() value (0 to 3) is the GridStyle it selects. The first argument and
		// the drawable are only for display.
		final List<Object_SMS> listStyle = new ArrayList<Object_SMS>();
		listStyle.add(new Object_SMS(1, R.drawable.stype_grid_squarer, 0, 0));
		listStyle.add(new Object_SMS(2, R.drawable.stype_grid_vertical, 1, 0));
		listStyle.add(new Object_SMS(3, R.drawable.stype_grid_max, 2, 0));
		listStyle.add(new Object_SMS(4, R.drawable.stype_grid_horizontal, 3, 0));
		listFuntions.add(new Object_HL(getString(R.string.Form), R.drawable.stype_grid_horizontal, listStyle, new Object_HL.ReadyListener() {

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onItemClick(v, -1, item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
				// A pos of -1 comes from a long click and means "pick at random". The loop makes
				// up to 5 draws to find a style different from the current one. If every draw hits
				// the current style, the check below does nothing.
				if (pos == -1) {
					pos = 0;
					for (int i = 0; i < 5; i++) {
						pos = new Random().nextInt(listStyle.size());
						if (GridStyle != listStyle.get(pos).getRes()) {
							break;
						}
					}
				}

				// Layout work runs only when the style actually changes, so picking the active
				// style again costs nothing.
				if (GridStyle != listStyle.get(pos).getRes()) {
					GridStyle = listStyle.get(pos).getRes();
					LinearLayout.LayoutParams viewParams;
					// The height of the include view depends on the style. Style 0 is screen_w
					// tall, a square. Style 1 is screen_w + typeSize2, for example 1080 + 200 =
					// 1280. Style 3 is GridHoriSize. Any other style fills the remaining space
					// with weight 1. The main panel wraps its content only for styles 1 and 3.
					if (GridStyle == 0) {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, screen_w, 0);
					} else if (GridStyle == 1) {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, screen_w + typeSize2,
								0);
					} else if (GridStyle == 3) {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, GridHoriSize,
								0);
					} else {
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT);

						mainPanel.setLayoutParams(viewParams);
						viewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
					}
					// A border size of 0 leaves the fresh params with no margins. Any other value
					// puts that many pixels on every side.
					if (bordersize2 != 0) {
						viewParams.setMargins(bordersize2, bordersize2, bordersize2,
								bordersize2);
					}
					include.setLayoutParams(viewParams);
					 
					// Each slot's current scale type is saved before the re-layout, so that
					// fillImageSize can place the image again after the size change.
					for (Object_Slot i : thisObj_Layout.getList()) {
						i.setSy(i.getImg().getScaleType());
					}
					// This is posted so it runs after include has been laid out with its new
					// params. The overlay, frame and added items then match the new size. In style
					// 3 they take the fixed GridHoriSize height. Otherwise they fill the parent.
					include.post(new Runnable() {

						@Override
						public void run() {
							FrameLayout.LayoutParams viewParams;

							if (GridStyle == 3) {
								viewParams = new FrameLayout.LayoutParams(
										FrameLayout.LayoutParams.MATCH_PARENT, GridHoriSize,
										0);
							} else {
								viewParams = new FrameLayout.LayoutParams(
										FrameLayout.LayoutParams.MATCH_PARENT,
										FrameLayout.LayoutParams.MATCH_PARENT);
							}

							overlay.setLayoutParams(viewParams);
							frame.setLayoutParams(viewParams);
							for (View img : listItem) {
								img.setLayoutParams(viewParams);
							}
						}});


					// fillImageSize runs right away for every slot, before the posted runnable.
					for (Object_Slot i : thisObj_Layout.getList()) {
						fillImageSize(i, false);
					}
				}
			}
		}));

		// One choice is offered for each collage that fits the current photo count. The layout id
		// is passed as the fourth argument and is read back through getColor().
		final List<Object_SMS> listCollage = new ArrayList<Object_SMS>();
		for (Object_Layout f : Blur_control.getListCollage(this,
				arrObject_Photo.length)) {
			listCollage.add(new Object_SMS(0, f.getLayout_display(), 0, f.getId()));
		}

		listFuntions.add(new Object_HL(getString(R.string.layout),
				R.drawable.hl_layout, listCollage, new Object_HL.ReadyListener() {

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onItemClick(v, -1, item);
			}

			@Override
			public void onClick(View v, Object_HL item) {
			}

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

				// Layout changes are ignored while the progress dialog is showing. They are also
				// ignored unless isBlur is set. This keeps a second task from starting over one
				// that is still running.
				if ((mProgressDialog == null || !mProgressDialog
						.isShowing()) && isBlur) {
					// A pos of -1 is a random pick, with the same five-try rule as the Form tool.
					if (pos == -1) {
						pos = 0;
						for (int i = 0; i < 5; i++) {
							pos = new Random().nextInt(listCollage.size());
							Object_SMS o = listCollage.get(pos);
							if (thisObj_Layout.getId() != o.getColor()) {
								break;
							}
						}
					}
					Object_SMS o = listCollage.get(pos);

					// The new layout is built and reloaded only when its id differs from the
					// current one. The screen is then marked as unsaved.
					if (thisObj_Layout.getId() != o.getColor()) {
						getAll(o.getColor());
						new DownloadFileAsync2().execute(0);
						setIsSave(false);
					}
				}

			}
		}));

		final List<Object_Photo> listOverlay = CenterOverlay.getList();
		listFuntions.add(new Object_HL(getString(R.string.Effect),
				R.drawable.hl_ovelay, listOverlay, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

				// Entry 0 is "no effect". It clears the selection, hides the overlay and hides its
				// alpha bar.
				if (pos == 0) {
					overlayThis = -1;
					overlay.setVisibility(View.GONE);
					if (sbAlpha != null && sbAlpha.getVisibility() != View.GONE) {
						sbAlpha.setVisibility(View.GONE);
					}
				} else {
					if (overlayThis != pos) {
						overlayThis = pos;
						overlay.setVisibility(View.VISIBLE);

						// The Save button shows "Loading" until Picasso reports back. Every
						// callback path below puts the Save label back.
						btnSave.setText("Loading");
						String url = listOverlay.get(pos)
								.getUrlFull();
						// Asset URLs are always loaded as they are. Remote URLs switch to the
						// getUrlFullAT address once ComonApp.SeverUSE is 2 or more.
						if (!url.contains("android_asset")) {
							if(ComonApp.SeverUSE>=2) {
								url = listOverlay.get(pos)
										.getUrlFullAT();
							}
						}
						Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

							@Override
							public void onSuccess() {
								btnSave.setText(R.string.Save);
							}

							@Override
							public void onError() {
								// The error counter is shared across the app. The third failure
								// switches SeverUSE to 2, so all later remote loads use the AT
								// address. The test is == 3, so the switch happens once.
								ComonApp.CountLoadImgError ++;
								if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								// After a failure, one retry is made with the AT address. Either
								// outcome ends the loading state.
								Picasso.with(getBaseContext()).load(listOverlay.get(pos)
										.getUrlFullAT()).placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

									@Override
									public void onSuccess() {
										btnSave.setText(R.string.Save);
									}

									@Override
									public void onError() {
										btnSave.setText(R.string.Save);
									}
								});
							}
						});
						// The alpha SeekBar is looked up and its listener attached only the first
						// time. After that it is only shown again.
						if (sbAlpha == null) {
							sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
							if (sbAlpha.getVisibility() != View.VISIBLE) {
								sbAlpha.setVisibility(View.VISIBLE);
							}

							sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
								public void onStopTrackingTouch(SeekBar seekBar) {

								}

								public void onStartTrackingTouch(SeekBar seekBar) {
								}

								public void onProgressChanged(
										SeekBar seekBar, int progress,
										boolean fromUser) {
									// overlay is an ImageView, so this resolves to the int
									// overload, and progress is treated as an alpha value. The
									// check leaves alpha unchanged below API 11.
									if (android.os.Build.VERSION.SDK_INT >= 11) {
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
						// click 1 lan nua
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
			public void onClick(View v, Object_HL item) {
				// A tap on the tool only brings back the alpha bar, and only when an overlay is
				// already visible.
				if (overlay.getVisibility() == View.VISIBLE) {
					if (sbAlpha != null
							&& sbAlpha.getVisibility() != View.VISIBLE) {
						sbAlpha.setVisibility(View.VISIBLE);
					}
				}
			}
			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				// A random pick never lands on entry 0, the "none" entry. An empty list makes
				// nextInt throw IllegalArgumentException, and the pick then falls back to 1.
				int rand;
				try {
					rand = new Random().nextInt(listOverlay
							.size());
					if (rand == 0) {
						rand = 1;
					}
					if (rand >= listOverlay.size()) {
						rand = 1;
					}
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				if (overlayThis != rand) {
					overlayThis = rand;
					overlay.setVisibility(View.VISIBLE);

					btnSave.setText("Loading");
					String url = listOverlay.get(rand)
							.getUrlFull();
					if (!url.contains("android_asset")) {
						if(ComonApp.SeverUSE>=2) {
							url = listOverlay.get(rand)
									.getUrlFullAT();
						}
					}
					// This long-click load makes no retry with the AT address. A failure only
					// counts toward the server switch.
					Picasso.with(getBaseContext()).load(url)
							.placeholder(R.drawable.progress_animation2).into(overlay, new Callback() {

								@Override
								public void onSuccess() {
									if(btnSave != null) btnSave.setText(R.string.Save);
								}

								@Override
								public void onError() {
									ComonApp.CountLoadImgError ++;
									if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								}
							});
					if (sbAlpha == null) {
						sbAlpha = (SeekBar) findViewById(R.id.sbAlPha);
						if (sbAlpha.getVisibility() != View.VISIBLE) {
							sbAlpha.setVisibility(View.VISIBLE);
						}

						sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							public void onStopTrackingTouch(SeekBar seekBar) {

							}

							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							public void onProgressChanged(
									SeekBar seekBar, int progress,
									boolean fromUser) {
								if (android.os.Build.VERSION.SDK_INT >= 11) {
									overlay.setAlpha(progress);
								}
							}
						});
					} else {
						if (sbAlpha.getVisibility() != View.VISIBLE) {
							sbAlpha.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}, 1));

		final List<Object_Photo> listFrames = CenterGridFrames.getList();
		listFuntions.add(new Object_HL(getString(R.string.Frames),
				R.drawable.hl_gridframes, listFrames, new Object_HL.ReadyListener() {
			// Frames follow the same rules as effects. Entry 0 hides the frame, the active entry
			// toggles it off, and a failed load retries once with the AT address.
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {

				if (pos == 0) {
					frameThis = -1;
					frame.setVisibility(View.GONE);

				} else {
					if (frameThis != pos) {
						frameThis = pos;
						frame.setVisibility(View.VISIBLE);

						btnSave.setText("Loading");
						String url = listFrames.get(pos)
								.getUrlFull();
						if (!url.contains("android_asset")) {
							if(ComonApp.SeverUSE>=2) {
								url = listFrames.get(pos)
										.getUrlFullAT();
							}
						}
						Picasso.with(getBaseContext()).load(url)
								.placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

							@Override
							public void onSuccess() {
								btnSave.setText(R.string.Save);
							}

							@Override
							public void onError() {
								ComonApp.CountLoadImgError ++;
								if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								Picasso.with(getBaseContext()).load(listFrames.get(pos)
										.getUrlFullAT()).placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

									@Override
									public void onSuccess() {
										btnSave.setText(R.string.Save);
									}

									@Override
									public void onError() {
										btnSave.setText(R.string.Save);
									}
								});
							}
						});
					} else {
						// click 1 lan nua
						frameThis = -1;
						frame.setVisibility(View.GONE);
					}

				}
				setIsSave(false);
			}

			@Override
			public void onClick(View v, Object_HL item) {

			}
			// A long click picks a random frame other than entry 0. It makes no retry on failure.
			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				int rand;
				try {
					rand = new Random().nextInt(listFrames
							.size());
					if (rand == 0) {
						rand = 1;
					}
					if (rand >= listOverlay.size()) {
						rand = 1;
					}
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				if (frameThis != rand) {
					frameThis = rand;
					frame.setVisibility(View.VISIBLE);

					btnSave.setText("Loading");
					String url = listFrames.get(rand)
							.getUrlFull();
					if (!url.contains("android_asset")) {
						if(ComonApp.SeverUSE>=2) {
							url = listFrames.get(rand)
									.getUrlFullAT();
						}
					}
					Picasso.with(getBaseContext()).load(url)
							.placeholder(R.drawable.progress_animation2).into(frame, new Callback() {

								@Override
								public void onSuccess() {
									if(btnSave != null) btnSave.setText(R.string.Save);
								}

								@Override
								public void onError() {
									ComonApp.CountLoadImgError ++;
									if(ComonApp.CountLoadImgError == 3) ComonApp.SeverUSE = 2;
								}
							});

				}
			}
		}, 11));

		final List<Object_SMS> listFrame = Blur_control.frameList();
		listFuntions.add(new Object_HL(getString(R.string.borderbig),
				R.drawable.hl_border, listFrame, new Object_HL.ReadyListener() {

					// The tap position is ignored. Every tap or long click picks a random big
					// border other than index 0.
					@Override
					public void onItemClick(View v, int pos, Object_HL item) {
						int rand;
						try {
							rand = new Random().nextInt(listFrame.size());
							if (rand == 0) {
								rand = 1;
							}
							if (rand >= listOverlay.size()) {
								rand = 1;
							}
						} catch (IllegalArgumentException e) {
							rand = 1;
						}

						// Setting a new background resource drops the earlier color filter. The
						// saved bgcolor is applied again to both frames and the panel.
						Object_SMS objMess = listFrame.get(rand);
						thisFrameId = objMess.getRes();
						((Object_Slot) thisObj_Layout.getList().get(0)).getFrame()
								.setBackgroundResource(thisFrameId);
						((Object_Slot) thisObj_Layout.getList().get(0)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						((Object_Slot) thisObj_Layout.getList().get(1)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
						for (int i = 0; i < thisObj_Layout.getList().size(); i++) {

							fillImageSize(((Object_Slot) thisObj_Layout.getList().get(i)), false);
						}
						setIsSave(false);
						// Index 1 clears the panel padding and the include margins. Any higher
						// index adds dp5 of padding and bordersize2 margins. ismargin_change
						// records which state is applied, so include is laid out again only when
						// that state flips.
						if (rand == 1) {
							submainPanel.setPadding(0, 0, 0, 0);

							if (ismargin_change) {
								ismargin_change = false;
								LinearLayout.LayoutParams viewParams;
								if (GridStyle == 0) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w, 0);
								} else if (GridStyle == 1) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w + typeSize2, 0);
								} else if (GridStyle == 3) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,GridHoriSize,
											0);

								} else {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											0, 1f);
								}

								// The height rules here are the same as in the Form tool, keyed on
								// GridStyle. Only the margins differ.
								viewParams.setMargins(0, 0, 0, 0);
								include.setLayoutParams(viewParams);
							}
						} else if (rand > 1) {
							int size = getResources()
									.getDimensionPixelOffset(R.dimen.dp5);
							submainPanel.setPadding(size, size, size, size);
							if (!ismargin_change) {
								ismargin_change = true;
								LinearLayout.LayoutParams viewParams;
								if (GridStyle == 0) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w, 0);
								} else if (GridStyle == 1) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											screen_w + typeSize2, 0);
								} else if (GridStyle == 3) {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											GridHoriSize, 0);
								} else {
									viewParams = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.MATCH_PARENT,
											0, 1f);
								}

								viewParams.setMargins(bordersize2, bordersize2,
										bordersize2, bordersize2);
								include.setLayoutParams(viewParams);
							}
						}

					}

					@Override
					public void onClick(View v, Object_HL item) {

					}

					@Override
				public void onLongClick(View v, int pos, Object_HL item) {
					onItemClick(v, -1, item);
				}

				}));



		final List<Object_SMS> listFrame2 = Blur_control.frameList2();
		listFuntions.add(new Object_HL(getString(R.string.bordersmall),
				R.drawable.hl_bordersmall, listFrame2, new Object_HL.ReadyListener() {
			// The small border works the same way on slot 1 and always picks at random.
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
				int rand;
				try {
					rand = new Random().nextInt(listFrame2.size());
					if (rand == 0) {
						rand = 1;
					}
					if (rand >= listOverlay.size()) {
						rand = 1;
					}
				} catch (IllegalArgumentException e) {
					rand = 1;
				}

				Object_SMS objMess = listFrame2.get(rand);
				thisFrameId2 = objMess.getRes();
				// A resource of -1 keeps the current background of slot 1. Only the color filter
				// is applied again.
				if (thisFrameId2 != -1) {
					((Object_Slot) thisObj_Layout.getList().get(1)).getFrame()
							.setBackgroundResource(thisFrameId2);
				}

				((Object_Slot) thisObj_Layout.getList().get(1)).getFrame().getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				submainPanel.getBackground().setColorFilter(bgcolor, PorterDuff.Mode.MULTIPLY);
				for (int i = 0; i < thisObj_Layout.getList().size(); i++) {
					fillImageSize(((Object_Slot) thisObj_Layout.getList().get(i)), false);
				}
				setIsSave(false);
			}
			@Override
			public void onClick(View v, Object_HL item) {
			}
			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onItemClick(v, -1, item);
			}
		}));

		listFuntions.add(
				new Object_HL(getString(R.string.Caption), R.drawable.hl_caption,  new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int pos, Object_HL item) {
					}
					@Override
					public void onClick(View v, Object_HL item) {
						showDialogCaption();
					}
					@Override
					public void onLongClick(View v, int pos, Object_HL item) {
						onClick(v, item);
					}
				})
		);


		listFuntions.add(new Object_HL(getString(R.string.Blur),
				R.drawable.hl_blur, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View arg0, Object_HL item) {

				// This switches the panel to the SeekBar view. The Blur tool and the Border Size
				// tool share the same seekBar2. Each tap replaces the listener, so the bar drives
				// whichever tool opened it last.
				vfeManager.nextView(2);
				Button ckb = ((Button) findViewById(R.id.checkBox1));
				if (ckb.getVisibility() != View.VISIBLE) {
					ckb.setVisibility(View.VISIBLE);
				}

				// The checkBox1 button runs the blur and contrast task in the background.
				ckb.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						(new BlurBWAsynctask()).execute(0);
					}
				});

				final SeekBar bar2 = (SeekBar) findViewById(R.id.seekBar2);
				// Progress is set before the max of 100, so a blur_ratio above the bar's old max
				// is clamped at that point.
				bar2.setProgress(blur_ratio);
				bar2.setMax(100);
				bar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {

						// Blurring runs only when the thumb is released and only when the value
						// changed. This avoids a full blur on every drag step.
						if (blur_ratio != seekBar.getProgress()) {

							blur_ratio = seekBar.getProgress();
							final Object_Slot Obj_slot = thisObj_Layout
									.getList().get(0);
							Bitmap bm = null;
							// A failed blur is ignored, and the slot keeps its previous image.
							try {
								bm = new StackBlurManager(thisPhotoBitmap)
										.process(blur_ratio);
							} catch (Exception e) {
							}
							if (bm != null) {
								Obj_slot.getImg().setImageBitmap(bm);
								// The image is refit 300 ms later on the UI thread. The Timer
								// thread cannot touch views directly.
								TimerTask tt = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												fillImageSize(Obj_slot, false);
											}
										});
									}
								};
								new Timer(false).schedule(tt, 300);

							}
						}
					}

					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
					}
				});
			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				// random blur radius: 30, 40, ... 100
				int rand = (new Random().nextInt(8) + 3) * 10;
				// The StackBlur work here runs on the UI thread, without the try/catch used by the
				// slider path.
				if(blur_ratio != rand){
					blur_ratio = rand;
					final Object_Slot Obj_slot = thisObj_Layout.getList().get(0);
					
					Bitmap bm = new StackBlurManager(thisPhotoBitmap)
							.process(blur_ratio);

					Obj_slot.getImg().setImageBitmap(bm);
					TimerTask tt = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									fillImageSize(Obj_slot, false);
								}
							});
						}
					};
					new Timer(false).schedule(tt, 300);

				}
			}
		}));

		listFuntions.add(new Object_HL(getString(R.string.BorderSize),
				R.drawable.hl_size, new Object_HL.ReadyListener() {

			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View arg0,
								Object_HL item) {
				vfeManager.nextView(2);
				Button ckb = ((Button) findViewById(R.id.checkBox1));
				if (ckb.getVisibility() != View.GONE) {
					ckb.setVisibility(View.GONE);
				}


				final SeekBar bar2 = (SeekBar) findViewById(R.id.seekBar2);
				// The bar reuses seekBar2, and its value is the border in pixels.
				bar2.setProgress(bordersize2);
				bar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						// do nothing
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The border size is stored under "KEY_BORDER2_SIZEblur". Margins are
						// always applied here, and ismargin_change is set to match.
						bordersize2 = seekBar.getProgress();
						pref.set("KEY_BORDER2_SIZEblur", bordersize2);

						ismargin_change = true;
						LinearLayout.LayoutParams viewParams;
						if (GridStyle == 0) {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, screen_w, 0);
						} else if (GridStyle == 1) {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, screen_w + typeSize2,
									0);
						} else if (GridStyle == 3) {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, GridHoriSize,
									0);
						} else {
							viewParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
						}
						viewParams.setMargins(bordersize2, bordersize2,
								bordersize2, bordersize2);
						include.setLayoutParams(viewParams);

						// Only slot 0 is refit after the border change.
						fillImageSize(thisObj_Layout.getList().get(0), false);


					}
				});

			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				onClick(v, item);
			}
		}));

		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_text, null, null, CenterMesSimple.listMessage(), new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View v, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				// A random message is drawn from the simple list. When the list is empty, nextInt
				// throws, and the code falls back to the first entry.
				Object_SMS sms;
				try {
					sms = CenterMesSimple.listMessage().get(new Random().nextInt(CenterMesSimple.listMessage().size()));
				} catch (IllegalArgumentException e) {
					sms = CenterMesSimple.listMessage().get(0);
				}

				// One dialog is created lazily and shared by both Text tools. Its OK callback adds
				// the rendered bitmap to the canvas.
				if (dialogMess == null) {
					dialogMess = new Dialog_MessageCustome(IBlurPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {

						@Override
						public void onOk(Bitmap bitmap) {
							addImageBitmap(bitmap);
						}

						@Override
						public void onCancel() {
						}
					});
				}
				// show() is called before setItem, so the item is set on a dialog that is already
				// open.
				dialogMess.show();
				dialogMess.setItem(sms);
			}
		}));

		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_sms, null, null, CenterMes.listMessage(), new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int pos, Object_HL item) {
			}

			@Override
			public void onClick(View v, Object_HL item) {

			}

			@Override
			public void onLongClick(View v, int pos, Object_HL item) {
				Object_SMS sms;
				try {
					sms = CenterMes.listMessage().get(new Random().nextInt(CenterMes.listMessage().size()));
				} catch (IllegalArgumentException e) {
					sms = CenterMes.listMessage().get(0);
				}

				if (dialogMess == null) {
					dialogMess = new Dialog_MessageCustome(IBlurPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {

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

		// The trailing numbers 5, 3 and 4 are action codes. These entries have no listener here.
		listFuntions.add(new Object_HL(getString(R.string.AddPhoto),
				R.drawable.hl_addphoto, 5));
		initFunsPainting();

		addonLListFuntions();

		listFuntions.add(new Object_HL(R.drawable.hls_other));

		listFuntions.add(new Object_HL(
				getString(R.string.Review), R.drawable.hl_review, 3)); //review
		listFuntions.add(new Object_HL(
				getString(R.string.MoreApp), R.drawable.ico_gift,
				4)); //MoreApp 


	}

	/**
	 * Blurs the current photo and applies the contrast filter in the background.
	 */
	class BlurBWAsynctask extends
			AsyncTask<Integer, Bitmap, Bitmap> {
		/**
		 * The progress dialog shows while the task runs. The layout tool checks this dialog to
		 * ignore clicks during the work.
		 */
		@Override
		protected void onPreExecute() {
			showDialogProgress(500);
		}

		@Override
		protected Bitmap doInBackground(Integer... id) {
			// The photo is blurred at the current blur_ratio, and createContrast is applied with
			// argument 0. Only the final bitmap is returned, with no progress updates.
			return createContrast((new StackBlurManager(thisPhotoBitmap).process(blur_ratio)), 0);
		}

		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(final Bitmap result) {
			final Object_Slot Obj_slot = thisObj_Layout.getList().get(0);
			Obj_slot.getImg().setImageBitmap(result);
			// The slot's saved scale is applied again after the bitmap is replaced, so the zoom
			// level is kept.
			Obj_slot.getImg().setScale(Obj_slot.getScale(), true);
			hideDialogProgress();
		}
	}
}

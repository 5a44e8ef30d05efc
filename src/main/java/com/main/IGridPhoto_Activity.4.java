package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;
import com.lornerex.CommonStore;
import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_Photo;
import com.bean.Object_Slot;
import com.data.CenterSticker;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_Loading;
import com.dialog.Dialog_SelectSticker;
import com.garnevan.DialogFuns;
import com.garnevan.FileManager;
import com.garnevan.PCollageFuns;
import com.garnevan.VFEffects;
import com.mobeta.android.dslv.DragSortListView;
import com.view.MyPhoto;
import com.view.ScaleImageView;
import com.view.imagezoom.ImageZoom;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.HListView;
import java.util.ArrayList;
import java.util.List;

public class IGridPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
	private HListView hlObject;

	public MyPhoto curentImg;

	public List<View> listItem = new ArrayList<View>();

	private VFEffects vfeManager;

	public FrameLayout mainPanel;
	public String fileName;

	public FrameLayout panel;
	public boolean isSave;

	public DragSortListView lvLayers;

	public ToggleButton tbHideLayer;

	public LayerAdapter adapterLayer;

	public Dialog_Loading mProgressDialog;

	public Button btnSave;

	int isFrameSelected;

	SeekBar sbAlpha;

	Object_Layout thisObj_Layout;

	public void initLayoutView() {
		lvLayers = (DragSortListView) findViewById(R.id.lv);

		adapterLayer = new LayerAdapter(getBaseContext());
		lvLayers.setAdapter(adapterLayer);

		lvLayers.setDropListener(new DragSortListView.DropListener() {

			@Override
			public void drop(final int from, final int to) {
				// Moving up: shift listItem[to..from-1] one slot right, then put the dragged view
				// at to. For example, from=3, to=1 turns [a,b,c,d] into [a,d,b,c].
				if (from > to) {
					final View item = listItem.get(from);

					for (int i = from - 1; i >= to; --i) {
						listItem.set(i + 1, listItem.get(i));
					}
					listItem.set(to, item);

					// Panel children are removed from the last one down to index to, so each
					// removal leaves the lower indexes unchanged. Each removal is posted, so it
					// runs later on the UI thread, not inside this call.
					for (int i = panel.getChildCount() - 1; i >= to; i--) {
						final int index = i;
						panel.post(new Runnable() {
							@Override
							public void run() {
								panel.removeView(panel.getChildAt(index));
							}
						});
					}
					// The re-add loop is posted after the removals, so it runs only once they have
					// emptied the panel from index to onward. It then appends listItem[to..end] in
					// their new order, so panel order again matches listItem.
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

					// When a photo is dropped, only that photo stays touchable and becomes
					// curentImg. Every other MyPhoto loses its click and touch handling.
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

					for (int i = from; i < to; i++) {
						listItem.set(i, listItem.get(i + 1));
					}
					listItem.set(to, item);

					// Here the rebuild starts at from, the lowest index touched by this move.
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

				// After any drop, including from == to, the frame selection is cleared.
				if (isFrameSelected != -1) {
					isFrameSelected = -1;
				}

			}

		});
	}

	/**
	 * The hide-layer toggle is shown only while at least one layer exists. The method does nothing
	 * if either reference is null.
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
			// If the current name already exists in the save folder, the user chooses here.
			// Replace overwrites the file under the same name. The other choice generates a fresh
			// name before saving.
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

	public void onBackClick(View v) {
		// If there are no saved changes, ask before leaving. Only the "leave editor" answer (onNo)
		// closes the activity; "keep editing" does nothing.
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
	 * A single loading dialog is created once and reused. Show failures are swallowed, for example
	 * a BadTokenException after the window is gone.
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

	void hideDialogProgress() {
		DialogFuns.dismissDialog(mProgressDialog);

	}

	/**
	 * On API 23 and later, saving needs WRITE_EXTERNAL_STORAGE. If it is missing, request code 1
	 * is used and the save restarts from onRequestPermissionsResult. The fileName and isMC
	 * arguments are not passed on to SaveFileAsync.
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
		// Request codes map to actions: 1 save, 2 camera, 3 mini camera, 4 mini photo pick. Only
		// the first grant result is checked, and a denial simply drops the action.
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
	 * This renders mainPanel into an ARGB_8888 bitmap of its measured size. It returns null if
	 * anything fails, including OutOfMemoryError. The runOnUiThread calls suggest it runs off the
	 * UI thread.
	 */
	public Bitmap combinProgress() {
		Bitmap bitmap = null;
		try {
			mainPanel.setDrawingCacheEnabled(true);
			mainPanel.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_HIGH);
			
			// Slot images are disabled and cached on the UI thread before capture. The 200 ms
			// sleep below gives that posted work time to run, but it does not wait for it.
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
			
			// This null check comes after mainPanel was already used above. If mainPanel is null,
			// that earlier use throws first and the method returns null.
			if (mainPanel == null) {
				mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
			}
			int w = mainPanel.getMeasuredWidth();
			int h = mainPanel.getMeasuredHeight();

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			mainPanel.layout(0, 0, w, h);
			mainPanel.draw(c);
			mainPanel.setDrawingCacheEnabled(false);
			
			// Restore the slot images afterwards so they respond to input again.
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
		// Back always consumes the key. On the first flipper page it acts like the back button. On
		// other pages it steps back one page and hides the list and the alpha slider.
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

	public void showQaPickImage(View v) {
		onCheckPermission_ReadPhotoMini();
	}

	@SuppressLint("NewApi")
	public void onCheckPermission_ReadPhotoMini() {
		if (Build.VERSION.SDK_INT >= 23) {
			// Picking a photo also checks WRITE_EXTERNAL_STORAGE, using request code 4.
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

	Dialog_SelectSticker d;
	int dindex;

	/**
	 * Built-in stickers are the listed s*.png assets followed by x1.png to x26.png. Some s numbers
	 * are absent from the list.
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

		// This adds 26 entries, x1 to x26 inclusive.
		for (int i = 1; i <= 26; i++) {
			result.add(new Object_Photo("file:///android_asset/pic/x" + i
					+ ".png"));
		}
		return result;
	}

	/**
	 * The same list is built with a different category first: Doc here, Ngang and Valentine in the
	 * sibling methods. dindex remembers which order the shared dialog last showed, so the list is
	 * only reset when the category changes. When the dialog is first created, dindex is still 0,
	 * so Doc needs no reset.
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
		if (dindex != 0) {
			dindex = 0;
			d.setListItem(listItem);
		}
		d
				.setReadyListener(new Dialog_SelectSticker.ReadyListener() {

					@Override
					public void onItemClick(Object_Photo object_Photo) {
						// The chosen sticker loads into the tapped view, which must be a
						// ScaleImageView or the cast fails. The layer list refreshes only on
						// success.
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

}

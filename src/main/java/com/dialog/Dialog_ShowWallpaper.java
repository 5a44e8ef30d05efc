/*
 * A full-screen dialog that shows one photo through the Universal Image Loader singleton, with a
 * percentage bar and a KB counter, and offers save, "set as" and edit actions. Create it with a
 * target folder and a photo, show it so onCreate builds the views, then call setUrl. The save and
 * set-as buttons only act after a load completes. Their worker threads reuse the displayed bitmap
 * or re-download it, write it as JPEG into the folder and report back through the checkDownload
 * and ImgFileDownload fields, which the UI-thread callbacks read. The static ComonApp.SeverUSE
 * picks between getUrlFull and getUrlFullAT and is changed when loads fail.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.welrelin.libapp.R;
import com.bean.Object_Photo;
import com.data.ComonApp;
import com.garnevan.DialogFuns;
import com.garnevan.FileManager;
import com.garnevan.PEditorFuns;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.view.NumberProgressBar;
import com.view.imagezoom.ImageZoom;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * Uses the platform full-screen, no-title theme. All views are looked up in onCreate, so setUrl
 * and show only touch them after the first show.
 */
public class Dialog_ShowWallpaper extends Dialog {

	NumberProgressBar prbLoader;
	/**
	 * When true, show() starts the loader animation and setUrl keeps the current photo instead of
	 * replacing it; it is false unless changed.
	 */
	private boolean isProgress = false;
	private Activity mActivity;
	/**
	 * Animated overlay shown while a worker thread saves or downloads, and hidden again in that
	 * worker's UI callback.
	 */
	private View viewLoadSound;
	/**
	 * tvwLoading shows the byte counter during loading; tvwStt shows the outcome of the last save
	 * and is hidden by show().
	 */
	private TextView tvwLoading, tvwStt;
	ImageZoom imageView;
	Button btnDownload;
	/**
	 * Source of every URL used by the buttons and by loadFail; setUrl may replace it.
	 */
	private Object_Photo photo;
	
	/**
	 * Gates the save and set-as buttons; setUrl clears it, and only a completed load in setUrl or
	 * loadFail sets it.
	 */
	private boolean isDownloads =false;
	
	/**
	 * Target folder for saved files. It is also joined by plain concatenation with the file name
	 * for the media scan and the file URI, so it must end with a separator for those strings to
	 * match the written file.
	 */
	private String path;
	String fileName = "";
	/**
	 * Built in initImageloader and used by setUrl; loadFail builds its own options without
	 * placeholder images.
	 */
	DisplayImageOptions options;
	private Button btnOk;

	/**
	 * Only stores its arguments; views and the image loader are set up later in onCreate.
	 */
	public Dialog_ShowWallpaper(Activity activity, String path,Object_Photo photo) {
		super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.mActivity = activity;
		this.photo = photo;
		this.path = path;
	}

	/**
	 * Initializes the shared ImageLoader with default configuration on every onCreate. The options
	 * down-sample by powers of two, cache in memory and on disk, respect EXIF orientation, and use
	 * placeholder drawables while loading and on empty or failed URIs.
	 */
	private void initImageloader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				mActivity).build();
		ImageLoader.getInstance().init(config);
		options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageOnLoading(R.drawable.none)
				.showImageForEmptyUri(R.drawable.img_loading_eror)
				.showImageOnFail(R.drawable.img_loading_eror)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * The layout must be set before initGenden looks up views, and options must exist before
	 * setUrl passes them to the loader.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_wallpaper);
		initImageloader();
		initGenden();
		setCanceledOnTouchOutside(true);
		DialogFuns.screenBrightness(this);
	}

	public void setfileName(String name) {
		fileName = name;
	}

	/**
	 * Looks up the views and wires the set-as, save and editor buttons, each of which runs its
	 * network and file work off the UI thread.
	 */
	private void initGenden() {
		this.prbLoader = (NumberProgressBar) findViewById(R.id.prbLoader);
		this.viewLoadSound = findViewById(R.id.viewLoader);
		this.tvwLoading = (TextView) findViewById(R.id.tvwLoading);
		this.tvwStt = (TextView) findViewById(R.id.tvwStt);
		
		btnOk = (Button) findViewById(R.id.btnSetWallpaper);

		imageView = (ImageZoom) findViewById(R.id.img);
		
		
		// Set-as: saves a copy like the save button, then offers a chooser to attach the saved
		// JPEG to another app.
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isDownloads) {
					
					// Disabled so a second tap cannot start a parallel save; it is enabled again
					// in the UI callback below.
					btnOk.setEnabled(false);
					
					checkDownload = false;
					
					viewLoadSound.setVisibility(View.VISIBLE);
					viewLoadSound.startAnimation(AnimationUtils.loadAnimation(
							mActivity, com.welrelin.libapp.R.anim.loadsound));
					new Thread(new Runnable() {
						public void run() {
							synchronized (this) {
								try {
									// Reuses the bitmap already on screen. A missing drawable
									// (NullPointerException) or a non-bitmap drawable
									// (ClassCastException) is caught below, so nothing is saved
									// and the failure path runs.
									Bitmap icon = ((BitmapDrawable) imageView
											.getDrawable()).getBitmap();
									if (icon == null) {

										try {
											
											String url = photo.getUrlFull();
											// Here only a SeverUSE of exactly 2 selects the
											// alternate URL.
											if (ComonApp.SeverUSE == 2) {
												url = photo.getUrlFullAT();
											}

											URL urlA = new URL(url);
											icon = BitmapFactory
													.decodeStream(urlA
															.openConnection()
															.getInputStream());
											checkDownload = true;

										}

										catch (OutOfMemoryError e) {
											mActivity.runOnUiThread(new Runnable() {
												public void run() {
													Toast.makeText(mActivity,
															"Error! Out Of Memory Error",
															Toast.LENGTH_LONG).show();
												}
											});
											checkDownload = false;
										} catch (MalformedURLException e) {
											checkDownload = false;
											e.printStackTrace();
										} catch (IOException e) {
											checkDownload = false;
											e.printStackTrace();
										}
									}

									// The outcome depends only on whether a bitmap exists now,
									// replacing whatever the fetch block set.
									checkDownload = icon != null;

									if (icon != null) {

										ByteArrayOutputStream bytes = new ByteArrayOutputStream();
										// Re-encodes at quality 100 into memory before any file is
										// created.
										icon.compress(
												Bitmap.CompressFormat.JPEG, 100,
												bytes);

										File dir = new File(path);
										dir.mkdirs();
										// The nanoTime name keeps repeated saves from overwriting
										// each other. It is stored in a field so the UI callback
										// can rebuild the same path.
										ImgFileDownload = "photo_"
												+ System.nanoTime() + ".jpg";
										File f = new File(dir, ImgFileDownload);

										try {
											f.createNewFile();

											FileOutputStream fo = new FileOutputStream(
													f);
											fo.write(bytes.toByteArray());
											fo.close();

											// Set only once the bytes are written and the stream
											// is closed.
											checkDownload = true;

										} catch (IOException e) {
											checkDownload = false;
											e.printStackTrace();
										}
									}

								} catch (NullPointerException ex) {

								} catch (ClassCastException e) {

								}

								// View changes and toasts must run on the UI thread, so the result
								// is handed back through runOnUiThread.
								mActivity.runOnUiThread(new Runnable() {
									public void run() {
										btnDownload.setEnabled(true);
										viewLoadSound
												.setVisibility(View.INVISIBLE);
										viewLoadSound.clearAnimation();
										tvwStt.setVisibility(View.VISIBLE);

										if (checkDownload) {
											// Asks the media scanner to index the new file so
											// gallery apps can list it.
											FileManager.scanFile(mActivity, path
													+ ImgFileDownload);
											tvwStt.setText("Image saved to:\n-Store/Pictures/HD Photo");
											
										} else {
											String fail = mActivity
													.getResources()
													.getString(
															com.welrelin.libapp.R.string.Download)
													+ " "
													+ mActivity
															.getResources()
															.getString(
																	com.welrelin.libapp.R.string.Fail)
															.toLowerCase();

											tvwStt.setText(fail);
										}
										
										btnOk.setEnabled(true);
										
										// ACTION_ATTACH_DATA with a file URI and JPEG type opens a
										// chooser of apps that accept the image; without a
										// matching app, only a toast is shown.
										if (checkDownload) {
											
											try {
												Intent intent = new Intent(
														Intent.ACTION_ATTACH_DATA);
												intent.addCategory(Intent.CATEGORY_DEFAULT);
												intent.setDataAndType(
														Uri.fromFile(new File(path
																+ ImgFileDownload)),
														"image/jpeg");
												intent.putExtra("mimeType",
														"image/jpeg");
												mActivity.startActivity(Intent
														.createChooser(intent,
																"Set as:"));
											}

											catch (ActivityNotFoundException e) {
												Toast.makeText(
														mActivity,
														"Activity Not Found Exception",
														Toast.LENGTH_LONG)
														.show();
											}
										} else {
											Toast.makeText(
													mActivity,
													"Cannot set wallpaper",
													Toast.LENGTH_LONG).show();
										}
									}
								});

							}
						}
					}).start();
				}
			}
		});

		// Save: the same fetch-and-write sequence as set-as, reporting the result with status text
		// and a toast instead of opening a chooser.
		btnDownload = (Button) findViewById(R.id.btnDown);
		btnDownload.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignored until an image has finished loading.
				if (isDownloads) {
					checkDownload = false;

					viewLoadSound.setVisibility(View.VISIBLE);
					viewLoadSound.startAnimation(AnimationUtils.loadAnimation(
							mActivity, com.welrelin.libapp.R.anim.loadsound));
					new Thread(new Runnable() {
						public void run() {
							synchronized (this) {
								try {
									Bitmap icon = ((BitmapDrawable) imageView
											.getDrawable()).getBitmap();
									if (icon == null) {

										try {
											
											String url = photo.getUrlFull();
											if (ComonApp.SeverUSE == 2) {
												url = photo.getUrlFullAT();
											}

											URL urlA = new URL(url);
											icon = BitmapFactory
													.decodeStream(urlA
															.openConnection()
															.getInputStream());
											checkDownload = true;

										}

										catch (OutOfMemoryError e) {
											mActivity.runOnUiThread(new Runnable() {
												public void run() {
													Toast.makeText(mActivity,
															"Error! Out Of Memory Error",
															Toast.LENGTH_LONG).show();
												}
											});
											checkDownload = false;
										} catch (MalformedURLException e) {
											checkDownload = false;
											e.printStackTrace();
										} catch (IOException e) {
											checkDownload = false;
											e.printStackTrace();
										}
									}

									// As in set-as, success means a bitmap exists and its file
									// write did not fail.
									checkDownload = icon != null;

									if (icon != null) {

										ByteArrayOutputStream bytes = new ByteArrayOutputStream();
										icon.compress(
												Bitmap.CompressFormat.JPEG, 100,
												bytes);

										File dir = new File(path);
										dir.mkdirs();
										ImgFileDownload = "photo_"
												+ System.nanoTime() + ".jpg";
										File f = new File(dir, ImgFileDownload);

										try {
											f.createNewFile();

											FileOutputStream fo = new FileOutputStream(
													f);
											fo.write(bytes.toByteArray());
											fo.close();

											checkDownload = true;

										} catch (IOException e) {
											checkDownload = false;
											e.printStackTrace();
										}
									}

								} catch (NullPointerException ex) {

								} catch (ClassCastException e) {

								}

								mActivity.runOnUiThread(new Runnable() {
									public void run() {
										btnDownload.setEnabled(true);
										viewLoadSound
												.setVisibility(View.INVISIBLE);
										viewLoadSound.clearAnimation();
										tvwStt.setVisibility(View.VISIBLE);

										if (checkDownload) {
											FileManager.scanFile(mActivity, path
													+ ImgFileDownload);
											tvwStt.setText("Image saved to:\n-Store/Pictures/HD Photo");
											
											Toast.makeText(
													mActivity,
													com.welrelin.libapp.R.string.Successfully,
													Toast.LENGTH_LONG).show();
										} else {
											String fail = mActivity
													.getResources()
													.getString(
															com.welrelin.libapp.R.string.Download)
													+ " "
													+ mActivity
															.getResources()
															.getString(
																	com.welrelin.libapp.R.string.Fail)
															.toLowerCase();

											tvwStt.setText(fail);
											Toast.makeText(mActivity, fail,
													Toast.LENGTH_LONG).show();
										}
									}
								});

							}
						}
					}).start();
				}
			}
		});

		// Editor: sends the photo to the editor, downloading remote images to a fixed temp file
		// first.
		final Button btnEditor = (Button) findViewById(R.id.btnEditor);
		btnEditor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				// Re-enabled only in the download callback, so the remote branch stays disabled
				// until that finishes.
				btnEditor.setEnabled(false);

				String url = photo.getUrlFull();
				if (ComonApp.SeverUSE == 2) {
					url = photo.getUrlFullAT();
				}

				// Local files go straight to the editor; remote ones are downloaded to a temp file first
				if (!url.contains("http://")) {
					// Removes the file scheme so the editor receives a plain filesystem path.
					PEditorFuns.submitEditor(mActivity, v,
							url.replace("file://", ""), null);
				} else {
					checkDownload = false;

					viewLoadSound.setVisibility(View.VISIBLE);
					viewLoadSound.startAnimation(AnimationUtils.loadAnimation(
							mActivity, com.welrelin.libapp.R.anim.loadsound));

					new Thread(new Runnable() {
						public void run() {
							synchronized (this) {
								// Unlike the other buttons, this always downloads again and
								// ignores the bitmap on screen.
								Bitmap icon = null;
								try {

									String url = photo.getUrlFull();
									if (ComonApp.SeverUSE == 2) {
										url = photo.getUrlFullAT();
									}

									URL urlA = new URL(url);
									icon = BitmapFactory.decodeStream(urlA
											.openConnection().getInputStream());
									checkDownload = true;

								} catch (OutOfMemoryError e) {
									mActivity.runOnUiThread(new Runnable() {
										public void run() {
											Toast.makeText(mActivity,
													"Error! Out Of Memory Error",
													Toast.LENGTH_LONG).show();
										}
									});
									checkDownload = false;
								} catch (MalformedURLException e) {
									checkDownload = false;
									e.printStackTrace();
								} catch (IOException e) {
									checkDownload = false;
									e.printStackTrace();
								} catch (ClassCastException e) {
								}

								checkDownload = icon != null;

								if (icon != null) {

									ByteArrayOutputStream bytes = new ByteArrayOutputStream();
									icon.compress(Bitmap.CompressFormat.JPEG,
											100, bytes);

									File dir = new File(
											ComonApp.SDCARD_TEMP_FILE);
									dir.mkdirs();
									// The fixed name means each edit overwrites the previous temp
									// image. SDCARD_TEMP_FILE is also concatenated directly below,
									// so it must end with a separator.
									File f = new File(dir, "temp.jpg");

									try {
										f.createNewFile();

										FileOutputStream fo = new FileOutputStream(
												f);
										fo.write(bytes.toByteArray());
										fo.close();

										checkDownload = true;

									} catch (IOException e) {
										checkDownload = false;
										e.printStackTrace();
									}
								}

								mActivity.runOnUiThread(new Runnable() {
									public void run() {
										btnEditor.setEnabled(true);
										viewLoadSound
												.setVisibility(View.INVISIBLE);
										viewLoadSound.clearAnimation();
										// The editor is opened only when the download succeeded.
										if (checkDownload) {
											// Passes the same temp path written above.
											PEditorFuns
													.submitEditor(
															mActivity,
															v,
															ComonApp.SDCARD_TEMP_FILE
																	+ "temp.jpg",
															null);
										} else {
											Toast.makeText(mActivity, com.welrelin.libapp.R.string.Fail,
													Toast.LENGTH_LONG).show();
										}
									}
								});

							}
						}
					}).start();
				}
			}
		});

	}

	/**
	 * Loads the photo's full-size URL into the zoom view and drives the progress bar and KB
	 * counter. Failures and images under 400 pixels tall fall back to loadFail. Does nothing to
	 * the view if it is called before onCreate.
	 */
	public void setUrl(final Object_Photo photo) {
		if (!isProgress) {
			if(!photo.equals(this.photo)) this.photo = photo;
		}

		// Disables the save and set-as actions until the new image has loaded.
		isDownloads = false;
		
		if (tvwLoading != null)
			tvwLoading.setText("Loading");

		if (imageView != null) {

			String url = photo.getUrlFull();
			// Here a SeverUSE of 2 or higher selects the alternate URL, so the value 3 set in
			// loadFail counts too.
			if (ComonApp.SeverUSE >= 2) {
				url = photo.getUrlFullAT();
			}

			ImageLoader.getInstance().displayImage(url,
					imageView, options, new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							if (prbLoader != null) {
								// Starts at 1 so the bar is visibly non-empty before the first
								// progress event.
								prbLoader.setProgress(1);
								prbLoader.setVisibility(View.VISIBLE);
							}
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							// Switch to the alternate server after a failed load from the first one
							if(ComonApp.SeverUSE == 1){
								ComonApp.SeverUSE = 2;
								Toast.makeText(mActivity, "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show();
							}
							
							// Retries with the alternate URL whichever way SeverUSE was changed.
							loadFail();
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							// A null result or one shorter than 400 pixels is treated as a failed
							// load, e.g. a 300-pixel-tall error image goes to the fallback.
							if (loadedImage == null
									|| loadedImage.getHeight() < 400) {
								loadFail();
							} else {
								if (prbLoader != null) {
									prbLoader.setVisibility(View.GONE);
								}
								isDownloads = true;
								if (btnDownload != null)
									btnDownload.setEnabled(true);
							}
						}
					}, new ImageLoadingProgressListener() {
						public void onProgressUpdate(String imageUri,
								View view, int current, int total) {

							// For example, current 51200 of total 204800 gives round(25.0) = 25,
							// and the label reads 50/200 KB.
							int progess = Math
									.round(100.0f * current / total);
							// A rounded 0 is skipped so the initial value of 1 stays.
							if (progess >= 1 && prbLoader != null)
								prbLoader.setProgress(progess);

							if (tvwLoading != null)
								tvwLoading.setText("Untra HD Loading: "
										+ calculateSize(current, false) + "/"
										+ calculateSize(total, true));
						}
					});

		}
	}

	/**
	 * Fallback load from getUrlFullAT with no placeholder images. Success enables saving even
	 * below 400 pixels, since no height check is made here.
	 */
	private void loadFail() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		ImageLoader.getInstance().displayImage(photo.getUrlFullAT(),
				imageView, options, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						if (prbLoader != null) {
							prbLoader.setProgress(0);
							prbLoader.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
              
						if (prbLoader != null) {
							prbLoader.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						if (prbLoader != null) {
							prbLoader.setVisibility(View.GONE);
						}
						isDownloads = true;
						
						// Moves server 1 to 3: setUrl then uses the alternate URL (it checks for 2
						// or more), while the button workers, which check for exactly 2, still use
						// getUrlFull.
						if(ComonApp.SeverUSE == 1) ComonApp.SeverUSE = 3;
						
						if (btnDownload != null)
							btnDownload.setEnabled(true);
					}
				}, new ImageLoadingProgressListener() {
					public void onProgressUpdate(String imageUri, View view,
							int current, int total) {

						int progess = Math.round(100.0f * current / total);
						// Unlike setUrl, 0 is accepted, since this bar starts at 0.
						if (progess >= 0 && prbLoader != null)
							prbLoader.setProgress(progess);

						if (tvwLoading != null)

							tvwLoading.setText("Untra HD Loading: "
									+ calculateSize(current, false) + "/"
									+ calculateSize(total, true));
					}
				});
	}

	/**
	 * Syncs the loader overlay with isProgress and hides the previous save status before the
	 * dialog appears; on the first show the views are still null, so only super.show() has an
	 * effect.
	 */
	@Override
	public void show() {

		if (isProgress) {
			if (viewLoadSound != null) {
				viewLoadSound.setVisibility(View.VISIBLE);
				viewLoadSound.startAnimation(AnimationUtils.loadAnimation(
						mActivity, com.welrelin.libapp.R.anim.loadsound));
			}
		} else {
			if (viewLoadSound != null) {
				viewLoadSound.setVisibility(View.INVISIBLE);
				viewLoadSound.clearAnimation();
			}
		}
		if (tvwStt != null)
			tvwStt.setVisibility(View.GONE);
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * Name of the last file written by a save or set-as worker. The UI callback reads it to scan
	 * the file and build its URI.
	 */
	String ImgFileDownload;
	/**
	 * Worker result shared by all three buttons. It is written on the background thread and read
	 * in the runOnUiThread callback that follows.
	 */
	boolean checkDownload = false;
	boolean checkSetBG = false;

	/**
	 * Converts bytes to KB with at most two decimals and no grouping. For example, 1536 becomes
	 * "1.5" and 204800 becomes "200"; when isUnit is true, " KB" is appended.
	 */
	private String calculateSize(int size, boolean isUnit) {

		String unit = "KB";
		double sizeInUnit = (size / 1024.0);

		return isUnit ? (new DecimalFormat("###.##").format(sizeInUnit))
				+ " " + unit
				: (new DecimalFormat("###.##").format(sizeInUnit));
	}
}

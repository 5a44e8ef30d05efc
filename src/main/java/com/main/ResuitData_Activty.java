/*
 * Shows the result of a save: a preview of the saved image with its name, folder and modification
 * time, a banner ad area, rating buttons, and actions to share, delete, view details, set as
 * wallpaper, open an editor or open the save folder. onCreate reads the intent first, because init
 * and the file actions work on mImageUri. mImageUri is set only for an ACTION_SEND intent whose
 * data lies inside the app's save folder. The file actions either check mImageUri first or catch
 * the failure and show a toast. Deleting the file flips the view to child 1 and disables the file
 * actions.
 */
package com.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.AdsBanner;
import com.ads.MCControl;
import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.lornerex.ObjAppMain;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_DetailFile;
import com.dialog.Dialog_PhotoEditorAd;
import com.garnevan.FileManager;
import com.garnevan.PEditorFuns;
import com.garnevan.SettingManager;
import com.garnevan.VFEffects;
import com.garnevan.VisiableView;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ResuitData_Activty extends Activity {
	/**
	 * Extra key for the boolean stored in isActivityBanner; when the intent has extras but lacks
	 * this key, the field becomes false rather than keeping its true default.
	 */
	public final static String KEY_TYPE="KEY_ResuitTYPE";
	ImageView img;
	Uri mImageUri;
	VFEffects vfe;

	boolean isActivityBanner = true;

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MCControl.init(this);
		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(this, "#282828");
		
		// The intent is read before the layout and init, since init loads the preview from
		// mImageUri.
		getExtra();
		
		setContentView(R.layout.activity_resuilt_banner);
		showBanner(this);

		init();
		ImageView img = (ImageView) findViewById(R.id.imgSucc);
		Animation anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.show_success);
		img.startAnimation(anim);

		initReview();
	}

	/**
	 * Makes the banner panel visible up front and hides it only when the layout has no bannerView;
	 * otherwise the banner's callbacks decide what stays visible.
	 */
	private void showBanner(final Activity mActivity) {
		final AdsBanner banner = (AdsBanner) mActivity.findViewById(R.id.bannerView);
		final TextView text2 = (TextView) mActivity.findViewById(R.id.tvwRecomandforyou2);
		VisiableView.set(mActivity, R.id.bannerPanel, View.VISIBLE);
		
		if(banner==null){
			VisiableView.set(mActivity, R.id.bannerPanel, View.GONE);
		}else{
			banner.setReadyListener(new AdsBanner.ReadyListener() {
				@Override
				public void onShowComplete() {
					VisiableView.set(mActivity, R.id.bannerPanel, View.VISIBLE);
					VisiableView.set(mActivity, text2, View.GONE);
				}
				@Override
				public void onFail() {
					// On failure the two labels change at once. After one second, a non-daemon
					// Timer thread posts to the UI thread to hide the text and the banner and call
					// setBannerAT, since views may only be changed on the UI thread.
					text2.setText("Fail to load Ads");
					((TextView)mActivity.findViewById(R.id.tvwRecomandforyou)).setVisibility(View.GONE);
					TimerTask tt = new TimerTask() {
						@Override
						public void run() {
							mActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									VisiableView.set(mActivity, text2, View.GONE);
									VisiableView.set(mActivity, banner, View.GONE);
									banner.setBannerAT();
								}
							});
						}
					};
					new Timer(false).schedule(tt, 1000);
				}
				@Override
				public void onATBannerComplete() {}
			});
			banner.show();
		}
	}

	/**
	 * Fills the rating text with the app name through the ratecontent format string and wires both
	 * rating buttons to one handler calling CommonStore.gotoDetailApp; each view is optional, so
	 * layouts without it are skipped.
	 */
	private void initReview() {
		final Button s4 = (Button) findViewById(R.id.s4);
		final Button s5 = (Button) findViewById(R.id.s5);
		TextView tvwContent = (TextView) findViewById(R.id.tvwContentRate);
		if (tvwContent != null) {
			String str = String.format(getResources().getString(R.string.ratecontent), getString(R.string.app_name));
			tvwContent.setText(str);
		}
		View.OnClickListener ok = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonStore.gotoDetailApp(ResuitData_Activty.this);
			}
		};
		if (s5 != null) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_out_repeat);
			s5.startAnimation(anim);
			s5.setOnClickListener(ok);
		}
		if (s4 != null) {
			s4.setOnClickListener(ok);
		}
	}

	private void getExtra() {
		Intent intent = getIntent();
		String action = intent.getAction();
		Bundle bundle=intent.getExtras();

		// Only a shared ACTION_SEND data URI that passes isInSaveFolder becomes mImageUri;
		// anything else leaves it null, so init loads no preview and fills no labels.
		if (action != null && action.equals(Intent.ACTION_SEND)) {
			Uri data = intent.getData();
			if (data != null && isInSaveFolder(data)) {
				mImageUri = data;
			}
		}
		if (bundle != null) {
			isActivityBanner = bundle.getBoolean(KEY_TYPE, false);
		}
	}

	/**
	 * Accepts only file URIs or URIs with no scheme, and compares canonical paths so that "..",
	 * "." and symbolic links are resolved before the prefix test.
	 */
	private boolean isInSaveFolder(Uri uri) {
		String scheme = uri.getScheme();
		if (scheme != null && !"file".equalsIgnoreCase(scheme)) {
			return false;
		}
		String path = uri.getPath();
		String base = ComonApp.getPathToSave(getBaseContext());
		if (path == null || base == null) {
			return false;
		}
		String basePath = Uri.parse(base).getPath();
		if (basePath == null) {
			basePath = base;
		}
		try {
			String dir = new File(basePath).getCanonicalPath();
			String file = new File(path).getCanonicalPath();
			// The separator is appended so a sibling folder sharing the prefix fails: with base
			// /x/save, the file /x/saveOld/a.jpg does not start with /x/save/ and is rejected,
			// while /x/save/a.jpg passes.
			String prefix = dir.endsWith(File.separator) ? dir : dir + File.separator;
			return file.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
	@Override
	protected void onResume() {
		// Pauses Picasso requests under this activity's tag while it is in the background and
		// resumes them on return.
		Picasso.with(this).resumeTag(this);
		super.onResume();
	}
	@Override
	protected void onPause() {
		Picasso.with(this).pauseTag(this);
		super.onPause();
	}

	public void initAds() {
	}

	/**
	 * Shows one randomly chosen entry from the list returned by getListNoRandom in ad slot 1; a
	 * null appMain or an empty list leaves the slot as laid out.
	 */
	private void loadCAD(ObjAppMain appMain) {
		if (appMain != null) {
			List<Object_AdsApps> listItem = appMain.getListNoRandom(this);
			if (listItem != null && listItem.size() > 0) {
				fillAds(R.id.adspanel1, R.id.adsicon1, R.id.adstitle1, R.id.btnad1,
						listItem.get(new Random().nextInt(listItem.size())));
			}
		}
	}

	private void fillAds(int idadspanel, int idimg, int idname, int idbtn, final Object_AdsApps app) {
		ImageView img = null;
		TextView name = null;
		Button btn = null;
		boolean isVail = false;
		// If the panel view is missing, setVisibility throws NullPointerException, isVail stays
		// false and nothing is filled; otherwise the icon, name and button are each filled only
		// when present.
		try {
			img = (ImageView) findViewById(idimg);
			name = (TextView) findViewById(idname);
			LinearLayout adspanel = (LinearLayout) findViewById(idadspanel);
			btn = (Button) findViewById(idbtn);
			adspanel.setVisibility(View.VISIBLE);
			isVail = true;
		} catch (NullPointerException e) {
		}
		if (isVail) {
			if (app != null) {
				
				if (img != null) {
					Picasso.with(getBaseContext()).load(app.getIconUrl()).priority(Picasso.Priority.LOW)
							.placeholder(R.drawable.bg_loadingimage_blue).into(img);
				}
				if (name != null) {
					name.setText(app.getName1());
				}
				if (btn != null) {
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new InstallFuns(getBaseContext()).goTOAppGP(app.getPackageName(), app.getPackageName());
						}
					});
				}
			}
		}
	}	
	
	private void init() {
		img = (ImageView) findViewById(R.id.img1);
		vfe = new VFEffects(this, R.id.viewFlipper1, 4);
		if (mImageUri != null) {
			try {
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				
				// read only the image bounds to compute the display size
				ContentResolver cr = getContentResolver();
				

				// inJustDecodeBounds reads only the image's width and height without allocating
				// pixels, so the target size can be computed before the real load.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds=true;
				BitmapFactory.decodeStream(cr.openInputStream(mImageUri), null, options);
				
				int imageHeight = options.outHeight;
				int imageWidth = options.outWidth;
				
				// The preview is one third of the screen height, with the width scaled to keep the
				// aspect ratio: a 1920-pixel-high screen gives h_scale 640, and a 3000x4000 image
				// gives w_scale 3000 * 640/4000 = 480.
				int h_scale = metrics.heightPixels / 3;
				int w_scale = (int) (imageWidth * ((float) h_scale / imageHeight));
				
				// skipMemoryCache makes Picasso decode the file again rather than reuse a cached
				// bitmap for the same URI.
				Picasso.with(getBaseContext()).load(mImageUri).priority(Picasso.Priority.HIGH).placeholder(R.color.placeholderSialogFramesMain).skipMemoryCache()
						.fade(500).error(R.drawable.bgimgloaderor).resize(w_scale, h_scale).into(img);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// The name, folder and date labels are filled from the URI's file path even when the
			// preview load failed; the date is the file's last-modified time in US month/day/year
			// 12-hour form.
			File f = new File(mImageUri.getPath());
			TextView tvwName = (TextView) findViewById(R.id.tvwName);
			TextView tvwPath = (TextView) findViewById(R.id.tvwPath);
			TextView tvwDate = (TextView) findViewById(R.id.tvwDate);
			tvwName.setText(f.getName());
			tvwPath.setText(f.getParent() + "/");
			tvwDate.setText(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date(f.lastModified())));
		}
	}

	public void onDeleteClick(View v) {
		Dialog_Confirm confirm = new Dialog_Confirm(this,new Dialog_Confirm.ReadyListener() {
					@Override
					public void onRememberChecked(boolean isChecked) {
					}
					@Override
					public void onOkProgress() {
					}
					@Override
					public void onOkDone() {
						// scanFile is called on the path whether or not the delete succeeded. On
						// success the flipper moves to child 1, the deleted marker appears, and
						// all four file buttons are disabled and their panels hidden, so the
						// removed file cannot be acted on again.
						if (mImageUri != null) {
							boolean isDel = FileManager.deleteFile(mImageUri.getPath());
							FileManager.scanFile(ResuitData_Activty.this, mImageUri.getPath());
							if (isDel) {
								vfe.nextView(1);

								VisiableView.set(ResuitData_Activty.this, R.id.img_deleted, View.VISIBLE);

								findViewById(R.id.btnShare).setEnabled(false);
								findViewById(R.id.btnDelete).setEnabled(false);
								findViewById(R.id.btnDetail).setEnabled(false);
								findViewById(R.id.btnWall).setEnabled(false);

								VisiableView.set(ResuitData_Activty.this, R.id.panelShare, View.GONE);
								VisiableView.set(ResuitData_Activty.this, R.id.panelDelete, View.GONE);
								VisiableView.set(ResuitData_Activty.this, R.id.panelDetail, View.GONE);
								VisiableView.set(ResuitData_Activty.this, R.id.panelWall, View.GONE);

							} else {
								Toast.makeText(getBaseContext(), R.string.deleror, Toast.LENGTH_LONG).show();
							}
						}
					}
					@Override
					public void onNo() {
					}
					@Override
					public void onClose() {}
					@Override
					public void onCancel() {}
				});
		confirm.setIcon(R.drawable.ico_recbin);
		confirm.setContent(R.string.confirmdelete);
		confirm.setTitle(-1);
		confirm.setShowClose(false);
		confirm.setNameBtnOk(R.string.Yes);
		confirm.setNameBtnNo(R.string.No);
		confirm.show();
	}

	public void onRecomandClick(View v) {
		Intent myIntent = new Intent(this, AppActivity.class);
		startActivity(myIntent);
	}

	public void onWallpaperClick(View v) {
		try {
			// ACTION_ATTACH_DATA with a FileProvider content URI and a read grant lets the chosen
			// app read the file; the authority packageName + ".provider" must match a provider
			// declared for the app. Any failure, including a null mImageUri, ends in a toast.
			final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			File f = new File(mImageUri.getPath());
			intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", f), "image/jpeg");
			intent.putExtra("mimeType", "image/jpeg");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intent, "Set as:"));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Activity Not Found Exception", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}


	public void onEditorClick(View v) {
		// With the editor app installed, the saved path is handed to it; otherwise, when
		// CommonStore.appCenter returns a focus app, a Dialog_PhotoEditorAd is shown for that app.
		if(InstallFuns.isInstalled(this, ComonApp.getHDPhotoEditorPackage())){
			// Also reached from the More menu; nothing is opened while mImageUri is null.
			if (imageMissing())
				return;
			PEditorFuns.gotoEditor(this, ComonApp.getHDPhotoEditorPackage(), ComonApp.getHDPhotoEditorName(), mImageUri.getPath());
		} else {
			if (CommonStore.appCenter != null && CommonStore.appCenter.getFocusApp(this)!=null) {
				new Dialog_PhotoEditorAd(this, CommonStore.appCenter.getFocusApp(this)).show();
			}
		}
	}

	public void onBackClick(View v) {
		finish();
	}

	public void onShareClick(View vIew) {
		try {
			if (mImageUri != null) {
				// The image goes to the chooser as EXTRA_STREAM through the same FileProvider
				// authority with a read grant; the subject names the app and the body text is
				// empty.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + getString(R.string.app_name) + "\"");
				share.putExtra(Intent.EXTRA_TEXT, "");
				share.setType("image/jpeg");
				File f = new File(mImageUri.getPath());
				share.putExtra(Intent.EXTRA_STREAM,
						FileProvider.getUriForFile(this, getPackageName() + ".provider", f));
				share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(Intent.createChooser(share, getString(R.string.Share)));
			} else {
				Toast.makeText(getBaseContext(), "Sorry! file not found.", Toast.LENGTH_LONG).show();
			}
		} catch (NullPointerException e) {
			Toast.makeText(getBaseContext(), "Cannot share! Null Pointer Exception.", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Cannot share! " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/** Shows the file-not-found toast when the screen has no photo, and then returns true. */
	private boolean imageMissing() {
		if (mImageUri != null)
			return false;
		Toast.makeText(getBaseContext(), "Sorry! file not found.", Toast.LENGTH_LONG).show();
		return true;
	}

	public void onDetailClick(View v) {
		if (imageMissing())
			return;
		File f = new File(mImageUri.getPath());
		Dialog_DetailFile moreinfo = new Dialog_DetailFile(this, f);
		moreinfo.show();
	}

	/**
	 * Builds a quick-action menu with delete, wallpaper, detail and folder entries in that order;
	 * clicks dispatch on the item id, not the position, so reordering the addActionItem calls does
	 * not change what each entry does.
	 */
	public void onMoreClick(View v) {
		QuickAction qamenu = new QuickAction(this, 1, 1);
		ActionItem a1 = new ActionItem(1, R.string.SetWallpaper, R.drawable.ico_wallpaper_w);
		ActionItem a2 = new ActionItem(2, R.string.Delete, R.drawable.ico_delete);
		ActionItem a3 = new ActionItem(3, R.string.Detail, R.drawable.ico_detail);
		ActionItem a4 = new ActionItem(4, "Open in File manager", R.drawable.ico_file);
		ActionItem a5 = new ActionItem(5, R.string.Share, R.drawable.ico_share);
		qamenu.setMessage(R.string.SelectyourAction);
		qamenu.addActionItem(a2);
		qamenu.addActionItem(a1);
		qamenu.addActionItem(a3);
		qamenu.addActionItem(a4);

		qamenu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				if (actionId == 1) {
					onWallpaperClick(null);
				} else if (actionId == 2) {
					onDeleteClick(null);
				} else if (actionId == 5) {
					onShareClick(null);
				} else if (actionId == 3) {
					onDetailClick(null);
				} else if (actionId == 4) {
					if (imageMissing())
						return;
					File f = new File(mImageUri.getPath());
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					
					// The folder opened is the app's save path from ComonApp, not the file's
					// parent, which only appears in the toast; the result depends on an installed
					// app accepting the resource/folder type.
					Uri uri = Uri.parse(ComonApp.getPathToSave(getBaseContext()));
					
					Toast.makeText(getBaseContext(), f.getParent(), Toast.LENGTH_LONG).show();
					intent.setDataAndType(uri, "resource/folder");
					startActivity(Intent.createChooser(intent, "Open folder"));
				}

			}
		});
		qamenu.setOnDismissListener(new QuickAction.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		qamenu.show(v);
	}

}

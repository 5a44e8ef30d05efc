/*
 * Runs the home screen: it sets up language, full screen, the ad banner, a background update
 * check, fonts and labels, then sends each button to another screen or to a photo picker. The
 * Start button checks the storage permission and then calls pickFromFile, which picks a picker
 * route from a stored method code. If a route fails, it falls back to the in-app picker and saves
 * that code for later calls. Picker and multi-photo results come back through onActivityResult,
 * which sends them by request code to the frame, blur, grid or external editor screens. The
 * temp.jpg file that route 190 uses is removed again in onDestroy.
 */
package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.AdmobControl;
import com.ads.AdsBanner;
import com.ads.IconAds;
import com.ads.MCControl;
import com.lornerex.CheckUpdate2;
import com.lornerex.CommonStore;
import com.lornerex.ObjAppMain;
import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.data.Wall_Nature;
import com.dialog.Dialog_Exit;
import com.dialog.Dialog_Setting;
import com.dialog.Dialog_Setup_rewand;
import com.garnevan.FileManager;
import com.garnevan.FontFuns;
import com.garnevan.LanguageSetting;
import com.garnevan.MainActivityFuns;
import com.garnevan.PEditorFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;
import com.garnevan.VisiableView;
import com.view.ScaleImageView;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;

public class MainActivity extends Activity{
	
	/**
	 * Made on the first wallpaper click and then reused; its listener is set again on every click.
	 */
	public Dialog_Setup_rewand dialog_Setup;
	/**
	 * Made on the first back press and reused after that, so the same dialog is shown each time.
	 */
	Dialog_Exit dialogExit;
	/**
	 * Last picked image, set by result cases 170, 180 and 305. When a result has no data, the
	 * value from an earlier pick stays and is used again.
	 */
	private Uri mImageCaptureUri;
	/**
	 * Preference key. Once it is true, the wallpaper button opens WallpaperActivity directly
	 * instead of the reward dialog.
	 */
	private final String WallpaperKey = "WallpaperKey";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These calls run before setContentView, so the language and window settings are already
		// applied when the layout is inflated.
		MCControl.init(this);
		LanguageSetting.changeLanguage(this);
		SettingManager.setFullScreen(this);
	
		SettingManager.setStatusBarColor(this,"#428217");
		setContentView(R.layout.activity_main);
		AdmobControl.init(this);
		showBanner(this);
		// Both callbacks are empty, so the screen never waits for the update check or reacts to
		// its result. The task runs on the library's thread pool.
		new CheckUpdate2(this, new CheckUpdate2.ReadyListener(){
			@Override
			public void onReady(ObjAppMain obj){
			}

			@Override
			public void onTimeOutOrCancel(ObjAppMain obj){
			}}, new AdvancedAsyncTaskCancelTimer(5000, 5000))
		.executeOnExecutor(AdvancedAsyncTask.getThreadPoolExecutor(), "");
		FontFuns.setFont(this, R.id.root,"fonts/TinTuc.ttf");
		init();
		ScaleImageView img1 = (ScaleImageView) findViewById(R.id.logo1);
		Picasso.with(getBaseContext()).load(R.drawable.logo).fade(200).into(img1);
	}
	/**
	 * Does nothing when the given activity has no banner view. The optional label follows the ad
	 * state: loading, then shown, or failed. On failure it also calls MainActivityFuns.loadCAD and
	 * hides the whole banner panel one second later (1000 ms).
	 */
	public void showBanner(final Activity mActivity)
	{
		final AdsBanner banner   = (AdsBanner)mActivity.findViewById(com.welrelin.libgrid.R.id.bannerView);
		final TextView text   = (TextView)mActivity.findViewById(com.welrelin.libgrid.R.id.tvwRecomandforyou);
		if(banner!=null){
			if(text!=null){
				text.setText("Advertisements Loading");
			}
			banner.setReadyListener(new AdsBanner.ReadyListener()
			{
				@Override
				public void onShowComplete()
				{
					
					if(text!=null){
						text.setText("Advertisements");
					}
				}
				@Override
				public void onFail()
				{
					MainActivityFuns.loadCAD(MainActivity.this);
					if(text!=null){
						text.setText("Fail to load Ads");
					}
					// hide the banner panel a second after the failure
					TimerTask tt = new TimerTask()
					{
						@Override
						public void run()
						{
							// TimerTask runs on the timer's own thread, so the visibility change
							// is posted back to the UI thread.
							mActivity.runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									VisiableView.set(mActivity, com.welrelin.libgrid.R.id.bannerPanel,View.GONE);
									
								}
							});
							
						}
						
					};
					// A new one-shot timer for each failure; it runs the single task once after
					// 1000 ms.
					Timer timer = new Timer(false);
					timer.schedule(tt, 1000);
					
				}

				@Override
				public void onATBannerComplete()
				{
					if(text!=null){
						text.setText("Advertisements");
					}
					
				}
			});
			
			banner.show();
		}
		
	}
	/**
	 * Fills the rating text with the app name and makes both s4 and s5 open the store detail page.
	 * The null checks let layouts that lack any of these views still work.
	 */
	private void initReview(){
		Button s4 =(Button)findViewById(com.welrelin.libgrid.R.id.s4);
		Button s5 =(Button)findViewById(com.welrelin.libgrid.R.id.s5);
		TextView tvwContent =  (TextView)findViewById(com.welrelin.libgrid.R.id.tvwContentRate);
		if(tvwContent!=null){
			String str = String.format(getResources().getString(com.multiphoto.R.string.ratecontent), getString(com.multiphoto.R.string.app_name));
			tvwContent.setText( str);
		}
		View.OnClickListener ok = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			
				CommonStore.gotoDetailApp(MainActivity.this);
			}
		};
		if(s5!=null){
			s5.startAnimation(AnimationUtils.loadAnimation(this, com.multiphoto.R.anim.scale_out_repeat));
			s5.setOnClickListener(ok);
		}
		
		if(s4!=null){
			s4.setOnClickListener(ok);
		}
	}
	private void init(){
		// No null check here, so R.id.numframes must exist in activity_main. For example, a Frames
		// string of "Frames" gives the label "350 frames".
		TextView numframes = (TextView) findViewById(R.id.numframes);
		numframes.setText("350 "+getString(R.string.Frames).toLowerCase());
	}
	@Override
	protected void onResume() {
		// Ad icons are resumed before the superclass call.
		IconAds.resume(this);
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {

		// The media scanner is told only when the delete succeeded, so the gallery index drops the
		// removed temp.jpg.
		boolean isDel = FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE+"temp.jpg");
		if(isDel){
			FileManager.scanFile(this, ComonApp.SDCARD_TEMP_FILE+"temp.jpg");
		}
		super.onDestroy();
	
	}

	public void onStartClick(View view) {
		onCheckPermission();
	}
	/**
	 * On API 23 and above the storage permission is checked at run time and requested with code
	 * 78, which onRequestPermissionsResult matches. Below 23 it is granted at install, so picking
	 * starts at once.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission(){
		if (Build.VERSION.SDK_INT >= 23) {
			if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
				haveGrand();
			}	
			else{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},78);
			}
		}
		else haveGrand();
	}
	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults){
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// If the permission is denied, nothing happens. An interrupted request can deliver an
		// empty grantResults; the index exceptions are swallowed, so that case also does nothing.
		if(requestCode==78){
			try{
				if(grantResults[0] ==PackageManager.PERMISSION_GRANTED){
					haveGrand();
				}
			}catch(ArrayIndexOutOfBoundsException e){
			}catch(IndexOutOfBoundsException e) {
			}	
		}	
	}
	private void haveGrand(){
		pickFromFile();
	}
	private void pickFromFile() {
		// Method codes: 180 is a system chooser, 190 a crop picker that writes to temp.jpg, and
		// any other value, including the default 170, the in-app multi-photo picker. A failure in
		// 180 or 190 stores 170, so later picks skip the failing route.
		int method = new SPref(getBaseContext()).getInt("KEY_METHOD_SELECTPHOTO",
				170);
		if (method == 180) {
			try {
				Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
						
				
				getIntent.setType("image/*");

				Intent pickIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				pickIntent.setType("image/*");

				// The chooser lists the GET_CONTENT targets and also offers the gallery PICK
				// intent as an extra option.
				Intent chooserIntent = Intent.createChooser(getIntent, "Select a photo");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {pickIntent});

				startActivityForResult(chooserIntent,180);

			} catch (ActivityNotFoundException e) {
				MainActivityFuns.PickPhotoByMS_muilti(this, 0);
				new SPref(getBaseContext()).set("KEY_METHOD_SELECTPHOTO", 170);

			} catch (Exception e) {
				MainActivityFuns.PickPhotoByMS_muilti(this, 0);
				new SPref(getBaseContext()).set("KEY_METHOD_SELECTPHOTO", 170);

			}
		} else if (method == 190) {
			
			try {

				Intent Object_PhotoPickerIntent = new Intent(
						Intent.ACTION_PICK,
						android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				Object_PhotoPickerIntent.setType("image/*");
				Object_PhotoPickerIntent.putExtra("crop", "true");
				// temp.jpg is deleted and made again as an empty file, so case 190 of
				// onActivityResult can use its length to tell whether the picker wrote the cropped
				// image.
				FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE+"temp.jpg");
				File file = new File(ComonApp.SDCARD_TEMP_FILE);
				file.mkdir();
				File file2 = new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg");
				file2.createNewFile();
				Object_PhotoPickerIntent.putExtra(
						android.provider.MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(file2));
				// The "crop" and "outputFormat" extras are honoured only by pickers that support
				// them. Case 190 takes the picture returned in data while temp.jpg stays empty.
				Object_PhotoPickerIntent.putExtra("outputFormat",
						Bitmap.CompressFormat.JPEG);

				startActivityForResult(Object_PhotoPickerIntent,
						190);

            } catch (ActivityNotFoundException e) {
				MainActivityFuns.PickPhotoByMS_muilti(this, 0);
				new SPref(getBaseContext()).set("KEY_METHOD_SELECTPHOTO", 170);
			} catch (Exception e) {
				MainActivityFuns.PickPhotoByMS_muilti(this, 0);
				new SPref(getBaseContext()).set("KEY_METHOD_SELECTPHOTO", 170);
			}
		} else {
			
			MainActivityFuns.PickPhotoByMS_muilti(this,
					0);
			
		}
	}
	
	
	/**
	 * Opens the frame editor with no image attached.
	 */
	private void pickFromCamera() {
		Intent myIntent = new Intent(this, PhotoFramesItem_Activity.class);
		startActivity(myIntent);
	}

	/**
	 * Back shows the exit dialog and marks the key as handled, so the activity does not finish by
	 * itself. All other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean handled;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dialogExit == null) {
				dialogExit = new Dialog_Exit(this);
			}

			dialogExit.show();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	public void onRecomandClick(View view) {

		Intent myIntent = new Intent(this, AppActivity.class);
		this.startActivity(myIntent);
		
	}

	public void onReviewClick(View view) {
		CommonStore.gotoDetailApp(MainActivity.this);
	}

	public void onEditorClick(View view) {
		PEditorFuns.freeEditor(this,view, null);
	}

	public void onPolicyClick(View view) {
		Intent iurl = new Intent(Intent.ACTION_VIEW,
				Uri.parse(getString(com.multiphoto.R.string.policyUrl2)));
		startActivity(iurl);
	}

	public void onSavedPhotoClick(View view) {

		Intent myIntent = new Intent(this, GalleryActivity.class);
		startActivity(myIntent);

	}

	/**
	 * Gate for the wallpapers: until the reward callback sets WallpaperKey, each click shows the
	 * reward dialog. The click that earns the reward does not open WallpaperActivity; the next
	 * click does.
	 */
	public void onWallpaperClick(View view) {

		boolean isActive = new SPref(getBaseContext()).getBoolean(WallpaperKey,false);
		if (!isActive) {

			if (dialog_Setup == null) {
				dialog_Setup = new Dialog_Setup_rewand(this);
			}
			dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener(){
				@Override
				public void onRewand(){
					new SPref(MainActivity.this.getBaseContext()).set(WallpaperKey, true);
				}
				@Override
				public void onAdClose(){
				}
				
				@Override
				public void onDialogClose(){
				}});
			dialog_Setup.show();
			// The wallpaper list is given to the dialog after show() is called.
			dialog_Setup.setList(Wall_Nature.init());
		} else {
			Intent myIntent = new Intent(this, WallpaperActivity.class);
			startActivity(myIntent);
		}

	}

	/**
	 * When the language changes, views that already exist keep their old text, so onChangeLanguage
	 * sets each label again from resources. Each lookup has its own try, so a view missing from
	 * the layout skips only that one label.
	 */
	public void showMenu(View view) {
		MainActivityFuns.showMenu(this, view,
				new Dialog_Setting.ReadyListener() {

					@Override
					public void onOk() {
					}

					@Override
					public void onChangeLanguage() {
						try {
							final TextView btnStart = (TextView) findViewById(R.id.btnStart);
							btnStart.setText(R.string.StartNow);
						} catch (NullPointerException e) {
						}
						try {
							TextView tvwWallpaper = (TextView) findViewById(R.id.tvwWallpaper);
							tvwWallpaper.setText(R.string.Wallpaper);
						} catch (NullPointerException e) {
						}
						try {
							TextView btnGallery = (TextView) findViewById(R.id.btnGallery);
							btnGallery.setText(R.string.GalleryContent);
						}
						catch (NullPointerException e) {
						}
						try {
							TextView tvwBlur = (TextView) findViewById(R.id.tvwBlur);
							tvwBlur.setText(R.string.BlurSquare);
						}
						catch (NullPointerException e) {
						}
						try {
							TextView tvwGrid = (TextView) findViewById(R.id.tvwGrid);
							tvwGrid.setText(R.string.Collage);
						}
						catch (NullPointerException e) {
						}
						try {
							TextView tvwrecomand = (TextView) findViewById(com.welrelin.libgrid.R.id.tvwMightyoulike2);
							tvwrecomand.setText(R.string.Sponsored);
						} 
						catch (NullPointerException e) {
						}
						try {
							TextView tvwMightyoulike = (TextView) findViewById(R.id.tvwMightyoulike);
							tvwMightyoulike.setText(R.string.Mightyoulike);
						}catch (NullPointerException e) {
						}
						try {
							TextView tvwGallery = (TextView) findViewById(R.id.tvwGallery);
							tvwGallery.setText(R.string.Gallery);
						}catch (NullPointerException e) {
						}
						try {
							TextView numframes = (TextView) findViewById(R.id.numframes);
							numframes.setText("350 "+getString(R.string.Frames).toLowerCase());
						}catch (NullPointerException e) {
						}	
							
					}

				});
	}
	/**
	 * Asks MultiPhotoActivity for exactly one photo; the prompt is choicephotomes formatted with
	 * "1". onGridClick does the same with a limit of 9 and "1 to 9".
	 */
	public void onBlurClick(View view){
		Intent i = new Intent(this, MultiPhotoActivity.class);
		i.setAction("at.ACTION_MULTIPLE_PICK");
		i.putExtra("KEY_NUMBER_PHOTO", 1);
		i.putExtra("KEY_NUMBER_STR_PHOTO",String.format(getResources().getString(R.string.choicephotomes), "1"));
		startActivityForResult(i, KEY_BLUR_COLLAGE);
	
	}
	public void onGridClick(View view){
		
		Intent i = new Intent(this, MultiPhotoActivity.class);
		i.setAction("at.ACTION_MULTIPLE_PICK");
		i.putExtra("KEY_NUMBER_PHOTO", 9);
		i.putExtra("KEY_NUMBER_STR_PHOTO",String.format(getResources().getString(R.string.choicephotomes), "1 to 9"));
		startActivityForResult(i, KEY_GRID_COLLAGE);
	}
	/**
	 * Request codes for the multi-photo picker; they differ from 170, 180, 190 and 305, which
	 * onActivityResult also handles.
	 */
	private final int KEY_GRID_COLLAGE = 300;
	private final int KEY_BLUR_COLLAGE = 400;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results, and any result code other than RESULT_OK, are ignored.
		if (resultCode == RESULT_CANCELED) {
			// The user has not Selected photo

		} else if (resultCode == RESULT_OK) {
			Intent myIntent;
			
			switch (requestCode) {
			case 170:
				if (data != null) {
					String [] all_path = data.getStringArrayExtra("all_path");
					String single_path = all_path[0];
					if (single_path!=null && single_path.equals("")){
						mImageCaptureUri = data.getData();
					}else{
						mImageCaptureUri = Uri.parse("file://"
								+ single_path);
					}
				}
				if (mImageCaptureUri != null) {
					myIntent = new Intent(this, PhotoFramesItem_Activity.class);
					myIntent.setAction(Intent.ACTION_SEND);
					myIntent.setData(mImageCaptureUri);
					startActivity(myIntent);
					
				}
				break;
			case 180:
				if (data != null) {
					mImageCaptureUri = data.getData();
				}
				// With no URI from either this result or an earlier pick, a toast is shown instead
				// of opening the editor.
				if (mImageCaptureUri != null) {
					myIntent = new Intent(this, PhotoFramesItem_Activity.class);
					myIntent.setAction(Intent.ACTION_SEND);
					myIntent.setData(mImageCaptureUri);
					startActivity(myIntent);
				} else {
					Toast.makeText(getBaseContext(), com.multiphoto.R.string.CannotGetImage,
							Toast.LENGTH_LONG).show();
				}
				break;
			case 190:

				// Opens temp.jpg when the cropper wrote to it. If it is still empty, the image
				// returned in data is used instead.
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					File file = new File(ComonApp.SDCARD_TEMP_FILE
							+ "temp.jpg");
					myIntent = new Intent(this, PhotoFramesItem_Activity.class);
					myIntent.setAction(Intent.ACTION_SEND);
					// For example, a picker that ignored EXTRA_OUTPUT leaves temp.jpg at 0 bytes
					// and returns a URI, so that URI is used. A written file, or a missing URI,
					// sends temp.jpg.
					if (file.length() == 0 && data != null && data.getData() != null) {
						myIntent.setData(data.getData());
					} else {
						myIntent.setData(Uri.fromFile(file));
					}
					startActivity(myIntent);
				}
				break;
			case KEY_BLUR_COLLAGE:{
				// The selected paths are passed on unchanged as LIST_PHOTO. Grid mode does the
				// same with GridPhoto_Activity.
				String [] all_path = data.getStringArrayExtra("all_path");
				 myIntent = new Intent(this, BlurPhoto_Activity.class);
				 myIntent.putExtra("LIST_PHOTO", all_path);
				 startActivity(myIntent);
				 break;
			}
			case KEY_GRID_COLLAGE:{
				String [] all_path = data.getStringArrayExtra("all_path");
				 myIntent = new Intent(this, GridPhoto_Activity.class);
				 myIntent.putExtra("LIST_PHOTO", all_path);
				 startActivity(myIntent);
				 break;
			}
			case 305:
				if (data != null) {
					mImageCaptureUri = data.getData();
				}

				try {
					// Turns the picked URI into a file path and sends it under the "patch" extra
					// to whatever app handles this action. If none is installed, a toast is shown.
					Intent i = new Intent("go.com.dormeza.hdphotoeditor");
					i.putExtra("patch", FileManager.getPathFromURI(this, mImageCaptureUri));
					startActivity(i);
				} catch (ActivityNotFoundException anfe) {
					Toast.makeText(getBaseContext(),"ActivityNotFoundException", Toast.LENGTH_LONG)
							.show();
				}
				break;
			

			}
		}

	}
}

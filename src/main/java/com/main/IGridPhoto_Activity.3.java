package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.welrelin.libgrid.R;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_SelectSticker;
import com.garnevan.FileManager;
import com.garnevan.MainActivityFuns;
import com.garnevan.SPref;
import com.mobeta.android.dslv.DragSortListView;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import com.view.imagezoom.ImageZoom;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class IGridPhoto_Activity extends Activity implements
		View.OnTouchListener, View.OnClickListener {
	public SPref pref;
	public List<View> listItem = new ArrayList<>();
	public DragSortListView lvLayers;
	public ToggleButton tbHideLayer;

	Dialog_SelectSticker d;
	public MoveGesture mMoveControl;
	public ScaleGestureDetector mScaleControl;
	public RotateGesture mRotateControl;
	public MyPhoto curentImg;

	public Uri mImageCaptureUri;
	int screen_w;

	ImageView.ScaleType scale_type;
	int bgcolor;

	int MODE_EDIT;

	Object_Slot thisObj_slot;
	List<Uri> arrObject_Photo;
	public SparseArray<Boolean> arrObject_PhotoBitmp;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		// Only RESULT_OK is handled; any other non-cancel result falls through to default and does
		// nothing. The inner switch has no break after it, so it also falls into default, which is
		// harmless only because default just breaks.
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			// Request code 1 comes from haveGrand_Camera and 11 from haveGrand_CameraMini. Codes
			// ending in 0 fill the current slot; codes ending in 1 load one new photo through
			// ImageFileAsync.
			case 1:
				getPhotoSlotCamera();
				break;
			case 11:
				new ImageFileAsync(1).execute(0);
				break;
			case 170:
			    if (data != null) {
			    	String path = data.getStringExtra("single_path");
			    	if(path != null && path.equals("")){
			    		mImageCaptureUri =  data.getData();
			    	}else{
			    		mImageCaptureUri =  Uri.parse( "file://" + path);
			    	}
				    getPhotoSlot();
			    }
				break;
			case 171:
				if (data != null) {
			    	String path = data.getStringExtra("single_path");
			    	if(path != null && path.equals("")){
			    		mImageCaptureUri =  data.getData();
			    	}else{
			    		mImageCaptureUri =  Uri.parse( "file://" + path);
			    	}
				    new ImageFileAsync(1).execute(0);
			    }
				break;
			case 180:
				if (data != null) {
					mImageCaptureUri =  data.getData();
					
					String path = FileManager.getPathFromURI(IGridPhoto_Activity.this, mImageCaptureUri);
					// The == "" test compares references, so only a null path reliably triggers
					// the input-stream fallback.
					if((path == null || path == "") ){
						path = new FileManager().getPathFromInputStreamUri(IGridPhoto_Activity.this, mImageCaptureUri);
					}
					mImageCaptureUri =  Uri.parse( "file://" + path);
				} else {
					Toast.makeText(getBaseContext(), "Cannot use this image, Please try agian.", Toast.LENGTH_LONG).show();
				}
				// getPhotoSlot runs even when data is null, and then loads whatever Uri
				// mImageCaptureUri still holds.
				getPhotoSlot();
				break;
			case 181:
				if (data != null) {
					mImageCaptureUri =  data.getData();
				} else {
					Toast.makeText(getBaseContext(), "Cannot use this image, Please try agian.", Toast.LENGTH_LONG).show();
				}
				new ImageFileAsync(1).execute(0);
				break;
			case 190:
				// Code 190 reads the crop output that pickFromFile wrote to temp.jpg. Nothing is
				// loaded unless external storage is mounted.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File tempFile = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(tempFile);
					getPhotoSlot();
				}
				break;
			case 191:
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File tempFile = new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
					mImageCaptureUri = Uri.fromFile(tempFile);
					new ImageFileAsync(1).execute(0);
				}
				break;
			}
		default:
			break;
		}
	}

	/**
	 * Loads the camera capture from mImageCaptureUri into the current slot, scaled to the slot
	 * width. It then marks the collage unsaved and removes temp.jpg.
	 */
	private void getPhotoSlotCamera() {
		try{
			ContentResolver cr = getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try {
				 // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
				 // pixels are allocated.
				 BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri), null, options);
				 int imageHeight = options.outHeight;
				 int imageWidth = options.outWidth;
				 options.inJustDecodeBounds = false;
				 
				 // The slot width is screen_w divided by getType_spamlesize, and the height keeps
				 // the image aspect ratio. For example, screen_w 1080 and size 3 give w 360; a
				 // 4000x3000 image then gives h = 3000 * (360/4000) = 270. A zero divisor throws
				 // ArithmeticException, which the catches below do not handle. A zero imageWidth
				 // (undecodable stream) gives Infinity, which casts to Integer.MAX_VALUE.
				 int w = screen_w / thisObj_slot.getType_spamlesize();
				 int h = (int) (imageHeight* ((float) w /  imageWidth)) ;
				 // Skipping the memory cache makes a later photo written to the same file path
				 // load fresh instead of coming from the cache.
				 Picasso.with(getBaseContext())
				 .load(mImageCaptureUri)
				 .resize(w, h)
				 .skipMemoryCache()
				 .priority(Picasso.Priority.HIGH)
				 .into(thisObj_slot.getImg(), new Callback() {
					 @Override
				     public void onSuccess() {
					    	try{
								 // setValueAt takes an index into the SparseArray's entries, not a
								 // key, so slot index and key line up only when keys run 0..n-1
								 // with no gaps.
								 arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), true);
								 Uri uri =  Uri.fromFile(new File(mImageCaptureUri.getPath()) );
							     arrObject_Photo.set(thisObj_slot.getIndex(), uri);
					    	}catch (Exception e) {
							}
					     }
					     @Override
					     public void onError() {
					     	try{
							 	arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), false);
					     	}catch (Exception e) {
							}
					     }
				 });

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// These UI updates run even when the stream could not be opened. Any
			// NullPointerException, such as an unset slot, silently skips the rest of the block.
			thisObj_slot.getImg().setScaleType(scale_type);
			thisObj_slot.getTextView().setOnClickListener(null);
			thisObj_slot.getImg().startAnimation(AnimationUtils.loadAnimation(IGridPhoto_Activity.this, R.anim.alphachangeeffect));
			thisObj_slot.getTextView().setText("");
			thisObj_slot.getMenu().setVisibility(View.VISIBLE);
			
			thisObj_slot.getTextView().setBackgroundColor(bgcolor);
			thisObj_slot.getMenu().setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  showQaPickImage(v, MODE_EDIT);
				  }
			});
			
		}catch(NullPointerException ee){
			
		}
		// The menu press animation starts one second after the slot is filled.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
			           thisObj_slot.getMenu().startAnimation(AnimationUtils.loadAnimation(getBaseContext() , R.anim.scale_press));
		    	}catch(NullPointerException ee){}
			}
		}, 1000);
		setIsSave(false);		
		// temp.jpg is deleted and rescanned after every fill, so the media store drops the stale
		// entry. Per-slot camera files named "temp<index>.jpg" are left in place.
		FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
		FileManager.scanFile(this, ComonApp.SDCARD_TEMP_FILE + "temp.jpg" );
	}
	/**
	 * Same flow as getPhotoSlotCamera, but when loading succeeds the stored Uri comes from
	 * resolving the picked Uri to a file path. If that fails, a copy is made through an input
	 * stream named after the slot index.
	 */
	private void getPhotoSlot() {
		try{
			ContentResolver cr = getContentResolver();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try {
				 BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri), null, options);
				 int imageHeight = options.outHeight;
				 int imageWidth = options.outWidth;
				 options.inJustDecodeBounds = false;
				 
				 int w = screen_w / thisObj_slot.getType_spamlesize();
				 int h = (int) (imageHeight* ((float) w /  imageWidth)) ;
				 
				    Picasso.with(getBaseContext())
					 .load(mImageCaptureUri)
					 .resize(w, h)
					 .skipMemoryCache()
					 .priority(Picasso.Priority.HIGH)
					 .into(thisObj_slot.getImg(), new Callback() {
						 @Override
					     public void onSuccess() {
						    	try{
									 arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), true);
									 // URI --> file path
									 String path = FileManager.getPathFromURI(IGridPhoto_Activity.this, mImageCaptureUri);
									 if((path == null || path == "") ){
										 path = new FileManager().getPathFromInputStreamUri(IGridPhoto_Activity.this, mImageCaptureUri,thisObj_slot.getIndex() +"");
									 }
									 // If both path lookups return null, new File(null) throws
									 // NullPointerException. The catch below swallows it, and the
									 // slot's Uri is not updated.
									 Uri uri = Uri.fromFile(new File(path) );
									 arrObject_Photo.set(thisObj_slot.getIndex(), uri);
						    	}catch (Exception e) {
								}
							
						     }
						     @Override
						     public void onError() {
						     	try{
								 	arrObject_PhotoBitmp.setValueAt(thisObj_slot.getIndex(), false);
						     	}catch (Exception e) {
								}
						     }
					 });
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			thisObj_slot.getImg().setScaleType(scale_type);
			thisObj_slot.getTextView().setOnClickListener(null);
			thisObj_slot.getImg().startAnimation(AnimationUtils.loadAnimation(IGridPhoto_Activity.this, R.anim.alphachangeeffect));
			thisObj_slot.getTextView().setText("");
			thisObj_slot.getMenu().setVisibility(View.VISIBLE);
			thisObj_slot.getTextView().setBackgroundColor(bgcolor);
			thisObj_slot.getMenu().setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  showQaPickImage(v, MODE_EDIT);
				  }
			});
			
		}catch(NullPointerException ee){
			
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
			           thisObj_slot.getMenu().startAnimation(AnimationUtils.loadAnimation(getBaseContext() , R.anim.scale_press));
		    	}catch(NullPointerException ee){}
			}
		}, 1000);
		setIsSave(false);		
		FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
		FileManager.scanFile(this, ComonApp.SDCARD_TEMP_FILE + "temp.jpg" );
	}
	
	/**
	 * Camera permission is requested at runtime only on API 23 and up. Request code 2 here and 3
	 * in onCheckPermission_CameraMini let the permission result tell which capture to start.
	 */
	@SuppressLint("NewApi")
	public void onCheckPermission_Camera(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (this.checkSelfPermission(Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED){
				haveGrand_Camera();
			}else{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},2);
			}
		}else{
			haveGrand_Camera();
		}
	}
	private void haveGrand_Camera(){
		try {
			Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
			File ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/");
			ImageFolder.mkdirs();
			ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/");
			ImageFolder.mkdirs();
			// Each slot gets its own capture file, keyed by its index, so it does not overwrite
			// other slots' photos.
			File f = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/" + "temp" +thisObj_slot.getIndex()+ ".jpg");
			mImageCaptureUri = Uri.fromFile(f);
	          i.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
	          // Because EXTRA_OUTPUT is set, the result is read from mImageCaptureUri rather than
	          // from returned data.
	          i.putExtra("return-data", true); 
	          startActivityForResult(i, 1);
        } catch (ActivityNotFoundException e1){
        	e1.printStackTrace();
        }  catch (Exception e) {
        	Toast.makeText(getBaseContext(), "This feature not ready at this time", Toast.LENGTH_LONG).show();
        	e.printStackTrace();
		}
	}
	@SuppressLint("NewApi")
	public void onCheckPermission_CameraMini(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (this.checkSelfPermission(Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED){
				haveGrand_CameraMini();
			}else{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},3);
			}
		}else{
			haveGrand_CameraMini();
		}
	}
	private void haveGrand_CameraMini(){
		Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
		File ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/");
		ImageFolder.mkdirs();
		ImageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/");
		ImageFolder.mkdirs();
		// The mini capture always writes Android/temp/temp.jpg, so each capture replaces the
		// previous one.
		File f = new File(Environment.getExternalStorageDirectory(), "Android/temp/temp.jpg");
		mImageCaptureUri = Uri.fromFile(f);
		i.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		try {
			i.putExtra("return-data", true);
			startActivityForResult(i, 11);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Chooses a picker from the saved method, which defaults to 170. Adding a new photo always
	 * uses the crop picker (190). ext is 0 when filling an existing slot and 1 when adding, so the
	 * result code becomes, for example, 180 or 181.
	 */
	private  void pickFromFile(boolean isAddnewPhoto){
		int method = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
		int ext = 0;
		if(isAddnewPhoto){
			ext = 1;
			method = 190;
		}
		
	    if(method == 180){
			try {
	            Intent intent = new Intent();
	            intent.setType("image/*");
	            intent.setAction(Intent.ACTION_GET_CONTENT);
	            Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	            intent2.setType("image/*");
	            Intent chooserIntent = Intent.createChooser(intent, "Select a photo");
	            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { intent2 });
	            startActivityForResult(chooserIntent, 180 + ext);
			}catch(ActivityNotFoundException e){
				MainActivityFuns.PickPhotoByMS(this, ext);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + ext);
			}catch(Exception e ){
				MainActivityFuns.PickPhotoByMS(this, ext);
				pref.set("KEY_METHOD_SELECTPHOTO", 170 + ext);
			}
		}else if(method == 190){
	   	  try {
		        Intent Object_PhotoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		        Object_PhotoPickerIntent.setType("image/*");
				Object_PhotoPickerIntent.putExtra("crop", "true");
				// An old temp.jpg is removed first so that code 190 never reads a stale crop.
				FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");
		        File sdcardTempDir = new File(ComonApp.SDCARD_TEMP_FILE);
		        sdcardTempDir.mkdir();
				File tempFile = new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg");
				tempFile.createNewFile();
				Object_PhotoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
				Object_PhotoPickerIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
		        startActivityForResult(Object_PhotoPickerIntent, 190 +ext );
		        
	   	  }catch(ActivityNotFoundException e){
	      	  	MainActivityFuns.PickPhotoByMS(this, ext);
	      	  	pref.set("KEY_METHOD_SELECTPHOTO", 170 +ext);
	      	  	
		    }catch(Exception e ){
	      	  	MainActivityFuns.PickPhotoByMS(this, ext);
	      	  	pref.set("KEY_METHOD_SELECTPHOTO", 170 + ext);
		    }
		}else{
			MainActivityFuns.PickPhotoByMS(this, ext);
		}
	}
	/**
	 * Returns CENTER_CROP for landscape images and FIT_START otherwise. Returns null after showing
	 * a toast when the Uri cannot be read.
	 */
	public ImageView.ScaleType checkScaleType(){
		 try{
			 ImageView.ScaleType ret = ImageView.ScaleType.FIT_START;
			 ContentResolver cr = getContentResolver();
			 BitmapFactory.Options options = new BitmapFactory.Options();
			 options.inJustDecodeBounds = true;
			 BitmapFactory.decodeStream(cr.openInputStream(mImageCaptureUri), null, options);
			 int imageHeight = options.outHeight;
			 int imageWidth = options.outWidth;
			 options.inJustDecodeBounds = false;
	       	   
			 if(imageWidth > imageHeight){
				 ret =  ImageView.ScaleType.CENTER_CROP;
			 }
			 return ret;
		 }catch (FileNotFoundException e) {
			 Toast.makeText(getBaseContext(), "Error! File Not Found Exception", Toast.LENGTH_LONG).show();
		 }catch (NullPointerException e) {
			 Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();
		 }catch(OutOfMemoryError e){
			 Toast.makeText(getBaseContext(), "Error! Image Size Too Big", Toast.LENGTH_LONG).show();
		 }catch(Exception e){
			 
		 }
		 return null;
	 }
	 
	/**
	 * Sets the scale type on img as well as returning it. A landscape frame wider than two thirds
	 * of screen_w uses CENTER. Portrait frames use CENTER_CROP only for landscape or square
	 * images. Everything else uses FIT_START, which is also returned if measuring fails.
	 */
	public ImageView.ScaleType checkScaleType(int index_, ImageZoom img, Bitmap bm, View frame){
		 ImageView.ScaleType ret = ImageView.ScaleType.FIT_START;
		 try{
			float  wFrame = frame.getMeasuredWidth();
			float  hFrame = frame.getMeasuredHeight();
			float  wImg = bm.getWidth();
			float  hImg = bm.getHeight();
			// choose the scale type from the frame's and the image's orientation
			if(wFrame > hFrame){
				if(wFrame <= screen_w * 2 / 3 && wFrame > screen_w / 2 ){
					ret = ImageView.ScaleType.FIT_START;
					img.setScaleType(ret);
					
			           if(hImg / wImg > 1.0f){
			        	   if(hFrame / wFrame > 1.0f || hFrame < (screen_w*37/100)){
			        	   }
			           }
					
				}else if(wFrame <= screen_w / 2){
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}else{
					ret =  ImageView.ScaleType.CENTER; 
					img.setScaleType(ret);
				}
				
			}else if( wFrame < hFrame ){
				if(wImg < hImg){
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}else{
					// portrait frame, landscape image: crop center
				           ret =  ImageView.ScaleType.CENTER_CROP;
				           img.setScaleType(ret);
				}
		        
			}else{
				if(wImg < hImg){
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}else{
					ret = ImageView.ScaleType.FIT_START; 
					img.setScaleType(ret);
				}
			
			}	   
		 }catch(OutOfMemoryError e){
		 }catch(Exception e){
			 
		 }
		 return ret;
	}
	 /**
	  * Same rule as checkScaleType(), applied to a decoded bitmap. A null bm shows a toast and
	  * returns null.
	  */
	 public ImageView.ScaleType checkScaleType(Bitmap bm){
		 try{
			 ImageView.ScaleType ret = ImageView.ScaleType.FIT_START;

			 int imageHeight = bm.getHeight();
			 int imageWidth = bm.getWidth();

			 if(imageWidth > imageHeight){
				 ret =  ImageView.ScaleType.CENTER_CROP;
			 }
			 return ret;
		 }catch (NullPointerException e) {
			 Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();
		 }catch(OutOfMemoryError e){
			 Toast.makeText(getBaseContext(), "Image Size Too Big", Toast.LENGTH_LONG).show();
		 }catch(Exception e){
			 
		 }
		 return null;
	 }
	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try{
			// All three detectors see every event, so scale, rotate and move can act during one
			// gesture.
			mScaleControl.onTouchEvent(event);
			mRotateControl.onTouchEvent(event);
			mMoveControl.onTouchEvent(event);
			
		    if(curentImg != null){
		    	Drawable drawable = curentImg.getDrawable();
				if (drawable != null) {
					float mScaledBitmapWidth = drawable.getIntrinsicWidth() * curentImg.getmScaleFactor() ;
					float mScaledBitmapHeight = drawable.getIntrinsicHeight() * curentImg.getmScaleFactor();
					// These equal the scale factor itself, not half the scaled size. Rotation
					// therefore pivots near the top-left corner rather than the image center.
					float scaledImageCenterX = (mScaledBitmapWidth/drawable.getIntrinsicWidth());
					float scaledImageCenterY = (mScaledBitmapHeight /drawable.getIntrinsicHeight());
					
					// The matrix is rebuilt from stored scale, rotation and focus on every event.
					// Order matters: scale, then rotate, then translate.
					curentImg.getmMatrix().reset();
					curentImg.getmMatrix().postScale(curentImg.getmScaleFactor(), curentImg.getmScaleFactor());
					curentImg.getmMatrix().postRotate(curentImg.getmRotationDegrees(), scaledImageCenterX, scaledImageCenterY);
					curentImg.getmMatrix().postTranslate(curentImg.getmFocusX() - scaledImageCenterX,
							 curentImg.getmFocusY()- scaledImageCenterY);
					curentImg.setImageMatrix(curentImg.getmMatrix());
					setIsSave(false);
				}
		    }	
		    
		    switch (event.getAction()) {
		    case MotionEvent.ACTION_DOWN:
		    	// View.setAlpha exists only from Honeycomb on. While touching, the other layers
		    	// fade to half opacity and the layer list hides; both are restored on ACTION_UP.
		    	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    		for (View i : listItem) {
		    			if(i != curentImg ){
		    				i.setAlpha(0.5f);
		    			}
		    		}
		    	}
		    	lvLayers.setVisibility(View.GONE);
		    	tbHideLayer.setVisibility(View.GONE);
		    	return true;
		    case MotionEvent.ACTION_UP:
		    	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    		for(View view: listItem){
		    			view.setAlpha(1f);
		    		}
		    	}
		    	lvLayers.setVisibility(View.VISIBLE);
		    	tbHideLayer.setVisibility(View.VISIBLE);
		    	return true;
		    case MotionEvent.ACTION_MOVE:
		        return true;
		    }
		    
		}catch(Exception e){
			// Any failure, including missing detectors or views, reports the touch as unhandled.
			return false;
		}
		
	    return false;
	}
}

package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.lornerex.CommonStore;
import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_Slot;
import com.dialog.Dialog_Loading;
import com.garnevan.DialogFuns;
import com.garnevan.VFEffects;
import com.mobeta.android.dslv.DragSortListView;
import com.view.imagezoom.ImageZoom;
import it.sephiroth.android.library.widget.HListView;
import java.util.ArrayList;
import java.util.List;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
	public List<View> listItem = new ArrayList<>(); 
	Object_Layout thisObj_Layout;
	public FrameLayout mainPanel;
	public FrameLayout panel;
	public RadioButton rdiStickee;
	public ToggleButton tbHideLayer;
	public DragSortListView lvLayers;
	private HListView hlObject;
	private VFEffects vfeManager;
	SeekBar sbAlpha;

	void showDialogProgress(int Time){
		try{
			// The loading dialog is created once and reused; a stale window token is ignored so
			// the caller carries on.
			if(mProgressDialog== null)	mProgressDialog = new Dialog_Loading(this,false);
			mProgressDialog.setText(R.string.Processing);
			mProgressDialog.setTime(Time);
			mProgressDialog.show();
		}catch(NullPointerException ne){} 
		catch(WindowManager.BadTokenException b){}
	}
	public Dialog_Loading mProgressDialog;//Dialog
	void hideDialogProgress(){
		DialogFuns.dismissDialog(mProgressDialog);
	}
	@SuppressLint("NewApi")
	public void onSave(String fileName, boolean isMC){
		if (Build.VERSION.SDK_INT >= 23){
			
			// From API 23 the storage permission is granted at runtime, so saving waits for it.
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} else {
				//Ask for write permission
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1); 
			}
		}else new SaveFileAsync().execute(0);
	}
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// If request is cancelled, the result arrays are empty.
		if(grantResults == null || grantResults.length ==0) return;
		switch (requestCode) {
		// Request code 1 matches the storage request made in onSave; a grant resumes the save that
		// was waiting.
		case 1: {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} 
			return;
		}
		}
	}
	
	public void onShareClick(View v){
		if(listItem.size()!=0){
			animRdiSwith(rdiStickee);
			tbHideLayer.setChecked(false);
			lvLayers.setVisibility(View.VISIBLE);
			panel.setVisibility(View.VISIBLE);
		}
		for(Object_Slot Obj_slot: thisObj_Layout.getList()){
			Obj_slot.getMenu().setVisibility(View.GONE);
		}
		// The spinner is shown before the delayed capture so the hidden slot menus and layer panel
		// settle into layout before the snapshot is drawn.
		showDialogProgress(500);
		
		// The 300 ms delay lets the menu visibility changes lay out first, so the menus stay out
		// of the shared bitmap.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = combinProgress();
				// A null bitmap means capture failed (missing panel, zero size or out of memory);
				// the user gets a share-failed toast.
				if(bitmap != null) {
					CommonStore commonStore = new CommonStore();
					commonStore.sharePhoto(IBlurPhoto_Activity.this, bitmap, null);
				}
				else Toast.makeText(getBaseContext(), 
						getString(R.string.Share)+" "+getString(R.string.Fail).toLowerCase(), Toast.LENGTH_LONG).show();
				// Menus are restored whether sharing worked or not; a slot without a menu is
				// skipped.
				for(Object_Slot Obj_slot: thisObj_Layout.getList()){
					try{
						Obj_slot.getMenu().setVisibility(View.VISIBLE);
					}catch(NullPointerException e){}
				}
				hideDialogProgress();
			}
		}, 300);
		
	}
	
	public Bitmap combinProgress(){
		Bitmap result = null;
		try {
			mainPanel.setDrawingCacheEnabled(true);
			mainPanel.setDrawingCacheQuality(FrameLayout.DRAWING_CACHE_QUALITY_HIGH);
			// These runnables are only queued when combinProgress is called off the UI thread; on
			// the UI thread they run at once, so image caches are built before the panel is drawn
			// and released after it.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

				for(Object_Slot i: thisObj_Layout.getList()){
					ImageZoom img = i.getImg();
					img.setDrawingCacheEnabled(true);
					img.buildDrawingCache(true);
					img.setDrawingCacheQuality(FrameLayout.DRAWING_CACHE_QUALITY_HIGH);
					img.setEnabled(false);
				}}
			});
			if(mainPanel == null) mainPanel = (FrameLayout)findViewById(R.id.mainpanel);
	        int w = mainPanel.getMeasuredWidth();
	        int h = mainPanel.getMeasuredHeight();
	        // createBitmap throws on a zero width or height, for example before the panel is
	        // measured; the catch below then returns null.
	        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(result);
	        // Laying out at the origin with the measured size makes the panel draw from the canvas
	        // corner.
	        mainPanel.layout(0, 0, w, h);
	        mainPanel.draw(c);
	        
			mainPanel.setDrawingCacheEnabled(false);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					for(Object_Slot i: thisObj_Layout.getList()){
						ImageZoom img = i.getImg();
						img.setDrawingCacheEnabled(false);
						img.buildDrawingCache(false);
						img.setEnabled(true);
					}
			}});
		}
		catch (NullPointerException e) {e.printStackTrace(); }
		catch (OutOfMemoryError e) {e.printStackTrace(); }
		catch (Exception e) {e.printStackTrace(); }
        return result;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean eventConsumed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first steps the effects flipper back to child 0; only from the first screen
                // does it leave.
                int currentScr = vfeManager.getDisplayChild();
                if (currentScr != 0) {
                    vfeManager.previousView(0);
                    hlObject.setEnabled(false);
                    if(sbAlpha !=null)sbAlpha.setVisibility(View.GONE);
                } else {
                    onBackClick(null);
                }
                break;
            default:
                eventConsumed = super.onKeyDown(keyCode, event);
                break;
        }
        return eventConsumed;
    }
    public void showQaPickImage(View v){
    	pickFromFile(true);
    }
}

/*
 * Previews a bitmap passed through PCollageFuns.rotate with -90 inside a solid border, lets the
 * user change the border colour and width, and hands the bordered result to ReadyListener. init
 * restores colour and width from SPref, and each later change writes them back and redraws the
 * preview into img from the shared bitmap, color and borderSize fields. OK builds the final
 * bitmap, recycles the source and dismisses; Close only dismisses.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.view.ScaleImageView;

import java.util.Locale;

public class Dialog_PickerImage extends Dialog {
	private Activity mActivity;
	private Bitmap bitmap;
	SPref pref;
	ScaleImageView img;
	private ReadyListener readyListener;
	/**
	 * Border colour and width in pixels default to white and 25 and are overwritten by any saved
	 * values in init.
	 */
	int color = Color.WHITE;
	int borderSize = 25;
	public Dialog_PickerImage(Activity macti,Bitmap bitmap,ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.mActivity=macti;
		this.bitmap=bitmap;
		this.readyListener = readyListener;
		
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picimgborder);
        DialogFuns.screenBrightness(this);
        init();
        AdsBanner banner = (AdsBanner) findViewById(R.id.bannerView);
        banner.show();
        setCanceledOnTouchOutside(true);
    }

	private void init() {
		pref =new SPref(mActivity);
		color = pref.getInt("KEY_BORDERPic_COLOR", color);
		borderSize = pref.getInt("KEY_BORDERPic_SIZE", borderSize);
		img =(ScaleImageView)findViewById(R.id.img);
		final SeekBar sbSize = (SeekBar)findViewById(R.id.seekBar1);
		final TextView tvwColor = (TextView)findViewById(R.id.textView1);
		Button btnOk = (Button)findViewById(R.id.btnOk);
		Button btnClose = (Button)findViewById(R.id.btnClose);
		
		// A null result from rotate keeps the bitmap as passed.
		Bitmap rotate = PCollageFuns.rotate(mActivity, bitmap, -90);
		if(rotate!=null)
			bitmap =rotate;
		// The border is added on all four sides: a 100x80 bitmap with borderSize 25 gives a
		// 150x130 bitmap filled with the colour, with the image drawn at (25, 25).
		Bitmap bmpWithBorder = Bitmap.createBitmap(bitmap.getWidth() + borderSize * 2, bitmap.getHeight() + borderSize * 2, bitmap.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(color);
		canvas.drawBitmap(bitmap, borderSize, borderSize, null);
		img.setImageBitmap(bmpWithBorder);
		sbSize.setProgress(borderSize);
		tvwColor.setBackgroundColor(color);
		
		tvwColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog_ColorPicker colorPicker = new Dialog_ColorPicker(mActivity, new Dialog_ColorPicker.ReadyListener() {
					
					@Override
					public void onOk(int c) {
						// A picked colour is saved at once and the preview is rebuilt at the
						// current width; cancelling the picker leaves everything unchanged.
						Dialog_PickerImage.this.color=c;
						pref.set("KEY_BORDERPic_COLOR",color );
						tvwColor.setBackgroundColor(Dialog_PickerImage.this.color);
						Bitmap bmpWithBorder = Bitmap.createBitmap(bitmap.getWidth() + borderSize * 2, bitmap.getHeight() + borderSize * 2, bitmap.getConfig());
						Canvas canvas = new Canvas(bmpWithBorder);
						canvas.drawColor(Dialog_PickerImage.this.color);
						canvas.drawBitmap(bitmap, borderSize, borderSize, null);
						img.setImageBitmap(bmpWithBorder);
					}

					@Override
					public void onCancel() {
						
					}
				});
				colorPicker.show();
			}
		});
		// Only onStopTrackingTouch acts, so the width is saved and the preview redrawn once per
		// drag rather than on every progress step; a progress of 0 yields a bitmap the size of the
		// source with no border.
		sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				borderSize=seekBar.getProgress();
				pref.set("KEY_BORDERPic_SIZE",borderSize );
				Bitmap bmpWithBorder = Bitmap.createBitmap(bitmap.getWidth() + borderSize * 2, bitmap.getHeight() + borderSize * 2, bitmap.getConfig());
				Canvas canvas = new Canvas(bmpWithBorder);
				canvas.drawColor(color);
				canvas.drawBitmap(bitmap, borderSize, borderSize, null);
				img.setImageBitmap(bmpWithBorder);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// With no listener the button does nothing and the dialog stays open.
				if(readyListener!=null ){
					Bitmap bmpWithBorder = Bitmap.createBitmap(bitmap.getWidth() + borderSize * 2, bitmap.getHeight() + borderSize * 2, bitmap.getConfig());
					Canvas canvas = new Canvas(bmpWithBorder);
					canvas.drawColor(color);
					canvas.drawBitmap(bitmap, borderSize, borderSize, null);
					// The source is recycled only after it has been drawn into the new bitmap. It
					// is the rotated copy or, when rotate returned null, the caller's own bitmap,
					// which must not be used afterwards.
					if(!bitmap.isRecycled())
						bitmap.recycle();
					readyListener.onOk(bmpWithBorder);
					DialogFuns.dismissDialog(Dialog_PickerImage.this);
				}
			}
		});
		
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogFuns.dismissDialog(Dialog_PickerImage.this);
			}
		});
		// Locale.US keeps the upper-casing of both labels independent of the device locale.
		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnClose.setText(btnClose.getText().toString().toUpperCase(Locale.US));
	}
	
	public interface ReadyListener {
		public void onOk(Bitmap bitmap);
		
	}
	
	
}

/*
 * Hosts a finger-drawing canvas in a dialog and returns the finished picture as a Bitmap through
 * ReadyListener. onCreate inflates the layout and calls init, which binds the DrawView, the draw,
 * erase, new and save buttons to onClick and the twelve colour swatches to paintClicked. The
 * dialog keeps the chosen swatch in currPaint and the three brush widths read from integer
 * resources. The brush and eraser pickers are small child dialogs built anew on each press. Only
 * the save button calls the listener, after which this dialog dismisses itself.
 */
package com.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;
import com.view.DrawView;

public class Dialog_Paint extends Dialog implements android.view.View.OnClickListener{
	private Activity mActivity;
	//custom drawing view
	private DrawView drawView;
	//buttons
	private ImageButton currPaint, colorBtn1,colorBtn2,colorBtn3,colorBtn4,colorBtn5,colorBtn6,colorBtn7,colorBtn8,colorBtn9,colorBtn10,colorBtn11,colorBtn12;
	private Button drawBtn, eraseBtn, newBtn, saveBtn;
	/**
	 * Widths loaded once in init from integer resources and shared by the draw and erase pickers.
	 */
	private float smallBrush, mediumBrush, largeBrush;
	/**
	 * Receives the saved drawing; the save branch of onClick calls it without a null check, so
	 * callers must pass a listener.
	 */
	private ReadyListener readyListener;
	public Dialog_Paint(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.mActivity=macti;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_panting);
		DialogFuns.screenBrightness(this);
		init();
		initAds();
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		drawView = (DrawView)findViewById(R.id.drawing);
		LinearLayout paintLayout = (LinearLayout)findViewById(R.id.paint_colors);
		// The first child of paint_colors starts as the current swatch with the pressed image, so
		// paintClicked has a previous swatch to reset on the first colour pick.
		currPaint = (ImageButton)paintLayout.getChildAt(0);
		currPaint.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.dialogpaint_paint_pressed));
		smallBrush = mActivity.getResources().getInteger(R.integer.small_size);
		mediumBrush = mActivity.getResources().getInteger(R.integer.medium_size);
		largeBrush = mActivity.getResources().getInteger(R.integer.large_size);
		drawBtn = (Button)findViewById(R.id.draw_btn);
		drawBtn.setOnClickListener(this);
		// The canvas starts at the medium width before any size is picked.
		drawView.setBrushSize(mediumBrush);
		eraseBtn = (Button)findViewById(R.id.erase_btn);
		eraseBtn.setOnClickListener(this);
		newBtn = (Button)findViewById(R.id.new_btn);
		newBtn.setOnClickListener(this);
		saveBtn = (Button)findViewById(R.id.save_btn);
		saveBtn.setOnClickListener(this);
		// One shared listener serves all twelve swatches and only forwards to paintClicked, which
		// reads the colour from the pressed view's tag.
		View.OnClickListener colorCick = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				paintClicked(v);
				
			}
		};
		
		colorBtn1 = (ImageButton)findViewById(R.id.c1);
		colorBtn1.setOnClickListener(colorCick);
		
		colorBtn2 = (ImageButton)findViewById(R.id.c2);
		colorBtn2.setOnClickListener(colorCick);
		
		colorBtn3 = (ImageButton)findViewById(R.id.c3);
		colorBtn3.setOnClickListener(colorCick);
		
		colorBtn4 = (ImageButton)findViewById(R.id.c4);
		colorBtn4.setOnClickListener(colorCick);
		
		colorBtn5 = (ImageButton)findViewById(R.id.c5);
		colorBtn5.setOnClickListener(colorCick);
		
		colorBtn6 = (ImageButton)findViewById(R.id.c6);
		colorBtn6.setOnClickListener(colorCick);
		
		colorBtn7 = (ImageButton)findViewById(R.id.c7);
		colorBtn7.setOnClickListener(colorCick);
		
		colorBtn8 = (ImageButton)findViewById(R.id.c8);
		colorBtn8.setOnClickListener(colorCick);
		
		colorBtn9 = (ImageButton)findViewById(R.id.c9);
		colorBtn9.setOnClickListener(colorCick);
		
		colorBtn10 = (ImageButton)findViewById(R.id.c10);
		colorBtn10.setOnClickListener(colorCick);
		
		colorBtn11 = (ImageButton)findViewById(R.id.c11);
		colorBtn11.setOnClickListener(colorCick);
		
		colorBtn12 = (ImageButton)findViewById(R.id.c12);
		colorBtn12.setOnClickListener(colorCick);
	}

	private void initAds() {
	}
	/**
	 * Switches back to drawing mode at the width last stored through setLastBrushSize, since
	 * eraser picks change the width without storing it. If the pressed swatch is already current,
	 * only mode and width are reset. Otherwise its tag string goes to DrawView.setColor, it takes
	 * the pressed image, the old swatch gets the none drawable, and it becomes currPaint. Every
	 * swatch must carry a tag, as getTag().toString() is called on it directly.
	 */
	public void paintClicked(View view){
		drawView.setErase(false);
		drawView.setBrushSize(drawView.getLastBrushSize());
		if(view!=currPaint){
			ImageButton imgView = (ImageButton)view;
			String color = view.getTag().toString();
			drawView.setColor(color);
			imgView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.dialogpaint_paint_pressed));
			currPaint.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.none));
			currPaint=(ImageButton)view;
		}
	}

	@Override
	public void onClick(View view) {
		// Dispatches on view id; the draw and erase branches each build a fresh picker from
		// dialog_paintbrush, and its three buttons differ only in the width they apply.
		if(view.getId()==R.id.draw_btn){
			view.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			final Dialog brushDialog = new Dialog(mActivity);
			brushDialog.setTitle(mActivity.getString(R.string.Brush)+" "+mActivity.getString(R.string.Size)+":");
			brushDialog.setContentView(R.layout.dialog_paintbrush);
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Draw widths are also stored as the last brush size so a later colour pick
					// restores them.
					drawView.setErase(false);
					drawView.setBrushSize(smallBrush);
					drawView.setLastBrushSize(smallBrush);
					DialogFuns.dismissDialog(brushDialog);
				}
			});
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					drawView.setErase(false);
					drawView.setBrushSize(mediumBrush);
					drawView.setLastBrushSize(mediumBrush);
					DialogFuns.dismissDialog(brushDialog);
				}
			});
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					drawView.setErase(false);
					drawView.setBrushSize(largeBrush);
					drawView.setLastBrushSize(largeBrush);
					DialogFuns.dismissDialog(brushDialog);
				}
			});
			
			brushDialog.show();
		}
		else if(view.getId()==R.id.erase_btn){
			view.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			final Dialog brushDialog = new Dialog(mActivity);
			brushDialog.setTitle(mActivity.getString(R.string.Erase)+" "+mActivity.getString(R.string.Size)+":");
			brushDialog.setContentView(R.layout.dialog_paintbrush);
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Eraser widths are not stored with setLastBrushSize, so picking a colour
					// afterwards returns to the last drawing width, not this one.
					drawView.setErase(true);
					drawView.setBrushSize(smallBrush);
					DialogFuns.dismissDialog(brushDialog);
				}
			});
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					drawView.setErase(true);
					drawView.setBrushSize(mediumBrush);
					DialogFuns.dismissDialog(brushDialog);
				}
			});
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					drawView.setErase(true);
					drawView.setBrushSize(largeBrush);
					DialogFuns.dismissDialog(brushDialog);
				}
			});			
			brushDialog.show();
		}
		else if(view.getId()==R.id.new_btn){
			view.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			// Asks for confirmation; only the positive button calls startNew, while the negative
			// one cancels and leaves the canvas as it is.
			AlertDialog.Builder newDialog = new AlertDialog.Builder(mActivity);
			newDialog.setTitle(R.string.NewDrawing);
			newDialog.setMessage(R.string.NewDrawingMes);
			newDialog.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					drawView.startNew();
					dialog.dismiss();
				}
			});
			newDialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			newDialog.show();
		}
		else if(view.getId()==R.id.save_btn){
			// The drawing cache must be enabled before getDrawingCache is read; the listener gets
			// a bitmap created from that cache before the cache is destroyed and caching is
			// switched off, and then this dialog closes.
			drawView.setDrawingCacheEnabled(true);
			readyListener.onOk(Bitmap.createBitmap(drawView.getDrawingCache()));
			drawView.destroyDrawingCache();
			drawView.setDrawingCacheEnabled(false);
			DialogFuns.dismissDialog(this);
		}
		
	}
	
	/**
	 * Callback for the save button, carrying the canvas contents.
	 */
	public interface ReadyListener {
		void onOk(Bitmap name);
	}
}

/*
 * Previews a photo and lets the user set its opacity with a seek bar and tint it with one of a
 * fixed set of colours before confirming. The image arrives either from an Object_Photo URL that
 * Picasso loads into the Target t, or as a Bitmap passed to setImage, and both paths wire the same
 * controls. On OK, ReadyListener.onOk gets the bitmap (a tinted copy when a colour is picked), the
 * alpha and the photo. dismiss and cancel call onDismis unless OK has just run, which isAdd
 * tracks. setImage needs the views found in init(), so it must be called after the dialog has been
 * created.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.bean.Object_Photo;
import com.garnevan.DialogFuns;
import com.view.ScaleImageView;

import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Target;

public class Dialog_Edit extends Dialog {
	private ScaleImageView img;
	private Object_Photo photo;
	private Button btnOk;
	/**
	 * Set just before the OK dismissal so dismiss() and cancel() skip onDismis, then cleared
	 * there.
	 */
	private boolean isAdd = false;
	/**
	 * Seek bar value from 0 to 255. It is passed to the listener but never applied to the bitmap's
	 * pixels.
	 */
	int alpha = 255;
	/**
	 * -1 means no tint; -1 is opaque white, and none of the preset colours parses to it.
	 */
	int color = -1;
	/**
	 * Static, so it is shared by all instances: a mode given to the first constructor stays in
	 * force for dialogs later built with the second.
	 */
	public static int corlorFilterMODE = -1;
	public static final int corlorFilterMODENO = -1;
	public static final int corlorFilterMODECOLOR = 1;
	public static final int corlorFilterMODEBLACK = 0;

	/**
	 * Kept in a field because Picasso holds targets only weakly, so a local target could be
	 * collected before the load finishes.
	 */
	Target t = new Target() {

		@Override
		public void onPrepareLoad(Drawable arg0) {

		}

		@Override
		public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom arg1) {
			TextView tvwLoad = (TextView) findViewById(R.id.textView1);
			tvwLoad.setVisibility(View.GONE);

			img.setImageBitmap(bitmap);

			SeekBar bar = (SeekBar) findViewById(R.id.sbAlPha);
			// Starts fully opaque, matching the initial alpha of 255.
			bar.setProgress(255);
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					img.setAlpha(progress);
					Dialog_Edit.this.alpha = progress;

				}
			});
			// btnC0 passes null, which removes the tint and resets color to -1.
			buttonColorClick(R.id.btnC0, img, null);
			buttonColorClick(R.id.btnBlack, img, "#0c0c0c");
			buttonColorClick(R.id.btnC1, img, "#2b4a4a");
			buttonColorClick(R.id.btnC2, img, "#4a2b2b");
			buttonColorClick(R.id.btnC3, img, "#4a2b41");
			buttonColorClick(R.id.btnC4, img, "#402b4a");
			buttonColorClick(R.id.btnC5, img, "#2b2b4a");
			buttonColorClick(R.id.btnC6, img, "#2b3b4a");
			buttonColorClick(R.id.btnC7, img, "#2b454a");
			buttonColorClick(R.id.btnC8, img, "#2b4a42");

			buttonColorClick(R.id.btnC10, img, "#4a3c2b");
			buttonColorClick(R.id.btnC11, img, "#4a332b");

			btnOk.setOnClickListener(new View.OnClickListener() {

				// Replaces the dismiss-only listener from init(), now that a bitmap exists to hand
				// back.
				@Override
				public void onClick(View v) {
					if (color == -1) {
						readyListener.onOk(bitmap, alpha, photo);
						isAdd = true;
						DialogFuns.dismissDialog(Dialog_Edit.this);
					} else {
						// The copy is drawn onto itself through the filtered paint, which tints it
						// in place. SRC_ATOP paints the colour over opaque pixels and keeps their
						// alpha; MULTIPLY darkens them. With mode -1 the paint has no filter and
						// the copy matches the original.
						Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,
								true);
						Paint p = new Paint();
						if (color != -1) {
							setColorFilterPaint(p, color);
						}

						Canvas canvas = new Canvas(mutableBitmap);
						canvas.drawBitmap(mutableBitmap, 0, 0, p);
						readyListener.onOk(mutableBitmap, alpha, photo);
						isAdd = true;
						DialogFuns.dismissDialog(Dialog_Edit.this);
					}

				}
			});
		}

		@Override
		public void onBitmapFailed(Drawable arg0) {

		}
	};
	private Activity mActivity;
	private ReadyListener readyListener;

	public interface ReadyListener {
		public void onOk(Bitmap b, int alpha, Object_Photo photo);

		public void onDismis();
	}

	/**
	 * Sets the static mode for this and later instances.
	 */
	public Dialog_Edit(Activity macti, int corlorFilterMODE,
			ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		mActivity = macti;
		this.readyListener = readyListener;
		Dialog_Edit.corlorFilterMODE = corlorFilterMODE;
	}

	public Dialog_Edit(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		mActivity = macti;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_edit);
		DialogFuns.screenBrightness(this);

		init();
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Must be called after the dialog is created. colorBG is a resource id, because it goes
	 * through setBackgroundResource, while colorLoad is a colour value.
	 */
	public void setPanelCOlor(int colorBG, int colorLoad) {

		FrameLayout panel = (FrameLayout) findViewById(R.id.panel);

		panel.setBackgroundResource(colorBG);
		TextView tvwLoad = (TextView) findViewById(R.id.textView1);
		tvwLoad.setTextColor(colorLoad);
	}

	@Override
	public void dismiss() {
		if (!isAdd) {
			if (readyListener != null) {
				readyListener.onDismis();
			}
		}
		// Cleared so that a later show of the same dialog reports its next dismissal.
		isAdd=false;
		
		super.dismiss();
	}

	@Override
	public void cancel() {

		if (!isAdd) {
			if (readyListener != null) {
				readyListener.onDismis();
			}
		}
		isAdd=false;
		super.cancel();
	}

	private void init() {

		btnOk = (Button) findViewById(R.id.btnOk);

		// Until an image is set, OK only dismisses, and through dismiss() that reports onDismis.
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogFuns.dismissDialog(Dialog_Edit.this);
			}
		});
		img = (ScaleImageView) findViewById(R.id.img);

	}

	/**
	 * Loads into a square bound of half the screen width; on a 1080-pixel-wide screen that is
	 * 540x540, and centerInside keeps the aspect ratio inside it.
	 */
	public void setImage(Object_Photo photo) {
		this.photo = photo;
		String url = photo.getUrlFull();

		DisplayMetrics metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screen_w = metrics.widthPixels;

		Picasso
				.with(mActivity)
				.load(url)
				.priority(Picasso.Priority.HIGH)
				.error(R.drawable.ic_launcher)
				.placeholder(R.drawable.progress_animation2)
				.resize(screen_w / 2, screen_w / 2)
				.centerInside().into(t);
	}

	public void setImage(final Bitmap bitmap) {
		TextView tvwLoad = (TextView) findViewById(R.id.textView1);
		tvwLoad.setVisibility(View.GONE);

		img.setImageBitmap(bitmap);

		SeekBar bar = (SeekBar) findViewById(R.id.sbAlPha);
		bar.setProgress(255);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				img.setAlpha(progress);
				Dialog_Edit.this.alpha = progress;

			}
		});
		buttonColorClick(R.id.btnC0, img, null);
		buttonColorClick(R.id.btnBlack, img, "#0c0c0c");
		buttonColorClick(R.id.btnC1, img, "#2b4a4a");
		buttonColorClick(R.id.btnC2, img, "#4a2b2b");
		buttonColorClick(R.id.btnC3, img, "#4a2b41");
		buttonColorClick(R.id.btnC4, img, "#402b4a");
		buttonColorClick(R.id.btnC5, img, "#2b2b4a");
		buttonColorClick(R.id.btnC6, img, "#2b3b4a");
		buttonColorClick(R.id.btnC7, img, "#2b454a");
		buttonColorClick(R.id.btnC8, img, "#2b4a42");

		buttonColorClick(R.id.btnC10, img, "#4a3c2b");
		buttonColorClick(R.id.btnC11, img, "#4a332b");

		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (color == -1) {
					readyListener.onOk(bitmap, alpha, photo);
					isAdd = true;
					DialogFuns.dismissDialog(Dialog_Edit.this);
				} else {
					Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,
							true);
					Paint p = new Paint();
					if (color != -1) {
						setColorFilterPaint(p, color);
					}

					Canvas canvas = new Canvas(mutableBitmap);
					canvas.drawBitmap(mutableBitmap, 0, 0, p);
					readyListener.onOk(mutableBitmap, alpha, photo);

					isAdd = true;
					DialogFuns.dismissDialog(Dialog_Edit.this);
				}

			}
		});
	}

	/**
	 * Shows the tint on the preview at once and records it in color for the OK handler.
	 */
	private void buttonColorClick(int button, final ImageView img,
			final String c) {
		Button b = (Button) findViewById(button);
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (c == null) {
					img.setColorFilter(null);
					color = -1;
				} else {
					color = Color.parseColor(c);
					setColorFilter(img, color);
				}
			}
		});
	}

	/**
	 * In BLACK mode the one-argument setColorFilter uses SRC_ATOP, matching setColorFilterPaint;
	 * any other mode previews with MULTIPLY.
	 */
	private void setColorFilter(ImageView img, int color) {
		img.setColorFilter(color);
		if (corlorFilterMODE == corlorFilterMODEBLACK) {
			img.setColorFilter(color);
		} else
			img.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Mode -1 leaves the paint without a filter.
	 */
	private void setColorFilterPaint(Paint p, int color) {
		if (corlorFilterMODE != -1) {

			if (corlorFilterMODE == corlorFilterMODEBLACK)
				p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));

			else if (corlorFilterMODE == corlorFilterMODECOLOR)
				p.setColorFilter(new PorterDuffColorFilter(color,
						android.graphics.PorterDuff.Mode.MULTIPLY));
		}
	}

	/**
	 * Clears only the tint; the alpha and seek bar keep their values.
	 */
	public void resetColor() {
		if (img != null) {
			img.setColorFilter(null);
		}
		color = -1;
	}
}

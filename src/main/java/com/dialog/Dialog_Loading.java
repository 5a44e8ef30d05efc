/*
 * Shows a progress dialog whose percentage text and image step from 10% to 100% over a set
 * duration. show() starts a background thread that sleeps time/10 ms per step and posts each
 * update to the activity's UI thread through setTxt and setImg. When the loop ends or is
 * interrupted, it shows 100% with the last image, and dismisses through DialogFuns if
 * dismissOnDone was set. setTime only affects runs started after it is called.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

public class Dialog_Loading extends Dialog {
	Activity mActivity;
	TextView tvwMess = null;
	TextView tvwNumber = null;
	ImageView img = null;
	/**
	 * Total duration in ms of the ten-step animation, read when the thread starts; for example
	 * 3000 gives 300 ms per step.
	 */
	int time = 3000;
	boolean dismissOnDone = false;

	public Dialog_Loading(Activity macti, boolean dismissOnDone) {
		super(macti, R.style.DialogTheme);
		this.dismissOnDone = dismissOnDone;
		mActivity = macti;

	}

	public void setTime(int time) {
		this.time = time;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_progress);
		DialogFuns.screenBrightness(this);
		tvwMess = (TextView) findViewById(R.id.tvwMess);
		tvwNumber = (TextView) findViewById(R.id.textView1);
		img = (ImageView) findViewById(R.id.img);
	}

	public void setText(int res) {
		if (tvwMess != null)
			tvwMess.setText(res);
	}

	public void setText(String mes) {
		if (tvwMess != null)
			tvwMess.setText(mes);
	}

	@Override
	public void show() {
		super.show();
		tvwNumber.setText("10%");
		setImg(R.drawable.load1);
		// Advances the progress text and image in ten steps spread over "time" ms
		Thread splashTread = new Thread() {
			public void run() {
				try {

					// Integer division, so 95 gives 9 ms per step and any value under 10 gives no
					// pause at all.
					int timeSleep = time / 10;
					for (int i = 1; i <= 10; i++) {
						Thread.sleep(timeSleep);
						int proNum = i * 10;
						String txt = proNum + "%";
						setTxt(txt);
						switch (proNum) {
						case 10:
							setImg(R.drawable.load1);
							break;
						case 20:
							setImg(R.drawable.load2);
							break;
						case 30:
							setImg(R.drawable.load3);
							break;
						case 40:
							setImg(R.drawable.load4);
							break;
						case 50:
							setImg(R.drawable.load5);
							break;
						case 60:
							setImg(R.drawable.load6);
							break;
						case 70:
							setImg(R.drawable.load7);
							break;
						case 80:
							setImg(R.drawable.load8);
							break;
						case 90:
							setImg(R.drawable.load9);
							break;

						// proNum is always a multiple of 10, so only 100 lands here and keeps the
						// last image.
						default:
							setImg(R.drawable.load9);
							break;
						}

					}

				} catch (Exception e) {
					DialogFuns.dismissDialog(Dialog_Loading.this);
				} finally {
					// Runs after both normal completion and an exception, so the text always ends
					// at 100%.
					setTxt("100%");
					setImg(R.drawable.load9);
					if (dismissOnDone)
						DialogFuns.dismissDialog(Dialog_Loading.this);
				}
			}
		};
		splashTread.start();

	}

	/**
	 * Called from the worker thread, so widget changes are posted to the UI thread, the only
	 * thread allowed to touch views.
	 */
	void setImg(final int raw) {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				img.setImageResource(raw);

			}
		});
	}

	void setTxt(final String txt) {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				tvwNumber.setText(txt);

			}
		});
	}
}

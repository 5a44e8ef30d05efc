/*
 * Shows a confirmation dialog whose title, text, icon and button labels are stored by setters and
 * applied once, by init() during onCreate. The user's choice is reported through ReadyListener: OK
 * calls onOkDone, No calls onNo, the close button calls onClose, and cancelling calls onCancel.
 * When isThread is set, OK first runs onOkProgress on a new thread and then finishes on the UI
 * thread. For the int fields, -1 keeps what the layout defines and -2 hides the icon or button.
 * Setters called after the dialog is created are not applied to views that init() has already set
 * up.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

import java.util.Locale;

public class Dialog_Confirm extends Dialog {

	/**
	 * String resource id for the title; -1 leaves the layout's text.
	 */
	private int title = -1;
	private int content = -1;
	/**
	 * When non-null this text wins over the content resource id.
	 */
	private String contentSTR = null;
	/**
	 * Drawable id; -1 keeps the layout's icon, -2 hides the icon view.
	 */
	private int icon = -1;
	/**
	 * -1 keeps the layout label and -2 hides the button with no listener attached; nameBtnNo below
	 * follows the same rule.
	 */
	private int nameBtnOk = -1;
	private Activity mActivity;
	private int nameBtnNo = -1;
	private ReadyListener readyListener;
	private Boolean isShowClose = true;
	private Boolean isContentLeft = false;
	/**
	 * isRemeber shows the remember checkbox; isThread moves onOkProgress off the UI thread.
	 */
	private Boolean isRemeber = false;
	private Boolean isThread = false;
	private Animation animLoad;
	private View viewLoad;

	public interface ReadyListener {

		public void onOkProgress();

		public void onOkDone();

		public void onCancel();
		public void onClose();

		public void onNo();

		public void onRememberChecked(boolean b);

	}

	public Dialog_Confirm(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		mActivity = macti;
		this.readyListener = readyListener;
	}

	/**
	 * Lets the caller enable the remember checkbox and the background OK step, which the
	 * two-argument constructor leaves off.
	 */
	public Dialog_Confirm(Activity macti, ReadyListener readyListener,
			boolean isRemeber, boolean isThread) {
		super(macti, R.style.DialogTheme);
		mActivity = macti;
		this.readyListener = readyListener;
		this.isRemeber = isRemeber;
		this.isThread = isThread;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);
		DialogFuns.screenBrightness(this);
		init();

		// A touch outside cancels the dialog, which goes through cancel() below and so reaches
		// onCancel.
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		TextView tvwContent = (TextView) findViewById(R.id.dialog_content);
		TextView tvwTite = (TextView) findViewById(R.id.dialog_title);
		ImageView imgIcon = (ImageView) findViewById(R.id.dialog_icon);
		final Button btnOk = (Button) findViewById(R.id.dialog_positive);
		Button btnNo = (Button) findViewById(R.id.dialog_negative);
		Button btnClose = (Button) findViewById(R.id.dialog_close);
		viewLoad = findViewById(R.id.viewLoader_DialogConfirm);
		animLoad = AnimationUtils.loadAnimation(mActivity, R.anim.loadsound);

		// The checkbox is found and wired only in this case; otherwise it keeps the layout's
		// visibility.
		if (isRemeber) {
			CheckBox ckbRemember = (CheckBox) findViewById(R.id.ckbRemember);
			ckbRemember.setVisibility(View.VISIBLE);
			ckbRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					readyListener.onRememberChecked(isChecked);

				}
			});
		}

		if (isContentLeft)
			tvwContent.setGravity(Gravity.LEFT);
		if (title != -1)
			tvwTite.setText(title);

		// contentSTR is checked first, so a string set with setContentSTR overrides any id set
		// with setContent.
		if (contentSTR != null)
			tvwContent.setText(contentSTR);
		else if (content != -1)
			tvwContent.setText(content);
		if (icon == -2)
			imgIcon.setVisibility(View.GONE);
		else if (icon != -1)
			imgIcon.setImageResource(icon);

		if (nameBtnOk != -2) {
			if (nameBtnOk != -1)
				btnOk.setText(nameBtnOk);
			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isThread) {
						viewLoad.setVisibility(View.VISIBLE);
						viewLoad.startAnimation(animLoad);
						// Disabled while the work runs so a second tap cannot start another
						// thread; it is enabled again on the UI thread.
						btnOk.setEnabled(false);

						// run the long task off the UI thread, then finish on the UI thread
						new Thread(new Runnable() {

							@Override
							public void run() {

								synchronized (this) {
									readyListener.onOkProgress();

									// View changes must run on the UI thread, so onOkDone runs
									// only after onOkProgress has returned on the worker.
									mActivity.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											viewLoad
													.setVisibility(View.INVISIBLE);
											viewLoad.clearAnimation();
											btnOk.setEnabled(true);
											readyListener.onOkDone();

											DialogFuns.dismissDialog(Dialog_Confirm.this);
										}
									});

								}

							}
						}).start();
					} else {
						// Without isThread, onOkDone runs directly on the UI thread and nothing
						// shows the loader.
						readyListener.onOkDone();
						DialogFuns.dismissDialog(Dialog_Confirm.this);
					}
				}
			});
		} else {
			btnOk.setVisibility(View.GONE);
		}
		if (nameBtnNo != -2) {
			if (nameBtnNo != -1)
				btnNo.setText(nameBtnNo);
			btnNo.setOnClickListener(new NOListener());
		} else {
			btnNo.setVisibility(View.GONE);
		}
		if (isShowClose) {
			btnClose.setOnClickListener(new CloseListener());
		} else {
			btnClose.setVisibility(View.GONE);
		}

		// Runs after any custom labels are set, so layout and resource labels both end up upper
		// case; Locale.US avoids locale-specific case rules such as the Turkish dotted i.
		btnOk.setText(btnOk.getText().toString()
				.toUpperCase(Locale.US));
		btnNo.setText(btnNo.getText().toString()
				.toUpperCase(Locale.US));
	}

	private class NOListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			readyListener.onNo();
			DialogFuns.dismissDialog(Dialog_Confirm.this);
		}
	}
	private class CloseListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			readyListener.onClose();
			DialogFuns.dismissDialog(Dialog_Confirm.this);
		}
		
	}
	/**
	 * The back key and outside touches reach here, so the listener hears onCancel before the
	 * dialog closes; button dismissals use dismiss and do not call it.
	 */
	public void cancel() {
		readyListener.onCancel();
		super.cancel();
	}

	public void dismiss() {
		super.dismiss();
	}

	/**
	 * Replaces Dialog.setTitle(int) without calling super: the id is only stored for init() to put
	 * in the layout's own title view.
	 */
	public void setTitle(int title) {
		this.title = title;
	}

	public void setContent(int content) {
		this.content = content;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setNameBtnOk(int nameBtnOk) {
		this.nameBtnOk = nameBtnOk;
	}

	public void setNameBtnNo(int nameBtnNo) {
		this.nameBtnNo = nameBtnNo;
	}

	public void setShowClose(Boolean isShowClose) {
		this.isShowClose = isShowClose;
	}

	public void setContentLeft(Boolean isContentLeft) {
		this.isContentLeft = isContentLeft;
	}

	public String getContentSTR() {
		return contentSTR;
	}

	public void setContentSTR(String contentSTR) {

		this.contentSTR = contentSTR;
	}

}

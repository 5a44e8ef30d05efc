/*
 * Builds a configurable alert: callers set title, content, icon and button label through setters,
 * and onCreate applies them to the layout via init, so setters only take effect when called before
 * the dialog is first shown. Pressing the positive button runs the listener's onOkDone and then
 * dismisses through DialogFuns. With the remember option, a checkbox writes a shared preference
 * flag that show reads to decide whether later alerts built the same way appear at all.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;

import java.util.Locale;

public class Dialog_Alert extends Dialog {
	private Activity mActivity;
	private ReadyListener readyListener;

	public interface ReadyListener {
		void onOkDone();

	}

	/**
	 * The value -1 means unset, so the layout's own text or image stays in place.
	 */
	private int title = -1, content = -1;
	private String contentSTR = null;
	private int icon = -1;
	/**
	 * Besides -1 for the layout label, -2 hides the button entirely.
	 */
	private int nameBtnOk = -1;
	private Boolean isContentLeft = false;
	
	private Boolean isRemeber=false;
	
	public Dialog_Alert(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.mActivity = macti;
		this.readyListener = readyListener;
	}
	public Dialog_Alert(Activity macti, ReadyListener readyListener,boolean isRemeber) {
		super(macti, R.style.DialogTheme);
		this.mActivity = macti;
		this.readyListener = readyListener;
		this.isRemeber=isRemeber;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_alert);
		DialogFuns.screenBrightness(this);
		init();
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		TextView tvwContent = (TextView) findViewById(R.id.dialog_content);
		TextView tvwTite = (TextView) findViewById(R.id.dialog_title);
		ImageView imgIcon = (ImageView) findViewById(R.id.dialog_icon);
		Button btnOk = (Button) findViewById(R.id.dialog_positive);
		
		if(isRemeber){
			CheckBox ckbRemember = (CheckBox) findViewById(R.id.ckbRemember);
			ckbRemember.setVisibility(View.VISIBLE);
			ckbRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Each toggle writes at once, so unchecking before closing clears the flag
					// again.
					new SPref(mActivity).set(ComonApp.KEY_REMEMBER_DIALOGALERT, isChecked);
				}
			});
		}

		if (isContentLeft) {
			tvwContent.setGravity(Gravity.LEFT);
		}

		if (title != -1) {
			tvwTite.setText(title);
		}
		// A string content wins over a resource id when both are set.
		if (contentSTR != null) {
			tvwContent.setText(contentSTR);
		} else if (content != -1) {
			tvwContent.setText(content);
		}

		if (icon != -1) {
			imgIcon.setImageResource(icon);
		}
		if (nameBtnOk != -2) {
			if (nameBtnOk != -1) {
				btnOk.setText(nameBtnOk);
			}
			// The label is upper-cased in both cases, e.g. a layout label ok becomes OK.
			btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
			btnOk.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					if (readyListener != null) {
						readyListener.onOkDone();
					}

					// The listener runs first; dismissal follows even when no listener was given.
					DialogFuns.dismissDialog(Dialog_Alert.this);
				}
			});
		} else {
			btnOk.setVisibility(View.GONE);
		}

	}

	@Override
	public void dismiss() {
		super.dismiss();

	}

	@Override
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

	public void setContentLeft(Boolean isContentLeft) {
		this.isContentLeft = isContentLeft;
	}

	public String getContentSTR() {
		return contentSTR;
	}

	public void setContentSTR(String contentSTR) {
		this.contentSTR = contentSTR;
	}

	/**
	 * Once the remember flag is stored true, no alert built with the checkbox shows again.
	 */
	@Override
	public void show() {
		// Without the remember option the stored flag is not read, so such alerts always show.
		boolean check = isRemeber && new SPref(mActivity).getBoolean(ComonApp.KEY_REMEMBER_DIALOGALERT, false);
		if(!check){
			super.show();
		}
		
	}

	

}

/*
 * Lets the user pick a color, starting from the last one saved in the default shared preferences
 * under key, or opaque black if none is saved. The old panel shows that start color while the new
 * panel follows the picker through onColorChanged. OK saves the color under the same key with
 * commit, hands it to the listener and dismisses; Cancel only dismisses, so onCancel is never
 * called here.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welrelin.libapp.R;
import com.colorpicker.ColorPanelView;
import com.colorpicker.ColorPickerView;
import com.garnevan.DialogFuns;

import java.util.Locale;

public class Dialog_ColorPicker extends Dialog implements ColorPickerView.OnColorChangedListener, View.OnClickListener {

	private Activity mActivity;
	private ColorPickerView mColorPickerView;
	private ColorPanelView mOldColorPanelView;
	private ColorPanelView mNewColorPanelView;
	private Button btnOk, btnCancel;

	/**
	 * Read only in init, so setAlphaVisiabe has effect only before the dialog is created.
	 */
	private boolean isAlphaVisiabe = true;

	/**
	 * Preference key for the saved color; setKey must come before the dialog is first shown
	 * because init reads it in onCreate.
	 */
	String key = "colorpicker";

	private ReadyListener readyListener;

	public interface ReadyListener {
		void onOk(int color);

		void onCancel();
	}

	public Dialog_ColorPicker(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.mActivity = macti;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_color);
		DialogFuns.screenBrightness(this);
		init();
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
		int initialColor = prefs.getInt(key, 0xff000000);
		mColorPickerView = (ColorPickerView) findViewById(R.id.color_picker_view);
		mOldColorPanelView = (ColorPanelView) findViewById(R.id.color_panel_old);
		mNewColorPanelView = (ColorPanelView) findViewById(R.id.color_panel_new);

		btnOk = (Button) findViewById(R.id.dialog_positive);
		btnCancel = (Button) findViewById(R.id.dialog_negative);

		((LinearLayout) mOldColorPanelView.getParent()).setPadding(Math.round(mColorPickerView.getDrawingOffset()), 0, Math.round(mColorPickerView.getDrawingOffset()), 0);
		mColorPickerView.setOnColorChangedListener(this);
		mColorPickerView.setColor(initialColor, true);
		mColorPickerView.setAlphaSliderVisible(isAlphaVisiabe);
		mOldColorPanelView.setColor(initialColor);

		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		
		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnCancel.setText(btnCancel.getText().toString().toUpperCase(Locale.US));
	}

	public void setAlphaVisiabe(boolean isAlphaVisiabe) {
		this.isAlphaVisiabe = isAlphaVisiabe;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(btnOk)) {
			int color = mColorPickerView.getColor();
			SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(mActivity).edit();
			edit.putInt(key, color);
			// commit writes synchronously, so the saved color is in place before the listener
			// runs.
			edit.commit();
			readyListener.onOk(color);
			DialogFuns.dismissDialog(this);
		} else if (v.equals(btnCancel)) {
			DialogFuns.dismissDialog(this);
		}
	}

	@Override
	public void onColorChanged(int newColor) {
		// The panel reads the picker's current color rather than the argument.
		mNewColorPanelView.setColor(mColorPickerView.getColor());
	}

}

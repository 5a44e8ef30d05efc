/*
 * Shows the tap-and-hold tutorial dialog with the screen-brightness adjustment from DialogFuns.
 * Pressing its close button stores a persistent flag that the tutorial was seen and then dismisses
 * the dialog.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;

public class Dialog_Tut_TapHold extends Dialog {
	public Dialog_Tut_TapHold(Activity macti) {
		super(macti, R.style.DialogTheme);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_tut_taphold);
		DialogFuns.screenBrightness(this);
		initGenden();
	}

	private void initGenden() {
		Button btnClose = (Button) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag under KEY_TUT_TAPHOLD is written before dismissal and only from this
				// button, so closing the dialog any other way records nothing.
				new SPref(getContext()).set(ComonApp.KEY_TUT_TAPHOLD, true);
				DialogFuns.dismissDialog(Dialog_Tut_TapHold.this);
			}
		});
	}
}

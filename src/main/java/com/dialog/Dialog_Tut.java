/*
 * Shows a two-button dialog with the app's dialog theme and reports which button was pressed
 * through an optional ReadyListener. Both buttons notify the listener first and then dismiss the
 * dialog. The button labels are forced to upper case once the layout is inflated in onCreate.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.welrelin.libgrid.R;

import java.util.Locale;

public class Dialog_Tut extends Dialog{
	private ReadyListener readyListener;
	/**
	 * Callback contract: onClose is raised by the positive button and onNo by the negative one,
	 * each just before the dialog dismisses itself.
	 */
	public interface ReadyListener {
		public void onClose();
		
		public void onNo();
	}
	
	public Dialog_Tut(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.readyListener = readyListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_tutgrid);
		init();
		// A tap outside the dialog does not close it.
		setCanceledOnTouchOutside(false);
	}
	
	private void init(){
		Button btnOk = (Button) findViewById(R.id.dialog_positive);
		Button btnNo = (Button) findViewById(R.id.dialog_negative);
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener may be null, and the dialog is dismissed either way.
				if(readyListener != null) readyListener.onClose();
				dismiss();
			}
		});
		
		btnNo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(readyListener != null) readyListener.onNo();
				dismiss();
			}
		});
		
		// Locale.US keeps upper-casing the same on every device, so labels don't pick up locale
		// rules such as the Turkish dotted capital I.
		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnNo.setText(btnNo.getText().toString().toUpperCase(Locale.US));
	}
}

/*
 * Shows a dialog naming another app taken from an Object_MenuApp and, when its button is pressed,
 * hands that app's package name to InstallFuns; onCreate inflates the layout and init fills the
 * name and binds the button.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lornerex.InstallFuns;
import com.lornerex.Object_MenuApp;
import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

public class Dialog_PhotoEditorAd extends Dialog {
	private Activity mActivity;
	Object_MenuApp app;
	public Dialog_PhotoEditorAd(Activity macti,Object_MenuApp app) {
		super(macti, R.style.DialogTheme);
		this.mActivity=macti;
		this.app=app;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photoeditorad);
        DialogFuns.screenBrightness(this);
        init();
        setCanceledOnTouchOutside(true); 
    }

	private void init() {
		Button btnOk = (Button)findViewById(R.id.btn);
		TextView tvwName = (TextView)findViewById(R.id.name);
		// Removes every "-focus" substring from the shown name, so "Editor-focus" appears as
		// "Editor".
		tvwName.setText(app.getName().replace("-focus", ""));
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The package name is passed as both arguments to goTOAppGP; the dialog stays open
				// afterwards.
				new InstallFuns(mActivity).goTOAppGP(app.getPackageName(), app.getPackageName());
				
			}
		});
	}

}

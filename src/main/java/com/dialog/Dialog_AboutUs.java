/*
 * Shows an about dialog with the app's version name, the device's SDK level and release, and a
 * button that opens the update dialog; onCreate sets the layout before init looks up its views.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

public class Dialog_AboutUs extends Dialog {
	private Activity mActivity;

	public Dialog_AboutUs(Activity macti) {
		super(macti, R.style.DialogTheme);
		this.mActivity = macti;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_about);
		DialogFuns.screenBrightness(this);
		init();
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		TextView tvwVersion1 = (TextView) findViewById(R.id.ver);
		TextView tvwVersion2 = (TextView) findViewById(R.id.ver2);
		View btnUpdate = findViewById(R.id.update);;
		try {

			// If the package lookup throws, the first version line keeps whatever text the layout
			// gives it.
			String version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
			tvwVersion1.setText("Version " + version);
		} catch (PackageManager.NameNotFoundException e) {
		}
		tvwVersion2.setText("Build " + Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE);

		btnUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap builds and shows a new update dialog over this one.
				new Dialog_UpdateApp(mActivity).show();
				
			}
		});



	}





}

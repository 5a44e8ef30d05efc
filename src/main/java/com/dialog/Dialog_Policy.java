/*
 * Shows the policy text in a dialog that a touch outside cannot close. One button just closes it;
 * the other stores false under ComonApp.KEY_POLICY in SPref before closing. Tapping the text opens
 * the policyUrl2 string resource through an ACTION_VIEW intent.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;

public class Dialog_Policy extends Dialog {
	private Activity mActivity;

	public Dialog_Policy(Activity macti) {
		super(macti, R.style.DialogTheme);
		this.mActivity = macti;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_policy);
		DialogFuns.screenBrightness(this);
		init();
		setCanceledOnTouchOutside(false);
	}

	private void init() {
		TextView tvwContent = (TextView) findViewById(R.id.tvwPolicy);
		Button btnDonshow = (Button) findViewById(R.id.dialog_negative);
		Button btnYes = (Button) findViewById(R.id.dialog_positive);
		btnYes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogFuns.dismissDialog(Dialog_Policy.this);
			}
		});
		btnDonshow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SPref pref = new SPref(mActivity);
				// This is the only value the dialog writes; the positive button leaves the stored
				// flag untouched.
				pref.set(ComonApp.KEY_POLICY, false);
				DialogFuns.dismissDialog(Dialog_Policy.this);
			}
		});

		tvwContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The system picks the activity that opens the parsed address, and the dialog is
				// not dismissed, so it is still there when the user comes back.
				Intent iurl = new Intent(Intent.ACTION_VIEW,
						Uri.parse(mActivity.getString(R.string.policyUrl2)));
				mActivity.startActivity(iurl);
			}
		});
	}
}

/*
 * Asks the user for one line of text, pre-filled from setTextEdit and with a prompt from
 * setContent, and passes the trimmed and stripped result to ReadyListener.onOk. Empty input shows
 * an error and keeps the dialog open. The No button only dismisses and does not call the listener.
 * The setters work before or after onCreate: before, init() applies the stored values; after, they
 * update the views directly.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

public class Dialog_Edittext extends Dialog {

	private String content = "";
	private String textEdit = "";
	EditText edt;
	TextView tvwContent;
	private ReadyListener readyListener;

	public interface ReadyListener {

		public void onOk(String s);

	}

	public Dialog_Edittext(Activity macti, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_edittext);
		DialogFuns.screenBrightness(this);
		init();

		setCanceledOnTouchOutside(true);
	}

	private void init() {
		tvwContent = (TextView) findViewById(R.id.dialog_content);
		final TextView tvwError = (TextView) findViewById(R.id.tvwError);
		TextView ttitle = (TextView) findViewById(R.id.dialog_title);

		edt = (EditText) findViewById(R.id.editText1);
		Button btnOk = (Button) findViewById(R.id.dialog_positive);
		Button btnNo = (Button) findViewById(R.id.dialog_negative);

		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str = edt.getText().toString().trim();
				// Checked after trimming, so input of only spaces such as "   " shows the error.
				if (str.length() == 0) {
					tvwError.setText(R.string.length1);
				} else {
					// strip characters not allowed in file names
					str = str.replace("/", "");
					str = str.replace(":", "");
					str = str.replace("\"", "");
					str = str.replace("?", "");
					str = str.replace(">", "");
					str = str.replace("<", "");
					str = str.replace("|", "");
					str = str.replace("*", "");
					readyListener.onOk(str);
					DialogFuns.dismissDialog(Dialog_Edittext.this);
				}

			}
		});
		btnNo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogFuns.dismissDialog(Dialog_Edittext.this);
			}
		});
		// Applies values that were stored by the setters before the views existed.
		tvwContent.setText(content);
		edt.setText(textEdit);
	}

	/**
	 * The listener is not told about a cancel or a dismiss.
	 */
	public void cancel() {

		super.cancel();
	}

	public void dismiss() {
		super.dismiss();
	}

	/**
	 * tvwContent is null until init() runs, so before then the value is only stored.
	 */
	public void setContent(String content) {
		this.content = content;
		if (tvwContent != null)
			tvwContent.setText(content);
	}

	public void setTextEdit(String textEdit) {
		this.textEdit = textEdit;
		if (edt != null)
			edt.setText(textEdit);
	}

}

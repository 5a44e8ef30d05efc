/*
 * Displays details of one file: its name, extension, parent folder, modification time, size and
 * image width and height. Every value is read once in init() from the File given to the
 * constructor. Tapping the path asks the system to view the parent folder, and the close button
 * dismisses.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;
import com.garnevan.FileManager;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Dialog_DetailFile extends Dialog {

	private File f;

	Activity macti;

	public Dialog_DetailFile(Activity macti, File f) {
		super(macti, R.style.DialogTheme);
		this.f = f;

		this.macti = macti;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_detail);
		init();
		DialogFuns.screenBrightness(this);
		setCanceledOnTouchOutside(true);

	}

	private void init() {
		TextView tvwTitle = (TextView) findViewById(R.id.textView2);
		TextView tvwPath = (TextView) findViewById(R.id.tvwv2);
		TextView tvwDate = (TextView) findViewById(R.id.tvwv4);
		TextView tvwFile = (TextView) findViewById(R.id.tvwv1);
		TextView tvwSize = (TextView) findViewById(R.id.tvwv3);
		TextView tvwWidth = (TextView) findViewById(R.id.width);
		TextView tvwHeight = (TextView) findViewById(R.id.height);

		// A null file leaves the layout's text in place, but the buttons are still wired.
		if (f != null) {
			// Splits on a literal dot and takes the last piece: "photo.jpg" gives "JPG", while a
			// name with no dot such as "README" shows the whole name.
			String filenameArray[] = f.getName().split("\\.");
			String extension = filenameArray[filenameArray.length - 1];
			tvwFile.setText(extension.toUpperCase());

			tvwTitle.setText(f.getName());
			tvwPath.setText(f.getParent() + "/");
			// hh is the 12-hour clock and the pattern has no AM/PM marker.
			DateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss",
					Locale.US);
			tvwDate.setText(df.format(new Date(f.lastModified())));
			tvwSize.setText(FileManager.getSizeFile(f.length(), true));
			// read only the image dimensions, without decoding the pixels
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Only the header is read. For a file that cannot be decoded as an image,
			// BitmapFactory sets outWidth and outHeight to -1, so -1 is shown.
			BitmapFactory.decodeFile(f.getAbsolutePath(), options);
			tvwWidth.setText("" + options.outWidth);
			tvwHeight.setText("" + options.outHeight);
		}
		Button btnOk = (Button) findViewById(R.id.btn_Close);
		btnOk.setText(btnOk.getText().toString()
				.toUpperCase(Locale.US));
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				DialogFuns.dismissDialog(Dialog_DetailFile.this);
			}
		});
		tvwPath.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				// The intent views data pointing at the parent folder; the started
				// activity depends on what the system resolves for it.
				try {
					intent.setData(Uri.parse("file://" + f.getParent()));
					macti.startActivity(intent);
				} catch (Exception e) {
					// nothing can open the folder on this device
				}

			}
		});
	}
}

/*
 * Lets the user compose styled text and returns it as a bitmap. onCreate gathers the font files
 * from the assets "fonts" folder before init, because init loads the selected typeface from that
 * list. init restores the saved text, size and shadow state from SPref and wires every button to
 * onClick, which dispatches by comparing the clicked view with each field. OK draws the edit field
 * into a bitmap and hands it to ReadyListener.onOk. dismiss and cancel both save the current text
 * under KEY_SMSTEXT_DIALOG so it reappears next time.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.bean.Object_SMS;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class Dialog_MessageCustome extends Dialog implements
		View.OnClickListener {
	private Button btnOk;
	private Button btnClear;
	private Button bB;
	private Button bI;
	private Button bBI;
	private Button bN;
	private Button bCOlor;
	private Button bLeft;
	private Button bCenter;
	private Button bRight;
	private Button bFontSizeAdd;
	private Button bFontSizeSub;
	private Button bFontChangeAdd;
	private Button bFontChangeSub;
	private TextView tvwFont;
	private EditText edtValue;
	private TextView tvwTextSize;
	Typeface typeface;
	private Activity mActivity;
	private SPref pref;
	private int textSize;
	private CheckBox tbShadowText;
	/**
	 * Preference key for the shadow checkbox state, written on every change.
	 */
	final String KEY_SHADOW_COLLAGE = "KEY_SHADOW_COLLAGE";
	private ReadyListener readyListener;
	public static final String folder1 = "fonts";
	/**
	 * Asset paths such as "fonts/Name.ttf", sorted by file name; indexDefaultFont indexes into it
	 * and wraps in both directions.
	 */
	List<String> listFonts = new ArrayList<String>();
	int indexDefaultFont = 0;

	/**
	 * onOk receives the snapshot of the edit field; onCancel is called from cancel() before the
	 * dialog closes.
	 */
	public interface ReadyListener {
		public void onOk(Bitmap bitmap);

		public void onCancel();
	}

	public Dialog_MessageCustome(Activity macti, ReadyListener readyListener) {

		super(macti, R.style.DialogTheme);
		mActivity = macti;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_message);
		DialogFuns.screenBrightness(this);
		// Must precede init, which reads listFonts at indexDefaultFont.
		GetListFont();

		init();

		setCanceledOnTouchOutside(true);
	}

	@Override
	public void dismiss() {
		// edtValue is null until init has run, and pref is created in the same call, so this one
		// check guards both.
		if (edtValue != null)
			pref.set("KEY_SMSTEXT_DIALOG", edtValue.getText().toString());
		super.dismiss();
	}

	@Override
	public void cancel() {
		if (edtValue != null)
			pref.set("KEY_SMSTEXT_DIALOG", edtValue.getText().toString());
		if (readyListener != null) {
			readyListener.onCancel();
		}
		super.cancel();
	}

	/**
	 * Has an effect only after onCreate, since edtValue is null before then.
	 */
	public void setItem(Object_SMS sms) {
		if (edtValue != null) {
			edtValue.setBackgroundResource(R.drawable.smssimple2);
			edtValue.setBackgroundResource(sms.getRes());
			edtValue.setTextColor(sms.getColor());
		}

	}

	private void init() {
		pref = new SPref(mActivity);
		edtValue = (EditText) findViewById(R.id.tvw);

		btnOk = (Button) findViewById(R.id.btnOk);
		btnClear = (Button) findViewById(R.id.btnClear);

		bB = (Button) findViewById(R.id.btnB);
		bI = (Button) findViewById(R.id.btnI);
		bBI = (Button) findViewById(R.id.btnBI);
		bN = (Button) findViewById(R.id.btnN);

		bLeft = (Button) findViewById(R.id.btnLeft);
		bCenter = (Button) findViewById(R.id.btnCenter);
		bRight = (Button) findViewById(R.id.btnRight);

		bCOlor = (Button) findViewById(R.id.btnColor);

		tvwFont = (TextView) findViewById(R.id.btnFontChange);
		bFontSizeAdd = (Button) findViewById(R.id.btnFontSizeAdd);
		bFontSizeSub = (Button) findViewById(R.id.btnFontSizeSub);

		bFontChangeAdd = (Button) findViewById(R.id.btnFontChangeAdd);
		bFontChangeSub = (Button) findViewById(R.id.btnFontChangeSub);
		tvwTextSize = (TextView) findViewById(R.id.tvwFontSize);

		tbShadowText = (CheckBox) findViewById(R.id.tbShadowText);

		// Falls back to 20 when no size has been saved yet.
		textSize = pref.getInt("KEY_TEXTSIZE", 20);
		edtValue.setTextSize(textSize);
		edtValue.setText(pref.getString("KEY_SMSTEXT_DIALOG", ""));

		tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": "
				+ textSize);

		typeface = Typeface.createFromAsset(mActivity.getAssets(),
				listFonts.get(indexDefaultFont));
		edtValue.setTypeface(typeface);
		// The label shows the 1-based position and the file name without folder and extension, for
		// example index 0 "fonts/Wisdom.otf" becomes "1. Wisdom".
		tvwFont.setText((indexDefaultFont + 1)
				+ ". "
				+ listFonts.get(indexDefaultFont).replace("fonts/", "")
						.replace(".ttf", "").replace(".otf", ""));

		btnOk.setOnClickListener(this);
		btnClear.setOnClickListener(this);

		bB.setOnClickListener(this);
		bBI.setOnClickListener(this);
		bN.setOnClickListener(this);
		bI.setOnClickListener(this);
		bLeft.setOnClickListener(this);
		bCenter.setOnClickListener(this);
		bRight.setOnClickListener(this);

		bCOlor.setOnClickListener(this);
		bFontChangeAdd.setOnClickListener(this);
		bFontChangeSub.setOnClickListener(this);
		bFontSizeAdd.setOnClickListener(this);
		bFontSizeSub.setOnClickListener(this);

		// Locale.US keeps the upper-casing the same whatever the device language is.
		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnClear.setText(btnClear.getText().toString().toUpperCase(Locale.US));

		boolean check = pref.getBoolean(KEY_SHADOW_COLLAGE, false);

		tbShadowText
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							edtValue.setShadowLayer(2, 1, 1, Color.BLACK);
						} else
							edtValue.setShadowLayer(0, 0, 0, Color.BLACK);

						pref.set(KEY_SHADOW_COLLAGE, isChecked);

					}
				});

		// Called after the listener is registered, so a restored true state also applies the
		// shadow and writes the preference.
		tbShadowText.setChecked(check);
	}

	@Override
	public void onClick(View v) {
		// Each branch is a separate if; a click view matches at most one of these fields.
		if (v.equals(btnOk)) {

			try {

				// Drops composing text and focus before capture so the snapshot shows only the
				// text; focus is restored afterwards.
				edtValue.clearComposingText();
				edtValue.setFocusable(false);
				edtValue.setFocusableInTouchMode(false);
				edtValue.setDrawingCacheEnabled(true); 
				
				 // Copies the cache because disabling the drawing cache on the next line releases
				 // it.
				 Bitmap bitmap = Bitmap.createBitmap(edtValue.getDrawingCache());  
				edtValue.setDrawingCacheEnabled(false);
				readyListener.onOk(bitmap);

				edtValue.setFocusable(true);
				edtValue.setFocusableInTouchMode(true);

			} catch (NullPointerException e) {
			} catch (Exception e) {
			}

			// Runs even if the capture threw, so the dialog always closes on OK.
			DialogFuns.dismissDialog(this);
		}
		if (v.equals(btnClear)) {

			edtValue.setText("");
		}

		if (v.equals(bB)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.BOLD);
		}
		if (v.equals(bI)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.ITALIC);
		}
		if (v.equals(bN)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.NORMAL);
		}
		if (v.equals(bBI)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.BOLD_ITALIC);
		}

		if (v.equals(bLeft)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			// Only vertical centring is set, leaving the default horizontal alignment.
			edtValue.setGravity(Gravity.CENTER_VERTICAL);
		}
		if (v.equals(bCenter)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			edtValue.setGravity(Gravity.CENTER);
		}
		if (v.equals(bRight)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			edtValue.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		}

		if (v.equals(bCOlor)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			new Dialog_ColorPicker(mActivity,
					new Dialog_ColorPicker.ReadyListener() {

						@Override
						public void onOk(int color) {
							// A colour value of 0, fully transparent, is ignored.
							if (color != 0) {
								edtValue.setTextColor(color);
							}

						}

						@Override
						public void onCancel() {

						}
					}).show();
		}

		if (v.equals(bFontSizeAdd)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));

			textSize++;
			// Each press changes the size by one and saves it, so the next dialog opens at the
			// same size.
			pref.set("KEY_TEXTSIZE", textSize);

			tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": "
					+ textSize);

			edtValue.setTextSize(textSize);

		}

		if (v.equals(bFontSizeSub)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));

			textSize--;
			pref.set("KEY_TEXTSIZE", textSize);

			tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": "
					+ textSize);

			edtValue.setTextSize(textSize);

		}

		if (v.equals(bFontChangeAdd)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			indexDefaultFont++;
			// Wraps forward: with five fonts, index 4 becomes 5 and then 0.
			if (indexDefaultFont == listFonts.size())
				indexDefaultFont = 0;
			String name = listFonts.get(indexDefaultFont);
			typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
			edtValue.setTypeface(typeface);
			tvwFont.setText((indexDefaultFont + 1)
					+ ". "
					+ name.replace("fonts/", "").replace(".ttf", "")
							.replace(".otf", ""));
		}

		if (v.equals(bFontChangeSub)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity,
					R.anim.scale_press));
			indexDefaultFont--;
			// Wraps backward: index 0 becomes -1 and then size - 1.
			if (indexDefaultFont < 0)
				indexDefaultFont = listFonts.size() - 1;
			String name = listFonts.get(indexDefaultFont);
			typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
			edtValue.setTypeface(typeface);
			tvwFont.setText((indexDefaultFont + 1)
					+ ". "
					+ name.replace("fonts/", "").replace(".ttf", "")
							.replace(".otf", ""));

		}
	}

	private void GetListFont() {

		String[] s1 = getList(folder1);

		for (int i = 0; i < s1.length; i++) {

			String string = s1[i];
			// Skips any entry whose name contains "tahoma" and stores the rest with the folder
			// prefix.
			if (!string.contains("tahoma"))
				listFonts.add(folder1 + "/" + string);
		}

		Collections.sort(listFonts, new Comparator<String>() {
			@Override
			public int compare(String s1, String s2) {
				// Every entry has the same prefix, so stripping it makes the order depend only on
				// the file name, ignoring case.
				s1 = s1.replace("fonts/", "");
				s2 = s2.replace("fonts/", "");
				return s1.compareToIgnoreCase(s2);
			}
		});

		// Wisdom.otf is the starting font when present.
		indexDefaultFont = listFonts.indexOf(folder1 + "/Wisdom.otf");
		// Fall back to the first font when the preferred one is not bundled
		if (indexDefaultFont < 0)
			indexDefaultFont = 0;
	}

	/**
	 * Returns the asset names in the folder, or null if listing throws IOException.
	 */
	private String[] getList(String folder) {
		String[] s = null;
		try {
			s = mActivity.getAssets().list(folder);
		} catch (IOException e) {

			e.printStackTrace();
		}
		return s;
	}

}

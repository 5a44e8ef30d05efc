/*
 * Edits a caption in a dialog: the text box starts from the caption view's color and gravity plus
 * stored text, size and shadow settings, and the user can change font, style, alignment, color,
 * size and shadow or insert a picked date. onCreate loads the font list from assets before init,
 * because init reads that list and the default index. Size, shadow and the typed text are written
 * to SPref as they change or when the dialog closes, so they come back the next time. Pressing OK
 * hands the text box, shadow flag and chosen layout gravity to the listener and dismisses.
 */
package com.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.welrelin.libgrid.R;
import com.garnevan.SPref;
import com.telrono.TimeConvest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Dialog_CaptionText extends Dialog implements View.OnClickListener {
	/**
	 * Asset folder scanned for font files; each entry is stored with this prefix so it can be
	 * passed straight to Typeface.createFromAsset.
	 */
	public static final String folder1 = "fonts";

	private Activity mActivity;
	private CheckBox tbShadowText;
	private EditText edtValue;
	private Button bB, bI, bBI, bN, bLeft, bCenter, bRight, bCOlor;
	private Button btnTime, btnOk, btnClear;
	private Button bFontSizeAdd, bFontSizeSub, bFontChangeAdd, bFontChangeSub;
	private TextView tvwFont, tvwTextSize;
	Typeface typeface;
	private TextView tvwCaption;
	private int textSize;
	private SPref pref;

	private ReadyListener readyListener;

	public interface ReadyListener {
		/**
		 * Receives the text box object itself, so the caller reads its text, color, typeface and
		 * size directly from it.
		 */
		void onOk(EditText edtValue, boolean isShadowText, int layout_gravity);
	}

	int thisbgcolor = Color.parseColor("#ffffff");
	final String KEY_CAPTION_TEXT = "KEY_CAPTION_TEXT";
	/**
	 * Shadow state is stored per dialog type, with different defaults: on for blur, off for grid.
	 */
	final String KEY_SHADOW_BLUR = "SHADOW_BLUR";
	final String KEY_SHADOW_GRID = "SHADOW_GRID";

	public final static int TYPE_BLUR = 0, TYPE_GRID = 1;
	/**
	 * Stays -1 until an alignment button is pressed; it is passed to onOk as is.
	 */
	int layout_gravity = -1;
	/**
	 * Created on first date pick and kept, so the picker reopens on the last chosen date.
	 */
	Calendar thisCalendar = null;

	public Dialog_CaptionText(Activity macti, TextView tvwCaption, int thisbgcolor, int type, ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.type = type;
		this.mActivity = macti;
		this.tvwCaption = tvwCaption;
		this.thisbgcolor = thisbgcolor;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_caption);
		GetListFont();
		init();
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void dismiss() {
		// The text is saved on both dismiss and cancel so a closed dialog restores it next time;
		// the null check covers closing before onCreate has run init.
		if (edtValue != null)
			pref.set(KEY_CAPTION_TEXT, edtValue.getText().toString());
		super.dismiss();
	}

	@Override
	public void cancel() {
		if (edtValue != null)
			pref.set(KEY_CAPTION_TEXT, edtValue.getText().toString());
		super.cancel();
	}

	private void init() {
		pref = new SPref(mActivity);

		edtValue = (EditText) findViewById(R.id.tvw);

		btnOk = (Button) findViewById(R.id.btnOk);
		btnTime = (Button) findViewById(R.id.btnTime);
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

		// Font size in sp, stored under KEY_TEXTSIZE with 18 as default.
		textSize = pref.getInt("KEY_TEXTSIZE", 18);
		
		edtValue.setTextSize(textSize);
		
		edtValue.setTextColor(tvwCaption.getTextColors());
		edtValue.setGravity(tvwCaption.getGravity());
		edtValue.setTextSize(tvwCaption.getTextSize());
		edtValue.setText(pref.getString(KEY_CAPTION_TEXT, ""));
		edtValue.setBackgroundColor(thisbgcolor);
		typeface = Typeface.createFromAsset(mActivity.getAssets(), listFonts.get(indexDefaultFont));
		edtValue.setTypeface(typeface);
		// The label shows a 1-based position and the bare file name, e.g. fonts/Wisdom.otf at
		// index 2 gives 3. Wisdom.
		tvwFont.setText((indexDefaultFont + 1) + ". " + listFonts.get(indexDefaultFont).replace("fonts/", "").replace(".ttf", "").replace(".otf", ""));
		// Applying the stored size again here overrides the size copied from the caption view just
		// above.
		edtValue.setTextSize(textSize);
		edtValue.setText(pref.getString(KEY_CAPTION_TEXT, ""));
		tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": " + textSize);

		btnOk.setOnClickListener(this);
		btnTime.setOnClickListener(this);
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

		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnTime.setText(btnTime.getText().toString().toUpperCase(Locale.US));
		btnClear.setText(btnClear.getText().toString().toUpperCase(Locale.US));

		boolean check;
		if (type == TYPE_GRID)
			check = pref.getBoolean(KEY_SHADOW_GRID, false);
		else
			check = pref.getBoolean(KEY_SHADOW_BLUR, true);

		// The listener is attached before setChecked so restoring a stored true applies the shadow
		// at once.
		tbShadowText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					edtValue.setShadowLayer(2, 1, 1, Color.BLACK);
				else
					edtValue.setShadowLayer(0, 0, 0, Color.BLACK);
				
				if (type == TYPE_GRID)
					pref.set(KEY_SHADOW_GRID, isChecked);
				else
					pref.set(KEY_SHADOW_BLUR, isChecked);
			}
		});
		tbShadowText.setChecked(check);

	}

	@Override
	public void onClick(final View v) {

		if (v.equals(btnOk)) {
			// The shadow flag comes from the preference, which the checkbox listener keeps equal
			// to the box.
			boolean check;
			if (type == TYPE_GRID)
				check = pref.getBoolean(KEY_SHADOW_GRID, false);
			else
				check = pref.getBoolean(KEY_SHADOW_BLUR, true);

			readyListener.onOk(edtValue, check, layout_gravity);
			// dismiss also saves the current text for next time.
			dismiss();
		}
		if (v.equals(btnClear))
			edtValue.setText("");
		if (v.equals(btnTime)) {
			if (thisCalendar == null) {
				thisCalendar = GregorianCalendar.getInstance();
			}
			int mYear = thisCalendar.get(Calendar.YEAR);
			int mMonth = thisCalendar.get(Calendar.MONTH);
			int mDay = thisCalendar.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

				@Override
				public void onDateSet(DatePicker view, int mYear, int month, int day) {
					thisCalendar.set(mYear, month, day);
					String time = TimeConvest.getTImeString(mActivity ,thisCalendar);
					edtValue.setText(time);
				}
			}, mYear, mMonth, mDay);
			datePickerDialog.show();
		}

		if (v.equals(bB)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			// Style buttons reapply the current font with a style; changing font later resets it
			// to the plain face.
			edtValue.setTypeface(typeface, Typeface.BOLD);
		}
		if (v.equals(bI)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.ITALIC);
		}
		if (v.equals(bN)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.NORMAL);
		}
		if (v.equals(bBI)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			edtValue.setTypeface(typeface, Typeface.BOLD_ITALIC);
		}

		if (v.equals(bRight)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			// Two gravities are kept: the text box's own alignment for preview, and layout_gravity
			// for the caller, anchored to the bottom in all three cases.
			layout_gravity = (Gravity.BOTTOM | Gravity.RIGHT);
			edtValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		}
		if (v.equals(bLeft)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			layout_gravity = Gravity.BOTTOM;
			edtValue.setGravity(Gravity.CENTER_VERTICAL);
		}
		if (v.equals(bCenter)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			layout_gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			edtValue.setGravity(Gravity.CENTER);
		}

		if (v.equals(bCOlor)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			new Dialog_ColorPicker(mActivity, new Dialog_ColorPicker.ReadyListener() {
				@Override
				public void onOk(int color) {
					// A returned color of 0 leaves the text color unchanged.
					if (color != 0)
						edtValue.setTextColor(color);
				}

				@Override
				public void onCancel() {

				}
			}).show();
		}
				
		if(v.equals(bFontSizeAdd)){
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			// Each step writes the new size at once, so it survives even if the dialog is later
			// cancelled.
			textSize++;
			pref.set("KEY_TEXTSIZE", textSize);
			tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": " + textSize );
			edtValue.setTextSize(textSize);
		}
		if(v.equals(bFontSizeSub)){
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			textSize--;
			pref.set("KEY_TEXTSIZE", textSize);
			tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": " + textSize);
			edtValue.setTextSize(textSize);
		}

		if (v.equals(bFontChangeAdd)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			indexDefaultFont++;
			// Wraps to the first font after the last, e.g. with 5 fonts index 4 plus one becomes 5
			// and resets to 0.
			if (indexDefaultFont == listFonts.size())
				indexDefaultFont = 0;
			String name = listFonts.get(indexDefaultFont);
			typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
			edtValue.setTypeface(typeface);
			tvwFont.setText((indexDefaultFont + 1) + ". " + name.replace("fonts/", "").replace(".ttf", "").replace(".otf", ""));
		}
		if (v.equals(bFontChangeSub)) {
			v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));
			indexDefaultFont--;
			// Wraps the other way, from index 0 to size minus one.
			if (indexDefaultFont < 0)
				indexDefaultFont = listFonts.size() - 1;
			String name = listFonts.get(indexDefaultFont);
			typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
			edtValue.setTypeface(typeface);
			tvwFont.setText((indexDefaultFont + 1) + ". " + name.replace("fonts/", "").replace(".ttf", "").replace(".otf", ""));
		}
	}

	List<String> listFonts = new ArrayList<>();
	int type, indexDefaultFont = 0;

	private void GetListFont() {
		String[] s1 = getList(folder1);
		for (int i = 0; i < s1.length; i++) {
			String string = s1[i];
			// Any file whose name contains tahoma is left out of the list.
			if (!string.contains("tahoma"))
				listFonts.add("fonts/" + string);
		}

		// Sorted by file name ignoring case, so the order shown matches the labels.
		Collections.sort(listFonts, new Comparator<String>() {
			@Override
			public int compare(String s1, String s2) {
				return s1.replace("fonts/", "").compareToIgnoreCase(s2.replace("fonts/", ""));
			}
		});
		// The starting font is the one named Wisdom.otf, looked up after sorting so the index
		// matches the sorted list.
		indexDefaultFont = listFonts.indexOf("fonts/Wisdom.otf");

	}

	private String[] getList(String folder) {
		String[] s = null;
		try {
			// On an IOException the stack trace is printed and null is returned.
			s = mActivity.getAssets().list(folder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}

}

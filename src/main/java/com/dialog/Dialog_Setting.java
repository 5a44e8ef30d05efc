/*
 * Shows an options dialog whose controls read and write preferences through SPref as soon as they
 * change, with no separate save step. onCreate creates the SPref before init, because the initial
 * state and listener of each control use it. Language buttons switch the app locale, persist the
 * language and relabel the dialog's own texts in place. They also set isChangeLanguage, which
 * makes dismiss or cancel report onChangeLanguage to the listener when one was given.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;

import java.util.Locale;

public class Dialog_Setting extends Dialog
{
	
	SPref pre;
	/**
	 * Set by any language button and checked on close, so the listener hears of a language change
	 * when the dialog goes away rather than on each click.
	 */
	boolean isChangeLanguage = false;
	/**
	 * Mirrors the MAX_RECENT preference so the recent-list label can be rebuilt after a language
	 * change.
	 */
	int maxrecent;

	public interface ReadyListener
	{
		void onChangeLanguage();

		void onOk();
	}

	ReadyListener readyListener;
	private Activity mActivity;


	public Dialog_Setting(Activity macti)
	{
		super(macti, R.style.DialogTheme);
		mActivity = macti;
	}

	public Dialog_Setting(Activity macti, ReadyListener listener)
	{
		super(macti, R.style.DialogTheme);
		mActivity = macti;
		this.readyListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_setting);
		DialogFuns.screenBrightness(this);
		setCanceledOnTouchOutside(true);
		
		pre = new SPref(mActivity);
		init();
	}

	@Override
	public void dismiss()
	{
		// The listener is null when the one-argument constructor was used.
		if (isChangeLanguage && readyListener != null)
			readyListener.onChangeLanguage();
		super.dismiss();
	}

	@Override
	public void cancel()
	{
		if (isChangeLanguage && readyListener != null)
		{
			readyListener.onChangeLanguage();
			// Cleared before super.cancel(), which in Android's Dialog goes on to call dismiss(),
			// so the listener is not notified a second time.
			isChangeLanguage = false;
		}
		super.cancel();
	}

	private void init()
	{
		Button btn = (Button) findViewById(R.id.btnOk);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				DialogFuns.dismissDialog(Dialog_Setting.this);
			}
		});


		// Fullscreen defaults to true, but large and extra-large screens default to false; a
		// stored value wins in every case, and an exception while reading the configuration keeps
		// the first result.
		boolean full = pre.getBoolean("KEY_FULLSCREEN", true);
		try
		{
			Configuration config = mActivity.getResources().getConfiguration();
			int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
			if (size == Configuration.SCREENLAYOUT_SIZE_LARGE)
				full = pre.getBoolean("KEY_FULLSCREEN", false);
			if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE)
				full = pre.getBoolean("KEY_FULLSCREEN", false);
		}
		catch (Exception e)
		{
		}
		
		final CheckBox cbrecent = (CheckBox) findViewById(R.id.maxrecent);
		maxrecent = pre.getInt("MAX_RECENT", 75);
		cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
		
		// The checkbox works as a cycle button: its checked state is ignored and each click steps
		// 25, 50, 75, 100, 150 and back to 25, saving and relabelling each time. A stored value
		// outside those five leaves everything unchanged. Example: the default 75 becomes 100 on
		// the first click.
		cbrecent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (maxrecent == 25)
				{
					maxrecent = 50;
					cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
					pre.set("MAX_RECENT", maxrecent);
					return;
				}
				if (maxrecent == 50)
				{
					maxrecent = 75;
					cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
					pre.set("MAX_RECENT", maxrecent);
					return;
				}
				if (maxrecent == 75)
				{
					maxrecent = 100;
					cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
					pre.set("MAX_RECENT", maxrecent);
					return;
				}
				if (maxrecent == 100)
				{
					maxrecent = 150;
					cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
					pre.set("MAX_RECENT", maxrecent);
					return;
				}

				if (maxrecent == 150)
				{
					maxrecent = 25;
					cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
					pre.set("MAX_RECENT", maxrecent);
					return;
				}

				
			}
		});
		
		
		CheckBox cb1 = (CheckBox) findViewById(R.id.cb1);
		cb1.setChecked(full);
		cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				pre.set("KEY_FULLSCREEN", isChecked);
				// Applies the new setting to the activity right after it is saved.
				SettingManager.setFullScreen(mActivity);
			}
		});
		
		//bat tatsu hien popup frames khi start
		boolean isShow = pre.getBoolean("KEY_SHOWFRAMES_START", ComonApp.SHOWFRAMES_START);
		CheckBox cbPhotoFrames = (CheckBox) findViewById(R.id.cbPhotoFrames);
		cbPhotoFrames.setChecked(isShow);
		cbPhotoFrames.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				pre.set("KEY_SHOWFRAMES_START", isChecked);
			}
		});
		

		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
		RadioButton r0 = (RadioButton) findViewById(R.id.radio0);
		RadioButton r1 = (RadioButton) findViewById(R.id.radio1);
		RadioButton r2 = (RadioButton) findViewById(R.id.radio2);
		
		// A stored 180 selects radio0 and 190 selects radio1; any other value, including the
		// default 170, selects radio2. The listener below writes the matching code back.
		int method = (new SPref(mActivity)).getInt("KEY_METHOD_SELECTPHOTO", 170);
		
		if (method == 180)
			r0.setChecked(true);
		else if (method == 190)
			r1.setChecked(true);
		else
			r2.setChecked(true);

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rgroup, int checkedId)
			{
				if (checkedId == R.id.radio0)
				{
					pre.set("KEY_METHOD_SELECTPHOTO", 180);
				}
				if (checkedId == R.id.radio1)
				{
					pre.set("KEY_METHOD_SELECTPHOTO", 190);
				}
				if (checkedId == R.id.radio2)
				{
					pre.set("KEY_METHOD_SELECTPHOTO", 170);
				}
			}
		});

		setBtnLang(R.id.btnEN, "en");
		setBtnLang(R.id.btnVI, "vi");
		setBtnLang(R.id.btnFR, "fr");
		setBtnLang(R.id.btnIN, "hi");
		setBtnLang(R.id.btnIT, "it");
		setBtnLang(R.id.btnRU, "ru");
		setBtnLang(R.id.btnJA, "ja");
		setBtnLang(R.id.btnKO, "ko");
		setBtnLang(R.id.btnPT, "pt");
		setBtnLang(R.id.btnDE, "de");
		
	}

	private void setBtnLang(int id, final String locate)
	{
		final Button btn = (Button) findViewById(id);

		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				btn.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_press));

				Locale locale;
				// Portuguese is set as pt with country BR; every other button passes a bare
				// language code.
				if (locate.equals("pt"))
				{
					locale = new Locale("pt", "BR");
				}
				else
				{
					locale = new Locale(locate);
				}

				Locale.setDefault(locale);
				// A fresh Configuration carries only the new locale into updateConfiguration, so
				// later resource lookups through the activity return the new language's strings.
				Configuration config = new Configuration();
				config.locale = locale;
				mActivity.getResources().updateConfiguration(config, null);				

				SPref pre = new SPref(mActivity);
				// Stores only the default locale's language, so the pt_BR choice is saved as pt.
				pre.set(ComonApp.KEY_LANGUAGE, Locale.getDefault().getLanguage());

				// Views already on screen keep their old text, so each label is reloaded by hand;
				// a missing view throws NullPointerException, which is swallowed and skips the
				// labels after it.
				try
				{
					TextView tvwGeneral = (TextView) findViewById(R.id.General);
					tvwGeneral.setText(R.string.General);

					TextView tvwMethod = (TextView) findViewById(R.id.Method);
					tvwMethod.setText(R.string.Methodpickphoto);

					TextView tvwLanguage = (TextView) findViewById(R.id.Language);
					tvwLanguage.setText(R.string.Language);

					RadioButton r0 = (RadioButton) findViewById(R.id.radio0);
					r0.setText(R.string.MethodpickphotoPhone);
					RadioButton r1 = (RadioButton) findViewById(R.id.radio1);
					r1.setText(R.string.MethodpickphotoCrop);
					RadioButton r2 = (RadioButton) findViewById(R.id.radio2);
					r2.setText(R.string.MethodpickphotoApp);

					CheckBox ckbFullScreen = (CheckBox) findViewById(R.id.cb1);
					ckbFullScreen.setText(R.string.Fullscreen);

					//bat tatsu hien popup frames khi start
					CheckBox cbPhotoFrames = (CheckBox) findViewById(R.id.cbPhotoFrames);
					cbPhotoFrames.setText(R.string.StartFramesDialog);
					
					
					CheckBox cbrecent = (CheckBox) findViewById(R.id.maxrecent);
					cbrecent.setText(mActivity.getString(R.string.Maxsizeofrecentlist) + " " + maxrecent);
					
				}
				catch (NullPointerException e)
				{
				}

				isChangeLanguage = true;
			}
		});
	}

	

}

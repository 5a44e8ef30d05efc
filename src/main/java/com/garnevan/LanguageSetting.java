/*
 * Reads the saved language code and, when one is set, applies it as the activity's locale and the
 * process default.
 */
package com.garnevan;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.data.ComonApp;

import java.util.Locale;

public class LanguageSetting {
	/**
	 * Applies the language saved by Dialog_Setting to the activity's resources; "pt" means Brazil,
	 * as there. With nothing saved the system language stays.
	 */
	public static void changeLanguage(Activity mActivity) {
		String lang = new SPref(mActivity).getString(ComonApp.KEY_LANGUAGE, "");
		if (lang.equals(""))
			return;
		Locale locale;
		if (lang.equals("pt"))
			locale = new Locale("pt", "BR");
		else
			locale = new Locale(lang);
		// Also changes the default locale for formatting elsewhere in the process.
		Locale.setDefault(locale);
		Resources res = mActivity.getResources();
		// Works on a copy, then hands it back through updateConfiguration.
		Configuration config = new Configuration(res.getConfiguration());
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}
}

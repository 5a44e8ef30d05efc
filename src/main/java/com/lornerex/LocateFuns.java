/*
 * Works out the user's country as a lower-case two-letter code, trying each source in turn.
 */
package com.lornerex;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class LocateFuns {
	public static final String vn = "vn";

	/**
	 * Lower-case ISO country code of the SIM, else of the network, else of the default locale.
	 */
	public static String getUserCountry(Activity mActivity) {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String country = null;
		if (tm != null) {
			country = tm.getSimCountryIso();
			// The length check also rejects an empty string, which is returned when there is no
			// SIM.
			if (country == null || country.length() != 2)
				country = tm.getNetworkCountryIso();
		}
		if (country == null || country.length() != 2)
			country = Locale.getDefault().getCountry();
		// Lower-cased with Locale.US so that case rules of other languages do not apply; "VN"
		// becomes "vn".
		return country.toLowerCase(Locale.US);
	}
}

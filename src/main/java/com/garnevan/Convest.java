/*
 * Static helpers for converting display sizes by screen density and for setting a text colour from
 * a resource id.
 */
package com.garnevan;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class Convest {
	/**
	 * Multiplies by density, so a dp value becomes pixels; adding 0.5 before the int cast rounds
	 * to nearest, e.g. 3 at density 1.5 gives 4.5 + 0.5, which becomes 5.
	 */
	public static int getDP(Context mContext, float pixel) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		return (int)(pixel * scale + 0.5f);
	}
	
	public static float pixelsToSp(Context context, float px) {
	    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
	    return px/scaledDensity;
	}
	
	public static void setTextColorFormResource(Context context,TextView tvw , int color) {
		if (android.os.Build.VERSION.SDK_INT < 23) {
			tvw.setTextColor(context.getResources().getColor(color));
		} else {
			tvw.setTextColor(ContextCompat.getColor(context, color));
		}
	}
}

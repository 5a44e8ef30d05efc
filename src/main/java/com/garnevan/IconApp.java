/*
 * Shows or hides a notification icon using a flag and a weekday stored through SPref. clicked()
 * hides the icon and records the day, and init() shows it again on a later day.
 */
package com.garnevan;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.Calendar;

public class IconApp {
	public static void init(Activity mActivity,int idImg){
		try{
		ImageView icoNofi= (ImageView)mActivity.findViewById(idImg);
		String KeyicoNofi="KeyicoNofi";
		String KeyicoNofiDay="KeyicoNofiDay";
		boolean isShow= new SPref(mActivity).getBoolean(KeyicoNofi, true);
		if (isShow) icoNofi.setVisibility(View.VISIBLE);
		else
		{
			int d= new SPref(mActivity).getInt(KeyicoNofiDay, 0);
			// getDay() gives the weekday, from 0 for Sunday to 6. For example, after a click on
			// Tuesday (2), the icon stays hidden on Tuesday and Wednesday (odd). It reappears on
			// Thursday (4), which differs from the stored day and is even.
			int d1= Calendar.getInstance().getTime().getDay();
			if ((d!=d1)&&(d1%2==0))
			{
				new SPref(mActivity).set(KeyicoNofi, true);
				icoNofi.setVisibility(View.VISIBLE);
			}
			else icoNofi.setVisibility(View.INVISIBLE);
		}
		}catch(NullPointerException ex)
		{
			
		}
	}
	
	public static void clicked(Activity mActivity,int idImg){
		String KeyicoNofi="KeyicoNofi";
		String KeyicoNofiDay="KeyicoNofiDay";
		try{
		new SPref(mActivity).set(KeyicoNofi, false);
		int d1= Calendar.getInstance().getTime().getDay();
		new SPref(mActivity).set(KeyicoNofiDay, d1);
		ImageView icoNofi= (ImageView)mActivity.findViewById(idImg);
		icoNofi.setVisibility(View.INVISIBLE);
		}catch(NullPointerException ex)
		{
			
		}
	}
}

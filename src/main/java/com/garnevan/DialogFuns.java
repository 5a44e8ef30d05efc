/*
 * Static helpers for dialogs: setting how much a dialog dims the screen behind it, and closing a
 * dialog without crashing when its host Activity is going away. dismissDialog checks the host's
 * state and hands only live cases to dismissWithExceptionHandling, which swallows ordinary
 * exceptions from dismiss().
 */
package com.garnevan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.WindowManager;

public class DialogFuns {
	public static final int Loading_Gallery=1000;
	public static final int Loading_Main=1400;
	public static final int Loading_PhotoEditor=1500;
	
	/**
	 * A dimAmount of 0.9 darkens nearly all of the screen behind the dialog; screenNoBrightness
	 * sets 0 so nothing is dimmed.
	 */
	public static void screenBrightness(Dialog dialog) {
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.dimAmount = 0.9f;
		dialog.getWindow().setAttributes(lp);
	}

	public static void screenNoBrightness(Dialog dialog) {
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.dimAmount = 0.0f;
		dialog.getWindow().setAttributes(lp);
	}
	
	@SuppressLint("NewApi")
	public static void dismissDialog(Dialog dialog){
		if (dialog!=null){		
			if (dialog.isShowing()){	
				// A Dialog's context wraps the Activity, so one getBaseContext() call reaches it;
				// a context that is not a ContextWrapper throws ClassCastException here.
				Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
				if (context instanceof Activity) {
				    // isDestroyed() exists only from API 17, hence this branch and the NewApi
				    // suppression; older devices check isFinishing() alone.
				    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
				        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()){
				        	dismissWithExceptionHandling(dialog);
				        }
				    } 
				    else {
				        if (!((Activity) context).isFinishing()){
				        	dismissWithExceptionHandling(dialog);
				        }
				    }
				} 
				else {
				    dismissWithExceptionHandling(dialog);
				}				
			}
		}
	}
	
	public static void dismissWithExceptionHandling(Dialog dialog) {
	    try {
	        dialog.dismiss();
	    }

	    catch (final IllegalArgumentException e) {
	    }

	    catch (final Exception e) {
	    	
	    } 
	    catch (final Throwable t) {
	        throw t;
	    }
	}
}

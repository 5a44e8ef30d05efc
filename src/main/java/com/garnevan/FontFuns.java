/*
 * Applies one Typeface to every TextView-based view in a layout tree, recursing into nested
 * ViewGroups. The overloads taking a layout id load the font from assets once, then pass it to the
 * ViewGroup overloads for nested groups, so the whole tree shares one Typeface. The idSkip
 * variants leave text views with that id untouched.
 */
package com.garnevan;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontFuns {
	public static void setFont(Activity mActivity,int groupid,String fonts,int idSkip)
	{
	    Typeface font = Typeface.createFromAsset( mActivity.getAssets(), fonts);
	    // The id must name a ViewGroup: a missing view throws NullPointerException at
	    // getChildCount(), and any other view type throws ClassCastException.
	    ViewGroup group = (ViewGroup) mActivity.findViewById(groupid);
	    int count = group.getChildCount();
	    View v;
	    for(int i = 0; i < count; i++) {
	        v = group.getChildAt(i);
	        // EditText and Button both extend TextView, so this test matches any TextView and the
	        // cast cannot fail; leaves that are neither text views nor groups are ignored.
	        if(v instanceof TextView || v instanceof EditText || v instanceof Button) {
	        	// Only the font change is skipped for that id; a view with no id has View.NO_ID
	        	// (-1), so an idSkip of -1 skips every id-less text view.
	        	if (v.getId()!=idSkip)
	        	((TextView)v).setTypeface(font);
	        } else if(v instanceof ViewGroup)
	            setFont(mActivity,(ViewGroup)v, font,idSkip);
	    }
	}
	
	public static void setFont(Activity mActivity,int groupid,String fonts)
	{
	    Typeface font = Typeface.createFromAsset( mActivity.getAssets(), fonts);
	    ViewGroup group = (ViewGroup) mActivity.findViewById(groupid);
	    int count = group.getChildCount();
	    View v;
	    for(int i = 0; i < count; i++) {
	        v = group.getChildAt(i);
	        if(v instanceof TextView || v instanceof EditText || v instanceof Button) {
	            ((TextView)v).setTypeface(font);
	        } else if(v instanceof ViewGroup)
	            setFont(mActivity,(ViewGroup)v, font);
	    }
	}
	public static void setFont(Activity mActivity,ViewGroup group, Typeface font) {
	    int count = group.getChildCount();
	    View v;
	    for(int i = 0; i < count; i++) {
	        v = group.getChildAt(i);
	        if(v instanceof TextView || v instanceof EditText || v instanceof Button) {
	            ((TextView)v).setTypeface(font);
	        } else if(v instanceof ViewGroup)
	            setFont(mActivity,(ViewGroup)v, font);
	    }
	}
	
	public static void setFont(Activity mActivity,ViewGroup group, Typeface font,int idSkip) {
	    int count = group.getChildCount();
	    View v;
	    for(int i = 0; i < count; i++) {
	        v = group.getChildAt(i);
	        if(v instanceof TextView || v instanceof EditText || v instanceof Button) {
	        	if (v.getId()!=idSkip)
	            ((TextView)v).setTypeface(font);
	        } else if(v instanceof ViewGroup)
	            setFont(mActivity,(ViewGroup)v, font,idSkip);
	    }
	}
}

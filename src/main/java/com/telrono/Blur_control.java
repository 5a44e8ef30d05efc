/*
 * Static catalogs of blur layouts and photo frames, each rebuilt as a new list on every call.
 * getListCollage pairs an id with a layout resource, a preview drawable, the value 2 and a two-int
 * array. frameList and frameList2 pair a counter id with a preview drawable and a border drawable,
 * both using black and white colours.
 */
package com.telrono;

import android.app.Activity;
import android.graphics.Color;

import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_SMS;

import java.util.ArrayList;
import java.util.List;

public class Blur_control {
	/**
	 * Ids do not follow list order: they run 1, 6, 7, 2, 3, 4, 5 and then 26 to 33. For example,
	 * blur1a is at position 1 but has id 6, so code that looks up an entry by id must search the
	 * list rather than index it.
	 */
	public static List<Object_Layout> getListCollage(Activity mActivity,int numImg){
		List<Object_Layout> listItem = new ArrayList<Object_Layout>();

		
		listItem.add(new Object_Layout(1,mActivity,R.layout.blur1,R.drawable.blur1,2, new int[]{1, 8}));	
		listItem.add(new Object_Layout(6,mActivity,R.layout.blur1a,R.drawable.blur1a,2, new int[]{1, 9}));	
		listItem.add(new Object_Layout(7,mActivity,R.layout.blur1b,R.drawable.blur1b,2, new int[]{1, 8}));		
		listItem.add(new Object_Layout(2,mActivity,R.layout.blur2,R.drawable.blur2,2, new int[]{1, 9}));
		listItem.add(new Object_Layout(3,mActivity,R.layout.blur3,R.drawable.blur3,2, new int[]{1, 8}));
		listItem.add(new Object_Layout(4,mActivity,R.layout.blur4,R.drawable.blur4,2, new int[]{1, 8}));
		listItem.add(new Object_Layout(5,mActivity,R.layout.blur5,R.drawable.blur5,2, new int[]{1, 8}));
		
		// This block and the one after it continue the id sequence from 26 up to 33.
		listItem.add(new Object_Layout(26,mActivity,R.layout.blur6,R.drawable.blur6,2, new int[]{1, 6}));	
		listItem.add(new Object_Layout(27,mActivity,R.layout.blur7,R.drawable.blur7,2, new int[]{1, 6}));	
		listItem.add(new Object_Layout(28,mActivity,R.layout.blur8,R.drawable.blur8,2, new int[]{1, 6}));	
		listItem.add(new Object_Layout(29,mActivity,R.layout.blur9,R.drawable.blur9,2, new int[]{1, 6}));	
		
		listItem.add(new Object_Layout(30,mActivity,R.layout.blur10,R.drawable.blur10,2, new int[]{1, 8}));	
		listItem.add(new Object_Layout(31,mActivity,R.layout.blur11,R.drawable.blur11,2, new int[]{1, 6}));	
		
		listItem.add(new Object_Layout(32,mActivity,R.layout.blur12,R.drawable.blur12,2, new int[]{1, 8}));	
		listItem.add(new Object_Layout(33,mActivity,R.layout.blur13,R.drawable.blur13,2, new int[]{1, 6}));	
	
	
	  return listItem;
	  }
	/**
	 * The post-increment gives ids 0 to 10 in the order entries are added, so each entry's id
	 * equals its position. The first entry gets 0 and the eleventh gets 10.
	 */
	public static List<Object_SMS> frameList(){
		List<Object_SMS> listItem = new ArrayList<Object_SMS>();
		int id=0;	
		// The first entry pairs the pborderno preview with the border12 drawable.
		listItem.add(new Object_SMS(id++,R.drawable.pborderno,R.drawable.border12,  Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder13,R.drawable.border13, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder11,R.drawable.border11, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder5,R.drawable.border5, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder8,R.drawable.border8, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder1,R.drawable.border1, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder2,R.drawable.border2, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder6,R.drawable.border6, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder7,R.drawable.border7, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder9,R.drawable.border9, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder10,R.drawable.border10, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		
		return listItem;
	}
	public static List<Object_SMS> frameList2(){
		List<Object_SMS> listItem = new ArrayList<Object_SMS>();
		// Starting at 20 gives ids 20 to 29, which do not overlap the 0 to 10 used by frameList.
		// The first entry here uses the same drawables as frameList's first entry but gets id 20
		// instead of 0.
		int id=20;	
		listItem.add(new Object_SMS(id++,R.drawable.pborderno,R.drawable.border12,  Color.parseColor("#000000"), Color.parseColor("#ffffff")));
	
		// These entries add frames 14 to 19, followed by frames 13, 11 and 8, which also appear in
		// frameList.
		listItem.add(new Object_SMS(id++,R.drawable.pborder14,R.drawable.border14, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder15,R.drawable.border15, Color.parseColor("#000000"), Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(id++,R.drawable.pborder16,R.drawable.border16, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder17,R.drawable.border17, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder18,R.drawable.border18, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder19,R.drawable.border19, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder13,R.drawable.border13, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder11,R.drawable.border11, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		listItem.add(new Object_SMS(id++,R.drawable.pborder8,R.drawable.border8, Color.parseColor("#000000"), Color.parseColor("#ffffff")));	
		
		return listItem;
	}
	

}

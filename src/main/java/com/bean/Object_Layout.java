/*
 * Describes a grid layout: an id, a display resource, a slot count and a span type for each slot.
 * The Activity constructor inflates the layout resource and builds one Object_Slot per slot, each
 * bound to the img, frame, menu and tvw ids inside the inflated container. The three-argument
 * constructor only records the numbers, leaving the container and the slot list null.
 */
package com.bean;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welrelin.libgrid.R;

import java.util.ArrayList;
import java.util.List;

public class Object_Layout {
	public Object_Layout(int id, int layout_display, int numSlot) {
		super();
		this.id = id;
		this.layout_display = layout_display;
		this.numSlot = numSlot;
	}

	public View getContener() {
		return contener;
	}

	public int getId() {
		return id;
	}

	private int bgcaption_color = 0;
	// id xml
	private int layout = -1;
	// id of this layout
	private int id;
	private int layout_display;
	// total view
	private int numSlot;
	// list item Slot
	private List<Object_Slot> list;
	// contener
	private View contener;
	
	//type span for grid
	private int []type_arr = {2,2,2,2,2,2,2,2,2};

	/**
	 * type needs at least as many entries as the slots getListSlot builds (up to nine), or the
	 * array indexing throws.
	 */
	public Object_Layout(int id, Activity c, int layout, int layout_display,
			int numSlot, int [] type) {
		this.type_arr = type;
		init(id, c, layout, layout_display, numSlot);
	}

	private void init(int id, Activity c, int layout, int layout_display,
			int numSlot) {
		this.id = id;
		this.layout_display = layout_display;
		this.numSlot = numSlot;
		// A layout of -1 means no resource, so nothing is inflated and list stays null.
		if (layout != -1) {
			LayoutInflater mInflater = (LayoutInflater) c
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			contener = mInflater.inflate(layout, null);
			this.layout = layout;
			// Must run after contener is assigned, because each slot keeps that container to find
			// its views.
			list = getListSlot();
		}

	}

	public int getBgcaption_color() {
		return bgcaption_color;
	}

	public int getLayout() {
		return layout;
	}

	public int getLayout_display() {
		return layout_display;
	}

	public List<Object_Slot> getList() {
		return list;
	}

	/**
	 * Builds new slots on every call, capped at nine and not reusing the list made by init. For
	 * example, numSlot 4 gives slots 0 to 3 with spans type_arr[0] to type_arr[3], and zero or a
	 * negative count gives an empty list.
	 */
	public List<Object_Slot> getListSlot() {
		List<Object_Slot> arr = new ArrayList<Object_Slot>();
		if (numSlot >= 1)
			arr.add(new Object_Slot(0, contener, R.id.img1, R.id.frame1,
					R.id.menu1, R.id.tvw1,type_arr[0]));
		if (numSlot >= 2)
			arr.add(new Object_Slot(1, contener, R.id.img2, R.id.frame2,
					R.id.menu2, R.id.tvw2,type_arr[1]));
		if (numSlot >= 3)
			arr.add(new Object_Slot(2, contener, R.id.img3, R.id.frame3,
					R.id.menu3, R.id.tvw3,type_arr[2]));
		if (numSlot >= 4)
			arr.add(new Object_Slot(3, contener, R.id.img4, R.id.frame4,
					R.id.menu4, R.id.tvw4,type_arr[3]));
		if (numSlot >= 5)
			arr.add(new Object_Slot(4, contener, R.id.img5, R.id.frame5,
					R.id.menu5, R.id.tvw5,type_arr[4]));
		if (numSlot >= 6)
			arr.add(new Object_Slot(5, contener, R.id.img6, R.id.frame6,
					R.id.menu6, R.id.tvw6,type_arr[5]));
		if (numSlot >= 7)
			arr.add(new Object_Slot(6, contener, R.id.img7, R.id.frame7,
					R.id.menu7, R.id.tvw7,type_arr[6]));
		if (numSlot >= 8)
			arr.add(new Object_Slot(7, contener, R.id.img8, R.id.frame8,
					R.id.menu8, R.id.tvw8,type_arr[7]));
		if (numSlot >= 9)
			arr.add(new Object_Slot(8, contener, R.id.img9, R.id.frame9,
					R.id.menu9, R.id.tvw9,type_arr[8]));

		return arr;
	}

	public int getNumSlot() {
		return numSlot;
	}
}

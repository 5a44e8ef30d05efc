/*
 * Holds the photos of the current view of the grid. Each cell it binds is a frame with a
 * centre-cropped thumbnail and a translucent blue overlay on top that marks selection. addAll
 * swaps in a new list, changeSelection flips an item's flag and shows it on one cell or refreshes
 * the whole grid, and updateColumn sets the square cell size that each getView applies.
 */
package com.drariria;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.bean.Object_Item;
import com.multiphoto.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid adapter of the photo picker: a square thumbnail per photo, outlined when selected in
 * multiple pick. It keeps its own copy of the list it shows.
 */
public class MultiPhotoAdapter extends ArrayAdapter<Object_Item> {
	/**
	 * While false, getView hides every overlay, even for items flagged as selected.
	 */
	private boolean isActionMultiplePick;
	/**
	 * Side of one square cell in pixels, from updateColumn.
	 */
	private int mItemSize;

	public MultiPhotoAdapter(Context c) {
		super(c, 0);
		// Starts at three columns, so a 1080-pixel-wide screen gives 360-pixel cells.
		updateColumn(3);
	}

	/**
	 * Replaces what the grid shows with data, e.g. one folder's photos.
	 */
	public void addAll(ArrayList<Object_Item> data) {
		// Clearing first makes this a replacement rather than an append.
		clear();
		super.addAll(data);
	}

	public void remove(int position) {
		// Removes by item through ArrayAdapter.remove(Object).
		remove(getItem(position));
	}

	public void setMultiplePick(boolean isMultiplePick) {
		this.isActionMultiplePick = isMultiplePick;
	}

	/**
	 * Sizes the thumbnails so that columns of them fill the screen width.
	 */
	public void updateColumn(int columns) {
		// Integer division drops leftover pixels; with 4 columns on 1080 pixels each cell is 270.
		// Cells already on screen keep their size until they are bound again.
		mItemSize = getContext().getResources().getDisplayMetrics().widthPixels / columns;
	}

	/**
	 * Toggles the selection of the photo at position.
	 */
	public Object_Item changeSelection(View v, int position) {
		// Flips the item's current flag.
		return changeSelection(v, position, !getItem(position).isSeleted());
	}

	/**
	 * Sets the selection of the photo at position and shows it on v, the photo's grid view; with
	 * no view the whole grid is refreshed.
	 */
	public Object_Item changeSelection(View v, int position, boolean selected) {
		Object_Item item = getItem(position);
		item.setSeleted(selected);
		// Only the overlay of that one cell changes. v must be a cell made by getView, since its
		// tag has to be a ViewHolder. This path sets the overlay whether or not multiple pick is
		// on.
		if (v != null)
			((ViewHolder) v.getTag()).imgSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
		else
			notifyDataSetChanged();
		return item;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new cell is built in code, with the overlay added after the thumbnail so it draws on
		// top of it.
		if (convertView == null) {
			Context c = parent.getContext();
			FrameLayout frame = new FrameLayout(c);
			holder = new ViewHolder();
			holder.imgThumb = new ImageView(c);
			holder.imgThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
			frame.addView(holder.imgThumb, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			holder.imgSelected = new View(c);
			GradientDrawable mark = new GradientDrawable();
			// The same blue as a translucent fill and as an opaque 4 dp border.
			mark.setColor(0x5533B5E5);
			mark.setStroke((int) (4 * c.getResources().getDisplayMetrics().density), 0xFF33B5E5);
			holder.imgSelected.setBackground(mark);
			frame.addView(holder.imgSelected, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			frame.setTag(holder);
			convertView = frame;
		} else
			holder = (ViewHolder) convertView.getTag();

		// Set on every bind so a recycled cell takes the current size.
		convertView.setLayoutParams(new GridView.LayoutParams(mItemSize, mItemSize));
		Object_Item item = getItem(position);
		// Tagged with the grid's activity, which pauses and resumes its tag while flinging.
		Picasso.with(parent.getContext()).load(new File(item.getThumb())).placeholder(R.color.grey2)
				.resize(mItemSize, mItemSize).centerCrop().tag(parent.getContext()).into(holder.imgThumb);
		// Reset on every bind, because a recycled cell may still show the overlay of another
		// photo.
		holder.imgSelected.setVisibility(isActionMultiplePick && item.isSeleted() ? View.VISIBLE : View.GONE);
		return convertView;
	}

	static class ViewHolder {
		ImageView imgThumb;
		View imgSelected;
	}
}

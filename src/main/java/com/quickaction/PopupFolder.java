/*
 * Wraps a ListView of folder rows in a focusable PopupWindow. The constructor builds the list and
 * the window once, and show measures the list against the screen before it places the window. The
 * folder list is the caller's own and is read again at every show and every click, so changes made
 * to it before show are displayed.
 */
package com.quickaction;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bean.Object_Folder;
import com.multiphoto.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Popup list of the picker's photo folders: thumbnail, name and photo count per row. A click
 * reports the row index and folder; the caller dismisses the popup.
 */
public class PopupFolder {
	private Activity mActivity;
	/**
	 * The caller's list, read again for every row and click.
	 */
	private ArrayList<Object_Folder> listFolder;
	private PopupWindow mWindow;
	private ListView lv;
	private BaseAdapter adapter;
	private float density;

	public PopupFolder(Activity mActivity, ArrayList<Object_Folder> listFolder, final ReadyListener readyListener) {
		this.mActivity = mActivity;
		this.listFolder = listFolder;
		density = mActivity.getResources().getDisplayMetrics().density;

		lv = new ListView(mActivity);
		lv.setBackgroundColor(0xF0313A48);
		adapter = new FolderAdapter();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the list at click time, so index and folder always match the row that was
				// shown.
				readyListener.onItemClick(position, PopupFolder.this.listFolder.get(position));
			}
		});

		mWindow = new PopupWindow(lv, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable is needed for touches outside the popup to dismiss it.
		mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mWindow.setOutsideTouchable(true);
	}

	/**
	 * Shows the folders below the anchor (above when they do not fit), two thirds of the screen
	 * wide and at most half of it high.
	 */
	public void show(View anchor) {
		// Refreshes the rows so they match the list as it is now.
		adapter.notifyDataSetChanged();
		DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
		int width = dm.widthPixels * 2 / 3;
		// The width is exact and the height is at most half the screen, so the window fits the
		// content. A 1080 by 1920 screen gives a width of 720 and at most 960 high.
		lv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(dm.heightPixels / 2, View.MeasureSpec.AT_MOST));
		mWindow.setWidth(width);
		mWindow.setHeight(lv.getMeasuredHeight());
		mWindow.showAsDropDown(anchor);
	}

	public void dismiss() {
		mWindow.dismiss();
	}

	public interface ReadyListener {
		void onItemClick(int index, Object_Folder folder);
	}

	class FolderAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return listFolder.size();
		}

		@Override
		public Object getItem(int position) {
			return listFolder.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Object_Folder folder = listFolder.get(position);
			int pad = (int) (6 * density);
			int size = (int) (48 * density);

			LinearLayout row = new LinearLayout(mActivity);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(pad, pad, pad, pad);

			ImageView img = new ImageView(mActivity);
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// A folder with no photo path shows plain grey.
			if (folder.getPhoto() != null)
				Picasso.with(mActivity).load(new File(folder.getPhoto())).placeholder(R.color.grey2)
						.resize(size, size).centerCrop().tag(mActivity).into(img);
			else
				img.setImageResource(R.color.grey2);
			row.addView(img, new LinearLayout.LayoutParams(size, size));

			TextView tvwName = new TextView(mActivity);
			tvwName.setText(folder.getName());
			tvwName.setTextColor(Color.WHITE);
			tvwName.setSingleLine(true);
			tvwName.setPadding(pad * 2, 0, pad, 0);
			// Weight 1 gives the name the width that is left, so the count sits at the right end
			// and a long name is cut to one line.
			row.addView(tvwName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

			// The "all" entry has count -1 and shows no count.
			if (folder.getCount() >= 0) {
				TextView tvwCount = new TextView(mActivity);
				tvwCount.setText(String.valueOf(folder.getCount()));
				tvwCount.setTextColor(0xFFB0BEC5);
				row.addView(tvwCount);
			}
			return row;
		}
	}
}

/*
 * Dialog that shows frame thumbnails in a grid and reports the chosen photo to a ReadyListener.
 * setList switches the grid to a named tab's items, and each tab's last resting scroll position is
 * kept in listTabSelect and restored when that tab returns. Items whose URL contains one of two
 * ComonApp app markers open a store detail page instead of being returned. Thumbnails load through
 * Picasso; the third load failure, counted in ComonApp, sets ComonApp.SeverUSE to 2 and reloads
 * rows with the alternate thumbnail URLs.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.lornerex.CommonStore;
import com.lornerex.Object_MenuApp;
import com.welrelin.libapp.R;
import com.bean.Object_Photo;
import com.data.ComonApp;
import com.garnevan.DialogFuns;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Dialog_FrameMain extends Dialog {
	private Activity activity;
	private GridView lv;
	private ImageAdapter adapter;
	private ReadyListener readyListener;
	/**
	 * The constructor stores the caller's list by reference, and setList clears and refills it in
	 * place, so that list changes too.
	 */
	List<Object_Photo> listItem = new ArrayList<Object_Photo>();
	int w_item, h_item;
	/**
	 * -111 means no background resource; any other value is applied to every grid cell.
	 */
	int bg = -111;
	List<Obj_TabSelect> listTabSelect = new ArrayList<Dialog_FrameMain.Obj_TabSelect>();
	int indexaselected = 0;
	String tabSelected = "";

	public Dialog_FrameMain(Activity macti, List<Object_Photo> list, ReadyListener readerListener) {
		super(macti, R.style.DialogTheme2);
		this.activity = macti;
		this.listItem = list;
		this.readyListener = readerListener;
		if (list == null)
			list = new ArrayList<Object_Photo>();
	}

	public Dialog_FrameMain(Activity macti, List<Object_Photo> list, int bg, ReadyListener readerListener) {
		super(macti, R.style.DialogTheme2);
		this.bg = bg;
		this.activity = macti;
		this.listItem = list;
		this.readyListener = readerListener;
		if (list == null)
			list = new ArrayList<Object_Photo>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_framesmain);
		DialogFuns.screenBrightness(this);
		// Cell size in pixels, used by Picasso to resize each thumbnail.
		w_item = activity.getResources().getDimensionPixelOffset(R.dimen.whframetabitem);
		h_item = activity.getResources().getDimensionPixelOffset(R.dimen.whframetabitemh);
		initGenden();
		iniAds();
		this.setCanceledOnTouchOutside(true);
	}

	private void iniAds() {

	}

	/**
	 * Swaps in a new list reference and refreshes the grid if an adapter already exists.
	 */
	public void setListItem(List<Object_Photo> listItem) {
		this.listItem = listItem;
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	public void setReadyListener(ReadyListener readyListener) {
		this.readyListener = readyListener;
	}

	private void initGenden() {
		View view1 = findViewById(R.id.view1);
		if (view1 != null) {
			view1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					DialogFuns.dismissDialog(Dialog_FrameMain.this);
				}
			});
		}
		lv = (GridView) findViewById(R.id.lvItem);
		// With no items at creation the grid gets no adapter here; setList creates one later.
		if (listItem != null && listItem.size() > 0) {
			adapter = new ImageAdapter();
			lv.setAdapter(adapter);
		}
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object_Photo p = listItem.get(position);
				String url = p.getUrl();
				// With no appCenter, or when it has no matching app, the URL itself is passed to
				// gotoDetailApp; otherwise the matching app's package name is used.
				if (url.contains(ComonApp.APP_TATTOOC) || url.contains(ComonApp.APP_MEMEC)) {
					if (CommonStore.appCenter == null) {
						CommonStore.gotoDetailApp(activity, url);
					} else {
						Object_MenuApp o = null;
						if (url.contains(ComonApp.APP_TATTOOC)) {
							o = CommonStore.appCenter.getTattooApp(activity);
						} else if (url.contains(ComonApp.APP_MEMEC)) {
							o = CommonStore.appCenter.getMemeApp(activity);
						}
						if (o != null)
							CommonStore.gotoDetailApp(activity, o.getPackageName());
						else
							CommonStore.gotoDetailApp(activity, url);
					}
				} else {
					// Ordinary frames go to the listener and close the dialog; readyListener must
					// be set by this point.
					readyListener.onItemClick(listItem.get(position));
					DialogFuns.dismissDialog(Dialog_FrameMain.this);
				}
			}
		});
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				try {
					// 0 is AbsListView.SCROLL_STATE_IDLE, so the first visible position is saved
					// only when scrolling stops, and only into the entry for the current tab.
					if (scrollState == 0)
						for (Obj_TabSelect tab : listTabSelect) {
							if (tab.getNameTab() != null && tab.getNameTab().equals(tabSelected)) {
								tab.setSelectIndex(lv.getFirstVisiblePosition());
								break;
							}
						}
				} catch (NullPointerException e) {

				}
			}

			@Override
			public void onScroll(AbsListView absListView, int i, int i2, int i3) {
			}
		});
	}

	/**
	 * Must be called after onCreate, since it uses lv directly.
	 */
	public void setList(String tab, final List<Object_Photo> list) {
		if (listItem == null)
			listItem = new ArrayList<Object_Photo>();
		listItem.clear();
		listItem.addAll(list);
		if (adapter == null) {
			adapter = new ImageAdapter();
			lv.setAdapter(adapter);
		}
		if (adapter != null)
			adapter.notifyDataSetChanged();
		if (!tabSelected.equals(tab)) {
			// The runnable runs after tabSelected has been set to the new tab below, so it
			// restores that tab's saved position. On a tab's first visit its entry is added before
			// the runnable runs, so the grid goes to position 0.
			lv.post(new Runnable() {
				@Override
				public void run() {
					for (Obj_TabSelect o : listTabSelect) {
						if (o.getNameTab().equals(tabSelected)) {
							lv.setSelection(o.getSelectIndex());
							break;
						}
					}
				}
			});
		}
		tabSelected = tab;
		// add tab
		boolean isHave = false;
		// Each tab name gets only one entry, so its saved scroll position survives later switches.
		for (Obj_TabSelect o : listTabSelect) {
			if (o.getNameTab().equals(tab)) {
				isHave = true;
				break;
			}
		}
		if (!isHave) {
			listTabSelect.add(new Obj_TabSelect(tab));
		}
	}

	@Override
	public void show() {
		super.show();
	}

	public class ImageAdapter extends BaseAdapter {

		final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public int getCount() {
			return listItem.size();
		}

		@Override
		public Object getItem(int item) {
			return null;
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		class ViewHolder {
			ImageView imageView;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			if (convertView == null) {
				vi = activity.getLayoutInflater().inflate(R.layout.item_dialog_frames, parent, false);
				holder = new ViewHolder();
				assert vi != null;
				holder.imageView = (ImageView) vi.findViewById(R.id.img);
				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}
			if (bg != -111) {
				vi.setBackgroundResource(bg);
			}
			Object_Photo object_ItemList = listItem.get(position);
			String url = object_ItemList.getUrlThuml();
			// Asset thumbnails are never redirected; other URLs use the alternate thumbnail once
			// SeverUSE is 2.
			if (!url.contains("android_asset") && ComonApp.SeverUSE == 2) {
				url = object_ItemList.getUrlThumlAT();
			}
			Picasso.with(activity).load(url).priority(Picasso.Priority.LOW).error(R.drawable.bgimgloaderor2).placeholder(R.color.placeholderSialogFramesMain).resize(w_item, h_item).centerInside().into(holder.imageView, new Callback() {
				@Override
				public void onSuccess() {
				}

				@Override
				public void onError() {
					// The counter is shared across all loads. Only the failure that brings it to
					// exactly 3 switches the server, shows the toast and rebinds all rows; later
					// failures only increase it.
					ComonApp.CountLoadImgError++;
					if (ComonApp.CountLoadImgError == 3) {
						ComonApp.SeverUSE = 2;
						Toast.makeText(activity, "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show();
						notifyDataSetChanged();
					}
				}
			});
			return vi;
		}
	}

	/**
	 * A tab name with the first visible grid position saved when scrolling last stopped; the
	 * position starts at 0.
	 */
	class Obj_TabSelect {
		private String nameTab;
		private int selectIndex = 0;

		public Obj_TabSelect(String nameTab) {
			super();
			this.nameTab = nameTab;
		}

		public String getNameTab() {
			return nameTab;
		}

		public int getSelectIndex() {
			return selectIndex;
		}

		public void setSelectIndex(int selectIndex) {
			this.selectIndex = selectIndex;
		}
	}

	public interface ReadyListener {
		public void onItemClick(Object_Photo path);
	}

}

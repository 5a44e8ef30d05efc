/*
 * Presents a grid of thumbnails from a list of Object_Photo items and hands the tapped item to a
 * ReadyListener before closing. onCreate reads the cell size and builds the ImageAdapter only when
 * the list is non-empty. The adapter loads each thumbnail with Picasso and retries with the item's
 * alternate URL on failure. A shared error counter decides when getView starts requesting the
 * alternate URL directly.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.welrelin.libgrid.R;
import com.bean.Object_Photo;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Dialog_SelectSticker extends Dialog
{
	
	private ReadyListener		readyListener;
	private ImageAdapter		adapter;
	private GridView			lv;

	List<Object_Photo> listItem = new ArrayList<Object_Photo>();
	/**
	 * Rises by one per failed load and falls by one per success while isCountError is true; once
	 * it passes 10 and another error arrives, isCountError turns false and the count freezes.
	 * Example: eleven failures with no success give 11, the twelfth failure switches the mode, and
	 * later cells load getUrlThumlAT first.
	 */
	int countError = 0;
	boolean isCountError = true;

	int w_item;
	int h_item;
	private Activity activity;

	public interface ReadyListener
	{
		void onItemClick(Object_Photo dataItem);
	}

	public Dialog_SelectSticker(Activity macti, List<Object_Photo> list, ReadyListener listener)
	{
		super(macti, R.style.DialogTheme);
		activity = macti; 
		listItem = list;
		this.readyListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_frames);
		
		// Width and height come from the same dimension, so each thumbnail is resized to fit a
		// square box.
		w_item = activity.getResources().getDimensionPixelOffset(R.dimen.h_itemdialogframe);
		h_item = activity.getResources().getDimensionPixelOffset(R.dimen.h_itemdialogframe);

		initGenden();

		setCanceledOnTouchOutside(true);

	}

	public void setListItem(List<Object_Photo> list)
	{
		// If onCreate found an empty list, no adapter exists, so this only swaps the reference and
		// the grid stays unfilled.
		listItem = list;
		if(adapter!=null) adapter.notifyDataSetChanged();
		
	}
	
	public void setReadyListener(ReadyListener readyListener)
	{
		this.readyListener = readyListener;
	}

	
	private void initGenden()
	{
		lv = (GridView) findViewById(R.id.lvItem);

		// With no items the grid gets neither an adapter nor a click listener.
		if (listItem == null || listItem.size() == 0)
			return;

		adapter = new ImageAdapter();
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				readyListener.onItemClick(listItem.get(position));
				dismiss();
			}
		});
	}
	public class ImageAdapter extends BaseAdapter
	{

		final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());


		public int getCount()
		{
			return listItem.size();
		}

		public Object getItem(int position)
		{
			return null;
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// Rows are recycled: a new view stores its ViewHolder as a tag and a reused one gets
			// it back, so the ImageView lookup runs once per view.
			ViewHolder holder;
			if (convertView == null)
			{
				convertView = activity.getLayoutInflater().inflate(R.layout.item_dialogframes, parent, false);
				holder = new ViewHolder();
				assert convertView != null;
				holder.imgIcon = (ImageView) convertView.findViewById(R.id.img1);
				convertView.setTag(holder);
			}

			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			final Object_Photo item = listItem.get(position);
			
			String url = item.getUrlThuml();
			if(countError>10 && !isCountError){
				url = item.getUrlThumlAT();
			}
			
			Picasso.with(activity).load(url).placeholder(R.drawable.progress_animation)
					.resize(w_item, h_item).centerInside().into(holder.imgIcon, new Callback() {
						
						@Override
						public void onSuccess()
						{
							
							if (isCountError && countError > 0)
							countError--;
						}
						
						@Override
						public void onError()
						{
							
							if (countError > 10)
								isCountError = false;
							if (isCountError)
								countError++;
							// On any failure the same ImageView is retried with the alternate URL
							// and no callback, so a second failure is not counted.
							Picasso.with(activity).load(item.getUrlThumlAT())
									.placeholder(R.drawable.progress_animation)
									.resize(w_item, h_item).centerInside().into(holder.imgIcon);

						}
					});
		

			return convertView;
		}

		class ViewHolder
		{
			ImageView imgIcon;
		}

	}
	

}

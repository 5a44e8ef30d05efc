/*
 * Shows a grid of advertised apps taken from CommonStore.appCenter. If appCenter is still null
 * when the activity is created, an AdvandAsync task loads the menu in the background. Both its
 * completion path and its cancellation path then call init and hide the progress bar. The list is
 * sorted once in init, and both the adapter and the click listener index it by grid position.
 * Clicking a package id that contains ".apk" downloads that file into a folder on external
 * storage; any other package id is opened through InstallFuns.goTOAppGP.
 */
package com.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.lornerex.ObjAppMain;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.download.DownloadControl;
import com.garnevan.SettingManager;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.sql.Date;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

public class AppActivity extends Activity {

	private GridView lv;
	private LEAdapter adapter;
	/**
	 * Assigned only in init. The adapter and the click listener both read it, so its order defines
	 * what each grid position means.
	 */
	private List<Object_AdsApps> list;
	private ProgressBar prbLoad;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(this,"#3060b3");
		setContentView(R.layout.activity_app);
		
		prbLoad = (ProgressBar) findViewById(R.id.progressBar1);
		prbLoad.setVisibility(View.VISIBLE);
		// The task is given a cancel timer. Because onCancelled(result) also calls init, the
		// spinner is hidden whether the load finishes or is cancelled.
		if(CommonStore.appCenter==null)
			new AdvandAsync(this,new AdvancedAsyncTaskCancelTimer(5000L, 5000L)).executeOnExecutor(AdvancedAsyncTask.getThreadPoolExecutor(), "");
		else {
			init();
			prbLoad.setVisibility(View.GONE);
		}

	}


	@Override
	protected void onResume() {
		
		// getView works out the install state each time it binds a row, so refreshing on resume
		// updates the highlight after the user returns from installing an app.
		if(adapter!=null)adapter.notifyDataSetChanged();
		Picasso.with(getBaseContext()).resumeTag(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		Picasso.with(getBaseContext()).pauseTag(this);
		super.onPause();
	}

	/**
	 * Must run after setContentView, because it looks up the grid view.
	 */
	private void init() {

		if(CommonStore.appCenter!=null)
			list = CommonStore.appCenter.getListAdsApp(getBaseContext());
		 lv = (GridView) findViewById( R.id.lvItem);
		 
		 // When the list is empty, no adapter is set, so the grid stays blank and onResume skips
		 // its refresh because adapter is null.
		 if(list==null || list.size()==0)return;
		 
		// Sort list
		Collections.sort(list, new ObjAppMain.CProirity());

		adapter = new LEAdapter(this);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position maps straight into the sorted list, because the adapter binds rows from
				// the same list.
				Object_AdsApps app=list.get(position);
				if(app.getPackageId().contains(".apk")){
					String folderPath =	Environment.getExternalStorageDirectory()+"/Android/files/";
					new DownloadControl().startDownload(AppActivity.this,app.getPackageId(), folderPath,AppActivity.class.getCanonicalName());
				}else
					new InstallFuns(AppActivity.this).goTOAppGP(app.getPackageName(),app.getPackageId());
			}
		});

	}

	
	/**
	 * Binds rows directly from the outer list field; getItem returns null, so callers must read
	 * from list instead.
	 */
	public class LEAdapter extends BaseAdapter {

		private LayoutInflater mInflater = null;

		public LEAdapter(Context mContext) {
			mInflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return list != null && list.size()!=0 ? list.size() : 0;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Holds only the holder for the getView call in progress; it is reassigned on every call.
		 */
		private ViewHolder mViewHolder;

		class ViewHolder {
			ImageView imgIcon;
			ImageView imgSTT;
			TextView tvwName;
			View view;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_appstore, null);
				mViewHolder = new ViewHolder();
				mViewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.img);
				mViewHolder.imgSTT = (ImageView) convertView
						.findViewById(R.id.imageView1);
				mViewHolder.tvwName = (TextView) convertView.findViewById(R.id.name);
				mViewHolder.view = (View) convertView.findViewById(R.id.view1);

				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}

			Object_AdsApps item = list.get(position);

			Picasso.with(getBaseContext()).load(item.getIconUrl())
			.priority(Picasso.Priority.LOW).error(R.drawable.bgimgloaderor2)
			.placeholder(R.drawable.bg_loadingimage_green)
			.into(mViewHolder.imgIcon);

			mViewHolder.tvwName.setText(item.getName1());
			
			boolean isInstall=InstallFuns.isInstalled(AppActivity.this, item.getPackageName());
			
			// A row is highlighted only when its priority is at least 2 and the app is not
			// installed. For example, priority 2 and not installed shows the marker with a blue
			// name, while priority 3 and installed hides the marker and uses black2.
			if (item.getPriority()>=2 && !isInstall) {
				mViewHolder.view.setVisibility(View.VISIBLE);
				mViewHolder.tvwName.setTextColor(Color.parseColor("#3060b3"));
			} else {
				// INVISIBLE hides the marker but keeps its space, so row layouts stay aligned.
				mViewHolder.view.setVisibility(View.INVISIBLE);
				mViewHolder.tvwName.setTextColor(getResources().getColor(
						R.color.black2));
			}

			return convertView;
		}

	}

	public void onBackClick(View view) {
		finish();
	}

	/**
	 * Orders paths newest first by file modification time. If path1 was modified at 100 and path2
	 * at 200, it returns a positive value, so path1 sorts after path2. Null or empty paths and any
	 * exception give 0.
	 */
	public class CustomComparator implements Comparator<String> {
		public int compare(String path1, String path2) {
			int i = 0;
			if(path1!=null && path2!=null && !path1.equals("") && !path2.equals(""))
			try {
				File f1 = new File(path1);
				Date date1 = new Date(f1.lastModified());

				File f2 = new File(path2);
				Date date2 = new Date(f2.lastModified());
				i= date2.compareTo(date1);
			} catch (Exception e) {}
			return i;
		}
	}
	/**
	 * The background result is not stored here; init reads CommonStore.appCenter instead.
	 */
	public class AdvandAsync extends
			AdvancedAsyncTask<String, ObjAppMain, ObjAppMain> {
		Activity mActivity;

		public AdvandAsync(Activity mActivity,
				AdvancedAsyncTaskCancelTimer cancelTimer) {
			super(QueuePriority.HIGH, ThreadPriority.HIGH, cancelTimer);
			this.mActivity = mActivity;

		}

		@Override
		protected ObjAppMain doInBackground(String... params) {
			CommonStore common = new CommonStore();
			return common.getMenuAppCenter(mActivity);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onCancelled(ObjAppMain result) {
			super.onCancelled(result);
			init();
			prbLoad.setVisibility(View.GONE);
		}

		@Override
		protected void onPostExecute(ObjAppMain result) {
			init();
			prbLoad.setVisibility(View.GONE);
		}

	}
}

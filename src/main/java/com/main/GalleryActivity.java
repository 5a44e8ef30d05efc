/*
 * Shows the image files of one save folder in a grid, newest first, and lets the user select and
 * delete them. Each resume checks the read-storage permission, then DownloadFileAsync lists image
 * names in the background and, on the UI thread, copies them into listItem, sorts them and binds
 * or refreshes the adapter. The remove-mode flag isRemove and the selection list listChecked are
 * shared by the toggle button, long press, back key, delete dialog and adapter; any change to them
 * is followed by notifyDataSetChanged so the checkboxes redraw. Renaming the folder stores the
 * name in SPref and rescans.
 */
package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_Edittext;
import com.garnevan.FileManager;
import com.garnevan.SPref;
import com.garnevan.SettingManager;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class GalleryActivity extends Activity implements Animation.AnimationListener {

	private ImageAdapter adapter;
	private GridView gridView;
	private ImageView imgnophoto;
	/**
	 * Holds bare file names, not paths; the adapter, the viewer intent and the delete loop rebuild
	 * paths from ComonApp.getPathToSave.
	 */
	private ArrayList<String> listItem = new ArrayList<String>();
	DownloadFileAsync loadimgAsync;
	Dialog_Edittext dialog_Edittext;
	private ToggleButton btnRemove;
	Animation anim_hide;
	private Button benDelete;
	/**
	 * True while the grid shows checkboxes; the adapter reads it on every bind.
	 */
	private boolean isRemove = false;
	boolean isFrist = true;
	/**
	 * Cell size for decoded thumbnails, three quarters of the dimension resources; multiplying
	 * before dividing keeps integer precision, e.g. 201 px gives 603 / 4 = 150.
	 */
	int w_item, h_item;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(this, "#4a2a13");
		setContentView(R.layout.activity_savedphoto);
		// Fills imageView1, the same view init later keeps as imgnophoto, so the empty-state
		// picture is ready before the first scan finishes.
		initImage();

		
		// The activity listens to this animation so the delete button is hidden only when the hide
		// animation ends.
		anim_hide = AnimationUtils.loadAnimation(getBaseContext(),R.anim.scale_hide);
		anim_hide.setAnimationListener(this);

		w_item = getResources().getDimensionPixelOffset(R.dimen.item_gallery_w) *  3 / 4  ;
		h_item = getResources().getDimensionPixelOffset(R.dimen.item_gallery_h) *  3 / 4  ;

		String patch = ComonApp.getPathShort(getBaseContext());
		Button tvwPath = (Button) findViewById(R.id.tvwPath);
		tvwPath.setText(patch);
		// Must follow setContentView, and runs before onResume starts the first scan, so gridView
		// and imgnophoto are set when onPostExecute reads them.
		init();

	}

	@SuppressLint("NewApi")
	private void initImage()
	{
		// Width and height both read nophotoshow_h, so the picture is square; a ClassCastException
		// from the cast is ignored and the view keeps its inflated content.
		try
		{
			ImageView imgNoImg = (ImageView)findViewById(R.id.imageView1);
			int w = getResources().getDimensionPixelSize(R.dimen.nophotoshow_h);
			int h = getResources().getDimensionPixelSize(R.dimen.nophotoshow_h);

			Picasso.with(getBaseContext())
			.load(R.drawable.nophotostore)
			.priority(Picasso.Priority.NORMAL)
			.resize(w, h).into(imgNoImg);

		}catch (ClassCastException e)
		{
		}
	}
	private void initAds()
	{


	}

	public void onChangeNameClick(View view)
	{
		// The dialog is built once and reused; its OK handler saves the new folder name, rescans
		// through the permission check and refreshes the path label.
		if (dialog_Edittext == null)
		{
			dialog_Edittext = new Dialog_Edittext(GalleryActivity.this, new Dialog_Edittext.ReadyListener() {

				@Override
				public void onOk(String result) {

					new SPref(getBaseContext()).set("KEY_FOLDERNAME", result);

					onCheckPermission();

					String patch = ComonApp.getPathShort(getBaseContext());
					Button tvwPath = (Button) findViewById(R.id.tvwPath);
					tvwPath.setText(patch);

				}
			});
		}

		if (dialog_Edittext != null)
		{
			dialog_Edittext.setContent(ComonApp.getPathToSave(getBaseContext()));
			// Prefills the editor with the stored folder name, or "HD Photo" when none has been
			// saved.
			String name = new SPref(getBaseContext()).getString("KEY_FOLDERNAME", "HD Photo");
			dialog_Edittext.setTextEdit(name);
			dialog_Edittext.show();
		}

	}

	@Override
	protected void onResume() {
		Picasso.with(this).resumeTag(this);
		// Rescans on every resume, so files added or removed while another screen was open show up
		// here.
		onCheckPermission();

		super.onResume();
	}


	@SuppressLint("NewApi")
	public void onCheckPermission ()
	{
		// From API 23 the permission is granted at run time; request code 1 is matched in
		// onRequestPermissionsResult. Older versions grant it at install, so the scan starts
		// directly.
		if (Build.VERSION.SDK_INT >= 23) {

			int permission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			if (permission == PackageManager.PERMISSION_GRANTED) {
				haveGrand();
			} else {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
			}

		} else {
			haveGrand();
		}
	}
	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			try {
				// A cancelled request can arrive with empty grantResults; the index then throws
				// and is ignored. A denial starts no scan, so the grid keeps its last contents.
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
					/*permission was granted*/
				{
					haveGrand();
				}

			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}
	}

	private void haveGrand()
	{
		// Each call starts a fresh task; only the latest is kept in loadimgAsync for onDestroy to
		// cancel.
		loadimgAsync = new DownloadFileAsync();
		loadimgAsync.execute(0);
	}
	@Override
	protected void onDestroy() {

		// cancel(false) does not interrupt a running scan, but AsyncTask then skips onPostExecute,
		// so no views are touched after destruction.
		if (loadimgAsync != null)
			loadimgAsync.cancel(false);

		super.onDestroy();

	}

	@Override
	protected void onPause() {
		Picasso.with(this).pauseTag(this);
		super.onPause();
	}

	private void init ()
	{
		btnRemove = (ToggleButton) findViewById(R.id.tbRemove);
		benDelete = (Button) findViewById(R.id.btn_del);

		btnRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// Also fired by the setChecked calls in onOkDone, onKeyDown and the long-press
				// handler whenever the state changes. Turning on shows the button at once,
				// clearAnimation stopping any hide still running; turning off plays the hide
				// animation and drops the selection.
				if (isChecked)
				{
					benDelete.clearAnimation();
					benDelete.setVisibility(View.VISIBLE);

				}else
				{
					benDelete.startAnimation(anim_hide);
					if (listChecked != null)
						listChecked.clear();
				}

				isRemove = isChecked;
				if (adapter != null)
					adapter.notifyDataSetChanged();

				// The label is the localized Delete text, a newline and the count in brackets,
				// e.g. "(3)" with three files selected.
				String text = getString(R.string.Delete)+"\n"+"("+listChecked.size()+")";
				benDelete.setText(text);
			}

		});


		benDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (listChecked != null && listChecked.size() > 0)
				{
					Dialog_Confirm dialog_Confirm = new Dialog_Confirm(GalleryActivity.this, new Dialog_Confirm.ReadyListener() {

						@Override
						public void onOkProgress() {

							// Each selected file is deleted, removed from listItem and passed to
							// FileManager.scanFile. listChecked itself is emptied afterwards, when
							// onOkDone unchecks the toggle and its listener clears it.
							for (String item : listChecked)
							{
								FileManager.deleteFile(ComonApp.getPathToSave(getBaseContext())+"/"+item);
								listItem.remove(item);
								FileManager.scanFile(GalleryActivity.this, ComonApp.getPathToSave(getBaseContext())+"/"+item);
							}

						}

						@Override
						public void onOkDone() {

							if (isRemove)
							{
								// Written with the old count, then overwritten with zero when
								// setChecked(false) fires the toggle listener.
								String text = getString(R.string.Delete)+"\n"+"("+listChecked.size()+")";
								benDelete.setText(text);

								benDelete.startAnimation(anim_hide);
								btnRemove.setChecked(false);

								isRemove = false;
								if (adapter != null)
									adapter.notifyDataSetChanged();

								// Only the empty-state picture follows the new list size here; the
								// grid's own visibility is left as it was.
								if (listItem != null && listItem.size() > 0)
								{
									if (imgnophoto != null && imgnophoto.getVisibility() != View.GONE)
										imgnophoto.setVisibility(View.GONE);
								}else if (listItem != null && listItem.size() == 0)
								{
									if (imgnophoto != null && imgnophoto.getVisibility() != View.VISIBLE)
										imgnophoto.setVisibility(View.VISIBLE);


								}
							}

						}

						@Override
						public void onNo() {

						}

						@Override
						public void onClose() {

						}

						@Override
						public void onCancel() {

						}

						@Override
						public void onRememberChecked(boolean isChecked) {

						}
					}, false, true);

					dialog_Confirm.setIcon(R.drawable.ico_recbin);
					dialog_Confirm.setContent(R.string.confirmdelete);
					dialog_Confirm.setTitle(-1);
					dialog_Confirm.setShowClose(false);
					dialog_Confirm.setNameBtnOk(R.string.Yes);
					dialog_Confirm.setNameBtnNo(R.string.No);
					dialog_Confirm.show();

				}else
				{
					Toast.makeText(getBaseContext(),R.string.selecttodelete, Toast.LENGTH_LONG).show();
				}
			}
		});

		gridView = (GridView) findViewById(R.id.lvItem_ItemActivity);
		imgnophoto = (ImageView) findViewById(R.id.imageView1);
	}

	public void onBackClick(View view)
	{
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first leaves remove mode and clears the selection; only outside remove mode does it
		// close the screen. The key is consumed in both cases.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (isRemove)
			{
				btnRemove.setChecked(false);

				if (listChecked != null)
					listChecked.clear();

				isRemove = false;
				if (adapter != null)
					adapter.notifyDataSetChanged();

			}else
			{
				finish();

			}
			return true;
		}else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onAnimationStart(Animation animation) {

		// The button cannot be pressed while it animates out; onAnimationEnd restores clickability
		// and removes it from the layout.
		benDelete.setClickable(false);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		benDelete.setClickable(true);
		benDelete.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Scans the local save folder; nothing is downloaded.
	 */
	class DownloadFileAsync extends AsyncTask<Integer, Integer, Integer> {

		// The scan fills its own list; listItem, which the adapter reads, is only replaced on the
		// UI thread in onPostExecute.
		private final ArrayList<String> found = new ArrayList<String>();

		@Override
		protected Integer doInBackground(Integer... id) {
			try
			{

				File dir = new File(ComonApp.getPathToSave(getBaseContext()) );
				// Creates only the last folder level if it is missing; the result is ignored.
				dir.mkdir();

				// listFiles returns null when the path is not a readable directory. The loop then
				// throws, and the catch below empties the found list, which onPostExecute treats
				// as "no photos".
				File[] allfiles = dir.listFiles();

				for (int i = 0; i < allfiles.length; i++) {
					String filename = allfiles[i].getName();

					// Matching uses contains and is case sensitive, so "a.JPG" is skipped while
					// "x.jpg.txt" is listed.
					if (filename.contains(".jpg") || filename.contains(".jpeg") || filename.contains(".png") || filename.contains(".bmp"))
					{
						found.add(filename);
					}

				}

			} catch(NullPointerException e)
			{
				// An empty list hides the grid and shows the no-photo image.
				found.clear();
			}


			return null;
		}
		protected void onProgressUpdate(Integer... progress) {

		}

		@Override
		protected void onPostExecute(Integer result) {

			if ( gridView == null)
				gridView = (GridView) findViewById(R.id.lvItem_ItemActivity);

			// Refilling the same list object keeps the adapter, which reads listItem directly,
			// pointing at current data.
			listItem.clear();
			listItem.addAll(found);
			
			if (listItem != null && listItem.size() > 0)
			{
				Collections.sort(listItem, new CustomComparator());

				gridView.setVisibility(View.VISIBLE);

				// The adapter is created on the first non-empty scan; later scans only notify it.
				if (gridView.getAdapter() == null)
				{
					adapter = new ImageAdapter(
							GalleryActivity.this);
					gridView.setAdapter(adapter);
				} else
					adapter.notifyDataSetChanged();

				if (imgnophoto != null && imgnophoto.getVisibility() != View.GONE)
					imgnophoto.setVisibility(View.GONE);

			} else
			{
				if (imgnophoto != null && imgnophoto.getVisibility() != View.VISIBLE)
					imgnophoto.setVisibility(View.VISIBLE);

				if (adapter != null)
					adapter.notifyDataSetChanged();
				// INVISIBLE rather than GONE keeps the grid's layout space.
				gridView.setVisibility(View.INVISIBLE);
			}



		}
	}

	/**
	 * Sorts newest first by file modification time, reading both files from disk on every
	 * comparison. Example: o1 modified at 2000 ms and o2 at 1000 ms gives date2.compareTo(date1) <
	 * 0, so o1 comes first. A missing file reports 0 and sorts last.
	 */
	public class CustomComparator implements Comparator<String> {
		@Override
		public int compare(String o1, String o2) {
			int s = 0;
			String filename1 = ComonApp.getPathToSave(getBaseContext())+"/"+o1;
			String filename2 = ComonApp.getPathToSave(getBaseContext())+"/"+o2;

			if (filename1 != null  && filename2 != null  &&  !filename1.equals("") && !filename2.equals(""))
			{
				try {

					File files = new File(filename1);
					Date date1 = new Date(files.lastModified());

					File files2 = new File(filename2);
					Date date2 = new Date(files2.lastModified());

					// newest first
					s = date2.compareTo(date1);

				} catch (Exception e) {
					s = 0;
				}
			}

			return s;
		}
	}

	/**
	 * Names of the files ticked in remove mode, shared by the toggle, delete button, back key and
	 * each cell's checkbox.
	 */
	private List<String> listChecked = new ArrayList<String>();
	public class ImageAdapter extends BaseAdapter {

		private LayoutInflater infalter;
		final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		public ImageAdapter(Context context) {
			infalter = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		public int getCount() {
			// Reads listItem live, so the count follows every refill and deletion once
			// notifyDataSetChanged is called.
			return listItem.size();
		}
		public Object getItem(int position) {
			return null;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Recycled cells keep their views in a ViewHolder tag, so findViewById runs only when
			// a cell is first inflated.
			if (convertView == null) {

				convertView = infalter.inflate(R.layout.item_savedphoto, null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.imageView1);

				holder.ckbCheck = (CheckBox) convertView.findViewById(R.id.ckb);
				convertView.setTag(holder);

			}else
				holder = (ViewHolder) convertView.getTag();

			String name = "";
			try
			{
				// An out-of-range position leaves the name empty, and the cell then loads the
				// folder path itself.
				name = listItem.get(position);
			}catch (IndexOutOfBoundsException e)
			{
				e.printStackTrace();
			}
			final String fileName = name;

			final String item = ComonApp.getPathToSave(getBaseContext())+ fileName;

			Picasso.with(getBaseContext())
			.load("file://"+item)
			.placeholder(R.color.grey2)
			.resize(w_item,h_item)
			.centerCrop()
			.into(holder.imageView);
			// load the image

			holder.ckbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					// A new listener is attached on every bind so it captures this cell's file
					// name; the contains checks keep listChecked free of duplicates.
					if (isChecked)
					{
						if (!listChecked.contains(fileName))
							listChecked.add(fileName);

					}else
					{
						if (listChecked.contains(fileName))
							listChecked.remove(fileName);

					}

					String text = getString(R.string.Delete)+"\n"+"("+listChecked.size()+")";
					benDelete.setText(text);

				}
			});


			holder.imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The viewer gets the whole sorted name list, the folder and the tapped
					// position, so it can page through the same order.
					Intent myIntent = new Intent(GalleryActivity.this,
							GalleryActivity2.class);
					myIntent.putStringArrayListExtra("listItem", listItem);
					myIntent.putExtra("KEY_PATCH_PICTURE", ComonApp.getPathToSave(getBaseContext()));
					myIntent.putExtra("index", position);
					startActivity(myIntent);

				}
			});


			holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					// A long press outside remove mode enters it; inside remove mode it leaves it.
					// In both branches the pressed file is then added to listChecked.
					if (!isRemove)
					{
						btnRemove.setChecked(true);

						benDelete.clearAnimation();
						benDelete.setVisibility(View.VISIBLE);

						isRemove = true;

					}else
					{
						btnRemove.setChecked(false);

						isRemove = false;
						benDelete.setVisibility(View.GONE);

					}

					if (!listChecked.contains(fileName))
						listChecked.add(fileName);

					if (adapter != null)
						adapter.notifyDataSetChanged();

					String text = getString(R.string.Delete)+"\n"+"("+listChecked.size()+")";
					benDelete.setText(text);

					return false;
				}

			});


			// Checkbox visibility follows isRemove on every bind, which is why mode changes call
			// notifyDataSetChanged.
			if (isRemove)
			{
				holder.ckbCheck.setVisibility(View.VISIBLE);

				// This can fire the listener attached above, but the new state equals the file's
				// membership in listChecked, so the add and remove checks leave the list unchanged
				// and only the label is rewritten.
				holder.ckbCheck.setChecked(listChecked.contains(fileName));

			} else
			{
				holder.ckbCheck.setVisibility(View.GONE);

			}

			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
			CheckBox ckbCheck;
		}

	}

}

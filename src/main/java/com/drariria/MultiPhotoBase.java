/*
 * Runs a full-screen image picker that queries the device's MediaStore for images on a background
 * task, groups them by folder and shows them in a grid through MultiPhotoAdapter. onCreate reads
 * the selection limits from the launching intent and asks for storage permission; the query runs
 * only once that permission is granted, and onPostExecute then fills listPhoto and listFolder,
 * attaches the adapter and builds the folder popup. With the multiple-pick action, taps toggle
 * items into listPhotoSelected, each pick adds a thumbnail to the preview strip, and the Next
 * button returns every chosen path; with the single-pick action one tap returns one path. The grid
 * tap, the thumbnail delete button, the random button and the back key each update
 * listPhotoSelected, the preview strip and the selection flags together.
 */
package com.drariria;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bean.Object_Folder;
import com.bean.Object_Item;
import com.multiphoto.R;
import com.quickaction.ActionItem;
import com.quickaction.PopupFolder;
import com.quickaction.QuickAction;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MultiPhotoBase extends Activity {
	/**
	 * Compared case-insensitively in init to choose multi-select or single-select; an intent
	 * without any action closes the activity in onCreate.
	 */
	public static final String ACTION_MULTIPLE_PICK = "at.ACTION_MULTIPLE_PICK";
	public static final String ACTION_PICK = "at.ACTION_PICK";
	/**
	 * When true, the random button picks exactly min(MAX_PHOTO, photos shown) items instead of a
	 * random count; being static, it keeps its value from an earlier launch when the next intent
	 * has no extras.
	 */
	public static boolean FIXMAX = false;
	public static final String KEY_FIXMAX = "at.KEY_FIXMAX";
	public static int DEFAULT_MAX_PHOTO = 3;
	/**
	 * Upper bound on listPhotoSelected; set to UNLIMITED when the intent has no extras.
	 */
	int MAX_PHOTO = DEFAULT_MAX_PHOTO;
	public static final String KEY_NUMBER_PHOTO = "KEY_NUMBER_PHOTO";
	public static final String KEY_NUMBER_STR_PHOTO = "KEY_NUMBER_STR_PHOTO";
	/**
	 * Optional caller-supplied message that replaces the formatted limit text in tvwMess.
	 */
	public String StrNumber;
	String action;
	TextView tvwMess;
	public MultiPhotoAdapter photoAdapter;
	public com.garnevan.VFEffects vfPreview;
	Button btnFolder, btnNext;

	GridView gridGallery;
	Handler handler;
	Button btnRandom;
	public LinearLayout llPreview;

	/**
	 * Serves both as the cap of 20 used when no extras arrive and as the marker that hides the
	 * limit message and the counter; a caller passing 20 explicitly gets the same hidden counter.
	 */
	private final int UNLIMITED = 20;

	TextView tvwNoMedia;
	/**
	 * Built once by setupMenu after the query finishes, so showMenu does nothing until then.
	 */
	PopupFolder menu = null;
	/**
	 * Entry 0 is the all-photos folder added first in onPostExecute, which is why popup index 0
	 * means no filter.
	 */
	public ArrayList<Object_Folder> listFolder = new ArrayList<Object_Folder>();
	public ArrayList<Object_Item> listPhoto = new ArrayList<Object_Item>();
	/**
	 * Kept in selection order, the same order as the children of llPreview; onKeyDown relies on
	 * both lining up.
	 */
	public ArrayList<Object_Item> listPhotoSelected = new ArrayList<Object_Item>();

	private static final int LOADER_ALL = 0;
	private static final int LOADER_CATEGORY = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.multichoice_activity);
		// Runs before init because init reads MAX_PHOTO and StrNumber.
		getExtra();
		action = getIntent().getAction();
		if (action == null) {
			finish();
			return;
		}
		// The query runs asynchronously, so init below sets up an empty adapter that onPostExecute
		// fills later; if permission is refused, the grid stays empty.
		onCheckPermission();
		init();

		// The adapter is still empty here, so this shows the no-media label until loading
		// finishes.
		checkFolderStatus();
		initAds();
	}

	/**
	 * Each action id equals the column count it applies (2 to 5), and the id is saved under
	 * "ColumnPhoto", which onPostExecute reads back with a default of 3 on the next load.
	 */
	public void showMenu2(View view) {
		QuickAction menu = null;
		if (menu == null) {
			menu = new QuickAction(this, 0, 1);
			ActionItem item2 = new ActionItem(2, R.string.Columns, R.drawable.ico_column2);
			ActionItem item3 = new ActionItem(3, R.string.Columns, R.drawable.ico_column3);
			ActionItem item4 = new ActionItem(4, R.string.Columns, R.drawable.ico_column4);
			ActionItem item5 = new ActionItem(5, R.string.Columns, R.drawable.ico_column5);
			menu.addActionItem(item2);
			menu.addActionItem(item3);
			menu.addActionItem(item4);
			menu.addActionItem(item5);

			menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
				public void onItemClick(QuickAction source, int pos, int actionId) {

					switch (actionId) {
					case 2:
						gridGallery.setNumColumns(2);
						photoAdapter.updateColumn(2);
						photoAdapter.notifyDataSetChanged();
						break;
					case 3:
						gridGallery.setNumColumns(3);
						photoAdapter.updateColumn(3);
						photoAdapter.notifyDataSetChanged();

						break;
					case 4:
						gridGallery.setNumColumns(4);
						photoAdapter.updateColumn(4);
						photoAdapter.notifyDataSetChanged();
						break;
					case 5:
						gridGallery.setNumColumns(5);
						photoAdapter.updateColumn(5);
						photoAdapter.notifyDataSetChanged();
						break;
					default:
						break;
					}
					// Installs a fresh layout animation so the cells animate with the new column
					// count.
					GridAnim();
					SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					SharedPreferences.Editor edit = mPreference.edit();
					// Saves the raw action id, which is the column count for every item in this
					// menu.
					edit.putInt("ColumnPhoto", actionId);
					edit.commit();

				}
			});
		}
		menu.show(view);
	}

	void GridAnim() {
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.grid_anim);
		// Both delays are fractions of the animation's duration, so each successive column and row
		// starts half a duration later.
		GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.5f, 0.5f);

		gridGallery.setLayoutAnimation(controller);
	}

	@SuppressLint("NewApi")
	public void onCheckPermission() {
		// Before API 23 storage access is granted at install, so the query starts at once; from
		// API 23 on it starts only if already granted, otherwise request code 78 routes the answer
		// to onRequestPermissionsResult.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			if (this.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED) {
				new DownloadFileAsync().execute(0);
			} else {
				ActivityCompat.requestPermissions(this,
						new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 78);
			}

		} else
			new DownloadFileAsync().execute(0);

	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Guards grantResults[0] below against an empty result array.
		if (grantResults == null || grantResults.length == 0) {
			return;
		}
		switch (requestCode) {
		case 78:
			// A denial starts no query, leaving the grid empty with the no-media label.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
				new DownloadFileAsync().execute(0);

			break;

		default:
			break;
		}
	}

	private void initAds() {

	}

	@Override
	protected void onResume() {
		// Resumes Picasso requests tagged with this activity; pairs with pauseTag in onPause.
		Picasso.with(this).resumeTag(this);
		super.onResume();
	}

	public void onGVItemLongClick(Object_Item photoEntry, int position) {

	}

	@Override
	protected void onPause() {
		Picasso.with(this).pauseTag(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy so the view tree still exists to walk.
		unbindDrawables(findViewById(R.id.root));
		System.gc();
		super.onDestroy();
	}

	/**
	 * Recurses depth-first, clearing each background's drawable callback and then emptying every
	 * ViewGroup except AdapterView, whose removeAllViews throws UnsupportedOperationException.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}

	}

	private void getExtra() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// With extras, missing keys fall back to DEFAULT_MAX_PHOTO, null and false; with no extras
		// at all the cap becomes UNLIMITED and FIXMAX is left unchanged.
		if (extras != null) {
			MAX_PHOTO = extras.getInt(KEY_NUMBER_PHOTO, DEFAULT_MAX_PHOTO);
			StrNumber = extras.getString(KEY_NUMBER_STR_PHOTO);
			FIXMAX = extras.getBoolean(KEY_FIXMAX);
		} else
			MAX_PHOTO = UNLIMITED;

	}

	private void init() {
		vfPreview = new com.garnevan.VFEffects(this, R.id.viewFlipper2, 0);
		gridGallery = (GridView) findViewById(R.id.gridGallery);

		llPreview = (LinearLayout) findViewById(R.id.llPreview);

		// StrNumber wins; otherwise the limit is formatted into choicephotomes, for example "3"
		// when MAX_PHOTO is 3, and with UNLIMITED no message is set.
		tvwMess = (TextView) findViewById(R.id.tvwMess);
		// Message
		if (StrNumber != null)
			tvwMess.setText(StrNumber);
		else if (MAX_PHOTO != UNLIMITED)

			tvwMess.setText(String.format(getResources().getString(R.string.choicephotomes), MAX_PHOTO + ""));

		/* init click */
		btnFolder = (Button) findViewById(R.id.category_btn);
		btnFolder.setText(R.string.folder_all);
		btnFolder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				showMenu(view);
			}
		});
		btnRandom = (Button) findViewById(R.id.btnRandom);
		// Default tap handler; the multi-pick branch below replaces it.
		gridGallery.setOnItemClickListener(mItemSingleClickListener);
		handler = new Handler();
		gridGallery.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView loading, int state) {
				final Picasso picasso = Picasso.with(MultiPhotoBase.this);
				// Requests resume while idle or while the finger drags and pause only during a
				// fling, which keeps image loading out of fast scrolls.
				if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						|| state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
					picasso.resumeTag(MultiPhotoBase.this);
				else
					picasso.pauseTag(MultiPhotoBase.this);
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		gridGallery.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Returning true consumes the long press so no tap follows; onGVItemLongClick has
				// an empty body in this class.
				Object_Item photoEntry = listPhoto.get(position);
				onGVItemLongClick(photoEntry, position);
				return true;
			}
		});

		// Creates the adapter before the mode switch below configures it; the grid is attached to
		// it only in onPostExecute.
		loadModeNew();
		if (action.equalsIgnoreCase(ACTION_MULTIPLE_PICK)) {
			vfPreview.getVfMainView().setVisibility(View.VISIBLE);
			gridGallery.setOnItemClickListener(mItemMulClickListener);
			photoAdapter.setMultiplePick(true);
		} else if (action.equalsIgnoreCase(ACTION_PICK)) {
			vfPreview.getVfMainView().setVisibility(View.GONE);
			gridGallery.setOnItemClickListener(mItemSingleClickListener);
			photoAdapter.setMultiplePick(false);
		}
		// ... bottom bar
		tvwNoMedia = (TextView) findViewById(R.id.tvwNoMedia);
		btnNext = (Button) findViewById(R.id.btnGalleryOk);

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// With nothing selected the tap does nothing; otherwise the paths go back
					// under "all_path" in selection order.
					if (listPhotoSelected == null || listPhotoSelected.size() == 0)
						return;
					String[] all_path = new String[listPhotoSelected.size()];
					for (int i = 0; i < all_path.length; i++)
						all_path[i] = listPhotoSelected.get(i).getSdcardPath();
					Intent data = new Intent().putExtra("all_path", all_path);
					setResult(Activity.RESULT_OK, data);
					finish();
				} catch (IndexOutOfBoundsException e) {

				}

			}
		});
	}

	public void showMenu(View view) {

		if (menu != null)
			menu.show(view);

	}

	public void setupMenu() {
		if (menu == null) {
			// Picking index 0 shows every photo; any other index copies the photos whose folder id
			// matches the entry, and in both cases the random button is rebound to the shown list
			// so random indices match grid positions.
			menu = new PopupFolder(this, listFolder, new PopupFolder.ReadyListener() {

				@Override
				public void onItemClick(final int index, final Object_Folder entry) {
					// The refill, label change, scroll and popup dismissal run 100 ms after the
					// tap.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							if (index != 0) {
								if (photoAdapter == null) {
									photoAdapter = new MultiPhotoAdapter(getApplicationContext());
									gridGallery.setAdapter(photoAdapter);
								}
								ArrayList<Object_Item> temp = new ArrayList<Object_Item>();
								String fId = entry.getId();
								for (Object_Item i : listPhoto) {
									if (i.getIdFolder().equals(fId))
										temp.add(i);
								}
								photoAdapter.addAll(temp);
								initRandom(temp);
							} else {
								if (photoAdapter == null) {
									photoAdapter = new MultiPhotoAdapter(getApplicationContext());
									gridGallery.setAdapter(photoAdapter);
								}
								photoAdapter.addAll(listPhoto);
								initRandom(listPhoto);
								btnFolder.setText(R.string.folder_all);

							}
							btnFolder.setText(entry.getName());

							checkFolderStatus();
							gridGallery.smoothScrollToPosition(0);
							GridAnim();
							menu.dismiss();
						}
					}, 100);
				}
			});
		}
	}

	private AdapterView.OnItemClickListener mItemMulClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

			// changeSelection toggles the adapter's flag for this cell and returns its item, or
			// null, in which case nothing changes.
			final Object_Item bp = photoAdapter.changeSelection(v, position);
			if (bp != null) {
				if (bp.isSeleted()) {
					// At the cap, for example 3 of 3 chosen, the toggle is undone and a toast
					// shown instead of adding a fourth.
					if (listPhotoSelected.size() < MAX_PHOTO) {
						listPhotoSelected.add(bp);
						addPreview(v, bp, position);
						// The first pick moves the preview flipper off child 0 to child 1,
						// revealing the strip.
						if (vfPreview.getDisplayChild() == 0)
							vfPreview.previousView(1);
					} else {

						photoAdapter.changeSelection(v, position, false);
						Toast.makeText(getBaseContext(), R.string.msg_amount_limit, Toast.LENGTH_SHORT).show();
					}
				} else {
					// The thumbnail to remove is the view addPreview stored on the item.
					llPreview.removeView(bp.getvPreview());
					listPhotoSelected.remove(bp);
					bp.setSeleted(false);
					bp.setvPreview(null);
					// The last deselection moves the flipper back to child 0.
					if (listPhotoSelected.size() == 0) {
						if (vfPreview.getDisplayChild() != 0)
							vfPreview.nextView(0);
					}
				}

				updateCountPreview();
			}

		}
	};

	private AdapterView.OnItemClickListener mItemSingleClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// Reads from the adapter rather than listPhoto, so the position matches the folder
			// currently shown.
			Object_Item item = photoAdapter.getItem(position);
			final Intent data = new Intent().putExtra("single_path", item.getSdcardPath());
			setResult(Activity.RESULT_OK, data);
			finish();
		}

	};

	public void addPreview(final View vAdapter, final Object_Item bp, final int position) {
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflates one strip thumbnail; vAdapter is null when the random button calls this.
		final View container = mInflater.inflate(R.layout.multichoice_item_preview, null);

		final ImageView img = (ImageView) container.findViewById(R.id.img);
		Button del = (Button) container.findViewById(R.id.btnDelete);

		final int mItemSize = getResources().getDimensionPixelOffset(R.dimen.heightBottomBar);

		// Loads the file into a square of the bottom bar's height, centre-cropped, at high
		// priority so strip thumbnails come before grid cells.
		Picasso.with(this).load("file://" + bp.getSdcardPath()).placeholder(R.color.grey2)
				.priority(Picasso.Priority.HIGH).resize(mItemSize, mItemSize).centerCrop().into(img);

		if (del != null) {
			del.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Undoes the pick in every place it lives: the strip, listPhotoSelected, the
					// item's flag and stored view, and the adapter cell.
					try {
						llPreview.removeView(container);
						listPhotoSelected.remove(bp);
						bp.setSeleted(false);
						bp.setvPreview(null);

						photoAdapter.changeSelection(vAdapter, position, false);
						photoAdapter.notifyDataSetChanged();

						updateCountPreview();
						if (listPhotoSelected.size() == 0) {
							if (vfPreview.getDisplayChild() != 0)
								vfPreview.nextView(0);
						}
					} catch (Exception e) {

					}

				}
			});
		}
		if (bp != null && container != null) {
			// Storing the container on the item lets a later deselect from the grid remove this
			// exact view.
			bp.setvPreview(container);
			llPreview.addView(container);
		}
		img.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				onGVItemLongClick(bp, position);
				return false;
			}
		});
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onGVItemLongClick(bp, position);

			}
		});
		// Waits 100 ms before scrolling the strip fully right so the newest thumbnail, just added,
		// is in view.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
				hsv.fullScroll(View.FOCUS_RIGHT);
			}
		}, 100);
	}

	public void updateCountPreview() {
		// For example, 2 picks with a cap of 3 shows "Next" over "[2/3]"; under UNLIMITED only
		// "Next" is shown.
		if (MAX_PHOTO != UNLIMITED)
			btnNext.setText(getString(R.string.Next) + "\n[" + listPhotoSelected.size() + "/" + MAX_PHOTO + "]");
		else
			btnNext.setText(R.string.Next);
	}

	private void loadModeNew() {
		if (photoAdapter == null) {
			photoAdapter = new MultiPhotoAdapter(getApplicationContext());

		}
		// listPhoto is still empty when called from init, so this only prepares the adapter.
		if (listPhoto != null)
			photoAdapter.addAll(listPhoto);
	}

	private void back() {
		finish();

	}

	private void checkFolderStatus() {

		// Shows the no-media label when the adapter holds no items, whether because nothing loaded
		// or because of the current folder.
		if (photoAdapter.isEmpty())
			tvwNoMedia.setVisibility(View.VISIBLE);
		else
			tvwNoMedia.setVisibility(View.GONE);

	}

	private void initRandom(final List<Object_Item> listPhoto) {
		btnRandom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// Clears earlier picks from the strip and the list before drawing new ones.
					if (listPhotoSelected != null && listPhotoSelected.size() > 0) {
						for (Object_Item bp : listPhotoSelected) {
							llPreview.removeView(bp.getvPreview());
							bp.setSeleted(false);
							bp.setvPreview(null);
						}
						listPhotoSelected.clear();
					}
					// n starts as min(MAX_PHOTO, list size); unless FIXMAX, it becomes a uniform
					// draw from 0 to n with 0 raised to 1, so with a cap of 3 and 10 photos the
					// values 0, 1, 2 and 3 yield 1, 1, 2 and 3.
					int n = MAX_PHOTO;
					if (listPhoto.size() < n)
						n = listPhoto.size();
					if (!FIXMAX) {
						Random rand = new Random();
						n = rand.nextInt(n + 1);
						if (n == 0)
							n = 1;
					}

					ArrayList<Object_Item> temp = new ArrayList<Object_Item>();
					// Indices point into the captured list and are also used as adapter positions,
					// so both must hold the same order.
					for (int i : getRamdomNotDupcati(n, listPhoto.size())) {

						photoAdapter.changeSelection(null, i, true);
						Object_Item bp = listPhoto.get(i);
						listPhotoSelected.add(bp);
						addPreview(null, bp, i);
						// listPhotoSelected was just appended to, so only the else branch runs and
						// the flipper is moved to child 1.
						if (listPhotoSelected.size() == 0) {
							if (vfPreview.getDisplayChild() != 0)
								vfPreview.nextView(0);
						} else {
							if (vfPreview.getDisplayChild() != 1)
								vfPreview.nextView(1);
						}
						updateCountPreview();
					}
				} catch (IndexOutOfBoundsException e) {

				}

			}
		});
	}

	/**
	 * Draws distinct indices below numberofPhoto by redrawing any repeat, for example count 2 and
	 * 5 photos giving 3, 3 again rejected, then 1, so [3, 1]; callers keep count at or below
	 * numberofPhoto, otherwise the loop never ends.
	 */
	public List<Integer> getRamdomNotDupcati(int count, int numberofPhoto) {
		List<Integer> rndArray = new ArrayList<Integer>();
		try {
			Random rng = new Random();
			Integer testint;
			for (int index = 0; index < count; index++) {
				do {
					testint = rng.nextInt(numberofPhoto);
				} while (rndArray.contains(testint));
				rndArray.add(testint);

			}
		} catch (IllegalArgumentException e) {
			// nextInt throws IllegalArgumentException when numberofPhoto is 0, and the result then
			// becomes [0].
			rndArray.clear();
			rndArray.add(0);
		}
		return rndArray;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first undoes the newest pick; only with nothing selected does it close the
			// activity, and returning true consumes the key either way.
			if (listPhotoSelected.size() > 0) {
				try {
					int size = listPhotoSelected.size() - 1;
					// Clears the flag on the matching listPhoto entry and drops the strip child at
					// the same index, relying on both lists being in selection order.
					listPhoto.get(listPhoto.indexOf(listPhotoSelected.get(size))).setSeleted(false);
					llPreview.removeView(llPreview.getChildAt(size));
					listPhotoSelected.remove(size);
					photoAdapter.notifyDataSetChanged();
					updateCountPreview();
					if (listPhotoSelected.size() == 0) {
						if (vfPreview.getDisplayChild() != 0)
							vfPreview.nextView(0);
					}
				} catch (Exception e) {

				}
			} else
				back();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs the MediaStore image query off the main thread; onPostExecute builds the folder and
	 * photo lists back on the main thread.
	 */
	class DownloadFileAsync extends AsyncTask<Integer, Cursor, Cursor> {
		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Cursor doInBackground(Integer... datas) {

			final String id = MediaStore.Images.ImageColumns._ID;
			final String data = MediaStore.Images.ImageColumns.DATA;
			final String foldername = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME;
			final String folderid = MediaStore.Images.ImageColumns.BUCKET_ID;
			final String filename = MediaStore.Images.ImageColumns.DISPLAY_NAME;

			String[] columns = { id, data, foldername, folderid, filename };
			final String orderBy = id;

			// Asks for id, path, folder name, folder id and file name, ordered by ascending _ID; a
			// null result is handled in onPostExecute.
			Cursor imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
					null, orderBy);

			return imagecursor;

		}

		protected void onProgressUpdate(Integer... progress) {

		}

		@Override
		protected void onPostExecute(final Cursor imagecursor) {
			// Pseudo-folder with count -1 that stands for all photos; the popup shows it at index
			// 0.
			listFolder.add(new Object_Folder("all", getString(R.string.folder_all), null, -1));
			final String id = MediaStore.Images.ImageColumns._ID;
			final String data = MediaStore.Images.ImageColumns.DATA;
			final String foldername = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME;
			final String folderid = MediaStore.Images.ImageColumns.BUCKET_ID;
			final String filename = MediaStore.Images.ImageColumns.DISPLAY_NAME;
			if (imagecursor != null && imagecursor.getCount() > 0) {
				while (imagecursor.moveToNext()) {
					int idColumnIndex = imagecursor.getColumnIndex(id);
					int dataColumnIndex = imagecursor.getColumnIndex(data);
					int foldernameColumnIndex = imagecursor.getColumnIndex(foldername);
					int folderidColumnIndex = imagecursor.getColumnIndex(folderid);

					int filenameIndex = imagecursor.getColumnIndex(filename);
					String sID = imagecursor.getString(idColumnIndex);
					String sData = imagecursor.getString(dataColumnIndex);
					String sFname = imagecursor.getString(foldernameColumnIndex);
					String sFID = imagecursor.getString(folderidColumnIndex);
					String sName = imagecursor.getString(filenameIndex);

					Object_Folder f1 = null;
					// Finds this row's folder by bucket id with a linear search; a new bucket
					// starts at count 1 with this photo as cover.
					for (Object_Folder f : listFolder) {
						if (f.getId().equals(sFID)) {
							f1 = f;
							break;
						}
					}
					if (f1 == null) {
						f1 = new Object_Folder(sFID, sFname, sData, 1);
						listFolder.add(f1);
					} else {
						// Rows arrive by ascending _ID, so each bucket's cover ends up as its
						// highest-id image.
						f1.setPhoto(sData);
						f1.setCount(f1.getCount() + 1);
					}
					Object_Item item = new Object_Item(sID, sName, sData, sFID, sData);
					listPhoto.add(item);
					// Rebinds the random button on every row; the last binding targets the full
					// listPhoto.
					initRandom(listPhoto);

				}
				if (photoAdapter == null)
					photoAdapter = new MultiPhotoAdapter(getApplicationContext());
				// Reverses in place so the highest _ID, the newest image, comes first in the grid.
				Collections.reverse(listPhoto);
				photoAdapter.addAll(listPhoto);

				SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// Applies the column count saved by showMenu2, 3 if none was saved.
				int colum = mPreference.getInt("ColumnPhoto", 3);
				gridGallery.setNumColumns(colum);
				photoAdapter.updateColumn(colum);
				GridAnim();
				gridGallery.setAdapter(photoAdapter);
				imagecursor.close();

			}
			// Runs even when no images were found, so the popup then holds only the all-photos
			// entry.
			setupMenu();

			checkFolderStatus();

		}

	}
}

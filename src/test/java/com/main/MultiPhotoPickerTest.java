/*
 * Runs the photo picker MultiPhotoActivity under Robolectric against a fake media-store provider
 * that serves the three photos made in setUp. mediaStore fills the provider's shared static list
 * and grants storage access; open then builds the activity and waits until its adapter holds as
 * many photos as that list. tapPhoto, pick and request drive the grid, the Next button and the
 * launching intent. Each test then checks one behaviour: the folder filter, the pick limit, single
 * pick, the column count, the long-press viewer, the permission gate or the missing action.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drariria.MultiPhotoBase;
import com.multiphoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The in-app picker MultiPhotoActivity over the photos a test puts in the media store. */
@RunWith(RobolectricTestRunner.class)
public class MultiPhotoPickerTest {

	/** The media store's provider ("media"): one row per test photo, in the columns asked. */
	public static class Media extends ContentProvider {
		/**
		 * Shared by every query and refilled by mediaStore before each test, so rows always
		 * reflect the latest setUp; the order here sets each row's _ID.
		 */
		static final List<File> photos = new ArrayList<File>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// The cursor has exactly the columns the caller asked for; a requested column not
			// matched below stays null in every row.
			MatrixCursor cursor = new MatrixCursor(projection);
			// Row i gets _ID i + 1, so the last file passed to mediaStore has the highest _ID; for
			// (a, b, c) that is c with 3.
			for (int i = 0; i < photos.size(); i++) {
				File f = photos.get(i);
				Object[] row = new Object[projection.length];
				for (int c = 0; c < projection.length; c++) {
					String col = projection[c];
					// BUCKET_ID is the hash of the lower-cased parent path, so photos in one
					// folder share a bucket and folders whose paths differ only in case would
					// merge.
					if (col.equals(MediaStore.Images.ImageColumns._ID))
						row[c] = i + 1;
					else if (col.equals(MediaStore.Images.ImageColumns.DATA))
						row[c] = f.getAbsolutePath();
					else if (col.equals(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
						row[c] = f.getParentFile().getName();
					else if (col.equals(MediaStore.Images.ImageColumns.BUCKET_ID))
						row[c] = f.getParent().toLowerCase().hashCode();
					else if (col.equals(MediaStore.Images.ImageColumns.DISPLAY_NAME))
						row[c] = f.getName();
				}
				// Selection, arguments and sort order are ignored, so any filtering or ordering
				// the picker shows is its own work.
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Puts the photos (in _ID order) in the media store and grants the storage permissions. */
	static void mediaStore(File... files) {
		// Cleared first so repeated calls replace the list rather than append duplicates.
		Media.photos.clear();
		for (File f : files)
			Media.photos.add(f);
		// Registers the provider under the "media" authority, which the MediaStore content URIs
		// use, so the picker's queries reach it.
		Robolectric.setupContentProvider(Media.class, "media");
		// Without these grants the picker asks for permission and lists nothing;
		// listsOnlyOnceStorageIsGranted revokes one on purpose.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** Builds the picker from the caller's intent and waits until it lists the media store. */
	static MultiPhotoActivity open(Intent intent) throws Exception {
		return openController(intent).get();
	}

	static ActivityController<MultiPhotoActivity> openController(Intent intent) throws Exception {
		// setup() takes the activity through create, start and resume, so any loading it starts on
		// those steps is already under way.
		ActivityController<MultiPhotoActivity> controller = Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup();
		final MultiPhotoActivity picker = controller.get();
		// Waits for the asynchronous load to reach the provider's count (3 here); a picker that
		// filters out rows would never match and the wait would time out.
		TestSupport.waitFor(() -> picker.photoAdapter.getCount() == Media.photos.size());
		// Runs posted main-thread work such as grid layout, so the cells exist for tapPhoto.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return controller;
	}

	/** Taps the grid photos at the positions, then Next; returns the result the picker set. */
	static Intent pick(MultiPhotoActivity picker, int... positions) {
		for (int p : positions)
			tapPhoto(picker, p);
		picker.findViewById(R.id.btnGalleryOk).performClick();
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		return shadowOf(picker).getResultIntent();
	}

	static void tapPhoto(MultiPhotoActivity picker, int position) {
		GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
		// A GridView holds child views only for visible cells, so the adapter position is shifted
		// by the first visible one; position 2 with the first visible at 0 is child 2.
		View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
		grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
	}

	/**
	 * The picker reads its mode from the action and its limit from "KEY_NUMBER_PHOTO".
	 */
	static Intent request(String action, int max) {
		return new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class).setAction(action)
				.putExtra("KEY_NUMBER_PHOTO", max);
	}

	/**
	 * a and b share one folder; c sits in a sibling folder named "Other".
	 */
	File a, b, c;

	@Before
	public void setUp() throws Exception {
		a = TestSupport.photo("a.jpg", Color.RED);
		b = TestSupport.photo("b.jpg", Color.GREEN);
		// Takes the parent of a's folder so "Other" becomes a sibling of it.
		File other = new File(a.getParentFile().getParentFile(), "Other");
		other.mkdirs();
		c = new File(other, "c.jpg");
		// The photo is made where TestSupport puts its photos and then moved; renameTo returns
		// false rather than throwing, hence the assert.
		assertTrue(TestSupport.photo("c.jpg", Color.BLUE).renameTo(c));
		mediaStore(a, b, c);
	}

	@Test
	public void listsThePhotosByFolder() throws Exception {
		MultiPhotoActivity picker = open(request(MultiPhotoBase.ACTION_MULTIPLE_PICK, 9));
		assertEquals(View.GONE, picker.findViewById(R.id.tvwNoMedia).getVisibility());
		// newest (highest _ID) first
		assertEquals(c.getAbsolutePath(), picker.photoAdapter.getItem(0).getSdcardPath());
		// With c at index 0 and a at index 2, b is in the middle.
		assertEquals(a.getAbsolutePath(), picker.photoAdapter.getItem(2).getSdcardPath());

		Button folders = (Button) picker.findViewById(R.id.category_btn);
		folders.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = (ListView) popup.getContentView();
		assertEquals(3, list.getAdapter().getCount()); // all, Test, Other
		// Position 2 of the folder list [all, Test, Other] picks "Other", which holds only c.
		list.performItemClick(null, 2, 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(1, picker.photoAdapter.getCount());
		assertEquals(c.getAbsolutePath(), picker.photoAdapter.getItem(0).getSdcardPath());
		// The button's label follows the chosen folder.
		assertEquals("Other", folders.getText().toString());

		folders.performClick();
		// Position 0 is the entry for all photos, bringing back the full count of 3.
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(3, picker.photoAdapter.getCount());
	}

	@Test
	public void picksUpToTheCountAndRefusesMore() throws Exception {
		MultiPhotoActivity picker = open(request(MultiPhotoBase.ACTION_MULTIPLE_PICK, 2));
		// In newest-first order, position 1 is b and position 0 is c.
		tapPhoto(picker, 1);
		tapPhoto(picker, 0);
		// Position 2 is a, the third pick beyond the limit of 2: it is refused with a toast and
		// stays unselected.
		tapPhoto(picker, 2);
		assertTrue(ShadowToast.showedToast(picker.getString(R.string.msg_amount_limit)));
		assertFalse(picker.photoAdapter.getItem(2).isSeleted());
		assertEquals(2, ((ViewGroup) picker.findViewById(R.id.llPreview)).getChildCount());
		assertTrue(((TextView) picker.findViewById(R.id.btnGalleryOk)).getText().toString().endsWith("[2/2]"));

		// a tap on a picked photo unpicks it
		tapPhoto(picker, 1);
		tapPhoto(picker, 1);
		// The first tap at position 1 unpicks b and the second picks it again, so b is now the
		// later pick and the result is [c, b]: paths come back in picking order, not grid order.
		Intent result = pick(picker);
		assertArrayEquals(new String[] { c.getAbsolutePath(), b.getAbsolutePath() },
				result.getStringArrayExtra("all_path"));
	}

	@Test
	public void singlePickReturnsItsPath() throws Exception {
		// ACTION_PICK with a limit of 1 returns the first tapped photo at once under
		// "single_path", without a Next button.
		MultiPhotoActivity picker = open(request(MultiPhotoBase.ACTION_PICK, 1));
		tapPhoto(picker, 1);
		assertTrue(picker.isFinishing());
		assertEquals(b.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("single_path"));
	}

	@Test
	public void changesTheNumberOfColumns() throws Exception {
		MultiPhotoActivity picker = open(request(MultiPhotoBase.ACTION_MULTIPLE_PICK, 9));
		GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
		assertEquals(3, grid.getNumColumns());
		// The Columns control is found by its label anywhere in the window.
		TestSupport.withText(picker.getWindow().getDecorView(), picker.getString(R.string.Columns)).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Walks the popup's own layout down to its row of choices, so a change in that layout
		// breaks this line.
		ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(1)).getChildAt(0);
		// Choosing a count applies it to the grid and dismisses the popup.
		items.getChildAt(3).performClick(); // 5 columns
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(5, grid.getNumColumns());
		assertFalse(popup.isShowing());

		// kept for the next time the picker opens
		assertEquals(5, PreferenceManager.getDefaultSharedPreferences(picker).getInt("ColumnPhoto", 0));
		// A fresh picker reads "ColumnPhoto" from the default preferences, so it starts with 5
		// columns.
		MultiPhotoActivity again = open(request(MultiPhotoBase.ACTION_MULTIPLE_PICK, 9));
		assertEquals(5, ((GridView) again.findViewById(R.id.gridGallery)).getNumColumns());
	}

	@Test
	public void longPressOpensThePhotoInTheViewer() throws Exception {
		ActivityController<MultiPhotoActivity> controller = openController(request(MultiPhotoBase.ACTION_MULTIPLE_PICK, 9));
		MultiPhotoActivity picker = controller.get();
		GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
		AdapterView.OnItemLongClickListener onLong = grid.getOnItemLongClickListener();
		// The listener is called directly with the first cell; position 0 is c.
		onLong.onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
		Intent viewer = shadowOf(picker).getNextStartedActivity();
		assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
		// The viewer gets bare file names of the folder, the folder path with a trailing "/", and
		// the index of the pressed photo.
		assertEquals("c.jpg", viewer.getStringArrayListExtra("listItem").get(0));
		assertEquals(c.getParent() + "/", viewer.getStringExtra("KEY_PATCH_PICTURE"));
		assertEquals(0, viewer.getIntExtra("index", -1));
		Robolectric.buildActivity(GalleryActivity2.class, viewer).setup();

		// the photo was deleted in the viewer: back in the picker it is gone
		assertTrue(c.delete());
		// The provider still lists c, so the drop to 2 comes from the picker reloading on resume
		// and leaving out the row whose file no longer exists.
		controller.pause().resume();
		assertEquals(2, picker.photoAdapter.getCount());
		assertEquals(b.getAbsolutePath(), picker.photoAdapter.getItem(0).getSdcardPath());
	}

	@Test
	public void listsOnlyOnceStorageIsGranted() throws Exception {
		// Only WRITE_EXTERNAL_STORAGE is refused, which is enough to keep the picker from listing.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		MultiPhotoActivity picker = Robolectric.buildActivity(MultiPhotoActivity.class,
				request(MultiPhotoBase.ACTION_MULTIPLE_PICK, 9)).setup().get();
		// The picker asks with request code 78 and shows its empty message until an answer comes.
		assertEquals(78, shadowOf(picker).getLastRequestedPermission().requestCode);
		assertEquals(View.VISIBLE, picker.findViewById(R.id.tvwNoMedia).getVisibility());
		// Delivers the grant as the system would; the picker must start its load from this
		// callback, since nothing else triggers it.
		picker.onRequestPermissionsResult(78, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertTrue(TestSupport.waitFor(() -> picker.photoAdapter.getCount() == 3));
		assertEquals(View.GONE, picker.findViewById(R.id.tvwNoMedia).getVisibility());
	}

	@Test
	public void noActionClosesAtOnce() {
		// Started with no action, the picker finishes during setup.
		Activity picker = Robolectric.buildActivity(MultiPhotoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class)).setup().get();
		assertTrue(picker.isFinishing());
	}
}

/*
 * Drives the saved-photo grid and its full-screen pager against real files in the save folder. The
 * tests check listing, multi-select delete, renaming the folder, sharing, deleting and the pager's
 * menu. Each test starts from an emptied save folder and writes coloured JPEGs with saved(), whose
 * modified times fix the grid order. It builds GalleryActivity directly or from the intent
 * MainActivity starts, then waits on the adapter count because the listing arrives asynchronously.
 * pager() taps the first thumbnail and builds GalleryActivity2 from the intent that tap fires, so
 * pager tests always open on the newest photo.
 */
package com.main;

import static com.main.TestSupport.withText;
import static com.main.ResultScreenTest.assertIsPhoto;
import static com.main.ResultScreenTest.chosen;
import static com.main.ResultScreenTest.menuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.data.ComonApp;
import com.lornerex.CommonStore;
import com.welrelin.libapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The saved photos (GalleryActivity) and the pager over them (GalleryActivity2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPhotosTest {
	/**
	 * Returned by TestSupport.emptySaveFolder, so it is empty at the start of every test.
	 */
	private File saveDir;

	@Before
	public void setUp() throws Exception {
		// Only the first call in the JVM starts a server; later calls return at once.
		TestSupport.startServer();
		// The static catalogue would otherwise survive from an earlier test in the same JVM.
		CommonStore.appCenter = null;
		saveDir = TestSupport.emptySaveFolder();
	}

	@Test
	public void homeOpensTheGridOfTheSaveFolder() throws Exception {
		// Minute 2 is later than minute 1, so a is newer than b and comes first in the grid.
		saved("a.jpg", Color.RED, 2);
		saved("b.png", Color.BLUE, 1);
		// A file that is not an image, so the expected count of 2 shows it is left out of the
		// grid.
		new File(saveDir, "notes.txt").createNewFile();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btnGallery).performClick();
		// Built from the intent the gallery button started, so the gallery receives exactly what
		// the home screen sends.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.lvItem_ItemActivity);
		// waitFor returns false after about 30 s, and assertTrue turns that timeout into a
		// failure.
		assertTrue(TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2));
		assertEquals(View.VISIBLE, grid.getVisibility());
		// The path button shows a short display form of the save folder, not the absolute path.
		assertEquals("Store/Pictures/HD Photo/", ((Button) gallery.findViewById(R.id.tvwPath)).getText().toString());
	}

	@Test
	public void multiSelectDeleteRemovesTheCheckedPhotos() throws Exception {
		File a = saved("a.jpg", Color.RED, 3);
		File b = saved("b.jpg", Color.GREEN, 2);
		File c = saved("c.jpg", Color.BLUE, 1);
		GalleryActivity gallery = gallery(3);
		GridView grid = (GridView) gallery.findViewById(R.id.lvItem_ItemActivity);
		// tbRemove puts the grid into checkbox mode before any checkbox is clicked.
		gallery.findViewById(R.id.tbRemove).performClick();
		// newest first: a, b, c
		thumbnail(grid, 0).findViewById(R.id.ckb).performClick();
		// Each thumbnail call inflates a fresh item view, so the click goes through the adapter's
		// listener; positions 0 and 1 are a and b.
		thumbnail(grid, 1).findViewById(R.id.ckb).performClick();
		Button delete = (Button) gallery.findViewById(R.id.btn_del);
		// The Delete label carries the number of checked items on a second line, so two clicks
		// give "(2)".
		assertEquals(gallery.getString(R.string.Delete) + "\n(2)", delete.getText().toString());
		delete.performClick();
		// Nothing is deleted until the confirmation dialog's positive button is tapped.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
		// The grid reloads asynchronously, leaving only c, the oldest and unchecked photo.
		assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getCount() == 1));
		assertFalse(a.exists());
		assertFalse(b.exists());
		assertTrue(c.exists());
	}

	@Test
	public void renamingTheSaveFolderIsWhereLaterSavesGo() throws Exception {
		saved("a.jpg", Color.RED, 1);
		GalleryActivity gallery = gallery(1);
		Button path = (Button) gallery.findViewById(R.id.tvwPath);
		path.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = (EditText) dialog.findViewById(R.id.editText1);
		// The rename dialog is prefilled with the default folder name.
		assertEquals(ComonApp.FOLDER_DEFAULT, name.getText().toString());
		name.setText("My: Frames");
		dialog.findViewById(R.id.dialog_positive).performClick();
		// The colon is dropped from the typed "My: Frames", and getPathToSave now returns FOLDERSD
		// plus "My Frames/", so later saves land there.
		assertEquals(ComonApp.FOLDERSD + "My Frames/", ComonApp.getPathToSave(gallery));
		assertEquals("Store/Pictures/My Frames/", path.getText().toString());
		// the grid now shows the new, empty folder
		assertTrue(TestSupport.waitFor(() -> gallery.findViewById(R.id.imageView1).getVisibility() == View.VISIBLE));
		// The grid is hidden with INVISIBLE rather than GONE while the empty-folder image shows.
		assertEquals(View.INVISIBLE, gallery.findViewById(R.id.lvItem_ItemActivity).getVisibility());
	}

	@Test
	public void aTapOpensThePagerThatSwipesSharesAndDeletes() throws Exception {
		saved("a.jpg", Color.RED, 2);
		File b = saved("b.jpg", Color.BLUE, 1);
		GalleryActivity2 pager = pager(gallery(2));
		ViewPager view = (ViewPager) pager.findViewById(R.id.pager);
		TextView label = (TextView) pager.findViewById(R.id.textView2);
		// Both saved photos are pages of the pager.
		assertEquals(2, view.getAdapter().getCount());
		String first = label.getText().toString();
		// The label ends with the photo's size on its own line; TestSupport.photo always writes
		// 200 by 200.
		assertTrue(first.endsWith("\n200 x 200"));

		// Page 1 is b, the older blue photo; the label's first part changes with the page, while
		// the size line stays the same.
		view.setCurrentItem(1);
		assertTrue(label.getText().toString().endsWith("\n200 x 200"));
		assertFalse(first.equals(label.getText().toString()));
		// The handler is called directly with the view found by its Share label.
		pager.onShareClick(withText(pager.getWindow().getDecorView(), pager.getString(R.string.Share)));
		Intent send = chosen(pager, Intent.ACTION_SEND);
		// The shared stream must decode to blue, which proves the share uses the page in view, b.
		assertIsPhoto((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM), Color.BLUE);

		// Deletes the page in view, which is still b.
		pager.onDeleteClick(withText(pager.getWindow().getDecorView(), pager.getString(R.string.Delete)));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
		// The adapter shrinks asynchronously after the confirmation, and b's file is gone.
		assertTrue(TestSupport.waitFor(() -> view.getAdapter().getCount() == 1));
		assertFalse(b.exists());
	}

	@Test
	public void thePagerMenuAndTheEditor() throws Exception {
		File a = saved("a.jpg", Color.GREEN, 1);
		GalleryActivity2 pager = pager(gallery(1));
		// The menu button is found by its literal label "More", not a string resource.
		View more = withText(pager.getWindow().getDecorView(), "More");
		pager.onMenuClick(more);
		menuItem(pager.getString(R.string.SetWallpaper));
		// Set-wallpaper goes through a chooser with ATTACH_DATA whose data decodes to the green
		// photo.
		assertIsPhoto(chosen(pager, Intent.ACTION_ATTACH_DATA).getData(), Color.GREEN);
		pager.onMenuClick(more);
		menuItem(pager.getString(R.string.Detail));
		assertEquals(a.getName(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView2)).getText().toString());
		pager.onMenuClick(more);
		// Found by its literal label; the VIEW intent's data is the save folder path with a
		// trailing slash.
		menuItem("Open in File manager");
		assertEquals(Uri.parse(saveDir.getPath() + "/"), chosen(pager, Intent.ACTION_VIEW).getData());

		// Runs the app-center setup on the pager before the Editor button is tapped.
		new CommonStore().getMenuAppCenter(pager);
		View editor = withText(pager.getWindow().getDecorView(), "Editor");
		pager.onEditorClick(editor);
		// With the editor package not installed, Editor only shows a dialog naming the editor.
		assertEquals("HD Photo Editor", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
		PackageInfo info = new PackageInfo();
		info.packageName = ComonApp.HDPhotoEditorPackage;
		// Once the package is installed, the same tap starts the editor instead of showing the
		// dialog.
		shadowOf(pager.getPackageManager()).installPackage(info);
		pager.onEditorClick(editor);
		// The editor intent can start after background work, so the test waits for it.
		assertTrue(TestSupport.waitFor(() -> shadowOf(pager).peekNextStartedActivity() != null));
		Intent edit = shadowOf(pager).getNextStartedActivity();
		assertEquals(ComonApp.ACTION_HDPhotoEditor, edit.getAction());
		// The editor receives the saved photo's own path in the "patch" extra.
		assertEquals(a.getPath(), edit.getStringExtra("patch"));
	}

	/** A saved photo, its age set by its modified time (the grid shows the newest first). */
	private File saved(String name, int color, int minute) throws Exception {
		File file = new File(saveDir, name);
		// The photo is written under DCIM/Test and moved into the save folder; a failed move fails
		// the test.
		assertTrue(TestSupport.photo(name, color).renameTo(file));
		// A fixed base in milliseconds plus the minute times 60000: minute 2 gives base + 120000,
		// one minute newer than minute 1.
		file.setLastModified(1500000000000L + minute * 60000L);
		return file;
	}

	private GalleryActivity gallery(int count) throws Exception {
		// Built without an intent, opening on the current save folder.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.lvItem_ItemActivity);
		assertTrue(TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count));
		return gallery;
	}

	/** Taps the first thumbnail and builds the pager it starts. */
	private GalleryActivity2 pager(GalleryActivity gallery) {
		// Clicks imageView1 of a freshly inflated item, the part whose click opens the pager.
		thumbnail((GridView) gallery.findViewById(R.id.lvItem_ItemActivity), 0).findViewById(R.id.imageView1).performClick();
		return Robolectric.buildActivity(GalleryActivity2.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
	}

	/** The grid's item at that position, as its adapter makes it. */
	private static View thumbnail(GridView grid, int position) {
		// A null convertView makes the adapter inflate a new view each call; clicks on it reach
		// its listeners even though the grid does not hold it.
		return grid.getAdapter().getView(position, null, grid);
	}
}

/*
 * Runs WallpaperActivity against the wallpapers the content server serves. The tests cover
 * unlocking it from home, listing, downloading into the save folder, setting a wallpaper, opening
 * the editor and falling back to the second server. setUp resets the static server choice and
 * error count and empties the save folder. tap() and shown() wait until a dialog's full image is
 * shown. download() waits for the saved status and takes the folder's only file. assertColour
 * compares a file's centre pixel with the expected colour.
 */
package com.main;

import static com.main.TestSupport.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.Object_Photo;
import com.data.ComonApp;
import com.data.Wall_Nature;
import com.dialog.Dialog_ShowWallpaper;
import com.google.android.gms.ads.MobileAds;
import com.lornerex.CommonStore;
import com.welrelin.libapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The wallpaper screen and its full-image dialog, on the content server's wallpapers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	/** The colours of the placeholders of wallpapers "na 1" (first server) and "na 120" (second server only). */
	private static final int NA1 = 0xfffc8b00, NA120 = 0xff43a047;
	/**
	 * Empty at the start of each test, so a download leaves exactly one file.
	 */
	private File saveDir;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		CommonStore.appCenter = null;
		// Static server choice; reset in tearDown as well, because the fallback test switches it
		// to 2.
		ComonApp.SeverUSE = 1;
		// The static error count is zeroed so earlier failures do not carry over.
		ComonApp.CountLoadImgError = 0;
		saveDir = TestSupport.emptySaveFolder();
	}

	@After
	public void tearDown() {
		// Only the first test turns test fill on.
		MobileAds.setTestFill(false);
		ComonApp.SeverUSE = 1;
	}

	@Test
	public void onceUnlockedTheScreenListsTheWallpapersAndDownloadsOne() throws Exception {
		// Only this test goes through the unlock dialog; the others build WallpaperActivity
		// directly.
		MobileAds.setTestFill(true);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View wallpapers = main.findViewById(R.id.tvwWallpaper);
		wallpapers.performClick();
		// The first click shows the unlock dialog instead of opening the screen.
		Dialog unlock = ShadowDialog.getLatestDialog();
		// The looper is idled so the dialog finishes its queued work before its button is tapped.
		TestSupport.idle();
		unlock.findViewById(R.id.dialog_positive).performClick();
		TestSupport.idle();
		// Once unlocked, the same click starts WallpaperActivity.
		wallpapers.performClick();
		WallpaperActivity wall = Robolectric.buildActivity(WallpaperActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		GridView grid = (GridView) wall.findViewById(R.id.lvItem_ItemActivity);
		// All 117 wallpapers are listed; index 116 is the last.
		assertEquals(117, grid.getAdapter().getCount());
		ImageView thumb = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView1);
		// Thumbnails load asynchronously from the server.
		assertTrue("thumbnail from the content server", TestSupport.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable));

		File saved = download(tap(grid, 0));
		// Downloads are named photo_ followed by digits and .jpg.
		assertTrue(saved.getName().matches("photo_\\d+\\.jpg"));
		assertColour(saved, NA1);
	}

	@Test
	public void setsItAsWallpaperThroughTheChooserAndOpensItInTheEditor() throws Exception {
		WallpaperActivity wall = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		new CommonStore().getMenuAppCenter(wall);
		PackageInfo info = new PackageInfo();
		info.packageName = ComonApp.HDPhotoEditorPackage;
		// With the editor package installed, Editor is expected to start the editor rather than
		// offer it.
		shadowOf(wall.getPackageManager()).installPackage(info);
		Dialog dialog = tap((GridView) wall.findViewById(R.id.lvItem_ItemActivity), 0);

		dialog.findViewById(R.id.btnSetWallpaper).performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(wall).peekNextStartedActivity() != null));
		Intent attach = ResultScreenTest.chosen(wall, Intent.ACTION_ATTACH_DATA);
		// Set-wallpaper first saves a JPEG into the save folder, then offers it through an
		// ATTACH_DATA chooser.
		assertEquals("image/jpeg", attach.getType());
		File saved = new File(attach.getData().getPath());
		assertEquals(saveDir, saved.getParentFile());
		assertColour(saved, NA1);

		dialog.findViewById(R.id.btnEditor).performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(wall).peekNextStartedActivity() != null));
		Intent edit = shadowOf(wall).getNextStartedActivity();
		assertEquals(ComonApp.ACTION_HDPhotoEditor, edit.getAction());
		// The editor gets a copy named temp.jpg in the temp folder, passed in the "patch" extra.
		assertEquals(ComonApp.SDCARD_TEMP_FILE + "temp.jpg", edit.getStringExtra("patch"));
		assertColour(new File(edit.getStringExtra("patch")), NA1);
	}

	@Test
	public void aFullImageTheFirstServerLacksComesFromTheSecond() throws Exception {
		WallpaperActivity wall = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		// "na 120", the last wallpaper, is only on cdn.example. The dialog is opened as a tap on it
		// does, on a photo whose thumbnail has not yet switched to the second server itself.
		Object_Photo photo = Wall_Nature.init().get(116);
		Dialog_ShowWallpaper dialog = new Dialog_ShowWallpaper(wall, ComonApp.getPathToSave(wall), photo);
		dialog.show();
		// setUrl is called after show, the same order a tap uses.
		dialog.setUrl(photo);
		shown(dialog);
		// The missing full image makes the dialog switch servers, announce it in a toast, and set
		// SeverUSE to 2.
		assertTrue(ShadowToast.showedToast("Server Maintenance, Switch to Server ATSystem"));
		assertEquals(2, ComonApp.SeverUSE);
		assertColour(download(dialog), NA120);
	}

	/** Taps the grid's thumbnail at that position and returns the dialog it opens, once its full image shows. */
	private static Dialog tap(GridView grid, int position) throws Exception {
		grid.getAdapter().getView(position, null, grid).findViewById(R.id.imageView1).performClick();
		// The latest dialog is the one the tap just opened.
		return shown(ShadowDialog.getLatestDialog());
	}

	private static Dialog shown(Dialog dialog) throws Exception {
		ImageView full = (ImageView) dialog.findViewById(R.id.img);
		// The 400-pixel height floor lets only the full image pass, not a smaller bitmap shown
		// before it.
		assertTrue("full image shown", TestSupport.waitFor(() -> full.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) full.getDrawable()).getBitmap().getHeight() >= 400));
		return dialog;
	}

	/** Clicks Download and returns the file it saved, once it reports the save. */
	private File download(Dialog dialog) throws Exception {
		dialog.findViewById(R.id.btnDown).performClick();
		TextView status = (TextView) dialog.findViewById(R.id.tvwStt);
		assertTrue(TestSupport.waitFor(() -> status.getText().toString().startsWith("Image saved to")));
		// Exactly one file, so listFiles()[0] is the download.
		assertEquals(1, saveDir.list().length);
		return saveDir.listFiles()[0];
	}

	private static void assertColour(File jpeg, int colour) throws Exception {
		Bitmap bitmap = decode(jpeg);
		// The centre pixel, away from the image's edges.
		int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Shifts 0, 8 and 16 compare the blue, green and red bytes and ignore alpha; each may
		// differ by up to 7 for JPEG loss, so an expected byte of 0x80 passes as 0x85 but fails as
		// 0x88.
		for (int shift = 0; shift <= 16; shift += 8)
			assertTrue(Integer.toHexString(pixel), Math.abs((pixel >> shift & 0xff) - (colour >> shift & 0xff)) < 8);
	}
}

/*
 * Checks the result screen ResuitData_Activty, reached as after a save: StartResuitActivity.start
 * is called from a plain activity and the intent it starts is built. saved moves a generated photo
 * into a freshly emptied save folder, and open or openPath show it. The tests then cover sharing
 * and setting through the FileProvider, delete, details, the More menu, the editor hand-off, the
 * More apps and rating links, the promoted banner and the refusal of a path outside the save
 * folder. Native graphics mode is used so bitmaps keep real pixels, which assertIsPhoto samples.
 */
package com.main;

import static com.main.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.data.ComonApp;
import com.garnevan.StartResuitActivity;
import com.lornerex.CommonStore;
import com.welrelin.libapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The result screen that StartResuitActivity opens after a save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultScreenTest {
	/**
	 * A fresh, empty folder for each test, so files from other tests never appear.
	 */
	private File saveDir;

	@Before
	public void setUp() throws Exception {
		// The promoted apps in the banner and the editor dialog come from the test server.
		TestSupport.startServer();
		CommonStore.appCenter = null;
		saveDir = TestSupport.emptySaveFolder();
	}

	@Test
	public void showsTheSavedPhotoAndSharesOrSetsItThroughTheFileProvider() throws Exception {
		// The name keeps its spaces, so they must survive into the shown name and the shared URI.
		File photo = saved("photo 1412 10-20-30.jpg", Color.RED);
		ResuitData_Activty result = open(photo);
		assertEquals(photo.getName(), ((TextView) result.findViewById(R.id.tvwName)).getText().toString());
		ImageView img = (ImageView) result.findViewById(R.id.img1);
		// The image loads asynchronously, so the check waits for a decoded bitmap.
		assertTrue("photo shown", TestSupport.waitFor(() -> img.getDrawable() instanceof BitmapDrawable));

		result.findViewById(R.id.btnShare).performClick();
		Intent send = chosen(result, Intent.ACTION_SEND);
		assertEquals("image/jpeg", send.getType());
		// Without the read grant the receiving app could not open the content URI.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		assertIsPhoto((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM), Color.RED);

		result.findViewById(R.id.btnWall).performClick();
		Intent attach = chosen(result, Intent.ACTION_ATTACH_DATA);
		assertEquals("image/jpeg", attach.getType());
		assertIsPhoto(attach.getData(), Color.RED);
	}

	@Test
	public void deleteRemovesTheFileAndTurnsOffItsActions() throws Exception {
		File photo = saved("photo.jpg", Color.BLUE);
		ResuitData_Activty result = open(photo);
		result.findViewById(R.id.btnDelete).performClick();
		// The file is deleted only after the confirmation dialog's positive button.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
		assertFalse(photo.exists());
		// Once the file is gone, sharing and setting are turned off and a deleted mark is shown.
		assertFalse(result.findViewById(R.id.btnShare).isEnabled());
		assertFalse(result.findViewById(R.id.btnWall).isEnabled());
		assertEquals(View.VISIBLE, result.findViewById(R.id.img_deleted).getVisibility());
	}

	@Test
	public void detailsAndTheMoreMenu() throws Exception {
		File photo = saved("photo.jpg", Color.GREEN);
		ResuitData_Activty result = open(photo);
		result.findViewById(R.id.btnDetail).performClick();
		Dialog details = ShadowDialog.getLatestDialog();
		assertEquals(photo.getName(), ((TextView) details.findViewById(R.id.textView2)).getText().toString());
		// The details dialog shows the photo's width, 200 for the test photo.
		assertEquals("200", ((TextView) details.findViewById(R.id.width)).getText().toString());
		details.dismiss();

		View more = withText(result.getWindow().getDecorView(), "More");
		// Called directly on the More view; the menu closes after each pick, so it is reopened
		// before every item below.
		result.onMoreClick(more);
		menuItem("Open in File manager");
		Intent folder = chosen(result, Intent.ACTION_VIEW);
		// The folder is sent as the save folder path with a trailing "/" and the type
		// "resource/folder".
		assertEquals(Uri.parse(saveDir.getPath() + "/"), folder.getData());
		assertEquals("resource/folder", folder.getType());

		result.onMoreClick(more);
		menuItem(result.getString(R.string.SetWallpaper));
		assertIsPhoto(chosen(result, Intent.ACTION_ATTACH_DATA).getData(), Color.GREEN);

		result.onMoreClick(more);
		menuItem(result.getString(R.string.Detail));
		assertEquals(photo.getName(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView2)).getText().toString());

		result.onMoreClick(more);
		menuItem(result.getString(R.string.Delete));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
		assertFalse(photo.exists());
	}

	@Test
	public void editorOpensThePhotoWhenInstalledElseItIsPromoted() throws Exception {
		File photo = saved("photo.jpg", Color.GREEN);
		ResuitData_Activty result = open(photo);
		// Loads the app catalogue, which supplies the editor's promotion dialog.
		new CommonStore().getMenuAppCenter(result);
		View editor = withText(result.getWindow().getDecorView(), "Photo editor");

		// With the editor not installed, the tap shows a promotion dialog whose button opens the
		// editor's store page.
		result.onEditorClick(editor);
		Dialog promo = ShadowDialog.getLatestDialog();
		assertEquals("HD Photo Editor", ((TextView) promo.findViewById(R.id.name)).getText().toString());
		promo.findViewById(R.id.btn).performClick();
		assertEquals("market://details?id=" + ComonApp.HDPhotoEditorPackage,
				shadowOf(result).getNextStartedActivity().getDataString());

		PackageInfo info = new PackageInfo();
		info.packageName = ComonApp.HDPhotoEditorPackage;
		shadowOf(result.getPackageManager()).installPackage(info);
		// Once the package is installed, the same tap starts the editor's own action with the
		// photo's path in "patch".
		result.onEditorClick(editor);
		Intent edit = shadowOf(result).getNextStartedActivity();
		assertEquals(ComonApp.ACTION_HDPhotoEditor, edit.getAction());
		assertEquals(photo.getPath(), edit.getStringExtra("patch"));
	}

	@Test
	public void moreAppsAndTheRateStars() throws Exception {
		ResuitData_Activty result = open(saved("photo.jpg", Color.GREEN));
		result.onRecomandClick(withText(result.getWindow().getDecorView(), result.getString(R.string.MoreApp)));
		assertEquals(AppActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		// Both star 4 and star 5 open the store page of this app; each pass takes the next started
		// intent.
		for (int star : new int[] { R.id.s4, R.id.s5 }) {
			result.findViewById(star).performClick();
			assertEquals("market://details?id=" + result.getPackageName(),
					shadowOf(result).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void theBannerShowsAnAppOfTheCatalogueWhileLoadingAndHidesAfterItFails() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		new CommonStore().getMenuAppCenter(host);
		// With Sample App installed, the banner promotes the other catalogue app, Photo Editor.
		SettingsAndStoreTest.install("com.example.sampleapp"); // the catalogue's store entry is promoted
		ResuitData_Activty result = open(saved("photo.jpg", Color.GREEN));
		View banner = result.findViewById(R.id.bannerView);
		View install = withText(banner, "INSTALL");
		assertNotNull("in-house app shown", install);
		install.performClick();
		assertEquals("market://details?id=com.example.photoeditor", shadowOf(result).getNextStartedActivity().getDataString());
		TextView status = (TextView) result.findViewById(R.id.tvwRecomandforyou2);
		// No ad loads in tests, so the banner's status turns to the failure message.
		assertTrue(TestSupport.waitFor(() -> "Fail to load Ads".equals(status.getText().toString())));
		// the message and the banner are hidden one second after the failure
		assertTrue(TestSupport.waitFor(() -> status.getVisibility() == View.GONE && banner.getVisibility() == View.GONE));
	}

	@Test
	public void refusesAFileOutsideTheSaveFolder() throws Exception {
		// A folder whose path only starts with the save folder's path: a check by string prefix
		// alone would let it through.
		File sibling = new File(saveDir.getPath() + "2", "photo.jpg");
		sibling.getParentFile().mkdirs();
		TestSupport.photo("photo.jpg", Color.RED).renameTo(sibling);
		TestSupport.photo("outside.jpg", Color.RED);
		// The second path climbs out of the save folder with "..", so it is checked after the path
		// is resolved.
		for (String path : new String[] { sibling.getPath(), saveDir.getPath() + "/../../DCIM/Test/outside.jpg" }) {
			// Toasts are cleared before each check, so a toast from an earlier step can't satisfy
			// it.
			ShadowToast.reset();
			ResuitData_Activty result = openPath(path);
			// A refused file leaves the name empty, and every action on it shows a toast instead
			// of starting anything.
			assertEquals("", ((TextView) result.findViewById(R.id.tvwName)).getText().toString());
			result.findViewById(R.id.btnShare).performClick();
			assertNull(shadowOf(result).getNextStartedActivity());
			assertTrue(ShadowToast.showedToast("Sorry! file not found."));
			ShadowToast.reset();
			result.findViewById(R.id.btnDetail).performClick();
			assertTrue(ShadowToast.showedToast("Sorry! file not found."));
		}
	}

	private File saved(String name, int color) throws Exception {
		File file = new File(saveDir, name);
		// renameTo returns false instead of throwing, hence the assert.
		assertTrue(TestSupport.photo(name, color).renameTo(file));
		return file;
	}

	private ResuitData_Activty open(File photo) {
		return openPath(photo.getPath());
	}

	/** As after a save: StartResuitActivity.start from the editor, then the screen it starts. */
	private ResuitData_Activty openPath(String path) {
		// Stands in for the editor that finished a save; only the intent it starts is used.
		Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
		StartResuitActivity.start(editor, path);
		Intent intent = shadowOf(editor).getNextStartedActivity();
		ResuitData_Activty result = Robolectric.buildActivity(ResuitData_Activty.class, intent).setup().get();
		// Lets the screen's posted work, such as image loading, start before the test checks it.
		TestSupport.idle();
		return result;
	}

	static Intent chosen(Activity activity, String action) {
		// Share, set and open are sent through a chooser, so the real intent is unwrapped from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(action, intent.getAction());
		return intent;
	}

	/** The URI is the app's FileProvider's and reads back the photo of that colour. */
	static void assertIsPhoto(Uri uri, int color) throws Exception {
		// The authority is the package name plus ".provider"; a raw file URI would fail here.
		assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".provider", uri.getAuthority());
		Bitmap bitmap = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri));
		// Sampling pixel (100, 100) needs a photo at least 101 pixels on each side.
		int pixel = bitmap.getPixel(100, 100);
		// JPEG is lossy, so each channel may differ from the requested colour by up to 7.
		assertTrue(Math.abs(Color.red(pixel) - Color.red(color)) < 8 && Math.abs(Color.green(pixel) - Color.green(color)) < 8
				&& Math.abs(Color.blue(pixel) - Color.blue(color)) < 8);
	}

	/** Clicks the item of that title in the QuickAction menu shown last. */
	static void menuItem(String title) {
		// The click goes to the parent of the title's text view, the menu's item view, rather than
		// to the text itself.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((View) withText(popup, title).getParent()).performClick();
	}

}

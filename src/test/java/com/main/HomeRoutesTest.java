/*
 * Starts MainActivity and follows each of its buttons to the screen or intent it starts.
 * For-result starts are checked by request code: 170 in-app picker, 180 system chooser, 190 crop
 * picker, 400 blur, 300 grid, 305 photo-editor chooser, 78 permission. Plain starts are recorded
 * as -1. Where a picker answers, the test builds MultiPhotoActivity through MultiPhotoPickerTest,
 * picks positions, and passes the resulting intent back to MainActivity. setUp turns ad filling
 * off, so routes that wait on a rewarded ad stay locked unless a test turns it on.
 */
package com.main;

import static com.main.TestSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.dialog.Dialog_AboutUs;
import com.dialog.Dialog_Setting;
import com.dialog.Dialog_UpdateApp;
import com.data.ComonApp;
import com.data.Wall_Nature;
import com.garnevan.SPref;
import com.google.android.gms.ads.MobileAds;
import com.lornerex.CommonStore;
import com.welrelin.libapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Each route of the home screen, through its own buttons, to the screen it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRoutesTest {
	MainActivity main;
	File photo;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		// With no test ad filled, any reward flow ends without a reward.
		MobileAds.setTestFill(false);
		// appCenter is cleared so a test can wait for start-up to read the catalogue again.
		CommonStore.appCenter = null;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// KEY_SHOWFRAMES_START is stored as false for every test, before MainActivity is built.
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
		photo = TestSupport.photo("p.jpg", Color.RED);
		// The photo is registered in the media store so the in-app picker can list it.
		MultiPhotoPickerTest.mediaStore(photo);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling lets work posted at start-up run before any button is tapped.
		TestSupport.idle();
	}

	@After
	public void tearDown() {
		// The fill switch is reset after each test so a test that turns it on cannot affect the
		// next.
		MobileAds.setTestFill(false);
	}

	void tap(String text) {
		// Finds a view under the window's decor by its text. This reaches buttons that have no id
		// in scope.
		withText(main.getWindow().getDecorView(), text).performClick();
	}

	void tap(int id) {
		main.findViewById(id).performClick();
	}

	/** The latest started intent (request code -1 for a plain start), checked to be for requestCode. */
	Intent nextForResult(int requestCode) {
		// Taking the next started intent also removes it from the queue, so each start is checked
		// once and in order.
		ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(requestCode, next.requestCode);
		return next.intent;
	}

	/** The latest started intent, checked to be a plain start of cls. */
	Intent next(Class<?> cls) {
		Intent next = nextForResult(-1);
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return next;
	}

	/** The frame editor opens with the photo at uri. */
	PhotoFramesItem_Activity landsInEditor(Uri uri) {
		Intent editor = next(PhotoFramesItem_Activity.class);
		assertEquals(Intent.ACTION_SEND, editor.getAction());
		assertEquals(uri, editor.getData());
		// The editor is built from that intent and must take the same URI as its image URI.
		PhotoFramesItem_Activity screen = Robolectric.buildActivity(PhotoFramesItem_Activity.class, editor).setup().get();
		assertEquals(uri, screen.mImageCaptureUri);
		return screen;
	}

	static boolean shows(PhotoFramesItem_Activity editor) throws Exception {
		// The editor loads its image asynchronously, so this polls until thisIMG has a drawable.
		return TestSupport.waitFor(() -> editor.thisIMG != null && editor.thisIMG.getDrawable() != null);
	}

	@Test
	public void startPicksInTheAppPickerByDefault() throws Exception {
		tap(R.id.btnStart);
		Intent request = nextForResult(170);
		assertEquals("at.ACTION_MULTIPLE_PICK", request.getAction());
		assertEquals(MultiPhotoActivity.class.getName(), request.getComponent().getClassName());
		// Start asks the picker for exactly one photo.
		assertEquals(1, request.getIntExtra("KEY_NUMBER_PHOTO", 0));
		Intent result = MultiPhotoPickerTest.pick(MultiPhotoPickerTest.open(request), 0);
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
		assertTrue(shows(landsInEditor(Uri.parse("file://" + photo.getAbsolutePath()))));
	}

	@Test
	public void startWithTheSystemChooser() throws Exception {
		// Storing 180 as KEY_METHOD_SELECTPHOTO makes Start use the system chooser instead of the
		// in-app picker.
		new SPref(main).set("KEY_METHOD_SELECTPHOTO", 180);
		tap(R.id.btnStart);
		Intent chooser = nextForResult(180);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
		assertEquals("image/*", get.getType());
		// The chooser offers a PICK intent as its first extra choice, alongside GET_CONTENT.
		Intent pick = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/1");
		shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
		landsInEditor(picked);
	}

	@Test
	public void startWithTheCropPicker() throws Exception {
		// Method 190 asks for a cropped picture written to temp.jpg in SDCARD_TEMP_FILE.
		new SPref(main).set("KEY_METHOD_SELECTPHOTO", 190);
		new File(ComonApp.SDCARD_TEMP_FILE).getParentFile().mkdirs(); // a device's /sdcard/Android
		tap(R.id.btnStart);
		Intent crop = nextForResult(190);
		assertEquals(Intent.ACTION_PICK, crop.getAction());
		assertEquals("true", crop.getStringExtra("crop"));
		Uri temp = Uri.fromFile(new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg"));
		assertEquals(temp, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// a gallery that ignores the crop and output extras answers with the picture alone
		shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		landsInEditor(Uri.fromFile(photo));
		tap(R.id.btnStart);
		crop = nextForResult(190);
		// The second round answers with null data after temp.jpg has been written. The editor must
		// then load the crop output path.
		Files.copy(photo.toPath(), new File(temp.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING); // the cropper's output
		shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
		assertTrue(shows(landsInEditor(temp)));
	}

	@Test
	public void blurPicksOnePhotoForTheBlurEditor() throws Exception {
		tap(R.id.tvwBlur);
		Intent request = nextForResult(400);
		assertEquals("at.ACTION_MULTIPLE_PICK", request.getAction());
		assertEquals(1, request.getIntExtra("KEY_NUMBER_PHOTO", 0));
		// Blur asks for one photo and passes the label the picker shows.
		assertEquals("Select 1 photos", request.getStringExtra("KEY_NUMBER_STR_PHOTO"));
		Intent result = MultiPhotoPickerTest.pick(MultiPhotoPickerTest.open(request), 0);
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
		Intent blur = next(BlurPhoto_Activity.class);
		assertArrayEquals(new String[] { photo.getAbsolutePath() }, blur.getStringArrayExtra("LIST_PHOTO"));
		Robolectric.buildActivity(BlurPhoto_Activity.class, blur).setup();
	}

	@Test
	public void gridPicksUpToNinePhotosForTheCollage() throws Exception {
		File second = TestSupport.photo("q.jpg", Color.BLUE);
		MultiPhotoPickerTest.mediaStore(photo, second);
		tap(R.id.tvwGrid);
		Intent request = nextForResult(300);
		// Grid allows up to nine photos.
		assertEquals(9, request.getIntExtra("KEY_NUMBER_PHOTO", 0));
		assertEquals("Select 1 to 9 photos", request.getStringExtra("KEY_NUMBER_STR_PHOTO"));
		Intent result = MultiPhotoPickerTest.pick(MultiPhotoPickerTest.open(request), 0, 1);
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
		Intent grid = next(GridPhoto_Activity.class);
		// Picker position 0 holds the second photo and position 1 the first, so LIST_PHOTO lists
		// them in that order.
		assertArrayEquals(new String[] { second.getAbsolutePath(), photo.getAbsolutePath() },
				grid.getStringArrayExtra("LIST_PHOTO"));
		Robolectric.buildActivity(GridPhoto_Activity.class, grid).setup();
	}

	@Test
	public void moreAppsOpensTheAppList() {
		tap(R.id.btnMore);
		Robolectric.buildActivity(AppActivity.class, next(AppActivity.class)).setup();
	}

	@Test
	public void wallpaperIsLockedUntilARewardedAdIsWatched() {
		tap(R.id.tvwWallpaper);
		Dialog dialog = main.dialog_Setup;
		assertTrue(dialog.isShowing());
		assertEquals(Wall_Nature.init().size(), ((GridView) dialog.findViewById(R.id.lvItem)).getAdapter().getCount());
		// The positive button asks for a rewarded ad. Since none fills, tapping Wallpaper again
		// still starts nothing for result.
		dialog.findViewById(R.id.dialog_positive).performClick();
		TestSupport.idle();
		tap(R.id.tvwWallpaper);
		assertNull(shadowOf(main).getNextStartedActivityForResult());
	}

	@Test
	public void startAsksForTheStoragePermissionFirst() {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		tap(R.id.btnStart);
		// Without READ_EXTERNAL_STORAGE, Start asks for it first and starts no picker.
		assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
		nextForResult(78); // the permission dialog
		String[] read = { Manifest.permission.READ_EXTERNAL_STORAGE };
		main.onRequestPermissionsResult(78, read, new int[] { PackageManager.PERMISSION_DENIED });
		// A denial and an empty result array both leave the picker unstarted. Only a grant starts
		// it with request 170.
		main.onRequestPermissionsResult(78, read, new int[0]);
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		main.onRequestPermissionsResult(78, read, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(MultiPhotoActivity.class.getName(), nextForResult(170).getComponent().getClassName());
	}

	@Test
	public void reviewOpensTheStorePage() {
		tap(main.getString(R.string.Review));
		Intent store = nextForResult(-1);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), store.getData());
	}

	@Test
	public void policyOpensItsPage() {
		tap(main.getString(R.string.PrivacyPolicy));
		Intent policy = nextForResult(-1);
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals(Uri.parse(main.getString(R.string.policyUrl2)), policy.getData());
	}

	@Test
	public void editorOpensItsChooserWhenInstalledElseItsStorePage() throws Exception {
		// Requires the catalogue because the "Photo editor" entry comes from it.
		assertTrue(TestSupport.waitFor(() -> CommonStore.appCenter != null)); // start-up read the catalogue
		tap("Photo editor");
		// The wait's own result is not asserted. nextForResult below fails if nothing was started.
		TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
		Intent store = nextForResult(-1);
		// When the editor app is missing, its store page opens and a toast names the app.
		assertEquals(Uri.parse("market://details?id=" + ComonApp.getHDPhotoEditorPackage()), store.getData());
		assertTrue(ShadowToast.showedToast(String.format(main.getString(R.string.installPhotoEditor), ComonApp.getHDPhotoEditorName())));

		PackageInfo editor = new PackageInfo();
		editor.packageName = ComonApp.getHDPhotoEditorPackage();
		// Once the package is installed, the same tap opens a GET_CONTENT chooser with request 305
		// instead.
		shadowOf(main.getPackageManager()).installPackage(editor);
		tap("Photo editor");
		TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
		Intent chooser = nextForResult(305);
		Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
		assertEquals("image/*", get.getType());
		shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent open = nextForResult(-1);
		assertEquals(ComonApp.ACTION_HDPhotoEditor, open.getAction());
		// The chosen file's path is sent to the editor app in the "patch" extra, under
		// ACTION_HDPhotoEditor.
		assertEquals(photo.getAbsolutePath(), open.getStringExtra("patch"));
	}

	@Test
	public void menuItemsOpenTheirScreens() {
		// Each row pairs a menu label with what it must open: a dialog class, or AppActivity as a
		// started screen.
		Object[][] items = { { R.string.Setting, Dialog_Setting.class }, { R.string.Update, Dialog_UpdateApp.class },
				{ R.string.About, Dialog_AboutUs.class }, { R.string.MoreApp, AppActivity.class } };
		for (Object[] item : items) {
			tap("Menu");
			PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(menu.isShowing());
			((View) withText(menu.getContentView(), main.getString((Integer) item[0])).getParent()).performClick();
			assertFalse(menu.isShowing());
			if (item[1] == AppActivity.class)
				next(AppActivity.class);
			else
				assertEquals(item[1], ShadowDialog.getLatestDialog().getClass());
		}
	}
}

/*
 * Opens the collage grid the way the home screen does and checks it by drawing. The Grid button, a
 * picker result carrying n coloured photos, and the started GridPhoto_Activity make one path, and
 * open(n) waits until every slot shows a bitmap. Later checks use colours alone: photo i is
 * painted COLORS[i], so a slot's centre pixel shows which photo it holds. Tool helpers tap views
 * by position in the tool bar, the tool's list or the QuickAction popup, and idle the looper after
 * each tap. sourceColor maps art URLs to local files so that expected pixels come from the same
 * art the app loads.
 */
package com.main;

import static com.main.TestSupport.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import com.bean.Object_Layout;
import com.bean.Object_Slot;
import com.colorpicker.ColorPickerView;
import com.data.CenterGridFrames;
import com.data.CenterOverlay;
import com.data.CenterSticker;
import com.data.ComonApp;
import com.dialog.Dialog_PickerImage;
import com.dialog.Dialog_Setup_rewand;
import com.dialog.Dialog_Tut;
import com.garnevan.SPref;
import com.telrono.Frames_control;
import com.welrelin.libgrid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The collage grid, opened as the home screen opens it, its tools, and the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridEditorTest {

	/** Home screen Grid button → picker result (req 300) with n photos of COLORS → the grid it starts, once every slot shows its photo. */
	private GridPhoto_Activity open(int n) throws Exception {
		// Some frames and stickers come from the stub content server, so it must be running before
		// the activity starts.
		TestSupport.startServer();
		// Mounted external storage and the granted permissions let the grid read the photos and
		// write its temporary files.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		new File(ComonApp.SDCARD_TEMP_FILE).mkdirs(); // fixed at class load, under the first test's storage
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The Grid button starts the picker for result. Its intent is then answered with the
		// prepared paths, just as the picker would answer.
		main.onGridClick(null);
		String[] paths = new String[n];
		for (int i = 0; i < n; i++)
			paths[i] = TestSupport.photo("p" + i + ".jpg", COLORS[i]).getPath();
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("all_path", paths));
		// The grid is built from the intent MainActivity started, so any extras MainActivity adds
		// are tested too.
		final GridPhoto_Activity a = Robolectric.buildActivity(GridPhoto_Activity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// Photos load asynchronously, and tests start only once every slot has its bitmap.
		assertTrue(TestSupport.waitFor(() -> slotsFilled(a)));
		return a;
	}

	/**
	 * There are nine colours, one for each photo the grid accepts (at most nine).
	 */
	private static final int[] COLORS = { Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.MAGENTA, Color.CYAN, Color.BLACK,
			0xFF808000, 0xFF800080 };

	/** The picture of the view shows each slot's photo at the slot's centre; in big frames (1000 to 1100) slot 1 sits over slot 0. */
	private static void assertSlots(GridPhoto_Activity a, Bitmap picture, View of) {
		// Slot positions are taken in window coordinates and made relative to the pictured view,
		// so they index straight into its bitmap.
		int[] origin = new int[2], at = new int[2];
		of.getLocationInWindow(origin);
		int id = a.thisObj_Layout.getId();
		for (Object_Slot s : a.thisObj_Layout.getList()) {
			View slot = s.getFrame();
			slot.getLocationInWindow(at);
			// A slot laid out with no size gets 1, the same "no art colour" marker that pixel
			// uses, instead of a read outside the picture.
			int c = slot.getWidth() > 0 && slot.getHeight() > 0
					? picture.getPixel(at[0] - origin[0] + slot.getWidth() / 2, at[1] - origin[1] + slot.getHeight() / 2) : 1;
			// && binds tighter than ||. For layout ids 1000 to 1100, slot 0 passes without a
			// colour check, because slot 1 covers it there. Every other slot must be near its own
			// photo's colour.
			assertTrue("layout " + id + ", slot " + s.getIndex(), id >= 1000 && id <= 1100 && s.getIndex() == 0 || near(c, COLORS[s.getIndex()]));
		}
	}

	/**
	 * Returns true only when every slot's image holds a BitmapDrawable. A layout with no slots
	 * counts as filled.
	 */
	private static boolean slotsFilled(GridPhoto_Activity a) {
		for (Object_Slot s : a.thisObj_Layout.getList())
			if (!(s.getImg().getDrawable() instanceof BitmapDrawable))
				return false;
		return true;
	}

	/** Taps the tool with this label in the tool bar. */
	private static void tool(GridPhoto_Activity a, int name) {
		// The tool's index in listFuntions is also its child index in the tool bar's first child.
		// The tool bar depends on that ordering. A missing label fails with the label as the
		// message.
		for (int i = 0; i < a.listFuntions.size(); i++)
			if (a.getString(name).equals(a.listFuntions.get(i).getName())) {
				((ViewGroup) a.hlFuntion.getChildAt(0)).getChildAt(i).performClick();
				// Idling runs the work the tap posts before the caller checks anything.
				TestSupport.idle();
				return;
			}
		fail(a.getString(name));
	}

	/** Taps an entry of the tool's own list. */
	private static void item(GridPhoto_Activity a, int position) {
		((ViewGroup) ((ViewGroup) a.findViewById(R.id.listObject)).getChildAt(0)).getChildAt(position).performClick();
		TestSupport.idle();
	}

	/** Taps an entry of the QuickAction menu on screen. */
	private static void action(int position) {
		View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(position).performClick();
		TestSupport.idle();
	}

	/** The colour at a relative point of a picture; 1 (no colour of the art) while it shows none. */
	private static int pixel(Drawable d, float x, float y) {
		return d instanceof BitmapDrawable ? pixel(((BitmapDrawable) d).getBitmap(), x, y) : 1;
	}

	private static int pixel(Bitmap b, float x, float y) {
		// Relative coordinates are scaled by size minus one, so 1.0 lands on the last pixel. For
		// width 200: x 0.5 gives 99, x 0.02 gives 3, x 0.1 gives 19.
		return b.getPixel((int) (x * (b.getWidth() - 1)), (int) (y * (b.getHeight() - 1)));
	}

	/** Colours equal within JPEG error. */
	private static boolean near(int color, int expected) {
		// Each channel may differ by less than 40. For example, JPEG red read back as (230, 20,
		// 15) still matches RED. Alpha is ignored.
		return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
				&& Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
	}

	/** A photo whose left half has one colour and right half another. */
	private static void photo(File file, int left, int right) throws Exception {
		// The picture is 200 by 200. Columns 0 to 99 keep the left colour and columns 100 to 199
		// get the right one, so a flip swaps which colour lies at x 0.1.
		Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		b.eraseColor(left);
		for (int x = 100; x < 200; x++)
			for (int y = 0; y < 200; y++)
				b.setPixel(x, y, right);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// Quality 100 keeps JPEG error well inside the tolerance of near.
		b.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
	}

	/** The colour at a relative point of the placeholder art a url names: an asset or a file of the content server. */
	private static int sourceColor(String url, float x, float y) throws Exception {
		return pixel(decode(new File(Uri.decode(url).replace("file:///android_asset/", "src/main/assets/").replace("http://", "stubs/content/"))), x, y);
	}

	@Test
	public void savesPhotosInTheirSlotsAndOpensResult() throws Exception {
		final GridPhoto_Activity a = open(2);
		// Saving finishes asynchronously, hence the wait for the started result screen.
		a.btnSave.performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
		// The saved file must sit directly in the save folder given by getPathToSave.
		assertEquals(new File(ComonApp.getPathToSave(a)), new File(result.getData().getPath()).getParentFile());
		// mainPanel serves as the origin, so the saved picture is expected to map pixel for pixel
		// onto that panel.
		assertSlots(a, decode(new File(result.getData().getPath())), a.mainPanel);
		// The result screen must not finish itself when opened with this intent.
		assertFalse(Robolectric.buildActivity(ResuitData_Activty.class, result).setup().get().isFinishing());
	}

	@Test
	public void slotMenuTakesCameraAndFilePhotosRotatesAndFlips() throws Exception {
		final GridPhoto_Activity a = open(1);
		final Object_Slot slot = a.thisObj_Layout.getList().get(0);
		slot.getMenu().performClick();
		// Menu entry 0 asks the camera. The test writes a green picture to the EXTRA_OUTPUT path
		// and answers with null data, as a camera does when it fills that path.
		action(0);
		Intent camera = shadowOf(a).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.GREEN, Color.GREEN);
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
		assertTrue("camera photo", TestSupport.waitFor(() -> near(pixel(slot.getImg().getDrawable(), 0.5f, 0.5f), Color.GREEN)));

		File twoTone = new File(Environment.getExternalStorageDirectory(), "DCIM/Test/yellow-magenta.jpg");
		photo(twoTone, Color.YELLOW, Color.MAGENTA);
		slot.getMenu().performClick();
		// Entry 1 opens the file picker, which answers with a "single_path" extra.
		action(1);
		Intent file = shadowOf(a).getNextStartedActivity();
		assertEquals("at.ACTION_PICK", file.getAction());
		shadowOf(a).receiveResult(file, Activity.RESULT_OK, new Intent().putExtra("single_path", twoTone.getPath()));
		// The left side of the yellow/magenta photo is sampled. Seeing yellow there shows the
		// picture was not mirrored on load.
		assertTrue("file photo", TestSupport.waitFor(() -> near(pixel(slot.getImg().getDrawable(), 0.1f, 0.5f), Color.YELLOW)));

		slot.getMenu().performClick();
		// Entry 4 flips horizontally, so the left sample turns magenta. Entry 2 then rotates by 45
		// degrees, and the popup is still open for that second tap.
		action(4);
		assertTrue("flipped", near(pixel(slot.getImg().getDrawable(), 0.1f, 0.5f), Color.MAGENTA));
		action(2);
		assertEquals(45f, slot.getImg().getRotate(), 0f);
	}

	/** Each layout the Layout tool lists for 1 to 9 photos shows every photo in its own slot. */
	@Test
	public void layoutToolGivesEachPhotoItsSlotInEveryLayoutOfEachCount() throws Exception {
		// Each photo count gets a new grid, because the layouts listed depend on how many photos
		// were picked.
		for (int n = 1; n <= 9; n++) {
			final GridPhoto_Activity a = open(n);
			List<Object_Layout> layouts = Frames_control.getListCollage(a, n);
			for (int i = 0; i < layouts.size(); i++) {
				// The layout already showing is checked without tapping its entry again.
				if (layouts.get(i).getId() != a.thisObj_Layout.getId()) {
					tool(a, R.string.layout);
					item(a, i);
				}
				assertEquals(layouts.get(i).getId(), a.thisObj_Layout.getId());
				assertTrue(TestSupport.waitFor(() -> slotsFilled(a)));
				for (Object_Slot s : a.thisObj_Layout.getList())
					s.getMenu().setVisibility(View.GONE);
				// The looper is advanced by 300 ms so the layout change and image placement settle
				// before drawing.
				ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
				View include = a.findViewById(R.id.include);
				// include is drawn into a bitmap of its own size, and assertSlots reads slot
				// centres from that bitmap.
				Bitmap shot = Bitmap.createBitmap(include.getWidth(), include.getHeight(), Bitmap.Config.ARGB_8888);
				include.draw(new Canvas(shot));
				assertSlots(a, shot, include);
			}
		}
	}

	@Test
	public void formBorderBorderSizeColourAndCaptionTools() throws Exception {
		final GridPhoto_Activity a = open(2);
		tool(a, R.string.Form);
		item(a, 3);
		// Form entry 3 makes the collage height three quarters of the screen width. For example,
		// 320 pixels wide gives 240.
		assertEquals(a.getResources().getDisplayMetrics().widthPixels * 3 / 4, a.findViewById(R.id.include).getLayoutParams().height);

		tool(a, R.string.Border);
		item(a, 3);
		for (Object_Slot s : a.thisObj_Layout.getList())
			assertEquals(Frames_control.frameList().get(3).getRes(), shadowOf(s.getFrame().getBackground()).getCreatedFromResId());

		tool(a, R.string.BorderSize);
		((SeekBar) a.findViewById(R.id.seekBar1)).setProgress(12);
		((SeekBar) a.findViewById(R.id.seekBar2)).setProgress(7);
		for (Object_Slot s : a.thisObj_Layout.getList())
			assertEquals(12, ((ViewGroup.MarginLayoutParams) s.getFrame().getLayoutParams()).leftMargin);
		assertEquals(7, ((ViewGroup.MarginLayoutParams) a.findViewById(R.id.include).getLayoutParams()).topMargin);

		tool(a, R.string.Color);
		Dialog picker = ShadowDialog.getLatestDialog();
		((ColorPickerView) picker.findViewById(R.id.color_picker_view)).setColor(Color.CYAN, false);
		picker.findViewById(R.id.dialog_positive).performClick();
		for (Object_Slot s : a.thisObj_Layout.getList())
			assertEquals(Color.CYAN, ((ColorDrawable) s.getTextView().getBackground()).getColor());
		assertEquals(Color.CYAN, new SPref(a).getInt("BG", 0));

		tool(a, R.string.Caption);
		Dialog caption = ShadowDialog.getLatestDialog();
		((EditText) caption.findViewById(R.id.tvw)).setText("Summer 2024");
		caption.findViewById(R.id.btnOk).performClick();
		assertEquals("Summer 2024", a.tvwCaption.getText().toString());
		tool(a, R.string.Caption);
		((EditText) caption.findViewById(R.id.tvw)).setText("  ");
		caption.findViewById(R.id.btnOk).performClick();
		assertEquals("a blank caption hides the line", View.GONE, a.tvwCaption.getVisibility());
	}

	@Test
	public void effectAndFramesShowTheirArt() throws Exception {
		final GridPhoto_Activity a = open(1);
		tool(a, R.string.Effect);
		item(a, 1);
		// The expected colour is read from the overlay's own source art, so the two pixels are
		// compared exactly instead of with near.
		final int overlay = sourceColor(CenterOverlay.getList().get(1).getUrlFull(), 0.5f, 0.5f);
		assertTrue("overlay", TestSupport.waitFor(() -> pixel(a.overlay.getDrawable(), 0.5f, 0.5f) == overlay));
		assertEquals(View.VISIBLE, a.findViewById(R.id.sbAlPha).getVisibility());
		// Tapping the active effect again removes it instead of reapplying it.
		item(a, 1);
		assertEquals("the same effect again removes it", View.GONE, a.overlay.getVisibility());

		tool(a, R.string.Frames);
		item(a, 1);
		// The frame is sampled at x 0.02, near its left edge, where the frame art lies rather than
		// its open middle.
		final int frame = sourceColor(CenterGridFrames.getList().get(1).getUrlFull(), 0.02f, 0.5f);
		assertTrue("frame from the content server", TestSupport.waitFor(() -> pixel(a.frame.getDrawable(), 0.02f, 0.5f) == frame));
		// After a frame is applied, the button still reads Save.
		assertEquals(a.getString(R.string.Save), a.btnSave.getText().toString());
	}

	@Test
	public void textAddPhotoAndPaintAddLayers() throws Exception {
		final GridPhoto_Activity a = open(1);
		tool(a, R.string.Text);
		// Text entry 0 and OK add one layer.
		item(a, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		assertEquals(1, a.listItem.size());

		tool(a, R.string.AddPhoto);
		// AddPhoto starts a capture intent. Writing a green picture to its output path and
		// answering with null data leads to Dialog_PickerImage, whose OK adds the second layer.
		Intent pick = shadowOf(a).getNextStartedActivity();
		photo(new File(((Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.GREEN, Color.GREEN);
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);
		assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_PickerImage));
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		assertEquals(2, a.listItem.size());
		assertTrue(near(pixel(((ImageView) a.listItem.get(1)).getDrawable(), 0.5f, 0.5f), Color.GREEN));

		tool(a, R.string.paint);
		// Saving an untouched drawing still adds a layer, the third child of the panel. Its corner
		// is fully transparent.
		ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
		assertEquals(3, a.panel.getChildCount());
		assertEquals("a clear drawing layer", 0, Color.alpha(pixel(((ImageView) a.listItem.get(2)).getDrawable(), 0, 0)));
	}

	@Test
	public void stickersAddLayersFirstRunTutorialAndLockedSetsStayLocked() throws Exception {
		final GridPhoto_Activity a = open(1);
		tool(a, R.string.Hat);
		item(a, 0);
		// The first sticker both adds a layer and opens the tutorial. Dismissing it stores
		// FRISTTUTGRID as false, so the tutorial does not open on later runs.
		assertTrue("first sticker brings the tutorial", TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Tut));
		assertEquals(1, a.listItem.size());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
		assertFalse(new SPref(a).getBoolean("FRISTTUTGRID", true));

		ViewFlipper bottom = (ViewFlipper) a.findViewById(R.id.vflBottom);
		// The flipper is set back to child 0 first, so a set that opened would show as a change.
		bottom.setDisplayedChild(0);
		tool(a, R.string.Tattoo);
		Dialog reward = ShadowDialog.getLatestDialog();
		assertTrue(reward instanceof Dialog_Setup_rewand && reward.isShowing());
		// The reward dialog is tapped positive, then negative, then the looper is idled. With no
		// ad filled the set stays closed, and its "sticker" flag in SPref stays false.
		reward.findViewById(R.id.dialog_positive).performClick();
		reward.findViewById(R.id.dialog_negative).performClick();
		TestSupport.idle();
		assertEquals("no ad filled: the set stays closed", 0, bottom.getDisplayedChild());
		assertFalse(new SPref(a).getBoolean(a.getString(R.string.Tattoo) + "sticker", false));
	}

	@Test
	public void stickerFramesChangeToUprightWideAndSquareStickers() throws Exception {
		GridPhoto_Activity a = open(1);
		// Sticker views are found by content description.
		String[] views = { "Change portrait sticker", "Change landscape sticker", "Change square sticker" };
		String[] first = { CenterSticker.listStickyDoc().get(0).getUrlFull(), CenterSticker.listStickyNgang().get(0).getUrlFull(),
				CenterSticker.listStickyValentine().get(0).getUrlFull() };
		// The sticker dialog's grid ends with all three sets, so the entry count minus their total
		// gives the position used just below.
		int sets = CenterSticker.listStickyDoc().size() + CenterSticker.listStickyNgang().size() + CenterSticker.listStickyValentine().size();
		for (int i = 0; i < views.length; i++) {
			ArrayList<View> found = new ArrayList<View>();
			a.getWindow().getDecorView().findViewsWithText(found, views[i], View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
			final ImageView view = (ImageView) found.get(0);
			view.performClick();
			TestSupport.idle();
			GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.lvItem);
			int position = grid.getAdapter().getCount() - sets; // the first sticker of the view's own set
			grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
			// The expected colour comes from the first sticker of that view's own set, read from
			// its source art.
			final int color = sourceColor(first[i], 0.5f, 0.5f);
			assertTrue(views[i], TestSupport.waitFor(() -> pixel(view.getDrawable(), 0.5f, 0.5f) == color));
		}
	}

	@Test
	public void tutorialReviewAndMoreAppsOpenTheirScreens() throws Exception {
		GridPhoto_Activity a = open(1);
		tool(a, R.string.Tutorial);
		Intent tutorial = shadowOf(a).getNextStartedActivity();
		assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
		// The grid editor opens the tutorial at index 1.
		assertEquals(1, tutorial.getIntExtra("INDEX", 0));
		Robolectric.buildActivity(TutorialActivity.class, tutorial).setup();

		tool(a, R.string.Review);
		Intent review = shadowOf(a).getNextStartedActivity();
		// Review opens the store page for this app's own package.
		assertEquals("market://details?id=" + a.getPackageName(), review.getDataString());

		tool(a, R.string.MoreApp);
		Intent more = shadowOf(a).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), more.getComponent().getClassName());
		Robolectric.buildActivity(AppActivity.class, more).setup();
	}
}

/*
 * Drives the blur editor end to end. open() goes from the home screen through the picker to
 * BlurPhoto_Activity, loading a checkerboard whose square size decides how plainly blur shows.
 * Helpers click tool and object rows by position, answer the latest dialog, and take
 * combinProgress pictures for before and after comparison. Each test works one feature and checks
 * the activity's fields, saved or shared pixels, or the intents it starts.
 */
package com.main;

import static com.main.TestSupport.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import com.bean.Object_HL;
import com.bean.Object_Slot;
import com.colorpicker.ColorPickerView;
import com.data.ComonApp;
import com.dialog.Dialog_Setup_rewand;
import com.welrelin.libgrid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The blur editor: from the home screen's Blur button through the picker, its tools, Share and Save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurEditorTest {
	/**
	 * Yellow (255,255,0) and blue (0,0,255) average to about (128,128,128), which is what a strong
	 * blur turns the squares into.
	 */
	private static final int YELLOW = Color.YELLOW, BLUE = Color.BLUE, GREY = Color.rgb(128, 128, 128);
	/**
	 * Set by open(); every helper reads from it.
	 */
	private BlurPhoto_Activity a;

	/** A JPEG of yellow and blue squares of the given size. */
	private static File checker(String name, int cell) throws Exception {
		File file = TestSupport.photo(name, YELLOW);
		// Whatever TestSupport.photo wrote is replaced by this 200x200 checkerboard.
		Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
				b.setPixel(x, y, (x / cell + y / cell) % 2 == 0 ? YELLOW : BLUE);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// JPEG still shifts colours slightly, which is why colour checks use tolerances.
			b.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	/** Home screen: Blur button, the picker hands back one photo, the editor opens and loads it. */
	private void open(int cell) throws Exception {
		TestSupport.startServer();
		File photo = checker("blur.jpg", cell);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBlurClick(null);
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(MultiPhotoActivity.class.getName(), pick.getComponent().getClassName());
		// The picker's answer: an all_path extra holding the one photo path.
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {photo.getPath()}));
		// The editor intent that MainActivity starts in answer to the pick.
		Intent intent = shadowOf(main).getNextStartedActivity();
		a = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup().get();
		// Ready once isBlur is set and slot 0, the blurred background, has a drawable.
		assertTrue(until(() -> a.isBlur && slot(0).getImg().getDrawable() != null));
		settle();
	}

	/** Runs the main looper with its clock while the app's threads work, until the condition holds. */
	private static boolean until(Callable<Boolean> condition) throws Exception {
		// At most 100 rounds of 100 ms looper clock plus 100 ms real sleep, about ten seconds,
		// before giving up with false.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.call())
				return true;
			// idleFor runs only the main looper; the sleep gives other threads time.
			Thread.sleep(100);
		}
		return false;
	}

	private Object_Slot slot(int i) {
		return a.thisObj_Layout.getList().get(i);
	}

	private Rect sharpRect() {
		Rect sharp = new Rect();
		// The drawing rect is in the image's own coordinates; the offset maps it into mainPanel's,
		// the frame the pixel checks assume for saved and shared pictures.
		slot(1).getImg().getDrawingRect(sharp);
		a.mainPanel.offsetDescendantRectToMyCoords(slot(1).getImg(), sharp);
		return sharp;
	}

	private static Bitmap bitmap(Object_Slot s) {
		return ((BitmapDrawable) s.getImg().getDrawable()).getBitmap();
	}

	private static void settle() {
		// Half a second of looper clock for posted work and short animations.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private Bitmap shot() {
		settle();
		return a.combinProgress();
	}

	private View row(int id, int pos) {
		// The row is taken from the first child's children, so pos must follow the list's row
		// order.
		return ((ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0)).getChildAt(pos);
	}

	private Object_HL tool(int icon, String name) {
		for (int i = 0; i < a.listFuntions.size(); i++) {
			Object_HL o = a.listFuntions.get(i);
			// Type 9 entries are never matched. Icon 0 with a name matches by label, and i is used
			// as the row position.
			if (o.getType() != 9 && (o.getIcon() == icon || name != null && name.equals(o.getName()))) {
				row(R.id.listFuntion, i).performClick();
				settle();
				return o;
			}
		}
		throw new AssertionError("no tool " + name);
	}

	private void object(int pos) {
		row(R.id.listObject, pos).performClick();
		settle();
	}

	private static Dialog dialog() {
		TestSupport.idle();
		// Idles first, so a dialog opened by the last click has been shown.
		return ShadowDialog.getLatestDialog();
	}

	private static void pickColor(int color) {
		Dialog picker = dialog();
		((ColorPickerView) picker.findViewById(R.id.color_picker_view)).setColor(color, false);
		// The positive button passes the picked colour back to the editor.
		picker.findViewById(R.id.dialog_positive).performClick();
	}

	private static boolean near(int c, int ref, int tol) {
		// Each channel must differ by less than tol: (150,120,100) against grey differs by 22, 8
		// and 28, so it is near at 40.
		return Math.abs(Color.red(c) - Color.red(ref)) < tol && Math.abs(Color.green(c) - Color.green(ref)) < tol
				&& Math.abs(Color.blue(c) - Color.blue(ref)) < tol;
	}

	@Test
	public void savesSharpPhotoOverBlurredCopyAndOpensResult() throws Exception {
		// Ten-pixel cells, so blur clearly greys the background.
		open(10);
		Rect sharp = sharpRect();
		// no storage permission yet: Save asks for it and goes on once it is granted
		a.btnSave.performClick();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
		// Takes the started permission request off the queue, so the next started activity is the
		// result screen.
		shadowOf(a).getNextStartedActivity(); // the permission request
		// Robolectric does not answer the request by itself, so the grant is set and the callback
		// is called directly.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		a.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
		assertTrue(until(() -> shadowOf(a).peekNextStartedActivity() != null));
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
		File file = new File(result.getData().getPath());
		// The saved file is in the app's save folder under the activity's fileName.
		assertEquals(new File(ComonApp.getPathToSave(a), a.fileName), file);
		assertTrue(a.isSave);
		Bitmap saved = decode(file);
		// Same width as mainPanel, so sharpRect's coordinates line up with the saved pixels.
		assertEquals(a.mainPanel.getWidth(), saved.getWidth());
		// sharp slot: its middle shows the squares as they are, both colours and little grey
		int yellow = 0, blue = 0, grey = 0, all = 0;
		// A box of two fifths of each side around the centre keeps away from the slot's edges.
		for (int x = sharp.centerX() - sharp.width() / 5; x < sharp.centerX() + sharp.width() / 5; x++)
			for (int y = sharp.centerY() - sharp.height() / 5; y < sharp.centerY() + sharp.height() / 5; y++) {
				int c = saved.getPixel(x, y);
				all++;
				yellow += near(c, YELLOW, 60) ? 1 : 0;
				blue += near(c, BLUE, 60) ? 1 : 0;
				grey += near(c, GREY, 40) ? 1 : 0;
			}
		// At least a quarter of each colour and under a tenth grey means the squares came through
		// sharp.
		assertTrue(yellow + " " + blue + " " + grey, yellow > all / 4 && blue > all / 4 && grey < all / 10);
		// background slot: outside the sharp slot the squares are blurred into grey
		grey = 0;
		for (int x = 0; x < saved.getWidth(); x++)
			for (int y = 0; y < saved.getHeight(); y++)
				if (!sharp.contains(x, y) && near(saved.getPixel(x, y), GREY, 40))
					grey++;
		// More than 2000 grey pixels outside the slot show that the background was blurred.
		assertTrue("grey " + grey, grey > 2000);
		// Opens the result screen with the same intent to check that it starts.
		Robolectric.buildActivity(ResuitData_Activty.class, result).setup();
	}

	@Test
	public void lookToolsChangeThePicture() throws Exception {
		// Large squares, so changes in look show plainly.
		open(100);
		Bitmap before = shot();
		tool(R.drawable.hl_color, null);
		pickColor(Color.GREEN);
		assertEquals(Color.GREEN, a.bgcolor);
		Bitmap now = shot();
		assertFalse("colour", now.sameAs(before));

		// Each tool is applied by picking object row 3 and must change the picture from the
		// previous state.
		for (int icon : new int[] {R.drawable.stype_grid_horizontal, R.drawable.hl_border, R.drawable.hl_bordersmall}) {
			before = now;
			tool(icon, null);
			object(3);
			now = shot();
			assertFalse("tool " + a.getResources().getResourceEntryName(icon), now.sameAs(before));
		}

		int layout = a.thisObj_Layout.getId();
		tool(R.drawable.hl_layout, null);
		// Row 1 unless the current layout id is 1, then row 0, so the pick differs when row i
		// carries id i.
		object(layout == 1 ? 1 : 0);
		assertNotEquals(layout, a.thisObj_Layout.getId());
		// A new layout reloads the slots, so both must have pictures again.
		assertTrue(until(() -> a.isBlur && slot(1).getImg().getDrawable() != null && slot(0).getImg().getDrawable() != null));
		// Slot 0 must hold a bitmap other than the photo itself.
		assertNotSame(a.thisPhotoBitmap, bitmap(slot(0)));

		String save = a.getString(R.string.Save);
		for (int icon : new int[] {R.drawable.hl_ovelay, R.drawable.hl_gridframes}) {
			before = shot();
			tool(icon, null);
			object(2);
			// Waits until btnSave shows the Save label again before comparing.
			assertTrue(until(() -> save.equals(a.btnSave.getText().toString())));
			assertFalse("tool " + a.getResources().getResourceEntryName(icon), shot().sameAs(before));
		}
		assertTrue(a.overlay.getDrawable() instanceof BitmapDrawable);
		assertTrue(a.frame.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void blurBarContrastAndBorderSize() throws Exception {
		open(100);
		Bitmap blurred = bitmap(slot(0));
		tool(R.drawable.hl_blur, null);
		SeekBar bar = a.findViewById(R.id.seekBar2);
		// The blur bar opens at 30.
		assertEquals(30, bar.getProgress());
		bar.setProgress(80);
		// The change is delivered as a finger release through onStopTrackingTouch.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(80, a.blur_ratio);
		assertFalse(bitmap(slot(0)).sameAs(blurred));
		// contrast: the background copy turns grey
		a.findViewById(R.id.checkBox1).performClick();
		assertTrue(until(() -> {
			int c = bitmap(slot(0)).getPixel(5, 5);
			// Equal red, green and blue at (5,5) mean the background has turned grey.
			return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
		}));

		Bitmap before = shot();
		tool(R.drawable.hl_size, null);
		// The same seekBar2 now sets the border size.
		bar.setProgress(20);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(20, ((LinearLayout.LayoutParams) a.include.getLayoutParams()).leftMargin);
		// The size is stored in the preferences under the blur editor's key.
		assertEquals(20, a.pref.getInt("KEY_BORDER2_SIZEblur", 0));
		assertFalse(shot().sameAs(before));
	}

	@Test
	public void captionDialogStylesTheCaption() throws Exception {
		open(100);
		// Kept so the test can see that the font button changes it.
		Typeface font = a.tvwText.getTypeface();
		tool(R.drawable.hl_caption, null);
		Dialog caption = dialog();
		// Next font, one size step up, then right alignment.
		caption.findViewById(R.id.btnFontChangeAdd).performClick();
		caption.findViewById(R.id.btnFontSizeAdd).performClick();
		caption.findViewById(R.id.btnRight).performClick();
		caption.findViewById(R.id.btnColor).performClick();
		pickColor(Color.RED);
		caption.findViewById(R.id.btnTime).performClick();
		DatePickerDialog date = (DatePickerDialog) dialog();
		// Month 0 is January.
		date.updateDate(2020, 0, 2);
		date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		settle();
		String text = ((EditText) caption.findViewById(R.id.tvw)).getText().toString();
		// The picked date is written into the caption field.
		assertTrue(text, text.contains("2020"));
		caption.findViewById(R.id.btnOk).performClick();
		settle();
		assertEquals(text, a.tvwText.getText().toString());
		assertNotSame(font, a.tvwText.getTypeface());
		// Text size is in pixels, so dividing by scaledDensity checks it as 19 sp.
		assertEquals(19f, a.tvwText.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertEquals(Color.RED, a.tvwText.getCurrentTextColor());
		assertEquals(2f, a.tvwText.getShadowRadius(), 0.01);
		// Right alignment puts the caption at the bottom right.
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((LinearLayout.LayoutParams) a.tvwText.getLayoutParams()).gravity);
	}

	@Test
	public void textPaintAndAddPhotoAddLayers() throws Exception {
		open(100);
		for (int icon : new int[] {R.drawable.hl_text, R.drawable.hl_sms}) {
			tool(icon, null);
			object(1);
			Dialog mess = dialog();
			((EditText) mess.findViewById(R.id.tvw)).setText("Hello");
			settle();
			mess.findViewById(R.id.btnOk).performClick();
		}
		// The text and message tools each add one layer through their dialogs.
		assertEquals(2, a.listItem.size());
		tool(R.drawable.hl_paint, null);
		// The paint dialog's save adds the drawing as the third layer.
		dialog().findViewById(R.id.save_btn).performClick();
		assertEquals(3, a.listItem.size());
		// A transparent corner shows the new layer holds no strokes.
		assertEquals("a clear drawing layer", 0, Color.alpha(EditorSteps.bitmap((ImageView) a.listItem.get(2)).getPixel(0, 0)));

		tool(R.drawable.hl_addphoto, null);
		// Add photo first starts a pick intent, and the crop result is simulated below.
		Intent crop = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, crop.getAction());
		// the cropper writes its picture into the file the intent names
		assertTrue(checker("crop.jpg", 50).renameTo(new File(ComonApp.SDCARD_TEMP_FILE + "temp.jpg")));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
		// The picked image is shown in Dialog_PickerImage, and OK adds it as the fourth layer.
		assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof com.dialog.Dialog_PickerImage));
		dialog().findViewById(R.id.btnOk).performClick();
		assertEquals(4, a.listItem.size());
		// The layer views are also the panel's children.
		assertEquals(4, a.panel.getChildCount());
		assertEquals(View.VISIBLE, a.tvwIsSave.getVisibility());
	}

	@Test
	public void stickersAddLayersAndLockedSetsStayLocked() throws Exception {
		open(100);
		ViewFlipper flipper = a.findViewById(R.id.vflBottom);
		// Found by its label with icon 0; this set brings up the reward dialog.
		Object_HL tattoo = tool(0, a.getString(com.welrelin.libapp.R.string.Tattoo));
		Dialog reward = dialog();
		assertTrue(reward instanceof Dialog_Setup_rewand);
		// After positive then negative, the set stays locked, no layer is added and the flipper
		// stays on its first page.
		reward.findViewById(com.welrelin.libapp.R.id.dialog_positive).performClick();
		reward.findViewById(com.welrelin.libapp.R.id.dialog_negative).performClick();
		settle();
		assertFalse(tattoo.isActive());
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals(0, a.listItem.size());

		// Chat opens the sticker page, and its first sticker becomes layer 0 and the current
		// image.
		tool(0, "Chat");
		assertEquals(1, flipper.getDisplayedChild());
		object(0);
		assertEquals(1, a.listItem.size());
		assertTrue(until(() -> a.curentImg == a.listItem.get(0)));
		assertTrue(a.curentImg.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void slotMenuRotatesAndFlips() throws Exception {
		open(100);
		slot(1).getMenu().performClick();
		// The popup's item rows sit in the second child of its content view.
		ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView()).getChildAt(1)).getChildAt(0);
		items.getChildAt(0).performClick();
		// The first item turns the slot to 45 degrees.
		assertEquals(45f, slot(1).getImg().getRotate(), 0.01);
		int corner = bitmap(slot(1)).getPixel(2, 2);
		// On a 2x2 checkerboard, one flip moves the corner onto a square of the other colour, and
		// a second flip along the other axis lands on the diagonal square of the original colour.
		items.getChildAt(1).performClick();
		int flippedV = bitmap(slot(1)).getPixel(2, 2);
		assertFalse(near(flippedV, corner, 60));
		items.getChildAt(2).performClick();
		assertTrue(near(bitmap(slot(1)).getPixel(2, 2), corner, 60));
	}

	@Test
	public void shareSendsThePicture() throws Exception {
		open(100);
		View share = null;
		// Share is found by its label among the touchable views.
		for (View v : a.getWindow().getDecorView().getTouchables())
			if (v instanceof Button && a.getString(R.string.Share).contentEquals(((Button) v).getText()))
				share = v;
		share.performClick();
		assertTrue(until(() -> shadowOf(a).peekNextStartedActivity() != null));
		Intent chooser = shadowOf(a).getNextStartedActivity();
		// The chooser wraps the ACTION_SEND intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Bitmap sent = decode(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
		assertEquals(a.mainPanel.getWidth(), sent.getWidth());
		Rect sharp = sharpRect();
		// A point just off the sharp slot's centre must be yellow, a colour that blur would have
		// turned grey.
		assertTrue(near(sent.getPixel(sharp.centerX() - 20, sharp.centerY() - 20), YELLOW, 60));
	}

	@Test
	public void reviewAndMoreAppsOpenTheirScreens() throws Exception {
		open(100);
		// The review tool opens the store page for this package.
		tool(R.drawable.hl_review, null);
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
		// The gift icon opens AppActivity.
		tool(R.drawable.ico_gift, null);
		assertEquals(AppActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}

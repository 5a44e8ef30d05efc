/*
 * Exercises each editor tool through its tool bar entry and checks the layer or view it produces.
 * Tools are found by icon or by name, and a tap opens a picker intent, a dialog or the object row.
 * Each result is read as the listItem size plus pixels of the new top layer, which newLayer waits
 * for. Picker results are injected with receiveResult, and the rewarded-ad test turns on ad test
 * fill, which tearDown turns off so later tests start without it.
 */
package com.main;

import static com.main.TestSupport.decode;
import static com.main.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.bean.Object_HL;
import com.data.CenterBorder;
import com.data.CenterStyle;
import com.data.ComonApp;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Paint;
import com.dialog.Dialog_PickerImage;
import com.dialog.Dialog_Setup_rewand;
import com.garnevan.SPref;
import com.google.android.gms.ads.MobileAds;
import com.view.MyPhoto;
import com.welrelin.libapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The frame editor's tools: photo replace and add, border, effect, text, paint, styles and stickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	@After
	public void tearDown() {
		MobileAds.setTestFill(false);
	}

	/**
	 * Works like tool but matches the entry's icon resource, and fails with the icon id when
	 * nothing matches.
	 */
	static View toolWithIcon(IPhotoMaker a, int icon) {
		for (int i = 0; i < a.listFuntions.size(); i++)
			if (a.listFuntions.get(i).getIcon() == icon)
				return item(a.hlFuntion, i);
		throw new AssertionError(icon);
	}

	/** Waits for a new top layer with a picture and returns it. */
	static MyPhoto newLayer(final IPhotoMaker a, final int count) throws Exception {
		// Index count holds the new top layer once the list has grown by one and that layer's
		// picture is loaded.
		assertTrue("layer added", TestSupport.waitFor(() -> a.listItem.size() == count + 1
				&& bitmap((MyPhoto) a.listItem.get(count)) != null));
		return (MyPhoto) a.listItem.get(count);
	}

	@Test
	public void pickFromFileReplacesMainPhotoByStoredMethod() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		a.findViewById(R.id.btnPickFile).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		// By default the button uses request code 170 and an at.ACTION_PICK intent.
		assertEquals(170, pick.requestCode);
		assertEquals("at.ACTION_PICK", pick.intent.getAction());
		File green = TestSupport.photo("green.jpg", GREEN);
		// This picker style returns the chosen file's path in the single_path extra.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("single_path", green.getAbsolutePath()));
		assertTrue(TestSupport.waitFor(() -> bitmap(a.thisIMG) != null && close(GREEN, bitmap(a.thisIMG).getPixel(5, 5))));
		// Replacing the main photo must not add a layer.
		assertEquals(1, a.listItem.size());

		// a picker that answers with the picture's address alone
		a.findViewById(R.id.btnPickFile).performClick();
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(TestSupport.photo("blue.jpg", Color.BLUE))));
		assertTrue(TestSupport.waitFor(() -> bitmap(a.thisIMG) != null && close(Color.BLUE, bitmap(a.thisIMG).getPixel(5, 5))));

		// Storing 180 as KEY_METHOD_SELECTPHOTO switches the button to a system chooser under
		// request code 180, whose answer is read from the data uri.
		new SPref(a).set("KEY_METHOD_SELECTPHOTO", 180);
		a.findViewById(R.id.btnPickFile).performClick();
		pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(180, pick.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(TestSupport.photo("red2.jpg", RED))));
		assertTrue(TestSupport.waitFor(() -> bitmap(a.thisIMG) != null && close(RED, bitmap(a.thisIMG).getPixel(5, 5))));
	}

	@Test
	public void addPhotoPutsBorderedPhotoLayer() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		toolWithIcon(a, R.drawable.hl_addphoto).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		// Adding a photo asks for a cropped picture under request code 191.
		assertEquals(191, pick.requestCode);
		assertEquals("true", pick.intent.getStringExtra("crop"));
		// the cropper writes its picture to the given output
		Bitmap cropped = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		cropped.eraseColor(GREEN);
		// The result below carries no data, so the layer can only come from this temp.jpg in
		// SDCARD_TEMP_FILE.
		FileOutputStream out = new FileOutputStream(new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg"));
		cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, null);
		// The cropped picture appears first in Dialog_PickerImage, and the layer is added only
		// after its OK is tapped.
		assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_PickerImage));
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

		Bitmap layer = bitmap(newLayer(a, 1));
		// The layer is 50 px wider and taller than the crop, 120 by 80 giving 170 by 130, with
		// white at the corner and green at the centre (85, 65).
		assertEquals(120 + 50, layer.getWidth());
		assertEquals(80 + 50, layer.getHeight());
		assertEquals(0xffffffff, layer.getPixel(3, 3));
		assertTrue(close(GREEN, layer.getPixel(85, 65)));
	}

	@Test
	public void borderDrawsChosenBorderAndFirstEntryClearsIt() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		toolWithIcon(a, R.drawable.hl_border).performClick();
		// Entry 2 sets the border panel's background from item 2 of CenterBorder.frameList(), and
		// entry 0 then replaces it with a colour of 0, which is transparent.
		item(a.hlObject, 2).performClick();
		assertEquals(CenterBorder.frameList().get(2).getRes(),
				shadowOf(a.borderpanel.getBackground()).getCreatedFromResId());
		item(a.hlObject, 0).performClick();
		assertEquals(0, ((android.graphics.drawable.ColorDrawable) a.borderpanel.getBackground()).getColor());
	}

	@Test
	public void effectShowsOverlayWithAlphaBar() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		toolWithIcon(a, R.drawable.hl_ovelay).performClick();
		// Entry 1 shows the overlay and its alpha bar, and tapping the same entry again hides
		// both.
		item(a.hlObject, 1).performClick();
		assertEquals(View.VISIBLE, a.overlay.getVisibility());
		assertTrue(TestSupport.waitFor(() -> bitmap(a.overlay) != null));
		SeekBar alpha = (SeekBar) a.findViewById(R.id.sbAlPha);
		assertEquals(View.VISIBLE, alpha.getVisibility());
		// The bar's progress is applied directly as the overlay's image alpha, so 90 gives 90.
		alpha.setProgress(90);
		assertEquals(90, a.overlay.getImageAlpha());

		item(a.hlObject, 1).performClick();
		assertEquals(View.GONE, a.overlay.getVisibility());
		assertEquals(View.GONE, alpha.getVisibility());
	}

	/** Writes the text in the message dialog opened by the item and returns the added layer. */
	static MyPhoto writeText(PhotoFramesItem_Activity a, int icon, String text) throws Exception {
		int layers = a.listItem.size();
		toolWithIcon(a, icon).performClick();
		item(a.hlObject, 1).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof Dialog_MessageCustome && d.isShowing());
		// Idles once after the dialog opens and again after setText, so posted work has run before
		// OK is tapped.
		TestSupport.idle();
		((EditText) d.findViewById(R.id.tvw)).setText(text);
		TestSupport.idle();
		d.findViewById(R.id.btnOk).performClick();
		// OK must close the dialog, after which a layer for the text is awaited.
		assertFalse(d.isShowing());
		return newLayer(a, layers);
	}

	@Test
	public void simpleTextAndBubbleAddTextLayers() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		MyPhoto simple = writeText(a, R.drawable.hl_text, "Hello");
		MyPhoto bubble = writeText(a, R.drawable.hl_sms, "Hello");
		assertEquals(3, a.listItem.size());
		assertTrue(bitmap(simple).getWidth() > 0 && bitmap(bubble).getWidth() > 0);
		// Given the same text, the plain-text tool and the bubble tool must draw different
		// pictures.
		assertFalse(bitmap(simple).sameAs(bitmap(bubble)));
	}

	@Test
	public void paintAddsDrawingLayer() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		toolWithIcon(a, R.drawable.hl_paint).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof Dialog_Paint);
		TestSupport.idle();
		View canvas = d.findViewById(R.id.drawing);
		long t = SystemClock.uptimeMillis();
		// Draws one horizontal stroke at y 20 from x 20 to 100, with all three events sharing one
		// timestamp.
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 20, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 20, 0));
		d.findViewById(R.id.save_btn).performClick();

		Bitmap layer = bitmap(newLayer(a, 1));
		// The stroke's middle point (60, 20) is opaque black, while 60 px below it the layer stays
		// fully transparent.
		assertEquals(0xff000000, layer.getPixel(60, 20));
		assertEquals("clear outside the strokes", 0, Color.alpha(layer.getPixel(60, 80)));
	}

	@Test
	public void freeStyleSetShowsItsItemsAndTappedItemComesFromContentServer() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		tool(a, a.getString(R.string.Hat)).performClick();
		// A style set switches the bottom flipper to child 1, the object row, filled with
		// photo-string items, one for each entry of CenterStyle.listStyleMu().
		assertEquals(1, a.vfBottom.getDisplayedChild());
		assertEquals(Object_HL.TYPE_PHOTOSTRING, a.adapterObject.getType());
		assertEquals(CenterStyle.listStyleMu().size(), ((ViewGroup) a.hlObject.getChildAt(0)).getChildCount());
		// Item 12's full-size url must point at the content host, and the layer it adds is
		// compared with the matching stub file under stubs/content.
		assertTrue(a.adapterObject.getItemPhoto(12).getUrlFull().startsWith("http://photos.example/"));
		item(a.hlObject, 12).performClick();
		// Alpha is forced to opaque on both pixels, so only their colours are compared.
		assertTrue(close(0xff000000 | bitmap(newLayer(a, 1)).getPixel(40, 40),
				0xff000000 | decode(new File(
						"stubs/content/photos.example/albums/frames/APhotoObjects/Style2Mu/a1_zpsbg5ofxwm.png"))
						.getPixel(24, 24)));
	}

	@Test
	public void lockedSetOpensOnlyAfterRewardedAd() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		View flower = tool(a, a.getString(R.string.Flower));
		flower.performClick();
		TestSupport.idle();
		// Flower is a locked set, so the tap shows Dialog_Setup_rewand with a preview grid instead
		// of opening the set.
		Dialog_Setup_rewand d = (Dialog_Setup_rewand) ShadowDialog.getLatestDialog();
		assertTrue(((GridView) d.findViewById(R.id.lvItem)).getAdapter().getCount() > 0);
		View show = d.findViewById(R.id.dialog_positive);
		// With no ad fill, pressing show and then closing leaves the set unopened and stores
		// nothing under the set name plus sticker.
		show.performClick();
		TestSupport.idle();
		d.findViewById(R.id.dialog_negative).performClick();
		assertTrue(a.adapterObject == null);
		assertFalse(new SPref(a).getBoolean(a.getString(R.string.Flower) + "sticker", false));

		// With test fill on, the show button is enabled and the ad completes, so closing the
		// dialog opens the set and stores its unlock flag.
		MobileAds.setTestFill(true);
		flower.performClick();
		TestSupport.idle();
		assertTrue(show.isEnabled());
		show.performClick();
		TestSupport.idle();
		d.findViewById(R.id.dialog_negative).performClick();
		assertEquals(a.getString(R.string.Flower), a.adapterObject.getObjHLFuns().getName());
		assertTrue(new SPref(a).getBoolean(a.getString(R.string.Flower) + "sticker", false));
	}
}

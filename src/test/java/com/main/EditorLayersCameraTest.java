/*
 * Drives the frame editor under Robolectric with native graphics and checks its layer list and
 * live camera through real pixels. The tests build on EditorSteps: reset prepares state, open
 * starts the editor and close compares colours. A two-colour landscape picture from halves makes
 * each flip and rotation visible, because where red and green end up shows which transform ran.
 * The camera tests switch the camera on, save, and read back the temp.jpg the editor writes.
 */
package com.main;

import static com.main.TestSupport.decode;
import static com.main.TestSupport.withText;
import static com.main.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import com.data.ComonApp;
import com.welrelin.libapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The frame editor's layer list and its live camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorLayersCameraTest {
	@Before
	public void setUp() throws Exception {
		reset();
		// Removing the file lets capture's existence check see only this test's picture.
		new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg").delete();
	}

	/** A landscape picture: left half red, right half green. */
	static Bitmap halves() {
		// At 200 by 100 the picture is landscape, so after a quarter turn its height exceeds its
		// width, which the rotate and camera tests check.
		Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		b.eraseColor(RED);
		Paint p = new Paint();
		p.setColor(GREEN);
		// The rectangle covers x 100 to 200, the right half, and the left half keeps the red fill.
		new Canvas(b).drawRect(100, 0, 200, 100, p);
		return b;
	}

	/**
	 * Writes halves under DCIM/Test as a quality-100 JPEG and opens the editor on it with the same
	 * ACTION_SEND intent the home screen uses. KEY_SHOWFRAMES_START is set to false first, so no
	 * frames dialog covers the editor.
	 */
	static PhotoFramesItem_Activity openHalves() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Test");
		dir.mkdirs();
		File file = new File(dir, "halves.jpg");
		FileOutputStream out = new FileOutputStream(file);
		halves().compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
		new com.garnevan.SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
		return open(editorIntent(file));
	}

	/** Taps the entry with that title in the latest QuickAction menu. */
	static void action(int title) {
		// The menu is the application's latest popup window, and its content view is searched for
		// the label that carries the title's string.
		View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The label's parent is clicked, so the whole menu entry receives the tap, not the text
		// view alone.
		View label = withText(root, root.getContext().getString(title));
		((View) label.getParent()).performClick();
	}

	static void openLayerMenu(IPhotoMaker a, int position) {
		// Idles first so the layer list has laid out its rows, because getChildAt only returns
		// rows that are already attached.
		TestSupport.idle();
		a.lvLayers.getChildAt(position).findViewById(R.id.btnEdit).performClick();
	}

	@Test
	public void dragReordersLayers() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		tool(a, a.getString(R.string.Frames)).performClick();
		tapFrame(a, framesDialog(a), 0);
		View photo = a.thisIMG, frame = a.frame;
		// Once a frame is chosen, the panel holds the photo at index 0 and the frame above it at
		// index 1.
		assertEquals(1, a.panel.indexOfChild(frame));

		// Moving list item 1 to 0 must reorder listItem and the panel's children in the same way,
		// so list position and drawing order stay matched.
		a.lvLayers.moveItem(1, 0);
		TestSupport.idle();
		assertEquals(frame, a.listItem.get(0));
		assertEquals(photo, a.listItem.get(1));
		assertEquals(0, a.panel.indexOfChild(frame));
		assertEquals(1, a.panel.indexOfChild(photo));
	}

	@Test
	public void layerMenuFlipsRotatesAndDeletes() throws Exception {
		PhotoFramesItem_Activity a = openHalves();
		openLayerMenu(a, 0);
		// Flip horizontal swaps the halves: sampled 5 px in at mid-height, green is now on the
		// left edge and red on the right.
		action(R.string.FlipHorizontal);
		Bitmap b = bitmap(a.thisIMG);
		assertTrue(close(GREEN, b.getPixel(5, b.getHeight() / 2)));
		assertTrue(close(RED, b.getPixel(b.getWidth() - 5, b.getHeight() / 2)));

		// A quarter turn of the flipped picture makes it portrait with green at the top, so the
		// turn carries the left edge upward.
		action(R.string.Rotate);
		b = bitmap(a.thisIMG);
		assertTrue(b.getHeight() > b.getWidth());
		assertTrue(close(GREEN, b.getPixel(b.getWidth() / 2, 5)));

		// Flip vertical then swaps top and bottom, leaving red above and green below.
		action(R.string.FlipVertical);
		b = bitmap(a.thisIMG);
		assertTrue(close(RED, b.getPixel(b.getWidth() / 2, 5)));
		assertTrue(close(GREEN, b.getPixel(b.getWidth() / 2, b.getHeight() - 5)));

		View photo = a.thisIMG;
		// Deleting the only layer empties listItem, detaches its view from the panel and clears
		// thisIMG.
		action(R.string.Delete);
		assertEquals(0, a.listItem.size());
		assertEquals(-1, a.panel.indexOfChild(photo));
		assertNull(a.thisIMG);
	}

	@Test
	public void hideLayersToggleHidesLayerList() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		View toggle = a.findViewById(R.id.btnhidelayer);
		// Each click toggles the layer list between GONE and VISIBLE.
		toggle.performClick();
		assertEquals(View.GONE, a.lvLayers.getVisibility());
		toggle.performClick();
		assertEquals(View.VISIBLE, a.lvLayers.getVisibility());
	}

	static byte[] jpeg(Bitmap b) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	/** Save while the camera runs: the picture goes through the editor's callback and is saved. */
	static Bitmap capture(final PhotoFramesItem_Activity a) throws Exception {
		// Save while the preview is shown must take a picture rather than save the layers, and the
		// snap-failure toast must not appear.
		a.findViewById(R.id.btnSave).performClick();
		assertFalse(ShadowToast.showedToast("Snap Camera Fail, Please retry."));
		// If the shadow camera wrote no temp.jpg, the halves JPEG is handed to the editor's
		// callback directly, with a null camera.
		if (!new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg").exists())
			a.onPictureTaken(jpeg(halves()), null);
		// Saving ends by starting ResuitData_Activty with the saved file as data, and the wait
		// polls until that start is recorded.
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
		assertTrue(new File(result.getData().getPath()).length() > 0);
		// After the capture the editor leaves camera mode: the preview is hidden and the photo
		// layer is shown again.
		assertEquals(View.GONE, a.findViewById(R.id.cameraview).getVisibility());
		assertEquals(View.VISIBLE, a.thisIMG.getVisibility());
		return decode(new File(ComonApp.SDCARD_TEMP_FILE, "temp.jpg"));
	}

	@Test
	public void cameraPictureIsTurnedUprightAndSaved() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		// Turning the camera on swaps the photo for the preview, shows the switch button and opens
		// camera id 0.
		a.findViewById(R.id.tbCamera).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.cameraview).getVisibility());
		assertEquals(View.GONE, a.thisIMG.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.btnCamSwitch).getVisibility());
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());

		Bitmap picture = capture(a);
		// The landscape halves picture comes back portrait with red on top, which is a quarter
		// turn that carries the left edge upward.
		assertTrue(picture.getHeight() > picture.getWidth());
		assertTrue(close(RED, picture.getPixel(picture.getWidth() / 2, 5)));
		assertTrue(close(GREEN, picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 5)));
	}

	@Test
	public void cameraWaitsForPermission() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
		PhotoFramesItem_Activity a = open(RED);
		ToggleButton camera = (ToggleButton) a.findViewById(R.id.tbCamera);
		camera.performClick();
		assertFalse(camera.isChecked());
		// Without the permission, the toggle falls back to unchecked and a request goes out with
		// code 4, the same code that is answered below.
		assertEquals(4, shadowOf(a).getLastRequestedPermission().requestCode);
		assertEquals(View.GONE, a.findViewById(R.id.cameraview).getVisibility());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		// Granting the permission and replaying the result must turn the camera on without another
		// click.
		a.onRequestPermissionsResult(4, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertTrue(camera.isChecked());
		assertEquals(View.VISIBLE, a.findViewById(R.id.cameraview).getVisibility());
	}

	@Test
	public void frontCameraPictureIsMirrored() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		a.findViewById(R.id.tbCamera).performClick();
		a.findViewById(R.id.btnCamSwitch).performClick();
		// Idles 600 ms so the posted switch to camera id 1 has run before the id is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());

		Bitmap picture = capture(a);
		assertTrue(picture.getHeight() > picture.getWidth());
		// Compared with camera 0, the ends are swapped, green on top and red below, so the front
		// picture is also mirrored.
		assertTrue(close(GREEN, picture.getPixel(picture.getWidth() / 2, 5)));
		assertTrue(close(RED, picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 5)));
	}
}

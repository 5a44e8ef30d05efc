/*
 * Tests that drive the frame editor through EditorSteps, with native graphics so bitmap pixels are
 * real. They cover opening the editor from the home-screen pick and from a share intent, drawing
 * asset and served frames, the long-press random frame, and the recent list's persistence, cap and
 * duplicate handling. They also cover saving with and without a name clash, a missing photo, the
 * tutorial entry and the one-time tap-hold tip. Several tests build the editor twice to check what
 * carries over in preferences or on storage.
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
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_FrameMain;
import com.dialog.Dialog_Tut_TapHold;
import com.garnevan.SPref;
import com.welrelin.libapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/** The frame editor (PhotoFramesItem_Activity): frames, recent frames, save, tutorial and tip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
	@Before
	public void setUp() throws Exception {
		// Each test starts from a fresh server, fresh static fields, no recent file and granted
		// permissions.
		reset();
	}

	@Test
	public void homeScreenPickOpensEditorAndTappedAssetFrameIsDrawnOverPhoto() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		File photo = TestSupport.photo("home.jpg", RED);
		// 170 is the request code the settings test expects for the default pick method, and
		// all_path carries the picked file paths; the home screen is expected to start the editor
		// from this result.
		home.onActivityResult(170, Activity.RESULT_OK,
				new Intent().putExtra("all_path", new String[] { photo.getAbsolutePath() }));
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(PhotoFramesItem_Activity.class.getName(), started.getComponent().getClassName());
		PhotoFramesItem_Activity a = open(started);

		Dialog_FrameMain d = framesDialog(a);
		// Pins the number of frames the first dialog lists, so adding or removing frames changes
		// this assertion.
		assertEquals(273, grid(d).getAdapter().getCount());
		tapFrame(a, d, 0);
		// After a tap the dialog closes, and the frame becomes the second item, a child of panel
		// placed right after thisIMG so it draws over the photo.
		assertFalse(d.isShowing());
		assertEquals(2, a.listItem.size());
		assertEquals(a.frame, a.listItem.get(1));
		assertEquals(a.panel, a.frame.getParent());
		assertEquals(a.panel.indexOfChild(a.thisIMG) + 1, a.panel.indexOfChild(a.frame));
	}

	@Test
	public void sharedImageOpensInEditorAndRemoteFrameComesFromContentServer() throws Exception {
		Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(TestSupport.photo("shared.jpg", RED)));
		// the manifest's SEND image/* filter leads to the editor
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0);
		assertEquals(PhotoFramesItem_Activity.class.getName(), target.activityInfo.name);
		// The explicit class keeps the action, type and EXTRA_STREAM, so the editor must read the
		// photo from the stream extra because there is no intent data.
		share.setClassName(target.activityInfo.packageName, target.activityInfo.name);
		PhotoFramesItem_Activity a = open(share);
		// A red pixel near the corner shows that the shared file itself was decoded.
		assertTrue(close(RED, bitmap(a.thisIMG).getPixel(5, 5)));

		Dialog_FrameMain d = framesDialog(a);
		tapFrame(a, d, 12);
		Bitmap served = decode(new File(
				"stubs/content/photos.example/albums/frames/AFramesNature/na13_zpstjglduvc.png~original"));
		// Compares one pixel of the drawn frame with the same pixel of the file the test server
		// serves for position 12, so a frame from any other source would fail.
		assertEquals(served.getPixel(24, 24), bitmap(a.frame).getPixel(24, 24));
	}

	@Test
	public void longPressOnFramesPicksRandomFrame() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		// performLongClick returns true only when a long-click listener handled the press.
		assertTrue(tool(a, a.getString(R.string.Frames)).performLongClick());
		assertTrue(TestSupport.waitFor(() -> a.frame != null && bitmap(a.frame) != null));
		assertEquals(1, a.listRecent.size());
		// The random pick adds exactly one recent entry and never creates the frames dialog.
		assertEquals(null, a.dialog_FrameMain);
	}

	@Test
	public void recentListsUsedFramesAcrossRestart() throws Exception {
		// build keeps the controller so the first instance can be paused, stopped and destroyed
		// before the second one reads the recent file.
		ActivityController<PhotoFramesItem_Activity> c = build(RED);
		PhotoFramesItem_Activity a = started(c);
		tool(a, a.getString(R.string.Recent)).performClick();
		// reset removed the recent file, so Recent shows the empty-list toast instead of a dialog.
		assertTrue(ShadowToast.showedToast(a.getString(R.string.RecentListEmpty)));
		tool(a, a.getString(R.string.Frames)).performClick();
		tapFrame(a, framesDialog(a), 3);
		c.pause().stop().destroy();

		a = open(RED);
		tool(a, a.getString(R.string.Recent)).performClick();
		Dialog_FrameMain d = framesDialog(a);
		// Only the one frame tapped before the restart is listed.
		assertEquals(1, grid(d).getAdapter().getCount());
		tapFrame(a, d, 0);
		assertTrue(a.frame.getDrawable() != null);
	}

	@Test
	public void recentIsCappedAtStoredSizeAndKeepsEachFrameOnce() throws Exception {
		// The cap is stored before the editor opens. Asset position p is "n (p+1)", so taps 1, 2,
		// 1, 3 give [n (2)], then [n (3), n (2)], then [n (2), n (3)] with the repeat moved to the
		// front, then [n (4), n (2)] once the cap drops n (3).
		new SPref(RuntimeEnvironment.getApplication()).set("MAX_RECENT", 2);
		PhotoFramesItem_Activity a = open(RED);
		View frames = tool(a, a.getString(R.string.Frames));
		int[] taps = { 1, 2, 1, 3 };
		for (int position : taps) {
			frames.performClick();
			tapFrame(a, framesDialog(a), position);
		}
		assertEquals(2, a.listRecent.size());
		assertTrue(a.listRecent.get(0).getUrlThuml().contains("n (4)"));
		assertTrue(a.listRecent.get(1).getUrlThuml().contains("n (2)"));
	}

	@Test
	public void recentFileHoldingOtherObjectsIsNotRead() throws Exception {
		File f = recentFile();
		f.getParentFile().mkdirs();
		ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(f));
		// A serialized list holding a Date instead of frames; the editor is expected to reject it,
		// keep listRecent empty and show the toast.
		os.writeObject(new ArrayList<Object>(Collections.singletonList(new Date(0))));
		os.close();
		PhotoFramesItem_Activity a = open(RED);
		assertTrue(a.listRecent.isEmpty());
		assertTrue(ShadowToast.showedToast("Cannot load recent list."));
	}

	@Test
	public void saveWritesFrameOverPhotoAndOpensResult() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		tool(a, a.getString(R.string.Frames)).performClick();
		tapFrame(a, framesDialog(a), 0);
		a.findViewById(R.id.btnSave).performClick();
		// The expected path is the save folder plus the name the editor chose before saving.
		final String path = ComonApp.getPathToSave(a) + a.fileName;
		// Saving finishes after the click returns, so this polls until the result activity is
		// started.
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
		assertEquals(path, result.getData().getPath());
		// The media scanner must have been told about the saved file.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
		Robolectric.buildActivity(ResuitData_Activty.class, result).setup();

		Bitmap saved = decode(new File(path));
		Bitmap frame = BitmapFactory.decodeStream(a.getAssets().open("Frames/n (1).png"));
		// Scale from frame pixels to saved pixels: a frame 600 wide over a saved image 300 wide
		// gives sx = 2, so frame x 90 reads saved x 45.
		float sx = (float) frame.getWidth() / saved.getWidth(), sy = (float) frame.getHeight() / saved.getHeight();
		int framePixels = 0, photoPixels = 0;
		// Sampling every third pixel, starting 3 pixels in from each edge, keeps all four
		// neighbours at distance 3 inside the bitmap.
		for (int y = 3; y < frame.getHeight() - 3; y += 3)
			for (int x = 3; x < frame.getWidth() - 3; x += 3) {
				int f = frame.getPixel(x, y);
				// away from the frame's inner edge
				if (f != frame.getPixel(x - 3, y) || f != frame.getPixel(x + 3, y)
						|| f != frame.getPixel(x, y - 3) || f != frame.getPixel(x, y + 3))
					continue;
				int s = saved.getPixel((int) (x / sx), (int) (y / sy));
				// Fully opaque frame pixels must show in the saved image and fully transparent
				// ones must show the red photo; partly transparent pixels are not checked.
				if ((f >>> 24) == 0xff) {
					assertTrue(close(f, s));
					framePixels++;
				} else if ((f >>> 24) == 0) {
					assertTrue(close(RED, s));
					photoPixels++;
				}
			}
		// Requiring more than 10 of each kind stops the test passing by skipping almost every
		// sample.
		assertTrue(framePixels > 10 && photoPixels > 10);
	}

	@Test
	public void existingNameOffersReplaceOrSaveAsNew() throws Exception {
		final PhotoFramesItem_Activity a = open(RED);
		String first = a.fileName;
		new File(ComonApp.getPathToSave(a)).mkdirs();
		// An empty file with the name the editor plans to use forces the name clash.
		new File(ComonApp.getPathToSave(a), first).createNewFile();
		View save = a.findViewById(R.id.btnSave);

		save.performClick();
		Dialog_Confirm confirm = (Dialog_Confirm) ShadowDialog.getLatestDialog();
		// The labels are compared ignoring case, so shown text in another case still matches.
		assertTrue(((Button) confirm.findViewById(R.id.dialog_positive)).getText().toString()
				.equalsIgnoreCase(a.getString(R.string.Replace)));
		assertTrue(((Button) confirm.findViewById(R.id.dialog_negative)).getText().toString()
				.equalsIgnoreCase(a.getString(R.string.Savetonewphoto)));
		confirm.findViewById(R.id.dialog_positive).performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
		// Replace keeps the same file name, and the once-empty file now has content.
		assertEquals(first, shadowOf(a).getNextStartedActivity().getData().getLastPathSegment());
		assertTrue(new File(ComonApp.getPathToSave(a), first).length() > 0);

		// The file now exists, so the dialog appears again; the negative button must save under a
		// different, non-empty name.
		save.performClick();
		confirm = (Dialog_Confirm) ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.dialog_negative).performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
		String second = shadowOf(a).getNextStartedActivity().getData().getLastPathSegment();
		assertFalse(first.equals(second));
		assertTrue(new File(ComonApp.getPathToSave(a), second).length() > 0);
	}

	@Test
	public void editorWithoutPhotoSaysSo() throws Exception {
		// With the frames dialog off, only the toast and the empty item list remain to check; the
		// intent has neither data nor a stream.
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
		Intent none = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
				.setAction(Intent.ACTION_SEND).setType("image/jpeg");
		PhotoFramesItem_Activity a = Robolectric.buildActivity(PhotoFramesItem_Activity.class, none).setup().get();
		assertTrue(ShadowToast.showedToast(a.getString(R.string.CannotGetImage)));
		assertEquals(0, a.listItem.size());
	}

	@Test
	public void tutorialItemOpensTutorial() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		tool(a, a.getString(R.string.Tutorial)).performClick();
		Intent tut = shadowOf(a).getNextStartedActivity();
		assertEquals(TutorialActivity.class.getName(), tut.getComponent().getClassName());
		// The tutorial is started at index 0, and the tutorial screen built from that intent hides
		// radioGroup1.
		assertEquals(0, tut.getIntExtra(TutorialActivity.INDEX, -1));
		TutorialActivity t = Robolectric.buildActivity(TutorialActivity.class, tut).setup().get();
		assertEquals(View.GONE, t.findViewById(R.id.radioGroup1).getVisibility());
	}

	@Test
	public void firstFrameShowsTapHoldTipUntilClosed() throws Exception {
		PhotoFramesItem_Activity a = open(RED);
		tool(a, a.getString(R.string.Frames)).performClick();
		Dialog_FrameMain frames = framesDialog(a);
		// Clicked directly, without tapFrame's wait, because the tip must be the latest dialog
		// straight after the tap.
		grid(frames).performItemClick(null, 0, 0);
		Dialog tip = ShadowDialog.getLatestDialog();
		assertTrue(tip instanceof Dialog_Tut_TapHold && tip.isShowing());
		tip.findViewById(R.id.btnClose).performClick();
		// Closing the tip stores KEY_TUT_TAPHOLD as true, which is why the second editor must not
		// show it.
		assertTrue(new SPref(a).getBoolean(ComonApp.KEY_TUT_TAPHOLD, false));

		a = open(RED);
		tool(a, a.getString(R.string.Frames)).performClick();
		frames = framesDialog(a);
		grid(frames).performItemClick(null, 1, 1);
		assertFalse(ShadowDialog.getLatestDialog() instanceof Dialog_Tut_TapHold);
	}
}

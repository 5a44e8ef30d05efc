/*
 * Shared helpers for the frame editor's Robolectric tests. reset sets the test server, storage
 * state, static app fields, the recent-frames file and permissions to a known state. The open,
 * build and started helpers create the editor on a generated photo, then wait until that photo is
 * in its item list and has a drawable. The other helpers find tool-bar entries, the frames
 * dialog's grid and bitmaps. tapFrame picks a frame and waits for a new frame drawable, and close
 * compares two colours channel by channel.
 */
package com.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bean.Object_HL;
import com.data.ComonApp;
import com.dialog.Dialog_FrameMain;
import com.garnevan.SPref;
import com.lornerex.CommonStore;
import com.welrelin.libapp.R;

import it.sephiroth.android.library.widget.HListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/** Steps shared by the frame editor's tests. */
final class EditorSteps {
	/**
	 * Opaque colours for painting test photos. Their red bytes differ by 0xe0 - 0x20 = 192, far
	 * beyond close's per-channel limit of 40, so the two colours never pass as each other.
	 */
	static final int RED = 0xffe02020, GREEN = 0xff20c040;

	/**
	 * Holds only static helpers, so no instance is ever made.
	 */
	private EditorSteps() {
	}

	/** Resets what the editor's tests depend on. */
	static void reset() throws Exception {
		TestSupport.startServer();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Static fields keep their values between tests in the same process, so they are set back
		// here; clearing appCenter means no catalogue is left over from an earlier test.
		ComonApp.SeverUSE = 1;
		ComonApp.CountLoadImgError = 0;
		CommonStore.appCenter = null;
		// Each test starts with no stored recent frames; delete just returns false when the file
		// is absent.
		recentFile().delete();
		// Both permissions are granted before any activity is built, so the app's permission
		// checks see them as already held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA);
	}

	/** The file on shared storage where the editor keeps its recent frames. */
	static File recentFile() {
		// The path is the external storage root, then "Android/data/com.recent/", then a name
		// ComonApp derives from the application; the recent tests read, corrupt and rely on this
		// one file.
		return new File(Environment.getExternalStorageDirectory(), "Android/data/com.recent/"
				+ ComonApp.getRecentFileName(RuntimeEnvironment.getApplication()));
	}

	/** The editor as the home screen opens it: ACTION_SEND with the photo's file uri as data. */
	static Intent editorIntent(File photo) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class);
		intent.setAction(Intent.ACTION_SEND);
		// The photo goes in as intent data, not as EXTRA_STREAM; the shared-image test covers the
		// stream form.
		intent.setData(Uri.fromFile(photo));
		return intent;
	}

	static PhotoFramesItem_Activity open(Intent intent) throws Exception {
		// setup creates, starts and resumes the activity before started waits for its photo.
		return started(Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup());
	}

	/** Opens the editor on a new photo of the colour, without the frames dialog at start. */
	static PhotoFramesItem_Activity open(int color) throws Exception {
		return started(build(color));
	}

	static ActivityController<PhotoFramesItem_Activity> build(int color) throws Exception {
		// The preference is written before setup because the activity reads it while starting. The
		// file name carries the colour in hex, so RED gives "photoffe02020.jpg" and each colour
		// gets its own file.
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
		return Robolectric.buildActivity(PhotoFramesItem_Activity.class,
				editorIntent(TestSupport.photo("photo" + Integer.toHexString(color) + ".jpg", color))).setup();
	}

	static PhotoFramesItem_Activity started(ActivityController<PhotoFramesItem_Activity> c) throws Exception {
		final PhotoFramesItem_Activity a = c.get();
		// The photo is in place only some time after setup returns, so this polls; a failed wait
		// fails the calling test with "photo shown".
		assertTrue("photo shown", TestSupport.waitFor(() -> a.listItem.contains(a.thisIMG)
				&& a.thisIMG.getDrawable() != null));
		return a;
	}

	/** The view of the tool bar entry with that name. */
	static View tool(IPhotoMaker a, String name) {
		// Linear search by display name. The matching index is reused as the child index inside
		// hlFuntion, so entries must appear there in list order. An unknown name throws
		// AssertionError with the name as its message.
		for (int i = 0; i < a.listFuntions.size(); i++) {
			Object_HL o = a.listFuntions.get(i);
			if (name.equals(o.getName()))
				return item(a.hlFuntion, i);
		}
		throw new AssertionError(name);
	}

	static View item(HListView list, int position) {
		// The first child of the list is cast to ViewGroup, and position picks one of that
		// container's children.
		return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
	}

	static Bitmap bitmap(ImageView v) {
		Drawable d = v.getDrawable();
		// Returns null when there is no drawable or it is not a BitmapDrawable, so callers can
		// poll until a bitmap appears.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	static Dialog_FrameMain framesDialog(final PhotoFramesItem_Activity a) throws Exception {
		// The dialog is assigned and shown after the activity starts, so this waits until it is
		// both non-null and showing.
		assertTrue(TestSupport.waitFor(() -> a.dialog_FrameMain != null && a.dialog_FrameMain.isShowing()));
		return a.dialog_FrameMain;
	}

	static GridView grid(Dialog d) {
		return (GridView) d.findViewById(R.id.lvItem);
	}

	/** Taps the frame at the position in the frames dialog and waits until it is drawn. */
	static void tapFrame(final PhotoFramesItem_Activity a, Dialog_FrameMain d, int position) throws Exception {
		// The old drawable is kept so the wait below passes only once a different drawable is set;
		// without it, a second tap would pass at once on the previous frame.
		final Drawable before = a.frame == null ? null : a.frame.getDrawable();
		// No view is passed, and the position doubles as the item id.
		grid(d).performItemClick(null, position, position);
		assertTrue("frame drawn", TestSupport.waitFor(() -> a.frame != null && bitmap(a.frame) != null
				&& a.frame.getDrawable() != before));
		// Half a second of main-looper time lets delayed work that follows the draw run before the
		// caller checks the dialog and lists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	static boolean close(int a, int b) {
		// Checks the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha. RED against
		// 0xffc01818 differs by 32, 8 and 8, so it is close; against GREEN the red byte differs by
		// 192, so it is not.
		for (int shift = 0; shift < 24; shift += 8)
			if (Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff)) > 40)
				return false;
		return true;
	}
}

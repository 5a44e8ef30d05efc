package com.main;

import static com.main.TestSupport.withText;
import static com.main.SettingsAndStoreTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.data.ComonApp;
import com.garnevan.SPref;
import com.lornerex.CommonStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 15 and a shared photo: the external editor from home before the catalogue is read, SEND image/*. */
@RunWith(RobolectricTestRunner.class)
public class EditorAndSharedPhotoTest {
	private static final String EDITOR = "com.dormeza.hdphotoeditor";

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		CommonStore.appCenter = null;
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
	}

	@Test
	public void editorFromHomeOpensStorePageWhenNotInstalled() throws Exception {
		MainActivity a = home();
		CommonStore.appCenter = null; // the catalogue not read yet: the choice is made at once
		withText(a.getWindow().getDecorView(), "Photo editor").performClick();
		assertEquals("market://details?id=" + EDITOR, shadowOf(a).getNextStartedActivity().getDataString());
		assertTrue(ShadowToast.showedToast("Please install HD Photo Editor to edit your photo."));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void sharedPhotoOpensInFrameEditor() throws Exception {
		File photo = TestSupport.photo("shared.jpg", Color.GREEN);
		Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
		assertEquals(PhotoFramesItem_Activity.class.getName(), target.activityInfo.name);
		send.setClassName(target.activityInfo.packageName, target.activityInfo.name);

		PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, send).setup().get();
		assertEquals(Uri.fromFile(photo), editor.mImageCaptureUri);
		assertTrue(TestSupport.waitFor(() -> editor.thisIMG != null && editor.thisIMG.getDrawable() != null));
		Bitmap shown = ((BitmapDrawable) editor.thisIMG.getDrawable()).getBitmap();
		int c = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
		assertTrue(Integer.toHexString(c), Color.green(c) > 240 && Color.red(c) < 16 && Color.blue(c) < 16);
	}
}

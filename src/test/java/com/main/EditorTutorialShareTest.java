package com.main;

import static com.main.SettingsAndStoreTest.editor;
import static com.main.SettingsAndStoreTest.home;
import static com.main.SettingsAndStoreTest.install;
import static com.main.SettingsAndStoreTest.labelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ViewFlipper;

import com.bean.Object_HL;
import com.data.ComonApp;
import com.garnevan.SPref;
import com.lornerex.CommonStore;
import com.welrelin.libapp.R;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Jobs 15 and 21 and a shared photo: the external editor from home, the tutorial, SEND image/*. */
@RunWith(RobolectricTestRunner.class)
public class EditorTutorialShareTest {
	private static final String EDITOR = "com.dormeza.hdphotoeditor";

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		CommonStore.appCenter = null;
		new SPref(RuntimeEnvironment.getApplication()).set(ComonApp.KEY_SHOWFRAMES_START, false);
	}

	private static void tapTool(HListView tools, List<Object_HL> items, String name) {
		for (int i = 0; i < items.size(); i++)
			if (name.equals(items.get(i).getName())) {
				tools.performItemClick(null, i, i);
				return;
			}
		throw new AssertionError("no tool " + name);
	}

	@Test
	public void editorFromHomeOpensInstalledEditorWithPhotoPath() throws Exception {
		install(EDITOR);
		MainActivity a = home();
		labelled(a.getWindow().getDecorView(), "Photo editor").performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null));
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(305, pick.requestCode);
		File photo = TestSupport.photo("edit.jpg", Color.BLUE);
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals("go." + EDITOR, open.getAction());
		assertEquals(photo.getPath(), open.getStringExtra("patch"));
	}

	@Test
	public void editorFromHomeOpensStorePageWhenNotInstalled() throws Exception {
		MainActivity a = home();
		CommonStore.appCenter = null; // the catalogue not read yet: the choice is made at once
		labelled(a.getWindow().getDecorView(), "Photo editor").performClick();
		assertEquals("market://details?id=" + EDITOR, shadowOf(a).getNextStartedActivity().getDataString());
		assertTrue(ShadowToast.showedToast("Please install HD Photo Editor to edit your photo."));
	}

	@Test
	public void tutorialOpensFirstPageFromEditorAndSecondFromGrid() throws Exception {
		PhotoFramesItem_Activity frames = editor();
		tapTool(frames.hlFuntion, frames.listFuntions, frames.getString(R.string.Tutorial));
		TutorialActivity first = Robolectric.buildActivity(TutorialActivity.class,
				shadowOf(frames).getNextStartedActivity()).setup().get();
		assertEquals(0, ((ViewFlipper) first.findViewById(R.id.viewFlipper1)).getDisplayedChild());
		assertEquals(View.GONE, first.findViewById(R.id.radioGroup1).getVisibility());

		Intent collage = new Intent().putExtra("LIST_PHOTO",
				new String[] { TestSupport.photo("g.jpg", Color.YELLOW).getPath() });
		GridPhoto_Activity grid = Robolectric.buildActivity(GridPhoto_Activity.class, collage).setup().get();
		tapTool(grid.hlFuntion, grid.listFuntions, grid.getString(R.string.Tutorial));
		TutorialActivity second = Robolectric.buildActivity(TutorialActivity.class,
				shadowOf(grid).getNextStartedActivity()).setup().get();
		assertEquals(1, ((ViewFlipper) second.findViewById(R.id.viewFlipper1)).getDisplayedChild());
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

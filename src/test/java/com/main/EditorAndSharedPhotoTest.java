/*
 * Checks that tapping the photo editor entry on the home screen, before any catalogue is read,
 * sends the user straight to the editor's store page and shows an install toast. setUp starts the
 * test server and clears CommonStore.appCenter, so no catalogue carries over from an earlier test.
 */
package com.main;

import static com.main.TestSupport.withText;
import static com.main.SettingsAndStoreTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lornerex.CommonStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The external editor from home before the catalogue is read. */
@RunWith(RobolectricTestRunner.class)
public class EditorAndSharedPhotoTest {
	private static final String EDITOR = "com.dormeza.hdphotoeditor";

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		CommonStore.appCenter = null;
	}

	@Test
	public void editorFromHomeOpensStorePageWhenNotInstalled() throws Exception {
		MainActivity a = home();
		CommonStore.appCenter = null; // the catalogue not read yet: the choice is made at once
		withText(a.getWindow().getDecorView(), "Photo editor").performClick();
		// The started activity's data must be the market details uri built from EDITOR, the
		// editor's package id.
		assertEquals("market://details?id=" + EDITOR, shadowOf(a).getNextStartedActivity().getDataString());
		assertTrue(ShadowToast.showedToast("Please install HD Photo Editor to edit your photo."));
	}
}

/*
 * Starts the main activity with native graphics against the test server. It waits until the shared
 * catalogue is loaded and runs two seconds of main-looper clock. It then renders the decor view
 * into a bitmap and writes it out as a PNG, printing the file's path.
 */
package com.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lornerex.CommonStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The README's start command: the app's start-up under Robolectric, and a picture of the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
	@Test
	public void startsAndDrawsHomeScreen() throws Exception {
		// The server is started before the activity, whose start-up fills CommonStore.appCenter,
		// the value waitFor polls.
		TestSupport.startServer();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.waitFor(() -> CommonStore.appCenter != null);
		// Advances the looper's clock so posted work and animations finish before drawing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotNull("catalogue read through the update check", CommonStore.appCenter);
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the directory the tests run in.
		File png = new File("target/home.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// A non-empty file shows that the PNG was written, not what it shows.
		assertTrue(png.length() > 0);
		System.out.println(png.getAbsolutePath());
	}
}

/*
 * Tests of the home screen's settings dialog and how its choices reach the home screen and the
 * editor, the About and Update dialogs, a remembered alert, and the catalogue update check at
 * start. home waits until CommonStore.appCenter is filled and the async pool is idle. Some tests
 * serve a modified catalogue from a second ContentServer, age the cached catalogue file on
 * storage, or point the proxy port property at a socket that never answers. tearDown undoes the
 * property, server, socket and default-locale changes.
 */
package com.main;

import static com.main.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bean.Object_Photo;
import com.data.Center_Nature;
import com.data.ComonApp;
import com.dialog.Dialog_AboutUs;
import com.dialog.Dialog_Alert;
import com.dialog.Dialog_Setting;
import com.dialog.Dialog_UpdateAll;
import com.dialog.Dialog_UpdateApp;
import com.garnevan.SPref;
import com.lornerex.CommonStore;
import com.lornerex.ObjAppMain;
import com.welrelin.libapp.R;

import contentserver.ContentServer;

import net.sjava.advancedasynctask.AdvancedAsyncTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The settings dialog and its effects, About/Update and the update check at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndStoreTest {
	/**
	 * The package name expected in this app's store links and catalogue entry.
	 */
	static final String PKG = "com.dormeza.naturephotoframes";
	/**
	 * Saved in setUp so tearDown can restore it after the test that redirects it.
	 */
	private String proxyPort;
	/**
	 * The second server started by serveCatalogue, stopped in tearDown.
	 */
	private ContentServer changed;
	/**
	 * The socket that never answers, closed in tearDown.
	 */
	private ServerSocket silent;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		// A null catalogue makes the next home screen run the update check again.
		CommonStore.appCenter = null;
		proxyPort = System.getProperty("http.proxyPort");
	}

	@After
	public void tearDown() throws Exception {
		System.setProperty("http.proxyPort", proxyPort);
		if (changed != null)
			changed.stop();
		if (silent != null)
			silent.close();
		// The language test changes the default locale, so it is set back here.
		Locale.setDefault(Locale.US);
	}

	/** The home screen after its start-up: update check done, splash gone. */
	static MainActivity home() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The catalogue arrives from background work, so this polls for both the catalogue and an
		// idle AdvancedAsyncTask pool.
		assertTrue(TestSupport.waitFor(() -> CommonStore.appCenter != null
				&& AdvancedAsyncTask.getThreadPoolExecutor().getActiveCount() == 0));
		// Two seconds of main-looper time runs delayed start-up work such as removing the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return a;
	}

	/** Opens the home menu and taps the item with this label. */
	static void menu(MainActivity a, int label) {
		a.showMenu(a.findViewById(R.id.btnStart));
		PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The label's parent is clicked because that is the row that takes the click; performClick
		// returns false when no listener is set, failing the assert.
		assertTrue(((View) withText(w.getContentView(), a.getString(label)).getParent()).performClick());
	}

	static <T extends Dialog> T shown(Class<T> c) {
		// Returns the first matching dialog that is still showing, or null, so tests can also
		// assert that none is shown.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (c.isInstance(d) && d.isShowing())
				return c.cast(d);
		return null;
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	static Intent started(Activity a) throws Exception {
		// Some starts happen only after background work, so this polls. getNextStartedActivity
		// consumes the intent, so the next call sees the following start.
		assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
		return shadowOf(a).getNextStartedActivity();
	}

	static void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		// Registers the package with the shadowed package manager, so the app's lookups find it
		// installed.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static PhotoFramesItem_Activity editor() throws Exception {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setData(Uri.fromFile(TestSupport.photo("p.jpg", Color.RED)));
		// Unlike EditorSteps.build, this leaves the frames-at-start preference alone, so whether
		// the dialog opens depends on the settings.
		return Robolectric.buildActivity(PhotoFramesItem_Activity.class, i).setup().get();
	}

	/** Serves the catalogue with one text replaced, from a server of its own. */
	private void serveCatalogue(String from, String to) throws Exception {
		String text = new String(Files.readAllBytes(Paths.get("stubs/content/appstore.example/base/catalog.txt")),
				StandardCharsets.UTF_8);
		// Fails early if the stub no longer holds the text, rather than serving the catalogue
		// unchanged.
		assertTrue(text.contains(from));
		File file = new File(Files.createTempDirectory("catalogue").toFile(), "appstore.example/base/catalog.txt");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
		// The three getParentFile calls climb from the file back to the temporary root, so the new
		// server sees the same appstore.example/base layout as the stub tree.
		changed = ContentServer.start(file.getParentFile().getParentFile().getParentFile());
	}

	@Test
	public void languageRelabelsHomeAndAppliesAtNextStart() throws Exception {
		MainActivity a = home();
		menu(a, R.string.Setting);
		Dialog d = shown(Dialog_Setting.class);
		d.findViewById(R.id.btnPT).performClick();
		// The language is stored as soon as PT is tapped, before OK.
		assertEquals("pt", new SPref(a).getString(ComonApp.KEY_LANGUAGE, ""));
		d.findViewById(R.id.btnOk).performClick();
		// OK relabels the home screen that is already open.
		assertEquals("Começar agora", ((TextView) a.findViewById(R.id.btnStart)).getText().toString());
		assertEquals("350 molduras", ((TextView) a.findViewById(R.id.numframes)).getText().toString());

		Locale.setDefault(Locale.US);
		// With the process locale and resources back to US English, and English confirmed just
		// below, Portuguese on the next home screen can only come from the saved preference.
		RuntimeEnvironment.setQualifiers("en-rUS");
		assertEquals("Start now", RuntimeEnvironment.getApplication().getString(R.string.StartNow));
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Começar agora", ((TextView) next.findViewById(R.id.btnStart)).getText().toString());
	}

	@Test
	public void fullScreenAndPickMethodTakeEffect() throws Exception {
		MainActivity a = home();
		// Granted before the start clicks below, which are expected to launch a pick for a result.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		menu(a, R.string.Setting);
		Dialog d = shown(Dialog_Setting.class);
		int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Full screen is on by default; cb1 stores false under KEY_FULLSCREEN and clears the
		// window flag at once.
		assertTrue((a.getWindow().getAttributes().flags & fullscreen) != 0);
		d.findViewById(R.id.cb1).performClick();
		assertFalse(new SPref(a).getBoolean("KEY_FULLSCREEN", true));
		assertEquals(0, a.getWindow().getAttributes().flags & fullscreen);

		assertTrue(((RadioButton) d.findViewById(R.id.radio2)).isChecked());
		// Each pick-method radio is paired with the request code the start button must then use;
		// radio2, checked by default, gives 170.
		int[][] methods = { { R.id.radio0, 180 }, { R.id.radio1, 190 }, { R.id.radio2, 170 } };
		for (int[] m : methods) {
			d.findViewById(m[0]).performClick();
			a.onStartClick(a.findViewById(R.id.btnStart));
			assertEquals(m[1], shadowOf(a).getNextStartedActivityForResult().requestCode);
		}
	}

	@Test
	public void framesAtStartAndRecentSizeTakeEffectInEditor() throws Exception {
		MainActivity a = home();
		menu(a, R.string.Setting);
		Dialog d = shown(Dialog_Setting.class);
		CheckBox recent = (CheckBox) d.findViewById(R.id.maxrecent);
		for (int i = 0; i < 3; i++)
			recent.performClick(); // 75 → 100 → 150 → 25
		// The checkbox label carries the chosen size.
		assertEquals(a.getString(R.string.Maxsizeofrecentlist) + " 25", recent.getText().toString());

		final PhotoFramesItem_Activity editor = editor();
		// The frames-at-start setting is still on, so the dialog opens by itself.
		assertTrue(TestSupport.waitFor(() -> editor.dialog_FrameMain != null && editor.dialog_FrameMain.isShowing()));
		List<Object_Photo> frames = Center_Nature.init();
		editor.listRecent.clear();
		// Thirty recent frames are put in place, then a tap at position 40 must add that frame at
		// the front and trim the list to the cap of 25, not grow it to 31.
		editor.listRecent.addAll(frames.subList(0, 30));
		((GridView) editor.dialog_FrameMain.findViewById(R.id.lvItem)).performItemClick(null, 40, 40);
		assertEquals(25, editor.listRecent.size());
		assertEquals(frames.get(40).getUrlThuml(), editor.listRecent.get(0).getUrlThuml());

		// Turns frames-at-start off; the sleep of 2.5 seconds of real time and the idle below give
		// any delayed dialog time to appear before the null check.
		d.findViewById(R.id.cbPhotoFrames).performClick();
		PhotoFramesItem_Activity quiet = editor();
		Thread.sleep(2500);
		TestSupport.idle();
		assertNull(quiet.dialog_FrameMain);
	}

	@Test
	public void rememberedAlertKeepsOnlyAlertsWithTheCheckboxHidden() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog_Alert first = new Dialog_Alert(home, null, true);
		first.show();
		((CheckBox) first.findViewById(R.id.ckbRemember)).setChecked(true);
		first.dismiss();
		Dialog_Alert again = new Dialog_Alert(home, null, true);
		again.show();
		assertFalse(again.isShowing());
		Dialog_Alert plain = new Dialog_Alert(home, null);
		plain.show();
		assertTrue(plain.isShowing());
	}

	@Test
	public void aboutShowsVersionAndUpdateOpensOwnStorePage() throws Exception {
		MainActivity a = home();
		menu(a, R.string.About);
		Dialog about = shown(Dialog_AboutUs.class);
		assertEquals("Version 1.0", text(about, R.id.ver));
		assertEquals("Build " + Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE, text(about, R.id.ver2));
		about.findViewById(R.id.update).performClick();
		shown(Dialog_UpdateApp.class).findViewById(R.id.button1).performClick();
		// The Update button in About leads to the store page of this app's own package.
		assertEquals("market://details?id=" + PKG, started(a).getDataString());
	}

	@Test
	public void updateCheckAtStartOffersTheNamedUpdate() throws Exception {
		// Gives this app an update package name in the catalogue; the offer at start and the
		// menu's Update item must both link to it.
		serveCatalogue("\"packageName\": \"" + PKG + "\", \"packageNameUpdate\": \"no\"",
				"\"packageName\": \"" + PKG + "\", \"packageNameUpdate\": \"com.example.naturenew\"");
		MainActivity a = home();
		shown(Dialog_UpdateAll.class).findViewById(R.id.btnUpdate).performClick();
		assertEquals("market://details?id=com.example.naturenew", started(a).getDataString());

		menu(a, R.string.Update);
		shown(Dialog_UpdateApp.class).findViewById(R.id.button1).performClick();
		assertEquals("market://details?id=com.example.naturenew", started(a).getDataString());
	}

	@Test
	public void updateCheckOffersTheAllUpdateAppUntilInstalled() throws Exception {
		// Adds an app at the head of the catalogue's apps array; it is offered at start until its
		// package is installed.
		serveCatalogue("\"apps\": [", "\"apps\": [\n  {\"icon\": \"icons/app2.png\", \"name\": \"Frames allupdate\","
				+ " \"packageName\": \"com.example.allupdate\", \"packageNameUpdate\": \"no\", \"enable\": true,"
				+ " \"vcode\": \"1\", \"vname\": \"1.0\", \"desc\": \"All frames\"},");
		MainActivity a = home();
		Dialog_UpdateAll offer = shown(Dialog_UpdateAll.class);
		offer.findViewById(R.id.btnUpdate).performClick();
		assertEquals("market://details?id=com.example.allupdate", started(a).getDataString());
		// Dismissed so shown does not find this dialog on the second home screen.
		offer.dismiss();

		install("com.example.allupdate");
		CommonStore.appCenter = null;
		// After the install, with the catalogue cleared, a fresh start must not offer the app
		// again.
		home();
		assertNull(shown(Dialog_UpdateAll.class));
	}

	@Test
	public void aCatalogueCachedOnTheSameWeekdayAWeekApartIsFetchedAgain() throws Exception {
		home();
		File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/setting_atx.obj");
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache));
		ObjAppMain old = (ObjAppMain) in.readObject();
		in.close();
		Calendar saved = old.getDateTime();
		// Moves the saved date one week while staying in the month: the 20th becomes the 13th and
		// the 3rd becomes the 10th, so the weekday is the same but the cache is a week off.
		saved.add(Calendar.DATE, saved.get(Calendar.DATE) > 7 ? -7 : 7); // same weekday, same month
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cache));
		out.writeObject(old);
		out.close();

		serveCatalogue("\"packageName\": \"" + PKG + "\", \"packageNameUpdate\": \"no\"",
				"\"packageName\": \"" + PKG + "\", \"packageNameUpdate\": \"com.example.naturenew\"");
		CommonStore.appCenter = null;
		MainActivity a = home();
		// The update name exists only in the newly served catalogue, so this proves the catalogue
		// was fetched again.
		assertEquals("com.example.naturenew", CommonStore.appCenter.getThisApp(a).getPackageNameUpdate());
	}

	@Test
	public void updateCheckGivesUpWhenCatalogueDoesNotAnswer() throws Exception {
		MainActivity a = home();
		// yesterday's copy of the catalogue, so the next start asks the server again
		File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/setting_atx.obj");
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache));
		ObjAppMain old = (ObjAppMain) in.readObject();
		in.close();
		old.getDateTime().add(Calendar.DATE, -1);
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cache));
		out.writeObject(old);
		out.close();

		// Binds an ephemeral loopback port with a backlog of 50 but never accepts, so connections
		// wait without a reply; the proxy port property saved in setUp is pointed at it.
		silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
		CommonStore.appCenter = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		// At 4.9 seconds of looper time there is still no catalogue; by 5.1 seconds the cancel
		// timer has given up and loaded the cached copy.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(CommonStore.appCenter);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNotNull("the cached catalogue after the cancel timer", CommonStore.appCenter);
		assertEquals(PKG, CommonStore.appCenter.getThisApp(a).getPackageName());
		// The cached catalogue names no update, so no update offer is shown.
		assertNull(shown(Dialog_UpdateAll.class));
	}
}

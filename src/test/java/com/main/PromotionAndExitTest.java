/*
 * Drives the promotion screens of the app library: the Review and Privacy Policy menu entries of
 * the home screen, the exit dialog shown on Back, the More apps grid in AppActivity and the
 * download of a sideloaded APK through Download_Service. The catalogue of promoted apps comes from
 * the local test server started in setUp. It is kept in the static CommonStore.appCenter, which is
 * cleared before each test so one test's catalogue or installed packages don't leak into the next.
 * Which apps appear depends on which catalogue packages are installed; install, home, menu and
 * text come from SettingsAndStoreTest.
 */
package com.main;

import static com.main.SettingsAndStoreTest.PKG;
import static com.main.SettingsAndStoreTest.home;
import static com.main.SettingsAndStoreTest.install;
import static com.main.SettingsAndStoreTest.menu;
import static com.main.SettingsAndStoreTest.started;
import static com.main.SettingsAndStoreTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dialog.Dialog_Exit;
import com.download.DSCommon;
import com.download.Download_Service;
import com.lornerex.CommonStore;
import com.lornerex.ObjAppMain;
import com.lornerex.Object_AdsApps;
import com.lornerex.Object_MenuApp;
import com.welrelin.libapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Rate and policy, the exit dialog, More apps and the sideloaded APK. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAndExitTest {

	@Before
	public void setUp() throws Exception {
		// The catalogue, icons and APK are fetched from this server.
		TestSupport.startServer();
		// The catalogue is cached in a static field that outlives each activity, so it is reset
		// here and loaded afresh by each test.
		CommonStore.appCenter = null;
	}

	private static String name(GridView grid, int position) {
		// Builds a fresh item view with no recycled view, so the name is read even when the grid
		// has laid out no children.
		View item = grid.getAdapter().getView(position, null, grid);
		return ((TextView) item.findViewById(R.id.name)).getText().toString();
	}

	private static GridView moreApps(AppActivity a) throws Exception {
		GridView grid = (GridView) a.findViewById(R.id.lvItem);
		// The adapter is set only once the catalogue has loaded asynchronously.
		assertTrue(TestSupport.waitFor(() -> grid.getAdapter() != null));
		return grid;
	}

	@Test
	public void rateAndPolicyFromMenu() throws Exception {
		MainActivity a = home();
		menu(a, R.string.PrivacyPolicy);
		assertEquals(a.getString(R.string.policyUrl2), shadowOf(a).getNextStartedActivity().getDataString());
		menu(a, R.string.Review);
		assertEquals("market://details?id=" + PKG, shadowOf(a).getNextStartedActivity().getDataString());

		// no store app: the web page instead
		String web = "https://play.google.com/store/apps/details?id=" + PKG;
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "com.example.browser.Browser";
		// Only the web URL resolves, to a made-up browser.
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		menu(a, R.string.Review);
		assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void backOpensExitDialogWithInHousePromotion() throws Exception {
		MainActivity a = home();
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		TestSupport.idle();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof Dialog_Exit && d.isShowing());
		// no ad fills: a promoted app of the catalogue takes the banner's place
		assertEquals(View.VISIBLE, d.findViewById(R.id.adspanel1).getVisibility());
		String app = text(d, R.id.adstitle1);
		// The banner shows one of the two catalogue apps and either may be picked, so both are
		// accepted and mapped to their package.
		String pkg = app.equals("Photo Editor") ? "com.example.photoeditor"
				: app.equals("Sample App") ? "com.example.sampleapp" : null;
		assertNotNull(app, pkg);
		d.findViewById(R.id.btnad).performClick();
		assertEquals("market://details?id=" + pkg, shadowOf(a).getNextStartedActivity().getDataString());

		d.findViewById(R.id.dialog_positive).performClick();
		// The positive button of the exit dialog finishes the home activity.
		assertTrue(a.isFinishing());

		// with the store app installed, a new home's exit banner promotes the APK: INSTALL downloads it
		install("com.example.photoeditor");
		// The download needs mounted external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity b = home();
		b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		TestSupport.idle();
		TestSupport.withText(ShadowDialog.getLatestDialog().findViewById(R.id.bannerView), "INSTALL").performClick();
		// INSTALL starts the download service with the APK's address rather than opening a store
		// page.
		assertEquals("http://appstore.example/apk/sampleapp.apk", shadowOf(b).getNextStartedService().getStringExtra(DSCommon.URL));
	}

	@Test
	public void moreAppsListsPromotedAppsAndOpensStorePage() throws Exception {
		AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
		GridView grid = moreApps(a);
		// The spinner is hidden once the list is shown.
		assertEquals(View.GONE, a.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(2, grid.getAdapter().getCount());
		// The catalogue gives Sample App priority 2, which places it ahead of Photo Editor.
		assertEquals("Sample App", name(grid, 0)); // priority 2 first
		assertEquals("Photo Editor", name(grid, 1));
		// Position 1, Photo Editor, is a store entry, so a tap opens its market page.
		grid.performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.example.photoeditor", shadowOf(a).getNextStartedActivity().getDataString());

		// an installed app is no longer promoted
		install("com.example.photoeditor");
		GridView again = moreApps(Robolectric.buildActivity(AppActivity.class).setup().get());
		assertEquals(1, again.getAdapter().getCount());
		assertEquals("Sample App", name(again, 0));
	}

	@Test
	public void moreAppsLeavesOutADisabledEntry() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		List<Object_AdsApps> ads = new ArrayList<Object_AdsApps>();
		// Three entries differing only in the third flag, which is false for the package ending in
		// "off".
		for (String pkg : new String[] { "com.example.one", "com.example.two", "com.example.off" })
			ads.add(new Object_AdsApps(ads.size(), false, !pkg.endsWith("off"), true, "icons/app1.png", pkg, pkg,
					pkg, "", 1, "", ""));
		// Puts the hand-built catalogue in the static field that AppActivity reads.
		CommonStore.appCenter = new ObjAppMain(host, new ArrayList<Object_MenuApp>(), ads);
		GridView grid = moreApps(Robolectric.buildActivity(AppActivity.class).setup().get());
		// The entry with the false flag is left out, leaving 2.
		assertEquals(2, grid.getAdapter().getCount());
	}

	@Test
	public void apkEntryDownloadsAndOpensInstaller() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
		GridView grid = moreApps(a);
		// Position 0 is Sample App, which the catalogue lists as an APK rather than a store page.
		grid.performItemClick(null, 0, 0); // Sample App, an .apk entry
		Intent job = shadowOf(a).getNextStartedService();
		assertEquals(Download_Service.class.getName(), job.getComponent().getClassName());

		// Runs the queued download intent in the service, which fetches the file and then opens
		// the installer.
		Download_Service service = Robolectric.buildIntentService(Download_Service.class, job).create()
				.startCommand(0, 1).get();
		Intent installer = started(a);
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		File apk = new File(installer.getData().getPath());
		// The APK is saved under Android/files on external storage, named after the last part of
		// its URL.
		File expected = new File(Environment.getExternalStorageDirectory(), "Android/files/sampleapp.apk");
		assertEquals(expected.getCanonicalPath(), apk.getCanonicalPath());
		// The saved bytes must equal the file the test server serves for that URL.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/appstore.example/apk/sampleapp.apk")),
				Files.readAllBytes(apk.toPath()));
		// its progress notification had reached 100 % under the file's name
		Notification n = ReflectionHelpers.getField(service, "mNotify");
		View shownNotification = n.contentView.apply(a, new FrameLayout(a));
		assertEquals("sampleapp.apk", ((TextView) shownNotification.findViewById(R.id.notification_title)).getText());
		assertEquals(100, ((ProgressBar) shownNotification.findViewById(R.id.status_progress)).getProgress());

		// a second tap opens the downloaded file at once
		grid.performItemClick(null, 0, 0);
		// The file already exists, so the second tap starts no download and opens the installer on
		// it.
		assertNull(shadowOf(a).getNextStartedService());
		assertEquals(expected.getCanonicalPath(),
				new File(shadowOf(a).getNextStartedActivity().getData().getPath()).getCanonicalPath());
	}
}

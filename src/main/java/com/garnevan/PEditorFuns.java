/*
 * Launches an external photo editor app, choosing which one from the running app's package name
 * and from the app center that CommonStore loads. gotoEditor starts the editor with a fixed intent
 * action when its package is installed, and otherwise shows an install toast and passes the
 * package to InstallFuns.goTOApp. submitEditor and freeEditor show a loading label while
 * getMenuAppCenter runs on a worker thread, then restore the view on the UI thread and use
 * CommonStore.appCenter's focus app, falling back to the HD editor from ComonApp.
 */
package com.garnevan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.welrelin.libapp.R;
import com.data.ComonApp;

public class PEditorFuns {
	public static void gotoEditor(Activity mActivity, String pakcage,
			String name, String patch) {
		// The package check and the intent action are separate: an installed package whose
		// activity does not answer this action ends in the same install toast through
		// ActivityNotFoundException. The path travels under the extra key "patch".
		if (new InstallFuns(mActivity).isInstalled(pakcage)) {
			try {
				Intent myIntent = new Intent("go.com.dormeza.hdphotoeditor");
				myIntent.putExtra("patch", patch);
				mActivity.startActivity(myIntent);
			} catch (ActivityNotFoundException ex) {

				// The "-focus" suffix is removed from the display name before it fills the
				// installPhotoEditor format string.
				String str = String.format(mActivity.getResources().getString(
						R.string.installPhotoEditor), name.replace("-focus",
						""));

				Toast.makeText(mActivity, str, Toast.LENGTH_LONG).show();

			}
		} else {

			String str = String.format(mActivity.getResources().getString(
					R.string.installPhotoEditor), name.replace("-focus", ""));

			Toast.makeText(mActivity, str, Toast.LENGTH_LONG).show();
			new InstallFuns(mActivity).goTOApp(pakcage, "");
		}
	}

	public static void submitEditor(final Activity mActivity,
			final View viewClicked, final String patch, final String text) {
		String pakge = mActivity.getPackageName();

		// Three cases: this app is the HD editor itself, ComonApp reports the package as another
		// editor, or the editor comes from the app center.
		if (pakge.equals(ComonApp.getHDPhotoEditorPackage())) {
			// run hdphotoeditor
			gotoEditor(mActivity, ComonApp.getHDPhotoEditorPackage(),
					ComonApp.getHDPhotoEditorName(), patch);
		} else {
			// run photoeditor
			if (ComonApp.getOtherPhotoEditorPackage(pakge)) {
				gotoEditor(mActivity, pakge, ComonApp.getHDPhotoEditorName(),
						patch);

			} else {
				// other app instantly
				if ((text != null) && (viewClicked instanceof Button)) {
					((Button) viewClicked).setText(R.string.Loading);
				}
				// The app center is fetched first, whether or not it was loaded before; the HD
				// editor is used when no focus app is available.
				{
					// if available , then run focus package
					viewClicked.setEnabled(false);
					// getMenuAppCenter runs off the UI thread; only the view updates and the
					// launch go back through runOnUiThread, which also re-enables the clicked
					// view.
					new Thread(new Runnable() {

						public void run() {
							synchronized (this) {
								CommonStore store = new CommonStore();
								store.getMenuAppCenter(mActivity);
								mActivity.runOnUiThread(new Runnable() {
									public void run() {
										viewClicked.setEnabled(true);
										if ((text != null)
												&& (viewClicked instanceof Button)) {
											((Button) viewClicked).setText(text);
										}
										// When the app center or its focus app is missing, the HD
										// editor is launched instead; the focus package name loses
										// its "-focus" suffix before use.
										if ((CommonStore.appCenter != null)
												&& (CommonStore.appCenter
														.getFocusApp(mActivity) != null)) {

											String pakge = CommonStore.appCenter
													.getFocusApp(mActivity)
													.getPackageName()
													.replace("-focus", "");
											String name = CommonStore.appCenter
													.getFocusApp(mActivity)
													.getName();
											gotoEditor(mActivity, pakge, name,
													patch);
										} else {
											gotoEditor(mActivity, ComonApp
													.getHDPhotoEditorPackage(),
													ComonApp
															.getHDPhotoEditorName(),
													patch);
										}

									}
								});
							}
						}
					}).start();
				}
			}
		}
	}

	public static void freeEditor(final Activity mActivity,
			final View viewClicked, final String text) {

		if ((text != null) && (viewClicked instanceof Button)) {
			((Button) viewClicked).setText(R.string.Loading);
		}

		// Without an app center the HD editor is checked at once and the app center is fetched in
		// the background; the view is enabled right away and its label is not restored on this
		// path.
		if (CommonStore.appCenter == null) {
			String pakage = ComonApp.getHDPhotoEditorPackage();
			String name = ComonApp.getHDPhotoEditorName();
			if (new InstallFuns(mActivity).isInstalled(pakage)) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				// 305 is the request code the activity receives back with the picked image.
				mActivity.startActivityForResult(Intent.createChooser(intent,
						"Pick photo using"), 305);
			} else {
				String str = String.format(mActivity.getResources().getString(
						R.string.installPhotoEditor), name.replace("-focus",
						""));

				Toast.makeText(mActivity, str, Toast.LENGTH_LONG).show();
				new InstallFuns(mActivity).goTOApp(pakage, "");
			}
			new Thread(new Runnable() {

				public void run() {
					synchronized (this) {
						CommonStore store = new CommonStore();
						store.getMenuAppCenter(mActivity);
					}
				}
			}).start();
			viewClicked.setEnabled(true);
		} else {
			// With an app center present the view stays disabled until the refreshed center is
			// read on the UI thread; a focus app, if any, replaces the HD editor as the package
			// that must be installed before the picker opens.
			viewClicked.setEnabled(false);
			new Thread(new Runnable() {

				public void run() {
					synchronized (this) {
						CommonStore store = new CommonStore();
						store.getMenuAppCenter(mActivity);
						mActivity.runOnUiThread(new Runnable() {
							public void run() {
								viewClicked.setEnabled(true);
								if ((text != null)
										&& (viewClicked instanceof Button)) {
									((Button) viewClicked).setText(text);
								}
								String pakage = ComonApp
										.getHDPhotoEditorPackage();
								String name = ComonApp.getHDPhotoEditorName();
								if ((CommonStore.appCenter != null)
										&& (CommonStore.appCenter
												.getFocusApp(mActivity) != null)) {
									pakage = CommonStore.appCenter
											.getFocusApp(mActivity)
											.getPackageName()
											.replace("-focus", "");
									name = CommonStore.appCenter.getFocusApp(
											mActivity).getName();
								}

								if (new InstallFuns(mActivity)
										.isInstalled(pakage)) {

									Intent intent = new Intent();
									intent.setType("image/*");
									intent.setAction(Intent.ACTION_GET_CONTENT);
									mActivity
											.startActivityForResult(
													Intent.createChooser(
															intent,
															"Pick photo using"),
													305);
								} else {

									String str = String.format(mActivity
											.getResources().getString(
													R.string.installPhotoEditor),
											name.replace("-focus", ""));

									Toast.makeText(mActivity, str,
											Toast.LENGTH_LONG).show();
									new InstallFuns(mActivity).goTOApp(pakage,
											"");
								}

							}
						});
					}
				}
			}).start();

		}

	}
}

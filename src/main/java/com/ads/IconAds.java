/*
 * Puts a promoted app's icon into the activity's imgIcon view and makes it clickable. load decides
 * by chance, and only one time in three it takes the first entry of objAppMain's icon list and
 * loads its image with Picasso. After the image arrives it waits 1.8 s, then shows and animates
 * the icon and hides btnMore. A tap downloads an .apk through DownloadControl or opens the store
 * through InstallFuns. resume replays a bounce on an icon that is already visible.
 */
package com.ads;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.lornerex.InstallFuns;
import com.lornerex.ObjAppMain;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.download.DownloadControl;
import com.main.AppActivity;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class IconAds {

	/**
	 * hiển thị icon có quảng cảo , khi 1 ads riêng được cầu hình trên ràng buộc
	 *
	 * @param mActivity
	 * @param objAppMain
	 */
	public static void load(final Activity mActivity,
			ObjAppMain objAppMain) {

		Random random = new Random();
		// Only a result of 0 shows an icon; 1 and 2 do nothing, which gives roughly a one-in-three
		// chance per call.
		int ir2 = random.nextInt(3);
		final ImageView icon;
		switch (ir2) {
		case 0:
			if (objAppMain != null) {
				final List<Object_AdsApps> listIcon = objAppMain
						.getListIconInAPp(mActivity);
				if (listIcon == null || listIcon.size() == 0)
					return;
				else {
					final Object_AdsApps app = listIcon.get(0);

					if (app != null) {

						// The current layout must contain imgIcon, and without it nothing happens.
						// btnMore is optional.
						icon = (ImageView) mActivity.findViewById(R.id.imgIcon);

						if(icon != null) {
							Picasso.with(mActivity)
									.load(app.getIconUrl())
									.fade(200)
									.into(icon, new Callback() {
										@Override
										public void onSuccess() {

											// The icon keeps its layout visibility until the 1800
											// ms delay ends. onError leaves it unchanged and
											// btnMore stays visible.
											icon.postDelayed(new Runnable() {
												@Override
												public void run() {
													if (icon != null) {
														icon.setVisibility(View.VISIBLE);
														icon.startAnimation(AnimationUtils
																.loadAnimation(
																		mActivity,
																		R.anim.show_success));
													}

													Button btnMore = (Button) mActivity
															.findViewById(R.id.btnMore);

													if (btnMore != null) {
														btnMore.setVisibility(View.GONE);
													}

												}
											}, 1800);
										}

										@Override
										public void onError() {

										}
									});
							// The click listener is attached right away, before the image has
							// loaded.
							icon.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									icon.startAnimation(AnimationUtils
											.loadAnimation(mActivity,
													R.anim.scale_press));

									// A package id containing ".apk" is passed to DownloadControl
									// with the external-storage Android/files directory and
									// AppActivity's canonical name. Any other id goes to the store
									// through InstallFuns.
									if (app.getPackageId().contains(".apk")) {
										String destinationDir = Environment
												.getExternalStorageDirectory()
												+ "/Android/files/";
										DownloadControl mDownload = new DownloadControl();
										mDownload.startDownload(mActivity,
												app.getPackageId(),
												destinationDir,
												AppActivity.class
														.getCanonicalName());
									} else {
										InstallFuns mInstallFuns = new InstallFuns(
												mActivity);
										mInstallFuns.goTOAppGP(
												app.getPackageName(),
												app.getPackageId());
									}

								}
							});
						}
					}
				}
			}

			break;
		case 1:
			break;
		case 2:
			return;
		}

	}

	/**
	 * ảnh động hiển thị khi resume activity
	 * 
	 * @param mActivity
	 */
	public static void resume(final Activity mActivity) {
		// Acts only when the icon is visible, which happens only after an earlier successful load.
		// The bounce starts after 1200 ms.
		final ImageView icon = (ImageView) mActivity.findViewById(R.id.imgIcon);
		if (icon != null && icon.getVisibility() == View.VISIBLE) {
			icon.postDelayed(new Runnable() {
				@Override
				public void run() {
					icon.startAnimation(AnimationUtils
							.loadAnimation(mActivity, R.anim.scale_bounce));

				}
			}, 1200);
		}
	}

}

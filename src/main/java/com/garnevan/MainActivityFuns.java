/*
 * Main-screen helpers: launching the photo picker, showing an ad banner, filling up to four
 * promoted-app slots, and building the overflow menu. loadCAD takes the app list from
 * CommonStore.appCenter, shuffles it and passes each app to fillAds together with one slot's view
 * ids. showBanner and showMenu attach listeners whose callbacks later change labels, hide the
 * banner panel, open dialogs or start activities.
 */
package com.garnevan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.dialog.Dialog_AboutUs;
import com.dialog.Dialog_Setting;
import com.dialog.Dialog_UpdateApp;
import com.main.AppActivity;
import com.main.MultiPhotoActivity;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivityFuns {
	public static void PickPhotoByMS(Activity mActivity,int requestCode)//như sử dụng t_requestCode xong rồi thì plus thêm: 170 là ra số thực sử dụng cho intent gọi acivity kế tiếp
	{
		// Both pickers open MultiPhotoActivity with KEY_NUMBER_PHOTO 1 and differ only in the
		// action string; the result returns under requestCode plus 170, so 5 comes back as 175.
		Intent i = new Intent(mActivity,
							MultiPhotoActivity.class);
		i.setAction("at.ACTION_PICK");
		i.putExtra("KEY_NUMBER_PHOTO", 1);
		mActivity.startActivityForResult(i, requestCode+170);
	}
	public static void PickPhotoByMS_muilti(Activity mActivity,int requestCode)//như sử dụng t_requestCode xong rồi thì plus thêm: 170 là ra số thực sử dụng cho intent gọi acivity kế tiếp
	{
		Intent i = new Intent(mActivity,
							MultiPhotoActivity.class);
		i.setAction("at.ACTION_MULTIPLE_PICK");
		i.putExtra("KEY_NUMBER_PHOTO", 1);
		mActivity.startActivityForResult(i, requestCode+170);
	}

	public static void showBanner(final Activity mActivity) {
		final AdsBanner bannerView = (AdsBanner) mActivity.findViewById(R.id.bannerView);
		final TextView t2 = (TextView)mActivity.findViewById(R.id.tvwRecomandforyou);

		// Without the banner view nothing is set up; the label view is optional, and each text
		// update checks it for null.
		if (bannerView != null) {
			if (t2!=null)
				t2.setText("Advertisements Loading");
			bannerView.setReadyListener(new AdsBanner.ReadyListener() {
				@Override
				public void onShowComplete() {
					if (t2!=null)
						t2.setText("Advertisements");
				}
				@Override
				public void onFail() {
					if (t2!=null)
						t2.setText("Fail to load Ads");
					// hide the banner panel one second after the failure
					TimerTask tt=new TimerTask() {
						@Override
						public void run() {
							// A Timer runs its task on a background thread, so the visibility
							// change is posted back to the UI thread.
							mActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									VisiableView.set(mActivity,R.id.bannerPanel, View.GONE);
								}
							});
						}
					};
					// Passing false makes the timer thread non-daemon; the one-shot task runs 1000
					// ms after scheduling.
					Timer t=new Timer(false);
					t.schedule(tt,1000);
				}

				@Override
				public void onATBannerComplete() {
					if (t2!=null)
						t2.setText("Advertisements");
				}
			});
			bannerView.show();
		}
	}

	public static void fillAds(final Activity mActivity,int idadspanel,int idimg,int idname,int idbtn, final Object_AdsApps app, int tvwTitleGroupAd){
		// A null app leaves the slot's panel and title at whatever visibility they already had;
		// otherwise both are made visible before filling.
		if (app!=null){
			VisiableView.set(mActivity, idadspanel, View.VISIBLE);
			VisiableView.set(mActivity, tvwTitleGroupAd, View.VISIBLE);
			ImageView img = (ImageView)mActivity.findViewById(idimg);
			// Each view is optional and a missing one is skipped while the rest of the slot is
			// still filled; Picasso loads the icon at low priority with a 200 ms fade over a
			// placeholder.
			if (img!=null)
				Picasso.with(mActivity).load(app.getIconUrl())
						.priority(Picasso.Priority.LOW)
						.fade(200)
						.placeholder(R.drawable.bg_loadingimage_green)
						.into(img);

			TextView tname = (TextView)mActivity.findViewById(idname);
			if (tname!=null)
				tname.setText(app.getName1());
			Button btn = (Button)mActivity.findViewById(idbtn);
			if (btn!=null)
				btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Tapping the button calls InstallFuns.goTOAppGP with the promoted app's
						// package name and id.
						InstallFuns ins = new InstallFuns(mActivity);
						ins.goTOAppGP(app.getPackageName(),app.getPackageId());
					}
				});
		}
	}
	
	public static void loadCAD(final Activity mActivity){

		if (CommonStore.appCenter!=null){
			List<Object_AdsApps> listItem = CommonStore.appCenter.getListNoRandom(mActivity);
			if (listItem!=null) {
				if (listItem.size() > 0) {
					// The list is shuffled in place, so each call can put different apps in the
					// four slots.
					Collections.shuffle(listItem);
					try{
						// Each slot has its own try, so a failure in one leaves the others to be
						// filled. NoSuchFieldError, for a missing resource id, is an Error and
						// needs its own catch. With three apps, slots 1 to 3 are filled and slot 4
						// is left as it was.
						if (listItem.size() > 0) fillAds(mActivity, R.id.adspanel1, R.id.adsicon1, R.id.adstitle1, R.id.adsbtn1, listItem.get(0), R.id.tvwMightyoulike2);
					}catch (NoSuchFieldError ex) {}
					 catch(IndexOutOfBoundsException ex){}
                     catch (Exception ex){}
					try{
						// Every slot makes the same title view, tvwMightyoulike2, visible.
						if (listItem.size() > 1) fillAds(mActivity, R.id.adspanel2, R.id.adsicon2, R.id.adstitle2, R.id.adsbtn2, listItem.get(1), R.id.tvwMightyoulike2);
					}catch (NoSuchFieldError ex) {}
					 catch(IndexOutOfBoundsException ex){}
                     catch (Exception ex){}
					try{
						if (listItem.size() > 2) fillAds(mActivity, R.id.adspanel3, R.id.adsicon3, R.id.adstitle3, R.id.adsbtn3, listItem.get(2), R.id.tvwMightyoulike2);
					}catch (NoSuchFieldError ex) {}
					 catch(IndexOutOfBoundsException ex){}
                     catch (Exception ex){}
					try{
						if (listItem.size() > 3) fillAds(mActivity, R.id.adspanel4, R.id.adsicon4, R.id.adstitle4, R.id.adsbtn4, listItem.get(3), R.id.tvwMightyoulike2);
					}catch (NoSuchFieldError ex) {}
					 catch(IndexOutOfBoundsException ex){}
                     catch (Exception ex){}
				}
			}
		}
	}
	
	public static void showMenu(final Activity mActivity,View view, final Dialog_Setting.ReadyListener readyListener){
		// menu is always null at this check, so a new QuickAction is built on every call.
		QuickAction menu = null;
		if (menu == null) {
			   menu = new QuickAction(mActivity, 1, 1);
			   final String privacy = mActivity.getString(R.string.policyUrl);

			   	   ActionItem moreApp = new ActionItem(3,R.string.MoreApp,R.drawable.min_moreapp);
				   ActionItem aboutUs = new ActionItem(4, R.string.About, R.drawable.min_home);
				   ActionItem help = new ActionItem(5, R.string.Update, R.drawable.min_update);
				   ActionItem review = new ActionItem(6, R.string.Review, R.drawable.min_review);
				   ActionItem setting = new ActionItem(2, R.string.Setting, R.drawable.min_setting);
				   ActionItem feedback = new ActionItem(7, R.string.PrivacyPolicy, R.drawable.min_policy);// policy

			   // Items appear in the order added: Setting, Review, Update, More apps, the optional
			   // privacy item, then About.
			   menu.addActionItem(setting);
			   menu.addActionItem(review);
			   menu.addActionItem(help);
			   menu.addActionItem(moreApp);
			   // The privacy item is added only when policyUrl is non-empty, but choosing it opens
			   // policyUrl2 with ACTION_VIEW.
			   if (privacy!=null)
				if (!privacy.equals("")){
			   	menu.addActionItem(feedback);
			   }
			   menu.addActionItem(aboutUs);

			   menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
				@Override
				public void onItemClick(QuickAction source, int pos,int actionId) {				
				// Dispatch uses the ids given to each ActionItem, not the position pos: 2 opens
				// Dialog_Setting with the caller's listener, 3 starts AppActivity, 4 shows
				// Dialog_AboutUs, 5 shows Dialog_UpdateApp, 6 calls CommonStore.gotoDetailApp, and
				// 7 opens the policy page.
				switch(actionId){
				     
				     case 1:			 
						 SendMail.send(mActivity);
				        break;
				     case 2:				     
				    	new Dialog_Setting(mActivity, readyListener).show();
				        break;
				     case 3:
				    	 Intent myIntent2 = new Intent(mActivity, AppActivity.class);
				    	 mActivity.startActivity(myIntent2);
				        break;
				     case 4:		 
				    	 new Dialog_AboutUs(mActivity).show();
				        break;
				     case 5:
				    	 new Dialog_UpdateApp(mActivity).show();
				        break;
				     case 6:
				    	 CommonStore.gotoDetailApp(mActivity);
				        break;
				     case 7:
						 Intent iurl = new Intent(Intent.ACTION_VIEW, Uri.parse(mActivity.getString(R.string.policyUrl2)));
						 mActivity.startActivity(iurl);
				        break;
			
				     default:
				        break;
				     }
				}
				});
			  }
			  menu.show(view);
			  
	}
}

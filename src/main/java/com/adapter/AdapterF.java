/*
 * Builds one row view for each Object_HL in the caller's list and picks the layout from the item.
 * Items whose type is not 9 get an icon and a name, darkened when the item is inactive. Type 9
 * items with icon -2 become a promoted-app row, and other type 9 items show only an icon in a
 * spacer layout. Both constructors set up the shared ImageLoader singleton and pick one promoted
 * app before any row is drawn, so every promoted row shows that same app.
 */
package com.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.lornerex.ObjAppMain;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.bean.Object_HL;
import com.garnevan.VisiableView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class AdapterF extends BaseAdapter{

	private Activity mActivity;
	/**
	 * Both constructors replace this empty list with the caller's own list object, so getCount
	 * follows the caller's current size.
	 */
	private List<Object_HL> listItem = new ArrayList<Object_HL>();
	DisplayImageOptions options ;
	int layout_2 = R.layout.item_hl_fun ;
	int layout_space = R.layout.item_hl_spa ;
	/**
	 * The first constructor overwrites this from R.dimen.iconfuntion; the isMini constructor keeps
	 * 90.
	 */
	int icon_w = 90;
	/**
	 * Stays null when CommonStore.appCenter is null or returns no apps, and getView then hides the
	 * promoted row's icon and title.
	 */
	Object_AdsApps appAds = null ;
	
	public AdapterF( Activity mActivity,  List<Object_HL> listItem ) {
		this.mActivity  = mActivity;
		this.listItem = listItem ;
		icon_w = mActivity.getResources().getDimensionPixelOffset(R.dimen.iconfuntion); 
		initImageloader() ;
		setupAds() ;
	}

	public AdapterF( Activity mActivity,  List<Object_HL> listItem , boolean isMini) {
		this.mActivity  = mActivity;
		this.listItem = listItem ;
		 
		// The isMini form differs only in the two row layouts and in leaving icon_w at its
		// default.
		layout_2 = R.layout.item_hl_fun_min ;
		layout_space = R.layout.item_hl_spa_min;
		
		initImageloader() ;
		setupAds() ;
	}
	
	/**
	 * Chooses appAds once per adapter, so a redraw does not change the promoted app shown.
	 */
	private void setupAds(){
		if (CommonStore.appCenter != null) {
	        // This local list shadows the field, so the sort below never reorders the rows.
	        List<Object_AdsApps> listItem =
	                CommonStore.appCenter.getListNoRandom(mActivity);

	        if (listItem != null && listItem.size() > 0) {
	            Collections.sort(listItem, new ObjAppMain.CProirity());

	            // pick one of the top three by priority
	            if (listItem.size() > 3) {
	                // nextInt(3) returns 0, 1 or 2. With five apps, any of the first three sorted
	                // entries can be chosen. With exactly three, the else branch runs and always
	                // takes index 0.
	                appAds = listItem.get(new Random().nextInt(3));
	            } else {
	                appAds = listItem.get(0);
	            }
	        }	
		}
	}
	
	@Override
	public int getCount() {
		return listItem.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not follow an item if the list is reordered.
		return position;
	}
	
	/**
	 * Uses a 5000 ms connect timeout and an 8000 ms read timeout for every download made through
	 * the singleton loader.
	 */
	private void initImageloader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				mActivity).imageDownloader(
						new BaseImageDownloader(mActivity, 5 * 1000, // connectTimeout
								// (5
								// s)
								8 * 1000)).build();

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
		// RGB_565 uses two bytes per pixel instead of four, and power-of-two sampling decodes
		// downscaled bitmaps. Empty or failed URLs show the error drawable.
		options = new DisplayImageOptions.Builder()
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.showImageOnLoading(R.drawable.progress_animation)
		.showImageForEmptyUri(R.drawable.img_loading_eror)
		.showImageOnFail(R.drawable.img_loading_eror)
		.cacheOnDisk(true).considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Position must lie in 0..getCount()-1, or the list throws IndexOutOfBoundsException.
		Object_HL item = listItem.get(position);
        View view = null;

        if (item.getType() != 9) {
            // A new view is inflated on each call and convertView is not read, so no state from an
            // earlier row carries over.
            view = mActivity.getLayoutInflater().inflate(
                    layout_2, parent,
                    false);

            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView name = (TextView) view.findViewById(R.id.name);

            icon.setImageResource(item.getIcon());
            name.setText(item.getName());

            // The multiply filter is only ever added. Because the view is freshly inflated, an
            // active item never inherits a darkened icon.
            if (!item.isActive()) {
                icon.setColorFilter(Color.DKGRAY,
                    PorterDuff.Mode.MULTIPLY);
            }
        } else {
            // icon -2 marks the slot for the promoted app
            if (item.getIcon() == -2) {
                view = mActivity.getLayoutInflater()
                        .inflate(R.layout.item_hl_nativeads, parent,
                                false);

                final ImageView icon = (ImageView) view.findViewById(R.id.ads_icon);
                TextView name = (TextView) view.findViewById(R.id.ads_title);
                TextView count = (TextView) view.findViewById(R.id.ads_count);

                if (appAds != null) {
                    // Shown before the asynchronous load starts. The options decide what replaces
                    // it while loading and on failure.
                    icon.setImageResource(R.drawable.ico_gift);
                    ImageLoader.getInstance().displayImage(appAds.getIconUrl(),
                        icon, options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri,
                                View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri,
                                View view, Bitmap loadedImage) {
                                // The fadeout animation runs on the loaded icon view only after a
                                // successful load. Failures leave the error drawable without
                                // animation.
                                Animation anim = AnimationUtils.loadAnimation(mActivity,
                                        R.anim.fadeout);
                                view.startAnimation(anim);
                            }
                        });

                    name.setText(appAds.getName1());
                    count.setText("BEST Choice");

                    view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							InstallFuns i = new InstallFuns(mActivity);
							// Reads appAds at click time. It is only set in setupAds, so the click
							// opens the same app that the row shows.
							i.goTOAppGP(appAds.getPackageName(),appAds.getPackageId()) ;
						}
					});
                    
                    
                } else {
                    // The casts require both parents to be LinearLayouts, or this throws
                    // ClassCastException.
                    VisiableView.set(mActivity, (LinearLayout) icon.getParent(),
                        LinearLayout.GONE);
                    VisiableView.set(mActivity, (LinearLayout) name.getParent(),
                        LinearLayout.GONE);
                }
            } else {
                // Covers type 9 items whose icon is anything but -2; getIcon() is used as a
                // drawable resource id.
                view = mActivity.getLayoutInflater().inflate(
                        layout_space, parent,
                        false);

                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                icon.setImageResource(item.getIcon());
            }
        }	
		return view;
	}

}

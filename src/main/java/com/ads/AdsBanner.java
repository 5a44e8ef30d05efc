/*
 * A FrameLayout that shows either an AdMob banner or a house ad for another app taken from
 * CommonStore.appCenter. The attribute constructors read the mode, alternative modes, ad unit
 * resource, colours and the house-ad-on-load flag. If the ad unit string is "bannerat", only the
 * house ad is built. Otherwise initAdmob builds an AdView that stays hidden and unattached until
 * show() requests an ad. On success the house views are cleared and the AdView is added; on
 * failure the house ad stays. ReadyListener reports each outcome.
 */
package com.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.lornerex.Object_AdsApps;
import com.welrelin.libapp.R;
import com.garnevan.Convest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class AdsBanner extends FrameLayout {
	// nếu cần:
	// 1-> banner
	// 2->full
	// 3->leaderboard
	// 4->inbanner
	// 5->medium_rectangle / banner to
	// 6->fluid
	// 7->large_banner
	// 8->smart_banner

	// CÁC SIZE TRÊN CÓ KÍCH THƯỚC KHÁC NHAU, TÙY TÌNH HUNG MÀ NÊN DÙNG

	private AdView mAdView;

	private Context mContext;

	/**
	 * type is the active size mode from the list above, and type2 and type3 are optional
	 * alternatives, where 0 means unused. initAdmob may overwrite type with one of them at random.
	 */
	private int type = 1, type2 = 0, type3 = 0;

	/**
	 * Resource id of the ad unit string. The string value "bannerat" selects house-ad-only mode.
	 */
	private int idApp = R.string.admod1; // id quảng cáo admob

	/**
	 * Makes setBannerAT build its views only once. onAdLoaded clears it, so a house ad can be
	 * built again after a real ad has replaced it.
	 */
	private boolean isBannerATShowed = false;

	/**
	 * trạng thái show banner quảng cáo riêng khi bắt đầu show ads, mặc định là TRUE
	 */
	private boolean customeBannerOnLoad = true;


	private int cbBackground = Color.WHITE;
	private int cbTextColor = Color.DKGRAY;

	// khởi tạo các dối tượng ads Banner
	public AdsBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initTypeArray(context, attrs);
	}

	// khởi tạo các dối tượng ads Banner
	public AdsBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initTypeArray(context, attrs);
	}

	// khởi tạo các dối tượng ads Banner
	public AdsBanner(Context context) {
		// This constructor reads no attributes and runs neither init path, so the caller must call
		// initAdmob or setBannerAT and then show().
		super(context);
		mContext = context;
	}

	private ReadyListener readyListener;

	/**
	 * set listener theo dõi quá trình ads được show lên
	 *
	 * @param readyListener
	 */
	public void setReadyListener(ReadyListener readyListener) {
		// With the attribute constructors, init already ran inside the constructor, so an
		// onATBannerComplete fired there comes before any listener can be set.
		this.readyListener = readyListener;
	}


	private void initTypeArray(Context context, AttributeSet attrs) {
		try {
			// Any exception here is printed and swallowed, including a missing attribute resource
			// or ad unit string, and it leaves the view empty.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
			type = a.getInteger(R.styleable.Banner_modeads, 1);
			type2 = a.getInteger(R.styleable.Banner_modeads2, 0);
			type3 = a.getInteger(R.styleable.Banner_modeads3, 0);
			idApp = a.getResourceId(R.styleable.Banner_appId, R.string.admod1);

			customeBannerOnLoad = a.getBoolean(R.styleable.Banner_customeBannerOnLoad, true);

			cbBackground = a.getColor(R.styleable.Banner_cbBackground, Color.WHITE);
			cbTextColor = a.getColor(R.styleable.Banner_cbTextColor, Color.DKGRAY);

			a.recycle();

			if(getResources().getString(idApp).equals("bannerat")){
				setBannerAT();
			}else{
				initAdmob();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * xóa các view có trong ads
	 */
	public void removeAllofViews() {
		removeAllViews();
	}

	/**
	 * khoi tao admob banner
	 */
	public void initAdmob() {

		// lấy ngẫu nhiên 1 trong số các mẫu quảng cáo sẽ hiển thị (chỉ có type2)
		if (type2 != 0 && type3 == 0) {
			// With only type2 set, nextInt(2) gives a 50/50 choice: 0 switches to type2, 1 keeps
			// type. If type2 is 0, type3 is ignored even when set.
			Random random = new Random();
			int index = random.nextInt(2);
			switch (index) {
				case 0:
					type = type2;
					break;
				case 1:
					break;
			}
		}
		// lấy ngẫu nhiên 1 trong số các mẫu quảng cáo sẽ hiển thị, ko có giá trị nào bằng 0
		if (type2 != 0 && type3 != 0) {
			Random random = new Random();
			// With both alternatives set, each of type, type2 and type3 has a one-in-three chance.
			int index = random.nextInt(3);
			switch (index) {
				case 0:
					type = type2;
					break;
				case 1:
					type = type3;
					break;
				case 2:
					break;
			}
		}


		// Any type outside 1–8 keeps the standard banner size.
		AdSize SIZE = AdSize.BANNER;
		if (type == 2) {
			setBackgroundColor(Color.parseColor("#222222"));
			SIZE = AdSize.FULL_BANNER;
		} else if (type == 3) {
			setBackgroundColor(Color.parseColor("#222222"));
			SIZE = AdSize.LEADERBOARD;
		} else if (type == 4) {
			setBackgroundColor(Color.parseColor("#222222"));
			SIZE = AdSize.BANNER;
		} else if (type == 5) {
			SIZE = AdSize.MEDIUM_RECTANGLE;
		} else if (type == 6) {
			SIZE = AdSize.FLUID;
		} else if (type == 7) {
			SIZE = AdSize.LARGE_BANNER;
		} else if (type == 8) {
			SIZE = AdSize.SMART_BANNER;
		} else if (type == 1) {
			if (AdmobControl.ratio > 1.66) {
				SIZE = AdSize.BANNER;
			} else {
				SIZE = AdSize.SMART_BANNER;
			}
			setBackgroundColor(Color.parseColor("#222222"));
			SIZE = AdSize.BANNER;
		}

		// The house ad fills the space while the AdMob request is pending. It is skipped when no
		// app center or app list is available.
		if (customeBannerOnLoad) {
			setBannerAT();
		}


		// The AdView is not added to this layout here; only onAdLoaded attaches it, so a failed
		// load never shows an empty ad slot.
		mAdView = new AdView(mContext);
		mAdView.setAdUnitId(getResources().getString(idApp));
		mAdView.setAdSize(SIZE);
		// ve tri vi

		FrameLayout.LayoutParams fmlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// ve tri vi
		int margin = Convest.getDP(mContext, 8);
		Configuration configuration1 = getResources().getConfiguration();
		// After masking, 3 is SCREENLAYOUT_SIZE_LARGE and 4 is SCREENLAYOUT_SIZE_XLARGE, which
		// raise the margin from 8 dp to 12 dp or 15 dp.
		int screenLayout = configuration1.screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		if (screenLayout == 3) {
			margin = Convest.getDP(mContext, 12);
		}
		if (screenLayout == 4) {
			margin = Convest.getDP(mContext, 15);
		}
		fmlp.gravity = Gravity.CENTER;
		// Only tall screens get vertical margins: 1920x1080 (1.78) does, but 1280x800 (1.6) does
		// not.
		if (AdmobControl.ratio > 1.66) {
			fmlp.setMargins(0, margin, 0, margin);
		}
		mAdView.setLayoutParams(fmlp);
		mAdView.setVisibility(View.GONE);
		mAdView.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();

			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();

			}

			@Override
			public void onAdLoaded() {
				// Clearing first removes the house ad views and any earlier copy of mAdView, so a
				// repeated load does not add a view that already has this parent.
				removeAllViews();
				isBannerATShowed = false;
				addView(mAdView);

				if (mAdView.getVisibility() != View.VISIBLE) {
					mAdView.setVisibility(View.VISIBLE);
				}

				if (readyListener != null)
					readyListener.onShowComplete();
			}

			@Override
			public void onAdFailedToLoad(int i) {
				// The error code is only logged. The house ad, if one was built, stays on screen.
				Log.e("", "onAdFailedToLoad: " + i);
				if (readyListener != null)
					readyListener.onFail();
			}

		});

	}


	// quang cao rieng

	/**
	 * hiển thị quảng cáo riêng
	 */
	public void setBannerAT() {

		// Returns without calling the listener when the house ad is already up or no app center
		// exists.
		if (isBannerATShowed) {
			return;
		}

		if (CommonStore.appCenter == null) {
			return;
		}
		setBackgroundColor(cbBackground);

		// Icon size and text size grow with the screen class: 50 and 14 on normal screens, 70 and
		// 18 on large, 90 and 23 on xlarge.
		int size = Convest.getDP(mContext, 50);
		int paddingLeft = Convest.getDP(mContext, 15);
		int margin = Convest.getDP(mContext, 8);
		int size_dl = 14;

		Configuration configuration1 = getResources().getConfiguration();
		int screenLayout = configuration1.screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		if (screenLayout == 3) {
			margin = Convest.getDP(mContext, 12);
			size = Convest.getDP(mContext, 70);
			size_dl = 18;

		}
		if (screenLayout == 4) {
			margin = Convest.getDP(mContext, 15);
			size = Convest.getDP(mContext, 90);
			size_dl = 23;
		}

		List<Object_AdsApps> listAdsApp = CommonStore.appCenter.getListAdsApp(mContext);
		if (listAdsApp == null || listAdsApp.size() == 0) {
			return;
		}
		Random random = new Random();
		// One promoted app is picked uniformly from the list on each build.
		int index = random.nextInt(listAdsApp.size());
		final Object_AdsApps app = listAdsApp.get(index);
		// app icon
		ImageView appIcon = new ImageView(mContext);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				size, size);
		params.setMargins(paddingLeft, margin, 0, margin);
		// Tall screens get top and bottom margins around the icon. Type 7 (large banner) triples
		// them, so a normal screen's 8 becomes 24.
		if (AdmobControl.ratio > 1.66) {
			params.setMargins(paddingLeft, margin, 0, margin);
		} else {
			params.setMargins(paddingLeft, 0, 0, 0);
		}
		if (type == 7) {
			params.setMargins(paddingLeft, margin * 3, 0, margin * 3);
		}
		appIcon.setLayoutParams(params);
		Picasso.with(mContext).load(app.getIconUrl())
				.into(appIcon);

		// app name
		LinearLayout ll_name = new LinearLayout(mContext);
		FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
		// The name column sits between the icon and the install button. With the normal values the
		// left margin is 15 + 50 + 15 = 80 and the right margin is 100 + 15 = 115, the button
		// width plus padding.
		params1.setMargins((paddingLeft * 2) + size, 0, size * 2 + paddingLeft,
				0);
		ll_name.setOrientation(LinearLayout.VERTICAL);
		ll_name.setLayoutParams(params1);

		TextView txt_appName = new TextView(mContext);
		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
		txt_appName.setText(app.getName1());
		txt_appName.setLayoutParams(params2);
		// setTextSize(float) is in sp. The description is 5 smaller and the button text 1 smaller
		// than the name.
		txt_appName.setTextSize(size_dl);
		txt_appName.setSingleLine(true);

		TextView txt_appDes = new TextView(mContext);
		txt_appDes.setText("★★★★★ | Best Choice | FREE");
		txt_appDes.setLayoutParams(params2);
		txt_appDes.setTextSize(size_dl - 5);
		txt_appDes.setSingleLine(true);

		TextView txt_dls = new TextView(mContext);
		FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(size * 2,
				size, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		txt_dls.setGravity(Gravity.CENTER);
		txt_dls.setText("INSTALL");
		Random random2 = new Random();
		// One of three button backgrounds is chosen at random each time the house ad is built.
		int ir2 = random2.nextInt(3);
		switch (ir2) {
			case 0:
				txt_dls.setBackgroundResource(R.drawable.dls1);
				break;
			case 1:
				txt_dls.setBackgroundResource(R.drawable.dls2);
				break;
			case 2:
				txt_dls.setBackgroundResource(R.drawable.dls3);
				break;
		}
		txt_dls.setLayoutParams(params3);
		txt_dls.setTextSize(size_dl - 1);
		txt_dls.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the store page for the chosen app, using its package name and id.
				InstallFuns mInstallFuns = new InstallFuns(mContext);
				mInstallFuns.goTOAppGP(app.getPackageName(),
						app.getPackageId());
			}
		});

		ll_name.addView(txt_appName);
		ll_name.addView(txt_appDes);

		addView(appIcon);
		addView(ll_name);
		addView(txt_dls);

		txt_appName.setTextColor(cbTextColor);
		txt_appDes.setTextColor(cbTextColor);
		txt_dls.setTextColor(Color.WHITE);

		// Fires before the flag is set, on every successful build of the house views.
		if (readyListener != null)
			readyListener.onATBannerComplete();

		isBannerATShowed = true;
	}


	public void show() {
		// Does nothing in house-only mode, where initAdmob never ran. The result arrives through
		// the AdListener set in initAdmob.
		if (mAdView != null)
			mAdView.loadAd(new AdRequest.Builder().build());
	}


	/**
	 * This is null until initAdmob has run.
	 */
	public AdView getmAdView() {
		return this.mAdView;
	}

	/**
	 * onShowComplete fires after the AdView is attached and visible, onFail fires without the
	 * error code, and onATBannerComplete fires each time the house views are built.
	 */
	public interface ReadyListener {
		/**
		 * sự kiện trả về khi quảng cáo admob đã hiển thị thành công
		 */
		void onShowComplete();

		/**
		 * sự kiện trả về khi quảng cáo admob liên kết thất bại
		 */
		void onFail();

		/**
		 * sự kiện trả về khi quảng cáo riêng đã hiển thị thành công
		 */
		void onATBannerComplete();
	}
}

/*
 * Builds the menu once as a column: a hidden message line, then a scrolling track of item rows.
 * addActionItem appends a row and gives it the next position. show measures the content against
 * the screen and opens a focusable PopupWindow at the anchor. Every kind of dismissal reaches the
 * optional dismiss listener through the window's own listener, so the listener set last before
 * dismissal is the one called.
 */
package com.quickaction;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Popup menu of ActionItems shown at an anchor view: an optional message on top, then the items
 * (icon and title) in a row (HORIZONTAL) or else a column. A click reports the item's
 * position and action id, then closes the menu unless the item is sticky.
 */
public class QuickAction {
	/**
	 * Any other orientation value lays the items out in a column.
	 */
	public static final int HORIZONTAL = 0;
	/**
	 * Uses the system dialog animation; any other value keeps the window's default animation.
	 */
	public static final int ANIM_GROW = 1;

	private Activity mActivity;
	private int orientation;
	private float density;
	private PopupWindow mWindow;
	private LinearLayout mRoot;
	private TextView tvwMessage;
	private LinearLayout mTrack;
	/**
	 * Position given to the next added item. It only grows; the first item is 0.
	 */
	private int mChildPos = 0;
	private OnActionItemClickListener mItemClickListener;
	private OnDismissListener mDismissListener;

	public QuickAction(Activity mActivity, int orientation, int animStyle) {
		this.mActivity = mActivity;
		this.orientation = orientation;
		density = mActivity.getResources().getDisplayMetrics().density;
		int pad = (int) (6 * density);

		mRoot = new LinearLayout(mActivity);
		mRoot.setOrientation(LinearLayout.VERTICAL);
		mRoot.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xF0313A48);
		bg.setCornerRadius(6 * density);
		mRoot.setBackground(bg);

		tvwMessage = new TextView(mActivity);
		tvwMessage.setTextColor(0xFFB0BEC5);
		tvwMessage.setPadding(pad, pad, pad, pad);
		// Hidden until setMessage makes it visible.
		tvwMessage.setVisibility(View.GONE);
		mRoot.addView(tvwMessage);

		mTrack = new LinearLayout(mActivity);
		FrameLayout scroller;
		// The scroller lets a long track scroll once show limits the size to the screen.
		if (orientation == HORIZONTAL) {
			mTrack.setOrientation(LinearLayout.HORIZONTAL);
			scroller = new HorizontalScrollView(mActivity);
		} else {
			mTrack.setOrientation(LinearLayout.VERTICAL);
			scroller = new ScrollView(mActivity);
		}
		scroller.addView(mTrack);
		mRoot.addView(scroller);

		mWindow = new PopupWindow(mRoot, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A transparent background drawable lets outside touches dismiss the menu, and the rounded
		// background of mRoot shows through.
		mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mWindow.setOutsideTouchable(true);
		if (animStyle == ANIM_GROW)
			mWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (mDismissListener != null)
					mDismissListener.onDismiss();
			}
		});
	}

	public void addActionItem(final ActionItem item) {
		// Captured for this row's click handler. The third item added reports 2.
		final int pos = mChildPos++;
		int pad = (int) (8 * density);
		LinearLayout v = new LinearLayout(mActivity);
		// In a row menu the icon sits above the title; in a column menu it sits to the left of it.
		if (orientation == HORIZONTAL) {
			v.setOrientation(LinearLayout.VERTICAL);
			v.setGravity(Gravity.CENTER);
		} else {
			v.setOrientation(LinearLayout.HORIZONTAL);
			v.setGravity(Gravity.CENTER_VERTICAL);
		}
		v.setPadding(pad, pad, pad, pad);

		ImageView img = new ImageView(mActivity);
		img.setImageResource(item.getIcon());
		img.setScaleType(ImageView.ScaleType.FIT_CENTER);
		int iconSize = (int) (32 * density);
		v.addView(img, new LinearLayout.LayoutParams(iconSize, iconSize));

		String title = item.getTitle();
		// A text title wins. A resource id is used only when it is positive, so 0 or WRAP_CONTENT
		// (-2) leaves the icon alone.
		if (title == null && item.getTitleRes() > 0)
			title = mActivity.getString(item.getTitleRes());
		if (title != null) {
			TextView tvwTitle = new TextView(mActivity);
			tvwTitle.setText(title);
			tvwTitle.setTextColor(Color.WHITE);
			tvwTitle.setPadding(pad, 0, pad, 0);
			v.addView(tvwTitle);
		}

		v.setClickable(true);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener runs before the window closes, and closing then fires onDismiss.
				if (mItemClickListener != null)
					mItemClickListener.onItemClick(QuickAction.this, pos, item.getActionId());
				if (!item.isSticky())
					mWindow.dismiss();
			}
		});
		// In a column every row fills the width, so the whole row can be tapped.
		mTrack.addView(v, new LinearLayout.LayoutParams(orientation == HORIZONTAL
				? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setMessage(int resId) {
		setMessage(mActivity.getString(resId));
	}

	public void setMessage(String message) {
		tvwMessage.setText(message);
		tvwMessage.setVisibility(View.VISIBLE);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		mItemClickListener = listener;
	}

	public void setOnDismissListener(OnDismissListener listener) {
		mDismissListener = listener;
	}

	/**
	 * Shows the menu below the anchor, or above it when it does not fit below. The size is
	 * measured first (at most the screen) so the window can place it.
	 */
	public void show(View anchor) {
		DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
		// Measured against the screen size at most. Items added after show change the size only at
		// the next show.
		mRoot.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
		mWindow.setWidth(mRoot.getMeasuredWidth());
		mWindow.setHeight(mRoot.getMeasuredHeight());
		mWindow.showAsDropDown(anchor);
	}

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}
}

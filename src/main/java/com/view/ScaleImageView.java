/*
 * onMeasure sizes the view from its drawable's aspect ratio. It falls back to the normal ImageView
 * measure when there is no drawable with a real size, or when both dimensions are exact.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView that measures itself to its picture's aspect ratio: as wide as it may be, and as
 * high as that width gives, shrunk as a whole when the height would not fit (a size fixed both
 * ways is kept). Frames use its size to size the other layers.
 */
public class ScaleImageView extends ImageView {

	public ScaleImageView(Context context) {
		super(context);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
				|| View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
				&& View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// Height per unit of width.
		float ratio = (float) d.getIntrinsicHeight() / d.getIntrinsicWidth();
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		// With no width limit, the picture's own width is used.
		if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
			width = d.getIntrinsicWidth();
		}
		// A 400x300 picture given 800 wide gets 600 high. If only 450 is allowed, height becomes
		// 450 and width round(450 / 0.75) = 600.
		int height = Math.round(width * ratio);
		int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED
				&& height > maxHeight) {
			height = maxHeight;
			width = Math.round(height / ratio);
		}
		setMeasuredDimension(width, height);
	}
}

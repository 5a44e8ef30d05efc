/*
 * Draws the stock horizontal bar, then a centred white label with a dark shadow whose size follows
 * the bar's height.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal ProgressBar that also writes its progress as a percentage in its middle.
 */
public class NumberProgressBar extends ProgressBar {
	private Paint textPaint;

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setShadowLayer(2, 1, 1, Color.BLACK);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A max of zero would divide by zero, so no label is drawn.
		if (getMax() <= 0) {
			return;
		}
		textPaint.setTextSize(getHeight() * 0.7f);
		// Integer division rounds down: progress 33 of max 200 gives 3300 / 200 = 16%.
		String text = (getProgress() * 100 / getMax()) + "%";
		// Ascent is negative, so this puts the text's vertical middle on the bar's middle.
		float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
		canvas.drawText(text, getWidth() / 2f, y, textPaint);
	}
}

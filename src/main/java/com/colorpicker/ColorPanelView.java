/*
 * Draws a colour swatch. It paints a grey background first, then a check pattern inside a border
 * one density unit wide, then the colour over the check. setColor stores the new colour and asks
 * for a redraw, so the swatch always shows the last colour set.
 */
package com.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rectangle filled with one colour inside a thin grey border; see-through colours show over a
 * grey and white check so their alpha can be seen.
 */
public class ColorPanelView extends View {
	private int color = Color.BLACK;
	private final Paint paint = new Paint();

	public ColorPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		// One density-independent pixel in device pixels. It is the border width, and five of them
		// make one check cell.
		float border = getResources().getDisplayMetrics().density;
		paint.setColor(0xff6a6a6a);
		canvas.drawRect(0, 0, w, h, paint);
		float cell = 5 * border;
		for (float y = border; y < h - border; y += cell) {
			for (float x = border; x < w - border; x += cell) {
				// Cells alternate by the parity of column plus row index. With density 2 the cell
				// is 10, so x 12 and y 2 give indices 1 and 0, an odd sum, and that cell is white.
				boolean dark = ((int) (x / cell) + (int) (y / cell)) % 2 == 0;
				paint.setColor(dark ? 0xffcccccc : Color.WHITE);
				// Min trims the last row and column at the inner edge, so the check never paints
				// over the grey border.
				canvas.drawRect(x, y, Math.min(x + cell, w - border), Math.min(y + cell, h - border), paint);
			}
		}
		// The colour is drawn last and on top of the check, so a partly transparent colour blends
		// with it and its alpha can be seen.
		paint.setColor(color);
		canvas.drawRect(border, border, w - border, h - border, paint);
	}
}

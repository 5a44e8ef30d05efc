/*
 * Draws into an off-screen bitmap made in onSizeChanged. Touches build drawPath. onDraw shows the
 * bitmap with the live path over it, and lifting the finger paints the path into the bitmap and
 * resets it. Erase mode gives the paint a CLEAR transfer mode, so strokes remove bitmap pixels
 * instead of adding colour. lastBrushSize is only stored for callers; only setBrushSize changes
 * the stroke width.
 */
package com.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.welrelin.libapp.R;

/**
 * The paint canvas: finger strokes are drawn into a bitmap of the view's size with the current
 * colour and brush size; in erase mode strokes clear the bitmap instead. Brush sizes are given in
 * dp. It starts with a black brush of the medium size.
 */
public class DrawView extends View {
	private Path drawPath;
	private Paint drawPaint, canvasPaint;
	private int paintColor = Color.BLACK;
	private Canvas drawCanvas;
	private Bitmap canvasBitmap;
	private float brushSize, lastBrushSize;
	private boolean erase = false;

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawPath = new Path();
		drawPaint = new Paint();
		drawPaint.setColor(paintColor);
		drawPaint.setAntiAlias(true);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		canvasPaint = new Paint(Paint.DITHER_FLAG);
		// The resource value is in dp; setBrushSize turns it into pixels.
		lastBrushSize = getResources().getInteger(R.integer.medium_size);
		setBrushSize(lastBrushSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// createBitmap rejects a zero size, so the old bitmap is kept then. Any real size change
		// starts a new transparent bitmap, and earlier strokes are lost.
		if (w <= 0 || h <= 0) {
			return;
		}
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(canvasBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (canvasBitmap != null) {
			canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
		}
		// While erasing, the result is seen through the bitmap, which each move updates.
		if (!erase) {
			canvas.drawPath(drawPath, drawPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Before the first sizing there is no bitmap, so touches are refused.
		if (drawCanvas == null) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			drawPath.moveTo(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			drawPath.lineTo(x, y);
			// erasing strokes go straight into the bitmap, a cleared path on screen would show black
			if (erase) {
				// Each move paints the whole path so far again; clearing pixels that are already
				// cleared changes nothing.
				drawCanvas.drawPath(drawPath, drawPaint);
			}
			break;
		case MotionEvent.ACTION_UP:
			drawPath.lineTo(x, y);
			// Commits the stroke to the bitmap, and reset leaves the next stroke empty.
			drawCanvas.drawPath(drawPath, drawPaint);
			drawPath.reset();
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled stroke is not committed, though in erase mode what was cleared stays
			// cleared.
			drawPath.reset();
			break;
		default:
			return false;
		}
		invalidate();
		return true;
	}

	/** Takes a colour string such as "#FF660000". */
	public void setColor(String newColor) {
		// parseColor throws IllegalArgumentException for a string it cannot read.
		paintColor = Color.parseColor(newColor);
		drawPaint.setColor(paintColor);
		invalidate();
	}

	/** Takes the size in dp. */
	public void setBrushSize(float newSize) {
		// For example 20 dp at density 2 gives a 40 px stroke.
		brushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize,
				getResources().getDisplayMetrics());
		drawPaint.setStrokeWidth(brushSize);
	}

	public void setLastBrushSize(float lastSize) {
		lastBrushSize = lastSize;
	}

	public float getLastBrushSize() {
		return lastBrushSize;
	}

	public void setErase(boolean isErase) {
		erase = isErase;
		if (erase) {
			drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		} else {
			drawPaint.setXfermode(null);
		}
	}

	public void startNew() {
		if (drawCanvas != null) {
			// Sets every pixel to transparent, not to a colour.
			drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		}
		invalidate();
	}
}

/*
 * Keeps the picked colour as hue, saturation and value plus a separate alpha, and draws it as
 * three parts whose rectangles layoutRects derives from the view size. A touch down chooses the
 * part it hits, and every later move in that gesture maps the position back to that one component
 * through update, which redraws and tells the listener. setColor and setAlphaSliderVisible also
 * change the state from outside. Because onMeasure and layoutRects use the same extra width and
 * height, the square is as large as the view allows.
 */
package com.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour picker: a saturation (left to right) and value (top to bottom) square, a hue bar on
 * its right, and an optional alpha bar below both. Dragging in a part changes that part and tells
 * the listener. Every part is inset by getDrawingOffset() so its marker fits at the edges.
 */
public class ColorPickerView extends View {

	public interface OnColorChangedListener {
		void onColorChanged(int newColor);
	}

	/**
	 * The part the current gesture started in. PANEL_NONE means no drag is active.
	 */
	private static final int PANEL_NONE = 0, PANEL_SV = 1, PANEL_HUE = 2, PANEL_ALPHA = 3;

	/**
	 * Hue runs 0 to 360, saturation and value 0 to 1. Keeping HSV rather than an int keeps the hue
	 * when saturation or value is 0.
	 */
	private float hue = 0f, sat = 0f, val = 0f;
	/**
	 * Kept even while the alpha bar is hidden and restored when the bar is shown again.
	 */
	private int alpha = 0xff;
	private boolean alphaSliderVisible = false;
	private int touchPanel = PANEL_NONE;
	private OnColorChangedListener listener;

	private final float density;
	/**
	 * Sizes in device pixels, all scaled by density in the constructor.
	 */
	private final float drawingOffset, spacing, hueWidth, alphaHeight;
	private final RectF svRect = new RectF(), hueRect = new RectF(), alphaRect = new RectF();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint trackerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		drawingOffset = 8 * density;
		spacing = 10 * density;
		hueWidth = 30 * density;
		alphaHeight = 20 * density;
		trackerPaint.setStyle(Paint.Style.STROKE);
		trackerPaint.setStrokeWidth(2 * density);
	}

	public float getDrawingOffset() {
		return drawingOffset;
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	/** Opaque while the alpha bar is hidden. */
	public int getColor() {
		return Color.HSVToColor(alphaSliderVisible ? alpha : 0xff, new float[] { hue, sat, val });
	}

	/**
	 * The alpha of color is stored even when the bar is hidden. The listener gets getColor(),
	 * which for a see-through colour with the bar hidden is the opaque version, not color itself.
	 */
	public void setColor(int color, boolean callback) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		hue = hsv[0];
		sat = hsv[1];
		val = hsv[2];
		alpha = Color.alpha(color);
		invalidate();
		if (callback && listener != null) {
			listener.onColorChanged(getColor());
		}
	}

	/**
	 * Showing or hiding the bar changes the needed height, so the view lays out again. The
	 * reported colour changes only when the stored alpha is below 0xff, and only then is the
	 * listener told.
	 */
	public void setAlphaSliderVisible(boolean visible) {
		if (alphaSliderVisible == visible) {
			return;
		}
		int before = getColor();
		alphaSliderVisible = visible;
		requestLayout();
		invalidate();
		if (getColor() != before && listener != null) {
			listener.onColorChanged(getColor());
		}
	}

	/**
	 * Height needed around the square: the marker margin above and below, plus the gap and the bar
	 * when alpha is visible.
	 */
	private float extraHeight() {
		return 2 * drawingOffset + (alphaSliderVisible ? spacing + alphaHeight : 0);
	}

	/**
	 * Width needed around the square: both margins, the gap and the hue bar.
	 */
	private float extraWidth() {
		return 2 * drawingOffset + spacing + hueWidth;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An unspecified width asks for a 250 dp square; otherwise the square fills the width left
		// over. With density 1 and width 300 the extra is 16+10+30=56, giving a side of 244. A
		// height of 200 without alpha limits it to 184, so the view measures 240 by 200.
		float side = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
				? 250 * density : MeasureSpec.getSize(widthMeasureSpec) - extraWidth();
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			side = Math.min(side, MeasureSpec.getSize(heightMeasureSpec) - extraHeight());
		}
		// Keeps a very small spec from giving a negative side.
		side = Math.max(side, 0);
		setMeasuredDimension(resolveSize(Math.round(side + extraWidth()), widthMeasureSpec),
				resolveSize(Math.round(side + extraHeight()), heightMeasureSpec));
	}

	private void layoutRects() {
		// Uses the real size, which can differ from the measured one, and takes the smaller of the
		// room across and down so the square stays square.
		float side = Math.max(0, Math.min(getWidth() - extraWidth(), getHeight() - extraHeight()));
		svRect.set(drawingOffset, drawingOffset, drawingOffset + side, drawingOffset + side);
		hueRect.set(svRect.right + spacing, svRect.top, svRect.right + spacing + hueWidth, svRect.bottom);
		alphaRect.set(svRect.left, svRect.bottom + spacing, hueRect.right, svRect.bottom + spacing + alphaHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		layoutRects();
		// When there is no room, nothing is drawn.
		if (svRect.width() <= 0) {
			return;
		}
		// The fully saturated, full value colour of the current hue, used at the right end of the
		// saturation gradient.
		int pure = Color.HSVToColor(new float[] { hue, 1f, 1f });

		Shader valShader = new LinearGradient(0, svRect.top, 0, svRect.bottom,
				Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
		Shader satShader = new LinearGradient(svRect.left, 0, svRect.right, 0,
				Color.WHITE, pure, Shader.TileMode.CLAMP);
		// Multiplying white-to-black down by white-to-pure across gives white top left, the pure
		// hue top right and black along the bottom.
		paint.setShader(new ComposeShader(valShader, satShader, PorterDuff.Mode.MULTIPLY));
		canvas.drawRect(svRect, paint);

		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++) {
			// Hues 360, 300 … 0 run from top to bottom, both ends red. This matches the marker
			// position below and the mapping in update.
			hues[i] = Color.HSVToColor(new float[] { 360f - 60f * i, 1f, 1f });
		}
		paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null,
				Shader.TileMode.CLAMP));
		canvas.drawRect(hueRect, paint);

		float x = svRect.left + sat * svRect.width();
		float y = svRect.top + (1f - val) * svRect.height();
		drawTracker(canvas, new RectF(x - 5 * density, y - 5 * density, x + 5 * density, y + 5 * density), true);
		// Hue 360 sits at the top and 0 at the bottom. Hue 90 puts the marker three quarters of
		// the way down.
		y = hueRect.top + (360f - hue) / 360f * hueRect.height();
		drawTracker(canvas, new RectF(hueRect.left - 2 * density, y - 2 * density,
				hueRect.right + 2 * density, y + 2 * density), false);

		if (alphaSliderVisible) {
			paint.setShader(null);
			paint.setColor(0xffcccccc);
			canvas.drawRect(alphaRect, paint);
			int opaque = Color.HSVToColor(new float[] { hue, sat, val });
			// Runs from the current colour with alpha zero to the same colour opaque, over the
			// flat grey drawn just before.
			paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0,
					opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
			canvas.drawRect(alphaRect, paint);
			// Alpha 0 puts the marker at the left edge and 255 at the right edge.
			x = alphaRect.left + alpha / 255f * alphaRect.width();
			drawTracker(canvas, new RectF(x - 2 * density, alphaRect.top - 2 * density,
					x + 2 * density, alphaRect.bottom + 2 * density), false);
		}
		// Leaves the shared paint without a shader once drawing ends.
		paint.setShader(null);
	}

	/**
	 * Draws a black outline 4 dp wide with a white 2 dp outline on top of it, so the marker shows
	 * over both light and dark colours.
	 */
	private void drawTracker(Canvas canvas, RectF r, boolean round) {
		trackerPaint.setColor(Color.BLACK);
		trackerPaint.setStrokeWidth(4 * density);
		if (round) {
			canvas.drawOval(r, trackerPaint);
		} else {
			canvas.drawRect(r, trackerPaint);
		}
		trackerPaint.setColor(Color.WHITE);
		trackerPaint.setStrokeWidth(2 * density);
		if (round) {
			canvas.drawOval(r, trackerPaint);
		} else {
			canvas.drawRect(r, trackerPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Recomputed here because a touch can arrive after a size change and before the next
			// draw.
			layoutRects();
			touchPanel = PANEL_NONE;
			// The widened hit areas of the square and the hue bar overlap within the 10 dp gap,
			// and the square wins because it is tested first.
			if (inside(svRect, x, y)) {
				touchPanel = PANEL_SV;
			} else if (inside(hueRect, x, y)) {
				touchPanel = PANEL_HUE;
			} else if (alphaSliderVisible && inside(alphaRect, x, y)) {
				touchPanel = PANEL_ALPHA;
			}
			// fall through: the touch itself picks a colour
		case MotionEvent.ACTION_MOVE:
			// A gesture that began outside every part returns false, so on ACTION_DOWN the view
			// declines the rest of the gesture.
			if (touchPanel == PANEL_NONE) {
				return false;
			}
			update(x, y);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Up or cancel is consumed only when a drag was active. The active part is cleared
			// either way.
			boolean had = touchPanel != PANEL_NONE;
			touchPanel = PANEL_NONE;
			return had;
		}
		return false;
	}

	/**
	 * Each rectangle is widened by the drawing offset on every side, so a touch on a marker half
	 * outside its part still counts.
	 */
	private boolean inside(RectF r, float x, float y) {
		return x >= r.left - drawingOffset && x <= r.right + drawingOffset
				&& y >= r.top - drawingOffset && y <= r.bottom + drawingOffset;
	}

	private static float clamp(float v) {
		return Math.max(0f, Math.min(1f, v));
	}

	private void update(float x, float y) {
		if (touchPanel == PANEL_SV) {
			// Positions past an edge are clamped to it. A touch left of the square gives
			// saturation 0, and one below it gives value 0.
			sat = clamp((x - svRect.left) / svRect.width());
			val = 1f - clamp((y - svRect.top) / svRect.height());
		} else if (touchPanel == PANEL_HUE) {
			// The top maps to 360 and the bottom to 0; halfway down gives 180.
			hue = 360f - 360f * clamp((y - hueRect.top) / hueRect.height());
		} else if (touchPanel == PANEL_ALPHA) {
			// Rounded to 0..255, so the midpoint, 127.5, becomes 128.
			alpha = Math.round(255 * clamp((x - alphaRect.left) / alphaRect.width()));
		}
		invalidate();
		// Called on every move, even when the clamped colour did not change.
		if (listener != null) {
			listener.onColorChanged(getColor());
		}
	}
}

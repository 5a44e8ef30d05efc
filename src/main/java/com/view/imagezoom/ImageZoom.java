/*
 * mBaseMatrix places the drawable in the padded content area by mScaleType, and mSuppMatrix holds
 * the user's zoom, pan and rotation. apply() combines them into mDrawMatrix, sets it on the view
 * and tells the listener where the picture now lies. update() clears the user part and rebuilds
 * the base for a new drawable or scale type; a size change rebuilds only the base. Pinch steps and
 * drags both pass through checkBounds before they are applied.
 */
package com.view.imagezoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.touchs.MoveGesture;

/**
 * An ImageView the user can zoom (pinch, 1x to 4x) and move (drag). The scale type it is given
 * places the picture (the base matrix); zoom, moves and rotation go on top of that (the
 * supplementary matrix), and the ImageView itself always draws with the product of the two. A new
 * picture or scale type starts again from the base. Drags stop at the picture's edges, and a drag
 * that can go no further sideways is left to the parent (a pager or scroll view).
 */
public class ImageZoom extends ImageView {
	/**
	 * Limits on the user's zoom alone, relative to the base placement, so 1 means the scale type's
	 * own fit.
	 */
	private static final float MIN_SCALE = 1f, MAX_SCALE = 4f;

	// set by ImageView's constructor through setScaleType, so it has no initial value here
	private ScaleType mScaleType;
	/**
	 * mDrawMatrix holds base then supp as last applied, and getDisplayRect(null) measures from it.
	 */
	private Matrix mBaseMatrix, mSuppMatrix, mDrawMatrix;
	private ScaleGestureDetector mScaleDetector;
	private PhotoViewAttacher.OnMatrixChangedListener mListener;
	/**
	 * Set while the listener runs, so an apply() caused from inside the callback does not notify
	 * again.
	 */
	private boolean mNotifying;
	private ValueAnimator mAnimator;
	/** The rotation the supplementary matrix holds. */
	private float mRotation;
	/** The rotation the app keeps for this view (getRotate/setRotate). */
	private float mRotate;
	/**
	 * The focus at the previous event; a drag moves by the difference.
	 */
	private float mLastX, mLastY;

	public ImageZoom(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBaseMatrix = new Matrix();
		mSuppMatrix = new Matrix();
		mDrawMatrix = new Matrix();
		// Null when the superclass constructor set no scale type, and FIT_CENTER is taken then.
		if (mScaleType == null) {
			mScaleType = ScaleType.FIT_CENTER;
		}
		// Calls super directly, so the view draws through the image matrix while mScaleType keeps
		// the type the caller asked for.
		super.setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getScale();
				// Clamps the step so the total stays in range. At scale 3.5 a factor of 2 becomes
				// 4 / 3.5 ≈ 1.14, and at scale 1 a factor of 0.5 becomes 1.
				float factor = Math.max(MIN_SCALE / scale,
						Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
				mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				checkBounds();
				apply();
				return true;
			}
		});
		// Builds the base for a drawable set during the superclass constructor, when update()
		// returned early.
		update();
	}

	public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
		mListener = listener;
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		mScaleType = scaleType;
		update();
	}

	@Override
	public ScaleType getScaleType() {
		return mScaleType;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		update();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		update();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (mBaseMatrix != null) {
			updateBaseMatrix();
			apply();
		}
	}

	public float getRotate() {
		return mRotate;
	}

	public void setRotate(float rotate) {
		mRotate = rotate;
	}

	/** Turns the picture about the view's centre to the given angle, keeping zoom and position. */
	public void setRotationTo(float degrees) {
		// Turns only by the difference from the rotation held. Calling it twice with 90 turns 90
		// and then 0.
		mSuppMatrix.postRotate(degrees - mRotation, viewWidth() / 2f, viewHeight() / 2f);
		mRotation = degrees;
		apply();
	}

	public void setScale(float scale, boolean animate) {
		setScale(scale, viewWidth() / 2f, viewHeight() / 2f, animate);
	}

	/**
	 * Zooms to scale times the base size about (focalX, focalY); a move the user made is dropped.
	 * With animate the zoom runs over 200 ms, starting on the next frame.
	 */
	public void setScale(final float scale, final float focalX, final float focalY, boolean animate) {
		// A running animation would keep writing the matrix, so it is stopped first.
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		if (!animate) {
			zoomTo(scale, focalX, focalY);
			return;
		}
		final float from = getScale();
		mAnimator = ValueAnimator.ofFloat(0f, 1f);
		mAnimator.setDuration(200);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float f = animation.getAnimatedFraction();
				if (f > 0) {
					// Linear from the starting scale: from 1 to 3, fraction 0.5 gives 2.
					zoomTo(from + (scale - from) * f, focalX, focalY);
				}
			}
		});
		mAnimator.start();
	}

	private void zoomTo(float scale, float focalX, float focalY) {
		// setScale replaces the whole supplementary matrix. The held rotation is then added back
		// about the content centre, so the angle is kept.
		mSuppMatrix.setScale(scale, scale, focalX, focalY);
		mSuppMatrix.postRotate(mRotation, viewWidth() / 2f, viewHeight() / 2f);
		apply();
	}

	private float getScale() {
		float[] v = new float[9];
		mSuppMatrix.getValues(v);
		// The length of the first column gives the scale even under rotation. Scale 2 turned 90
		// degrees has MSCALE_X 0 and MSKEW_Y 2, and hypot gives 2.
		return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// super handles clicks; its result is returned only when the view is disabled or has no
		// picture.
		boolean handled = super.onTouchEvent(event);
		if (!isEnabled() || getDrawable() == null) {
			return handled;
		}
		mScaleDetector.onTouchEvent(event);
		// When a finger lifts it is left out, so the focus stored below is the one the next move
		// measures from, and the picture does not jump.
		int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		PointF focus = MoveGesture.focus(event, skip);
		float x = focus.x, y = focus.y;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Takes the gesture from a pager or scroll parent at the start; it is handed back
			// below only at an edge.
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Pans by the change of focus. During a pinch this runs too, following the fingers'
			// midpoint.
			mSuppMatrix.postTranslate(x - mLastX, y - mLastY);
			// Measured against the rectangle drawn before this apply, so movedX is how far the
			// picture actually went sideways this event.
			float movedX = checkBounds();
			apply();
			// One finger moved more than 1 px sideways while the picture moved under 1 px, so the
			// picture is held at an edge and the parent may take the drag.
			if (event.getPointerCount() == 1 && Math.abs(x - mLastX) > 1 && Math.abs(movedX) < 1
					&& !mScaleDetector.isInProgress() && getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			break;
		}
		// Stored on every event, down and pointer changes included, so each move starts from the
		// current focus.
		mLastX = x;
		mLastY = y;
		// Always true, so the view keeps receiving the rest of the gesture.
		return true;
	}

	/**
	 * Moves the picture back so that one larger than the view leaves no gap at its edges and one
	 * smaller stays inside. Returns how far the picture is now off where it was at the last draw,
	 * sideways.
	 */
	private float checkBounds() {
		RectF r = getDisplayRect(mSuppMatrix);
		float dx = fit(r.left, r.right, viewWidth());
		float dy = fit(r.top, r.bottom, viewHeight());
		mSuppMatrix.postTranslate(dx, dy);
		return getDisplayRect(mSuppMatrix).left - getDisplayRect(null).left;
	}

	private static float fit(float start, float end, int size) {
		// A fitting picture is kept inside; a larger one may leave no gap. A 300-wide picture in
		// 400 at left -20 gets +20. A 600-wide one at left 50 gets -50, and at left -250 (right
		// 350) gets +50.
		if (end - start <= size) {
			return start < 0 ? -start : (end > size ? size - end : 0);
		}
		return start > 0 ? -start : (end < size ? size - end : 0);
	}

	/** The picture's rectangle under base times supp (supp null: as drawn now). */
	private RectF getDisplayRect(Matrix supp) {
		Drawable d = getDrawable();
		// An empty rectangle when there is no drawable.
		RectF r = new RectF(0, 0, d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight());
		if (supp == null) {
			mDrawMatrix.mapRect(r);
		} else {
			// Base first, so supp acts in view coordinates on the placed picture.
			Matrix m = new Matrix(mBaseMatrix);
			m.postConcat(supp);
			m.mapRect(r);
		}
		return r;
	}

	private int viewWidth() {
		// The content area the base matrix fits the picture into.
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	private int viewHeight() {
		return getHeight() - getPaddingTop() - getPaddingBottom();
	}

	/** Starts again from the base placement of the current picture and scale type. */
	private void update() {
		if (mBaseMatrix == null) {
			return;
		}
		// A running zoom would write the old zoom back over the fresh base.
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		mSuppMatrix.reset();
		// Cleared with supp, since setRotationTo turns by the difference from it.
		mRotation = 0;
		updateBaseMatrix();
		apply();
	}

	private void updateBaseMatrix() {
		mBaseMatrix.reset();
		Drawable d = getDrawable();
		int vw = viewWidth(), vh = viewHeight();
		// With no sized picture or no room, the base stays identity.
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || vw <= 0 || vh <= 0) {
			return;
		}
		float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
		float s;
		switch (mScaleType) {
		// MATRIX keeps the picture at its own size at the top left.
		case MATRIX:
			return;
		case CENTER:
			// Natural size, centred: a 200x100 picture in 400x400 goes to (100,150).
			mBaseMatrix.postTranslate((vw - dw) / 2f, (vh - dh) / 2f);
			return;
		case CENTER_CROP:
			// Fills both sides: 200x100 in 400x400 takes max(2, 4) = 4, giving 800x400 shifted by
			// (-200, 0).
			s = Math.max(vw / dw, vh / dh);
			break;
		case CENTER_INSIDE:
			// Never enlarges: the same picture gets min(1, min(2, 4)) = 1.
			s = Math.min(1f, Math.min(vw / dw, vh / dh));
			break;
		default:
			// Each FIT type maps to the ScaleToFit of the same meaning, and FIT_CENTER is the
			// fallback.
			Matrix.ScaleToFit fit = mScaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
					: mScaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
					: mScaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
			mBaseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, vw, vh), fit);
			return;
		}
		mBaseMatrix.postScale(s, s);
		mBaseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
	}

	private void apply() {
		mDrawMatrix.set(mBaseMatrix);
		mDrawMatrix.postConcat(mSuppMatrix);
		setImageMatrix(mDrawMatrix);
		invalidate();
		Drawable d = getDrawable();
		if (mListener != null && !mNotifying && d != null && viewWidth() > 0 && viewHeight() > 0) {
			mNotifying = true;
			mListener.onMatrixChanged(getDisplayRect(null));
			mNotifying = false;
		}
	}
}

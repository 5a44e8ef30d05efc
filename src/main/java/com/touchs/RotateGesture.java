/*
 * Tracks the angle of the line through two fingers and reports turns to one listener. onTouchEvent
 * keeps the last accepted angle in mPrevAngle, computes mDelta on each move and calls onRotate,
 * which reads it through getRotationDegreesDelta. A second finger going down starts tracking. A
 * finger lifting re-anchors on the ones left, or stops tracking below two, and down, up or cancel
 * stops it and clears the delta.
 */
package com.touchs;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects two-finger turns: the angle is that of the line through the first two fingers, and each
 * move reports how many degrees it turned since the last move the listener accepted, as the old
 * angle minus the new one (so a clockwise turn on screen gives a negative delta).
 */
public class RotateGesture {

	/** Override onRotate; return true to take the delta, false to let it add up with the next one. */
	public static class SimpleOnRotateGestureListener {
		public boolean onRotate(RotateGesture detector) {
			return false;
		}
	}

	private final SimpleOnRotateGestureListener mListener;
	private float mDelta;
	private boolean mInProgress;
	private float mPrevAngle;

	public RotateGesture(Context context, SimpleOnRotateGestureListener listener) {
		mListener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() >= 2) {
				mPrevAngle = angle(event, -1);
				mInProgress = true;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// getPointerCount still counts the finger going up, so more than two means at least
			// two remain.
			mInProgress = event.getPointerCount() > 2;
			if (mInProgress) {
				mPrevAngle = angle(event, event.getActionIndex());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mInProgress || event.getPointerCount() < 2) {
				break;
			}
			float cur = angle(event, -1);
			// For example a previous angle of 170 and a current one of -170 give 340, which is
			// folded to -20.
			mDelta = mPrevAngle - cur;
			// the shortest way round, so crossing +-180 does not spin the picture
			if (mDelta > 180) {
				mDelta -= 360;
			} else if (mDelta < -180) {
				mDelta += 360;
			}
			if (mListener.onRotate(this)) {
				mPrevAngle = cur;
			}
			break;
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mInProgress = false;
			mDelta = 0;
			break;
		}
		return true;
	}

	/** Degrees of the line from the first to the second pointer, leaving out index skip. */
	private static float angle(MotionEvent event, int skip) {
		int a = -1, b = -1;
		// The loop ends once b is set, so only the first two pointers that are not skipped count.
		for (int i = 0; i < event.getPointerCount() && b < 0; i++) {
			if (i == skip) {
				continue;
			}
			if (a < 0) {
				a = i;
			} else {
				b = i;
			}
		}
		// atan2 gives -180 to 180 degrees, with y growing down the screen.
		return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a),
				event.getX(b) - event.getX(a)));
	}

	public float getRotationDegreesDelta() {
		return mDelta;
	}
}

/*
 * Turns touch events into focus movements for one listener. onTouchEvent keeps the last accepted
 * focus in mPrevFocus and, on each move, writes the offset from it into mFocusDelta, which the
 * listener reads through getFocusDelta during onMove. Pointer changes re-anchor to the fingers
 * that remain, and up or cancel clears the anchor.
 */
package com.touchs;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Detects moves: the focus is the mean of the fingers on the screen, and each move reports how
 * far it went since the last move the listener accepted. A finger going down or up starts the
 * count again, so the focus does not jump.
 */
public class MoveGesture {

	/** Override onMove; return true to take the delta, false to let it add up with the next one. */
	public static class SimpleOnMoveGestureListener {
		public boolean onMove(MoveGesture detector) {
			return false;
		}
	}

	private final SimpleOnMoveGestureListener mListener;
	private final PointF mFocusDelta = new PointF();
	private PointF mPrevFocus;

	public MoveGesture(Context context, SimpleOnMoveGestureListener listener) {
		mListener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			mPrevFocus = focus(event, -1);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The lifting pointer is still in this event, so it is left out by index and the
			// anchor is the mean of the fingers that stay.
			mPrevFocus = focus(event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_MOVE:
			// With no anchor, as after up or cancel, a move reports nothing.
			if (mPrevFocus == null) {
				break;
			}
			PointF cur = focus(event, -1);
			mFocusDelta.set(cur.x - mPrevFocus.x, cur.y - mPrevFocus.y);
			if (mListener.onMove(this)) {
				mPrevFocus = cur;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mPrevFocus = null;
			mFocusDelta.set(0, 0);
			break;
		}
		return true;
	}

	/** The mean of the pointers, leaving out the pointer at index skip (-1 keeps all). */
	public static PointF focus(MotionEvent event, int skip) {
		float x = 0, y = 0;
		int n = 0;
		for (int i = 0; i < event.getPointerCount(); i++) {
			if (i != skip) {
				x += event.getX(i);
				y += event.getY(i);
				n++;
			}
		}
		// Null when every pointer is skipped; pointers at (0,0) and (10,20) with skip -1 give
		// (5,10).
		return n == 0 ? null : new PointF(x / n, y / n);
	}

	public PointF getFocusDelta() {
		// Always the same object, overwritten by later events, so a caller that keeps the values
		// must copy them.
		return mFocusDelta;
	}
}

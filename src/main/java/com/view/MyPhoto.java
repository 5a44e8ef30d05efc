/*
 * Stores a matrix and the focus, scale and rotation values for callers to read and write. It
 * computes nothing from them and does not apply the matrix itself.
 */
package com.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * A layer in an editor: an ImageView that keeps its own Matrix together with the focus point,
 * scale and rotation the editor's gestures build that matrix from. The editor composes the
 * matrix and applies it with setImageMatrix.
 */
public class MyPhoto extends ImageView {
	/**
	 * getmMatrix returns this same instance, so changes made through it are seen by every caller.
	 */
	private Matrix mMatrix = new Matrix();
	/**
	 * A scale of 1 means unscaled; the layer starts unrotated with its focus at the origin.
	 */
	private float mScaleFactor = 1.0f;
	private float mRotationDegrees = 0.f;
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;

	public MyPhoto(Context context) {
		super(context);
	}

	public Matrix getmMatrix() {
		return mMatrix;
	}

	public float getmScaleFactor() {
		return mScaleFactor;
	}

	public void setmScaleFactor(float mScaleFactor) {
		this.mScaleFactor = mScaleFactor;
	}

	public float getmRotationDegrees() {
		return mRotationDegrees;
	}

	public void setmRotationDegrees(float mRotationDegrees) {
		this.mRotationDegrees = mRotationDegrees;
	}

	public float getmFocusX() {
		return mFocusX;
	}

	public void setmFocusX(float mFocusX) {
		this.mFocusX = mFocusX;
	}

	public float getmFocusY() {
		return mFocusY;
	}

	public void setmFocusY(float mFocusY) {
		this.mFocusY = mFocusY;
	}
}

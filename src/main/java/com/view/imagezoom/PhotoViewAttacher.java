/*
 * Listeners receive this rectangle after every apply() in ImageZoom, pinch steps and animated
 * zooms included.
 */
package com.view.imagezoom;

import android.graphics.RectF;

/**
 * Holds the callback type of ImageZoom, which does the zooming itself.
 */
public class PhotoViewAttacher {

	public interface OnMatrixChangedListener {
		/** rect: where the picture is drawn now, in the view's content coordinates. */
		void onMatrixChanged(RectF rect);
	}
}

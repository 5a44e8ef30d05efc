package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/*
 * Small replacement for HListView of the it.sephiroth horizontal list library, written from the
 * app's calls: the horizontal list placed in layouts; all behaviour is in AbsHListView.
 */
public class HListView extends AbsHListView {

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/*
 * Small replacement for AdapterView of the it.sephiroth horizontal list library, written from the
 * app's calls: the base type that the item callbacks name; it holds the item click listeners.
 */
public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {

	public interface OnItemClickListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	public interface OnItemLongClickListener {
		boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
	}

	private OnItemClickListener onItemClickListener;
	private OnItemLongClickListener onItemLongClickListener;

	/**
	 * Built on HorizontalScrollView here, while the real library's AdapterView, like Android's, is
	 * a ViewGroup that lays out its own children.
	 */
	public AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract T getAdapter();

	public abstract void setAdapter(T adapter);

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	/** Calls the item click listener, if any; true when there was one. */
	public boolean performItemClick(View view, int position, long id) {
		if (onItemClickListener == null)
			return false;
		playSoundEffect(SoundEffectConstants.CLICK);
		onItemClickListener.onItemClick(this, view, position, id);
		return true;
	}

	boolean performItemLongClick(View view, int position, long id) {
		return onItemLongClickListener != null
				&& onItemLongClickListener.onItemLongClick(this, view, position, id);
	}
}

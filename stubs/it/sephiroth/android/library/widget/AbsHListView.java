package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * Small replacement for AbsHListView of the it.sephiroth horizontal list library, written from the
 * app's calls. A horizontal scroll view holding one row that is refilled with all of the adapter's
 * views whenever the adapter is set or reports a change; reports item clicks, long clicks and
 * scrolling. Item views that bring their own click listener handle their clicks themselves.
 */
public abstract class AbsHListView extends AdapterView<ListAdapter> {

	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = 0;
		int SCROLL_STATE_TOUCH_SCROLL = 1;
		int SCROLL_STATE_FLING = 2;

		void onScrollStateChanged(AbsHListView view, int scrollState);

		void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	private final LinearLayout row;
	private ListAdapter adapter;
	private OnScrollListener onScrollListener;
	private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
	private boolean touching;
	private int pendingSelection = -1;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	};

	private final OnClickListener itemClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int position = row.indexOfChild(v);
			if (isEnabled() && position >= 0)
				performItemClick(v, position, adapter.getItemId(position));
		}
	};

	private final OnLongClickListener itemLongClick = new OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			int position = row.indexOfChild(v);
			return isEnabled() && position >= 0
					&& performItemLongClick(v, position, adapter.getItemId(position));
		}
	};

	// scrolling counts as ended once no scroll has happened for 100 ms and no finger is down
	private final Runnable idleCheck = new Runnable() {
		@Override
		public void run() {
			if (touching)
				postDelayed(this, 100);
			else
				setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
		}
	};

	public AbsHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		row.removeAllViews();
		fill();
	}

	/**
	 * Unlike the real list, which makes views only for the items on screen and recycles the rest,
	 * this builds a view for every adapter item whenever the adapter is set or changes.
	 */
	private void fill() {
		List<View> old = new ArrayList<View>();
		for (int i = 0; i < row.getChildCount(); i++)
			old.add(row.getChildAt(i));
		row.removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		boolean reuse = adapter != null && adapter.getViewTypeCount() == 1;
		for (int i = 0; i < count; i++) {
			View child = adapter.getView(i, reuse && i < old.size() ? old.get(i) : null, row);
			if (!child.hasOnClickListeners()) {
				child.setOnClickListener(itemClick);
				child.setOnLongClickListener(itemLongClick);
			}
			row.addView(child);
		}
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	/** Scrolls so that the item at position is the first one shown. */
	public void setSelection(int position) {
		pendingSelection = position;
		if (getWidth() > 0 && !isLayoutRequested())
			applySelection();
	}

	private void applySelection() {
		if (pendingSelection < row.getChildCount())
			scrollTo(row.getChildAt(pendingSelection).getLeft(), 0);
		pendingSelection = -1;
	}

	public int getFirstVisiblePosition() {
		for (int i = 0; i < row.getChildCount(); i++)
			if (row.getChildAt(i).getRight() > getScrollX())
				return i;
		return 0;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (pendingSelection >= 0)
			applySelection();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
		return super.dispatchTouchEvent(ev);
	}

	// a disabled list neither scrolls nor reports items
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return isEnabled() && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return isEnabled() && super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// scrolls made by code (setSelection) do not change the scroll state
		if (touching)
			setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		else if (scrollState != OnScrollListener.SCROLL_STATE_IDLE)
			setScrollState(OnScrollListener.SCROLL_STATE_FLING);
		if (scrollState != OnScrollListener.SCROLL_STATE_IDLE) {
			removeCallbacks(idleCheck);
			postDelayed(idleCheck, 100);
		}
		if (onScrollListener != null) {
			int first = getFirstVisiblePosition();
			int end = getScrollX() + getWidth();
			int visible = 0;
			while (first + visible < row.getChildCount() && row.getChildAt(first + visible).getLeft() < end)
				visible++;
			// Reported only when the scroll position changes, not also after layout as the real
			// list does.
			onScrollListener.onScroll(this, first, visible, row.getChildCount());
		}
	}

	private void setScrollState(int state) {
		if (state == scrollState)
			return;
		scrollState = state;
		if (onScrollListener != null)
			onScrollListener.onScrollStateChanged(this, state);
	}
}

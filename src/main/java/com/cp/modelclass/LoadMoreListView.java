/*
 * init adds a footer holding a hidden progress bar and installs an internal scroll listener on the
 * superclass. setOnScrollListener is overridden only to store the outside listener, which the
 * internal one calls first on every event. Each onScroll runs checkLoadMore, and mIsLoadingMore
 * blocks further loads until onLoadMoreComplete clears it. The OnLoadMoreListener is expected to
 * add rows and then call onLoadMoreComplete, which notifies the adapter.
 */
package com.cp.modelclass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A ListView that asks its OnLoadMoreListener for more rows when its last row comes into view,
 * with a progress footer shown until onLoadMoreComplete. A scroll listener set from outside still
 * gets every scroll call.
 */
public class LoadMoreListView extends ListView {

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private OnScrollListener mOnScrollListener;
	private OnLoadMoreListener mOnLoadMoreListener;
	private ProgressBar mProgressBarLoadMore;
	/**
	 * Set when onLoadMore is called and cleared only by onLoadMoreComplete.
	 */
	private boolean mIsLoadingMore = false;
	/**
	 * A load starts when the last row comes into view, or while it stays in view once the row
	 * count has changed. So a load that adds nothing does not start the next one by itself.
	 */
	private boolean mLastRowVisible = false;
	/**
	 * Total item count when the last load started; -1 never equals a real count, so the first
	 * check always differs.
	 */
	private int mTotalAtLoad = -1;

	public LoadMoreListView(Context context) {
		super(context);
		init(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		FrameLayout footer = new FrameLayout(context);
		mProgressBarLoadMore = new ProgressBar(context);
		mProgressBarLoadMore.setVisibility(View.GONE);
		footer.addView(mProgressBarLoadMore, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		// The footer is not selectable, so the progress row cannot be clicked.
		addFooterView(footer, null, false);
		// Calls super because this class's own setOnScrollListener only stores the outside
		// listener.
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (mOnScrollListener != null) {
					mOnScrollListener.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (mOnScrollListener != null) {
					mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
				checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mOnScrollListener = l;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		mOnLoadMoreListener = onLoadMoreListener;
	}

	private void checkLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Counts data rows only. With 10 rows and the footer, totalItemCount is 11 and rows is 10;
		// first 3 with 7 visible gives 10 >= 10, so the last data row is on screen.
		int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
		boolean lastRowVisible = rows > 0 && visibleItemCount > 0
				&& firstVisibleItem + visibleItemCount >= rows + getHeaderViewsCount();
		if (lastRowVisible && !mIsLoadingMore && mOnLoadMoreListener != null
				&& (!mLastRowVisible || totalItemCount != mTotalAtLoad)) {
			mIsLoadingMore = true;
			mTotalAtLoad = totalItemCount;
			mProgressBarLoadMore.setVisibility(View.VISIBLE);
			mOnLoadMoreListener.onLoadMore();
		}
		// Updated on every call, so a later call can tell the last row coming into view from it
		// staying there.
		mLastRowVisible = lastRowVisible;
	}

	/**
	 * Ends the load: hides the footer and tells the attached adapter that its list may have grown.
	 * Calling it again does no harm.
	 */
	public void onLoadMoreComplete() {
		mIsLoadingMore = false;
		mProgressBarLoadMore.setVisibility(View.GONE);
		ListAdapter adapter = getAdapter();
		// With a footer added, the list's adapter is a HeaderViewListAdapter wrapper, so the real
		// adapter is unwrapped before it is notified.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		if (adapter instanceof BaseAdapter) {
			((BaseAdapter) adapter).notifyDataSetChanged();
		}
	}
}

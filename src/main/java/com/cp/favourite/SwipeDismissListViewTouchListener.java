/*
 * Turns sideways drags on list rows into slide-out animations and batches the finished slides into
 * one onDismiss call. onTouch follows one gesture at a time through mDownView, mDownX, mDownY and
 * a VelocityTracker that is obtained on down and recycled on up or cancel. The scroll listener
 * from makeScrollListener sets mPaused, and while it is set no gesture picks a row. Each committed
 * swipe raises mRunningDismisses, and dismissEnded gathers views and positions until that count is
 * back to zero, then reports them all at once and puts the rows back in place.
 */
package com.cp.favourite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Swipe-to-dismiss for the favourite lists. A row dragged sideways past a third of its width, or
 * flung sideways, slides out. When every running slide has ended, onDismiss gets their positions
 * highest first; the callbacks remove those items and notify their adapter.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

	public interface DismissCallbacks {
		/**
		 * Asked on ACTION_DOWN for the touched row; false leaves mDownView null, so the whole
		 * gesture is ignored here.
		 */
		boolean canDismiss(int position);

		/**
		 * Positions come highest first, so removing them in that order does not shift the indices
		 * still waiting to be removed.
		 */
		void onDismiss(ListView listView, int[] reverseSortedPositions);
	}

	ListView mListView;
	DismissCallbacks mCallbacks;
	int mSlop, mMinFlingVelocity, mMaxFlingVelocity;
	long mAnimationTime;
	float mDownX, mDownY;
	boolean mSwiping, mPaused;
	View mDownView;
	int mDownPosition;
	VelocityTracker mVelocityTracker;
	/**
	 * Slide-outs started but not yet ended; onDismiss waits until this is back to zero.
	 */
	int mRunningDismisses = 0;
	/**
	 * Filled by dismissEnded and emptied once onDismiss has run, so each batch is reported once.
	 */
	ArrayList<Integer> mPendingPositions = new ArrayList<Integer>();
	ArrayList<View> mPendingViews = new ArrayList<View>();

	/**
	 * activity is the window owner the screens pass (their tab group); the list alone is enough
	 * here.
	 */
	public SwipeDismissListViewTouchListener(Activity activity, ListView listView, DismissCallbacks callbacks) {
		mListView = listView;
		mCallbacks = callbacks;
		ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
		mSlop = vc.getScaledTouchSlop();
		// Sixteen times the platform minimum, so only a fast flick dismisses a row that has not
		// been dragged past a third of its width.
		mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
		mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		// The same duration serves both the slide-out and the snap-back.
		mAnimationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
	}

	/**
	 * No swipe starts while the list is being scrolled by touch.
	 */
	public AbsListView.OnScrollListener makeScrollListener() {
		return new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Only a touch scroll pauses swiping; going idle or flinging sets mPaused back to
				// false.
				mPaused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		};
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Cleared on every down, so nothing from an earlier gesture leaks into this one.
			mDownView = null;
			mSwiping = false;
			if (mPaused) {
				return false;
			}
			Rect rect = new Rect();
			for (int i = 0; i < mListView.getChildCount(); i++) {
				View child = mListView.getChildAt(i);
				child.getHitRect(rect);
				if (rect.contains((int) event.getX(), (int) event.getY())) {
					mDownPosition = mListView.getPositionForView(child);
					// An invalid position or a refusal from canDismiss leaves mDownView null, and
					// later MOVE and UP events return false at once.
					if (mDownPosition != AbsListView.INVALID_POSITION && mCallbacks.canDismiss(mDownPosition)) {
						mDownView = child;
						mDownX = event.getX();
						mDownY = event.getY();
						mVelocityTracker = VelocityTracker.obtain();
						mVelocityTracker.addMovement(event);
					}
					break;
				}
			}
			// The list still gets the touch, for clicks and scrolling.
			return false;

		case MotionEvent.ACTION_MOVE:
			if (mDownView == null) {
				return false;
			}
			mVelocityTracker.addMovement(event);
			float deltaX = event.getX() - mDownX;
			// A swipe starts when horizontal travel passes the touch slop and vertical travel is
			// under half of it: with a slop of 16, dx 40 and dy 15 starts one (15 < 20), while dy
			// 25 does not.
			if (!mSwiping && Math.abs(deltaX) > mSlop && Math.abs(event.getY() - mDownY) < Math.abs(deltaX) / 2) {
				mSwiping = true;
				// Stops the list from taking the gesture over as a vertical scroll.
				mListView.requestDisallowInterceptTouchEvent(true);
				// The list drops its own handling of this gesture (press state, click).
				MotionEvent cancelEvent = MotionEvent.obtain(event);
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
				mListView.onTouchEvent(cancelEvent);
				cancelEvent.recycle();
			}
			if (mSwiping) {
				mDownView.setTranslationX(deltaX);
				// Alpha falls twice as fast as the drag: on a 600 px row, dx 150 gives 1 - 2 * 150
				// / 600 = 0.5, and the row is invisible at half width. Math.max(1, width) keeps a
				// row that has no width yet from dividing by zero.
				mDownView.setAlpha(Math.max(0f, 1f - 2f * Math.abs(deltaX) / Math.max(1, mDownView.getWidth())));
				return true;
			}
			return false;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mDownView == null) {
				return false;
			}
			// Copied into locals before the fields are reset, because the animation listener runs
			// later and must still see this row and position.
			boolean swiped = mSwiping;
			final View downView = mDownView;
			final int downPosition = mDownPosition;
			float dx = event.getX() - mDownX;
			mVelocityTracker.addMovement(event);
			mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
			float vx = mVelocityTracker.getXVelocity();
			// A fling needs at least mMinFlingVelocity px/s, more than twice the vertical speed,
			// and the same direction as the drag, so dragging right and flicking back left is not
			// a fling.
			boolean fling = Math.abs(vx) >= mMinFlingVelocity && Math.abs(vx) > 2 * Math.abs(mVelocityTracker.getYVelocity())
					&& (vx < 0) == (dx < 0);
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			mDownView = null;
			mSwiping = false;
			if (!swiped) {
				return false;
			}
			// CANCEL always snaps back. On UP the row goes when it is past a third of its width
			// (integer division: a 600 px row needs more than 200 px) or when it was flung.
			if (event.getActionMasked() == MotionEvent.ACTION_UP
					&& (Math.abs(dx) > downView.getWidth() / 3 || fling)) {
				mRunningDismisses++;
				downView.animate().translationX(dx > 0 ? downView.getWidth() : -downView.getWidth()).alpha(0)
						.setDuration(mAnimationTime).setListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								// Clearing the listener keeps later animations on this reused row
								// from calling dismissEnded again.
								downView.animate().setListener(null);
								dismissEnded(downView, downPosition);
							}
						});
			} else {
				// Snap-back with no listener, which also drops any listener set earlier on this
				// view's animator.
				downView.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
			}
			return true;
		}
		return false;
	}

	/**
	 * After the last running slide: onDismiss, then the rows put back for reuse.
	 */
	private void dismissEnded(View view, int position) {
		mPendingViews.add(view);
		mPendingPositions.add(position);
		// Returns until the last running slide has ended.
		if (--mRunningDismisses > 0) {
			return;
		}
		int[] positions = new int[mPendingPositions.size()];
		for (int i = 0; i < positions.length; i++) {
			positions[i] = mPendingPositions.get(i);
		}
		// Sorting ascending and then swapping ends in place gives highest first: [5, 2, 7] becomes
		// [2, 5, 7] and then [7, 5, 2].
		Arrays.sort(positions);
		for (int i = 0; i < positions.length / 2; i++) {
			int swap = positions[i];
			positions[i] = positions[positions.length - 1 - i];
			positions[positions.length - 1 - i] = swap;
		}
		mPendingPositions.clear();
		mCallbacks.onDismiss(mListView, positions);
		// Reset only after onDismiss; these row views are recycled by the list and would otherwise
		// come back shifted and transparent.
		for (View pending : mPendingViews) {
			pending.setTranslationX(0);
			pending.setAlpha(1);
		}
		mPendingViews.clear();
	}
}

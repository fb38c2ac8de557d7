/*
 * The constructor styles the badge (rounded background, white centred text, 4 dp side padding) and
 * wraps the target. setBadgePosition picks the corner through FrameLayout gravity, and toggle
 * flips its visibility. When the target is null or has no parent, the badge is added nowhere and
 * the caller must place it.
 */
package com.cp.modelclass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count badge over a target view. The constructor puts the target into a FrameLayout in
 * its place (same layout params) and adds the badge above it, hidden. The badge takes no clicks,
 * so the target keeps its own.
 */
public class BadgeView extends TextView {

	/**
	 * Kept as a field so setBadgeBackgroundColor recolours the same drawable the view already
	 * shows.
	 */
	private GradientDrawable mBackground = new GradientDrawable();

	public BadgeView(Context context, View target) {
		super(context);
		int padding = dip(4);
		setPadding(padding, 0, padding, 0);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		mBackground.setCornerRadius(dip(8));
		mBackground.setColor(Color.RED);
		setBackground(mBackground);
		setClickable(false);
		setFocusable(false);
		setVisibility(View.GONE);
		// Set before the badge is added, so container.addView(this) uses these FrameLayout params.
		setBadgePosition(Gravity.RIGHT | Gravity.TOP);

		ViewGroup parent = target == null ? null : (ViewGroup) target.getParent();
		if (parent != null) {
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams lp = target.getLayoutParams();
			// The target must leave its parent first, because a view can have only one parent.
			parent.removeView(target);
			FrameLayout container = new FrameLayout(context);
			// The container takes the target's index and layout params, so siblings and the
			// parent's layout stay as they were.
			parent.addView(container, index, lp);
			container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			// Added after the target, so it is drawn on top of it.
			container.addView(this);
		}
	}

	/**
	 * position is a Gravity value for the badge's corner; one without both a horizontal and a
	 * vertical part puts the badge top right.
	 */
	public void setBadgePosition(int position) {
		// Both a horizontal and a vertical part are needed: Gravity.LEFT alone falls back to top
		// right, while LEFT | BOTTOM is kept.
		int gravity = (position & Gravity.HORIZONTAL_GRAVITY_MASK) != 0 && (position & Gravity.VERTICAL_GRAVITY_MASK) != 0
				? position : Gravity.RIGHT | Gravity.TOP;
		setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
	}

	public void setBadgeBackgroundColor(int color) {
		mBackground.setColor(color);
		invalidate();
	}

	/**
	 * Shows the badge with animIn when it is not visible, else hides it with animOut. Either
	 * animation may be null.
	 */
	public void toggle(Animation animIn, Animation animOut) {
		if (getVisibility() == View.VISIBLE) {
			setVisibility(View.GONE);
			if (animOut != null) {
				startAnimation(animOut);
			}
		} else {
			setVisibility(View.VISIBLE);
			if (animIn != null) {
				startAnimation(animIn);
			}
		}
	}

	private int dip(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
}

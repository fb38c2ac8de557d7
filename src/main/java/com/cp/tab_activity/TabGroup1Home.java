/*
 * Hosts the Home tab by starting Home as its first child activity under the id "Home", through
 * startChildActivity inherited from TabGroupActivity. It also carries a static helper that turns a
 * view about its own centre with a 3D rotation, and a private method that applies it to the grid
 * layout from 0 to 90 degrees with a listener whose callbacks do nothing.
 */
package com.cp.tab_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.cp.home_notification.Home;
import com.cp.thegemhubapp.R;
import com.cp.thegemhubapp.Rotate3dAnimation;

public class TabGroup1Home extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("Home", new Intent(this, Home.class));
	}
	private void gotoScreen2() {
		final View g = findViewById(R.id.gridclass_linearl);
		applyRotation(g, 0, 90, new GotoNextActivity());
	}

	/**
	 * The pivot is taken from the view's current size, so for a 400x300 view it is (200, 150); a
	 * view not yet laid out has size 0 and pivots at its top-left corner.
	 */
	public static void applyRotation(final View container, final float start,
			final float end, final AnimationListener animationListener) {
		// Find the center of the container
		final float centerX = container.getWidth() / 2.0f;
		final float centerY = container.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameters
		final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end,
				centerX, centerY, 310.0f, true);
		rotation.setDuration(500);
		// Fill-after keeps the view at the end angle once the 500 ms run is over instead of
		// snapping back.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		// A null listener is allowed and just leaves the animation without callbacks.
		if (animationListener != null) {
			rotation.setAnimationListener(animationListener);
		}
		container.startAnimation(rotation);
	}

	private final class GotoNextActivity implements AnimationListener {

		@Override
		public void onAnimationStart(final Animation animation) {
		}

		@Override
		public void onAnimationEnd(final Animation animation) {
		}

		@Override
		public void onAnimationRepeat(final Animation animation) {
		}
	}
	
}

/*
 * setAnimatedGif decodes the raw resource into a Movie and clears the start time. onDraw then
 * picks the frame from elapsed uptime modulo the duration, scales and centres it by mType, and
 * invalidates the view so that every frame leads to another. With no Movie the view draws as a
 * plain ImageView.
 */
package com.cp.modelclass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * An ImageView that plays an animated GIF resource in a loop. TYPE says how the frames fit the
 * view: scaled to fit and centred, stretched to fill it, or at their own size, centred. A GIF that
 * cannot be decoded shows nothing.
 */
public class AnimatedGifImageView extends ImageView {

	public enum TYPE {
		FIT_CENTER, STRETCH_TO_FIT, AS_IS
	}

	private Movie mMovie;
	private TYPE mType = TYPE.FIT_CENTER;
	private long mMovieStart;

	public AnimatedGifImageView(Context context) {
		super(context);
	}

	public AnimatedGifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatedGifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAnimatedGif(int resId, TYPE type) {
		mType = type;
		mMovie = null;
		try {
			InputStream is = getResources().openRawResource(resId);
			try {
				mMovie = Movie.decodeStream(is);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			mMovie = null;
		}
		// A zero-size movie would make the scale factors in onDraw infinite, so it is dropped.
		if (mMovie != null && (mMovie.width() <= 0 || mMovie.height() <= 0)) {
			mMovie = null;
		}
		// Movie draws only in software.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// Zero means not started; the first onDraw stamps the real start time.
		mMovieStart = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mMovie == null) {
			super.onDraw(canvas);
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (mMovieStart == 0) {
			mMovieStart = now;
		}
		// A movie that reports no duration uses 1000 ms, so the modulo never divides by zero. At
		// 1250 ms elapsed with a 1000 ms duration, the frame at 250 ms is drawn.
		int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
		mMovie.setTime((int) ((now - mMovieStart) % duration));

		float scaleX = 1f, scaleY = 1f;
		if (mType == TYPE.STRETCH_TO_FIT) {
			scaleX = (float) getWidth() / mMovie.width();
			scaleY = (float) getHeight() / mMovie.height();
		} else if (mType == TYPE.FIT_CENTER) {
			scaleX = scaleY = Math.min((float) getWidth() / mMovie.width(), (float) getHeight() / mMovie.height());
		}
		canvas.save();
		// Centres the scaled frame: a 100 px wide movie at scale 2 in a 300 px view is shifted by
		// (300 - 200) / 2 = 50. AS_IS keeps scale 1 and only centres.
		canvas.translate((getWidth() - scaleX * mMovie.width()) / 2, (getHeight() - scaleY * mMovie.height()) / 2);
		canvas.scale(scaleX, scaleY);
		mMovie.draw(canvas, 0, 0);
		canvas.restore();
		// Asking for a redraw from inside onDraw keeps the animation running for as long as the
		// view is drawn.
		invalidate();
	}
}

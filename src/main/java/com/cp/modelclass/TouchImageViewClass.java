/*
 * One Matrix places the image. fitImage resets it to a fitted, centred state at saveScale 1
 * whenever the drawable or the size changes. Every touch goes to a ScaleGestureDetector for pinch
 * zoom around the focal point, and single-finger moves pan. After each change fixTranslation pulls
 * the image back, so no gap shows while it is larger than the view.
 */
package com.cp.modelclass;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image into the view and lets the user zoom it with two fingers (up
 * to four times) and move a zoomed image with one, without leaving a gap at the edges.
 */
public class TouchImageViewClass extends ImageView {

	private static final float MAX_SCALE = 4f;
	private Matrix matrix;
	/**
	 * Zoom relative to the fitted size, kept between 1 and MAX_SCALE.
	 */
	private float saveScale = 1f;
	/**
	 * Last pointer position; each move pans by the difference from it.
	 */
	private PointF last = new PointF();
	private ScaleGestureDetector mScaleDetector;

	public TouchImageViewClass(Context context) {
		super(context);
		init(context);
	}

	public TouchImageViewClass(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		matrix = new Matrix();
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// The requested factor is clamped through the total: at saveScale 3.5, a factor of
				// 1.5 would give 5.25, which is capped to 4, so only 4 / 3.5 (about 1.14) is
				// applied.
				float newScale = Math.max(1f, Math.min(MAX_SCALE, saveScale * factor));
				factor = newScale / saveScale;
				saveScale = newScale;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				fixTranslation();
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// The ImageView constructor may set a drawable before init has run.
		if (matrix != null) {
			fitImage();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		// Resets the reference point when a finger lifts, so the next move measures from here and
		// not from an older position.
		case MotionEvent.ACTION_POINTER_UP:
			last.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			// Pans only when no pinch is running and one finger is down, so a pinch does not also
			// drag the image.
			if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
				fixTranslation();
			}
			last.set(event.getX(), event.getY());
			break;
		}
		// Always true, so this view keeps receiving the rest of every gesture.
		return true;
	}

	/**
	 * Scales the image to fit the view, keeping its proportions, and centres it.
	 */
	private void fitImage() {
		Drawable drawable = getDrawable();
		// A zero size means the view is not laid out yet; onSizeChanged calls again once it is.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// A 500x500 image in a 1000x800 view gets min(2, 1.6) = 1.6, becomes 800x800, and is
		// shifted by (200, 0) to centre it.
		float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
				(float) getHeight() / drawable.getIntrinsicHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate((getWidth() - scale * drawable.getIntrinsicWidth()) / 2,
				(getHeight() - scale * drawable.getIntrinsicHeight()) / 2);
		saveScale = 1f;
		setImageMatrix(matrix);
	}

	/**
	 * Centres the image on an axis where it is smaller than the view; on the other axes it keeps
	 * the image's edges at or beyond the view's.
	 */
	private void fixTranslation() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		// Maps the drawable's bounds through the current matrix to get where the image lies on
		// screen.
		matrix.mapRect(rect);
		matrix.postTranslate(fixDelta(rect.left, rect.right, getWidth()), fixDelta(rect.top, rect.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private float fixDelta(float start, float end, float size) {
		if (end - start <= size) {
			// When the image fits on this axis it is centred: size 1000 with start 100 and end 700
			// gives (1000 - 800) / 2 = 100, moving it to 200..800. Otherwise a gap at the start is
			// closed by -start, and a gap at the end by size - end.
			return (size - end - start) / 2;
		}
		if (start > 0) {
			return -start;
		}
		return end < size ? size - end : 0;
	}
}

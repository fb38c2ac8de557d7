/*
 * transform paints the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the
 * same size, so pixels outside the rounded rectangle stay transparent. key joins all three
 * parameters, so Picasso caches results with different settings apart.
 */
package com.cp.modelclass;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that draws the image with rounded corners of the given radius, inset by
 * margin pixels on every side.
 */
public class Rounded implements Transformation {

	public enum Corners {
		/**
		 * Only ALL exists, and the value is used only in key.
		 */
		ALL
	}

	private final int radius;
	private final Corners corners;
	private final int margin;

	public Rounded(int radius, Corners corners, int margin) {
		this.radius = radius;
		this.corners = corners;
		this.margin = margin;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		// Margin insets the rectangle: a 200 px wide source with margin 10 is drawn from 10 to
		// 190.
		canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin),
				radius, radius, paint);
		// The source is recycled because a new bitmap is returned in its place, as Picasso's
		// Transformation contract requires.
		source.recycle();
		return output;
	}

	@Override
	public String key() {
		return "rounded(" + radius + "," + corners + "," + margin + ")";
	}
}

/*
 * Shows one image in a TouchImageViewClass view. The image URL comes from the "strImageURL" intent
 * extra. Picasso loads it, resized to the width and height reported by UtilsClass and scaled with
 * centerInside. The noimage drawable is shown on error, and the progress bar is hidden whether the
 * load succeeds or fails. If Picasso rejects the request with an IllegalArgumentException, the
 * activity finishes and shows a toast.
 */
package com.cp.thegemhubapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cp.modelclass.TouchImageViewClass;
import com.cp.modelclass.UtilsClass;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class TouchImageView_Activity extends Activity {
	private TouchImageViewClass image;
	Intent intentImg;
	String _strImageURL;
	UtilsClass uc;
	ProgressBar pb_ImageProgress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.touchimageview);
		// intialization() uses image, intentImg and uc, so declaration() must run first.
		declaration();
		intialization();
	}

	private void declaration() {
		image = (TouchImageViewClass) findViewById(R.id.img);
		pb_ImageProgress=(ProgressBar)findViewById(R.id.pb_imageprogress);
		intentImg = getIntent();
		uc = new UtilsClass(TouchImageView_Activity.this);
	}

	private void intialization() {
		// getStringExtra returns null when the extra is absent.
		_strImageURL = intentImg.getStringExtra("strImageURL");
		try {
			// Picasso throws IllegalArgumentException for input it rejects, such as an empty path
			// string, and the catch below handles that case.
			Picasso.with(getApplicationContext()).load(_strImageURL)
					.resize(uc.GetWidth(), uc.GetHeight()).centerInside()
					.error(R.drawable.noimage).into(image, new Callback() {
						
						@Override
						public void onSuccess() {
							// Both callbacks hide the progress bar, so it does not stay visible
							// once the load ends either way.
							pb_ImageProgress.setVisibility(View.GONE);
						}
						
						@Override
						public void onError() {
							pb_ImageProgress.setVisibility(View.GONE);
						}
					});
		} catch (IllegalArgumentException e) {
			// The activity finishes first and the toast is then shown through uc.
			finish();
			uc.ToastShow("No image available");
		}

	}
}

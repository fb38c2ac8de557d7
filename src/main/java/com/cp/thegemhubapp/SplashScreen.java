/*
 * Shows an animated GIF on API 19 and above, or a static image below that, then after a fixed
 * delay opens Login. It then clears the Singleton splash flag and finishes, so pressing Back from
 * Login does not return here.
 */
package com.cp.thegemhubapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.cp.modelclass.AnimatedGifImageView;
import com.cp.modelclass.Singleton;

public class SplashScreen extends Activity {

	private AnimatedGifImageView animatedGifImageView;
	/**
	 * The delay in milliseconds before Login opens.
	 */
	private static int SPLASH_TIME_OUT = 2000;
	boolean switchMe = false;
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	String _strLoginID;
	String _strLoginPassword;
	String _strLoginResponse;
	Boolean _boolisSuccess;
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen_gif);
		// To add animation in this activity
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		animatedGifImageView = (AnimatedGifImageView) findViewById(R.id.animatedGifImageView);
		imageView = (ImageView) findViewById(R.id.iv_splashImage);
		//Choose the splash view by API level.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// Use it for the higher API
			imageView.setVisibility(View.GONE);
			animatedGifImageView.setAnimatedGif(R.drawable.splash_screen,
					AnimatedGifImageView.TYPE.FIT_CENTER);
		} else {
			// Use it for the lower API
			animatedGifImageView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
		}

		intialization();

	}

/*
 * Opens the login screen after the splash delay.
 */
	private void intialization() {

		// The Handler is created on the main thread, so run() executes there after 2000 ms.
		// startActivity comes before finish() so the splash screen is replaced rather than simply
		// closed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent i = new Intent(SplashScreen.this, Login.class);
				startActivity(i);
				Singleton.getInstance().set_boolSplashScreen(false);
				finish();

			}
		}, SPLASH_TIME_OUT);

	}

}

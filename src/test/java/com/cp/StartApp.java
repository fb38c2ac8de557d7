/*
 * Launches SplashScreen and advances the main looper two seconds so that what it schedules in that
 * time runs and starts Login. It then builds that Login and prints the text and hints of its
 * visible text views.
 */
package com.cp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.thegemhubapp.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher (README): starts the replacement server, launches SplashScreen as Android would,
 * follows it to Login and prints what the login screen shows. Run with -Dtest=StartApp.
 */
public class StartApp extends AppHost {

	@Test
	public void start() {
		System.out.println("Replacement server: " + server.baseUrl());
		Robolectric.buildActivity(SplashScreen.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Activity login = openNext();
		System.out.println("Screen: " + login.getClass().getSimpleName());
		print(login.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		// A hidden view and everything below it are skipped.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String hint = text.getHint() == null ? "" : " (hint: " + text.getHint() + ")";
			System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText() + hint);
		}
		// Children get the same indent, so the output is a flat list in layout order.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent);
	}
}

/*
 * Stand-in for Google Analytics v3 (not served by any registry here): builds the hit and logs it,
 * sends nothing.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracker for the process. Fields set here go into every hit it sends.
 */
public class EasyTracker {

	private static EasyTracker sInstance;
	private Map<String, String> fields = new HashMap<String, String>();

	private EasyTracker() {
	}

	/**
	 * This stub ignores the context, whereas the real EasyTracker reads its settings from the
	 * app's resources through it.
	 */
	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public synchronized void set(String key, String value) {
		fields.put(key, value);
	}

	public synchronized void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<String, String>(fields);
		hit.putAll(params);
		Log.i("GAv3", "hit " + hit);
	}
}

/*
 * doInBackground calls WebService.Favourite with the first parameter and then takes the reply from
 * the shared Singleton, not from a return value. onPostExecute hands only a non-empty reply to the
 * listener, on the main thread.
 */
package com.cp.modelclass;

import android.os.AsyncTask;

import java.io.IOException;

import org.json.JSONException;

/**
 * Runs one WebService.Favourite call (list, details or delete) off the main thread and hands the
 * raw reply to the listener on the main thread.
 */
public class MyTask extends AsyncTask<String, Void, String> {

	AsyncTaskCompleteListener listener;

	public MyTask(AsyncTaskCompleteListener listener) {
		this.listener = listener;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			// params[0] must be given; an I/O failure is only printed, and the stored result is
			// read anyway.
			WebService.Favourite(params[0]);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Singleton.getInstance().getWebServiceResult();
	}

	@Override
	protected void onPostExecute(String result) {
		// An empty or missing reply has nothing to parse.
		if (result == null || result.length() == 0) {
			return;
		}
		try {
			// A JSON error thrown by the listener is printed and not passed on.
			listener.onTaskComplete(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

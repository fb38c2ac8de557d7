/*
 * Every method works through the one Context given to the constructor, for resources, system
 * services, toasts and dialogs. hideKeyboardStartActivity acts only when that Context is an
 * Activity. The OK button of showDialogBox finishes the Activity passed to it, which need not be
 * ctx.
 */
package com.cp.modelclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.Locale;

/**
 * Per-screen helpers around one Context: toasts, OK dialogs, the network check, keyboard hiding,
 * screen size and number formatting. Tab children pass their TabGroupActivity, so toasts and
 * dialogs attach to the group's window.
 */
public class UtilsClass {

	Context ctx;

	public UtilsClass(Context context) {
		ctx = context;
	}

	public void ToastShow(String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The usage hint of the favourite lists.
	 */
	public void ToastShow() {
		// Always the same fixed hint text.
		ToastShow("Swipe an item to remove it from favourites");
	}

	public void showDialogBox(String title, String msg) {
		showDialogBox(title, msg, null);
	}

	/**
	 * The dialog is built on ctx; OK dismisses it and finishes activity when one is given.
	 */
	public void showDialogBox(String title, String msg, final Activity activity) {
		// The dialog is built on ctx, so it belongs to that context's window.
		AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(msg);
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (activity != null) {
					activity.finish();
				}
			}
		});
		alertDialog.show();
	}

	/**
	 * True when the active network is connected. Shows nothing; callers toast when offline.
	 */
	public boolean connectivity() {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No ConnectivityManager or no active network counts as offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void hideKeyboardStartActivity() {
		if (ctx instanceof Activity) {
			Activity activity = (Activity) ctx;
			// Keeps the keyboard hidden when the window gains focus later, and hides it now if a
			// view has focus.
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			View focus = activity.getCurrentFocus();
			InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
			// With no focused view, only the window's input mode changes.
			if (focus != null && imm != null) {
				imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
			}
		}
	}

	public int GetHeight() {
		// Whole display size in pixels, not the size of any view.
		return ctx.getResources().getDisplayMetrics().heightPixels;
	}

	public int GetWidth() {
		return ctx.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Two decimals with a dot ("12.5" gives "12.50"). Text that is not a number comes back as
	 * given.
	 */
	public String twoPlaceDecimal(String value) {
		try {
			// Locale.US keeps a dot as the separator, and surrounding spaces are trimmed: " 3.456
			// " gives "3.46". A null value hits the NullPointerException catch and comes back as
			// null.
			return String.format(Locale.US, "%.2f", Double.parseDouble(value.trim()));
		} catch (NumberFormatException e) {
			return value;
		} catch (NullPointerException e) {
			return value;
		}
	}

	public float convertDpToPixel(float dp) {
		// Not rounded: at density 1.5, 10 dp gives 15.0 px.
		return dp * ctx.getResources().getDisplayMetrics().density;
	}
}

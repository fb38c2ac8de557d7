/*
 * Presents five stock categories as tappable frames and opens the matching stock list screen
 * inside the hosting tab group. onCreate finds the views, then attaches this activity as the click
 * listener, then sets the header text. Each tap runs the same connectivity check. On success, the
 * parent is cast to TabGroupActivity and asked to start the chosen list screen as a child under
 * its own tag. On failure, a toast is shown instead. Whenever the screen pauses, the saved login
 * ID and password are copied from shared preferences into the Singleton.
 */
package com.cp.thegemhubapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.stock_listview.ColorDiamondStock_Listview;
import com.cp.stock_listview.DiamondStock_Listview;
import com.cp.stock_listview.PearlStock_Listview;
import com.cp.stock_listview.PreciousStock_Listview;
import com.cp.stock_listview.SemiPreciousStock_Listview;
import com.cp.tab_activity.TabGroupActivity;

public class StockHistory_Select extends ActionBarActivity implements View.OnClickListener {
	private Spinner spn_StockHistory;
	FrameLayout FL_DIAMOND, FL_COLORDIAMOND, FL_PEARL, FL_PRECIOUS,
			FL_SEMIPRECIOUS;
	String result = "";
	AlertDialog levelDialog = null;
	Button btn_shSelect;
	AlertDialog.Builder builder;
	ArrayAdapter<?> adapter;
	Intent previewMessage;
	TabGroupActivity parentActivity;
	TextView TV_HEADER;
	UtilsClass uc;
	ActionBar actionBar;
	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_searchstock_button);
		// declaration() must run first because clickEvent() and intializaion() use the fields it
		// assigns; in any other order they would hit null views.
		declaration();
		clickEvent();
		intializaion();

	}

	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	Boolean call_Bool = true;
	String _strLoginID, _strLoginPassword;
	UtilsClass db;

	private void declaration() {
		// The header TextView is looked up inside the HeaderCell view rather than from the
		// activity root.
		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);

		FL_DIAMOND = (FrameLayout) findViewById(R.id.fl_Diamond);
		FL_COLORDIAMOND = (FrameLayout) findViewById(R.id.fl_ColorDimond);
		FL_PEARL = (FrameLayout) findViewById(R.id.fl_Pearl);
		FL_PRECIOUS = (FrameLayout) findViewById(R.id.fl_Precious);
		FL_SEMIPRECIOUS = (FrameLayout) findViewById(R.id.fl_SemiPrecious);
		// uc is built with the parent activity as its context, not with this activity.
		uc = new UtilsClass(getParent());
	}

	private void clickEvent() {
		FL_DIAMOND.setOnClickListener(this);
		FL_COLORDIAMOND.setOnClickListener(this);
		FL_PEARL.setOnClickListener(this);
		FL_PRECIOUS.setOnClickListener(this);
		FL_SEMIPRECIOUS.setOnClickListener(this);
	}

	private void intializaion() {
		TV_HEADER.setText("STOCK HISTORY");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Preferences are re-read on every pause; a missing key gives an empty string, which is
		// passed to the Singleton unchanged.
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
		_strLoginID = myPrefs.getString("LoginID", "");
		_strLoginPassword = myPrefs.getString("LoginPassword", "");

		Singleton.getInstance().setUserID(_strLoginID);
		Singleton.getInstance().setPassword(_strLoginPassword);

	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id; only the five frames registered in clickEvent() reach this
		// method, and any other id falls to the default case and does nothing.
		switch (v.getId()) {
		// Diamond
		case R.id.fl_Diamond:
			// The connectivity check happens before anything is built, so when offline no intent
			// is created and no child is started.
			if (uc.connectivity()) {
				// previewMessage and parentActivity are overwritten on each tap; the intent uses
				// the parent as context because the parent group starts it.
				previewMessage = new Intent(getParent(),
						DiamondStock_Listview.class);
				parentActivity = (TabGroupActivity) this.getParent();
				// The cast requires this screen to be hosted by a TabGroupActivity; each category
				// passes its own tag string to startChildActivity.
				parentActivity.startChildActivity("DiamondHistory",
						previewMessage);
			} else {
				uc.ToastShow("Please check your internet connection");
			}
			break;
		// Color Diamond
		case R.id.fl_ColorDimond:
			// Same pattern as the diamond case, with its own list screen and tag.
			if (uc.connectivity()) {
				previewMessage = new Intent(getParent(),
						ColorDiamondStock_Listview.class);
				parentActivity = (TabGroupActivity) this.getParent();
				parentActivity.startChildActivity("ColorDiamondHistory",
						previewMessage);
			} else {
				uc.ToastShow("Please check your internet connection");
			}
			break;
		// Pearl
		case R.id.fl_Pearl:
			if (uc.connectivity()) {
				previewMessage = new Intent(getParent(),
						PearlStock_Listview.class);
				parentActivity = (TabGroupActivity) this.getParent();
				parentActivity.startChildActivity("PearlHistory",
						previewMessage);
			} else {
				uc.ToastShow("Please check your internet connection");
			}
			break;
		// Precious
		case R.id.fl_Precious:
			if (uc.connectivity()) {
				previewMessage = new Intent(getParent(),
						PreciousStock_Listview.class);
				parentActivity = (TabGroupActivity) this.getParent();
				parentActivity.startChildActivity("PreciousHistory",
						previewMessage);
			} else {
				uc.ToastShow("Please check your internet connection");
			}
			break;
		// Semi Precious
		case R.id.fl_SemiPrecious:
			// Last category, same pattern: check connectivity, build the intent, start it through
			// the parent group, or show a toast.
			if (uc.connectivity()) {
				previewMessage = new Intent(getParent(),
						SemiPreciousStock_Listview.class);
				parentActivity = (TabGroupActivity) this.getParent();
				parentActivity.startChildActivity("SemiPreciousHistory",
						previewMessage);
			} else {
				uc.ToastShow("Please check your internet connection");
			}
			break;

		default:
			break;
		}

	}
}

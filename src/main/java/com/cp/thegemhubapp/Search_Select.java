/*
 * Shows a search menu of five stock categories inside a tab. Each tile opens its search screen as
 * a child of the parent TabGroupActivity under a fixed tag. On every pause, the login id and
 * password saved by Login are reloaded from "MyPREFERENCES" into Singleton. The activity must be
 * hosted by a TabGroupActivity, because getParent() is cast to that type.
 */
package com.cp.thegemhubapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.search_activity.ColorDiamond_Search;
import com.cp.search_activity.Diamond_Search;
import com.cp.search_activity.Pearl_Search;
import com.cp.search_activity.PreciousStone_Search;
import com.cp.search_activity.SemiPreciousStone_Search;
import com.cp.tab_activity.TabGroupActivity;

public class Search_Select extends Activity implements View.OnClickListener {
	FrameLayout FL_DIAMOND, FL_COLORDIAMOND, FL_PEARL, FL_PRECIOUS,
			FL_SEMIPRECIOUS;
	int id;
	UtilsClass uc;
	ActionBar actionBar;
	Intent previewMessage;
	TabGroupActivity parentActivity;
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	String _strLoginID, _strLoginPassword, result = "";
	AlertDialog levelDialog = null;
	Boolean call_Bool = true;
	AlertDialog.Builder builder;
	Button btn_shSelect;
	ArrayAdapter<?> adapter;
	TextView TV_HEADER;

	private Spinner spn_StockHistory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_searchstock_button);

		//Initializing the declaration
		declaration();
		clickEvent();
		intializaion();
		call_Bool = false;
	}

	//To Declare view.
	private void declaration() {
		// The header text view sits inside the included HeaderCell view, so it is looked up within
		// that view.
		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);
		FL_DIAMOND = (FrameLayout) findViewById(R.id.fl_Diamond);
		FL_COLORDIAMOND = (FrameLayout) findViewById(R.id.fl_ColorDimond);
		FL_PEARL = (FrameLayout) findViewById(R.id.fl_Pearl);

		FL_PRECIOUS = (FrameLayout) findViewById(R.id.fl_Precious);

		FL_SEMIPRECIOUS = (FrameLayout) findViewById(R.id.fl_SemiPrecious);

		// UtilsClass is built on the tab-group parent rather than on this activity.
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
		TV_HEADER.setText("SEARCH");
	}
	/**
	 * Runs whenever this screen leaves the foreground, for example when a child search opens.
	 * Missing keys give "", so Singleton gets empty credentials if Login never saved them. After a
	 * login that stored LoginID "42", Singleton's user id is set back to "42" here.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		myPrefs = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		_strLoginID = myPrefs.getString("LoginID", "");
		_strLoginPassword = myPrefs.getString("LoginPassword", "");
		Singleton.getInstance().setUserID(_strLoginID);
		Singleton.getInstance().setPassword(_strLoginPassword);
	}
	
	@Override
	public void onClick(View v) {
		
		// Each case builds its Intent with getParent() as the context and passes it to
		// startChildActivity with a distinct tag. The cast throws ClassCastException if the parent
		// is not a TabGroupActivity.
		switch (v.getId()) {
		case R.id.fl_Diamond:
			previewMessage = new Intent(getParent(), Diamond_Search.class);
			parentActivity = (TabGroupActivity) getParent();
			parentActivity.startChildActivity("DiamondSearch", previewMessage);
			break;
		case R.id.fl_ColorDimond:

			previewMessage = new Intent(getParent(), ColorDiamond_Search.class);
			parentActivity = (TabGroupActivity) getParent();
			parentActivity.startChildActivity("ColorDiamondSearch",
					previewMessage);
			break;
		case R.id.fl_Precious:

			previewMessage = new Intent(getParent(), PreciousStone_Search.class);
			parentActivity = (TabGroupActivity) getParent();
			parentActivity.startChildActivity("PreciousStoneSearch",
					previewMessage);
			break;
		case R.id.fl_SemiPrecious:

			previewMessage = new Intent(getParent(), SemiPreciousStone_Search.class);
			parentActivity = (TabGroupActivity) getParent();
			parentActivity.startChildActivity("SemiPreciousStoneSearch",
					previewMessage);
			break;
		case R.id.fl_Pearl:

			previewMessage = new Intent(getParent(), Pearl_Search.class);
			parentActivity = (TabGroupActivity) getParent();
			parentActivity.startChildActivity("PearlSearch", previewMessage);
			break;
		}
	
	
	}

}

/*
 * Shows five category tiles for the user's favourites and, on a tap, fetches that category's list
 * with MyTask. Each task's reply goes through replyFor, which puts the tapped category back into
 * _strFavoriteCategory before onTaskComplete reads it. A non-empty Data array is passed as JSON
 * text to the matching list screen, started as a child of the hosting TabGroupActivity; Precious
 * and SemiPrecious share one screen, told apart by the NAME extra. onPause and onRestart copy the
 * saved login id and password from SharedPreferences into the Singleton.
 */
package com.cp.favourite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cp.modelclass.AsyncTaskCompleteListener;
import com.cp.modelclass.MyTask;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.tab_activity.TabGroupActivity;
import com.cp.thegemhubapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Favourite extends Activity implements View.OnClickListener,AsyncTaskCompleteListener {
	TextView TV_HEADER;

	FrameLayout FL_DIAMOND;

	FrameLayout FL_COLORDIAMOND;

	FrameLayout FL_PEARL;

	FrameLayout FL_PRECIOUS;

	FrameLayout FL_SEMIPRECIOUS;
	JSONArray jArray;
	JSONObject jObject;
	UtilsClass uc;
	/**
	 * The category of the reply being read, because onTaskComplete receives only the reply text.
	 * Each tap's task hands its reply over through replyFor, which sets back the category of that
	 * tap first. The values must match the strings compared there.
	 */
	String _strFavoriteCategory;
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	String _strLoginID, _strLoginPassword;
	Intent intentPass;
	TabGroupActivity parentActivity;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_searchstock_button);

		declaration();
		clickEvent();
		intialization();

	}

	private void declaration() {

		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		FL_DIAMOND = (FrameLayout) findViewById(R.id.fl_Diamond);
		FL_COLORDIAMOND = (FrameLayout) findViewById(R.id.fl_ColorDimond);
		FL_PEARL = (FrameLayout) findViewById(R.id.fl_Pearl);
		FL_PRECIOUS = (FrameLayout) findViewById(R.id.fl_Precious);
		FL_SEMIPRECIOUS = (FrameLayout) findViewById(R.id.fl_SemiPrecious);
		// Built on the parent activity, the hosting tab group, rather than on this child activity.
		uc=new UtilsClass(this.getParent());

	}

	private void clickEvent() {

		FL_DIAMOND.setOnClickListener(this);
		FL_COLORDIAMOND.setOnClickListener(this);
		FL_PEARL.setOnClickListener(this);
		FL_PRECIOUS.setOnClickListener(this);
		FL_SEMIPRECIOUS.setOnClickListener(this);
	}

	private void intialization() {

		TV_HEADER.setText("FAVOURITE");
	}

	@Override
	public void onClick(View v) {
		// Each case stores the category key compared in onTaskComplete and sends a request name
		// with spaces written as %20; the two can differ, e.g. ColorDiamond against
		// Color%20Diamond.
		switch (v.getId()) {
		case R.id.fl_Diamond:
			_strFavoriteCategory="Diamond";
			// replyFor captures the category now, so a reply read after a later tap still opens
			// the screen for the tap that started it.
			MyTask Asynctask_Diamond=new MyTask(replyFor(_strFavoriteCategory));
			Asynctask_Diamond.execute("Diamond");
			break;

		case R.id.fl_ColorDimond:
			_strFavoriteCategory="ColorDiamond";
			MyTask asynctask_ColorDiamond=new MyTask(replyFor(_strFavoriteCategory));
			asynctask_ColorDiamond.execute("Color%20Diamond");
			break;
		case R.id.fl_Precious:
			_strFavoriteCategory="Precious";
			MyTask  asynctask_Precious=new MyTask(replyFor(_strFavoriteCategory));
			asynctask_Precious.execute("Precious");
			break;
		case R.id.fl_SemiPrecious:
			_strFavoriteCategory="SemiPrecious";
			MyTask asynctask_SemiPrecious =new MyTask (replyFor(_strFavoriteCategory));
			asynctask_SemiPrecious .execute("Semi%20Precious");
			break;
		case R.id.fl_Pearl:
			_strFavoriteCategory="Pearl";
			MyTask asynctask_Pearl=new MyTask(replyFor(_strFavoriteCategory));
			asynctask_Pearl.execute("Pearl");
			break;

		// Only the five tiles are given this listener, so other views never reach here.
		default:
			break;
		}
	}

	/** A listener for one tap's task: its reply is read under the category of that tap. */
	private AsyncTaskCompleteListener replyFor(final String category) {
		return new AsyncTaskCompleteListener() {
			@Override
			public void onTaskComplete(String result) throws JSONException {
				_strFavoriteCategory = category;
				// Hands over to the activity's own handler, which does all the branching; the
				// activity itself is never passed to MyTask in this class.
				Favourite.this.onTaskComplete(result);
			}
		};
	}

	@Override
	public void onTaskComplete(String result) throws JSONException {
		jObject=new JSONObject(result);
		// getBoolean throws JSONException when Success is missing; a false Success shows nothing.
		if (jObject.getBoolean("Success")) 
		{		
			if (!jObject.isNull("Data")) 
			{	
				jArray=jObject.getJSONArray("Data");
				// An empty Data array opens nothing and shows no message, unlike a missing Data
				// key, which shows a toast.
				if (jArray.length()>0) 
				{
					if (_strFavoriteCategory.equals("Diamond")) {
						intentPass = new Intent(this.getParent(),Diamond_Favourite.class);
					} else if (_strFavoriteCategory.equals("ColorDiamond")) {
						intentPass = new Intent(this.getParent(),ColorDiamond_Favourite.class);
					}else if (_strFavoriteCategory.equals("Pearl")) {
						intentPass = new Intent(this.getParent(),Pearl_Favourite.class);
					}
					else if (_strFavoriteCategory.equals("Precious")) {
						intentPass = new Intent(this.getParent(),Precious_Favourite.class);
						// Both precious kinds open the same screen; only the NAME extra differs.
						intentPass.putExtra("NAME", "PRECIOUS");
					}else if (_strFavoriteCategory.equals("SemiPrecious")) {
						intentPass = new Intent(this.getParent(),Precious_Favourite.class);
						intentPass.putExtra("NAME", "SEMI PRECIOUS");
					}
					// The cast requires this activity to run inside a TabGroupActivity; every
					// category is started under the same child id, FavouriteDiamond.
					parentActivity = (TabGroupActivity) this.getParent();
					// The list screen reads this back as JArrayData and parses it, as
					// Diamond_Favourite and ColorDiamond_Favourite do.
					intentPass.putExtra("JArrayData",jArray.toString());
					parentActivity.startChildActivity("FavouriteDiamond", intentPass);
				}

			}else 
			{
				uc.ToastShow("No Record to display…");
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Missing keys give empty strings, so the Singleton then holds an empty id and password.
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
		_strLoginID =myPrefs.getString("LoginID", "");
		_strLoginPassword=myPrefs.getString("LoginPassword", "");
		// Runs on every pause, so the Singleton matches the saved preferences whenever this screen
		// is left.
		Singleton.getInstance().setUserID(_strLoginID);
		Singleton.getInstance().setPassword(_strLoginPassword);
		Log.e("Pause", _strLoginID+" work");


	}
	@Override
	protected void onRestart()
	{
		super.onRestart();

		// Same copy on restart, so the Singleton holds the saved login again when the user comes
		// back to this screen.
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
		_strLoginID =myPrefs.getString("LoginID", "");
		_strLoginPassword=myPrefs.getString("LoginPassword", "");
		Singleton.getInstance().setUserID(_strLoginID);
		Singleton.getInstance().setPassword(_strLoginPassword);
		Log.e("restart", "work");
	}

}

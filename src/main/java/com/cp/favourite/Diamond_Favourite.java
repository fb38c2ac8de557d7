/*
 * Shows the user's saved diamond favourites as a list inside a tab group, parsed from the JSON
 * array text in the JArrayData extra. onCreate finds the views, then jsonData turns each array
 * entry into a DataListFavourite row and attaches the adapter, tap handler and swipe handler. A
 * tap stores the stone's GEMHUBID in the shared DataListFavourite instance and requests its full
 * details; a swipe stores the id plus a delete flag there and requests a delete. Both replies come
 * back to onTaskComplete, which branches on _boolDeleteCall and the keys in the reply.
 */
package com.cp.favourite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.favourite_adapter.DiamondFaouriteAdapter;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.modelclass.AsyncTaskCompleteListener;
import com.cp.modelclass.DataListFavourite;
import com.cp.modelclass.MyTask;
import com.cp.modelclass.UtilsClass;
import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Diamond_Favourite extends Activity implements AsyncTaskCompleteListener {

	TextView TV_HEADER;
	String _strJArray;
	ListView LV_DIAMONDFAVOURITE;
	JSONArray jArray;
	JSONObject jObject;
	List<DataListFavourite> DiamondListFavourite;
	Intent getIntent;
	/**
	 * Set by a swipe; while true, a reply carrying Result is read as a delete outcome rather than
	 * as details.
	 */
	boolean _boolDeleteCall = false; 

	UtilsClass uc;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		declaration();
		clickEvent();
		// A malformed JArrayData string makes JSONArray throw; the JSONException is only printed,
		// leaving the list without an adapter.
		try {
			intialization();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void declaration() {

		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		LV_DIAMONDFAVOURITE = (ListView) findViewById(R.id.lv_STOCK_diaplay);
		// Built on the parent activity, the hosting tab group when this screen runs as a child,
		// not on this activity.
		uc=new UtilsClass(this.getParent());

	}

	private void clickEvent() {

	}


	private void intialization() throws JSONException {
		TV_HEADER.setText("DIAMOND");
		getIntent = getIntent();
		// JSON array text put here by the category screen; null if the activity is started without
		// it.
		_strJArray =getIntent.getStringExtra("JArrayData");
		uc.ToastShow();
		jsonData();

	}

	private void jsonData() throws JSONException {
		try {
			DiamondListFavourite = new ArrayList<DataListFavourite>();
			DiamondListFavourite.clear();
			jArray=new JSONArray(_strJArray);
			for (int i = 0; i < jArray.length(); i++) {
				jObject=jArray.getJSONObject(i);
				if (jObject!=null) {
					// optString returns an empty string for a missing key, so an entry lacking
					// GEMHUBID still yields a row with an empty id.
					DataListFavourite dlFavourite= new DataListFavourite();
					dlFavourite.Clarity=jObject.optString("Clarity");
					dlFavourite.Color=jObject.optString("Color");
					dlFavourite.Shape=jObject.optString("Shape");
					dlFavourite.Size=jObject.optString("Size");
					dlFavourite.GEMHUBID=jObject.optString("GEMHUBID");

					DiamondListFavourite.add(dlFavourite);
				}
				// Adapter and listeners are attached inside the loop, so an empty array leaves the
				// list with no adapter, tap handler or swipe handler.
				LV_DIAMONDFAVOURITE.setAdapter(new DiamondFaouriteAdapter(DiamondListFavourite, this));
				LV_DIAMONDFAVOURITE.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adaV, View v, int position, long id) {

						// The request name is the task's only argument, so the tapped row's id is
						// put in the shared instance before execute.
						DataListFavourite.getInstance().set_StockID(DiamondListFavourite.get(position).GEMHUBID);
						MyTask asynctask_FullDetail=new MyTask(Diamond_Favourite.this);
						asynctask_FullDetail.execute("DiamondFullDetails");
					}
				});

				SwipeDismissListViewTouchListener touchListener =
						new SwipeDismissListViewTouchListener(
								this.getParent(),
								LV_DIAMONDFAVOURITE,
								new SwipeDismissListViewTouchListener.DismissCallbacks() {
									@Override
									public boolean canDismiss(int position) {
										return true;
									}

									@Override
									public void onDismiss(ListView listView, int[] reverseSortedPositions) {
										// Positions arrive highest first, so removing one never
										// shifts the rest: for [3, 0], index 3 goes first and
										// index 0 still names the same row.
										for (int position : reverseSortedPositions) {
											try {
												Log.e("position", String.valueOf(position));
												_boolDeleteCall=true;
												// The id is read before the row is removed and is
												// stored together with the delete flag before the
												// task runs.
												DataListFavourite.getInstance().set_StockID(DiamondListFavourite.get(position).GEMHUBID);
												DataListFavourite.getInstance().setboolDeleteCall(_boolDeleteCall);
												deleteFavouriteItem();
												// The row is dropped immediately, without waiting
												// for the server; a refused delete only shows the
												// reply's message.
												DiamondListFavourite.remove(position);
											} catch (IndexOutOfBoundsException e) {

											}
										}
										((DiamondFaouriteAdapter) listView.getAdapter()).notifyDataSetChanged();



									}
								});
				LV_DIAMONDFAVOURITE.setOnTouchListener(touchListener);
				// Setting this scroll listener is required to ensure that during ListView scrolling,
				// we don't look for swipes.
				LV_DIAMONDFAVOURITE.setOnScrollListener(touchListener.makeScrollListener());

			}
		} catch (NullPointerException npe)
		{
			// A NullPointerException anywhere while building the list, for instance from a list
			// view that was not found, becomes a connection-error dialog.
			uc.showDialogBox("ERROR","oops! Connection trip down please try again");
		}
	}

	private void deleteFavouriteItem() {
		MyTask asynctask_Delete=new MyTask(this);
		// Same request name that Favourite uses to fetch this list; here it is sent only after the
		// swipe has set the delete flag in the shared instance.
		asynctask_Delete.execute("Diamond");
	}


	@Override
	public void onTaskComplete(String result) throws JSONException {
		jObject=new JSONObject(result);
		// A missing Success key throws JSONException; a false Success is ignored with no message.
		if (jObject.getBoolean("Success")) 
		{	
			// A delete reply holds Result, whose first entry gives the outcome in Data and the
			// text to show in Message.
			if (_boolDeleteCall && !jObject.isNull("Result")) {
			      jArray=jObject.getJSONArray("Result");
			      jObject=jArray.getJSONObject(0);
					if (jObject.optBoolean("Data"))
					{
						uc.ToastShow(jObject.optString("Message"));
						DataListFavourite.getInstance().setboolDeleteCall(false);
						// Once the last row has been deleted successfully, the empty screen is
						// closed.
						if (DiamondListFavourite.size()==0) {
							finish();
						}
					}
					else
					{
						uc.ToastShow(jObject.optString("Message"));
						DataListFavourite.getInstance().setboolDeleteCall(false);
					}
			}
			else if (!jObject.isNull("Data"))
			{
				// Detail reply: its first object is passed as JSON text under Positon, with Bool
				// set true, to the detail screen.
				jArray=jObject.getJSONArray("Data");
				if (jArray.length()>0) 
				{
					jObject=jArray.getJSONObject(0);

					Intent stockdetail_intent = new Intent(getApplicationContext(),Diamond_FDetails.class);
					stockdetail_intent.putExtra("Positon",jObject.toString());
					stockdetail_intent.putExtra("Bool",true);
					startActivity(stockdetail_intent);
				}


			}else 
			{
				// Reached when Success is true but no branch above matched, such as a reply
				// without a Data key.
				uc.showDialogBox("RECORD","No Record to display…");
			}
		}
	}




}

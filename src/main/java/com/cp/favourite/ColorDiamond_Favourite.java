/*
 * Shows the user's saved colour-diamond favourites as a list inside a tab group, built from the
 * JSON array text handed over in the JArrayData extra. onCreate looks up the views, then jsonData
 * turns each array entry into a DataListFavourite row. A tap asks for that stone's full details
 * and a sideways swipe deletes it; both run MyTask with this activity as listener, after storing
 * the stone's GEMHUBID in the shared DataListFavourite instance. onTaskComplete tells the two
 * kinds of reply apart by _boolDeleteCall and by which keys the reply carries.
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

import com.cp.favourite_adapter.ColorDiamondFaouriteAdapter;
import com.cp.fulldetails.Colordiamond_FDetails;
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

public class ColorDiamond_Favourite extends Activity implements AsyncTaskCompleteListener{

	TextView TV_HEADER;
	
	ListView LV_DIAMONDFAVOURITE;
	JSONArray jArray;
	JSONObject jObject;
	List<DataListFavourite> ColorDiamondListFavourite;
	UtilsClass uc;
	String _strJArray;
	Intent getIntent;
	/**
	 * Set by a swipe; onTaskComplete takes the delete branch only while this is true and the reply
	 * carries a Result key.
	 */
	boolean _boolDeleteCall = false; 
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		declaration();
		clickEvent();
		// A malformed JArrayData string makes JSONArray throw; that JSONException is only printed
		// here, and the list is left without an adapter.
		try {
			intialization();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void declaration() {

		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		LV_DIAMONDFAVOURITE = (ListView) findViewById(R.id.lv_STOCK_diaplay);
		// Built on the parent activity, which is the hosting tab group when this screen is started
		// as a child, not on this activity.
		uc=new UtilsClass(this.getParent());
	}

	private void clickEvent() {

		
		
	}
    
	private void intialization() throws JSONException {
		TV_HEADER.setText("COLOR DIAMOND");
		getIntent = getIntent();
		// JSON array text put here by the category screen; null when the activity is started
		// without that extra.
		_strJArray =getIntent.getStringExtra("JArrayData");
		uc.ToastShow();
		jsonData();

	}

	private void jsonData() throws JSONException {
		try {
			ColorDiamondListFavourite = new ArrayList<DataListFavourite>();
			ColorDiamondListFavourite.clear();
			jArray=new JSONArray(_strJArray);
			for (int i = 0; i < jArray.length(); i++) {
				jObject=jArray.getJSONObject(i);
				if (jObject!=null) {
					// optString gives an empty string for a missing key, so an entry without
					// GEMHUBID still becomes a row, with an empty id.
					DataListFavourite dlFavourite= new DataListFavourite();
					dlFavourite.Clarity=jObject.optString("Clarity");
					dlFavourite.Color=jObject.optString("Color");
					dlFavourite.Shape=jObject.optString("Shape");
					dlFavourite.Size=jObject.optString("Size");
					dlFavourite.GEMHUBID=jObject.optString("GEMHUBID");

					ColorDiamondListFavourite.add(dlFavourite);
				}
				// The adapter and click listener are attached inside the loop, so with an empty
				// array neither is set and the list shows nothing.
				LV_DIAMONDFAVOURITE.setAdapter(new ColorDiamondFaouriteAdapter(ColorDiamondListFavourite, this));
				LV_DIAMONDFAVOURITE.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adaV, View v, int position, long id) {

						// MyTask receives only the request name, so the stone's id is stored in
						// the shared DataListFavourite instance before the task starts.
						DataListFavourite.getInstance().set_StockID(ColorDiamondListFavourite.get(position).GEMHUBID);
						MyTask asynctask_FullDetail=new MyTask(ColorDiamond_Favourite.this);
						asynctask_FullDetail.execute("ColorDiamondFullDetails");
					}
				});

			}//FOR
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
									// Positions come highest first, so each removal leaves the
									// lower ones on the same rows: for [4, 1], removing index 4
									// keeps index 1 in place, whereas removing 1 first would shift
									// old row 4 to index 3.
									for (int position : reverseSortedPositions) {
										try {
											Log.e("position", String.valueOf(position));
											_boolDeleteCall=true;
											// The id is read before the row is removed below, and
											// both the id and the delete flag are stored before
											// the task starts.
											DataListFavourite.getInstance().set_StockID(ColorDiamondListFavourite.get(position).GEMHUBID);
											DataListFavourite.getInstance().setboolDeleteCall(_boolDeleteCall);
											deleteFavouriteItem();
											// The row leaves the list at once, before the server
											// replies; a delete that fails only shows the reply's
											// message.
											ColorDiamondListFavourite.remove(position);
										} catch (IndexOutOfBoundsException e) {

										}
									}
									((ColorDiamondFaouriteAdapter) listView.getAdapter()).notifyDataSetChanged();



								}
							});
			LV_DIAMONDFAVOURITE.setOnTouchListener(touchListener);
			// Setting this scroll listener is required to ensure that during ListView scrolling,
			// we don't look for swipes.
			LV_DIAMONDFAVOURITE.setOnScrollListener(touchListener.makeScrollListener());
		} catch (NullPointerException npe)
		{
			// Any NullPointerException while building the list, such as from a list view that was
			// not found, ends here as a connection-error dialog.
			uc.showDialogBox("ERROR","oops! Connection trip down please try again");
		}
	}

	private void deleteFavouriteItem() {
		MyTask asynctask_Delete=new MyTask(this);
		// Request name with the space written as %20; it is called only from the swipe handler,
		// after the id and delete flag are stored.
		asynctask_Delete.execute("Color%20Diamond");
	}


	@Override
	public void onTaskComplete(String result) throws JSONException {
		jObject=new JSONObject(result);
		// getBoolean throws JSONException when Success is missing; a false Success drops the reply
		// with no message.
		if (jObject.getBoolean("Success")) 
		{	
			// A delete reply carries Result, whose first entry holds Data as the outcome and
			// Message as the text to show.
			if (_boolDeleteCall && !jObject.isNull("Result")) {
			      jArray=jObject.getJSONArray("Result");
			      jObject=jArray.getJSONObject(0);
					if (jObject.optBoolean("Data"))
					{
						uc.ToastShow(jObject.optString("Message"));
						DataListFavourite.getInstance().setboolDeleteCall(false);
						// After a successful delete of the last row there is nothing left to show,
						// so the screen closes.
						if (ColorDiamondListFavourite.size()==0) {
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
				// Detail reply: only its first object is passed on, as JSON text under the Positon
				// key, with Bool set true.
				jArray=jObject.getJSONArray("Data");
				if (jArray.length()>0) 
				{
					jObject=jArray.getJSONObject(0);

					Intent stockdetail_intent = new Intent(getApplicationContext(),Colordiamond_FDetails.class);
					stockdetail_intent.putExtra("Positon",jObject.toString());
					stockdetail_intent.putExtra("Bool",true);
					startActivity(stockdetail_intent);
				}


			}else 
			{
				// Reached when Success is true but neither branch above applies, for example a
				// reply with no Data key.
				uc.showDialogBox("RECORD","No Record to display…");
			}
		}
	}
	
	
	


}

/*
 * Shows pearl stock results as a list. onCreate sets the layout and hands off to initialization,
 * which binds the views, sets the "PEARL" header, sets the PearlListArray resume state and starts
 * StockAsyncTask. That task takes the response held by Singleton in the background, then on the UI
 * thread maps each Data entry's pearl fields into a DataListview for PearlStockListAdapter. It
 * keeps the raw array in jArr, so a tapped row's JSON goes to Pearl_FDetails. An empty, failed or
 * malformed response brings up a dialog that returns to Pearl_Search.
 */
package com.cp.search_listview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.arraylistGetterSetter.PearlListArray;
import com.cp.fulldetails.Pearl_FDetails;
import com.cp.listadapter.PearlStockListAdapter;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.Singleton;
import com.cp.search_activity.Pearl_Search;
import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PearlSearch_Listview extends Activity {

	// ListView
	ListView LV_STOCK_DISPLAY;
	TextView TV_STOCK_HEADER;
	List<DataListview> StockListforList;

	JSONObject jObject;
	/**
	 * A field rather than a local because the row click listener reads it after onPostExecute has
	 * returned.
	 */
	JSONArray jArr;
	JSONArray jArray;

	// Sharedpreference
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;

	private ProgressDialog pdoialog;

	// Variables
	String FinalResult = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		
		initialization();
		
	}

	private void initialization() {
		LV_STOCK_DISPLAY = (ListView) findViewById(R.id.lv_STOCK_diaplay);
		TV_STOCK_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);
		
		TV_STOCK_HEADER.setText("PEARL");

		// Sets the shared PearlListArray instance's resume state to true before the fetch starts.
		PearlListArray.getInstance().setResumeState(true);

		StockAsyncTask PearlStock = new StockAsyncTask();
		PearlStock.execute();
		
	}
	
	private void alertDialogWindow(String msg) {

		// The dialog is built on getParent(), the activity this one is embedded in, rather than on
		// this activity itself.
		AlertDialog alertDialog = new AlertDialog.Builder(getParent())
				.create();

		alertDialog.setTitle("Search Record");

		alertDialog.setMessage(msg);

		alertDialog.setButton("OK",
				new DialogInterface.OnClickListener() {

					// The OK button starts Pearl_Search and finishes this activity, so the result
					// screen is not left on the back stack.
					public void onClick(DialogInterface dialog, int which) {

						Intent intent_Search = new Intent(
								getApplicationContext(), Pearl_Search.class);
						startActivity(intent_Search);
						finish();
					}
				});

		alertDialog.show();

	}

	// **************STOCK************************************
	private class StockAsyncTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			
			// Returns the response string Singleton already holds, on a background thread.
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			Boolean IsSuccess;

			StockListforList = new ArrayList<DataListview>();
			StockListforList.clear();

			try {
				JSONObject jObject = new JSONObject(result);

				jObject.optString("Message");
				// A missing Success value reads as false and leads to the no-record dialog.
				IsSuccess = jObject.optBoolean("Success");

				if (IsSuccess) {
					// Throws JSONException if Data is absent or not an array, which ends in the
					// connection-error dialog.
					jArr = jObject.getJSONArray("Data");

					// An empty Data array also makes isNull(0) true, so it shows the no-record
					// dialog.
					if (jArr.isNull(0) || jArr == null) {
						alertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");

					} else {

						for (int i = 0; i < jArr.length(); i++) {

							JSONObject jObject1 = jArr.optJSONObject(i);

							DataListview ProductData = new DataListview();

							ProductData.Sto_StockNo = jObject1
									.optString("StockRef");

							ProductData.Sto_Parcel = jObject1
									.optString("Parcel");

							ProductData.Sto_PearlType = jObject1
									.optString("PearlType");

							ProductData.Sto_Shape = jObject1.optString("Shape");

							ProductData.Sto_Color = jObject1.optString("Color");

							ProductData.Sto_OverTone = jObject1
									.optString("OverTone");

							ProductData.Sto_Lustre = jObject1
									.optString("Lustre");

							// The prices here are stored as the raw strings from the response,
							// with no two-place formatting.
							ProductData.Sto_PCS = jObject1
									.optString("PricePerPCS");

							ProductData.Sto_TotalPrice = jObject1
									.optString("TotalPrice");

							ProductData.Sto_StoneImg1 = jObject1
									.optString("StoneImg1");

							// The key here is StockId, and optInt gives 0 if it is absent.
							ProductData.Sto_StockId = jObject1
									.optInt("StockId");

							StockListforList.add(ProductData);

						}

						// Set once, after the loop, so the adapter receives the full list.
						LV_STOCK_DISPLAY
								.setAdapter(new PearlStockListAdapter(StockListforList, PearlSearch_Listview.this));

						LV_STOCK_DISPLAY
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {

										Intent stockdetail_intent = new Intent(
												getApplicationContext(),
												Pearl_FDetails.class);

										// The tapped position indexes jArr, and that record's JSON
										// text is passed under the key "Positon", spelled as
										// written.
										stockdetail_intent.putExtra("Positon", jArr.optJSONObject(
														position).toString());
										
										Log.e("JsonData", jArr.optJSONObject(
												position).toString());

										startActivity(stockdetail_intent);

									}
								});

					}
				} else {
					
					alertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");

				}

			} catch (JSONException exception) {
				exception.printStackTrace();
				alertDialogWindow("oops! Connection trip down please try again");

			} finally {

				// Runs on every path, including the JSON error, so any progress dialog that is
				// showing is dismissed.
				if (pdoialog != null) {
					if (pdoialog.isShowing()) {
						pdoialog.dismiss();
					}
				}

			}

		}
	}

}

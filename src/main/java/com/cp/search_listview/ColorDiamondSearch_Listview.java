/*
 * Shows color-diamond stock results as a list. onCreate binds the views, sets the header and
 * starts StockAsyncTask. That task reads the web-service response already held by Singleton off
 * the UI thread, then on the UI thread parses its Success flag and Data array into DataListview
 * rows for ColorDiamondStockListAdapter. The parsed array stays in jArr, so tapping a row can
 * forward that record's JSON to Colordiamond_FDetails. An empty, unsuccessful or unparsable
 * response shows a dialog whose OK button returns to ColorDiamond_Search and closes this screen.
 */
package com.cp.search_listview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.cp.arraylistGetterSetter.ColorDiamondListArray;
import com.cp.fulldetails.Colordiamond_FDetails;
import com.cp.listadapter.ColorDiamondStockListAdapter;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.search_activity.ColorDiamond_Search;
import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorDiamondSearch_Listview extends Activity {

	// ListView
	ListView LV_STOCK_DISPLAY;
	TextView TV_STOCK_HEADER;
	List<DataListview> StockListforList;

	JSONObject jObject;
	/**
	 * Kept as a field rather than a local because the row click listener reads it after
	 * onPostExecute has returned.
	 */
	JSONArray jArr;
	JSONArray jArray;

	// Sharedpreference
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;

	UtilsClass uc;
	private ProgressDialog pdoialog;

	// Variables
	String FinalResult = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		// Order matters: declaration must run first, since initialization sets text on
		// TV_STOCK_HEADER and the task's parsing uses uc.
		declaration();
		clickEvent();
		initialization();

	}

	private void declaration() {
		LV_STOCK_DISPLAY = (ListView) findViewById(R.id.lv_STOCK_diaplay);
		myPrefs = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		TV_STOCK_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);
		uc = new UtilsClass(this);

		// Sets the shared ColorDiamondListArray instance's resume status to true each time this
		// screen is created.
		ColorDiamondListArray.getInstance().setResumeStatus(true);

	}

	private void clickEvent() {

	}

	private void initialization() {

		TV_STOCK_HEADER.setText("COLOR DIAMOND");

		StockAsyncTask stock = new StockAsyncTask();
		stock.execute();

	}

	/**
	 * The OK button starts ColorDiamond_Search and then finishes this activity, so Back does not
	 * return to the empty result list.
	 */
	private void alertDialogWindow(String msg) {

		AlertDialog alertDialog = new AlertDialog.Builder(
				ColorDiamondSearch_Listview.this).create();

		alertDialog.setTitle("Search Record");

		alertDialog.setMessage(msg);

		alertDialog.setButton("OK",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent intent_Search = new Intent(
								getApplicationContext(), ColorDiamond_Search.class);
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
			
			// No request is made here; it returns whatever response string Singleton already
			// holds, on a background thread.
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
				// optBoolean yields false when Success is absent or not a boolean, which leads to
				// the no-record dialog below.
				IsSuccess = jObject.optBoolean("Success");

				if (IsSuccess) {
					// getJSONArray throws JSONException when Data is missing or not an array,
					// which ends in the connection-error dialog.
					jArr = jObject.getJSONArray("Data");

					// isNull(0) is also true for an empty array, so an empty Data list shows the
					// no-record dialog instead of an empty list.
					if (jArr.isNull(0) || jArr == null) {
						alertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");

					} else {

						for (int i = 0; i < jArr.length(); i++) {

							JSONObject jObject1 = jArr.optJSONObject(i);
							// Entries that are not JSON objects are skipped, so no row is added
							// for them.
							if (jObject1 != null) {

								DataListview ProductData = new DataListview();

								ProductData.Sto_Clarity = jObject1
										.optString("Clarity");

								ProductData.Sto_Color = jObject1
										.optString("FancyColor");

								ProductData.Sto_ParcelType = jObject1
										.optString("ParcelType");

								// optInt gives 0 when StockID is missing; the optString fields
								// fall back to an empty string.
								ProductData.Sto_StockId = jObject1
										.optInt("StockID");

								ProductData.Sto_PricePerCrt = uc
										.twoPlaceDecimal(jObject1
												.optString("PricePerCrt"));

								ProductData.Sto_Shape = jObject1
										.optString("Shape");

								ProductData.Sto_StockNo = jObject1
										.optString("StockRef");

								ProductData.Sto_StoneImg1 = jObject1
										.optString("StoneImg1");

								ProductData.Sto_WeightCrt = uc
										.twoPlaceDecimal(jObject1
												.optString("WeightCrt"));

								ProductData.Sto_PricePerStone = uc
										.twoPlaceDecimal(jObject1
												.optString("PricePerStone"));

								StockListforList.add(ProductData);
							}

							// This runs on every pass of the loop, so after the last entry the
							// adapter covers every parsed row.
							LV_STOCK_DISPLAY
									.setAdapter(new ColorDiamondStockListAdapter(
											StockListforList, ColorDiamondSearch_Listview.this));

							LV_STOCK_DISPLAY
									.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(
												AdapterView<?> parent, View view,
												int position, long id) {

											Intent stockdetail_intent = new Intent(
													getApplicationContext(),
													Colordiamond_FDetails.class);

											// The position indexes jArr directly, and the whole
											// record is passed on as a JSON string under the key
											// "Positon", spelled as written here.
											stockdetail_intent.putExtra(
													"Positon", jArr.optJSONObject(
															position).toString());
											
											Log.e("JsonData", jArr.optJSONObject(
													position).toString());

											startActivity(stockdetail_intent);

										}
									});

						}
					}
				} else {
					
					alertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");
					
				}

			} catch (JSONException exception) {
				exception.printStackTrace();

				alertDialogWindow("oops! Connection trip down please try again");

			} finally {

				// This runs on every path, including the JSON error, so any progress dialog that
				// is showing is dismissed once handling ends.
				if (pdoialog != null) {
					if (pdoialog.isShowing()) {
						pdoialog.dismiss();
					}
				}

			}

		}
	}

}

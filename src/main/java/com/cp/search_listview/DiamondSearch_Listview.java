/*
 * Shows diamond stock results as a list and defines its own row adapter, DiamondListAdapter.
 * onCreate binds the views, sets the "DIAMOND" header and starts StockAsyncTask. That task takes
 * the response held by Singleton in the background, then on the UI thread turns each object in its
 * Data array into a DataListview. The adapter inflates tablecell_diamond rows and copies eight
 * fields of each DataListview into their text views. jArr keeps the raw records, so a tapped row's
 * JSON goes to Diamond_FDetails. An empty, failed or malformed response brings up a dialog that
 * returns to Diamond_Search.
 */
package com.cp.search_listview;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.arraylistGetterSetter.DiamondListArray;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.search_activity.Diamond_Search;
import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiamondSearch_Listview extends Activity {

	// ListView
	ListView LV_STOCK_DISPLAY;
	TextView TV_STOCK_HEADER;
	List<DataListview> StockListforList;

	JSONObject jObject;
	/**
	 * Kept as a field because the click listener reads it after onPostExecute has finished.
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

	/** Invoked by the Android system on "create" of an activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		// declaration must come before initialization, which uses TV_STOCK_HEADER directly and uc
		// during parsing.
		declaration();
		clickEvent();
		initialization();

	}

	/** Find the Views in the layout and set it to member variables. */
	private void declaration() {
		LV_STOCK_DISPLAY = (ListView) findViewById(R.id.lv_STOCK_diaplay);

		myPrefs = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

		TV_STOCK_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);

		uc = new UtilsClass(this);

		// Sets the shared DiamondListArray instance's resume status to true whenever this screen
		// is created.
		DiamondListArray.getInstance().setResumeStatus(true);

	}

	private void clickEvent() {
	}

	/** Everything that has to be initialized or assigned. */
	private void initialization() {

		TV_STOCK_HEADER.setText("DIAMOND");

		StockAsyncTask stock = new StockAsyncTask();
		stock.execute();

	}

	/**
	 * The OK button opens Diamond_Search and finishes this activity, so the result list is dropped
	 * from the back stack.
	 */
	private void AlertDialogWindow(String msg) {

		AlertDialog alertDialog = new AlertDialog.Builder(
				DiamondSearch_Listview.this).create();

		alertDialog.setTitle("Search Record");

		alertDialog.setMessage(msg);

		alertDialog.setButton("OK",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent intent_Search = new Intent(
								getApplicationContext(), Diamond_Search.class);
						startActivity(intent_Search);
						finish();

					}
				});

		alertDialog.show();

	}

	// **************DIAMOND_LV_ADAPTER************************************

	public class DiamondListAdapter extends BaseAdapter {

		int getid;
		private List<DataListview> StockList;
		private Context context;

		String ThumbnailPath;

		public DiamondListAdapter(List<DataListview> listStock, Context contexts) {
			StockList = listStock;
			context = contexts;

		}

		@Override
		public int getCount() {
			return StockList.size();
		}

		@Override
		public Object getItem(int position) {
			return StockList.get(position);
		}

		@Override
		public long getItemId(int position) {

			// Every row reports id 0, so the id argument of a click is always 0; the click handler
			// uses position instead.
			getid = position;

			return 0;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Reuses a recycled row when the ListView offers one and inflates tablecell_diamond
			// only when it does not; the view lookups below run on every call either way.
			View v = convertView;

			if (v == null) {
				LayoutInflater mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				v = mInflater.inflate(R.layout.tablecell_diamond, null);

			}

			TextView TV_STOCK_CLARITY = (TextView) v
					.findViewById(R.id.tv_STOCK_clarity);

			TextView TV_STOCK_COLOR = (TextView) v
					.findViewById(R.id.tv_STOCK_color);

			TextView TV_STOCK_PARCELTYPE = (TextView) v
					.findViewById(R.id.tv_STOCK_parcelType);

			TextView TV_STOCK_PRICEPERCRT = (TextView) v
					.findViewById(R.id.tv_STOCK_pricepercrt);

			TextView TV_STOCK_SHAPE = (TextView) v
					.findViewById(R.id.tv_STOCK_shape);

			TextView TV_STOCK_WEIGHTCRT = (TextView) v
					.findViewById(R.id.tv_STOCK_weightcrt);

			TextView TV_STOCK_STOCK = (TextView) v
					.findViewById(R.id.tv_STOCK_stock);

			TextView TV_STOCK_AMOUNT = (TextView) v
					.findViewById(R.id.tv_STOCK_amount);

			DataListview Category;

			// The ListView only asks for positions from 0 to getCount() - 1, so this get stays
			// within the list.
			Category = StockList.get(position);

			String strtxtClarity = Category.Sto_Clarity;

			String strtxtColor = Category.Sto_Color;

			String strtxtParcelType = Category.Sto_ParcelType;

			String strtxtPricepercrt = Category.Sto_PricePerCrt;

			String strtxtShape = Category.Sto_Shape;

			String strtxtWeightCrt = Category.Sto_WeightCrt;

			// The amount column shows the price per stone, already formatted to two places during
			// parsing.
			String strtxtAmount = Category.Sto_PricePerStone;

			String strtxtStock = Category.Sto_StockNo;

			TV_STOCK_CLARITY.setText(strtxtClarity);

			TV_STOCK_COLOR.setText(strtxtColor);

			TV_STOCK_PARCELTYPE.setText(strtxtParcelType);

			TV_STOCK_PRICEPERCRT.setText(strtxtPricepercrt);

			TV_STOCK_SHAPE.setText(strtxtShape);

			TV_STOCK_WEIGHTCRT.setText(strtxtWeightCrt);

			TV_STOCK_STOCK.setText(strtxtStock);

			TV_STOCK_AMOUNT.setText(strtxtAmount);

			return v;

		}
	}

	// **************STOCK************************************
	private class StockAsyncTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			// No request is made here; the string Singleton already holds is returned on a
			// background thread and handed to onPostExecute on the UI thread.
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
				// A missing or non-boolean Success reads as false and leads to the no-record
				// dialog.
				IsSuccess = jObject.optBoolean("Success");

				if (IsSuccess) {
					// Throws JSONException if Data is absent or not an array, which ends in the
					// connection-error dialog.
					jArr = jObject.getJSONArray("Data");

					// isNull(0) is true for an empty array as well as for a JSON null first entry,
					// so either case shows the no-record dialog.
					if (jArr.isNull(0) || jArr == null) {
						AlertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");

					} else {

						for (int i = 0; i < jArr.length(); i++) {

							JSONObject jObject1 = jArr.optJSONObject(i);
							// Non-object entries are skipped and produce no row.
							if (jObject1 != null) {

								DataListview ProductData = new DataListview();

								ProductData.Sto_Clarity = jObject1
										.optString("Clarity");

								ProductData.Sto_Color = jObject1
										.optString("Color");

								ProductData.Sto_ParcelType = jObject1
										.optString("ParcelType");

								// optInt gives 0 if StockID is missing; optString gives an empty
								// string for any missing text field.
								ProductData.Sto_StockId = jObject1
										.optInt("StockID");

								ProductData.Sto_PricePerCrt = uc
										.twoPlaceDecimal(jObject1
												.optString("PricePerCrt"));

								// The price fields and the weight are passed through
								// uc.twoPlaceDecimal before being stored as strings.
								ProductData.Sto_PricePerStone = uc
										.twoPlaceDecimal(jObject1
												.optString("PricePerStone"));

								ProductData.Sto_Shape = jObject1
										.optString("Shape");

								ProductData.Sto_StockNo = jObject1
										.optString("StockRef");

								ProductData.Sto_StoneImg1 = jObject1
										.optString("StoneImg1");

								ProductData.Sto_WeightCrt = uc
										.twoPlaceDecimal(jObject1
												.optString("WeightCrt"));

								StockListforList.add(ProductData);
							}

							// This runs once per array entry, so after the final entry the adapter
							// holds every parsed row.
							LV_STOCK_DISPLAY
									.setAdapter(new DiamondListAdapter(
											StockListforList,DiamondSearch_Listview.this));

							LV_STOCK_DISPLAY
									.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(
												AdapterView<?> parent, View view,
												int position, long id) {

											Intent stockdetail_intent = new Intent(
													getApplicationContext(),
													Diamond_FDetails.class);

											// The tapped position indexes jArr, and that record's
											// full JSON text is passed under the key "Positon",
											// spelled as written.
											stockdetail_intent.putExtra(
													"Positon",
													jArr.optJSONObject(position)
															.toString());

											Log.e("JsonData",
													jArr.optJSONObject(position)
															.toString());

											startActivity(stockdetail_intent);

										}
									});

						}
					}
				} else {

					AlertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");

				}

			} catch (JSONException exception) {
				exception.printStackTrace();

				AlertDialogWindow("oops! Connection trip down please try again");

			} finally {

				// This runs after success, the no-record path and the JSON error alike, so any
				// progress dialog that is showing is always closed.
				if (pdoialog != null) {
					if (pdoialog.isShowing()) {
						pdoialog.dismiss();
					}
				}

			}

		}
	}
}

/*
 * Shows a semi-precious stone stock list that loads more rows as the user scrolls. On start it
 * either reuses a JSON response cached in MyApplication or, when the cache flag is off, fetches
 * one through Retrofit with the user's "ID/password" credentials, caches it and sets the flag.
 * ResultDataFill shows the first 50 entries of "ColorStoneDetail" and registers a click listener
 * that opens the detail screen with the raw JSON of the tapped row. It also registers a load-more
 * listener that appends further pages of 50 through ScrollResultDataFill. The reload icon clears
 * the flag and reruns initialization, forcing a new fetch; JsonData and StockAsyncTask form a
 * second path that caches the response in SharedPreferences instead.
 */
package com.cp.stock_listview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.fulldetails.SemiPrecious_FDetails;
import com.cp.listadapter.PreciousStockListAdapter;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.LoadMoreListView;
import com.cp.modelclass.MyApplication;
import com.cp.modelclass.RetrofitCallForStockHistory;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.WebService;
import com.cp.thegemhubapp.R;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SemiPreciousStock_Listview extends Activity implements
		View.OnClickListener {

	LoadMoreListView LV_STOCK_DISPLAY;
	TextView TV_STOCK_HEADER;
	ImageView im_actionbarNotification;
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	List<DataListview> StockListforList;
	PreciousStockListAdapter notifyadapter;
	/**
	 * jArr holds the "ColorStoneDetail" array currently shown; the paging and click listeners read
	 * it when they run, so they always see the latest response.
	 */
	JSONArray jArr, jArray;
	JSONObject jObject;
	Intent intent;
	String FinalResult = "", preciousID = "";
	UtilsClass uc;
	private ProgressDialog pdoialog;

	/**
	 * Paging cursor: totalItemCount is the index where the next page starts, and totalCountScroll
	 * is the end index the next page aims for.
	 */
	int totalItemCount = 50, totalCountScroll = 50;
	/**
	 * Stays true while rows beyond those already appended remain in jArr.
	 */
	boolean _boolScrollOver = true;
	ProgressDialog pdialog;
	/**
	 * Pause in milliseconds before a load-more request appends its page.
	 */
	private static int LOAD_MORE_DELAY = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_loadmore);
		declaration();
		clickEvent();
		try {
			initialization();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void declaration() {
		LV_STOCK_DISPLAY = (LoadMoreListView) findViewById(R.id.lv_STOCK_diaplay);

		// Tool bar
		myPrefs = this.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		TV_STOCK_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		im_actionbarNotification = (ImageView) findViewById(R.id.HeaderCell)
				.findViewById(R.id.im_actionbarNotification);
		im_actionbarNotification.setVisibility(View.VISIBLE);
		im_actionbarNotification.setImageResource(R.drawable.reload);
		// The helper and both progress dialogs are built on getParent(), the activity hosting this
		// one, not on this activity.
		uc = new UtilsClass(getParent());
		intent = getIntent();

	}

	private void clickEvent() {
		im_actionbarNotification.setOnClickListener(this);
	}

	private void initialization() throws JSONException {
		TV_STOCK_HEADER.setText("SEMI PRECIOUS");
		uc.hideKeyboardStartActivity();

		String ID = Singleton.getInstance().getUserID();
		String Passwd = Singleton.getInstance().getPassword();
		// Joined as "ID/password" and passed as the single credential argument of the
		// stock-history call.
		String userCredentials = ID + "/" + Passwd;
		preciousID = intent.getStringExtra("ID");

		// The flag is set only after a response has been parsed and shown, so the first visit, and
		// every visit after a reload click, goes to the network.
		if (MyApplication.getInstance().is_boolSemiPreciousStock()) {
			ResultDataFill(MyApplication.getInstance().getSemiPreciousjObject());
		} else {

			RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint(
					WebService.Base_URL).build();

			// Not cancelable, so the user waits until success or failure dismisses it.
			pdialog = new ProgressDialog(getParent());
			pdialog.setMessage("Please Wait");
			pdialog.setIndeterminate(false);
			pdialog.setCancelable(false);
			pdialog.show();

			RetrofitCallForStockHistory forStockHistory = restAdapter.create(RetrofitCallForStockHistory.class);
			Callback<JsonElement> callback = new Callback<JsonElement>() {

				@Override
				public void failure(RetrofitError error) {

					// Shows a reload prompt. The cached flag is left unchanged, so the next
					// initialization tries the network again.
					Log.e("ResponseErr", error.toString());
					if (pdialog != null && pdialog.isShowing()) {
						pdialog.dismiss();
					}
					uc.showDialogBox("Stonemart", "Something went wrong, Please reload..");

				}

				@Override
				public void success(JsonElement result, Response response) {
					Log.e("Response", result.toString());
					try {

						JSONObject jObject = new JSONObject(result.toString());
						// The response is cached before it is shown. The flag is set only after
						// ResultDataFill returns, so a response without "ColorStoneDetail" throws
						// first, leaves the flag false, and is fetched again next time.
						MyApplication.getInstance().setSemiPreciousjObject(jObject);
						ResultDataFill(MyApplication.getInstance().getSemiPreciousjObject());
						MyApplication.getInstance().set_boolSemiPreciousStock(true);
						if (pdialog != null && pdialog.isShowing()) {
							pdialog.dismiss();
						}

					} catch (JSONException e1) {
						e1.printStackTrace();
						pdialog.dismiss();
						uc.showDialogBox("Stonemart", "Something went wrong, Please reload..");
					}
				}
			};

			forStockHistory.getSemiPreciousStockHistory(userCredentials,
					callback);
		}
	}

	private void ResultDataFill(JSONObject jObj) throws JSONException {
		// Resets the paging state and starts a new list, because this method runs again on every
		// reload.
		totalItemCount = 50;
		totalCountScroll = 50;
		_boolScrollOver = true;
		StockListforList = new ArrayList<DataListview>();
		StockListforList.clear();
		// Size of the first page and of each later page.
		int ArraySize = 50;
		JSONObject jObject = jObj;

		// A missing or false "Success" yields false, so nothing is shown and no dialog appears.
		Boolean IsSuccess = jObject.optBoolean("Success");
		if (IsSuccess) {
			jArr = jObject.getJSONArray("ColorStoneDetail");
			if (jArr.length() != 0) {

				// When the whole array fits in one page, all rows are shown and paging is switched
				// off. For example, 30 rows gives ArraySize 30 and _boolScrollOver false.
				if (ArraySize >= jArr.length()) {
					ArraySize = jArr.length();
					_boolScrollOver = false;
				}

				for (int i = 0; i < ArraySize; i++) {

					// Entries that are not JSON objects are skipped rather than added as empty
					// rows.
					jObject = jArr.optJSONObject(i);
					if (jObject != null) {
						DataListview ProductData = new DataListview();
						ProductData.Sto_Clarity = jObject.optString("ClarityCS");
						ProductData.Sto_Color = jObject.optString("ColorCS");
						ProductData.Sto_ParcelType = jObject
								.optString("ParcelType");
						ProductData.Sto_StockId = jObject.optInt("StockID");
						ProductData.Sto_PricePerCrt = jObject.optString("PricePerCrt");
						ProductData.Sto_Shape = jObject.optString("Shape");
						ProductData.Sto_StockNo = jObject.optString("StockRef");
						ProductData.Sto_StoneImg1 = jObject.optString("StoneImg1");
						ProductData.Sto_StoneType = jObject.optString("StoneType");
						ProductData.Sto_WeightCrt = jObject.optString("WeightCrt");
						ProductData.Sto_PricePerStone = jObject.optString("PricePerStone");
						StockListforList.add(ProductData);
					}
					notifyadapter = new PreciousStockListAdapter(StockListforList, SemiPreciousStock_Listview.this);
					LV_STOCK_DISPLAY.setAdapter(notifyadapter);
				}

				LV_STOCK_DISPLAY
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {

								Intent stockdetail_intent = new Intent(
										getApplicationContext(),
										SemiPrecious_FDetails.class);

								// Sends the JSON of the jArr entry at the tapped list position
								// under the key "Positon", with "Bool" set to true.
								stockdetail_intent.putExtra("Positon", jArr
										.optJSONObject(position).toString());

								stockdetail_intent.putExtra("Bool", true);

								startActivity(stockdetail_intent);

							}
						});

				LV_STOCK_DISPLAY
						.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {

							@Override
							public void onLoadMore() {

								// The Handler posts the runnable to the thread that called
								// onLoadMore, so the list is changed on that thread after
								// LOAD_MORE_DELAY.
								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {

										// Runs once the timer is over; adds the next page of up to 50 items

										if (_boolScrollOver) {

											// Worked example with 120 rows. The first load asks
											// for 100, which fits, so rows 50 to 99 are appended
											// and totalItemCount becomes 100. The next load asks
											// for 150, which does not fit, so the else branch
											// runs.
											totalCountScroll = totalCountScroll + 50;
											if (jArr.length() >= totalCountScroll) {
												ScrollResultDataFill(totalItemCount, totalCountScroll);
												totalItemCount = totalCountScroll;

											} else {
												// Rolls the target back and appends only the
												// remaining rows, here 100 to 119. It then switches
												// paging off, so the next request only completes the
												// footer and shows a toast.
												totalCountScroll = totalCountScroll - 50;
												ScrollResultDataFill(totalItemCount, jArr.length());
												_boolScrollOver = false;
											}

										} else {
											LV_STOCK_DISPLAY.onLoadMoreComplete();
											uc.ToastShow("Data Load");

										}

									}

								}, LOAD_MORE_DELAY);

							}

						});

			} else {

				uc.showDialogBox("STONEMART", "No Record to display…",
						SemiPreciousStock_Listview.this);

			}
		}
	}

	/**
	 * Appends jArr entries from Start (inclusive) to End (exclusive) to the list the current
	 * adapter already holds. It then notifies the adapter and ends the list's loading state. End
	 * must not exceed jArr.length(); the caller above ensures this.
	 */
	private void ScrollResultDataFill(int Start, int End) {

		for (int i = Start; i < End; i++) {

			jObject = jArr.optJSONObject(i);
			if (jObject != null) {
				DataListview ProductData = new DataListview();
				ProductData.Sto_Clarity = jObject.optString("ClarityCS");
				ProductData.Sto_Color = jObject.optString("ColorCS");
				ProductData.Sto_ParcelType = jObject.optString("ParcelType");
				ProductData.Sto_StockId = jObject.optInt("StockID");
				ProductData.Sto_PricePerCrt = jObject.optString("PricePerCrt");
				ProductData.Sto_Shape = jObject.optString("Shape");
				ProductData.Sto_StockNo = jObject.optString("StockRef");
				ProductData.Sto_StoneImg1 = jObject.optString("StoneImg1");
				ProductData.Sto_StoneType = jObject.optString("StoneType");
				ProductData.Sto_WeightCrt = jObject.optString("WeightCrt");
				ProductData.Sto_PricePerStone = jObject.optString("PricePerStone");

				StockListforList.add(ProductData);
			}
		}
		if (notifyadapter != null) {
			notifyadapter.notifyDataSetChanged();
		}
		LV_STOCK_DISPLAY.onLoadMoreComplete();
	}

	/**
	 * Fills the list from the JSON text cached in SharedPreferences under "ColorDiamond", showing
	 * every row at once with no paging.
	 */
	@SuppressLint("NewApi")
	public void JsonData() {
		StockListforList = new ArrayList<DataListview>();
		StockListforList.clear();
		try {

			// The default is an empty string when nothing has been stored yet.
			String resultDiamond = myPrefs.getString("ColorDiamond", "");
			Log.e("SharedResult", resultDiamond);
			if (resultDiamond == null && resultDiamond.isEmpty()
					&& resultDiamond.length() == 0) {
				StockAsyncTask stock = new StockAsyncTask();
				stock.execute();
			} else {
				// A stored string that is not valid JSON throws here; the catch shows a reload
				// toast.
				JSONObject jObject = new JSONObject(resultDiamond);
				Boolean IsSuccess = jObject.optBoolean("Success");
				if (IsSuccess) {
					jArr = jObject.getJSONArray("ColorStoneDetail");
					if (jArr.length() != 0) {
						for (int i = 0; i < jArr.length(); i++) {

							jObject = jArr.optJSONObject(i);
							if (jObject != null) {
								DataListview ProductData = new DataListview();
								ProductData.Sto_Clarity = jObject
										.optString("ClarityCS");
								ProductData.Sto_Color = jObject
										.optString("ColorCS");
								ProductData.Sto_ParcelType = jObject
										.optString("ParcelType");
								ProductData.Sto_StockId = jObject
										.optInt("StockID");

								ProductData.Sto_PricePerCrt = jObject
										.optString("PricePerCrt");

								ProductData.Sto_Shape = jObject
										.optString("Shape");
								ProductData.Sto_StockNo = jObject
										.optString("StockRef");

								ProductData.Sto_StoneImg1 = jObject
										.optString("StoneImg1");
								ProductData.Sto_StoneType = jObject
										.optString("StoneType");
								ProductData.Sto_WeightCrt = jObject
										.optString("WeightCrt");
								ProductData.Sto_PricePerStone = jObject
										.optString("PricePerStone");

								StockListforList.add(ProductData);
							}
							// A new adapter is set for every entry, so the list ends up bound to
							// the adapter made after the last row.
							LV_STOCK_DISPLAY
									.setAdapter(new PreciousStockListAdapter(
											StockListforList, this));
							LV_STOCK_DISPLAY
									.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(
												AdapterView<?> parent,
												View view, int position,
												long id) {

											Intent stockdetail_intent = new Intent(
													getApplicationContext(),
													SemiPrecious_FDetails.class);

											stockdetail_intent.putExtra("Positon", jArr
													.optJSONObject(position).toString());

											stockdetail_intent.putExtra("Bool", true);

											startActivity(stockdetail_intent);

										}
									});
						}
					} else {
						uc.showDialogBox("STONEMART", "No Record to display…", this);
					}
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			uc.ToastShow("something went wrong, click reload");
		} finally {
			// Closes the dialog that StockAsyncTask opened, on both success and parse failure.
			if (pdoialog != null && pdoialog.isShowing()) {
				pdoialog.dismiss();
			}
		}
	}

	// ---------------------------Call Web Service using AsyncTask ----------
	private class StockAsyncTask extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pdoialog = new ProgressDialog(SemiPreciousStock_Listview.this.getParent());
			pdoialog.setMessage("Please Wait");
			pdoialog.setIndeterminate(false);
			pdoialog.setCancelable(false);
			pdoialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// I/O failures are only logged, and the method still returns whatever result
				// Singleton currently holds.
				WebService.Precious();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// commit() writes synchronously, so JsonData reads the new value right after.
			prefsEditor = myPrefs.edit();
			prefsEditor.putString("ColorDiamond", result);
			prefsEditor.commit();

			JsonData();

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.im_actionbarNotification:
				if (uc.connectivity()) {
					try {
						// Clearing the flag makes initialization skip the cached object and fetch
						// again, which also resets paging in ResultDataFill.
						MyApplication.getInstance().set_boolSemiPreciousStock(false);
						initialization();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					uc.ToastShow("Please check your internet connection");
				}
				break;
		}
	}
}

/*
 * Shows the colour diamond stock as a list that grows 50 rows at a time, with rows built from the
 * JSON array in the response's "ColorDiamondDetail" field. The full response is held on
 * MyApplication together with a loaded flag, so reopening the screen reuses it and skips the
 * network. When the flag is unset, a Retrofit call fetches it with the user's ID and password from
 * Singleton. ResultDataFill shows the first page and installs a load-more listener that pages
 * further through the shared jArr. The reload button clears the flag and fetches again. JsonData
 * and StockAsyncTask are a second path that caches the raw response string in SharedPreferences.
 */
package com.cp.stock_listview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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

import com.cp.fulldetails.Colordiamond_FDetails;
import com.cp.listadapter.ColorDiamondStockListAdapter;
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

public class ColorDiamondStock_Listview extends Activity implements
		View.OnClickListener {

	LoadMoreListView LV_STOCK_DISPLAY;
	JSONObject jObject;
	JSONArray jArray, jArr;
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	UtilsClass uc;
	View viewProgressBar;
	ProgressDialog pdialog;
	private ProgressDialog pdoialog;
	List<DataListview> StockListforList;
	ColorDiamondStockListAdapter colorDiamondStockListAdapter;
	TextView TV_STOCK_HEADER;
	ImageView im_actionbarNotification;
	/**
	 * totalCountScroll is the exclusive end index of rows shown so far, and _boolScrollOver stays
	 * true while jArr still has rows beyond the current page.
	 */
	String FinalResult = "";
	int totalItemCount = 50;
	int totalCountScroll = 50;
	boolean _boolScrollOver = true;
	/**
	 * Delay in milliseconds before a load-more request appends the next page.
	 */
	private static int LOAD_MORE_DELAY = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_loadmore);
		// Views must be looked up and uc created before clickEvent and initialization use them.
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
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
		TV_STOCK_HEADER = (TextView) findViewById(R.id.HeaderCell)
				.findViewById(R.id.tv_header);
		im_actionbarNotification = (ImageView) findViewById(R.id.HeaderCell)
				.findViewById(R.id.im_actionbarNotification);
		im_actionbarNotification.setVisibility(View.VISIBLE);
		im_actionbarNotification.setImageResource(R.drawable.reload);
		// uc and the progress dialogs are built on getParent(), the activity this one is embedded
		// in, rather than on this activity.
		uc = new UtilsClass(getParent());
	}

	private void clickEvent() {
		im_actionbarNotification.setOnClickListener(this);
	}

	private void initialization() throws JSONException {
		TV_STOCK_HEADER.setText("COLOR DIAMOND");
		uc.hideKeyboardStartActivity();
		String ID = Singleton.getInstance().getUserID();
		String Passwd = Singleton.getInstance().getPassword();
		// Credentials form one path segment pair "ID/Passwd" for the stock history call.
		String userCredentials = ID + "/" + Passwd;
		// A response kept from an earlier fetch is rendered directly, with no progress dialog and
		// no request.
		if (MyApplication.getInstance().is_boolColorDiamondStock()) {
			ResultDataFill(MyApplication.getInstance().getColorDiamondjObject());
		} else {
			RestAdapter restAdapter = new RestAdapter.Builder()
					.setEndpoint(WebService.Base_URL).build();
			// The dialog is not cancelable, so the screen stays blocked until success or failure
			// dismisses it.
			pdialog = new ProgressDialog(getParent());
			pdialog.setMessage("Please Wait");
			pdialog.setIndeterminate(false);
			pdialog.setCancelable(false);
			pdialog.show();
			RetrofitCallForStockHistory Hist = restAdapter
					.create(RetrofitCallForStockHistory.class);
			Callback<JsonElement> Responsecb = new Callback<JsonElement>() {

				@Override
				public void failure(RetrofitError error) {
					Log.e("ResponseErr", error.toString());
					if (pdialog != null && pdialog.isShowing()) {
						pdialog.dismiss();
					}
					uc.showDialogBox("Gemhub",
							"Something went wrong, Please reload..");
				}

				@Override
				public void success(JsonElement result, Response response) {
					Log.e("Response", result.toString());
					try {
						JSONObject jObject = new JSONObject(result.toString());
						// The object is stored on MyApplication before rendering and the flag is
						// set afterwards, so later openings reuse this response.
						MyApplication.getInstance()
								.setColorDiamondjObject(jObject);
						ResultDataFill(MyApplication.getInstance()
								.getColorDiamondjObject());
						MyApplication.getInstance().set_boolColorDiamondStock(
								true);
						if (pdialog != null && pdialog.isShowing()) {
							pdialog.dismiss();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						pdialog.dismiss();
						uc.showDialogBox("Gemhub",
								"Something went wrong, Please reload..");
					}
				}
			};
			Hist.getColorDiamondStockHistory(userCredentials, Responsecb);
		}
	}

	private void ResultDataFill(JSONObject jObject) throws JSONException {
		// Paging state is reset on every fill, because a reload replaces the whole list.
		totalCountScroll = 50;
		_boolScrollOver = true;
		StockListforList = new ArrayList<DataListview>();
		int ArraySize = 50;
		// optBoolean gives false when "Success" is missing, and then no rows are added.
		Boolean IsSuccess = jObject.optBoolean("Success");
		if (IsSuccess == true) {
			jArr = jObject.getJSONArray("ColorDiamondDetail");
			if (jArr.length() != 0) {
				// With more than 50 entries only the first 50 are shown and paging stays on.
				// Otherwise every entry fits on one page, so paging is switched off; exactly 50
				// entries lands here too.
				if (ArraySize < jArr.length()) {
				} else {
					ArraySize = jArr.length();
					_boolScrollOver = false;
				}
				for (int i = 0; i < ArraySize; i++) {

					// Entries that are not JSON objects are skipped, so no row is added for them.
					jObject = jArr.optJSONObject(i);
					if (jObject != null) {
						DataListview ProductData = new DataListview();
						ProductData.Sto_Clarity = jObject.optString("Clarity");
						ProductData.Sto_Color = jObject.optString("FancyColor");
						ProductData.Sto_ParcelType = jObject
								.optString("ParcelType");
						ProductData.Sto_StockId = jObject.optInt("StockID");
						ProductData.Sto_PricePerCrt = uc.twoPlaceDecimal(jObject
								.optString("PricePerCrt"));
						ProductData.Sto_Shape = jObject.optString("Shape");
						ProductData.Sto_StockNo = jObject
								.optString("StockRef");
						ProductData.Sto_StoneImg1 = jObject
								.optString("StoneImg1");
						ProductData.Sto_WeightCrt = uc.twoPlaceDecimal(jObject
								.optString("WeightCrt"));
						ProductData.Sto_PricePerStone = uc.twoPlaceDecimal(jObject
								.optString("PricePerStone"));
						StockListforList.add(ProductData);
					}
					// The adapter wraps StockListforList itself, so later appends in
					// ScrollResultDataFill only need notifyDataSetChanged.
					colorDiamondStockListAdapter = new ColorDiamondStockListAdapter(StockListforList, this);
					LV_STOCK_DISPLAY.setAdapter(colorDiamondStockListAdapter);
					LV_STOCK_DISPLAY
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {

									Intent stockdetail_intent = new Intent(
											getApplicationContext(),
											Colordiamond_FDetails.class);
									// The detail screen receives the whole JSON of the jArr entry
									// at the clicked position under the key "Positon", with "Bool"
									// set to true.
									stockdetail_intent
											.putExtra(
													"Positon",
													jArr.optJSONObject(position)
															.toString());
									stockdetail_intent.putExtra("Bool", true);
									startActivity(stockdetail_intent);

								}
							});
				}
			} else {

				uc.showDialogBox("GEMHUB", "No Record to display…" ,ColorDiamondStock_Listview.this);
			}
		}
		// Worked example with 120 entries: the first fill shows 0 to 49. The first load-more
		// raises the end to 100 and appends 50 to 99. The next raises it to 150, which exceeds
		// 120, so it drops back to 100, appends 100 to 119 and turns paging off. Any later request
		// only ends the loading state and shows the toast.
		LV_STOCK_DISPLAY
				.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
					@Override
					public void onLoadMore() {

						// The append runs on the main thread after LOAD_MORE_DELAY, so the list
						// and adapter are touched on the UI thread.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (_boolScrollOver) {
									totalCountScroll = totalCountScroll + 50;
									if (jArr.length() >= totalCountScroll) {
										ScrollResultDataFill(totalCountScroll - 50,
												totalCountScroll);
									} else {
										// The end is rolled back to the rows already shown, so the
										// final partial page starts where the previous page ended.
										totalCountScroll = totalCountScroll - 50;
										ScrollResultDataFill(totalCountScroll, jArr.length());
										_boolScrollOver = false;
									}
								} else {
									// With nothing left to load, the loading indicator still has
									// to be ended or the list stays in its loading state.
									LV_STOCK_DISPLAY.onLoadMoreComplete();
									uc.ToastShow("Data Load");
								}
							}
						}, LOAD_MORE_DELAY);
					}
				});
	}

	/**
	 * Appends the jArr entries from Start inclusive to End exclusive to the rows behind the
	 * existing adapter. It then ends the load-more state; with Start equal to End nothing is added
	 * but the state is still ended.
	 */
	private void ScrollResultDataFill(int Start,
			int End) {
		for (int i = Start; i < End; i++) {

			jObject = jArr.optJSONObject(i);
			if (jObject != null) {
				DataListview ProductData = new DataListview();
				ProductData.Sto_Clarity = jObject.optString("Clarity");
				ProductData.Sto_Color = jObject.optString("FancyColor");
				ProductData.Sto_ParcelType = jObject.optString("ParcelType");
				ProductData.Sto_StockId = jObject.optInt("StockID");
				ProductData.Sto_PricePerCrt = uc.twoPlaceDecimal(jObject.optString("PricePerCrt"));
				ProductData.Sto_Shape = jObject.optString("Shape");
				ProductData.Sto_StockNo = jObject.optString("StockRef");
				ProductData.Sto_StoneImg1 = jObject.optString("StoneImg1");
				ProductData.Sto_WeightCrt = uc.twoPlaceDecimal(jObject.optString("WeightCrt"));
				ProductData.Sto_PricePerStone = uc.twoPlaceDecimal(jObject.optString("PricePerStone"));
				StockListforList.add(ProductData);
			}
			colorDiamondStockListAdapter.notifyDataSetChanged();
		}
		LV_STOCK_DISPLAY.onLoadMoreComplete();
	}

	/**
	 * Fetches the raw stock response in the background and then renders it through JsonData.
	 */
	private class StockAsyncTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pdoialog = new ProgressDialog(getParent());
			pdoialog.setMessage("Please Wait");
			pdoialog.setIndeterminate(false);
			pdoialog.setCancelable(false);
			pdoialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			try {
				// The web call returns nothing here; its response is read back from Singleton.
				// Network errors are only logged, so whatever Singleton holds is still returned.
				WebService.ColorDiamond();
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
			prefsEditor = myPrefs.edit();
			// The response string is cached under "ColorDiamond" before JsonData reads that same
			// key to build the list.
			prefsEditor.putString("ColorDiamond", result);
			prefsEditor.commit();
			JsonData();
			if (pdoialog != null && pdoialog.isShowing()) {
				pdoialog.dismiss();
			}
		}
	}

	// Fills the list from the stock JSON cached in the shared preferences
	@SuppressLint("NewApi")
	public void JsonData() {

		StockListforList = new ArrayList<DataListview>();
		StockListforList.clear();
		try {
			// An empty cache starts StockAsyncTask, whose completion stores the response and calls
			// this method again to render it.
			String resultDiamond = myPrefs.getString("ColorDiamond", "");
			Log.e("SharedResult", resultDiamond);

			if (resultDiamond == null || resultDiamond.isEmpty()
					|| resultDiamond.length() == 0) {
				StockAsyncTask stock = new StockAsyncTask();
				stock.execute();
			} else {
				// Unlike ResultDataFill, this path adds every entry in one pass with no paging.
				JSONObject jObject = new JSONObject(resultDiamond);
				Boolean IsSuccess = jObject.optBoolean("Success");
				if (IsSuccess == true) {
					jArr = jObject.getJSONArray("ColorDiamondDetail");
					if (jArr.length() != 0) {
						for (int i = 0; i < jArr.length(); i++) {

							jObject = jArr.optJSONObject(i);
							if (jObject != null) {
								DataListview ProductData = new DataListview();
								ProductData.Sto_Clarity = jObject
										.optString("Clarity");
								ProductData.Sto_Color = jObject
										.optString("FancyColor");
								ProductData.Sto_ParcelType = jObject
										.optString("ParcelType");
								ProductData.Sto_StockId = jObject
										.optInt("StockID");
								// Numeric fields are formatted to two decimals through
								// String.format, so for example "1234.5" becomes "1234.50".
								ProductData.Sto_PricePerCrt = String
										.format("%.2f", Double.parseDouble(jObject
												.optString("PricePerCrt")));
								ProductData.Sto_Shape = jObject
										.optString("Shape");
								ProductData.Sto_StockNo = jObject
										.optString("StockRef");
								ProductData.Sto_StoneImg1 = jObject
										.optString("StoneImg1");
								ProductData.Sto_WeightCrt = String
										.format("%.2f", Double.parseDouble(jObject
												.optString("WeightCrt")));
								ProductData.Sto_PricePerStone = String
										.format("%.2f", Double.parseDouble(jObject
												.optString("PricePerStone")));
								StockListforList.add(ProductData);
							}
							LV_STOCK_DISPLAY
									.setAdapter(new ColorDiamondStockListAdapter(StockListforList,
											this));
							LV_STOCK_DISPLAY
									.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(
												AdapterView<?> parent,
												View view, int position, long id) {

											Intent stockdetail_intent = new Intent(
													getApplicationContext(),
													Colordiamond_FDetails.class);
											stockdetail_intent
													.putExtra(
															"Positon",
															jArr.optJSONObject(
																	position)
																	.toString());
											stockdetail_intent.putExtra("Bool",
													true);
											startActivity(stockdetail_intent);

										}
									});
						}
					} else {

						uc.showDialogBox("GEMHUB", "No Record to display…" , ColorDiamondStock_Listview.this);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			uc.ToastShow("something went wrong, click reload");
		} finally {
			// Runs on every exit, so the background task's dialog is closed even when parsing
			// fails.
			if (pdoialog != null && pdoialog.isShowing()) {
				pdoialog.dismiss();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.im_actionbarNotification:
			// Reload only runs with connectivity. Clearing the flag makes initialization skip the
			// cached object and fetch again, replacing the list once the new response arrives.
			if (uc.connectivity()) {
				try {
					MyApplication.getInstance().set_boolColorDiamondStock(false);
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

/*
 * Shows a paged list of pearl stock built from a JSON response whose "PearlDetail" array holds one
 * object per stock item. initialization either repaints from the response cached in MyApplication
 * or fetches it through a Retrofit callback. ResultDataFill then shows the first 50 rows and wires
 * row taps and load-more, and the delayed load-more runnable appends 50 more rows at a time
 * through ScrollResultDataFill. Those steps share jArr, StockListforList, adapter,
 * totalCountScroll and _boolScrollOver. A second path, StockAsyncTask followed by JsonData, saves
 * the service result under "Pearl" in SharedPreferences, reads it back and shows every row at once
 * with no paging.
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

import com.cp.fulldetails.Pearl_FDetails;
import com.cp.listadapter.PearlStockListAdapter;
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

public class PearlStock_Listview extends Activity implements View.OnClickListener{

		/**
		 * List view that raises a load-more event on scroll; ResultDataFill sets its adapter and
		 * listeners.
		 */
		LoadMoreListView LV_STOCK_DISPLAY;
		ImageView im_actionbarNotification;
		JSONObject jObject;
		JSONArray jArray;
		String FinalResult = "";
		UtilsClass uc;
		/**
		 * The "PearlDetail" array of the last parsed response, read later by the paging runnable
		 * and the row click handlers, so it must stay in step with the rows on screen.
		 */
		JSONArray jArr;
		
		SharedPreferences myPrefs;
		SharedPreferences.Editor prefsEditor;
		private ProgressDialog pdoialog;
		List<DataListview> StockListforList;	// model class object Declaration
		PearlStockListAdapter adapter;
		
		
		
		TextView TV_STOCK_HEADER;
		 /**
		  * True while rows beyond those shown are left to append; set false once the last page is
		  * added or everything fits on the first page.
		  */
		 boolean _boolScrollOver = true;
		 /**
		  * Size of the first page.
		  */
		 int totalItemCount=50;
		 /**
		  * Exclusive end index of the rows added so far; it grows by 50 for each page loaded on
		  * scroll.
		  */
		 int totalCountScroll=50;
		 ProgressDialog pdialog;
		 /**
		  * Delay in milliseconds before a load-more request is served.
		  */
		 private static int LOAD_MORE_DELAY = 1000;
	 
	 

	        
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.listview_loadmore);
	
	        declaration();
	        clickEvent();
	        initialization();
	       
	        
	    }
	 private void declaration()
	    {
		 
		LV_STOCK_DISPLAY=(LoadMoreListView) findViewById(R.id.lv_STOCK_diaplay);
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE); 
		TV_STOCK_HEADER=(TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		im_actionbarNotification=(ImageView) findViewById(R.id.HeaderCell).findViewById(R.id.im_actionbarNotification);
		
		im_actionbarNotification.setVisibility(View.VISIBLE);
		im_actionbarNotification.setImageResource(R.drawable.reload);
		// The helper and the progress dialogs use the parent activity that hosts this one rather
		// than this activity.
		uc = new UtilsClass(this.getParent());
	    }
	 private void clickEvent()
	    {
		 im_actionbarNotification.setOnClickListener(this);
	    }
	
	private void initialization()
    {
       
		String ID = Singleton.getInstance().getUserID();
    	 String Passwd = Singleton.getInstance().getPassword();
    	 // The service receives the user ID and password joined by a slash as one argument.
    	 String userCredentials = ID + "/" + Passwd;
		TV_STOCK_HEADER.setText("PEARL");
		uc.hideKeyboardStartActivity();
		// Once the flag is set, opening the list again repaints from the cached object; the reload
		// button clears the flag first, so it calls the service.
		if(MyApplication.getInstance().is_boolPearlStock())
		{
			// stock already loaded once, reuse the cached response
			ResultDataFill(MyApplication.getInstance().getPearljObject());
		}
		else {
			RestAdapter restAdapter = new RestAdapter.Builder()
		    .setEndpoint(WebService.Base_URL)
		    .build();
			
			// Not cancelable, so it stays up until the success or failure callback dismisses it.
			pdialog = new ProgressDialog(PearlStock_Listview.this.getParent());
			pdialog.setMessage("Please Wait");
			pdialog.setIndeterminate(false);
			pdialog.setCancelable(false);
			pdialog.show();
			RetrofitCallForStockHistory forStockHistory = restAdapter.create(RetrofitCallForStockHistory.class);
			
			Callback<JsonElement> cb = new Callback<JsonElement>() {

			    @Override
			    public void failure(RetrofitError arg0) {
			    	Log.e("ResponseErr", arg0.toString());
			    	if(pdialog != null && pdialog.isShowing())
	    			{
	    				pdialog.dismiss();
	    			}
			    	uc.showDialogBox("Gemhub", "Something went wrong, Please reload..");
			    }

			    @Override
			    public void success(JsonElement arg0, Response arg1) {
			    	Log.e("Response", arg0.toString());
			    	try {
						JSONObject jObject = new JSONObject(arg0.toString());
						// The response goes into MyApplication before ResultDataFill, because
						// ResultDataFill reads it back from there; the flag is set afterwards so
						// later openings reuse it.
						MyApplication.getInstance().setPearljObject(jObject);
						ResultDataFill(MyApplication.getInstance().getPearljObject());
						MyApplication.getInstance().set_boolPearlStock(true);
						if(pdialog != null && pdialog.isShowing())
		    			{
		    				pdialog.dismiss();
		    			}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
			    	
			    	
			    }
			};
			
			forStockHistory.getPearlStockHistory(userCredentials,cb );
		
		}
		
    }
private void ResultDataFill(JSONObject pearljObject) {
	
		// Paging state is reset and a new list created, so a reload starts again at row 0 rather
		// than appending to the old rows.
		totalCountScroll=50;
		_boolScrollOver = true;
		StockListforList = new ArrayList<DataListview>();
		 StockListforList.clear();
		
		try {
			JSONObject jObject = pearljObject;
			jObject.optString("Message");
			// optBoolean gives false when "Success" is missing, and then nothing is shown; a
			// missing "PearlDetail" makes getJSONArray throw, which reaches the toast below.
			Boolean IsSuccess = jObject.optBoolean("Success");
			if (IsSuccess) {
				jArr = jObject.getJSONArray("PearlDetail");
				if (jArr.length() != 0) {
					
					// show only the first page; the rest is added on scroll
					int ArraySize = totalItemCount;
					// With 30 items, ArraySize becomes 30 and paging is switched off; with exactly
					// 50, all 50 show and paging is also off.
					if(ArraySize>= jArr.length())
					{
						ArraySize=jArr.length(); 
						_boolScrollOver = false;
					}
	for (int i = 0; i < ArraySize; i++) {
		jObject = jArr.optJSONObject(i);
		DataListview ProductData = new DataListview();
		ProductData.Sto_StockNo = jObject.optString("StockRef");
		ProductData.Sto_Parcel = jObject.optString("Parcel");
		ProductData.Sto_PearlType = jObject.optString("PearlType");
		ProductData.Sto_Shape = jObject.optString("Shape");
		ProductData.Sto_Color = jObject.optString("Color");
		ProductData.Sto_OverTone = jObject.optString("OverTone");
		ProductData.Sto_Lustre = jObject.optString("Lustre");
		ProductData.Sto_PCS = jObject.optString("PricePerPCS");
		ProductData.Sto_TotalPrice = jObject.optString("TotalPrice");
		ProductData.Sto_StoneImg1 = jObject.optString("StoneImg1");
		ProductData.Sto_StockId = jObject.optInt("StockId");
		StockListforList.add(ProductData);

	}

	// Kept in the field so ScrollResultDataFill can notify it after adding rows to
	// StockListforList.
	adapter = new PearlStockListAdapter(StockListforList, this);
	LV_STOCK_DISPLAY.setAdapter(adapter);
	
	// Click event for single list row
	LV_STOCK_DISPLAY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			Intent stockdetail_intent = new Intent(getApplicationContext(),Pearl_FDetails.class);
			// The tapped row's position indexes jArr directly, and the whole JSON object is passed
			// as a string under the key "Positon".
			stockdetail_intent.putExtra("Positon",jArr.optJSONObject(position).toString());
			stockdetail_intent.putExtra("Bool", true);
			startActivity(stockdetail_intent);

		}
	});
	
	LV_STOCK_DISPLAY.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
		
		@Override
		public void onLoadMore() {

			// Load the next page of items after a short delay
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
				
					if(_boolScrollOver)
				 	{
				 		
				 		 // With 120 items, the first scroll raises the end to 100 and appends rows
				 		 // 50 to 99. The next raises it to 150, which exceeds 120, so it drops
				 		 // back to 100, appends rows 100 to 119 and ends paging. With exactly 100
				 		 // items, the second scroll appends the empty range 100 to 100 and then
				 		 // ends paging.
				 		 totalCountScroll=totalCountScroll+50;
						 
				 		 if(jArr.length()>=totalCountScroll)
							{
								ScrollResultDataFill(totalCountScroll-50,totalCountScroll);
							}
							else
							{
								totalCountScroll=totalCountScroll-50;
								ScrollResultDataFill(totalCountScroll,jArr.length());
								_boolScrollOver=false;
				
							}
					}
					else
					{
						
						// Once paging is over, a scroll only ends the load request and shows a
						// toast.
						LV_STOCK_DISPLAY.onLoadMoreComplete();
						uc.ToastShow("Data Load");
						
					}
				}
			
				
				
			}, LOAD_MORE_DELAY);
			
			
		}
	});

	          } 
            else
               {
		 // Reached when Success is true but the array is empty.
		 uc.showDialogBox("GEMHUB", "No Record to display…", this);
              }
			}
            
	     } catch (JSONException e) {
	        e.printStackTrace();
	        uc.ToastShow("something went wrong, click reload");
	    }
        finally {
	                 // Dismisses the dialog that StockAsyncTask shows, whether parsing succeeded
	                 // or threw.
	                 if(pdoialog!=null && pdoialog.isShowing()) {
			               pdoialog.dismiss();
	               }
              }
	}
	  
	 //------------------------------------------------Async task Pearl Stock Fill_List-------------------------// 
    private class StockAsyncTask extends AsyncTask<String, String, String> {
    	/**
    	 * Runs on the UI thread before doInBackground starts.
    	 */
    	protected void onPreExecute() {
    		super.onPreExecute();
    		pdoialog = new ProgressDialog(PearlStock_Listview.this.getParent());
    		pdoialog.setMessage("Please Wait");
    		pdoialog.setIndeterminate(false);
    		pdoialog.setCancelable(false);
    		pdoialog.show();

    	}
    	@Override
    	protected String doInBackground(String... params) {
    		try {	
    			 // The call stores its response in the Singleton rather than returning it; after
    			 // an I/O error, whatever the Singleton holds at that point is still returned.
    			 WebService.PearlStock();
    			 
    		} catch (ClientProtocolException e) {
    		    e.printStackTrace();
    		} catch (IOException e) {
    		    e.printStackTrace();
    		}
    		return Singleton.getInstance().getWebServiceResult();
    	}
        
    	protected void onPostExecute(String result) {
    		super.onPostExecute(result);
    		
    		// commit writes synchronously, so JsonData, which reads the key back, sees this
    		// result.
    		prefsEditor = myPrefs.edit();
    		prefsEditor.putString("Pearl", result);
    		prefsEditor.commit();
    		JsonData();
    		 if(pdoialog != null && pdoialog.isShowing())
    			{
    				pdoialog.dismiss();
    			}
    			
    		}
    }
  
    @SuppressLint("NewApi")
	public void JsonData() {
    	
    	StockListforList = new ArrayList<DataListview>();
		 StockListforList.clear();
	 // A missing key yields the empty string, which then fails JSON parsing and takes the toast
	 // path.
	 String resultPearl=myPrefs.getString("Pearl", "");
	 Log.e("SharedResult",resultPearl);
	 if(resultPearl == null && resultPearl.isEmpty() && resultPearl.length() == 0)
	    {
		   StockAsyncTask PearlStock=new StockAsyncTask();
		   PearlStock.execute();
	    }
	    else{
		    try {
			    	JSONObject jObject = new JSONObject(resultPearl);
				    Boolean IsSuccess = jObject.optBoolean("Success");
				    if (IsSuccess) {
				      jArr = jObject.getJSONArray("PearlDetail");
		            if (jArr.length() != 0) {
	// Every row is added at once; no load-more listener is set on this path.
	for (int i = 0; i < jArr.length(); i++) {
		jObject = jArr.optJSONObject(i);
		DataListview ProductData = new DataListview();
		ProductData.Sto_StockNo = jObject.optString("StockRef");
		ProductData.Sto_Parcel = jObject.optString("Parcel");
		ProductData.Sto_PearlType = jObject.optString("PearlType");
		ProductData.Sto_Shape = jObject.optString("Shape");
		ProductData.Sto_Color = jObject.optString("Color");
		ProductData.Sto_OverTone = jObject.optString("OverTone");
		ProductData.Sto_Lustre = jObject.optString("Lustre");
		ProductData.Sto_PCS = jObject.optString("PricePerPCS");
		ProductData.Sto_TotalPrice = jObject.optString("TotalPrice");
		ProductData.Sto_StoneImg1 = jObject.optString("StoneImg1");
		ProductData.Sto_StockId = jObject.optInt("StockId");

		StockListforList.add(ProductData);

	}

	// A local adapter; the field adapter that ScrollResultDataFill notifies is left unchanged.
	PearlStockListAdapter adapter = new PearlStockListAdapter(StockListforList, this);
	LV_STOCK_DISPLAY.setAdapter(adapter);

	// Click event for single list row
	LV_STOCK_DISPLAY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			Intent stockdetail_intent = new Intent(getApplicationContext(),Pearl_FDetails.class);
			stockdetail_intent.putExtra("Positon",jArr.optJSONObject(position).toString());
			stockdetail_intent.putExtra("Bool", true);
			startActivity(stockdetail_intent);

		}
	});

	          } 
              else
               {
		 uc.showDialogBox("GEMHUB", "No Record to display…", this);
              }
			}
            
	     } catch (JSONException e) {
	        e.printStackTrace();
	        uc.ToastShow("something went wrong, click reload");
	    }
        finally {
	                 if(pdoialog!=null && pdoialog.isShowing()) {
			               pdoialog.dismiss();
	               }
              }
	}
	    }
  
 /**
  * Appends rows from index j up to k, excluding k. Null entries are skipped. The adapter the list
  * shows is told of the new rows.
  */
 private void ScrollResultDataFill(int j, int k) {
    	
    		for (int i = j; i < k; i++) {
        		// Reuses the field jObject as a scratch variable for each array entry.
        		jObject = jArr.optJSONObject(i);
        		DataListview ProductData = new DataListview();
        		if(jObject != null)
        		{
        		ProductData.Sto_StockNo = jObject.optString("StockRef");
  				ProductData.Sto_Parcel = jObject.optString("Parcel");
  				ProductData.Sto_PearlType = jObject.optString("PearlType");
  				ProductData.Sto_Shape = jObject.optString("Shape");
  				ProductData.Sto_Color = jObject.optString("Color");
  				ProductData.Sto_OverTone = jObject.optString("OverTone");
  				ProductData.Sto_Lustre = jObject.optString("Lustre");
  				ProductData.Sto_PCS = jObject.optString("PricePerPCS");
  				ProductData.Sto_TotalPrice = jObject.optString("TotalPrice");
  				ProductData.Sto_StoneImg1 = jObject.optString("StoneImg1");
        		ProductData.Sto_StockId = jObject.optInt("StockId");
  				 StockListforList.add(ProductData);
        		 }
        	
        	}
    		if(adapter != null)
    		{
    			adapter.notifyDataSetChanged();
    		}
    		// Called after every append, including an empty range, so each load-more request is
    		// ended.
    		LV_STOCK_DISPLAY.onLoadMoreComplete();	
    }
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{	
		case R.id.im_actionbarNotification:{
			// With no connection the cached flag stays set and nothing reloads.
			if(uc.connectivity())
			{
				// Clearing the flag first makes initialization call the service instead of
				// repainting the cached response.
				MyApplication.getInstance().set_boolPearlStock(false);
				initialization();
			}
				
				else
					uc.ToastShow("Please check your internet connection");
				break;
		}
		}
		
	}
    
}

/*
 * Shows a list of news items fetched in the background: onCreate sets the layout and starts
 * StockAsyncTask. The task shows a progress dialog, calls WebService.News() off the main thread
 * and then reads the response text from Singleton. Back on the main thread the response is parsed
 * into DataListview rows for NewsListAdapter. The raw "Data" array is kept in jArr so that a
 * tapped row can hand its own JSON object to WebviewNews.
 */
package com.cp.news;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.modelclass.DataListview;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.WebService;
import com.cp.thegemhubapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewsList extends Activity 
{
	UtilsClass uc;
	List<DataListview>  StockListforList;
	private ListView Lview;
	private ProgressDialog pdoialog;
	/**
	 * Raw "Data" array from the last response; the click listener indexes it by list position,
	 * which matches StockListforList because both are filled in the same order.
	 */
	JSONArray jArr;
	TextView TV_STOCK_HEADER;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		initialization();
	}


	private void initialization() 
	{
		Lview = (ListView) findViewById(R.id.lv_STOCK_diaplay);
		// The header text view is looked up inside the HeaderCell view, not across the whole
		// activity layout.
		TV_STOCK_HEADER=(TextView)findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		TV_STOCK_HEADER.setText("NEWS");
		uc =new UtilsClass(NewsList.this);
		uc.hideKeyboardStartActivity();
		StockAsyncTask news = new StockAsyncTask();
		news.execute(new String[0]);
	}


	private class StockAsyncTask extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			// The dialog is built on the parent activity's context rather than on this activity.
			pdoialog = new ProgressDialog(NewsList.this.getParent());
			pdoialog.setMessage("Please Wait");
			pdoialog.setIndeterminate(true);
			pdoialog.show();

		}
		@Override
		protected String doInBackground(String... params)
		{
			try
			{
				WebService.News();
			} 
			catch (ClientProtocolException e)
			{
				e.printStackTrace();
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			// The result is read from the shared singleton even when the request threw, so
			// onPostExecute gets whatever value the singleton currently holds.
			return  Singleton.getInstance().getWebServiceResult();

		}
		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			StockListforList=new ArrayList<DataListview>();
			StockListforList.clear();
			try
			{
				JSONObject jObject = new JSONObject(result);
				String message = jObject.optString("Message");
				Boolean success = jObject.optBoolean("Success");
				jArr = jObject.getJSONArray("Data");
				// JSONArray.isNull is true both for a null first entry and for an empty array, so
				// either case leaves the list without an adapter and shows no toast.
				if(!jArr.isNull(0))
				{
					for (int i = 0; i < jArr.length(); i++) {
						JSONObject jObject1 = jArr.optJSONObject(i);
						DataListview ProductData = new DataListview();
						ProductData.News_Title=jObject1.optString("Title");
						ProductData.News_Image =jObject1.optString("Image");
						ProductData.News_Author=jObject1.optString("Author");
						ProductData.News_Category=jObject1.optString("Category");
						ProductData.News_Date=jObject1.optString("Date");
						ProductData.News_Url=jObject1.optString("Url");
						// optInt and optString fall back to 0 and an empty string when a key is
						// missing, so an absent field never throws here.
						ProductData.News_NID=jObject1.optInt("NID");
						ProductData.News_LittleDesc=jObject1.optString("LittleDesc");
						StockListforList.add(ProductData);
					}
					Lview.setAdapter(new NewsListAdapter(StockListforList,NewsList.this));
				}
			}
			catch(Exception e)
			{
				// Any parse failure, such as a response that is not JSON or has no "Data" key,
				// ends here; the progress dialog is still dismissed below.
				uc.ToastShow("oops! Connection trip down please try again");
			}
			if(pdoialog != null && pdoialog.isShowing())
			{
				pdoialog.dismiss();
			}
			// The listener is attached even when parsing failed; each tap sends the tapped item's
			// full JSON object as the "JsonData" extra that WebviewNews parses.
			Lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id)
				{
					Intent intent_News = new Intent(getApplicationContext(), WebviewNews.class);
					intent_News.putExtra("JsonData",jArr.optJSONObject(position).toString());
					startActivity(intent_News);
				}
			});
		}	
	}

}

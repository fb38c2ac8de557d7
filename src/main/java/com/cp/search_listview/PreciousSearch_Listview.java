/*
 * Shows precious-stone search results as a tappable list. On creation it sets a fixed header and
 * starts a background task that only fetches the response text already held by the shared
 * Singleton. On the main thread it parses that JSON into DataListview rows for
 * PreciousStockListAdapter. Tapping a row opens the detail screen with that row's raw JSON. A
 * failed, empty or unparseable response shows a dialog whose OK button reopens the search form and
 * closes this screen.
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

import com.cp.arraylistGetterSetter.PreciousListArray;
import com.cp.fulldetails.Precious_FDetails;
import com.cp.listadapter.PreciousStockListAdapter;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.search_activity.PreciousStone_Search;
import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreciousSearch_Listview extends Activity {

    ListView LV_STOCK_DISPLAY;
    TextView TV_STOCK_HEADER;
    /**
     * Rows built from the response; a fresh list is made each time onPostExecute runs.
     */
    List<DataListview> StockListforList;
    private ProgressDialog pdoialog;

    SharedPreferences myPrefs;
    SharedPreferences.Editor prefsEditor;

    JSONObject jObject;
    JSONArray jArray;
    /**
     * Holds the parsed "Data" array after a successful response; it is a field because the
     * item-click listener reads it later, long after onPostExecute returns.
     */
    JSONArray jArr;

    String FinalResult = "";

    String preciousID = "";

    UtilsClass uc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);

        initialization();
    }

    /**
     * Runs after setContentView in onCreate, because findViewById only finds views in the layout
     * already set.
     */
    private void initialization() {

        LV_STOCK_DISPLAY = (ListView) findViewById(R.id.lv_STOCK_diaplay);
        // tv_header is looked up inside the HeaderCell view rather than the whole layout.
        TV_STOCK_HEADER = (TextView) findViewById(R.id.HeaderCell)
                .findViewById(R.id.tv_header);

        TV_STOCK_HEADER.setText("PRECIOUS");
        // execute is called on the main thread, so onPostExecute also runs there and may touch the
        // views.
        StockAsyncTask stock = new StockAsyncTask();
        stock.execute();

        // Set right after starting the task, without waiting for its result.
        PreciousListArray.getInstance().setResumeStatus(true);
    }

    private class StockAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            // The params are ignored and no request is made here; the Singleton must already hold
            // the response text before this screen opens.
            return Singleton.getInstance().getWebServiceResult();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            StockListforList = new ArrayList<DataListview>();
            StockListforList.clear();

            try {
                // This local shadows the jObject field, which is never assigned.
                JSONObject jObject = new JSONObject(result);
                // optBoolean gives false when "Success" is missing or not boolean-like, though the
                // string "true" counts as true; so a response without the flag gets the no-record
                // dialog.
                Boolean IsSuccess = jObject.optBoolean("Success");

                if (IsSuccess) {

                    // getJSONArray throws JSONException when "Data" is missing or not an array,
                    // which ends in the catch and its connection message.
                    jArr = jObject.getJSONArray("Data");

                    // For "Data": [] isNull(0) is true because index 0 is out of range, so an
                    // empty array shows the no-record dialog; a JSON null in the first slot does
                    // the same.
                    if (jArr != null && !jArr.isNull(0)){

                        for (int i = 0; i < jArr.length(); i++){
                            // optJSONObject returns null for an element that is not an object, and
                            // such elements add no row.
                            JSONObject jObject1 = jArr.optJSONObject(i);
                            if (jObject1 != null) {
                                DataListview ProductData = new DataListview();
                                ProductData.Sto_Clarity = jObject1.optString("ClarityCS");
                                ProductData.Sto_Color = jObject1.optString("ColorCS");
                                ProductData.Sto_ParcelType = jObject1.optString("ParcelType");
                                // optInt yields 0 for a missing or non-numeric StockID, and each
                                // optString yields "" for a missing field.
                                ProductData.Sto_StockId = jObject1.optInt("StockID");
                                ProductData.Sto_PricePerCrt = jObject1.optString("PricePerCrt");
                                ProductData.Sto_Shape = jObject1.optString("Shape");
                                ProductData.Sto_StockNo = jObject1.optString("StockRef");
                                ProductData.Sto_StoneImg1 = jObject1.optString("StoneImg1");
                                ProductData.Sto_StoneType = jObject1.optString("StoneType");
                                ProductData.Sto_WeightCrt = jObject1.optString("WeightCrt");
                                ProductData.Sto_PricePerStone = jObject1.optString("PricePerStone");
                                StockListforList.add(ProductData);
                            }
                            // Set again on every pass, so the adapter left after the last pass
                            // covers every row collected.
                            LV_STOCK_DISPLAY
                                    .setAdapter(new PreciousStockListAdapter(
                                            StockListforList,
                                            PreciousSearch_Listview.this));

                            LV_STOCK_DISPLAY
                                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(
                                                AdapterView<?> parent,
                                                View view, int position,
                                                long id) {

                                            Intent stockdetail_intent = new Intent(
                                                    getApplicationContext(),
                                                    Precious_FDetails.class);

                                            // The tapped position indexes straight into jArr, and
                                            // that element's JSON text is sent under the key
                                            // "Positon", spelled as it stands.
                                            stockdetail_intent.putExtra("Positon", jArr.optJSONObject(position).toString());

                                            // Logs the same JSON at error level under the tag
                                            // JsonData.
                                            Log.e("JsonData",jArr.optJSONObject(position).toString());
                                            startActivity(stockdetail_intent);
                                        }
                                    });
                        }
                    }else{

                            alertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");

                    }
                }else {

                        alertDialogWindow("No Record Matches to Your Criteria please try with different Criteria...!");
                }
            } catch (JSONException e) {
                e.printStackTrace();

                // Any JSONException, including malformed response text, gets the connection
                // message instead of the no-record one.
                alertDialogWindow("oops! Connection trip down please try again");
            } finally {
                if (pdoialog != null && pdoialog.isShowing()) {
                    pdoialog.dismiss();
                }
            }

            if (pdoialog != null && pdoialog.isShowing()) {
                pdoialog.dismiss();
            }
        }

    }

    /**
     * Builds and shows the modal used for every no-result or error outcome; its title is always
     * "Search Record".
     */
    private void alertDialogWindow(String message) {

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Search Record");
        alertDialog.setMessage(message);

        // OK opens the search form and finishes this activity, so pressing back later does not
        // return to the empty list.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Intent intent_Search = new Intent(
                        getApplicationContext(), PreciousStone_Search.class);
                startActivity(intent_Search);
                finish();
            }
        });
        alertDialog.show();
    }
}

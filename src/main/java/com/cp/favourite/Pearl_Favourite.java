/*
 * Shows the user's favourite pearls in a list, parsed from a JSON array handed in through the
 * launching intent; tapping a row asks for its full details and swiping it away deletes it.
 * onCreate looks up the views first, then reads the extra and builds DataListFavourite rows for
 * the adapter. Taps and swipes both put the row's GEMHUBID into the shared DataListFavourite
 * instance before starting a MyTask with this activity as the listener. onTaskComplete tells a
 * delete reply from a detail reply by _boolDeleteCall and by whether the reply carries a Result.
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

import com.cp.favourite_adapter.PearlFaouriteAdapter;
import com.cp.fulldetails.Pearl_FDetails;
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

public class Pearl_Favourite extends Activity implements AsyncTaskCompleteListener {

    ListView LV_PEARLFAVOURITE;
    TextView TV_HEADER;

    Intent getIntent;
    /**
     * Raw JSON text of the favourites array, taken from the JArrayData extra and parsed in
     * jsonData.
     */
    String _strJArray;

    /**
     * Scratch holders reused by both jsonData and onTaskComplete, so each call overwrites whatever
     * the other left here.
     */
    JSONObject jObject;
    JSONArray jArray;
    List<DataListFavourite> PearlListFavourite;
    UtilsClass uc;

    /**
     * Set on the first swipe and never reset in this class, so from then on any reply with a
     * non-null Result is handled as a delete reply; only the copy in DataListFavourite is cleared.
     */
    boolean _boolDeleteCall = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        // The views must be found before intialization writes the header and fills the list. A
        // malformed JSON string surfaces here as JSONException, is only printed, and leaves the
        // list empty.
        declaration();
        try {
            intialization();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void declaration() {

        // The header TextView sits inside the included HeaderCell layout, so it is found through
        // that view.
        TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
        LV_PEARLFAVOURITE = (ListView) findViewById(R.id.lv_STOCK_diaplay);
        // getParent() is the activity this one is embedded in, or null when it runs on its own.
        uc = new UtilsClass(getParent());

    }

    private void clickEvent() {

    }

    private void intialization() throws JSONException {

        TV_HEADER.setText("PEARL");
        getIntent = getIntent();
        _strJArray = getIntent.getStringExtra("JArrayData");
        uc.ToastShow();
        jsonData();
    }

    private void jsonData() throws JSONException {

        try {
            PearlListFavourite = new ArrayList<DataListFavourite>();
            PearlListFavourite.clear();

            jArray = new JSONArray(_strJArray);
            // Each pass installs a fresh adapter and fresh listeners over the rows built so far,
            // so after the loop they cover the whole list. An empty array leaves the list view
            // with no adapter.
            for (int i = 0; i < jArray.length(); i++) {
                jObject = jArray.getJSONObject(i);

                if (jObject != null) {

                    DataListFavourite dlFavourite = new DataListFavourite();

                    // optString yields an empty string for a missing key, so absent fields show
                    // blank instead of failing.
                    dlFavourite.Shape = jObject.optString("Shape");
                    dlFavourite.Color = jObject.optString("Color");
                    dlFavourite.PearlType = jObject.optString("PearlType");
                    dlFavourite.OverTone = jObject.optString("OverTone");

                    dlFavourite.GEMHUBID = jObject.optString("GEMHUBID");

                    PearlListFavourite.add(dlFavourite);
                }

                LV_PEARLFAVOURITE.setAdapter(new PearlFaouriteAdapter(PearlListFavourite, Pearl_Favourite.this));

                LV_PEARLFAVOURITE.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

                        // The row's GEMHUBID reaches MyTask through the shared DataListFavourite
                        // instance; execute only gets the label PearlFullDetails.
                        DataListFavourite.getInstance().set_StockID(PearlListFavourite.get(position).GEMHUBID);
                        MyTask asynctask_FullDetail = new MyTask(Pearl_Favourite.this);
                        asynctask_FullDetail.execute("PearlFullDetails");
                    }
                });

                SwipeDismissListViewTouchListener touchListener = new SwipeDismissListViewTouchListener(getParent(), LV_PEARLFAVOURITE,
                        new SwipeDismissListViewTouchListener.DismissCallbacks() {

                            @Override
                            public boolean canDismiss(int position) {

                                return true;
                            }

                            @Override
                            public void onDismiss(ListView listView, int[] reverseSortedPositions) {

                                // Positions arrive highest first, so removing one never shifts
                                // those still pending. For example, with {5, 2}, row 5 is removed
                                // first and row 2 stays at index 2.
                                for (int position : reverseSortedPositions) {
                                    try {
                                        Log.e("position", String.valueOf(position));

                                        _boolDeleteCall = true;
                                        // The id is read before the row is removed, because
                                        // removal moves every later row down one index.
                                        DataListFavourite.getInstance().set_StockID(PearlListFavourite.get(position).GEMHUBID);
                                        DataListFavourite.getInstance().setboolDeleteCall(_boolDeleteCall);

                                        deleteFavouriteItem();

                                        PearlListFavourite.remove(position);

                                    } catch (IndexOutOfBoundsException e) {
                                        // position is no longer in the list; ignore it
                                    }
                                }
                                ((PearlFaouriteAdapter) listView.getAdapter()).notifyDataSetChanged();
                            }

                        });

                LV_PEARLFAVOURITE.setOnTouchListener(touchListener);
                LV_PEARLFAVOURITE.setOnScrollListener(touchListener.makeScrollListener());
            }
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in parsing or list setup ends here and is shown to
            // the user as a connection failure.
            uc.showDialogBox("ERROR", "oops! Connection trip down please try again");
        }

    }

    private void deleteFavouriteItem() {

        MyTask asynctask_Delete = new MyTask(this);
        // The request relies on the stock id and delete flag that onDismiss has already stored in
        // DataListFavourite.
        asynctask_Delete.execute("Pearl");
    }

    @Override
    public void onTaskComplete(String result) throws JSONException {
        // If Success is missing, getBoolean throws and the JSONException leaves this method. A
        // false Success does nothing.
        jObject = new JSONObject(result);

        if (jObject.getBoolean("Success")) {
            // For a delete reply, the outcome is the first element of Result.
            if (_boolDeleteCall && (!jObject.isNull("Result"))) {

                jArray = jObject.getJSONArray("Result");
                jObject = jArray.getJSONObject(0);
                // optBoolean gives false for a missing or non-boolean Data, so the else-if catches
                // every case the first branch does not.
                if (jObject.optBoolean("Data") == true) {
                    uc.ToastShow(jObject.optString("Message"));
                    DataListFavourite.getInstance().setboolDeleteCall(false);

                    // The row was already removed in onDismiss, so an empty list means the last
                    // favourite is gone and the screen closes.
                    if (PearlListFavourite.size() == 0) {
                        finish();
                    }
                } else if (jObject.optBoolean("Data") == false) {
                    uc.ToastShow(jObject.optString("Message"));
                    DataListFavourite.getInstance().setboolDeleteCall(false);

                }
            }

            else if (!jObject.isNull("Data")) {

                // For a detail reply, only the first record is used; an empty Data array does
                // nothing.
                jArray = jObject.getJSONArray("Data");
                if (jArray.length() > 0) {
                    jObject = jArray.getJSONObject(0);

                    Intent stockdetail_intent = new Intent(getApplicationContext(), Pearl_FDetails.class);
                    // The record is passed as JSON text under the key Positon, with Bool set to
                    // true, for Pearl_FDetails to read.
                    stockdetail_intent.putExtra("Positon", jObject.toString());
                    stockdetail_intent.putExtra("Bool", true);
                    startActivity(stockdetail_intent);
                }
            } else {
                // Reached when Data is null or missing.
                uc.showDialogBox("RECORD", "No Record to display…");
            }

        }
    }

}

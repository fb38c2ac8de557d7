/*
 * Shows the full details of one pearl stock item, which arrives as a JSON string in the launching
 * Intent, and lets the user open its images, send a buy request or add it to favourites. onCreate
 * binds the views and registers this activity as the click listener for the buttons and images. It
 * then parses the extra and fills the labels and up to three Picasso-loaded images. Tapping an
 * image opens TouchImageView_Activity with that image's URL. Each button stores the item's ids on
 * the shared Singleton and runs SendAsyncTask, whose copied flag picks both the web call and the
 * parser for its reply, and the outcome is shown as a toast.
 */
package com.cp.fulldetails;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cp.modelclass.DataListview;
import com.cp.modelclass.Rounded;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.WebService;
import com.cp.thegemhubapp.R;
import com.cp.thegemhubapp.TouchImageView_Activity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
@SuppressWarnings("unused")
public class Pearl_FDetails extends Activity implements OnClickListener {
	Context context;
	TextView lblView_parcelDetails, lblView_parceltypeDetails,
			lblView_overToneDetails, lblView_availabilityDetails,
			lblView_colorDetails, lblView_shapeDetails, lblView_lustreDetails,
			lblView_minSizeDetails, lblView_pricePerPCSDetails,
			lblView_certificateDetails, lblView_certificateNameDetails,
			lblView_stockNoDetails, lblView_remarkDetails,
			lblView_countryDetails, lblView_stateDetails, lblView_cityDetails,
			lblView_emailDetails, lblView_companyNameDetails,
			lblView_telephoneDetails, lblView_SELLERIDDetails,
			lblView_personNameDetails, lblView_maxSizeDetails,
			TV_HEADER;
	ImageView imgView_imgDetails, imgView_img2Details, imgView_img3Details;
	Button  BTN_DS_BUYREQUEST, BTN_DS_ADDFAVORITES;
	ListView LV_STOCK_DISPLAY;
	private ProgressDialog pd;
	HttpURLConnection httpcon;
	DataOutputStream printout;
	String FinalResult = "";
	JSONArray jArray;
	LinearLayout ll_bottom_btn;
	ProgressDialog pDialog;
	/**
	 * Chooses what SendAsyncTask does: true sends a buy request and false adds the item to
	 * favourites. It is written just before each task is created, because the task copies it when
	 * constructed.
	 */
	boolean _boolCallRequest;
	String json_object;
	/**
	 * The parsed stock item. It stays null if the "Positon" extra is not valid JSON, and JsonData
	 * then fills nothing. The button handlers read the item's ids from it.
	 */
	JSONObject jObject;
	UtilsClass uc;
	List<DataListview> StockListforList;
	ProgressBar pb_ImageProgress, pb_Image2Progress, pb_Image3Progress;
	/**
	 * Image URLs taken from the item. optString gives an empty string for a missing key, and both
	 * the loader loop and onClick treat that as no image.
	 */
	String str_img1, str_img2, str_img3;
	Intent position_intent;

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Holds 160dp converted to pixels. The image loop declares its own int i, which shadows this
	 * field, so Rounded receives the loop index 0, 1 or 2 rather than this value.
	 */
	float i;
	AnimationDrawable aniDrawable;
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the entry animation pairs with the reverse pair played in
		// onBackPressed.
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fulldetails_pearl);

		// The order matters: declaration binds the views and reads the Intent, and clickEvent and
		// intialization then use those fields, which would still be null if either ran first.
		declaration();
		clickEvent();
		intialization();
	}

	private void declaration() {
		lblView_parcelDetails = (TextView) findViewById(R.id.lblView_ParcelDetails);
		lblView_parceltypeDetails = (TextView) findViewById(R.id.lblView_parcelTypeDetails);
		lblView_overToneDetails = (TextView) findViewById(R.id.lblView_overToneDetails);
		lblView_availabilityDetails = (TextView) findViewById(R.id.lblView_availabilityDetails);
		lblView_colorDetails = (TextView) findViewById(R.id.lblView_colorDetails);
		lblView_shapeDetails = (TextView) findViewById(R.id.lblView_shapeDetails);
		lblView_lustreDetails = (TextView) findViewById(R.id.lblView_lustreDetails);
		lblView_minSizeDetails = (TextView) findViewById(R.id.lblView_MinSizeDetails);
		lblView_maxSizeDetails = (TextView) findViewById(R.id.lblView_maxSizeDetails);
		lblView_pricePerPCSDetails = (TextView) findViewById(R.id.lblView_pricePerPCSDetails);
		lblView_certificateDetails = (TextView) findViewById(R.id.lblView_certificateNoDetails);
		lblView_certificateNameDetails = (TextView) findViewById(R.id.lblView_certificateDetails);
		lblView_stockNoDetails = (TextView) findViewById(R.id.lblView_stockNoDetails);
		lblView_remarkDetails = (TextView) findViewById(R.id.lblView_remarkDetails);
		lblView_countryDetails = (TextView) findViewById(R.id.lblView_countryDetails);
		lblView_stateDetails = (TextView) findViewById(R.id.lblView_stateDetails);
		lblView_cityDetails = (TextView) findViewById(R.id.lblView_cityDetails);
		lblView_emailDetails = (TextView) findViewById(R.id.lblView_emailDetails);
		lblView_companyNameDetails = (TextView) findViewById(R.id.lblView_companyNameDetails);
		lblView_telephoneDetails = (TextView) findViewById(R.id.lblView_telephoneDetails);
		lblView_SELLERIDDetails = (TextView) findViewById(R.id.lblView_gemhubIDDetails);
		lblView_personNameDetails = (TextView) findViewById(R.id.lblView_personNameDetails);
		imgView_imgDetails = (ImageView) findViewById(R.id.imgView_imgDetails);
		imgView_img2Details = (ImageView) findViewById(R.id.imgView_img2Details);
		imgView_img3Details = (ImageView) findViewById(R.id.imgView_img3Details);
		pb_ImageProgress = (ProgressBar) findViewById(R.id.pb_imageprogress);
		pb_Image2Progress = (ProgressBar) findViewById(R.id.pb_image2progress);
		pb_Image3Progress = (ProgressBar) findViewById(R.id.pb_image3progress);
		// tv_header is looked up inside the HeaderCell view's subtree rather than across the whole
		// layout.
		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);
		BTN_DS_BUYREQUEST = (Button) findViewById(R.id.btn_DS_buyRequest);
		BTN_DS_ADDFAVORITES = (Button) findViewById(R.id.btn_DS_addFavorites);
		ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
		uc = new UtilsClass(this);

		// Kept so that intialization can read the "Positon" and "Bool" extras afterwards.
		position_intent = getIntent();
	}

	private void clickEvent() {
		BTN_DS_BUYREQUEST.setOnClickListener(this);
		BTN_DS_ADDFAVORITES.setOnClickListener(this);
		imgView_imgDetails.setOnClickListener(this);
		imgView_img2Details.setOnClickListener(this);
		imgView_img3Details.setOnClickListener(this);
	}

	private void intialization() {

		TV_HEADER.setText("PEARL");
		uc.hideKeyboardStartActivity();

		i = uc.convertDpToPixel(160);

		// The caller passes the whole stock record as a JSON string under "Positon". "Bool"
		// defaults to false when absent, which leaves the bottom buttons shown.
		json_object = position_intent.getStringExtra("Positon");
		boolean bool = position_intent.getBooleanExtra("Bool", false);
		// Hide the buy/favourite buttons when requested by the caller
		if (bool == true)
			ll_bottom_btn.setVisibility(View.GONE);

		// A parse failure is only logged. jObject then stays null and the labels keep their layout
		// defaults.
		try {
			jObject = new JSONObject(json_object);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonData();
	}

	/**
	 * Copies each field of jObject into its label and starts the image loads. optString returns ""
	 * for absent keys, so a missing field shows blank instead of throwing.
	 */
	private void JsonData() {
		if (jObject != null) {

			lblView_parcelDetails.setText(jObject.optString("Parcel"));
			lblView_parceltypeDetails.setText(jObject.optString("PearlType"));
			lblView_overToneDetails.setText(jObject.optString("OverTone"));
			lblView_availabilityDetails.setText(jObject
					.optString("Availability"));
			lblView_colorDetails.setText(jObject.optString("Color"));
			lblView_shapeDetails.setText(jObject.optString("Shape"));
			lblView_lustreDetails.setText(jObject.optString("Lustre"));
			// Only the two sizes and the price pass through uc.twoPlaceDecimal; every other field
			// is shown as received.
			lblView_minSizeDetails.setText(uc.twoPlaceDecimal(jObject.optString("MinSize")));
			lblView_maxSizeDetails.setText(uc.twoPlaceDecimal(jObject.optString("MaxSize")));
			lblView_pricePerPCSDetails.setText(uc.twoPlaceDecimal(jObject.optString("PricePerPCS")));
			// Field names and view ids cross here. lblView_certificateDetails is bound to the
			// certificate-number view and shows "CertificateNo", while
			// lblView_certificateNameDetails shows "CertificateP".
			lblView_certificateDetails.setText(jObject
					.optString("CertificateNo"));
			lblView_certificateNameDetails.setText(jObject
					.optString("CertificateP"));
			lblView_stockNoDetails.setText(jObject.optString("StockRef"));
			lblView_remarkDetails.setText(jObject.optString("Remark"));
			lblView_countryDetails.setText(jObject.optString("Country"));
			lblView_stateDetails.setText(jObject.optString("State"));
			lblView_cityDetails.setText(jObject.optString("City"));
			lblView_emailDetails.setText(jObject.optString("Email"));
			lblView_companyNameDetails.setText(jObject.optString("Company"));
			lblView_telephoneDetails.setText(jObject.optString("Telephone1"));
			// The label named SELLERID shows the item's "AccountID", the same value SendRequest
			// later stores on the Singleton as the account id.
			lblView_SELLERIDDetails.setText(jObject.optString("AccountID"));
			lblView_personNameDetails.setText(jObject.optString("PersonName"));

			str_img1 = jObject.optString("StoneImg1");
			str_img2 = jObject.optString("StoneImg2");
			str_img3 = jObject.optString("StoneImg3");
			// Load each of the three stone images, falling back to the placeholder
			for (int i = 0; i < 3; i++) {
				// Each pass of the loop handles exactly one image, because each branch tests a
				// different index. A non-empty URL is loaded by Picasso with noimage as both
				// placeholder and error image. An empty URL shows noimage directly.
				if (i == 0 && str_img1.length() != 0) {
					Picasso.with(getApplicationContext())
							.load(str_img1)
							.error(R.drawable.noimage)
							.transform(
									new Rounded(10,
											Rounded.Corners.ALL, i))
							.error(R.drawable.noimage)
							.placeholder(R.drawable.noimage)
							.into(imgView_imgDetails, new Callback() {

								// The spinner over the image is hidden on both success and error,
								// so it never stays visible once Picasso finishes.
								@Override
								public void onSuccess() {
									pb_ImageProgress
											.setVisibility(View.GONE);
								}

								@Override
								public void onError() {
									pb_ImageProgress
											.setVisibility(View.GONE);
								}
							});

				} else if (i == 0) {
					// With no URL no load is started, so no callback will run, and the spinner is
					// hidden here instead.
					pb_ImageProgress.setVisibility(View.GONE);
					imgView_imgDetails.setImageResource(R.drawable.noimage);
				}

				if (i == 1 && str_img2.length() != 0) {
					Picasso.with(getApplicationContext())
							.load(str_img2)
							.error(R.drawable.noimage)
							.transform(
									new Rounded(10,
											Rounded.Corners.ALL, i))
							.placeholder(R.drawable.noimage)
							.into(imgView_img2Details, new Callback() {

								@Override
								public void onSuccess() {
									pb_Image2Progress
											.setVisibility(View.GONE);
								}

								@Override
								public void onError() {
									pb_Image2Progress
											.setVisibility(View.GONE);
								}
							});
				} else if (i == 1) {
					imgView_img2Details
							.setImageResource(R.drawable.noimage);
					pb_Image2Progress.setVisibility(View.GONE);
				}

				if (i == 2 && str_img3.length() != 0) {
					Picasso.with(getApplicationContext())
							.load(str_img3)
							.error(R.drawable.noimage)
							.transform(
									new Rounded(10,
											Rounded.Corners.ALL, i))
							.placeholder(R.drawable.noimage)
							.into(imgView_img3Details, new Callback() {

								@Override
								public void onSuccess() {
									pb_Image3Progress
											.setVisibility(View.GONE);
								}

								@Override
								public void onError() {
									pb_Image3Progress
											.setVisibility(View.GONE);
								}
							});
				} else if (i == 2) {
					pb_Image3Progress.setVisibility(View.GONE);
					imgView_img3Details
							.setImageResource(R.drawable.noimage);
				}
			}

		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.imgView_imgDetails:
			// An empty URL, or one exactly equal to the fixed address string (leading space
			// included), counts as no image and only shows a toast. Any other value is passed to
			// TouchImageView_Activity as "strImageURL". The same check repeats for the second and
			// third images.
			if (str_img1.isEmpty() || str_img1.equals(" http://www.stonephotos.example/Photos/")) {
				uc.ToastShow("No image available");
			} else {
				Intent intent_img1 = new Intent(this,
						TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img1);
				startActivity(intent_img1);
			}
			break;

		case R.id.imgView_img2Details:
			if (str_img2.isEmpty() || str_img2.equals(" http://www.stonephotos.example/Photos/")) {
				uc.ToastShow("No image available");
			} else {
				Intent intent_img1 = new Intent(this,
						TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img2);
				startActivity(intent_img1);
			}
			break;

		case R.id.imgView_img3Details:
			if (str_img3.isEmpty() || str_img3.equals(" http://www.stonephotos.example/Photos/")) {
				uc.ToastShow("No image available");
			} else {
				Intent intent_img1 = new Intent(this,
						TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img3);
				startActivity(intent_img1);
			}
			break;

		// Favourites are added at once, while a buy request first asks for confirmation in
		// SendRequest.
		case R.id.btn_DS_addFavorites:
			AddToFavourit();
			break;

		case R.id.btn_DS_buyRequest:
			SendRequest();
			break;
		}
	}

	/**
	 * Builds a confirmation dialog with a centred custom title. Nothing is sent unless SEND is
	 * pressed; CANCEL only dismisses the dialog.
	 */
	private void SendRequest() {
		TextView title = new TextView(this);
		title.setText("BUY REQUEST");
		title.setGravity(Gravity.CENTER);
		title.setPadding(10, 10, 10, 10);
		title.setTextSize(20);
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setCustomTitle(title);
		alertDialog.setMessage("Are you sure you want to send a buy request?");
		alertDialog.setButton("SEND", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// The account id, stock id and stock reference are put on the shared Singleton
				// before the task starts. The web call itself receives only the "Pearl" category
				// string. optInt gives 0 when "StockId" is absent.
				Singleton.getInstance().setSto_AcctID(
						jObject.optString("AccountID"));
				Log.e("StockId", String.valueOf(jObject.optInt("StockId")));
				Singleton.getInstance().setSto_StockId(
						jObject.optInt("StockId"));
				Singleton.getInstance().setSto_StockRef(
						jObject.optString("StockRef"));

				// Must be set before new SendAsyncTask(), since the task copies the flag when it
				// is constructed; setting it afterwards would leave the new task with the previous
				// action.
				_boolCallRequest = true;
				SendAsyncTask SendBuyRequest = new SendAsyncTask();
				SendBuyRequest.execute();
			}
		});
		alertDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();

	}

	/**
	 * Unlike the buy request, this has no confirmation step and stores only the stock id on the
	 * Singleton.
	 */
	private void AddToFavourit() {
		_boolCallRequest = false;
		Log.e("StockId", String.valueOf(jObject.optInt("StockId")));
		Singleton.getInstance().setSto_StockId(jObject.optInt("StockId"));
		SendAsyncTask AddFavouritBuyRequest = new SendAsyncTask();
		AddFavouritBuyRequest.execute();
	}

	/**
	 * Parses the buy-request reply. It toasts success when "Success" is true and the first "Data"
	 * entry's "Result" is true. It shows "Request already sent" only when Result is false and
	 * Message is exactly "Record Already Posted". Every other case, including Success false or
	 * absent, shows nothing.
	 */
	private void JsonRespondSendRequest(String result) {

		try {
			// This local jObject shadows the field, so parsing a reply never replaces the stock
			// item that the buttons read from.
			JSONObject jObject = new JSONObject(result);
			String Message = jObject.optString("Message");
			boolean isSucess = jObject.optBoolean("Success");

			if (isSucess) {
				// A missing "Data" key or an empty array throws JSONException here; it is caught
				// below and only logged.
				JSONArray jsonArray = jObject.getJSONArray("Data");
				JSONObject jObjects = jsonArray.getJSONObject(0);
				boolean isResult = jObjects.optBoolean("Result");
				if (isResult) {
					uc.ToastShow("Your buy request has been successfully sent to the supplier.");

				} else {
					if (Message.equals("Record Already Posted"))
						uc.ToastShow("Request already sent");
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the same reply shape as JsonRespondSendRequest. Here, though, a false Result with any
	 * message other than "Record Already Posted" gives a retry toast. Success false still shows
	 * nothing.
	 */
	private void JsonRespondAddFavourit(String result) {
		try {
			JSONObject jObject = new JSONObject(result);
			String Message = jObject.optString("Message");
			boolean isSucess = jObject.optBoolean("Success");

			if (isSucess) {
				JSONArray jsonArray = jObject.getJSONArray("Data");
				JSONObject jObjects = jsonArray.getJSONObject(0);
				boolean isResult = jObjects.optBoolean("Result");
				if (isResult) {
					uc.ToastShow("Stock add to favourit");

				} else {
					if (Message.equals("Record Already Posted"))
						uc.ToastShow("Stock already added");
					else
						uc.ToastShow("Stock not added, retry");
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs one web call off the main thread behind a progress dialog. It then passes the reply
	 * text to the matching parser back on the main thread.
	 */
	public class SendAsyncTask extends AsyncTask<String, String, String> {
		// The task's own copy, so a later tap cannot change this task's call or handler.
		final boolean _boolCallRequest = Pearl_FDetails.this._boolCallRequest;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// An indeterminate dialog is shown on the main thread before doInBackground starts,
			// and onPostExecute dismisses it.
			pDialog = new ProgressDialog(Pearl_FDetails.this);
			pDialog.setMessage("Please Wait....");
			pDialog.setIndeterminate(true);
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {

			try {
				// This flag is copied when the task is made and read again in onPostExecute.
				// It picks both the web call and the parser for its reply, so the two must always
				// match.
				if (_boolCallRequest) {
					WebService.SendBuyRequest("Pearl");
				} else {
					WebService.AddToFavourit("Pearl");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The reply is read from the Singleton, not returned by the call. The call clears the
			// last reply first, so if it throws no earlier one is passed on.
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is dismissed first, whatever the reply holds, so a failed or empty call
			// still clears it before parsing.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// Uses the task's own copy of the flag, so the reply goes to the parser that matches
			// the web call this task made.
			if (_boolCallRequest)
				JsonRespondSendRequest(result);
			else
				JsonRespondAddFavourit(result);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the right-hand animation pair, mirroring the left-hand pair set in onCreate.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();
	}

}

/*
 * Shows the full details of one diamond stock record, passed in as a JSON string under the intent
 * extra "Positon", and lets the user send a buy request or add the stock to favourites. onCreate
 * binds the views and attaches click handlers, then parses the JSON and fills every label and up
 * to three images through Picasso. Tapping an image opens TouchImageView_Activity, and tapping a
 * GIA certificate number opens Web_View. Both buttons run SendAsyncTask, which picks its web call
 * from the _boolCallRequest flag, hands stock details over through the Singleton, reads the reply
 * back from it and shows a toast from the parsed JSON.
 */
package com.cp.fulldetails;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.cp.thegemhubapp.Web_View;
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
public class Diamond_FDetails extends Activity implements View.OnClickListener {
	/**
	 * Set in intialization to the pixel size of 160 dp; the image loop in JsonData declares its
	 * own local i, which hides this field inside that loop.
	 */
	float i;
	Intent position_intent;
	Context context;
	TextView TV_HEADER;
	ActionBar actionBar;
	JSONArray jArray;
	/**
	 * json_object holds the raw intent extra; the three image strings are filled in JsonData and
	 * read again in onClick, so the image taps depend on JsonData having run.
	 */
	String json_object, str_img1, str_img2, str_img3;
	JSONObject jObject;
	ListView LV_STOCK_DISPLAY;
	AnimationDrawable aniDrawable;
	String FinalResult = "";
	List<DataListview> StockListforList;
	UtilsClass uc;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	ProgressDialog pDialog;
	private ProgressDialog pd;
	ProgressBar pb_ImageProgress, pb_Image2Progress, pb_Image3Progress;
	HttpURLConnection httpcon;
	DataOutputStream printout;
	LinearLayout ll_bottom_btn;
	Button BTN_DS_BUYREQUEST, BTN_DS_ADDFAVORITES;
	/**
	 * True for a buy request and false for add-to-favourites; it must be set before each
	 * SendAsyncTask is created, because the task copies it when it is constructed.
	 */
	boolean _boolCallRequest;

	TextView lblView_gemhubIDDetails, lblView_stockNoDetails, lblView_clarityDetails, lblView_colorDetails,
			lblView_sieveFromDEtails, lblView_sieveToDetails, lblView_parcelTypeDetails, lblView_countryDetails,
			lblView_stateDetails, lblView_cityDetails, lblView_brandDetails, lblView_EmailDetails,
			lblView_TelephoneDetails, lblView_personNameDetails, lblView_CompnyNameDetails;

	TextView lblView_shapeDetails, lblView_weightcrtDetails, lblView_fluorescenceIntensityDetails,
			lblView_fluorescenceColorDetails, lblView_depthDetails, lblView_tablePerDetails, lblView_culetSizeDetails,
			lblView_culetCondDetails, lblView_crownAngleDetails, lblView_crownHeightDetails,
			lblView_pavillionAngleDetails, lblView_pavillionDepthDetails, lblView_starLengthDetails,
			lblView_girdleThinDetails, lblView_girdleThickDetails, lblView_girdleCondDetails,
			lblView_GirdlePerDetails;

	TextView lblView_isPairDetails, lblView_tingeDetails, lblView_certCommentDetails, lblView_certificateDetails,
			lblView_AvailabilityDetails, lblView_treatmentDetails, lblView_Measurements, lblView_cutDetails,
			lblView_polishDetails, lblView_symmetryDetails;
	TextView lblView_certificateNoDetails;

	ImageView imgView_imgDetails, imgView_img2Details, imgView_img3Details;

	/**
	 * Kept as fields because onClick reads them later for the certificate link; CertificateNo is
	 * only assigned in the GIA branch, so it stays empty for any other certificate.
	 */
	String WeightCrt = "", CertificateNo = "", CertificateName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out); // Change
																				// pages
																				// with
																				// animation

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fulldetails_diamond);
		// The order matters: declaration looks up every view and stores the intent, and both
		// clickEvent and intialization use those fields, so running either of them first would
		// dereference null views.
		declaration();
		clickEvent();
		intialization();
	}

	private void declaration() {
		lblView_shapeDetails = (TextView) findViewById(R.id.lblView_shapeDetails);
		lblView_weightcrtDetails = (TextView) findViewById(R.id.lblView_weightcrtDetails);
		lblView_colorDetails = (TextView) findViewById(R.id.lblView_colorDetails);
		lblView_clarityDetails = (TextView) findViewById(R.id.lblView_clarityDetails);
		lblView_cutDetails = (TextView) findViewById(R.id.lblView_cutDetails);
		lblView_polishDetails = (TextView) findViewById(R.id.lblView_polishDetails);
		lblView_symmetryDetails = (TextView) findViewById(R.id.lblView_symmetryDetails);
		lblView_fluorescenceIntensityDetails = (TextView) findViewById(R.id.lblView_fluorescenceIntensityDetails);
		lblView_fluorescenceColorDetails = (TextView) findViewById(R.id.lblView_fluorescenceColorDetails);
		lblView_depthDetails = (TextView) findViewById(R.id.lblView_depthDetails);
		lblView_tablePerDetails = (TextView) findViewById(R.id.lblView_tablePerDetails);
		lblView_culetSizeDetails = (TextView) findViewById(R.id.lblView_culetSizeDetails);
		lblView_culetCondDetails = (TextView) findViewById(R.id.lblView_culetCondDetails);
		lblView_crownAngleDetails = (TextView) findViewById(R.id.lblView_crownAngleDetails);
		lblView_crownHeightDetails = (TextView) findViewById(R.id.lblView_crownHeightDetails);
		lblView_pavillionAngleDetails = (TextView) findViewById(R.id.lblView_pavillionAngleDetails);
		lblView_pavillionDepthDetails = (TextView) findViewById(R.id.lblView_pavillionDepthDetails);
		lblView_starLengthDetails = (TextView) findViewById(R.id.lblView_starLengthDetails);
		lblView_girdleThinDetails = (TextView) findViewById(R.id.lblView_girdleThinDetails);
		lblView_girdleThickDetails = (TextView) findViewById(R.id.lblView_girdleThickDetails);
		lblView_girdleCondDetails = (TextView) findViewById(R.id.lblView_girdleCondDetails);
		lblView_GirdlePerDetails = (TextView) findViewById(R.id.lblView_GirdlePerDetails);
		lblView_AvailabilityDetails = (TextView) findViewById(R.id.lblView_AvailabilityDetails);
		lblView_certCommentDetails = (TextView) findViewById(R.id.lblView_certCommentDetails);
		lblView_certificateDetails = (TextView) findViewById(R.id.lblView_certificateDetails);
		lblView_certificateNoDetails = (TextView) findViewById(R.id.lblView_certificateNoDetails);
		lblView_sieveFromDEtails = (TextView) findViewById(R.id.lblView_sieveFromDEtails);
		lblView_sieveToDetails = (TextView) findViewById(R.id.lblView_sieveToDetails);
		lblView_parcelTypeDetails = (TextView) findViewById(R.id.lblView_parcelTypeDetails);
		lblView_isPairDetails = (TextView) findViewById(R.id.lblView_isPairDetails);
		lblView_stockNoDetails = (TextView) findViewById(R.id.lblView_stockNoDetails);
		lblView_countryDetails = (TextView) findViewById(R.id.lblView_countryDetails);
		lblView_stateDetails = (TextView) findViewById(R.id.lblView_stateDetails);
		lblView_cityDetails = (TextView) findViewById(R.id.lblView_cityDetails);
		lblView_brandDetails = (TextView) findViewById(R.id.lblView_brandDetails);
		lblView_tingeDetails = (TextView) findViewById(R.id.lblView_tingeDetails);
		lblView_treatmentDetails = (TextView) findViewById(R.id.lblView_treatmentDetails);
		lblView_EmailDetails = (TextView) findViewById(R.id.lblView_emailDetails);
		lblView_TelephoneDetails = (TextView) findViewById(R.id.lblView_telephoneDetails);
		lblView_personNameDetails = (TextView) findViewById(R.id.lblView_personNameDetails);
		lblView_gemhubIDDetails = (TextView) findViewById(R.id.lblView_gemhubIDDetails);
		lblView_Measurements = (TextView) findViewById(R.id.lblView_measurements);
		lblView_CompnyNameDetails = (TextView) findViewById(R.id.lblView_companyNameDetails);
		imgView_imgDetails = (ImageView) findViewById(R.id.imgView_imgDetails);
		imgView_img2Details = (ImageView) findViewById(R.id.imgView_img2Details);
		imgView_img3Details = (ImageView) findViewById(R.id.imgView_img3Details);
		pb_ImageProgress = (ProgressBar) findViewById(R.id.pb_imageprogress);
		pb_Image2Progress = (ProgressBar) findViewById(R.id.pb_image2progress);
		pb_Image3Progress = (ProgressBar) findViewById(R.id.pb_image3progress);

		ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
		// The header text view is looked up inside the included HeaderCell layout rather than
		// directly on the activity root.
		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		BTN_DS_BUYREQUEST = (Button) findViewById(R.id.btn_DS_buyRequest);
		BTN_DS_ADDFAVORITES = (Button) findViewById(R.id.btn_DS_addFavorites);

		uc = new UtilsClass(this);
		position_intent = getIntent();

	}

	private void clickEvent() {
		BTN_DS_BUYREQUEST.setOnClickListener(this);
		BTN_DS_ADDFAVORITES.setOnClickListener(this);
		imgView_imgDetails.setOnClickListener(this);
		imgView_img2Details.setOnClickListener(this);
		imgView_img3Details.setOnClickListener(this);
		// The certificate number label always gets the listener, but onClick only acts on it when
		// the certificate is GIA.
		lblView_certificateNoDetails.setOnClickListener(this);
	}

	private void intialization() {
		TV_HEADER.setText("DIAMOND");
		uc.hideKeyboardStartActivity();

		i = uc.convertDpToPixel(160);

		// A missing extra gives null here, which then reaches the log call and the JSONObject
		// constructor below.
		json_object = position_intent.getStringExtra("Positon");
		// hide the bottom buttons when the caller sets the "Bool" flag
		Boolean Bool = position_intent.getBooleanExtra("Bool", false);
		// getBooleanExtra returns a primitive with false as the default, so the boxed value is
		// never null and the buttons stay visible unless the caller passed true.
		if (Bool == true) {
			ll_bottom_btn.setVisibility(View.GONE);
		}
		Log.e("Json", json_object);
		// If parsing fails the stack trace is printed and jObject stays null, so JsonData fills
		// nothing and the labels keep whatever text the layout gives them.
		try {
			jObject = new JSONObject(json_object);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonData();
	}

	@SuppressLint("NewApi")
	private void JsonData() {

		// optString returns an empty string for an absent key, so missing fields show as blank
		// labels instead of throwing.
		if (jObject != null) {
			lblView_shapeDetails.setText(jObject.optString("Shape"));
			// The formatted weight is also kept in a field because the certificate link later
			// passes this same value to Web_View.
			WeightCrt = uc.twoPlaceDecimal(jObject.optString("WeightCrt"));
			lblView_weightcrtDetails.setText(WeightCrt);
			lblView_colorDetails.setText(jObject.optString("Color"));
			lblView_clarityDetails.setText(jObject.optString("Clarity"));
			lblView_cutDetails.setText(jObject.optString("Cut"));
			lblView_polishDetails.setText(jObject.optString("Polish"));
			lblView_symmetryDetails.setText(jObject.optString("Symmetry"));
			lblView_fluorescenceIntensityDetails.setText(jObject.optString("FluorescenceIntensity"));
			lblView_fluorescenceColorDetails.setText(jObject.optString("FluorescenceColor"));
			lblView_depthDetails.setText(uc.twoPlaceDecimal(jObject.optString("DepthPer")));
			lblView_tablePerDetails.setText(uc.twoPlaceDecimal(jObject.optString("TablePer")));
			lblView_Measurements.setText(jObject.optString("Size"));
			lblView_culetSizeDetails.setText(jObject.optString("CuletSize"));
			lblView_culetCondDetails.setText(jObject.optString("CuletCond"));
			lblView_crownAngleDetails.setText(uc.twoPlaceDecimal(jObject.optString("CrownAngle")));
			lblView_crownHeightDetails.setText(uc.twoPlaceDecimal(jObject.optString("CrownHeight")));
			lblView_pavillionAngleDetails.setText(uc.twoPlaceDecimal(jObject.optString("PavillionAngle")));
			lblView_pavillionDepthDetails.setText(uc.twoPlaceDecimal(jObject.optString("PavillionDepth")));
			lblView_starLengthDetails.setText(uc.twoPlaceDecimal(jObject.optString("StarLength")));
			lblView_girdleThinDetails.setText(jObject.optString("GirdleThin"));
			lblView_girdleThickDetails.setText(jObject.optString("GirdleThick"));
			lblView_girdleCondDetails.setText(jObject.optString("GirdleCond"));
			lblView_GirdlePerDetails.setText(uc.twoPlaceDecimal(jObject.optString("Girdle")));
			lblView_AvailabilityDetails.setText(jObject.optString("Availability"));
			lblView_certCommentDetails.setText(jObject.optString("CertComment"));
			CertificateName = jObject.optString("Certificate");
			lblView_certificateDetails.setText(CertificateName);

			// if condition for certificate
			if (jObject.optString("Certificate").matches("GIA")) {
				// matches needs the whole string to fit the pattern, so only exactly "GIA" takes
				// this branch; "GIA " or "gia" falls to the plain-text branch. In this branch the
				// number is underlined and shown in red, and the number is saved for the click
				// handler.
				CertificateNo = new String(jObject.optString("CertificateNo"));
				SpannableString content = new SpannableString(CertificateNo);
				content.setSpan(new UnderlineSpan(), 0, CertificateNo.length(), 0);
				lblView_certificateNoDetails.setText(content);
				lblView_certificateNoDetails.setTextColor(Color.parseColor("#FF0000"));
			} else {
				lblView_certificateNoDetails.setText(jObject.optString("CertificateNo"));
			}

			lblView_sieveFromDEtails.setText(jObject.optString("SieveFrom"));
			lblView_sieveToDetails.setText(jObject.optString("SieveTo"));
			lblView_parcelTypeDetails.setText(jObject.optString("ParcelType"));

			// The same whole-string rule applies: only the exact text "True" shows "Yes", while
			// "true", "1" or an absent key all show "No".
			if (jObject.optString("IsPair").matches("True")) {
				lblView_isPairDetails.setText("Yes");
			} else {
				lblView_isPairDetails.setText("No");
			}

			lblView_stockNoDetails.setText(jObject.optString("StockRef"));
			lblView_countryDetails.setText(jObject.optString("Country"));
			lblView_stateDetails.setText(jObject.optString("State"));
			lblView_cityDetails.setText(jObject.optString("City"));
			lblView_brandDetails.setText(jObject.optString("Brand"));
			lblView_tingeDetails.setText(jObject.optString("Tinge"));
			lblView_treatmentDetails.setText(jObject.optString("Treatment"));
			lblView_EmailDetails.setText(jObject.optString("Email"));
			lblView_TelephoneDetails.setText(jObject.optString("Telephone1"));
			lblView_personNameDetails.setText(jObject.optString("PersonName"));
			lblView_gemhubIDDetails.setText(jObject.optString("AccountID"));
			lblView_CompnyNameDetails.setText(jObject.optString("Company"));

			// optString never returns null, so the length checks in the loop below cannot throw a
			// NullPointerException even when the keys are absent.
			str_img1 = jObject.optString("StoneImg1");
			str_img2 = jObject.optString("StoneImg2");
			str_img3 = jObject.optString("StoneImg3");

			// Each pass handles one image slot. A non-empty URL is loaded by Picasso, resized to
			// uc.GetWidth by uc.GetHeight, fitted inside those bounds, given the Rounded transform
			// with the slot index as its third argument, and shown with the noimage drawable as
			// placeholder and on error. An empty URL sets noimage directly.
			for (int i = 0; i < 3; i++) {
				if (i == 0) {
					if (str_img1.length() != 0) {
						Picasso.with(getApplicationContext()).load(str_img1).error(R.drawable.noimage)
								.resize(uc.GetWidth(), uc.GetHeight()).centerInside()
								.transform(new Rounded(10, Rounded.Corners.ALL, i)).error(R.drawable.noimage)
								.placeholder(R.drawable.noimage).into(imgView_imgDetails, new Callback() {

									@Override
									public void onSuccess() {
										// Both callbacks hide the spinner, so it disappears
										// whether the download succeeds or fails.
										pb_ImageProgress.setVisibility(View.GONE);

									}

									@Override
									public void onError() {
										pb_ImageProgress.setVisibility(View.GONE);

									}
								});

					} else {
						// With no URL Picasso is never called and no callback fires, so the
						// spinner has to be hidden here or it would keep spinning.
						pb_ImageProgress.setVisibility(View.GONE);
						imgView_imgDetails.setImageResource(R.drawable.noimage);
					}
				}
				if (i == 1) {
					if (str_img2.length() != 0) {
						Picasso.with(getApplicationContext()).load(str_img2).error(R.drawable.noimage)
								.resize(uc.GetWidth(), uc.GetHeight()).centerInside()
								.transform(new Rounded(10, Rounded.Corners.ALL, i)).placeholder(R.drawable.noimage)
								.into(imgView_img2Details, new Callback() {

									@Override
									public void onSuccess() {
										pb_Image2Progress.setVisibility(View.GONE);

									}

									@Override
									public void onError() {
										pb_Image2Progress.setVisibility(View.GONE);

									}
								});
					} else {
						imgView_img2Details.setImageResource(R.drawable.noimage);
						pb_Image2Progress.setVisibility(View.GONE);
					}

				}
				if (i == 2) {
					if (str_img3.length() != 0) {
						Picasso.with(getApplicationContext()).load(str_img3).error(R.drawable.noimage)
								.resize(uc.GetWidth(), uc.GetHeight()).centerInside()
								.transform(new Rounded(10, Rounded.Corners.ALL, i)).placeholder(R.drawable.noimage)
								.into(imgView_img3Details, new Callback() {

									@Override
									public void onSuccess() {
										pb_Image3Progress.setVisibility(View.GONE);

									}

									@Override
									public void onError() {
										pb_Image3Progress.setVisibility(View.GONE);

									}
								});
					} else {
						pb_Image3Progress.setVisibility(View.GONE);
						imgView_img3Details.setImageResource(R.drawable.noimage);
					}
				}
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgView_imgDetails:
			// An empty URL, or one equal to the fixed string checked here, shows a toast instead
			// of opening the zoom viewer; any other value is passed on as "strImageURL", even one
			// that failed to load.
			if (str_img1.isEmpty() || str_img1.equals(" http://photos.example/Photos/")) {
				uc.ToastShow("No image available");
			} else {
				Intent intent_img1 = new Intent(Diamond_FDetails.this, TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img1);
				startActivity(intent_img1);
			}
			break;
		case R.id.imgView_img2Details:
			if (str_img2.isEmpty() || str_img2.equals(" http://photos.example/Photos/")) {
				uc.ToastShow("No image available");
			} else {
				Intent intent_img1 = new Intent(Diamond_FDetails.this, TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img2);
				startActivity(intent_img1);
			}
			break;
		case R.id.imgView_img3Details:
			if (str_img3.isEmpty() || str_img3.equals(" http://photos.example/Photos/")) {
				uc.ToastShow("No image available");
			} else {
				Intent intent_img1 = new Intent(Diamond_FDetails.this, TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img3);
				startActivity(intent_img1);
			}
			break;

		case R.id.lblView_certificateNoDetails:
			// Uses CertificateName saved by JsonData, so a tap on a non-GIA certificate does
			// nothing; the viewer receives the two-decimal weight and the certificate number.
			if (CertificateName.matches("GIA")) {
				Intent certificate_intent = new Intent(getApplicationContext(), Web_View.class);
				certificate_intent.putExtra("WeightCrt", WeightCrt);
				certificate_intent.putExtra("CertificateNo", CertificateNo);
				startActivity(certificate_intent);
			}
			break;

		case R.id.btn_DS_addFavorites:
			AddToFavourit();
			break;
		case R.id.btn_DS_buyRequest:
			SendRequest();
			break;
		}
	}

	private void SendRequest() {

		// A TextView is used as a custom title so the heading can be centred, padded and set to
		// text size 20.
		TextView title = new TextView(this);
		// You Can Customise your Title here
		title.setText("BUY REQUEST");
		title.setGravity(Gravity.CENTER);
		title.setPadding(10, 10, 10, 10);
		title.setTextSize(20);

		final AlertDialog alertDialog = new AlertDialog.Builder(Diamond_FDetails.this).create();
		alertDialog.setCustomTitle(title);

		alertDialog.setMessage("Are you sure you want to send a buy request?");
		// Setting Positive "SEND" Button
		alertDialog.setButton("SEND", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, int which) {

				// SendAsyncTask copies this flag when it is made. It picks both the web call and the
				// response handler.
				_boolCallRequest = true;

				// WebService.SendBuyRequest below is given only the category, so the account id,
				// stock id and stock ref are placed on the shared Singleton before the task
				// starts. optInt returns 0 if StockId is missing or not numeric.
				Singleton.getInstance().setSto_AcctID(jObject.optString("AccountID"));
				Log.e("StockId", String.valueOf(jObject.optInt("StockId")));

				Singleton.getInstance().setSto_StockId(jObject.optInt("StockId"));
				Singleton.getInstance().setSto_StockRef(jObject.optString("StockRef"));

				SendAsyncTask SendBuyRequest = new SendAsyncTask();
				SendBuyRequest.execute();
			}
		});
		// Setting Negative "CANCEL" Button
		alertDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only closes the dialog; the flag and the Singleton are left untouched.
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
	}

	private void AddToFavourit() {
		// Unlike the buy request, this path shows no confirmation dialog and puts only the stock
		// id on the Singleton. The flag is cleared before the task is created, so the task copies
		// false and calls AddToFavourit.
		_boolCallRequest = false;
		Log.e("StockId", String.valueOf(jObject.optInt("StockId")));
		Singleton.getInstance().setSto_StockId(jObject.optInt("StockId"));
		SendAsyncTask AddFavouritBuyRequest = new SendAsyncTask();
		AddFavouritBuyRequest.execute();
	}

	public class SendAsyncTask extends AsyncTask<String, String, String> {
		// The task's own copy, so a later tap cannot change this task's call or handler.
		final boolean _boolCallRequest = Diamond_FDetails.this._boolCallRequest;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog is stored in the shared pDialog field so onPostExecute can dismiss it; a
			// second task started before the first ends replaces the field, and the first task
			// then dismisses the newer dialog.
			pDialog = new ProgressDialog(Diamond_FDetails.this);
			pDialog.setMessage("Please Wait....");
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// A JSONException is logged; the call cleared the last reply first, so no earlier one
				// is returned.
				if (_boolCallRequest) {
					WebService.SendBuyRequest("Diamond");
				} else {
					WebService.AddToFavourit("Diamond");
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			// The reply is read from the Singleton rather than from the return value of the web
			// call, so the handler receives whatever the call stored there.
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// dismiss the progress dialog
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Uses the task's own copy of the flag, so the reply goes to the handler that matches
			// the call made in doInBackground.
			if (_boolCallRequest) {
				JsonRespondSendRequest(result);
			} else {
				JsonRespondAddFavourit(result);
			}

		}

	}

	private void JsonRespondSendRequest(String result) {
		// Expects a reply shaped like {"Success":true,"Message":"...","Data":[{"Result":true}]};
		// any parse failure is caught below and no toast appears.
		try {

			// This local jObject hides the field of the same name, so parsing the reply leaves the
			// stock record untouched.
			JSONObject jObject = new JSONObject(result);
			String Message = jObject.optString("Message");
			boolean isSucess = jObject.optBoolean("Success");
			// When Success is false or absent, nothing is shown. Example: Success true, Result
			// false and Message "Record Already Posted" shows "Request already sent", while Result
			// false with any other message shows no toast at all.
			if (isSucess) {
				// getJSONArray and getJSONObject(0) throw a JSONException when Data is missing or
				// empty; the catch prints the trace and the user sees nothing.
				JSONArray jArrayInner = jObject.getJSONArray("Data");
				boolean boolData = jArrayInner.getJSONObject(0).optBoolean("Result");
				if (boolData) {
					uc.ToastShow("Your buy request has been successfully sent to the supplier.");

				} else {

					if (Message.equals("Record Already Posted")) {
						uc.ToastShow("Request already sent");
					}

				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void JsonRespondAddFavourit(String result) {

		try {

			// Likewise a local that hides the stock record field.
			JSONObject jObject = new JSONObject(result);
			String Message = jObject.optString("Message");
			boolean isSucess = jObject.optBoolean("Success");
			// Same reply shape as the buy request, but here a false Result always gives a toast:
			// "Stock already added" for the message "Record Already Posted", otherwise a prompt to
			// retry.
			if (isSucess) {
				JSONArray jArrayInner = jObject.getJSONArray("Data");
				boolean boolData = jArrayInner.getJSONObject(0).optBoolean("Result");
				if (boolData) {

					uc.ToastShow("Stock add to favourit");
				} else {

					if (Message.equals("Record Already Posted")) {
						uc.ToastShow("Stock already added");
					} else {
						uc.ToastShow("Stock not added, retry");
					}

				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The exit animation is set right after super.onBackPressed so it applies to this closing
		// transition, mirroring the left-in animation set in onCreate.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out); // Change
																					// page
																					// with
																					// the
																					// animation
		finish();
	}
}

/*
 * Shows the full record of one precious-stone stock item and lets the user open its photos, open a
 * GIA certificate page, send a buy request or add the item to favourites. onCreate finds the
 * views, wires the clicks, then parses the JSON string passed in the "Positon" extra into jObject,
 * which JsonData copies into the labels and three image slots. The two bottom buttons store stock
 * fields in the Singleton and start a SendAsyncTask. The _boolCallRequest flag, copied by each
 * task when it is built, picks both the WebService call and the handler that turns the JSON reply
 * into a toast.
 */
package com.cp.fulldetails;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
public class Precious_FDetails extends Activity implements View.OnClickListener {
	/**
	 * Parsed stock record. It stays null if the extra fails to parse, and the click and request
	 * code reads it again later.
	 */
	JSONObject jObject;
	JSONArray jArray;

	float i;

	Button BTN_DS_BUYREQUEST, BTN_DS_ADDFAVORITES;
	LinearLayout ll_bottom_btn;
	TextView TV_HEADER, lblView_shapeDetails, lblView_weightcrtDetails,
			lblView_colorDetails, lblView_clarityDetails,
			lblView_parcelTypeDetails, lblView_stoneTypeDetails,
			lblView_measurementsDetails, lblView_pricePerCrtDetails,
			lblView_originDetails, lblView_stockRefDetails,
			lblView_amountDetails, lblView_availabilityDetails,
			lblView_sieveFromDetails, lblView_sieveToDetails,
			lblView_isPairDetails, lblView_certificateDetails,
			lblView_CertificateNameDetails, lblView_treatmentDetails,
			lblView_countryDetails, lblView_stateDetails, lblView_cityDetails,
			lblView_emailDetails, lblView_companyNameDetails,
			lblView_telephoneDetails, lblView_SELLERIDDetails,
			lblView_personNameDetails;
	ImageView imgView_imgDetails, imgView_img2Details, imgView_img3Details;
	ProgressBar pb_Image2Progress, pb_ImageProgress, pb_Image3Progress;
	/**
	 * Image URLs from the record, plus the values the certificate click passes on. CertificateNo
	 * is only filled for GIA certificates, so otherwise it stays empty.
	 */
	String str_img1, str_img2, str_img3, WeightCrt = "", CertificateNo = "",
			CertificateName = "";

	UtilsClass uc;
	String FinalResult = "";

	List<DataListview> StockListforList;
	private ProgressDialog pd;
	ListView LV_STOCK_DISPLAY;
	Context context;
	HttpURLConnection httpcon;
	DataOutputStream printout;
	String json_object;
	Intent position_intent;
	ProgressDialog pDialog;
	/**
	 * True for a buy request, false for add-to-favourites. It must be set before a SendAsyncTask
	 * is constructed, because the task copies it then.
	 */
	boolean _boolCallRequest;
	ActionBar actionBar;

	protected ImageLoader imageLoader = ImageLoader
			.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Entry slide animation; onBackPressed uses the trans_right pair on exit.
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fulldetails_precious);

		// Order matters: views must be found before listeners are set on them, and both must exist
		// before intialization fills them from the record.
		declaration();
		clickEvent();
		intialization();
	}

	private void declaration() {
		lblView_shapeDetails = (TextView) findViewById(R.id.lblView_shapeDetails);
		lblView_weightcrtDetails = (TextView) findViewById(R.id.lblView_weightcrtDetails);
		lblView_colorDetails = (TextView) findViewById(R.id.lblView_colorDetails);
		lblView_clarityDetails = (TextView) findViewById(R.id.lblView_clarityDetails);
		lblView_parcelTypeDetails = (TextView) findViewById(R.id.lblView_parcelTypeDetails);
		lblView_stoneTypeDetails = (TextView) findViewById(R.id.lblView_stoneTypeDetails);
		lblView_measurementsDetails = (TextView) findViewById(R.id.lblView_measurementsDetails);
		lblView_pricePerCrtDetails = (TextView) findViewById(R.id.lblView_pricePerCrtDetails);
		lblView_originDetails = (TextView) findViewById(R.id.lblView_originDetails);
		lblView_stockRefDetails = (TextView) findViewById(R.id.lblView_stockRefDetails);
		lblView_amountDetails = (TextView) findViewById(R.id.lblView_amountDetails);
		lblView_availabilityDetails = (TextView) findViewById(R.id.lblView_availabilityDetails);
		lblView_sieveFromDetails = (TextView) findViewById(R.id.lblView_sieveFromDetails);
		lblView_sieveToDetails = (TextView) findViewById(R.id.lblView_sieveToDetails);
		lblView_isPairDetails = (TextView) findViewById(R.id.lblView_isPairDetails);
		lblView_certificateDetails = (TextView) findViewById(R.id.lblView_certificateNoDetails);
		lblView_CertificateNameDetails = (TextView) findViewById(R.id.lblView_CertificateNameDetails);
		lblView_treatmentDetails = (TextView) findViewById(R.id.lblView_treatmentDetails);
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

		// The header TextView sits inside the HeaderCell layout, so it is looked up within that
		// view.
		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);

		ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
		BTN_DS_BUYREQUEST = (Button) findViewById(R.id.btn_DS_buyRequest);
		BTN_DS_ADDFAVORITES = (Button) findViewById(R.id.btn_DS_addFavorites);

		uc = new UtilsClass(this);
		position_intent = getIntent();
	}

	private void clickEvent() {
		BTN_DS_BUYREQUEST.setOnClickListener(this);
		BTN_DS_ADDFAVORITES.setOnClickListener(this);
		lblView_certificateDetails.setOnClickListener(this);
		imgView_imgDetails.setOnClickListener(this);
		imgView_img2Details.setOnClickListener(this);
		imgView_img3Details.setOnClickListener(this);

	}

	private void intialization() {
		uc.hideKeyboardStartActivity();
		i = uc.convertDpToPixel(160);
		TV_HEADER.setText("PRECIOUS");
		// Reads the record under the key "Positon", spelled exactly so; if the extra is absent,
		// json_object is null.
		json_object = position_intent.getStringExtra("Positon");

		try {
			boolean boolRespond = position_intent.getBooleanExtra("Bool",
					false);
			// A true "Bool" extra hides the buy and favourites buttons; when it is absent, the
			// default false keeps them shown.
			if (boolRespond) {
				ll_bottom_btn.setVisibility(View.GONE);

			}

		} catch (NullPointerException e) {
		}

		// On a JSONException, jObject stays null and JsonData leaves every label at its layout
		// value.
		try {
			jObject = new JSONObject(json_object);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonData();

	}

	/**
	 * Copies the record into the labels and starts the three image loads, or does nothing when
	 * parsing failed.
	 */
	private void JsonData() {
		if (jObject != null) {
			// optString returns an empty string for a missing key, so absent fields show as blank
			// instead of throwing.
			lblView_shapeDetails.setText(jObject.optString("Shape"));
			// Kept in a field as well as shown, because the certificate click sends it to
			// Web_View.
			WeightCrt = uc.twoPlaceDecimal(jObject.optString("WeightCrt"));
			lblView_weightcrtDetails.setText(WeightCrt);

			lblView_colorDetails.setText(jObject.optString("ColorCS"));
			lblView_clarityDetails.setText(jObject.optString("ClarityCS"));
			lblView_parcelTypeDetails
					.setText(jObject.optString("ParcelType"));
			lblView_stoneTypeDetails.setText(jObject.optString("StoneType"));
			lblView_measurementsDetails.setText(jObject
					.optString("Measurement"));

			// Both price fields go through twoPlaceDecimal, like the weight, before display.
			lblView_pricePerCrtDetails.setText(uc.twoPlaceDecimal(jObject
					.optString("PricePerCrt")));
			lblView_originDetails.setText(jObject.optString("Origin"));
			lblView_stockRefDetails.setText(jObject.optString("StockRef"));

			lblView_amountDetails.setText(uc.twoPlaceDecimal(jObject
					.optString("PricePerStone")));
			lblView_availabilityDetails
					.setText(jObject.optString("Availability"));
			lblView_sieveFromDetails.setText(jObject.optString("SieveFrom"));
			lblView_sieveToDetails.setText(jObject.optString("SieveTo"));

			// matches needs the whole string to match, so only exactly "True" shows Yes; "true" or
			// an empty value shows No.
			if (jObject.optString("IsPair").matches("True")) {
				lblView_isPairDetails.setText("Yes");
			} else {
				lblView_isPairDetails.setText("No");
			}

			CertificateName = jObject.optString("Certificate");
			lblView_CertificateNameDetails.setText(CertificateName);

			// Only an exact "GIA" certificate gets an underlined red number, marking it as
			// tappable; onClick repeats the same test before opening the certificate page.
			if (CertificateName.matches("GIA")) {
				CertificateNo = new String(jObject.optString("CertificateNo"));
				SpannableString content = new SpannableString(CertificateNo);
				content.setSpan(new UnderlineSpan(), 0, CertificateNo.length(),
						0);
				lblView_certificateDetails.setText(content);
				lblView_certificateDetails.setTextColor(Color
						.parseColor("#FF0000"));
			} else {
				lblView_certificateDetails.setText(jObject
						.optString("CertificateNo"));
			}

			lblView_treatmentDetails.setText(jObject.optString("Treatment"));
			lblView_countryDetails.setText(jObject.optString("Country"));
			lblView_stateDetails.setText(jObject.optString("State"));
			lblView_cityDetails.setText(jObject.optString("City"));
			lblView_emailDetails.setText(jObject.optString("Email"));

			lblView_companyNameDetails.setText(jObject.optString("Company"));
			lblView_telephoneDetails.setText(jObject.optString("Telephone1"));
			lblView_SELLERIDDetails.setText(jObject.optString("AccountID"));
			lblView_personNameDetails.setText(jObject.optString("PersonName"));

			// An empty URL string sends that slot to the noimage branch below instead of to
			// Picasso.
			str_img1 = jObject.optString("StoneImg1");
			str_img2 = jObject.optString("StoneImg2");
			str_img3 = jObject.optString("StoneImg3");

			// This loop variable shadows the field i. Each pass handles only the slot of its own
			// index.
			for (int i = 0; i < 3; i++) {

				if (i == 0 && str_img1.length() != 0) {

					// Picasso shows noimage while loading and on error, and both callbacks hide
					// this slot's progress bar so it does not stay spinning. The loop index is
					// passed to Rounded.
					Picasso.with(getApplicationContext()).load(str_img1)
							.error(R.drawable.noimage)
							.transform(new Rounded(10, Rounded.Corners.ALL, i))
							.error(R.drawable.noimage)
							.placeholder(R.drawable.noimage)
							.into(imgView_imgDetails, new Callback() {

								@Override
								public void onSuccess() {
									pb_ImageProgress.setVisibility(View.GONE);
								}

								@Override
								public void onError() {
									pb_ImageProgress.setVisibility(View.GONE);
								}
							});

				} else if (i == 0) {
					// With an empty URL no load starts, so no callback will hide the bar; it is
					// hidden here directly.
					pb_ImageProgress.setVisibility(View.GONE);
					imgView_imgDetails.setImageResource(R.drawable.noimage);

				}

				// Same pattern for the second slot, with its own view and progress bar.
				if (i == 1 && str_img2.length() != 0) {

					Picasso.with(getApplicationContext()).load(str_img2)
							.error(R.drawable.noimage)
							.transform(new Rounded(10, Rounded.Corners.ALL, i))
							.placeholder(R.drawable.noimage)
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

				} else if (i == 1) {
					imgView_img2Details.setImageResource(R.drawable.noimage);
					pb_Image2Progress.setVisibility(View.GONE);

				}

				// Same pattern for the third slot.
				if (i == 2 && str_img3.length() != 0) {

					Picasso.with(getApplicationContext()).load(str_img3)
							.error(R.drawable.noimage)
							.transform(new Rounded(10, Rounded.Corners.ALL, i))
							.placeholder(R.drawable.noimage)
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

				} else if (i == 2) {
					pb_Image3Progress.setVisibility(View.GONE);
					imgView_img3Details.setImageResource(R.drawable.noimage);

				}
			}

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imgView_imgDetails:
			// Opens the zoom viewer only when the URL is non-empty and differs from a fixed string
			// literal; otherwise a toast says no image is available.
			if (!str_img1.isEmpty()
					&& !str_img1
							.equals(" http://www.stockphotos.example/Photos/")) {
				Intent intent_img1 = new Intent(Precious_FDetails.this,
						TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img1);
				startActivity(intent_img1);
			} else {
				uc.ToastShow("No image available");
			}
			break;
		// Same test and viewer launch for the second image.
		case R.id.imgView_img2Details:
			if (!str_img2.isEmpty()
					&& !str_img2
							.equals(" http://www.stockphotos.example/Photos/")) {
				Intent intent_img1 = new Intent(Precious_FDetails.this,
						TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img2);
				startActivity(intent_img1);
			} else {
				uc.ToastShow("No image available");
			}
			break;
		// Same test and viewer launch for the third image.
		case R.id.imgView_img3Details:
			if (!str_img3.isEmpty()
					&& !str_img3
							.equals(" http://www.stockphotos.example/Photos/")) {
				Intent intent_img1 = new Intent(Precious_FDetails.this,
						TouchImageView_Activity.class);
				intent_img1.putExtra("strImageURL", str_img3);
				startActivity(intent_img1);
			} else {
				uc.ToastShow("No image available");
			}
			break;

		case R.id.lblView_certificateNoDetails: // CERTIFICATE NO
			// Non-GIA numbers are plain text, so tapping them does nothing here.
			if (CertificateName.matches("GIA")) {
				Intent certificate_intent = new Intent(getApplicationContext(),
						Web_View.class);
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

		default:
			break;
		}

	}

	/**
	 * Asks for confirmation first: nothing is stored or sent unless SEND is pressed, and CANCEL
	 * only dismisses the dialog.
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
			public void onClick(DialogInterface dialog, int which) {

				// Stores the account id, stock id and stock ref in the Singleton before the task
				// starts; the WebService call itself receives only the category.
				Singleton.getInstance().setSto_AcctID(
						jObject.optString("AccountID"));
				Log.e("StockId", String.valueOf(jObject.optInt("StockId")));
				Singleton.getInstance().setSto_StockId(
						jObject.optInt("StockID"));
				Singleton.getInstance().setSto_StockRef(
						jObject.optString("StockRef"));

				// Set before new SendAsyncTask() because the task copies the flag when it is
				// constructed.
				_boolCallRequest = true;

				SendAsyncTask SendBuyRequest = new SendAsyncTask();
				SendBuyRequest.execute();
			}
		});

		alertDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});

		// Showing Alert Message
		alertDialog.show();

	}

	private void AddToFavourit() {
		// False selects the favourites call and handler in the task built below; it must precede
		// the construction for the same reason.
		_boolCallRequest = false;

		Log.e("StockId", String.valueOf(jObject.optInt("StockID")));
		// Only the stock id is stored here; any account id and stock ref already in the Singleton
		// are left unchanged.
		Singleton.getInstance().setSto_StockId(jObject.optInt("StockID"));

		SendAsyncTask AddFavouritBuyRequest = new SendAsyncTask();
		AddFavouritBuyRequest.execute();

	}

	/**
	 * Parses the reply envelope. Nothing is shown when Success is false, and when Result is false
	 * a toast appears only for the message "Record Already Posted". Example: Success true, Data
	 * [{"Result":false}] and any other message shows nothing. A missing or empty Data array throws
	 * a JSONException, which is printed and swallowed.
	 */
	private void JsonRespondSendRequest(String result) {
		try {
			// This local jObject shadows the stock record field, which stays untouched.
			JSONObject jObject = new JSONObject(result);
			String Message = jObject.optString("Message");
			boolean isSucess = jObject.optBoolean("Success");

			if (isSucess) {
				JSONArray jArray = jObject.getJSONArray("Data");
				JSONObject jObject1 = jArray.getJSONObject(0);

				boolean boolResult = jObject1.optBoolean("Result");
				if (boolResult) {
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

	/**
	 * Same envelope as the buy reply, but a false Result always gives a toast: "Stock already
	 * added" for "Record Already Posted", and a retry message for anything else.
	 */
	private void JsonRespondAddFavourit(String result) {
		try {
			JSONObject jObject = new JSONObject(result);
			String Message = jObject.optString("Message");
			boolean isSucess = jObject.optBoolean("Success");

			if (isSucess) {
				JSONArray jArray = jObject.getJSONArray("Data");
				JSONObject jObject1 = jArray.getJSONObject(0);

				boolean boolResult = jObject1.optBoolean("Result");
				if (boolResult) {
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

	/**
	 * Runs one WebService call off the UI thread behind a progress dialog. onPreExecute and
	 * onPostExecute run on the UI thread, so the dialog and the toasts are handled there.
	 */
	public class SendAsyncTask extends AsyncTask<String, String, String> {
		// The task's own copy, so a later tap cannot change this task's call or handler.
		final boolean _boolCallRequest = Precious_FDetails.this._boolCallRequest;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Stored in the activity field so onPostExecute can dismiss it.
			pDialog = new ProgressDialog(Precious_FDetails.this);
			pDialog.setMessage("Please Wait....");
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				if (_boolCallRequest) {
					WebService.SendBuyRequest("Precious");
				} else {
					WebService.AddToFavourit("Precious");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The reply is read from the Singleton, not from the WebService call. The call clears
			// the last reply first, so after a JSONException no earlier one is returned.
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Checked first because the dialog may already be gone by the time the reply arrives.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// Uses the task's copied flag, so the handler always matches the call made in
			// doInBackground.
			if (_boolCallRequest) {
				JsonRespondSendRequest(result);
			} else {
				JsonRespondAddFavourit(result);
			}

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// The exit slide animation follows super.onBackPressed, which starts finishing this
		// activity.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();

	}

}

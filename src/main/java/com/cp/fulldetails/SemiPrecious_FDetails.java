/*
 * Shows the full record of one semi-precious stock item and lets the user send a buy request for
 * it or add it to favourites. The record arrives in the intent as a JSON string. onCreate runs
 * declaration, clickEvent and intialization in that order: views are looked up, listeners are
 * attached, and then the JSON is parsed into jObject and bound by JsonData to the labels and three
 * Picasso image slots. Taps reach onClick, which opens a zoom view for an image or a web view for
 * a GIA certificate, or starts a SendAsyncTask. That task picks its web call from _boolCallRequest
 * and passes the Singleton's reply to JsonRespondSendRequest or JsonRespondAddFavourit, which read
 * Success, Message and Data[0].Result to choose a toast.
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
import com.cp.thegemhubapp.Web_View;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the one click listener for both buttons, the certificate label and the three
 * image views, and onClick tells them apart by view id.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class SemiPrecious_FDetails extends Activity implements OnClickListener {

	/**
	 * JsonData fills these labels from the record. Most show one optString value as it is, while
	 * weight, price per carat and amount go through twoPlaceDecimal first.
	 */
	TextView lblView_shapeDetails,
	lblView_weightcrtDetails, lblView_colorDetails, lblView_clarityDetails,
	lblView_parcelTypeDetails, lblView_stoneTypeDetails,
	lblView_measurementsDetails, lblView_pricePerCrtDetails,
	lblView_originDetails, lblView_stockRefDetails, lblView_amountDetails,
	lblView_availabilityDetails,lblView_sieveFromDetails,
	lblView_sieveToDetails,lblView_isPairDetails,lblView_certificateDetails,
	lblView_CertificateNameDetails,lblView_treatmentDetails,lblView_countryDetails,
	lblView_stateDetails,lblView_cityDetails,lblView_emailDetails,lblView_companyNameDetails,
	lblView_telephoneDetails,lblView_SELLERIDDetails,lblView_personNameDetails,TV_HEADER;

	/**
	 * Each image slot has a matching spinner that stays visible until its Picasso load succeeds or
	 * fails, or until its URL is found to be empty.
	 */
	ImageView imgView_imgDetails,imgView_img2Details,imgView_img3Details;
	ProgressBar pb_ImageProgress,pb_Image2Progress,pb_Image3Progress;
	Button BTN_DS_BUYREQUEST,BTN_DS_ADDFAVORITES;
	ListView LV_STOCK_DISPLAY;
	List<DataListview> StockListforList;
	/**
	 * This holds the buy and favourite buttons. It is hidden when the caller passes the boolean
	 * extra "Bool" as true, which leaves the screen with nothing to send.
	 */
	LinearLayout ll_bottom_btn;
	
	private ProgressDialog pd;
	Intent position_intent;
	/**
	 * json_object holds the raw record text. WeightCrt, CertificateNo and CertificateName are
	 * filled in JsonData and read again in onClick, so a certificate tap sends the same formatted
	 * weight the label shows.
	 */
	String FinalResult = "", json_object,WeightCrt="",CertificateNo="",CertificateName="";
	/**
	 * This flag chooses the web call for the next SendAsyncTask: true for a buy request, false for
	 * favourites. It must be set before the task is constructed, because the task copies it at
	 * that point.
	 */
	boolean _boolCallRequest;
	
	UtilsClass uc;
	JSONObject jObject;
	JSONArray jArray;
	HttpURLConnection httpcon;
	DataOutputStream printout;
	float i;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * These hold the image URLs from StoneImg1 to StoneImg3. An empty string means the slot has no
	 * picture, both when the image is loaded and when it is tapped.
	 */
	String str_img1 = "",str_img2,str_img3;
	/**
	 * Each task's onPreExecute creates this progress dialog, and onPostExecute dismisses it.
	 */
	ProgressDialog pDialog;

	Context context;
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This sets the entry animation. onBackPressed uses the matching right-hand pair on exit.
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out); // animate transition	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fulldetails_semiprecious);

		// The order matters: clickEvent and intialization use the views and the intent that
		// declaration looks up, so declaration must run first.
		declaration();
		clickEvent();
		intialization();
	}

	// Identification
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
		lblView_sieveFromDetails=(TextView) findViewById(R.id.lblView_sieveFromDetails);
		lblView_sieveToDetails=(TextView) findViewById(R.id.lblView_sieveToDetails);
		lblView_isPairDetails=(TextView) findViewById(R.id.lblView_isPairDetails);
		lblView_certificateDetails=(TextView) findViewById(R.id.lblView_certificateNoDetails);
		lblView_CertificateNameDetails=(TextView) findViewById(R.id.lblView_CertificateNameDetails);
		
		lblView_treatmentDetails=(TextView) findViewById(R.id.lblView_treatmentDetails);
		lblView_countryDetails=(TextView) findViewById(R.id.lblView_countryDetails);
		lblView_stateDetails=(TextView) findViewById(R.id.lblView_stateDetails);
		lblView_cityDetails=(TextView) findViewById(R.id.lblView_cityDetails);

		lblView_emailDetails=(TextView) findViewById(R.id.lblView_emailDetails);
		lblView_companyNameDetails=(TextView) findViewById(R.id.lblView_companyNameDetails);
		lblView_telephoneDetails=(TextView) findViewById(R.id.lblView_telephoneDetails);
		lblView_SELLERIDDetails=(TextView) findViewById(R.id.lblView_gemhubIDDetails);
		lblView_personNameDetails=(TextView) findViewById(R.id.lblView_personNameDetails);

		imgView_imgDetails=(ImageView) findViewById(R.id.imgView_imgDetails);
		imgView_img2Details=(ImageView) findViewById(R.id.imgView_img2Details);
		imgView_img3Details=(ImageView) findViewById(R.id.imgView_img3Details);
		pb_ImageProgress=(ProgressBar) findViewById(R.id.pb_imageprogress);
		pb_Image2Progress=(ProgressBar) findViewById(R.id.pb_image2progress);
		pb_Image3Progress=(ProgressBar) findViewById(R.id.pb_image3progress);

		// The header label sits inside the HeaderCell layout, so it is found through that view
		// rather than from the activity root.
		TV_HEADER=(TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		ll_bottom_btn=(LinearLayout) findViewById(R.id.ll_bottom_btn);
		BTN_DS_BUYREQUEST=(Button) findViewById(R.id.btn_DS_buyRequest);
		BTN_DS_ADDFAVORITES=(Button) findViewById(R.id.btn_DS_addFavorites);
		
		// The helper supplies the toasts, decimal formatting, keyboard hiding and image size
		// values used below.
		uc = new UtilsClass(SemiPrecious_FDetails.this);
		position_intent = getIntent();
	}

	// ClickEvent
	private void clickEvent() {
		BTN_DS_BUYREQUEST.setOnClickListener(this);
		BTN_DS_ADDFAVORITES.setOnClickListener(this);
		// The certificate number is always clickable, but onClick only acts on it when the
		// certificate name is GIA.
		lblView_certificateDetails.setOnClickListener(this);
		imgView_imgDetails.setOnClickListener(this);
		imgView_img2Details.setOnClickListener(this);
		imgView_img3Details.setOnClickListener(this);
	}

	// intialization
	private void intialization() {
		TV_HEADER.setText("SEMI PRECIOUS");
		uc.hideKeyboardStartActivity();
		i = uc.convertDpToPixel(160);
		// The record is read under the key "Positon", which must match the key used by the
		// activity that starts this one.
		json_object = position_intent.getStringExtra("Positon");
		if (position_intent.getBooleanExtra("Bool", false) == true) {
			ll_bottom_btn.setVisibility(View.GONE);
		}
		// If parsing fails, the error is only logged and jObject stays null. JsonData then skips
		// all binding, so every label keeps its layout default.
		try {
			jObject = new JSONObject(json_object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		JsonData();
	}

	// Binding value to weidgets
	private void JsonData() {

		// optString returns an empty string for a missing key, so an absent field shows up as a
		// blank label instead of causing an error.
		if (jObject != null) {
			lblView_shapeDetails.setText(jObject.optString("Shape"));
			WeightCrt=uc.twoPlaceDecimal(jObject.optString("WeightCrt")); 
			lblView_weightcrtDetails.setText(WeightCrt);
			lblView_colorDetails.setText(jObject.optString("ColorCS"));
			lblView_clarityDetails.setText(jObject.optString("ClarityCS"));
			lblView_parcelTypeDetails.setText(jObject.optString("ParcelType"));
			lblView_stoneTypeDetails.setText(jObject.optString("StoneType"));
			lblView_measurementsDetails.setText(jObject.optString("Measurement"));
			lblView_pricePerCrtDetails.setText(uc.twoPlaceDecimal(jObject.optString("PricePerCrt")));
			lblView_originDetails.setText(jObject.optString("Origin"));
			lblView_stockRefDetails.setText(jObject.optString("StockRef"));
			lblView_amountDetails.setText(uc.twoPlaceDecimal(jObject.optString("PricePerStone")));
			lblView_availabilityDetails.setText(jObject.optString("Availability"));
			lblView_sieveFromDetails.setText(jObject.optString("SieveFrom"));
			lblView_sieveToDetails.setText(jObject.optString("SieveTo"));
			
			// matches takes a regex, but "True" holds no special characters, so this is an exact,
			// case-sensitive match. For example, "true" or "1" both show No.
			if(jObject.optString("IsPair").matches("True")){
				lblView_isPairDetails.setText("Yes");
			}else{
				lblView_isPairDetails.setText("No");
			}
			CertificateName=jObject.optString("Certificate");
			lblView_CertificateNameDetails.setText(CertificateName);
			// Only GIA numbers are styled as a link, underlined across the whole string and
			// coloured red, to match the onClick case that opens the web view. CertificateNo is
			// stored only here, so for other certificates it stays empty and the label shows the
			// plain number.
			if(CertificateName.matches("GIA")){
				
				CertificateNo=new String(jObject.optString("CertificateNo"));
				SpannableString content = new SpannableString(CertificateNo);
				content.setSpan(new UnderlineSpan(), 0, CertificateNo.length(), 0);
				lblView_certificateDetails.setText(content);
				lblView_certificateDetails.setTextColor(Color.parseColor("#FF0000"));
			}else{
				lblView_certificateDetails.setText(jObject.optString("CertificateNo"));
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

			str_img1=jObject.optString("StoneImg1");
			str_img2=jObject.optString("StoneImg2");
			str_img3=jObject.optString("StoneImg3");
			
			// Each pass handles exactly one slot, so the loop loads images one, two and three in
			// turn. The loop index is also passed to Rounded as its third argument.
			for(int i=0;i<3;i++){
				
				if (i==0) {
					// An empty URL skips Picasso altogether. The code sets the no-image drawable
					// and hides the spinner itself, since no callback will come to do it.
					if(str_img1.length()!=0) {
					// The picture is resized to the helper's width and height, fitted inside them
					// without cropping, and passed through Rounded. The no-image drawable shows
					// both while the image loads and after a failed load.
					Picasso.with(getApplicationContext()).load(str_img1)
					.error(R.drawable.noimage).resize(uc.GetWidth(),uc.GetHeight()).centerInside().transform(new Rounded(10,Rounded.Corners.ALL,i))
					.error(R.drawable.noimage).placeholder(R.drawable.noimage)
					.into(imgView_imgDetails, new com.squareup.picasso.Callback() {
						
						// Both outcomes hide the spinner. On failure the error drawable is already
						// in place, so nothing more is needed.
						@Override
						public void onSuccess() {
							pb_ImageProgress.setVisibility(View.GONE);
						}
						
						@Override
						public void onError() {
							pb_ImageProgress.setVisibility(View.GONE);
						}
					});
					}else{
						pb_ImageProgress.setVisibility(View.GONE);
						imgView_imgDetails.setImageResource(R.drawable.noimage);
					}
				}
				
				if (i==1) {
					if(str_img2.length()!=0){
					Picasso.with(getApplicationContext()).load(str_img2)
					.error(R.drawable.noimage).resize(uc.GetWidth(),uc.GetHeight()).centerInside().transform(new Rounded(10,Rounded.Corners.ALL,i))
					.placeholder(R.drawable.noimage).into(imgView_img2Details, new com.squareup.picasso.Callback() {
						
						@Override
						public void onSuccess() {
							pb_Image2Progress.setVisibility(View.GONE);
						}
						
						@Override
						public void onError() {
							pb_Image2Progress.setVisibility(View.GONE);
						}
					});
					}else{
						imgView_img2Details.setImageResource(R.drawable.noimage);
						pb_Image2Progress.setVisibility(View.GONE);
					}
				}
				
				if (i==2) {
					if(str_img3.length()!=0){
					Picasso.with(getApplicationContext()).load(str_img3)
					.error(R.drawable.noimage).resize(uc.GetWidth(),uc.GetHeight()).centerInside().transform(new Rounded(10,Rounded.Corners.ALL,i))
					.placeholder(R.drawable.noimage).into(imgView_img3Details, new com.squareup.picasso.Callback() {
						
						@Override
						public void onSuccess() {
							pb_Image3Progress.setVisibility(View.GONE);
						}
						
						@Override
						public void onError() {
							pb_Image3Progress.setVisibility(View.GONE);
						}
					});
					}else{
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
			// Tapping an empty slot shows a toast instead of opening the zoom viewer with no URL.
			if(str_img1.length()==0 && str_img1.isEmpty()){
				uc.ToastShow("No image available"); 
			}else{
			Intent intent_img1 = new Intent(SemiPrecious_FDetails.this, TouchImageView_Activity.class);
			intent_img1.putExtra("strImageURL", str_img1);
			startActivity(intent_img1);
			}
			break;
		
		case R.id.imgView_img2Details:
			if(str_img2.length()==0 && str_img2.isEmpty()){
				uc.ToastShow("No image available"); 
			}else{
			Intent intent_img1 = new Intent(SemiPrecious_FDetails.this, TouchImageView_Activity.class);
			intent_img1.putExtra("strImageURL", str_img2);
			startActivity(intent_img1);
			}
			break;
		
		case R.id.imgView_img3Details:
			if(str_img3.length()==0 && str_img3.isEmpty()){
				uc.ToastShow("No image available"); 
			}else{
			Intent intent_img1 = new Intent(SemiPrecious_FDetails.this, TouchImageView_Activity.class);
			intent_img1.putExtra("strImageURL", str_img3);
			startActivity(intent_img1);
			}
			break;
			
		// For certificates that are not GIA, a tap does nothing. The web view receives WeightCrt
		// as twoPlaceDecimal formatted it, which is the label text rather than the raw JSON value.
		case R.id.lblView_certificateNoDetails:
			if(CertificateName.matches("GIA")){
				Intent certificate_intent=new Intent(getApplicationContext(), Web_View.class);	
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

	// Send buy Request for Semi Precious
	private void SendRequest() {
		// A custom title view lets the heading be centred, padded and sized. The dialog asks for
		// confirmation before any network call is made.
		TextView title = new TextView(SemiPrecious_FDetails.this);
		// You Can Customise your Title here
		title.setText("BUY REQUEST");
		title.setGravity(Gravity.CENTER);
		title.setPadding(10, 10, 10, 10);
		title.setTextSize(20);

		final AlertDialog alertDialog = new AlertDialog.Builder(
				SemiPrecious_FDetails.this).create();
		alertDialog.setCustomTitle(title);
		alertDialog.setMessage("Are you sure you want to send a buy request?");
		alertDialog.setButton("SEND", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The seller account, stock id and stock ref are stored in the shared Singleton
				// before the task starts, because the WebService call itself receives only a
				// category string. optInt gives 0 if StockID is missing or not numeric.
				Singleton.getInstance().setSto_AcctID(
						jObject.optString("AccountID"));

				Log.e("StockId", String.valueOf(jObject.optInt("StockID")));
				
				Singleton.getInstance().setSto_StockId(
						jObject.optInt("StockID"));

				Singleton.getInstance().setSto_StockRef(
						jObject.optString("StockRef"));

				// The flag is set before the task is built, because the task copies it when it is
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

		alertDialog.show();
	}

	private void AddToFavourit() {

		// Favourites store only the stock id in the Singleton, unlike the buy request, which also
		// stores the account and the stock ref. The flag is cleared before the task is built, so
		// the task copies false.
		_boolCallRequest = false;

		Log.e("StockId", String.valueOf(jObject.optInt("StockID")));

		Singleton.getInstance().setSto_StockId(jObject.optInt("StockID"));
		SendAsyncTask AddFavouritBuyRequest = new SendAsyncTask();
		AddFavouritBuyRequest.execute();
	}

	// Parsing Json And Get Jason Object And Send/Add favourit Request
	public class SendAsyncTask extends AsyncTask<String, String, String> {
		// The task's own copy, so a later tap cannot change this task's call or handler.
		final boolean _boolCallRequest = SemiPrecious_FDetails.this._boolCallRequest;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is indeterminate because the web call reports no progress. It is stored
			// in the shared field so that onPostExecute can close it.
			pDialog = new ProgressDialog(SemiPrecious_FDetails.this);
			pDialog.setMessage("Please Wait....");
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// A JSONException here is only logged, and execution still reaches the return below.
			try {

				if (_boolCallRequest == true)
					WebService.SendBuyRequest("Semi Precious");
				else {
					WebService.AddToFavourit("Precious");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The result comes from the Singleton, which the call clears first, so after a
			// JSONException no earlier reply is returned.
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// The null and isShowing checks let this step run safely when the dialog has already
			// been closed.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// The task's own copy of the flag decides which handler runs, so the reply goes to the
			// handler for the call this task made.
			if (_boolCallRequest==true) {
				JsonRespondSendRequest(result);
			} else {
				JsonRespondAddFavourit(result);
			}
		}
	}

	// Comparing Json fetching result
	private void JsonRespondSendRequest(String result) {
		String Message = "";
		boolean isSucess;
		boolean isSend = false;
		// Any JSON problem is logged and shows no toast. Examples are a result that is not an
		// object, a missing Data array, or an empty one, since getJSONObject(0) then throws.
		try {
			JSONObject jObject = new JSONObject(result);
			Message = jObject.optString("Message");
			isSucess = jObject.optBoolean("Success");
			// For example, {"Success":true,"Message":"Record Already
			// Posted","Data":[{"Result":false}]} ends with "Request already sent". When Success is
			// false, nothing is shown.
			if (isSucess == true) {

				JSONObject jObjectData = jObject.getJSONArray("Data")
						.getJSONObject(0);

				isSend = jObjectData.optBoolean("Result");

				// A true Result wins over any Message. The return only ends the method early.
				if (isSend == true) {
					uc.ToastShow("Your buy request has been successfully sent to the supplier.");
					return;
				} else if (Message.equals("Record Already Posted")) {
					uc.ToastShow("Request already sent");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void JsonRespondAddFavourit(String result) {
		String Message = "";
		boolean isSucess;
		boolean isFavourit = false;
		try {
			JSONObject jObject = new JSONObject(result);
			Message = jObject.optString("Message");
			isSucess = jObject.optBoolean("Success");
			// The reply has the same shape as the buy reply. Here, though, a false Result with any
			// other message asks the user to retry, while a false Success still shows nothing.
			if (isSucess == true) {

				JSONObject jObjectData = jObject.getJSONArray("Data")
						.getJSONObject(0);

				isFavourit = jObjectData.optBoolean("Result");

				if (isFavourit == true) {
					uc.ToastShow("Stock add to favourit");
					return;
				} else if (Message.equals("Record Already Posted")) {
					uc.ToastShow("Stock already added");
				} else {
					uc.ToastShow("Stock not added, retry");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity. The transition override after it gives the
		// exit the right-in and right-out pair, mirroring the left pair used on entry.
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out); // animate transition
		finish();
	}
}

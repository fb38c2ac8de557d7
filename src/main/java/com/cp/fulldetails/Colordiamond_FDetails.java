/*
 * Shows the full details of one colour-diamond stock record and lets the user send a buy request
 * for it or add it to favourites. The record arrives as a JSON string in the launching intent;
 * onCreate binds the views, wires the click listener and parses that string, then JsonData copies
 * each field into its label and loads up to three stone images. Taps on the images open a zoomable
 * image screen, and a tap on a GIA certificate number opens a web view. Both buttons run
 * SendAsyncTask, which chooses its web call and its reply handler from the _boolCallRequest flag
 * and reads the reply from Singleton.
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

/**
 * One activity acts as the click listener for every tappable view, and onClick tells them apart by
 * view id. The parsed record in jObject is shared by the display code, the dialog and the reply
 * handlers.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD) public class Colordiamond_FDetails extends Activity implements View.OnClickListener
{   
    
    private ProgressDialog pd;
    
    String FinalResult = "";
    UtilsClass uc;
    ActionBar actionBar;         
    
    AnimationDrawable aniDrawable;    
    /**
     * Holds 160dp converted to pixels, set in intialization. The loop in JsonData declares its own
     * i, which hides this field there.
     */
    float i;

    /**
     * Raw JSON text of the stock record, read from the intent extra in intialization.
     */
    String json_object;
    /**
     * The parsed stock record. It stays null when the extra is missing or not valid JSON, and
     * JsonData then leaves every label unfilled.
     */
    JSONObject jObject;
    JSONArray jArray;

    LinearLayout ll_bottom_btn;
    ListView LV_STOCK_DISPLAY;
    
    ProgressDialog pDialog;
    
    /**
     * Image URLs taken from the record. JsonData sets them and onClick reads them, so they stay
     * null if jObject never parsed.
     */
    String str_img1,str_img2,str_img3;
    TextView 
    lblView_shapeDetails,
    lblView_weightcrtDetails,
    lblView_colorDetails,
    lblView_clarityDetails,
    lblView_cutDetails,
    lblView_polishDetails,
    lblView_symmetryDetails,
    lblView_fluorescenceIntensityDetails,
    lblView_fluorescenceColorDetails,
    lblView_depthDetails,
    lblView_tablePerDetails,
    lblView_culetSizeDetails,
    lblView_culetCondDetails,
    lblView_crownAngleDetails,
    lblView_crownHeightDetails,
    lblView_pavillionAngleDetails,
    lblView_pavillionDepthDetails,
    lblView_starLengthDetails,
    lblView_girdleThinDetails,
    lblView_girdleThickDetails,
    lblView_girdleCondDetails,
    lblView_GirdlePerDetails,
    lblView_AvailabilityDetails,
    lblView_certCommentDetails,
    lblView_certificateDetails,
    lblView_certificateNoDetails,
    lblView_sieveFromDEtails,
    lblView_sieveToDetails,
    lblView_parcelTypeDetails,
    lblView_isPairDetails,
    lblView_fancyColorIntensityDetails,
    lblView_fancyColorOvertoneDetails,    
    lblView_stockNoDetails,
    lblView_countryDetails,
    lblView_stateDetails,
    lblView_cityDetails,
    lblView_brandDetails,
    lblView_treatmentDetails,
    lblView_EmailDetails,
    lblView_TelephoneDetails,
    lblView_personNameDetails,
    lblView_gemhubIDDetails,
    lblView_CompnyNameDetails,
    lblView_Measurements;
    
    ImageView imgView_imgDetails,imgView_img2Details,imgView_img3Details;
    TextView TV_HEADER;
    Button BTN_DS_BUYREQUEST,BTN_DS_ADDFAVORITES;
   
    ProgressBar pb_ImageProgress,pb_Image2Progress,pb_Image3Progress;
    
    List<DataListview> StockListforList;
    DataOutputStream printout;
    Intent position_intent;
    HttpURLConnection httpcon;
    Context context;
    
    protected ImageLoader imageLoader=ImageLoader.getInstance();
    /**
     * Set by JsonData and read later by onClick, which passes WeightCrt and CertificateNo to the
     * certificate web view. CertificateNo is assigned only for GIA certificates, so for any other
     * certificate it stays "".
     */
    String WeightCrt="",CertificateNo="",CertificateName="";
    /**
     * Chooses the web call: true sends a buy request and false adds to favourites. SendAsyncTask
     * copies it when the task is constructed, so it has to be set before each new task is created.
     */
    boolean _boolCallRequest;
    
    /**
     * The steps must run in this order. declaration finds the views and reads the intent,
     * clickEvent needs those views to attach listeners, and intialization needs both the intent
     * and UtilsClass before it fills the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Plays the left-slide entry animation. onBackPressed plays the matching right-slide exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.fulldetails_colordiamond);
        declaration();
        clickEvent();
        intialization();      
        
    }

    
    /**
     * Looks up every label, image, progress bar and button from fulldetails_colordiamond. It also
     * creates the UtilsClass helper and keeps the launching intent for intialization.
     */
    private void declaration(){ 
        lblView_shapeDetails=(TextView)findViewById(R.id.lblView_shapeDetails);
        lblView_weightcrtDetails=(TextView)findViewById(R.id.lblView_weightcrtDetails);
        lblView_colorDetails=(TextView)findViewById(R.id.lblView_colorDetails);
        lblView_clarityDetails=(TextView)findViewById(R.id.lblView_clarityDetails);
        lblView_cutDetails=(TextView)findViewById(R.id.lblView_cutDetails);
        lblView_polishDetails=(TextView)findViewById(R.id.lblView_polishDetails);
        lblView_symmetryDetails=(TextView)findViewById(R.id.lblView_symmetryDetails);
        lblView_fluorescenceIntensityDetails=(TextView)findViewById(R.id.lblView_fluorescenceIntensityDetails);
        lblView_fluorescenceColorDetails=(TextView)findViewById(R.id.lblView_fluorescenceColorDetails);
        lblView_depthDetails=(TextView)findViewById(R.id.lblView_depthDetails);
        lblView_tablePerDetails=(TextView)findViewById(R.id.lblView_tablePerDetails);
        lblView_culetSizeDetails=(TextView)findViewById(R.id.lblView_culetSizeDetails);
        lblView_culetCondDetails=(TextView)findViewById(R.id.lblView_culetCondDetails);
        lblView_crownAngleDetails=(TextView)findViewById(R.id.lblView_crownAngleDetails);
        lblView_crownHeightDetails=(TextView)findViewById(R.id.lblView_crownHeightDetails);
        lblView_pavillionAngleDetails=(TextView)findViewById(R.id.lblView_pavillionAngleDetails);
        lblView_pavillionDepthDetails=(TextView)findViewById(R.id.lblView_pavillionDepthDetails);
        lblView_starLengthDetails=(TextView)findViewById(R.id.lblView_starLengthDetails);
        lblView_girdleThinDetails=(TextView)findViewById(R.id.lblView_girdleThinDetails);
        lblView_girdleThickDetails=(TextView)findViewById(R.id.lblView_girdleThickDetails);
        lblView_girdleCondDetails=(TextView)findViewById(R.id.lblView_girdleCondDetails);
        lblView_GirdlePerDetails=(TextView)findViewById(R.id.lblView_GirdlePerDetails);
        lblView_AvailabilityDetails=(TextView)findViewById(R.id.lblView_AvailabilityDetails);
        lblView_certCommentDetails=(TextView)findViewById(R.id.lblView_certCommentDetails);
        lblView_certificateDetails=(TextView)findViewById(R.id.lblView_certificateDetails);
        lblView_certificateNoDetails=(TextView)findViewById(R.id.lblView_certificateNoDetails);
        lblView_sieveFromDEtails=(TextView)findViewById(R.id.lblView_sieveFromDEtails);
        lblView_sieveToDetails=(TextView)findViewById(R.id.lblView_sieveToDetails);
        lblView_parcelTypeDetails=(TextView)findViewById(R.id.lblView_parcelTypeDetails);
        lblView_isPairDetails=(TextView)findViewById(R.id.lblView_isPairDetails);
        lblView_fancyColorIntensityDetails=(TextView)findViewById(R.id.lblView_fancyColorIntensityDetails);
        lblView_stockNoDetails=(TextView)findViewById(R.id.lblView_stockNoDetails);
        lblView_countryDetails=(TextView)findViewById(R.id.lblView_countryDetails);
        lblView_stateDetails=(TextView)findViewById(R.id.lblView_stateDetails);
        lblView_cityDetails=(TextView)findViewById(R.id.lblView_cityDetails);
        lblView_brandDetails=(TextView)findViewById(R.id.lblView_brandDetails);
        lblView_fancyColorOvertoneDetails=(TextView)findViewById(R.id.lblView_fancyColorOvertoneDetails);
        lblView_treatmentDetails=(TextView)findViewById(R.id.lblView_treatmentDetails);
        lblView_EmailDetails=(TextView)findViewById(R.id.lblView_emailDetails);
        lblView_TelephoneDetails=(TextView)findViewById(R.id.lblView_telephoneDetails);
        lblView_personNameDetails=(TextView)findViewById(R.id.lblView_personNameDetails);
        lblView_gemhubIDDetails=(TextView)findViewById(R.id.lblView_gemhubIDDetails);
        lblView_CompnyNameDetails=(TextView)findViewById(R.id.lblView_companyNameDetails);
        lblView_Measurements=(TextView)findViewById(R.id.lblView_measurements);
        
        imgView_imgDetails=(ImageView)findViewById(R.id.imgView_imgDetails);        
        imgView_img2Details=(ImageView)findViewById(R.id.imgView_img2Details);
        imgView_img3Details=(ImageView)findViewById(R.id.imgView_img3Details);
        pb_ImageProgress=(ProgressBar)findViewById(R.id.pb_imageprogress);
        pb_Image2Progress=(ProgressBar)findViewById(R.id.pb_image2progress);
        pb_Image3Progress=(ProgressBar)findViewById(R.id.pb_image3progress);
        
        ll_bottom_btn=(LinearLayout)findViewById(R.id.ll_bottom_btn);
        // tv_header is looked up inside the HeaderCell view, so the id is resolved only within
        // that included header and not anywhere else in the layout.
        TV_HEADER=(TextView)findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
        
        BTN_DS_BUYREQUEST=(Button)findViewById(R.id.btn_DS_buyRequest);
        BTN_DS_ADDFAVORITES=(Button)findViewById(R.id.btn_DS_addFavorites);
        
        
        uc=new UtilsClass(this);
        position_intent=getIntent();
        
    }
    /**
     * All six views share this activity as their listener. A view added here also needs a case in
     * onClick, or its taps fall through to default and do nothing.
     */
    private void clickEvent(){
        BTN_DS_BUYREQUEST.setOnClickListener(this);
        BTN_DS_ADDFAVORITES.setOnClickListener(this);
        lblView_certificateNoDetails.setOnClickListener(this);
        imgView_imgDetails.setOnClickListener(this);
        imgView_img2Details.setOnClickListener(this);
        imgView_img3Details.setOnClickListener(this);
    }
    /**
     * Sets the header and reads the two intent extras. It then parses the record and fills the
     * screen through JsonData.
     */
    private void intialization(){
        TV_HEADER.setText("COLOR DIAMOND");
        uc.hideKeyboardStartActivity();
        
        i=uc.convertDpToPixel(160);
        
        // The extra key is spelled "Positon" as it stands. Any caller must use exactly this key,
        // or json_object is null and parsing fails.
        json_object=position_intent.getStringExtra("Positon"); 
        
        // A true "Bool" extra hides the bottom buttons, so the record is shown read-only. A
        // missing extra defaults to false and keeps the buttons visible.
        boolean boolhidemeLayout=position_intent.getBooleanExtra("Bool", false);
        
        if(boolhidemeLayout){
            ll_bottom_btn.setVisibility(View.GONE);
        }        
        
        // A parse failure is only printed, so jObject stays null. The screen then shows empty
        // labels instead of crashing.
        try {
            jObject = new JSONObject(json_object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        JsonData();
    }
    
    /**
     * optString returns "" for a missing key, so an absent field leaves its label blank and does
     * not throw. Numeric fields such as depth, table and the angles are passed through
     * uc.twoPlaceDecimal before display.
     */
    @SuppressLint("NewApi") private void JsonData(){
        if (jObject != null) 
        {
            lblView_shapeDetails.setText(jObject.optString("Shape"));           
            // The formatted weight is also kept in a field, because onClick sends this same string
            // to Web_View with the certificate number.
            WeightCrt= uc.twoPlaceDecimal(jObject.optString("WeightCrt"));
            lblView_weightcrtDetails.setText(WeightCrt);
            lblView_colorDetails.setText(jObject.optString("FancyColor"));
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
            // Kept in a field because onClick checks it again to decide whether a tap on the
            // certificate number does anything.
            CertificateName=jObject.optString("Certificate");
            lblView_certificateDetails.setText(CertificateName);
            
            // GIA certificate numbers are shown as a red underlined link
            if(CertificateName.matches("GIA"))
            {
                
                CertificateNo=new String(jObject.optString("CertificateNo"));
                SpannableString content=new SpannableString(CertificateNo);                    
                // The underline covers the whole string, from 0 to its length. If CertificateNo is
                // "", the span is 0 to 0 and the label stays blank.
                content.setSpan(new UnderlineSpan(),0,CertificateNo.length(),0);
                lblView_certificateNoDetails.setText(content);                
                lblView_certificateNoDetails.setTextColor(Color.parseColor("#FF0000"));
            }
            else
            {
                lblView_certificateNoDetails.setText(jObject.optString("CertificateNo"));
            }
            
            lblView_sieveFromDEtails.setText(jObject.optString("SieveFrom"));
            lblView_sieveToDetails.setText(jObject.optString("SieveTo"));
            lblView_parcelTypeDetails.setText(jObject.optString("ParcelType"));
            
            // String.matches checks the whole string against the pattern, so only the exact text
            // "True" shows Yes. "true", "TRUE" or a missing key all show No.
            if(jObject.optString("IsPair").matches("True"))
            {
                lblView_isPairDetails.setText("Yes");
            }
            else
            {
                lblView_isPairDetails.setText("No");
            }
            
            lblView_stockNoDetails.setText(jObject.optString("StockRef"));
            lblView_countryDetails.setText(jObject.optString("Country"));
            lblView_stateDetails.setText(jObject.optString("State"));
            lblView_cityDetails.setText(jObject.optString("City"));
            lblView_brandDetails.setText(jObject.optString("Brand"));
            lblView_treatmentDetails.setText(jObject.optString("Treatment"));
            lblView_fancyColorIntensityDetails.setText(jObject.optString("FancyColorIntensity"));
            lblView_fancyColorOvertoneDetails.setText(jObject.optString("FancyColorOvertone"));
            lblView_EmailDetails.setText(jObject.optString("Email"));
            lblView_TelephoneDetails.setText(jObject.optString("Telephone1"));
            lblView_personNameDetails.setText(jObject.optString("PersonName"));
            lblView_gemhubIDDetails.setText(jObject.optString("AccountID"));
            lblView_CompnyNameDetails.setText(jObject.optString("Company")); 
            
            // A missing image key gives "", not null. In that case the length checks below take
            // the placeholder branch for that image.
            str_img1 = jObject.optString("StoneImg1");
            str_img2 = jObject.optString("StoneImg2");
            str_img3 = jObject.optString("StoneImg3");
            
            // Load the three stone images, falling back to the placeholder image
            for (int i = 0; i < 3; i++) 
            {
                // This i is the loop counter. It hides the field i that holds the 160dp pixel
                // size, so Rounded receives 0, 1 or 2 here, never the pixel value. Each pass
                // handles only the image of its own index.
                if (i == 0 && str_img1.length() != 0) 
                {
                    // The noimage drawable shows while the image loads and again if the load
                    // fails. Either callback hides this image's progress bar, so the spinner never
                    // stays on screen after Picasso finishes.
                    Picasso.with(getApplicationContext()).load(str_img1).error(R.drawable.noimage).transform(new Rounded(10,Rounded.Corners.ALL,i)) 
                    .error(R.drawable.noimage).placeholder(R.drawable.noimage)
                    .into(imgView_imgDetails, new Callback() 
                    {
                        @Override
                        public void onSuccess() 
                        {
                            pb_ImageProgress.setVisibility(View.GONE);
                        
                        }
                        @Override 
                        public void onError() 
                        { 
                            pb_ImageProgress.setVisibility(View.GONE); 
                        }
                    });           
                }
                else if (i == 0)
                {
                    // With no URL nothing is loaded, so the spinner is hidden here directly and
                    // the placeholder is set by hand.
                    pb_ImageProgress.setVisibility(View.GONE);
                    imgView_imgDetails.setImageResource(R.drawable.noimage);
                }
                
                if (i == 1 && str_img2.length() != 0)
                {
                    Picasso.with(getApplicationContext())
                    .load(str_img2)
                    .error(R.drawable.noimage)
                    .transform(new Rounded(10,
                            Rounded.Corners.ALL, i))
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
                    // Same fallback as the first image: set the placeholder and hide the second
                    // spinner, since no Picasso callback will run.
                    imgView_img2Details.setImageResource(R.drawable.noimage);
                    pb_Image2Progress.setVisibility(View.GONE);
                }
                                
                if (i == 2 && str_img3.length() != 0) 
                {                    
                    Picasso.with(getApplicationContext()).load(str_img3).error(R.drawable.noimage).transform(new Rounded(10,Rounded.Corners.ALL, i))            
                    .placeholder(R.drawable.noimage)
                    .into(imgView_img3Details, new Callback() 
                    {
                        @Override
                        public void onSuccess() {
                            pb_Image3Progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() 
                        {
                            pb_Image3Progress.setVisibility(View.GONE);
                        }
                    });
                    
                } else if (i == 2) {             
                    // Same fallback for the third image.
                    pb_Image3Progress.setVisibility(View.GONE);
                    imgView_img3Details.setImageResource(R.drawable.noimage);
                }                    
            }
        }
    }

    /**
     * Sends each tapped view to its action by id. Images open the zoom screen, the certificate
     * number opens Web_View, and the two buttons start SendRequest or AddToFavourit.
     */
    @Override
    public void onClick(View v)
    {
        Intent intent_img1;
        switch (v.getId()) {
        case R.id.imgView_imgDetails:
            // Opens the zoom screen only when the URL is non-empty and differs from the exact
            // constant compared here, leading space included. Otherwise a toast reports that no
            // image is available.
            if (!(str_img1.isEmpty()) && (!str_img1.equals(" http://www.stonesite.example/Photos/"))) {
                intent_img1 = new Intent(this, TouchImageView_Activity.class);
                intent_img1.putExtra("strImageURL", str_img1);
                startActivity(intent_img1);
            } else {
                uc.ToastShow("No image available");
            }

            break;
        case R.id.imgView_img2Details:
            // Same check for the second image, using its own URL.
            if (!(str_img2.isEmpty()) && (!str_img2.equals(" http://www.stonesite.example/Photos/"))) {
                intent_img1 = new Intent(this, TouchImageView_Activity.class);
                intent_img1.putExtra("strImageURL", str_img2);
                startActivity(intent_img1);
            } else {
                uc.ToastShow("No image available");
            }

            break;
        case R.id.imgView_img3Details:
            // Same check for the third image.
            if (!(str_img3.isEmpty()) && (!str_img3.equals(" http://www.stonesite.example/Photos/"))) {
                intent_img1 = new Intent(this, TouchImageView_Activity.class);
                intent_img1.putExtra("strImageURL", str_img3);
                startActivity(intent_img1);
            } else {
                uc.ToastShow("No image available");
            }
            break;
        case R.id.lblView_certificateNoDetails:

            // Only a certificate named exactly GIA opens Web_View, with the weight and number
            // stored by JsonData. A tap on any other certificate number does nothing.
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
     * Asks for confirmation before sending a buy request. SEND stores the stock identifiers and
     * starts the task with the flag set to true; CANCEL only closes the dialog.
     */
    private void SendRequest(){
        TextView title = new TextView(this);
        title.setText("BUY REQUEST");
        title.setGravity(Gravity.CENTER);
        title.setPadding(10, 10, 10, 10);
        title.setTextSize(20);
        
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCustomTitle(title);
        alertDialog.setMessage("Are you sure you want to send a buy request?");
        alertDialog.setButton("SEND", new DialogInterface.OnClickListener (){
            @Override
            public void onClick(DialogInterface dialog, int which) {                
                // The task passes only a category string to WebService. These Singleton values,
                // set first, are the only stock details this screen provides for the request.
                Singleton.getInstance().setSto_AcctID(jObject.optString("AccountID"));
                Log.e("StockId", String.valueOf(jObject.optInt("StockId")));
                // optInt returns 0 if StockId is missing, so a record without it stores 0 rather
                // than failing.
                Singleton.getInstance().setSto_StockId(jObject.optInt("StockId"));
                Singleton.getInstance().setSto_StockRef(jObject.optString("StockRef"));
                // Must come before new SendAsyncTask, because the task copies this flag when it is
                // constructed. Setting it after construction would leave the previous value in
                // effect.
                _boolCallRequest = true;
                SendAsyncTask SendBuyRequest = new SendAsyncTask();
                SendBuyRequest.execute();  
            }
        });
        alertDialog.setButton2("CANCEL", new DialogInterface.OnClickListener (){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Adds the stock to favourites without a confirmation dialog. Only the stock id goes into
     * Singleton, and the flag is cleared so the task takes the favourites path.
     */
    private void AddToFavourit()
    {
        _boolCallRequest = false;
        Log.e("StockId", String.valueOf(jObject.optInt("StockId")));
        Singleton.getInstance().setSto_StockId(jObject.optInt("StockId"));
        SendAsyncTask AddFavouritBuyRequest = new SendAsyncTask();
        AddFavouritBuyRequest.execute();
    }
    
    /**
     * Runs one web call off the main thread. A progress dialog covers the screen while it runs,
     * and the reply is handed to the handler that matches the copied flag.
     */
    public class SendAsyncTask extends AsyncTask<String, String, String> {
        // The task's own copy, so a later tap cannot change this task's call or handler.
        final boolean _boolCallRequest = Colordiamond_FDetails.this._boolCallRequest;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // pDialog is a field of the activity, so each new task replaces the reference.
            // onPostExecute dismisses whichever dialog it then points to.
            pDialog = new ProgressDialog(Colordiamond_FDetails.this);
            pDialog.setMessage("Please Wait....");
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        /**
         * The params are not used. The two calls get different category strings, "Color Diamond"
         * with a space and "ColorDiamond" without, passed as they stand.
         */
        @Override
        protected String doInBackground(String... params)
        {
            try 
            {
                if(_boolCallRequest)
                {
                    WebService.SendBuyRequest("Color Diamond");
                }
                else
                {
                    WebService.AddToFavourit("ColorDiamond");
                }
                
            } 
            catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            // The reply is read from Singleton, not from the WebService call. The call clears the
            // last reply first, so after a JSONException no earlier one is returned.
            return Singleton.getInstance().getWebServiceResult();
        }

        @Override
        protected void onPostExecute(String result) 
        {

            super.onPostExecute(result);
            // Checks for null and for a dialog still on screen before dismissing, so dismiss is
            // called only on a dialog that is actually showing.
            if (pDialog != null && pDialog.isShowing()) 
            {
                pDialog.dismiss();
            }
            
            // Reads the same flag as doInBackground, the task's own copy.
            if(_boolCallRequest)
            {
                JsonRespondSendRequest(result);
            }
            else
            {
                JsonRespondAddFavourit(result);
            }
            
        }
    }    
    /**
     * Expects a reply with Success, Message and a Data array whose first object holds Result.
     * Success with Result true toasts success, and Result false with "Record Already Posted"
     * toasts already sent. Any other combination shows nothing.
     */
    private void JsonRespondSendRequest(String result)
    {
        // This local jObject hides the field, so parsing the reply leaves the displayed stock
        // record unchanged.
        JSONObject jObject;
        try {
            jObject = new JSONObject(result);
            String Message = jObject.optString("Message");
            boolean isSucess = jObject.optBoolean("Success");
            if (isSucess) {
                // getJSONArray and getJSONObject(0) throw JSONException when Data is missing or
                // empty. The catch below absorbs that, so the user sees no toast.
                JSONArray jArray = jObject.getJSONArray("Data");
                JSONObject jObjectData = jArray.getJSONObject(0);

                if (jObjectData.optBoolean("Result")) {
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
     * Reads the same reply shape as JsonRespondSendRequest, with one difference. When Result is
     * false and the message is anything other than "Record Already Posted", it asks the user to
     * retry.
     */
    private void JsonRespondAddFavourit(String result)
    {
        JSONObject jObject;
        try {
            jObject = new JSONObject(result);
            String Message = jObject.optString("Message");
            boolean isSucess = jObject.optBoolean("Success");
            // When Success is false or missing, optBoolean returns false and no toast is shown at
            // all.
            if (isSucess) {
                JSONArray jArray = jObject.getJSONArray("Data");
                JSONObject jObjectData = jArray.getJSONObject(0);
                if (jObjectData.optBoolean("Result")) {
                    uc.ToastShow("Stock add to favourit");
                } else {
                    if (Message.equals("Record Already Posted")) 
                    {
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
     * Plays the right-slide exit animation after the default back handling, which mirrors the
     * entry animation set in onCreate.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        finish();
    }

}

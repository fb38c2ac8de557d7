/*
 * Shows one received message, passed as a JSON string in the "jsonData" intent extra, and lets the
 * user reply to it or delete it from two header icons. Initialization finds the views, parses the
 * extra into jObject and fills the fields; when the "ReadDate" extra is true it first records
 * today's date for the message and starts a background "UpdateDate" call. Reply and delete each
 * confirm in a dialog, put their inputs into the Singleton, then run NotificationAsyncTask. The
 * _boolCallRequest flag picks both the service call and the response handler, and the result comes
 * back through the Singleton's stored web service result and is parsed on the UI thread.
 */
package com.cp.home_notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelclass.NotificationDataList;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.WebService;
import com.cp.thegemhubapp.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullDetails_RecievedNotification extends Activity implements View.OnClickListener {

	TextView TV_HEADER;
	TextView TV_FDRD_COMPANYNAME,TV_FDRD_PERSONNAME,TV_FDRD_EMAIL,TV_FDRD_DATE,TV_FDRD_SUBJECT;
	TextView TV_FDRD_MESSAGE,TV_FDRD_TELEPHONE;
	ImageView IM_FDRD_PROFILEPIC;
	ImageView IM_REPLY,IM_DELETE;
	
	JSONObject jObject;
	JSONArray jArray;
	String _strIntentData;
	UtilsClass uc;
	ProgressDialog pDialog;
	/**
	 * The message and sender ids are copied out of the message JSON as strings, so they stay
	 * usable after jObject is replaced by a server response.
	 */
	String _strReplyMessage,_strMessageID,_strPersonID;
	int MessageID;
	String _strDate;

	NotificationDataList nDataList;
	/**
	 * _boolCallRequest is true for a reply and false for a delete; ReadDate_Bool holds the
	 * "ReadDate" extra.
	 */
	boolean _boolCallRequest,ReadDate_Bool;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fulldetails_recieveddata);

		// A JSONException during setup is only printed, so the screen stays open with whatever
		// fields were filled before it.
		try 
		{	
			intialization();
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
	}
	/**************************************************intializing variables*****************************************/	
	@SuppressLint("SimpleDateFormat")
	private void intialization() throws JSONException
	{
		TV_HEADER =(TextView)findViewById(R.id.HeaderCell).findViewById(R.id.tv_header);
		IM_REPLY =(ImageView)findViewById(R.id.HeaderCell).findViewById(R.id.im_actionbarNotification);
		IM_DELETE =(ImageView)findViewById(R.id.HeaderCell).findViewById(R.id.im_actionbar);

		IM_REPLY.setVisibility(View.VISIBLE);
		IM_DELETE.setVisibility(View.VISIBLE);

		IM_REPLY.setImageResource(R.drawable.reply);
		IM_DELETE.setImageResource(R.drawable.delete);

		TV_HEADER.setText("RECEIVED");

		IM_REPLY.setOnClickListener(this);
		IM_DELETE.setOnClickListener(this);

		TV_FDRD_COMPANYNAME = (TextView) findViewById(R.id.tv_FDRD_companyName);
		TV_FDRD_PERSONNAME = (TextView) findViewById(R.id.tv_FDRD_personName);
		TV_FDRD_EMAIL = (TextView) findViewById(R.id.tv_FDRD_email);
		TV_FDRD_DATE = (TextView) findViewById(R.id.tv_FDRD_date);
		TV_FDRD_SUBJECT = (TextView) findViewById(R.id.tv_FDRD_subject);
		TV_FDRD_MESSAGE = (TextView) findViewById(R.id.tv_FDRD_message);
		TV_FDRD_TELEPHONE = (TextView) findViewById(R.id.tv_FDRD_telephone);
		IM_FDRD_PROFILEPIC = (ImageView) findViewById(R.id.im_FDRD_profilepic);

		// Reset on each opening, so the flag is true only after a delete confirmed by the server
		// on this screen.
		Singleton.getInstance().setSto_boolDeleteMessage(false);

		uc=new UtilsClass(this);

		Intent intentjson=getIntent();

		_strIntentData = intentjson.getStringExtra("jsonData");
		ReadDate_Bool = intentjson.getBooleanExtra("ReadDate", false);
		nDataList= new NotificationDataList();
		// Throws if the extra is not valid JSON, which stops setup before the fields are filled.
		jObject = new JSONObject(_strIntentData);
		
		if(ReadDate_Bool)
		{
			Calendar c = Calendar.getInstance();
			// Day-month-year with two-digit day and month and a four-digit year.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			 _strDate = sdf.format(c.getTime());

			// getInt throws if MessageID is missing, which skips the update call and fillJsonData
			// as well.
			MessageID = jObject.getInt("MessageID");
			NotificationDataList.getInstance().set_MessageID(MessageID);
			NotificationDataList.getInstance().set_ReadDate(_strDate);

			Log.e("Date",_strDate);

			// The update runs in the background; the fields are filled right away without waiting
			// for it.
			StockAsyncTask Recieved = new StockAsyncTask();
			Recieved.execute();
		}

		fillJsonData();
	}
	/**************************************************Json ResponseFill*****************************************/
	private void fillJsonData() throws JSONException
	{
		if(jObject!= null)
		{
			TV_FDRD_COMPANYNAME.setText(jObject.optString("Company"));
			TV_FDRD_PERSONNAME.setText(jObject.optString("PersonName"));
			
			// Splitting on every non-word character breaks a value such as dd/MM/yyyy hh:mm into
			// day, month, year, hour and minute, and only the first three are joined with dashes.
			// MsgDate must hold at least three parts.
			String [] str_Date = jObject.optString("MsgDate").split("[\\W]");
			
			TV_FDRD_DATE.setText(str_Date[0]+"-"+str_Date[1]+"-"+str_Date[2]);
			TV_FDRD_EMAIL.setText(jObject.optString("Email"));
			TV_FDRD_SUBJECT.setText(jObject.optString("Subject"));
			// The ten leading spaces indent the first line of the message.
			TV_FDRD_MESSAGE.setText("          "+jObject.optString("Message"));
			TV_FDRD_TELEPHONE.setText(jObject.optString("Telephone1"));
			// optInt gives 0 when SendBy is missing, so the id becomes "0".
			_strPersonID=String.valueOf(jObject.optInt("SendBy"));
			_strMessageID=String.valueOf(jObject.optInt("MessageID"));

			Log.e("PersonIS", _strPersonID);

			// optString returns an empty string for a missing key, so an absent picture also gets
			// the noimage drawable.
			if(!jObject.optString("ProfPic").equals(""))
				Picasso.with(this).load(jObject.optString("ProfPic")).error(R.drawable.noimage).placeholder(R.drawable.noimage).into(IM_FDRD_PROFILEPIC);
			else
			{
				IM_FDRD_PROFILEPIC.setImageResource(R.drawable.noimage);
			}
		}

	}
	/**************************************************Onclicklistner*****************************************/
	@Override
	public void onClick(View v) 
	{

		switch(v.getId())
		{

		// The delete icon sets the flag to false before the dialog opens, so the task started from
		// it calls DeleteMessage.
		case R.id.im_actionbar:
			
			_boolCallRequest =false;
			messageBoxDisplayDelete();
			
			break;

		case R.id.im_actionbarNotification:

			_boolCallRequest =true;
			messageBoxDisplayReply();
			
			break;
		}
	}

	private  void messageBoxDisplayDelete()
	{
		TextView title = new TextView(this);
		title.setText("DELETE");
		title.setGravity(Gravity.CENTER);
		title.setPadding(10, 10, 10, 10);
		title.setTextSize(20);

		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		alertDialog.setCustomTitle(title);
		alertDialog.setMessage("Are you sure to delete..?");

		alertDialog.setButton("DELETE", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				// The id is stored only once the user confirms, just before the task starts.
				Singleton.getInstance().setSto_MessageID(_strMessageID);

				NotificationAsyncTask notification_AsyncTask = new NotificationAsyncTask();
				notification_AsyncTask.execute();
			}
		});

		alertDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{						

				alertDialog.dismiss();
			}
		});

		alertDialog.show();
	}

	private void messageBoxDisplayReply()
	{
		
		TextView title = new TextView(this);
		title.setText("REPLY");
		title.setGravity(Gravity.CENTER);
		title.setPadding(10, 10, 10, 10);
		title.setTextSize(20);

		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		alertDialog.setCustomTitle(title);


		final EditText input = new EditText(this);  //Input
		input.setBackgroundResource(R.drawable.shape_layout);
		input.setMinLines(3);
		input.setMaxLines(4);

		input.setPadding(10, 5, 5, 10);
		input.setHint("Type Your Reply....\n\n");
		input.setGravity(Gravity.TOP|Gravity.LEFT);
		alertDialog.setView(input);

		alertDialog.setButton("SEND", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{

				_strReplyMessage = input.getText().toString();

				// Only an empty reply is refused; text made only of spaces has a nonzero length
				// and is sent.
				if(_strReplyMessage.length()!=0)
				{
					Singleton.getInstance().setSto_AcctID(_strPersonID);
					Singleton.getInstance().setSto_ReplyMessage(_strReplyMessage);

					NotificationAsyncTask notification_AsyncTask = new NotificationAsyncTask();
					notification_AsyncTask.execute();
				}
				else
				{
					uc.ToastShow("Please enter message");
					// Pressing a dialog button closes the dialog, so it is shown again to let the
					// user type a reply.
					alertDialog.show();
				}
			}
		});


		alertDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{						

				alertDialog.dismiss();
			}
		});

		alertDialog.show();
	}
	
	/*****************************REPLY- Json response******************************/
	private void JsonRespondReply(String result) throws JSONException
	{
		// jObject is overwritten here, which is why the ids were copied into fields earlier.
		jObject = new JSONObject(result);

		if(jObject.optBoolean("Success"))
		{
			// getJSONArray throws if "Data" is missing; onPostExecute catches it and no message is
			// shown.
			jArray = jObject.getJSONArray("Data");
			jObject = jArray.optJSONObject(0);

			if(jObject.optBoolean("Result"))
			{
				uc.ToastShow("Reply sent successfully");
			}
			else
			{
				uc.showDialogBox("GEMHUB","Something went wrong, Please try again!!!");
			}
		}
		else
		{
			uc.showDialogBox("GEMHUB","Something went wrong, Please try again!!!");
		}
	}
	
	/*****************************DELETE- Json response******************************/
	private void JsonRespondDeleteMessage(String result) throws JSONException
	{
		jObject = new JSONObject(result);

		if(jObject.optBoolean("Success"))
		{
			jArray = jObject.getJSONArray("Data");
			jObject = jArray.optJSONObject(0);

			if(jObject.optBoolean("Result"))
			{
				// Set before finish so the flag already reads true once this screen closes.
				Singleton.getInstance().setSto_boolDeleteMessage(true);

				finish();
			}
			else
			{
				uc.showDialogBox("GEMHUB","Something went wrong, Please try again!!!");
			}
		}
		else
		{
			uc.showDialogBox("GEMHUB","Something went wrong, Please try again!!!");
		}

	}
	
	/*****************************Thread class to call WebService*******************************/
	public class NotificationAsyncTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Kept in a field so onPostExecute can dismiss it.
			pDialog = new ProgressDialog(FullDetails_RecievedNotification.this);
			pDialog.setMessage("Please Wait....");
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			try {

				// WebService.NotificationCall takes the action name; which inputs it sends depends
				// on what the dialog put into the Singleton.
				if(_boolCallRequest == true)
					WebService.NotificationCall("ReplyMessage");
				else
					WebService.NotificationCall("DeleteMessage");

			} 

			catch (JSONException e) {		
				e.printStackTrace();
			} 
			catch (ClientProtocolException e) {		
				e.printStackTrace();
			} 
			catch (IOException e) {		
				e.printStackTrace();
			}

			// Returned whether or not the call threw, so the handler parses whatever result the
			// Singleton holds.
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override	
		protected void onPostExecute(String result) {

			super.onPostExecute(result);

			if(pDialog!=null && pDialog.isShowing())
			{	pDialog.dismiss();	}

			try 
			{
				// The same flag that picked the call also picks how its response is parsed.
				if(_boolCallRequest == true)
					JsonRespondReply(result);
				else
					JsonRespondDeleteMessage(result);
			}
			catch (JSONException e) 
			{
				e.printStackTrace();
			}

		}

	}

	/*****************************Thread class to call WebService-UpdateDate*******************************/
	private class StockAsyncTask  extends AsyncTask<String, String, String> 
	{

		@Override
		protected String doInBackground(String... arg0) 
		{

			try {

				// Runs without a progress dialog, so the read-date update never blocks the screen.
				WebService.NotificationCall("UpdateDate");
			} 

			catch (ClientProtocolException e) {
				e.printStackTrace();
			} 

			catch (IOException e) {
				e.printStackTrace();
			}

			catch (JSONException e) {
				e.printStackTrace();
			}

			return Singleton.getInstance().getWebServiceResult();
		}

		@Override	
		protected void onPostExecute(String result) {

			super.onPostExecute(result);

			try 
			{
				// The response is only parsed here; nothing on screen changes with its outcome.
				JSONObject jObject = new JSONObject(result);

				boolean isSuccess=jObject.optBoolean("Success");


				if(isSuccess==true)
				{
					JSONArray jArray = jObject.getJSONArray("Data");

					int len=jArray.length();
				}

			}
			catch (JSONException e) 
			{

				e.printStackTrace();
			}

		}

	}

}

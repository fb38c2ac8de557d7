/*
 * Shows the home screen's header, notification badge and a popup list of received and sent
 * notifications, and opens a detail screen for a tapped item. onCreate starts a chain of
 * background fetches: the received reply is parsed, which counts unread items into the badge and
 * then starts the sent fetch. Each StockAsyncTask reads the shared _strCall field, both to name
 * the request and, when it finishes, to choose which parse or detail method handles the reply.
 * Tapping a sent item starts another task whose reply opens a stock detail activity. onRestart
 * applies read-date and delete changes to the received list, using the position stored in
 * Singleton when the item was tapped.
 */
package com.cp.home_notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import com.cp.fulldetails.Colordiamond_FDetails;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.fulldetails.Pearl_FDetails;
import com.cp.fulldetails.Precious_FDetails;
import com.cp.fulldetails.SemiPrecious_FDetails;
import com.cp.modelclass.BadgeView;
import com.cp.modelclass.MyApplication;
import com.cp.modelclass.NotificationDataList;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.WebService;
import com.cp.thegemhubapp.Login;
import com.cp.thegemhubapp.R;
import com.cp.thegemhubapp.Rotate3dAnimation;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that serves both as the click listener for the header icons and popup tab buttons, and
 * as the owner of all fetched notification data.
 */
@SuppressLint({ "SimpleDateFormat", "InflateParams" })
public class Home extends Activity implements View.OnClickListener	 {
	TextView TV_HEADER;
	ImageView IM_NOTIFICATION, IM_LOGOUT, IM_ARROW;
	LinearLayout gridclass_linearl;
	private PopupWindow pwMyPopWindow;
	// True while the popup is treated as open; the notification icon flips it, and onRestart
	// clears it when it closes the popup.
	boolean _boolpwMyPopWindow;
	private ListView lvPopupList;
	boolean popupWindow;
	// Chooses the fetch that callWebService starts: 0 for received, 1 for sent, 2 for none. Each
	// list parser adds one.
	int count = 0;
	// True while the received tab is active; it decides which adapter the popup shows and what an
	// item tap does.
	boolean _boolListClick = true;
	Button BTN_RECIEVED, BTN_RECIEVEDSELECTED, BTN_SEND, BTN_SENDSELECTED;
	int height;
	int width;
	BadgeView badge;
    ProgressDialog pDialog;
    SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;
	// Number of unread received items, counted from empty ReadDate values. Opening an unread item
	// lowers it by one.
	int _NotifCount = 0;
	JSONObject jObject;
	// jArrRecieved is indexed by the same list position as NDataListRecieved, so the two line up
	// only while every Data element is a JSON object.
	JSONArray jArray, jArrRecieved, jArrSent;
	List<NotificationDataList> NDataListRecieved, NDataListSend;
	// Request name passed to WebService and also the key onPostExecute switches on; one field
	// shared by every task, read again when the task completes.
	String _strCall;
	int Position;
	UtilsClass uc;
	TableRow tr_listCellNullDate;
	// Set when an unread received item is opened, so onRestart stamps today's date on it and then
	// clears the flag.
	boolean ReadDate_Bool;
	List<Map<String, String>> moreList;
	NotificationDataList nDataList = new NotificationDataList();
	
	//EZ tracker
	private EasyTracker easyTracker = null;

	
	// callWebService runs before intialization, which is fine because the task's onPostExecute is
	// posted to the main thread and cannot run until onCreate returns, by which time the badge and
	// popup exist.
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridclass);
		
		//EZ-Tracker
		easyTracker = EasyTracker.getInstance(Home.this.getParent());
		// Reports one analytics event for each creation of this screen, using the parent
		// activity's context.
		easyTracker.send(MapBuilder.createEvent("Home", "Home Page", "Home Activity", null).build());
				
		callWebService();
		intialization();
		iniPopupWindow();
	}

	// Small state machine driven by count. Trace: onCreate with count 0 sends "Received";
	// RecievedJsonData raises count to 1 and calls back here, sending "Send"; SendJsonData raises
	// count to 2 and does not call back, so the chain stops.
	private void callWebService() {
		
		if (count == 0) {
			_strCall = "Received";
			StockAsyncTask Recieved = new StockAsyncTask();
			Recieved.execute();
		} else if (count == 1) {
			_strCall = "Send";
			StockAsyncTask Send = new StockAsyncTask();
			Send.execute();
		} else if (count == 2) {
			_strCall = "";
		}
	}

	// Finds the title and icons inside the included HeaderCell layout and wires the two icons to
	// onClick. It also creates the badge anchored on the notification icon and opens the
	// preferences editor that logout uses.
	@SuppressLint({ "NewApi", "ResourceAsColor" })
	private void intialization() {
		
		TV_HEADER = (TextView) findViewById(R.id.HeaderCell).findViewById(
				R.id.tv_header);
		IM_NOTIFICATION = (ImageView) findViewById(R.id.HeaderCell)
				.findViewById(R.id.im_actionbarNotification);
		IM_LOGOUT = (ImageView) findViewById(R.id.HeaderCell).findViewById(
				R.id.im_actionbar);
		IM_NOTIFICATION.setImageResource(R.drawable.notification);
		IM_NOTIFICATION.setVisibility(View.VISIBLE);
		IM_LOGOUT.setVisibility(View.VISIBLE);
		IM_LOGOUT.setImageResource(R.drawable.logout);
		IM_LOGOUT.setOnClickListener(this);
		try {
			IM_NOTIFICATION.setOnClickListener(this);
		} catch (NullPointerException Ex) {
			MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
		}
		
		TV_HEADER.setText("GEMHUB");
		uc = new UtilsClass(Home.this.getParent());
		uc.hideKeyboardStartActivity();
		height = uc.GetHeight();
		width = uc.GetWidth();
		badge = new BadgeView(Home.this, IM_NOTIFICATION);
		badge.setBadgePosition(16777216);
		badge.setTextSize(11);
		badge.setBadgeBackgroundColor(Color.parseColor("#FF0000"));
		// Same preference file and keys that logout clears.
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
		prefsEditor = myPrefs.edit();
	}

	// Dispatches on the clicked view's id: the logout icon, the notification icon, and the popup's
	// received and sent tab buttons.
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Logout wipes the stored login keys and the in-memory stock flags and user, starts Login,
		// then finishes this activity so Back does not return here.
		case R.id.im_actionbar:
			prefsEditor.putBoolean("isSuccess", false);
			prefsEditor.putString("LoginID", "");
			prefsEditor.putString("LoginPassword", "");
			prefsEditor.putString("LoginResponse", "");
			prefsEditor.commit();
			
			MyApplication.getInstance().set_boolDiamondStock(false);
			MyApplication.getInstance().set_boolColorDiamondStock(false);
			MyApplication.getInstance().set_boolPearlStock(false);
			MyApplication.getInstance().set_boolPreciousStock(false);
			MyApplication.getInstance().set_boolSemiPreciousStock(false);
			
			
			Singleton.getInstance().setUserID("");
			Singleton.getInstance().setPassword("");
			Intent intent_Login = new Intent(this, Login.class);
			startActivity(intent_Login);
			finish();
			break;
		// Toggles the popup. Closing restores the badge from _NotifCount. Opening hides the badge,
		// binds the list for the active tab, and shows the popup unless both lists are empty.
		case R.id.im_actionbarNotification:

			// When closing, a count of 0 hides the badge entirely rather than showing "0".
			if (_boolpwMyPopWindow) {
				if (_NotifCount == 0) {
					badge.setVisibility(View.GONE);
				} else {
					badge.setText(String.valueOf(_NotifCount));
					badge.setVisibility(View.VISIBLE);
				}
				pwMyPopWindow.dismiss();
				_boolpwMyPopWindow = false;
			} else {

				_boolpwMyPopWindow = true;
				badge.setVisibility(View.INVISIBLE);
				IM_NOTIFICATION.setImageResource(R.drawable.image_selector);
				if (_boolListClick) {
					
					// Both lists are null until their fetches finish. A tap before then throws
					// here; the exception is reported and the popup stays closed.
					try {
						if (NDataListRecieved.size() == 0) {
							try {
								lvPopupList.setVisibility(View.GONE);
								tr_listCellNullDate.setVisibility(View.VISIBLE);
							} catch (NullPointerException Ex) {
								MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
							}
						} else {
							lvPopupList.setAdapter(new NotificationListAdapterRecieved(NDataListRecieved, this));
							tr_listCellNullDate.setVisibility(View.GONE);
						}
					} catch (NullPointerException Ex) {
						MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
					}
					catch(ArrayIndexOutOfBoundsException Ex) {
						MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
					}
					
				} else {
					
					if (NDataListSend.size() == 0) {
						try {
							lvPopupList.setVisibility(View.GONE);
							tr_listCellNullDate.setVisibility(View.VISIBLE);
						} catch (NullPointerException Ex) {
							MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
						}
						catch(ArrayIndexOutOfBoundsException Ex) {
							MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
						}
					} else {
						try {
							
							lvPopupList.setAdapter(new NotificationListAdapterSent(NDataListSend, this));
							tr_listCellNullDate.setVisibility(View.GONE);
						} catch (NullPointerException Ex) {
							MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
						}
						catch(ArrayIndexOutOfBoundsException Ex) {
							MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
						}
					}
				}

	
				try {
					// Example: both replies held empty Data arrays, so a dialog is shown instead
					// and the flag is reset, letting the next tap try again. If the sent list is
					// still null, the exception path resets the flag as well.
					if (NDataListRecieved.size() == 0 && NDataListSend.size() == 0) {
						uc.showDialogBox("GEMHUB", "No notifications available, Please try later...");
						_boolpwMyPopWindow = false;
					}

					else {
						pwMyPopWindow.showAsDropDown(IM_NOTIFICATION);
					}
				} catch (NullPointerException Ex) {
					MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
					_boolpwMyPopWindow = false;
				}
				catch(ArrayIndexOutOfBoundsException Ex) {
					MyApplication.sendExceptiontoServer(Home.this.getParent(), Ex);
				}
			}
			break;
		// Each tab has a plain and a selected button, and only visibility is swapped between them.
		// This case changes no list content.
		case R.id.btn_recieve:
			_boolListClick = true;
			BTN_SEND.setVisibility(View.GONE);
			BTN_SENDSELECTED.setVisibility(View.VISIBLE);
			BTN_RECIEVED.setVisibility(View.GONE);
			BTN_RECIEVEDSELECTED.setVisibility(View.VISIBLE);
			break;

		// Switches to received items. Setting the list VISIBLE undoes the GONE left by an empty
		// tab, and an empty list shows the no-data row instead.
		case R.id.btn_recieveSelected:
			_boolListClick = true;
			if (NDataListRecieved.size() == 0) {
				lvPopupList.setVisibility(View.GONE);
				tr_listCellNullDate.setVisibility(View.VISIBLE);
			} else {
				lvPopupList.setVisibility(View.VISIBLE);
				lvPopupList.setAdapter(new NotificationListAdapterRecieved(NDataListRecieved, this));
				tr_listCellNullDate.setVisibility(View.GONE);
			}
			
			BTN_RECIEVEDSELECTED.setVisibility(View.GONE);
			BTN_RECIEVED.setVisibility(View.VISIBLE);
			BTN_SENDSELECTED.setVisibility(View.GONE);
			BTN_SEND.setVisibility(View.VISIBLE);
			break;
		// Switches to sent items, with the same empty-list handling as the received tab.
		case R.id.btn_send:
			_boolListClick = false;
			if (NDataListSend.size() == 0) {
				lvPopupList.setVisibility(View.GONE);
				tr_listCellNullDate.setVisibility(View.VISIBLE);
			} else {
				lvPopupList.setVisibility(View.VISIBLE);
				lvPopupList.setAdapter(new NotificationListAdapterSent(NDataListSend, this));
				tr_listCellNullDate.setVisibility(View.GONE);
			}
			BTN_RECIEVED.setVisibility(View.GONE);
			BTN_RECIEVEDSELECTED.setVisibility(View.VISIBLE);
			BTN_SEND.setVisibility(View.GONE);
			BTN_SENDSELECTED.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_sendSelected:
			_boolListClick = false;
			BTN_SENDSELECTED.setVisibility(View.GONE);
			BTN_SEND.setVisibility(View.VISIBLE);
			BTN_RECIEVEDSELECTED.setVisibility(View.GONE);
			BTN_RECIEVED.setVisibility(View.VISIBLE);
			break;
		}
	}

	// Inflates the popup layout with no parent, keeps references to its list, tab buttons and
	// empty-data row, and registers the item tap handler. It then sizes the window to fill the
	// parent. It must run before any click reaches onClick, which uses these views.
	private void iniPopupWindow() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.popupwindow, null);
		lvPopupList = (ListView) layout.findViewById(R.id.lv_popup_list);
		IM_ARROW = (ImageView) layout.findViewById(R.id.im_arrow);
		BTN_RECIEVED = (Button) layout.findViewById(R.id.btn_recieve);
		BTN_RECIEVEDSELECTED = (Button) layout
				.findViewById(R.id.btn_recieveSelected);
		BTN_SENDSELECTED = (Button) layout.findViewById(R.id.btn_sendSelected);
		BTN_RECIEVEDSELECTED.setOnClickListener(this);
		BTN_SEND = (Button) layout.findViewById(R.id.btn_send);
		tr_listCellNullDate = (TableRow) layout.findViewById(R.id.tr_listCellNullDate);
		BTN_SEND.setOnClickListener(this);
		pwMyPopWindow = new PopupWindow(layout);
		pwMyPopWindow.setFocusable(false);
		lvPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Received tap: an empty ReadDate marks the item unread, so the badge count drops
				// and onRestart will stamp it. The item's raw JSON and its position travel to the
				// detail screen.
				if (_boolListClick) {
					if (NDataListRecieved.get(position).ReadDate.equals("")) {
						ReadDate_Bool = true;
						_NotifCount -= 1;
					} else {
						ReadDate_Bool = false;
					}

					nDataList.Set_ListRecieved(NDataListRecieved);
					Intent intent_FDRN = new Intent(getApplicationContext(),
							FullDetails_RecievedNotification.class);
					intent_FDRN.putExtra("jsonData",
							jArrRecieved.optJSONObject(position).toString());
					intent_FDRN.putExtra("ReadDate", ReadDate_Bool);
					intent_FDRN.putExtra("Position", position);
					startActivity(intent_FDRN);
				}

				else {

					// Sent tap: the progress dialog uses the parent activity's context and stays
					// up until a detail method or the error path dismisses it.
					pDialog = new ProgressDialog(Home.this
							.getParent());
					pDialog.setIndeterminate(true);
					pDialog.setMessage("Please wait...");
					pDialog.show();

					// The first non-empty stock ID wins, in the order Diamond, colour diamond,
					// precious, pearl. _strCall routes the reply to the matching detail method,
					// which closes the progress dialog; with no stock ID it closes at once.
					if (NDataListSend.get(position).Diamond_StockID.length() != 0) {
						NotificationDataList.getInstance().set_StockID(
								NDataListSend.get(position).Diamond_StockID);
						_strCall = "Diamond_StockID";
						StockAsyncTask Diamond_AsyncTask = new StockAsyncTask();
						Diamond_AsyncTask.execute();
					} else if (NDataListSend.get(position).ColorD_StockID
							.length() != 0) {
						NotificationDataList.getInstance().set_StockID(
								(NDataListSend.get(position).ColorD_StockID));
						_strCall = "ColorD_StockID";
						StockAsyncTask ColorDiamond_AsyncTask = new StockAsyncTask();
						ColorDiamond_AsyncTask.execute();
					} else if (NDataListSend.get(position).PreciousCS_StockID
							.length() != 0) {
						NotificationDataList.getInstance().set_StockID(
								(NDataListSend.get(position).PreciousCS_StockID));
						_strCall = "PreciousCS_StockID";
						StockAsyncTask Precious_AsyncTask = new StockAsyncTask();
						Precious_AsyncTask.execute();
					} else if (NDataListSend.get(position).Pearl_StockID
							.length() != 0) {
						NotificationDataList.getInstance().set_StockID(
								(NDataListSend.get(position).Pearl_StockID));
						_strCall = "Pearl_StockID";
						StockAsyncTask Pearl_AsyncTask = new StockAsyncTask();
						Pearl_AsyncTask.execute();
					} else {
						pDialog.dismiss();
					}
				}
				// Stored for onRestart, which uses it to stamp the read date on, or remove, the
				// same row when this screen comes back.
				Singleton.getInstance().setSto_ArrayListPosition(position);
			}
		});
		lvPopupList.measure(0, 0);
		pwMyPopWindow.setWidth(LayoutParams.MATCH_PARENT);
		pwMyPopWindow.setHeight(LayoutParams.MATCH_PARENT);
		// A background drawable is set together with outside-touchable, which the popup needs to
		// dismiss on outside touches on older platform versions.
		pwMyPopWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.transparentnotification));
		pwMyPopWindow.setAnimationStyle(R.style.Animations_popup);
		pwMyPopWindow.setOutsideTouchable(true);
	}

	// Replaces the received list with the items from Data when Success is true, adding one to
	// _NotifCount for each empty ReadDate, and then updates the badge. Whatever the parse outcome,
	// it advances count and calls callWebService, so the sent fetch still starts after a malformed
	// reply.
	private void RecievedJsonData(String result) {
		NDataListRecieved = new ArrayList<NotificationDataList>();
		NDataListRecieved.clear();
		try {
			jObject = new JSONObject(result);
			Boolean IsSuccess = jObject.optBoolean("Success");
			if (IsSuccess) {
				jArrRecieved = jObject.getJSONArray("Data");
				if (jArrRecieved.length() > 0) {
					for (int i = 0; i < jArrRecieved.length(); i++) {
						jObject = jArrRecieved.optJSONObject(i);
						if (jObject != null) {
							NotificationDataList NData = new NotificationDataList();
							NData.MessageID = jObject.optInt("MessageID");
							NData.PersonName = jObject.optString("PersonName");
							NData.Company = jObject.optString("Company");
							NData.Subject = jObject.optString("Subject");
							NData.MsgDate = jObject.optString("MsgDate");
							NData.ReadDate = jObject.optString("ReadDate");
							NData.ProfPic = jObject.optString("ProfPic");
							// optInt returns 0 for a missing or non-numeric SendBy, so PersonID
							// becomes "0" in that case.
							NData.PersonID = String.valueOf(jObject
									.optInt("SendBy"));
							// optString returns "" for a missing key, so an item with no ReadDate
							// counts as unread.
							if (jObject.optString("ReadDate").equals(""))
								_NotifCount += 1;
							NDataListRecieved.add(NData);
						}
					}
				} 
			}

			if (_NotifCount == 0) {
				badge.setVisibility(View.GONE);
			} else {
				badge.setText(String.valueOf(_NotifCount));

				// Slides the badge from x offset -100 to 10 with a bounce over one second while
				// toggle shows it.
				TranslateAnimation anim = new TranslateAnimation(-100, 10, 0, 0);
				anim.setInterpolator(new BounceInterpolator());
				anim.setDuration(1000);
				badge.toggle(anim, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		count += 1;
		callWebService();
	}

	// Replaces the sent list from Data when Success is true. A missing stock ID key becomes "",
	// which the item tap handler treats as absent. It advances count but does not call
	// callWebService, so this is the last fetch in the chain.
	private void SendJsonData(String result) {
		NDataListSend = new ArrayList<NotificationDataList>();
		NDataListSend.clear();
		try {
			JSONObject jObject = new JSONObject(result);
			Boolean IsSuccess = jObject.optBoolean("Success");
			if (IsSuccess) {
				jArrSent = jObject.getJSONArray("Data");
				for (int i = 0; i < jArrSent.length(); i++) {
					JSONObject itemObject = jArrSent.optJSONObject(i);
					if (itemObject != null) {
						NotificationDataList NData = new NotificationDataList();
						NData.MessageID = itemObject.optInt("MessageID");
						NData.PersonName = itemObject.optString("PersonName");
						NData.Company = itemObject.optString("Company");
						NData.Telephone1 = itemObject.optString("Telephone1");
						NData.MsgDate = itemObject.optString("MsgDate");
						NData.StockRef = itemObject.optString("StockRef");
						NData.Diamond_StockID = itemObject.optString("DStockID");
						NData.ColorD_StockID = itemObject.optString("CDStockID");
						NData.PreciousCS_StockID = itemObject
								.optString("CSStockID");
						NData.Pearl_StockID = itemObject.optString("PStockID");
						NDataListSend.add(NData);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		count += 1;
	}

	// Opens the diamond detail screen with the item's JSON under the extra key "Positon". When
	// Success is false, no screen opens, but the dialog is still dismissed.
	private void DiamondDetails(String result) throws JSONException {
		jObject = new JSONObject(result);
		// Only the first element of Data is used. An empty array throws JSONException, which
		// onPostExecute catches, logs and closes the progress dialog.
		if (jObject.optBoolean(("Success"))) {
			jArray = jObject.getJSONArray("Data");
			jObject = jArray.getJSONObject(0);
			Intent intent_Diamond = new Intent(this, Diamond_FDetails.class);
			intent_Diamond.putExtra("Positon", jObject.toString());
			startActivity(intent_Diamond);
		}
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
	}

	private void ColorDiamondDetails(String result) throws JSONException {
		jObject = new JSONObject(result);
		if (jObject.optBoolean(("Success"))) {
			jArray = jObject.getJSONArray("Data");
			jObject = jArray.getJSONObject(0);
			Intent intent_ColorDiamond = new Intent(this,
					Colordiamond_FDetails.class);
			intent_ColorDiamond.putExtra("Positon", jObject.toString());
			startActivity(intent_ColorDiamond);
		}
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
	}

	// Message is read before jObject is replaced by the Data element, because that element is not
	// the object that carries Message. "Precious" opens the precious screen, and any other value
	// opens the semi-precious one.
	private void PreciousDetails(String result) throws JSONException {
		jObject = new JSONObject(result);
		if (jObject.optBoolean(("Success"))) {
			String _strMessage = jObject.optString("Message");
			jArray = jObject.getJSONArray("Data");
			jObject = jArray.getJSONObject(0);

			if (_strMessage.equals("Precious")) {
				Intent intent_Precios = new Intent(this,
						Precious_FDetails.class);
				intent_Precios.putExtra("Positon", jObject.toString());
				startActivity(intent_Precios);
			} else {
				Intent intent_SemiPrecios = new Intent(this,
						SemiPrecious_FDetails.class);
				intent_SemiPrecios.putExtra("Positon", jObject.toString());
				startActivity(intent_SemiPrecios);
			}
		}
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
	}

	// Same flow as DiamondDetails, opening the pearl detail screen.
	private void PearlDetails(String result) throws JSONException {
		jObject = new JSONObject(result);
		if (jObject.optBoolean(("Success"))) {
			jArray = jObject.getJSONArray("Data");
			jObject = jArray.getJSONObject(0);
			Intent intent_Pearl = new Intent(this, Pearl_FDetails.class);
			intent_Pearl.putExtra("Positon", jObject.toString());
			startActivity(intent_Pearl);
		}
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
	}

	

	// Runs on return from a detail screen. It stamps the read date if one is pending, closes the
	// popup and restores the badge, and removes a message the detail screen marked deleted. Each
	// step uses the position stored in Singleton.
	@Override
	protected void onRestart() {
		super.onRestart();
		if (ReadDate_Bool) {
			Calendar c = Calendar.getInstance();
			// Date is stored as day-month-year, each part zero-padded, for example "dd-MM-yyyy"
			// gives two-digit day and month.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			String _strDate = sdf.format(c.getTime());
			NDataListRecieved
					.get(Singleton.getInstance().getSto_ArrayListPosition())
					.set_ReadDate(_strDate);

			lvPopupList.setAdapter(new NotificationListAdapterRecieved(
					NDataListRecieved, this));
			Log.e("Restart", _strDate);
			ReadDate_Bool = false;
		}
		// Closing here keeps _boolpwMyPopWindow in step, so the next icon tap opens the popup
		// instead of trying to close it.
		if (pwMyPopWindow.isShowing()) {
			pwMyPopWindow.dismiss();
			if (_NotifCount == 0) {
				badge.setVisibility(View.GONE);
			} else {
				badge.setText(String.valueOf(_NotifCount));

				badge.setVisibility(View.VISIBLE);
			}
			_boolpwMyPopWindow = false;
		}
		
		if(Singleton.getInstance().getSto_boolDeleteMessage()) {
			Log.e("ArrayList", String.valueOf(NDataListRecieved.size()));
			// Removing shifts the later rows down by one, in jArrRecieved too.
			NDataListRecieved.remove(Singleton.getInstance().getSto_ArrayListPosition());
			jArrRecieved.remove(Singleton.getInstance().getSto_ArrayListPosition());
			Singleton.getInstance().setSto_boolDeleteMessage(false);
			lvPopupList.setAdapter(new NotificationListAdapterRecieved(
					NDataListRecieved, this));
			Log.e("Restart", NDataListRecieved.toString());
			Log.e("ArraySie", String.valueOf(NDataListRecieved.size()));
		}
	}

	// Runs one request named by _strCall. The reply is not returned by the call itself;
	// doInBackground returns whatever Singleton holds as the web service result, and does so even
	// when the call threw.
	private class StockAsyncTask extends AsyncTask<String, String, String> {
		@Override
		protected String doInBackground(String... params) {
			try {
				WebService.NotificationCall(_strCall);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return Singleton.getInstance().getWebServiceResult();
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				if (_strCall.equals("Received")) {
					RecievedJsonData(result);
				} else if (_strCall.equals("Send")) {
					SendJsonData(result);
				} else if (_strCall.equals("Diamond_StockID")) {
					DiamondDetails(result);
				} else if (_strCall.equals("ColorD_StockID")) {
					ColorDiamondDetails(result);
				} else if (_strCall.equals("PreciousCS_StockID")) {
					PreciousDetails(result);
				} else if (_strCall.equals("Pearl_StockID")) {
					PearlDetails(result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}
			}
		}
	}
	
	// Flips the grid layout from 90 to 180 degrees with a listener whose callbacks do nothing.
	private void gotoScreen2() {
		View gridLinear = findViewById(R.id.gridclass_linearl);
		applyRotation(gridLinear, 90, 180, new GotoNextActivity());
	}
	
	private final class GotoNextActivity implements
	Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}
	
	/**
	 * Apply rotation to a given view with animation
	 * 
	 * @param container
	 *            The View to be applied
	 * @param start
	 *            Start degree
	 * @param end
	 *            End degree
	 * @param _animationListner
	 *            This class has implemented the
	 *            Animation.AnimationListener interface
	 * 
	 */
	public static void applyRotation(View container, float start, float end,
			Animation.AnimationListener _animationListner) {
		
		// compute the center of the view
		float centerX = container.getWidth() / 2.0f;
		float centerY = container.getHeight() / 2.0f;

		// create a 3D rotation with the supplied parameter
		// the animation listener is used to trigger the next animation
		final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end,
				centerX, centerY, 310.0f, true);

	
		// Half-second turn. fillAfter keeps the view at the end angle once the animation stops.
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());

		// A null listener is allowed, and the rotation then runs with no callbacks.
		if (_animationListner != null)
			rotation.setAnimationListener(_animationListner);
		container.startAnimation(rotation);
		
	}
	
}

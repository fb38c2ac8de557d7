/*
 * Shows the sign-in screen, keeps an optional remembered user id and password in a private
 * preferences file, and runs either a login or a forgot-password request on a background task.
 * onCreate sets up views, listeners and saved values in a fixed order. The shared field _strValues
 * records which request was started, so onPostExecute can branch on it, while request inputs and
 * the reply travel through Singleton. A successful login saves the returned account id under
 * "MyPREFERENCES", sets the five stock flags on MyApplication to false and replaces this screen
 * with Tab_Activity.
 */
package com.cp.thegemhubapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cp.modelclass.DatabaseHelper;
import com.cp.modelclass.MyApplication;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.WebService;
import com.cp.tab_activity.Tab_Activity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click and text listener, so one onClick switch handles every tappable
 * view and one afterTextChanged handles both input fields.
 */
public class Login extends Activity implements View.OnClickListener, TextWatcher {

	UtilsClass uc;
	EditText ET_MA_EMAILID, ET_MA_PASSWORD;
	Button BTN_LOG_LOGIN;
	TextView TV_MA_JOINNOW, tv_forgotPassword, tv_signUp;
	Activity Activity;
	DatabaseHelper dbHelper;
	CheckBox cb_rememberMe;
	SharedPreferences myPrefs, LoginRemembermePrefe;
	SharedPreferences.Editor prefsEditor, LoginRemembermePrefeEditor;
	/**
	 * _strValues holds "Login" or "ForgotPassword". It is set just before a LoginAsyncTask starts
	 * and must keep that value until the task's onPostExecute has read it.
	 */
	String _strValues, FinalResult = "";
	View view = getCurrentFocus();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//To add animation in this activity
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
		super.onCreate(savedInstanceState);
		//Choose the layout by API level.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// Use it for the higher API
			setContentView(R.layout.login);
		} else {
			// Used on API 18 (JELLY_BEAN_MR2) and below. Both layouts must contain every id that
			// declaration() looks up, or those fields stay null and clickEvent() throws.
			setContentView(R.layout.login_lowapi);
		}
		// declaration() must run first because clickEvent() and intializaion() use the views and
		// preferences it assigns.
		declaration();
		clickEvent();
		intializaion();
		//This is to set hide the soft keyboard.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}

	//Initializing the declaration 
	private void declaration() {

		tv_forgotPassword = (TextView) findViewById(R.id.tv_forgotPassword);
		tv_signUp = (TextView) findViewById(R.id.tv_signUp);
		cb_rememberMe = (CheckBox) findViewById(R.id.cb_rememberMe);
		ET_MA_EMAILID = (EditText) findViewById(R.id.et_LOG_emailid);
		ET_MA_PASSWORD = (EditText) findViewById(R.id.et_LOG_password);
		BTN_LOG_LOGIN = (Button) findViewById(R.id.btn_LOG_Login);
		uc = new UtilsClass(this);
		dbHelper = new DatabaseHelper(this);
		// An IOException from createDatabase is only printed, so the screen still opens.
		try {
			dbHelper.createDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// "MyPREFERENCES" receives the login result in JsonData. Search_Select later reads LoginID
		// and LoginPassword back from it.
		myPrefs = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		// "LoginRememberme" holds UserID, UserPassword and the isCheck flag that decides whether
		// the fields are refilled on start.
		LoginRemembermePrefe = getSharedPreferences("LoginRememberme",
				Context.MODE_PRIVATE);
	}

	private void clickEvent() {
		BTN_LOG_LOGIN.setOnClickListener(this);
		tv_forgotPassword.setOnClickListener(this);
		cb_rememberMe.setOnClickListener(this);
		tv_signUp.setOnClickListener(this);
		// Both fields share this watcher, so an edit in either one rewrites the whole saved pair
		// while the box is ticked.
		ET_MA_EMAILID.addTextChangedListener(this);
		ET_MA_PASSWORD.addTextChangedListener(this);
	}

	private void intializaion() {
		uc.hideKeyboardStartActivity();
		// isCheck defaults to false, so on a fresh install both fields stay empty. The setText
		// calls below also fire afterTextChanged, but the box is not yet ticked at that point, so
		// nothing is written.
		if (LoginRemembermePrefe.getBoolean("isCheck", false)) {

			ET_MA_EMAILID.setText(LoginRemembermePrefe.getString("UserID",
					null));
			ET_MA_PASSWORD
					.setText(LoginRemembermePrefe.getString(
							"UserPassword", null));
			cb_rememberMe.setChecked(true);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.cb_rememberMe:
			// Ticking saves the pair only when both fields are non-empty; otherwise the tick is
			// undone. Unticking clears the whole file, including isCheck, so the next start leaves
			// the fields empty.
			if (cb_rememberMe.isChecked()) {
				if (ET_MA_EMAILID.length() > 0 && ET_MA_PASSWORD.length() > 0) {
					LoginRemembermePrefeEditor = LoginRemembermePrefe.edit();
					LoginRemembermePrefeEditor.putString("UserID",
							ET_MA_EMAILID.getText().toString());
					LoginRemembermePrefeEditor.putString("UserPassword",
							ET_MA_PASSWORD.getText().toString());
					LoginRemembermePrefeEditor.putBoolean("isCheck", true);
					LoginRemembermePrefeEditor.commit();
				} else {
					cb_rememberMe.setChecked(false);
					uc.ToastShow("Please enter UserID or password");
				}
			} else {
				LoginRemembermePrefeEditor = LoginRemembermePrefe.edit();
				LoginRemembermePrefeEditor.clear();
				LoginRemembermePrefeEditor.commit();
			}
			break;
		case R.id.tv_forgotPassword:
			forgotPassword();
			break;
		case R.id.tv_signUp:
			uc.ToastShow("You will get this feature soon");
			break;
		case R.id.btn_LOG_Login:
			// These checks use the untrimmed text, so a value made only of spaces passes here and
			// is stored in Singleton trimmed to an empty string.
			if (ET_MA_EMAILID.getText().toString().equals("")) {
				ET_MA_EMAILID.setError("Enter valid user id or  email address");
			} else if (ET_MA_PASSWORD.getText().toString().equals("")) {
				ET_MA_PASSWORD.setError("Please Password");
			} else if (uc.connectivity()) {
				// execute() passes no arguments, so the credentials reach the request only through
				// Singleton.
				Singleton.getInstance().setUserID(
						ET_MA_EMAILID.getText().toString().trim());
				Singleton.getInstance().setPassword(
						ET_MA_PASSWORD.getText().toString().trim());
				// This must be set before execute(), because doInBackground passes it to
				// WebService.Login.
				_strValues = "Login";
				LoginAsyncTask LoginAsync = new LoginAsyncTask();
				LoginAsync.execute();
			} else {
				uc.ToastShow("Please check your internet connection");
			}

			break;
		}

	}

	/**
	 * Reuses R.layout.title as the dialog body, hiding its title and showing the email field.
	 * Pressing Send with an empty field only shows a toast, and the dialog still closes.
	 */
	private void forgotPassword() {

		LayoutInflater factory = LayoutInflater.from(this);
		final View forgotPasswordView_Forgotpassword = factory.inflate(
				R.layout.title, null);
		final EditText et_ForgotPassword = (EditText) forgotPasswordView_Forgotpassword
				.findViewById(R.id.et_forgotPassword);
		TextView title = (TextView) forgotPasswordView_Forgotpassword
				.findViewById(R.id.title);
		title.setVisibility(View.GONE);
		et_ForgotPassword.setVisibility(View.VISIBLE);
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(forgotPasswordView_Forgotpassword);

		alertDialog.setButton("Send", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				String _strForgotPass = et_ForgotPassword.getText().toString();
				if (_strForgotPass.length() == 0) {
					uc.ToastShow("Please enter a valid email address!");
				} else {
					// The email travels to the request through Singleton, just as the credentials
					// do for a login.
					_strValues = "ForgotPassword";
					Singleton.getInstance().set_strEmailForgot(_strForgotPass);
					LoginAsyncTask LoginAsync = new LoginAsyncTask();
					LoginAsync.execute();

				}

			}

		});

		alertDialog.setButton2("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});

		alertDialog.show();

	}

	/*
	 * AsyncTask
	 */
	public class LoginAsyncTask extends AsyncTask<String, String, String> {
		/**
		 * pDialog is created on the UI thread in onPreExecute and dismissed in onPostExecute
		 * whatever the outcome.
		 */
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Login.this);
			pDialog.setMessage("Please Wait....");
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// JSON and timeout exceptions are only printed. In every case the returned value
				// is whatever Singleton holds as the web service result.
				WebService.Login(_strValues);

			} catch (JSONException e) {

				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				
				e.printStackTrace();
			}
			//To return the web service result.
			return Singleton.getInstance().getWebServiceResult();
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// An empty reply shows the connection dialog. Any other reply is handled by the branch
			// that matches the request type.
			if (result.isEmpty() && result.length() == 0) {
				uc.showDialogBox("GEMHUB",
						"Connection problem, Please retry...!");

			} else if (_strValues.equals("Login")) {
				JsonData(result);
			} else if (_strValues.equals("ForgotPassword")) {
				try {
					// The forgot-password reply must be a JSON object; its Message is shown as is.
					// A reply that is not JSON falls through to the generic retry dialog.
					JSONObject jObject = new JSONObject(result);
					uc.showDialogBox("FORGOT PASSWORD", jObject
							.optString("Message"));
				} catch (JSONException e) {
					e.printStackTrace();
					uc.showDialogBox("GEMHUB","oops! Connection trip down please try again");
				}
			}

		}

	}
	/**
	 * optBoolean returns false when Success is missing, so such a reply shows Message as a toast.
	 * For {"Success":true,"Data":[{"AccountID":"42"}]}, "42" becomes the Singleton user id and the
	 * LoginResponse and LoginID values. A missing Data key or an empty array makes getJSONArray or
	 * getJSONObject(0) throw JSONException, which shows the retry dialog.
	 */
	@SuppressLint("NewApi") protected void JsonData(String result) {
		try {
			JSONObject jObject = new JSONObject(result);
			Boolean IsSuccess = jObject.optBoolean("Success");
			if (IsSuccess) {
				JSONArray jArr = jObject.getJSONArray("Data");
				if (jArr != null) {
					String AccountID = jArr.getJSONObject(0).optString(
							"AccountID");
					Singleton.getInstance().setUserID(AccountID);
					prefsEditor = myPrefs.edit();
					prefsEditor.putString("LoginResponse", AccountID);
					// LoginID stores the account id, not the typed id. Search_Select restores
					// Singleton's user id from this key, so later screens use the account id.
					prefsEditor.putString("LoginID", AccountID);
					prefsEditor.putString("LoginPassword", ET_MA_PASSWORD
							.getText().toString().trim());
					prefsEditor.putBoolean("isSuccess", IsSuccess);
					prefsEditor.commit();
					MyApplication.getInstance().set_boolDiamondStock(false);
					MyApplication.getInstance().set_boolColorDiamondStock(false);
					MyApplication.getInstance().set_boolPearlStock(false);
					MyApplication.getInstance().set_boolPreciousStock(false);
					MyApplication.getInstance().set_boolSemiPreciousStock(false);
					Intent i = new Intent();
					i.setClass(Login.this, Tab_Activity.class);
					startActivity(i);
					// finish() removes Login from the back stack, so pressing Back in Tab_Activity
					// does not return here.
					finish();

				}

			} else {
				Toast.makeText(getApplicationContext(),
						jObject.optString("Message"), Toast.LENGTH_LONG)
						.show();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			uc.showDialogBox("GEMHUB","oops! Connection trip down please try again");
		}
	}

	/**
	 * Turns the header 0 to 90 degrees; GotoNextActivity opens the tabs when the rotation ends.
	 */
	private void gotoScreen2() {
		View g = findViewById(R.id.LLheader);
		applyRotation(g, 0, 90, new GotoNextActivity());
	}

	/**
	 * The pivot is the container's centre; for example, a 400 by 200 view turns about (200, 100).
	 * The listener is optional and null skips it.
	 */
	public static void applyRotation(View container, float start, float end,
			Animation.AnimationListener animationListener) {
		// Find the center of the container
		final float centerX = container.getWidth() / 2.0f;
		final float centerY = container.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end,
				centerX, centerY, 310.0f, true);
		rotation.setDuration(500);
		// Fill-after keeps the final angle, so at 90 degrees the view stays edge-on instead of
		// snapping back when the animation ends.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		if (animationListener != null)
			rotation.setAnimationListener(animationListener);

		container.startAnimation(rotation);
	}

	private final class GotoNextActivity implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {

			// Unlike JsonData, this path does not call finish(), so Login stays beneath
			// Tab_Activity. Passing 0, 0 replaces the window transition with none.
			Intent i = new Intent();
			i.setClass(Login.this, Tab_Activity.class);
			startActivity(i);
			overridePendingTransition(0, 0);

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every edit in either field and rewrites both values plus isCheck. Unlike
		// ticking the box, this saves empty fields as well.
		if (cb_rememberMe.isChecked()) {
			LoginRemembermePrefeEditor = LoginRemembermePrefe.edit();
			LoginRemembermePrefeEditor.putString("UserID", ET_MA_EMAILID
					.getText().toString());
			LoginRemembermePrefeEditor.putString("UserPassword",
					ET_MA_PASSWORD.getText().toString());
			LoginRemembermePrefeEditor.putBoolean("isCheck", true);
			LoginRemembermePrefeEditor.commit();
		}

	}

	/**
	 * Uses AlertDialog.Builder. Its positive and negative buttons close the dialog after their
	 * listeners run.
	 */
	private void createExampleDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Hello User");
		builder.setMessage("What is your name:");
		final EditText input = new EditText(this);
		builder.setView(input);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				input.getText().toString();
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Do nothing.
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

}

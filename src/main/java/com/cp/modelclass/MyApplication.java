/*
 * Application subclass that, at process start, sets the analytics tracker's "&cd" field to its own
 * class name and, when the default uncaught-exception handler is the analytics ExceptionReporter,
 * gives that reporter a custom exception parser. A static helper sends caught exceptions to
 * analytics with a timestamp. Instances also hold one JSON object and one boolean flag per stock
 * category (diamond, color diamond, pearl, precious, semi-precious) through plain getters and
 * setters, so screens can pass that data to each other.
 */
package com.cp.modelclass;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.MapBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class MyApplication extends Application {

	static MyApplication mInstance = null;
	/**
	 * Each category pairs a JSON object with a flag; the objects stay null and the flags false
	 * until a setter is called.
	 */
	private JSONObject DiamondjObject;
	private boolean _boolDiamondStock = false;
	private JSONObject ColorDiamondjObject;
	private boolean _boolColorDiamondStock = false;
	private JSONObject PearljObject;
	private boolean _boolPearlStock = false;
	private JSONObject PreciousjObject;
	private boolean _boolPreciousStock = false;
	private JSONObject SemiPreciousjObject;
	private boolean _boolSemiPreciousStock = false;
	
	public MyApplication() {
		
	}
	
	/**
	 * mInstance is assigned only here, so the object returned is one this method builds with new,
	 * not the instance Android creates and runs onCreate on; the null check is not synchronized.
	 */
	public static MyApplication getInstance() {
		if (mInstance == null)
			mInstance = new MyApplication();
		return mInstance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		EasyTracker.getInstance(this).set("&cd", getClass().getSimpleName());

		// Set a custom handler.
		Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread
				.getDefaultUncaughtExceptionHandler();
		// The check makes this step a no-op unless analytics uncaught-exception reporting has
		// already installed its reporter as the default handler.
		if (uncaughtExceptionHandler instanceof ExceptionReporter) {
			ExceptionReporter exceptionReporter = (ExceptionReporter) uncaughtExceptionHandler;
			exceptionReporter.setExceptionParser(new AnalyticsExceptionParser());
		}
	}

	/**
	 * Builds text of the form "DateTime: dd/MM/yyyy HH:mm:ss, Exception: " followed by the full
	 * stack trace, and sends it as a non-fatal exception hit through the tracker for mContext. Any
	 * failure while formatting or sending is swallowed, so calling this from a catch block never
	 * throws.
	 */
	public static void sendExceptiontoServer(Context mContext, Exception ex) {
		try {
			// SimpleDateFormat uses the device's default locale and time zone for the timestamp.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			String currentDateandTime = sdf.format(new Date());
			String data = "DateTime: " + currentDateandTime + ", "
					+ getExceptionDescription(ex);
			EasyTracker easyTracker = EasyTracker.getInstance(mContext);
			easyTracker.send(MapBuilder.createException(data, false).build());
		} catch (Exception e) {
		}
	}

	private static String getExceptionDescription(Exception ex) {
		return String.format("Exception: %s", Log.getStackTraceString(ex));
	}
	
	/**
	 * The accessors neither copy nor validate, so a JSONObject read here is the same object
	 * another screen stored.
	 */
	public JSONObject getDiamondjObject() {
		return DiamondjObject;
	}
	public void setDiamondjObject(JSONObject jObject) {
		this.DiamondjObject = jObject;
	}
	public boolean is_boolDiamondStock() {
		return _boolDiamondStock;
	}
	public void set_boolDiamondStock(boolean _boolDiamondStock) {
		this._boolDiamondStock = _boolDiamondStock;
	}
	public JSONObject getColorDiamondjObject() {
		return ColorDiamondjObject;
	}
	public void setColorDiamondjObject(JSONObject colorDiamondjObject) {
		ColorDiamondjObject = colorDiamondjObject;
	}
	public boolean is_boolColorDiamondStock() {
		return _boolColorDiamondStock;
	}
	public void set_boolColorDiamondStock(boolean _boolColorDiamondStock) {
		this._boolColorDiamondStock = _boolColorDiamondStock;
	}
	public JSONObject getPearljObject() {
		return PearljObject;
	}
	public void setPearljObject(JSONObject pearljObject) {
		PearljObject = pearljObject;
	}
	public boolean is_boolPearlStock() {
		return _boolPearlStock;
	}
	public void set_boolPearlStock(boolean _boolPearlStock) {
		this._boolPearlStock = _boolPearlStock;
	}
	public JSONObject getPreciousjObject() {
		return PreciousjObject;
	}
	public void setPreciousjObject(JSONObject preciousjObject) {
		PreciousjObject = preciousjObject;
	}
	public boolean is_boolPreciousStock() {
		return _boolPreciousStock;
	}
	public void set_boolPreciousStock(boolean _boolPreciousStock) {
		this._boolPreciousStock = _boolPreciousStock;
	}
	public JSONObject getSemiPreciousjObject() {
		return SemiPreciousjObject;
	}
	public void setSemiPreciousjObject(JSONObject semiPreciousjObject) {
		SemiPreciousjObject = semiPreciousjObject;
	}
	public boolean is_boolSemiPreciousStock() {
		return _boolSemiPreciousStock;
	}
	public void set_boolSemiPreciousStock(boolean _boolSemiPreciousStock) {
		this._boolSemiPreciousStock = _boolSemiPreciousStock;
	}
}

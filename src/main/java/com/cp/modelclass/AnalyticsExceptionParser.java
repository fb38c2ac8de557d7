/*
 * Gives the analytics library one string for each exception, the thread name joined to the full
 * output of Log.getStackTraceString, so the whole trace is kept and not only the message.
 */
package com.cp.modelclass;

import android.util.Log;

import com.google.analytics.tracking.android.ExceptionParser;

/**
 * Describes an uncaught exception for the analytics exception report: the thread name and the
 * full stack trace, as MyApplication.sendExceptiontoServer does for caught ones.
 */
public class AnalyticsExceptionParser implements ExceptionParser {

	@Override
	public String getDescription(String threadName, Throwable t) {
		return "Thread: " + threadName + ", Exception: " + Log.getStackTraceString(t);
	}
}

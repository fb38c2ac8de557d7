/*
 * Stand-in for Google Analytics v3 (not served by any registry here): builds the hit and logs it,
 * sends nothing.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

/**
 * Uncaught exception handler that reports the exception as a fatal exception hit, described by
 * its ExceptionParser, and then hands it to the handler it replaced.
 */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

	private final Thread.UncaughtExceptionHandler originalHandler;
	private ExceptionParser exceptionParser;

	public ExceptionReporter(Thread.UncaughtExceptionHandler originalHandler) {
		this.originalHandler = originalHandler;
	}

	public void setExceptionParser(ExceptionParser exceptionParser) {
		this.exceptionParser = exceptionParser;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// With no parser this stub uses the class name alone, where the real reporter falls back
		// to a standard parser.
		String description = exceptionParser != null ? exceptionParser.getDescription(t.getName(), e)
				: e.getClass().getName();
		Log.e("GAv3", "hit " + MapBuilder.createException(description, true).build());
		if (originalHandler != null) {
			originalHandler.uncaughtException(t, e);
		}
	}
}

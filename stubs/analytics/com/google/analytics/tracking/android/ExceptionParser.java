/*
 * Stand-in for Google Analytics v3 (not served by any registry here): builds the hit and logs it,
 * sends nothing.
 */
package com.google.analytics.tracking.android;

/**
 * Turns an uncaught exception into the description of an exception hit.
 */
public interface ExceptionParser {
	String getDescription(String threadName, Throwable t);
}

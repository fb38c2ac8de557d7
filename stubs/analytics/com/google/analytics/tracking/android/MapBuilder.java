/*
 * Stand-in for Google Analytics v3 (not served by any registry here): builds the hit and logs it,
 * sends nothing.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameter map of one hit.
 */
public class MapBuilder {

	private Map<String, String> map = new HashMap<String, String>();

	/**
	 * Private here, unlike the real MapBuilder's public set, so callers can add no other
	 * parameters.
	 */
	private MapBuilder set(String key, String value) {
		if (value != null) {
			map.put(key, value);
		}
		return this;
	}

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		return new MapBuilder().set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label)
				.set("&ev", value == null ? null : value.toString());
	}

	public static MapBuilder createException(String exceptionDescription, Boolean fatal) {
		return new MapBuilder().set("&t", "exception").set("&exd", exceptionDescription)
				.set("&exf", fatal == null ? null : (fatal ? "1" : "0"));
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(map);
	}
}

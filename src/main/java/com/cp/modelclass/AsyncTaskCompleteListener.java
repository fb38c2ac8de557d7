/*
 * Declares a callback that receives one result string; handling it may throw JSONException.
 */
package com.cp.modelclass;

import org.json.JSONException;

public interface AsyncTaskCompleteListener {
    void onTaskComplete(String result) throws JSONException;
}

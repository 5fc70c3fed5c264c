/*
 * Abstract receiver with one handler for I/O failures and one for JSON failures.
 */
package com.selsato.mobile.utils.global_roaming;

import java.io.IOException;

import org.json.JSONException;

public abstract class ExceptionCallback {

    public abstract void onIOException(IOException e);

    public abstract void onJSONException(JSONException e);
}

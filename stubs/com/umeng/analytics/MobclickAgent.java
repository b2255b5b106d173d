/*
 * Stand-in for the Umeng analytics SDK (not served by any registry). It counts no sessions and
 * reaches no server: it holds the online parameters that the server would send, in the app's own
 * preferences, empty until a call of setConfigParams (a test's) puts one there.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

public class MobclickAgent {

	private static final String PREFS = "umeng_online_config";

	private static UmengOnlineConfigureListener listener;

	private static SharedPreferences params(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** What the server would send: one online parameter. */
	public static void setConfigParams(Context context, String key, String value) {
		params(context).edit().putString(key, value).commit();
	}

	/** The held value of key, or "" when there is none. */
	public static String getConfigParams(Context context, String key) {
		return params(context).getString(key, "");
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener aListener) {
		listener = aListener;
	}

	/** Hands the held parameters to the listener that was set. */
	public static void updateOnlineConfig(Context context) {
		if (listener != null) {
			listener.onDataReceived(new JSONObject(params(context).getAll()));
		}
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onError(Context context) {
	}
}

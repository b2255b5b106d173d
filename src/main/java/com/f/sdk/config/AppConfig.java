/*
 * Wraps MobclickAgent's lifecycle and online-config calls and reads string settings from the
 * online config, falling back to the caller's default. Most getters fetch a parameter holding JSON
 * text, lowercase all of it, and look up either a caller key or the app's channel taken from
 * AdConfig.getChannel. Any parse error or missing key gives the default. getDefualVal works
 * differently: it checks the channel against a semicolon-separated CHANNEL list in the CONFIG
 * resource bundle.
 */
package com.f.sdk.config;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.util.ResourceBundle;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AppConfig {

	/**
	 * Requests an online-config refresh first, then calls onError with the same context.
	 */
	public static void init(Context context) {

		updateOnlineConfig(context);

		onError(context);

	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {

		MobclickAgent.setOnlineConfigureListener(listener);
	}

	public static void onResume(Context context) {

		MobclickAgent.onResume(context);
	}

	public static void onPause(Context context) {
		MobclickAgent.onPause(context);
	}

	public static void onError(Context context) {
		MobclickAgent.onError(context);
	}

	public static void updateOnlineConfig(Context context) {
		MobclickAgent.updateOnlineConfig(context);
	}

	/**
	 * Both an absent parameter and an empty one count as missing. For example, an unset key
	 * returns defualVal.
	 */
	public static String getConfigParams(Context context, String aKey, String defualVal) {
		String param = MobclickAgent.getConfigParams(context, aKey);
		if(param == null || "".equalsIgnoreCase(param)) {
			param = defualVal;
		}
		return param;
	}

	/**
	 * for example get "flag":"1" ------> use getAdBarJsonParam(this,"flag","1");
	 * 
	 * @param context
	 *            use
	 * @param jsonKey
	 * @param defValue
	 * @return
	 */
	public static String getAdBarJsonParam(Context context, String jsonKey, String defValue) {
		String val;
		String retVal;
		// The key is lowercased because the whole JSON text is lowercased below, so matching
		// ignores case: "Flag" finds "flag". Values come back lowercased too.
		String s = jsonKey.toLowerCase();

		String channel_adbar = getConfigParams(context, "channel_adbar", "");
		channel_adbar = channel_adbar.toLowerCase();
		// An unset channel_adbar arrives here as "", because that is the default passed to
		// getConfigParams, so it yields defValue.
		if(channel_adbar == null || "".equals(channel_adbar)) {
			retVal = defValue;
		} else {

			JSONTokener jsonParser = new JSONTokener(channel_adbar);
			try {

				// Malformed JSON, JSON that is not an object or a missing key raises JSONException
				// and yields defValue.
				JSONObject person = new JSONObject(jsonParser);
				val = person.getString(s);
				retVal = val;
			} catch(JSONException e) {

				e.printStackTrace();
				retVal = defValue;
			}

		}
		return retVal;

	}

	/**
	 * Same lookup as getAdBarJsonParam, but it reads the channel_adwall parameter and prints its
	 * lowercased text.
	 */
	public static String getAdWallJsonParam(Context context, String jsonKey, String defValue) {
		String val;
		String retVal;
		String s = jsonKey.toLowerCase();

		String channel_adwall = getConfigParams(context, "channel_adwall", "");
		channel_adwall = channel_adwall.toLowerCase();
		System.out.println("channel_adwall--JSON---" + channel_adwall);
		if(channel_adwall == null || "".equals(channel_adwall)) {
			retVal = defValue;
		} else {

			JSONTokener jsonParser = new JSONTokener(channel_adwall);
			try {

				JSONObject person = new JSONObject(jsonParser);

				val = person.getString(s);
				retVal = val;
			} catch(JSONException e) {

				e.printStackTrace();
				retVal = defValue;
			}

		}
		return retVal;

	}

	/**
	 * for example get "flag":"1" ------> use getJsonParam(this,"paykey","flag","1");
	 * 
	 * @param context
	 *            use
	 * @param jsonName
	 *            Json obj Name
	 * @param jsonKey
	 * @param defValue
	 * @return
	 */
	public static String getJsonParam(Context context, String jsonName, String jsonKey, String defValue) {

		String val;
		String retVal;
		String s = jsonKey.toLowerCase();
		// jsonName chooses which online parameter holds the JSON object. For example,
		// getJsonParam(ctx, "paykey", "flag", "1") reads {"flag":...} from paykey.
		String json = getConfigParams(context, jsonName, "");
		json = json.toLowerCase();
		System.out.println("--JSON---" + json);
		if(json == null || "".equals(json)) {
			retVal = defValue;
		} else {

			JSONTokener jsonParser = new JSONTokener(json);
			try {

				JSONObject person = new JSONObject(jsonParser);
				val = person.getString(s);
				retVal = val;
			} catch(JSONException e) {

				e.printStackTrace();
				retVal = defValue;
			}

		}
		return retVal;
	}

	/**
	 * The parameter named key is a JSON object keyed by channel id. With channel "Store" and
	 * {"store":"1"}, the result is "1". A channel missing from the object gives defValue.
	 */
	public static String getParamByKey(Context context, String key, String defValue) {

		String val;
		String retVal;
		// The channel is lowercased so that it can match keys in the lowercased JSON.
		String channel_id = AdConfig.getChannel(context, "UMENG_CHANNEL");
		channel_id = channel_id.toLowerCase();

		String json = getConfigParams(context, key, "");
		json = json.toLowerCase();
		System.out.println("--JSON---" + json);
		if(json == null || "".equals(json)) {
			retVal = defValue;
		} else {

			JSONTokener jsonParser = new JSONTokener(json);
			try {

				JSONObject person = new JSONObject(jsonParser);
				val = person.getString(channel_id);
				retVal = val;
			} catch(JSONException e) {

				e.printStackTrace();
				retVal = defValue;
			}

		}
		return retVal;
	}

	/**
	 * @param context
	 * @param JsonStr
	 *            relative key
	 * @param defValue
	 * @return
	 */
	public static String getParamByJson(Context context, String JsonStr, String defValue) {

		String val;
		String retVal;
		// Unlike getParamByKey, the JSON text is passed in directly instead of being read from the
		// online config.
		String channel_id = AdConfig.getChannel(context, "UMENG_CHANNEL");
		channel_id = channel_id.toLowerCase();
		String s = JsonStr.toLowerCase();
		System.out.println("--JsonStr---" + s);
		if(s == null || "".equals(s)) {
			retVal = defValue;
		} else {

			JSONTokener jsonParser = new JSONTokener(s);
			try {

				JSONObject person = new JSONObject(jsonParser);
				val = person.getString(channel_id);
				retVal = val;
			} catch(JSONException e) {

				e.printStackTrace();
				retVal = defValue;
			}

		}
		// Only this getter also treats an empty value as missing. For example, {"store":""} with
		// channel "store" gives defValue.
		if(retVal == null || "".equals(retVal)) {
			retVal = defValue;
		}
		return retVal;
	}

	/**
	 * Returns defVal only when the app has no channel. Otherwise it returns "1" if the channel is
	 * in the CHANNEL list and "0" if not. With CHANNEL "a;b", channel "b" gives "1" and channel
	 * "c" gives "0".
	 */
	public static String getDefualVal(Context context, String defVal) {
		String retVal = defVal;

		ResourceBundle rb = ResourceBundle.getBundle("CONFIG");

		// ResourceBundle.getString throws MissingResourceException if the CONFIG bundle or its
		// CHANNEL key is absent.
		String channelArr_flag = rb.getString("CHANNEL");

		String[] channelArr = channelArr_flag.split(";");

		String channel_id = AdConfig.getChannel(context, "UMENG_CHANNEL");
		if(channel_id == null || "".equals(channel_id)) {
			return retVal;
		}

		boolean flag = false;
		for(int i = 0; i < channelArr.length; i++) {
			// The comparison is exact and case-sensitive, with no trimming, so an entry " b"
			// written as "a; b" does not match channel "b".
			if(channel_id.equals(channelArr[i])) {
				flag = true;
				break;
			}
		}

		if(flag == true) {
			retVal = "1";
		} else {
			retVal = "0";
		}

		return retVal;
	}

}

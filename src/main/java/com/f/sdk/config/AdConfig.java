package com.f.sdk.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.openapi.v2.AppConnect;
import android.openapi.v2.UpdatePointsNotifier;
import android.widget.LinearLayout;

import com.f.sdk.ui.AppWall;
import com.f.sdk.ui.QuitPopAd;
import com.f.sdk.utils.ThreeDesSecret;

import java.util.ResourceBundle;

/**
 * @fileName AdConfig.java
 */
public class AdConfig {

	/**
	 * Read from the CONFIG bundle and passed through ThreeDesSecret.decypt once, when this class
	 * is first loaded.
	 */
	private static final String W_APP_ID = ThreeDesSecret.decypt(ResourceBundle
			.getBundle("CONFIG").getString("W_APP_ID"));

	private static final String D_APP_ID = ThreeDesSecret.decypt(ResourceBundle
			.getBundle("CONFIG").getString("D_APP_ID"));

	/**
	 * init ad sdk
	 * 
	 * @param context
	 */
	public static void initAd(Activity context) {
		String channel_id = getChannel(context, "UMENG_CHANNEL");
		// This is the only call here that passes the app id and channel, so initAd must run before
		// the other methods that use AppConnect.
		AppConnect.getInstance(W_APP_ID, channel_id, context);
		AppConnect.getInstance(context).initPopAd(context);
		AppConnect.getInstance(context).initAdInfo();
	}

	/**
	 * show custom advertise wall
	 * 
	 * @param activity
	 * @param key
	 */
	public static void showCustomWall(Activity activity, String key) {

		// The wall key reaches AppWall as the string extra named "key".
		Intent intent = new Intent(activity, AppWall.class);
		intent.putExtra("key", key);

		activity.startActivity(intent);

	}

	/**
	 * show wp's advertise wall
	 * 
	 * @param context
	 */
	public static void showWPWall(Context context) {

		AppConnect.getInstance(context).showOffers(context);

	}

	/**
	 * show advertise bar
	 * 
	 * @param activity
	 * @param adLayout
	 */
	public static void showAdBar(Activity activity, LinearLayout adLayout) {

		// The banner shows only when the online parameter adbar_flag is exactly "1"; a missing or
		// empty value falls back to "0" and hides it.
		String adbar_flag = AppConfig.getConfigParams(activity, "adbar_flag",
				"0");
		System.out.println("adbar_flag---" + adbar_flag);
		if ("1".equals(adbar_flag)) {
			AppConnect.getInstance(activity).showBannerAd(activity, adLayout);
		}
	}

	/**
	 * destroy sdk when app exit
	 * 
	 * @param context
	 */
	public static void destroy(Context context) {

		AppConnect.getInstance(context).close();

	}

	/**
	 * get channel id
	 * 
	 * @param context
	 * @param channelKey
	 */
	static public String getChannel(Context context, String channelKey) {

		ApplicationInfo info = null;
		try {
			info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}
		// The channel comes from the application meta-data; non-string values come back as their
		// toString text, and a missing one as "".
		Object channel_id = info == null || info.metaData == null ? null : info.metaData.get(channelKey);
		return channel_id == null ? "" : channel_id.toString();
	}

	/**
	 * get points's info
	 * 
	 * @param context
	 */
	static public void getPoints(Context context,
			UpdatePointsNotifier aUpdatePointsNotifier) {
		AppConnect.getInstance(context).getPoints(aUpdatePointsNotifier);

	}

	/**
	 * spend points
	 * 
	 * @param context
	 */
	static public void spendPoints(Context context,
			UpdatePointsNotifier aUpdatePointsNotifier, int pointsNum) {
		// The library takes the amount first and the notifier second, the reverse of this method's
		// parameter order.
		AppConnect.getInstance(context).spendPoints(pointsNum,
				aUpdatePointsNotifier);

	}

	/**
	 * quit pop ad
	 * 
	 * @param context
	 */
	public static void quitPopAd(Context context) {
		QuitPopAd.getInstance().show(context);
	}

}

package com.f.sdk.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.f.sdk.utils.ThreeDesSecret;
import com.wanpu.pay.PayConnect;
import com.wanpu.pay.PayResultListener;

import java.util.ResourceBundle;

/**
 * @fileName PayConfig.java
 */
public class PayConfig {

	/**
	 * init
	 * 
	 * @param activity
	 */
	public static void initPay(Context activity) {
		ApplicationInfo info = null;
		try {
			info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch(PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}

		// Same channel meta-data key and W_APP_ID as AdConfig; a missing channel is "".
		Object channel_id = info == null || info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");

		String appid = ThreeDesSecret.decypt(ResourceBundle.getBundle(
				"CONFIG").getString("W_APP_ID"));
		// initPay must run before pay and destroy, which look up the instance by context only.
		PayConnect.getInstance(appid, channel_id == null ? "" : channel_id.toString(), activity);
	}

	/**
	 * pay
	 * 
	 * @param activity
	 * @param pointsNum
	 *            points to pay
	 * @param goodsName
	 * @param goodDesc
	 * @param rsListener
	 *            pay result listener
	 */
	public static void pay(Context activity, float pointsNum, String goodsName,
			String goodDesc, PayResultListener rsListener) {
		// The order id is the current time in milliseconds as decimal text.
		String orderId = System.currentTimeMillis() + "";
		// The user id is the device id, so orders are tied to the device.
		String userId = PayConnect.getInstance(activity).getDeviceId(activity);
		PayConnect.getInstance(activity).pay(activity, orderId, userId, pointsNum, goodsName,
				goodDesc, "", rsListener);
	}

	/**
	 * destroy PayConnect
	 * 
	 * @param activity
	 */
	public static void destroy(Context activity) {
		PayConnect.getInstance(activity).close();
	}

}

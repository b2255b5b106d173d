/*
 * Stand-in for the Wanpu pay SDK (not served by any registry). It takes no money: pay answers
 * unpaid, unless a test's own call of setWillPay(true) has set it to answer paid.
 */
package com.wanpu.pay;

import android.content.Context;
import android.provider.Settings;

public class PayConnect {

	private static PayConnect instance;

	private final Context appContext;
	private boolean willPay = false;

	private PayConnect(Context context) {
		appContext = context.getApplicationContext();
	}

	public static PayConnect getInstance(String appId, String channel, Context context) {
		instance = new PayConnect(context);
		return instance;
	}

	public static PayConnect getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new PayConnect(context);
		}
		return instance;
	}

	public void setWillPay(boolean pay) {
		willPay = pay;
	}

	public String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public void pay(Context context, String orderId, String userId, float price, String goodsName,
			String goodsDesc, String notifyUrl, PayResultListener listener) {
		if (willPay) {
			listener.onPayFinish(context, orderId, 0, "支付成功", 1, price, goodsName);
		} else {
			listener.onPayFinish(context, orderId, -1, "支付未完成", 0, price, goodsName);
		}
	}

	public void closePayView(Context context) {
	}

	/** Marks a paid order as delivered; there is no server to tell. */
	public void confirm(String orderId, int payType) {
	}

	public void close() {
		willPay = false;
	}
}

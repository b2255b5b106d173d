/*
 * Stand-in for the Wanpu pay SDK (not served by any registry): told how a payment ended;
 * resultCode 0 means paid.
 */
package com.wanpu.pay;

import android.content.Context;

public interface PayResultListener {

	void onPayFinish(Context payViewContext, String orderId, int resultCode, String resultString,
			int payType, float amount, String goodsName);
}

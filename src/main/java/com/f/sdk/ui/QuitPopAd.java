package com.f.sdk.ui;

import android.content.Context;
import android.openapi.v2.AppConnect;

/**
 * The pop ad shown when the player leaves; AdConfig.initAd prepares it.
 */
public class QuitPopAd {

	private static QuitPopAd instance;

	public static QuitPopAd getInstance() {
		if (instance == null) {
			instance = new QuitPopAd();
		}
		return instance;
	}

	public void show(Context context) {
		AppConnect.getInstance(context).showPopAd(context);
	}
}

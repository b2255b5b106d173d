/*
 * Stand-in for the Umeng analytics SDK (not served by any registry): the listener that
 * MobclickAgent.updateOnlineConfig hands the online parameters to.
 */
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {

	void onDataReceived(JSONObject data);
}

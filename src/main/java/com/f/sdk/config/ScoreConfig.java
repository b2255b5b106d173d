/*
 * Keeps a points total through CommonService and shows the new total in the given TextView after
 * each change. Each call creates a fresh CommonService.
 */
package com.f.sdk.config;

import android.content.Context;
import android.widget.TextView;

import com.f.sdk.utils.CommonService;

public class ScoreConfig {

	// 获取总积分
	public static int getTotalScore(Context context) {
		return new CommonService().getScore(context);
	}

	// 增加积分
	public static void awardPoints(Context context, int points, TextView scoreView) {
		new CommonService().addScore(context, points);
		scoreView.setText(String.valueOf(getTotalScore(context)));
	}

	// 花费积分
	public static boolean spendPoints(Context context, int point, TextView scoreView) {
		CommonService commonService = new CommonService();
		int totalScore = commonService.getScore(context);
		// Points are deducted only when the total covers the cost. For example, a total of 10 and
		// a cost of 15 leaves both the total and the view unchanged and returns false.
		if(totalScore >= point) {
			commonService.minusScore(context, point);
			scoreView.setText(String.valueOf(getTotalScore(context)));
			return true;
		}
		return false;
	}

}

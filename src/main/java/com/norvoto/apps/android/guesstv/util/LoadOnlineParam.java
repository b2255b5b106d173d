/*
 * Shows or hides views according to a remote switch stored in AppConfig under a given key. Each
 * constructor applies the stored value at once: "1" shows the views and anything else hides them.
 * It then starts an AsyncTask that refreshes the config and reads the value again. The UI is
 * touched a second time only if the new value differs from the first one. The three constructors
 * differ only in what they drive: one view, an array of views, or an ad view paired with a
 * replacement.
 */
package com.norvoto.apps.android.guesstv.util;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.f.sdk.config.AppConfig;

/**
 * 从网络后台获取参数。
 */
public class LoadOnlineParam {

	private View mView = null;
	private View[] mViews = null;
	private View adView = null;
	private View replaceView = null;
	private Context mContext;
	private String param_key;
	private String param_value;
	/**
	 * The value the constructor applied, kept so onPostExecute can tell whether the refreshed
	 * value changed anything.
	 */
	private String param_value_tmp;

	public LoadOnlineParam(Context context, View adView, View replaceView,
			String param_key) {
		this.replaceView = replaceView;
		this.adView = adView;
		this.mContext = context;
		this.param_key = param_key;
		param_value = AppConfig.getParamByKey(context, param_key,
				AppConfig.getDefualVal(context, "0"));
		param_value_tmp = param_value;
		if (this.adView != null && this.replaceView != null) {
			// Exactly one view of the pair is visible: "1" shows adView and hides replaceView, and
			// any other value does the reverse.
			if ("1".equals(param_value)) {
				this.adView.setVisibility(View.VISIBLE);
				this.replaceView.setVisibility(View.GONE);
			} else {
				this.adView.setVisibility(View.GONE);
				this.replaceView.setVisibility(View.VISIBLE);
			}
		}
		new LoadOnlineParamAsyncTask().execute();
	}

	public LoadOnlineParam(Context context, View view, String param_key) {
		this.mView = view;
		this.mContext = context;
		this.param_key = param_key;
		param_value = AppConfig.getParamByKey(context, param_key,
				AppConfig.getDefualVal(context, "0"));
		System.out.println("LoadOnlineParam----param_key-----" + param_key
				+ "------" + param_value);
		param_value_tmp = param_value;
		if (this.mView != null) {
			if ("1".equals(param_value)) {
				this.mView.setVisibility(View.VISIBLE);
			} else {
				this.mView.setVisibility(View.GONE);
			}
		}
		new LoadOnlineParamAsyncTask().execute();
	}

	public LoadOnlineParam(Context context, View[] views, String param_key) {
		this.mViews = views;
		this.mContext = context;
		this.param_key = param_key;
		param_value = AppConfig.getParamByKey(context, param_key,
				AppConfig.getDefualVal(context, "0"));
		System.out.println("LoadOnlineParam----param_key-----" + param_key
				+ "------" + param_value);
		param_value_tmp = param_value;
		if (views != null && views.length > 0) {
			for (int i = 0; i < views.length; i++) {
				View view = views[i];
				if (view != null) {
					if ("1".equals(param_value)) {
						view.setVisibility(View.VISIBLE);
					} else {
						view.setVisibility(View.GONE);
					}
				}
			}
		}
		new LoadOnlineParamAsyncTask().execute();
	}

	/**
	 * 异步从网络获取数据。
	 */
	private class LoadOnlineParamAsyncTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			int cnt = 0;
			// an interrupted sleep does not count as an attempt
			while (cnt < 6) {
				AppConfig.updateOnlineConfig(mContext);
				param_value = AppConfig.getParamByKey(mContext, param_key,
						AppConfig.getDefualVal(mContext, "0"));
				if ("1".equals(param_value)) {
					break;
				}
				try {
					Thread.sleep(500);
					cnt++;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			/** 若都是“0”的情况下，不更新界面布局。 */
			if (!param_value_tmp.equals(param_value)) {

				if (mView != null) {

					if ("1".equals(param_value)) {

						mView.setVisibility(View.VISIBLE);

					} else if ("0".equals(param_value)) {

						mView.setVisibility(View.GONE);
					}
				}

				if (mViews != null && mViews.length > 0) {
					for (int i = 0; i < mViews.length; i++) {
						View view = mViews[i];
						if (view != null) {
							if ("1".equals(param_value)) {
								view.setVisibility(View.VISIBLE);
							} else {
								view.setVisibility(View.GONE);
							}
						}
					}
				}
				if (adView != null && replaceView != null) {
					if ("1".equals(param_value)) {
						adView.setVisibility(View.VISIBLE);
						replaceView.setVisibility(View.GONE);
					} else {
						adView.setVisibility(View.GONE);
						replaceView.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
}

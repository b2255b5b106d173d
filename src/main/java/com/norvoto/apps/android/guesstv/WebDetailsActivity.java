package com.norvoto.apps.android.guesstv;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.f.sdk.config.AppConfig;

import java.util.ResourceBundle;

/**
 * Details page of one title: the page at CONFIG's DETAIL_URL followed by the title's id, which
 * comes as the extra "_id". Back leaves it as it leaves AboutActivity.
 */
public class WebDetailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.detail);
		String url = ResourceBundle.getBundle("CONFIG").getString("DETAIL_URL");
		WebView detail_webview = (WebView) findViewById(R.id.detail_webview);
		detail_webview.loadUrl(url + getIntent().getStringExtra("_id"));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
		AppConfig.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		AppConfig.onPause(this);
	}
}

/*
 * Lists the offers the ad network reports, one row per offer. A tap on row i asks the network to
 * download the package stored at index i of packages. It then starts the install check under the
 * wall's key and shows the award notice. Rows and packages come from two getOffers calls, values
 * and keys, so row i names packages[i] only while both iterate in the same order.
 */
package com.f.sdk.ui;

import android.app.Activity;
import android.openapi.v2.AppConnect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.f.sdk.R;
import com.f.sdk.utils.CheckApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer wall: lists the apps the ad network offers. Taking one asks the network to download
 * it, and CheckApp rewards its install once under the wall's key.
 */
public class AppWall extends Activity {

	/**
	 * The "key" extra of the starting intent, or null when the intent has none; each install check
	 * is made under it.
	 */
	private String key;
	private List<String> packages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comm_slidewall);
		key = getIntent().getStringExtra("key");
		packages = new ArrayList<String>(AppConnect.getInstance(this).getOffers().keySet());
		ListView list = (ListView) findViewById(R.id.drawerContent);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				new ArrayList<String>(AppConnect.getInstance(this).getOffers().values())));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String packageName = packages.get(position);
				AppConnect.getInstance(AppWall.this).downloadAd(AppWall.this, packageName);
				new CheckApp(AppWall.this).checkInstallApp(key, packageName);
				Toast.makeText(AppWall.this, R.string.store_download_award_info, Toast.LENGTH_LONG).show();
			}
		});
	}
}

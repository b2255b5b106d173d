/*
 * Stand-in for the Wanpu ad SDK (not served by any registry). It shows no real ads and reaches no
 * server: it keeps a points balance, the offers the network gives (none until addOffer, a test's
 * call), the download requests made for them, and plain placeholder banner and pop ads.
 */
package android.openapi.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppConnect {

	private static AppConnect instance;

	private final Context appContext;
	private final Map<String, String> offers = new LinkedHashMap<String, String>();
	private final List<String> downloads = new ArrayList<String>();
	private int points = 0;
	private boolean popAdReady = false;

	private AppConnect(Context context) {
		appContext = context.getApplicationContext();
	}

	public static AppConnect getInstance(String appId, String channel, Context context) {
		instance = new AppConnect(context);
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new AppConnect(context);
		}
		return instance;
	}

	public void initPopAd(Context context) {
		popAdReady = true;
	}

	public void initAdInfo() {
	}

	/** An offer of the network: the app's package and its title. */
	public void addOffer(String packageName, String title) {
		offers.put(packageName, title);
	}

	/** The offers, package to title. */
	public Map<String, String> getOffers() {
		return offers;
	}

	/** Asks the network to download the offered app. */
	public void downloadAd(Context context, String packageName) {
		downloads.add(packageName);
	}

	public List<String> getDownloads() {
		return downloads;
	}

	/** The network's own offer wall: a list of its offers, one tap downloads one. */
	public void showOffers(Context context) {
		final String[] packages = offers.keySet().toArray(new String[0]);
		final Context ctx = context;
		new AlertDialog.Builder(context).setTitle("Offers")
				.setItems(offers.values().toArray(new String[0]), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						downloadAd(ctx, packages[which]);
					}
				}).show();
	}

	public void showBannerAd(Context context, LinearLayout adLayout) {
		TextView banner = new TextView(context);
		banner.setText("AD");
		adLayout.addView(banner);
	}

	/** Shows the pop ad that initPopAd prepared; false when none was. */
	public boolean showPopAd(Context context) {
		if (popAdReady) {
			new AlertDialog.Builder(context).setMessage("AD").setPositiveButton("OK", null).show();
		}
		return popAdReady;
	}

	public void awardPoints(int amount) {
		points += amount;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount > points) {
			notifier.getUpdatePointsFailed("积分不足");
		} else {
			points -= amount;
			notifier.getUpdatePoints("积分", points);
		}
	}

	public void close() {
		popAdReady = false;
	}
}

/*
 * Checks, under Robolectric, how the app's screens and its AppConfig and AdConfig helpers respond
 * to online parameters, the install channel and ad network calls. Online parameters are written
 * through MobclickAgent.setConfigParams into the app's preferences, and activities are built again
 * afterwards so they start with them. The ad and points tests drive AppConnect directly and read
 * back the views, dialogs and notifier calls that result. Each test gets a new application, so
 * AppConnect.getInstance(Context) makes a fresh instance with no points or offers.
 */
package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.openapi.v2.AppConnect;
import android.openapi.v2.UpdatePointsNotifier;
import android.view.View;
import android.widget.LinearLayout;

import com.f.sdk.config.AdConfig;
import com.f.sdk.config.AppConfig;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Plays the server's part: stores one online parameter in the preferences that
	 * MobclickAgent.getConfigParams reads.
	 */
	private void online(String key, String value) {
		MobclickAgent.setConfigParams(app, key, value);
	}

	@Test
	public void onlineSwitchesShowAndHideTheStoreAndFreeCoins() {
		// With no online parameters, the store and free-coin views show and the about button is
		// gone.
		MainActivity main = TestApp.launch();
		assertEquals(View.VISIBLE, main.findViewById(R.id.button_store).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.button_about).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.free_coins).getVisibility());

		// The keys differ in case, norvoto and NORVOTO, and both must switch their feature off, so
		// the test expects key matching to ignore case.
		online("showStore", "{\"norvoto\":\"0\"}");
		online("showWall", "{\"NORVOTO\":\"0\"}");
		// A new launch is needed because the first activity was built before these values were
		// stored.
		main = TestApp.launch();
		assertEquals(View.GONE, main.findViewById(R.id.button_store).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.button_about).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.free_coins).getVisibility());
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(View.GONE, game.findViewById(R.id.freecoins_layout).getVisibility());
		LevelActivity levels = Robolectric.buildActivity(LevelActivity.class).setup().get();
		assertEquals(View.GONE, levels.findViewById(R.id.store_button).getVisibility());
		assertEquals(View.GONE, levels.findViewById(R.id.level_store_button).getVisibility());
		assertEquals(View.GONE, levels.findViewById(R.id.free_coins).getVisibility());
	}

	@Test
	public void channelDefaultComesFromTheConfigList() {
		// Under the build's own channel, getDefualVal answers 1 whatever default is passed; with
		// channel Other it answers 0, and with an empty channel it returns the passed value x.
		assertEquals("1", AppConfig.getDefualVal(app, "x"));
		assertEquals("1", AppConfig.getParamByKey(app, "showStore", AppConfig.getDefualVal(app, "0")));
		// Rewrites UMENG_CHANNEL in the installed package's meta-data; the next assertion relies
		// on getDefualVal reading it again.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("UMENG_CHANNEL", "Other");
		assertEquals("0", AppConfig.getDefualVal(app, "x"));
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("UMENG_CHANNEL", "");
		assertEquals("x", AppConfig.getDefualVal(app, "x"));
	}

	@Test
	public void jsonHelpersFallBackToTheDefault() {
		assertEquals("d", AppConfig.getJsonParam(app, "paykey", "flag", "d"));
		online("paykey", "{\"Flag\":\"ON\"}");
		// The field matches whatever its case, and the value comes back lower-cased: ON becomes
		// on.
		assertEquals("on", AppConfig.getJsonParam(app, "paykey", "FLAG", "d"));
		assertEquals("d", AppConfig.getJsonParam(app, "paykey", "other", "d"));
		// Malformed JSON, and JSON that is an array rather than an object, both give the default.
		online("paykey", "{not json");
		assertEquals("d", AppConfig.getJsonParam(app, "paykey", "flag", "d"));
		online("paykey", "[1]");
		assertEquals("d", AppConfig.getJsonParam(app, "paykey", "flag", "d"));

		// The ad bar and ad wall read separate parameters, so setting channel_adbar leaves the
		// wall at its default.
		online("channel_adbar", "{\"flag\":\"1\"}");
		assertEquals("1", AppConfig.getAdBarJsonParam(app, "flag", "0"));
		assertEquals("0", AppConfig.getAdWallJsonParam(app, "flag", "0"));
		online("channel_adwall", "{\"flag\":\"2\"}");
		assertEquals("2", AppConfig.getAdWallJsonParam(app, "flag", "0"));

		// A showStore with no norvoto field, or a bare value, gives the default; getParamByJson
		// treats an empty value as missing.
		online("showStore", "{\"other\":\"1\"}");
		assertEquals("d", AppConfig.getParamByKey(app, "showStore", "d"));
		online("showStore", "1");
		assertEquals("d", AppConfig.getParamByKey(app, "showStore", "d"));
		assertEquals("1", AppConfig.getParamByJson(app, "{\"Norvoto\":\"1\"}", "d"));
		assertEquals("d", AppConfig.getParamByJson(app, "{\"norvoto\":\"\"}", "d"));
		assertEquals("d", AppConfig.getConfigParams(app, "missing", "d"));
	}

	@Test
	public void adCallsReachTheAdNetwork() {
		MainActivity main = TestApp.launch();
		LinearLayout bar = new LinearLayout(main);
		// With no adbar_flag the bar stays empty; once it is 1, the single banner view from
		// AppConnect.showBannerAd becomes its only child.
		AdConfig.showAdBar(main, bar);
		assertEquals(0, bar.getChildCount());
		online("adbar_flag", "1");
		AdConfig.showAdBar(main, bar);
		assertEquals(1, bar.getChildCount());

		AppConnect.getInstance(main).addOffer("org.example.offer", "Offer");
		AdConfig.showWPWall(main);
		AlertDialog wall = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Offer", wall.getListView().getAdapter().getItem(0));

		// quitPopAd shows a new dialog; after destroy it shows none, so the latest dialog is still
		// popAd.
		AdConfig.quitPopAd(main);
		AlertDialog popAd = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(wall, popAd);
		AdConfig.destroy(main);
		AdConfig.quitPopAd(main);
		assertSame(popAd, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void pointsAreReadAndSpentOnTheAdNetworksBalance() {
		MainActivity main = TestApp.launch();
		// One-element arrays let the anonymous notifier write back; -1 and null show that no call
		// came.
		final int[] balance = { -1 };
		final String[] failed = { null };
		UpdatePointsNotifier notifier = new UpdatePointsNotifier() {
			public void getUpdatePoints(String currencyName, int pointTotal) {
				balance[0] = pointTotal;
			}

			public void getUpdatePointsFailed(String error) {
				failed[0] = error;
			}
		};
		AppConnect.getInstance(main).awardPoints(30);
		AdConfig.getPoints(main, notifier);
		assertEquals(30, balance[0]);
		// 30 minus 20 leaves 10; asking for 11 exceeds that, so spendPoints takes its failure path
		// with a non-empty message and the balance stays 10.
		AdConfig.spendPoints(main, notifier, 20);
		assertEquals(10, balance[0]);
		AdConfig.spendPoints(main, notifier, 11);
		assertEquals(10, balance[0]);
		assertTrue(failed[0] != null);
		assertFalse(failed[0].isEmpty());
	}
}

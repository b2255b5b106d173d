/*
 * Drives the coin store, the free-coin buttons and the offer wall through the views a user taps,
 * and checks the coin total in ScoreConfig and the pay records in CommonService. openStore clicks
 * the store button, takes the popup it opens and lays out its list so rows exist as child views;
 * rowText and buy then read or click rows by position. Whether a payment succeeds is set through
 * PayConnect.setWillPay before the store opens. The offer test adds an offer on AppConnect,
 * installs its package through Robolectric's package manager and waits for coins to arrive.
 */
package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.openapi.v2.AppConnect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.f.sdk.config.ScoreConfig;
import com.f.sdk.ui.AppWall;
import com.f.sdk.utils.CommonService;
import com.f.sdk.utils.PayData;
import com.umeng.analytics.MobclickAgent;
import com.wanpu.pay.PayConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	private final Context APP = RuntimeEnvironment.getApplication();

	/**
	 * Fails at once if the store popup is not showing, so later row lookups never run against a
	 * closed store.
	 */
	private static View openStore(MainActivity main) {
		main.findViewById(R.id.button_store).performClick();
		PopupWindow store = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(store.isShowing());
		View content = store.getContentView();
		ListView list = (ListView) content.findViewById(R.id.dialog_store_list);
		// Without measure and layout a ListView has no child views, and getChildAt would return
		// null; the 2000-pixel height fits all six rows.
		list.measure(0, 0);
		list.layout(0, 0, 560, 2000);
		return content;
	}

	private static ListView list(View store) {
		return (ListView) store.findViewById(R.id.dialog_store_list);
	}

	/**
	 * Child index equals adapter position only because the laid-out list is never scrolled.
	 */
	private static String rowText(View store, int row, int id) {
		return ((TextView) list(store).getChildAt(row).findViewById(id)).getText().toString();
	}

	private static void buy(View store, int row) {
		list(store).performItemClick(list(store).getChildAt(row), row, 0);
		// Runs whatever the click posted to the main looper, such as toasts, dialogs and balance
		// updates, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void storeShowsTheBalanceTheFreeRowAndFivePacks() {
		// The 42 coins are stored before launch, so the balance text reads 42 when the store
		// opens.
		new CommonService().addScore(APP, 42);
		View store = openStore(TestApp.launch());
		assertEquals("42", ((TextView) store.findViewById(R.id.total_coins_textview)).getText().toString());
		// Six rows: the free-coins row first, with its price hidden, then five paid packs, the
		// first of them 360 coins.
		assertEquals(6, list(store).getAdapter().getCount());
		assertEquals(APP.getString(R.string.coin_num_free), rowText(store, 0, R.id.store_coin_number));
		assertEquals(View.INVISIBLE, list(store).getChildAt(0).findViewById(R.id.store_money).getVisibility());
		assertEquals(APP.getString(R.string.coin_num_360), rowText(store, 1, R.id.store_coin_number));
		assertEquals(APP.getString(R.string.money_num_3), rowText(store, 1, R.id.store_money));
	}

	@Test
	public void withoutTheWallOnlyPacksUntilTheOnlineConfigTurnsItOn() throws InterruptedException {
		MobclickAgent.setConfigParams(APP, "showWall", "{\"norvoto\":\"0\"}");
		View store = openStore(TestApp.launch());
		// With the wall off, the free row is dropped and row 0 is the first paid pack.
		assertEquals(5, list(store).getAdapter().getCount());
		assertEquals(APP.getString(R.string.money_num_3), rowText(store, 0, R.id.store_money));

		MobclickAgent.setConfigParams(APP, "showWall", "{\"norvoto\":\"1\"}");
		// After the parameter changes, the store must refresh by itself; the loop waits up to 200
		// rounds of 20 ms, idling the main looper each round, and stops once the list has six
		// rows.
		for (int i = 0; i < 200 && list(store).getAdapter().getCount() != 6; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(6, list(store).getAdapter().getCount());
	}

	@Test
	public void anUnpaidPackGivesNothing() {
		View store = openStore(TestApp.launch());
		// PayConnect is left unpaid, so it reports code -1 with this text; the store shows it as a
		// toast and records neither coins nor a payment.
		buy(store, 1);
		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ScoreConfig.getTotalScore(APP));
		assertEquals(0, new CommonService().getPayDataCnt(APP));
	}

	@Test
	public void paidPacksGiveCoinsWithTheFirstPurchaseBonus() {
		MainActivity main = TestApp.launch();
		// getInstance(main) returns the instance tied to this application, which is the one the
		// store's payment uses, so it now answers paid.
		PayConnect.getInstance(main).setWillPay(true);
		View store = openStore(main);
		buy(store, 1);
		// First purchase of the 360 pack: 360 plus a 20% bonus of 72 plus a one-time 500 gives
		// 932, and the dialog reports the bonus as 72 + 500 = 572.
		assertEquals(360 + 72 + 500, ScoreConfig.getTotalScore(APP));
		assertEquals(1, new CommonService().getPayDataCnt(APP));
		assertEquals("932", ((TextView) store.findViewById(R.id.total_coins_textview)).getText().toString());
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("成功充值360金币，首次充值获得奖励572金币",
				((TextView) done.findViewById(R.id.dialog_messages_text)).getText().toString());

		buy(store, 2);
		// The second purchase, of 700, still earns the 20% bonus, 140, but not the 500.
		assertEquals(932 + 700 + 140, ScoreConfig.getTotalScore(APP));
		assertEquals(2, new CommonService().getPayDataCnt(APP));
	}

	@Test
	public void fromTheThirteenthPurchaseNoBonus() {
		CommonService service = new CommonService();
		// Twelve empty pay records make the next purchase the thirteenth.
		for (int i = 0; i < 12; i++) {
			service.savePayData(APP, new PayData());
		}
		MainActivity main = TestApp.launch();
		PayConnect.getInstance(main).setWillPay(true);
		buy(openStore(main), 5);
		// Row 5, the 6000 pack, is paid with no bonus at all.
		assertEquals(6000, ScoreConfig.getTotalScore(APP));
		assertEquals(13, service.getPayDataCnt(APP));
	}

	@Test
	public void everyFreeCoinsButtonOpensTheWall() {
		// Every free-coin path must open AppWall with the extra key set to "$" and the package
		// name.
		String key = "$" + APP.getPackageName();
		MainActivity main = TestApp.launch();
		main.findViewById(R.id.free_coins).performClick();
		assertEquals(key, TestApp.started(main, AppWall.class).getStringExtra("key"));

		// Row 0 is the free-coins row, so buying it opens the wall instead of paying.
		buy(openStore(main), 0);
		assertEquals(key, TestApp.started(main, AppWall.class).getStringExtra("key"));

		main.findViewById(R.id.button_start).performClick();
		// Each screen is built from the intent that main started, as a real tap would deliver it.
		GameActivity game = Robolectric.buildActivity(GameActivity.class, TestApp.started(main, GameActivity.class)).setup().get();
		game.findViewById(R.id.freecoins_button).performClick();
		assertEquals(key, TestApp.started(game, AppWall.class).getStringExtra("key"));

		main.findViewById(R.id.button_grade).performClick();
		LevelActivity levels = Robolectric.buildActivity(LevelActivity.class, TestApp.started(main, LevelActivity.class)).setup().get();
		levels.findViewById(R.id.free_coins).performClick();
		assertEquals(key, TestApp.started(levels, AppWall.class).getStringExtra("key"));
	}

	@Test
	public void anInstalledOfferPaysOneHundredCoinsOnce() throws InterruptedException {
		MainActivity main = TestApp.launch();
		AppConnect.getInstance(main).addOffer("org.example.offer", "Offer");
		main.findViewById(R.id.free_coins).performClick();
		AppWall wall = Robolectric.buildActivity(AppWall.class, TestApp.started(main, AppWall.class)).setup().get();
		ListView offers = (ListView) wall.findViewById(com.f.sdk.R.id.drawerContent);
		assertEquals("Offer", ((TextView) offers.getChildAt(0)).getText().toString());

		// Tapping the offer shows the award toast and asks AppConnect to download it, which adds
		// the package to getDownloads.
		offers.performItemClick(offers.getChildAt(0), 0, 0);
		assertEquals(wall.getString(com.f.sdk.R.string.store_download_award_info), ShadowToast.getTextOfLatestToast());
		assertEquals("org.example.offer", AppConnect.getInstance(wall).getDownloads().get(0));
		PackageInfo installed = new PackageInfo();
		installed.packageName = "org.example.offer";
		shadowOf(wall.getPackageManager()).installPackage(installed);
		// The award comes only after the package appears as installed; the loop waits up to 300
		// rounds of 100 ms, stopping as soon as any coins arrive.
		for (int i = 0; i < 300 && ScoreConfig.getTotalScore(APP) == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(100, ScoreConfig.getTotalScore(APP));
		assertEquals(1, new CommonService().getDownlandApp(APP, "").size());

		// taken again: already recorded, so never watched, recorded or paid again
		offers.performItemClick(offers.getChildAt(0), 0, 0);
		// An absence cannot be polled for, so a fixed wait gives any late award time to show
		// before the checks.
		Thread.sleep(12000);
		assertEquals(1, new CommonService().getDownlandApp(APP, "").size());
		assertEquals(100, ScoreConfig.getTotalScore(APP));
	}
}

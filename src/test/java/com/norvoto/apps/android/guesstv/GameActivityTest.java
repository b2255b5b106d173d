/*
 * Drives the guessing screen under Robolectric along the real path: MainActivity's start button,
 * then the intent it fired. Helpers read a position's answer from GameService, read the slot row
 * and tap grid cells by character. Tests then check coins through ScoreConfig and progress through
 * GameService. Robolectric gives each test a fresh application, so the balance starts at zero
 * unless the test adds coins first.
 */
package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.f.sdk.config.ScoreConfig;
import com.f.sdk.utils.CommonService;
import com.norvoto.apps.android.guesstv.entity.GameInfo;
import com.norvoto.apps.android.guesstv.service.GameService;

import com.umeng.analytics.MobclickAgent;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * setup() runs create, start and resume, so the level is drawn before the test reads it. The
	 * game opens at whatever position was saved before this call.
	 */
	private GameActivity startGame() {
		MainActivity main = TestApp.launch();
		main.findViewById(R.id.button_start).performClick();
		return Robolectric.buildActivity(GameActivity.class, TestApp.started(main, GameActivity.class)).setup().get();
	}

	/**
	 * Positions count over every level in table order, not within a part, so answer(0) is the
	 * first level's answer.
	 */
	private static String answer(int position) {
		Context context = RuntimeEnvironment.getApplication();
		return new GameService(context).getGameInfo().get(position).getAnswer();
	}

	private static LinearLayout slots(GameActivity game) {
		return (LinearLayout) game.findViewById(R.id.top_char_layout);
	}

	/**
	 * Empty slots add nothing, so after slot 0 of a two-character fill is taken back the text is
	 * just the second character.
	 */
	private static String slotText(GameActivity game) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < slots(game).getChildCount(); i++) {
			text.append(((TextView) slots(game).getChildAt(i)).getText());
		}
		return text.toString();
	}

	/** Taps the first shown grid cell whose character pick takes. */
	private static void tapWhere(GameActivity game, Predicate<Character> pick) {
		GridView grid = (GridView) game.findViewById(R.id.game_char_gridview);
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView cell = (TextView) grid.getChildAt(i);
			// Cells that are not enabled are passed over, and a cell is matched on its first
			// character only.
			if (cell.isEnabled() && pick.test(cell.getText().charAt(0))) {
				grid.performItemClick(cell, i, 0);
				return;
			}
		}
		// Failing here stops the test at the tap itself, not later at some unrelated assertion.
		throw new AssertionError("no such cell");
	}

	private static void tap(GameActivity game, String ch) {
		// Only the first character of ch counts.
		tapWhere(game, c -> c == ch.charAt(0));
	}

	private static void tapNotIn(GameActivity game, String chars) {
		// Given a whole answer this picks a decoy; given one character it picks any other
		// character.
		tapWhere(game, c -> chars.indexOf(c) < 0);
	}

	@Test
	public void levelOpensAtTheSavedPosition() {
		new GameService(RuntimeEnvironment.getApplication()).saveGamePosition(11, 1);
		GameActivity game = startGame();
		// The three digit images spell the one-based level number, 0-1-2 for position 11.
		assertEquals(R.drawable.icon_number_0, TestApp.imageRes((ImageView) game.findViewById(R.id.number_view_0)));
		assertEquals(R.drawable.icon_number_1, TestApp.imageRes((ImageView) game.findViewById(R.id.number_view_1)));
		assertEquals(R.drawable.icon_number_2, TestApp.imageRes((ImageView) game.findViewById(R.id.number_view_2)));
		assertNotNull(((ImageView) game.findViewById(R.id.game_image)).getDrawable());
		String answer = answer(11);
		assertEquals(answer.length(), slots(game).getChildCount());
		GridView grid = (GridView) game.findViewById(R.id.game_char_gridview);
		// Each level offers 24 characters, and every character of the answer has to be among them.
		assertEquals(24, grid.getAdapter().getCount());
		StringBuilder pool = new StringBuilder();
		for (int i = 0; i < 24; i++) {
			pool.append(((TextView) grid.getChildAt(i)).getText());
		}
		for (char c : answer.toCharArray()) {
			assertTrue(pool.indexOf(String.valueOf(c)) >= 0);
		}
	}

	@Test
	public void tapsFillSlotsTakeBackAndAWrongAnswerShakesRed() {
		GameActivity game = startGame();
		String answer = answer(0);
		tap(game, answer.substring(0, 1));
		tap(game, answer.substring(1, 2));
		assertEquals(answer.substring(0, 2), slotText(game));

		// Tapping a filled slot empties it and gives its character back.
		slots(game).getChildAt(0).performClick();
		assertEquals(answer.substring(1, 2), slotText(game));
		// the first slot is free again and takes the next tap
		tap(game, answer.substring(0, 1));
		assertEquals(answer.substring(0, 2), slotText(game));

		// fill the rest with other characters: a wrong answer
		for (int i = 2; i < answer.length(); i++) {
			tapNotIn(game, answer.substring(i, i + 1));
		}
		assertEquals(answer.length(), slotText(game).length());
		assertTrue(!answer.equals(slotText(game)));
		// A full wrong answer starts an animation on the slot row. After two seconds of
		// main-looper time the slot text is red.
		assertNotNull(slots(game).getAnimation());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(Color.RED, ((TextView) slots(game).getChildAt(0)).getCurrentTextColor());
	}

	/** Taps the answer's characters in order. */
	static void solve(GameActivity game, String answer) {
		// Package-private so LevelActivityTest can finish a level it opened; tap throws if a
		// character of the answer has no enabled cell.
		for (int i = 0; i < answer.length(); i++) {
			tap(game, answer.substring(i, i + 1));
		}
	}

	private static PopupWindow popup() {
		// Result and victory screens are popups, so this is the screen shown last.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static String popupText(int id) {
		return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int coins() {
		// The stored total after every spend and award so far.
		return ScoreConfig.getTotalScore(RuntimeEnvironment.getApplication());
	}

	private static void addCoins(int coins) {
		// Adds straight to the stored total, which the game reads when it starts.
		new CommonService().addScore(RuntimeEnvironment.getApplication(), coins);
	}

	@Test
	public void rightAnswerPaysSavesShowsTheTitleAndGoesOn() {
		GameActivity game = startGame();
		solve(game, answer(0));
		// A solved level pays 10 coins, and the screen shows the amount added.
		assertEquals("10", ((TextView) game.findViewById(R.id.add_coins_text)).getText().toString());
		assertEquals(10, coins());
		GameService service = new GameService(game);
		assertEquals("1", service.getGameInfo().get(0).getRes());
		// The level is saved as solved (res "1") and the position moves on to the next level.
		assertEquals(1, service.getGamePosition());
		assertTrue(popup().isShowing());
		// The popup shows the solved title's row of data_info, id 1001.
		assertEquals("西游记", popupText(R.id.answer_text));
		assertEquals("1986", popupText(R.id.year_view));
		assertEquals("杨洁,", popupText(R.id.directors_view));
		assertEquals("六小龄童,迟重瑞,马德华,闫怀礼,", popupText(R.id.casts_view));

		popup().getContentView().findViewById(R.id.info_button).performClick();
		// Idling runs the main-looper work the click queued before the started intent is read.
		idle();
		assertEquals("1001", TestApp.started(game, WebDetailsActivity.class).getStringExtra("_id"));

		popup().getContentView().findViewById(R.id.next_button).performClick();
		idle();
		// The next level shows 0-0-2 and a fresh, empty slot row sized to answer(1).
		assertEquals(R.drawable.icon_number_2, TestApp.imageRes((ImageView) game.findViewById(R.id.number_view_2)));
		assertEquals(answer(1).length(), slots(game).getChildCount());
		assertEquals("", slotText(game));

		solve(game, answer(1));
		popup().getContentView().findViewById(R.id.menu_button).performClick();
		idle();
		// The menu button ends the game, and the two levels have paid 10 coins each.
		assertTrue(game.isFinishing());
		assertEquals(20, coins());
	}

	@Test
	public void hintPlacesOneRightCharacterForTwentyCoins() {
		// 25 coins covers one 20-coin hint and leaves 5, too few for a second one.
		addCoins(25);
		GameActivity game = startGame();
		game.findViewById(R.id.game_tips_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否花费20金币提示一个正确字？", dialogText(dialog));
		dialog.findViewById(R.id.dialog_button_confirm).performClick();
		assertEquals(5, coins());
		String answer = answer(0);
		int filled = 0;
		// Exactly one slot may be filled, and it must hold the answer's character at that index.
		for (int i = 0; i < answer.length(); i++) {
			String slot = ((TextView) slots(game).getChildAt(i)).getText().toString();
			if (!slot.isEmpty()) {
				assertEquals(answer.substring(i, i + 1), slot);
				filled++;
			}
		}
		assertEquals(1, filled);

		// 5 coins left: not enough, and the store is offered (showStore is on for this channel)
		game.findViewById(R.id.game_tips_button).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("亲，您的金币不足,是否去商店补充？", dialogText(dialog));
		dialog.findViewById(R.id.dialog_button_confirm).performClick();
		// Confirming opens the store popup, and the failed hint charges nothing.
		assertNotNull(popup().getContentView().findViewById(R.id.dialog_store_list));
		assertEquals(5, coins());
	}

	@Test
	public void notEnoughCoinsWithTheStoreOffOffersNoStore() {
		// Sets showStore to "0" under this channel's key. With no coins added the balance is zero,
		// so the hint cannot be paid.
		MobclickAgent.setConfigParams(RuntimeEnvironment.getApplication(), "showStore", "{\"norvoto\":\"0\"}");
		GameActivity game = startGame();
		game.findViewById(R.id.game_tips_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("亲，您的金币不足!", dialogText(dialog));
		// With the store off there is nothing to go to, so only the confirm button stays.
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_button_cancel).getVisibility());
	}

	@Test
	public void hintWithEverySlotTakenAsksNothing() {
		addCoins(100);
		GameActivity game = startGame();
		String answer = answer(0);
		for (int i = 0; i < answer.length(); i++) {
			// Fills every slot with a character that is not in the answer.
			tapNotIn(game, answer);
		}
		Dialog before = ShadowDialog.getLatestDialog();
		game.findViewById(R.id.game_tips_button).performClick();
		// With no free slot the hint opens no dialog and charges nothing.
		assertSame(before, ShadowDialog.getLatestDialog());
		assertEquals(100, coins());
	}

	@Test
	public void castShowsTheCastForFiftyCoins() {
		// 60 coins covers one 50-coin cast reveal and leaves 10, too few for another.
		addCoins(60);
		GameActivity game = startGame();
		game.findViewById(R.id.tips_casts_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否花费50金币提示演员信息？", dialogText(dialog));
		dialog.findViewById(R.id.dialog_button_confirm).performClick();
		assertEquals("六小龄童,迟重瑞,马德华,闫怀礼,", dialogText(ShadowDialog.getLatestDialog()));
		assertEquals(10, coins());

		game.findViewById(R.id.tips_casts_button).performClick();
		assertEquals("亲，您的金币不足,是否去商店补充？", dialogText(ShadowDialog.getLatestDialog()));
		assertEquals(10, coins());
	}

	private static String dialogText(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.dialog_messages_text)).getText().toString();
	}

	@Test
	public void lastLevelShowsVictoryAndPaysTheBonusOnce() {
		GameService service = new GameService(RuntimeEnvironment.getApplication());
		// With the 17 bundled levels this is index 16.
		int last = service.getGameInfo().size() - 1;
		service.saveGamePosition(last, 1);
		GameActivity game = startGame();
		solve(game, answer(last));
		View award = popup().getContentView().findViewById(R.id.tg_award_coins_layout);
		assertEquals(View.VISIBLE, award.getVisibility());
		// The last level pays 10 coins plus a 10000 bonus, and the position wraps to 0.
		assertEquals(10010, coins());
		assertEquals(0, service.getGamePosition());

		service.saveGamePosition(last, 1);
		game = startGame();
		solve(game, answer(last));
		assertEquals(View.GONE, popup().getContentView().findViewById(R.id.tg_award_coins_layout).getVisibility());
		// Clearing the last level a second time pays only the 10 coins and keeps the award hidden.
		assertEquals(10020, coins());
	}

	@Test
	public void allPlayedThroughAsksToRestart() {
		GameService service = new GameService(RuntimeEnvironment.getApplication());
		// A position equal to the level count lies past the last level.
		service.saveGamePosition(service.getGameInfo().size(), 1);
		GameActivity game = startGame();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("全部通关，是否从头再来？", dialogText(ask));
		// No slots are built while the restart question is open.
		assertEquals(0, slots(game).getChildCount());
		ask.findViewById(R.id.dialog_button_cancel).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void helpSharesThisLevelsNumber() {
		new GameService(RuntimeEnvironment.getApplication()).saveGamePosition(4, 0);
		GameActivity game = startGame();
		game.findViewById(R.id.help_button).performClick();
		// The help text carries the one-based number, "5" for position 4.
		assertEquals(game.getString(R.string.share_help_text, "5"), TestApp.sharedText(game));
	}

	@Test
	public void firstRunBuildsTheDatabaseFromTheAssets() {
		GameService service = new GameService(RuntimeEnvironment.getApplication());
		List<GameInfo> all = service.getGameInfo();
		// 17 levels: the first 8 belong to level "0", and index 8 starts level "1".
		assertEquals(17, all.size());
		assertEquals(8, service.getGameInfoByLevel("0").size());
		assertEquals("1", all.get(8).getLevel());
		// An unsolved row holds "" in res, not null.
		assertEquals("", all.get(0).getRes());
		assertEquals("孔笙,李雪,", service.getDataInfo("2002").getDirectors());
		assertEquals(0, service.getGamePosition());
	}

	@Test
	public void spendingNeedsTheWholeAmount() {
		Context context = RuntimeEnvironment.getApplication();
		TextView view = new TextView(context);
		addCoins(19);
		// A spend above the balance fails and takes nothing. An exact spend succeeds and writes
		// the new balance, 0, into the view.
		assertFalse(ScoreConfig.spendPoints(context, 20, view));
		assertEquals(19, coins());
		assertTrue(ScoreConfig.spendPoints(context, 19, view));
		assertEquals("0", view.getText().toString());
	}
}

/*
 * Checks the part map and the level map reached from the main menu's grade button. Progress is set
 * straight through GameService, by marking ids solved or saving a position, before the screen
 * starts. Tests then click parts and map nodes and read back dialogs, node backgrounds and the
 * intents started. Nodes sit in rows of four and are numbered over all levels. GameActivity gets
 * "again_pos" set to the level's global index.
 */
package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvoto.apps.android.guesstv.service.GameService;
import com.norvoto.apps.android.guesstv.ui.LevelItemView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

	private LevelActivity startLevels() {
		MainActivity main = TestApp.launch();
		main.findViewById(R.id.button_grade).performClick();
		return Robolectric.buildActivity(LevelActivity.class, TestApp.started(main, LevelActivity.class)).setup().get();
	}

	private static void openPart(LevelActivity levels, int part) {
		GridView parts = (GridView) levels.findViewById(R.id.level_gridview);
		// The part index serves as both position and id. The one-second idle runs posted
		// main-looper work before visibility is read.
		parts.performItemClick(parts.getChildAt(part), part, part);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static TextView node(LevelActivity levels, int i) {
		LinearLayout rows = (LinearLayout) levels.findViewById(R.id.map_node_layout);
		// Nodes sit in rows of four, so node 5 is row 1, column 1.
		return (TextView) ((LinearLayout) rows.getChildAt(i / 4)).getChildAt(i % 4);
	}

	private static int background(View view) {
		// The drawable resource the background came from, such as R.drawable.level_lock.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static void solve(String... ids) {
		GameService service = new GameService(RuntimeEnvironment.getApplication());
		for (String id : ids) {
			// Marks each id solved without playing it; ids 1001 to 1008 are the first part's eight
			// levels.
			service.saveGameResByID(id, "1");
		}
	}

	@Test
	public void partsOpenInOrderAndTheMapFollowsPlay() {
		LevelActivity levels = startLevels();
		GridView parts = (GridView) levels.findViewById(R.id.level_gridview);
		// The 17 bundled levels make two parts.
		assertEquals(2, parts.getAdapter().getCount());

		// part 2 stays locked while part 1 is unfinished
		openPart(levels, 1);
		assertEquals("请先完成前面所有关卡进行解锁", dialogText());
		assertEquals(View.VISIBLE, levels.findViewById(R.id.part_map_layout).getVisibility());

		openPart(levels, 0);
		assertEquals(View.VISIBLE, levels.findViewById(R.id.level_map_layout).getVisibility());
		assertEquals(View.GONE, levels.findViewById(R.id.part_map_layout).getVisibility());
		// The first unsolved node is open (level_run), and every node after it is locked.
		assertEquals(R.drawable.level_run, background(node(levels, 0)));
		assertEquals(R.drawable.level_lock, background(node(levels, 1)));
		node(levels, 1).performClick();
		assertEquals("请先完成前面所有关卡进行解锁", dialogText());

		// play the open level and come back through its menu button
		node(levels, 0).performClick();
		Intent play = TestApp.started(levels, GameActivity.class);
		// again_pos is the global index of the node's level, 0 for the first.
		assertEquals(0, play.getIntExtra("again_pos", -1));
		GameActivity game = Robolectric.buildActivity(GameActivity.class, play).setup().get();
		GameActivityTest.solve(game, "西游记");
		PopupWindow right = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		right.getContentView().findViewById(R.id.menu_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After a right answer the menu button ends the game with RESULT_OK.
		assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
		// The result is handed to the map by hand, and the map redraws: the solved node shows
		// success and the next one opens.
		shadowOf(levels).receiveResult(play, Activity.RESULT_OK, shadowOf(game).getResultIntent());
		assertEquals(R.drawable.level_success, background(node(levels, 0)));
		assertEquals(R.drawable.level_run, background(node(levels, 1)));

		levels.findViewById(R.id.level_back_button).performClick();
		// The back button returns to the part map. The back key there is consumed and finishes the
		// screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, levels.findViewById(R.id.part_map_layout).getVisibility());
		assertTrue(levels.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(levels.isFinishing());
	}

	@Test
	public void aFinishedPartOpensTheNextWithGlobalNumbers() {
		// Solving all eight levels of the first part unlocks the second.
		solve("1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008");
		LevelActivity levels = startLevels();
		openPart(levels, 1);
		assertEquals(View.VISIBLE, levels.findViewById(R.id.level_map_layout).getVisibility());
		// Numbering runs on across parts, so the second part's first node is "9" and opens with
		// again_pos 8.
		assertEquals("9", node(levels, 0).getText().toString());
		node(levels, 0).performClick();
		assertEquals(8, TestApp.started(levels, GameActivity.class).getIntExtra("again_pos", -1));
	}

	@Test
	public void infoPopupOfASolvedLevel() {
		solve("1001", "1002", "1003");
		GameService service = new GameService(RuntimeEnvironment.getApplication());
		// The position is saved past the three solved levels.
		service.saveGamePosition(3, 0);
		LevelActivity levels = startLevels();
		openPart(levels, 0);
		// A solved node opens the info popup rather than the game.
		node(levels, 0).performClick();
		PopupWindow info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View popup = info.getContentView();
		assertEquals("西游记", ((TextView) popup.findViewById(R.id.answer_text)).getText().toString());
		assertEquals("1986", ((TextView) popup.findViewById(R.id.year_view)).getText().toString());
		assertEquals("杨洁,", ((TextView) popup.findViewById(R.id.directors_view)).getText().toString());
		assertEquals("六小龄童,迟重瑞,马德华,闫怀礼,", ((TextView) popup.findViewById(R.id.casts_view)).getText().toString());

		popup.findViewById(R.id.play_again_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent replay = TestApp.started(levels, GameActivity.class);
		assertEquals(0, replay.getIntExtra("again_pos", -1));
		// solved again, the replayed level keeps the progress made further on
		GameActivityTest.solve(Robolectric.buildActivity(GameActivity.class, replay).setup().get(), "西游记");
		// Replaying an earlier level leaves the saved position at 3; it does not drop back to 1.
		assertEquals(3, service.getGamePosition());
		popup.findViewById(R.id.info_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1001", TestApp.started(levels, WebDetailsActivity.class).getStringExtra("_id"));
		popup.findViewById(R.id.share_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The info popup shares the general share text, not the per-level help text.
		assertEquals(levels.getString(R.string.share_text), TestApp.sharedText(levels));
	}

	@Test
	public void starsAndLocksOfAPart() {
		LevelItemView item = new LevelItemView(RuntimeEnvironment.getApplication());
		// In these cases an eight-character result string gives 0 stars for none solved, 1 for
		// two, 2 for four and 3 for all eight.
		assertEquals(0, item.showStarReg("00000000"));
		assertEquals(1, item.showStarReg("11000000"));
		assertEquals(2, item.showStarReg("11110000"));
		assertEquals(3, item.showStarReg("11111111"));

		// For position 0 the part is open: "11110000" lights two stars and leaves the third dark.
		item.setWidget("11110000", 0, 0, "0");
		assertEquals(R.drawable.bg_level_item, background(item.findViewById(R.id.item_bg_layout)));
		assertEquals(R.drawable.level_star, TestApp.imageRes((ImageView) item.findViewById(R.id.star_view_1)));
		assertEquals(R.drawable.level_star_dark, TestApp.imageRes((ImageView) item.findViewById(R.id.star_view_2)));
		// For position 1 the fourth argument decides the lock: "11110000" shows the locked
		// background and "11111111" the open one.
		item.setWidget("000000000", 1, 0, "11110000");
		assertEquals(R.drawable.bg_level_item_lock, background(item.findViewById(R.id.item_bg_layout)));
		item.setWidget("000000000", 1, 0, "11111111");
		assertEquals(R.drawable.bg_level_item, background(item.findViewById(R.id.item_bg_layout)));
	}

	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(R.id.dialog_messages_text)).getText().toString();
	}
}

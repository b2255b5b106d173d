/*
 * Covers GradeActivity's level picker and its thumbnail loading, then AboutActivity and
 * WebDetailsActivity. Thumbnails load on background threads and are posted back to the main
 * looper. The tests therefore poll with real sleeps and idles rather than one idle, or shut the
 * loader's pool down and wait for it.
 */
package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvoto.apps.android.guesstv.entity.GameInfo;
import com.norvoto.apps.android.guesstv.service.GameService;
import com.norvoto.apps.android.guesstv.ui.GradeItemView;
import com.norvoto.apps.android.guesstv.util.LoadImageUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Runs the main looper until the picker's background loads have shown every thumbnail. */
	private static GridView loadedGrid(GradeActivity grade) throws InterruptedException {
		GridView grid = (GridView) grade.findViewById(R.id.game_gridview);
		// Polls up to 200 times with 20 ms sleeps, about four seconds in all. The grid counts as
		// ready once the first row's thumbnail has a drawable.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (grid.getAdapter() != null && grid.getChildCount() > 0) {
				ImageView thumb = (ImageView) grid.getChildAt(0).findViewById(R.id.grade_image_view);
				if (thumb.getDrawable() != null) {
					return grid;
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("the level picker never loaded");
	}

	@Test
	public void levelPickerShowsThumbnailsAndStartsLevels() throws InterruptedException {
		// Solving 1001 leaves row 0 solved, row 1 next to play and row 2 locked.
		new GameService(RuntimeEnvironment.getApplication()).saveGameResByID("1001", "1");
		GradeActivity grade = Robolectric.buildActivity(GradeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GradeActivity.class)).setup().get();
		GridView grid = loadedGrid(grade);
		assertEquals(View.GONE, grade.findViewById(R.id.progress_layout).getVisibility());
		assertEquals(17, grid.getAdapter().getCount());
		GradeItemView solved = (GradeItemView) grid.getChildAt(0);
		assertEquals("西游记", ((TextView) solved.findViewById(R.id.grade_name_view)).getText().toString());
		// A solved row shows its name instead of its number.
		assertEquals(View.GONE, solved.findViewById(R.id.grade_num_layout).getVisibility());
		GradeItemView locked = (GradeItemView) grid.getChildAt(2);
		assertEquals(View.VISIBLE, locked.findViewById(R.id.grade_lock_view).getVisibility());
		// number_view_2 holds the units digit, so row 2 shows 3.
		assertEquals(R.drawable.icon_number_3,
				TestApp.imageRes((ImageView) locked.findViewById(R.id.number_view_2)));

		solved.performClick();
		// A solved row asks first through prompt_layout, and dialog_button_1 replays it with
		// again_pos 0.
		assertEquals(View.VISIBLE, grade.findViewById(R.id.prompt_layout).getVisibility());
		grade.findViewById(R.id.dialog_button_1).performClick();
		assertEquals(0, TestApp.started(grade, GameActivity.class).getIntExtra("again_pos", -1));

		grid.getChildAt(1).performClick();
		// The next unsolved level opens without again_pos.
		assertFalse(TestApp.started(grade, GameActivity.class).hasExtra("again_pos"));

		locked.performClick();
		TextView ask = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_messages_text);
		assertEquals("关卡未解锁，请完成前面关卡来解锁？", ask.getText().toString());
		// A locked row starts nothing.
		assertEquals(null, shadowOf(grade).getNextStartedActivity());
	}

	@Test
	public void aRowReboundBeforeItsThumbnailLoadsKeepsItsNewLevel() throws InterruptedException {
		GradeActivity grade = Robolectric.buildActivity(GradeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GradeActivity.class)).setup().get();
		loadedGrid(grade);
		LoadImageUtil loader = new LoadImageUtil();
		// A fresh loader is swapped in so the test can reach its executor afterwards.
		ReflectionHelpers.setField(grade, "loadImageUtil", loader);
		List<GameInfo> levels = new GameService(grade).getGameInfo();
		GradeItemView row = new GradeItemView(grade);
		ImageView units = (ImageView) row.findViewById(R.id.number_view_2);
		// Waits until level 3's units digit has appeared in the row.
		grade.loadThumb(levels.get(2), row, 2, true);
		for (int i = 0; i < 200 && units.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// level 1 starts loading, then the row shows level 3 again, from the cache
		grade.loadThumb(levels.get(0), row, 0, false);
		grade.loadThumb(levels.get(2), row, 2, true);
		// Shutting the pool and waiting makes the superseded level-1 load finish first, and the
		// idle then delivers whatever it posted.
		ExecutorService pool = ReflectionHelpers.getField(loader, "executorService");
		pool.shutdown();
		assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
		// The row still shows 3, so the late level-1 result was not applied to it.
		assertEquals(R.drawable.icon_number_3, TestApp.imageRes(units));
	}

	@Test
	public void aboutOpensWhenTheStoreIsOffAndLeaves() {
		MobclickAgent.setConfigParams(RuntimeEnvironment.getApplication(), "showStore", "{\"norvoto\":\"0\"}");
		MainActivity main = TestApp.launch();
		// With showStore "0" the store button is hidden.
		assertEquals(View.GONE, main.findViewById(R.id.button_store).getVisibility());
		main.findViewById(R.id.button_about).performClick();
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
				TestApp.started(main, AboutActivity.class)).setup().get();
		assertEquals(R.drawable.text_about, TestApp.imageRes((ImageView) about.findViewById(R.id.bar_title_imageView)));
		about.findViewById(R.id.button_back).performClick();
		assertTrue(about.isFinishing());

		// An AboutActivity built without an intent also leaves on the back key.
		AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(again.isFinishing());
	}

	@Test
	public void detailsPageLoadsTheTitlesPage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class).putExtra("_id", "2002");
		WebDetailsActivity details = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
		WebView web = (WebView) details.findViewById(R.id.detail_webview);
		assertNotNull(web);
		// The page is DETAIL_URL with the id appended, here "2002".
		assertEquals(ResourceBundle.getBundle("CONFIG").getString("DETAIL_URL") + "2002",
				shadowOf(web).getLastLoadedUrl());
		assertTrue(details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(details.isFinishing());
	}
}

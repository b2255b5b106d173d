/*
 * Checks the main menu from launch: its four buttons and the prepared pop ad, and the sound switch
 * kept in config_data across launches and read by SoundPlay. It also checks the question before
 * leaving and the share chooser.
 */
package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.openapi.v2.AppConnect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.norvoto.apps.android.guesstv.util.SoundPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensMainMenuWithSdkSetUp() {
		MainActivity main = TestApp.launch();
		for (int id : new int[] { R.id.button_start, R.id.button_grade, R.id.button_share, R.id.button_voice }) {
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
		}
		// AdConfig.initAd prepared the pop ad that the quit ad shows
		assertTrue(AppConnect.getInstance(main).showPopAd(main));
	}

	@Test
	public void soundSwitchIsKeptAndFollowedAfterANewStart() {
		MainActivity main = TestApp.launch();
		ImageView icon = (ImageView) main.findViewById(R.id.voice_imageview);
		// With nothing stored, sound starts on.
		assertEquals(R.drawable.btn_voice_open, TestApp.imageRes(icon));

		main.findViewById(R.id.button_voice).performClick();
		// The read defaults to 1, so getting 0 proves the click stored the switch.
		assertEquals(0, main.getSharedPreferences("config_data", Context.MODE_PRIVATE).getInt("sound_switch", 1));
		assertEquals(R.drawable.btn_voice_close, TestApp.imageRes(icon));
		SoundPlay soundPlay = new SoundPlay(main);
		soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
		// The pool is read by reflection so its shadow can report which resources were played.
		SoundPool pool = ReflectionHelpers.getField(soundPlay, "soundPool");
		// With the switch off, playSound plays nothing.
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.enter));

		MainActivity again = TestApp.launch();
		ImageView againIcon = (ImageView) again.findViewById(R.id.voice_imageview);
		// A new launch reads the stored 0 and shows the closed icon.
		assertEquals(R.drawable.btn_voice_close, TestApp.imageRes(againIcon));
		again.findViewById(R.id.button_voice).performClick();
		// Here the read defaults to 0, so getting 1 proves the write.
		assertEquals(1, again.getSharedPreferences("config_data", Context.MODE_PRIVATE).getInt("sound_switch", 0));
		assertEquals(R.drawable.btn_voice_open, TestApp.imageRes(againIcon));
		soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
		// The SoundPlay built while sound was off now plays, so the switch is read on each
		// playSound, not at construction.
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.enter));
	}

	@Test
	public void backAsksBeforeLeavingAndConfirmFinishes() {
		MainActivity main = TestApp.launch();
		// The back key is consumed and opens a question, and the activity stays open.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出游戏吗？", shadowOf(dialog).getMessage().toString());
		assertFalse(main.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's handler runs from the main looper, so the looper is idled before
		// finishing is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareStartsAChooserWithTheShareText() {
		MainActivity main = TestApp.launch();
		main.findViewById(R.id.button_share).performClick();
		assertEquals(main.getString(R.string.share_text), TestApp.sharedText(main));
	}
}

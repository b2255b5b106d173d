package com.norvoto.apps.android.guesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.openapi.v2.AppConnect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensMainMenuWithSdkSetUp() {
		MainActivity main = TestApp.launch();
		for (int id : new int[] { R.id.button_start, R.id.button_grade, R.id.button_share, R.id.button_voice }) {
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
		}
		// initAd prepared the pop ad that the quit ad shows
		assertTrue(AppConnect.getInstance(main).showPopAd(main));
	}
}

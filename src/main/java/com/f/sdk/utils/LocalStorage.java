/*
 * Reads and writes typed values in one private preferences file. Each put commits at once, so any
 * later read, from this or another instance, sees the value.
 */
package com.f.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in the SharedPreferences file "config_data", the one SoundPlay reads
 * "sound_switch" from.
 */
public class LocalStorage {

	private SharedPreferences prefs;

	public LocalStorage(Context context) {
		prefs = context.getSharedPreferences("config_data", Context.MODE_PRIVATE);
	}

	public void putInt(String key, int value) {
		// commit blocks until the write is stored, and its boolean result is dropped.
		prefs.edit().putInt(key, value).commit();
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}
}

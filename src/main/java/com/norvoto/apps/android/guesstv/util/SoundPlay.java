/*
 * Loads four sound effects into a SoundPool at construction and plays them through the SOUND_*
 * constants, which soundPoolMap maps to sample ids. playSound reads the "sound_switch" preference
 * on every call: when it is 1 the sound plays, otherwise the last stream of that sound is stopped.
 */
package com.norvoto.apps.android.guesstv.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.norvoto.apps.android.guesstv.R;

import java.util.HashMap;

public class SoundPlay {

	public static final int SOUND_CANCEL = 1;
	public static final int SOUND_COIN = 2;
	public static final int SOUND_WRONG = 3;
	public static final int SOUND_ENTER = 4;

	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	// The stream id of each sound's latest play, which stop needs; soundPoolMap holds sample ids.
	private HashMap<Integer, Integer> streamMap = new HashMap<Integer, Integer>();

	private Context mContext;
	int streamVolume;
	private int soundSwitch = 0;

	public SoundPlay(Context context) {
		this.mContext = context;
		initSounds(context);
	}

	public void initSounds(Context theContext) {
		// At most 25 streams play at once, on the music stream.
		soundPool = new SoundPool(25, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		AudioManager mgr = (AudioManager) theContext
				.getSystemService(Context.AUDIO_SERVICE);
		// The volume is read once here, so later changes to the device volume are not picked up.
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);

		loadSfx(theContext, R.raw.cancel, SOUND_CANCEL);
		loadSfx(theContext, R.raw.coin, SOUND_COIN);
		loadSfx(theContext, R.raw.enter, SOUND_ENTER);
		loadSfx(theContext, R.raw.wrong, SOUND_WRONG);

	}

	public void loadSfx(Context theContext, int raw, int soundId) {
		soundPoolMap.put(soundId, soundPool.load(theContext, raw, 1));
	}

	public void play(int sound, int uLoop) {
		// uLoop is the SoundPool loop count: 0 plays once and -1 repeats until stopped. The stored
		// stream id lets stop end this play, and a newer play of the same sound replaces it.
		streamMap.put(sound, soundPool.play(soundPoolMap.get(sound), streamVolume, streamVolume, 1,
				uLoop, 1f));
	}

	public void stop(int soundId) {
		Integer streamId = streamMap.get(soundId);
		if (streamId != null) {
			soundPool.stop(streamId);
		}
	}

	public void playSound(int sound, int uLoop) {

		// The default of 1 keeps sound on until the preference says otherwise.
		soundSwitch = mContext.getSharedPreferences("config_data",
				Context.MODE_PRIVATE).getInt("sound_switch", 1);
		if (soundSwitch == 1) {
			play(sound, uLoop);
		} else {
			stop(sound);

		}

	}

	public void clearSounds() {
		// Only the constant-to-sample mapping is emptied; the pool and its loaded samples are
		// kept.
		soundPoolMap.clear();
	}

}

/*
 * Keeps one SoundPool of samples keyed by resource id, and at most one MediaPlayer track. Whether
 * the track starts depends on three flags: musicMute set by the game, paused set by the activity
 * lifecycle, and done once a non-looping track ends. playSound only plays ids that were passed to
 * load first. Unknown ids, a mute, or a pool not yet made do nothing.
 */
package com.socoGameEngine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

/** Sound effects (SoundPool, preloaded with load) and one music track (MediaPlayer). */
public class GameMedia
{
	static SoundPool soundPool;
	/**
	 * Maps each resource id to its SoundPool sample id, and load adds each id only once.
	 */
	static HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	static MediaPlayer player;
	static boolean soundMute;
	static boolean musicMute;
	// the activity paused the music
	static boolean paused;
	// a one-shot track has ended
	static boolean done;

	// preloads one R.raw sample for playSound
	public static synchronized void load(int resId)
	{
		if (soundPool == null)
		{
			soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		if (!sounds.containsKey(resId))
		{
			// SoundPool loads asynchronously, so a sample played right after it is loaded may stay
			// silent.
			sounds.put(resId, soundPool.load(MainActivity.getActivity(), resId, 1));
		}
	}

	public static synchronized void playSound(int resId, int loop)
	{
		if (soundMute || soundPool == null)
		{
			return;
		}
		Integer id = sounds.get(resId);
		if (id != null)
		{
			// loop goes straight to SoundPool: 0 plays once, -1 repeats until stopped, and n plays
			// n extra times.
			soundPool.play(id, 1f, 1f, 1, loop, 1f);
		}
	}

	// replaces the current track
	public static synchronized void playMusic(int resId, boolean loop, boolean b3)
	{
		stopMusic();
		// create gives null if the track cannot be prepared, and player then stays null after the
		// stopMusic above.
		player = MediaPlayer.create(MainActivity.getActivity(), resId);
		if (player == null)
		{
			return;
		}
		// Cleared so that resumeMusic may start the new track.
		done = false;
		player.setLooping(loop);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			public void onCompletion(MediaPlayer mp)
			{
				done = true;
			}
		});
		if (!musicMute && !paused)
		{
			player.start();
		}
	}

	public static synchronized void muteSound(boolean mute)
	{
		soundMute = mute;
	}

	public static synchronized void muteMusic(boolean mute)
	{
		musicMute = mute;
		if (player == null)
		{
			return;
		}
		// Unmuting goes through resumeMusic, which also clears paused.
		if (mute && player.isPlaying())
		{
			player.pause();
		}
		else if (!mute)
		{
			resumeMusic();
		}
	}

	// restarts a paused track; nothing while it plays
	public static synchronized void resumeMusic()
	{
		paused = false;
		// done keeps a finished one-shot track from replaying on resume or unmute.
		if (player != null && !musicMute && !done && !player.isPlaying())
		{
			player.start();
		}
	}

	static synchronized void pauseMusic()
	{
		paused = true;
		if (player != null && player.isPlaying())
		{
			player.pause();
		}
	}

	static synchronized void stopMusic()
	{
		if (player != null)
		{
			player.release();
			player = null;
		}
	}

	static synchronized void release()
	{
		stopMusic();
		if (soundPool != null)
		{
			soundPool.release();
			soundPool = null;
		}
		sounds.clear();
	}
}

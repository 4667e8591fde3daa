/*
 * Sets up the game at launch: onCreate copies the display size into GameConfig and GameSetting,
 * derives the drawing scale, prepares the handler that starts the analytics, and hands control to
 * the menu module. initsound preloads the sound list through GameMedia when it is called.
 */
package com.fentera.veggies2_10086;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

/** The launcher activity: sets the screen size and starts the game at the menu. */
public class Main extends MainActivity {
	public static boolean waibu;
	// starts the analytics on the UI thread
	public static Handler TG;

	/**
	 * The resources initsound preloads, in this order; a sound added to the game needs an entry
	 * here to be preloaded.
	 */
	static final int[] sounds = { R.raw.die, R.raw.ice, R.raw.music01, R.raw.music02, R.raw.music03, R.raw.music07, R.raw.music08, R.raw.new_generic__win_4, R.raw.yx001, R.raw.yx002, R.raw.yx006, R.raw.yx007, R.raw.yx009, R.raw.yx011, R.raw.yx012, R.raw.yx013, R.raw.yx014, R.raw.yx015, R.raw.yx016, R.raw.yx017, R.raw.yx018, R.raw.yx023, R.raw.yx026, R.raw.yx028, R.raw.yx029, R.raw.yx030, R.raw.yx032, R.raw.yx035, R.raw.yx036, R.raw.yx040, R.raw.yx045, R.raw.yx046, R.raw.yx047, R.raw.yx050, R.raw.yx051, R.raw.yx053, R.raw.yx054, R.raw.yx083, R.raw.yx100 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameConfig.GameScreen_Width = getResources().getDisplayMetrics().widthPixels;
		GameConfig.GameScreen_Height = getResources().getDisplayMetrics().heightPixels;
		// Scale from a 480-pixel-wide design: a 720-pixel-wide screen gives 1.5, so 40 design
		// pixels draw as 60.
		GameConfig.f_zoom = GameConfig.GameScreen_Width / 480f;
		GameSetting.GameScreenWidth = GameConfig.GameScreen_Width;
		GameSetting.GameScreenHeight = GameConfig.GameScreen_Height;
		TG = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				TalkingGame.TGinit(Main.getActivity());
			}
		};
		// Runs last, so GameConfig and GameSetting already hold the screen size when the menu
		// module is built.
		GameManager.ResetToRunModule(new GameMenu(0, 0, 0));
	}

	// preloads every sound
	public static void initsound() {
		for (int i = 0; i < sounds.length; i++) {
			GameMedia.load(sounds[i]);
		}
	}
}

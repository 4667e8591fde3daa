/*
 * Starts the Main activity on a 480x800 mdpi screen, as at a first launch, and checks the screen
 * size, the zoom of 1, the daily reward module on top at day one, and that Back is consumed
 * without finishing the activity.
 */
package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class MainTest {

	@Test
	public void firstStartOpensTheMenuWithTheDayOneRewardAndKeepsBack() {
		// as in a new process: earlier test classes share these statics
		GameSImage.bitmap_kuang = null;
		GameSImage.bitmap_quan = null;
		GameData.startGameDate = null;
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// One second of main looper time lets the game loop run its first ticks, so the menu and
		// the reward module can open.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(480, GameConfig.GameScreen_Width);
		assertEquals(800, GameSetting.GameScreenHeight);
		assertEquals(1f, GameConfig.f_zoom, 0);
		assertTrue(GameManager.getTopModule() instanceof Gamejiangli);
		assertEquals(1, GameData.daymun);

		assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertFalse(main.isFinishing());
	}
}

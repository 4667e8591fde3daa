package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** Each mini game as the level select starts it: a round is played, paid and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniGameTest
{
	Canvas canvas;

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(MainActivity.class).create();
		GameSImage.addimage();
		canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
	}

	void touch(int action, int x, int y)
	{
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		GameManager.onTouchEvent(e);
		e.recycle();
	}

	@Test
	public void puzzleBobbleRoundPaysWhatItBurstAndDropped()
	{
		GameManager.ResetToRunModule(new MiniGame_PuzzleBobble());
		GameManager.tick(canvas);
		assertTrue(MiniGame_PuzzleBobble.needTeaching);
		// Two red bubbles at the top; under them the box, and a blue bubble hanging from the box.
		for (byte[] row : MiniGame_PuzzleBobble.bubble)
		{
			Arrays.fill(row, (byte) -1);
		}
		MiniGame_PuzzleBobble.bubble[0][4] = 0;
		MiniGame_PuzzleBobble.bubble[0][5] = 0;
		MiniGame_PuzzleBobble.bubble[1][3] = MiniGame_PuzzleBobble.BOX;
		MiniGame_PuzzleBobble.bubble[2][3] = 3;
		MiniGame_PuzzleBobble.shotColor = 0;
		int money = GameData.getMoney();
		int gem = GameData.getGem();
		int chest = GameData.getItem(8);

		// A third red, shot straight up between the two, bursts them; box and blue fall.
		touch(MotionEvent.ACTION_DOWN, 240, 300);
		touch(MotionEvent.ACTION_UP, 240, 300);
		for (int i = 0; i < 60 && MiniGame_PuzzleBobble.state == MiniGame_PuzzleBobble.PLAY; i++)
		{
			GameManager.tick(canvas);
		}
		assertEquals(MiniGame_PuzzleBobble.WIN, MiniGame_PuzzleBobble.state);
		assertEquals(3, MiniGame_PuzzleBobble.burst);
		assertEquals(1, MiniGame_PuzzleBobble.dropped);
		assertTrue(MiniGame_PuzzleBobble.dropBox);
		assertEquals(money + 3 * MiniGame_PuzzleBobble.MONEY_BURST + MiniGame_PuzzleBobble.MONEY_DROP, GameData.getMoney());
		assertEquals(gem + MiniGame_PuzzleBobble.WIN_GEM, GameData.getGem());
		assertEquals(chest + 1, GameData.getItem(8));

		assertFalse(MiniGame_PuzzleBobble.needTeaching);
		MiniGame_PuzzleBobble.needTeaching = true;
		new GameData().loadGame();
		assertFalse(MiniGame_PuzzleBobble.needTeaching);
	}

	@Test
	public void luckyShotRoundPaysWhatItHit()
	{
		GameManager.ResetToRunModule(new MiniGame_luckyShot());
		GameManager.tick(canvas);
		assertTrue(MiniGame_luckyShot.teachingMode);
		// Only lane 1 holds a shell, standing still above the sling, with a gem on it.
		Arrays.fill(MiniGame_luckyShot.twait, 1000);
		MiniGame_luckyShot.twait[1] = 0;
		MiniGame_luckyShot.tx[1] = 240;
		MiniGame_luckyShot.tv[1] = 0;
		MiniGame_luckyShot.tprize[1] = 2;
		int money = GameData.getMoney();
		int gem = GameData.getGem();

		// Pull the stone straight down and let go: it flies up into the shell.
		touch(MotionEvent.ACTION_DOWN, 240, 670);
		touch(MotionEvent.ACTION_MOVE, 240, 770);
		touch(MotionEvent.ACTION_UP, 240, 770);
		for (int i = 0; i < 40 && MiniGame_luckyShot.hits == 0; i++)
		{
			GameManager.tick(canvas);
		}
		assertEquals(1, MiniGame_luckyShot.hits);
		// Tip 5 gives up: the round ends with one hit, short of a win, and pays the gem.
		MiniGame_luckyShot.isover = true;
		GameManager.tick(canvas);
		assertEquals(MiniGame_luckyShot.LOSE, MiniGame_luckyShot.state);
		assertEquals(gem + MiniGame_luckyShot.prize[2][1], GameData.getGem());
		assertEquals(money, GameData.getMoney());

		assertFalse(MiniGame_luckyShot.teachingMode);
		MiniGame_luckyShot.teachingMode = true;
		new GameData().loadGame();
		assertFalse(MiniGame_luckyShot.teachingMode);
	}
}

package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.MainActivity;
import com.socoGameEngine.Module;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Battles as the game runs them, with the sling worked by touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest
{
	Canvas canvas;
	GameBegin2 battle;

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(MainActivity.class).create();
		GameSImage.addimage();
		canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		// No tutorials, first-sight cards or achievements under way; a level 0 tomato; no sling
		// or wall upgrades.
		Arrays.fill(GameData.Gamejiaoxue, false);
		Arrays.fill(GameData.Gamechengjiu, GameData.jiami);
		for (int[] e : GameData.Enemy)
		{
			e[1] = 1;
		}
		GameData.player = new int[] { 1, -1, -1, -1 };
		GameData.setplayerlevel(1, 0);
		GameData.addItem(11, -GameData.getItem(11));
		GameData.addItem(12, -GameData.getItem(12));
		GameData.playerItem = new int[] { -1, -1, -1 };
		// The same rolls each run: unseeded, two enemies of stage 2-1's first wave can reach
		// the wall on one tick.
		Library2.random = new Random(1);
	}

	void touch(int action, int x, int y)
	{
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		GameManager.onTouchEvent(e);
		e.recycle();
	}

	void start(int guanka, int guanka2)
	{
		GameData.guanka = (byte) guanka;
		GameData.guanka2 = (byte) guanka2;
		battle = new GameBegin2();
		GameManager.ResetToRunModule(battle);
		GameManager.tick(canvas);
	}

	// ticks while c holds, at most max times
	void tickWhile(BooleanSupplier c, int max)
	{
		for (int t = 0; t < max && c.getAsBoolean(); t++)
		{
			GameManager.tick(canvas);
		}
		assertTrue("still waiting", !c.getAsBoolean());
	}

	// Pulls the sling straight away from (x,y) as far as it goes and lets go.
	void shoot(float x, float y)
	{
		float a = Library2.getAngle(x - Gamejidi.tanGongX, y - Gamejidi.tanGongY) - 180;
		int px = Gamejidi.tanGongX + (int) Library2.getAngleX(a, Gamejidi.tanGongR);
		int py = Gamejidi.tanGongY + (int) Library2.getAngleY(a, Gamejidi.tanGongR);
		touch(MotionEvent.ACTION_DOWN, Gamejidi.tanGongX, Gamejidi.tanGongY);
		touch(MotionEvent.ACTION_MOVE, px, py);
		touch(MotionEvent.ACTION_UP, px, py);
	}

	// the hittable enemy nearest the wall, or null
	Sprite target()
	{
		Sprite t = null;
		for (Sprite s : battle.GameSprite)
		{
			int en = SpriteLibrary.isEnemy(s.kind);
			boolean hittable = s.state == 2 || s.state == 3 || s.state == 4 || s.state >= 8 && s.state <= 10;
			if ((en == 1 || en == 4) && hittable && !(s.kind == 13 && s.actionName == 4) && (t == null || s.y > t.y))
			{
				t = s;
			}
		}
		return t;
	}

	// Plays until the result screen; popups on the way are tapped away. Returns its type.
	int play(boolean aim)
	{
		for (int t = 0; t < 8000; t++)
		{
			GameManager.tick(canvas);
			Module top = GameManager.getTopModule();
			if (top instanceof GameOver)
			{
				return ((GameOver) top).type;
			}
			if (top != battle)
			{
				touch(MotionEvent.ACTION_DOWN, 240, 400);
				touch(MotionEvent.ACTION_UP, 240, 400);
			}
			else if (aim && Gamejidi.tanGongState == 1 && target() != null)
			{
				Sprite s = target();
				shoot(s.x, s.y - SpriteLibrary.GetH(s.kind) / 2);
			}
		}
		fail("no result");
		return -1;
	}

	@Test
	public void worldOneStageIsWonByShootingAndLostByWaiting()
	{
		start(0, 2);
		assertEquals(GameOver.Type_GameClear, play(true));
		start(0, 2);
		assertEquals(GameOver.Type_GameFailed, play(false));
		assertTrue(Gamejidi.jidiHP <= 0);
	}

	@Test
	public void worldTwoStageIsWonByShootingAndLostByWaiting()
	{
		start(1, 0);
		assertEquals(GameOver.Type_GameClear, play(true));
		start(1, 0);
		assertEquals(GameOver.Type_GameFailed, play(false));
	}

	@Test
	public void anEnemyAtTheWallHitsItForItsAttack()
	{
		start(1, 0);
		tickWhile(() -> Gamejidi.jidiHP == Gamejidi.jidiHP_max, 2000);
		assertEquals(Gamejidi.jidiHP_max - SpriteLibrary.GetAp(18, 0), Gamejidi.jidiHP);
	}

	@Test
	public void aShotTakesLifeAndAKillDropsByTheTable()
	{
		int[] row = SpriteLibrary.diaoluo[0];
		SpriteLibrary.diaoluo[0] = new int[] { 0, 10000, 2, 2, 0, 0, 0, 0, 0, 0 };
		try
		{
			// the first wave: five walkers in one column, the lowest in front
			start(0, 2);
			tickWhile(() -> GameBegin2.Enemy_num < 5 || Gamejidi.tanGongState != 1, 200);
			Sprite s = target();
			assertEquals(0, s.kind);
			int life = s.life;
			shoot(s.x, s.y - SpriteLibrary.GetH(0) / 2);
			tickWhile(() -> s.life == life, 40);
			int ap = SpriteLibrary.GetAp(1, 0);
			assertTrue(life - s.life >= ap * 8 / 10 && life - s.life <= ap * 12 / 10);

			// Shot again until it dies: the table's two coins fly to the purse.
			int money = GameData.getMoney();
			for (int t = 0; t < 200 && s.life > 0; t++)
			{
				if (Gamejidi.tanGongState == 1)
				{
					shoot(s.x, s.y - SpriteLibrary.GetH(0) / 2);
				}
				GameManager.tick(canvas);
			}
			assertEquals(2, GameBegin2.Effect_jibi_num);
			tickWhile(() -> GameBegin2.Effect_jibi_num > 0, 200);
			assertEquals(money + 50, GameData.getMoney());
		}
		finally
		{
			SpriteLibrary.diaoluo[0] = row;
		}
	}

	@Test
	public void anAchievementTierPaysItsRewardOnce()
	{
		start(1, 0);
		// One tomato short of the first tier of achievement 0.
		GameData.Gamechengjiu[0] = GameData.jiami + (GameData.chengjiu[0][0] - 1) * GameData.beishu;
		int money = GameData.getMoney();
		int gem = GameData.getGem();
		for (int shot = 0; shot < 2; shot++)
		{
			tickWhile(() -> Gamejidi.tanGongState != 1, 50);
			// straight up, past the enemies of the first wave
			shoot(240, 0);
			for (int t = 0; t < 5; t++)
			{
				GameManager.tick(canvas);
			}
			if (shot == 0)
			{
				assertTrue(GameManager.getTopModule() instanceof chengjiuRun);
				touch(MotionEvent.ACTION_DOWN, 240, 400);
				touch(MotionEvent.ACTION_UP, 240, 400);
				GameManager.tick(canvas);
			}
			assertEquals(battle, GameManager.getTopModule());
			assertEquals(money + GameData.chengjiu_jiangli[0][0], GameData.getMoney());
			assertEquals(gem + GameData.chengjiu_jiangli[0][1], GameData.getGem());
		}
		// and it was saved
		GameData.GameMoney = GameData.jiami;
		new GameData().loadGame();
		assertEquals(money + GameData.chengjiu_jiangli[0][0], GameData.getMoney());
	}
}

package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameMedia;

/**
 * 沙滩夺宝: a slingshot treasure hunt on the beach. Shells carrying a prize move along four lanes;
 * the player drags the stone back from the slingshot and lets go, and a hit wins the prize. The
 * round ends when its SHOTS stones are spent or isover is set (tip 5); WIN_HITS hits or more win
 * a treasure chest on top. The round's state is static, so initGame restarts it from a tip.
 */
public class MiniGame_luckyShot extends MiniGame
{
	/** A first round shows how to shoot; it turns false when a round ends. */
	public static boolean teachingMode = true;
	/** Set by tip 5 (give up): the round ends at the next tick. */
	public static boolean isover = false;

	static final int SHOTS = 10;
	static final int WIN_HITS = 6;
	/** What can be won, as in Gamehuode: 10000 coins, 10001 gems, any other an item kind. */
	static final int[] kinds = { 10000, 10001, 0, 3, 7, 8 };
	/** Prizes a shell can carry: {kind, amount}, drawn by the cumulative weights in gailv. */
	static final int[][] prize = { { 10000, 300 }, { 10000, 800 }, { 10001, 1 }, { 0, 1 }, { 3, 1 }, { 7, 1 } };
	static final int[] gailv = { 40, 65, 75, 85, 95, 100 };
	/** The win bonus: one treasure chest. */
	static final int WIN_ITEM = 8;
	static final int[] laneY = { 220, 330, 430, 530 };

	static byte state;
	/** Ticks since the round ended; the result shows after one second. */
	static int overTime;
	static int shots;
	static int hits;
	/** Amount won per entry of kinds. */
	static int[] won = new int[kinds.length];
	/** Per lane: shell x, speed, prize row, ticks until it comes back after a hit. */
	static float[] tx = new float[laneY.length];
	static float[] tv = new float[laneY.length];
	static int[] tprize = new int[laneY.length];
	static int[] twait = new int[laneY.length];
	static boolean pulling;
	static boolean flying;
	static float pullX;
	static float pullY;
	static float stoneX;
	static float stoneY;
	static float stoneVX;
	static float stoneVY;

	Bitmap bitmap_shell;
	Bitmap bitmap_sling;
	Bitmap bitmap_stone;
	Bitmap[] bitmap_kind;

	/** Replay costs coins (tip 18); tip 24 leaves for the menu page of this game; the cross gives up (tip 5). */
	public MiniGame_luckyShot()
	{
		super(GameTip.ts_kaiqi_xiaoyouxi2_2, 1, GameTip.ts_returnmap3, GameTip.Ts_exit2);
	}

	/** Starts a new round: all stones back, shells spread over the lanes. */
	public static void initGame()
	{
		state = PLAY;
		overTime = 0;
		shots = 0;
		hits = 0;
		isover = false;
		pulling = false;
		flying = false;
		for (int i = 0; i < won.length; i++)
		{
			won[i] = 0;
		}
		for (int i = 0; i < laneY.length; i++)
		{
			newShell(i);
			tx[i] = Library2.throwDice(0, GameConfig.GameScreen_Width);
		}
		GameMedia.playMusic(R.raw.music03, true, true);
	}

	/** A new shell enters lane i from the side it moves away from. */
	static void newShell(int i)
	{
		int p;
		do
		{
			p = Library2.throwDice(gailv);
		} while (p < 0 || p >= prize.length);
		tprize[i] = p;
		// Lanes alternate direction; the nearer lanes move faster.
		tv[i] = Library2.throwDice(2 + i, 4 + i) * GameConfig.f_zoom * (i % 2 == 0 ? 1 : -1);
		tx[i] = tv[i] > 0 ? -40 * GameConfig.f_zoom : GameConfig.GameScreen_Width + 40 * GameConfig.f_zoom;
		twait[i] = 0;
	}

	static int kindIndex(int kind)
	{
		for (int i = 0; i < kinds.length; i++)
		{
			if (kinds[i] == kind)
			{
				return i;
			}
		}
		return 0;
	}

	static float slingX()
	{
		return GameConfig.GameScreen_Width / 2;
	}

	static float slingY()
	{
		return GameConfig.GameScreen_Height - 130 * GameConfig.f_zoom;
	}

	static float maxPull()
	{
		return 110 * GameConfig.f_zoom;
	}

	/** The stone's place while pulled: the finger, no further than maxPull from the sling. */
	static float[] pulled()
	{
		float dx = pullX - slingX();
		float dy = pullY - slingY();
		float len = (float) Math.sqrt(dx * dx + dy * dy);
		if (len > maxPull())
		{
			dx = dx * maxPull() / len;
			dy = dy * maxPull() / len;
		}
		return new float[] { slingX() + dx, slingY() + dy };
	}

	/** Ends the round and pays what it won. */
	static void over()
	{
		state = hits >= WIN_HITS ? WIN : LOSE;
		overTime = 0;
		if (state == WIN)
		{
			won[kindIndex(WIN_ITEM)]++;
		}
		for (int i = 0; i < kinds.length; i++)
		{
			if (won[i] > 0)
			{
				if (kinds[i] == GameItem.jinbi)
				{
					GameData.addMoney(won[i]);
				}
				else if (kinds[i] == GameItem.baoshi)
				{
					GameData.addGem(won[i]);
				}
				else
				{
					GameData.addItem(kinds[i], won[i]);
				}
			}
		}
		teachingMode = false;
		new GameData().saveGame();
		GameMedia.playMusic(state == WIN ? R.raw.music07 : R.raw.music08, false, true);
	}

	@Override
	public boolean initialize()
	{
		super.initialize();
		bitmap_shell = GameImage.getImage("minigame/shell");
		bitmap_sling = GameImage.getImage("minigame/sling");
		bitmap_stone = GameImage.getImage("minigame/stone");
		bitmap_kind = new Bitmap[kinds.length];
		bitmap_kind[0] = bitmap_jinbi;
		bitmap_kind[1] = bitmap_baoshi;
		for (int i = 2; i < kinds.length; i++)
		{
			bitmap_kind[i] = GameImage.getImage("icon_player_item/prop_" + kinds[i]);
		}
		initGame();
		return false;
	}

	@Override
	public void Release()
	{
		super.Release();
		GameImage.delImage(bitmap_shell);
		bitmap_shell = null;
		GameImage.delImage(bitmap_sling);
		bitmap_sling = null;
		GameImage.delImage(bitmap_stone);
		bitmap_stone = null;
		// Kinds 0 and 1 are the coin and gem already recycled above; a second recycle does nothing.
		GameImage.delImageArray(bitmap_kind);
		bitmap_kind = null;
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (touchPanel(event, state, overTime))
		{
			return;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		// A press near the stone takes it; dragging pulls the band, lifting the finger shoots.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (!flying && shots < SHOTS && Library2.sqrtValue(x, y, (int) slingX(), (int) slingY()) < 80 * GameConfig.f_zoom)
			{
				pulling = true;
				pullX = x;
				pullY = y;
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if (pulling)
			{
				pullX = x;
				pullY = y;
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP && pulling)
		{
			pulling = false;
			float[] p = pulled();
			float len = Library2.sqrtValue((int) p[0], (int) p[1], (int) slingX(), (int) slingY());
			// The stone flies away from the pull; a short pull, or one that would not shoot
			// up the beach, puts the stone back.
			float a = Library2.getAngle(slingX() - p[0], slingY() - p[1]);
			if (len >= 20 * GameConfig.f_zoom && a >= 20 && a <= 160)
			{
				float speed = 10 * GameConfig.f_zoom + 20 * GameConfig.f_zoom * len / maxPull();
				stoneX = slingX();
				stoneY = slingY();
				stoneVX = Library2.getAngleX(a, speed);
				stoneVY = Library2.getAngleY(a, speed);
				flying = true;
				shots++;
				GameMedia.playSound(R.raw.yx045, 0);
			}
		}
	}

	@Override
	public void run()
	{
		float zoom = GameConfig.f_zoom;
		for (int i = 0; i < laneY.length; i++)
		{
			if (twait[i] > 0)
			{
				if (--twait[i] == 0)
				{
					newShell(i);
				}
				continue;
			}
			tx[i] += tv[i];
			if (tv[i] > 0 && tx[i] > GameConfig.GameScreen_Width + 40 * zoom)
			{
				tx[i] = -40 * zoom;
			}
			else if (tv[i] < 0 && tx[i] < -40 * zoom)
			{
				tx[i] = GameConfig.GameScreen_Width + 40 * zoom;
			}
		}
		if (state != PLAY)
		{
			overTime++;
			return;
		}
		// Three steps a tick, so a fast stone cannot pass through a shell.
		for (int s = 0; s < 3 && flying; s++)
		{
			stoneX += stoneVX / 3;
			stoneY += stoneVY / 3;
			for (int i = 0; i < laneY.length && flying; i++)
			{
				if (twait[i] == 0 && Library2.sqrtValue((int) stoneX, (int) stoneY, (int) tx[i], (int) (laneY[i] * zoom)) < bitmap_shell.getWidth() / 2)
				{
					// A hit wins what the shell carries; the lane is empty for a second.
					won[kindIndex(prize[tprize[i]][0])] += prize[tprize[i]][1];
					hits++;
					twait[i] = GameConfig.Onetime;
					flying = false;
					GameMedia.playSound(R.raw.yx006, 0);
				}
			}
			if (stoneY < -20 * zoom || stoneX < -20 * zoom || stoneX > GameConfig.GameScreen_Width + 20 * zoom)
			{
				flying = false;
			}
		}
		if (isover || (shots >= SHOTS && !flying))
		{
			over();
		}
	}

	@Override
	public void paint(Canvas canvas)
	{
		float zoom = GameConfig.f_zoom;
		int w = GameConfig.GameScreen_Width;
		int h = GameConfig.GameScreen_Height;
		// Sky, sea and sand.
		Library2.paintjianbian(canvas, 0xff0aa2e4, 0xffade0f2);
		Library2.paintzhao(canvas, null, 0xff1e82d2, 255, 0, (int) (170 * zoom), w, (int) (270 * zoom));
		Library2.paintzhao(canvas, null, 0xffe6cf8c, 255, 0, (int) (270 * zoom), w, h);
		for (int i = 0; i < laneY.length; i++)
		{
			if (twait[i] == 0)
			{
				float y = laneY[i] * zoom;
				Library2.drawImage(canvas, bitmap_shell, tx[i] - bitmap_shell.getWidth() / 2, y - bitmap_shell.getHeight() / 2, 1, 1, 255, 0, 0, 0);
				Bitmap b = bitmap_kind[kindIndex(prize[tprize[i]][0])];
				Library2.drawImage(canvas, b, tx[i] - b.getWidth() * 0.35f, y - bitmap_shell.getHeight() / 2 - b.getHeight() * 0.5f, 0.7f, 0.7f, 255, 0, 0, 0);
			}
			else if (state == PLAY)
			{
				// The prize just won rises from the lane.
				Bitmap b = bitmap_kind[kindIndex(prize[tprize[i]][0])];
				Library2.drawImage(canvas, b, tx[i] - b.getWidth() / 2, laneY[i] * zoom - b.getHeight() - (GameConfig.Onetime - twait[i]) * 3 * zoom, 1, 1, 255 * twait[i] / GameConfig.Onetime, 0, 0, 0);
			}
		}
		Library2.drawImage(canvas, bitmap_sling, slingX() - bitmap_sling.getWidth() / 2, slingY() - 20 * zoom, 1, 1, 255, 0, 0, 0);
		float[] p = pulling ? pulled() : new float[] { slingX(), slingY() };
		boolean teach = teachingMode && shots == 0 && state == PLAY && !pulling && !flying;
		if (teach)
		{
			// The hand drags the stone straight down and lets go, every two seconds.
			int t = GameConfig.i_coke % 40;
			p[1] += Math.min(t, 30) * 3 * zoom;
		}
		Paint paint = new Paint();
		paint.setColor(0xff6b3a1a);
		paint.setStrokeWidth(4 * zoom);
		if (!flying && shots < SHOTS && state == PLAY)
		{
			canvas.drawLine(slingX() - bitmap_sling.getWidth() / 2, slingY() - 10 * zoom, p[0], p[1], paint);
			canvas.drawLine(slingX() + bitmap_sling.getWidth() / 2, slingY() - 10 * zoom, p[0], p[1], paint);
			Library2.drawImage(canvas, bitmap_stone, p[0] - bitmap_stone.getWidth() / 2, p[1] - bitmap_stone.getHeight() / 2, 1, 1, 255, 0, 0, 0);
		}
		if (teach)
		{
			paint.setColor(0xffffffff);
			paint.setAlpha(160);
			for (int i = 1; i <= 10; i++)
			{
				canvas.drawCircle(slingX(), slingY() - i * 40 * zoom, 4 * zoom, paint);
			}
			Library2.drawImage(canvas, bitmap_hand, p[0], p[1], 1, 1, 255, 0, 0, 0);
		}
		if (flying)
		{
			Library2.drawImage(canvas, bitmap_stone, stoneX - bitmap_stone.getWidth() / 2, stoneY - bitmap_stone.getHeight() / 2, 1, 1, 255, 0, 0, 0);
		}
		// Coins and hits so far, then the stones left, top left.
		Library2.drawImage(canvas, bitmap_kind[0], 10 * zoom, 20 * zoom, 1, 1, 255, 0, 0, 0);
		Library2.DrawNumber(canvas, bitmap_num_4, (int) (15 * zoom + bitmap_kind[0].getWidth()), (int) (20 * zoom + bitmap_kind[0].getHeight() / 2 - bitmap_num_4[0].getHeight() / 2), GameConfig.Char_num4, "x" + won[0], null, 0);
		int y = (int) (30 * zoom + bitmap_kind[0].getHeight());
		Library2.drawImage(canvas, bitmap_shell, 10 * zoom, y, 0.6f, 0.6f, 255, 0, 0, 0);
		Library2.DrawNumber(canvas, bitmap_num_4, (int) (15 * zoom + bitmap_shell.getWidth() * 0.6f), (int) (y + bitmap_shell.getHeight() * 0.3f - bitmap_num_4[0].getHeight() / 2), GameConfig.Char_num4, "x" + hits, null, 0);
		y += bitmap_shell.getHeight() * 0.6f + 10 * zoom;
		for (int i = shots; i < SHOTS; i++)
		{
			Library2.drawImage(canvas, bitmap_stone, 10 * zoom + (i - shots) * (bitmap_stone.getWidth() + 4 * zoom), y, 1, 1, 255, 0, 0, 0);
		}
		paintPanel(canvas, state, overTime);
	}

	/** One column per kind won, as Gamehuode shows a reward. */
	@Override
	void paintWon(Canvas canvas, int y)
	{
		float zoom = GameConfig.f_zoom;
		int n = 0;
		for (int i = 0; i < kinds.length; i++)
		{
			n += won[i] > 0 ? 1 : 0;
		}
		int x = (int) ((GameConfig.GameScreen_Width - 75 * zoom * n) / 2 + 37 * zoom);
		for (int i = 0; i < kinds.length; i++)
		{
			if (won[i] > 0)
			{
				Library2.drawImage(canvas, bitmap_kind[i], x - bitmap_kind[i].getWidth() * 0.4f, y - bitmap_kind[i].getHeight() * 0.8f, 0.8f, 0.8f, 255, 0, 0, 0);
				String text = "x" + won[i];
				Library2.DrawNumber(canvas, bitmap_num_4, (int) (x - bitmap_num_4[0].getWidth() * text.length() * 0.35f), (int) (y + 5 * zoom), 0, 0, GameConfig.Char_num4, text, null, 0, 0.7f);
				x += 75 * zoom;
			}
		}
	}
}

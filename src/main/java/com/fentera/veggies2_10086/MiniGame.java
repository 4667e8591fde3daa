package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * What the two mini games share: the pause button, a give-up cross where the game has one, and the
 * result panel with its replay and leave buttons. Each game keeps its round in static fields and
 * hands the round's state and ticks since the end to touchPanel and paintPanel.
 */
abstract class MiniGame extends com.socoGameEngine.Module
{
	static final byte PLAY = 0;
	static final byte WIN = 1;
	static final byte LOSE = 2;

	/** Replay tip and its price, an index into GameMenu.max_time_jiage. */
	final int tipReplay;
	final int price;
	/** Tip that leaves for the menu page of the game. */
	final int tipLeave;
	/** Tip the give-up cross at the top right asks with; 0 where the game has no cross. */
	final int tipExit;

	Bitmap bitmap_hand;
	Bitmap bitmap_pause;
	Bitmap bitmap_jinbi;
	Bitmap bitmap_baoshi;
	Bitmap bitmap_win;
	Bitmap bitmap_lose;
	Bitmap[] bitmap_num_4;
	Bitmap[] bitmap_button;
	boolean anjian_pause;
	boolean anjian_exit;
	boolean[] anjian = new boolean[2];

	MiniGame(int tipReplay, int price, int tipLeave, int tipExit)
	{
		this.tipReplay = tipReplay;
		this.price = price;
		this.tipLeave = tipLeave;
		this.tipExit = tipExit;
	}

	/** Loads the shared images; each game then loads its own and starts a round. */
	@Override
	public boolean initialize()
	{
		bitmap_hand = GameImage.getImage("hand");
		bitmap_pause = GameImage.getImage("GameUI/GameUI0");
		bitmap_jinbi = GameImage.getImage("icon_player_item/jinbi");
		bitmap_baoshi = GameImage.getImage("icon_player_item/baoshi");
		bitmap_win = GameImage.getImage("Gameover/star_1");
		bitmap_lose = GameImage.getImage("Gameover/levelfailed_2");
		bitmap_num_4 = GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1, (byte) 0);
		bitmap_button = new Bitmap[2];
		bitmap_button[0] = GameImage.getImage("GameAniu/button_2");
		bitmap_button[1] = GameImage.getImage("GameAniu/button_3");
		return false;
	}

	@Override
	public void Release()
	{
		GameImage.delImage(bitmap_hand);
		bitmap_hand = null;
		GameImage.delImage(bitmap_pause);
		bitmap_pause = null;
		GameImage.delImage(bitmap_jinbi);
		bitmap_jinbi = null;
		GameImage.delImage(bitmap_baoshi);
		bitmap_baoshi = null;
		GameImage.delImage(bitmap_win);
		bitmap_win = null;
		GameImage.delImage(bitmap_lose);
		bitmap_lose = null;
		GameImage.delImageArray(bitmap_num_4);
		bitmap_num_4 = null;
		GameImage.delImageArray(bitmap_button);
		bitmap_button = null;
	}

	@Override
	public void initwordpic()
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			GameManager.forbidModule(new GamePause2(null, GamePause2.Pause0));
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}

	/** Left edge of result button i; both sit on the panel's bottom edge. */
	int buttonX(int i)
	{
		return i == 0 ? (int) (GameConfig.GameScreen_Width / 2 - bitmap_button[0].getWidth() - 20 * GameConfig.f_zoom)
				: (int) (GameConfig.GameScreen_Width / 2 + 20 * GameConfig.f_zoom);
	}

	int buttonY(int i)
	{
		return (int) (GameConfig.GameScreen_Height / 2 + 120 * GameConfig.f_zoom - bitmap_button[i].getHeight() / 2);
	}

	/**
	 * After the round every touch goes to the result buttons, which answer after one second; in
	 * play the pause button (bottom right, as in battle) and the give-up cross take the touches
	 * that press them. True when the touch is taken here.
	 */
	boolean touchPanel(MotionEvent event, byte state, int overTime)
	{
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (state != PLAY)
		{
			for (int i = 0; i < 2 && overTime >= GameConfig.Onetime; i++)
			{
				boolean in = Library2.CollisionTest(x, y, buttonX(i), buttonY(i), buttonX(i) + bitmap_button[i].getWidth(), buttonY(i) + bitmap_button[i].getHeight());
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					anjian[i] = in;
				}
				else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					if (anjian[i] && in)
					{
						// Button 0 replays for a price (tipReplay); button 1 leaves (tipLeave).
						if (i == 0)
						{
							GameTip.money = GameMenu.max_time_jiage[price];
							GameManager.forbidModule(new GameTip(tipReplay, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 6, null));
						}
						else
						{
							GameManager.forbidModule(new GameTip(tipLeave, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 6, null));
						}
						GameMedia.playSound(R.raw.yx001, 0);
					}
					anjian[i] = false;
				}
			}
			return true;
		}
		int px = (int) (GameConfig.GameScreen_Width - bitmap_pause.getWidth() - 10 * GameConfig.f_zoom);
		int py = (int) (GameConfig.GameScreen_Height - bitmap_pause.getHeight() - 10 * GameConfig.f_zoom);
		boolean inPause = Library2.CollisionTest(x, y, px, py, px + bitmap_pause.getWidth(), py + bitmap_pause.getHeight());
		boolean inExit = false;
		if (tipExit > 0)
		{
			Bitmap e = GameSImage.bitmap_icon_x;
			int ex = (int) (GameConfig.GameScreen_Width - e.getWidth() - 10 * GameConfig.f_zoom);
			int ey = (int) (10 * GameConfig.f_zoom);
			inExit = Library2.CollisionTest(x, y, ex, ey, ex + e.getWidth(), ey + e.getHeight());
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && (inPause || inExit))
		{
			anjian_pause = inPause;
			anjian_exit = inExit;
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP && (anjian_pause || anjian_exit))
		{
			if (anjian_pause && inPause)
			{
				GameManager.forbidModule(new GamePause2(null, GamePause2.Pause0));
				GameMedia.playSound(R.raw.yx001, 0);
			}
			else if (anjian_exit && inExit)
			{
				GameManager.forbidModule(new GameTip(tipExit, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, 6, null));
				GameMedia.playSound(R.raw.yx001, 0);
			}
			anjian_pause = false;
			anjian_exit = false;
			return true;
		}
		return anjian_pause || anjian_exit;
	}

	/** The give-up cross, the pause button and, one second after the round ends, the result. */
	void paintPanel(Canvas canvas, byte state, int overTime)
	{
		float zoom = GameConfig.f_zoom;
		int w = GameConfig.GameScreen_Width;
		int h = GameConfig.GameScreen_Height;
		if (tipExit > 0)
		{
			Library2.drawImage(canvas, GameSImage.bitmap_icon_x, w - GameSImage.bitmap_icon_x.getWidth() - 10 * zoom, 10 * zoom, 1, 1, 255, 0, 0, 0);
		}
		Library2.drawImage(canvas, bitmap_pause, w - bitmap_pause.getWidth() - 10 * zoom, h - bitmap_pause.getHeight() - 10 * zoom, anjian_pause ? 1.1f : 1, anjian_pause ? 1.1f : 1, 255, 0, 0, 0);
		if (state != PLAY && overTime >= GameConfig.Onetime)
		{
			paintResult(canvas, state);
		}
	}

	void paintResult(Canvas canvas, byte state)
	{
		float zoom = GameConfig.f_zoom;
		int w = GameConfig.GameScreen_Width;
		Library2.paintzhao(canvas, null, 0xff000000, 150, 0, 0, w, GameConfig.GameScreen_Height);
		int tempX = (w - GameSImage.bitmap_kuang[0].getWidth()) / 2;
		int tempY = (int) (GameConfig.GameScreen_Height / 2 - 200 * zoom);
		GameSImage.Paintkuang(canvas, tempX, tempY, (int) (320 * zoom));
		Bitmap title = state == WIN ? bitmap_win : bitmap_lose;
		// The title is shrunk to at most 120*zoom high, leaving room for the winnings below.
		float s = Math.min(1, 120 * zoom / title.getHeight());
		Library2.drawImage(canvas, title, w / 2 - title.getWidth() * s / 2, tempY + 30 * zoom, s, s, 255, 0, 0, 0);
		paintWon(canvas, (int) (tempY + 230 * zoom));
		for (int i = 0; i < 2; i++)
		{
			Library2.drawImage(canvas, bitmap_button[i], buttonX(i) - (anjian[i] ? bitmap_button[i].getWidth() / 10 : 0), buttonY(i) - (anjian[i] ? bitmap_button[i].getHeight() / 10 : 0), anjian[i] ? 1.2f : 1, anjian[i] ? 1.2f : 1, 255, 0, 0, 0);
		}
	}

	/** The round's winnings on the result panel: icons standing on the line y, amounts below it. */
	abstract void paintWon(Canvas canvas, int y);
}

package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameMedia;

/**
 * 泡泡海洋: a bubble shooter. The player aims with a touch and shoots one bubble at a time; three
 * or more of one colour that touch burst, and bubbles left hanging fall. A new row enters from the
 * top every SHOTS_ROW shots. The round is won when the field is clear and lost when a bubble
 * reaches the bottom line. The round's state is static, so initGame restarts it from a tip.
 */
public class MiniGame_PuzzleBobble extends MiniGame
{
	/** A first round shows how to aim and shoot; it turns false when a round ends. */
	public static boolean needTeaching = true;
	/** The round's treasure box has dropped. */
	public static boolean dropBox = false;

	static final int COLS = 10;
	/** A bubble in the last row has reached the bottom line. */
	static final int ROWS = 13;
	static final int ROWS_START = 5;
	static final int COLORS = 5;
	/** Cell value of the treasure box. It never bursts, and it drops like a hanging bubble. */
	static final byte BOX = 9;
	static final int SHOTS_ROW = 6;
	/** Pay per bubble burst and per bubble dropped, in coins; a cleared field pays WIN_GEM gems. */
	static final int MONEY_BURST = 10;
	static final int MONEY_DROP = 20;
	static final int WIN_GEM = 1;
	/** The box pays one treasure chest (item 8). */
	static final int BOX_ITEM = 8;

	/** Colour per cell, -1 empty. Row r is set in by half a bubble when (r+odd) is odd. */
	static byte[][] bubble = new byte[ROWS][COLS];
	static int odd;
	static byte state;
	/** Ticks since the round ended; the result shows after one second. */
	static int overTime;
	static int shots;
	static int burst;
	static int dropped;
	static int money;
	static int gem;
	/** Aim in degrees, y axis up; 90 is straight up. */
	static float angle;
	static boolean aiming;
	static boolean flying;
	static float shotX;
	static float shotY;
	static float shotVX;
	static float shotVY;
	static byte shotColor;
	static byte nextColor;
	/** Falling bubbles: x, y, speed, colour. */
	static float[][] fall = new float[ROWS * COLS * 2][4];
	static int fallNum;

	Bitmap[] bitmap_bubble;
	Bitmap bitmap_shooter;
	Bitmap bitmap_box;

	/** Replay costs gems (tip 17); tip 25 leaves for the menu page of this game. No give-up cross. */
	public MiniGame_PuzzleBobble()
	{
		super(GameTip.ts_kaiqi_xiaoyouxi1_2, 0, GameTip.ts_returnmap4, 0);
	}

	/** Starts a new round: five rows of bubbles with the box in the lowest. */
	public static void initGame()
	{
		odd = 0;
		for (int r = 0; r < ROWS; r++)
		{
			for (int c = 0; c < COLS; c++)
			{
				bubble[r][c] = (byte) (r < ROWS_START && c < cols(r) ? Library2.throwDice(0, COLORS - 1) : -1);
			}
		}
		bubble[ROWS_START - 1][Library2.throwDice(1, COLS - 3)] = BOX;
		dropBox = false;
		state = PLAY;
		overTime = 0;
		shots = 0;
		burst = 0;
		dropped = 0;
		money = 0;
		gem = 0;
		angle = 90;
		aiming = false;
		flying = false;
		fallNum = 0;
		shotColor = randomColor();
		nextColor = randomColor();
		GameMedia.playMusic(R.raw.music02, true, true);
	}

	static int cols(int r)
	{
		return (r + odd) % 2 == 1 ? COLS - 1 : COLS;
	}

	static float size()
	{
		return 40 * GameConfig.f_zoom;
	}

	static float left()
	{
		return (GameConfig.GameScreen_Width - COLS * size()) / 2;
	}

	static float top()
	{
		return 100 * GameConfig.f_zoom;
	}

	static float cellX(int r, int c)
	{
		return left() + size() / 2 + c * size() + (cols(r) < COLS ? size() / 2 : 0);
	}

	static float cellY(int r)
	{
		return top() + size() / 2 + r * size() * 0.866f;
	}

	static float shooterX()
	{
		return GameConfig.GameScreen_Width / 2;
	}

	static float shooterY()
	{
		return GameConfig.GameScreen_Height - 130 * GameConfig.f_zoom;
	}

	/** A colour still in the field, so the field can always be cleared. */
	static byte randomColor()
	{
		boolean[] has = new boolean[COLORS];
		int n = 0;
		for (int r = 0; r < ROWS; r++)
		{
			for (int c = 0; c < COLS; c++)
			{
				if (bubble[r][c] >= 0 && bubble[r][c] < COLORS && !has[bubble[r][c]])
				{
					has[bubble[r][c]] = true;
					n++;
				}
			}
		}
		int k = Library2.throwDice(0, n - 1);
		for (int i = 0; i < COLORS; i++)
		{
			if (has[i] && k-- == 0)
			{
				return (byte) i;
			}
		}
		return 0;
	}

	/** Marks the cells linked to (r,c): of colour color, or any bubble when color is -2. */
	static int link(int r, int c, int color, boolean[][] mark)
	{
		if (r < 0 || r >= ROWS || c < 0 || c >= cols(r) || mark[r][c] || bubble[r][c] < 0)
		{
			return 0;
		}
		if (color != -2 && bubble[r][c] != color)
		{
			return 0;
		}
		mark[r][c] = true;
		// The neighbours above and below are c-1,c on a full row and c,c+1 on a set-in row.
		int d = cols(r) < COLS ? 0 : -1;
		return 1 + link(r, c - 1, color, mark) + link(r, c + 1, color, mark)
				+ link(r - 1, c + d, color, mark) + link(r - 1, c + d + 1, color, mark)
				+ link(r + 1, c + d, color, mark) + link(r + 1, c + d + 1, color, mark);
	}

	static boolean lineReached()
	{
		for (int c = 0; c < COLS; c++)
		{
			if (bubble[ROWS - 1][c] >= 0)
			{
				return true;
			}
		}
		return false;
	}

	/** Moves every row down one and fills the top row. */
	static void addRow()
	{
		for (int r = ROWS - 1; r > 0; r--)
		{
			bubble[r] = bubble[r - 1];
		}
		bubble[0] = new byte[COLS];
		odd = 1 - odd;
		for (int c = 0; c < COLS; c++)
		{
			bubble[0][c] = c < cols(0) ? randomColor() : -1;
		}
	}

	/** Sets the flying bubble in the nearest free cell, then bursts, drops and checks the end. */
	static void stick()
	{
		int br = 0;
		int bc = 0;
		float bd = Float.MAX_VALUE;
		for (int r = 0; r < ROWS; r++)
		{
			for (int c = 0; c < cols(r); c++)
			{
				float d = Math.abs(cellX(r, c) - shotX) + Math.abs(cellY(r) - shotY);
				if (bubble[r][c] < 0 && d < bd)
				{
					bd = d;
					br = r;
					bc = c;
				}
			}
		}
		bubble[br][bc] = shotColor;
		flying = false;
		shots++;
		boolean[][] mark = new boolean[ROWS][COLS];
		int n = link(br, bc, shotColor, mark);
		if (n >= 3)
		{
			for (int r = 0; r < ROWS; r++)
			{
				for (int c = 0; c < COLS; c++)
				{
					if (mark[r][c])
					{
						bubble[r][c] = -1;
					}
				}
			}
			burst += n;
			money += n * MONEY_BURST;
			GameMedia.playSound(R.raw.yx029, 0);
			// What no longer hangs from the top row falls.
			mark = new boolean[ROWS][COLS];
			for (int c = 0; c < COLS; c++)
			{
				link(0, c, -2, mark);
			}
			for (int r = 0; r < ROWS; r++)
			{
				for (int c = 0; c < COLS; c++)
				{
					if (bubble[r][c] >= 0 && !mark[r][c])
					{
						fall[fallNum][0] = cellX(r, c);
						fall[fallNum][1] = cellY(r);
						fall[fallNum][2] = 0;
						fall[fallNum][3] = bubble[r][c];
						fallNum++;
						if (bubble[r][c] == BOX)
						{
							dropBox = true;
							GameMedia.playSound(R.raw.new_generic__win_4, 0);
						}
						else
						{
							dropped++;
							money += MONEY_DROP;
						}
						bubble[r][c] = -1;
					}
				}
			}
		}
		else
		{
			GameMedia.playSound(R.raw.yx015, 0);
		}
		boolean empty = true;
		for (int r = 0; r < ROWS; r++)
		{
			for (int c = 0; c < COLS; c++)
			{
				if (bubble[r][c] >= 0)
				{
					empty = false;
				}
			}
		}
		if (empty)
		{
			gem += WIN_GEM;
			over(WIN);
			return;
		}
		if (shots % SHOTS_ROW == 0 && !lineReached())
		{
			addRow();
		}
		if (lineReached())
		{
			over(LOSE);
			return;
		}
		shotColor = nextColor;
		// The next bubble's colour may have left the field meanwhile.
		if (!hasColor(shotColor))
		{
			shotColor = randomColor();
		}
		nextColor = randomColor();
	}

	static boolean hasColor(byte color)
	{
		for (int r = 0; r < ROWS; r++)
		{
			for (int c = 0; c < COLS; c++)
			{
				if (bubble[r][c] == color)
				{
					return true;
				}
			}
		}
		return false;
	}

	/** Ends the round and pays what it won. */
	static void over(byte s)
	{
		state = s;
		overTime = 0;
		GameData.addMoney(money);
		GameData.addGem(gem);
		if (dropBox)
		{
			GameData.addItem(BOX_ITEM, 1);
		}
		needTeaching = false;
		new GameData().saveGame();
		GameMedia.playMusic(s == WIN ? R.raw.music07 : R.raw.music08, false, true);
	}

	@Override
	public boolean initialize()
	{
		super.initialize();
		bitmap_bubble = GameImage.getAutoSizecutBitmap("minigame/bubble", COLORS, 1, (byte) 0);
		bitmap_shooter = GameImage.getImage("minigame/shooter");
		bitmap_box = GameImage.getImage("icon_player_item/prop_8");
		initGame();
		return false;
	}

	@Override
	public void Release()
	{
		super.Release();
		GameImage.delImageArray(bitmap_bubble);
		bitmap_bubble = null;
		GameImage.delImage(bitmap_shooter);
		bitmap_shooter = null;
		GameImage.delImage(bitmap_box);
		bitmap_box = null;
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
		// Any touch above the shooter aims at it; lifting the finger shoots.
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if (y < shooterY())
			{
				angle = Math.max(10, Math.min(170, Library2.getAngle(x - shooterX(), y - shooterY())));
				aiming = true;
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (aiming && !flying)
			{
				shotX = shooterX();
				shotY = shooterY();
				shotVX = Library2.getAngleX(angle, 24 * GameConfig.f_zoom);
				shotVY = Library2.getAngleY(angle, 24 * GameConfig.f_zoom);
				flying = true;
				GameMedia.playSound(R.raw.yx051, 0);
			}
			aiming = false;
		}
	}

	@Override
	public void run()
	{
		for (int i = 0; i < fallNum; i++)
		{
			fall[i][2] += 2 * GameConfig.f_zoom;
			fall[i][1] += fall[i][2];
			if (fall[i][1] > GameConfig.GameScreen_Height + size())
			{
				fallNum--;
				fall[i] = fall[fallNum];
				fall[fallNum] = new float[4];
				i--;
			}
		}
		if (state != PLAY)
		{
			overTime++;
			return;
		}
		// Four steps a tick, so a bubble cannot pass between two others.
		for (int i = 0; i < 4 && flying; i++)
		{
			shotX += shotVX / 4;
			shotY += shotVY / 4;
			float l = left() + size() / 2;
			float r = left() + COLS * size() - size() / 2;
			if (shotX < l || shotX > r)
			{
				shotX = shotX < l ? 2 * l - shotX : 2 * r - shotX;
				shotVX = -shotVX;
			}
			boolean hit = shotY <= cellY(0);
			for (int row = 0; row < ROWS && !hit; row++)
			{
				for (int c = 0; c < cols(row) && !hit; c++)
				{
					hit = bubble[row][c] >= 0 && Library2.sqrtValue((int) shotX, (int) shotY, (int) cellX(row, c), (int) cellY(row)) < size() * 0.85f;
				}
			}
			if (hit)
			{
				stick();
			}
		}
	}

	void paintBubble(Canvas canvas, int color, float x, float y, float scale)
	{
		Bitmap b = color == BOX ? bitmap_box : bitmap_bubble[color];
		float s = scale * size() / b.getWidth();
		Library2.drawImage(canvas, b, x - b.getWidth() * s / 2, y - b.getHeight() * s / 2, s, s, 255, 0, 0, 0);
	}

	@Override
	public void paint(Canvas canvas)
	{
		float zoom = GameConfig.f_zoom;
		int w = GameConfig.GameScreen_Width;
		Library2.paintjianbian(canvas, 0xff0a3c78, 0xff0aa2e4);
		int lineY = (int) (cellY(ROWS - 1) - size() / 2);
		Library2.paintzhao(canvas, null, 0xff000000, 60, (int) left(), (int) top(), (int) (left() + COLS * size()), lineY);
		Library2.paintzhao(canvas, null, 0xffff3030, 200, (int) left(), lineY - (int) (2 * zoom), (int) (left() + COLS * size()), lineY + (int) (2 * zoom));
		for (int r = 0; r < ROWS; r++)
		{
			for (int c = 0; c < cols(r); c++)
			{
				if (bubble[r][c] >= 0)
				{
					paintBubble(canvas, bubble[r][c], cellX(r, c), cellY(r), 1);
				}
			}
		}
		for (int i = 0; i < fallNum; i++)
		{
			paintBubble(canvas, (int) fall[i][3], fall[i][0], fall[i][1], 1);
		}
		// Aim guide: dots along the path, mirrored at the side walls.
		boolean teach = needTeaching && shots == 0 && state == PLAY && !flying && !aiming;
		if ((aiming || teach) && state == PLAY)
		{
			// While teaching, the guide sweeps from 65 to 115 degrees and back every three seconds.
			int t = GameConfig.i_coke % 60;
			float a = teach ? 65 + (t < 30 ? t : 60 - t) * 50 / 30f : angle;
			Paint p = new Paint();
			p.setColor(0xffffffff);
			p.setAlpha(160);
			float l = left() + size() / 2;
			float r = left() + COLS * size() - size() / 2;
			for (int i = 1; i <= 12; i++)
			{
				float dx = shooterX() + Library2.getAngleX(a, i * 30 * zoom);
				float dy = shooterY() + Library2.getAngleY(a, i * 30 * zoom);
				while (dx < l || dx > r)
				{
					dx = dx < l ? 2 * l - dx : 2 * r - dx;
				}
				if (dy > top())
				{
					canvas.drawCircle(dx, dy, 4 * zoom, p);
				}
			}
			if (teach)
			{
				// The hand sweeps left and right above the shooter, the way a finger aims.
				Library2.drawImage(canvas, bitmap_hand, shooterX() + Library2.getAngleX(a, 150 * zoom), shooterY() + Library2.getAngleY(a, 150 * zoom), 1, 1, 255, 0, 0, 0);
			}
		}
		Library2.drawImage(canvas, bitmap_shooter, shooterX() - bitmap_shooter.getWidth() / 2, shooterY() - bitmap_shooter.getHeight(), 1, 1, 255, 90 - angle, bitmap_shooter.getWidth() / 2, bitmap_shooter.getHeight());
		if (state == PLAY)
		{
			paintBubble(canvas, flying ? nextColor : shotColor, shooterX(), shooterY(), 1);
			if (flying)
			{
				paintBubble(canvas, shotColor, shotX, shotY, 1);
			}
			else
			{
				paintBubble(canvas, nextColor, shooterX() - 70 * zoom, shooterY() + 30 * zoom, 0.7f);
			}
		}
		// Winnings so far, top left.
		Library2.drawImage(canvas, bitmap_jinbi, 10 * zoom, 20 * zoom, 1, 1, 255, 0, 0, 0);
		Library2.DrawNumber(canvas, bitmap_num_4, (int) (15 * zoom + bitmap_jinbi.getWidth()), (int) (20 * zoom + bitmap_jinbi.getHeight() / 2 - bitmap_num_4[0].getHeight() / 2), GameConfig.Char_num4, "x" + money, null, 0);
		if (dropBox)
		{
			Library2.drawImage(canvas, bitmap_box, w - bitmap_box.getWidth() - 10 * zoom, 20 * zoom, 1, 1, 255, 0, 0, 0);
		}
		paintPanel(canvas, state, overTime);
	}

	/** One column per thing won: coins, gems, the box. */
	@Override
	void paintWon(Canvas canvas, int y)
	{
		float zoom = GameConfig.f_zoom;
		Bitmap[] icon = { bitmap_jinbi, bitmap_baoshi, bitmap_box };
		int[] num = { money, gem, dropBox ? 1 : 0 };
		int n = 0;
		for (int i = 0; i < num.length; i++)
		{
			n += num[i] > 0 ? 1 : 0;
		}
		int x = (int) ((GameConfig.GameScreen_Width - 110 * zoom * n) / 2 + 55 * zoom);
		for (int i = 0; i < num.length; i++)
		{
			if (num[i] > 0)
			{
				canvas.drawBitmap(icon[i], x - icon[i].getWidth() / 2, y - icon[i].getHeight(), null);
				String text = "x" + num[i];
				Library2.DrawNumber(canvas, bitmap_num_4, x - bitmap_num_4[0].getWidth() * text.length() / 2, (int) (y + 5 * zoom), GameConfig.Char_num4, text, null, 0);
				x += 110 * zoom;
			}
		}
	}
}

/*
 * Shows a card as a modal module. A player card drops from the top and an enemy card slides in
 * from the left, then the card grows at screen centre and waits for a tap or the back key. After
 * that a player card fades out, while an enemy card shrinks and slides off to the right, and the
 * module then closes itself with GameManager.ChangeModule(null). index is the stage counter that
 * run advances and the input handlers move on from stage 2; size and Alpha are the draw scale and
 * opacity that paint reads. The constructor also bumps a GameData.Gameicon_new counter for most
 * cards.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.Module;

public class GameTushow extends Module
{
	int kind;

	int x;
	int y;
	int index;

	float size;
	int Alpha;

	Bitmap bitmap_tujian;
	Bitmap bitmap_newhuoban;

	public GameTushow(int kind)
	{
		this.kind = kind;

		int tempID;

		// isEnemy returning 0 selects the player-card path; the card's centre starts half a card
		// above the screen.
		if (SpriteLibrary.isEnemy(kind) == 0)
		{
			GameData.Gameicon_new[0]++;
			tempID = GameEquipMent.getPlayerTypeID(kind, Gametujian.PlayerType);
			bitmap_tujian = GameImage.getImage("language/" + GameSetting.Language
					+ "/tujian/card_PC_" + (Gametujian.PlayerType2[tempID] + 1));

			x = GameConfig.GameScreen_Width / 2;
			y = -bitmap_tujian.getHeight() / 2;

			bitmap_newhuoban = GameImage.getImage("language/" + GameSetting.Language
					+ "/cardnew");

			index = 0;
			Alpha = 255;
		}
		else
		{

			// Enemy kinds below 9000 go through Gametujian.EnemyType to find the card number;
			// higher kinds name the card file directly and leave Gameicon_new unchanged.
			if (kind < 9000)
			{

				GameData.Gameicon_new[1]++;
				tempID = GameEquipMent.getPlayerTypeID(kind,
						Gametujian.EnemyType);
				bitmap_tujian = GameImage.getImage("language/" + GameSetting.Language
						+ "/tujian/card_NPC_" + (Gametujian.EnemyType2[tempID] + 1));
			}
			else
			{
				bitmap_tujian = GameImage.getImage("language/" + GameSetting.Language + "/tujian/card_NPC_"
						+ kind);
			}

			y = GameConfig.GameScreen_Height / 2;
			x = -bitmap_tujian.getWidth() / 2;
			index = 0;
			Alpha = 255;
		}

		size = 0.3f;
	}

	@Override
	public boolean initialize()
	{
		return false;
	}

	@Override
	public void initwordpic()
	{

	}

	@Override
	public void Release()
	{
		GameImage.delImage(bitmap_tujian);
		bitmap_tujian = null;
		GameImage.delImage(bitmap_newhuoban);
		bitmap_newhuoban = null;
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (index == 2)
			{
				if (SpriteLibrary.isEnemy(kind) == 0)
				{
					index = 5;
				}
				else
				{
					index = 3;
				}
			}
		}
	}

	@Override
	public void paint(Canvas canvas)
	{
		// With no card image the module closes at once.
		if (bitmap_tujian == null)
		{
			GameManager.ChangeModule(null);
		}
		else
		{
			Library2.paintzhao(canvas, null, 0xFF000000, 100, 0, 0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			// (x, y) is the card centre; subtracting half the scaled size keeps it centred as size
			// grows.
			Library2.drawImage(canvas, bitmap_tujian, x
					- bitmap_tujian.getWidth() / 2 * size, y
					- bitmap_tujian.getHeight() / 2 * size, size, size, Alpha,
					0.0f, 0, 0);

			// bitmap_newhuoban sits just above the full-size card at screen centre, drawn only for
			// a player card while waiting for input.
			if (SpriteLibrary.isEnemy(kind) == 0 && index == 2)
			{
				Library2.drawImage(canvas, bitmap_newhuoban,
						GameConfig.GameScreen_Width / 2
								- bitmap_newhuoban.getWidth() / 2,
						GameConfig.GameScreen_Height / 2
								- bitmap_tujian.getHeight() / 2
								- bitmap_newhuoban.getHeight(), 1.0f, 1.0f, Alpha, 0.0f,
						0, 0);
			}
		}
	}

	@Override
	public void run()
	{
		switch (index)
		{
		case 0:
			// x and y are ints, so the compound add truncates the step; each axis stops at the
			// centre, and only one axis moves for a given card since the other starts there.
			if (x < GameConfig.GameScreen_Width / 2)
			{
				x += GameConfig.f_zoom*30;
				if (x > GameConfig.GameScreen_Width / 2)
				{
					x = GameConfig.GameScreen_Width / 2;
				}
			}

			if (y < GameConfig.GameScreen_Height / 2)
			{
				y += GameConfig.f_zoom*30;
				if (y > GameConfig.GameScreen_Height / 2)
				{
					y = GameConfig.GameScreen_Height / 2;
				}
			}

			if (x == GameConfig.GameScreen_Width / 2
					&& y == GameConfig.GameScreen_Height / 2)
			{
				index = 1;
			}
			break;
		case 1:
			// Starting from 0.3 in steps of 0.07, the card reaches full size in about ten frames.
			size += 0.07f;
			if (size > 1)
			{
				size = 1;
				index = 2;
			}
			break;

		case 3:
			size -= 0.07f;
			if (size < 0.3f)
			{
				size = 0.3f;
				index = 4;
			}
			break;
		case 4:
			// Closes once the centre reaches half a card width beyond the right edge, so the card
			// is fully off screen.
			if (x < GameConfig.GameScreen_Width + bitmap_tujian.getWidth() / 2)
			{
				x += GameConfig.f_zoom*30;
				if (x >= GameConfig.GameScreen_Width + bitmap_tujian.getWidth() / 2)
				{
					GameManager.ChangeModule(null);
				}
			}
			break;
		case 5:
			// From 255 in steps of 20 the card is gone after 13 frames, since 255 - 260 is below
			// zero.
			Alpha -= 20;
			if (Alpha <= 0)
			{
				GameManager.ChangeModule(null);
				Alpha = 0;
			}
			break;
		// Stages 6 to 11 blink the card in and out three times, then return to stage 0 at full
		// opacity.
		case 6:
		case 8:
		case 10:
			Alpha += 30;
			if (Alpha >= 255)
			{
				Alpha = 255;
				index++;
			}
			break;
		case 7:
		case 9:
		case 11:
			Alpha -= 18;
			if (Alpha <= 0)
			{
				Alpha = 0;
				index++;
				if (index >= 12)
				{
					index = 0;
					Alpha = 255;
				}
			}
			break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg)
	{
		// The back key leaves stage 2 the same way a tap does; the method still returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && index == 2)
		{
			if (SpriteLibrary.isEnemy(kind) == 0)
			{
				index = 5;
			}
			else
			{
				index = 3;
			}
		}
		return false;
	}

}

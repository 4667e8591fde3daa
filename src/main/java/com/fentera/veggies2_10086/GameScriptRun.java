/*
 * Drives a level's spawn script one command per frame. initScript picks the script table and
 * resets the cursor. runScript, called each tick, first advances up to nine timed spawn slots,
 * then counts down any wait, then handles the end of a wave, and otherwise runs the command at
 * Script[guankaIndex][guankaIndex2] and moves on. A row's wave ends when the row runs out, and the
 * next row starts only once every slot is empty and GameBegin2 reports no enemies and no
 * Effect_jibi left. The static initguai, initSpriteImage and ReleaseSpriteImage work on the whole
 * script ahead of play: they collect the distinct spawned kinds into Scriptguai so their sprite
 * images can be loaded and later freed.
 */
package com.fentera.veggies2_10086;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

public class GameScriptRun
{

	GameBegin2 gameBegin2;
	boolean end;
	boolean endall;
	int guankaIndex;
	int guankaIndex2;
	/**
	 * Indexed [row][command][field]; field 0 of each command is a GameScript op code, and the
	 * other fields mean what runScript reads them as for that op.
	 */
	short[][][] Script;
	/**
	 * Frames left before the next command runs; the spawn slots keep advancing while it counts
	 * down.
	 */
	int wait;
	/**
	 * The Shuaguai arrays are parallel, nine slots each, and addRefresh2 fills them; a slot is
	 * active while its ShuaguaiNum is above zero, and ShuaguaiJiange counts frames up to
	 * ShuaguaiJiange_max between spawns.
	 */
	short[] ShuaguaiKind;
	short[] ShuaguaiX;
	short[] ShuaguaiY;
	byte[] ShuaguaiNum;
	short[] ShuaguaiJiange;
	short[] ShuaguaiJiange_max;

	/**
	 * Static result of initguai: distinct kinds in order of first appearance, with
	 * Scriptguai_dengji holding the guai_dengji in force at that point; only the first
	 * Scriptguai_num entries are filled.
	 */
	public static short[] Scriptguai = null;
	public static short[] Scriptguai_dengji = null;
	public static byte Scriptguai_num = 0;

	int guanka;

	public GameScriptRun(GameBegin2 gameBegin2)
	{
		this.gameBegin2 = gameBegin2;
	}

	/**
	 * Must run before runScript, which reads the slot arrays allocated here. A negative guanka
	 * selects ScriptSurvivalData, and any guanka outside ScriptTime sets GameBegin2.i_time to -1
	 * instead of a scaled time.
	 */
	public void initScript(int guanka)
	{
		this.guanka = guanka;
		guankaIndex2 = guankaIndex = 0;
		wait = 0;
		GameScript gameScript = new GameScript();
		if (guanka < 0)
		{
			Script = gameScript.ScriptSurvivalData;
		}
		else
		{
			Script = gameScript.ScriptData[guanka];
		}
		
		if(guanka>=0 && guanka< gameScript.ScriptTime.length)
		{
			GameBegin2.i_time =  gameScript.ScriptTime[guanka] * GameConfig.Onetime;
		}
		else
		{
			GameBegin2.i_time = -1;
		}
		

		end = false;
		endall = false;
		ShuaguaiKind = new short[9];
		ShuaguaiX = new short[9];
		ShuaguaiY = new short[9];
		ShuaguaiNum = new byte[9];
		ShuaguaiJiange = new short[9];
		ShuaguaiJiange_max = new short[9];

		// With GameData.guanka 0, guanka2 1 and jiaoxue8 unset, the first row of the script is
		// skipped and play starts at row 1.
		if (GameData.guanka == 0 && GameData.guanka2 == 1 && !GameBegin2.jiaoxue8)
		{
			guankaIndex = 1;
		}
	}

	/**
	 * Walks every command of every row once, before play. DENGJI commands overwrite
	 * GameBegin2.guai_dengji as they are met, so a kind collected after a DENGJI command records
	 * that level, and guai_dengji is left at the last DENGJI value found.
	 */
	public static void initguai(short[][][] Script)
	{
		Scriptguai = new short[20];
		Scriptguai_dengji = new short[20];
		Scriptguai_num = 0;

		for (int i = 0; i < Script.length; i++)
		{
			for (int j = 0; j < Script[i].length; j++)
			{
				switch (Script[i][j][0])
				{
				case GameScript.Refresh:
					initguai2(Script[i][j][1]);
					break;
				case GameScript.RanRefresh:
					// Field 4 holds the number of candidate kinds, which sit from field 5 on;
					// runScript picks among the same fields.
					for (int k = 0; k < Script[i][j][4]; k++)
					{
						initguai2(Script[i][j][k + 5]);
					}
					break;
				case GameScript.Refresh2:
					initguai2(Script[i][j][1]);
					break;
				case GameScript.DENGJI:
					GameBegin2.guai_dengji = Script[i][j][1];
					break;
				case GameScript.MOZHI:
					// 挥洒水墨
					GameBegin2.bitmap_effect_MOZHI = GameImage
							.getImage("effect/skill_ink");
					break;
				case GameScript.WU:
					// 挥洒烟雾
					GameBegin2.bitmap_effect_WU = GameImage
							.getImage("effect/skill_smoke");
					break;
				}
			}
		}

	}

	/**
	 * Appends kind unless it is already present, so its first occurrence fixes the recorded level;
	 * for example kinds 4, 5, 4 give Scriptguai {4, 5} and Scriptguai_num 2.
	 */
	public static void initguai2(short kind)
	{
		for (int i = 0; i < Scriptguai_num; i++)
		{
			if (Scriptguai[i] == kind)
			{
				return;
			}
		}
		Scriptguai[Scriptguai_num] = kind;
		Scriptguai_dengji[Scriptguai_num] = (short) GameBegin2.guai_dengji;
		Scriptguai_num++;
	}

	/**
	 * Loads the sprite image of each collected kind; kinds without a case are skipped. With quanbu
	 * true, the extra sprites and effect images listed under a kind are loaded too, such as
	 * sprites 11 and 12 with kind 10.
	 */
	public static void initSpriteImage(short[] Scriptguai, byte Scriptguai_num,
			boolean quanbu)
	{
		for (int i = 0; i < Scriptguai_num; i++)
		{
			switch (Scriptguai[i])
			{
			case 0:
				SpriteLibrary.loadSpriteImage(0);
				break;
			case 4:
				SpriteLibrary.loadSpriteImage(4);
				break;
			case 5:
				SpriteLibrary.loadSpriteImage(5);
				break;
			case 6:
				SpriteLibrary.loadSpriteImage(6);
				break;
			case 3:
				SpriteLibrary.loadSpriteImage(3);
				if (quanbu)
				{
					GameBegin2.bitmap_effect_FENGYIN = GameImage
							.getImage("effect/skill_silent");// 封印
				}
				break;
			case 10:
				SpriteLibrary.loadSpriteImage(10);
				if (quanbu)
				{
					GameBegin2.bitmap_effect_MOZHI = GameImage
							.getImage("effect/skill_ink");
					SpriteLibrary.loadSpriteImage(11);// 冲刺
					SpriteLibrary.loadSpriteImage(12);
				}
				break;
			case 14:
				SpriteLibrary.loadSpriteImage(14);// 守财
				if (quanbu)
				{
					SpriteLibrary.loadSpriteImage(15);// 守财攻击
				}
				break;
			case 16:
				SpriteLibrary.loadSpriteImage(16);// 蜘蛛
				if (quanbu)
				{
					SpriteLibrary.loadSpriteImage(17);// 蜘蛛炸
					SpriteLibrary.loadSpriteImage(31);// 蜘蛛攻击
					SpriteLibrary.loadSpriteImage(14);// 守财
					SpriteLibrary.loadSpriteImage(15);// 守财攻击
					SpriteLibrary.loadSpriteImage(34);
				}
				break;
			case 19:
				SpriteLibrary.loadSpriteImage(19);
				if (quanbu)
				{
					GameBegin2.bitmap_effect_HUJIA = GameImage
							.getAutoSizecutBitmap("effect/skill_shield", 1, 4,
									(byte) 0);
				}
				break;
			case 13:
				SpriteLibrary.loadSpriteImage(13);// 蚰蜒
				break;
			case 18:
				SpriteLibrary.loadSpriteImage(18);// 洋葱
				break;
			case 20:
				SpriteLibrary.loadSpriteImage(20);// 去皮
				break;
			}
		}
	}

	/**
	 * Frees sprite images for the same kind list, with quanbu again selecting the extra images
	 * freed under a kind.
	 */
	public static void ReleaseSpriteImage(short[] Scriptguai,
			byte Scriptguai_num, boolean quanbu)
	{
		for (int i = 0; i < Scriptguai_num; i++)
		{
			switch (Scriptguai[i])
			{
			case 0:
				SpriteLibrary.DelSpriteImage(0);
				break;
			case 4:
				SpriteLibrary.DelSpriteImage(4);
				break;
			case 5:
				SpriteLibrary.DelSpriteImage(5);
				break;
			case 6:
				SpriteLibrary.DelSpriteImage(6);
				break;
			case 3:
				SpriteLibrary.DelSpriteImage(3);
				if (quanbu)
				{
					GameImage.delImage(GameBegin2.bitmap_effect_FENGYIN);
				}
				break;
			case 10:
				SpriteLibrary.DelSpriteImage(10);
				if (quanbu)
				{
					SpriteLibrary.DelSpriteImage(11);
					SpriteLibrary.DelSpriteImage(12);
				}
				break;
			case 14:
				SpriteLibrary.DelSpriteImage(14);
				if (quanbu)
				{
					SpriteLibrary.DelSpriteImage(15);
				}
				break;
			case 16:
				SpriteLibrary.DelSpriteImage(16);
				if (quanbu)
				{
					SpriteLibrary.DelSpriteImage(17);
					SpriteLibrary.DelSpriteImage(31);
					SpriteLibrary.DelSpriteImage(14);
					SpriteLibrary.DelSpriteImage(15);
					SpriteLibrary.DelSpriteImage(34);
				}
				break;
			case 19:
				SpriteLibrary.DelSpriteImage(19);
				if (quanbu)
				{
					GameImage.delImageArray(GameBegin2.bitmap_effect_HUJIA);
				}
				break;
			case 13:
				SpriteLibrary.DelSpriteImage(13);// 蚰蜒
				break;
			case 18:
				SpriteLibrary.DelSpriteImage(18);// 洋葱
				break;
			case 20:
				SpriteLibrary.DelSpriteImage(20);// 去皮
				break;
			}
		}
	}

	/**
	 * Called once per frame; does nothing after endall is set.
	 */
	public void runScript()
	{
		if (endall == false)
		{
			boolean isover = true;

			// Slots run before the wait check, so Refresh2 spawns keep coming during a Wait;
			// isover stays true only if every slot is empty.
			for (int i = 0; i < ShuaguaiNum.length; i++)
			{
				if (ShuaguaiNum[i] > 0)
				{
					isover = false;

					// Example: a slot added with jiange 30 and Num 3 starts at 30, so it spawns on
					// the next frame, resets to 0, then spawns every 30 frames, three sprites in
					// all.
					ShuaguaiJiange[i]++;
					if (ShuaguaiJiange[i] >= ShuaguaiJiange_max[i])
					{
						gameBegin2
								.addGameSprite(
										ShuaguaiKind[i],
										Xhuansuan(ShuaguaiX[i]),
										(int) (ShuaguaiY[i] * GameConfig.f_zoom),
										-1f, -1f, false, false);
						ShuaguaiNum[i]--;
						ShuaguaiJiange[i] = 0;

						tujian(ShuaguaiKind[i]);
					}
				}
			}

			if (wait > 0)
			{
				wait--;
				return;
			}

			// Once a row is exhausted, each frame only checks whether the wave is cleared; no
			// further command runs until then.
			if (end == true)
			{
				if (isover == true && GameBegin2.Enemy_num <= 0
						&& GameBegin2.Effect_jibi_num <= 0)
				{
					guankaIndex++;
					GameBegin2.i_bo++;
					guankaIndex2 = 0;

					// After the last row, a normal stage sets endall and opens the game-clear
					// screen, leaving guankaIndex at Script.length; survival mode restarts at row
					// 0 with guai_dengji raised by one.
					if (guankaIndex >= Script.length)
					{
						if (GameBegin2.isShengchun == false)
						{
							endall = true;
							guankaIndex = Script.length;
							GameJiaoxue.endJiaoxue(9, false);
							// 游戏统计接口 - 通关
							TalkingGame.TGStageComplete(GameData.guanka,
									GameData.guanka2);
							GameManager.forbidModule(new GameOver(gameBegin2, GameOver.Type_GameClear));
						}
						else
						{
							guankaIndex = 0;
							GameBegin2.guai_dengji++;

							end = false;
							return;
						}
					}
					else
					{
						end = false;
					}
				}

				return;
			}

			// Running past the row's last command marks the wave as ending; the clear check starts
			// on the next frame.
			if (Script[guankaIndex].length <= guankaIndex2)
			{
				end = true;
				return;
			}

			switch (Script[guankaIndex][guankaIndex2][0])
			{
			// Fields: 1 kind, 2 y, 3 count, then one column per sprite from field 4.
			case GameScript.Refresh:
			{
				for (int i = 0; i < Script[guankaIndex][guankaIndex2][3]; i++)
				{
					// Columns beyond the command's length are skipped, so a count larger than the
					// listed columns spawns fewer sprites.
					if ((i + 4) < Script[guankaIndex][guankaIndex2].length)
					{
						gameBegin2
								.addGameSprite(
										Script[guankaIndex][guankaIndex2][1],
										Xhuansuan(Script[guankaIndex][guankaIndex2][i + 4]),
										(int) (Script[guankaIndex][guankaIndex2][2] * GameConfig.f_zoom),
										-1f, -1f, false, false);
						tujian(Script[guankaIndex][guankaIndex2][1]);
					}
				}
			}
				break;
			// Fields: 1 y, 2 first column, 3 count, 4 number of kinds, 5 on the kinds. Sprite i
			// goes in column field 2 + i, and Xhuansuan clamps it, so with first column 7 and
			// count 3 the last two both land in column 8.
			case GameScript.RanRefresh:
			{
				for (int i = 0; i < Script[guankaIndex][guankaIndex2][3]; i++)
				{
					// Bounds 5 and field 4 + 4 span the same kind fields initguai reads.
					int tempkind = Library2.throwDice(5,
							Script[guankaIndex][guankaIndex2][4] + 5 - 1);
					gameBegin2
							.addGameSprite(
									Script[guankaIndex][guankaIndex2][tempkind],
									Xhuansuan(Script[guankaIndex][guankaIndex2][2]
											+ i),
									(int) (Script[guankaIndex][guankaIndex2][1] * GameConfig.f_zoom),
									-1f, -1f, false, false);
					tujian(Script[guankaIndex][guankaIndex2][tempkind]);
				}
			}
				break;

			// Field 3 is passed as X and field 2 as Y, the reverse of Refresh, followed by count
			// and interval.
			case GameScript.Refresh2:
			{
				addRefresh2(Script[guankaIndex][guankaIndex2][1],
						Script[guankaIndex][guankaIndex2][3],
						Script[guankaIndex][guankaIndex2][2],
						Script[guankaIndex][guankaIndex2][4],
						Script[guankaIndex][guankaIndex2][5]);
			}
				break;
			case GameScript.Wait:
			{
				// guankaIndex2 still advances below, so the command after Wait runs once the count
				// reaches zero.
				wait = Script[guankaIndex][guankaIndex2][1];
			}
				break;
			// Field 2 is a Gamejiaoxue flag, or negative to always show; a non-negative flag other
			// than 23 is cleared so the picture appears once, while flag 23 sets
			// GameOver.jiaoxue23 and leaves the flag as it is.
			case GameScript.ShowPic:
			{
				if ((Script[guankaIndex][guankaIndex2][2] < 0)
						|| (GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]] == true))
				{
					GameManager.forbidModule(new GameTushow(
							Script[guankaIndex][guankaIndex2][1]));
					if (Script[guankaIndex][guankaIndex2][2] == 23)
					{
						GameOver.jiaoxue23 = true;
					}
					else
					{
						if (Script[guankaIndex][guankaIndex2][2] >= 0)
						{
							GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]] = false;
						}
					}
				}

			}
				break;
			case GameScript.MOZHI:
			{
				// Field 1 is the count and fields 2 to 5 the corners of a rectangle, scaled by
				// f_zoom, in which each effect gets a random position; no effect is added while
				// MOZHI_num is 15 or more.
				for (int i = 0; i < Script[guankaIndex][guankaIndex2][1]; i++)
				{
					if (GameBegin2.MOZHI_num < 15)
					{
						gameBegin2
								.addGameEffect(
										Effect.EFFECT_TYPE_MOZHI,
										Library2.throwDice(
												(int) (Script[guankaIndex][guankaIndex2][2] * GameConfig.f_zoom),
												(int) (Script[guankaIndex][guankaIndex2][4] * GameConfig.f_zoom)),
										Library2.throwDice(
												(int) (Script[guankaIndex][guankaIndex2][3] * GameConfig.f_zoom),
												(int) (Script[guankaIndex][guankaIndex2][5] * GameConfig.f_zoom)),
										0);
					}
				}
			}
				break;
			case GameScript.DENGJI:
			{
				GameBegin2.guai_dengji = Script[guankaIndex][guankaIndex2][1];
			}
				break;
			case GameScript.Player:
			{
				// A negative level means the player unit is not yet held; the card is shown and
				// the level set to 0, so this happens once. Kind 24 counts towards
				// Gameicon_new[3], any other towards Gameicon_new[4].
				int templevel = GameData
						.getplayerlevel(Script[guankaIndex][guankaIndex2][1]);
				if (templevel < 0)
				{
					if (Script[guankaIndex][guankaIndex2][1] == 24)
					{
						GameData.Gameicon_new[3]++;
					}
					else
					{
						GameData.Gameicon_new[4]++;
					}
					GameManager.forbidModule(new GameTushow(
							Script[guankaIndex][guankaIndex2][1]));
					GameData.setplayerlevel(Script[guankaIndex][guankaIndex2][1], 0);
				}
			}
				break;
			case GameScript.Jiaoxue:
			{
				
				GameJiaoxue.initJiaoxue(Script[guankaIndex][guankaIndex2][1], null, null);

				GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][1]] = false;
			}
				break;
			case GameScript.WU:
			{
				// wu_time is true only when field 1 is 1.
				GameBegin2.wu_time = Script[guankaIndex][guankaIndex2][1] == 1;
			}
				break;
			case GameScript.DIAOLUO:
			{

				// Field 1 equal to 1 sets the drop type and count from fields 2 and 3, once per
				// Gamejiaoxue flag in field 4; any other value clears both.
				if (Script[guankaIndex][guankaIndex2][1] == 1)
				{
					if (GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][4]] == true)
					{
						GameBegin2.diaoluo_type = Script[guankaIndex][guankaIndex2][2];
						GameBegin2.diaoluo_num = Script[guankaIndex][guankaIndex2][3];
						GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][4]] = false;
					}

				}
				else
				{
					GameBegin2.diaoluo_type = 0;
					GameBegin2.diaoluo_num = 0;
				}
			}
				break;
			case GameScript.HUODE:
			{
				// Shown once: the flag in field 2 is cleared after the Gamehuode screen opens.
				if (GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]] == true)
				{
					GameManager.forbidModule(new Gamehuode(
							Script[guankaIndex][guankaIndex2][1]));
					GameData.Gamejiaoxue[Script[guankaIndex][guankaIndex2][2]] = false;
				}

			}
				break;
			}

			// Runs after every command, including ones whose condition failed, so one command is
			// consumed per frame.
			guankaIndex2++;
		}
	}

	/**
	 * Shows the card the first time a kind spawns. The last Enemy row for the kind with a count of
	 * 0 or less is counted up; if no row qualifies, nothing is shown.
	 */
	public void tujian(int kind)
	{
		int tempid = -1;

		for (int i = 0; i < GameData.Enemy.length; i++)
		{
			if (GameData.Enemy[i][0] == kind)
			{
				if (GameData.Enemy[i][1] <= 0)
				{
					tempid = i;
				}
			}

		}

		if (tempid > -1)
		{
			GameData.Enemy[tempid][1]++;

			{
				GameManager.forbidModule(new GameTushow(kind));
			}
		}

	}

	/**
	 * Equals Script.length once a normal stage is finished; in survival it wraps back to 0.
	 */
	public int getGuankaIndex()
	{
		return guankaIndex;
	}

	public int getScriptLen()
	{
		return Script.length;
	}

	/**
	 * Takes the first free slot of the nine; if all are busy the request is dropped. The interval
	 * counter starts at its maximum so the first sprite appears on the next runScript frame. Num
	 * is narrowed to byte, so only values 1 to 127 leave the slot active.
	 */
	public void addRefresh2(short Kind, short X, short Y, short Num,
			short jiange)
	{
		int index;

		for (index = 0; index < ShuaguaiNum.length; index++)
		{
			if (ShuaguaiNum[index] <= 0)
			{
				break;
			}
		}

		if (index < ShuaguaiNum.length)
		{
			ShuaguaiKind[index] = Kind;
			ShuaguaiX[index] = X;
			ShuaguaiY[index] = Y;
			ShuaguaiNum[index] = (byte) Num;

			ShuaguaiJiange[index] = jiange;
			ShuaguaiJiange_max[index] = jiange;
		}
	}

	/**
	 * Clamps a column to 0..8 and returns the x of that column's centre on a screen split into
	 * nine. Example: width 480 gives 53.33 * X + 26.67, so column 0 maps to 26 and column 8 to 453
	 * after truncation.
	 */
	public short Xhuansuan(int X)
	{
		{
			if (X < 0)
			{
				X = 0;
			}
			else if (X > 8)
			{
				X = 8;
			}
		}
		return (short) (GameConfig.GameScreen_Width / 9.0f * X + GameConfig.GameScreen_Width / 18.0f);
	}
}

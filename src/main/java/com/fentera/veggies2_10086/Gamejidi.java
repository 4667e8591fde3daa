/*
 * Runs the player's base for one battle: a wall with hit points along the bottom of the screen and
 * a slingshot launcher at its centre. Three queued sprites stand on the left, and up to three
 * swappable sprites with cooldowns stand on the right. The owning game calls run each tick, paint,
 * paintchengqiang and paintpaoxian to draw, and onTouchEvent for input. Touch handling and run
 * both advance the static tanGongState machine (0 appear, 1 wait, 2 aim, 3 fire, 4 return); most
 * of its state is static, so initjidi, called by the constructor, resets it for each battle. Shots
 * leave through gameBegin2.addGameSprite, and losing the wall hands control to a GameOver module
 * through GameManager.forbidModule.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.socoGameEngine.ColorChange;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Gamejidi {

	GameBegin2 gameBegin2;

	/**
	 * Rage-mode launcher images: paint draws index 2 as the fixed base and index 0 rotated by
	 * nujiaodu.
	 */
	Bitmap[] TanGong_nu;
	/**
	 * Normal launcher images, chosen by the level from GameData.getItem(11): index 0 is the frame
	 * and index 1 the pouch, drawn at the pulled point and also used to size the touch box.
	 */
	Bitmap[] TanGong2;

	/**
	 * Four wall frames from least to most damaged; the set depends on GameData.getItem(12) and
	 * paintchengqiang picks one from the remaining HP.
	 */
	Bitmap[] ChengQiang;

	/**
	 * Five burn frames drawn at the pouch while a charged shot (isxuli) is held.
	 */
	Bitmap[] ranshaoBitmap;

	public static int jidiY;
	public static int jidiH;
	/**
	 * Reassigned by initjidi from the wall level, so this initial value only holds until then.
	 */
	public static int jidiHP_max = 100;
	public static int jidiHP;

	public static boolean isnu = false;// 是否是狂暴状态
	public static boolean nu_anxia = false;// 按下
	public static float nujiaodu = 0;// 角度

	/**
	 * huoban1 is the three-sprite queue on the left; huoban1XY keeps their home slots as x,y
	 * pairs, with the middle slot placed higher.
	 */
	public static Sprite[] huoban1;
	public static int[] huoban1XY;
	public static Sprite[] huoban2;
	/**
	 * Remaining cooldown ticks per right-hand slot; a slot can only be tapped at 0, and run counts
	 * it down by one per tick.
	 */
	public static int[] huoban2_CD;
	public static int[] huoban2_maxCD;
	/**
	 * The sprite sitting in the launcher; its kind decides what is fired and how it charges.
	 */
	public static Sprite huoban3;
	/**
	 * Vertical pouch offsets, scaled by f_zoom, applied one per tick in state 4 to give a short
	 * bounce back to rest.
	 */
	public static final int[] tan4 = { 4, 8, 9, 5, -2, 1 };
	public static int paoSheCheng = 0;// 抛射抛物线射程
	/**
	 * Wall flash strength: beiattack sets 255 and run subtracts 25 per tick, reaching 0 after 11
	 * ticks.
	 */
	public static int ChengQiang_beiattack;
	public static int tanGongzhujiao = -1;

	/**
	 * Loads only the images needed by the player slots in GameData.player (negative entries are
	 * empty), then resets the battle state through initjidi.
	 */
	public Gamejidi(GameBegin2 gameBegin2) {
		this.gameBegin2 = gameBegin2;

		int dengji = GameData.getItem(11);

		TanGong_nu = new Bitmap[3];
		TanGong_nu[0] = GameImage.getImage("GameBg/nu_2");
		TanGong_nu[1] = GameImage.getImage("GameBg/nu_3");
		TanGong_nu[2] = GameImage.getImage("GameBg/nu_1");

		TanGong2 = new Bitmap[2];
		TanGong2[0] = GameImage.getImage("GameBg/dg" + dengji);
		TanGong2[1] = GameImage.getImage("GameBg/dg" + dengji + "_0");

		// dengji is reused here for the wall level, which picks the wall image set.
		dengji = GameData.getItem(12);

		ChengQiang = GameImage.getAutoSizecutBitmap("GameBg/shuzhuang"
				+ dengji, 4, 1,
				(byte) 0);
		ranshaoBitmap = GameImage.getAutoSizecutBitmap("effect/boom", 5, 1,
				(byte) 0);

		for (int i = 0; i < GameData.player.length; i++) {
			if (GameData.player[i] >= 0) {
				SpriteLibrary.loadSpriteImage(GameData.player[i]);

				// Lobbed kinds need the target marker bitmap; the null check keeps it from loading
				// twice when both kinds are present.
				if (GameData.player[i] == 9 || GameData.player[i] == 21) {// 抛
					if (paoxianBitmap == null) {
						paoxianBitmap = GameImage.getImage("effect/paoxian");
					}
				}
				if (GameData.player[i] == 8) {// 减速
					if (GameBegin2.bitmap_effect_JIANSU == null) {
						GameBegin2.bitmap_effect_JIANSU = GameImage
								.getAutoSizecutBitmap("effect/bullet_slow_1",
										1, 4, (byte) 0);
					}
				}
				// Kinds 7 and 30 also need sprite images 32 and 33 loaded.
				if (GameData.player[i] == 7 || GameData.player[i] == 30) {
					SpriteLibrary.loadSpriteImage(32);
					SpriteLibrary.loadSpriteImage(33);
				}
			}
		}
		// Kind 1 is loaded unconditionally because rage-mode shots are spawned as kind 1.
		SpriteLibrary.loadSpriteImage(1);

		initjidi();
	}

	/**
	 * Undoes the constructor's loads, so the same GameData.player entries must still be in place
	 * when this runs.
	 */
	public void Release() {
		if (paoxianBitmap != null) {
			GameImage.delImage(paoxianBitmap);
			paoxianBitmap = null;
		}
		GameImage.delImageArray(ChengQiang);
		ChengQiang = null;

		GameImage.delImageArray(ranshaoBitmap);
		ranshaoBitmap = null;
		for (int i = 0; i < TanGong2.length; i++) {
			GameImage.delImage(TanGong2[i]);
			TanGong2[i] = null;
		}
		TanGong2 = null;
		for (int i = 0; i < TanGong_nu.length; i++) {
			GameImage.delImage(TanGong_nu[i]);
			TanGong_nu[i] = null;
		}
		TanGong_nu = null;

		// Mirrors the constructor's per-slot loop, so each image it loaded for a player kind is
		// released here.
		for (int i = 0; i < GameData.player.length; i++) {
			if (GameData.player[i] >= 0) {
				SpriteLibrary.DelSpriteImage(GameData.player[i]);

				if (GameData.player[i] == 9 || GameData.player[i] == 21) {// 抛
					// 抛物线
					if (paoxianBitmap != null) {
						GameImage.delImage(paoxianBitmap);
						paoxianBitmap = null;
					}
				}
				if (GameData.player[i] == 8) {// 减速
					if (GameBegin2.bitmap_effect_JIANSU != null) {
						GameImage
								.delImageArray(GameBegin2.bitmap_effect_JIANSU);
						GameBegin2.bitmap_effect_JIANSU = null;
					}
				}
				if (GameData.player[i] == 7 || GameData.player[i] == 30) {
					SpriteLibrary.DelSpriteImage(32);
					SpriteLibrary.DelSpriteImage(33);
				}
			}
		}
		SpriteLibrary.DelSpriteImage(1);

		// Also frees the shared HUJIA effect frames if any are held.
		if (GameBegin2.bitmap_effect_HUJIA != null) {
			GameImage.delImageArray(GameBegin2.bitmap_effect_HUJIA);
			GameBegin2.bitmap_effect_HUJIA = null;
		}

		// Entries are cleared before the arrays are dropped; huoban2 entries may already be null
		// for empty player slots.
		for (int i = 0; i < huoban1.length; i++) {
			huoban1[i] = null;
		}
		for (int i = 0; i < huoban2.length; i++) {
			huoban2[i] = null;
		}
		 huoban1=null;
		 huoban2=null;
		 huoban3=null;
	}

	/**
	 * Length of a continuous volley in ticks; SpriteXuli ends the volley once chixu_time reaches
	 * it.
	 */
	public static short chixu_timeMax = (short) (GameConfig.Onetime * 3);// 持续射击时间

	/**
	 * Death countdown in ticks, started at 3 by beiattack; the stage only ends if HP is still at
	 * or below 0 when it runs out.
	 */
	public static byte siwangshijian = 0;

	public static boolean ispao = false;
	public static boolean ischixu = false;
	public static short chixu_time = 0;
	public static float paoX = 0;
	public static float paoY = 0;
	public static int paoR = 0;
	/**
	 * Charge counter for the current pull; SpriteXuli raises it toward xuliMax, and reaching
	 * xuliMax sets isxuli.
	 */
	public static short xuliMUN = 0;
	public static short xuliMax = (short) (GameConfig.Onetime * 2);
	public static boolean isxuli = false;

	Bitmap paoxianBitmap;

	/**
	 * Must run before the first run or paint of a battle, because it creates the sprite arrays
	 * that those methods index without checks.
	 */
	public void initjidi() {

		isnu = false;

		// The base occupies the bottom 260 zoomed pixels, e.g. 260 px at f_zoom 1, so jidiY is the
		// screen height minus 260.
		jidiH = (int) (260.0f * GameConfig.f_zoom);
		jidiY = GameConfig.GameScreen_Height - jidiH;

		// 城墙血量调整
		if (GameData.getItem(12) >= 2) {
			// Wall HP by level: level 2 or above gives 320, level 1 gives 200, otherwise 100; the
			// wall starts full.
			jidiHP_max = 320;
		} else if (GameData.getItem(12) >= 1) {
			jidiHP_max = 200;
		} else {
			jidiHP_max = 100;
		}

		jidiHP = jidiHP_max;

		xuliMUN = 0;
		xuliMax = (short) (GameConfig.Onetime * 2);// 秒后满积攒

		chixu_time = 0;
		chixu_timeMax = (short) (GameConfig.Onetime * 3);

		isxuli = false;

		ChengQiang_beiattack = 0;
		siwangshijian = 0;

		ispao = false;
		ischixu = false;

		nujiaodu = 90;
		nu_anxia = false;
		// Lob range at full pull; paintpaoxian scales it by the pull fraction.
		paoSheCheng = (int) (500 * GameConfig.f_zoom);

		// --------------------------------植物位置

		tanGongX = GameConfig.GameScreen_Width / 2;
		// Launcher centre is mid-screen, 100 zoomed px below the top of the base. The pouch
		// (tanGongX2/Y2) starts at rest on it, with angle 270 as the rest direction and tanGongR
		// as the longest pull.
		tanGongY = jidiY + (int) (100.0f * GameConfig.f_zoom);

		tanGongX2 = tanGongX;
		tanGongY2 = tanGongY;
		tanGongjiaodu = 270;
		tanGongR = (int) (90.0f * GameConfig.f_zoom);

		// 狂暴位置调整

		int tempdengji = GameData.getItem(11);

		// Band anchor offsets (tanGongX3/Y3) and launcher width depend on the launcher level.
		if (isnu) {
			tanGongW = (int) (80 * GameConfig.f_zoom);

			tanGongX3 = tanGongW / 2 + (int) (18.0f * GameConfig.f_zoom);
			tanGongY3 = (int) (0.0f * GameConfig.f_zoom);
		} else {
			if (tempdengji == 1) {
				tanGongW = (int) (61 * GameConfig.f_zoom);

				tanGongX3 = tanGongW / 2 + (int) (28.0f * GameConfig.f_zoom);
				tanGongY3 = -(int) (58.0f * GameConfig.f_zoom);

			} else if (tempdengji == 2) {
				tanGongW = (int) (56 * GameConfig.f_zoom);

				tanGongX3 = tanGongW / 2 + (int) (28.0f * GameConfig.f_zoom);
				tanGongY3 = -(int) (60.0f * GameConfig.f_zoom);

			} else {
				tanGongW = (int) (53 * GameConfig.f_zoom);

				tanGongX3 = tanGongW / 2 + (int) (28.0f * GameConfig.f_zoom);
				tanGongY3 = -(int) (45.0f * GameConfig.f_zoom);
			}
		}

		// Starting in state 0 makes the first run ticks load huoban3 from the queue.
		tanGongState = 0;
		tanGongIndex = 0;

		huoban1 = new Sprite[3];
		huoban1XY = new int[6];

		int tempW = (int) (62 * GameConfig.f_zoom);
		// Left slots start a quarter across the screen, less one slot width and 20 zoomed px. E.g.
		// at width 800 and zoom 1: 800/4 - 62 - 20 = 118, then 180 and 242; the middle one sits 30
		// px higher.
		int tempX = GameConfig.GameScreen_Width / 4 - tempW * 2 / 2
				- (int) (20.0f * GameConfig.f_zoom);
		int tempY = jidiY + (int) (150.0f * GameConfig.f_zoom);
		int tempY2 = jidiY + (int) (120.0f * GameConfig.f_zoom);
		for (int i = 0; i < huoban1.length; i++) {

			huoban1[i] = new Sprite();
			huoban1[i].initSprite(GameData.player[0], tempX,
					(i == 1) ? tempY2 : tempY,
					Sprite.SPRITE_STATE_STAND);
			huoban1[i].changeAction(0);

			huoban1XY[i * 2] = tempX;
			huoban1XY[i * 2 + 1] = (i == 1) ? tempY2 : tempY;
			tempX += tempW;
		}

		// The launcher sprite starts as kind GameData.player[0], the same kind as the queue.
		huoban3 = new Sprite();

		huoban3.initSprite(GameData.player[0], tanGongX, tanGongY,
				Sprite.SPRITE_STATE_STAND);
		huoban3.changeAction(2);

		// Per right-hand slot block counters; a slot cannot be tapped while its counter is above
		// 0.
		beifengyin = new short[3];
		beifengyintexiaoID = new short[3];

		// Right slots mirror the left ones around three quarters of the screen: 600 - 62 + 20 =
		// 558, 620, 682 for the same example.
		tempX = GameConfig.GameScreen_Width * 3 / 4 - tempW * 2 / 2
				+ (int) (20.0f * GameConfig.f_zoom);

		huoban2 = new Sprite[3];
		huoban2_CD = new int[3];
		huoban2_maxCD = new int[3];

		for (int i = 0; i < huoban2.length; i++) {
			// An empty player slot leaves huoban2[i] null with cooldown 0, so every later loop
			// checks GameData.player[i + 1] >= 0 before using it.
			if (GameData.player[i + 1] >= 0) {
				huoban2[i] = new Sprite();
				huoban2[i].initSprite(GameData.player[i + 1], tempX,
						(i == 1) ? tempY2 : tempY,
						Sprite.SPRITE_STATE_NORMAL);

				huoban2[i].changeAction(0);
				// 冷却时间
				huoban2_maxCD[i] = SpriteLibrary.GetCD(huoban2[i].kind);
			}

			tempX += tempW;
		}
	}

	/**
	 * Touch input drives states 1 to 3; rage mode (isnu) aims by tapping above the wall, and
	 * normal mode aims by dragging the pouch.
	 */
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// In rage mode, a press above the wall sets the target and marks the finger as held;
			// run then fires on its own.
			if (isnu && y < jidiY) {// 点击屏幕控制旋转方向
				setPaoXY(x, y);
				nu_anxia = true;
			}

			// Touches only start aiming or swap sprites while the launcher is waiting in state 1.
			if (tanGongState == 1) {
				if (!isnu) {
					// The hit box is centred on the launcher, using the pouch height for its
					// horizontal reach and its width for its vertical reach.
					if (Library2.CollisionTest(x, y, tanGongX
							- TanGong2[1].getHeight(), tanGongY
							- TanGong2[1].getWidth(), tanGongX
							+ TanGong2[1].getHeight(), tanGongY
							+ TanGong2[1].getWidth())) {
						tanGongState = 2;
					}
				}
				// temp = {0, 2, 1} sets the test order of the right-hand slots; the break means
				// only one slot can be swapped per press.
				int[] temp = new int[3];
				temp[1] = 2;
				temp[2] = 1;
				for (int i = 0; i < huoban2.length; i++) {
					if (GameData.player[temp[i] + 1] >= 0) {
						if (huoban2_CD[temp[i]] == 0) {
							if (beifengyin[temp[i]] == 0) {

								// Sprites are anchored at their feet, so the box spans one sprite
								// height above y and half a width to either side of x.
								if (Library2.CollisionTest(x, y,
										huoban2[temp[i]].x
												- SpriteLibrary
														.GetW(huoban2[temp[i]].kind)
												/ 2,
										huoban2[temp[i]].y
												- SpriteLibrary
														.GetH(huoban2[temp[i]].kind),
										huoban2[temp[i]].x
												+ SpriteLibrary
														.GetW(huoban2[temp[i]].kind)
												/ 2, huoban2[temp[i]].y)) {

									// Swapping starts the slot's cooldown and reloads the launcher
									// with that kind; the left queue is left as it is.
									huoban2_CD[temp[i]] = huoban2_maxCD[temp[i]];
									huoban3.kind = GameData.player[temp[i] + 1];
									huoban3.changeAction(2, true);
									// The marker radius always comes from kind 9's explosion
									// width, whichever of the two lobbed kinds was picked.
									if (huoban3.kind == 9 || huoban3.kind == 21) {// 抛
										ispao = true;
										paoR = SpriteLibrary
												.GetbaozaW(9) / 2;
									} else {
										ispao = false;
									}
									if (huoban3.kind == 28 || huoban3.kind == 29) {
										ischixu = true;
										chixu_time = 0;
									} else {
										ischixu = false;
									}
									// A swap discards any charge and takes the new kind's charge
									// time.
									xuliMUN = 0;
									isxuli = false;

									xuliMax = (short) SpriteLibrary
											.Getxuli(huoban3.kind);

									gameBegin2.addGameEffect(Effect.EFFECT_TYPE_CHANGE,
											huoban3.x,
											huoban3.y
													- SpriteLibrary
															.GetH(huoban3.kind)
													/ 2, 0);

									if (GameBegin2.jiaoxue20) {
										GameJiaoxue.endJiaoxue(19, true);
										GameJiaoxue.initJiaoxue(0, null, null);
										GameBegin2.jiaoxue20 = false;
									}

									break;
								}
							}
						}
					}
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			nu_anxia = false;
			if (isnu && tanGongState == 1) {
				if (y < jidiY) {// 点击屏幕控制旋转方向
					setPaoXY(x, y);
					nujiaodu = Library2.getAngle(x - tanGongX, y - tanGongY);
				}
			} else if (tanGongState == 2) {
				if (ispao) {
					isfire = true;
				} else {
					firejuli = (int) (Math.min(tanGongR,
							Library2.sqrtValue(tanGongX, tanGongY, tanGongX2,
									tanGongY2)));
					if (firejuli < 45.0f * GameConfig.f_zoom) {
						isfire = false;
						huoban3.changeAction(2);
					} else {
						isfire = true;
					}
				}
				tanGongState = 3;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (isnu) {// 狂暴状态和子弹状态操作不一样
				if (y < jidiY && tanGongState == 1) {// 点击屏幕控制旋转方向
					setPaoXY(x, y);
					nu_anxia = true;
					nujiaodu = Library2.getAngle(x - tanGongX, y - tanGongY);
				}
			} else {
				// Dragging onto the launcher also starts aiming, not only pressing on it.
				if (tanGongState == 1) {
					if (Library2.CollisionTest(x, y, tanGongX
							- TanGong2[1].getHeight(), tanGongY
							- TanGong2[1].getWidth(), tanGongX
							+ TanGong2[1].getHeight(), tanGongY
							+ TanGong2[1].getWidth())) {
						tanGongState = 2;
					}
				}
			}
			if (tanGongState == 2) {
				tanGongjiaodu = Library2.getAngle(x - tanGongX, y - tanGongY);
				// Keeps the pull direction between 200 and 340 degrees: angles in [0, 90) and
				// [340, 360) snap to 340, and angles in [90, 200] snap to 200. E.g. 45 becomes
				// 340, 120 becomes 200, 270 stays.
				if ((tanGongjiaodu < 90 && tanGongjiaodu >= 0)
						|| (tanGongjiaodu < 360 && tanGongjiaodu >= 360 - 20)) {
					tanGongjiaodu = 360 - 20;
				} else if (tanGongjiaodu >= 90 && tanGongjiaodu <= 180 + 20) {
					tanGongjiaodu = 180 + 20;
				}
				float juli = Library2.sqrtValue(tanGongX, tanGongY, x, y);
				if (juli > tanGongR) {
					juli = tanGongR;
				}
				// A pull of at least 45 zoomed px, the firing threshold, completes tutorial step
				// 0.
				if (juli >= 45.0f * GameConfig.f_zoom) {
					GameJiaoxue.endJiaoxue(0, true);
				}

				// On very short pulls, the angle is blended two thirds of the way toward 270: (540
				// + 210) / 3 = 250.
				if (juli <= 20.0f * GameConfig.f_zoom) {
					tanGongjiaodu = (540.0f + tanGongjiaodu) / 3.0f;
				}

				tanGongX2 = tanGongX
						+ (int) (Library2.getAngleX(tanGongjiaodu, juli));
				tanGongY2 = tanGongY
						+ (int) (Library2.getAngleY(tanGongjiaodu, juli));

				huoban3.setXY(tanGongX2, tanGongY2);
				// The sprite's rotation is measured from the rest direction 270.
				huoban3.jiaodu = tanGongjiaodu - 270;
				huoban3.changeAction(3);
			}
		}
	}

	/**
	 * Picks the damage frame by quarters of HP: HP*4/max is clamped to 0..3 and the frame is 3
	 * minus that. E.g. full HP gives 4, clamped to 3, so frame 0; 30 of 100 gives 1, so frame 2; 0
	 * or below gives frame 3.
	 */
	public void paintchengqiang(Canvas canvas) {

		int temp_chengI = jidiHP * 4 / jidiHP_max;
		if (temp_chengI >= 4) {
			temp_chengI = 3;
		} else if (temp_chengI < 0) {
			temp_chengI = 0;
		}
		// Tiles the frame across the screen by frame 0's width, shifted by the screen shake
		// (doudongx/doudongy) and tinted by the hit flash.
		for (int x = 0; x < GameConfig.GameScreen_Width; x += ChengQiang[0]
				.getWidth()
				+ (int) (0.0f * GameConfig.f_zoom)) {
			Library2.drawImage(canvas, ChengQiang[3 - temp_chengI],
					GameBegin2.doudongx + x, jidiY
							- ChengQiang[3 - temp_chengI].getHeight() / 4
							+ GameBegin2.doudongy, 1f, 1f, 255, 0, 0, 0,
					ChengQiang_beiattack, 0, 0);
		}
	}

	public static int tanGongX = 0;
	public static int tanGongY = 0;
	public static int tanGongW = 0;
	public static int tanGongX2 = 0;
	public static int tanGongY2 = 0;
	public static float tanGongjiaodu = 0;
	public static int tanGongR = 0;
	public static int tanGongX3 = 0;
	public static int tanGongY3 = 0;
	public static int tanGongState = 0;// 0是出现 1待位 2瞄准（待位点击坦克后）3开炮 4返回
	public static int tanGongIndex = 0;
	public static boolean isfire = false;
	public static short[] beifengyin;
	public static short[] beifengyintexiaoID;

	/**
	 * Draws the lob target marker. While aiming, the target lies opposite the pull direction at
	 * paoSheCheng scaled by the pull fraction: with R 90, a 45 px pull and range 500, it lands 250
	 * px away, then setPaoXY clamps it.
	 */
	public void paintpaoxian(Canvas canvas) {
		if (ispao && tanGongState == 2) {

			int juli = (int) (Math.min(tanGongR,
					Library2.sqrtValue(tanGongX, tanGongY, tanGongX2, tanGongY2)));
			setPaoXY(tanGongX
					+ Library2.getAngleX(tanGongjiaodu - 180, paoSheCheng
							* juli / tanGongR), tanGongY
					+ Library2.getAngleY(tanGongjiaodu - 180, paoSheCheng
							* juli / tanGongR));

			Library2.drawImage(canvas, paoxianBitmap, paoX - paoR, paoY - paoR,
					(float) (paoR * 2) / paoxianBitmap.getWidth(),
					(float) (paoR * 2) / paoxianBitmap.getHeight(), 255, 0, 0, 0);

		} else if (isnu && tanGongState == 1) {

			if (nu_anxia) {
				if (ispao) {
					Library2.drawImage(canvas, paoxianBitmap, paoX - paoR,
							paoY - paoR,
							(float) (paoR * 2) / paoxianBitmap.getWidth(),
							(float) (paoR * 2) / paoxianBitmap.getHeight(),
							255, 0, 0, 0);
				}
			}
		}
	}

	/**
	 * Pull length at the last normal release; state 3 turns it into launch speed as
	 * firejuli*35*f_zoom/tanGongR.
	 */
	public static int firejuli = 0;

	/**
	 * Draws in layers: shadows, the left queue, the right group, the launcher, the loaded sprite,
	 * the charge burn, the pouch, and last the two bands.
	 */
	public void paint(Canvas canvas) {

		Paint paint = new Paint();
		for (int i = 0; i < huoban1.length; i++) {
			Sprite.paintSpriteyingzi(canvas, huoban1[i], 0);
		}
		for (int i = 0; i < huoban2.length; i++) {
			if (huoban2[i] != null) {
				Sprite.paintSpriteyingzi(canvas, huoban2[i], 0);
			}
		}
		Sprite.paintSpriteyingzi(canvas, huoban3, 25 * GameConfig.f_zoom);

		for (int i = 0; i < huoban1.length; i++) {
			huoban1[i].paintSprite(canvas, GameBegin2.doudongx,
					GameBegin2.doudongy);
		}
		// temp = {1, 0, 2} draws the middle right-hand slot first so the outer two overlap it.
		int[] temp = new int[3];
		temp[0] = 1;
		temp[2] = 2;

		for (int i = 0; i < huoban2.length; i++) {
			if (GameData.player[temp[i] + 1] >= 0) {
				// A cooling slot is drawn faded at alpha 80, then redrawn opaque inside a clip
				// rect. The rect starts at the sprite top, and its height comes from
				// getProportionW of the sprite height with elapsed cooldown over max cooldown.
				if (huoban2_CD[temp[i]] == 0) {
					huoban2[temp[i]].paintSprite(canvas, GameBegin2.doudongx,
							GameBegin2.doudongy);
				} else {
					// 冷却中：先画半透明，再按冷却进度裁剪画不透明部分
					SpriteLibrary.paintSprite(canvas, huoban2[temp[i]].kind,
							huoban2[temp[i]].x + GameBegin2.doudongx,
							huoban2[temp[i]].y + GameBegin2.doudongy,
							huoban2[temp[i]].actionName, 0,
							huoban2[temp[i]].size * GameConfig.f_zoom, 80,
							huoban2[temp[i]].jiaodu, huoban2[temp[i]].jiaoduX,
							huoban2[temp[i]].jiaoduY, huoban2[temp[i]].r,
							huoban2[temp[i]].g, huoban2[temp[i]].b, null);

					Rect tempRect = new Rect(0, (int) (huoban2[temp[i]].y)
							- SpriteLibrary.GetH(huoban2[temp[i]].kind),
							GameConfig.GameScreen_Width,
							(int) (huoban2[temp[i]].y)
									- SpriteLibrary.GetH(huoban2[temp[i]].kind)
									+ Library2
											.getProportionW(
													SpriteLibrary
															.GetH(huoban2[temp[i]].kind),
													huoban2_maxCD[temp[i]]
															- huoban2_CD[temp[i]],
													huoban2_maxCD[temp[i]]));
					SpriteLibrary.paintSprite(canvas, huoban2[temp[i]].kind,
							huoban2[temp[i]].x + GameBegin2.doudongx,
							huoban2[temp[i]].y + GameBegin2.doudongy,
							huoban2[temp[i]].actionName, 0,
							huoban2[temp[i]].size * GameConfig.f_zoom, 255,
							huoban2[temp[i]].jiaodu, huoban2[temp[i]].jiaoduX,
							huoban2[temp[i]].jiaoduY, huoban2[temp[i]].r,
							huoban2[temp[i]].g, huoban2[temp[i]].b, tempRect);
				}
			}
		}

		// Pulse tint while charging: the cycle frame plus 1 is mirrored above 7 (8 becomes 6) and
		// multiplied by 15, so it rises 15..105 and falls back. A negative frame is passed on
		// unchanged.
		int tempColor = 0;
		if (xuliMUN > 0) {
			tempColor = Library2.getCycleFrame(xuliMUN - 1, 13, 3);
			if (tempColor >= 0) {
				tempColor++;
				if (tempColor > 7) {
					tempColor = 14 - tempColor;
				}
				tempColor = tempColor * 15;
			}
		}

		if (isnu) {
			Library2.drawImage(canvas, TanGong_nu[2],
					tanGongX - TanGong_nu[2].getWidth() / 2
							+ GameBegin2.doudongx, tanGongY
							- TanGong_nu[2].getHeight() / 2
							+ GameBegin2.doudongy, 1f, 1f, 255, 0,
					0, 0, tempColor, tempColor, tempColor);
			Library2.drawImage(canvas, TanGong_nu[0],
					tanGongX - TanGong_nu[0].getWidth() / 2
							+ GameBegin2.doudongx, tanGongY
							- TanGong_nu[0].getHeight() / 2
							+ GameBegin2.doudongy, 1f, 1f, 255, -nujiaodu
							- 270,
					TanGong_nu[0].getWidth() / 2, TanGong_nu[0].getHeight() / 2, tempColor,
					tempColor, tempColor);

		} else {
			Library2.drawImage(canvas, TanGong2[0], tanGongX
					- TanGong2[0].getWidth() / 2 + GameBegin2.doudongx,
					tanGongY - 80 * GameConfig.f_zoom + GameBegin2.doudongy,
					1f, 1f, 255, 0, 0, 0, tempColor, tempColor, tempColor);
		}

		// The launcher sprite is tinted by the same pulse and is only drawn here in normal mode.
		if (!isnu) {
			huoban3.r = tempColor;
			huoban3.g = tempColor;
			huoban3.b = tempColor;
			huoban3.paintSprite(canvas, GameBegin2.doudongx, GameBegin2.doudongy);
		}

		if (isxuli) {

			// The burn frame advances every two ticks of i_coke, cycling through 5 frames, and is
			// rotated to follow the pull angle around its lower edge.
			Library2.drawImage(canvas, ranshaoBitmap[(GameConfig.i_coke / 2)
					% 5], tanGongX2
					- ranshaoBitmap[(GameConfig.i_coke / 2)
							% 5].getWidth() / 2, tanGongY2
					- ranshaoBitmap[(GameConfig.i_coke / 2)
							% 5].getHeight() + 5
					* GameConfig.f_zoom, 1f, 1f, 255,
					270 - tanGongjiaodu,
					ranshaoBitmap[(GameConfig.i_coke / 2) % 5]
							.getWidth() / 2,
					ranshaoBitmap[(GameConfig.i_coke / 2) % 5]
							.getHeight()
							- (int) (5 * GameConfig.f_zoom));
		}

		Library2.drawImage(canvas, TanGong2[1], tanGongX2
				- TanGong2[1].getWidth() / 2 + GameBegin2.doudongx, tanGongY2
				- TanGong2[1].getHeight() / 2 + GameBegin2.doudongy, 1f, 1f,
				255, (isnu ? (-nujiaodu - 180) : (-tanGongjiaodu)),
				TanGong2[1].getWidth() / 2, TanGong2[1].getHeight() / 2,
				tempColor, tempColor, tempColor);


		// The two bands are 5 zoomed px black lines, tinted by the charge pulse. tempR reaches
		// from the pouch centre to its edge, and tempX/tempY give the offset perpendicular to the
		// aim.
		paint.reset();
		paint.setStrokeWidth(5 * GameConfig.f_zoom);
		paint.setColor(Color.BLACK);
		ColorChange.setTranslate(Library2.mCM, tempColor, tempColor, tempColor, 0);
		paint.setColorFilter(new ColorMatrixColorFilter(Library2.mCM));
		int tempR = TanGong2[1].getHeight() / 2 - (int) (5 * GameConfig.f_zoom);
		int tempX = (int) (Library2.getAngleX(-tanGongjiaodu + 90, tempR));
		int tempY = (int) (Library2.getAngleY(-tanGongjiaodu + 90, tempR));
		if (isnu) {
			tempX = (int) (Library2.getAngleX(-nujiaodu - 90, tempR));
			tempY = (int) (Library2.getAngleY(-nujiaodu - 90, tempR));
		}
		if (isnu) {
			// Rage-mode anchors rotate with nujiaodu, sitting tanGongX3 away on either side of the
			// centre.
			canvas.drawLine(tanGongX + Library2.getAngleX(nujiaodu + 90,
					tanGongX3) + GameBegin2.doudongx, tanGongY
					+ Library2.getAngleY(nujiaodu + 90, tanGongX3)
					+ GameBegin2.doudongy, tanGongX2 + tempX
					+ GameBegin2.doudongx, tanGongY2 - tempY
					+ GameBegin2.doudongy, paint);
			canvas.drawLine(tanGongX + Library2.getAngleX(nujiaodu - 90,
					tanGongX3) + GameBegin2.doudongx, tanGongY
					+ Library2.getAngleY(nujiaodu - 90, tanGongX3)
					+ GameBegin2.doudongy, tanGongX2 - tempX
					+ GameBegin2.doudongx, tanGongY2 + tempY
					+ GameBegin2.doudongy, paint);
		} else {
			// Normal anchors are fixed at the launcher sides, offset by tanGongX3 and tanGongY3.
			canvas.drawLine(tanGongX - tanGongX3 + GameBegin2.doudongx, tanGongY
					+ tanGongY3 + GameBegin2.doudongy, tanGongX2 + tempX
					+ GameBegin2.doudongx, tanGongY2 - tempY
					+ GameBegin2.doudongy, paint);
			canvas.drawLine(tanGongX + tanGongX3 + GameBegin2.doudongx, tanGongY
					+ tanGongY3 + GameBegin2.doudongy, tanGongX2 - tempX
					+ GameBegin2.doudongx, tanGongY2 + tempY
					+ GameBegin2.doudongy, paint);
		}
	}

	/**
	 * A negative att heals: jidiHP -= att raises HP, capped at the maximum, and plays the other
	 * sound without a flash.
	 */
	public void beiattack(int att) {
		if (att > 0) {
			GameMedia.playSound(R.raw.yx030, 0);
		} else {
			GameMedia.playSound(R.raw.yx026, 0);
		}
		jidiHP -= att;
		if (jidiHP <= 0) {
			// The countdown is only started if it is not already running, so repeated hits cannot
			// keep extending it.
			if (siwangshijian == 0) {
				siwangshijian = 3;
			}
		} else if (jidiHP > jidiHP_max) {
			jidiHP = jidiHP_max;
		}
		if (att > 0) {
			ChengQiang_beiattack = 255;

		}
	}

	public void updateSprite() {
		for (int i = 0; i < huoban1.length; i++) {
			huoban1[i].updateSprite();
		}
		for (int i = 0; i < huoban2.length; i++) {
			if (GameData.player[i + 1] >= 0) {
				huoban2[i].updateSprite();
			}
		}
		huoban3.updateSprite();
	}

	/**
	 * One game tick: wall regeneration, flash fade, death check, cooldowns, then the launcher
	 * state machine.
	 */
	public void run() {
		// 城墙恢复
		if (GameData.getItem(12) >= 2 && jidiHP < 160) {
			if (GameBegin2.i_coke % (GameConfig.Onetime * 3) == 0) {
				jidiHP += 16;
				gameBegin2.addGameEffect(Effect.EFFECT_TYPE_JIAXUE, GameConfig.GameScreen_Width/2,
						jidiY + (int) (100.0f * GameConfig.f_zoom), 0);
				if (jidiHP> 160) {
					jidiHP = 160;
				}
			}
		}

		if (ChengQiang_beiattack > 0) {
			ChengQiang_beiattack -= 25;
			if (ChengQiang_beiattack < 0) {
				ChengQiang_beiattack = 0;
			}
		}

		if (siwangshijian > 0) {
			siwangshijian--;
			// Healing back above 0 during the countdown avoids the loss.
			if (siwangshijian == 0 && jidiHP <= 0) {

				// In survival mode (isShengchun) the game ends as a game over; otherwise the
				// failure is reported, open tutorials are closed, and a stage-failed screen opens.
				if (GameBegin2.isShengchun) {
					GameManager.forbidModule(new GameOver(gameBegin2, GameOver.Type_GameOver));
				} else {
					TalkingGame.TGStageFailed(GameData.guanka,
							GameData.guanka2, "生命");
					GameJiaoxue.endJiaoxue(0, false);
					GameJiaoxue.endJiaoxue(9, false);
					GameJiaoxue.endJiaoxue(13, false);
					GameManager.forbidModule(new GameOver(gameBegin2, GameOver.Type_GameFailed));
				}
			}
		}
		for (int i = 0; i < beifengyin.length; i++) {
			if (beifengyin[i] > 0) {
				beifengyin[i]--;
			}
		}
		updateSprite();

		for (int i = 0; i < huoban2_CD.length; i++) {
			if (huoban2_CD[i] > 0) {
				huoban2_CD[i]--;
			}
		}
		// In rage mode, holding a target above the wall fires automatically once the launcher is
		// waiting.
		if (isnu && nu_anxia) {
			if (tanGongState == 1 && paoY < jidiY) {
				tanGongState = 3;
				isfire = true;
			}
		}

		switch (tanGongState) {
		case 0:
			tanGongIndex++;
			int maxtangong = 2;
			// In rage mode, reloading takes 3 ticks with no queue animation, then the launcher
			// enters state 1 with huoban1[2]'s kind.
			if (isnu) {
				if (tanGongIndex > maxtangong) {
					tanGongIndex = 0;
					tanGongState = 1;
					huoban3.jiaodu = 0;
					huoban3.state = Sprite.SPRITE_STATE_STAND;
					huoban3.kind = huoban1[2].kind;
					huoban3.changeAction(2);

					huoban1[0].setXY(huoban1XY[0], huoban1XY[1]);
					huoban1[1].setXY(huoban1XY[2], huoban1XY[3]);
					huoban1[2].setXY(huoban1XY[4], huoban1XY[5]);

					huoban3.setXY(tanGongX, tanGongY);

				}

			} else {

				if (tanGongIndex > maxtangong) {
					tanGongIndex = 0;
					tanGongState = 1;
					huoban1[0].setXY(huoban1XY[0], huoban1XY[1]);
					huoban1[1].setXY(huoban1XY[2], huoban1XY[3]);
					huoban1[2].setXY(huoban1XY[4], huoban1XY[5]);

					huoban3.setXY(tanGongX, tanGongY);

				} else {

					// The first tick of a reload takes the kind from the last queue sprite; kinds
					// 24 and 25 charge as a continuous volley.
					if (tanGongIndex == 1) {
						huoban3.jiaodu = 0;
						huoban3.state = Sprite.SPRITE_STATE_STAND;
						huoban3.kind = huoban1[2].kind;
						huoban3.changeAction(2);

						if (huoban3.kind == 24 || huoban3.kind == 25) {// 蓄力持续攻击
							ischixu = true;
							chixu_time = 0;
						} else {
							ischixu = false;
						}

						xuliMax = (short) SpriteLibrary.Getxuli(huoban3.kind);
					}
					// Ticks 1 and 2 slide the queue one slot to the right. Each sprite is placed
					// between its old and next slot by getProportionW with tanGongIndex - 1 out of
					// maxtangong, and the last one moves toward the launcher; tick 3 snaps all to
					// their slots.
					huoban1[0]
							.setXY(huoban1XY[0]
									- (huoban1XY[2] - huoban1XY[0])
									+ Library2
											.getProportionW(
													(huoban1XY[2] - huoban1XY[0]),
													tanGongIndex - 1, maxtangong),
									huoban1XY[3]
											+ Library2
													.getProportionW(
															(huoban1XY[1] - huoban1XY[3]),
															tanGongIndex - 1,
															maxtangong));
					huoban1[1]
							.setXY(huoban1XY[0]
									+ Library2
											.getProportionW((huoban1XY[2] - huoban1XY[0]),
													tanGongIndex - 1,
													maxtangong),
									huoban1XY[1]
											- Library2
													.getProportionW(
															(huoban1XY[1] - huoban1XY[3]),
															tanGongIndex - 1,
															maxtangong));
					huoban1[2]
							.setXY(huoban1XY[2]
									+ Library2
											.getProportionW(
													(huoban1XY[4] - huoban1XY[2]),
													tanGongIndex - 1,
													maxtangong),
									huoban1XY[3]
											+ Library2
													.getProportionW(
															(huoban1XY[1] - huoban1XY[3]),
															tanGongIndex - 1,
															maxtangong));

					huoban3.setXY(huoban1XY[4]
							+ Library2.getProportionW(tanGongX
									- huoban1XY[4], tanGongIndex - 1,
									maxtangong),
							huoban1XY[5]
									+ Library2
											.getProportionW(tanGongY
													- huoban1XY[1],
													tanGongIndex - 1,
													maxtangong));
				}
			}
			break;
		case 1:
			if (isnu) {

				if (nu_anxia) {
					SpriteXuli();
				}
				// In rage mode, the pouch rests half a pull behind the aim direction.
				tanGongX2 = tanGongX
						+ (int) (Library2.getAngleX(nujiaodu - 180,
								tanGongR / 2));
				tanGongY2 = tanGongY
						+ (int) (Library2.getAngleY(nujiaodu - 180,
								tanGongR / 2));

				huoban3.setXY(tanGongX2, tanGongY2);
				huoban3.jiaodu = nujiaodu - 90;
				huoban3.changeAction(3);
			}
			break;
		case 2:
			if (!isnu) {
				SpriteXuli();
			}
			break;
		case 3:
			xuliMUN = 0;
			tanGongIndex++;
			// The first tick of state 3 returns the pouch to rest, and the second spawns the shot
			// and moves to state 4.
			if (tanGongIndex > 1) {
				tanGongIndex = 0;
				tanGongState = 4;
				if (isfire) {
					int tempid;

					// huoban3.state is 0 after a shot or after a continuous volley ends
					// (SpriteXuli), so passing through state 3 in that case adds no extra sprite.
					if (gameBegin2 != null && huoban3.state > 0) {
						// No shot is spawned while tutorial step 13 is active.
						if (GameJiaoxue.index!= 13) {
							if (isnu) {
								// Rage shots use kind 1 at speed 35 zoomed. Their power is 30 in
								// survival mode, otherwise (guanka*16 + guanka2)*2 + 10; e.g.
								// guanka 1 and guanka2 3 give 48.
								tempid = gameBegin2.addGameSprite(1, tanGongX,
										tanGongY, (35 * GameConfig.f_zoom),
										nujiaodu, ispao, !ispao);
								if (tempid > -1) {
									gameBegin2.GameSprite[tempid].isnufashe = true;
									if (GameBegin2.isShengchun) {
										gameBegin2.GameSprite[tempid].shAttackPower = 30;
									} else {
										gameBegin2.GameSprite[tempid].shAttackPower = (short) ((GameData.guanka
												* 16 + GameData.guanka2) * 2 + 10);
									}
								}
							} else {
								if (ispao) {
									GameMedia.playSound(R.raw.yx036, 0);
									// Lobbed shots are aimed from the launcher centre toward
									// paoX/paoY.
									tempid = gameBegin2
											.addGameSprite(
													huoban3.kind,
													tanGongX,
													tanGongY,
													firejuli * 35 * GameConfig.f_zoom
															/ tanGongR,
													Library2.getAngle(tanGongX
															- paoX, tanGongY
															- paoY) - 180,
													true, false);
								} else {
									// Each kind pair has its own launch sound; kinds 1 and 8 also
									// count toward achievement 0 and open its screen when
									// GameData.addchengjiu returns an index.
									switch (huoban3.kind) {
									case 1:
									case 8:
										GameMedia.playSound(R.raw.yx045, 0);
										int temp = GameData.addchengjiu(0);
										if (temp >= 0) {
											GameManager
													.forbidModule(new chengjiuRun(
															0,
															temp));

										}
										break;
									case 7:
									case 30:
										GameMedia.playSound(R.raw.yx046, 0);
										break;
									case 22:
									case 23:
										GameMedia.playSound(R.raw.yx050, 0);
										break;
									case 24:
									case 25:
										GameMedia.playSound(R.raw.yx051, 0);
										break;
									case 26:
									case 27:
										GameMedia.playSound(R.raw.yx047, 0);

										break;
									}
									// Normal shots fly opposite the pull, and carry isxuli so a
									// full charge reaches the projectile.
									tempid = gameBegin2
											.addGameSprite(
													huoban3.kind,
													tanGongX,
													tanGongY,
													firejuli * 35 * GameConfig.f_zoom
															/ tanGongR,
													tanGongjiaodu - 180, false,
													isxuli);
								}

								if (tempid > -1) {
									gameBegin2.GameSprite[tempid].isnufashe = false;
									GameBegin2.i_player ++;
								}
							}
						}
					}
					// Clearing the sprite state and the charge and lob flags means the next reload
					// starts fresh.
					huoban3.state = Sprite.SPRITE_STATE_NONE;
					isxuli = false;
					ispao = false;
				}
			} else {
				tanGongX2 = tanGongX;
				tanGongY2 = tanGongY;
				huoban3.setXY(tanGongX2, tanGongY2);
			}
			break;
		case 4:
			tanGongIndex++;
			// In rage mode, the return is instant and goes straight to reloading.
			if (isnu) {
				tanGongIndex = 0;
				tanGongState = 0;
			} else {
				// For six ticks the angle halves its distance to 270 (210, 240, 255, 262.5) and
				// the pouch follows tan4. On the seventh tick, a shot that was fired reloads, and
				// a cancelled pull returns to waiting with the same sprite.
				if (tanGongIndex > tan4.length) {
					tanGongIndex = 0;
					if (isfire) {
						tanGongState = 0;
					} else {
						tanGongState = 1;
					}
				} else {
					tanGongjiaodu = (270 + tanGongjiaodu) / 2;
					if (!isfire) {
						huoban3.jiaodu = tanGongjiaodu - 270;
					}
					tanGongY2 = tanGongY;
					tanGongY2 += (int) (tan4[tanGongIndex - 1] * GameConfig.f_zoom);
					huoban3.setXY(tanGongX2, tanGongY2);
				}
			}
			break;
		}
	}

	/**
	 * Only used for lobbed shots: clamps the target so the sprite stays fully on screen
	 * horizontally and at least 10 zoomed px above the wall.
	 */
	public void setPaoXY(float x, float y) {
		if (ispao) {
			paoX = x;
			paoY = y;
			if (paoX < SpriteLibrary.GetW(huoban3.kind) / 2) {
				paoX = SpriteLibrary.GetW(huoban3.kind) / 2;
			} else if (paoX > GameConfig.GameScreen_Width
					- SpriteLibrary.GetW(huoban3.kind) / 2) {
				paoX = GameConfig.GameScreen_Width
						- SpriteLibrary.GetW(huoban3.kind) / 2;
			}
			if (paoY > jidiY - 10 * GameConfig.f_zoom) {
				paoY = jidiY - 10 * GameConfig.f_zoom;
			}
		}
	}

	/**
	 * Called each tick while the pouch is held (state 2, or state 1 in rage mode). It fires the
	 * continuous volley and builds the charge.
	 */
	public void SpriteXuli() {
		if (ischixu) {
			// When the volley time is up, it forces the fire state; setting the sprite state to
			// none makes state 3 skip its usual extra shot.
			if (chixu_time >= chixu_timeMax) {
				isfire = true;
				tanGongState = 3;
				if (huoban3.kind == 24 || huoban3.kind == 25) {
					GameMedia.playSound(R.raw.yx051, 0);
				}
				huoban3.state = Sprite.SPRITE_STATE_NONE;
			} else {
				// A volley shot spawns every 8 ticks, at chixu_time 7, 15, 23..., with speed -1
				// and the current aim.
				if (chixu_time % 8 == 7) {
					int tempid = gameBegin2.addGameSprite(huoban3.kind,
							tanGongX, tanGongY, -1, isnu ? nujiaodu
									: tanGongjiaodu - 180, false, isxuli);
					if (tempid > -1) {
						gameBegin2.GameSprite[tempid].isnufashe = false;
						GameBegin2.i_player++;
					}
				}
			}
			chixu_time++;
		}
		// Charge only builds while not yet charged, not lobbing, and pulled to within 5 zoomed px
		// of full length; rage mode always counts as full.
		if (!isxuli && !ispao) {
			int tempjuli = (int) (Math.min(
					tanGongR,
					Library2.sqrtValue(tanGongX, tanGongY, tanGongX2,
							tanGongY2)));
			if (isnu) {
				tempjuli = tanGongR;
			}
			if (tempjuli >= tanGongR - 5.0f * GameConfig.f_zoom) {
				if (xuliMUN < xuliMax) {
					xuliMUN++;
					// A small effect appears at counts 5, 20, 35..., but not in the last 10 ticks
					// before full.
					if (xuliMUN % 15 == 5 && xuliMUN < xuliMax - 10) {
						gameBegin2.addGameEffect(Effect.EFFECT_TYPE_XULI, tanGongX2, tanGongY2, -1);
					}
					// On reaching xuliMax the shot is marked charged and the counter resets, with
					// effect, tutorial step and sound.
					if (xuliMUN >= xuliMax) {
						isxuli = true;
						xuliMUN = 0;

						gameBegin2.addGameEffect(Effect.EFFECT_TYPE_XULI2, tanGongX2, tanGongY2, -1);

						GameJiaoxue.endJiaoxue(13, true);

						GameMedia.playSound(R.raw.yx100, 0);

					}
				}
			}
		}

	}
}

/*
 * Builds and runs the screen shown when a level ends: a cleared level with a star rating, a failed
 * level with a tip image, or the end of a challenge run with its tallies and high score.
 * initialize picks the case from type, computes the figures into fenshu, updates and saves
 * GameData progress, loads the images and creates the button row. run advances index as an
 * animation counter that paint turns into a vertical slide offset. Touch and Back input are
 * handled only while index rests at index_max and no loading overlay is up. Release expects
 * initialize to have run, since it releases anNiu without a null check.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.emagsoftware.gamebilling.api.GameInterface;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

public class GameOver extends com.socoGameEngine.Module {
	public static final short Type_GameClear = 0;// 过关成功
	public static final short Type_GameFailed = 1;// 游戏失败
	public static final short Type_GameOver = 2;// 挑战模式结束
	/**
	 * For a cleared level, entries 0 to 2 are the row icons and entry 3 is the image drawn after
	 * the first two numbers. For challenge end, it holds one icon per fenshu entry.
	 */
	Bitmap[] bitmap_icon;
	Bitmap[] bitmap_num4;
	Bitmap[] bitmap_title;
	/**
	 * Frame counter: 0 up to index_max slides the screen in, index_max holds it still, and from 20
	 * upward the module is dropped.
	 */
	short index = 0;
	public static final short index_max = 10;
	/**
	 * Star count for a cleared level, from 0 to 3.
	 */
	byte xing = 0;
	byte type = Type_GameClear;
	Game_AnNiu anNiu;
	GameBegin2 gameBegin2;

	/**
	 * The type is narrowed to a byte, so only the three Type_ constants are meaningful here.
	 */
	public GameOver(GameBegin2 gameBegin2, int type) {
		this.gameBegin2 = gameBegin2;
		this.type = (byte) type;
	}

	@Override
	public void Release() {
		// Called without a null check, so this module must have been initialized before it is
		// released.
		anNiu.Release();anNiu=null;
		if (bitmap_xiaotieshi != null) {
			GameImage.delImage(bitmap_xiaotieshi);
			bitmap_xiaotieshi = null;
		}
		if (bitmap_icon != null) {
			for (int i = 0; i < bitmap_icon.length; i++)
				GameImage.delImage(bitmap_icon[i]);
			bitmap_icon = null;
		}
		if (bitmap_title != null) {
			for (int i = 0; i < bitmap_title.length; i++)
				GameImage.delImage(bitmap_title[i]);
			bitmap_title = null;
		}
		if (bitmap_num4 != null) {
			GameImage.delImageArray(bitmap_num4);
			bitmap_num4 = null;
		}
	}

	@Override
	public boolean initialize() {
		switch (type) {
		case Type_GameClear:
			xing = 0;

			fenshu = new int[3];
			// A level with no counted players scores a full 100 instead of dividing by zero.
			// Example: 50 players with 5 missed gives (50-5)*100/50 = 90.
			if (GameBegin2.i_player <= 0) {
				fenshu[0] = 100;
			} else {
				fenshu[0] = (GameBegin2.i_player - GameBegin2.i_miss) * 100
						/ GameBegin2.i_player;
			}
			fenshu[1] = Gamejidi.jidiHP * 100 / Gamejidi.jidiHP_max;
			fenshu[2] = GameBegin2.i_time / GameConfig.Onetime;

			// One star each for a hit rate of at least 80, base health of at least 70 percent, and
			// any remaining time bonus. So 90, 65 and 3 give two stars.
			if (fenshu[0] >= 80)
				xing++;
			if (fenshu[1] >= 70)
				xing++;
			if (fenshu[2] > 0)
				xing++;

			bitmap_icon = new Bitmap[4];
			bitmap_icon[0] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/hitrate_2");
			bitmap_icon[1] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/hitrate_3");
			bitmap_icon[2] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/timebonus_2");
			bitmap_icon[3] = GameImage.getImage("Gameover/num_5");

			bitmap_title = new Bitmap[2];
			bitmap_title[0] = GameImage.getImage("Gameover/star_1");
			bitmap_title[1] = GameImage.getImage("Gameover/star_2");

			// 根据关卡选择按钮
			if (GameData.guanka2 < 15) {
				// The very first level leaves button 2 out of the row, and the last slot of a row
				// (guanka2 of 15 or more) leaves button 5 out.
				if (GameData.guanka == 0 && GameData.guanka2 == 0) {
					anNiu = new Game_AnNiu(gameBegin2, new short[] { 3, 4, 5 },
							(int) (570 * GameConfig.f_zoom),
							(int) (35 * GameConfig.f_zoom));
				} else {
					anNiu = new Game_AnNiu(gameBegin2,
							new short[] { 2, 3, 4, 5 },
							(int) (570 * GameConfig.f_zoom),
							(int) (35 * GameConfig.f_zoom));
				}
			} else {
				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3, 4 },
						(int) (570 * GameConfig.f_zoom),
						(int) (35 * GameConfig.f_zoom));
			}

			// 当前关卡索引
			int dangqian = GameData.guanka * 16 + GameData.guanka2;

			// 保存最高星级
			if (xing > GameData.GameGuanka[dangqian]) {
				GameData.GameGuanka[dangqian] = xing;
			}

			// 开启下一关
			if (GameData.guanka2 < 15
					&& (dangqian < GameData.GameGuanka.length - 1)
					&& GameData.GameGuanka[dangqian + 1] < 0) {
				GameData.GameGuanka[dangqian + 1] = 0;
			}

			int xin=GameData.getxing();

			// Entry 16 unlocks once the summed stars from GameData.getxing reach 40.
			if (GameData.GameGuanka[16] < 0 && xin>=40) {
			GameData.GameGuanka[16] = 0;
			}
		
			// Runs once per step from the current value of getchengjiu(5) up to the star total.
			// Each addchengjiu(5) call that returns a non-negative value pops up a chengjiuRun.
			for(int i=GameData.getchengjiu(5);i<xin;i++){
				int temp = GameData.addchengjiu(5);
				if (temp >= 0)
					GameManager.forbidModule(new chengjiuRun(5, temp));
			}

			GameMedia.playMusic(R.raw.music07, false, true);
			break;

		case Type_GameFailed:
			bitmap_icon = new Bitmap[1];
			bitmap_icon[0] = GameImage.getImage("Gameover/levelfailed_2");

			bitmap_title = new Bitmap[1];
			bitmap_title[0] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/level1");

			if (GameData.guanka == 0 && GameData.guanka2 == 0) {
				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3 },
						(int) (580 * GameConfig.f_zoom),
						(int) (45 * GameConfig.f_zoom));
			} else {
				anNiu = new Game_AnNiu(gameBegin2, new short[] { 2, 3, 4 },
						(int) (580 * GameConfig.f_zoom),
						(int) (45 * GameConfig.f_zoom));
			}

			// 小贴士图
			bitmap_xiaotieshi = GameImage.getImage("language/"
					+ GameSetting.Language + "/xiaotieshi");
			GameMedia.playMusic(R.raw.music08, false, true);
			break;
		case Type_GameOver:
			fenshu = new int[5];
			fenshu[0] = GameBegin2.i_kill;
			fenshu[1] = GameBegin2.i_kill_boss;
			fenshu[2] = GameBegin2.i_bo;
			fenshu[3] = GameData.getHighscore();
			fenshu[4] = GameBegin2.i_score;

			// A new best replaces both the stored high score and the displayed entry, so both
			// columns then show the same number.
			if (GameBegin2.i_score > GameData.getHighscore()) {
				GameData.setHighscore(GameBegin2.i_score);
				fenshu[3] = GameBegin2.i_score;
			}

			bitmap_icon = new Bitmap[5];
			for (int i = 0; i < bitmap_icon.length; i++) {
				bitmap_icon[i] = GameImage.getImage("language/"
						+ GameSetting.Language + "/Gameover/challenge_" + (i + 1));
			}

			bitmap_title = new Bitmap[1];
			bitmap_title[0] = GameImage.getImage("language/"
					+ GameSetting.Language + "/Gameover/level2");

			anNiu = new Game_AnNiu(gameBegin2, new short[] { 8, 3, 4 },
					GameConfig.GameScreen_Height - (int) (130 * GameConfig.f_zoom),
					(int) (35 * GameConfig.f_zoom));
			GameMedia.playMusic(R.raw.music08, false, true);
			break;
		}

		// Cuts the digit strip into 12 frames in one row, used by DrawNumber in every case.
		bitmap_num4 = GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1,
				(byte) 0);
		index = 0;
		
		// Saves after the star, unlock and high-score updates above so they persist.
		new GameData().saveGame();

		return false;
	}

	int[] fenshu;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back only acts once the slide-in has finished, no tutorial step is active and no loading
		// overlay is showing. Confirming the exit dialog closes the game, and cancelling does
		// nothing.
		if (index == index_max &&GameJiaoxue.index <= -1&& loading <= 0) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				GameMedia.playSound(R.raw.yx001, 0);
				GameInterface.exit(MainActivity.getActivity(),
						new GameInterface.GameExitCallback() {
							@Override
							public void onConfirmExit() {
								MainActivity.getActivity().closeGame();
							}

							@Override
							public void onCancelExit() {
							}
						});
			}

		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The && order means GameJiaoxue sees the touch only after the slide-in ends, and the
		// buttons get it only when GameJiaoxue returns true and nothing is loading.
		if (index == index_max && GameJiaoxue.onTouchEvent(event) && loading <= 0) {
			anNiu.onTouchEvent(event);
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, 0xff000000, 100, 0, 0,
				GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		int tempx = 0, tempy = 0, tempw = 0;
		int tempYyi = (int) (GameConfig.GameScreen_Height / 2
				+ 200 * GameConfig.f_zoom);
		if (index < index_max) {
			// Offset shrinks linearly to 0 while sliding in and turns negative past index_max.
			// Example: with a base of 500, index 5 gives 250 and index 15 gives -250.
			tempYyi = (index_max - index) * tempYyi / index_max;
		} else if (index > index_max) {
			tempYyi = (index_max - index) * tempYyi / index_max;
		} else
			tempYyi = 0;

		// 按类型绘制
		switch (type) {
		case Type_GameClear:
			tempy = (int) (200 * GameConfig.f_zoom);
			tempx = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_kuang[0].getWidth() / 2;
			GameSImage.Paintkuang(canvas, tempx, tempy + tempYyi,
					(int) (320 * GameConfig.f_zoom));

			int tempx2 = (int) (60 * GameConfig.f_zoom);
			int tempy2 = (int) (90 * GameConfig.f_zoom);

			String tempstr = "";

			for (int i = 0; i < fenshu.length; i++) {
				canvas.drawBitmap(bitmap_icon[i], tempx + tempx2, tempy
						+ tempy2 + tempYyi - bitmap_icon[i].getHeight() / 2,
						null);

				if (i == 2) {
					tempstr = "";
					// The time bonus is drawn as mm:ss with zero padding, so 125 becomes "02:05".
					if (("" + fenshu[i] / 60).length() == 1) {
						tempstr += "0" + fenshu[i] / 60 + ":";
					} else
						tempstr += fenshu[i] / 60 + ":";

					if (("" + fenshu[i] % 60).length() == 1) {
						tempstr += "0" + fenshu[i] % 60;
					} else
						tempstr += fenshu[i] % 60;
				} else
					tempstr = "" + fenshu[i];

				// Right-aligns each number inside the frame. For rows 0 and 1 the width also
				// counts the bitmap_icon[3] image drawn after the digits.
				tempw = tempstr.length() * bitmap_num4[0].getWidth() + ((i != 2) ? bitmap_icon[3].getWidth() : 0);
				Library2.DrawNumber(
						canvas,
						bitmap_num4,
						tempx - tempx2 + GameSImage.bitmap_kuang[0].getWidth()
								- tempw,
						tempy + tempy2 + tempYyi - bitmap_num4[0].getHeight()
								/ 2, 0, bitmap_num4[0].getHeight(),
						GameConfig.Char_num4, tempstr, null, 0, 1.0f);

				if (i != 2) {
					canvas.drawBitmap(
							bitmap_icon[3],
							tempx
									- bitmap_icon[3].getWidth()
									- tempx2
									+ GameSImage.bitmap_kuang[0].getWidth(),
							tempy + tempy2 + tempYyi
									- bitmap_icon[3].getHeight() / 2, null);
				}
				// Rows are spaced by the first icon's height plus 18 scaled pixels.
				tempy2 += bitmap_icon[0].getHeight() + (int) (18 * GameConfig.f_zoom);
			}

			// 星星
			tempx = (GameConfig.GameScreen_Width - bitmap_title[0].getWidth() * 3) / 2;
			tempy = (int) (130 * GameConfig.f_zoom);
			for (int i = 0; i < 3; i++) {
				canvas.drawBitmap(bitmap_title[i < xing ? 0 : 1],
						tempx,
						tempy - ((i == 1) ? 30 * GameConfig.f_zoom : 0)
								+ tempYyi, null);
				tempx += bitmap_title[0].getWidth();
			}
			break;
		case Type_GameFailed:
			tempy = (int) (200 * GameConfig.f_zoom);

			tempx = GameConfig.GameScreen_Width / 2
					- bitmap_title[0].getWidth() / 2;
			canvas.drawBitmap(bitmap_title[0], tempx, tempy + tempYyi, null);

			tempy += bitmap_title[0].getHeight() + (int) (20 * GameConfig.f_zoom);

			tempx = GameConfig.GameScreen_Width / 2
					- bitmap_icon[0].getWidth() / 2;
			canvas.drawBitmap(bitmap_icon[0], tempx, tempy + tempYyi, null);

			tempx = GameConfig.GameScreen_Width / 2
					- bitmap_xiaotieshi.getWidth() / 2;
			// The tip image is anchored to the screen bottom rather than stacked under the icons.
			tempy = GameConfig.GameScreen_Height - (int) (155 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_xiaotieshi, tempx, tempy + tempYyi, null);
			break;
		case Type_GameOver:
			tempx = GameConfig.GameScreen_Width / 2
					- bitmap_title[0].getWidth() / 2;
			tempy = (int) (100 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_title[0], tempx, tempy + tempYyi, null);

			tempy += bitmap_title[0].getHeight() + (int) (20 * GameConfig.f_zoom);

			tempx = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_kuang[0].getWidth() / 2;

			GameSImage.Paintkuang(canvas, tempx, tempy + tempYyi,
					(int) (460 * GameConfig.f_zoom));

			tempx2 = (int) (60 * GameConfig.f_zoom);
			tempy2 = (int) (90 * GameConfig.f_zoom);

			for (int i = 0; i < fenshu.length; i++) {
				canvas.drawBitmap(bitmap_icon[i], tempx + tempx2, tempy
						+ tempy2 + tempYyi - bitmap_icon[i].getHeight() / 2,
						null);

				tempstr = "" + fenshu[i];

				tempw = tempstr.length() * bitmap_num4[0].getWidth();
				Library2.DrawNumber(
						canvas,
						bitmap_num4,
						tempx - tempx2 + GameSImage.bitmap_kuang[0].getWidth()
								- tempw,
						tempy + tempy2 + tempYyi - bitmap_num4[0].getHeight()
								/ 2, 0, bitmap_num4[0].getHeight(),
						GameConfig.Char_num4, tempstr, null, 0, 1.0f);

				tempy2 += bitmap_icon[0].getHeight() + (int) (18 * GameConfig.f_zoom);
			}
			break;
		}

		// Buttons slide with the same offset as the panel.
		anNiu.paint(canvas, tempYyi);

		// While loading is positive, a dimmed overlay with the loading image covers the screen,
		// and the count goes up once per paint.
		if (loading > 0) {
			Library2.paintzhao(canvas, null, 0xff000000, 100, 0, 0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			Library2.paintUI(
					canvas,
					null,
					GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width
							- GameSImage.bitmap_loading.getWidth() - (int) (40 * GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height
							- GameSImage.bitmap_loading.getHeight() - (int) (40 * GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth() + (int) (40 * GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight() + (int) (40 * GameConfig.f_zoom), 131, 239, 254);
			Library2.drawImage(canvas, GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2
							- GameSImage.bitmap_loading.getWidth() / 2,
					GameConfig.GameScreen_Height / 2
							- GameSImage.bitmap_loading.getHeight() / 2, 1, 1,
					0xff, 0, 0, 0);

			// On the second frame the equipment module opens. loading is set to -1 so the
			// increment below brings it back to 0, which ends the overlay and lets input and
			// animation resume.
			if (loading == 2) {
				loading = -1;
				GameMedia.playMusic(R.raw.music01, true, true);
				GameEquipMent.ishua = true;
				GameManager.forbidModule(new GameEquipMent(GameData.guanka,
						GameData.guanka2, 2));
			}
			loading++;
		}

		// Drawn last so any tutorial prompt sits above the buttons and the overlay.
		GameJiaoxue.paint(canvas);
	}

	Bitmap bitmap_xiaotieshi;
	/**
	 * Static, so its state outlives this instance and is shared with whatever sets it.
	 */
	public static byte loading = 0;
	/**
	 * Static flag that requests tutorial step 23 the next time a cleared-level screen finishes
	 * sliding in.
	 */
	public static boolean jiaoxue23 = false;

	@Override
	public void run() {
		// 加载中不推进动画
		if (loading <= 0) {
			if (index < index_max) {
				index++;
			} else if (index > index_max) {
				index++;
			} else {

				if (jiaoxue23 == true && type == Type_GameClear) {
					// Highlight box centred on the second button: its left edge plus the first
					// button's width, half the second's width and the gap. It is padded by 20
					// scaled pixels each way.
					int x = anNiu.anniu_x + anNiu.bitmap_AnNiu[0].getWidth() +
							  anNiu.bitmap_AnNiu[1].getWidth() / 2 +
							  anNiu.jiangeW;
					int y = anNiu.anniu_y;
					// 教学提示区域
					int[] temp = new int[] {
							0,
							x,
							y,
							anNiu.bitmap_AnNiu[1].getWidth() + (int)(GameConfig.f_zoom*20),
							anNiu.bitmap_AnNiu[1].getHeight() + (int)(GameConfig.f_zoom*20),
							-1,
							-1
					};
					GameJiaoxue.initJiaoxue(23, temp, null);
					GameTip.jiaoxue26 = true;
					
				}
				// Cleared on every frame spent at index_max, so the tutorial starts at most once
				// per request, and a failed or challenge screen simply discards it.
				jiaoxue23 = false;
			}

			// Past index_max the counter keeps rising, and at 20 the current module is replaced
			// with null. Clamping to 20 keeps later frames from going further.
			if (index >= 20) {

				GameManager.ChangeModule(null);
				index = 20;
			}
		}

	}

	@Override
	public void initwordpic() {
	}

}

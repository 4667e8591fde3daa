/*
 * Runs the level-select screen for one chapter: it draws a 4×4 grid of level tiles, a currency
 * bar, and bottom buttons, and it turns taps into a switch to another module. Taps are two-phase:
 * ACTION_DOWN marks the button under the finger as pressed, and ACTION_UP acts only if the finger
 * is still inside a pressed button. A chosen action sets the static `loading` code. `paint` then
 * draws a loading overlay and steps that code until it reaches a value that calls
 * `GameManager.forbidModule`. `run` counts down timers and starts tutorials from saved progress.
 * The hit areas in `onTouchEvent` repeat the layout arithmetic of `paint`/`paintxuanguan`, so a
 * layout change must be made in both.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Gamexuanguan extends com.socoGameEngine.Module {
	/**
	 * Gates this screen. `paint` draws nothing while it is false, and key and touch input are
	 * ignored. It is cleared whenever this screen hands off to another module.
	 */
	public static boolean ishua = true;
	// per-level shake counters for locked level icons
	byte[] icon_doudong;
	/**
	 * Static hand-off code. 0 means idle. A tap sets it to 1, 11, 21, 31 or 41. `paint` adds one
	 * per frame and switches module at 2, 12, 22, 32 or 42, then leaves it at 0. While it is
	 * positive, input is ignored and `run` returns at once.
	 */
	public static byte loading = 0;
	/**
	 * Static input cooldown. Input is blocked while it is positive, and `run` lowers it by one per
	 * tick.
	 */
	public static byte dengdai = 0;
	/**
	 * Pressed flag for each of the 16 tiles, indexed row*4+column. It is set on touch-down,
	 * checked on touch-up, and drawn scaled up while true.
	 */
	boolean[] anjian_guanka;
	boolean anjian_jiabaoshi = false;

	boolean anjian_shop;
	boolean anjian_baoxiang;
	boolean anjian_help;
	boolean anjian_back;
	/**
	 * Chapter index. Tile (row, col) reads its progress from `GameData.GameGuanka[guanka*16 +
	 * row*4 + col]`; for example, chapter 1, row 2, column 3 reads index 27.
	 */
	int guanka = 0;
	Bitmap bitmap_bg;
	/**
	 * Chapter whose background is loaded now, or -1 for none. `initbg` compares it with `guanka`
	 * so the same image is not reloaded.
	 */
	int bitmap_bgID = -1;
	Bitmap[] bitmap_num_6;
	Bitmap bitmap_select1;
	Bitmap bitmap_select2;
	Bitmap[] bitmap_star;
	Bitmap bitmap_lock_1;
	Bitmap bitmap_lock_2;
	Bitmap bitmap_select_3;
	Bitmap bitmap_icon_help;
	Bitmap[] bitmap_icon_shop;
	Bitmap bitmap_icon_new;
	Bitmap bitmap_back;
	Bitmap[] bitmap_num_6_1;
	Bitmap bitmap_GameUI5;
	Bitmap bitmap_GameUI6;
	Bitmap bitmap_icon_baoxiang;
	/**
	 * One-shot tutorial triggers. `paintxuanguan` consumes 15 and 17 at the matching tile, and
	 * `run` consumes 27 at the back button.
	 */
	static boolean jiaoxue15 = false;
	static boolean jiaoxue17 = false;

	static boolean jiaoxue27 = false;
	/**
	 * Shop built ahead of time when `GameMenu.isshangdian` is positive at construction. While that
	 * counter runs, `paint` draws this shop, and `run` later hands it to `forbidModule`.
	 */
	GameShop gameShop;

	public void Release() {
		Release2();
	}

	/**
	 * Frees every bitmap this screen loaded and nulls the fields. It also resets `bitmap_bgID`, so
	 * a later `initbg` loads the background again.
	 */
	public void Release2() {
		if (bitmap_bg != null) {
			GameImage.delImage(bitmap_bg);
			bitmap_bgID = -1;
			bitmap_bg = null;

		}
		for (int i = 0; i < bitmap_star.length; i++) {
			GameImage.delImage(bitmap_star[i]);
		}
		bitmap_star = null;
		GameImage.delImage(bitmap_select1);
		bitmap_select1 = null;
		GameImage.delImage(bitmap_select2);
		bitmap_select2 = null;
		GameImage.delImageArray(bitmap_num_6);
		bitmap_num_6 = null;
		GameImage.delImage(bitmap_lock_1);
		bitmap_lock_1 = null;
		GameImage.delImage(bitmap_lock_2);
		bitmap_lock_2 = null;
		GameImage.delImage(bitmap_select_3);
		bitmap_select_3 = null;
		GameImage.delImage(bitmap_icon_help);
		bitmap_icon_help = null;
		GameImage.delImageArray(bitmap_icon_shop);
		bitmap_icon_shop = null;
		GameImage.delImage(bitmap_icon_new);
		bitmap_icon_new = null;
		GameImage.delImage(bitmap_back);
		bitmap_back = null;
		GameImage.delImageArray(bitmap_num_6_1);
		bitmap_num_6_1 = null;
		GameImage.delImage(bitmap_GameUI5);
		bitmap_GameUI5 = null;
		GameImage.delImage(bitmap_GameUI6);
		bitmap_GameUI6 = null;
		GameImage.delImage(bitmap_icon_baoxiang);
		bitmap_icon_baoxiang = null;

	}

	/**
	 * Clears every pressed flag and every lock-shake counter. The flag array is allocated once,
	 * but the shake array is replaced on each call.
	 */
	public boolean initialize() {
		if (anjian_guanka == null)
			anjian_guanka = new boolean[16];

		for (int i = 0; i < anjian_guanka.length; i++) {
			anjian_guanka[i] = false;
		}
		anjian_back = false;
		anjian_help = false;
		anjian_shop = false;
		icon_doudong = new byte[16];

		return false;
	}

	public void initwordpic() {
	}

	/**
	 * Loads all images for the grid, buttons and currency bar up front. `paint` and `onTouchEvent`
	 * read their sizes for layout, so they must not be null while the screen is active.
	 */
	public Gamexuanguan(int guanka) {
		this.guanka = guanka;
		bitmap_bgID = -1;
		bitmap_star = new Bitmap[2];
		bitmap_star[0] = GameImage.getImage("xuanguan/star_3");
		bitmap_star[1] = GameImage.getImage("xuanguan/star_4");
		bitmap_select1 = GameImage.getImage("xuanguan/select1");
		bitmap_select2 = GameImage.getImage("xuanguan/select2");
		bitmap_num_6 = GameImage.getAutoSizecutBitmap("mun/num_6", 11, 1, (byte) 0);
		bitmap_lock_1 = GameImage.getImage("xuanguan/lock_1");
		bitmap_lock_2 = GameImage.getImage("xuanguan/lock_2");
		bitmap_select_3 = GameImage.getImage("xuanguan/select_3");
		bitmap_icon_help = GameImage.getImage("xuanguan/icon_help");
		bitmap_icon_shop = GameImage.getAutoSizecutBitmap("xuanguan/icon_shop", 3, 1, (byte) 0);
		bitmap_icon_new = GameImage.getImage("xuanguan/icon_new");
		bitmap_back = GameImage.getImage("GameAniu/button_back");
		bitmap_num_6_1 = GameImage.getAutoSizecutBitmap("mun/num_6_1", 11, 1, (byte) 0);
		bitmap_GameUI5 = GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6 = GameImage.getImage("GameUI/GameUI6_1");
		bitmap_icon_baoxiang = GameImage.getImage("xuanguan/icon_baoxiang");
		// Builds the pending shop only while a hand-off is requested. `paint` and `run` rely on
		// `gameShop` being present whenever `isshangdian` is positive.
		if (GameMenu.isshangdian > 0) {
			gameShop = new GameShop(-1, -1, 0);
		}
		initbg();
	}

	public void initbg() {
		// Reloads only when the chapter changed. The old image is deleted first, so only one
		// background is held at a time.
		if (bitmap_bgID != guanka) {

			if (bitmap_bg != null) {
				GameImage.delImage(bitmap_bg);
				bitmap_bg = null;

			}
			// The asset name is built from the chapter number; for example, chapter 2 loads
			// "xuanguan/xgbg2".
			bitmap_bg = GameImage.getImage("xuanguan/xgbg" + guanka);
			bitmap_bgID = guanka;
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is ignored while a tutorial is showing (`GameJiaoxue.index` > -1), during the
		// cooldown, during a hand-off, or when this screen is inactive.
		if (GameJiaoxue.index > -1 || dengdai > 0 || loading > 0 || !ishua)
			return false;

		// Same exit path as the on-screen back button. It ends tutorial 27 if `run` started it,
		// leaves through `ChangeModule(null)`, and sets `GameMenu.ishua`.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (GameMenu.jiaoxue28)
				GameJiaoxue.endJiaoxue(27, true);
			GameManager.ChangeModule(null);
			GameMenu.ishua = true;
			GameMedia.playSound(R.raw.yx001, 0);
		}

		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		// The tutorial layer sees the touch first. A false return means it kept the event, and the
		// screen does not react.
		if (!GameJiaoxue.onTouchEvent(event))
			return;
		if (dengdai > 0 || loading > 0 || !ishua) {
			return;
		}

		int x = (int) event.getX(), y = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Grid layout shared with `paintxuanguan`. There is no horizontal gap, rows are
			// 36*zoom apart, and the first row starts at 140*zoom.
			int tempjiangeW = (int) (0 * GameConfig.f_zoom);
			int tempjiangeH = (int) (36 * GameConfig.f_zoom);
			int tempY = (int) (140 * GameConfig.f_zoom);
			for (int i = 0; i < 4; i++) {
				// Centres four tiles across the screen. For example, with a width of 800 and a
				// tile width of 150, the first column starts at (800-600)/2 = 100, then 250, 400
				// and 550.
				int tempX = (GameConfig.GameScreen_Width - (bitmap_select1
						.getWidth() * 4 + tempjiangeW * 3)) / 2;
				for (int j = 0; j < 4; j++) {
					if (Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_select1.getWidth(), tempY
							+ bitmap_select1.getHeight())) {
						// A progress value of 0 or more means the level is open, and its tile is
						// marked pressed. A locked level instead starts a 4-tick shake of its lock
						// icon.
						if (GameData.GameGuanka[guanka * 16 + i * 4 + j] >= 0)
							anjian_guanka[i * 4 + j] = true;
						else
							icon_doudong[i * 4 + j] = 4;
					}
					tempX += bitmap_select1.getWidth() + tempjiangeW;
				}
				tempY += bitmap_select1.getHeight() + tempjiangeH;

			}
			// The three right-hand buttons exist only once the second level of the first chapter
			// is open, matching the same test in `paint`.
			if (GameData.GameGuanka[1] >= 0) {

				// Rightmost button sets `anjian_shop`. Each next button sits 10*zoom plus an icon
				// width further left, following the spacing in `paint`.
				int tempX = (int) (GameConfig.GameScreen_Width - 20
						* GameConfig.f_zoom - bitmap_icon_baoxiang.getWidth());
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_icon_shop[0].getHeight());
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX
						+ bitmap_icon_baoxiang.getWidth(), tempY
						+ bitmap_icon_baoxiang.getHeight())) {
					anjian_shop = true;
				}

				// Middle button sets `anjian_baoxiang`. Touch-up maps it to code 31, which opens
				// `GameBaoxiang`.
				tempX -= (int) (10 * GameConfig.f_zoom + bitmap_icon_help
						.getWidth());
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_icon_help.getHeight());
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX
						+ bitmap_icon_help.getWidth(), tempY
						+ bitmap_icon_help.getHeight())) {
					anjian_baoxiang = true;
				}

				// Third button from the right sets `anjian_help`. Touch-up maps it to code 21,
				// which opens `Gametujian`.
				tempX -= (int) (10 * GameConfig.f_zoom + bitmap_icon_baoxiang
						.getWidth());
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_back.getHeight());
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX
						+ bitmap_icon_shop[0].getWidth(), tempY
						+ bitmap_icon_shop[0].getHeight())) {
					anjian_help = true;
				}
			}

			// The back button sits 20*zoom from the left edge, on the bottom margin.
			int tempX = (int) (20 * GameConfig.f_zoom);
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_baoxiang.getHeight());
			if (Library2.CollisionTest(x, y, tempX, tempY, tempX
					+ bitmap_back.getWidth(), tempY + bitmap_back.getHeight())) {
				anjian_back = true;
			}

			// Walks the currency bar from right to left exactly as `paint` draws it: the add-gem
			// icon, the gem digits, the `GameUI5` icon, the money digits, then the `GameUI6` icon.
			tempX = (int) (GameConfig.GameScreen_Width - 5
					* GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi.getWidth());
			tempY = (int) (5 * GameConfig.f_zoom);

			// The digit count sets the width. For example, 250 gems is "250", so 3 digit widths
			// plus a 10*zoom gap.
			tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0]
					.getWidth()
					* (GameData.getGem() + "").length());

			tempX = (int) (tempX - bitmap_GameUI5.getWidth() - (5 * GameConfig.f_zoom + bitmap_num_6_1[0]
					.getWidth()
					* (GameData.getMoney() + "").length()));

			tempX = tempX - bitmap_GameUI6.getWidth();

			// The hit box runs from the left edge of `GameUI6` to the right edge of the screen, so
			// a tap anywhere on the currency bar arms the gem shop.
			if (Library2.CollisionTest(x, y, tempX, tempY,
					GameConfig.GameScreen_Width, tempY
							+ GameSImage.bitmap_jiabaoshi.getHeight())) {
				anjian_jiabaoshi = true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			int tempjiangeW = (int) (0 * GameConfig.f_zoom);
			int tempjiangeH = (int) (36 * GameConfig.f_zoom);
			int tempY = (int) (140 * GameConfig.f_zoom);
			for (int i = 0; i < 4; i++) {
				int tempX = (GameConfig.GameScreen_Width - (bitmap_select1
						.getWidth() * 4 + tempjiangeW * 3)) / 2;
				for (int j = 0; j < 4; j++) {
					// A tile acts only if it was pressed on touch-down and the finger is released
					// inside it, so dragging off a tile cancels the tap.
					if (anjian_guanka[i * 4 + j]) {
						if (Library2.CollisionTest(x, y, tempX, tempY, tempX
								+ bitmap_select1.getWidth(), tempY
								+ bitmap_select1.getHeight())) {
							// Records which of the 16 levels was chosen. The level screen opened
							// at `loading` 2 reads it from `GameData`.
							GameData.guanka2 = (byte) (i * 4 + j);

							
								// The very first level of the first chapter opens `Gamechatu`
								// directly, without the loading overlay. Every other level starts
								// hand-off code 1.
								if (GameData.guanka == 0
										 && GameData.guanka2 == 0) {
									ishua = false;
									TalkingGame.TGStageBegin(0, 0);
									GameManager
											.forbidModule(new Gamechatu(
													GameData.guanka + 1));
								} else {
									GameMedia.playSound(R.raw.yx001,0);
									// 1 becomes 2 after the first painted frame, and `paint` then
									// opens `GameEquipMent` for this chapter and level.
									loading = 1;
								}
							
						}

					}
					tempX += bitmap_select1.getWidth() + tempjiangeW;
				}
				tempY += bitmap_select1.getHeight() + tempjiangeH;

			}

			// The button rectangles are rebuilt with the same arithmetic as on touch-down. A
			// button fires only if its own pressed flag is set.
			int tempX = (int) (GameConfig.GameScreen_Width - 20
					* GameConfig.f_zoom - bitmap_icon_baoxiang.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_shop[0].getHeight());
			if (anjian_shop
					&& Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_icon_baoxiang.getWidth(), tempY
							+ bitmap_icon_baoxiang.getHeight())) {
				GameMedia.playSound(R.raw.yx001,0);
				// Shop code. At 12, `paint` opens `GameShop` and ends tutorial 1.
				loading = 11;
			}

			tempX -= (int) (10 * GameConfig.f_zoom + bitmap_icon_help
					.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_baoxiang.getHeight());
			if (anjian_baoxiang
					&& Library2.CollisionTest(x, y, tempX, tempY,
							tempX + bitmap_icon_help.getWidth(), tempY
									+ bitmap_icon_help.getHeight())) {
				GameMedia.playSound(R.raw.yx001,0);
				// Chest code. At 32, `paint` opens `GameBaoxiang` and ends tutorial 36.
				loading = 31;
			}

			tempX -= (int) (10 * GameConfig.f_zoom + bitmap_icon_baoxiang
					.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_help.getHeight());
			if (anjian_help
					&& Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_icon_shop[0].getWidth(), tempY
							+ bitmap_icon_shop[0].getHeight())) {
				GameMedia.playSound(R.raw.yx001,0);
				// At 22, `paint` opens `Gametujian`.
				loading = 21;
			}

			tempX = (int) (20 * GameConfig.f_zoom);
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_back.getHeight());
			// The back button leaves the same way as the hardware back key in `onKeyUp`.
			if (anjian_back
					&& Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_back.getWidth(), tempY
							+ bitmap_back.getHeight())) {
				if (GameMenu.jiaoxue28)
					GameJiaoxue.endJiaoxue(27, true);
				GameManager.ChangeModule(null);
				GameMenu.ishua = true;
				GameMedia.playSound(R.raw.yx001,0);
			}

			// The currency-bar hit box is recomputed so the gem shop opens only if the release is
			// still over the bar.
			tempX = (int) (GameConfig.GameScreen_Width - 5
					* GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi.getWidth());
			tempY = (int) (5 * GameConfig.f_zoom);

			tempX = (int) (tempX - 10 * GameConfig.f_zoom - bitmap_num_6_1[0]
					.getWidth()
					* (GameData.getGem() + "").length());

			tempX = (int) (tempX - bitmap_GameUI5.getWidth() - (5 * GameConfig.f_zoom + bitmap_num_6_1[0]
					.getWidth()
					* (GameData.getMoney() + "").length()));

			tempX = tempX - bitmap_GameUI6.getWidth();
			// Code 41 becomes 42, and `paint` then opens `GameShop(2, 0, 0)`.
			if (anjian_jiabaoshi
					&& Library2.CollisionTest(x, y, tempX, tempY,
							GameConfig.GameScreen_Width, tempY
									+ GameSImage.bitmap_jiabaoshi.getHeight())) {
				GameMedia.playSound(R.raw.yx001,0);
				loading = 41;
			}

			// Every release clears all pressed flags, so a tap never carries over into the next
			// gesture.
			for (int i = 0; i < anjian_guanka.length; i++) {
				anjian_guanka[i] = false;
			}

			anjian_jiabaoshi = false;
			anjian_back = false;
			anjian_help = false;
			anjian_shop = false;
			anjian_baoxiang = false;

		}

	}

	/**
	 * Draws the tiles whose pressed flag equals `xuanzhong`. `paint` calls it first with false,
	 * then with true, so an enlarged pressed tile is drawn over its neighbours.
	 */
	public void paintxuanguan(Canvas canvas, boolean xuanzhong) {
		int tempjiangeW = (int) (0 * GameConfig.f_zoom);
		int tempjiangeH = (int) (36 * GameConfig.f_zoom);
		int tempY = (int) (140 * GameConfig.f_zoom);
		for (int i = 0; i < 4; i++) {
			int tempX = (GameConfig.GameScreen_Width - (bitmap_select1
					.getWidth() * 4 + tempjiangeW * 3)) / 2;
			for (int j = 0; j < 4; j++) {
				if (xuanzhong == anjian_guanka[i * 4 + j]) {
					// Tutorials 15 and 17 are started here because only this loop knows the tile's
					// position. The info array holds the tile centre and a highlight 20*zoom
					// larger than the tile.
					if (jiaoxue15 && i * 4 + j == 1) {
						int[] info = new int[7];
						info[1] = tempX + bitmap_select1.getWidth() / 2;
						info[2] = tempY + bitmap_select1.getHeight() / 2;
						info[3] = bitmap_select1.getWidth()
								+ (int) (20 * GameConfig.f_zoom);
						info[4] = bitmap_select1.getHeight()
								+ (int) (20 * GameConfig.f_zoom);
						info[5] = -1;
						info[6] = -1;
						GameJiaoxue.initJiaoxue(15, info, null);
						jiaoxue15 = false;
						GameEquipMent.jiaoxue4 = true;
					} else if (jiaoxue17 && i * 4 + j == 2) {
						int[] info = new int[7];
						info[1] = tempX + bitmap_select1.getWidth() / 2;
						info[2] = tempY + bitmap_select1.getHeight() / 2;
						info[3] = bitmap_select1.getWidth()
								+ (int) (20 * GameConfig.f_zoom);
						info[4] = bitmap_select1.getHeight()
								+ (int) (20 * GameConfig.f_zoom);
						info[5] = -1;
						info[6] = -1;
						GameJiaoxue.initJiaoxue(17, info, null);
						jiaoxue17 = false;
						GameEquipMent.jiaoxue12 = true;
					}
					// Tiles 3, 7, 11 and 15 (the right column) use the alternate frame and the
					// `select_3` emblem instead of a level number.
					boolean isrenwu = false;
					switch (i * 4 + j) {
					case 3:
					case 7:
					case 11:
					case 15:
						isrenwu = true;
						break;

					}
					// A pressed tile is drawn at 1.2 scale and shifted up and left by a tenth of
					// its size. The extra 0.2 of width is split evenly, so it grows around its own
					// centre.
					Library2.drawImage(canvas, isrenwu ? bitmap_select2
							: bitmap_select1, tempX
							- (anjian_guanka[i * 4 + j] ? bitmap_select1
									.getWidth() / 10 : 0), tempY
							- (anjian_guanka[i * 4 + j] ? bitmap_select1
									.getHeight() / 10 : 0),
							anjian_guanka[i * 4 + j] ? 1.2f : 1f,
							anjian_guanka[i * 4 + j] ? 1.2f : 1f, 255, 0, 0, 0);
					int tempx2 = tempX + bitmap_select1.getWidth() / 2;
					int tempy2 = tempY + bitmap_select1.getHeight() / 2;

					// A value of -1 or below means locked. Only a lock icon is drawn, and no
					// number or stars.
					if (GameData.GameGuanka[guanka * 16 + i * 4 + j] <= -1) {
						int tempx4 = 0;
						int tempy4 = 0;
						// While the shake counter set on touch-down is positive, the lock is drawn
						// offset by (`throwDice`-1)*5*zoom on each axis. The offset is re-rolled
						// every frame.
						if (icon_doudong[i * 4 + j] > 0) {
							tempx4 += (int) ((Library2.throwDice(0, 2) - 1) * 5 * GameConfig.f_zoom);
							tempy4 += (int) ((Library2.throwDice(0, 2) - 1) * 5 * GameConfig.f_zoom);
						}

						Library2.drawImage(canvas, j != 3 ? bitmap_lock_1
								: bitmap_lock_2, tempx2
								+ tempx4
								- bitmap_lock_1.getWidth()
								/ 2
								- (anjian_guanka[i * 4 + j] ? bitmap_lock_1
										.getWidth() / 10 : 0), tempy2
								+ tempy4
								- bitmap_lock_1.getHeight()
								/ 2
								- (anjian_guanka[i * 4 + j] ? bitmap_lock_1
										.getHeight() / 10 : 0),
								anjian_guanka[i * 4 + j] ? 1.2f : 1f,
								anjian_guanka[i * 4 + j] ? 1.2f : 1f, 255, 0, 0,
								0);

					} else {
						// An open level in the right column shows the emblem. Any other open level
						// shows its number padded to two digits; for example, index 4 shows "05".
						if (isrenwu)
							Library2.drawImage(canvas, bitmap_select_3, tempx2
									- bitmap_select_3.getWidth() / 2
									- (anjian_guanka[i * 4 + j] ? bitmap_select_3
											.getWidth() / 10 : 0), tempy2
											- bitmap_select_3.getHeight() / 2
											- (anjian_guanka[i * 4 + j] ? bitmap_select_3
													.getHeight() / 10 : 0),
													anjian_guanka[i * 4 + j] ? 1.2f : 1f,
													anjian_guanka[i * 4 + j] ? 1.2f : 1f, 255, 0, 0,
											0);
						else
							Library2.DrawNumber(canvas, bitmap_num_6, tempx2
									- bitmap_num_6[0].getWidth(), tempy2
									- bitmap_num_6[0].getHeight() / 2,
									GameConfig.Char_num2, i * 4 + j + 1 > 9 ? ""
											+ (i * 4 + j + 1) : "0" + (i * 4+ j+ 1), null, 0);

						// Centres three stars that overlap by 2*zoom each: the total width is
						// 3*starWidth - 4*zoom.
						int tt = (int) (bitmap_select1.getWidth() - (bitmap_star[0]
								.getWidth()
								* 3 - 4 * GameConfig.f_zoom)) / 2;

						int tempx4 = 0;
						if (anjian_guanka[i * 4 + j]) {
							tempx4 = -(int) (bitmap_star[0].getWidth() * 0.1f);
						}

						// The stored value is the star count. For example, 2 draws two `star_3`
						// images and one `star_4`, and 0 draws three `star_4`.
						for (int k = 0; k < 3; k++) {
							if (k < GameData.GameGuanka[guanka * 16 + i * 4 + j]) {
								Library2.drawImage(canvas, bitmap_star[0],
										tempX
												+ tempx4
												+ tt,
										tempY + 0 + 70 * GameConfig.f_zoom,
										anjian_guanka[i * 4 + j] ? 1.2f : 1f,
										anjian_guanka[i * 4 + j] ? 1.2f : 1f,
										255, 0, 0, 0);
							} else {
								Library2.drawImage(canvas, bitmap_star[1],
										tempX
												+ tempx4
												+ tt, tempY + 0
												+ 70 * GameConfig.f_zoom,
										anjian_guanka[i * 4 + j] ? 1.2f : 1f,
										anjian_guanka[i * 4 + j] ? 1.2f : 1f,
										255, 0, 0, 0);
							}
							tt += (int) (bitmap_star[0].getWidth() - 2 * GameConfig.f_zoom);
						}
					}

				}
				tempX += bitmap_select1.getWidth() + tempjiangeW;
			}
			tempY += bitmap_select1.getHeight() + tempjiangeH;
		}
	}

	/**
	 * Draws the background, grid, currency bar, buttons and tutorial layer, then the loading
	 * overlay. It also drives the hand-off state machine in `loading`.
	 */
	public void paint(Canvas canvas) {
		// During a pending shop hand-off, only the prebuilt shop is drawn until `run` switches to
		// it.
		if (GameMenu.isshangdian > 0) {
			gameShop.paint(canvas);
			return;
		}
		if (!ishua || (bitmap_bg != null && bitmap_bg.isRecycled()))
			return;
		// Reloads the background if `Release2` dropped it.
		if (bitmap_bg == null)
			initbg();
		// The background is centred horizontally and aligned to the bottom of the screen.
		int tempX = GameConfig.GameScreen_Width / 2 - bitmap_bg.getWidth() / 2;
		int tempY = GameConfig.GameScreen_Height - (bitmap_bg.getHeight());

		canvas.drawBitmap(bitmap_bg, tempX, tempY, null);

		paintxuanguan(canvas, false);
		paintxuanguan(canvas, true);

		// The currency bar is built right to left from the add-gem icon at the top-right corner.
		// Widths depend on how many digits the current gem and money totals have.
		int tempX1 = (int) (GameConfig.GameScreen_Width - 5
				* GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi.getWidth());
		tempY = (int) (5 * GameConfig.f_zoom + GameSImage.bitmap_jiabaoshi
				.getHeight());
		Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi, tempX1
				- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi.getWidth() / 10
						: 0), tempY
				- GameSImage.bitmap_jiabaoshi.getHeight()
				- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi.getHeight() / 10
						: 0), anjian_jiabaoshi ? 1.2f : 1f,
				anjian_jiabaoshi ? 1.2f : 1f, 255, 0, 0, 0);

		int tempX2 = (int) (tempX1 - 10 * GameConfig.f_zoom - bitmap_num_6_1[0]
				.getWidth() * (GameData.getGem() + "").length());
		tempY = (int) (5 * GameConfig.f_zoom
				+ GameSImage.bitmap_jiabaoshi.getHeight() / 2 + bitmap_num_6_1[0]
				.getHeight() / 2);
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX2, tempY
				- bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, GameData
				.getGem()
				+ "", null, 0);

		// Both currency icons are drawn at 0.7 scale and raised by 0.7 of their height, so they
		// sit on the same baseline as the digits.
		tempX2 = tempX2 - bitmap_GameUI5.getWidth();
		Library2.drawImage(canvas, bitmap_GameUI5, tempX2, tempY
				- bitmap_GameUI5.getHeight() * 0.7f, 0.7f, 0.7f, 255, 0, 0, 0);

		int tempX3 = (int) (tempX2 - (5 * GameConfig.f_zoom + bitmap_num_6_1[0]
				.getWidth() * (GameData.getMoney() + "").length()));
		Library2.DrawNumber(canvas, bitmap_num_6_1, tempX3, tempY
				- bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, GameData
				.getMoney()
				+ "", null, 0);

		tempX3 = tempX3 - bitmap_GameUI6.getWidth();
		Library2.drawImage(canvas, bitmap_GameUI6, tempX3, tempY
				- bitmap_GameUI6.getHeight() * 0.7f, 0.7f, 0.7f, 255, 0, 0, 0);

		int tempX4;

		// The shop, chest and third button are drawn only once `GameGuanka[1]` is 0 or more,
		// matching the touch test.
		if (GameData.GameGuanka[1] >= 0) {
			tempX4 = (int) (GameConfig.GameScreen_Width - 20
					* GameConfig.f_zoom - bitmap_icon_baoxiang.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_shop[0].getHeight());
			int tempi = 0;
			// For 10 ticks out of every 100 of `GameConfig.i_coke`, the shop icon alternates
			// between frames 1 and 2; otherwise frame 0 is shown.
			if (GameConfig.i_coke % 100 < 10)
				tempi = GameConfig.i_coke % 2 + 1;
			Library2.drawImage(canvas, bitmap_icon_shop[tempi], tempX4
					- (anjian_shop ? bitmap_icon_shop[0].getWidth() / 10 : 0),
					tempY
							- (anjian_shop ? bitmap_icon_shop[0].getHeight() / 10
									: 0), anjian_shop ? 1.2f : 1f,
					anjian_shop ? 1.2f : 1f, 255, 0, 0, 0);
			// A "new" badge sits at the icon's top-right corner. Slot 0 of `Gameicon_new` is the
			// shop, slot 2 the chest, and slot 1 the third button.
			if (GameData.Gameicon_new[0] > 0)
				Library2.drawImage(canvas, bitmap_icon_new, tempX4
						+ bitmap_icon_shop[0].getWidth()
						- bitmap_icon_new.getWidth(), tempY
						- (int) (10 * GameConfig.f_zoom)
						- (anjian_shop ? bitmap_icon_new.getHeight() / 5 : 0),
						anjian_shop ? 1.2f : 1f, anjian_shop ? 1.2f : 1f, 255,
						0, 0, 0);

			tempX4 -= (int) (10 * GameConfig.f_zoom + bitmap_icon_help
					.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_baoxiang.getHeight());
			Library2.drawImage(canvas, bitmap_icon_baoxiang, tempX4
					- (anjian_baoxiang ? bitmap_icon_baoxiang.getWidth() / 10
							: 0), tempY
					- (anjian_baoxiang ? bitmap_icon_baoxiang.getHeight() / 10
							: 0), anjian_baoxiang ? 1.2f : 1f,
					anjian_baoxiang ? 1.2f : 1f, 255, 0, 0, 0);
			if (GameData.Gameicon_new[2] > 0)
				Library2.drawImage(canvas, bitmap_icon_new, tempX4
						+ bitmap_icon_baoxiang.getWidth()
						- bitmap_icon_new.getWidth(), tempY
						- (int) (10 * GameConfig.f_zoom)
						- (anjian_baoxiang ? bitmap_icon_new.getHeight() / 5
								: 0), anjian_baoxiang ? 1.2f : 1f,
						anjian_baoxiang ? 1.2f : 1f, 255, 0, 0, 0);

			tempX4 -= (int) (10 * GameConfig.f_zoom + bitmap_icon_baoxiang
					.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_help.getHeight());
			Library2.drawImage(canvas, bitmap_icon_help, tempX4
					- (anjian_help ? bitmap_icon_help.getWidth() / 10 : 0),
					tempY
							- (anjian_help ? bitmap_icon_help.getHeight() / 10
									: 0), anjian_help ? 1.2f : 1f,
					anjian_help ? 1.2f : 1f, 255, 0, 0, 0);
			if (GameData.Gameicon_new[1] > 0)
				Library2.drawImage(canvas, bitmap_icon_new, tempX4
						+ bitmap_icon_help.getWidth()
						- bitmap_icon_new.getWidth(), tempY
						- (int) (10 * GameConfig.f_zoom)
						- (anjian_help ? bitmap_icon_new.getHeight() / 5 : 0),
						anjian_help ? 1.2f : 1f, anjian_help ? 1.2f : 1f, 255,
						0, 0, 0);

		}

		// The back button is always drawn, even before the other buttons are available.
		tempX4 = (int) (20 * GameConfig.f_zoom);
		tempY = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_back
				.getHeight());
		Library2.drawImage(canvas, bitmap_back, tempX4
				- (anjian_back ? bitmap_back.getWidth() / 10 : 0), tempY
				- (anjian_back ? bitmap_back.getHeight() / 10 : 0),
				anjian_back ? 1.2f : 1f, anjian_back ? 1.2f : 1f, 255, 0, 0, 0);

		// The tutorial layer is drawn above everything except the loading overlay.
		GameJiaoxue.paint(canvas);

		// Hand-off trace: a tap sets 1. This frame draws the overlay and bumps it to 2. The next
		// frame draws it again, matches 2, switches module, sets -1, and the final increment
		// leaves 0.
		if (loading > 0) {
			Library2.paintzhao(canvas, null, Color.BLACK, 100, 0, 0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			// The frame around the loading image is padded by 20*zoom on each side and centred on
			// the screen.
			Library2.paintUI(
					canvas,
					null,
					GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width
							- GameSImage.bitmap_loading.getWidth() - (int) (40 * GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height
							- GameSImage.bitmap_loading.getHeight() - (int) (40 * GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth()
							+ (int) (40 * GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight()
							+ (int) (40 * GameConfig.f_zoom), 0x83, 0xef, 0xfe);
			Library2.drawImage(canvas, GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2 - GameSImage.bitmap_loading.getWidth()
							/ 2, GameConfig.GameScreen_Height / 2
							- GameSImage.bitmap_loading.getHeight() / 2,
					1f, 1f, 255, 0, 0, 0);

			// the loading screen is drawn once before switching to the chosen module
			if (loading == 2) {
				// Setting -1 here lets the `loading++` below return to 0 rather than climbing
				// further.
				loading = -1;
				ishua = false;
				GameEquipMent.ishua = true;
					GameManager.forbidModule(new GameEquipMent(guanka,
							GameData.guanka2, 1));
			} else if (loading == 12) {
				loading = -1;
				ishua = false;
				GameShop.ishua = true;
					GameManager.forbidModule(new GameShop(-1, -1, 0));
					GameJiaoxue.endJiaoxue(1, true);
			} else if (loading == 22) {
				loading = -1;
				ishua = false;
				Gametujian.ishua = true;
					GameManager.forbidModule(new Gametujian());
			} else if (loading == 32) {
				loading = -1;
				ishua = false;
				GameBaoxiang.ishua = true;
					GameManager.forbidModule(new GameBaoxiang());
					GameJiaoxue.endJiaoxue(36, true);
			} else if (loading == 42) {
				// The gem-shop hand-off reports an in-shop analytics event before opening.
				loading = -1;
				TalkingGame.TGEvent(TalkingGame.INSHOP, "宝石商店", 0, 0, 0);

					GameManager.forbidModule(new GameShop(2, 0, 0));

			}

			// Runs on every overlay frame, which moves 1, 11, 21, 31 and 41 to their trigger
			// values one frame later.
			loading++;
		}
	}

	/**
	 * Per-tick update. It is frozen during a hand-off; otherwise it counts down the cooldown, lock
	 * shakes and pending shop switch, and starts tutorials from saved progress.
	 */
	public void run() {
		if (loading > 0)
			return;

		if (dengdai > 0)
			dengdai--;

		// Each tick lowers every lock-shake counter, so a counter set to 4 shakes its lock for
		// four ticks.
		for (int i = 0; i < icon_doudong.length; i++) {
			if (icon_doudong[i] > 0)
				icon_doudong[i]--;
		}

		// Counts the pending shop hand-off down one per tick and switches to the prebuilt shop
		// when it reaches 1; then the hand-off is over, so paint no longer draws the shop.
		if (GameMenu.isshangdian > 0) {
			// Trace: a counter of 3 drops to 2 on this tick. On the next tick it drops to 1, the
			// shop is handed to `forbidModule`, and the counter is zeroed.
			GameMenu.isshangdian--;
			if (GameMenu.isshangdian == 1) {
				ishua = false;
				GameShop.ishua = true;
					GameManager.forbidModule(gameShop);

				gameShop = null;
				GameMenu.isshangdian = 0;
			}
		}

		// Points tutorial 27 at the back button. Setting `GameMenu.jiaoxue28` makes either back
		// path end that tutorial.
		if (jiaoxue27) {
			int tempX = (int) (GameConfig.f_zoom * 20 + bitmap_back.getWidth() / 2);
			int tempY = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_back.getHeight() / 2);
			int[] info = new int[7];
			info[1] = tempX;
			info[2] = tempY;
			info[3] = bitmap_back.getWidth()
					+ (int) (GameConfig.f_zoom * 20);
			info[4] = bitmap_back.getHeight()
					+ (int) (GameConfig.f_zoom * 20);
			info[5] = -1;
			info[6] = -1;
			GameJiaoxue.initJiaoxue(27, info, null);

			// Sets the flag that the back handlers check before ending tutorial 27.
			GameMenu.jiaoxue28 = true;
			jiaoxue27 = false;
		}

		// Runs when level 2 is open with no stars, level 3 is still locked, and tutorial flag 10
		// is set. It grants money and points tutorial 10 at the shop icon.
		if (GameData.GameGuanka[2] == 0 && GameData.GameGuanka[3] <= -1
				&& GameData.Gamejiaoxue[10]) {

			int tempX = (int) (GameConfig.GameScreen_Width - GameConfig.f_zoom
					* 20 - bitmap_icon_baoxiang.getWidth());
			int tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_shop[0].getHeight());
			GameShop.jiaoxue11 = true;
			// The money is added on every tick that these conditions still hold.
			GameData.addMoney(SpriteLibrary.getPlayjiaqian(1, 0));
			int[] info = new int[7];
			info[1] = tempX + bitmap_icon_shop[0].getWidth() / 2;
			info[2] = tempY + bitmap_icon_shop[0].getHeight() / 2;
			info[3] = bitmap_icon_shop[0].getWidth()
					+ (int) (GameConfig.f_zoom * 20);
			info[4] = bitmap_icon_shop[0].getHeight()
					+ (int) (GameConfig.f_zoom * 20);
			info[5] = -1;
			info[6] = -1;
			GameJiaoxue.initJiaoxue(10, info, null);
		}

		// Runs when level 1 is open with no stars and level 2 is locked. It points tutorial 1 at
		// the shop icon, and that tutorial ends when the shop opens at `loading` 12.
		if (GameData.GameGuanka[1] == 0 && GameData.GameGuanka[2] <= -1
				&& GameData.Gamejiaoxue[1]) {

			int tempX = (int) (GameConfig.GameScreen_Width - GameConfig.f_zoom
					* 20 - bitmap_icon_baoxiang.getWidth());
			int tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_shop[0].getHeight());
			GameShop.jiaoxue2 = true;
			int[] info = new int[7];
			info[1] = tempX + bitmap_icon_shop[0].getWidth() / 2;
			info[2] = tempY + bitmap_icon_shop[0].getHeight() / 2;
			info[3] = bitmap_icon_shop[0].getWidth()
					+ (int) (GameConfig.f_zoom * 20);
			info[4] = bitmap_icon_shop[0].getHeight()
					+ (int) (GameConfig.f_zoom * 20);
			info[5] = -1;
			info[6] = -1;
			GameJiaoxue.initJiaoxue(1, info, null);
		}

		// Runs once item 8 is held and level 4 is open. It points tutorial 36 at the second icon
		// from the right, which ends when `GameBaoxiang` opens.
		if (GameData.getItem(8) > 0 && GameData.GameGuanka[4] >= 0
				&& GameData.Gamejiaoxue[36]) {

			int tempX = (int) (GameConfig.GameScreen_Width - GameConfig.f_zoom
					* 30 - bitmap_icon_baoxiang.getWidth() * 2);
			int tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_icon_shop[0].getHeight());
			if (GameData.getItem(8) <= 0)
				GameData.addItem(8, 1);

			// If item 7 is below `kaiqi_num[0]`, the full `kaiqi_num[0]` is added rather than the
			// shortfall. For example, holding 1 with a threshold of 3 gives 4.
			if (GameData.getItem(7) < GameBaoxiang.kaiqi_num[0])
				GameData.addItem(7, GameBaoxiang.kaiqi_num[0]);
			GameBaoxiang.jiaoxue37 = true;
			int[] info = new int[7];
			info[1] = tempX + bitmap_icon_shop[0].getWidth() / 2;
			info[2] = tempY + bitmap_icon_shop[0].getHeight() / 2;
			info[3] = bitmap_icon_shop[0].getWidth()
					+ (int) (GameConfig.f_zoom * 20);
			info[4] = bitmap_icon_shop[0].getHeight()
					+ (int) (GameConfig.f_zoom * 20);
			info[5] = -1;
			info[6] = -1;
			GameJiaoxue.initJiaoxue(36, info, null);

		}
	}
}

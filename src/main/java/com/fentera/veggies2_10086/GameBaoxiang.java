/*
 * Shows a treasure-chest screen with three chest rows (bronze, silver, gold), a key counter,
 * drifting background clouds and a rewards overlay. Touch handling works in two steps: ACTION_DOWN
 * sets a pressed flag for any button under the finger, and ACTION_UP acts only if that flag is set
 * and the finger is still inside. Opening a chest spends keys (item 7) and one chest, rolls
 * weighted rewards from the type table, adds them to GameData, saves, and switches index to 1 to
 * show the overlay. The loading counter, shared between onTouchEvent, paint and run, freezes input
 * and clouds while the shop screen is being opened.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;

public class GameBaoxiang extends com.socoGameEngine.Module {

	/**
	 * One text box per chest row, holding that row's description from GameWord.baoxiang for the
	 * current language.
	 */
	TextBox textBox[];
	/**
	 * Rotating light wedges drawn behind the rewards overlay while index is 1.
	 */
	ShinEffect[] shinEffect;

	/**
	 * Each row is a cloud slot; a scale of 0 marks the slot as free, and addyun fills the first
	 * free one.
	 */
	float[][] yun;// 0缩放 1x 2y 3速度
	/**
	 * Spawn threshold for clouds: run() compares a roll against it, so a higher value makes new
	 * clouds less likely.
	 */
	short yuntime;

	/**
	 * Above 0 while the shop-loading box is on screen; paint counts it up and opens the shop when
	 * it reaches 2, then resets it to 0.
	 */
	public byte loading = 0;

	/**
	 * Static so other screens can re-enable drawing here; paint draws nothing and touches are
	 * ignored while it is false.
	 */
	public static boolean ishua = true;

	boolean anjian_back;
	boolean[] anjian_icon_open;// 打开
	boolean anjian_morekey;// 获取更多钥匙
	boolean anjian_jiabaoshi;

	/**
	 * Set from outside to start tutorial 37; run() consumes it once and points the tutorial at the
	 * first chest's open button.
	 */
	public static boolean jiaoxue37 = false;

	/**
	 * Keys spent per chest, indexed by row: 1 for row 0, 3 for row 1, 5 for row 2.
	 */
	static byte[] kaiqi_num = { 1, 3, 5 };// 开启需要的钥匙个数
	byte[] kaiqi_type = { 8, 9, 10 };// 宝箱物品类型

	/**
	 * Drop table per chest row; each entry is {item ID, weight, min amount, max amount}, and the
	 * weights are summed into a running total when a chest is opened.
	 */
	int[][][] type;
	int textH = (int) (80 * GameConfig.f_zoom);
	int iPage = 0;
	int index = 0;
	/**
	 * Holds ID/amount pairs: slot 2t is the item ID and slot 2t+1 the amount for draw t, so 8
	 * slots hold up to four draws; -1 marks an empty slot.
	 */
	int get_items[] = new int[8];
	int get_items_num = 0;
	/**
	 * Item IDs in the same order as bitmap_item, so the position of an ID here picks its icon
	 * (10000 maps to the jinbi icon, 10001 to the baoshi icon).
	 */
	int[] type2 = { 0, 1, 2, 3, 4, 5, 6, 10000, 10001 };

	/*** 图资源 ***/

	Bitmap[] bitmap_bg;// 背景图
	Bitmap[] bitmap_box;// 宝箱图
	Bitmap[] bitmap_icon_open;// 打开按钮
	Bitmap bitmap_key;// 钥匙
	Bitmap bitmap_key2;// 钥匙

	Bitmap bitmap_word_get;// “获得了”
	Bitmap bitmap_word_morekey;// 获取更多钥匙

	/**
	 * Indexes 0 to 6 are prop_0 to prop_6, then the jinbi and baoshi icons, which keeps it
	 * parallel with type2.
	 */
	Bitmap[] bitmap_item;

	Bitmap[] bitmap_num_4;
	Bitmap[] bitmap_num_8;
	Bitmap bitmap_back_3;
	Bitmap bitmap_blue_end;
	Bitmap bitmap_button_back;

	public GameBaoxiang() {

		type = new int[][][] {
				{
						// 0物品ID 1掉落率 2掉落数量lower 3掉落数量upper
						{ 10000, 70, 1000, 5000 },
						{ 10001, 1, 1, 4 },
						{ 0, 10, 1, 5 },
						{ 1, 0, 1, 5 },
						{ 2, 1, 1, 2 },
						{ 3, 8, 1, 5 },
						{ 4, 5, 1, 3 },
						{ 5, 2, 1, 3 },
						{ 6, 3, 1, 3 },
				},
				{

						{ 10000, 70, 3000, 10000 },
						{ 10001, 1, 3, 12 },
						{ 0, 10, 3, 12 },
						{ 1, 0, 1, 5 },
						{ 2, 1, 2, 3 },
						{ 3, 8, 3, 12 },
						{ 4, 5, 2, 5 },
						{ 5, 2, 2, 5 },
						{ 6, 3, 2, 5 },
				},
				{
						{ 10000, 70, 10000, 30000 },
						{ 10001, 1, 5, 20 },
						{ 0, 10, 5, 20 },
						{ 1, 0, 1, 5 },
						{ 2, 1, 3, 5 },
						{ 3, 8, 5, 20 },
						{ 4, 5, 3, 10 },
						{ 5, 2, 3, 10 },
						{ 6, 3, 3,
								10 },
				}

		};

		// Ten wedges are spaced 36 degrees apart (360 / 10), so the first starts at 36 and the
		// last at 360.
		shinEffect = new ShinEffect[10];

		GameData.Gameicon_new[2] = 0;

		int i_x = GameConfig.GameScreen_Width / 2;
		int i_y = (int) (GameConfig.GameScreen_Height / 2
				- 50 * GameConfig.f_zoom);

		int i;
		for (i = 0; i < shinEffect.length; i++) {
			shinEffect[i] = new ShinEffect();
			shinEffect[i].x = i_x;
			shinEffect[i].y = i_y;
			shinEffect[i].angle = (360 / shinEffect.length) * (i + 1);

			// A diameter of twice the screen height makes each wedge reach past the screen edges
			// from the centre point.
			shinEffect[i].w = GameSetting.GameScreenHeight * 2;

		}

		anjian_back = false;
		anjian_icon_open = new boolean[3];
		anjian_morekey = false;
		for (i = 0; i < get_items.length; i++) {
			get_items[i] = -1;
		}

		bitmap_bg = new Bitmap[2];
		bitmap_bg[0] = GameImage.getImage("menu/bg1");// 背景图
		bitmap_bg[1] = GameImage.getImage("menu/bg3");// 背景图

		bitmap_back_3 = GameImage.getImage("shop/back_3");
		bitmap_blue_end = GameImage.getImage("shop/blue_end");
		bitmap_button_back = GameImage.getImage("GameAniu/button_back");
		// 宝箱图
		bitmap_box = new Bitmap[3];
		for (i = 0; i < bitmap_box.length; i++) {
			bitmap_box[i] = GameImage.getImage("baoxiang/box" + (i + 1));
		}
		// 打开按钮
		bitmap_icon_open = new Bitmap[2];
		for (i = 0; i < bitmap_icon_open.length; i++) {
			bitmap_icon_open[i] = GameImage.getImage("baoxiang/icon_open"
					+ (i == 0 ? "" : i + 1));
		}
		bitmap_key = GameImage.getImage("baoxiang/key");// 钥匙
		bitmap_key2 = GameImage.getImage("baoxiang/key2");// 钥匙
		bitmap_word_get = GameImage.getImage("baoxiang/word_get");// “获得了”
		bitmap_word_morekey = GameImage.getImage("baoxiang/word_morekey");// 获取更多钥匙

		bitmap_num_4 = GameImage.getAutoSizecutBitmap("mun/num_4", 12, 1, (byte) 0);
		bitmap_num_8 = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);

		bitmap_item = new Bitmap[type2.length];
		// Stops two short of the end because the last two slots hold the coin and gem icons loaded
		// below.
		for (i = 0; i < bitmap_item.length - 2; i++) {
			bitmap_item[i] = GameImage.getImage("icon_player_item/prop_" + i);
		}
		bitmap_item[bitmap_item.length - 2] = GameImage
				.getImage("icon_player_item/jinbi");
		bitmap_item[bitmap_item.length - 1] = GameImage
				.getImage("icon_player_item/baoshi");

		textBox = new TextBox[3];
		for (i = 0; i < textBox.length; i++) {
			textBox[i] = new TextBox();
			textBox[i].setTextSize((int) (20 * GameConfig.f_zoom));
			textBox[i].setBoxSize((int) (180 * GameConfig.f_zoom), textH);
			textBox[i].setDefaultColor(Color.argb(255, 255, 255, 255));
			textBox[i].setString(GameWord.baoxiang[GameWord.useLanguage][i]);
		}

		// Ten cloud slots; four are filled at once with random x positions so the sky is not empty
		// on the first frame.
		yun = new float[10][4];

		for (i = 0; i < 4; i++) {
			addyun(true);
		}
		// Starting threshold for the cloud spawn roll in run().
		yuntime = 40;
	}

	@Override
	public void Release() {
		Release2();
	}

	/**
	 * Frees every bitmap loaded in the constructor and nulls its field; the shared GameSImage
	 * bitmaps are not loaded here and are not freed here.
	 */
	public void Release2() {
		GameImage.delImage(bitmap_back_3);
		bitmap_back_3 = null;
		GameImage.delImage(bitmap_blue_end);
		bitmap_blue_end = null;
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back = null;
		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
		}
		bitmap_bg = null;
		for (int i = 0; i < bitmap_box.length; i++) {
			GameImage.delImage(bitmap_box[i]);
		}
		bitmap_box = null;
		for (int i = 0; i < bitmap_icon_open.length; i++) {
			GameImage.delImage(bitmap_icon_open[i]);
		}
		bitmap_icon_open = null;
		GameImage.delImage(bitmap_key);
		bitmap_key = null;
		GameImage.delImage(bitmap_key2);
		bitmap_key2 = null;
		GameImage.delImage(bitmap_word_get);
		bitmap_word_get = null;
		GameImage.delImage(bitmap_word_morekey);
		bitmap_word_morekey = null;

		GameImage.delImageArray(bitmap_num_4);
		bitmap_num_4 = null;
		GameImage.delImageArray(bitmap_num_8);
		bitmap_num_8 = null;
		for (int i = 0; i < bitmap_item.length; i++) {

			GameImage.delImage(bitmap_item[i]);

		}
		bitmap_item = null;
	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back is ignored while loading, while this screen is hidden, or while a tutorial is
		// running (GameJiaoxue.index above -1).
		if (loading <= 0 && ishua && GameJiaoxue.index<=-1 && keyCode == KeyEvent.KEYCODE_BACK) {
			// On the chest list, Back leaves the screen and makes Gamexuanguan draw again; on the
			// rewards overlay it only closes the overlay.
			if (index == 0) {

				ishua = false;

				Gamexuanguan.ishua = true;

				GameManager.ChangeModule(null);
			} else {
				index = 0;

			}
			GameMedia.playSound(R.raw.yx001, 0);

		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		// GameJiaoxue gets the event first; when it returns false, the touch is used up by the
		// tutorial and does not reach this screen.
		if (loading > 0 || ishua == false || GameJiaoxue.onTouchEvent(event) == false) {
			return;
		}

		int x = (int) event.getX();
		int y = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// Chest buttons, the more-keys label and the key counter only respond on the list
			// view; the back button below is tested in both views.
			if (index == 0) {
				int tempx;
				int tempy;
				int temp_w = GameConfig.GameScreen_Width
						- (int) (60 * GameConfig.f_zoom);
				// Row geometry has to match paint exactly: each panel is the screen width minus
				// 60z, the box height plus 60z tall, starts at 130z and the next one is 25z lower.
				int temp_h = bitmap_box[0].getHeight()
						+ (int) (60 * GameConfig.f_zoom);

				int temp_x = (GameConfig.GameScreen_Width - temp_w) / 2;
				int temp_y = (int) (130 * GameConfig.f_zoom);
				for (int i = 0; i < bitmap_box.length; i++) {
					tempy = temp_h / 2 + temp_y
							- bitmap_icon_open[1].getHeight() / 2;

					tempx = GameConfig.GameScreen_Width
							- temp_x
							- (int) (25 * GameConfig.f_zoom)
							- bitmap_icon_open[0].getWidth();

					// The hit box starts at the open button's left edge, uses the second open
					// image's size and is centred vertically on the panel.
					if (Library2.CollisionTest(x, y, tempx, tempy,
							tempx + bitmap_icon_open[1].getWidth(), temp_h / 2
									+ temp_y
									+ bitmap_icon_open[1].getHeight() / 2)) {
						anjian_icon_open[i] = true;
					}

					temp_y = (int) (temp_y + (temp_h + 25 * GameConfig.f_zoom));
				}

				tempx = (int) (GameConfig.GameScreen_Width - 10
						* GameConfig.f_zoom - bitmap_word_morekey.getWidth());
				tempy = GameConfig.GameScreen_Height - bitmap_blue_end.getHeight()
						/ 2 - bitmap_word_morekey.getHeight() / 2;
				if (Library2.CollisionTest(x, y, tempx, tempy, tempx
						+ bitmap_word_morekey.getWidth(), tempy
						+ bitmap_word_morekey.getHeight())) {
					anjian_morekey = true;

				}
				// Same x as the key icon in paint, so the hit area runs from the key icon to the
				// right screen edge and covers the key count and the plus icon.
				tempx = (int) (GameConfig.GameScreen_Width
						- GameSImage.bitmap_jiabaoshi.getWidth()
						- ("" + GameData.getItem(7))
								.length() * bitmap_num_8[0].getWidth()
						- bitmap_key.getWidth() - 10 * GameConfig.f_zoom);
				tempy = (int) (5 * GameConfig.f_zoom);

				if (Library2.CollisionTest(x, y, tempx, tempy,
						GameConfig.GameScreen_Width, tempy
								+ GameSImage.bitmap_jiabaoshi.getHeight())) {
					anjian_jiabaoshi = true;

				}
			}

			// The back button sits 20z from the left edge, centred vertically on the bottom bar.
			int tempx;
			int tempy;
			tempy = GameConfig.GameScreen_Height - bitmap_blue_end.getHeight()
					/ 2 - bitmap_button_back.getHeight() / 2;
			tempx = (int) (20 * GameConfig.f_zoom);
			if (Library2.CollisionTest(x, y, tempx, tempy, tempx
					+ bitmap_button_back.getWidth(), tempy
					+ bitmap_button_back.getHeight())) {
				anjian_back = true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (index == 0) {
				int tempx;
				int tempy;
				int temp_w = GameConfig.GameScreen_Width
						- (int) (60 * GameConfig.f_zoom);
				int temp_h = bitmap_box[0].getHeight()
						+ (int) (60 * GameConfig.f_zoom);

				int temp_x = (GameConfig.GameScreen_Width - temp_w) / 2;
				int temp_y = (int) (130 * GameConfig.f_zoom);
				for (int i = 0; i < bitmap_box.length; i++) {
					tempy = temp_h / 2 + temp_y
							- bitmap_icon_open[1].getHeight() / 2;

					tempx = GameConfig.GameScreen_Width
							- temp_x
							- (int) (25 * GameConfig.f_zoom)
							- bitmap_icon_open[0].getWidth();

					// Acts only if this same button was pressed on ACTION_DOWN, so a drag from
					// another button does not open a chest.
					if (anjian_icon_open[i]
							&& Library2.CollisionTest(x, y, tempx, tempy,
									tempx + bitmap_icon_open[1].getWidth(),
									temp_h / 2 + temp_y
											+ bitmap_icon_open[1].getHeight() / 2)) {

						// With no chest of this kind nothing happens; with a chest but too few
						// keys a key tip is shown instead.
						if (GameData.getItem(kaiqi_type[i]) > 0) {
							if (GameData
									.getItem(7)
									- kaiqi_num[i] >= 0) {
								switch (i) {
								case 0:
									TalkingGame.TGEvent(
											TalkingGame.OPENBOX, "铜宝箱",
											0, 0, 0);
									break;
								case 1:
									TalkingGame.TGEvent(
											TalkingGame.OPENBOX, "银宝箱",
											0, 0, 0);
									break;
								case 2:
									TalkingGame.TGEvent(
											TalkingGame.OPENBOX, "金宝箱",
											0, 0, 0);
									break;

								default:
									break;
								}


								GameJiaoxue.endJiaoxue(37,true);

								GameMedia.playSound(R.raw.new_generic__win_4, 0);// 播放打开奖励宝箱音效

								// Spends the keys and the chest before rolling, then switches to
								// the overlay.
								GameData.addItem(7, -kaiqi_num[i]);

								GameData.addItem(kaiqi_type[i], -1);

								index = 1;

								for (int t = 0; t < get_items.length; t++) {
									get_items[t] = -1;
								}

								// The running weight totals for row 0 are 70, 71, 81, 81, 82, 90,
								// 95, 97, 100; an entry with weight 0 repeats the previous total,
								// so it covers no range.
								int[] temp_item = new int[type[i].length];
								int[] temp_gailv = new int[type[i].length];
								for (int t = 0; t < temp_item.length; t++) {

									temp_item[t] = type[i][t][0];

									if (t == 0) {
										temp_gailv[t] = type[i][t][1];
									} else {
										temp_gailv[t] = temp_gailv[t - 1]
												+ type[i][t][1];
									}

								}

								// get_items_num sets how many rewards are drawn and how many the
								// overlay shows.
								get_items_num = Library2.throwDice(1, 1);

								for (int t = 0; t < get_items_num; t++) {

									int pick=Library2.throwDice(temp_gailv);

								
									// A pick that is out of range or already taken (marked -1)
									// does not count, and t-- repeats that draw.
									if (pick > -1 && pick < temp_gailv.length
											&& temp_item[pick] > -1) {
										// The amount is rolled between the entry's min and max,
										// e.g. 1000 and 5000 coins for chest row 0.
										get_items[t * 2] = temp_item[pick];
										get_items[t * 2 + 1] = Library2
												.throwDice(type[i][pick][2],
														type[i][pick][3]);
										// Marks the item as taken so one chest never gives the
										// same item twice.
										temp_item[pick] = -1;

										// 直接加到数据
										switch (get_items[t * 2]) {
										case GameItem.jinbi:

											GameData.addMoney(
													get_items[t * 2 + 1]);
											break;
										case GameItem.baoshi:
											GameData.addGem(
													get_items[t * 2 + 1]);
											break;
										default:
											GameData.addItem(
													get_items[t * 2],
													get_items[t * 2 + 1]);
											break;
										}

									} else {
										t--;
									}

								}

								// Saves right away so the spent keys and the rewards are stored
								// together.
								GameData data = new GameData();
								data.saveGame();

							} else {

								// The tip is shown on top of this screen, centred slightly above
								// the middle of the screen.
								GameManager
										.forbidModule(new GameTip(
												GameTip.Ts_yaoshi,
												GameConfig.GameScreen_Width / 2,
												GameConfig.GameScreen_Height / 2
														- (int) (10 * GameConfig.f_zoom),
												4, null));
							}

						}

					}
					temp_y = (int) (temp_y + (temp_h + 25 * GameConfig.f_zoom));
				}

				tempx = (int) (GameConfig.GameScreen_Width - 10
						* GameConfig.f_zoom - bitmap_word_morekey.getWidth());
				tempy = GameConfig.GameScreen_Height - bitmap_blue_end.getHeight()
						/ 2 - bitmap_word_morekey.getHeight() / 2;
				if (anjian_morekey
						&& Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_word_morekey.getWidth(), tempy
								+ bitmap_word_morekey.getHeight())) {
					GameMedia.playSound(R.raw.yx001, 0);

					// Starts the two-frame loading sequence in paint, which then opens the shop.
					loading = 1;

				}
				tempx = (int) (GameConfig.GameScreen_Width
						- GameSImage.bitmap_jiabaoshi.getWidth()
						- ("" + GameData.getItem(7))
								.length() * bitmap_num_8[0].getWidth()
						- bitmap_key.getWidth() - 10 * GameConfig.f_zoom);
				tempy = (int) (5 * GameConfig.f_zoom);

				if (anjian_jiabaoshi
						&& Library2.CollisionTest(x, y, tempx, tempy,
								GameConfig.GameScreen_Width, tempy
										+ GameSImage.bitmap_jiabaoshi
												.getHeight())) {

					GameMedia.playSound(R.raw.yx001, 0);

					loading = 1;

				}
			} else if (index == 1) {

				// Any release on the overlay closes it, and only it.
				index = 0;
				// Without this, the same release could also pass the back-button test below and
				// leave the screen.
				anjian_back = false;

			}

			int tempx;
			int tempy;
			tempy = GameConfig.GameScreen_Height - bitmap_blue_end.getHeight()
					/ 2 - bitmap_button_back.getHeight() / 2;
			tempx = (int) (20 * GameConfig.f_zoom);
			if (anjian_back
					&& Library2.CollisionTest(x, y, tempx, tempy, tempx
							+ bitmap_button_back.getWidth(), tempy
							+ bitmap_button_back.getHeight())) {

				if (index == 0) {

					ishua = false;

					Gamexuanguan.ishua = true;

					GameManager.ChangeModule(null);

				}

				GameMedia.playSound(R.raw.yx001, 0);

			}

			// Every pressed flag is cleared on each release, whether or not a button fired.
			anjian_jiabaoshi = false;
			for (int i = 0; i < anjian_icon_open.length; i++) {
				anjian_icon_open[i] = false;
			}
			anjian_back = false;
			anjian_morekey = false;
		}
	}

	@Override
	public void paint(Canvas mCanvas) {
		if (!ishua) {
			return;
		}
	 // Draws a vertical blue gradient as the sky behind the scenery, clouds and panels.
	 Library2.paintjianbian(mCanvas, Color.argb(255, 10, 162, 228),
			 Color.argb(255, 173, 222, 242));

		mCanvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width / 2
				- bitmap_bg[0].getWidth() / 2, GameConfig.GameScreen_Height
				- bitmap_blue_end.getHeight() - bitmap_bg[0].getHeight(), null);
		// Each cloud is drawn at its scale and centred on its stored x, y.
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0) {
				Library2.drawImage(
						mCanvas,
						bitmap_bg[1],
						yun[i][1] - bitmap_bg[1].getWidth() * yun[i][0] / 2,
						yun[i][2] - bitmap_bg[1].getHeight() * yun[i][0] / 2,
						yun[i][0], yun[i][0], 255, 0, 0, 0);
			}

		}

		int temp_w = GameConfig.GameScreen_Width
				- (int) (60 * GameConfig.f_zoom);
		int temp_h = bitmap_box[0].getHeight()
				+ (int) (60 * GameConfig.f_zoom);

		int tempx, tempy;

		int temp_x = (GameConfig.GameScreen_Width - temp_w) / 2;
		int temp_y = (int) (130 * GameConfig.f_zoom);
		// Each row draws the panel, the chest with its owned count, the description, the open
		// button and the key cost.
		for (int i = 0; i < bitmap_box.length; i++) {
			tempx = (int) (25 * GameConfig.f_zoom) + temp_x
					+ bitmap_box[0].getWidth() / 2;

			Library2.paintUI(mCanvas, null, bitmap_back_3, temp_x, temp_y,
					temp_w, temp_h, 34, 83, 127);

			mCanvas.drawBitmap(bitmap_box[i], tempx - bitmap_box[i].getWidth()
					/ 2, temp_h / 2 + temp_y - bitmap_box[i].getHeight() / 2,
					null);
			Library2.DrawNumber(
					mCanvas,
					bitmap_num_4,
					tempx - bitmap_box[0].getWidth() / 2,
					temp_h * 5 / 6 + temp_y - bitmap_num_4[0].getHeight(),
					GameConfig.Char_num4,
					"x"
							+ GameData.getItem(kaiqi_type[i]),
					null, 0);
			int tempx2 = tempx + bitmap_box[0].getWidth() / 2
					+ (int) (15 * GameConfig.f_zoom);

			// Text longer than one page is clipped to a textH-high window and scrolled up.
			if (textBox[i].page() > 1) {

				mCanvas.save();
				mCanvas.clipRect(tempx2, temp_h / 2 + temp_y - textH / 2,
						tempx2 + textBox[i].width, temp_h / 2 + temp_y + textH
								/ 2);

				// One iPage is shared, so it moves 2 px for each multi-page box drawn in a frame;
				// once it passes the text height plus 20z it restarts at -textH so the text enters
				// from below.
				iPage += 2;
				if (iPage > textBox[i].height() + 20 * GameConfig.f_zoom) {
					iPage = -textH;
				}

				textBox[i].paintText(mCanvas, tempx2, temp_h / 2 + temp_y
						- textH / 2 - iPage);
				mCanvas.restore();
			} else {
				textBox[i].paintText(mCanvas, tempx2, temp_h / 2 + temp_y
						- textH / 2);
			}

			// 按钮
			tempx2 = GameConfig.GameScreen_Width
					- temp_x
					- (int) (25 * GameConfig.f_zoom)
					- bitmap_icon_open[0].getWidth();
			// The active button image is used only when the player has enough keys and owns at
			// least one chest of this kind; otherwise the second image is drawn.
			if (GameData.getItem(7) >= kaiqi_num[i]
					&& GameData.getItem(kaiqi_type[i]) > 0) {

				Library2.drawImage(
						mCanvas,
						bitmap_icon_open[0],
						tempx2
								- (anjian_icon_open[i] ? bitmap_icon_open[0]
										.getWidth() / 10 : 0),
						temp_h / 2
								+ temp_y
								- bitmap_icon_open[1].getHeight()
								/ 2
								- (anjian_icon_open[i] ? bitmap_icon_open[0]
										.getHeight() / 10 : 0),

						anjian_icon_open[i] ? 1.2f : 1.0f,
						anjian_icon_open[i] ? 1.2f : 1.0f, 255, 0, 0, 0);

			} else {

				mCanvas.drawBitmap(bitmap_icon_open[1], tempx2, temp_h / 2
						+ temp_y - bitmap_icon_open[1].getHeight() / 2, null);

			}
			if (GameData.getItem(kaiqi_type[i]) > 0) {

				// Centres the key icon and cost digits under the open button: start at the button
				// centre, then move left by half of the icon width plus the digit width.
				tempx2 += bitmap_icon_open[0].getWidth() / 2;

				tempx2 = tempx2
						- (bitmap_key2.getWidth() / 2 +
								(("" + kaiqi_num[i]).length() * bitmap_num_8[0]
										.getWidth()) / 2);

				mCanvas.drawBitmap(bitmap_key2, tempx2, temp_h / 2 + temp_y
						+ bitmap_icon_open[1].getHeight() * 2 / 5, null);
				tempx2 += bitmap_key2.getWidth();
				Library2.DrawNumber(mCanvas, bitmap_num_8, tempx2, temp_h / 2
						+ temp_y + bitmap_icon_open[1].getHeight() * 2 / 5,
						GameConfig.Char_num2, ""
								+ kaiqi_num[i], null, 0);

			}

			temp_y = (int) (temp_y + (temp_h + 25 * GameConfig.f_zoom));
		}

		// 钥匙
		tempx = (int) (GameConfig.GameScreen_Width
				- GameSImage.bitmap_jiabaoshi.getWidth()
				- ("" + GameData.getItem(7))
						.length() * bitmap_num_8[0].getWidth()
				- bitmap_key.getWidth() - 10 * GameConfig.f_zoom);
		tempy = (int) (5 * GameConfig.f_zoom) + bitmap_key.getHeight();
		mCanvas.drawBitmap(bitmap_key, tempx, tempy - bitmap_key.getHeight(),
				null);
		tempx += bitmap_key.getWidth();
		Library2.DrawNumber(mCanvas, bitmap_num_8, tempx, tempy
				- bitmap_num_8[0].getHeight(), GameConfig.Char_num2, ""
				+ GameData.getItem(7),
				null, 0);
		tempx += ("" + GameData
				.getItem(7)).length()
				* bitmap_num_8[0].getWidth();
		// Pressed buttons are drawn at 1.2 scale and moved up-left by a tenth of their size, which
		// keeps the centre in place since the image grows by 0.2 of its size.
		Library2.drawImage(
				mCanvas,
				GameSImage.bitmap_jiabaoshi,
				tempx
						- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi
								.getWidth() / 10 : 0),
				tempy
						- GameSImage.bitmap_jiabaoshi.getHeight()
						- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi
								.getHeight() / 10 : 0),
				anjian_jiabaoshi ? 1.2f : 1.0f, anjian_jiabaoshi ? 1.2f : 1.0f,
				255, 0, 0, 0);

		// The rewards overlay draws a dark layer, the spinning wedges, a frame, the "obtained"
		// title and one icon with its amount per reward.
		if (index == 1) {
			Library2.paintzhao(
					mCanvas,
					null,
					Color.BLACK,
					100,
					0,
					0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);

			Paint paint = new Paint();
			// Each wedge is a 15-degree arc that turns 5 degrees per frame and wraps once it
			// passes 360.
			for (ShinEffect shin : shinEffect) {

				paint.setColor(Color.WHITE);
				paint.setAlpha(80);
				RectF oval = new RectF(shin.x - shin.w / 2, shin.y - shin.w / 2,
						shin.x + shin.w / 2, shin.y + shin.w / 2);
				mCanvas.drawArc(oval, shin.angle, 15.0f, true, paint);

				shin.angle += 5;
				if (shin.angle > 360) {
					shin.angle -= 360;
				}

			}

			temp_x = (GameConfig.GameScreen_Width - GameSImage.bitmap_kuang[0]
					.getWidth()) / 2;
			temp_y = (int) (GameConfig.GameScreen_Height - 300 * GameConfig.f_zoom)
					/ 2 - (int) (50 * GameConfig.f_zoom);

			GameSImage.Paintkuang(mCanvas, temp_x, temp_y, (int)(300 * GameConfig.f_zoom));
			mCanvas.drawBitmap(bitmap_word_get, GameConfig.GameScreen_Width / 2
					- bitmap_word_get.getWidth() / 2, temp_y
					- bitmap_word_get.getHeight() / 2, null);

			// Centres get_items_num slots that are 90z wide each: the first centre is half of the
			// leftover width plus 45z.
			tempx = (int) (GameConfig.GameScreen_Width - 90 * GameConfig.f_zoom
					* get_items_num) / 2 + (int) (45 * GameConfig.f_zoom);
			tempy = temp_y + (int) (135 * GameConfig.f_zoom);
			for (int i = 0; i < get_items_num; i++) {

				mCanvas.drawBitmap(
						bitmap_item[GameEquipMent.getPlayerTypeID(
								get_items[i * 2], type2)],
						tempx
								- bitmap_item[GameEquipMent.getPlayerTypeID(
										get_items[i * 2], type2)].getWidth()
								/ 2,
						tempy
								- bitmap_item[GameEquipMent.getPlayerTypeID(
										get_items[i * 2], type2)].getHeight()
								/ 2, null);

				float tempsize = 1.0f;
				// Long amounts are drawn smaller: "x25000" has 6 characters and is drawn at 0.6,
				// "x5" keeps 1.0.
				switch (("x" + get_items[i * 2 + 1]).length()) {
				case 7:
					tempsize = 0.6f;
					break;
				case 6:
					tempsize = 0.6f;
					break;
				case 5:
					tempsize = 0.7f;
					break;
				case 4:
					tempsize = 0.8f;
					break;
				case 3:
					tempsize = 0.9f;
					break;
				default:
					break;
				}
				Library2.DrawNumber(
						mCanvas,
						bitmap_num_4,
						(int) (tempx - bitmap_num_4[0].getWidth()
								* ("x" + get_items[i * 2 + 1]).length() / 2 * tempsize),
						tempy
								+ (int) (70 * GameConfig.f_zoom - bitmap_num_4[0]
										.getHeight() / 2 * tempsize),
						bitmap_num_4[0].getHeight(),
						0,
						GameConfig.Char_num4,
						"x"
								+ get_items[i * 2 + 1],
						null, 0,
						tempsize);

				tempx = (int) (tempx + 90 * GameConfig.f_zoom);

			}

		}
		// Tiles the bottom bar across the full width, drawn after the overlay so it stays on top.
		for (temp_x = 0; temp_x < GameConfig.GameScreen_Width; temp_x += bitmap_blue_end
				.getWidth()) {
			mCanvas.drawBitmap(bitmap_blue_end, temp_x,
					GameConfig.GameScreen_Height - bitmap_blue_end.getHeight(),
					null);
		}
		tempy = GameConfig.GameScreen_Height - bitmap_blue_end.getHeight() / 2
				- bitmap_button_back.getHeight() / 2;
		tempx = (int) (20 * GameConfig.f_zoom);
		Library2.drawImage(mCanvas, bitmap_button_back,
				tempx - (anjian_back ? bitmap_button_back.getWidth() / 10 : 0),
				tempy
						- (anjian_back ? bitmap_button_back.getHeight() / 10
								: 0), anjian_back ? 1.2f : 1.0f,
				anjian_back ? 1.2f : 1.0f, 255, 0, 0, 0);

		if (index == 0) {

			tempy = GameConfig.GameScreen_Height - bitmap_blue_end.getHeight()
					/ 2 - bitmap_word_morekey.getHeight() / 2;
			tempx = (int) (GameConfig.GameScreen_Width - 10
					* GameConfig.f_zoom - bitmap_word_morekey.getWidth());

			Library2.drawImage(mCanvas, bitmap_word_morekey, tempx
					- (anjian_morekey ? bitmap_word_morekey.getWidth() / 10 : 0),

			tempy
					- (anjian_morekey ? bitmap_word_morekey.getHeight() / 10
							: 0), anjian_morekey ? 1.2f : 1.0f,
					anjian_morekey ? 1.2f : 1.0f, 255, 0, 0, 0);

		}
		
		GameJiaoxue.paint(mCanvas);

		Paint paint = new Paint();
		// The loading box is drawn last so it covers everything else, including the tutorial
		// layer.
		if (loading > 0) {

			Library2.paintzhao(
					mCanvas,
					paint,
					Color.BLACK,
					100,
					0,
					0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);

			paint.reset();
			Library2.paintUI(mCanvas, paint, GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width - GameSImage.bitmap_loading
							.getWidth() - (int) (40 * GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height - GameSImage.bitmap_loading
							.getHeight() - (int) (40 * GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth()
							+ (int) (40 * GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight()
							+ (int) (40 * GameConfig.f_zoom), 131, 239, 254);

			Library2.drawImage(mCanvas, GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2
							- GameSImage.bitmap_loading.getWidth() / 2,
					GameConfig.GameScreen_Height / 2
							- GameSImage.bitmap_loading.getHeight() / 2, 1.0f,
					1.0f, 255, 0, 0, 0);

			// 先显示一帧加载框，再切换到商店
			if (loading == 2) {

				loading = -1;

				GameShop.ishua = true;
				ishua = false;
				GameManager
						.forbidModule(new GameShop(
								1,
								6,

								0));

			}

			// Frame 1 shows the box and moves 1 to 2; frame 2 opens the shop and sets -1, which
			// this increment brings back to 0.
			loading++;
		}

	}

	@Override
	public void run() {

		// Clouds and the tutorial trigger stay frozen while the shop is loading.
		if (loading > 0) {
			return;
		}
		int i;
		int temp = bitmap_bg[1].getWidth();
		for (i = 0; i < yun.length; i++) {

			if (yun[i][0] != 0) {

				if (yun[i][3] != 0) {
					yun[i][1] += yun[i][3];

				}
				// A cloud is freed once it is fully off either side plus a 20z margin, and each
				// removal lowers the threshold by 5 so new clouds come more easily.
				if (yun[i][1] < -temp * yun[i][0] / 2 - 20 * GameConfig.f_zoom) {

					yun[i][0] = 0;
					yuntime -= 5;

				} else if (yun[i][1] > GameConfig.GameScreen_Width + temp
						* yun[i][0] / 2 + 20 * GameConfig.f_zoom) {

					yun[i][0] = 0;
					yuntime -= 5;

				}
			}

		}

		// Every 100 ticks: with yuntime 40, a roll of 55 adds a cloud and raises yuntime to 50,
		// and a roll of 30 lowers it to 30, which keeps the number of clouds roughly steady.
		if (GameConfig.i_coke % 100 == 0) {
			if (Library2.throwDice(0, 110) >= yuntime) {
				addyun(false);
				yuntime += 10;
			} else {
				yuntime -= 10;
			}
		}

		if (jiaoxue37) {
			int temp_w = GameConfig.GameScreen_Width
					- (int) (60 * GameConfig.f_zoom);
			int temp_h = bitmap_box[0].getHeight()
					+ (int) (60 * GameConfig.f_zoom);

			int temp_x = (GameConfig.GameScreen_Width - temp_w) / 2;
			int temp_y = (int) (130 * GameConfig.f_zoom);

			int tempx = GameConfig.GameScreen_Width
					- temp_x
					- (int) (25 * GameConfig.f_zoom)
					- bitmap_icon_open[0].getWidth();

			// Cleared before the call so the tutorial starts only once; the rectangle given is the
			// first row's open-button centre, padded by 20z.
			jiaoxue37 = false;
			GameJiaoxue.initJiaoxue(37, new int[] { 0,
					tempx + bitmap_icon_open[1].getWidth() / 2,
					temp_h / 2 + temp_y,
					bitmap_icon_open[1].getWidth()
							+ (int) (20 * GameConfig.f_zoom),
					bitmap_icon_open[1].getHeight()
							+ (int) (20 * GameConfig.f_zoom),
					-1, -1 }, null);
		}

	}

	/**
	 * Does nothing if all ten slots are in use.
	 */
	public void addyun(boolean begin) {

		// 在第一个空位生成一朵云
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0) {

				// The scale is a roll between 100 and 200 divided by 100, so between 1.0 and 2.0.
				yun[i][0] = Library2.throwDice(100, 200) / 100f;

				yun[i][2] = Library2.throwDice(80, 600)
						* GameConfig.f_zoom;

				// The speed is made negative so the cloud moves left; new clouds start half their
				// scaled width past the right edge.
				yun[i][3] = Library2.throwDice(70, 150) / 100f;
				yun[i][3] = yun[i][3] * -1;
				yun[i][1] = GameConfig.GameScreen_Width + yun[i][0]
						* bitmap_bg[1].getWidth() / 2;

				// Start clouds get a random x across the screen so they already appear in the sky.
				if (begin) {
					yun[i][1] = Library2.throwDice(0,
							GameConfig.GameScreen_Width);

				}

				break;

			}

		}

	}

}

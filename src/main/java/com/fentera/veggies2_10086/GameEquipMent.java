/*
 * Runs the pre-stage setup screen, where the player fills four partner slots and two item slots
 * while the current stage's enemy lineup is shown at the top. The constructor loads the images,
 * writes the current levels into PlayerType1 and PlayerType2, and calls initziyuan to load the
 * stage's enemies and auto-fill empty item slots. The int field index picks the view: 0 is the
 * slot overview, 1 and 2 are the partner grids, and 3 is the item grid. Each touch arms an anjian
 * flag on ACTION_DOWN and acts on ACTION_UP only if the same box is hit again, and paint reads the
 * same flags to draw pressed controls enlarged. Choices are written straight into GameData.player
 * and GameData.playerItem, and the static jiaoxue flags pass GameJiaoxue steps between run, the
 * touch handler and the back key.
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
import com.socoGameEngine.TextBox;

public class GameEquipMent extends com.socoGameEngine.Module {

	/**
	 * Set to true only when this screen is left backwards, by the back key or back button in view
	 * 0, so that Release also frees the enemy sprite images. The start button path and the billing
	 * success callback set it to false, so Release then leaves those images loaded.
	 */
	public boolean san = false;

	/**
	 * Counter for the loading overlay. Releasing the level-up button sets it to 1, and paint
	 * handles the rest. On frame 1 paint draws the overlay and increments it to 2. On frame 2
	 * paint sets it to -1, opens GameShop, and the increment brings it back to 0. While it is
	 * above 0, touches, the back key and run are all ignored.
	 */
	public static byte loading = 0;
	/**
	 * Static, so it is shared with every instance. When it is false, paint draws nothing and touch
	 * and key input are dropped. It is cleared when this screen is left backwards and when paint
	 * hands over to GameShop.
	 */
	public static boolean ishua = true;

	/** 新手教学 */
	public static boolean jiaoxue4 = false;
	/**
	 * These flags chain GameJiaoxue steps through this class. In the item chain, jiaoxue4 lets run
	 * start step 4 and set jiaoxue5. Opening an item slot then ends step 4, starts step 5 and sets
	 * jiaoxue6. Picking an item ends step 5, starts step 6 and sets jiaoxue7. Going back to view 0
	 * ends step 6, starts step 7 and sets GameBegin2.jiaoxue8.
	 */
	public static boolean jiaoxue5 = false;
	/**
	 * While this is true, the first item pick in view 3 ends GameJiaoxue step 5 and points step 6
	 * at the back button.
	 */
	public static boolean jiaoxue6 = false;
	public static boolean jiaoxue7 = false;
	/**
	 * In the partner chain, jiaoxue12 lets run start step 12 and set jiaoxue22. Opening partner
	 * slot 1, 2 or 3 ends step 12, starts step 22 and sets jiaoxue18. Picking a partner ends step
	 * 22, starts step 18 and sets jiaoxue21. Going back ends step 18, starts step 21 and sets
	 * GameBegin2.jiaoxue19 to 5.
	 */
	public static boolean jiaoxue12 = false;
	public static boolean jiaoxue18 = false;
	public static boolean jiaoxue21 = false;
	public static boolean jiaoxue22 = false;

	/**
	 * The back key and the back button branch on this value in the same way when index is 0. Value
	 * 0 re-enables GameMenu and value 1 re-enables Gamexuanguan, each via ChangeModule(null).
	 * Value 2 rebuilds a GameMenu through ResetToRunModule.
	 */
	int lukou = 0;// 0-从主菜单进来 1-从选关界面进来 2-返回时重建主菜单

	/**
	 * Lookup table for partner icons: getPlayerTypeID(type, PlayerType) gives the index into
	 * bitmap_player. The constructor loads entries in pairs, so index 0 (type 1) uses hero1 and
	 * index 1 (type 8) uses hero1_2, while index 6 (type 22) uses hero4.
	 */
	public final int[] PlayerType = { 1, 8, 26, 27, 30, 7, 22, 23, 24, 25, 9,
			21, 28, 29 };

	/**
	 * Each position equals its item kind, so getPlayerTypeID(kind, ItemType) returns the kind
	 * itself for 0 to 6 and -1 for anything else, and bitmap_item[kind] is prop_kind.
	 */
	public final int[] ItemType = { 0, 1, 2, 3, 4, 5, 6 };

	// 每组三个: 初级类型, 高级类型, 等级
	public int PlayerType1[] = { 1, 8, -1,
			24, 25, -1 };

	/**
	 * Groups of three for the partner grid behind slots 1 to 3: five groups, with the third value
	 * of each group overwritten with the current level in the constructor. PlayerType1 does the
	 * same for slot 0 with two groups. A level of 3 or more selects the second type in the group,
	 * both when drawing and when assigning.
	 */
	public final int[] PlayerType2 = { 26, 27, -1,
			30, 7, -1,
			22, 23, -1,
			9, 21, -1,
			28, 29, -1 };

	// 每组两个: 道具类型, 数量
	public final int[] ItemType1 = { 0, 0,
			2, 0,
			3, 0,
			4, 0,
			5, 0,
			6, 0 };
	/**
	 * Per-stage background named xgbg plus guanka, loaded in initziyuan. paint returns early when
	 * it is null or recycled, so after Release2 nothing is drawn.
	 */
	Bitmap bitmap_bg;//背景图
	Bitmap bitmap_bg2;

	Bitmap bitmap_back;
	Bitmap bitmap_next;
	Bitmap bitmap_kuang2;
	Bitmap bitmap_kuang3;
	Bitmap bitmap_gou;
	/**
	 * Two frames that paint alternates on GameConfig.i_coke % 4 / 2, switching every two ticks.
	 */
	public Bitmap bitmap_new[];

	Bitmap bitmap_frame1,
			bitmap_friends, bitmap_weapons;
	/**
	 * Press flags. ACTION_DOWN sets the flag of the box under the finger. ACTION_UP acts only when
	 * that flag is set and the finger is still inside the same box, then clears every flag. paint
	 * draws a flagged control at scale 1.2, shifted left and up by a tenth of its size, so it
	 * grows around its centre. For example, a 100 px button is drawn at x - 10 with a width of
	 * 120.
	 */
	boolean anjian_back, anjian_next, anjian_up, anjian_player[],
			anjian_item[], anjian_index1[], anjian_index2[], anjian_index3[];

	/**
	 * View selector: 0 is the overview, 1 is the PlayerType1 grid for slot 0, 2 is the PlayerType2
	 * grid for slots 1 to 3, and 3 is the ItemType1 grid. Tapping back in views 1 to 3 returns to
	 * 0.
	 */
	int index = 0;
	/**
	 * The slot being edited: 1 to 3 in view 2, where it indexes GameData.player, and 0 or 1 in
	 * view 3, where it indexes GameData.playerItem.
	 */
	int index_i = 0;
	/**
	 * The group index highlighted with bitmap_kuang3 in the open grid. It also selects the text
	 * that initStr builds.
	 */
	int xuanze = 0;
	/**
	 * Scroll offset of the description text. initStr resets it to -textH, and paint adds 2 per
	 * frame while the text has more than one page.
	 */
	int iPage = 0;
	/**
	 * The xuanze and index values of the last text initStr built. It returns at once when both
	 * still match, so repeated taps on the same cell keep the scroll position.
	 */
	int lpage = 0;
	int lindex = 0;
	/**
	 * Height of the description clip area and of the TextBox, for example 120 px at f_zoom 1.
	 */
	int textH = (int) (120 * GameConfig.f_zoom);
	/**
	 * Number of entries used in Scriptguai, with a limit of 20 set by the array sizes. Scriptguai2
	 * and Scriptguai_num2 keep the previous stage's list so that images no longer needed can be
	 * released.
	 */
	public byte Scriptguai_num = 0;
	public byte Scriptguai_num2 = 0;
	public short Scriptguai[];
	public short Scriptguai2[];
	/**
	 * One sprite per possible enemy; only the first Scriptguai_num entries are positioned and
	 * drawn.
	 */
	Sprite enemySprite[];
	Bitmap bitmap_Number04[], bitmap_Number03[], bitmap_icon_01[];
	Bitmap bitmap_number_lv[];
	Bitmap bitmap_lvup[], bitmap_lv;
	boolean anjian_lvup;
	Bitmap bitmap_player[], bitmap_item[];
	/**
	 * Script data of the current stage, taken from GameScript.ScriptData at guanka * 16 + guanka2.
	 * For example, guanka 2 and guanka2 3 give entry 35.
	 */
	short Script[][][];
	TextBox textBox;
	/**
	 * Start at -1 so that the first initziyuan call sees a change and builds the enemy lineup.
	 */
	int guanka = -1, guanka2 = -1;

	/**
	 * Loads every image and prepares the screen, then calls initziyuan last, because initziyuan
	 * positions the enemySprite objects created just before it and reads GameData item counts. The
	 * lukou value chooses where the back actions return to.
	 */
	public GameEquipMent(int guanka, int guanka2, int lukou) {
		this.lukou = lukou;
		index = 0;
		Scriptguai = new short[20];
		Scriptguai_num = 0;
		Scriptguai2 = new short[20];
		Scriptguai_num2 = 0;
		anjian_lvup = false;
		anjian_back = false;
		anjian_next = false;
		anjian_up = false;
		anjian_player = new boolean[4];
		anjian_item = new boolean[2];
		// Flag array sizes come from the group sizes: 6 / 3 = 2 cells for view 1, 15 / 3 = 5 for
		// view 2, and 12 / 2 = 6 for view 3.
		anjian_index1 = new boolean[PlayerType1.length / 3];
		anjian_index2 = new boolean[PlayerType2.length / 3];
		anjian_index3 = new boolean[ItemType1.length / 2];
		// Stores each group's current level in its third position so that it matches GameData when
		// the screen opens.
		for (int i = 0; i < PlayerType1.length / 3; i++) {
			PlayerType1[i * 3 + 2] = GameData.getplayerlevel(PlayerType1[i * 3]);
		}
		for (int i = 0; i < PlayerType2.length / 3; i++) {
			PlayerType2[i * 3 + 2] = GameData.getplayerlevel(PlayerType2[i * 3]);
		}

		bitmap_bg2 = GameImage.getImage("xuanguan/bg_yuan");

		bitmap_back = GameImage.getImage("GameAniu/button_back");
		// The start button image is loaded from the folder of the current GameSetting.Language, as
		// are the friends and weapons labels.
		bitmap_next = GameImage.getImage("language/"
				+ GameSetting.Language + "/word_start");
		bitmap_kuang2 = GameImage.getImage("GameAniu/kuang2");
		bitmap_kuang3 = GameImage.getImage("GameAniu/kuang3");
		bitmap_gou = GameImage.getImage("GameAniu/gou");
		bitmap_new = GameImage
				.getAutoSizecutBitmap("xuanguan/new", 2, 1, (byte) 0);

		bitmap_frame1 = GameImage.getImage("GameUI/frame1");
		bitmap_friends = GameImage.getImage("language/"
				+ GameSetting.Language + "/friends");
		bitmap_weapons = GameImage.getImage("language/"
				+ GameSetting.Language + "/weapins");

		bitmap_Number04 = GameImage.getAutoSizecutBitmap("mun/num_4",
				GameConfig.Char_num4.length, 1, (byte) 0);
		bitmap_Number03 = GameImage.getAutoSizecutBitmap("mun/number3",
				GameConfig.Char_num3.length, 1, (byte) 0);

		bitmap_icon_01 = GameImage.getAutoSizecutBitmap("shop/icon_01", 2, 1,
				(byte) 0);

		bitmap_number_lv = GameImage.getAutoSizecutBitmap("mun/number_lv",
				GameConfig.Char_num1.length, 1, (byte) 0);
		bitmap_lvup = GameImage.getAutoSizecutBitmap("GameUI/lvup", 2, 1,
				(byte) 0);
		bitmap_lv = GameImage.getImage("mun/lv");

		// Even indices load heroN and odd indices load heroN_2, with N = i / 2 + 1, which matches
		// the pairs in PlayerType.
		bitmap_player = new Bitmap[PlayerType.length];
		for (int i = 0; i < bitmap_player.length; i++) {
			if (i % 2 == 0) {
				bitmap_player[i] = GameImage.getImage("icon_player_item/hero"
						+ (i / 2 + 1));
			} else {
				bitmap_player[i] = GameImage.getImage("icon_player_item/hero"
						+ (i / 2 + 1) + "_2");
			}
		}
		bitmap_item = new Bitmap[ItemType.length];
		for (int i = 0; i < bitmap_item.length; i++) {
			bitmap_item[i] = GameImage.getImage("icon_player_item/prop_" + i);
		}
		// All 20 sprites are created up front, so initziyuan can reuse them when the stage
		// changes.
		enemySprite = new Sprite[20];
		for (int i = 0; i < enemySprite.length; i++) {
			enemySprite[i] = new Sprite();
		}

		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		// The box width is the screen width less 200 * f_zoom, which leaves the same margin on
		// each side as the 100 * f_zoom x offset used when the text is painted.
		textBox.setBoxSize(
				(int) (GameSetting.GameScreenWidth - 200 * GameConfig.f_zoom),
				textH);
		textBox.setDefaultColor(0xff552c25);
		initziyuan(guanka, guanka2);
	}

	@Override
	public void Release() {
		// UI images are always freed. Enemy sprite images are freed only when san is set, that is,
		// when leaving backwards.
		Release2();
		if (san)
			GameScriptRun.ReleaseSpriteImage(Scriptguai, Scriptguai_num, false);

	}

	/**
	 * Frees and nulls every image loaded by the constructor and by initziyuan. The null background
	 * makes paint stop drawing.
	 */
	public void Release2() {
		GameImage.delImage(bitmap_bg);
		bitmap_bg = null;
		GameImage.delImage(bitmap_bg2);
		bitmap_bg2 = null;
		GameImage.delImage(bitmap_back);
		bitmap_back = null;
		GameImage.delImage(bitmap_next);
		bitmap_next = null;
		GameImage.delImage(bitmap_weapons);
		bitmap_weapons = null;
		GameImage.delImage(bitmap_friends);
		bitmap_friends = null;
		GameImage.delImage(bitmap_kuang2);
		bitmap_kuang2 = null;
		GameImage.delImage(bitmap_kuang3);
		bitmap_kuang3 = null;
		GameImage.delImage(bitmap_frame1);
		bitmap_frame1 = null;
		GameImage.delImage(bitmap_gou);
		bitmap_gou = null;
		for (int i = 0; i < bitmap_player.length; i++) {
			GameImage.delImage(bitmap_player[i]);
		}
		bitmap_player = null;
		GameImage.delImageArray(bitmap_new);
		bitmap_new = null;
		GameImage.delImageArray(bitmap_lvup);
		bitmap_lvup = null;
		for (int i = 0; i < bitmap_item.length; i++) {
			GameImage.delImage(bitmap_item[i]);
		}
		bitmap_item = null;
		GameImage.delImageArray(bitmap_Number04);
		bitmap_Number04 = null;
		GameImage.delImageArray(bitmap_Number03);
		bitmap_Number03 = null;
		GameImage.delImageArray(bitmap_number_lv);
		bitmap_number_lv = null;
		GameImage.delImage(bitmap_lv);
		bitmap_lv = null;
		GameImage.delImageArray(bitmap_icon_01);
		bitmap_icon_01 = null;
	}

	/**
	 * Builds the description for the highlighted cell. For partners, the text index is getplayerID
	 * * 2 plus 1 when the level is 3 or more; for example, ID 4 at level 3 reads entry 9. For
	 * items, the entries are indexed by the item kind. The name and body are joined with the %n%
	 * marker passed to TextBox.
	 */
	public void initStr() {
		if (lpage == xuanze && lindex == index) {
			return;
		}
		int temp = 0;
		// Since lindex starts at 0 and this method is only called with index 1, 2 or 3, the first
		// call on each view change always rebuilds the text.
		if (index == 1) {
			if (GameData.getplayerlevel(PlayerType1[xuanze * 3]) >= 3) {
				temp = 1;
			}
			textBox.setString(GameWord.WeaponWordName[GameWord.useLanguage][GameData
					.getplayerID(PlayerType1[xuanze * 3]) * 2 + temp]
					+ "%n%"
					+ GameWord.WeaponWord[GameWord.useLanguage][GameData
							.getplayerID(PlayerType1[xuanze * 3]) * 2 + temp]);
		} else if (index == 2) {
			if (GameData.getplayerlevel(PlayerType2[xuanze * 3]) >= 3) {
				temp = 1;
			}
			textBox.setString(GameWord.WeaponWordName[GameWord.useLanguage][GameData
					.getplayerID(PlayerType2[xuanze * 3]) * 2 + temp]
					+ "%n%"
					+ GameWord.WeaponWord[GameWord.useLanguage][GameData
							.getplayerID(PlayerType2[xuanze * 3]) * 2 + temp]);
		} else {
			textBox.setString(GameWord.ItemWordName[GameWord.useLanguage][ItemType1[xuanze * 2]]
					+ "%n%"
					+ GameWord.ItemWord[GameWord.useLanguage][ItemType1[xuanze * 2]]);
		}
		lpage = xuanze;
		// Setting the offset to -textH places the text one box height below the clip top in paint,
		// so scrolling starts with the text hidden below the area.
		iPage = -textH;

		lindex = index;
	}

	public boolean initialize() {
		return false;
	}

	/**
	 * Refreshes item counts and the background, rebuilds the enemy lineup when the stage pair has
	 * changed, then fills empty or used-up item slots. The fields guanka and guanka2 are stored at
	 * the end, so the next call compares against this stage.
	 */
	public void initziyuan(int guanka, int guanka2) {
		for (int i = 0; i < ItemType1.length / 2; i++) {
			// Copies the current stock of each kind into the second value of its pair, since these
			// counts are not read again until the next call.
			ItemType1[i * 2 + 1] = GameData.getItem(ItemType1[i * 2]);
		}
		// A new guanka frees the old background and loads xgbg plus guanka; otherwise xgbg0 is
		// loaded.
		if (this.guanka != guanka) {
			if (bitmap_bg != null) {
				GameImage.delImage(bitmap_bg);
				bitmap_bg = null;
			}
			bitmap_bg = GameImage.getImage("xuanguan/xgbg" + guanka);
		} else {
			bitmap_bg = GameImage.getImage("xuanguan/xgbg" + 0);
		}
		if (this.guanka != guanka || this.guanka2 != guanka2) {
			GameScript gameScript = new GameScript();
			// Each guanka owns 16 consecutive ScriptData entries indexed by guanka2.
			Script = gameScript.ScriptData[guanka * 16 + guanka2];
			// initguai fills GameScriptRun.Scriptguai, Scriptguai_num and Scriptguai_dengji, which
			// this method copies and paint reads.
			GameScriptRun.initguai(Script);
			if (Scriptguai_num != 0) {
				// Keeps a copy of the previous stage's monster list in Scriptguai2 before
				// Scriptguai is overwritten. Both arrays hold 20 entries, so
				// GameScriptRun.Scriptguai_num must not exceed 20, which is also the enemySprite
				// count.
				for (int i = 0; i < Scriptguai_num; i++) {
					Scriptguai2[i] = Scriptguai[i];
				}
			}
			Scriptguai_num2 = Scriptguai_num;

			// The total row width starts with a 10 * f_zoom margin and adds each sprite's width
			// plus another 10 * f_zoom. For example, at zoom 1 two sprites of 60 and 80 px give 10
			// + 70 + 90 = 170, and the row then starts at half the screen width minus 85.
			int spriteW = (int) (10 * GameConfig.f_zoom);
			for (int i = 0; i < GameScriptRun.Scriptguai_num; i++) {
				Scriptguai[i] = GameScriptRun.Scriptguai[i];
				spriteW += SpriteLibrary.GetW(Scriptguai[i])
						+ (int) (10 * GameConfig.f_zoom);
			}
			Scriptguai_num = GameScriptRun.Scriptguai_num;

			// The new stage's images are loaded before the old ones are released, so a sprite
			// shared by both stages stays loaded.
			GameScriptRun.initSpriteImage(Scriptguai, Scriptguai_num, false);
			// 仍在使用的怪物图片不释放
			for (int i = 0; i < Scriptguai_num2; i++) {
				// Any old entry that also appears in the new list is replaced with -1 before
				// Scriptguai2 is passed to ReleaseSpriteImage.
				for (int j = 0; j < Scriptguai_num; j++) {
					if (Scriptguai2[i] == Scriptguai[j]) {
						Scriptguai2[i] = -1;
						break;
					}
				}
			}
			GameScriptRun.ReleaseSpriteImage(Scriptguai2, Scriptguai_num2, false);
			int tempx = GameConfig.GameScreen_Width / 2 - spriteW / 2;
			int tempY = (int) (138 * GameConfig.f_zoom);
			// Each sprite is centred at the running x plus half its width, and even-index sprites
			// are raised by 20 * f_zoom, giving a staggered row.
			for (int i = 0; i < Scriptguai_num; i++) {
				enemySprite[i].initSprite(Scriptguai[i], tempx
						+ SpriteLibrary.GetW(Scriptguai[i]) / 2, tempY
						+ (i % 2 == 0 ? (int) (-20 * GameConfig.f_zoom) : 0), Sprite.SPRITE_STATE_NORMAL);
				tempx += SpriteLibrary.GetW(Scriptguai[i])
						+ (int) (10 * GameConfig.f_zoom);
				// Every enemy starts on action 0.
				enemySprite[i].changeAction(0);
			}
		}
		// If item slot 0 is empty (-1) or its item has run out, it is filled with the first
		// ItemType1 kind that is in neither slot and still has stock. If none qualifies, the slot
		// is left as it is.
		if (GameData.playerItem[0] == -1
				|| GameData.getItem(GameData.playerItem[0]) <= 0) {
			for (int i = 0; i < ItemType1.length; i += 2) {
				if (ItemType1[i] != GameData.playerItem[0]
						&& ItemType1[i] != GameData.playerItem[1]
						&& GameData.getItem(ItemType1[i]) > 0) {
					GameData.playerItem[0] = ItemType1[i];
					break;
				}
			}
		}
		// Slot 1 is filled in the same way as slot 0, but only while GameEquip[5] is 0 or less. A
		// positive GameEquip[5] is the value view 0 uses to draw frame1 and to open a GameTip
		// instead of the item grid.
		if (GameData.GameEquip[5] <= 0
				&& (GameData.playerItem[1] == -1 || GameData
						.getItem(GameData.playerItem[1]) <= 0)) {
			// A kind is taken only if it is in neither slot and has stock. If none qualifies, the
			// slot keeps its value, which may be -1.
			for (int i = 0; i < ItemType1.length; i += 2) {
				if (ItemType1[i] != GameData.playerItem[0]
						&& ItemType1[i] != GameData.playerItem[1]
						&& GameData.getItem(ItemType1[i]) > 0) {
					GameData.playerItem[1] = ItemType1[i];
					break;
				}
			}
		}
		this.guanka = guanka;
		this.guanka2 = guanka2;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key works only when no GameJiaoxue step is active, nothing is loading and the
		// screen is shown.
		if (GameJiaoxue.index <= -1) {
			if (loading <= 0 && ishua) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// In view 0 this leaves the screen according to lukou. In the other views it
					// returns to view 0 and saves.
					if (index == 0) {
						GameMedia.playSound(R.raw.yx001, 0);
						if (lukou == 0) {
							GameMenu.ishua = true;
							GameManager.ChangeModule(null);
						} else if (lukou == 1) {
							Gamexuanguan.ishua = true;
							GameManager.ChangeModule(null);
						} else if (lukou == 2) {
							GameManager.ResetToRunModule(new GameMenu(0, 1, 0));
						}
						// Clearing ishua stops paint and input for this static screen state, and
						// san makes Release free the enemy sprites as well.
						ishua = false;
						san = true;
					} else {
						index = 0;
						// The rectangle array starts with 0, then the centre of the start button
						// (its x and y subtract half its size), then its size plus 20 * f_zoom,
						// then -1 twice. The same layout is used in the back-button branch of
						// onTouchEvent.
						if (jiaoxue7) {
							GameJiaoxue.endJiaoxue(6, true);
							int tempX = (int) (GameConfig.GameScreen_Width
									- 20 * GameConfig.f_zoom - bitmap_next
									.getWidth() / 2);
							int tempY = (int) (GameConfig.GameScreen_Height - 5
									* GameConfig.f_zoom - bitmap_next
									.getHeight() / 2);
							int jiaoxueArea[] = { 0, tempX, tempY,
									bitmap_next.getWidth()
											+ (int) (20 * GameConfig.f_zoom),
									bitmap_next.getHeight()
											+ (int) (20 * GameConfig.f_zoom),
									-1, -1 };// 新手教学步骤显示范围的矩形框

							GameJiaoxue.initJiaoxue(7, jiaoxueArea, null);// 初始化新手教学
							jiaoxue7 = false;
							GameBegin2.jiaoxue8 = true;

						} else if (jiaoxue21) {
							GameJiaoxue.endJiaoxue(18, true);
							int tempX = (int) (GameConfig.GameScreen_Width
									- 20 * GameConfig.f_zoom - bitmap_next
									.getWidth() / 2);
							int tempY = (int) (GameConfig.GameScreen_Height - 5
									* GameConfig.f_zoom - bitmap_next
									.getHeight() / 2);
							int jiaoxueArea[] = { 0, tempX, tempY,
									bitmap_next.getWidth()
											+ (int) (20 * GameConfig.f_zoom),
									bitmap_next.getHeight()
											+ (int) (20 * GameConfig.f_zoom),
									-1, -1 };// 新手教学步骤显示范围的矩形框

							GameJiaoxue.initJiaoxue(21, jiaoxueArea, null);// 初始化新手教学
							jiaoxue21 = false;
							GameBegin2.jiaoxue19 = 5;

						}
						// The slot choices already written into GameData are saved each time a
						// sub-view is closed with the back key.
						GameData gameData = new GameData();
						gameData.saveGame();
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
		}
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		// GameJiaoxue gets the event first; when it returns false, the touch is dropped.
		if (!GameJiaoxue.onTouchEvent(event)) {
			return;
		}
		if (loading > 0 || !ishua) {
			return;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			if (index == 0) {
				// 170 * f_zoom is the top of the partner panel. Slot positions below are offsets
				// from it, matching paint.
				int tempY = (int) (170 * GameConfig.f_zoom);
				int tempX = GameConfig.GameScreen_Width / 2
						+ (int) (80 * GameConfig.f_zoom);
				// The level-up box starts 80 * f_zoom right of the screen centre and 30 * f_zoom
				// below the panel top, matching where paint draws bitmap_lvup.
				if (Library2
						.CollisionTest(
								x,
								y,
								tempX,
								tempY + (int) (30 * GameConfig.f_zoom),
								tempX + bitmap_lvup[0].getWidth(),
								(tempY + (int) (30 * GameConfig.f_zoom) + bitmap_lvup[0]
										.getWidth()))) {
					anjian_lvup = true;
				}

				// Slot centres: slot 0 at half the screen width and 130 * f_zoom, and slots 1 to 3
				// at 250 * f_zoom with x offsets of -120, 0 and +120 times f_zoom, all plus the
				// panel top. Each hit box spans a full frame height above the centre and half a
				// frame below it. For example, at zoom 1 with a 100 px frame, slot 0 is hit
				// between y 200 and 350.
				int tempxy[] = {// 伙伴
						GameConfig.GameScreen_Width / 2,
						(int) (130 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
								- (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
								+ (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom)
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (Library2.CollisionTest(x, y,
							tempxy[i * 2] - bitmap_frame1.getWidth() / 2,
							tempxy[i * 2 + 1] - bitmap_frame1.getHeight()
									+ tempY,
							tempxy[i * 2] + bitmap_frame1.getWidth() / 2,
							tempxy[i * 2 + 1] + bitmap_frame1.getHeight() / 2
									+ tempY)) {
						anjian_player[i] = true;
					}
				}
				// The item panel starts 370 * f_zoom below the partner panel, so it begins at 540
				// * f_zoom. Its two slots sit 80 * f_zoom either side of the centre.
				tempY += (int) (370 * GameConfig.f_zoom);
				int tempxy2[] = {// 道具
				GameConfig.GameScreen_Width / 2
						- (int) (80 * GameConfig.f_zoom),
						(int) (120 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
								+ (int) (80 * GameConfig.f_zoom),
						(int) (120 * GameConfig.f_zoom) };
				for (int i = 0; i < tempxy2.length / 2; i++) {
					if (Library2.CollisionTest(x, y, tempxy2[i * 2]
							- bitmap_frame1.getWidth() / 2, tempxy2[i * 2 + 1]
							- bitmap_frame1.getHeight() + tempY, tempxy2[i * 2]
							+ bitmap_frame1.getWidth() / 2, tempxy2[i * 2 + 1]
							+ bitmap_frame1.getHeight() / 2 + tempY)) {
						anjian_item[i] = true;
					}
				}

				// The start button is anchored to the bottom-right corner, inset 20 * f_zoom from
				// the right and 5 * f_zoom from the bottom.
				tempX = (int) (GameConfig.GameScreen_Width - 20
						* GameConfig.f_zoom - bitmap_next.getWidth());
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_next.getHeight());
				if (Library2.CollisionTest(x, y, tempX, tempY,
						tempX + bitmap_next.getWidth(),
						tempY + bitmap_next.getHeight())) {
					anjian_next = true;
				}

				// The bitmap_icon_01 box sits immediately left of the start button, with a 10 *
				// f_zoom gap.
				tempX = (int) (tempX - (10 * GameConfig.f_zoom + bitmap_icon_01[0]
						.getWidth()));
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_icon_01[0].getHeight());
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX
						+ bitmap_icon_01[1].getWidth(), tempY
						+ bitmap_icon_01[1].getHeight())) {
					anjian_up = true;
				}
			} else if (index == 1) {
				// The slot 0 grid is centred as if it had three cells with 40 * f_zoom of gaps,
				// and cells step by one box width plus 20 * f_zoom.
				int tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 3 - 40 * GameConfig.f_zoom) / 2), tempY = (int) (350 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType1.length / 3; i++) {
					if (Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_kuang3.getWidth(), tempY
							+ bitmap_kuang3.getHeight())) {
						anjian_index1[i] = true;
					}
					tempX += bitmap_kuang3.getWidth() + 20 * GameConfig.f_zoom;
				}
			} else if (index == 2) {
				// The partner grid has rows of four cells stepping by one box width plus 10 *
				// f_zoom. After cell 3 it wraps to the next row, one box height plus 30 * f_zoom
				// lower, so the fifth group starts row two.
				int tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2), tempY = (int) (350 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType2.length / 3; i++) {
					if (Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_kuang3.getWidth(), tempY
							+ bitmap_kuang3.getHeight())) {
						anjian_index2[i] = true;
					}
					tempX += bitmap_kuang3.getWidth() + 10 * GameConfig.f_zoom;
					if (i == 3) {
						tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
								.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
						tempY += bitmap_kuang2.getHeight() + 30
								* GameConfig.f_zoom;
					}
				}
			} else if (index == 3) {
				// The item grid uses the same four-per-row layout starting at 300 * f_zoom, so its
				// six kinds fill one row of four and one of two.
				int tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2), tempY = (int) (300 * GameConfig.f_zoom);
				for (int i = 0; i < ItemType1.length / 2; i++) {
					if (Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_kuang3.getWidth(), tempY
							+ bitmap_kuang3.getHeight())) {
						anjian_index3[i] = true;
					}
					tempX += bitmap_kuang3.getWidth() + 10 * GameConfig.f_zoom;
					if (i == 3) {
						tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
								.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
						tempY += bitmap_kuang2.getHeight() + 30
								* GameConfig.f_zoom;
					}
				}
			}
			// The back button is tested in every view, anchored 20 * f_zoom from the left and 5 *
			// f_zoom from the bottom.
			int tempX = (int) (20 * GameConfig.f_zoom);
			int tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_back.getHeight());
			if (Library2.CollisionTest(x, y, tempX, tempY,
					tempX + bitmap_back.getWidth(),
					tempY + bitmap_back.getHeight())) {
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (index == 0) {
				int tempY = (int) (170 * GameConfig.f_zoom);
				int tempX = GameConfig.GameScreen_Width / 2
						+ (int) (80 * GameConfig.f_zoom);
				if (anjian_lvup
						&& Library2
								.CollisionTest(
										x,
										y,
										tempX,
										(tempY + (int) (30 * GameConfig.f_zoom)),
										tempX + bitmap_lvup[0].getWidth(),
										(tempY
												+ (int) (30 * GameConfig.f_zoom)
												+ bitmap_lvup[0].getWidth()))) {
					// Only arms the counter; paint shows the overlay and opens GameShop two frames
					// later.
					loading = 1;
				}

				int tempxy[] = {// 伙伴
						GameConfig.GameScreen_Width / 2,
						(int) (130 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
								- (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2,
						(int) (250 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
								+ (int) (120 * GameConfig.f_zoom),
						(int) (250 * GameConfig.f_zoom)
				};
				for (int i = 0; i < tempxy.length / 2; i++) {
					if (anjian_player[i]
							&& Library2.CollisionTest(x, y,
									tempxy[i * 2] - bitmap_frame1.getWidth()
											/ 2, tempxy[i * 2 + 1]
											- bitmap_frame1.getHeight()
											+ tempY,
									tempxy[i * 2] + bitmap_frame1.getWidth()
											/ 2,
									tempxy[i * 2 + 1]
											+ bitmap_frame1.getHeight() / 2
											+ tempY)) {
						// A positive GameEquip entry for the slot opens a GameTip with that value
						// in GameTip.money instead of the grid. Slots 0 to 3 use entries 0 to 3,
						// and the item slots use entries 4 and 5.
						if (GameData.GameEquip[i] > 0) {
							GameTip.money = GameData.GameEquip[i];
							GameManager.forbidModule(new GameTip(GameTip.ts_kaiqi0,
									GameConfig.GameScreen_Width / 2,
									GameConfig.GameScreen_Height / 2, 6, null));

						} else {

							// Slot 0 opens view 1 and clears badge 3. Slots 1 to 3 open view 2
							// with index_i set to the slot, and clear badge 4.
							if (i == 0) {
								index = 1;
								GameData.Gameicon_new[3] = 0;
							} else {
								index_i = i;
								index = 2;
								GameData.Gameicon_new[4] = 0;
								// The rectangle is centred on the first cell of the view 2 grid,
								// recomputed here with the same layout as the grid.
								if (jiaoxue22) {
									GameJiaoxue.endJiaoxue(12, true);
									tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
											.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
									tempY = (int) (350 * GameConfig.f_zoom);
									int jiaoxueArea[] = { 0,
											bitmap_kuang3.getWidth() / 2
													+ tempX,
											bitmap_kuang3.getHeight()
													/ 2
													+ tempY,
											bitmap_kuang3.getWidth()
													+ (int) (20 * GameConfig.f_zoom),
											bitmap_kuang3.getHeight()
													+ (int) (20 * GameConfig.f_zoom),
											-1, -1 };// 新手教学步骤显示范围的矩形框
									GameJiaoxue
											.initJiaoxue(
													22,
													jiaoxueArea,
													new int[] {
															9,
															GameConfig.GameScreen_Width / 2,
															(int) (tempY + 130 * GameConfig.f_zoom) });// 初始化新手教学
									jiaoxue18 = true;
									jiaoxue22 = false;
								}
							}
							// Highlights the group holding the slot's current type, whether basic
							// or advanced. An empty slot highlights group 0, and a type found in
							// no group leaves xuanze unchanged.
							if (GameData.player[i] != -1) {
								if (i == 0) {
									for (int j = 0; j < PlayerType1.length / 3; j++) {
										if (GameData.player[i] == PlayerType1[j * 3]
												|| GameData.player[i] == PlayerType1[j * 3 + 1]) {
											xuanze = j;
											break;
										}
									}
								} else {
									for (int j = 0; j < PlayerType2.length / 3; j++) {
										if (GameData.player[i] == PlayerType2[j * 3]
												|| GameData.player[i] == PlayerType2[j * 3 + 1]) {
											xuanze = j;
											break;
										}
									}
								}
							} else {
								xuanze = 0;
							}
							// The text is built only after xuanze is settled, because initStr
							// reads it.
							initStr();
							GameMedia.playSound(R.raw.yx001, 0);
						}
					}
				}
				tempY += (int) (370 * GameConfig.f_zoom);
				int tempxy2[] = {// 道具
				GameConfig.GameScreen_Width / 2
						- (int) (80 * GameConfig.f_zoom),
						(int) (120 * GameConfig.f_zoom),
						GameConfig.GameScreen_Width / 2
								+ (int) (80 * GameConfig.f_zoom),
						(int) (120 * GameConfig.f_zoom) };
				for (int i = 0; i < tempxy2.length / 2; i++) {
					if (anjian_item[i]
							&& Library2.CollisionTest(x, y, tempxy2[i * 2]
									- bitmap_frame1.getWidth() / 2,
									tempxy2[i * 2 + 1]
											- bitmap_frame1.getHeight()
											+ tempY, tempxy2[i * 2]
											+ bitmap_frame1.getWidth() / 2,
									tempxy2[i * 2 + 1]
											+ bitmap_frame1.getHeight() / 2
											+ tempY)) {
						if (GameData.GameEquip[i + 4] > 0) {
							GameTip.money = GameData.GameEquip[i + 4];
							GameManager.forbidModule(new GameTip(GameTip.ts_kaiqi1,
									GameConfig.GameScreen_Width / 2,
									GameConfig.GameScreen_Height / 2, 6, null));

						} else {
							index = 3;
							index_i = i;
							// Highlights the grid cell of the item already in the slot, or cell 0
							// when the slot is empty.
							if (GameData.playerItem[i] != -1) {
								for (int j = 0; j < ItemType1.length / 2; j++) {
									if (GameData.playerItem[i] == ItemType1[j * 2]) {
										xuanze = j;
										break;
									}
								}
							} else {
								xuanze = 0;
							}
							initStr();
							GameMedia.playSound(R.raw.yx001, 0);
							if (jiaoxue5) {
								GameJiaoxue.endJiaoxue(4, true);
								tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
										.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
								tempY = (int) (300 * GameConfig.f_zoom);
								// Walks the item grid positions with the same steps as the grid to
								// find cell 1, then builds the rectangle around that cell and
								// stops. For example, i1 = 0 only advances x by one cell, and i1 =
								// 1 uses that position.
								for (int i1 = 0; i1 < ItemType1.length / 2; i1++) {
									if (i1 != 1) {
										tempX += bitmap_kuang3.getWidth() + 10
												* GameConfig.f_zoom;
										if (i1 == 3) {
											tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
													.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
											tempY += bitmap_kuang2.getHeight() + 30
													* GameConfig.f_zoom;
										}
									} else {
										int jiaoxueArea[] = { 0,
												bitmap_kuang3.getWidth() / 2
														+ tempX,
												bitmap_kuang3.getHeight()
														/ 2
														+ tempY,
												bitmap_kuang3.getWidth()
														+ (int) (20 * GameConfig.f_zoom),
												bitmap_kuang3.getHeight()
														+ (int) (20 * GameConfig.f_zoom),
												-1, -1 };// 新手教学步骤显示范围的矩形框
										GameJiaoxue
												.initJiaoxue(
														5,
														jiaoxueArea,
														new int[] {
																11,
																GameConfig.GameScreen_Width / 2,
																(int) (bitmap_kuang3.getHeight()
																		/ 2 + tempY - 100 * GameConfig.f_zoom) });// 初始化新手教学
										break;
									}
								}
								jiaoxue5 = false;
								jiaoxue6 = true;
							}
						}
					}
				}
				tempX = (int) (GameConfig.GameScreen_Width - 20
						* GameConfig.f_zoom - bitmap_next.getWidth());
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_next.getHeight());
				if (anjian_next
						&& Library2.CollisionTest(x, y, tempX, tempY, tempX
								+ bitmap_next.getWidth(), tempY
								+ bitmap_next.getHeight())) {
					// Starting the stage first reports the stage pair to TalkingGame.
					TalkingGame
							.TGStageBegin(GameData.guanka, GameData.guanka2);
					// 统计上阵的伙伴
					for (int ii = 0; ii <= 3; ii++) {
						switch (GameData.player[ii]) {
						case 1:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u756a\u8304",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 8:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u9ad8\u7ea7\u756a\u8304",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 9:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u8611\u83c7",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 22:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u571f\u8c46",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 23:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u9ad8\u7ea7\u571f\u8c46",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 24:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u8c4c\u8c46",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 25:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u9ad8\u7ea7\u8c4c\u8c46",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 26:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u841d\u535c",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 27:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u9ad8\u7ea7\u841d\u535c",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 28:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u8fa3\u6912",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 29:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u9ad8\u7ea7\u8fa3\u6912",
									GameData.guanka, GameData.guanka2, 0);
							break;
						case 30:
							TalkingGame.TGEvent(TalkingGame.JIAOSE, "\u5c0f\u6d0b\u8471",
									GameData.guanka, GameData.guanka2, 0);
							break;
						default:
							break;
						}
					}
					// Stage pairs with guanka2 of 0 open Gamechatu over this screen via
					// forbidModule, with guanka + 1, instead of starting GameBegin2.
					if (GameData.guanka >= 0 && GameData.guanka2 == 0) {
						GameManager.forbidModule(new Gamechatu(
								GameData.guanka + 1));
					} else {
						// From guanka2 of 2 upward, and while the activation flag "000" is not
						// set, starting goes through doBilling. The cancel and fail callbacks are
						// empty, so the screen stays as it is. For example, guanka 0 with guanka2
						// 1 goes straight to GameBegin2.
						if (GameData.guanka >= 0
								&& (GameData.guanka2 >= 2)
								&& !GameInterface
										.getActivateFlag("000")) {
							
							// Steps 7 and 21 are ended before billing begins, so they do not
							// remain over the billing flow.
							GameJiaoxue.endJiaoxue(7, false);
							GameJiaoxue.endJiaoxue(21, false);
							GameInterface.doBilling(MainActivity.getActivity(),
									true, false, "000",
									new GameInterface.BillingCallback() {

										@Override
										public void onUserOperCancel(
												String billingIndex) {

										}

										@Override
										public void onBillingSuccess(String billingIndex) {
											// On success the player receives 20000 money, 20 gems
											// and 3 of item kind 2. The game is saved before
											// GameBegin2 replaces the running modules.
											TalkingGame.FirstPay();
											GameData.addMoney(20000);
											GameData.addGem(20);
											GameData.addItem(2, 3);
											GameData gamedata = new GameData();
											gamedata.saveGame();
											GameManager
													.ResetToRunModule(new GameBegin2());
											// Leaving san false keeps the enemy sprite images
											// loaded when Release runs.
											san = false;
										}

										@Override
										public void onBillingFail(String billingIndex) {
										}
										
									});
						} else {
							GameManager.ResetToRunModule(new GameBegin2());
							san = false;
							GameJiaoxue.endJiaoxue(7, false);
							GameJiaoxue.endJiaoxue(21, false);
						}
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
				tempX = (int) (tempX - (10 * GameConfig.f_zoom + bitmap_icon_01[0]
						.getWidth()));
				tempY = (int) (GameConfig.GameScreen_Height - 5
						* GameConfig.f_zoom - bitmap_icon_01[0].getHeight());
				if (anjian_up) {
					Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_icon_01[1].getWidth(), tempY
							+ bitmap_icon_01[1].getHeight());
				}
			} else if (index == 1) {
				// Tapping a slot 0 cell highlights it and rebuilds the text. The slot is assigned
				// only when the level is 0 or more, taking the advanced type at level 3 or above;
				// for example, group 0 at level 3 assigns type 8.
				int tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 3 - 40 * GameConfig.f_zoom) / 2);
				int tempY = (int) (350 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType1.length / 3; i++) {
					if (anjian_index1[i]
							&& Library2.CollisionTest(x, y, tempX, tempY, tempX
									+ bitmap_kuang3.getWidth(), tempY
									+ bitmap_kuang3.getHeight())) {
						xuanze = i;
						initStr();
						int templevel = GameData
								.getplayerlevel(PlayerType1[i * 3]);
						if (templevel >= 0) {
							GameData.player[0] = (templevel >= 3 ? PlayerType1[i * 3 + 1]
									: PlayerType1[i * 3]);
						}
						GameMedia.playSound(R.raw.yx007, 0);
					}
					tempX += bitmap_kuang3.getWidth() + 20 * GameConfig.f_zoom;
				}
			} else if (index == 2) {
				int tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
				int tempY = (int) (350 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType2.length / 3; i++) {
					if (anjian_index2[i]
							&& Library2.CollisionTest(x, y, tempX, tempY, tempX
									+ bitmap_kuang3.getWidth(), tempY
									+ bitmap_kuang3.getHeight())) {
						xuanze = i;
						initStr();
						int templevel = GameData
								.getplayerlevel(PlayerType2[i * 3]);
						// The wuxiao flag is set when either type of the group already sits in any
						// of slots 1 to 3, including the slot being edited. In that case nothing
						// is assigned, so one group never fills two slots.
						if (templevel >= 0) {
							boolean wuxiao = false;
							for (int j = 0; j < 3; j++) {
								if (GameData.player[j + 1] == PlayerType2[i * 3]
										|| GameData.player[j + 1] == PlayerType2[i * 3 + 1]) {
									wuxiao = true;
								}
							}
							if (!wuxiao) {
								GameData.player[index_i] = (templevel >= 3 ? PlayerType2[i * 3 + 1]
										: PlayerType2[i * 3]);
							}
						}
						GameMedia.playSound(R.raw.yx007, 0);

						// The next rectangle is centred on the back button, and step 21 is then
						// started when the player goes back.
						if (jiaoxue18) {
							GameJiaoxue.endJiaoxue(22, true);
							tempX = (int) (20 * GameConfig.f_zoom);
							tempY = (int) (GameConfig.GameScreen_Height - 5
									* GameConfig.f_zoom - bitmap_back
									.getHeight());
							int jiaoxueArea[] = { 0,
									bitmap_back.getWidth() / 2 + tempX,
									bitmap_back.getHeight() / 2 + tempY,
									bitmap_back.getWidth()
											+ (int) (20 * GameConfig.f_zoom),
									bitmap_back.getHeight()
											+ (int) (20 * GameConfig.f_zoom),
									-1, -1 };// 新手教学步骤显示范围的矩形框

							GameJiaoxue
									.initJiaoxue(
											18,
											jiaoxueArea,
											new int[] {
													9,
													GameConfig.GameScreen_Width / 2,
													(int) (tempY + 130 * GameConfig.f_zoom) });// 初始化新手教学
							jiaoxue18 = false;
							jiaoxue21 = true;
						}
					}
					tempX += bitmap_kuang3.getWidth() + 10 * GameConfig.f_zoom;
					if (i == 3) {
						tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
								.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
						tempY += bitmap_kuang2.getHeight() + 30
								* GameConfig.f_zoom;
					}
				}
			} else if (index == 3) {
				int tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
				int tempY = (int) (300 * GameConfig.f_zoom);
				for (int i = 0; i < ItemType1.length / 2; i++) {
					if (anjian_index3[i]
							&& Library2.CollisionTest(x, y, tempX, tempY, tempX
									+ bitmap_kuang3.getWidth(), tempY
									+ bitmap_kuang3.getHeight())) {
						xuanze = i;
						initStr();
						// An item is assigned only when it has stock and is in neither item slot.
						// Otherwise only the highlight and text change.
						if (GameData.getItem(ItemType1[i * 2]) > 0) {
							boolean wuxiao = false;
							for (int j = 0; j < 2; j++) {
								if (GameData.playerItem[j] == ItemType1[i * 2]) {
									wuxiao = true;
								}
							}
							if (!wuxiao) {
								GameData.playerItem[index_i] = ItemType1[i * 2];
							}
						}

						if (jiaoxue6) {
							GameJiaoxue.endJiaoxue(5, true);
							// The x and y values here are the centre of the back button, matching
							// the rectangle layout used for the other steps.
							tempX = (int) (20 * GameConfig.f_zoom)
									+ bitmap_back.getWidth() / 2;
							tempY = (int) (GameConfig.GameScreen_Height - 5
									* GameConfig.f_zoom - bitmap_back
									.getHeight() / 2);
							int jiaoxueArea[] = { 0, tempX, tempY,
									bitmap_back.getWidth()
											+ (int) (20 * GameConfig.f_zoom),
									bitmap_back.getHeight()
											+ (int) (20 * GameConfig.f_zoom),
									-1, -1 };// 新手教学步骤显示范围的矩形框
							GameJiaoxue.initJiaoxue(6, jiaoxueArea, null);// 初始化新手教学
							jiaoxue6 = false;
							jiaoxue7 = true;
						}
						GameMedia.playSound(R.raw.yx007, 0);
					}
					tempX += bitmap_kuang3.getWidth() + 10 * GameConfig.f_zoom;
					if (i == 3) {
						tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
								.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
						tempY += bitmap_kuang2.getHeight() + 30
								* GameConfig.f_zoom;
					}
				}
			}

			// The back button behaves like the back key, except that the key also requires that no
			// GameJiaoxue step is active.
			int tempX = (int) (20 * GameConfig.f_zoom);
			int tempY = (int) (GameConfig.GameScreen_Height - 5
					* GameConfig.f_zoom - bitmap_back.getHeight());
			if (anjian_back
					&& (Library2.CollisionTest(x, y, tempX, tempY, tempX
							+ bitmap_back.getWidth(), tempY
							+ bitmap_back.getHeight()))) {
				if (index == 0) {
					GameMedia.playSound(R.raw.yx001, 0);
					if (lukou == 0) {
						GameMenu.ishua = true;
						GameManager.ChangeModule(null);
					} else if (lukou == 1) {
						Gamexuanguan.ishua = true;
						GameManager.ChangeModule(null);
					} else if (lukou == 2) {
						GameManager.ResetToRunModule(new GameMenu(0, 1, 0));
					}
					ishua = false;
					san = true;
				} else {
					index = 0;
					if (jiaoxue7) {
						GameJiaoxue.endJiaoxue(6, true);
						tempX = (int) (GameConfig.GameScreen_Width - 20
								* GameConfig.f_zoom - bitmap_next.getWidth() / 2);
						tempY = (int) (GameConfig.GameScreen_Height - 5
								* GameConfig.f_zoom - bitmap_next.getHeight() / 2);
						int jiaoxueArea[] = { 0, tempX, tempY,
								bitmap_next.getWidth()
										+ (int) (20 * GameConfig.f_zoom),
								bitmap_next.getHeight()
										+ (int) (20 * GameConfig.f_zoom), -1,
								-1 };// 新手教学步骤显示范围的矩形框

						GameJiaoxue.initJiaoxue(7, jiaoxueArea, null);// 初始化新手教学
						jiaoxue7 = false;
						GameBegin2.jiaoxue8 = true;

					} else if (jiaoxue21) {
						GameJiaoxue.endJiaoxue(18, true);
						tempX = (int) (GameConfig.GameScreen_Width - 20
								* GameConfig.f_zoom - bitmap_next.getWidth() / 2);
						tempY = (int) (GameConfig.GameScreen_Height - 5
								* GameConfig.f_zoom - bitmap_next.getHeight() / 2);
						int jiaoxueArea[] = { 0, tempX, tempY,
								bitmap_next.getWidth()
										+ (int) (20 * GameConfig.f_zoom),
								bitmap_next.getHeight()
										+ (int) (20 * GameConfig.f_zoom), -1,
								-1 };// 新手教学步骤显示范围的矩形框

						GameJiaoxue.initJiaoxue(21, jiaoxueArea, null);// 初始化新手教学
						jiaoxue21 = false;
						GameBegin2.jiaoxue19 = 5;

					}
					GameData gameData = new GameData();
					gameData.saveGame();
				}
				GameMedia.playSound(R.raw.yx001, 0);
			}
			// All press flags are cleared after every ACTION_UP, hit or not, so a press that is
			// released outside its box does nothing.
			for (int i = 0; i < anjian_index1.length; i++) {
				anjian_index1[i] = false;
			}
			for (int i = 0; i < anjian_index2.length; i++) {
				anjian_index2[i] = false;
			}
			for (int i = 0; i < anjian_index3.length; i++) {
				anjian_index3[i] = false;
			}
			for (int i = 0; i < anjian_item.length; i++) {
				anjian_item[i] = false;
			}
			for (int i = 0; i < anjian_player.length; i++) {
				anjian_player[i] = false;
			}
			anjian_back = false;
			anjian_lvup = false;
			anjian_next = false;
			anjian_up = false;
		}
	}

	/**
	 * Returns the first index of kind in shuzu, or -1 when it is absent. For example, (22,
	 * PlayerType) returns 6, which selects the hero4 icon.
	 */
	public static int getPlayerTypeID(int kind, int shuzu[]) {
		int id = -1;
		for (int i = 0; i < shuzu.length; i++) {
			if (kind == shuzu[i]) {
				id = i;
				break;
			}
		}
		return id;
	}

	public void paint(Canvas canvas) {
		// Nothing is drawn while the static flag is off or after Release2 has nulled the
		// background.
		if (!ishua) {
			return;
		}
		if (bitmap_bg == null || bitmap_bg.isRecycled()) {
			return;
		}
		int tempX = GameConfig.GameScreen_Width / 2 - bitmap_bg.getWidth() / 2;
		int tempY = GameConfig.GameScreen_Height - bitmap_bg.getHeight();
		canvas.drawBitmap(bitmap_bg, tempX, tempY, null);
		tempX = GameConfig.GameScreen_Width / 2 - bitmap_bg2.getWidth() / 2;
		tempY = (int) (120 * GameConfig.f_zoom - bitmap_bg2.getHeight() / 2);
		canvas.drawBitmap(bitmap_bg2, tempX, tempY, null);

		// Even-index enemies, which are raised, are drawn first and odd-index ones after, so the
		// lower sprites overlap the raised ones.
		for (int i = 0; i < Scriptguai_num; i += 2) {
			enemySprite[i].updateSprite();
			enemySprite[i].paintSprite(canvas, 0, 0);
		}
		for (int i = 1; i < Scriptguai_num; i += 2) {
			enemySprite[i].updateSprite();
			enemySprite[i].paintSprite(canvas, 0, 0);
		}
		for (int i = 0; i < Scriptguai_num; i++) {
			// The level label is the lv image followed by the digits of Scriptguai_dengji + 1,
			// centred on the sprite. For example, dengji 9 prints "10", which needs two digit
			// widths.
			tempX = (int) enemySprite[i].x - (bitmap_lv.getWidth() + bitmap_number_lv[0].getWidth() * ((""+(GameScriptRun.Scriptguai_dengji[i]+1)).length())) / 2;
			tempY = (int) (enemySprite[i].y + bitmap_lv.getHeight() + 5 * GameConfig.f_zoom);
			canvas.drawBitmap(bitmap_lv, tempX, tempY - bitmap_lv.getHeight(), null);
			tempX += bitmap_lv.getWidth();
			Library2.DrawNumber(canvas, bitmap_number_lv, tempX, tempY - bitmap_number_lv[0].getHeight(), GameConfig.Char_num1, ""+(GameScriptRun.Scriptguai_dengji[i]+1), null, 0);
		}
		if (index == 0) {
			tempX = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_kuang[0].getWidth() / 2;
			tempY = (int) (170 * GameConfig.f_zoom);
			GameSImage.Paintkuang(canvas, tempX, tempY, (int) (350 * GameConfig.f_zoom));

			int tempX2 = GameConfig.GameScreen_Width / 2
					+ (int) (80 * GameConfig.f_zoom);
			// The level-up frame alternates every two ticks of i_coke and enlarges while pressed,
			// like the other controls.
			Library2.drawImage(
					canvas,
					bitmap_lvup[GameConfig.i_coke % 4 / 2],
					tempX2 - (anjian_lvup ? bitmap_lvup[0].getWidth() / 10 : 0),
					tempY + (int) (30 * GameConfig.f_zoom)
							- (anjian_lvup ? bitmap_lvup[0].getHeight() / 10
									: 0), anjian_lvup ? 1.2f : 1f,
					anjian_lvup ? 1.2f : 1f, 255, 0, 0, 0);

			tempX = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_GameUI1.getWidth() / 2;

			int tempxy[] = {
					GameConfig.GameScreen_Width / 2,
					(int) (130 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
							- (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2,
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
							+ (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom)

			};
			for (int i = 0; i < tempxy.length / 2; i++) {
				// Slots with a positive GameEquip entry get bitmap_frame1; the others get
				// GameSImage.bitmap_GameUI1.
				if (GameData.GameEquip[i] > 0) {
					Library2.drawImage(
							canvas,
							bitmap_frame1,
							tempxy[i * 2]
									- bitmap_frame1.getWidth()
									/ 2
									- (anjian_player[i] ? (bitmap_frame1
											.getWidth() / 10) : 0),
							tempxy[i * 2 + 1]
									+ tempY
									- bitmap_frame1.getHeight()
									/ 2
									- (anjian_player[i] ? (bitmap_frame1
											.getHeight() / 10) : 0),
							anjian_player[i] ? 1.2f : 1f, anjian_player[i] ? 1.2f
									: 1f, 255, 0, 0, 0);
				} else {
					Library2.drawImage(
							canvas,
							GameSImage.bitmap_GameUI1,
							tempxy[i * 2]
									- GameSImage.bitmap_GameUI1.getWidth()
									/ 2
									- (anjian_player[i] ? (GameSImage.bitmap_GameUI1
											.getWidth() / 10) : 0),
							tempxy[i * 2 + 1]
									+ tempY
									- GameSImage.bitmap_GameUI1.getHeight()
									/ 2
									- (anjian_player[i] ? (GameSImage.bitmap_GameUI1
											.getHeight() / 10) : 0),
							anjian_player[i] ? 1.2f : 1f, anjian_player[i] ? 1.2f
									: 1f, 255, 0, 0, 0);
				}
				// The partner icon is bottom-aligned on the slot centre because the full icon
				// height is subtracted, matching the taller-above hit box in onTouchEvent.
				if (GameData.player[i] > -1) {
					Library2.drawImage(
							canvas,
							bitmap_player[getPlayerTypeID(GameData.player[i],
									PlayerType)],
							tempxy[i * 2]
									- bitmap_player[getPlayerTypeID(
											GameData.player[i], PlayerType)]
											.getWidth()
									/ 2
									- (anjian_player[i] ? (bitmap_player[getPlayerTypeID(
											GameData.player[i], PlayerType)]
											.getWidth() / 10) : 0),
							tempxy[i * 2 + 1]
									+ tempY
									- bitmap_player[getPlayerTypeID(
											GameData.player[i], PlayerType)]
											.getHeight()
									- (anjian_player[i] ? (bitmap_player[getPlayerTypeID(
											GameData.player[i], PlayerType)]
											.getHeight() / 10) : 0),
							anjian_player[i] ? 1.2f : 1f,
							anjian_player[i] ? 1.2f : 1f, 255, 0, 0, 0);
					// Badge 3 belongs to slot 0 and badge 4 to slot 1; opening a slot in
					// onTouchEvent sets its badge to 0.
					if ((i == 0 && GameData.Gameicon_new[3] > 0)
							|| (i == 1 && GameData.Gameicon_new[4] > 0)) {
						canvas.drawBitmap(
								bitmap_new[GameConfig.i_coke % 4 / 2],
								tempxy[i * 2]
										- bitmap_frame1.getWidth() / 2
										+ 40 * GameConfig.f_zoom,
								tempxy[i * 2 + 1] + tempY
										- bitmap_frame1.getHeight() / 2 - 35
										* GameConfig.f_zoom, null);
					}
				}
			}
			canvas.drawBitmap(bitmap_friends, GameConfig.GameScreen_Width / 2
					- bitmap_friends.getWidth() / 2, tempY, null);

			tempX = GameConfig.GameScreen_Width / 2
					- GameSImage.bitmap_kuang[0].getWidth() / 2;
			tempY += (int) (370 * GameConfig.f_zoom);
			GameSImage.Paintkuang(canvas, tempX, tempY, (int) (200 * GameConfig.f_zoom));

			int tempxy2[] = {// 道具
			GameConfig.GameScreen_Width / 2
					- (int) (80 * GameConfig.f_zoom),
					(int) (120 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
							+ (int) (80 * GameConfig.f_zoom),
					(int) (120 * GameConfig.f_zoom) };
			for (int i = 0; i < tempxy2.length / 2; i++) {
				if (GameData.GameEquip[i + 4] > 0) {
					Library2.drawImage(
							canvas,
							bitmap_frame1,
							tempxy2[i * 2]
									- bitmap_frame1.getWidth()
									/ 2
									- (anjian_item[i] ? (bitmap_frame1
											.getWidth() / 10) : 0),
							tempxy2[i * 2 + 1]
									+ tempY
									- bitmap_frame1.getHeight()
									/ 2
									- (anjian_item[i] ? (bitmap_frame1
											.getHeight() / 10) : 0),
							anjian_item[i] ? 1.2f : 1f, anjian_item[i] ? 1.2f
									: 1f, 255, 0, 0, 0);
				} else {
					Library2.drawImage(
							canvas,
							GameSImage.bitmap_GameUI1,
							tempxy2[i * 2]
									- GameSImage.bitmap_GameUI1.getWidth()
									/ 2
									- (anjian_item[i] ? (GameSImage.bitmap_GameUI1
											.getWidth() / 10) : 0),
							tempxy2[i * 2 + 1]
									+ tempY
									- GameSImage.bitmap_GameUI1.getHeight()
									/ 2
									- (anjian_item[i] ? (GameSImage.bitmap_GameUI1
											.getHeight() / 10) : 0),
							anjian_item[i] ? 1.2f : 1f, anjian_item[i] ? 1.2f
									: 1f, 255, 0, 0, 0);
				}
				// An item icon and its count are drawn only for kinds 0 to 6, which are the kinds
				// that have a bitmap_item entry.
				if (getPlayerTypeID(GameData.playerItem[i], ItemType) > -1
						&& GameData.playerItem[i] > -1) {
					Library2.drawImage(
							canvas,
							bitmap_item[getPlayerTypeID(GameData.playerItem[i],
									ItemType)],
							tempxy2[i * 2]
									- bitmap_item[getPlayerTypeID(
											GameData.playerItem[i], ItemType)]
											.getWidth()
									/ 2
									- (anjian_item[i] ? (bitmap_item[getPlayerTypeID(
											GameData.playerItem[i], ItemType)]
											.getWidth() / 10) : 0),
							tempxy2[i * 2 + 1]
									+ tempY
									- bitmap_item[getPlayerTypeID(
											GameData.playerItem[i], ItemType)]
											.getHeight()
									- (anjian_item[i] ? (bitmap_item[getPlayerTypeID(
											GameData.playerItem[i], ItemType)]
											.getHeight() / 10) : 0),
							anjian_item[i] ? 1.2f : 1f,
							anjian_item[i] ? 1.2f : 1f, 255, 0, 0, 0);
					// The count is drawn as "x" plus the stock of that kind, at 0.7 scale.
					Library2.DrawNumber(canvas, bitmap_Number04, tempxy2[i * 2],
							tempY + tempxy2[i * 2 + 1],
							bitmap_Number04[0].getHeight(), 0,
							GameConfig.Char_num4,
							"x" + GameData.getItem(GameData.playerItem[i]),
							null, -1, 0.7f);
				}
			}
			canvas.drawBitmap(bitmap_weapons, GameConfig.GameScreen_Width / 2
					- bitmap_weapons.getWidth() / 2, tempY, null);

			tempX = (int) (GameConfig.GameScreen_Width - 20 * GameConfig.f_zoom - bitmap_next.getWidth());
			tempY = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_next.getHeight());
			Library2.drawImage(canvas, bitmap_next, tempX
					- (anjian_next ? bitmap_next.getWidth() / 10 : 0), tempY
					- (anjian_next ? bitmap_next.getHeight() / 10 : 0),
					anjian_next ? 1.2f : 1f, anjian_next ? 1.2f : 1f, 255, 0,
					0, 0);
		} else {
			if (index == 1) {
				tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 3 - 40 * GameConfig.f_zoom) / 2);
				tempY = (int) (350 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType1.length / 3; i++) {
					Library2.drawImage(canvas, i == xuanze ? bitmap_kuang3
							: bitmap_kuang2, tempX
							- (anjian_index1[i] ? (bitmap_kuang3.getWidth() / 10)
									: 0), tempY
							- (anjian_index1[i] ? (bitmap_kuang3.getHeight() / 10)
									: 0), anjian_index1[i] ? 1.2f : 1f,
							anjian_index1[i] ? 1.2f : 1f, 255, 0, 0, 0);
					int templevel = GameData
							.getplayerlevel(PlayerType1[i * 3]);
					int id = getPlayerTypeID(
							PlayerType1[i * 3 + (templevel >= 3 ? 1 : 0)],
							PlayerType);
					// A level below 0 draws the icon with the extra -255 colour arguments; levels
					// of 0 and above draw it normally.
					if (templevel < 0) {
						Library2.drawImage(
								canvas,
								bitmap_player[id],
								bitmap_kuang3.getWidth()
										/ 2
										+ tempX
										- bitmap_player[id].getWidth()
										/ 2
										- (anjian_index1[i] ? (bitmap_player[id]
												.getWidth() / 10) : 0),
								bitmap_kuang3.getHeight()
										/ 2
										+ tempY
										- bitmap_player[id].getHeight()
										/ 2
										- (anjian_index1[i] ? (bitmap_player[id]
												.getHeight() / 10) : 0),
								anjian_index1[i] ? 1.2f : 1f,
								anjian_index1[i] ? 1.2f : 1f, 255, 0f, 0f, 0f,
								-255, -255, -255);
					} else {
						Library2.drawImage(
								canvas,
								bitmap_player[id],
								bitmap_kuang3.getWidth()
										/ 2
										+ tempX
										- bitmap_player[id].getWidth()
										/ 2
										- (anjian_index1[i] ? (bitmap_player[id]
												.getWidth() / 10) : 0),
								bitmap_kuang3.getHeight()
										/ 2
										+ tempY
										- bitmap_player[id].getHeight()
										/ 2
										- (anjian_index1[i] ? (bitmap_player[id]
												.getHeight() / 10) : 0),
								anjian_index1[i] ? 1.2f : 1f,
								anjian_index1[i] ? 1.2f : 1f, 255, 0, 0, 0);
					}
					boolean isxuan = false;
					// Only slot 0 is checked here, because the view 1 groups feed that slot alone.
					for (int j = 0; j < 1; j++) {
						if (GameData.player[j] == PlayerType1[i * 3]
								|| GameData.player[j] == PlayerType1[i * 3 + 1]) {
							isxuan = true;
						}
					}
					if (isxuan) {
						Library2.drawImage(
								canvas,
								bitmap_gou,
								bitmap_kuang3.getWidth()
										+ tempX
										- bitmap_gou.getWidth()
										- (anjian_index1[i] ? (bitmap_gou
												.getWidth() / 5) : 0),
								bitmap_kuang3.getHeight()
										+ tempY
										- bitmap_gou.getHeight()
										- (anjian_index1[i] ? (bitmap_gou
												.getHeight() / 5) : 0),
								anjian_index1[i] ? 1.2f : 1f,
								anjian_index1[i] ? 1.2f : 1f, 255, 0, 0, 0);
					}
					tempX += bitmap_kuang3.getWidth() + 20 * GameConfig.f_zoom;
				}
			} else if (index == 2) {
				tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
				tempY = (int) (350 * GameConfig.f_zoom);
				for (int i = 0; i < PlayerType2.length / 3; i++) {
					Library2.drawImage(canvas, i == xuanze ? bitmap_kuang3
							: bitmap_kuang2, tempX
							- (anjian_index2[i] ? (bitmap_kuang3.getWidth() / 10)
									: 0), tempY
							- (anjian_index2[i] ? (bitmap_kuang3.getHeight() / 10)
									: 0), anjian_index2[i] ? 1.2f : 1f,
							anjian_index2[i] ? 1.2f : 1f, 255, 0, 0, 0);
					int templevel = GameData
							.getplayerlevel(PlayerType2[i * 3]);
					int id = getPlayerTypeID(
							PlayerType2[i * 3 + (templevel >= 3 ? 1 : 0)],
							PlayerType);
					if (templevel < 0) {
						Library2.drawImage(
								canvas,
								bitmap_player[id],
								bitmap_kuang3.getWidth()
										/ 2
										+ tempX
										- bitmap_player[id].getWidth()
										/ 2
										- (anjian_index2[i] ? (bitmap_player[id]
												.getWidth() / 10) : 0),
								bitmap_kuang3.getHeight()
										/ 2
										+ tempY
										- bitmap_player[id].getHeight()
										/ 2
										- (anjian_index2[i] ? (bitmap_player[id]
												.getHeight() / 10) : 0),
								anjian_index2[i] ? 1.2f : 1f,
								anjian_index2[i] ? 1.2f : 1f, 255, 0f, 0f, 0f,
								-255, -255, -255);
					} else {
						Library2.drawImage(
								canvas,
								bitmap_player[id],
								bitmap_kuang3.getWidth()
										/ 2
										+ tempX
										- bitmap_player[id].getWidth()
										/ 2
										- (anjian_index2[i] ? (bitmap_player[id]
												.getWidth() / 10) : 0),
								bitmap_kuang3.getHeight()
										/ 2
										+ tempY
										- bitmap_player[id].getHeight()
										/ 2
										- (anjian_index2[i] ? (bitmap_player[id]
												.getHeight() / 10) : 0),
								anjian_index2[i] ? 1.2f : 1f,
								anjian_index2[i] ? 1.2f : 1f, 255, 0, 0, 0);
					}
					boolean isxuan = false;
					// The check mark goes on a group whose basic or advanced type is in any of
					// slots 1 to 3.
					for (int j = 0; j < 3; j++) {
						if (GameData.player[j + 1] == PlayerType2[i * 3]
								|| GameData.player[j + 1] == PlayerType2[i * 3 + 1]) {
							isxuan = true;
						}
					}
					if (isxuan) {
						Library2.drawImage(
								canvas,
								bitmap_gou,
								bitmap_kuang3.getWidth()
										+ tempX
										- bitmap_gou.getWidth()
										- (anjian_index2[i] ? (bitmap_gou
												.getWidth() / 5) : 0),
								bitmap_kuang3.getHeight()
										+ tempY
										- bitmap_gou.getHeight()
										- (anjian_index2[i] ? (bitmap_gou
												.getHeight() / 5) : 0),
								anjian_index2[i] ? 1.2f : 1f,
								anjian_index2[i] ? 1.2f : 1f, 255, 0, 0, 0);
					}
					tempX += bitmap_kuang3.getWidth() + 10 * GameConfig.f_zoom;
					if (i == 3) {
						tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
								.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
						tempY += bitmap_kuang2.getHeight() + 30
								* GameConfig.f_zoom;
					}
				}
			} else if (index == 3) {
				tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
						.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
				tempY = (int) (300 * GameConfig.f_zoom);
				for (int i = 0; i < ItemType1.length / 2; i++) {
					Library2.drawImage(canvas, i == xuanze ? bitmap_kuang3
							: bitmap_kuang2, tempX
							- (anjian_index3[i] ? (bitmap_kuang3.getWidth() / 10)
									: 0), tempY
							- (anjian_index3[i] ? (bitmap_kuang3.getHeight() / 10)
									: 0), anjian_index3[i] ? 1.2f : 1f,
							anjian_index3[i] ? 1.2f : 1f, 255, 0, 0, 0);

					// The stock is read live from GameData, not from ItemType1, so it reflects
					// changes made since initziyuan.
					int tempNum = GameData.getItem(ItemType1[i * 2]);
					int id = getPlayerTypeID(ItemType1[i * 2], ItemType);
					Library2.drawImage(
							canvas,
							bitmap_item[id],
							bitmap_kuang3.getWidth()
									/ 2
									+ tempX
									- bitmap_item[id].getWidth()
									/ 2
									- (anjian_index3[i] ? (bitmap_item[id]
											.getWidth() / 10) : 0),
							bitmap_kuang3.getHeight()
									/ 2
									+ tempY
									- bitmap_item[id].getHeight()
									/ 2
									- (anjian_index3[i] ? (bitmap_item[id]
											.getHeight() / 10) : 0),
							anjian_index3[i] ? 1.2f : 1f,
							anjian_index3[i] ? 1.2f : 1f, 255, 0, 0, 0);
					boolean isxuan = false;
					for (int j = 0; j < 2; j++) {
						if (GameData.playerItem[j] == ItemType1[i * 2]) {
							isxuan = true;
						}
					}
					Library2.DrawNumber(canvas, bitmap_Number04,
							(int) (tempX + 10 * GameConfig.f_zoom),
							(int) (bitmap_kuang3.getHeight() + tempY
									- bitmap_Number04[0].getHeight() + 10
									* GameConfig.f_zoom),
							bitmap_Number04[0].getHeight(), 0,
							GameConfig.Char_num4, "x" + tempNum, null, -1, 0.7f);
					if (isxuan) {
						Library2.drawImage(
								canvas,
								bitmap_gou,
								bitmap_kuang3.getWidth()
										+ tempX
										- bitmap_gou.getWidth()
										- (anjian_index3[i] ? (bitmap_gou
												.getWidth() / 5) : 0),
								bitmap_kuang3.getHeight()
										+ tempY
										- bitmap_gou.getHeight()
										- (anjian_index3[i] ? (bitmap_gou
												.getHeight() / 5) : 0),
								anjian_index3[i] ? 1.2f : 1f,
								anjian_index3[i] ? 1.2f : 1f, 255, 0, 0, 0);
					}
					tempX += bitmap_kuang3.getWidth() + 10 * GameConfig.f_zoom;
					if (i == 3) {
						tempX = (int) ((GameConfig.GameScreen_Width - bitmap_kuang2
								.getWidth() * 4 - 30 * GameConfig.f_zoom) / 2);
						tempY += bitmap_kuang2.getHeight() + 30
								* GameConfig.f_zoom;
					}
				}
			}
			// 说明文字区域, 多页时滚动显示
			canvas.save();
			// The text area is clipped to a band textH high, starting 180 * f_zoom below the last
			// grid row drawn. For example, in view 1 the row stays at 350 * f_zoom, so the text
			// starts at 530 * f_zoom.
			canvas.clipRect(0, (int) (180 * GameConfig.f_zoom) + tempY,
					GameSetting.GameScreenWidth, (int) (180 * GameConfig.f_zoom)
							+ tempY + textH);
			// Multi-page text scrolls up 2 px per frame and wraps back to -textH once the offset
			// passes the text height plus 10. Single-page text stays fixed at the top of the band.
			if (textBox.page() > 1) {
				iPage += 2;
				if (iPage > textBox.height() + 10) {
					iPage = -textH;
				}
				textBox.paintText(canvas, (int) (100 * GameConfig.f_zoom),
						(int) (180 * GameConfig.f_zoom) + tempY - iPage);
			} else {
				textBox.paintText(canvas, (int) (100 * GameConfig.f_zoom),
						(int) (180 * GameConfig.f_zoom) + tempY);
			}
			canvas.restore();
		}

		// The back button is drawn in every view.
		tempX = (int) (20 * GameConfig.f_zoom);
		tempY = (int) (GameConfig.GameScreen_Height - 5 * GameConfig.f_zoom - bitmap_back.getHeight());
		Library2.drawImage(canvas, bitmap_back, tempX
				- (anjian_back ? bitmap_back.getWidth() / 10 : 0), tempY
				- (anjian_back ? bitmap_back.getHeight() / 10 : 0),
				anjian_back ? 1.2f : 1f, anjian_back ? 1.2f : 1f, 255, 0, 0, 0);

		// Shows the stage as guanka + 1, a dash, then guanka2 + 1; for example, 0 and 2 print
		// "1-3".
		if (GameData.guanka > -1) {
			Library2.DrawNumber(canvas, bitmap_Number03, (int) (10 * GameConfig.f_zoom), (int) (5 * GameConfig.f_zoom),
					GameConfig.Char_num3, (GameData.guanka + 1) + "-"
							+ (GameData.guanka2 + 1), null, 0);
		}
		// GameJiaoxue is drawn after the screen controls, and the loading overlay after
		// GameJiaoxue.
		GameJiaoxue.paint(canvas);
		if (loading > 0) {
			Library2.paintzhao(canvas, null, 0xff000000, 100, 0, 0,
					GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width - GameSImage.bitmap_loading
							.getWidth() - (int) (40 * GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height - GameSImage.bitmap_loading
							.getHeight() - (int) (40 * GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth()
							+ (int) (40 * GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight()
							+ (int) (40 * GameConfig.f_zoom), 131, 239, 254);
			Library2.drawImage(canvas, GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2
							- GameSImage.bitmap_loading.getWidth() / 2,
					GameConfig.GameScreen_Height / 2
							- GameSImage.bitmap_loading.getHeight() / 2, 1f,
					1f, 255, 0, 0, 0);
			// The hand-over happens on the second overlay frame: -1 followed by the increment
			// returns the counter to 0, and GameShop is opened over this screen with this screen's
			// drawing switched off.
			if (loading == 2) {
				loading = -1;
				GameShop.ishua = true;
				ishua = false;
				GameManager.forbidModule(new GameShop(0, -1, 0));
			}
			loading++;
		}
	}

	/**
	 * Starts the first step of each GameJiaoxue chain once its flag is set, and does nothing while
	 * loading. The flags are consumed here, so each step starts only once.
	 */
	public void run() {
		if (loading > 0) {
			return;
		}
		if (jiaoxue4) {
			int tempY = (int) (170 * GameConfig.f_zoom + 370 * GameConfig.f_zoom);
			int tempxy2[] = {// 道具
			GameConfig.GameScreen_Width / 2
					- (int) (80 * GameConfig.f_zoom),
					(int) (120 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
							+ (int) (80 * GameConfig.f_zoom),
					(int) (120 * GameConfig.f_zoom) };
			// The rectangle is centred on item slot 0 of the overview, using the same offsets as
			// paint and the size of bitmap_GameUI1 plus 20 * f_zoom.
			int jiaoxueArea[] = { 0, tempxy2[0], tempY + tempxy2[1],
					GameSImage.bitmap_GameUI1.getWidth()
							+ (int) (20 * GameConfig.f_zoom),
					GameSImage.bitmap_GameUI1.getHeight()
							+ (int) (20 * GameConfig.f_zoom), -1, -1 };// 新手教学步骤显示范围的矩形框

			GameJiaoxue
					.initJiaoxue(
							4,
							jiaoxueArea,
							new int[] {
									10,
									GameConfig.GameScreen_Width / 2,
									(int) (tempxy2[1] + tempY - 100 * GameConfig.f_zoom) });// 初始化新手教学
			jiaoxue4 = false;
			jiaoxue5 = true;
		}
		if (jiaoxue12) {
			int tempY = (int) (170 * GameConfig.f_zoom);
			int tempxy[] = {// 伙伴
					GameConfig.GameScreen_Width / 2,
					(int) (130 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
							- (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2,
					(int) (250 * GameConfig.f_zoom),
					GameConfig.GameScreen_Width / 2
							+ (int) (120 * GameConfig.f_zoom),
					(int) (250 * GameConfig.f_zoom)
			};
			// Only i == 1 builds a rectangle, so step 12 points at partner slot 1.
			for (int i = 0; i < tempxy.length / 2; i++) {
				if (i == 1) {
					int jiaoxueArea[] = { 0, tempxy[i * 2],
							tempxy[i * 2 + 1] + tempY,
							GameSImage.bitmap_GameUI1.getWidth()
									+ (int) (20 * GameConfig.f_zoom),
							GameSImage.bitmap_GameUI1.getHeight()
									+ (int) (20 * GameConfig.f_zoom), -1, -1 };// 新手教学步骤显示范围的矩形框

					GameJiaoxue.initJiaoxue(12, jiaoxueArea, new int[] { 8,
							GameConfig.GameScreen_Width / 2,
							(int) (tempxy[i * 2 + 1] + tempY + 100 * GameConfig.f_zoom) });// 初始化新手教学
				}
			}
			jiaoxue12 = false;
			jiaoxue22 = true;
		}
	}

	public void initwordpic() {

	}
}

/*
 * Runs the game's main menu: a title screen that animates into a three-page, drag-scrolled
 * level-select screen and back again. From these screens the player reaches the shops, endless
 * mode, two minigames with cooldowns, and the settings panel. initialize loads bitmaps and reads
 * unlock state from GameData. Each tick, run advances the phase machine in index, the cloud drift,
 * the settings-panel slide and the drag scroller. paint draws whichever layer still has nonzero
 * alpha, and the touch and key handlers set pressed flags on down and act on up. Moving to another
 * module goes through the static loading counter: a handler sets it, paint shows a loading box for
 * one frame, then opens the target module on the next frame.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.emagsoftware.gamebilling.api.GameInterface;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

import java.util.Calendar;

public class GameMenu extends com.socoGameEngine.Module {
	
	/**
	 * Static so that other modules can hide or restore this menu. While false, paint draws nothing
	 * and touch and key input are ignored. Each branch that puts a shop, map, equipment or
	 * catalogue module in front sets this false and that module's own flag true.
	 */
	public static boolean ishua = true;
	/**
	 * Transition counter shared by the handlers, paint and run. At 0 or below the menu is idle.
	 * Handlers set 1, 11, 21 or 31. paint adds one each frame and acts when the value reaches 2,
	 * 12, 22, 32 or 42. Each of those branches sets -1, so the same frame's increment leaves it at
	 * 0. While it is positive, run does nothing and input is ignored.
	 */
	public static byte loading = 0;
	
	/**
	 * When above 0, initialize opens directly on the level-select screen at page daguan - 1; for
	 * example, 2 shows the second card.
	 */
	byte daguan = 0;
	
	/**
	 * Seconds elapsed since GameData.startDate1 and startDate2, recomputed every run tick and
	 * compared with max_time to decide whether each minigame is playable.
	 */
	long s_time = 0;
	long s_time2 = 0;
	
	/**
	 * Cooldown for each minigame in seconds: 7200 (two hours) for the first and 86400 (one day)
	 * for the second.
	 */
	int max_time[] = { 2 * 60 * 60, 24 * 60 * 60 };
	/**
	 * Copied into GameTip.money when a minigame is tapped while its cooldown is still running;
	 * indexed the same way as max_time.
	 */
	public static int[] max_time_jiage = {2 , 5000 };
	
	/**
	 * Number of level cards. It sizes bitmap_lv, bitmap_lv_name and the width list given to the
	 * drag scroller, and lv_name_xy must hold two entries per card.
	 */
	int lv_max = 3;
	
	
	Bitmap bitmap_bg[];
	Bitmap bitmap_logo;
	Bitmap bitmap_UI_hero;
	Bitmap bitmap_UI_play;
	Bitmap bitmap_icon_seting[];
	Bitmap bitmap_wave;// 海浪
	Bitmap bitmap_lv_shop;// 商店
	Bitmap bitmap_buy_gem;//买钻石
	Bitmap bitmap_moregame[];
	Bitmap bitmap_minigame[];// 小游戏
	Bitmap bitmap_minigame_name[];// 小游戏名字
	Bitmap bitmap_wujing;// 无尽
	Bitmap bitmap_back;//返回	
	Bitmap bitmap_lv[];//关卡
	Bitmap bitmap_lv_name[];//关卡名字
	Bitmap bitmap_xing;//星星的图片
	Bitmap bitmap_minigame_number[];
	Bitmap bitmap_num_6[];
	Bitmap bitmap_num_3[];
	Bitmap bitmap_123[];
	Bitmap bitmap_lock;
	Bitmap bitmap_num_6_1[];
	Bitmap bitmap_GameUI5;
	Bitmap bitmap_GameUI6;
	
	
	
	
	/**
	 * Vertical scroll offset between the title view (0) and the level-select view (YiY_max).
	 * Background, map and clouds subtract it from their y, so they slide up as it grows.
	 */
	int YiY = 0;
	public int YiY_max;
	/**
	 * Opacity of the title layer. The layer is only drawn, and only reacts to touches, while this
	 * is above 0 and index is 0. Alpha2 plays the same role for the level-select layer.
	 */
	int Alpha = 255;
	int Alpha2 = 0;
	/**
	 * Menu phase: 0 title, 1 title fading out, 2 scrolling up, 3 level select fading in, 4 level
	 * select, 5 level select fading out, 6 scrolling down, 7 title fading in, then back to 0.
	 * index2 counts frames inside the current phase.
	 */
	int index = 0;
	int index2 = 0;
	/**
	 * Frame counts for phases 1 and 7, 2 and 6, and 3 and 5 respectively.
	 */
	final public byte maxIndex_1 = 10;
	final public byte maxIndex_2 = 20;
	final public byte maxIndex_3 = 15;
	
	/**
	 * Ten cloud slots, each holding {scale, centre x, centre y, x speed per tick}. A scale of 0
	 * marks a free slot, which is why removal only zeroes element 0.
	 */
	float yun[][] ;
	/**
	 * Cloud spawn threshold. Every 100 ticks a throw from 0 to 110 at or above it adds a cloud and
	 * raises it by 10; otherwise it drops by 10. Each cloud leaving the screen lowers it by 5, so
	 * the density evens itself out.
	 */
	short yuntime;
	
	/**
	 * Horizontal drag scroller for the level pages. Its x offsets the cards and minigame icons,
	 * its page is the card currently centred, and run advances it each tick.
	 */
	Tuodong tuodong;
	/**
	 * Unlock flag for each level region, static so it persists across menu instances. Region 0
	 * starts open, region 1 is opened in initialize once GameGuanka[16] is nonnegative, and region
	 * 2 is forced true.
	 */
	static boolean[] guanka_iskai = { true , false , false };

	/**
	 * Pressed flags. Each is set on ACTION_DOWN inside its button, acted on at ACTION_UP only if
	 * the finger is still inside, and cleared after every ACTION_UP. paint also reads them to draw
	 * the button enlarged to 1.2x.
	 */
	boolean anjian_back = false;
	boolean anjian_wujing = false;
	/**
	 * Whether endless mode is unlocked, decided in initialize from the GameGuanka entry at
	 * GameData.kaiguan[0]. iskai_minigame does the same for the minigames using kaiguan[1] and
	 * kaiguan[2].
	 */
	boolean iskai_wujing = false;
	boolean anjianPlay =  false;
	boolean anjian_lv_shop = false;
	boolean anjian_baoshi = false; //宝石
	boolean anjian_jiabaoshi = false;
	boolean anjian_moregame = false;
	boolean iskai_minigame[] = new boolean[2];
	boolean  anjian_minigame[] = new boolean[2];
	boolean anjian_guanka[] = new boolean[3];
	/**
	 * Pressed flags for the settings column: 0 gear, 1 music, 2 sound, 4 about.
	 */
	boolean anjianSetting[];
	/**
	 * Settings panel step: 0 closed, 1 to 13 sliding open, 14 open, 15 to 27 sliding closed. run
	 * wraps 28 back to 0. The items can only be tapped at exactly 14.
	 */
	byte isSetting = 0;
	public final byte isSettingmax = 14;

	


	
	/**
	 * Light rays swept around a point behind the title, drawn only in phase 0.
	 */
	ShinEffect shinEffect[] = new ShinEffect[10];
	/**
	 * Unzoomed (x, y) offset of each card's name bitmap from the card's top-left corner, stored as
	 * two entries per card.
	 */
	public final short lv_name_xy[] = { 104, 33, 104, 28, 104, 33 };
	/**
	 * Entry mode read by initialize. A value above 10 opens the shop in front of the level-select
	 * screen; 1 to 10 opens the map.
	 */
	public static byte isshangdian = 0;
	/**
	 * When above 0, initialize opens the map for GameData.guanka in front of the level-select
	 * screen, then clears this flag.
	 */
	public static byte isxuanguan = 0;
	/**
	 * One-shot request consumed by run. If region 1 is still locked, it starts tutorial step 28
	 * pointing at the first minigame.
	 */
	static boolean jiaoxue28 = false;
	
	/**
	 * Writes straight into the static entry-mode fields and daguan; initialize reads these to pick
	 * the starting screen.
	 */
	public GameMenu(int shangdian,int xuanguan,int daguan)
	{
		this.isshangdian = (byte) shangdian;
		this.isxuanguan = (byte) xuanguan;
		this.daguan = (byte) daguan;
	}
	@Override
	public void Release() {
		int i = 0;
		// Frees the four background bitmaps, which initialize loaded one by one.
		for (i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
			bitmap_bg[i] = null;
		}
		bitmap_bg = null;

		for (i = 0; i < bitmap_icon_seting.length; i++) {
			// Only slots 0, 1, 5 and 6 were loaded by this class. Slots 2 to 4 hold references to
			// shared GameSImage bitmaps, so they are only nulled here.
			if (i == 0 || i == 1 || i == 5 || i == 6)
				GameImage.delImage(bitmap_icon_seting[i]);
			bitmap_icon_seting[i] = null;
		}
		bitmap_icon_seting = null;
		

		GameImage.delImage(bitmap_wave);
		bitmap_wave = null;

		GameImage.delImage(bitmap_lv_shop);
		bitmap_lv_shop = null;

		GameImage.delImage(bitmap_buy_gem);
		bitmap_buy_gem = null;
		
		GameImage.delImage(bitmap_logo);
		bitmap_logo = null;

		GameImage.delImage(bitmap_UI_hero);
		bitmap_UI_hero = null;

		// bitmap_minigame and bitmap_minigame_name were created with the same length, so one loop
		// frees both.
		for (i = 0; i < bitmap_minigame.length; i++) {
			GameImage.delImage(bitmap_minigame[i]);
			GameImage.delImage(bitmap_minigame_name[i]);
		}
		bitmap_minigame = null;
		bitmap_minigame_name = null;

		GameImage.delImage(bitmap_wujing);
		bitmap_wujing = null;

		GameImage.delImage(bitmap_UI_play);
		bitmap_UI_play = null;

		GameImage.delImage(bitmap_back);
		bitmap_back = null;

		// bitmap_lv and bitmap_lv_name are both lv_max long, so one loop frees both.
		for (i = 0; i < bitmap_lv.length; i++) {
			GameImage.delImage(bitmap_lv[i]);
			GameImage.delImage(bitmap_lv_name[i]);
		}
		bitmap_lv = null;
		bitmap_lv_name = null;

		GameImage.delImage(bitmap_xing);
		bitmap_xing = null;

		GameImage.delImageArray(bitmap_minigame_number);
		bitmap_minigame_number = null;
		
		GameImage.delImageArray(bitmap_num_6);
		bitmap_num_6 = null;
		
		GameImage.delImageArray(bitmap_num_6_1);
		bitmap_num_6_1 = null;
		
		GameImage.delImageArray(bitmap_num_3);
		bitmap_num_3 = null;
		
		GameImage.delImageArray(bitmap_123);
		bitmap_123 = null;
		
		
		GameImage.delImage(bitmap_lock);
		bitmap_lock = null;
		
		GameImage.delImageArray(bitmap_moregame);
		bitmap_moregame = null;
		
		GameImage.delImage(bitmap_GameUI5);
		bitmap_GameUI5 = null;
		GameImage.delImage(bitmap_GameUI6);
		bitmap_GameUI6 = null;
	}
	@Override
	public boolean initialize() {
		// A null bitmap_quan marks the first menu load of the session. Only then are the save, the
		// shared images and the sounds loaded and the daily reward checked.
		if (GameSImage.bitmap_quan == null) {
			GameData gameData = new GameData();
			gameData.loadGame();
			GameSImage.addimage();
			Main.initsound();
			// Mute state is restored from the saved flags before music starts later in this
			// method.
			GameMedia.muteSound(!GameData.issound);
			GameMedia.muteMusic(!GameData.ismusic);

			// 每日奖励的实现
			Calendar nowDate = Calendar.getInstance();
			// Whole days between the last recorded start and now. A result of 0 means the game was
			// already started today, so no reward is given.
			long tempd = Library2.daysBetween(gameData.startGameDate, nowDate);
			if (tempd > 0) {
				byte jiangliDay = 1;
				// Exactly one day apart continues the streak; for example, daymun 3 becomes 4. A
				// gap of two or more days restarts the streak at 1.
				if (tempd == 1) {
					jiangliDay =(byte) (( gameData.daymun) + 1);
				}
				gameData.daymun = jiangliDay;
				Gamejiangli jiangli = new Gamejiangli(jiangliDay);
				// The reward screen is switched in before the rest of the menu finishes setting
				// up.
				GameManager.ChangeModule(jiangli);
			}
			
			// The start date is refreshed and saved on every first load, so the next session is
			// measured from today.
			gameData.startGameDate = nowDate;
			gameData.saveGame();
		}
		
		// 判断开关
		for (int i = 1; i < 2; i++) {
			if (GameData.GameGuanka[i * 16] >= 0) {
				guanka_iskai[i] = true;
			}
		}
		guanka_iskai[2] = true;
		
		// 对所有图片初始化
		int i = 0;
		// Four background layers, told apart by how paint uses them: 0 a horizontally tiled strip,
		// 1 the bottom-aligned map, 2 scenery drawn twice with the second copy mirrored, and 3 the
		// cloud sprite.
		bitmap_bg = new Bitmap[4];
		for (i = 0; i < bitmap_bg.length; i++) {
			bitmap_bg[i] = GameImage.getImage("menu/bg" + i);
		}
		bitmap_logo = GameImage.getImage("menu/logo");
		bitmap_UI_hero = GameImage.getImage("menu/UI_hero");
		bitmap_UI_play = GameImage.getImage("menu/UI_play");
		// Slots 2 to 4 reuse the shared music, sound and cross bitmaps, which is why Release does
		// not delete them.
		bitmap_icon_seting = new Bitmap[7];
		bitmap_icon_seting[0] = GameImage.getImage("GameAniu/icon_seting");
		bitmap_icon_seting[1] = GameImage.getImage("GameAniu/icon_seting2");
		bitmap_icon_seting[2] = GameSImage.bitmap_icon_music;
		bitmap_icon_seting[3] = GameSImage.bitmap_icon_music3;
		bitmap_icon_seting[4] = GameSImage.bitmap_icon_x;
		bitmap_icon_seting[5] = GameImage.getImage("GameAniu/icon_help");
		bitmap_icon_seting[6] = GameImage.getImage("GameAniu/icon_about");
		

		bitmap_lock = GameImage.getImage("menu/lock");
		bitmap_wave = GameImage.getImage("menu/wave");
		bitmap_lv_shop = GameImage.getImage("menu/lv_shop");
		bitmap_buy_gem = GameImage.getImage("menu/buy_gem");
		
		// Cut into five frames; paint cycles through them to make the more-games button flash.
		bitmap_moregame = GameImage.getAutoSizecutBitmap("more game", 5, 1, (byte)0);
		

		bitmap_minigame = new Bitmap[2];
		bitmap_minigame_name = new Bitmap[2];
		for (i = 0; i < bitmap_minigame.length; i++) {
			bitmap_minigame[i] = GameImage.getImage("menu/minigame" + i);
			bitmap_minigame_name[i] = GameImage.getImage("language/"
					+ GameSetting.Language + "/xiaoyouxi" + (i+1));
		}
		bitmap_wujing = GameImage.getImage("menu/weod_wujin");
		bitmap_back = GameImage.getImage("GameAniu/button_back");
		bitmap_lv = new Bitmap[lv_max];
		bitmap_lv_name = new Bitmap[lv_max];
		for (i = 0; i < bitmap_lv.length; i++) {
			bitmap_lv[i] = GameImage.getImage("menu/lv" + (i + 1));
			bitmap_lv_name[i] = GameImage.getImage("menu/word_lv" + (i + 1));
		}

		bitmap_minigame_number = GameImage.getAutoSizecutBitmap(
				"mun/minigame_number", 11, 1 ,(byte)0);
		bitmap_xing = GameImage.getImage("menu/xing");
		bitmap_num_6 = GameImage.getAutoSizecutBitmap("mun/num_6",
				11, 1 ,(byte)0);
		bitmap_num_3 = GameImage.getAutoSizecutBitmap("mun/number3",
				14, 1 ,(byte)0);
		// Six frames: paint draws frame i for an inactive page dot and frame i + 3 for the current
		// page's dot.
		bitmap_123 = GameImage.getAutoSizecutBitmap("menu/123",
				6, 1 ,(byte)0);
		bitmap_num_6_1 = GameImage.getAutoSizecutBitmap("mun/num_6_1",
				11, 1 ,(byte)0);
		
		bitmap_GameUI5 = GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6 = GameImage.getImage("GameUI/GameUI6_1");

		// 拖动的方法
		tuodong = new Tuodong();
		// The scroller needs each card's width because the cards differ in width; touch and paint
		// offset card n by the sum of the widths of the cards before it.
		int[] tempx = new int[lv_max];
		for (i = 0; i < lv_max; i++) {
			tempx[i] = bitmap_lv[i].getWidth();
		}
		tuodong.init((int) (130 * GameConfig.f_zoom),
				tempx);

		// Start on the second card once region 1 is open, otherwise on the first. x is snapped to
		// that page's jiedian entry so no scroll animation plays.
		if (GameData.GameGuanka[16] >= 0) {
			tuodong.page = 1;
		} else {
			tuodong.page = 0;
		}
		tuodong.x = tuodong.jiedian[tuodong.page];
		// 是否点击
		anjian_back = false;
		anjian_wujing = false;
		if (GameData.GameGuanka[GameData.kaiguan[0]] >= 0)// 无尽的开关
		{
			iskai_wujing = true;
		} else {
			iskai_wujing = false;
		}
		anjian_lv_shop = false;
		anjian_baoshi = false;
		// Count of unlocked minigames: 2 if the kaiguan[2] level has a record, else 1 if the
		// kaiguan[1] level does, else 0. The loop then opens them in order, so a count of 1 opens
		// only minigame 0.
		int kainum = 0;
		if (GameData.GameGuanka[GameData.kaiguan[2]] >= 0) {
			kainum = 2;
		} else if (GameData.GameGuanka[GameData.kaiguan[1]] >= 0) {
			kainum = 1;
		}
		//开关的作用
		for (i = 0; i < anjian_minigame.length; i++) {
			anjian_minigame[i] = false;
			iskai_minigame[i] = false;
			if (kainum > 0) {
				kainum--;
				iskai_minigame[i] = true;
			}
		}
		for (i = 0; i < anjian_guanka.length; i++) {
			anjian_guanka[i] = false;
		}
		
		// Fills four of the ten cloud slots at random x positions so the sky is not empty on the
		// first frame.
		yun = new float[10][4];
		for (i = 0; i < 4; i++) {
			addyun(true);
		}
		yuntime = 40;
		anjianPlay = false;
		isSetting = 0;
		index = 0;
		index2 = 0;
		YiY = 0;
		// Scroll distance scaled to the screen; at f_zoom 1.5 this is 750 pixels.
		YiY_max = (int)(500 * GameConfig.f_zoom);
		Alpha = 255;
		Alpha2 = 0;
		
		anjianSetting = new boolean[5];
		for(i = 0; i < anjianSetting.length; i++)
		{
			anjianSetting[i] = false;
		}
		
		// All rays share a centre horizontally centred at 414 zoomed pixels down. Their width,
		// twice the screen height, makes the wedges reach past every edge.
		int shinX = GameConfig.GameScreen_Width/2;
		int shinY = (int)(414*GameConfig.f_zoom);
		for (i = 0; i < shinEffect.length; i++) {
			shinEffect[i] = new ShinEffect();
			shinEffect[i].x = shinX;
			shinEffect[i].y = shinY;
			// Spreads the ten rays 36 degrees apart: 36, 72, ... up to 360.
			shinEffect[i].angle = (360 / shinEffect.length) * (i + 1);
			shinEffect[i].w = GameSetting.GameScreenHeight * 2;
		}
		
		// Jumps directly to the end state of phase 3 (index 4, title hidden, scrolled up), so that
		// closing the shop reveals level select without replaying the animation.
		if(isshangdian > 10)
		{//直接进入商店
			ishua = false;
			GameShop.ishua = true;
			GameManager.forbidModule(new GameShop(-1, -1 , 1));
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
			isshangdian = 0;
		}
		else if(isshangdian > 0)
		{//回到地图
			GameManager.forbidModule(new Gamexuanguan(GameData.guanka));
			Gamexuanguan.ishua = true;
			ishua = false;
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
		}
		if(isxuanguan>0){
			//回到选关界面
			
			GameManager.forbidModule(new Gamexuanguan(GameData.guanka));
			Gamexuanguan.ishua = true;
			ishua = false;
			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
			isxuanguan = 0;
		}
		// Positions the scroller on the requested page after any earlier branch, so this page
		// choice wins over the one based on GameGuanka[16].
		if(daguan > 0)
		{

			index = 4;
			index2 = 0;
			Alpha2 = 255;
			Alpha = 0;
			YiY = YiY_max;
			tuodong.page = daguan - 1;
			tuodong.x = tuodong.jiedian[tuodong.page];
		}
		// Menu music is started on every initialize, looping.
		GameMedia.playMusic(R.raw.music01, true, true);
		Main.waibu=true;
		Main.TG.sendEmptyMessage(0);
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Keys are ignored while loading, while a tutorial step is active (GameJiaoxue.index 0 or
		// above) or while another module is in front.
		if (loading <= 0 && GameJiaoxue.index <= -1 && ishua) {
			// 按返回
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// On the title screen, Back opens the billing SDK's exit dialog, and only
				// confirming it closes the game.
				if (index == 0) {
					GameMedia.playSound(R.raw.yx001,  0);
					GameInterface.exit(MainActivity.getActivity(),
							new GameInterface.GameExitCallback(){
								@Override
								public void onConfirmExit() {
									MainActivity.getActivity().closeGame();
								}
								
								@Override
								public void onCancelExit() {
								}
							});
				}else if (index == 4) {
					index = 5;
					GameMedia.playSound(R.raw.yx001,  0);
				}
			}
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// GameJiaoxue.onTouchEvent must return true for the menu to see the event, which lets an
		// active tutorial filter touches.
		if (loading <= 0 && GameJiaoxue.onTouchEvent(event) && ishua) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			if(index == 0)
			{
				// Play button position, computed the same way paint lays out the title: top margin
				// 50, logo height, gap 30, hero offset 120, all zoomed.
				int tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI_play.getWidth() / 2;
				int tempY = (int)(50 * GameConfig.f_zoom);
				tempY += bitmap_logo.getHeight() + (int)(30 * GameConfig.f_zoom);
				tempY += (int)(120*GameConfig.f_zoom);
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (Library2.CollisionTest(x, y , tempX , tempY , tempX + bitmap_UI_play.getWidth(), tempY + bitmap_UI_play.getHeight()) ) {
						anjianPlay = true;
					}
					
					tempX = (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
					// The three panel items are only hit-tested when the panel is fully open,
					// where paint's slide offset is 0, so these rectangles match the drawing.
					if(isSetting == isSettingmax)
					{
						// Panel top: screen bottom minus 50 zoomed, the gear height and four item
						// heights. Each item then starts 10 zoomed plus one item height below the
						// previous one.
						tempY = GameConfig.GameScreen_Height - (int)(50 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() - bitmap_icon_seting[2].getHeight() * 4;
						tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
						if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[6].getWidth() / 2, tempY, tempX + bitmap_icon_seting[6].getWidth() / 2, tempY + bitmap_icon_seting[6].getHeight()))
						{
							anjianSetting[4] = true;
						}
						tempY += (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
						if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[2].getWidth() / 2, tempY, tempX + bitmap_icon_seting[2].getWidth() / 2, tempY + bitmap_icon_seting[2].getHeight()))
						{
							anjianSetting[1] = true;
						}
						tempY += (int) (10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
						if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[3].getWidth() / 2, tempY, tempX + bitmap_icon_seting[3].getWidth() / 2, tempY + bitmap_icon_seting[3].getHeight()))
						{
							anjianSetting[2] = true;
						}
					}
					// The gear only responds when the panel is fully closed or fully open, never
					// mid-slide.
					if(isSetting == isSettingmax || isSetting == 0)
					{
						tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
						if (Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[0].getWidth() / 2, tempY - bitmap_icon_seting[0].getHeight() / 2, tempX + bitmap_icon_seting[0].getWidth() / 2, tempY +  bitmap_icon_seting[0].getHeight() / 2))
						{
							anjianSetting[0] = true;
						}
					}
					
					// Gem-purchase button anchored 10 zoomed pixels from the bottom-right corner.
					tempX = (int)(GameConfig.GameScreen_Width - bitmap_buy_gem.getWidth() - 10 * GameConfig.f_zoom);
					tempY = (int)(GameConfig.GameScreen_Height - 10* GameConfig.f_zoom - bitmap_buy_gem.getHeight());
					if (Library2.CollisionTest(x, y,tempX , tempY, tempX + bitmap_buy_gem.getWidth() , tempY + bitmap_buy_gem.getHeight())) {
						anjian_baoshi = true;
					}
					//更多游戏
					tempX -= (int)(bitmap_buy_gem.getWidth() + 10* GameConfig.f_zoom);
					tempY =(int)( GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_moregame[0].getHeight());
					if (Library2.CollisionTest(x, y,tempX , tempY, tempX + bitmap_moregame[0].getWidth() , tempY + bitmap_moregame[0].getHeight())) {
						anjian_moregame = true;
					}
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					// tempX and tempY still hold the play button position computed before the
					// action check, because the ACTION_DOWN branch is not taken on release.
					if (anjianPlay &&Library2.CollisionTest(x, y, tempX, tempY, tempX + bitmap_UI_play.getWidth(), tempY + bitmap_UI_play.getHeight())) {
						GameMedia.playSound(R.raw.yx001,  0);
						index = 1;
						index2=0;
					}
					tempX = (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[0].getWidth() / 2;
					if(isSetting == isSettingmax)
					{
						
						tempY = GameConfig.GameScreen_Height - (int)(50 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() - bitmap_icon_seting[2].getHeight() * 4;
						tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
						if(anjianSetting[4] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[6].getWidth() / 2, tempY, tempX + bitmap_icon_seting[6].getWidth() / 2, tempY + bitmap_icon_seting[6].getHeight()))
						{
							GameManager.forbidModule(new GameTip(GameTip.Ts_about, GameConfig.GameScreen_Width / 2,
									GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom), 4, null));
						}
						tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
						if (anjianSetting[1] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[2].getWidth() / 2, tempY, tempX + bitmap_icon_seting[2].getWidth() / 2, tempY + bitmap_icon_seting[2].getHeight()))
						{
							// Each toggle flips the flag, applies it to the media layer, and saves
							// right away so the choice survives a restart.
							GameData.ismusic = !GameData.ismusic;
							GameMedia.muteMusic(!GameData.ismusic);
							GameData gameData = new GameData();
							gameData.saveGame();
						}
						tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
						if (anjianSetting[2] && Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[3].getWidth() / 2, tempY, tempX + bitmap_icon_seting[3].getWidth() / 2, tempY + bitmap_icon_seting[3].getHeight()))
						{
							GameData.issound = !GameData.issound;
							GameMedia.muteSound(!GameData.issound);
							GameData gameData = new GameData();
							gameData.saveGame();
							// The confirming click plays after unmuting, so it is only heard when
							// sound was just turned on.
							GameMedia.playSound(R.raw.yx001,  0);
						}
					}
					if(isSetting == isSettingmax ||isSetting == 0)
					{
						tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
						if (anjianSetting[0] &&Library2.CollisionTest(x, y, tempX - bitmap_icon_seting[0].getWidth() / 2, tempY - bitmap_icon_seting[0].getHeight() / 2, tempX + bitmap_icon_seting[0].getWidth() / 2, tempY + bitmap_icon_seting[0].getHeight() / 2)
								&& (isSetting == 0 || isSetting == isSettingmax))
						{
							// From 0 this becomes 1 (start opening); from 14 it becomes 15 (start
							// closing). run advances the rest of the slide.
							isSetting++;
							GameMedia.playSound(R.raw.yx053,  0);
						}
					}
					tempX = (int)(GameConfig.GameScreen_Width - bitmap_buy_gem.getWidth() - 10 * GameConfig.f_zoom);
					tempY = (int)(GameConfig.GameScreen_Height - 10* GameConfig.f_zoom - bitmap_buy_gem.getHeight());
					if (anjian_baoshi &&Library2.CollisionTest(x, y,tempX , tempY, tempX + bitmap_buy_gem.getWidth() , tempY + bitmap_buy_gem.getHeight()) ) {
						GameMedia.playSound(R.raw.yx001,  0);	
						// Starts the transition that opens the gem shop at loading 22.
						loading = 21;	
					}
					//更多游戏
					tempX =(int)( GameConfig.GameScreen_Width - bitmap_buy_gem.getWidth() - 10 * GameConfig.f_zoom);
					tempX -= (int)(bitmap_buy_gem.getWidth() + 10* GameConfig.f_zoom);
					tempY =(int)( GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_moregame[0].getHeight());
					if (anjian_moregame &&Library2.CollisionTest(x, y,tempX , tempY, tempX + bitmap_moregame[0].getWidth() , tempY + bitmap_moregame[0].getHeight()) ) {
						GameMedia.playSound(R.raw.yx001,  0);
						GameInterface.viewMoreGames(MainActivity.getActivity());
					}
					// Every release clears all title-screen pressed flags, whether or not an
					// action fired.
					anjian_moregame = false;
					anjianPlay = false;
					anjian_baoshi = false;
					for(int i = 0; i < anjianSetting.length; i++)
					{
						anjianSetting[i] = false;
					}
					
				}
			}
			else if (index == 4) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Touches in the bottom 15% of the screen, where the buttons are, do not start
					// a drag.
					if (y < GameSetting.GameScreenHeight * 0.85f)
						tuodong.onDown(x);
					// Only the card on the current page is hit-tested. For page 1 its x is W/2 -
					// w0/2 + tuodong.x + jiege + w0, where w0 is the first card's width.
					int temppage = tuodong.getpage();

					// 游戏关卡点击
					int tempx = GameSetting.GameScreenWidth / 2
							- bitmap_lv[0].getWidth() / 2;
					int tempy = (int) (330 * GameConfig.f_zoom);
					int tempw = 0;
					int i = 0;
					for (i = 0; i < temppage; i++) {
						tempw += bitmap_lv[i].getWidth();
					}
					tempx += tuodong.x + tuodong.jiege * temppage + tempw;
					if (Library2.CollisionTest(x, y, tempx, tempy, tempx
							+ bitmap_lv[temppage].getWidth(), tempy
							+ bitmap_lv[temppage].getHeight())) {
						anjian_guanka[temppage] = true;

					}

					// 小游戏点击
					tempx = (int) (310 * GameConfig.f_zoom);
					tempy = (int) (200 * GameConfig.f_zoom);
					// Only unlocked minigames can be pressed, matching paint, which hides locked
					// ones.
					for (i = 0; i < bitmap_minigame.length; i++) {
						if (iskai_minigame[i]
								&& Library2.CollisionTest(x, y, tempx
										+ GameConfig.GameScreen_Width * i
										+ tuodong.x, tempy, tempx
										+ GameConfig.GameScreen_Width * i
										+ tuodong.x
										+ bitmap_minigame[i].getWidth(), tempy
										+ bitmap_minigame[i].getHeight())) {
							anjian_minigame[i] = true;
						}
						tempy = (int)(85*GameConfig.f_zoom);
					}

					// 无尽点击
					if (iskai_wujing) {
						tempx = (int) (60 * GameConfig.f_zoom);
						tempy = (int) (85 * GameConfig.f_zoom);
						if (Library2.CollisionTest(x, y, tempx, tempy, tempx
								+ bitmap_wujing.getWidth(), tempy
								+ bitmap_wujing.getHeight())) {
							anjian_wujing = true;
						}
						
					}

					// 商店的点击
					if (GameData.GameGuanka[1] >= 0) {
						tempx = (int) (GameConfig.GameScreen_Width - bitmap_lv_shop.getWidth() - 10 * GameConfig.f_zoom);
						tempy = (int)(GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_lv_shop.getHeight());
						if (Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_lv_shop.getWidth(),	tempy + bitmap_lv_shop.getHeight())) {
							anjian_lv_shop = true;
						}
					}

					// 返回按钮点击
					tempx = (int) (10 * GameConfig.f_zoom);
					tempy = (int)(GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
					if (Library2.CollisionTest(x, y, tempx, tempy, tempx
							+ bitmap_back.getWidth(), tempy
							+ bitmap_back.getHeight())) {
						anjian_back = true;
					}

					// 钻石 +
					tempx = (int) (GameConfig.GameScreen_Width - 5 * GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi.getWidth());
					tempy = (int) (5 * GameConfig.f_zoom);
					// Each digit is one num_6_1 frame wide; for 120 gems this subtracts three
					// digit widths plus 10 zoomed pixels.
					tempx = (int) (tempx - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (""+ GameData.getGem()).length());
					tempx -= bitmap_GameUI5.getWidth();
					tempx -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (""+ GameData.getMoney()).length();
					tempx -= bitmap_GameUI6.getWidth();
					if (Library2.CollisionTest(x, y, tempx, tempy, GameConfig.GameScreen_Width, tempy + GameSImage.bitmap_jiabaoshi.getHeight()))					
					{
						anjian_jiabaoshi = true;
					}

					// Returns so that a press never falls through to the move or up handling.
					return;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					tuodong.onMove(x);
					// Once the scroller reports a drag rather than a tap, card presses are
					// cancelled, so releasing after a swipe does not enter a level.
					if (!tuodong.youxiao) {
						for (int i = 0; i < anjian_guanka.length; i++) {
							anjian_guanka[i] = false;
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// The page is read after onUP, so a release that snaps to another page tests
					// that page's card, which only fires if it was also pressed.
					tuodong.onUP(x);
					int temppage = tuodong.getpage();

					int tempx = GameSetting.GameScreenWidth / 2
							- bitmap_lv[0].getWidth() / 2;
					int tempy = (int) (330 * GameConfig.f_zoom);
					int tempw = 0;
					int i = 0;
					for (i = 0; i < temppage; i++) {
						tempw += bitmap_lv[i].getWidth();
					}
					tempx += tuodong.x + tuodong.jiege * temppage + tempw;
					// 进入到游戏关卡
					if (anjian_guanka[temppage]
							&& Library2.CollisionTest(x, y, tempx, tempy,
									tempx + bitmap_lv[temppage].getWidth(),
									tempy + bitmap_lv[temppage].getHeight())) {
						// The third card only shows a tip, even though its region is flagged open.
						if (temppage == 2) {
							GameManager.forbidModule(new GameTip(GameTip.Ts_next,
									GameConfig.GameScreen_Width/2,
									GameConfig.GameScreen_Height/2-(int)(10* GameConfig.f_zoom), 4, null));
						} else {
							if (guanka_iskai[temppage]) {
								GameMedia.playSound(R.raw.yx001,  0);
								// Remembers the chosen region and starts the transition that opens
								// its map at loading 2.
								loading = 1;
								GameData.guanka = (byte) temppage;
							} else {
								// A locked region shows the stars tip instead of loading.
								GameManager.forbidModule(new GameTip(GameTip.ts_xingxing,
										GameConfig.GameScreen_Width/2,
										GameConfig.GameScreen_Height/2-(int)(10* GameConfig.f_zoom), 4, null));
							}
						}
					}

					// 小游戏点击
					tempx = (int) (310 * GameConfig.f_zoom);
					tempy = (int) (200 * GameConfig.f_zoom);
					// The local array shadows the field so the two elapsed times can be indexed by
					// i.
					long[] s_time = { this.s_time, s_time2 };
					for (i = 0; i < bitmap_minigame.length; i++) {
						if (anjian_minigame[i]
								&& Library2.CollisionTest(x, y, tempx
										+ GameConfig.GameScreen_Width * i
										+ tuodong.x, tempy, tempx
										+ GameConfig.GameScreen_Width * i
										+ tuodong.x
										+ bitmap_minigame[i].getWidth(), tempy
										+ bitmap_minigame[i].getHeight())) {
							switch (i) {
							case 0:
								// Playable only after the full cooldown; for example, 7201 elapsed
								// seconds exceeds 7200. The tip otherwise shows the unlock price.
								if (s_time[i] > max_time[i])
								{
									
									TalkingGame.TGEvent(TalkingGame.INMINIGAME,"泡泡海洋", 0, 0, 0);
									TalkingGame.TGMiniGameBegin("泡泡海洋");
									GameJiaoxue.endJiaoxue(28, false);
									LoadingModule.ff = 3;
									// LoadingModule.ff is set before the module switch;
									// ResetToRunModule is used instead of forbidModule.
									GameManager.ResetToRunModule(new MiniGame_PuzzleBobble());
									// Stamping the start date restarts this minigame's cooldown,
									// and the save below persists it.
									GameData.startDate1 = Calendar.getInstance();
									int temp = GameData.addchengjiu(4);
									if(temp>=0)
									{
										GameManager.forbidModule(new chengjiuRun(4,temp));
									}
									GameData gameData = new GameData();
									gameData.saveGame();
								} else {
									GameTip.money = max_time_jiage[i];
									GameManager.forbidModule(new GameTip(GameTip.ts_kaiqi_xiaoyouxi1,GameConfig.GameScreen_Width/2 , GameConfig.GameScreen_Height/2 , 6, null));
								}
								break;
							case  1:
								if (s_time[i] > max_time[i]) {
									LoadingModule.ff = 5;
									TalkingGame.TGEvent(TalkingGame.INMINIGAME,"沙滩夺宝", 0, 0, 0);
									TalkingGame.TGMiniGameBegin("沙滩夺宝");
									GameManager.ResetToRunModule(new MiniGame_luckyShot());
									GameData.startDate2 = Calendar.getInstance();
									int temp = GameData.addchengjiu(4);
									if(temp>=0)
									{
										GameManager.forbidModule(new chengjiuRun(4,temp));
									}
									GameData gameData = new GameData();
									gameData.saveGame();
								} else {
									GameTip.money = max_time_jiage[i];
									GameManager.forbidModule(new GameTip(GameTip.ts_kaiqi_xiaoyouxi2,GameConfig.GameScreen_Width/2 , GameConfig.GameScreen_Height/2 , 6, null));
								}
								break;
							}
							GameMedia.playSound(R.raw.yx001,  0);
						}
						tempy = (int)(85*GameConfig.f_zoom);
					}

					// 无尽点击
					tempx = (int) (60 * GameConfig.f_zoom);
					tempy = (int) (85 * GameConfig.f_zoom);
					if (anjian_wujing &&  Library2.CollisionTest(x, y, tempx, tempy, tempx + bitmap_wujing.getWidth(), tempy + bitmap_wujing.getHeight())) {
						GameMedia.playSound(R.raw.yx001,  0);
						// Starts the transition to the equipment screen at loading 12.
						loading = 11;
					}

					// 商店
					tempx = (int) (GameConfig.GameScreen_Width - bitmap_lv_shop.getWidth() - 10 * GameConfig.f_zoom);
					tempy = (int) (GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_lv_shop.getHeight());
					if (anjian_lv_shop && Library2.CollisionTest(x, y, tempx, tempy,tempx + bitmap_lv_shop.getWidth(), tempy + bitmap_lv_shop.getHeight())) {
						GameMedia.playSound(R.raw.yx001,  0);
						// Starts the transition to the shop at loading 32 and logs the shop event.
						loading = 31;
						TalkingGame.TGEvent(TalkingGame.INSHOP,"商店界面", 0, 0, 0);
					}

					// 返回按钮点击
					tempx = (int) (10 * GameConfig.f_zoom);
					tempy =(int)( GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
					if (anjian_back && Library2.CollisionTest(x, y, tempx, tempy,tempx + bitmap_back.getWidth(), tempy+ bitmap_back.getHeight())) {
						// Same reverse animation as the Back key.
						index = 5;
						GameMedia.playSound(R.raw.yx001,  0);
					}


					// 钻石 +
					tempx = (int) (GameConfig.GameScreen_Width - 5* GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi.getWidth());
					tempy = (int) (5 * GameConfig.f_zoom);
					tempx = (int) (tempx - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (""+ GameData.getGem()).length());
					tempx -= bitmap_GameUI5.getWidth();
					tempx -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (""+ GameData.getMoney()).length();
					tempx -= bitmap_GameUI6.getWidth();
					if (anjian_jiabaoshi && Library2.CollisionTest(x, y, tempx, tempy,GameConfig.GameScreen_Width, tempy + GameSImage.bitmap_jiabaoshi.getHeight()))					
					{
						loading = 21;
						GameMedia.playSound(R.raw.yx001,  0);
					}

					// Every release clears all level-select pressed flags.
					anjian_jiabaoshi = false;
					anjian_wujing = false;
					anjian_back = false;
					for (i = 0; i < anjian_minigame.length; i++) {
						anjian_minigame[i] = false;
					}
					for (i = 0; i < anjian_guanka.length; i++) {
						anjian_guanka[i] = false;
					}
					anjian_lv_shop = false;
					anjian_baoshi = false;
					return;
				}
			}
		}
	}

	@Override
	public void paint(Canvas canvas) {
		if (ishua) {
			Paint paint = new Paint();
			// Fills the sky colour first; the scrolled layers are drawn on top of it.
			canvas.drawColor(Color.rgb(69, 160, 232));

			// bg0
			canvas.save();
			// The tiled strip is clipped to a screen-sized band moved up by YiY, and it is tiled
			// until its copies cover the screen width.
			canvas.clipRect(0, 0-YiY, GameConfig.GameScreen_Width,GameConfig.GameScreen_Height-YiY);
			for (int x = 0; x < GameConfig.GameScreen_Width; x += bitmap_bg[0].getWidth()) {
				Library2.drawImage(canvas, bitmap_bg[0],x, 0 - YiY,1.0f, 1.0f, 255, 0, 0, 0);
			}
			canvas.restore();
			// The scenery is drawn as a left copy ending at the centre and a copy with a -1 x
			// scale starting at the centre. Its y places it YiY_max below the bottom on the title
			// and bottom-aligned once YiY reaches YiY_max.
			Library2.drawImage(canvas, bitmap_bg[2], GameConfig.GameScreen_Width / 2 - bitmap_bg[2].getWidth(),GameConfig.GameScreen_Height + YiY_max - YiY - bitmap_bg[2].getHeight(),1.0f, 1.0f, 255, 0, 0, 0);
			Library2.drawImage(canvas, bitmap_bg[2], GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height + YiY_max - YiY - bitmap_bg[2].getHeight(),-1.0f, 1.0f, 255, 0, 0, 0);

			if (index == 0) {
				paint.reset();
				for (ShinEffect _shinEffect : shinEffect) {
					paint.setColor(Color.WHITE);
					paint.setAlpha(80);
					RectF oval=new RectF(_shinEffect.x-_shinEffect.w/2, 
						_shinEffect.y-_shinEffect.w/2, 
						_shinEffect.x+_shinEffect.w/2, 
						_shinEffect.y+_shinEffect.w/2);
					// Each ray is a 15-degree white wedge at alpha 80. It advances 5 degrees per
					// frame and wraps after passing 360.
					canvas.drawArc(oval, _shinEffect.angle, 15, true, paint);
					_shinEffect.angle += 5;
					if (_shinEffect.angle > 360) {
						_shinEffect.angle -= 360;
					}
				}
			}

			// 地图
			canvas.drawBitmap(bitmap_bg[1], GameConfig.GameScreen_Width / 2 - bitmap_bg[1].getWidth() / 2, GameConfig.GameScreen_Height - bitmap_bg[1].getHeight() - YiY, null);

			// 云
			for (int i = 0; i < yun.length; i++) {
				if (yun[i][0] != 0) {
					// Clouds are drawn centred on their stored point; at scale 1.5 with a
					// 200-pixel sprite, the left edge is x - 150.
					Library2.drawImage(canvas, bitmap_bg[3],	yun[i][1] - bitmap_bg[3].getWidth() * yun[i][0] / 2,(yun[i][2] - bitmap_bg[3].getHeight() * yun[i][0] / 2 - YiY),
							yun[i][0],	yun[i][0], 255, 0, 0, 0);
				}
			}
			// Title layer: logo, hero and play button stacked down from 50 zoomed pixels, then the
			// settings column and the bottom-right buttons.
			if (Alpha > 0) {
				int tempX = GameConfig.GameScreen_Width / 2 - bitmap_logo.getWidth() / 2;
				int tempY = (int) (50 * GameConfig.f_zoom);
				// 游戏logo
				Library2.drawImage(canvas, bitmap_logo, tempX, tempY - YiY, 1.0f, 1.0f,Alpha, 0, 0, 0);
				tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI_hero.getWidth() / 2;
				tempY += bitmap_logo.getHeight() + (int) (30 * GameConfig.f_zoom);
				// 游戏人物
				Library2.drawImage(canvas, bitmap_UI_hero, tempX, tempY - YiY,	1.0f, 1.0f, Alpha, 0, 0, 0);
				tempX = GameConfig.GameScreen_Width / 2 - bitmap_UI_play.getWidth() / 2;
				tempY += (int)(120*GameConfig.f_zoom);
				// 开始按钮
				Library2.drawImage(canvas, bitmap_UI_play, tempX	- (anjianPlay ? bitmap_UI_play.getWidth() / 10 : 0), tempY- (anjianPlay ? bitmap_UI_play.getHeight() / 10 : 0)- YiY,
						anjianPlay ? 1.2f : 1, anjianPlay ? 1.2f : 1, Alpha, 0,0, 0);

				tempX = (int) (10 *GameConfig.f_zoom)	+ bitmap_icon_seting[0].getWidth() / 2;
				tempY = GameConfig.GameScreen_Height - (int)(50 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() - bitmap_icon_seting[2].getHeight() * 4;
				
				
				// 设置
				if (isSetting > 0) {
					// Slide offset for the settings items. Full travel is four item heights plus
					// 40 zoomed; with 40-pixel items at zoom 1 that is 200. isSetting 7 gives 100
					// while opening, and 21 gives 100 while closing.
					int tempy2 = bitmap_icon_seting[2].getHeight() * 4 + (int)(40 * GameConfig.f_zoom);
					if(isSetting < isSettingmax)
					{
						tempy2 = (isSettingmax - isSetting) * tempy2 / isSettingmax;
					}
					else if(isSetting > isSettingmax)
					{
						tempy2 = (isSetting - isSettingmax) * tempy2 / isSettingmax;
					}
					else 
					{
						tempy2 = 0;
					}
					// 设置
					canvas.save();
					// Clips at the gear's centre line, so items sliding down vanish behind the
					// gear instead of drawing over the screen edge.
					canvas.clipRect(0, 0, GameConfig.GameScreen_Width,
							GameConfig.GameScreen_Height - (int)(10 * GameConfig.f_zoom)
									- bitmap_icon_seting[0].getHeight() / 2);
					tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
					Library2.drawImage(canvas, bitmap_icon_seting[6],	tempX - bitmap_icon_seting[6].getWidth() / 2- (anjianSetting[4] ? bitmap_icon_seting[6].getWidth() / 10 : 0), tempY + tempy2- (anjianSetting[4] ? bitmap_icon_seting[6].getHeight() / 10 : 0),
							anjianSetting[4] ? 1.2f : 1, anjianSetting[4] ? 1.2f : 1, Alpha, 0,	0, 0);
					tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
					Library2.drawImage(canvas, bitmap_icon_seting[2],	tempX - bitmap_icon_seting[2].getWidth() / 2- (anjianSetting[1] ? bitmap_icon_seting[2].getWidth() / 10 : 0), tempY + tempy2- (anjianSetting[1] ? bitmap_icon_seting[2].getHeight() / 10 : 0),
							anjianSetting[1] ? 1.2f : 1, anjianSetting[1] ? 1.2f : 1, Alpha, 0,0, 0);
					// The cross bitmap is overlaid on the music icon's bottom-right corner while
					// music is off; the same is done for the sound icon below.
					if (!GameData.ismusic) {
						Library2.drawImage(canvas,bitmap_icon_seting[4],bitmap_icon_seting[2].getWidth() / 2+tempX  - bitmap_icon_seting[4].getWidth()-(anjianSetting[1] ?  bitmap_icon_seting[4].getWidth()/10:0),
								tempY+ tempy2 +bitmap_icon_seting[2].getHeight() - bitmap_icon_seting[4].getHeight()-(anjianSetting[1] ?  bitmap_icon_seting[4].getHeight()/10:0), 
								anjianSetting[1] ? 1.2f : 1, anjianSetting[1] ? 1.2f : 1,Alpha, 0, 0, 0);
					}

					tempY += (int)(10 * GameConfig.f_zoom) + bitmap_icon_seting[2].getHeight();
					Library2.drawImage(canvas, bitmap_icon_seting[3], tempX	- bitmap_icon_seting[3].getWidth() / 2 - (anjianSetting[2] ? bitmap_icon_seting[3].getWidth() / 10 : 0), tempY+ tempy2 - (anjianSetting[2] ? bitmap_icon_seting[3].getHeight() / 10 : 0), 
							anjianSetting[2] ? 1.2f : 1, anjianSetting[2] ? 1.2f : 1, Alpha, 0,0, 0);
					if (!GameData.issound) {
						Library2.drawImage(canvas,bitmap_icon_seting[4],	bitmap_icon_seting[3].getWidth() / 2 + tempX - bitmap_icon_seting[4].getWidth()-(anjianSetting[2] ? bitmap_icon_seting[4].getWidth()/10:0), 
								tempY+ tempy2 + bitmap_icon_seting[3].getHeight() - bitmap_icon_seting[4].getHeight()-(anjianSetting[2] ? bitmap_icon_seting[4].getHeight()/10:0),
								anjianSetting[2] ? 1.2f : 1, anjianSetting[2] ? 1.2f : 1, Alpha, 0,0, 0);
					}
					canvas.restore();
				}
				// The gear is drawn after the panel so it covers the clip edge.
				tempY = GameConfig.GameScreen_Height - (int) (10 * GameConfig.f_zoom) - bitmap_icon_seting[0].getHeight() / 2;
				Library2.drawImage(canvas, bitmap_icon_seting[0], tempX	
						- bitmap_icon_seting[0].getWidth() / 2
						- (anjianSetting[0] ? bitmap_icon_seting[0].getWidth() / 10 : 0), tempY	
								- bitmap_icon_seting[0].getHeight() / 2
						- (anjianSetting[0] ? bitmap_icon_seting[0].getHeight() / 10 : 0),
						anjianSetting[0] ? 1.2f : 1, anjianSetting[0] ? 1.2f : 1, Alpha, 0,0, 0);
				// The second gear layer receives 19 instead of 0 on odd isSetting values, with its
				// centre passed after it, so it changes on alternate steps while the panel moves.
				Library2.drawImage(canvas, bitmap_icon_seting[1], tempX	
						- bitmap_icon_seting[1].getWidth() / 2
						- (anjianSetting[0] ? bitmap_icon_seting[1].getWidth() / 10 : 0), tempY	
								- bitmap_icon_seting[1].getHeight() / 2
						- (anjianSetting[0] ? bitmap_icon_seting[1].getHeight() / 10 : 0),
						anjianSetting[0] ? 1.2f : 1, anjianSetting[0] ? 1.2f : 1, 
								Alpha, isSetting % 2 == 1 ? 19 : 0, bitmap_icon_seting[1].getWidth() / 2, bitmap_icon_seting[1].getHeight() / 2);
				
				
				// 宝石按钮
				tempX = (int)(GameConfig.GameScreen_Width - bitmap_buy_gem.getWidth() - 10 * GameConfig.f_zoom);
				tempY = (int)(GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_buy_gem.getHeight());
				Library2.drawImage(canvas, bitmap_buy_gem, tempX- (anjian_baoshi ? bitmap_buy_gem.getWidth() / 10 : 0), tempY - (anjian_baoshi ? bitmap_buy_gem.getHeight() / 10 : 0),
						anjian_baoshi ? 1.2f : 1, anjian_baoshi ? 1.2f : 1, Alpha, 0,	0, 0);
				// 更多游戏
				int tempi = 0;
				// The button normally shows frame 0. For six ticks in every 30 it shows i_coke %
				// 5, so when i_coke % 30 is 0 to 5 the frames are 0, 1, 2, 3, 4, 0.
				if((GameConfig.i_coke%30)<6)
				{
					tempi=(GameConfig.i_coke%5);
				}
				tempX -= (int)(bitmap_buy_gem.getWidth() + 10 * GameConfig.f_zoom);
				tempY =(int)( GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_moregame[0].getHeight());
				Library2.drawImage(canvas, bitmap_moregame[tempi], tempX- (anjian_moregame ? bitmap_moregame[0].getWidth() / 10 : 0), tempY - (anjian_moregame ? bitmap_moregame[0].getHeight() / 10 : 0),
						anjian_moregame ? 1.2f : 1, anjian_moregame ? 1.2f : 1, Alpha, 0,	0, 0);
			}


			if (Alpha2 > 0) {
				// 游戏关卡
				int tempx = GameSetting.GameScreenWidth / 2
						- bitmap_lv[0].getWidth() / 2;
				int tempy = (int) (330 * GameConfig.f_zoom);
				int tempw = 0;
				int i;
				int tempx2 = 0, tempy2 = 0;
				int tempx3, tempy3;
				// Card positions are built the same way as in the touch handler: scroller x,
				// centring base, one jiege gap per earlier card, and the widths of the earlier
				// cards.
				for (i = 0; i < lv_max; i++) {
					tempx2 = 0;
					tempy2 = 0;
					if (anjian_guanka[i]) {
						tempx2 = (int) (-bitmap_lv[i].getWidth() * 0.1f);
						tempy2 = (int) (-bitmap_lv[i].getHeight() * 0.1f);
					}
					tempx3 = tuodong.x + tempx + tuodong.jiege * i + tempw;
					tempy3 = tempy;
					Library2.drawImage(canvas, bitmap_lv[i], tempx3 + tempx2, tempy3 + tempy2, anjian_guanka[i] ? 1.2f : 1,
							anjian_guanka[i] ? 1.2f : 1, Alpha2, 0, 0, 0);
					// 锁
					if (!guanka_iskai[i]) {
						Library2.drawImage(canvas,	bitmap_lock,
								tempx3 + bitmap_lv[i].getWidth() / 2	- bitmap_lock.getWidth() / 2,tempy3
										+ bitmap_lv[i].getHeight() / 2 - bitmap_lock.getHeight() / 2, 
										anjian_guanka[i] ? 1.2f
										: 1, anjian_guanka[i] ? 1.2f : 1,Alpha2, 0, 0, 0);
					}
					// Name offsets come from lv_name_xy. A pressed name shifts up by 0.3 of its
					// height instead of 0.1 so it stays on the enlarged card.
					tempx3 += (int)(lv_name_xy[i * 2] * GameConfig.f_zoom);
					tempy3 = (int)(tempy + lv_name_xy[i * 2 + 1] * GameConfig.f_zoom);
					if (anjian_guanka[i]) {
						tempx2 = (int) (-bitmap_lv_name[i].getWidth() * 0.1f);
						tempy2 = (int) (-bitmap_lv_name[i].getHeight() * 0.3f);
					}
					Library2.drawImage(canvas, bitmap_lv_name[i], tempx3
							+ tempx2, tempy3 + tempy2, anjian_guanka[i] ? 1.2f
							: 1, anjian_guanka[i] ? 1.2f : 1, Alpha2, 0, 0, 0);
					tempw += bitmap_lv[i].getWidth();
				}

				// On the first two pages, the star total from GameData.getxing is drawn ending at
				// the screen centre, followed by the fixed string ":96".
				if(tuodong.page<2){
					//星的数量
					paint.reset();
					paint.setAlpha(Alpha2);
					tempy =(int)(tempy+  350*GameConfig.f_zoom);
					int tempx1 = GameConfig.GameScreen_Width / 2 
							-(int) (10*GameConfig.f_zoom)
							-(int)(bitmap_xing.getWidth()+bitmap_num_3[0].getWidth()*(GameData.getxing()+"").length() + 5*GameConfig.f_zoom);
					Library2.drawImage(canvas, bitmap_xing,tempx1,  tempy-bitmap_xing.getHeight(), 1.0f, 1.0f, Alpha2, 0, 0, 0);
					tempx1=(int) (tempx1 + (bitmap_xing.getWidth() + 5 * GameConfig.f_zoom));
					Library2.DrawNumber(canvas, bitmap_num_3, tempx1, tempy-bitmap_num_3[0].getHeight(), GameConfig.Char_num3,GameData.getxing()+"", paint, 0);
					tempx1 = GameConfig.GameScreen_Width /2 ;
					Library2.DrawNumber(canvas, bitmap_num_6, tempx1, tempy-bitmap_num_6[0].getHeight(), GameConfig.Char_num2,":96", paint, 0);
				}
				//页数指示
				int tempw2 = (int)(bitmap_123[0].getWidth() +12* GameConfig.f_zoom);
				tempx = GameSetting.GameScreenWidth / 2 - (tempw2*2+bitmap_123[0].getWidth())/2;
				tempy = GameConfig.GameScreen_Height-(int)(100 * GameConfig.f_zoom);
				for(i = 0; i < 3; i++){
					Library2.drawImage(canvas, bitmap_123[i+(( tuodong.page == i) ? 3 : 0)], tempx + tempw2*i , tempy, 1.0f, 1.0f, Alpha2, 0, 0, 0);
				}
				
				
				
				
				
				
				// 小游戏
				tempx = (int) (310 * GameConfig.f_zoom);
				tempy = (int) (200 * GameConfig.f_zoom);
				// 计时文字坐标
				int[] tempxy2 = new int[4];
				tempxy2[0] = (int)(58 * GameConfig.f_zoom);
				tempxy2[1] = (int)(70 * GameConfig.f_zoom);
				tempxy2[2] = (int)(64 * GameConfig.f_zoom);
				tempxy2[3] = (int)(38 * GameConfig.f_zoom);
				String tempsrt = "";
				int temp = 0;
				// Remaining cooldown seconds, negative once the minigame is playable.
				long[] s_time = new long[2];
				s_time[0] = max_time[0] - this.s_time;
				s_time[1] = max_time[1] - s_time2;
				for (i = 0; i < bitmap_minigame.length; i++) {
					if (iskai_minigame[i]) {
						Library2.drawImage(canvas, bitmap_minigame[i],tempx	- (anjian_minigame[i] ? bitmap_minigame[i].getWidth() / 10 : 0) + GameConfig.GameScreen_Width * i	+ tuodong.x,
										tempy - (anjian_minigame[i] ? bitmap_minigame[i].getHeight() / 10 : 0),	anjian_minigame[i] ? 1.2f: 1, anjian_minigame[i] ? 1.2f : 1,Alpha2, 0, 0, 0);
						// 倒计时特效
						if (s_time[i] <= 0) {
							Library2.drawImage(canvas,	bitmap_minigame_name[i],
									tempxy2[i*2]	+ tempx	- bitmap_minigame_name[i].getWidth() / 2	- (anjian_minigame[i] ? bitmap_minigame_name[i].getWidth() / 10 : 0) + GameConfig.GameScreen_Width * i + tuodong.x,
									tempxy2[i*2+1]	+ tempy	- bitmap_minigame_name[i].getHeight() / 2 - (anjian_minigame[i] ? bitmap_minigame_name[i].getHeight() / 10 : 0),
									anjian_minigame[i] ? 1.2f: 1, anjian_minigame[i] ? 1.2f : 1, Alpha2, 0, 0, 0);
						} else {
							tempsrt = "";
							// Formats the remaining time as HH:MM:SS with zero padding; 3725
							// seconds gives "01:02:05". A full day prints "24:00:00".
							temp = (int) (s_time[i] / (60 * 60));
							if (temp < 10) {
								tempsrt += "0";
							}
							tempsrt += "" + temp + ":";
							s_time[i] -= temp * 60 * 60;
							temp = (int) (s_time[i] / 60);
							if (temp < 10) {
								tempsrt += "0";
							}
							tempsrt += "" + temp + ":";
							s_time[i] -= temp * 60;
							if (s_time[i] < 10) {
								tempsrt += "0";
							}
							tempsrt += "" + s_time[i];
							Library2.DrawNumber(canvas, bitmap_minigame_number,	tempxy2[i*2] + tempx -bitmap_minigame_number[0].getWidth()* tempsrt.length()	/ 2	+ GameConfig.GameScreen_Width * i + tuodong.x,
									tempxy2[i*2+1] + tempy - bitmap_minigame_number[0].getHeight() / 2,	GameConfig.Char_num2,tempsrt, null, -1);
						}
						// The second icon sits at 85 zoomed pixels; this reset only happens after
						// an unlocked icon.
						tempy = (int)(85 * GameConfig.f_zoom);
					}
				}

				// 无尽按钮
				if (iskai_wujing) {
					tempx = (int) (60 * GameConfig.f_zoom);
					tempy = (int) (85 * GameConfig.f_zoom);
					Library2.drawImage(canvas, bitmap_wujing, tempx	- (anjian_wujing ? bitmap_wujing.getWidth() / 10 : 0), tempy- (anjian_wujing ? bitmap_wujing.getHeight() / 10 : 0),
							anjian_wujing ? 1.2f : 1, anjian_wujing ? 1.2f : 1,	Alpha2, 0, 0, 0);
				}

				// 返回按钮
				tempx = (int) (10 * GameConfig.f_zoom);
				tempy = (int)(GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
				Library2.drawImage(canvas, bitmap_back, tempx	- (anjian_back ? bitmap_back.getWidth() / 10 : 0), tempy- (anjian_back ? bitmap_back.getHeight() / 10 : 0),
						anjian_back ? 1.2f : 1, anjian_back ? 1.2f : 1,Alpha2, 0, 0, 0);

				// 商店
				if (GameData.GameGuanka[1] >= 0) {
					tempx = (int) (GameConfig.GameScreen_Width - bitmap_lv_shop.getWidth() - 10 * GameConfig.f_zoom);
					tempy = (int)(GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_lv_shop.getHeight());
					Library2.drawImage(canvas, bitmap_lv_shop, tempx - (anjian_lv_shop ? bitmap_lv_shop.getWidth() / 10 : 0), tempy - (anjian_lv_shop ? bitmap_lv_shop.getHeight() / 10 : 0),
							anjian_lv_shop ? 1.2f : 1, anjian_lv_shop ? 1.2f : 1,Alpha2, 0, 0, 0);
				}
				// 返回按钮
				tempx = (int) (10 * GameConfig.f_zoom);
				tempy = (int)(GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom - bitmap_back.getHeight());
				Library2.drawImage(canvas, bitmap_back, tempx - (anjian_back ? bitmap_back.getWidth() / 10 : 0), tempy - (anjian_back ? bitmap_back.getHeight() / 10 : 0), 
						anjian_back ? 1.2f : 1, anjian_back ? 1.2f : 1,	Alpha2, 0, 0, 0);

				// 钻石 +
				tempx = (int) (GameConfig.GameScreen_Width - 5 * GameConfig.f_zoom - GameSImage.bitmap_jiabaoshi.getWidth());
				// Currency strip laid out right to left from the plus icon: gem digits, gem icon
				// at 0.7 scale, money digits, then money icon. It is drawn at full opacity
				// regardless of Alpha2.
				tempy = (int) (5 * GameConfig.f_zoom + GameSImage.bitmap_jiabaoshi.getHeight());
				Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi, tempx- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi.getWidth() / 10 : 0), tempy- GameSImage.bitmap_jiabaoshi.getHeight()- (anjian_jiabaoshi ? GameSImage.bitmap_jiabaoshi.getHeight() / 10 : 0),
						anjian_jiabaoshi ? 1.2f : 1, anjian_jiabaoshi ? 1.2f : 1,255, 0, 0, 0);
				tempx = (int) (tempx - 10 * GameConfig.f_zoom - bitmap_num_6_1[0].getWidth() * (""+ GameData.getGem()).length());
				tempy = (int) (5 * GameConfig.f_zoom + GameSImage.bitmap_jiabaoshi.getHeight() / 2 + bitmap_num_6_1[0].getHeight() / 2);
				Library2.DrawNumber(canvas, bitmap_num_6_1, tempx, tempy - bitmap_num_6_1[0].getHeight(),GameConfig.Char_num2, ""+ GameData.getGem(), null, 0);
				tempx -= bitmap_GameUI5.getWidth();
				Library2.drawImage(canvas, bitmap_GameUI5, tempx, tempy - bitmap_GameUI5.getHeight() * 0.7f, 0.7f, 0.7f, 255, 0, 0, 0);
				tempx -= 5 * GameConfig.f_zoom + bitmap_num_6_1[0].getWidth() * (""+ GameData.getMoney()).length();
				Library2.DrawNumber(canvas, bitmap_num_6_1, tempx, tempy - bitmap_num_6_1[0].getHeight(), GameConfig.Char_num2, ""+ GameData.getMoney(),null, 0);
				tempx -= bitmap_GameUI6.getWidth();
				Library2.drawImage(canvas, bitmap_GameUI6, tempx, tempy - bitmap_GameUI6.getHeight() * 0.7f, 0.7f, 0.7f, 255, 0, 0, 0);
			}
			// Loading overlay: the screen is dimmed, then the loading bitmap is drawn in a 3x3
			// frame padded by 20 zoomed pixels on every side.
			if (loading > 0) {
				Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0,
						GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
				paint.reset();
				Library2.paintUI(canvas, paint, GameSImage.bitmap_kuang3x3,
					(GameConfig.GameScreen_Width - GameSImage.bitmap_loading.getWidth() - (int)(40*GameConfig.f_zoom)) / 2,
					(GameConfig.GameScreen_Height - GameSImage.bitmap_loading.getHeight() - (int)(40*GameConfig.f_zoom)) / 2,
					GameSImage.bitmap_loading.getWidth() + (int)(40*GameConfig.f_zoom),
					GameSImage.bitmap_loading.getHeight() + (int)(40*GameConfig.f_zoom),
					131, 239, 254);
				Library2.drawImage(canvas, GameSImage.bitmap_loading,
					GameConfig.GameScreen_Width / 2 - GameSImage.bitmap_loading.getWidth() / 2, 
					GameConfig.GameScreen_Height / 2 - GameSImage.bitmap_loading.getHeight() / 2,
					1.0f, 1.0f, 255, 0, 0, 0);

				// One frame after a handler sets 1, the overlay has been shown and this opens the
				// map for GameData.guanka.
				if (loading == 2) {
					GameManager.forbidModule(new Gamexuanguan(GameData.guanka));
					Gamexuanguan.ishua = true;
					ishua = false;
					loading = -1;
				} else if (loading == 12) {
					ishua = false;
					loading = -1;
					// guanka -1 is set before the equipment screen opens, so no region is
					// selected.
					GameData.guanka = -1;
					GameEquipMent.ishua = true;
					GameManager.forbidModule(new GameEquipMent(-1, -1, 0));
				} else if (loading == 22) {
					// Unlike the other branches, the gem shop opens without clearing ishua, so
					// this menu keeps drawing.
					loading= -1;
					TalkingGame.TGEvent(TalkingGame.INSHOP,"宝石商店", 0, 0, 0);
					GameManager.forbidModule(new GameShop(2, 0, 0));
				} else if (loading == 32) {
					loading = -1;
					ishua = false;
					GameShop.ishua = true;
					GameManager.forbidModule(new GameShop(-1, -1, 1));
				}
				else if (loading == 42) {	
					loading = -1;
					ishua = false;
					Gametujian.ishua = true;
					GameManager.forbidModule(new Gametujian());
				}
				// Advances the counter every frame. The branches above set -1 so that this leaves
				// it at 0.
				loading++;
			}
			// The tutorial overlay is drawn last, so it stays on top of every layer.
			GameJiaoxue.paint(canvas);
		}
	}

	/**
	 * Fills only the first free slot; when all ten slots are in use, nothing is added. Scale is
	 * throwDice(100, 200) / 100, y is throwDice(80, 600) zoomed, and speed is the negated
	 * throwDice(70, 150) / 100, so clouds drift left.
	 */
	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0) {
				yun[i][0] = Library2.throwDice(100, 200) / 100f;
				yun[i][2] = (Library2.throwDice(80, 600))* GameConfig.f_zoom;
				yun[i][3] = Library2.throwDice(70, 150) / 100f;
				yun[i][3] *= -1;
				// New clouds start just past the right edge. With begin set, x is re-rolled across
				// the screen width for the initial sky.
				yun[i][1] = GameConfig.GameScreen_Width + yun[i][0]
						* bitmap_bg[3].getWidth() / 2;
				if (begin) {
					yun[i][1] = Library2.throwDice(0,
							GameConfig.GameScreen_Width);
				}
				break;
			}
		}
	}

	@Override
	public void run() {
		// The whole tick is frozen while a transition is loading.
		if (loading <= 0) 
		{
			if(jiaoxue28)
			{
				if(!guanka_iskai[1])
				{
					// Tutorial highlight centred on the first minigame icon, padded by 20 zoomed
					// pixels; slots 5 and 6 are -1.
					int tempX = (int)(310*GameConfig.f_zoom+bitmap_minigame[0].getWidth()/2);
					int tempY =(int)(225*GameConfig.f_zoom);
					int[] keyxy = new int[7];
					keyxy[1] = tempX;
					keyxy[2] = tempY;
					keyxy[3] = bitmap_minigame[0].getWidth()+(int)(20*GameConfig.f_zoom);
					keyxy[4] = bitmap_minigame[0].getHeight()+(int)(20*GameConfig.f_zoom);
					keyxy[5] = -1;
					keyxy[6] = -1;
					GameJiaoxue.initJiaoxue(28, keyxy, null);
				}
				// Cleared even if region 1 was already open, so the request fires at most once.
				jiaoxue28 = false;
			}
			
			Calendar nowDate = Calendar.getInstance();
			// Elapsed seconds since each minigame's last start, used by both paint and the touch
			// handler.
			s_time = Library2.SecondBetween(GameData.startDate1, nowDate);
			s_time2 = Library2.SecondBetween(GameData.startDate2, nowDate);

			// Phases 0 and 4 are resting states with no animation.
			if (index == 0 || index == 4){
				
			}
			else if (index == 1) {
				index2++;
				if (index2 >= maxIndex_1) {
					index = 2;
					index2 = 0;
					Alpha = 0;
				} else {
					// Fades by 255 / 10 = 25 per frame, so Alpha reaches 30 after nine frames and
					// is then set to exactly 0.
					Alpha -= 255 / maxIndex_1;
				}
			} else if (index == 2) {
				index2++;
				if (index2 >= maxIndex_2) {
					index = 3;
					index2 = 0;
					// The scroll moves YiY_max / 20 per frame. The final frame snaps to YiY_max so
					// integer-division remainders are not lost; at 750 that is 19 steps of 37
					// (703), then 750.
					YiY = YiY_max;
				} else {
					YiY += YiY_max / maxIndex_2;
				}
			} else if (index == 3) {
				index2++;
				if (index2 >= maxIndex_3) {
					index = 4;
					index2 = 0;
					Alpha2 = 255;
				} else {
					// Fades in by 255 / 15 = 17 per frame, reaching 238, then snaps to 255.
					Alpha2 += 255 / maxIndex_3;
				}
			} else if (index == 5) {
				index2++;
				if (index2 >= maxIndex_3) {
					index = 6;
					index2 = 0;
					Alpha2 = 0;
				} else {
					// Reverse of phase 3: 17 per frame down, then snaps to 0.
					Alpha2 -= 255 / maxIndex_3;
				}
			} else if (index == 6) {
				index2++;
				if (index2 >= maxIndex_2) {
					index = 7;
					index2 = 0;
					YiY = 0;
				} else {
					// Reverse of phase 2; the last frame snaps to 0.
					YiY -= YiY_max / maxIndex_2;
				}
			} else if (index == 7) {
				index2++;
				if (index2 >= maxIndex_1) {
					index = 0;
					index2 = 0;
					Alpha = 255;
				} else {
					// Reverse of phase 1; ends at exactly 255.
					Alpha += 255 / maxIndex_1;
				}
			}

			int yunW = bitmap_bg[3].getWidth();
			for (int i = 0; i < yun.length; i++) {
				if (yun[i][0] != 0) {
					if (yun[i][3] != 0)
						yun[i][1] += yun[i][3];

					// A cloud is freed once it is half its scaled width plus 20 zoomed pixels
					// beyond either edge, which also lowers the spawn threshold.
					if (yun[i][1] < -yunW * yun[i][0] / 2-GameConfig.f_zoom * 20) {
						yun[i][0] = 0;
						yuntime -= 5;
					} else if(yun[i][1] > GameConfig.GameScreen_Width + yunW * yun[i][0] / 2+GameConfig.f_zoom * 20){
						yun[i][0] = 0;
						yuntime -= 5;
					}
				}
			}
			// Spawning is only tried on ticks where i_coke is a multiple of 100.
			if ((GameConfig.i_coke % 100) == 0) {
				if (Library2.throwDice(0, 110) >= yuntime) {
					addyun(false);
					yuntime += 10;
				}else {
					yuntime-=10;
				}
			}
			// Advances the slide every tick except in the resting states 0 and 14. At 28, the end
			// of the closing slide, it wraps to 0.
			if(isSetting != 0 && isSetting != isSettingmax) {
				isSetting++;
				if(isSetting>=isSettingmax*2)
				{
					isSetting=0;
				}
			}
			// The scroller is advanced last, after the other per-tick state.
			tuodong.run();
		}
	}

	@Override
	public void initwordpic() {
	}
}

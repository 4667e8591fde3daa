/*
 * Runs one battle screen as a Module. initialize loads the background, HUD, digit, item and effect
 * bitmaps for GameData.guanka, sets up the script runner and the Gamejidi base, then calls
 * initData, which zeroes the shared counters and frees every pool slot. Each run tick advances
 * timers and item buffs, then steps effects, the script, the base and the sprites in that order;
 * paint draws those layers back to front with the HUD last. Sprites and effects live in fixed
 * pools of GameSpriteNum and EffectNum slots, where kind -1 marks a free slot, and a y-sorted
 * index list drives drawing, hit tests and attacks. Touch input drives the item slots,
 * drag-to-drop bombs and the pause button, and Release frees what initialize loaded.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

/**
 * Most counters and bitmaps are static, so they outlive any one instance. initData resets the
 * counters at the start of each battle, and Release nulls the bitmaps.
 */
public class GameBegin2 extends com.socoGameEngine.Module {
	//生存模式
	public static boolean isShengchun=false;
	//教学8
	public static boolean jiaoxue8=false;
	//教学19
	public static byte jiaoxue19=0;
	/**
	 * jiaoxue8, jiaoxue19 and this flag hand off tutorials in run. jiaoxue8 true starts tutorial 8
	 * once. jiaoxue19 counts down one per tick, but only on ticks when jiaoxue8 is false; on
	 * reaching 0 it starts tutorial 19 and sets this flag, which nothing in this class reads.
	 */
	public static boolean jiaoxue20=false;
	/**
	 * Eleven HUD bitmaps, indexed by how paintUI uses them: 0 the pause button, 1 the item-slot
	 * base, 2 to 4 the bases for the last slot, 5 and 6 the icons beside the gem and money counts,
	 * 7 to 9 the progress bar, its fill and its marker, and 10 the clock icon. Index 1 is the
	 * shared GameSImage.bitmap_GameUI1, so Release only drops the reference instead of deleting
	 * it.
	 */
	Bitmap[] bitmap_UI;
	/**
	 * Background layers, allocated in initialize for guanka -1, 0 and 1. Index 0 is the bottom
	 * layer, and index 1 is the side layer that paintbg draws twice.
	 */
	Bitmap[] bitmap_bg;
/**
 * Plus sign that paintUI draws beside an item count of 0.
 */
public static	Bitmap	bitmap_jiahao2;
	
	/**
	 * The base, built in initialize with this module. run, paint and onTouchEvent delegate to it,
	 * and initData(true) calls its initjidi.
	 */
	Gamejidi gamejidi;
	
	//运行脚本
	GameScriptRun gScript;
	
	/**
	 * Tick counter, incremented at the start of each run and wrapped to 0 once it passes 99999999.
	 * run spawns bubbles when its remainder by 25 is 0 and fog when its remainder by 40 is 0.
	 */
	public static int i_coke=0;//计数器
	public static	int guai_dengji=0; 
	/**
	 * Remaining battle time in ticks. run counts it down only while no tutorial is active, and
	 * paintUI shows it as mm:ss after dividing by GameConfig.Onetime. initData leaves it
	 * untouched.
	 */
	public static	int i_time=0;//剩余时间
	/**
	 * Incremented each time a player shot is removed without ever having hit (ismingzhong false)
	 * and without isnufashe set.
	 */
	public static int i_miss=0;//miss计数
	public static	int i_player=0;//player计数器
	/**
	 * Counts kills of every kind except 16 and 10; those two count in i_kill_boss instead (see
	 * EnemyShouShang).
	 */
	public static	int i_kill=0;//kill计数
	public static	int i_kill_boss=0;//kill计数
	public static	int i_bo=0;//bo计数
	/**
	 * Score, raised by SpriteLibrary.Getscore(kind, guai_dengji) for each kill. In survival mode
	 * paintUI shows it in place of the timer.
	 */
	public static	int i_score=0;//score计数
	/**
	 * Screen-shake frames left. While it is positive, paint decrements it each frame and sets
	 * doudongx and doudongy to throwDice(0,4)-2. These offsets shift the background, the sprites
	 * and the effects. Kind 3's first skill sets it to 15.
	 */
	public static byte doudong=0;
	public static byte doudongx=0;
	public static byte doudongy=0;
	//掉落
	public static int diaoluo_type=0;
	/**
	 * When diaoluo_type is 1, 2 or 3, Enemydiaoluo uses this value as the fixed drop count instead
	 * of rolling one.
	 */
	public static int diaoluo_num=0;
	//物理尘土
	public static	boolean wu_time=false;
	/**
	 * Ticks left on item 4. run decrements it and sets Gamejidi.isxuli while it stays above 0,
	 * then parks it at -1.
	 */
	public static int item04_time=0;
	/**
	 * Ticks left on item 5. run turns the effect on, turns it off and parks the value at -1.
	 */
	public static int item05_time=0;
	/**
	 * Checked against 15 before kind 10's second skill adds MOZHI effects; nothing in this class
	 * increments it.
	 */
	public static  byte MOZHI_num=0;
	/**
	 * Count of summoned enemies alive. addGameSprite increments it for enemies created with
	 * isxuli_zhaohuan true, and each death handler decrements it when it frees one. Summons are
	 * added only while it is below 10.
	 */
	public static	byte ZHAOHUAN_num=0;
	//数字
	public static Bitmap[] bitmap_Number02;
	/**
	 * Digit strips cut into GameConfig.Char_num2.length and Char_num4.length frames. DrawNumber
	 * uses them for the timer, money, gems, item counts and score.
	 */
	public static Bitmap[] bitmap_Number04;
	//特效用到
	public static Bitmap[] bitmap_effect_Number01;
	/**
	 * Effect bitmaps loaded by initEffectImage and freed by ReleaseEffectImage; the frame count
	 * passed to getAutoSizecutBitmap there sets each array's length.
	 */
	public static Bitmap[] bitmap_effect_Number05;
	public static Bitmap bitmap_effect_key2;
	public static Bitmap[] bitmap_effect_moneyicon;
	public static Bitmap[] bitmap_effect_gem;
	public static Bitmap[] bitmap_effect_JIZHONG;
	public static Bitmap[] bitmap_effect_fireball;
	public static Bitmap bitmap_effect_circle;
	public static Bitmap[] bitmap_effect_CHANGE;
	//sprite用到
	public static	Bitmap[] bitmap_effect_HUJIA;
	//掉落物品用到
	public static Bitmap[] bitmap_item;
	//技能用到
	public static Bitmap[] bitmap_effect_JIANSU;
	public static Bitmap bitmap_effect_FENGYIN;
	/**
	 * initEffectImage loads FENTING and BINGDONG. ReleaseSpriteImage deletes MOZHI and WU, but
	 * only when they are non-null.
	 */
	public static Bitmap bitmap_effect_FENTING;
	public static Bitmap[] bitmap_effect_BINGDONG;
	public static Bitmap bitmap_effect_MOZHI;
	public static Bitmap bitmap_effect_WU;
	
	/**
	 * Bubble bitmap, loaded only for guanka 0 and -1, the same stages on which run spawns bubble
	 * effects. Release deletes it only if it was loaded.
	 */
	public static Bitmap bitmap_effect_bg0paopao;
	
	/**
	 * Slot index of the bomb being dragged, or -1 when none. useItem sets it for items 0 and 3,
	 * and every ACTION_UP clears it.
	 */
	int item_id;
	/**
	 * Drag position and drop-rectangle size. ACTION_MOVE updates the position, and useItem takes
	 * the size from SpriteLibrary.GetbaozaW/H of sprite 35 or 36.
	 */
	int item_x,item_y,item_w,item_h;
	
	//游戏特效绘做数组
	Effect[] GameEffect;
	/**
	 * Size of the effect pool. When all 50 slots are busy, addGameEffect returns -1 and the effect
	 * is dropped.
	 */
	public static final int EffectNum=50;
	
	//怪物绘做
	Sprite[] GameSprite;//怪物数组声明
	/**
	 * Rebuilt by GameSpritepaixu on each run, and only the first sprite_num entries are valid.
	 * They hold pool slots in ascending y, so later entries draw on top, and the reverse loops in
	 * PlayerBoom and GameSpriteCollision test them first.
	 */
	public static int[] spriteIndex;//通过对怪物数组排序 得出按y从小到大排序的索引
	/**
	 * y values kept parallel to spriteIndex and swapped along with it during the sort.
	 */
	public static float[] sprite_Y;//比较y的值
	public static int sprite_num=0;//总数量
	/**
	 * Living enemies of classes 1 and 4. addGameSprite increments it, and each death handler
	 * decrements it when the slot is freed.
	 */
	public static int Enemy_num=0;//敌人数量
	public static int Item_num=0;//掉落物品数量
	public static int Effect_jibi_num=0;//收集积币特效数量
	/**
	 * Read by onTouchEvent and useItem so that a new airship is only allowed while it is below 1;
	 * this class only resets it.
	 */
	public static int feiting_num=0;//飞艇数量
	/**
	 * Size of the sprite pool. When all 70 slots are busy, addGameSprite returns -1.
	 */
	public static final int GameSpriteNum=70;//先设定一个游戏怪物可用数量
	
	/**
	 * Press state held from ACTION_DOWN to ACTION_UP: anjian_back for the pause button,
	 * anjian_item for each slot, and useitems. While useitems is true, touches do not reach the
	 * base.
	 */
	public boolean anjian_back=false;
	public boolean[] anjian_item=new boolean[3];
	public boolean useitems=false;
	
	/**
	 * Frees the base, sprite and effect images first, then this screen's own bitmaps, and sets
	 * each deleted reference to null. Item sprite images are deleted per GameItem.Itemplay entry
	 * with the same id mapping initialize used to load them: 0 and 2 map to sprite 35, 3 to 36,
	 * and 6 to 34.
	 */
	@Override
	public void Release() {
		gamejidi.Release();
		ReleaseSpriteImage();
		ReleaseEffectImage();
		
		for(int i=0;i<bitmap_bg.length;i++){
			GameImage.delImage(bitmap_bg[i]);
		}
		bitmap_bg=null;
		GameImage.delImage(bitmap_jiahao2);
		bitmap_jiahao2=null;
		for(int i=0;i<bitmap_UI.length;i++){
			switch (i) {
			case 1:
				bitmap_UI[i]=null;
				break;
			default:
				GameImage.delImage(bitmap_UI[i]);
				break;
			}
		}
		bitmap_UI=null;
	
		GameImage.delImageArray(bitmap_Number02);
		bitmap_Number02=null;
		GameImage.delImageArray(bitmap_Number04);
		bitmap_Number04=null;
		if (bitmap_effect_bg0paopao!=null) {
			GameImage.delImage(bitmap_effect_bg0paopao);
		}
		bitmap_effect_bg0paopao=null;
		
		// Each item id 0 or 2 releases sprite 35 once, matching the one load per entry in
		// initialize.
		for(int i=0;i<bitmap_item.length;i++){
			GameImage.delImage(bitmap_item[i]);
			switch (GameItem.Itemplay[i]) {
			case 0:
				SpriteLibrary.DelSpriteImage(35);
				break;
			case 2:
				SpriteLibrary.DelSpriteImage(35);
				break;
			case 3:
				SpriteLibrary.DelSpriteImage(36);
				break;
			case 6:
				SpriteLibrary.DelSpriteImage(34);
				break;
			default:
				break;
			}
		}
		
	}

	/**
	 * Loads bitmaps by stage and prepares the script, in a set order. The script is set before
	 * GameScriptRun.initguai and initSpriteImage run, and both pools exist before initData walks
	 * them. Returns false.
	 */
	@Override
	public boolean initialize() {
		switch (GameData.guanka) {
		case 0:
		case -1:
			bitmap_bg=new Bitmap[2];
			bitmap_effect_bg0paopao=GameImage.getImage("GameBg/bg0_2");
			break;
		case 1:
			bitmap_bg=new Bitmap[2];
			break;

		default:
			break;
		}
		for(int i=0;i<bitmap_bg.length;i++){
			// Negative stages reuse stage 0 art. For example, guanka -1 loads "GameBg/bg0_0" and
			// "GameBg/bg0_1", while guanka 1 loads bg1_0 and bg1_1.
			bitmap_bg[i]=GameImage.getImage("GameBg/bg"+(GameData.guanka<0?0:(int)GameData.guanka)+"_"+i);
		}
		bitmap_jiahao2=GameImage.getImage("GameAniu/jiahao2");
		
		// Index 1 is borrowed rather than loaded, so Release must keep it out of
		// GameImage.delImage.
		bitmap_UI=new Bitmap[11];
		for(int i=0;i<bitmap_UI.length;i++){
			switch (i) {
			case 1:
				bitmap_UI[i]=GameSImage.bitmap_GameUI1;
				break;

			default:
				bitmap_UI[i]=GameImage.getImage("GameUI/GameUI"+i);
				break;
			}
		}
		bitmap_Number02=GameImage.getAutoSizecutBitmap("mun/num_2",GameConfig.Char_num2.length, 1, (byte)0);
		bitmap_Number04=GameImage.getAutoSizecutBitmap("mun/num_4",GameConfig.Char_num4.length, 1, (byte)0);
		
		gamejidi=new Gamejidi(GameBegin2.this);
		
		// One icon per entry of GameItem.Itemplay, loaded from "icon_player_item/prop_" plus the
		// id. paintUI indexes this array with GameEquipMent.getPlayerTypeID, and draws no icon
		// when that returns -1.
		bitmap_item=new Bitmap[GameItem.Itemplay.length];
		for(int i=0;i<bitmap_item.length;i++){
			bitmap_item[i]=GameImage.getImage("icon_player_item/prop_"+GameItem.Itemplay[i]);
			switch (GameItem.Itemplay[i]) {
			case 0:
				SpriteLibrary.loadSpriteImage(35);
				break;
			case 2:
				SpriteLibrary.loadSpriteImage(35);
				break;
			case 3:
				SpriteLibrary.loadSpriteImage(36);
				break;
			case 6:
				SpriteLibrary.loadSpriteImage(34);
				break;
			default:
				break;
			}
		}
		//脚本数组初始化
		if (gScript==null) {
			// The runner is created only once and then kept; later calls only reinitialize its
			// script.
			gScript=new GameScriptRun(GameBegin2.this);
		}
			// A negative guanka marks survival mode, which shows the score in place of the timer
			// and the progress bar.
			if (GameData.guanka<0) {
				//生存模式
				isShengchun=true;
			}else {
			isShengchun=false;
			}
		//设置脚本
		gScript.initScript(GameData.guanka*16+GameData.guanka2);
		//使用到的怪物
		GameScriptRun.initguai(gScript.Script);
		
		//初始化图片数组
		initSpriteImage();
		//初始化特效
		initEffectImage();
		
		// This call must come after initSpriteImage and initEffectImage, which create the
		// GameSprite and GameEffect pools that initData marks free. The script number set just
		// above is guanka*16+guanka2; for example, guanka 1 and guanka2 3 give script 19.
		initData(false);
		
		return false;
	}

	/**
	 * Resets every battle counter and all press state, and marks every pool slot free. With rest
	 * true it also reloads the script and resets the base, which is what a restart needs. It then
	 * plays music03 for guanka 1 and music02 for any other stage.
	 */
	public void initData(boolean rest){
		doudong=0;
		doudongx=0;
		doudongy=0;
		diaoluo_type=0;
		diaoluo_num=0;
		wu_time=false;
		guai_dengji=0;
		MOZHI_num=0;
		ZHAOHUAN_num=0;
		i_coke=0;
		i_miss=0;
		i_player=0;
		Item_num=0;
		Enemy_num=0;
		Effect_jibi_num=0;
		feiting_num=0;
		item04_time=0;
		item05_time=0;
		i_kill=0;
		i_kill_boss=0;
		i_bo=0;
		i_score=0;
		
		item_id=-1;
		item_x=0;
		item_y=0;
		item_w=0;
		item_h=0;
		useitems=false;
		anjian_back=false;
		for(int i=0;i<anjian_item.length;i++){
			anjian_item[i]=false;
		}
		if (rest) {
			gScript.initScript(GameData.guanka*16+GameData.guanka2);
			gamejidi.initjidi();
		}
		// New arrays are made on each call. sprite_num 0 keeps the draw, attack and hit loops
		// empty until the next sort.
		spriteIndex=new  int[GameSpriteNum];//通过对怪物数组排序 得出按y从小到大排序的索引
		sprite_Y=new  float[GameSpriteNum];//比较y的值
		sprite_num=0;
		
		//初始化特效动画数据
		for(int i=0;i<GameEffect.length;i++){
			// Kind -1 is the free-slot marker that addGameEffect and addGameSprite search for.
			GameEffect[i].kind=-1;
		}
		//初始化怪物动画数据
		for(int i=0 ;i<GameSprite.length;i++){
			GameSprite[i].kind=-1;
		}
		//播放音乐
		if (GameData.guanka == 1) {
			GameMedia.playMusic(R.raw.music03,true,true);
		} else {
			GameMedia.playMusic(R.raw.music02,true,true);
		}
	}
	
	@Override
	public void initwordpic() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * The back key opens the pause module only while no tutorial is running (GameJiaoxue.index -1
	 * or lower). Every key returns false.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (GameJiaoxue.index<=-1) {
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				GameManager.forbidModule(new GamePause2(GameBegin2.this, GamePause2.Pause0));
				GameMedia.playSound(R.raw.yx001,0);
			}
		}
		return false;
	}
	
	/**
	 * ACTION_DOWN records which HUD control was pressed and may start an item. ACTION_MOVE moves a
	 * dragged bomb. ACTION_UP completes the bomb drop, the gem roll or the pause, then clears all
	 * press state.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		// The tutorial sees each event first. When it returns false, handling stops here, so a
		// running tutorial blocks the rest of the screen.
		if (GameJiaoxue.onTouchEvent(event)) {
			
		}else {
			return;
		}
		int x=(int) event.getX();
		int y=(int)event.getY();
		float tempX,tempY;
		if (!useitems) {
			// Once a HUD press is recorded, the base no longer gets MOVE and UP events. The DOWN
			// still reaches it, because useitems is only set further down.
			gamejidi.onTouchEvent(event);
		}
		// Every live effect receives every event.
		for(int i=0;i<GameEffect.length;i++){
			if(GameEffect[i].kind>=0){
				GameEffect[i].onTouchEvent(event);
			}
		}
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			// Slot i is centred at 40*f_zoom plus i times (slot width + 15*f_zoom). Its hit box is
			// one slot wide and runs from 5*f_zoom above the bottom edge up by the slot height
			// plus 20*f_zoom. With f_zoom 1 and a 60 px slot, slot 0 spans x 10 to 70 and slot 1
			// is centred at 115. ACTION_UP and paintUI repeat this layout.
			tempX=40*GameConfig.f_zoom;
			tempY=GameConfig.GameScreen_Height-5*GameConfig.f_zoom;
			for(int i=0;i<GameData.playerItem.length;i++){
				if (Library2.CollisionTest(x, y,tempX-bitmap_UI[1].getWidth()/2, tempY-bitmap_UI[1].getHeight()-20*GameConfig.f_zoom
						, tempX+bitmap_UI[1].getWidth()/2, tempY)) {
					// The last slot is the gem slot. If it holds an item, or if there are no gems,
					// it is used at once (useItem ignores -1). If it is empty and gems remain,
					// only the press is recorded, and the roll happens on ACTION_UP.
					if (i==GameData.playerItem.length-1) {
						//按宝石或那个钥匙
						if (GameData.playerItem[i]!=-1 || GameData.getGem()<=0) {
							anjian_item[i]=true;
							useitems=true;
							useItem(i,x,y);
						}else if(GameData.getGem()>0){
							anjian_item[i]=true;
							useitems=true;
						}
					}else if (GameData.playerItem[i]>-1) {
						// A slot with stock is used at once. With no stock it offers a purchase,
						// except for item 2 while an airship is already out.
						if (GameData.getItem(GameData.playerItem[i])>0) {
							anjian_item[i]=true;
							useitems=true;
							useItem(i,x,y);
						}else if(GameData.playerItem[i]!=2 || feiting_num<1){
							// The sign of getjiaqian picks the currency. A positive price is
							// charged in money at 1.5 times (40 becomes 60), a negative price is
							// charged in gems at its absolute value, and a price of 0 opens
							// nothing.
							int lvjiao=GameItem.getjiaqian(GameData.playerItem[i], 0);
							if (lvjiao>0) {
								GameTip.money=(int) (lvjiao*1.5f);
								GameTip.item=GameData.playerItem[i];
								GameManager.forbidModule(new GameTip(GameTip.ts_gamebuy, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
							}else if (lvjiao<0) {
								GameTip.money=Math.abs(lvjiao);
								GameTip.item=GameData.playerItem[i];
								GameManager.forbidModule(new GameTip(GameTip.ts_gamebuy_gem, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, null));
							}
						}
					}
				}
				tempX+=bitmap_UI[1].getWidth()+15*GameConfig.f_zoom;
			}
			// The pause button sits in the bottom-right corner with a 10*f_zoom margin. A press
			// here only sets the flags; the pause opens on a release inside the button.
			tempX=GameConfig.GameScreen_Width-bitmap_UI[0].getWidth()-10*GameConfig.f_zoom;
			tempY=GameConfig.GameScreen_Height-bitmap_UI[0].getHeight()-10*GameConfig.f_zoom;
			if (Library2.CollisionTest(x, y,tempX, tempY,tempX+bitmap_UI[0].getWidth(), tempY+bitmap_UI[0].getHeight())) {
				anjian_back=true;
				useitems=true;
			}
		}else if(event.getAction()==MotionEvent.ACTION_UP){
			// A dragged bomb goes off only if it is released above the base line plus 80*f_zoom.
			// Otherwise nothing fires and nothing is spent, because item_id is simply cleared
			// below.
			if (item_id>=0 && item_y<Gamejidi.jidiY+(int)(80*GameConfig.f_zoom)) {
				switch (GameData.playerItem[item_id]) {
				case 0:
					// The drop rectangle, item_w by item_h, is centred on the last drag point. One
					// unit is then spent: the gem slot is emptied, and any other slot loses one
					// stock.
					PlayerBoom(GameItem.getItemAp(0),0, new RectF(item_x-item_w/2, item_y-item_h/2,
							item_x+item_w/2, item_y+item_h/2));
					addGameEffect(Effect.EFFECT_TYPE_BAOZA, x, y, 0);
					if (item_id==GameData.playerItem.length-1) {
						GameData.playerItem[item_id]=-1;
					}else {
						GameData.addItem(0, -1);
					}
					break;
				case 3:
					// Negating getItemAp(3) sends PlayerBoom into its item branch, where the
					// value's magnitude becomes each target's Te_bingdong.
					PlayerBoom(-GameItem.getItemAp(3),3, new RectF(item_x-item_w/2, item_y-item_h/2,
							item_x+item_w/2, item_y+item_h/2));
					addGameEffect(Effect.EFFECT_TYPE_BINGDONG, x, y, 0);
					if (item_id==GameData.playerItem.length-1) {
						GameData.playerItem[item_id]=-1;
					}else {
						GameData.addItem(3, -1);
					}
					break;
				default:
					break;
				}
			}
			tempX=40*GameConfig.f_zoom;
			tempY=GameConfig.GameScreen_Height-5*GameConfig.f_zoom;
			for(int i=0;i<GameData.playerItem.length;i++){
				if (anjian_item[i]) {
					if (Library2.CollisionTest(x, y,tempX-bitmap_UI[1].getWidth()/2, tempY-bitmap_UI[1].getHeight()-20*GameConfig.f_zoom
							, tempX+bitmap_UI[1].getWidth()/2, tempY)) {
						// Gem roll on release: a throwDice(0, Itemplay.length-1) result becomes
						// the slot's item. A 1 is replaced by 0, and so is a 2 while an airship is
						// out. One gem is spent.
						if (i==GameData.playerItem.length-1) {
							//按宝石或那个钥匙
							if (GameData.playerItem[i]==-1 && GameData.getGem()>0) {
								//宝石
								GameData.playerItem[i]=Library2.throwDice(0, GameItem.Itemplay.length-1);
								if (GameData.playerItem[i]==1) {
									GameData.playerItem[i]=0;
								}else if (GameData.playerItem[i]==2 && feiting_num>0) {
									GameData.playerItem[i]=0;
								}
								
								GameData.addGem(-1);
							}
						}
					}
				}
				tempX+=bitmap_UI[1].getWidth()+15*GameConfig.f_zoom;
			}
			tempX=GameConfig.GameScreen_Width-bitmap_UI[0].getWidth()-10*GameConfig.f_zoom;
			tempY=GameConfig.GameScreen_Height-bitmap_UI[0].getHeight()-10*GameConfig.f_zoom;
			// The pause opens only when the release lands on the same button that was pressed, so
			// sliding off cancels it.
			if (anjian_back && Library2.CollisionTest(x, y,tempX, tempY,tempX+bitmap_UI[0].getWidth(), tempY+bitmap_UI[0].getHeight())) {
				//按暂停
				GameManager.forbidModule(new GamePause2(GameBegin2.this, GamePause2.Pause0));
				GameMedia.playSound(R.raw.yx001,0);
			}
			
			
			// This reset runs on every ACTION_UP, whether or not the release landed on the pressed
			// control, so no press can stay latched.
			for(int i=0;i<anjian_item.length;i++){
				anjian_item[i]=false;
			}
			useitems=false;
			anjian_back=false;
			
			item_id=-1;
		}else if(event.getAction()==MotionEvent.ACTION_MOVE){
			// Only a dragged bomb follows the finger.
			if (item_id>=0) {
				item_x=x;
				item_y=y;
				
			}
		}
	}

	/**
	 * Draws the bottom layer centred on the bottom edge. For stages -1, 0 and 1 it also draws the
	 * side layer twice: once at the left edge and once mirrored (x scale -1) against the right
	 * edge. Both layers are offset by the shake values.
	 */
	public void paintbg(Canvas canvas){
		//0底层窟地
		canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width/2-bitmap_bg[0].getWidth()/2+doudongx,
				GameConfig.GameScreen_Height-bitmap_bg[0].getHeight()+doudongy, null);
		//1中层 草
		switch (GameData.guanka) {
		case -1:
		case 0:
		case 1:
			Library2.drawImage(canvas, bitmap_bg[1],  0+doudongx, GameConfig.GameScreen_Height-bitmap_bg[1].getHeight()+doudongy, 1,1, 255, 0,0,0);
			Library2.drawImage(canvas, bitmap_bg[1],  GameConfig.GameScreen_Width-bitmap_bg[1].getWidth()+doudongx, GameConfig.GameScreen_Height-bitmap_bg[1].getHeight()+doudongy, -1,1, 255, 0,0,0);
			break;

		default:
			break;
		}
		
	}
	/**
	 * Draw order: background, effect layer 0, base trajectory, sprites, base, dragged bomb, effect
	 * layers 2 and 3, HUD, then the tutorial overlay on top. Effect layer 1 is not drawn here.
	 * Nothing is drawn once the bottom background bitmap has been recycled.
	 */
	@Override
	public void paint(Canvas canvas) {

		if (!bitmap_bg[0].isRecycled()) {
			// Shake is counted in frames drawn. Each frame with doudong above 0 uses up one unit
			// and picks new offsets; at 0 the offsets return to 0.
			if (doudong<=0) {
				doudongx=0;
				doudongy=0;
			}else {
				doudong--;
				doudongx=(byte) (Library2.throwDice(0, 4)-2);
				doudongy=(byte) (Library2.throwDice(0, 4)-2);
			}
			paintbg(canvas);
			//paint特效编号
			PaintGameEffect(canvas, (byte)0);
			gamejidi.paintpaoxian(canvas);
			paintGameSprite(canvas);
			gamejidi.paint(canvas);
			PaintItem(canvas);
			PaintGameEffect(canvas, (byte)2);
			PaintGameEffect(canvas, (byte)3);
		
			paintUI(canvas);
			
			GameJiaoxue.paint(canvas);
		}
		
		
		
	}
	
	/**
	 * Top left shows the clock and the script progress bar, or the score in survival mode. Top
	 * right shows money and gems, right-aligned. Along the bottom are the item slots with their
	 * counts, and in the bottom-right corner the pause button. A pressed control is drawn at scale
	 * 1.2.
	 */
	public void paintUI(Canvas canvas){
		float tempX,tempY;
		//左上
		tempX=5*GameConfig.f_zoom;
		tempY=5*GameConfig.f_zoom;
		//时间
		if (!isShengchun) {
			// Example: with Onetime 25 and i_time 2250, temptime is 90 seconds; the minute string
			// "1" is padded to "01" and the seconds 30 are appended, giving "01:30".
			int temptime=i_time/GameConfig.Onetime;
			String time=temptime/60+"";
			if (time.length()==1) {
				time="0"+time;
			}
			if (temptime%60>9) {
				time+=":"+temptime%60;
			}else {
				time+=":0"+temptime%60;
			}
			Library2.drawImage(canvas,bitmap_UI[10],tempX,tempY,1,1,255,0,0,0);
			tempX+=bitmap_UI[10].getWidth()+8*GameConfig.f_zoom;
			tempY+=bitmap_UI[10].getHeight()/2-bitmap_Number02[0].getHeight()/2;
			Library2.DrawNumber(canvas, bitmap_Number02, (int)tempX, (int)tempY, GameConfig.Char_num2,
					time, null, (int)(-1.5f*GameConfig.f_zoom));
			//time.时间
			 tempX=GameConfig.GameScreen_Width/2-bitmap_UI[7].getWidth()/2;
			 tempY=10*GameConfig.f_zoom;
			canvas.drawBitmap(bitmap_UI[7],tempX,tempY, null);
			canvas.save();
			// The fill width grows with script progress. With a 200 px bar, getGuankaIndex 4 and
			// getScriptLen 10, tempw is 200*5/10 = 100; it is capped at the bar width.
			int tempw=bitmap_UI[7].getWidth()*(gScript.getGuankaIndex()+1)/gScript.getScriptLen();
			if(tempw>bitmap_UI[7].getWidth()) {
				tempw=bitmap_UI[7].getWidth();
			}
			// The clip starts tempw in from the bar's right edge, so the fill is revealed from the
			// right end toward the left.
			canvas.clipRect(tempX+bitmap_UI[7].getWidth()-tempw , tempY-1, tempX+bitmap_UI[7].getWidth() +tempw,
					tempY+bitmap_UI[7].getHeight()+2);
			canvas.drawBitmap(bitmap_UI[8],tempX, tempY,null);
			canvas.restore();
			// The marker sits at the left end of the fill. tempw is capped at the bar width minus
			// 15*f_zoom so the marker stays over the bar.
			if (tempw>=bitmap_UI[7].getWidth()-15* GameConfig.f_zoom) {
				tempw=(int) (bitmap_UI[7].getWidth()-15* GameConfig.f_zoom);
			}
			canvas.drawBitmap(bitmap_UI[9], tempX+bitmap_UI[7].getWidth()-tempw-bitmap_UI[9].getWidth()/2,
					tempY+bitmap_UI[7].getHeight()/2-bitmap_UI[9].getHeight()/2, null);
		}else {
			//score
			tempX=(int) (10*GameConfig.f_zoom);
			 tempY=(int) (5*GameConfig.f_zoom);
			// The survival score is drawn with the num_4 digits at 0.8 scale.
			Library2.DrawNumber(canvas, bitmap_Number04, (int)tempX, (int)tempY, bitmap_Number04[0].getHeight(),
					0, GameConfig.Char_num4, ""+i_score, null,-1, 0.8f);
		}
		
		
		//钱
		tempX=GameConfig.GameScreen_Width-bitmap_Number02[0].getWidth()*(""+GameData.getMoney()).length()-5*GameConfig.f_zoom;
		tempY=5*GameConfig.f_zoom;
		// Money is right-aligned. Its left edge is the screen width minus digit width times digit
		// count minus 5*f_zoom, and the icon goes 5*f_zoom further left, centred on the digit
		// height.
		Library2.DrawNumber(canvas, bitmap_Number02, (int)tempX, (int)tempY, GameConfig.Char_num2,
				""+GameData.getMoney(), null,-1);
		tempX-=5*GameConfig.f_zoom+bitmap_UI[6].getWidth();
		canvas.drawBitmap(bitmap_UI[6], tempX, tempY+bitmap_Number02[0].getHeight()/2-bitmap_UI[6].getHeight()/2, null);
		//宝石
		tempX=GameConfig.GameScreen_Width-bitmap_Number02[0].getWidth()*(""+GameData.getGem()).length()-5*GameConfig.f_zoom;
		tempY=34*GameConfig.f_zoom;
		// Gems use the same alignment one row lower, at 34*f_zoom.
		Library2.DrawNumber(canvas, bitmap_Number02, (int)tempX, (int)tempY, GameConfig.Char_num2,
				""+GameData.getGem(),null , -1);
		tempX-=5*GameConfig.f_zoom+bitmap_UI[5].getWidth();
		canvas.drawBitmap(bitmap_UI[5], tempX, tempY+bitmap_Number02[0].getHeight()/2-bitmap_UI[5].getHeight()/2, null);
		
		//下
		tempX=40*GameConfig.f_zoom;
		tempY=GameConfig.GameScreen_Height-5*GameConfig.f_zoom;
		// A pressed slot is drawn at 1.2 scale and moved left and up by a tenth of its bitmap
		// size, which is half of the extra 20 percent.
		for(int i=0;i<GameData.playerItem.length;i++){
			// The last slot shows base 3 (gems left) or base 4 (none) when empty. Holding an item
			// with an icon, it shows base 2 and the icon; holding any other item, it falls back to
			// base 3 or 4.
			if (i==GameData.playerItem.length-1) {
				//按宝石
				if(GameData.playerItem[i]==-1){
					if(GameData.getGem()>0){
						//有宝石
						//底座
						Library2.drawImage(canvas,bitmap_UI[3], tempX-bitmap_UI[3].getWidth()/2-(anjian_item[i]?bitmap_UI[3].getWidth()/10:0), tempY-bitmap_UI[3].getHeight()
								-(anjian_item[i]?bitmap_UI[3].getHeight()/10:0), anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
					}else {
						//无
						Library2.drawImage(canvas,bitmap_UI[4], tempX-bitmap_UI[4].getWidth()/2-(anjian_item[i]?bitmap_UI[4].getWidth()/10:0), tempY-bitmap_UI[4].getHeight()
								-(anjian_item[i]?bitmap_UI[4].getHeight()/10:0), anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
					}
				}else {
					//底座
					if(GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)>-1){
						Library2.drawImage(canvas, bitmap_UI[2],tempX-bitmap_UI[1].getWidth()/2-(anjian_item[i]?bitmap_UI[1].getWidth()/10:0)
								, tempY-bitmap_UI[2].getHeight()-(anjian_item[i]?bitmap_UI[1].getHeight()/10:0),
								anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
						
						//头像
						Library2.drawImage(canvas, bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)], 
								tempX-bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getWidth()/2-(anjian_item[i]?
										bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getWidth()/10:0), 
								tempY-(int)(20*GameConfig.f_zoom)-bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getHeight()
								-(anjian_item[i]?bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getHeight()/10:0),
								anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
					}else {
						Library2.drawImage(canvas,bitmap_UI[GameData.getGem()>0?3:4], tempX-bitmap_UI[GameData.getGem()>0?3:4].getWidth()/2-(anjian_item[i]?bitmap_UI[GameData.getGem()>0?3:4].getWidth()/10:0), tempY-bitmap_UI[GameData.getGem()>0?3:4].getHeight()
								-(anjian_item[i]?bitmap_UI[GameData.getGem()>0?3:4].getHeight()/10:0), anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
					}
				}
			}else {
				//底座
				Library2.drawImage(canvas,bitmap_UI[1], tempX-bitmap_UI[1].getWidth()/2-(anjian_item[i]?bitmap_UI[1].getWidth()/10:0), tempY-bitmap_UI[1].getHeight()
						-(anjian_item[i]?bitmap_UI[1].getHeight()/10:0), anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
				//头像
				if(GameData.playerItem[i]!=-1){
					// Every other slot draws base 1 and adds an icon only when it holds an item
					// that maps to an icon index.
					if(GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)>-1){
						//头像
						Library2.drawImage(canvas, bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)], 
								tempX-bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getWidth()/2-(anjian_item[i]?
										bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getWidth()/10:0), 
								tempY-(int)(20*GameConfig.f_zoom)-bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getHeight()
								-(anjian_item[i]?bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)].getHeight()/10:0),
								anjian_item[i]?1.2f:1f, anjian_item[i]?1.2f:1f, 255, 0, 0, 0);
					}
					
				}
			}
			tempX+=bitmap_UI[1].getWidth()+15*GameConfig.f_zoom;
		}
		//数量
		tempX=40*GameConfig.f_zoom;
		tempY=GameConfig.GameScreen_Height-5*GameConfig.f_zoom;
		for(int i=0;i<GameData.playerItem.length;i++){
			// Counts are drawn in a second pass after all slots, so no later slot base covers
			// them. Only non-gem slots with an icon show "x" and the stock, at 0.6 scale, plus a
			// plus sign when the stock is 0.
			if (i<GameData.playerItem.length-1) {
				//除宝石之外
				if(GameData.playerItem[i]!=-1){
					if(GameEquipMent.getPlayerTypeID(GameData.playerItem[i],GameItem.Itemplay)>-1){
						Library2.DrawNumber(canvas, bitmap_Number04, (int)(tempX-20*GameConfig.f_zoom), (int)tempY-bitmap_Number04[0].getHeight(), bitmap_Number04[0].getHeight(), 0,
								GameConfig.Char_num4, "x"+GameData.getItem(GameData.playerItem[i]), null, -1, 0.6f);
						if(GameData.getItem(GameData.playerItem[i])==0){
							//绘做加号
							Library2.drawImage(canvas, bitmap_jiahao2,(int) (tempX-20*GameConfig.f_zoom+
									bitmap_Number04[0].getWidth()*("x"+GameData.getItem(GameData.playerItem[i])).length()*0.6f), (int)tempY-bitmap_Number04[0].getHeight(), 1, 1, 255, 0,0,0);
						}
					}
					
				}
			}
			tempX+=bitmap_UI[1].getWidth()+15*GameConfig.f_zoom;
		}

		//右下
		//退出
		tempX=GameConfig.GameScreen_Width-bitmap_UI[0].getWidth()*(anjian_back?1.1f:1f)-10*GameConfig.f_zoom;
		// When pressed, the pause button is drawn at 1.2 scale, and its corner position is worked
		// out from 1.1 times its size.
		tempY=GameConfig.GameScreen_Height-bitmap_UI[0].getHeight()*(anjian_back?1.1f:1f)-10*GameConfig.f_zoom;
		Library2.drawImage(canvas, bitmap_UI[0], tempX, tempY, anjian_back?1.2f:1f, anjian_back?1.2f:1f, 255, 0, 0, 0);
	
	}

	/**
	 * One tick: counters and the clock, the item buff states, ambient bubbles and fog, then
	 * effects, the script, the base and the sprites in that order, and finally the tutorial
	 * triggers.
	 */
	@Override
	public void run() {
		if(++i_coke>99999999){
			i_coke=0;
		}
		if (GameJiaoxue.index<0) {
			// The clock stops during tutorials and never drops below 0.
			if(--i_time<0){
				i_time=0;
			}
			// The warning sound plays once, on the tick the clock reaches exactly
			// GameConfig.Onetime*30 ticks left.
			if (i_time==GameConfig.Onetime*30) {
				GameMedia.playSound(R.raw.yx009, 0);
			}
		}
		// Example: item 4 sets item04_time to getItemAp(4). With 300, isxuli is set on each of the
		// next 299 ticks, and then the value settles at -1, because each later tick takes it to -2
		// and back.
		if(--item04_time>0){
			//蓄力
			Gamejidi.isxuli=true;
		}else {
			item04_time=-1;
		}
		
		// While item05_time is above 0, the first tick turns on Gamejidi.isnu and sets
		// huoban3.kind to 1. On the tick it reaches exactly 0, the tanGong index, state and
		// position are restored, huoban3.kind is copied back from huoban1[2], and tutorial 9 ends.
		// From initData's 0 the first decrement gives -1, so the restore runs only after item 5
		// has been used.
		if(--item05_time>0){
			//女巫
			if (!Gamejidi.isnu) {
				Gamejidi.isnu=true;
				Gamejidi.huoban3.kind=1;
			}
		}else if (item05_time==0) {
			Gamejidi.tanGongIndex=0;
			Gamejidi.tanGongState=0;
			Gamejidi.isnu=false;
			Gamejidi.tanGongX2=Gamejidi.tanGongX;
			Gamejidi.tanGongY2=Gamejidi.tanGongY;
			Gamejidi.huoban3.kind=Gamejidi.huoban1[2].kind;
			GameJiaoxue.endJiaoxue(9, false);
			
		}else {
			item05_time=-1;
		}
		// On stages 0 and -1, every 25 ticks adds throwDice(0,2) bubble effects. Each starts below
		// the bottom edge at a random x at least 50*f_zoom in from either side, with a
		// throwDice(800,1500) value as its number.
		if (GameData.guanka==0 || GameData.guanka==-1) {
			 if (i_coke%25==0) {
				 int templen=Library2.throwDice(0, 2);
				 for(int i=0;i<templen;i++){
					 addGameEffect(Effect.EFFECT_TYPE_bg0paopao,
							 Library2.throwDice((int)(50*GameConfig.f_zoom), GameConfig.GameScreen_Width-(int)(50*GameConfig.f_zoom)),
							 GameConfig.GameScreen_Height+Library2.throwDice((int)(50*GameConfig.f_zoom), (int)(200*GameConfig.f_zoom)),
							 Library2.throwDice(800, 1500));
				}
				
			}
		}
		
		
		// While wu_time is set, one fog effect is added every 40 ticks. It starts right of the
		// screen (x between the width and 1.5 times the width), at a height between 150*f_zoom and
		// the base line minus the fog height.
		if (wu_time) {
			if (i_coke%40==0) {
				addGameEffect(Effect.EFFECT_TYPE_WU, Library2.throwDice(GameConfig.GameScreen_Width, GameConfig.GameScreen_Width*3/2),
						Library2.throwDice((int)(150*GameConfig.f_zoom), Gamejidi.jidiY-bitmap_effect_WU.getHeight()), 0);
			}
		}
	
		runGameEffect();
		gScript.runScript();
		
		gamejidi.run();
		runGameSprite();
		
		// Tutorial 8 highlights a box around the first item slot, 20*f_zoom larger than base 3.
		// The flag is then cleared so the tutorial starts only once.
		if(jiaoxue8){
			int tempX=(int) (40*GameConfig.f_zoom);
			int tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_UI[3].getHeight()/2);
			int[] jiaoxueArgs=new int[7];
			jiaoxueArgs[1]=tempX;jiaoxueArgs[2]=tempY;
			jiaoxueArgs[3]=bitmap_UI[3].getWidth()+(int)(20*GameConfig.f_zoom);
			jiaoxueArgs[4]=bitmap_UI[3].getHeight()+(int)(20*GameConfig.f_zoom);
			jiaoxueArgs[5]=-1;jiaoxueArgs[6]=-1;
			GameJiaoxue.initJiaoxue(8, jiaoxueArgs, null);
			jiaoxue8=false;
		}else if(jiaoxue19>0){
			jiaoxue19--;
			if (jiaoxue19==0) {
				int tempY=(int)(GameConfig.GameScreen_Height-5*GameConfig.f_zoom-bitmap_UI[3].getHeight()/2);
				int[] jiaoxueArgs=new int[7];
				jiaoxueArgs[1]=(int) Gamejidi.huoban2[0].x;jiaoxueArgs[2]=(int)(Gamejidi.huoban2[0].y-10*GameConfig.f_zoom);
				jiaoxueArgs[3]=(int)(80*GameConfig.f_zoom);
				jiaoxueArgs[4]=(int)(80*GameConfig.f_zoom);
				jiaoxueArgs[5]=-1;jiaoxueArgs[6]=-1;
				GameJiaoxue.initJiaoxue(19, jiaoxueArgs,new int[]{12, GameConfig.GameScreen_Width/2, tempY-(int) (220*GameConfig.f_zoom) });
				jiaoxue20=true;
				jiaoxue19=0;
			}
		}
		
	}
	//初始化特效编号图片
	public void initEffectImage() {
		//设置游戏特效数组
		GameEffect=new Effect[EffectNum];
		// Each Effect is given this module; initData later marks every slot free.
		for(int i=0;i<GameEffect.length;i++){
			GameEffect[i]=new Effect(GameBegin2.this);
		}
		bitmap_effect_Number01=GameImage.getAutoSizecutBitmap("effect/Number01", 10, 1, (byte)0);
		bitmap_effect_Number05=GameImage.getAutoSizecutBitmap("mun/number5", 14, 1, (byte)0);
		bitmap_effect_circle=GameImage.getImage("effect/circle");
		bitmap_effect_fireball=GameImage.getAutoSizecutBitmap("effect/fireball", 4, 1, (byte)0);
		bitmap_effect_CHANGE=GameImage.getAutoSizecutBitmap("effect/bullet_change", 6, 1, (byte)0);
		bitmap_effect_JIZHONG=GameImage.getAutoSizecutBitmap("effect/skill_hurt", 5, 1, (byte)0);
		bitmap_effect_moneyicon=GameImage.getAutoSizecutBitmap("GameUI/moneyicon", 4, 1, (byte)0);
		bitmap_effect_gem=GameImage.getAutoSizecutBitmap("GameUI/gem", 4, 1, (byte)0);
		bitmap_effect_key2=GameImage.getImage("baoxiang/key");
		
		bitmap_effect_BINGDONG=GameImage.getAutoSizecutBitmap("effect/frozen", 3, 1, (byte)0);
		bitmap_effect_FENTING=GameImage.getImage("effect/ft");
	}
	//释放特效图片
	public void ReleaseEffectImage(){
		for(int i=0;i<GameEffect.length;i++){
			GameEffect[i]=null;
		}
		GameEffect=null;

		GameImage.delImageArray(bitmap_effect_Number01);
		bitmap_effect_Number01=null;
		GameImage.delImageArray(bitmap_effect_Number05);
		bitmap_effect_Number05=null;
		GameImage.delImageArray(bitmap_effect_fireball);
		bitmap_effect_fireball=null;
		GameImage.delImageArray(bitmap_effect_CHANGE);
		bitmap_effect_CHANGE=null;
		GameImage.delImageArray(bitmap_effect_JIZHONG);
		bitmap_effect_JIZHONG=null;
		GameImage.delImage(bitmap_effect_circle);
		bitmap_effect_circle=null;
		GameImage.delImageArray(bitmap_effect_moneyicon);
		bitmap_effect_moneyicon=null;
		GameImage.delImageArray(bitmap_effect_gem);
		bitmap_effect_gem=null;
		GameImage.delImage(bitmap_effect_key2);
		bitmap_effect_key2=null;
		GameImage.delImageArray(bitmap_effect_BINGDONG);
		bitmap_effect_BINGDONG=null;
		GameImage.delImage(bitmap_effect_FENTING);
		bitmap_effect_FENTING=null;
	}
	//初始化怪物图片数组
	public void initSpriteImage(){
		//初始化怪物动画数组
		 GameSprite=new Sprite[GameSpriteNum];
		for(int i=0 ;i<GameSprite.length;i++){
			GameSprite[i]=new  Sprite();
		}
		// Loads images for the monsters listed in GameScriptRun.Scriptguai; initguai receives the
		// current script just before this in initialize.
		GameScriptRun.initSpriteImage(GameScriptRun.Scriptguai, GameScriptRun.Scriptguai_num, true);
	
	}
	//释放怪物图片数组
	public void ReleaseSpriteImage(){
		//释放怪物动画数组
		for(int i=0 ;i<GameSprite.length;i++){
			GameSprite[i]=null;
		}
		GameSprite=null;
		// MOZHI and WU are not loaded in this class, so each is deleted only when present.
		if (bitmap_effect_MOZHI!=null) {
			GameImage.delImage(bitmap_effect_MOZHI);
			bitmap_effect_MOZHI=null;
		}
		if (bitmap_effect_WU!=null) {
			GameImage.delImage(bitmap_effect_WU);
			bitmap_effect_WU=null;
		}
		GameScriptRun.ReleaseSpriteImage(GameScriptRun.Scriptguai, GameScriptRun.Scriptguai_num, true);
	
		
	}
	//paint怪物和炮台
	public void paintGameSprite(Canvas canvas){
		// Shadows for all sprites are drawn first, so no shadow covers a sprite. Sprites then
		// follow in ascending y. The wall is drawn once, just before the first sprite whose y is
		// greater than jidiY, so those sprites overlap it; if there is no such sprite, the wall is
		// drawn after all of them.
		boolean ischengqiang=true;
		//根据y排序
		for(int i=0;i<sprite_num;i++){
			//影子
			Sprite.paintSpriteyingzi(canvas, GameSprite[spriteIndex[i]], 0);
		}
		for(int i=0;i<sprite_num;i++){
			//城墙
			if (ischengqiang) {
				if (GameSprite[spriteIndex[i]].y>Gamejidi.jidiY) {
					gamejidi.paintchengqiang(canvas);
					ischengqiang=false;
				}
			}
			//怪物
			if(!GameSprite[spriteIndex[i]].isnufashe){
				GameSprite[spriteIndex[i]].paintSprite(canvas, doudongx, doudongy);
				//绘做血
				if (SpriteLibrary.isEnemy(GameSprite[spriteIndex[i]].kind)==4 && GameSprite[spriteIndex[i]].life>0 ) {
					// Health bar for class-4 sprites while they are alive. It is a black outline
					// as wide as the sprite and 4*f_zoom tall, placed 2.8 times the sprite height
					// above its y, and filled red in proportion to life. For example, width 80
					// with life 30 of 120 gives a 20 px fill.
					Paint paint2=new Paint();
					paint2.setColor(Color.rgb(0,0,0));
					paint2.setStyle(Paint.Style.STROKE);
					int tempx=(int) GameSprite[spriteIndex[i]].x,tempy=(int) GameSprite[spriteIndex[i]].y;
					int tempH=(int) (SpriteLibrary.GetH(GameSprite[spriteIndex[i]].kind)*2.8f);
					int tempW=SpriteLibrary.GetW(GameSprite[spriteIndex[i]].kind);
					canvas.drawRect(tempx-tempW/2, tempy-tempH, tempx+tempW/2, (tempy-tempH)+4*GameConfig.f_zoom, paint2);
					paint2.setColor(Color.rgb(255, 0, 0));
					paint2.setStyle(Paint.Style.FILL);
					canvas.drawRect(tempx-tempW/2, tempy-tempH, tempx-tempW/2+GameSprite[spriteIndex[i]].life*tempW/GameSprite[spriteIndex[i]].lifeMax, (tempy-tempH)+4*GameConfig.f_zoom, paint2);
				}
			}else {
				// A sprite with isnufashe is drawn as a fireball frame instead. The frame changes
				// every 2 ticks of GameConfig.i_coke, is rotated 90-byMovejiaodu degrees about its
				// centre, and is placed half the sprite height above its y.
				Library2.drawImage(canvas, bitmap_effect_fireball[GameConfig.i_coke/2%bitmap_effect_fireball.length], GameSprite[spriteIndex[i]].x-bitmap_effect_fireball[0].getWidth()/2,
						GameSprite[spriteIndex[i]].y-SpriteLibrary.GetH(GameSprite[spriteIndex[i]].kind)/2-bitmap_effect_fireball[0].getHeight()/2, 1f, 1f, 255,
						90-GameSprite[spriteIndex[i]].byMovejiaodu, bitmap_effect_fireball[0].getWidth()/2, bitmap_effect_fireball[0].getHeight()/2);
			}
			
		}
		if (ischengqiang) {
			gamejidi.paintchengqiang(canvas);
		}
		
	}
	//添加游戏特效                                                                                                                          
	public int addGameEffect(int kind,float x,float y,int mun){
		// First-fit search from slot 0. Returns the slot index, or -1 when the pool is full, in
		// which case the effect is dropped. Callers that store the index, such as the seal slots
		// in beifengyintexiaoID, can receive -1.
		int temp=0;
		for(temp=0;temp<GameEffect.length;temp++){
			if(GameEffect[temp].kind==-1){
				break;
			}
		}
		if(temp>=GameEffect.length){
			temp=-1;
		}else {
			GameEffect[temp].initEffect(kind, x, y, mun);
		}
		return temp;
	}
	
	//更新特效
	public void runGameEffect(){
		// Only live slots are updated.
		for(int i=0;i<GameEffect.length;i++){
			if(GameEffect[i].kind>-1){
				GameEffect[i].updateEffect();
			}
		}
	}
	
	//paint炸弹
	public void PaintItem(Canvas canvas){
		// Draws a translucent green drop area centred on the drag point. The item icon is drawn at
		// 1.2 scale and alpha 125, two and a half icon heights above the drag point.
		if(item_id>=0){
			Paint paint=new Paint();
			paint.setARGB(125, 0, 255, 0);
			canvas.drawRect(new Rect(item_x-item_w/2, item_y-item_h/2, item_x+item_w/2, item_y+item_h/2), paint);
			if(item_id>=0){
				Library2.drawImage(canvas, bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[item_id],GameItem.Itemplay)], item_x-bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[item_id],GameItem.Itemplay)].getWidth()*3/5,
						item_y-bitmap_item[GameEquipMent.getPlayerTypeID(GameData.playerItem[item_id],GameItem.Itemplay)].getHeight()*2.5f,
						1.2f, 1.2f, 125, 0, 0, 0);
			}
		}
	}
	//paint特效编号
	public void PaintGameEffect(Canvas canvas,byte tucheng){
		// tucheng selects which effect layer is drawn; paint calls this for layers 0, 2 and 3.
		for(int i=0;i<GameEffect.length;i++){
			if(GameEffect[i].kind>-1){
				GameEffect[i].paintEffect(canvas, doudongx, doudongy, tucheng);
			}
		}
	}
	
	//添加游戏怪物
	public int addGameSprite(int kind,int x,int y,float speed,float jiaodu,boolean ispao,boolean isxuli_zhaohuan){
		// Takes the first free slot and starts it in the move state; returns the slot, or -1 when
		// the pool is full. Setup then depends on SpriteLibrary.isEnemy: 0 is a player shot, 1 and
		// 4 are enemies, and 2 is an enemy shot.
		int temp=0;
		for(temp=0;temp<GameSprite.length;temp++){
			if(GameSprite[temp].kind==-1){
				break;
			}
		}
		if(temp>=GameSprite.length){
			temp=-1;
		}else {
			GameSprite[temp].initSprite(kind, x, y, Sprite.SPRITE_STATE_MOVE);
			
			// A player shot is aimed by jiaodu and switched to action 4. With ispao, its speed is
			// the distance to Gamejidi.paoX, paoY divided by 20 ticks, so 400 px gives 20 px per
			// tick; otherwise a positive speed replaces the default. Charged shots multiply their
			// attack by SpriteLibrary.GetxuliAp.
			if (SpriteLibrary.isEnemy(kind)==0) {
				GameSprite[temp].byMovejiaodu=jiaodu;
				GameSprite[temp].changeAction(4);
				if (ispao) {
					float templvli=Library2.sqrtValue(x, y, (int)Gamejidi.paoX, (int)Gamejidi.paoY);
					GameSprite[temp].byMovetime=20;
					GameSprite[temp].byMoveSpeed=templvli/GameSprite[temp].byMovetime;
				}else if (speed>0) {
					GameSprite[temp].byMoveSpeed=speed;
				}
				GameSprite[temp].isPlayerXuli=isxuli_zhaohuan;
				if (isxuli_zhaohuan) {
					GameSprite[temp].shAttackPower*=SpriteLibrary.GetxuliAp(GameSprite[temp].kind);
				}
			}else if(SpriteLibrary.isEnemy(kind)==1 || SpriteLibrary.isEnemy(kind)==4){
				//怪
				Enemy_num++;
			
				// For enemies the same flag means summoned: the enemy is counted in ZHAOHUAN_num
				// and marked iszhaohuan, so the death handlers can decrement the count.
				if (isxuli_zhaohuan) {
					ZHAOHUAN_num++;
					GameSprite[temp].iszhaohuan=true;
				}
				GameSprite[temp].changeAction(0);
				
			}else if (SpriteLibrary.isEnemy(kind)==2) {
				// Enemy shots fly straight at the given angle and speed (see GameSpriteMove).
				GameSprite[temp].changeAction(0);
				GameSprite[temp].byMovejiaodu=jiaodu;
				GameSprite[temp].byMoveSpeed=speed;
			}
			
		}
		return temp;
	}
	//更新怪物动画
	public void runGameSprite(){
		
		// Two passes. The first walks every slot with state above 0: dying sprites run their death
		// step, then every such sprite updates its animation and moves. After the y sort, the
		// second pass walks the sorted list and lets living sprites attack and use skills.
		for(int i=0;i<GameSprite.length;i++){
			if(GameSprite[i].kind>-1){
				if (GameSprite[i].state>0) {
					if (GameSprite[i].state==Sprite.SPRITE_STATE_DEAD) {
						GameSpriteDead(i);
					}else if (GameSprite[i].state==Sprite.SPRITE_STATE_DEAD2) {
						GameSpriteDead2(i);
					}else if (GameSprite[i].state==Sprite.SPRITE_STATE_DEAD3) {
						GameSpriteDead3(i);
					}
					GameSprite[i].updateSprite();
					//移动
					GameSpriteMove(i);
				}
			}
		}
		//根据y的值排序
		GameSpritepaixu();
		
		//更新攻击和技能
		for(int i,j=0;j<sprite_num;j++){
			// Sprites freed in the first pass are no longer in the sorted list, and sprites added
			// during this pass join it only at the next sort. The kind check skips slots freed
			// earlier in this same pass.
			i=spriteIndex[j];
			if(GameSprite[i].kind>-1){
				if (GameSprite[i].state>0) {
					if (GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD2 && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD3) {
						//碰撞双方的攻击
						GameSpriteAttack(i);
						//技能
						GameSpritejineng(i);
					}
				}
			}
		}
	}
	//根据y排序
	public void GameSpritepaixu(){
		//将怪物的y存到一个数组并排序
		sprite_num=0;
		// Collects the live slots and bubble-sorts them by ascending y, stopping early after a
		// pass with no swap. Example: slots 0, 1 and 2 at y 300, 120 and 250 give spriteIndex 1,
		// 2, 0.
		int i;
		for(i=0;i<GameSprite.length;i++){
			if(GameSprite[i].kind>-1){
				sprite_Y[sprite_num]=GameSprite[i].y;
				spriteIndex[sprite_num]=(i);
				sprite_num++;
			}
		}

		int n=sprite_num;
		for ( i = 0; i < n - 1; i++) {
			int flag = 1; // 假设已经有序
			for (int j = 0; j < n - i - 1; j++) {
				// Index swaps reuse the float temp; slot numbers below 70 convert back to int
				// exactly.
				if (sprite_Y[j] > sprite_Y[j + 1]) {
					// 交换
					float temp = sprite_Y[j];
					sprite_Y[j] = sprite_Y[j + 1];
					sprite_Y[j + 1] = temp;
					// 交换索引
					 temp = spriteIndex[j];
					spriteIndex[j] = spriteIndex[j + 1];
					spriteIndex[j + 1] = (int) temp;
					flag = 0;// 数字交换，无序
				}
			}
			if (flag == 1) {
				break;
			}
		}
	}
	
	//怪物死亡
	public void GameSpriteDead(int i){
		// Fade-out death for enemies. Once frames reach the end of the death animation (length
		// times framesjiange minus 1), alpha drops by 25 per tick, so from 255 the slot is freed
		// on the 11th tick. A size above 1 shrinks back by 0.015 per tick; a cow at 1.35 needs 24
		// ticks.
		if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
			if (GameSprite[i].frames>=(SpriteLibrary.npcItem0[GameSprite[i].kind][GameSprite[i].actionName].length*GameSprite[i].framesjiange)-1) {
				GameSprite[i].Alpha-=25;
				if (GameSprite[i].Alpha<=0) {
					GameSprite[i].state=Sprite.SPRITE_STATE_NONE;
					GameSprite[i].kind=-1;
					Enemy_num--;
					if (GameSprite[i].iszhaohuan) {
						ZHAOHUAN_num--;
					}
				}
			}
			if (GameSprite[i].size>1f) {
				GameSprite[i].size-=0.015f;
				if (GameSprite[i].size<1f) {
					GameSprite[i].size=1f;
				}
			}
		}
	}
	//死亡方式2
	public void GameSpriteDead2(int i){
		// Knock-away death. The body flies along byMovejiaodu and bounces off the left and right
		// edges, the top and the base line. Each tick at a boundary uses up one DeadTime (set to 2
		// or 3 by EnemyShouShang), and the slot is freed at 0. The body spins 35 degrees per tick,
		// kept within 0 to 360.
		if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
			GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
			GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
			boolean dead=false;
			//左
			if (GameSprite[i].x<=0+SpriteLibrary.GetW(GameSprite[i].kind)/2) {
				GameSpritefantan(GameSprite[i], true);
				dead=true;
			}else if (GameSprite[i].x>=GameConfig.GameScreen_Width-SpriteLibrary.GetW(GameSprite[i].kind)/2) {
				GameSpritefantan(GameSprite[i], true);
				dead=true;
			}else if (GameSprite[i].y<=0+SpriteLibrary.GetH(GameSprite[i].kind)) {
				GameSpritefantan(GameSprite[i], false);
				dead=true;
			}else if (GameSprite[i].y>=Gamejidi.jidiY) {
				GameSpritefantan(GameSprite[i], false);
				dead=true;
			}
			if (dead) {
				GameSprite[i].DeadTime--;
				if (GameSprite[i].DeadTime<=0) {
					GameSprite[i].state=Sprite.SPRITE_STATE_NONE;
					GameSprite[i].kind=-1;
					Enemy_num--;
					if (GameSprite[i].iszhaohuan) {
						ZHAOHUAN_num--;
					}
				}
			}
			if(GameSprite[i].zhengzhuan) {
				GameSprite[i].jiaodu+=35f;
				if (GameSprite[i].jiaodu>=360) {
					GameSprite[i].jiaodu-=360;
				}
			}else {
				GameSprite[i].jiaodu-=35f;
				if (GameSprite[i].jiaodu<0) {
					GameSprite[i].jiaodu+=360;
				}
			}
		}
	}
	/**
	 * Quick fade: alpha drops by 25 per tick from the first tick, without waiting for the
	 * animation.
	 */
	public void GameSpriteDead3(int i){
		if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
			GameSprite[i].Alpha-=25;
			if (GameSprite[i].Alpha<=0) {
				GameSprite[i].state=Sprite.SPRITE_STATE_NONE;
				GameSprite[i].kind=-1;
				Enemy_num--;
				if (GameSprite[i].iszhaohuan) {
					ZHAOHUAN_num--;
				}
			}
		}
	}
	//player攻击
	public void PlayerBoom(int playerID,int itemID,RectF rectf){
		// Area damage. Every living, non-invulnerable enemy of class 1 or 4 whose body box (x plus
		// or minus half the width, y minus the height up to y) meets rectf is hit, lowest on
		// screen first. A playerID of 0 or more is the attacking sprite's slot. Otherwise itemID
		// picks the effect, and playerID's magnitude becomes the damage (item 0, through shang =
		// -pp in EnemyShouShang) or the freeze time (item 3).
		if(playerID>-1 && (GameSprite[playerID].kind==30 ||GameSprite[playerID].kind==7) ){
			// Attackers of kind 30 or 7 add one YUNXUAN2 effect at their own position on each
			// call, before any hit test.
			addGameEffect(Effect.EFFECT_TYPE_YUNXUAN2, GameSprite[playerID].x, GameSprite[playerID].y-SpriteLibrary.GetH(GameSprite[playerID].kind)/2, 0);
		}
		for(int i,j=sprite_num-1;j>=0;j--){
			i=spriteIndex[j];
			if (j>-1) {
				if (GameSprite[i].kind>-1) {
					if (GameSprite[i].state==Sprite.SPRITE_STATE_STAND || GameSprite[i].state==Sprite.SPRITE_STATE_MOVE || GameSprite[i].state==Sprite.SPRITE_STATE_ATTACK 
							|| GameSprite[i].state==Sprite.SPRITE_STATE_JINENG1 || GameSprite[i].state==Sprite.SPRITE_STATE_JINENG2|| GameSprite[i].state==Sprite.SPRITE_STATE_JINENG3) {
						if (GameSprite[i].wudi<=0) {
							if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
								if (rectf.intersects(GameSprite[i].x-SpriteLibrary.GetW(GameSprite[i].kind)/2, GameSprite[i].y-SpriteLibrary.GetH(GameSprite[i].kind), 
										GameSprite[i].x+SpriteLibrary.GetW(GameSprite[i].kind)/2, GameSprite[i].y)) {
									if(playerID>-1){
										switch (GameSprite[playerID].kind) {
										// Kinds 2, 22 and 23 pick the death style from
										// throwDice(0,3), with 3 mapped to 1. Every other attacker
										// knocks the target away (style 1).
										case 2:
										case 22:
										case 23:
											GameMedia.playSound(R.raw.yx029,0);
											int temp_sout=Library2.throwDice(0, 3);
											if (temp_sout==3) {
												temp_sout=1;
											}
											EnemyShouShang(playerID, i, true, temp_sout);
											break;
										default:
											EnemyShouShang(playerID, i, true, 1);
											break;
										}
									}
									else if(itemID>-1){
										switch (itemID) {
										case 0:
											EnemyShouShang(playerID, i, true, 1);
											break;
										case 3:
											// The freeze effect is added only if the target is not
											// already frozen, but the timer is always refreshed.
											if (GameSprite[i].Te_bingdong<=0) {
												addGameEffect(Effect.EFFECT_TYPE_BINGDONG2, GameSprite[i].x,  GameSprite[i].y, i);
											}
											GameSprite[i].Te_bingdong=(short) (playerID*-1);
											GameMedia.playSound(R.raw.yx028, 0);
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	//技能
	public void GameSpritejineng(int i){
		// Runs the skills of enemies that are in a skill state and are neither stunned nor frozen.
		// Each skill fires on one frame, its Getattackzhan value times framesjiange, so it acts
		// once per play of the animation. A sprite in action 3 is instead returned to moving with
		// action 4.
		if ((SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4 )
				&& GameSprite[i].Te_yunxuan<=0 && GameSprite[i].Te_bingdong<=0) {
			if (GameSprite[i].state==Sprite.SPRITE_STATE_JINENG1 || GameSprite[i].state==Sprite.SPRITE_STATE_JINENG2 || GameSprite[i].state==Sprite.SPRITE_STATE_JINENG3) {
				if (GameSprite[i].actionName==3) {
					GameSprite[i].state=Sprite.SPRITE_STATE_MOVE;
					GameSprite[i].changeAction(4);
				}else if (GameSprite[i].state==Sprite.SPRITE_STATE_JINENG1) {
					//一般技能
					if (GameSprite[i].kind==16) {
						//连发火球
						for(int tt=0;tt<4;tt++){
							// Kind 16's first skill fires four fireballs (kind 17) on frames 4
							// spans apart, starting at its attack frame. They alternate between
							// angles 290-350 and 190-250 and fly at 25*f_zoom. The return skips
							// the shared attack-frame check below.
							if (GameSprite[i].frames==(SpriteLibrary.Getattackzhan(GameSprite[i].kind, 1)+tt*4) *GameSprite[i].framesjiange) {
								addGameSprite(17,
										(int)GameSprite[i].x,(int)GameSprite[i].y, GameConfig.f_zoom*25,
										Library2.throwDice(tt%2==0?290:190, tt%2==0?350:250), false, false);
								GameMedia.playSound(R.raw.yx018, 0);
							}
						}
						 
						return;
					}else if (GameSprite[i].frames==SpriteLibrary.Getattackzhan(GameSprite[i].kind, 1) *GameSprite[i].framesjiange) {
						if (GameSprite[i].kind==10) {
							//召唤屠夫
							int tempmun=Library2.throwDice(2, 3);
							for(int t=0;t<tempmun;t++){
								// The cap is checked before each summon, and addGameSprite raises
								// ZHAOHUAN_num each time, so with 9 alive only one more appears.
								if (ZHAOHUAN_num<10) {
									addGameSprite(11, 
											Library2.throwDice((int)(20*GameConfig.f_zoom), (int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom)), 
											Gamejidi.jidiY, 0, 0, false,true);
								}
							}
						}else if (GameSprite[i].kind==19) {
							//十字
							GameSpriteCollision(i,1,GameSprite[i].x-SpriteLibrary.GetW(GameSprite[i].kind)*3,
									GameSprite[i].y-SpriteLibrary.GetH(GameSprite[i].kind)*5,
									GameSprite[i].x+SpriteLibrary.GetW(GameSprite[i].kind)*3,
									GameSprite[i].y+SpriteLibrary.GetH(GameSprite[i].kind)*5);
						}else if (GameSprite[i].kind==3) {
							//封印标记
							for(int j=0;j<Gamejidi.beifengyin.length;j++){
								// Kind 3 seals each index j whose GameData.player[j+1] is 0 or
								// more. Any effect in the stored slot that is still kind 5 is
								// freed, a new FENGYIN effect lasting byAttack_time is added and
								// its slot stored, and the time is written to beifengyin.
								// Player_beiattack and useItem(5) repeat these steps.
								if (GameData.player[j+1]>=0) {
									//除去已经禁魔的
									if (Gamejidi.beifengyin[j]>0 && Gamejidi.beifengyintexiaoID[j]>-1 && GameEffect[Gamejidi.beifengyintexiaoID[j]].kind==5) {
										GameEffect[Gamejidi.beifengyintexiaoID[j]].kind=-1;
									}
									Gamejidi.beifengyintexiaoID[j]=(short) addGameEffect(Effect.EFFECT_TYPE_FENGYIN, Gamejidi.huoban2[j].x, Gamejidi.huoban2[j].y-SpriteLibrary.GetH(Gamejidi.huoban2[j].kind)/4,
											GameSprite[i].byAttack_time);
									Gamejidi.beifengyin[j]=GameSprite[i].byAttack_time;
								}
							}
							// Sets 15 frames of screen shake, then returns.
							doudong=15;
							return ;
						}
					}
				}else if (GameSprite[i].state==Sprite.SPRITE_STATE_JINENG2) {
					//大招
					if (GameSprite[i].frames==SpriteLibrary.Getattackzhan(GameSprite[i].kind, 2) *GameSprite[i].framesjiange) {
						// Kind 10's second skill adds six MOZHI effects at random points within
						// 100*f_zoom of the sprite, each only while MOZHI_num is below 15.
						if (GameSprite[i].kind==10) {
							//下毒魔咒
							for(int t=0;t<6;t++){
								if (MOZHI_num<15) {
									addGameEffect(Effect.EFFECT_TYPE_MOZHI, 
											Library2.throwDice((int)(GameSprite[i].x-100*GameConfig.f_zoom), (int)(GameSprite[i].x+100*GameConfig.f_zoom)),
											Library2.throwDice((int)(GameSprite[i].y-100*GameConfig.f_zoom), (int)(GameSprite[i].y+100*GameConfig.f_zoom)), 0);
								}
							}
						}else if (GameSprite[i].kind==16) {
							//火坑
							int tempmun=Library2.throwDice(2, 3);
							// Kind 16's second skill summons throwDice(2,3) kind 14 sprites at
							// random points, each with a ZHAOHUAN effect, under the same cap of
							// 10.
							for(int t=0;t<tempmun;t++){
								if (ZHAOHUAN_num<10) {
									int tempx=Library2.throwDice((int)(20*GameConfig.f_zoom), (int)(GameConfig.GameScreen_Width-20*GameConfig.f_zoom));
									int tempy=Library2.throwDice((int)(200*GameConfig.f_zoom), (int)(500*GameConfig.f_zoom));
									addGameEffect(Effect.EFFECT_TYPE_ZHAOHUAN, tempx, tempy, 0);
									addGameSprite(14, tempx, tempy, 0, 0, false,true);
								}
							}
						}
					}
				}else if (GameSprite[i].state==Sprite.SPRITE_STATE_JINENG3) {
					//三技能
					if (GameSprite[i].frames==SpriteLibrary.Getattackzhan(GameSprite[i].kind, 3) *GameSprite[i].framesjiange) {
						// Kind 16's third skill heals a fifth of lifeMax, capped at lifeMax: with
						// lifeMax 1000 and life 900, life ends at 1000.
						if (GameSprite[i].kind==16) {
							addGameEffect(Effect.EFFECT_TYPE_JIAXUE, GameSprite[i].x, GameSprite[i].y, 0);
							//回血
							GameSprite[i].life+=GameSprite[i].lifeMax/5;
							if (GameSprite[i].life>GameSprite[i].lifeMax) {
								GameSprite[i].life=GameSprite[i].lifeMax;
							}
						}
					}
				}
				
			}
		}
		
	}
	//怪物攻击
	public void GameSpriteAttack(int i){
		// Covers enemies in the attack state that are neither stunned nor frozen. With
		// byAttackRate above 0, action 3 sends them back to moving, and action 5 acts on its
		// attack frame. With byAttackRate 0 or less, action 3 waits out byAttackjiange before
		// switching to action 5, and the attack frame of action 5 (or kind 5's action 8) hits the
		// base. Player shots are handled in the later branch.
		if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
			//攻击
			if (GameSprite[i].Te_yunxuan<=0 && GameSprite[i].Te_bingdong<=0) {
				if (GameSprite[i].state==Sprite.SPRITE_STATE_ATTACK) {
					if (GameSprite[i].byAttackRate>0) {
						//技能
						if (GameSprite[i].actionName==3) {
							GameSprite[i].state=Sprite.SPRITE_STATE_MOVE;
							GameSprite[i].changeAction(4);
						}else if (GameSprite[i].actionName==5) {
							// On the attack frame, kinds 10, 14 and 16 launch shots of kinds 12,
							// 15 and 17 at angle 270 and 25*f_zoom speed. Any other kind hits the
							// base directly.
							if (GameSprite[i].frames==SpriteLibrary.Getattackzhan(GameSprite[i].kind) *GameSprite[i].framesjiange) {
								//投放和磨刀的只要
								switch (GameSprite[i].kind) {
								case 10:
									addGameSprite(12, (int) GameSprite[i].x, (int) GameSprite[i].y, 25*GameConfig.f_zoom, 270, false,false);
									break;
								case 14:
									addGameSprite(15, (int) GameSprite[i].x, (int) GameSprite[i].y, 25*GameConfig.f_zoom, 270, false,false);
									break;
								case 16:
									addGameSprite(17, (int) GameSprite[i].x, (int) GameSprite[i].y, 25*GameConfig.f_zoom, 270, false,false);
									break;
								default:
									Player_beiattack(i);
									break;
								}
							}
						}
					}else {
						if (GameSprite[i].actionName==3) {
							if (GameSprite[i].byAttackjiange>0) {
								GameSprite[i].byAttackjiange--;
							}else {
								GameSprite[i].changeAction(5);
								GameMedia.playSound(R.raw.yx013, 0);
							}
						}else if (GameSprite[i].actionName==5 || (GameSprite[i].kind==5 && GameSprite[i].actionName==8)) {
							if (GameSprite[i].frames==SpriteLibrary.Getattackzhan(GameSprite[i].kind) *GameSprite[i].framesjiange) {
								Player_beiattack(i);
							}
						}
					}
				}
			}
			
			
		}else if (SpriteLibrary.isEnemy(GameSprite[i].kind)==0) {
			// Player shots act only while z is 0 or more.
			if (GameSprite[i].z>=0) {
				int j=-1;
				// Kinds 9 and 21 last for byAttack_time ticks, losing one life per tick and
				// testing their full blast box. When the time runs out they vanish and count a
				// miss if they never hit.
				if (GameSprite[i].kind==9 || GameSprite[i].kind==21) {
					//爆炸
					if(--GameSprite[i].byAttack_time<=0){
						GameSprite[i].kind=-1;
						if (!GameSprite[i].isnufashe) {
							if (!GameSprite[i].ismingzhong) {
								//miss
								i_miss++;
							}
						}
						return ;
					}
					GameSprite[i].life--;
					j=GameSpriteCollision(i, 1, 
							GameSprite[i].x-SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
							GameSprite[i].y-SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2,
							GameSprite[i].x+SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
							GameSprite[i].y+SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2);
					
				}else j=GameSpriteCollision(i, 1);
				if (j>=0) {
					//击中怪物
					if (GameSprite[i].kind==2 || GameSprite[i].kind==22|| GameSprite[i].kind==23) {
						 // Kinds 2, 22 and 23 do not hit on contact. The first contact turns them
						 // into homing shots (style 3) that arrive in 5 ticks. Their speed comes
						 // from the distance to the target, with the target's y moved by 7 times
						 // its speed when it uses style 0; for example, 150 px gives 30 px per
						 // tick. GameSpriteMove explodes them on arrival.
						 if (GameSprite[i].byMoveStyle!=3) {
							 //转向
							GameSprite[i].jiaodu=0;
							GameSprite[i].changeAction(6);
							GameSprite[i].byMoveStyle=3;
							float templvli=Library2.sqrtValue((int)GameSprite[i].x, (int)GameSprite[i].y, (int)GameSprite[j].x
									, (int)(GameSprite[j].y+(GameSprite[j].byMoveStyle==0?GameSprite[j].byMoveSpeed*7:1)));
							GameSprite[i].byMovetime=5;
							GameSprite[i].byMoveSpeed=templvli/GameSprite[i].byMovetime;
							GameSprite[i].byMovejiaodu=Library2.getAngle(GameSprite[j].x-GameSprite[i].x, GameSprite[j].y-GameSprite[i].y);
						}
					}else {
						//移除
						if (GameSprite[i].kind==9 || GameSprite[i].kind==21) {
							// In action 6 a blast deals area damage every 4th frame. In action 5
							// it switches to action 6 once its life has run out, and life is
							// refilled.
							if (GameSprite[i].actionName==6) {
								if (GameSprite[i].frames%4==0) {
									PlayerBoom(i,-1, new RectF(
											GameSprite[i].x-SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
											GameSprite[i].y-SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2,
											GameSprite[i].x+SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
											GameSprite[i].y+SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2));
								}
							}else if (GameSprite[i].actionName==5) {
								if (GameSprite[i].life<=0) {
									GameSprite[i].changeAction(6);
									GameSprite[i].life=GameSprite[i].lifeMax;
								}
							}
						}else {
							// Other shots deal area damage when they have a blast width; otherwise
							// they hit only the nearest target j with a random death style.
							// Afterwards they vanish unless byMoveStyle is 1.
							if (SpriteLibrary.GetbaozaW(GameSprite[i].kind)>0) {
								PlayerBoom(i,-1, new RectF(GameSprite[i].x-SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
										GameSprite[i].y-SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2,
										GameSprite[i].x+SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
										GameSprite[i].y+SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2));
							}else {
								int temp_sout=Library2.throwDice(0, 3);
								if (temp_sout==3) {
									temp_sout=1;
								}
								EnemyShouShang(i, j, false, temp_sout);
							}
							//掉落到层数下
							if (GameSprite[i].byMoveStyle!=1) {
								GameSprite[i].kind=-1;
							}
						}
					}
					
					
				}
				
			}
			
			
		}
		
	}
	//Player被攻击
	public void Player_beiattack(int i){
		// Attack style 1 also seals (same steps as kind 3's skill). The attacker's shAttackPower
		// is then passed to gamejidi.beiattack.
		switch (GameSprite[i].byAttackStyle) {
		case 1:
			for(int j=0;j<Gamejidi.beifengyin.length;j++){
				if (GameData.player[j+1]>=0) {
					//除去已经禁魔的
					if (Gamejidi.beifengyin[j]>0 && Gamejidi.beifengyintexiaoID[j]>-1 && GameEffect[Gamejidi.beifengyintexiaoID[j]].kind==5) {
						GameEffect[Gamejidi.beifengyintexiaoID[j]].kind=-1;
					}
					Gamejidi.beifengyintexiaoID[j]=(short) addGameEffect(Effect.EFFECT_TYPE_FENGYIN, Gamejidi.huoban2[j].x, Gamejidi.huoban2[j].y-SpriteLibrary.GetH(Gamejidi.huoban2[j].kind)/4,
							GameSprite[i].byAttack_time);
					Gamejidi.beifengyin[j]=GameSprite[i].byAttack_time;
				}
			}
			break;
		}
		gamejidi.beiattack(GameSprite[i].shAttackPower);
	}
	/**
	 * Uses the sprite's own body box as the test rectangle.
	 */
	public int GameSpriteCollision(int i,int zhenying){
		return GameSpriteCollision(i, zhenying, GameSprite[i].x-SpriteLibrary.GetW(GameSprite[i].kind)/2,
				GameSprite[i].y-SpriteLibrary.GetH(GameSprite[i].kind)
				,GameSprite[i].x+SpriteLibrary.GetW(GameSprite[i].kind)/2
				, GameSprite[i].y);
	}
	//检测那个友军和碰撞
	public int GameSpriteCollision(int i,int zhenying,float r_x,float r_y,float r_x2,float r_y2){
		// Returns the slot of the nearest sprite on side zhenying whose body box meets the
		// rectangle, or -1 if there is none. Side 1 also matches class 4. Only living,
		// non-invulnerable sprites count, and kind 13 in action 4 is passed over unless it is
		// frozen. Distances come from sqrtValue on int positions.
		int temp=-1,j;
		float lvli=0,lvli2=0;
		boolean istongzhenying=false;
		RectF rectf=new RectF(r_x, r_y, r_x2, r_y2);
		for(int n=sprite_num-1;n>=0;n--){
			j=spriteIndex[n];
			istongzhenying=false;
			//判断是否同一阵营
			if (zhenying==SpriteLibrary.isEnemy(GameSprite[j].kind)) {
				istongzhenying=true;
			}else if (zhenying==1 && SpriteLibrary.isEnemy(GameSprite[j].kind)==4) {
				istongzhenying=true;
			}
			if (i==j) continue;
			if (GameSprite[j].kind>-1) {
				if (GameSprite[j].state==Sprite.SPRITE_STATE_STAND || GameSprite[j].state==Sprite.SPRITE_STATE_MOVE || GameSprite[j].state==Sprite.SPRITE_STATE_ATTACK 
						|| GameSprite[j].state==Sprite.SPRITE_STATE_JINENG1 || GameSprite[j].state==Sprite.SPRITE_STATE_JINENG2|| GameSprite[j].state==Sprite.SPRITE_STATE_JINENG3) {
					if (GameSprite[j].wudi<=0 && istongzhenying) {
						//判断状态异常
						
						if (GameSprite[j].kind==13 && GameSprite[j].actionName==4 && GameSprite[j].Te_bingdong<=0) {
							//陀红净石处理
						}else {
							if (rectf.intersects(GameSprite[j].x-SpriteLibrary.GetW(GameSprite[j].kind)/2, GameSprite[j].y-SpriteLibrary.GetH(GameSprite[j].kind), 
									GameSprite[j].x+SpriteLibrary.GetW(GameSprite[j].kind)/2, GameSprite[j].y)) {
								// A kind 19 caller shields every target it touches, not just the
								// nearest. The HUJIA effect is added only if the target is not
								// already shielded, and Te_hujia is set to the caller's
								// byAttack_time.
								if (GameSprite[i].kind==19) {
									//金刚狼的盾
									if (GameSprite[j].Te_hujia<=0) {
										addGameEffect(Effect.EFFECT_TYPE_HUJIA,GameSprite[j].x,  GameSprite[j].y-SpriteLibrary.GetH(GameSprite[j].kind)/2,j);
									}
									GameSprite[j].Te_hujia=GameSprite[i].byAttack_time;
								}
								if (temp<=-1) {
									temp=j;
									lvli=Library2.sqrtValue((int)GameSprite[i].x, (int)GameSprite[i].y, (int)GameSprite[temp].x, 
											(int)GameSprite[temp].y);
								}else {
									lvli2=Library2.sqrtValue((int)GameSprite[i].x, (int)GameSprite[i].y, (int)GameSprite[j].x, 
											(int)GameSprite[j].y);
									if (lvli2<lvli) {
										lvli=lvli2;
										temp=j;
									}
								}
							}
						}
					}
				}
			}
			
		}
		return temp;
	}
	//怪物被攻击
	public void EnemyShouShang(int pp,int i,boolean bizhong,int dead){
		// Applies a hit from attacker slot pp to slot i; a pp below 0 means a fixed damage of -pp.
		// A kind 4 at normal size that is not stunned absorbs a non-guaranteed hit by growing to
		// 1.35 and changing action. Otherwise the steps are debuffs, the crit roll, damage,
		// floating numbers, then death or hurt handling.
		boolean baoji=false;
		int shang=0,tempx;
		//非必中和空投
		if (!bizhong && GameSprite[i].kind==4 && GameSprite[i].Te_yunxuan<=0 && GameSprite[i].size==1f) {
			//牛
			GameSprite[i].size=1.35f;
			GameSprite[i].changeAction(5);
			GameMedia.playSound(R.raw.yx032, 0);
		}else{
			if(pp>-1){
				//debuff
				switch (GameSprite[pp].byAttackStyle) {
				case 1://减速
					// The slow is skipped only when the target is both stunned and frozen. It sets
					// Te_jiansu from the attacker and halves the speed from org_byMoveSpeed.
					if (GameSprite[i].Te_yunxuan>0 && GameSprite[i].Te_bingdong>0) {
					}else {
						if (GameSprite[i].Te_jiansu<=0) {
							addGameEffect(Effect.EFFECT_TYPE_JIANSU, GameSprite[i].x, GameSprite[i].y, i);
						}
						GameSprite[i].Te_jiansu=GameSprite[pp].byAttack_time;
						GameSprite[i].byMoveSpeed=GameSprite[i].org_byMoveSpeed/2;
						GameMedia.playSound(R.raw.yx040, 0);
						
					}
					break;
				case 2://眩晕
					if (GameSprite[i].Te_yunxuan<=0) {
						addGameEffect(Effect.EFFECT_TYPE_YUNXUAN, GameSprite[i].x, GameSprite[i].y-SpriteLibrary.GetH(GameSprite[i].kind)-44*GameConfig.f_zoom, i);
					}
					// Stun length is the attacker's shAttackPower. Attackers with this style deal
					// no damage (see below).
					GameSprite[i].Te_yunxuan=GameSprite[pp].shAttackPower;
					GameMedia.playSound(R.raw.yx028, 0);
					break;
				case 3://中毒
					GameSprite[i].Te_zhongdu	=	GameSprite[pp].byAttack_time;
					break;
				default:
					break;
				}
				//总命中
				if (SpriteLibrary.isEnemy(GameSprite[pp].kind)==0) {
					// Marks a player shot as having hit, which keeps it from counting as a miss.
					GameSprite[pp].ismingzhong=true;
				}
			}
			
			//暴击
			if (GameData.getItem(11)>=2) {
				// Holding 2 or more of item 11 gives a 30 percent crit chance; holding 1 gives 10
				// percent.
				if (Library2.throwDice(0, 99)<30) {
					baoji=true;
				}
			}else {
				if (GameData.getItem(11)>=1) {
					if (Library2.throwDice(0, 99)<10) {
						baoji=true;
					}
				}
			}
			//掉血
			if(pp>-1){
				shang=GameSprite[pp].shAttackPower;
				if (shang>0) {
					// Damage example: an attack of 50 rolls 40 to 60, and a crit doubles the roll,
					// so 50 becomes 100. Against class 4, isnufashe shots then divide by 3, giving
					// 33, and a shield halves that with integer division, giving 16.
					shang=Library2.throwDice((int)(shang*0.8f),(int)(shang*1.2f));
				}
				//暴击伤害
				if (baoji) {
					shang*=2;
				}
				if (GameSprite[pp].isnufashe && SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
					//怒发冲冠减少攻击力
					shang/=3;
				}
			}else {
				// Fixed damage from items is also divided by 3 against class 4.
				shang=pp*-1;
				//友军特殊技能也减免
				if (SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
					shang/=3;
				}
			}
			//金刚狼护盾
			if (GameSprite[i].Te_hujia>0) {
				shang/=2;
			}
			//熊猫的非攻击移除技能
			if (pp>-1 && GameSprite[pp].byAttackStyle==2) {
				shang=0;
			}
			if (shang>0) {
				tempx=0;
				if (pp>-1) {
					//随机坐标
					if (GameSprite[i].x>GameSprite[pp].x+10*GameConfig.f_zoom) {
						// The hit spark is shifted by up to 40 percent of the target's width
						// toward the side away from the attacker, unless the two are within
						// 10*f_zoom of each other.
						tempx=-Library2.throwDice(0, (int) (SpriteLibrary.GetW(GameSprite[i].kind)*0.4f));
					}else if (GameSprite[i].x<GameSprite[pp].x-10*GameConfig.f_zoom) {
						tempx=Library2.throwDice(0, (int) (SpriteLibrary.GetW(GameSprite[i].kind)*0.4f));
					}
				}
				// Crits and charged shots use the NUM2 number effect.
				if (baoji || (pp>-1 && GameSprite[pp].isPlayerXuli)) {
					addGameEffect(Effect.EFFECT_TYPE_NUM2, GameSprite[i].x, GameSprite[i].y-SpriteLibrary.GetH(GameSprite[i].kind), shang);
				}else {
					addGameEffect(Effect.EFFECT_TYPE_NUM, GameSprite[i].x, GameSprite[i].y-SpriteLibrary.GetH(GameSprite[i].kind), shang);
				}
				addGameEffect(Effect.EFFECT_TYPE_JIZHONG, GameSprite[i].x+tempx, GameSprite[i].y-Library2.throwDice(0, SpriteLibrary.GetH(GameSprite[i].kind)/2), shang);
			}
			
			GameSprite[i].life-=shang;
			if (GameSprite[i].life<=0) {
				if (GameSprite[i].kind==13) {
					int temp;
					// Killing kind 13 also grants achievement 2, shown through chengjiuRun when
					// addchengjiu returns 0 or more.
					if ((temp=GameData.addchengjiu(2))>=0) {
						GameManager.forbidModule(new chengjiuRun(2, temp));
					}
				}
				
				//怪物掉落
				Enemydiaoluo(GameSprite[i].kind, GameSprite[i].x, GameSprite[i].y);
				//计算KILL
				if (GameSprite[i].kind==16) {
					i_kill_boss++;
				}else if (GameSprite[i].kind==10) {
					// Kind 10's death also kills every living kind 11, through AllEnemyDEL.
					i_kill_boss++;
					//其他怪全死
					AllEnemyDEL(11);
				}else {
					i_kill++;
				}
				
				i_score+=SpriteLibrary.Getscore(GameSprite[i].kind,guai_dengji);
				
				// dead 1 knocks the body away with 20*f_zoom speed, a random angle, 2 to 3 bounces
				// and a random spin direction. dead 0 plays the death animation and then fades.
				// Any other value, and kind 13 with dead 1, fades at once.
				if (dead==1 && GameSprite[i].kind!=13) {
					GameSprite[i].changeAction(1);
					GameSprite[i].state=Sprite.SPRITE_STATE_DEAD2;
					GameSprite[i].byMoveSpeed=GameConfig.f_zoom*20;
					GameSprite[i].byMovejiaodu=Library2.throwDice(0, 359);
					GameSprite[i].DeadTime=Library2.throwDice(2, 3);
					GameSprite[i].zhengzhuan=Library2.throwDice(0, 1)==1?true:false;
					//弹出去
					GameMedia.playSound(R.raw.yx014, 0);
				}else if (dead==0) {
					GameSprite[i].changeAction(2);
					GameSprite[i].state=Sprite.SPRITE_STATE_DEAD;
					GameMedia.playSound(R.raw.yx012, 0);
				}else {
					GameSprite[i].changeAction(1);
					GameSprite[i].state=Sprite.SPRITE_STATE_DEAD3;
					GameMedia.playSound(R.raw.die, 0);
				}
				GameSprite[i].life=0;
			}else {
				// When the target survives, one of two hurt sounds is picked at random.
				if (Library2.throwDice(0, 100)>35) {
					GameMedia.playSound(R.raw.yx011, 0);
				}else {
					GameMedia.playSound(R.raw.yx054, 0);
				}
				//女巫后退
				if (GameSprite[i].kind==5 && GameSprite[i].byMovejiaodu>90 && GameSprite[i].byMovejiaodu<270) {
					// A kind 5 moving at an angle between 90 and 270 switches to action 6. Other
					// targets play the hurt action, except that sprites in a skill state keep
					// their action and only get r set to 255.
					GameSprite[i].changeAction(6);
				}else {
					if (GameSprite[i].state==Sprite.SPRITE_STATE_JINENG1 || GameSprite[i].state==Sprite.SPRITE_STATE_JINENG2 || GameSprite[i].state==Sprite.SPRITE_STATE_JINENG3) {
						GameSprite[i].r=255;
					}else {
						GameSprite[i].changeAction(1,true);
					}
					if (pp>-1) {
						// wudi is set to the attacker's byAttackjiange. While wudi is above 0,
						// PlayerBoom and GameSpriteCollision skip this target.
						GameSprite[i].wudi=(byte) GameSprite[pp].byAttackjiange;
					}
					
					//骷髅中招回去
					if (GameSprite[i].kind==13) {
						//不能做技能
						GameSprite[i].Te_jiansu=0;
						// Kind 13 loses its slow and waits 3 to 5 times its CD before its next
						// action change.
						GameSprite[i].byMovetime=(short) Library2.throwDice(SpriteLibrary.GetCD(GameSprite[i].kind)*3, SpriteLibrary.GetCD(GameSprite[i].kind)*5);
					}
				}
			}
		}
	}
	//所有怪直接移除
	void AllEnemyDEL(int kind){
		// Every living sprite of the given kind switches to the quick-fade death with life 0, and
		// those already dying are left alone. No kills are counted and nothing drops.
		for(int i,j=0;j<sprite_num;j++){
			i=spriteIndex[j];
			if (GameSprite[i].kind==kind) {
				if (GameSprite[i].state>0 && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD2 && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD3) {
					GameSprite[i].changeAction(1);
					GameSprite[i].state=Sprite.SPRITE_STATE_DEAD3;
					GameMedia.playSound(R.raw.die, 0);
					GameSprite[i].life=0;
				}
			}
		}
	}
	//怪物掉落
	void Enemydiaoluo(int kind,float x,float y){
		boolean biding=false;
		int[] tempjulv={0,0,0};
		// diaoluo_type 1, 2 or 3 forces that one drop type at chance 10000 with diaoluo_num items.
		// The other two types are suppressed.
		switch (diaoluo_type) {
		case 1:
			biding=true;
			tempjulv[0]=10000;
			break;
		case 2:
			biding=true;
			tempjulv[1]=10000;
			break;
		case 3:
			biding=true;
			tempjulv[2]=10000;
			break;

		default:
			break;
		}
		int temp_mun;
		int id;
		// Linear search for the row whose column 0 equals the kind. With no such row nothing
		// drops, even when a drop is forced.
		for(id=0;id<SpriteLibrary.diaoluo.length;id++){
			if (SpriteLibrary.diaoluo[id][0]==kind) {
				//找到编号
				break;
			}
		}
		if (id<SpriteLibrary.diaoluo.length) {
			for(int i=0;i<3;i++){
				if (!biding) {
					// Row layout for drop type i (0 money, 1 gems, 2 item 7): the chance out of
					// 10000 is at column i*3+1, and the count range is at columns i*3+2 and i*3+3.
					tempjulv[i]=SpriteLibrary.diaoluo[id][i*3+1];
				}
				if (tempjulv[i]>0) {
					if (Library2.throwDice(0, 10000)<tempjulv[i]) {
						
						temp_mun=diaoluo_num;
						switch (i) {
						case 0:
							if (!biding) {
								temp_mun=Library2.throwDice(SpriteLibrary.diaoluo[id][i*3+2], SpriteLibrary.diaoluo[id][i*3+3]);
							}
							// Up to 15 coins fly out as effects, and each coin past 15 adds 25
							// money directly. Effect t gets t*58 with alternating sign: 0, -58,
							// 116, -174.
							for(int t=0;t<temp_mun;t++){
									if (t>14) {
										GameData.addMoney(25);
									}else {
										addGameEffect(Effect.EFFECT_TYPE_JINBI, x, y, t*58*(t%2==0?1:-1));
									}
							}
							break;
						case 1:
							if (!biding) {
								temp_mun=Library2.throwDice(SpriteLibrary.diaoluo[id][i*3+2], SpriteLibrary.diaoluo[id][i*3+3]);
							}
							for(int t=0;t<temp_mun;t++){
									// The first 10 gems appear as effects, and the rest are added
									// directly.
									if (t>9) {
										GameData.addGem(1);
									}else {
										addGameEffect(Effect.EFFECT_TYPE_BAOSHI, x, y, t*58*(t%2==0?1:-1));
									}
							}
							break;
						case 2:
							//宝箱
							if (!biding) {
								temp_mun=Library2.throwDice(SpriteLibrary.diaoluo[id][i*3+2], SpriteLibrary.diaoluo[id][i*3+3]);
							}
							// The first type-2 drop shows tutorial image 9993 once, then clears
							// Gamejiaoxue[30].
							if (GameData.Gamejiaoxue[30] && temp_mun>0) {
								GameManager.forbidModule(new GameTushow(9993));
								GameData.Gamejiaoxue[30]=false;
							}
							for(int t=0;t<temp_mun;t++){
								if (t>9) {
									GameData.addItem(7,1);
								}else {
									addGameEffect(Effect.EFFECT_TYPE_YAOSHI, x, y, t*58*(t%2==0?1:-1));
								}
							}
							break;

						default:
							break;
						}
					}
				}
			}
		}
		
	}
	//怪物位置
	public void GameSpriteMove(int i){
		// Moves a sprite according to its class. Nothing moves while the sprite is dying or a
		// tutorial is running, and stunned or frozen enemies hold still with their skill cooldowns
		// paused.
		if (GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD2 && GameSprite[i].state!=Sprite.SPRITE_STATE_DEAD3 && GameJiaoxue.index<=-1) {
			if (SpriteLibrary.isEnemy(GameSprite[i].kind)==1 || SpriteLibrary.isEnemy(GameSprite[i].kind)==4) {
				if (GameSprite[i].Te_yunxuan<=0 && GameSprite[i].Te_bingdong<=0) {
					boolean isyongjineng=false;
					if (GameSprite[i].byjinengtime!=null) {
						//技能cd
						if (GameSprite[i].state!=Sprite.SPRITE_STATE_JINENG1 && GameSprite[i].state!=Sprite.SPRITE_STATE_JINENG2 && GameSprite[i].state!=Sprite.SPRITE_STATE_JINENG3) {
							// Cooldowns tick only outside skill states. The first one to expire is
							// reset to GetCD(kind, j+1) scaled by 80 to 130 percent (200 becomes
							// 160 to 260) and starts skill j+1. The break limits this to one skill
							// per tick.
							for(int j=0;j<GameSprite[i].byjinengtime.length;j++){
								if (--GameSprite[i].byjinengtime[j]<=0) {
									GameSprite[i].byjinengtime[j]=(short) SpriteLibrary.GetCD(GameSprite[i].kind, j+1);
									GameSprite[i].byjinengtime[j]=(short) (GameSprite[i].byjinengtime[j]*Library2.throwDice(80, 130)/100);
									switch (j) {
									case 0:
										GameSprite[i].state=Sprite.SPRITE_STATE_JINENG1;
										//技能
										if (GameSprite[i].kind==3) {
											//人鱼女王
											GameSprite[i].changeAction(5);
										}else {
											
											GameSprite[i].changeAction(6);
										}
										break;
									case 1:
										GameSprite[i].state=Sprite.SPRITE_STATE_JINENG2;
										//大招
										GameSprite[i].changeAction(7);
										break;
									case 2:
										GameSprite[i].state=Sprite.SPRITE_STATE_JINENG3;
										//三技能
										GameSprite[i].changeAction(8);
										break;

									default:
										break;
									}
									break;
								}
							}
						}
					}
					// Kind 4 stands for GetCD ticks, then charges in the INJURE state. The
					// direction comes from GameyuanchengJiaodu, the speed is 2/3 to all of its
					// original speed, and the action is 6 or 7 by direction. While charging it
					// moves through GameyuanchengMove.
					if (GameSprite[i].kind==4) {
						//牛
						if (GameSprite[i].state==Sprite.SPRITE_STATE_STAND) {
							GameSprite[i].byMovetime--;
							if (GameSprite[i].byMovetime==0) {
								GameSprite[i].byMovetime=(short) SpriteLibrary.GetCD(GameSprite[i].kind);
								GameSprite[i].state=Sprite.SPRITE_STATE_INJURE;
								GameyuanchengJiaodu(i, (int)(400*GameConfig.f_zoom), Gamejidi.jidiY);
								GameSprite[i].byMoveSpeed=Library2.throwDice((int)(GameSprite[i].org_byMoveSpeed*2f/3), (int) GameSprite[i].org_byMoveSpeed);
								GameSprite[i].changeAction(GameSprite[i].byMovejiaodu>90 && GameSprite[i].byMovejiaodu<270?6:7);
							}
						}else if (GameSprite[i].state==Sprite.SPRITE_STATE_INJURE) {
							GameyuanchengMove(i);
						}
					}else if (GameSprite[i].state==Sprite.SPRITE_STATE_MOVE && ( 
							GameSprite[i].actionName==4
							|| (GameSprite[i].kind==5 && GameSprite[i].actionName==7)
							|| ((GameSprite[i].kind==6 || GameSprite[i].kind==20)&& GameSprite[i].actionName==5 )
							|| (GameSprite[i].kind==13 && GameSprite[i].actionName==3)
							) && !isyongjineng) {
						//往下
						if (GameSprite[i].byMoveStyle==0) {
							// Kinds 6 and 20 wait 2 to 3 times their CD, then play action 5. For
							// the first 6 frame spans the upward step cancels the shared downward
							// step below, so they hold still; after that they drop 16 times their
							// speed per tick.
							if (GameSprite[i].kind==6 || GameSprite[i].kind==20) {
								if (GameSprite[i].actionName==5) {
									//上升
									if (GameSprite[i].frames<=GameSprite[i].framesjiange*6) {
										//上升
										GameSprite[i].y-=GameSprite[i].byMoveSpeed;
									}else {
										//下降
										GameSprite[i].y+=GameSprite[i].byMoveSpeed*15;
									}
								}else {
									GameSprite[i].byMovetime--;
									if (GameSprite[i].byMovetime<=0) {
										GameSprite[i].changeAction(5);
										//cd
										GameSprite[i].byMovetime=(short) Library2.throwDice(SpriteLibrary.GetCD(GameSprite[i].kind)*2, SpriteLibrary.GetCD(GameSprite[i].kind)*3);
									}
								}
							//陀红净石
							}else if (GameSprite[i].kind==13) {
								// Kind 13 in actions 3, 6 and 7 steps up by its speed, which the
								// shared downward step below cancels, so it holds its height. In
								// other actions it counts down to action 7.
								if (GameSprite[i].actionName==3 || GameSprite[i].actionName==6 || GameSprite[i].actionName==7) {
									//下降
									if (GameSprite[i].actionName==3) {
										GameSprite[i].byMovetime--;
										if (GameSprite[i].byMovetime<=0) {
											GameSprite[i].byMovetime=(short) Library2.throwDice(SpriteLibrary.GetCD(GameSprite[i].kind)*3, SpriteLibrary.GetCD(GameSprite[i].kind)*5);
											//下降
											GameSprite[i].changeAction(6);
										}
									}
									GameSprite[i].y-=GameSprite[i].byMoveSpeed;
								}else {
									GameSprite[i].byMovetime--;
									//吸盲
									if (GameSprite[i].byMovetime<=0) {
										GameSprite[i].changeAction(7);
										//cd
										GameSprite[i].byMovetime=(short) Library2.throwDice((int)(SpriteLibrary.GetCD(GameSprite[i].kind)*0.8f), (int)(SpriteLibrary.GetCD(GameSprite[i].kind)*1.5f));
									}
								}
							}
							// Walkers step down by their speed. On reaching the base line they are
							// clamped to it and start attacking with action 3.
							GameSprite[i].y+=GameSprite[i].byMoveSpeed;
							if (GameSprite[i].y>=Gamejidi.jidiY) {
								GameSprite[i].y=Gamejidi.jidiY;
								GameSprite[i].state=Sprite.SPRITE_STATE_ATTACK;
								GameSprite[i].changeAction(3);
							}
						}else if (GameSprite[i].byMoveStyle==2) {
							//走自由落体
							GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
							GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
							if (GameSprite[i].y>Gamejidi.jidiY) {
								GameSprite[i].y=Gamejidi.jidiY;
							}
							// Style 2 moves freely and turns back once it is more than a body
							// width past either edge. Both turns give 540 minus the angle, so 200
							// becomes 340 and 340 becomes 200. Kind 5 also switches action on each
							// turn.
							if (GameSprite[i].x<-SpriteLibrary.GetW(GameSprite[i].kind)) {
								GameSprite[i].byMovejiaodu=360-(GameSprite[i].byMovejiaodu-180);
								if (GameSprite[i].kind==5) {
									//反击左
									GameSprite[i].changeAction(4);
								}
							}else if (GameSprite[i].x>GameConfig.GameScreen_Width+SpriteLibrary.GetW(GameSprite[i].kind)) {
								GameSprite[i].byMovejiaodu=180+(360-GameSprite[i].byMovejiaodu);
								if (GameSprite[i].kind==5) {
									//反击右
									GameSprite[i].changeAction(7);
								}
							}
							// Reaching the base line at least a body width inside both edges
							// starts the attack, with action 8 when heading between 90 and 270
							// degrees and action 5 otherwise. Kind 5 also gets 100 ticks of wudi.
							if (GameSprite[i].y>=Gamejidi.jidiY 
									&& GameSprite[i].x>SpriteLibrary.GetW(GameSprite[i].kind)
									&& GameSprite[i].x<GameConfig.GameScreen_Width-SpriteLibrary.GetW(GameSprite[i].kind)) {
								GameSprite[i].state=Sprite.SPRITE_STATE_ATTACK;
								GameSprite[i].changeAction(GameSprite[i].byMovejiaodu>90 && GameSprite[i].byMovejiaodu<270?8:5);
								if (GameSprite[i].kind==5) {
									//免疫减速
									GameSprite[i].wudi=100;
								}
							}
						}else if (GameSprite[i].byMoveStyle==3) {
							//远程属
							if (GameyuanchengMove(i) || --GameSprite[i].byMovetime<=0) {
								//运动
								GameyuanchengJiaodu(i, (int)(250*GameConfig.f_zoom),Gamejidi.jidiY-(int)(150*GameConfig.f_zoom));
								// Style 3 picks a new heading when GameyuanchengMove clamps it or
								// when its 2.5-to-5-second timer ends. It also fires every GetCD
								// ticks when GetCD is above 0.
								GameSprite[i].byMovetime=(short) Library2.throwDice((int)(2.5*GameConfig.Onetime), 5*GameConfig.Onetime);
							}
							//攻击
							if (SpriteLibrary.GetCD(GameSprite[i].kind)>0) {
								if(--GameSprite[i].byAttack_time<=0){
									GameSprite[i].state=Sprite.SPRITE_STATE_ATTACK;
									GameSprite[i].changeAction(5);
									GameSprite[i].byAttack_time=(short) SpriteLibrary.GetCD(GameSprite[i].kind);
									//攻击叫声
									GameMedia.playSound(R.raw.yx035,0);
								}
							}
						}
					}
				}
			}else if (SpriteLibrary.isEnemy(GameSprite[i].kind)==0) {
				// Homing player shots (style 3) fly for byMovetime ticks. They then set it to -1,
				// so the explosion over their blast box happens only once.
				if (GameSprite[i].byMoveStyle==3) {
					//自动追踪移动
					if (GameSprite[i].byMovetime>0) {
						//改变位置
						GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
						GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
						GameSprite[i].byMovetime--;
						if (GameSprite[i].byMovetime==0) {
							GameSprite[i].byMovetime=-1;
							PlayerBoom(i, -1, new RectF(
									GameSprite[i].x-SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
									GameSprite[i].y-SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2,
									GameSprite[i].x+SpriteLibrary.GetbaozaW(GameSprite[i].kind)/2,
									GameSprite[i].y+SpriteLibrary.GetbaozaH(GameSprite[i].kind)/2));
						}
					}
				}else if (GameSprite[i].byMoveStyle==2) {
					//抛物线
					if (GameSprite[i].byMovetime>0) {
						// Arcing shots (style 2): z drops while byMovetime is above 10 and rises
						// after that, so a 20-tick flight ends back at z 0, where action 5 starts.
						if (GameSprite[i].byMovetime>10) {
							GameSprite[i].z-=GameSprite[i].byMoveSpeed;
						}else {
							GameSprite[i].z+=GameSprite[i].byMoveSpeed;
						}
						GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
						GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
						GameSprite[i].byMovetime--;
						//传到走路
						if (GameSprite[i].byMovetime==0) {
							GameSprite[i].z=0;
							GameSprite[i].changeAction(5);
						}
					}
				}else {
					
					GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
					GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
					
					// Straight shots point along their path (angle minus 90), with jiaoduY set
					// from half the sprite height.
					GameSprite[i].jiaoduY=-SpriteLibrary.GetH(GameSprite[i].kind)/2/GameConfig.f_zoom;
					GameSprite[i].jiaodu=GameSprite[i].byMovejiaodu-90;
					//方向
					switch (GameSprite[i].byMoveStyle) {
					// Style 0 shots bounce off the side walls.
					case 0://左右
						if (GameSprite[i].x<=0+SpriteLibrary.GetW(GameSprite[i].kind)/2) {
							GameSpritefantan(GameSprite[i], true);
						}else if (GameSprite[i].x>=GameConfig.GameScreen_Width-SpriteLibrary.GetW(GameSprite[i].kind)/2) {
							GameSpritefantan(GameSprite[i], true);
						}
						break;
					}
					// Kind 28 grows by 0.05 in size per tick until byMovetime runs out, then
					// vanishes without counting a miss.
					if (GameSprite[i].kind==28) {
						//super
						if (--GameSprite[i].byMovetime<=0) {
							GameSprite[i].kind=-1;
						}else {
							GameSprite[i].size+=0.05;
						}
					}
					// Going more than 20*f_zoom past the top, or 50*f_zoom past either side, frees
					// the shot and counts a miss unless it hit or has isnufashe set.
					if(GameSprite[i].y<-20*GameConfig.f_zoom){
						GameSprite[i].kind=-1;
						if (!GameSprite[i].isnufashe) {
							if (!GameSprite[i].ismingzhong) {
								//miss
								i_miss++;
							}
						}
					}else if (GameSprite[i].x<-50*GameConfig.f_zoom || GameSprite[i].x>GameConfig.GameScreen_Width+50*GameConfig.f_zoom) {
						GameSprite[i].kind=-1;
						if (!GameSprite[i].isnufashe) {
							if (!GameSprite[i].ismingzhong) {
								//miss
								i_miss++;
							}
						}
					}
				}
			}else if (SpriteLibrary.isEnemy(GameSprite[i].kind)==2) {
				GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
				GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
				
				// Enemy shots vanish once they pass the left, right or top edge by 20*f_zoom, and
				// hit the base when they pass the base line.
				if(GameSprite[i].x<-SpriteLibrary.GetW(GameSprite[i].kind)/2-20*GameConfig.f_zoom){
					//左
					GameSprite[i].kind=-1;
				}else if (GameSprite[i].x>GameConfig.GameScreen_Width+SpriteLibrary.GetW(GameSprite[i].kind)/2+20*GameConfig.f_zoom) {
					GameSprite[i].kind=-1;
					//右
				}else if (GameSprite[i].y<-SpriteLibrary.GetH(GameSprite[i].kind)/2-20*GameConfig.f_zoom) {
					GameSprite[i].kind=-1;
					//上
				}else if (GameSprite[i].y>Gamejidi.jidiY) {
					//下
					Player_beiattack(i);
					GameSprite[i].kind=-1;
				}
			}
		}
	}
	//远程移动角度
	public void GameyuanchengJiaodu(int i,int gao,int gao2){
		// Picks a random heading. gaodu_di is set when y is less than gao, and gaodu_gao when y is
		// greater than gao2. At the left edge the range is 315 to 405 (315-360 with di, 360-405
		// with gao), and values above 359 wrap, so 405 becomes 45. At the right edge it is 135 to
		// 225 (180-225 with di, 135-180 with gao). Elsewhere it is 180-359 with di, 0-180 with
		// gao, or any angle.
		int i_start,i_ends;
		boolean gaodu_di=false,gaodu_gao=false;
		i_start=360;
		i_ends=405;
		//判断上下范围
		if (GameSprite[i].y<gao) {
			gaodu_di=true;
			
		}else if (GameSprite[i].y>gao2) {
			gaodu_gao=true;
		}
		//判断左右范围
		if (GameSprite[i].x<=SpriteLibrary.GetW(GameSprite[i].kind)) {
			GameSprite[i].byMovejiaodu=Library2.throwDice(gaodu_gao?360:315, gaodu_di?i_start:i_ends);
			if(GameSprite[i].byMovejiaodu>359){
				GameSprite[i].byMovejiaodu-=360;
			}
		}else if (GameSprite[i].x>=GameConfig.GameScreen_Width-SpriteLibrary.GetW(GameSprite[i].kind)) {
			GameSprite[i].byMovejiaodu=Library2.throwDice(gaodu_di?180:135,gaodu_gao?180:225);

		}else {
			if(gaodu_di){
				GameSprite[i].byMovejiaodu=Library2.throwDice(180, 359);
			}else if (gaodu_gao) {
				GameSprite[i].byMovejiaodu=Library2.throwDice(0, 180);
			}else {
				GameSprite[i].byMovejiaodu=Library2.throwDice(0, 359);
			}
			
		}
	}
	//远程移动
	public boolean GameyuanchengMove(int i){
		// Moves one step, then clamps x to half a body width inside the screen and y to between
		// 150*f_zoom and the base line. Returns true when any clamp happened, which callers use to
		// pick a new heading.
		boolean chujie=false;
		GameSprite[i].x+=Library2.getAngleX(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
		GameSprite[i].y+=Library2.getAngleY(GameSprite[i].byMovejiaodu, GameSprite[i].byMoveSpeed);
		//判断左右
		if (GameSprite[i].x<SpriteLibrary.GetW(GameSprite[i].kind)/2) {
			GameSprite[i].x=SpriteLibrary.GetW(GameSprite[i].kind)/2;
			chujie=true;
		}else if (GameSprite[i].x>GameConfig.GameScreen_Width-SpriteLibrary.GetW(GameSprite[i].kind)/2) {
			GameSprite[i].x=GameConfig.GameScreen_Width-SpriteLibrary.GetW(GameSprite[i].kind)/2;
			chujie=true;
		}
		if (GameSprite[i].y<GameConfig.f_zoom*150) {
			GameSprite[i].y=GameConfig.f_zoom*150;
			chujie=true;
		}else if (GameSprite[i].y>Gamejidi.jidiY) {
			GameSprite[i].y=Gamejidi.jidiY;
			chujie=true;
		}
		return chujie;
	}
	//使用道具
	public  void useItem(int i,int x,int y) {
		// Acts on the item in slot i at press time. Items 0 and 3 only start a drag and are spent
		// on release; item 2 launches an airship if none is out; items 4 and 5 start timers; item
		// 6 passes getItemAp(6) to gamejidi.beiattack and adds a JIAXUE effect. A spent item
		// empties the gem slot or takes one stock from any other slot. Clearing anjian_item ends
		// the press highlight and also stops the gem roll on ACTION_UP for this press.
		switch (GameData.playerItem[i]) {
		case 0:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "爆破弹", GameData.guanka, GameData.guanka2, 0);
			TalkingGame.onUse("爆破弹", 1);
			
			System.out.println("" +
					"GameItem.Item00=0");
			if (GameData.Gamejiaoxue[38]) {
				//炸弹提示
				GameData.Gamejiaoxue[38]=false;
				GameManager.forbidModule(new GameTushow(9992));
			}
			// The drag starts at the press point, and ACTION_MOVE and ACTION_UP take over from
			// there.
			item_id=i;item_x=x;item_y=y;
			item_w=SpriteLibrary.GetbaozaW(35);
			item_h=SpriteLibrary.GetbaozaH(35);
			break;
		case 1:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "烟火", GameData.guanka, GameData.guanka2, 0);
			System.out.println("GameItem.Item01=1");
			anjian_item[i]=false;
			break;
		case 2:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "轰炸飞艇", GameData.guanka, GameData.guanka2, 0);
			System.out.println("GameItem.Item02=2");
			if (feiting_num<1) {
				TalkingGame.onUse("轰炸飞艇", 1);
				// The airship enters from the left or the right at random, at a height between
				// 250*f_zoom and the base line minus 150*f_zoom, with plus or minus 250*f_zoom as
				// its number. Tutorial 8 ends even when no airship was launched.
				if (Library2.throwDice(0, 1)==0) {
					//从左方出
					addGameEffect(Effect.EFFECT_TYPE_FEITING, (int)(-120*GameConfig.f_zoom), Library2.throwDice((int)(250*GameConfig.f_zoom),Gamejidi.jidiY-(int)(150*GameConfig.f_zoom)),
							(int)(250*GameConfig.f_zoom));
				}else {
					addGameEffect(Effect.EFFECT_TYPE_FEITING, (int)(GameConfig.GameScreen_Width+120*GameConfig.f_zoom), Library2.throwDice((int)(250*GameConfig.f_zoom),Gamejidi.jidiY-(int)(150*GameConfig.f_zoom)),
							(int)(-250*GameConfig.f_zoom));
				}
				if (i==GameData.playerItem.length-1) {
					GameData.playerItem[i]=-1;
				}else {
					GameData.addItem(2, -1);
				}
			}
			GameJiaoxue.endJiaoxue(8, false);
			anjian_item[i]=false;
			break;
		case 3:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "寒冰弹", GameData.guanka, GameData.guanka2, 0);
			System.out.println("GameItem.Item03=3");
			
			TalkingGame.onUse("寒冰弹", 1);
			if (GameData.Gamejiaoxue[38]) {
				//炸弹提示
				GameData.Gamejiaoxue[38]=false;
				GameManager.forbidModule(new GameTushow(9992));
			}
			item_id=i;item_x=x;item_y=y;
			item_w=SpriteLibrary.GetbaozaW(36);
			item_h=SpriteLibrary.GetbaozaH(36);
			break;
		case 4:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "觉醒药", GameData.guanka, GameData.guanka2, 0);
			
			TalkingGame.onUse("觉醒药", 1);
			System.out.println("GameItem.Item04=4");
			// See run for how item04_time counts down.
			item04_time=GameItem.getItemAp(4);
			if (i==GameData.playerItem.length-1) {
				GameData.playerItem[i]=-1;
			}else {
				GameData.addItem(4, -1);
			}
			anjian_item[i]=false;
			break;
		case 5:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "魔法连弩", GameData.guanka, GameData.guanka2, 0);
			TalkingGame.onUse("魔法连弩", 1);
			
			System.out.println("GameItem.Item05=5");
			// Item 5 also seals for its whole duration, using the same free-and-replace steps as
			// Player_beiattack.
			item05_time=GameItem.getItemAp(5);
			if (GameData.Gamejiaoxue[31]) {
				GameManager.forbidModule(new GameTushow(9994));
				GameData.Gamejiaoxue[31]=false;
			}
			//为被封印的加上禁魔
			for(int r=0;r<Gamejidi.beifengyin.length;r++){
				if (GameData.player[r+1]>=0) {
					//除去已经禁魔的
					if (Gamejidi.beifengyin[r]>0 && Gamejidi.beifengyintexiaoID[r]>-1 && GameEffect[Gamejidi.beifengyintexiaoID[r]].kind==5) {
						GameEffect[Gamejidi.beifengyintexiaoID[r]].kind=-1;
					}
					Gamejidi.beifengyintexiaoID[r]=(short) addGameEffect(Effect.EFFECT_TYPE_FENGYIN, Gamejidi.huoban2[r].x, Gamejidi.huoban2[r].y-SpriteLibrary.GetH(Gamejidi.huoban2[r].kind)/4,
							item05_time);
					Gamejidi.beifengyin[r]=(short) item05_time;
				}
			}
			if (i==GameData.playerItem.length-1) {
				GameData.playerItem[i]=-1;
			}else {
				GameData.addItem(5, -1);
			}
			anjian_item[i]=false;
			break;
		case 6:
			TalkingGame.TGEvent(TalkingGame.IAPDAOJU, "绿叶素", GameData.guanka, GameData.guanka2, 0);
			
			TalkingGame.onUse("绿叶素", 1);
			System.out.println("GameItem.Item06=6");
			gamejidi.beiattack(GameItem.getItemAp(6));
			//释放特效
			addGameEffect(Effect.EFFECT_TYPE_JIAXUE, GameConfig.GameScreen_Width/2, Gamejidi.jidiY+(int)(100*GameConfig.f_zoom), 0);
			if (i==GameData.playerItem.length-1) {
				GameData.playerItem[i]=-1;
			}else {
				GameData.addItem(6, -1);
			}
			anjian_item[i]=false;
			break;

		default:
			break;
		}
		
	}
	//怪物反弹
	public static void GameSpritefantan(Sprite sprite,boolean zuoyou){
		// Reflects byMovejiaodu. With zuoyou true it mirrors across the vertical (120 to 60, 200
		// to 340, 30 to 150, 300 to 240); with false it mirrors across the horizontal (120 to 240,
		// 200 to 160, 30 to 330, 300 to 60). Angles outside 0 to 360 are left unchanged, and the
		// bounce sound plays on every call.
		if (zuoyou) {
			//左右反弹
			if (sprite.byMovejiaodu<=180 && sprite.byMovejiaodu>=90) {
				sprite.byMovejiaodu-=(sprite.byMovejiaodu-90)*2;
			}else if (sprite.byMovejiaodu<=270 && sprite.byMovejiaodu>=180) {
				sprite.byMovejiaodu+=(270-sprite.byMovejiaodu)*2;
			}else if (sprite.byMovejiaodu<=90 && sprite.byMovejiaodu>=0) {
				sprite.byMovejiaodu+=(90-sprite.byMovejiaodu)*2;
			}else if (sprite.byMovejiaodu<=360 && sprite.byMovejiaodu>=270) {
				sprite.byMovejiaodu-=(sprite.byMovejiaodu-270)*2;
			}
		}else {
			//上下反弹
			if (sprite.byMovejiaodu<=180 && sprite.byMovejiaodu>=90) {
				sprite.byMovejiaodu+=(180-sprite.byMovejiaodu)*2;
			}else if (sprite.byMovejiaodu<=270 && sprite.byMovejiaodu>=180) {
				sprite.byMovejiaodu-=(sprite.byMovejiaodu-180)*2;
			}else if (sprite.byMovejiaodu<=90 && sprite.byMovejiaodu>=0) {
				sprite.byMovejiaodu=360-sprite.byMovejiaodu;
			}else if (sprite.byMovejiaodu<=360 && sprite.byMovejiaodu>=270) {
				sprite.byMovejiaodu=360-sprite.byMovejiaodu;
			}
		}
		
		GameMedia.playSound(R.raw.yx015, 0);
		
	}
}

/*
 * Shows one modal prompt chosen by a kind code: a framed text image, and for some kinds a cost row
 * and a yes/no button pair. The constructor stores the kind, calls initwordpic to load the images
 * and decide whether the prompt has buttons, then sizes the frame from the text image and moves it
 * by the anchor offset. paint draws from those fields. onTouchEvent either closes a button-less
 * prompt on any touch, or runs the kind's confirm action when yes is pressed and released on the
 * button. The static money and item fields carry the price and item index from the caller into
 * both the cost row and the confirm action.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

public class GameTip extends com.socoGameEngine.Module
{
	/**
	 * Set by initwordpic from the kind and the current GameSetting.Language folder, then loaded
	 * into bitmap.
	 */
	String imagePath = "";
	/**
	 * Static price read by paint (shown as its absolute value) and by the confirm actions, which
	 * compare it with the gem or coin balance and subtract it. It must be set before the prompt is
	 * shown.
	 */
	public static int money = 0;
	/**
	 * Static item index passed to GameData.addItem on a purchase confirm; it also picks the
	 * analytics entry.
	 */
	public static int item = 0;
	Bitmap bitmap_cost;
	Bitmap[] bitmap_num_8;
	Bitmap bitmap_money;
	Bitmap bitmap;
	int x;
	int y;
	int width;
	int height;
	int anchor;
	/**
	 * True when the prompt has yes/no buttons. It decides the frame size, the text position,
	 * whether touches are hit-tested, and whether anjian exists.
	 */
	boolean isanjian;
	/**
	 * Pressed state of the buttons: [0] is yes and [1] is no. It is allocated only when isanjian
	 * is true, and every read is guarded by isanjian, so button-less prompts never touch it.
	 */
	boolean[] anjian;
	GameBegin2 gameBegin2;
	/**
	 * Kind codes pick both the image and the confirm branch. Several kinds share an image but
	 * differ in action, for example ts_returnmap3/4 with ts_returnmap, ts_gamebuy_gem with
	 * ts_gamebuy, and the _2 mini-game kinds with their plain versions.
	 */
	static final byte Ts_money=0;
	static final byte Ts_exit=1;          //退出游戏确定
	static final byte Ts_restart=2;          //重新开始
	static final byte Ts_returnmenu=3;        //返回主菜单
	static final byte Ts_Gem=4;             //宝石不足
	static final byte Ts_exit2=5;           //放弃退出
	static final byte ts_upgrade=6;         //升级
	static final byte ts_clean=7;    
	static final byte ts_kaiqi0=8;  
	static final byte ts_kaiqi1=9;          //解锁装备提示
	static final byte ts_returnmap=10;
	static final byte ts_kaiqi_xiaoyouxi1=11;
	static final byte ts_kaiqi_xiaoyouxi2=12;
	static final byte ts_gamebuy=13;
	static final byte ts_gamebuy_gem=14;
	static final byte ts_lite=15;
	static final byte ts_returnmap2=16;
	static final byte ts_kaiqi_xiaoyouxi1_2=17;
	static final byte ts_kaiqi_xiaoyouxi2_2=18;
	static final byte Ts_yaoshi=19;
	static final byte Ts_next=20;               //下一关
	static final byte ts_xingxing=21;              //星星数提示
	static final byte Ts_about=22;              //about
	static final byte ts_max=23;                    //装备满级
	static final byte ts_returnmap3=24;
	static final byte ts_returnmap4=25;
	static final byte Ts_jihuo=26;
	byte kind;
	/**
	 * gameBegin2 may be null; the shortage prompts opened from here pass null, and ts_returnmap
	 * and Ts_restart branch on it.
	 */
	public GameTip(int kind,int x,int y,int anchor,GameBegin2 gameBegin2)
	{
		this.gameBegin2=gameBegin2;
		this.x=x;
		this.y=y;
		// Reset before initwordpic, so kinds whose case does not set it (ts_upgrade, ts_clean,
		// ts_lite) become button-less prompts.
		isanjian=false;
		this.kind=(byte)kind;
		initwordpic();
		if(!isanjian)
		{
			// Button-less frame wraps the text with a margin. With f_zoom 1.5 and a 200x60 text
			// image, width is 200+69=269 and height is 60+60=120.
			width=(int)(bitmap.getWidth()+23*2*GameConfig.f_zoom);
			height=(int)(bitmap.getHeight()+20*2*GameConfig.f_zoom);
		}	
		else
		{
			// Button prompts span the screen width less 20*zoom on each side, with extra height
			// below the text for the buttons.
			width=(int)(GameConfig.GameScreen_Width-20*2*GameConfig.f_zoom);
			height=(int)(bitmap.getHeight()+60*2*GameConfig.f_zoom);
		}	
		if(bitmap_cost!=null)
		{
			// Makes room for the cost row under the text, which paint places one cost-image height
			// below the text.
			height+=bitmap_cost.getHeight()*2;
		}
		this.anchor=anchor;
		// The anchor offset is computed from the final size, so it must come after all size
		// changes.
		float[] coor=GameLibrary.getAnchor(width, height, anchor);
		this.x+=coor[0];
		this.y+=coor[1];
	
		
	}
	/**
	 * Static one-shot flag: when set, run registers a GameJiaoxue step pointing at the yes button,
	 * then clears it.
	 */
	static boolean jiaoxue26=false;
	@Override
	public void initwordpic()
	{
		switch(kind)
		{
		case Ts_money:
			imagePath="language/"+GameSetting.Language+"/ts_money";
			isanjian=true;
			break;
		case Ts_Gem:
			imagePath="language/"+GameSetting.Language+"/ts_gem";
			isanjian=true;
			break;
		case Ts_exit:
			imagePath="language/"+GameSetting.Language+"/ts_exit";
			isanjian=true;
			break;
		case Ts_exit2:
			imagePath="language/"+GameSetting.Language+"/ts_exit2";
			isanjian=true;
			break;
		case Ts_restart:
			imagePath="language/"+GameSetting.Language+"/ts_restart";
			isanjian=true;
			break;
		case Ts_returnmenu:
			imagePath="language/"+GameSetting.Language+"/ts_returnmenu";
			isanjian=true;
			break;
		case ts_upgrade:
			imagePath="language/"+GameSetting.Language+"/ts_upgrade";
			break;
		case ts_clean:
			imagePath="language/"+GameSetting.Language+"/ts_clean";
			break;
		case ts_lite:
			imagePath="language/"+GameSetting.Language+"/ts_lite";
			break;
		case ts_kaiqi0:
			imagePath="language/"+GameSetting.Language+"/ts_kaiqi0";
			// Cost kinds load three extra images together: the cost label, a currency icon and an
			// 11-frame digit strip. The icon matches the currency charged on confirm: GameUI5_1
			// for gem kinds and GameUI6_1 for coin kinds.
			bitmap_cost=GameImage.getImage("language/"+GameSetting.Language+"/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
			isanjian=true;
			break;
		case ts_kaiqi1:
			imagePath="language/"+GameSetting.Language+"/ts_kaiqi1";
			bitmap_cost=GameImage.getImage("language/"+GameSetting.Language+"/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
			isanjian=true;
			break;
		case ts_gamebuy:
			imagePath="language/"+GameSetting.Language+"/ts_gamebuy";
			bitmap_cost=GameImage.getImage("language/"+GameSetting.Language+"/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI6_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
			isanjian=true;
			break;
		case ts_gamebuy_gem:
			imagePath="language/"+GameSetting.Language+"/ts_gamebuy";
			bitmap_cost=GameImage.getImage("language/"+GameSetting.Language+"/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
			isanjian=true;
			break;
		case ts_kaiqi_xiaoyouxi1_2:
		case ts_kaiqi_xiaoyouxi1:
			imagePath="language/"+GameSetting.Language+"/ts_xiaoyouxi1";
			bitmap_cost=GameImage.getImage("language/"+GameSetting.Language+"/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
			isanjian=true;
			break;
		case ts_kaiqi_xiaoyouxi2_2:
		case ts_kaiqi_xiaoyouxi2:
			imagePath="language/"+GameSetting.Language+"/ts_xiaoyouxi2";
			bitmap_cost=GameImage.getImage("language/"+GameSetting.Language+"/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI6_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
			isanjian=true;
			break;
		case ts_returnmap:
			imagePath="language/"+GameSetting.Language+"/ts_returnmap";
			isanjian=true;
			break;
		case ts_returnmap3:
		case ts_returnmap4:
			imagePath="language/"+GameSetting.Language+"/ts_returnmap";
			isanjian=true;
			break;
		case ts_returnmap2:
			imagePath="language/"+GameSetting.Language+"/ts_ifeixt";
			isanjian=true;
			break;
		case Ts_yaoshi:
			imagePath="language/"+GameSetting.Language+"/ts_yaoshi";
			isanjian=true;
			break;
		case ts_max:
			imagePath="language/"+GameSetting.Language+"/ts_max";
			isanjian=false;
			break;
		case Ts_about:
			imagePath="language/"+GameSetting.Language+"/ts_about";
			isanjian=false;
			break;
		case ts_xingxing:
			imagePath="language/"+GameSetting.Language+"/ts_xingxing";
			isanjian=false;
			break;
		case Ts_next:
			imagePath="language/"+GameSetting.Language+"/ts_next";
			isanjian=false;
			break;
		case Ts_jihuo:
			imagePath="language/"+GameSetting.Language+"/ts_jihuo";
			isanjian=false;
			break;
		}
		// The button array is allocated here, so onTouchEvent and paint can index it whenever
		// isanjian is true.
		if(isanjian)
		{
			anjian=new boolean[2];
		}
		bitmap=GameImage.getImage(imagePath);
	}

	@Override
	public void Release()
	{
		GameImage.delImage(bitmap);
		bitmap=null;
		// The three cost images are loaded together, so a non-null bitmap_cost means the icon and
		// digit strip also need freeing.
		if(bitmap_cost!=null)
		{
			GameImage.delImage(bitmap_cost);
			GameImage.delImage(bitmap_money);
			bitmap_cost=null;
			bitmap_money=null;
			GameImage.delImageArray(bitmap_num_8);
			bitmap_num_8=null;
		}
		
	}

	@Override
	public boolean initialize()
	{
		return false;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Back closes the prompt only while GameJiaoxue.index is -1 or lower; otherwise the key is
		// ignored. The method returns false in every case.
		if(GameJiaoxue.index<=-1)
		{
			if(keyCode==KeyEvent.KEYCODE_BACK)
			{
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001, 0);

			}
		}
		return false;
	}


	@Override
	public void onTouchEvent(MotionEvent event)
	{
		// GameJiaoxue sees the event first; a false result swallows the touch for this prompt.
		if(GameJiaoxue.onTouchEvent(event)==false)
		{
			return;
		}
		// Button-less prompts close on any touch that gets past GameJiaoxue, including the down
		// event.
		if(!isanjian)
		{
			GameManager.ChangeModule(null);
			return;
		}
		int tempx=(int)event.getX();
		int tempy=(int)event.getY();
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			// The yes hit box starts at the button's drawn left and top edges. It extends one
			// button height below the frame bottom, where the button is drawn ending.
			if(Library2.CollisionTest(tempx, tempy, x+(int)(10*GameConfig.f_zoom), y+height-GameSImage.bitmap_yes.getHeight(), x+(int)(10*GameConfig.f_zoom)+GameSImage.bitmap_yes.getWidth(), y+height+GameSImage.bitmap_yes.getHeight()))
			{
				anjian[0]=true;
			}
			// The no hit box starts at the button's drawn left edge, but its right edge is
			// computed as x+width-10*zoom+buttonWidth.
			if(Library2.CollisionTest(tempx, tempy, x+width-(int)(10*GameConfig.f_zoom+GameSImage.bitmap_no.getWidth()), y+height-GameSImage.bitmap_no.getHeight(),x+width-(int)(10*GameConfig.f_zoom-GameSImage.bitmap_no.getWidth()),y+height+GameSImage.bitmap_no.getHeight()))
			{
				anjian[1]=true;
			}
		}
		else if(event.getAction()==MotionEvent.ACTION_UP)
		{
			// A confirm needs both the down and the release inside the yes box; a press that
			// slides off and releases elsewhere does nothing.
			if(anjian[0])
			{
				if(Library2.CollisionTest(tempx, tempy, x+(int)(10*GameConfig.f_zoom), y+height-GameSImage.bitmap_yes.getHeight(), x+(int)(10*GameConfig.f_zoom)+GameSImage.bitmap_yes.getWidth(), y+height+GameSImage.bitmap_yes.getHeight()))
				{
					switch(kind)
					{
					case Ts_exit:
						GameData gameData=new GameData();
						gameData.saveGame();
						MainActivity.getActivity().closeGame();
					break;
					case ts_kaiqi0:
						if(GameData.getGem()>=money)
						{
							GameData.addGem(-money);
							// Scans equipment slots 0 to 3 for the first one whose stored value
							// equals the price and sets it to 0. If no slot matches, the gems are
							// still spent.
							for(int i=0;i<4;i++)
							{
								if(GameData.GameEquip[i]==money)
								{
									TalkingGame.TGEvent(TalkingGame.UNLOCKNPC, "", GameData.guanka, GameData.guanka2, i);
									GameData.GameEquip[i]=0;
									break;
								}
							}
							gameData=new GameData();
							gameData.saveGame();
							GameManager.ChangeModule(null);
						}
						else
						{
							// On a shortage, a gem prompt opens on top of this one, and this
							// prompt is not closed.
							GameTip gTips=new GameTip(Ts_Gem, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_kaiqi1:
						if(GameData.getGem()>=money)
						{
							GameData.addGem(-money);
							// Same as ts_kaiqi0 but over slots 4 and 5 and without the analytics
							// event.
							for(int i=0;i<2;i++)
							{
								if(GameData.GameEquip[i+4]==money)
								{
									GameData.GameEquip[i+4]=0;
									break;
								}
							}
							gameData=new GameData();
							gameData.saveGame();
							GameManager.ChangeModule(null);
						}
						else
						{
							GameTip gTips=new GameTip(Ts_Gem, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_kaiqi_xiaoyouxi1:
						if(GameData.getGem()>=money)
						{
							TalkingGame.TGEvent(TalkingGame.INMINIGAME, "泡泡海洋", 0, 0, 0);
							TalkingGame.TGMiniGameBegin("泡泡海洋");
							GameData.addGem(-money);
							// LoadingModule.ff is set before the reset to the mini-game module.
							// The achievement check then runs, and the save follows the deduction.
							LoadingModule.ff=3;
							GameManager.ResetToRunModule(new MiniGame_PuzzleBobble());
							// addchengjiu returns a negative value when there is nothing to
							// announce; otherwise that value goes to the achievement module.
							int temp=GameData.addchengjiu(4);
							if(temp>=0)
							{
								chengjiuRun chengjiu=new chengjiuRun(4, temp);
								GameManager.forbidModule(chengjiu);
							}
							GameData gameData1=new GameData();
							gameData1.saveGame();
							
						}
						else
						{
							GameTip gTips=new GameTip(Ts_Gem, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_kaiqi_xiaoyouxi2:
						// This mini-game is paid in coins, so it checks getMoney and opens the
						// coin shortage prompt instead of the gem one.
						if(GameData.getMoney()>=money)
						{
							TalkingGame.TGEvent(TalkingGame.INMINIGAME, "沙滩夺宝", 0, 0, 0);
							TalkingGame.TGMiniGameBegin("沙滩夺宝");
							GameData.addMoney(-money);
							LoadingModule.ff=5;
							GameManager.ResetToRunModule(new MiniGame_luckyShot());
							int temp=GameData.addchengjiu(4);
							if(temp>=0)
							{
								chengjiuRun chengjiu=new chengjiuRun(4, temp);
								GameManager.forbidModule(chengjiu);
							}
							GameData gameData1=new GameData();
							gameData1.saveGame();
						}
						else
						{
							GameTip gTips=new GameTip(Ts_money, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_lite:
						
						break;
					case ts_gamebuy:
						if(GameData.getMoney()>=money)
						{
							// Only items 0, 3 and 4 send an analytics purchase; any other index is
							// still charged and added.
							switch (item)
							{
							case 0:
								// 爆破弹
								TalkingGame.TGEvent(TalkingGame.INGAMEBUY, "爆破弹", GameData.guanka, GameData.guanka2, 0);
								TalkingGame.onPurchase("爆破弹", 1, 4800);
								break;
							case 3:
								// 寒冰弹
								TalkingGame.TGEvent(TalkingGame.INGAMEBUY, "寒冰弹", GameData.guanka, GameData.guanka2, 0);
								TalkingGame.onPurchase("寒冰弹", 1, 3750);
								break;
							case 4:
								// 觉醒药
								TalkingGame.TGEvent(TalkingGame.INGAMEBUY, "觉醒药", GameData.guanka, GameData.guanka2, 0);
								TalkingGame.onPurchase("觉醒药", 1, 5400);

								break;
							}
							// Coins are charged after the analytics call, then the item is added
							// and the game is saved before the prompt closes.
							GameData.addMoney(-money);
							GameData.addItem(item, 1);
							gameData=new GameData();
							gameData.saveGame();
							GameManager.ChangeModule(null);
						}
						else
						{
							GameTip gTips=new GameTip(Ts_money, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_gamebuy_gem:
						if(GameData.getGem()>=money)
						{
							// Gem-priced items; only indexes 2, 5 and 6 are reported to analytics.
							switch (item)
							{
							case 2:
								// 轰炸飞艇
								TalkingGame.TGEvent(TalkingGame.INGAMEBUY, "轰炸飞艇", GameData.guanka, GameData.guanka2, 0);
								TalkingGame.onPurchase("轰炸飞艇", 1, 5);
								break;
							case 5:
								// 魔法弓弩
								TalkingGame.TGEvent(TalkingGame.INGAMEBUY, "魔法弓弩", GameData.guanka, GameData.guanka2, 0);
								TalkingGame.onPurchase("魔法弓弩", 1, 5);

								break;
							case 6:
								// 绿色素
								TalkingGame.TGEvent(TalkingGame.INGAMEBUY, "绿色素", GameData.guanka, GameData.guanka2, 0);
								TalkingGame.onPurchase("绿色素", 1, 3);

								break;
							}
							GameData.addGem(-money);
							GameData.addItem(item, 1);
							gameData=new GameData();
							gameData.saveGame();
							GameManager.ChangeModule(null);
						}
						else
						{
							GameTip gTips=new GameTip(Ts_Gem, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_returnmap:
						TalkingGame.TGStageFailed(GameData.guanka, GameData.guanka2, "返回菜单");
						// A non-endless level with a live GameBegin2 returns to GameMenu(0,1,0). A
						// pending jiaoxue27 flag, set by run after registering step 26, ends that
						// step first.
						if(gameBegin2!=null&&GameBegin2.isShengchun==false)
						{
							if(Gamexuanguan.jiaoxue27)
							{
								GameJiaoxue.endJiaoxue(26, false);
							}
							GameManager.ResetToRunModule(new GameMenu(0,1, 0));
						}
						else
						{
							// Endless has no map (guanka is -1): it returns to the level select,
							// where it was entered. Only this branch sets GameMenu.ishua.
							GameManager.ResetToRunModule(GameBegin2.isShengchun ? new GameMenu(0,0,1) : new GameMenu(0,1, 0));
							GameMenu.ishua=true;
						}
						break;
					case ts_returnmap2:
					case ts_returnmap3:
						// Both kinds report the same mini-game as abandoned and return to
						// GameMenu(0,0,2).
						TalkingGame.TGMiniGameFailed("泡泡海洋", "中途退出");
						GameManager.ResetToRunModule(new GameMenu(0,0, 2));
						GameMenu.ishua=true;
						break;
					case ts_kaiqi_xiaoyouxi1_2:
						if(GameData.getGem()>=money)
						{
							TalkingGame.TGEvent(TalkingGame.INMINIGAME, "泡泡海洋", 0, 0, 0);
							TalkingGame.TGMiniGameBegin("泡泡海洋");
							GameData.addGem(-money);
							// The _2 kinds restart the running mini-game in place with initGame
							// and close the prompt, instead of loading a new mini-game module.
							MiniGame_PuzzleBobble.initGame();
							int temp=GameData.addchengjiu(4);
							if(temp>=0)
							{
								chengjiuRun chengjiu=new chengjiuRun(4, temp);
								GameManager.forbidModule(chengjiu);
							}
							GameData gameData1=new GameData();
							gameData1.saveGame();
							GameManager.ChangeModule(null);
						}
						else
						{
							GameTip gTips=new GameTip(Ts_Gem, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case ts_kaiqi_xiaoyouxi2_2:
						if(GameData.getMoney()>=money)
						{
							TalkingGame.TGEvent(TalkingGame.INMINIGAME, "沙滩夺宝", 0, 0, 0);
							TalkingGame.TGMiniGameBegin("沙滩夺宝");
							GameData.addMoney(-money);
							MiniGame_luckyShot.initGame();
							int temp=GameData.addchengjiu(4);
							if(temp>=0)
							{
								chengjiuRun chengjiu=new chengjiuRun(4, temp);
								GameManager.forbidModule(chengjiu);
							}
							GameData gameData1=new GameData();
							gameData1.saveGame();
							GameManager.ChangeModule(null);
							
						}
						else
						{
							GameTip gTips=new GameTip(Ts_money, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2-(int)(10*GameConfig.f_zoom), 4, null);
							GameManager.forbidModule(gTips);
						}
						break;
					case Ts_money:
					case Ts_Gem:
						// Both shortage prompts close themselves and open the same GameShop(2,0,0)
						// screen; the coin prompt also lands there.
						GameShop.ishua=true;
						GameManager.ChangeModule(null);
						TalkingGame.TGEvent(TalkingGame.INSHOP, "宝石商店", 0, 0, 0);
						GameShop gameShop=new GameShop(2,0,0);
						GameManager.forbidModule(gameShop);
						break;
					case ts_upgrade:
						
						break;
					case Ts_exit2:
						MiniGame_luckyShot.isover=true;
						GameManager.ChangeModule(null);
						break;
					case Ts_restart:
						// With a GameBegin2, the level is logged as failed and begun again, and
						// its data is reset. Without one, the restart goes to the bubble
						// mini-game.
						if(gameBegin2!=null)
						{
							TalkingGame.TGStageFailed(GameData.guanka, GameData.guanka2, "重新开始");
							TalkingGame.TGStageBegin(GameData.guanka, GameData.guanka2);
							gameBegin2.initData(true);
						}
						else
						{
							
							MiniGame_PuzzleBobble.initGame();
						}
						GameManager.ChangeModule(null);
						GameManager.ChangeModule(null);
						gameData=new GameData();
						gameData.saveGame();
						break;
					case ts_returnmap4:
						GameManager.ResetToRunModule(new GameMenu(0,0, 1));
						GameMenu.ishua=true;
						break;
					case Ts_returnmenu:
						TalkingGame.TGStageFailed(GameData.guanka, GameData.guanka2, "返回菜单");
						GameManager.ResetToRunModule(new GameMenu(0,0, 0));
						GameMenu.ishua=true;
						gameData=new GameData();
						gameData.saveGame();
						break;
					case Ts_yaoshi:
						GameShop.ishua=true;
						GameManager.ChangeModule(null);
						GameShop gameShop21=new GameShop(1,6,0);
						GameManager.forbidModule(gameShop21);
						break;
					case Ts_jihuo:
					
						break;
					}
					// The click sound plays after every confirm release inside the yes box,
					// whatever the kind's branch did.
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
				// The no button is checked independently of yes, and any release inside its box
				// just closes the prompt.
				if(anjian[1])
				{
					if(Library2.CollisionTest(tempx, tempy, x+width-(int)(10*GameConfig.f_zoom+GameSImage.bitmap_no.getWidth()), y+height-GameSImage.bitmap_no.getHeight(),x+width-(int)(10*GameConfig.f_zoom-GameSImage.bitmap_no.getWidth()),y+height+GameSImage.bitmap_no.getHeight()))
					{
						GameManager.ChangeModule(null);
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
				// Both flags clear on every release, so a new press is needed for each action.
				anjian[0]=false;
				anjian[1]=false;
		}
	}


	@Override
	public void paint(Canvas canvas)
	{
		Paint paint=new Paint();
		// Covers the whole screen before the frame is drawn, so the prompt sits over a tinted
		// background.
		Library2.paintzhao(canvas, paint, 0xff<<24|0, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		paint.reset();
		GameLibrary.paintUI(canvas, GameSImage.bitmap_kuang3x3, x, y, width, height, 0, 0, paint);
	
		
		// Text is centred at a third of the height when buttons sit below it, else at half. It is
		// lifted by 0.3 of its height when a cost row follows.
		GameLibrary.DrawBitmap(canvas, bitmap, x+width/2, y+(isanjian?height/3:height/2)-(bitmap_cost!=null?bitmap.getHeight()*0.3f:0), null, 4, paint);
		if(bitmap_cost!=null)
		{
			// The cost row starts at the text image's left edge. tempY is a shared bottom line,
			// and each piece is drawn its own height above it.
			int tempX=x+width/2-bitmap.getWidth()/2;
			int tempY=y+(isanjian?height/3:height/2)+bitmap.getHeight()+bitmap_cost.getHeight();
			Library2.drawImage(canvas, bitmap_cost,tempX, (tempY-bitmap_cost.getHeight()), 1.0f, 1, 255, 0, 0, 0);
			tempX+=bitmap_cost.getWidth()+10*GameConfig.f_zoom;
			Library2.DrawNumber(canvas, bitmap_num_8,tempX,tempY-bitmap_num_8[0].getHeight() , GameConfig.Char_num2, Math.abs(money)+"", paint, 0);
			// Advances past the digits. For money 150 the string "150" has 3 digits, so tempX
			// moves 3 digit widths plus 5*zoom before the currency icon.
			tempX+=bitmap_num_8[0].getWidth()*(""+Math.abs(money)).length()+5*GameConfig.f_zoom;
			Library2.drawImage(canvas, bitmap_money,tempX, (tempY-bitmap_money.getHeight()), 1.0f, 1, 255, 0, 0, 0);
		} 
		if(isanjian)
		{
			// A pressed button is drawn at 1.2 scale and shifted left and up by a tenth of its
			// size, which keeps the enlarged button centred on its normal position.
			Library2.drawImage(canvas, GameSImage.bitmap_yes, x+(int)(10*GameConfig.f_zoom)-(anjian[0]?GameSImage.bitmap_yes.getWidth()/10:0), y+height-GameSImage.bitmap_yes.getHeight()-(anjian[0]?GameSImage.bitmap_yes.getHeight()/10:0),anjian[0]?1.2f:1.0f,anjian[0]?1.2f:1.0f, 255, 0, 0, 0);
			Library2.drawImage(canvas, GameSImage.bitmap_no, x+width-(int)(10*GameConfig.f_zoom+GameSImage.bitmap_no.getWidth())-(anjian[1]?GameSImage.bitmap_no.getWidth()/10:0), y+height-GameSImage.bitmap_no.getHeight()-(anjian[1]?GameSImage.bitmap_no.getHeight()/10:0),anjian[1]?1.2f:1.0f,anjian[1]?1.2f:1.0f, 255, 0, 0, 0);
		}
		GameJiaoxue.paint(canvas);
	}


	@Override
	public void run()
	{
		
		if(jiaoxue26)
		{
			// value[1] and value[2] are the yes button's centre, and value[3] and value[4] its
			// size plus 20*zoom padding. value[0] stays 0, and value[5] and value[6] are -1.
			int value[]=new int[7];
			value[1 ] = x + (int) (10 * GameConfig.f_zoom) + GameSImage.bitmap_yes.getWidth() /2;
			value[2] = y + height - GameSImage.bitmap_yes.getHeight() /2;
			value[3] = GameSImage.bitmap_yes.getWidth() + (int) (20 * GameConfig.f_zoom);
			value[4] = GameSImage.bitmap_yes.getHeight() + (int) (20 * GameConfig.f_zoom);
			value[5] = -1;
			value[6] = -1;
			GameJiaoxue.initJiaoxue(26, value,null);
			// Cleared so the step is registered once. jiaoxue27 tells the ts_returnmap confirm to
			// end step 26 if the player leaves for the map.
			jiaoxue26=false;
			Gamexuanguan.jiaoxue27=true;
		}	
	}

}

/*
 * Builds a row of tappable buttons, centred horizontally on the screen, and runs the game action
 * tied to each button's kind code. The constructor loads one bitmap per kind and computes the
 * row's left edge. onTouchEvent and paint then walk the row left to right, adding each bitmap's
 * width plus the gap, which keeps hit areas and drawing aligned. A press is recorded on
 * ACTION_DOWN, and the action fires on ACTION_UP only if the finger is still over that same
 * button.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Game_AnNiu {
	/*
	 * 游戏里面的按钮都来这里加~
	 */
			public static final byte AN_01 = 1;		//返回
			public static final byte AN_02 = 2;
			public static final byte AN_03 = 3;
			public static final byte AN_04 = 4;		//进入商店
			public static final byte AN_05 = 5;		//进入下一关
			public static final byte AN_06 = 6;
			public static final byte AN_07 = 7;
			public static final byte AN_08 = 8;
			
			
	GameBegin2 gameBegin2;
	short anniu_x, anniu_y;	//按钮坐标
	short jiangeW;					//按钮的宽度间隔
	short anniu_kind[];		//哪些按钮
	/**
	 * One flag per entry of anniu_kind, set on press and cleared for every button on release.
	 */
	boolean anxia[] ;	//保存按键是否被按下
	Bitmap bitmap_AnNiu[];
	
	/**
	 * Stays true after the first next-stage tap on this instance, so later taps do not advance the
	 * stage number again.
	 */
	public boolean isan_05 = false;
	
	/**
	 * 按钮横向排成一行，整体水平居中
	 * @param anniu_kind 要什么按钮
	 * @param anniu_y		按钮中心的y位置
	 * @param jiangeW		按钮之间的间隔
	 */
	public Game_AnNiu(GameBegin2 gameBegin2, short[] anniu_kind, int anniu_y, int jiangeW) {
		isan_05 = false;
		this.gameBegin2 = gameBegin2;
		this.anniu_kind = anniu_kind;
		this.anniu_y = (short)anniu_y;
		this.jiangeW = (short)jiangeW;
		int tempW = 0;
		  
		anxia = new boolean[anniu_kind.length];
		bitmap_AnNiu = new Bitmap[anniu_kind.length];
		for (int i = 0; i < bitmap_AnNiu.length; i++) {
			switch (anniu_kind[i]) {
			// Kinds 7 and 8 reuse the images for kinds 3 and 2; every other kind loads the image
			// named after its own number.
			case AN_07:
				bitmap_AnNiu[i] = GameImage.getImage("GameAniu/button_3");
				break;
			case AN_08:
				bitmap_AnNiu[i] = GameImage.getImage("GameAniu/button_2");
				break;

			default:
				bitmap_AnNiu[i] = GameImage.getImage("GameAniu/button_"+anniu_kind[i]);
				break;
			}	
			tempW += bitmap_AnNiu[i].getWidth();
		}
		tempW += (anniu_kind.length-1)*jiangeW;
		// Row width is the sum of the bitmap widths plus one gap fewer than the number of buttons.
		// For example, widths 100 and 120 with a gap of 20 give 240, so on a 480-wide screen the
		// row starts at 120.
		anniu_x = (short)(( GameConfig.GameScreen_Width  - tempW)/2 );
		
	}
	
	public void Release() {
		for (int i = 0; i < bitmap_AnNiu.length; i++) {
			GameImage.delImage(bitmap_AnNiu[i]);
		}
		// After this the array is null, so paint or onTouchEvent on this instance would fail.
		bitmap_AnNiu = null;
	}
	
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int)event.getY();
		
		int tempX = anniu_x;
		
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			for (int i = 0; i < anniu_kind.length; i++) {
				if(Library2.CollisionTest(x, y, tempX, anniu_y- bitmap_AnNiu[i].getHeight()/2, tempX + bitmap_AnNiu[i].getWidth(), anniu_y + bitmap_AnNiu[i].getHeight()/2)){
					anxia[i] = true;
				}
				// Advanced for every button, hit or not, so each index keeps its own slot.
				tempX += bitmap_AnNiu[i].getWidth() + jiangeW;
			}

		}else if(event.getAction() == MotionEvent.ACTION_UP){
		
			for (int i = 0; i < anniu_kind.length; i++) {
				if(anxia[i]){
					if(Library2.CollisionTest(x,y, tempX, anniu_y- bitmap_AnNiu[i].getHeight()/2, tempX + bitmap_AnNiu[i].getWidth(), anniu_y + bitmap_AnNiu[i].getHeight()/2)){
							switch (anniu_kind[i]) {
							case AN_01:
								GameManager.ChangeModule(null);
								break;
							case AN_02:
								TalkingGame.TGStageBegin(GameData.guanka,GameData.guanka2);
								GameOver.loading = 1;
								break;
							case AN_03:
								if(GameTip.jiaoxue26){
									GameJiaoxue.endJiaoxue(23,true);
								}
								
								GameManager.forbidModule(new GameTip(GameTip.ts_returnmap, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, gameBegin2) );
								break;
							case AN_04:
								TalkingGame.TGEvent(TalkingGame.INSHOP, "进入商店" ,0,0,0);
								if(GameBegin2.isShengchun){
									GameManager.ResetToRunModule(new GameMenu(12,0,0));
								}else{
									GameManager.ResetToRunModule(new GameMenu(2,0,0));
								}
								
								break;
							case AN_05:
								//进入下一关，每章16关
								int dangqian = GameData.guanka * 16 + GameData.guanka2;
								if(dangqian<GameData.GameGuanka.length-1){
									if(dangqian<=1){
										GameManager.ResetToRunModule(new GameMenu(0,1,0));
									}else{
										if(!isan_05){
											// Stage 15 is the last in a chapter, so past it the
											// chapter counter moves on and the stage resets to 0.
											if(GameData.guanka2<15)
												GameData.guanka2++;
											else{
												GameData.guanka++;
												GameData.guanka2 = 0;
											}
											isan_05 = true;
											
										}
										GameOver.loading =1;
									}
								}
									
								break;
							case AN_06:
								break;
							case AN_07:
								
								if(GameTip.jiaoxue26){
									GameJiaoxue.endJiaoxue(23,true);
								}
								
								GameManager.forbidModule(new GameTip(GameTip.ts_returnmap2, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, gameBegin2) );
								break;
							case AN_08:
								GameManager.forbidModule(new GameTip(GameTip.Ts_restart, GameConfig.GameScreen_Width/2, GameConfig.GameScreen_Height/2, 6, gameBegin2) );
								break;

							default:
								break;
							}
						
							// Plays for any button released inside its own bounds, including kinds
							// with no action.
							GameMedia.playSound(R.raw.yx001, 0);

					}
				}
				tempX += bitmap_AnNiu[i].getWidth() + jiangeW;
				anxia[i] = false;
			}
		}
	}
	
	public void paint(Canvas canvas, int yiy) {
		int tempX = anniu_x;
		
		for (int i = 0; i < anniu_kind.length; i++) {
			// A pressed button is drawn at 1.2 scale and shifted left and up by a tenth of its
			// size. yiy moves only the drawing, not the hit areas.
			Library2.drawImage(canvas, bitmap_AnNiu[i],tempX-  (anxia[i] ? bitmap_AnNiu[i].getWidth()/10 : 0), anniu_y+yiy-  bitmap_AnNiu[i].getHeight()/2 - (anxia[i] ? bitmap_AnNiu[i].getHeight()/10 : 0), (anxia[i] ? 1.2f  : 1), (anxia[i] ? 1.2f  : 1), 255, 0, 0, 0);
			tempX += bitmap_AnNiu[i].getWidth() + jiangeW;
		}
	}
	
}

/*
 * Shows a gallery screen with three tabs: a grid of hero slots, a grid of enemy slots, and a grid
 * of achievement badges with a scrolling text panel for the selected badge. The constructor loads
 * every bitmap and works out each achievement's level. run moves the drifting clouds and grows an
 * opened card, paint draws the active tab above a bottom bar holding back and tab buttons, and
 * Release frees the bitmaps. Most touches work as press-then-release: ACTION_DOWN marks the button
 * under the finger, ACTION_UP acts only if that button is still under it, and then every mark is
 * cleared. The static ishua flag gates paint, touch and key handling and is cleared when the
 * screen exits.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.TextBox;

public class Gametujian extends com.socoGameEngine.Module{
	/**
	 * Achievement levels stored in chengjiuLevel; the constructor only produces 0 to 3, one step
	 * for each threshold in GameData.chengjiu[i] reached.
	 */
	public static final byte Chengjiu0=0;	
	public static final byte Chengjiu1=1;
	public static final byte Chengjiu2=2;
	public static final byte Chengjiu3=3;
	public static final byte Chengjiu4=4;
	public static final byte Chengjiu5=5;
	
	/**
	 * Static, so it is shared by all instances; while false, paint, onTouchEvent and onKeyUp
	 * return at once. Exiting sets it false and sets Gamexuanguan.ishua true.
	 */
	public static boolean ishua=true; 
	/**
	 * For each hero-grid slot, the id passed to GameData.getplayerlevel to decide whether that
	 * slot is unlocked.
	 */
	public static final int[] PlayerType={1,8         ,26     ,27    ,30     ,7    ,22     ,23    ,24        ,25    ,9      ,21    ,28      ,29        };
	/**
	 * Maps a hero slot to its bitmap_hero index and to the card file number (index plus 1); here
	 * slot i maps to i.
	 */
	public static final int[] PlayerType2={ 	0,1,2,3,4,5,6,7,8,9,10,11,12,13,};
	/**
	 * Its length sizes bitmap_enemy and, on the enemy tab, anjian_icon.
	 */
	public static final int[] EnemyType={0,6,4,5,3,10,18,13,20,14,19,16,};
	/**
	 * Maps an enemy slot to the GameData.Enemy row checked for unlocking, to its bitmap_enemy
	 * index and to the card file number (index plus 1).
	 */
	public static final int[] EnemyType2={ 	0,1,2,3,4,5,6,7,8,9,10,11,};
	/**
	 * Index of the selected achievement: initStr fills textBox from it and paint pulses its badge.
	 */
	byte xuanzhong=0;
	int day=0;
	/**
	 * Height of the text box, and also the start offset of its scroll, because initStr sets iPage
	 * to -textH.
	 */
	int textH=(int) (120*GameConfig.f_zoom);
	/**
	 * Upward scroll offset of the achievement text, raised by 2 on each paint while the text spans
	 * more than one page.
	 */
	int iPage=0;
	 int index=0;//0英雄 1 敌人2 成就
	/**
	 * 0 while the grid is shown. Opening a card sets it to 1, and run raises it each tick up to
	 * index2_max. The card is drawn at index2/index2_max scale, so it grows from 10% to full size
	 * in 9 ticks.
	 */
	int index2=0;
	int index2_max=10;
	/**
	 * Pressed flags, one per grid slot. ACTION_DOWN sets them, ACTION_UP checks them and then
	 * clears them, and paint draws a pressed icon at 1.2x.
	 */
	boolean[] anjian_icon;
	/**
	 * Pressed flags for the hero, enemy and achievement tab buttons, in that order.
	 */
	boolean[] anjian_icon2;
	boolean anjian_back=false;
	float[] pulse={1,1.1f,1.2f,1.3f,1.36f,1.4f,1.4f,1.37f,1.3f,1.2f,1.1f,1.05f};
	Bitmap[] bitmap_bg;
	Bitmap bitmap_blue_end;
	Bitmap bitmap_button_back;
	Bitmap[] bitmap_icon_hero;
	Bitmap[] bitmap_icon_enemy;
	Bitmap[] bitmap_icon_achievement;
	Bitmap[] bitmap_icon;
	Bitmap[] bitmap_hero;
	Bitmap[] bitmap_enemy;
	Bitmap bitmap_text;
	/**
	 * Ten cloud slots; a scale of 0 marks a slot free, and addyun fills the first free one.
	 */
	float[][] yun;//0 缩放 1 x 2 y 3 横向速度
	/**
	 * Spawn threshold for clouds: the dice roll in run must reach it. It rises by 10 on each
	 * spawn, falls by 10 on each miss and falls by 5 for each cloud that leaves the screen.
	 */
	short yuntime;
	/**
	 * Level of each achievement, from Chengjiu0 to Chengjiu3, fixed once in the constructor.
	 */
	public byte[] chengjiuLevel;
	Bitmap[] bitmap_chengjiu;
	TextBox textBox;
	public Gametujian() {
		index=0;
		GameData.Gameicon_new[1]=0;
		anjian_icon=new boolean[PlayerType.length];
		anjian_icon2=new boolean[3];
		bitmap_bg=new Bitmap[2];
		bitmap_bg[0]=GameImage.getImage("menu/bg1");
		bitmap_bg[1]=GameImage.getImage("menu/bg3");
		bitmap_blue_end=GameImage.getImage("shop/blue_end");
		bitmap_button_back=GameImage.getImage("GameAniu/button_back");
		// Each tab icon is split into two frames; paint uses frame 1 for the active tab and frame
		// 0 for the others.
		bitmap_icon_hero=GameImage.getAutoSizecutBitmap("tujian/icon_hero",2,1,(byte) 0);
		bitmap_icon_enemy=GameImage.getAutoSizecutBitmap("tujian/icon_enemy",2,1,(byte) 0);
		bitmap_icon_achievement=GameImage.getAutoSizecutBitmap("tujian/icon_achievement",2,1,(byte) 0);
		bitmap_icon=new Bitmap[3];
		bitmap_icon[0]=GameImage.getImage("tujian/icon_hero2");
		bitmap_icon[1]=GameImage.getImage("tujian/icon_enemy2");
		// Locked-slot frame, used whenever a slot's tempid becomes 2.
		bitmap_icon[2]=GameImage.getImage("tujian/icon_suo");
		int i=0;
		bitmap_hero=new Bitmap[PlayerType.length];
		while (i < bitmap_hero.length) {
			// Slot i loads hero(i/2+1), with _2 added for odd i: i=0 gives hero1, i=1 gives
			// hero1_2, and i=13 gives hero7_2.
			bitmap_hero[i]=GameImage.getImage("icon_player_item/hero"+(i/2+1)+(i%2==1?"_2":""));
			i++;
		}
		bitmap_enemy=new Bitmap[EnemyType.length];
		i=0;
		while (i < bitmap_enemy.length) {
			bitmap_enemy[i]=GameImage.getImage("icon_player_item/enemy"+(i+1));
			i++;
		}
		// Four clouds are seeded at random x positions so the sky is not empty when the screen
		// opens.
		yun=new float[10][4];
		i=0;
		while(i<4)
		{
			addyun(true);
			i++;
		}
		yuntime=40;
		anjian_back=false;
		chengjiuLevel=new byte[GameData.Gamechengjiu.length];
		bitmap_chengjiu=new Bitmap[GameData.Gamechengjiu.length];
		i=0;
		while(i<chengjiuLevel.length)
		{
			// Levels are tested from the highest threshold down. With thresholds {10, 50, 100} and
			// progress 60, the first test fails and the second passes, giving Chengjiu2; progress
			// under 10 keeps the array's default of 0.
			if (GameData.getchengjiu(i)>=GameData.chengjiu[i][2]) {
				chengjiuLevel[i]=Chengjiu3;
			}else if (GameData.getchengjiu(i)>=GameData.chengjiu[i][1]) {
				chengjiuLevel[i]=Chengjiu2;
			}else if (GameData.getchengjiu(i)>=GameData.chengjiu[i][0]) {
				chengjiuLevel[i]=Chengjiu1;
			}
			// Badge images are numbered one below the level, and level 0 shares image _0 with
			// level 1: level 2 loads c<i>_1.
			int temp=Math.max(chengjiuLevel[i]-1, 0);
			bitmap_chengjiu[i]=GameImage.getImage("chengjiu/c"+i+"_"+temp);
			i++;
		}
		// The text box is 200*f_zoom narrower than the screen and textH tall. It must exist before
		// initStr runs, because initStr fills its keywords and string.
		textBox = new TextBox();
		textBox.setTextSize((int)(24*GameConfig.f_zoom));
		textBox.setBoxSize((int)(GameConfig.GameScreen_Width-(200)*GameConfig.f_zoom), textH);
		textBox.setDefaultColor(Color.argb(255, 34, 83, 100));
		initStr();
	}
	@Override
	public void Release() {
		Release2();		
	}

	/**
	 * Frees every loaded bitmap and nulls the arrays, so paint, run and touch handling cannot use
	 * this instance afterwards.
	 */
	public void Release2() {
		int i=0;
		while (i < bitmap_bg.length) {
			GameImage.delImage(bitmap_bg[i]);
			i++;
		}
		bitmap_bg=null;
		GameImage.delImage(bitmap_blue_end);
		bitmap_blue_end=null;
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back=null;
		GameImage.delImageArray(bitmap_icon_hero);
		bitmap_icon_hero=null;
		GameImage.delImageArray(bitmap_icon_enemy);
		bitmap_icon_enemy=null;
		i=0;
		while (i < bitmap_icon.length) {
			GameImage.delImage(bitmap_icon[i]);
			i++;
		}
		bitmap_icon=null;
		i=0;
		while (i < bitmap_hero.length) {
			GameImage.delImage(bitmap_hero[i]);
			i++;
		}
		bitmap_hero=null;
		i=0;
		while (i < bitmap_enemy.length) {
			GameImage.delImage(bitmap_enemy[i]);
			i++;
		}
		bitmap_enemy=null;
		i=0;
		while (i < bitmap_icon_achievement.length) {
			GameImage.delImage(bitmap_icon_achievement[i]);
			i++;
		}
		bitmap_icon_achievement=null;
		// bitmap_text exists only after a card has been opened.
		if (bitmap_text!=null) {
			GameImage.delImage(bitmap_text);
		}
		bitmap_text=null;
		i=0;
		while (i < bitmap_chengjiu.length) {
			GameImage.delImage(bitmap_chengjiu[i]);
			bitmap_chengjiu[i]=null;
			i++;
		}
		bitmap_chengjiu=null;
		chengjiuLevel=null;
		
		
	}
	
	/**
	 * Rebuilds textBox for xuanzhong from the achievement's name and description plus one line
	 * chosen by level, then restarts the scroll.
	 */
	public void initStr() {
		int temp=chengjiuLevel[xuanzhong];
		String tempstr=GameWord.chenjiuName[GameWord.useLanguage][xuanzhong]+GameWord.chenjiu[GameWord.useLanguage][xuanzhong];
		switch (temp) {
		case Chengjiu0:
			// Not yet reached: keywords 0 and 2 both get the first threshold, and keyword 1 gets
			// the current progress.
			textBox.setKeyWord(0, ""+GameData.chengjiu[xuanzhong][0]);	
			textBox.setKeyWord(1, ""+GameData.getchengjiu(xuanzhong)	);
			textBox.setKeyWord(2, ""+GameData.chengjiu[xuanzhong][0]);	
			tempstr+="%n%"+GameWord.chenjiu2[GameWord.useLanguage][0];
			break;
		case Chengjiu1:
		case Chengjiu2:
		case Chengjiu3:
			// Keyword 0 gets the highest threshold reached. For level 2 with thresholds
			// {10,50,100} that is 50, and keyword 2 below then gets the next threshold, 100.
			textBox.setKeyWord(0, ""+GameData.chengjiu[xuanzhong][temp-1]);
			// At the top level there is no next threshold, so keywords 1 and 2 keep whatever the
			// previous call set.
			if (temp==Chengjiu3) {
				tempstr+="%n%("+GameWord.chenjiu2[GameWord.useLanguage][2]+")";
				break;
			}
			textBox.setKeyWord(1, ""+GameData.getchengjiu(xuanzhong)	);
			textBox.setKeyWord(2, ""+GameData.chengjiu[xuanzhong][temp]);	
			tempstr+="%n%"+GameWord.chenjiu2[GameWord.useLanguage][1];	
			break;
		default:
			break;
		}
		textBox.setString(tempstr);
		// Starting at -textH means the new text is drawn one box height lower and scrolls up into
		// view.
		iPage=-textH;
	}
	@Override
	public boolean initialize() {
		return false;
	}

	public void initbg() {
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (!ishua) {
			return false;
		}
		// Back closes an open card first; it leaves the screen only when no card is open.
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			if (index2>0) {
				index2=0;
			}else{
				ishua=false;
				Gamexuanguan.ishua=true;
				GameManager.ChangeModule(null);
			}
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (!ishua) {
			return;
		}
		int x=(int) event.getX();
		int y=(int) event.getY();
		int i=0,tempX=0,tempY=0;
		if (event.getAction()==MotionEvent.ACTION_DOWN) {
			// Grid presses are ignored while a card is open, so no flag is set and ACTION_UP
			// cannot open a second card.
			if ((index==0||index==1)&&index2<=0) {
				// Four columns centred on the screen with 10*f_zoom gaps. At width 800, icon width
				// 150 and f_zoom 1, the first column starts at (800-600-30)/2 = 85.
				tempX=(GameConfig.GameScreen_Width-bitmap_icon[0].getWidth()*4-(int)(10*GameConfig.f_zoom)*3)/2;
				tempY=(int) (150*GameConfig.f_zoom);
				i=0;
				while(i<anjian_icon.length)
				{
					int tempid=index;
					// Hero slots come in pairs, matching bitmap_hero. Even i is the base form,
					// shown once getplayerlevel is 0 or more; odd i is the _2 form, shown only
					// from level 3. Enemies show once Enemy[...][1] is at least 1. Anything else
					// uses tempid 2, the locked icon, and cannot be touched.
					if (index==0) {
						if (i%2==0) {
							if (GameData.getplayerlevel(PlayerType[i])<0) {
								tempid=2;
							}
						}else {
							if (GameData.getplayerlevel(PlayerType[i])<3) {
								tempid=2;
							}
						}
					}else if (GameData.Enemy[EnemyType2[i]][1]<1) {
						tempid=2;
					}
					// Locked slots never receive a pressed flag, so they cannot be opened.
					if (tempid<2) {
						if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon[tempid].getWidth(), tempY+bitmap_icon[tempid].getHeight())) {
							anjian_icon[i]=true;
						}
					}
					tempX+=bitmap_icon[0].getWidth()+(int)(10*GameConfig.f_zoom);
					// After every fourth slot, return to the first column and move down one icon
					// height plus 35*f_zoom.
					if (i%4==3) {
						tempX=(GameConfig.GameScreen_Width-bitmap_icon[0].getWidth()*4-(int)(10*GameConfig.f_zoom)*3)/2;
						tempY+=bitmap_icon[0].getHeight()+(int)(35*GameConfig.f_zoom);
					}
					i+=1;
				}
			}else if (index==2) {
				// Three columns 130*f_zoom wide, where tempy is the bottom edge of each badge and
				// the top of its frame. At width 800 and f_zoom 1 the first column starts at
				// (800-390-20)/2 = 195, and each row is 220 lower.
				int tempw=(int)(130*GameConfig.f_zoom);
				int temph=(int)(80*GameConfig.f_zoom);
				int tempx=(GameConfig.GameScreen_Width-tempw*3-(int)(20*GameConfig.f_zoom))/2;
				int tempy=(int)(240*GameConfig.f_zoom);
				i=0;
				while (i<chengjiuLevel.length) {
					if (Library2.CollisionTest(x, y, tempw/2+tempx-bitmap_chengjiu[i].getWidth()/2, tempy-bitmap_chengjiu[i].getHeight(), tempw/2+tempx+bitmap_chengjiu[i].getWidth()/2, tempy)) {
						// Selection happens on press, not on release. Touching a badge selects it
						// and restarts its text scroll, even if it was already selected.
						xuanzhong=(byte) i;
						initStr();
					}
					tempx+=tempw+10*GameConfig.f_zoom;
					if ((i+1)%3==0) {
						tempx=(GameConfig.GameScreen_Width-tempw*3-(int)(20*GameConfig.f_zoom))/2;
						tempy+=(int)(140*GameConfig.f_zoom)+temph;
					}
					i++;
				}
			}
			// The back button sits 20*f_zoom from the left edge, centred vertically in the bottom
			// bar, in the same rectangle that paint uses.
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
			tempX=(int) (20*GameConfig.f_zoom);
			if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_button_back.getWidth(), tempY+bitmap_button_back.getHeight())) {
				anjian_back=true;
			}	
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_hero[0].getHeight()/2;
			// The three tab buttons start three icon widths plus 60*f_zoom from the right edge and
			// step by an icon width plus 20*f_zoom, which leaves the last one 20*f_zoom from the
			// right edge.
			tempX=GameConfig.GameScreen_Width-(int) (60*GameConfig.f_zoom)-bitmap_icon_hero[0].getWidth()*3;
			if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_hero[0].getWidth(), tempY+bitmap_icon_hero[0].getHeight())) {
				anjian_icon2[0]=true;
			}	
			tempX+=(int) (20*GameConfig.f_zoom)+bitmap_icon_hero[0].getWidth();
			if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_enemy[0].getWidth(), tempY+bitmap_icon_enemy[0].getHeight())) {
				anjian_icon2[1]=true;
			}	
			tempX+=(int) (20*GameConfig.f_zoom)+bitmap_icon_hero[0].getWidth();
			if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_enemy[0].getWidth(), tempY+bitmap_icon_enemy[0].getHeight())) {
				anjian_icon2[2]=true;
			}	
		}else if (event.getAction()==MotionEvent.ACTION_UP) {
			if ((index==0||index==1)) {
				i=0;
				tempX=(GameConfig.GameScreen_Width-bitmap_icon[0].getWidth()*4-(int)(10*GameConfig.f_zoom)*3)/2;
				tempY=(int) (150*GameConfig.f_zoom);
				while(i<anjian_icon.length)
				{
					int tempid=index;
					if (index==0) {
						if (i%2==0) {
							if (GameData.getplayerlevel(PlayerType[i])<0) {
								tempid=2;
							}
						}else {
							if (GameData.getplayerlevel(PlayerType[i])<3) {
								tempid=2;
							}
						}
					}else if (GameData.Enemy[EnemyType2[i]][1]<1) {
						tempid=2;
					}
					if (tempid<2) {
						// Opens the card only if this slot was pressed and the release also lands
						// on it.
						if (anjian_icon[i]) {
							if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon[tempid].getWidth(), tempY+bitmap_icon[tempid].getHeight())) {
								GameMedia.playSound(R.raw.yx001, 0);
								index2=1;
								// Any previous card bitmap is freed before the new one is loaded.
								if (bitmap_text!=null) {
									GameImage.delImage(bitmap_text);
									bitmap_text=null;
								}
								if (index==0) {
									bitmap_text=GameImage.getImage("language/"+GameSetting.Language+"/tujian/card_PC_"+(PlayerType2[i]+1));
								}else if (index==1) {
									bitmap_text=GameImage.getImage("language/"+GameSetting.Language+"/tujian/card_NPC_"+(EnemyType2[i]+1));
								}
							}
						}
					}
					tempX+=bitmap_icon[0].getWidth()+(int)(10*GameConfig.f_zoom);
					if (i%4==3) {
						tempX=(GameConfig.GameScreen_Width-bitmap_icon[0].getWidth()*4-(int)(10*GameConfig.f_zoom)*3)/2;
						tempY+=bitmap_icon[0].getHeight()+(int)(35*GameConfig.f_zoom);
					}
					i+=1;
				}
			}
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
			tempX=(int) (20*GameConfig.f_zoom);
			// The back button acts only if it was pressed and the release also lands on it.
			if (anjian_back) {
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_button_back.getWidth(), tempY+bitmap_button_back.getHeight())) {
					if (index2>0) {
						index2=0;
					}else{
						ishua=false;
						Gamexuanguan.ishua=true;
						GameManager.ChangeModule(null);
					}
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
			tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_hero[0].getHeight()/2;
			tempX=GameConfig.GameScreen_Width-(int) (60*GameConfig.f_zoom)-bitmap_icon_hero[0].getWidth()*3;
			if (anjian_icon2[0]) {
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_hero[0].getWidth(), tempY+bitmap_icon_hero[0].getHeight())) {
					index=0;
					index2=0;
					// Switching tabs resizes the pressed flags to the new grid: PlayerType.length
					// for heroes and EnemyType.length for enemies.
					anjian_icon=new boolean[PlayerType.length];
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
			tempX+=(int) (20*GameConfig.f_zoom)+bitmap_icon_hero[0].getWidth();
			if (anjian_icon2[1]) {
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_enemy[0].getWidth(), tempY+bitmap_icon_enemy[0].getHeight())) {
					index=1;
					index2=0;
					anjian_icon=new boolean[EnemyType.length];
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}	
			tempX+=(int) (20*GameConfig.f_zoom)+bitmap_icon_hero[0].getWidth();
			if (anjian_icon2[2]) {
				if (Library2.CollisionTest(x, y, tempX, tempY, tempX+bitmap_icon_enemy[0].getWidth(), tempY+bitmap_icon_enemy[0].getHeight())) {
					index=2;
					index2=0;
					GameMedia.playSound(R.raw.yx001, 0);
				}
			}
			// Every release clears all pressed marks whether or not anything fired, so a press
			// that slides off its button does nothing.
			i=0;
			while (i < anjian_icon.length) {
				anjian_icon[i]=false;
				i++;
			}
			i=0;
			while (i < anjian_icon2.length) {
				anjian_icon2[i]=false;
				i++;
			}
			anjian_back=false;
		}
		
	}

	@Override
	public void paint(Canvas canvas) {
		if (!ishua) {
			return;
		}
		Library2.paintjianbian(canvas, Color.argb(255, 10, 162, 228), Color.argb(255, 173, 222, 242));
		// The first background image is centred horizontally and rests on top of the bottom bar.
		canvas.drawBitmap(bitmap_bg[0], GameConfig.GameScreen_Width/2-bitmap_bg[0].getWidth()/2, GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()-bitmap_bg[0].getHeight(), null);
		int i=0,tempX=0,tempY=0;
		while (i < yun.length) {
			if (yun[i][0]!=0) {
				// Each cloud is drawn at its scale, centred on its stored x and y.
				Library2.drawImage(canvas, bitmap_bg[1], yun[i][1]-bitmap_bg[1].getWidth()*yun[i][0]/2f, yun[i][2]-bitmap_bg[1].getHeight()*yun[i][0]/2f, yun[i][0], yun[i][0], 255, 0, 0, 0);	
			}
			i++;
		}
		if (index==2) {
			Paint paint=new Paint();
			paint.setTextSize(24*GameConfig.f_zoom);
			float tempsize=1;
			int tempw=(int)(130*GameConfig.f_zoom);
			int temph=(int)(80*GameConfig.f_zoom);
			int tempx=(GameConfig.GameScreen_Width-tempw*3-(int)(20*GameConfig.f_zoom))/2;
			int tempy=(int)(240*GameConfig.f_zoom);
			i=0;
			while (i < chengjiuLevel.length) {
				tempsize=1;
				if (i==xuanzhong) {
					// The selected badge pulses through the 12 scales in pulse, one per i_coke
					// tick.
					tempsize=pulse[GameConfig.i_coke%pulse.length];	
				}
				// Badges still at level 0 get -255 in the last three drawImage arguments instead
				// of 0. The x and y offsets keep the badge centred on its column with its bottom
				// on tempy while it pulses.
				Library2.drawImage(canvas, bitmap_chengjiu[i], tempw/2+tempx-bitmap_chengjiu[i].getWidth()*tempsize/2f, tempy-bitmap_chengjiu[i].getHeight()*tempsize, tempsize, tempsize, 255, 0, 0, 0, chengjiuLevel[i]==Chengjiu0?-255:0, chengjiuLevel[i]==Chengjiu0?-255:0, chengjiuLevel[i]==Chengjiu0?-255:0);
				Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempx, tempy, tempw, temph, 131, 239, 254);
				String tempString=GameWord.chenjiuName[GameWord.useLanguage][i];
				Rect rect=new Rect();
				paint.getTextBounds(tempString, 0, tempString.length(), rect);
				// The achievement name is centred in its frame, 50*f_zoom below the frame's top.
				canvas.drawText(tempString,tempw/2+tempx-rect.width()/2,tempy+50*GameConfig.f_zoom, paint);
				tempx+=(tempw+10*GameConfig.f_zoom);
				if ((i+1)%3==0) {
					tempx=(GameConfig.GameScreen_Width-tempw*3-(int)(20*GameConfig.f_zoom))/2;
					tempy+=(int)(140*GameConfig.f_zoom)+temph;
				}
				i++;
			}
			// The 350 by 150 f_zoom text panel is centred and placed 60*f_zoom above the tempy
			// left by the loop, so its position depends on how many rows of badges were drawn.
			int tempw1=(int)(350*GameConfig.f_zoom);
			int temph1=(int)(150*GameConfig.f_zoom);
			int tempx1=(GameConfig.GameScreen_Width-tempw1)/2;
			int tempy1=tempy-(int)(60*GameConfig.f_zoom);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempx1, tempy1, tempw1, temph1, 131, 239, 254);
			if (textBox.page()>1) {
				iPage+=2;
				// Once the text has moved its full height plus 10 past the top, the scroll
				// restarts from -textH.
				if (iPage>textBox.height()+10) {
					iPage=-textH;
				}
				textBox.paintText(canvas, (int)(tempx1+20*GameConfig.f_zoom), (int)(20*GameConfig.f_zoom)+tempy1-iPage);
			} else {
				textBox.paintText(canvas, (int)(tempx1+20*GameConfig.f_zoom), (int)(20*GameConfig.f_zoom)+tempy1);
			}
		}else if (index2<=0) {
			tempX=(GameConfig.GameScreen_Width-bitmap_icon[0].getWidth()*4-(int)(10*GameConfig.f_zoom)*3)/2;
			tempY=(int) (150*GameConfig.f_zoom);
			i=0;
			while(i<anjian_icon.length)
			{
				int tempid=index;
				if (index==0) {
					if (i%2==0) {
						if (GameData.getplayerlevel(PlayerType[i])<0) {
							tempid=2;
						}
					}else {
						if (GameData.getplayerlevel(PlayerType[i])<3) {
							tempid=2;
						}
					}
				}else if (GameData.Enemy[EnemyType2[i]][1]<1) {
					tempid=2;
				}
				// A pressed icon is drawn at 1.2x and shifted up and left by a tenth of its size,
				// which keeps its centre in place: the 0.2 extra width is split half on each side.
				Library2.drawImage(canvas, bitmap_icon[tempid], tempX-(anjian_icon[i]?bitmap_icon[tempid].getWidth()/10:0), tempY-(anjian_icon[i]?bitmap_icon[tempid].getHeight()/10:0), anjian_icon[i]?1.2f:1, anjian_icon[i]?1.2f:1, 255, 0, 0, 0);
				if (tempid==0) {
					// The portrait is centred horizontally on the icon with its bottom 10*f_zoom
					// above the icon's bottom, and it is enlarged the same way when pressed.
					Library2.drawImage(canvas, bitmap_hero[PlayerType2[i]], tempX+bitmap_icon[tempid].getWidth()/2-bitmap_hero[PlayerType2[i]].getWidth()/2-(anjian_icon[i]?bitmap_hero[PlayerType2[i]].getWidth()/10:0), tempY+bitmap_icon[tempid].getHeight()-10*GameConfig.f_zoom-bitmap_hero[PlayerType2[i]].getHeight()-(anjian_icon[i]?bitmap_hero[PlayerType2[i]].getHeight()/10:0), anjian_icon[i]?1.2f:1, anjian_icon[i]?1.2f:1, 255, 0, 0, 0);
				}else if (tempid==1) {
					Library2.drawImage(canvas, bitmap_enemy[EnemyType2[i]], tempX+bitmap_icon[tempid].getWidth()/2-bitmap_enemy[EnemyType2[i]].getWidth()/2-(anjian_icon[i]?bitmap_enemy[EnemyType2[i]].getWidth()/10:0), tempY+bitmap_icon[tempid].getHeight()-10*GameConfig.f_zoom-bitmap_enemy[EnemyType2[i]].getHeight()-(anjian_icon[i]?bitmap_enemy[EnemyType2[i]].getHeight()/10:0), anjian_icon[i]?1.2f:1, anjian_icon[i]?1.2f:1, 255, 0, 0, 0);
				}
				tempX+=bitmap_icon[0].getWidth()+(int)(10*GameConfig.f_zoom);
				if (i%4==3) {
					tempX=(GameConfig.GameScreen_Width-bitmap_icon[0].getWidth()*4-(int)(10*GameConfig.f_zoom)*3)/2;
					tempY+=bitmap_icon[0].getHeight()+(int)(35*GameConfig.f_zoom);
				}
				i+=1;
			}
		}
		else if (bitmap_text!=null) {
			// The card is centred at scale index2/index2_max, so at index2 = 5 it is drawn at half
			// size.
			tempX=(int) (GameConfig.GameScreen_Width-bitmap_text.getWidth()*index2/(float)index2_max)/2;
			tempY=(int) (GameConfig.GameScreen_Height-bitmap_text.getHeight()*index2/(float)index2_max)/2;
			Library2.drawImage(canvas, bitmap_text, tempX, tempY, index2/(float)index2_max, index2/(float)index2_max, 255, 0, 0, 0);
		}
		i=0;
		// The bottom bar image is tiled across the full screen width.
		while(i<GameConfig.GameScreen_Width)
		{
			canvas.drawBitmap(bitmap_blue_end, i, GameConfig.GameScreen_Height-bitmap_blue_end.getHeight(), null);	
			i+=bitmap_blue_end.getWidth();
		}
		tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_button_back.getHeight()/2;
		tempX=(int) (20*GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_button_back, tempX-(anjian_back?bitmap_button_back.getWidth()/10:0), tempY-(anjian_back?bitmap_button_back.getHeight()/10:0), anjian_back?1.2f:1, anjian_back?1.2f:1, 255, 0, 0, 0);
		tempY=GameConfig.GameScreen_Height-bitmap_blue_end.getHeight()/2-bitmap_icon_hero[0].getHeight()/2;
		tempX=GameConfig.GameScreen_Width-(int) (60*GameConfig.f_zoom)-bitmap_icon_hero[0].getWidth()*3;
		// The active tab shows frame 1 of its icon, and the other two tabs show frame 0.
		Library2.drawImage(canvas, bitmap_icon_hero[index==0?1:0], tempX-(anjian_icon2[0]?bitmap_icon_hero[0].getWidth()/10:0), tempY-(anjian_icon2[0]?bitmap_icon_hero[0].getHeight()/10:0), anjian_icon2[0]?1.2f:1,anjian_icon2[0]?1.2f:1, 255, 0, 0, 0);
		tempX+=(int) (20*GameConfig.f_zoom)+bitmap_icon_hero[0].getWidth();
		Library2.drawImage(canvas, bitmap_icon_enemy[index==1?1:0], tempX-(anjian_icon2[1]?bitmap_icon_enemy[0].getWidth()/10:0), tempY-(anjian_icon2[1]?bitmap_icon_enemy[0].getHeight()/10:0), anjian_icon2[1]?1.2f:1,anjian_icon2[1]?1.2f:1, 255, 0, 0, 0);
		tempX+=(int) (20*GameConfig.f_zoom)+bitmap_icon_hero[0].getWidth();
		Library2.drawImage(canvas, bitmap_icon_achievement[index==2?1:0], tempX-(anjian_icon2[2]?bitmap_icon_achievement[0].getWidth()/10:0),  tempY-(anjian_icon2[2]?bitmap_icon_achievement[0].getHeight()/10:0), anjian_icon2[2]?1.2f:1,anjian_icon2[2]?1.2f:1, 255, 0, 0, 0);		
	}

	@Override
	public void run() {
		int yunW=bitmap_bg[1].getWidth();
		int i=0;
		while (i < yun.length) {
			if (yun[i][0]!=0) {
				if (yun[i][3]!=0) {
					yun[i][1]+=yun[i][3];	
				}
				// A cloud is dropped once its centre is more than half its scaled width plus
				// 20*f_zoom past either edge, which puts it wholly off screen, and its slot
				// becomes free.
				if (yun[i][1]<-yunW*yun[i][0]/2f-GameConfig.f_zoom*20) {
					yun[i][0]=0;
					yuntime-=5;
				}else {
					if (yun[i][1]>GameConfig.GameScreen_Width+yunW*yun[i][0]/2f+GameConfig.f_zoom*20) {
						yun[i][0]=0;
						yuntime-=5;
					}	
				}
			}
			i++;
		}
		// Every 100 ticks of i_coke, a dice throw with bounds 0 and 110 is compared with yuntime.
		// At yuntime 40, a throw of 55 adds a cloud and raises yuntime to 50, while a throw of 30
		// lowers it to 30.
		if (GameConfig.i_coke%100==0) {
			if (Library2.throwDice(0, 110)>=yuntime) {
				addyun(false);
				yuntime+=10;
			}else {
				yuntime-=10;
			}
		}
		// While a card is open it grows one step per tick until it reaches full size.
		if (index2>0) {
			if (index2<index2_max) {
				index2++;		
			}
		}
	}

	@Override
	public void initwordpic() {
		
	}
	/**
	 * Fills the first free cloud slot with a random scale, height and leftward speed, and does
	 * nothing if all ten slots are taken. A new cloud starts just past the right edge; when begin
	 * is true it starts at a random x across the screen instead.
	 */
	public void addyun(boolean begin)
	{
		int i=0;
		while(i<yun.length)
		{
			if (yun[i][0]==0) {
				yun[i][0]=Library2.throwDice(100, 200)/100f;
				yun[i][2]=Library2.throwDice(80, 600)*GameConfig.f_zoom;
				yun[i][3]=Library2.throwDice(70, 150)/100f;
				// The speed is made negative because run adds it to x each tick, so clouds drift
				// left.
				yun[i][3]*=-1;
				yun[i][1]=GameConfig.GameScreen_Width+yun[i][0]*bitmap_bg[1].getWidth()/2f;
				if (begin) {
					yun[i][1]=Library2.throwDice(00, GameConfig.GameScreen_Width);
				}
				break;
			}
			i++;
		}
	}
}

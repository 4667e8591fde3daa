/*
 * Runs a reward screen with a sky, rotating light wedges, drifting clouds, five day tiles and one
 * button; tapping the button grants a reward picked by the day count, saves and closes the module.
 * The constructor loads every image and seeds the clouds and wedges. `run` moves the clouds and
 * decides when to add new ones, and `paint` draws everything from that same state. `yun` and
 * `yuntime` are shared by `run`, `paint` and `addyun`. `anjian_jiangli` carries the press from
 * touch-down to touch-up and also enlarges the button while it is held.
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

public class Gamejiangli extends com.socoGameEngine.Module {

	int day=0;
	ShinEffect[] shinEffect=new ShinEffect[10];
	
	boolean anjian_jiangli=false;
	
	Bitmap[] bitmap_bg;
	
	float yun[][];
	short yuntime;
	
	Bitmap[] bitmap_jiangli;
	Bitmap bitmap_word_0day;
	Bitmap bitmap_word_meirijiangli;
	Bitmap bitmap_word_jiangli;
	
	Bitmap bitmap_ok;
	
	
	
	public Gamejiangli(int t_day) {
		day=t_day;
		// Only the stored GameData.daymun is capped at 4; `day` itself keeps its value, so a day
		// of 5 or more still checks all five tiles and takes the last reward branch.
		if(day>4)
			GameData.daymun=4;
		anjian_jiangli=false;

		bitmap_bg=new Bitmap[4];
		for(int i=0;i<bitmap_bg.length;i++)
			bitmap_bg[i]=GameImage.getImage("menu/bg"+i);
		
		
		yun=new float[10][4];
		//yun[][0]为0表示yun无效,否则表示大小
		//yun[][1]表示x坐标
		//yun[][2]表示y坐标
		//yun[][3]表示速度
		
		for(int i=0;i<4;i++)
			addyun(true);
		// Starting threshold for cloud spawning; `run` compares a throwDice(0, 110) roll against
		// it, so a lower value makes a new cloud more likely.
		yuntime=40;
		
		
		int i_x=GameConfig.GameScreen_Width/2;
		int i_y=(int) (414*GameConfig.f_zoom);
		for(int i=0;i<shinEffect.length;i++){
			shinEffect[i]=new ShinEffect();
			shinEffect[i].x=i_x;
			shinEffect[i].y=i_y;
			// Integer division gives 36 degrees per wedge, so the ten starting angles are 36, 72,
			// … 360.
			shinEffect[i].angle=360/shinEffect.length*(i+1);
			// The wedge diameter is twice GameSetting.GameScreenHeight, so the wedges reach past
			// the screen edges.
			shinEffect[i].w=GameSetting.GameScreenHeight*2;
		}
		
		bitmap_jiangli=new Bitmap[5];
		for(int i=0;i<bitmap_jiangli.length;i++)
			bitmap_jiangli[i]=GameImage.getImage("jiangli/word_"+(i+1)+"day");
		bitmap_word_0day=GameImage.getImage("jiangli/word_0day");
		bitmap_word_meirijiangli=GameImage.getImage("jiangli/word_meirijiangli");
		bitmap_word_jiangli=GameImage.getImage("jiangli/word_jiangli");
		
		bitmap_ok=GameImage.getImage("jiangli/ok");
	}

	@Override
	public void paint(Canvas canvas) {
		Paint paint=new Paint();
		canvas.drawColor(Color.rgb(69, 160, 232));
		{
			canvas.save();
			canvas.clipRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			// Repeats `bg0` side by side until the full screen width is covered; the clip keeps
			// the last copy inside the screen.
			for(int i=0;i<GameConfig.GameScreen_Width;i+=bitmap_bg[0].getWidth()){
				Library2.drawImage(canvas, bitmap_bg[0], i, 0, 1f, 1f, 255, 0, 0, 0);
			}
			
			canvas.restore();
		}
		
		
		Library2.drawImage(canvas, bitmap_bg[2], GameConfig.GameScreen_Width/2-bitmap_bg[2].getWidth(),  GameConfig.GameScreen_Height-bitmap_bg[2].getHeight(), 1f, 1f, 255, 0, 0, 0);
		// `bg2` is drawn once ending at the center and once starting there, the second time with a
		// horizontal scale of -1.
		Library2.drawImage(canvas, bitmap_bg[2], GameConfig.GameScreen_Width/2,  GameConfig.GameScreen_Height-bitmap_bg[2].getHeight(), -1f, 1f, 255, 0, 0, 0);
		
		
		{
			paint.reset();
			for(ShinEffect x:shinEffect){
				paint.setColor(Color.WHITE);
				paint.setAlpha(80);
				RectF oval = new RectF(x.x-x.w/2 ,x.y-x.w/2,x.x+x.w/2,x.y+x.w/2);// 设置个新的长方形
				canvas.drawArc(oval, x.angle, 15, true,paint);
				// Each wedge turns 5 degrees per `paint` call, so the spin speed follows the frame
				// rate of `paint`, not `run`.
				x.angle+=5;
				if(x.angle>360)
					x.angle-=360;
			}
			
		}
		
		canvas.drawBitmap(bitmap_bg[1], GameConfig.GameScreen_Width/2-bitmap_bg[1].getWidth()/2, GameConfig.GameScreen_Height-bitmap_bg[1].getHeight(),null);
		for(int i=0;i<yun.length;i++){
			// A size of 0 marks an empty slot; a cloud is scaled by its size and centered on its x
			// and y.
			if(yun[i][0]!=0)
				Library2.drawImage(canvas, bitmap_bg[3], yun[i][1]-bitmap_bg[3].getWidth()*yun[i][0]/2, yun[i][2]-bitmap_bg[3].getHeight()*yun[i][0]/2, yun[i][0], yun[i][0], 255, 0, 0, 0);
		}
		
		
		int tempy=(int) (30*GameConfig.f_zoom);
		canvas.drawBitmap(bitmap_word_meirijiangli, GameConfig.GameScreen_Width/2-bitmap_word_meirijiangli.getWidth()/2, tempy, null);
		
		{
			paint.reset();
			float tempw=6*GameConfig.f_zoom;
			// Centers five tiles plus four gaps using the width of the first tile for all five; at
			// zoom 1 with 150-wide tiles, 4*6+750 is 774, so on an 800-wide screen the row starts
			// at 13.
			int tempx=(int) (GameConfig.GameScreen_Width-(tempw*4+bitmap_jiangli[0].getWidth()*5))/2;
			tempy=GameConfig.GameScreen_Height/2-bitmap_jiangli[0].getHeight()/2;
			for(int i=0;i<bitmap_jiangli.length;i++){
				canvas.drawBitmap(bitmap_jiangli[i], tempx,tempy, paint);
				// For day 3, tiles 0 to 2 get the ok mark, and `word_0day` covers only tiles 0 and
				// 1, the ones before the current day.
				if(day>i)
					canvas.drawBitmap(bitmap_ok, tempx+bitmap_jiangli[0].getWidth()/2-bitmap_ok.getWidth()/2, tempy+165*GameConfig.f_zoom,paint);
				if(day>i+1)
					canvas.drawBitmap(bitmap_word_0day, tempx,tempy, paint);
				tempx+=(bitmap_jiangli[i].getWidth()+tempw);
			}
			
		}
		

		tempy=(int)(GameConfig.GameScreen_Height-bitmap_word_jiangli.getHeight()-90*GameConfig.f_zoom);
		int tempx=GameConfig.GameScreen_Width/2-bitmap_word_jiangli.getWidth()/2;
		// At scale 1.2 the image grows by a fifth, so shifting it up and left by a tenth of its
		// size keeps it centered.
		Library2.drawImage(canvas, bitmap_word_jiangli, tempx-(anjian_jiangli?bitmap_word_jiangli.getWidth()/10:0), tempy-(anjian_jiangli?bitmap_word_jiangli.getHeight()/10:0), anjian_jiangli?1.2f:1f, anjian_jiangli?1.2f:1f, 255, 0, 0, 0);
	}

	@Override
	public void run() {
		int bw=bitmap_bg[3].getWidth();
		// Speeds from `addyun` are negative, so clouds drift left; a cloud past either edge by
		// half its scaled width plus 20 zoomed pixels frees its slot and lowers `yuntime` by 5.
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]==0)
				continue;
			
			if(yun[i][3]!=0)
				yun[i][1]+=yun[i][3];
				
			
			if(yun[i][1]<-bw*yun[i][0]/2-20*GameConfig.f_zoom){
				yun[i][0]=0;
				yuntime-=5;
			}
			else if(yun[i][1]>GameConfig.GameScreen_Width+bw*yun[i][0]/2+20*GameConfig.f_zoom){
				yun[i][0]=0;
				yuntime-=5;
			}
		}
		// Every 100th tick, a roll at or above `yuntime` adds a cloud and raises the threshold by
		// 10, and a miss lowers it by 10; for example, with `yuntime` at 40, a roll of 55 spawns
		// and sets it to 50.
		if(GameConfig.i_coke%100==0){
			if(Library2.throwDice(0, 110)>=yuntime){
				addyun(false);
				yuntime+=10;
			}else
				yuntime-=10;
		}
	}

	@Override
	public boolean initialize() {
		return false;
	}
	
	
	
	
	
	
	
	@Override
	public void Release() {
		for(int i=0;i<bitmap_bg.length;i++){
			GameImage.delImage(bitmap_bg[i]);
			bitmap_bg[i]=null;
		}
		bitmap_bg=null;
		for(int i=0;i<bitmap_jiangli.length;i++){
			GameImage.delImage(bitmap_jiangli[i]);
			bitmap_jiangli[i]=null;
		}
		bitmap_jiangli=null;
		GameImage.delImage(bitmap_word_0day);
		bitmap_word_0day=null;
		GameImage.delImage(bitmap_word_meirijiangli);
		bitmap_word_meirijiangli=null;
		GameImage.delImage(bitmap_word_jiangli);
		bitmap_word_jiangli=null;
		GameImage.delImage(bitmap_ok);
		bitmap_ok=null;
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
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x=(int) event.getX();
		int y=(int) event.getY();
		// This must stay the same button rectangle that `paint` computes for
		// `bitmap_word_jiangli`.
		int tempy=(int)(GameConfig.GameScreen_Height-bitmap_word_jiangli.getHeight()-90*GameConfig.f_zoom);
		int tempx=GameConfig.GameScreen_Width/2-bitmap_word_jiangli.getWidth()/2;
		// A press only arms the button; the reward is given on release inside the same rectangle,
		// and `anjian_jiangli` is cleared on every release, so sliding off cancels it.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			if(Library2.CollisionTest(x, y, tempx, tempy, tempx+bitmap_word_jiangli.getWidth(), tempy+bitmap_word_jiangli.getHeight())){
				anjian_jiangli=true;
			}
		}else if(event.getAction()==MotionEvent.ACTION_UP){
			if(anjian_jiangli){
				if(Library2.CollisionTest(x, y, tempx, tempy, tempx+bitmap_word_jiangli.getWidth(), tempy+bitmap_word_jiangli.getHeight())){
					TalkingGame.TGEvent(TalkingGame.LOGINAWARD, "", 0, 0, day-1);
					// Day 1 gives 1000 money, day 2 gives 3000, day 3 gives item 8, day 4 gives
					// item 9, and any other value, including 0 or above 4, gives item 10.
					if(day==1)
						GameData.addMoney(1000);
					else if(day==2)
						GameData.addMoney(3000);
					else if(day==3)
						GameData.addItem(8, 1);
					else if(day==4)
						GameData.addItem(9, 1);
					else
						GameData.addItem(10, 1);
				
					GameData gd=new GameData();
					gd.saveGame();
					
					
					// Saves the new balance or items before leaving the module.
					GameManager.ChangeModule(null);
				}
			}
			anjian_jiangli=false;
		}
		
	}

	
	/**
	 * Fills the first empty slot and does nothing once all ten slots are in use.
	 */
	public void addyun(boolean xian){
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]==0){
				// Gives a scale of about 1 to 2, a y of about 80 to 600 zoomed pixels and a
				// leftward speed of about 0.7 to 1.5 per tick.
				yun[i][0]=(float)Library2.throwDice(100, 200)/100;
				yun[i][2]=Library2.throwDice(80, 600)*GameConfig.f_zoom;
				yun[i][3]=(float)Library2.throwDice(70, 150)/100;
				yun[i][3]*=-1;
				// Starts the cloud just off the right edge; with `xian` it is moved to a random x
				// on screen instead.
				yun[i][1]=GameConfig.GameScreen_Width+yun[i][0]*bitmap_bg[3].getWidth()/2;
				if(xian){
					yun[i][1]=Library2.throwDice(0, GameConfig.GameScreen_Width);
				}
				break;
			}
		}
		
		
	}
}

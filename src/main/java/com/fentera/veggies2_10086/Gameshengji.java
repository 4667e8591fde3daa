/*
 * Plays a level-up popup in four phases: the character slides in, the text rises into view,
 * fireworks run until a tap, then everything fades. `run` steps `index` (the phase) and `index2`
 * (the frame within it) using `index_max`. `paint` draws from those two values and `Alpha`, and
 * `onTouchEvent` is the only way out of phase 2. After the last phase the module closes itself
 * through GameManager.ChangeModule(null).
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class Gameshengji extends com.socoGameEngine.Module {
	int index=0;//0,人物滑入,1,文字出现,2,烟花并等待点击,3,渐隐
	int index2=0;//推进的帧数
	/**
	 * Frame count of each phase; the -1 for phase 2 stops `run` from ever finishing that phase, so
	 * only a touch can end it.
	 */
	final public byte index_max[]={10,10,-1,10};
	
	int Alpha=255;

	
	//信纸和人物的pic
	Bitmap bitmap_bg1;
	Bitmap bitmap_bg2;
	Bitmap bitmap_font;
	Bitmap bitmap_player;
	
	
	/**
	 * Pairs of an incoming player index and the image index to use; for example, 9 maps to 6, and
	 * unlisted values are kept unchanged.
	 */
	final int[] shopType0={
			1 ,1,
			9 ,6,
			22,4,
			24,5,
			26,2,
			28,7,
			30,3,
	};
	
	public Gameshengji(
			int player_index,int level
			) {

		for(int i=0;i<shopType0.length;i+=2)
			if(player_index==shopType0[i]){
				player_index=shopType0[i+1];
				break;
			}
		
		bitmap_bg1=GameImage.getImage("shengji/PC_levelup_BG1");
		bitmap_bg2=GameImage.getImage("shengji/PC_levelup_BG2");
		// Only level 3 uses `font2`, while every level of 3 or more uses the `_2` character image,
		// so level 4 pairs `font1` with the `_2` character.
		if(level==3)	bitmap_font=GameImage.getImage("shengji/PC_levelup_font2");
		else			bitmap_font=GameImage.getImage("shengji/PC_levelup_font1");
		
		if(level>=3)	bitmap_player=GameImage.getImage("shengji/PC_levelup_"+player_index+"_2");
		else			bitmap_player=GameImage.getImage("shengji/PC_levelup_"+player_index);
	}
	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, Color.BLACK, 205, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		
		
		int tempx=0;
		int tempy=GameConfig.GameScreen_Height/2+(int) (35*GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_bg1, tempx, tempy, 1f, 1f, Alpha, 0, 0, 0);
		
		// During phase 0 this fades `bg2` in with the slide; at `index2` 5 of 10 it is 127, and
		// from then on it follows `Alpha`.
		int tempAlpha=(index>0?Alpha:index2*255/index_max[0]);
		tempx=GameConfig.GameScreen_Width-bitmap_bg2.getWidth();
		Library2.drawImage(canvas, bitmap_bg2, tempx, tempy-bitmap_bg2.getHeight(), 1f, 1f, tempAlpha, 0, 0, 0);
		
		tempx=GameConfig.GameScreen_Width-(int) (140*GameConfig.f_zoom)-bitmap_player.getWidth()/2;
		if(index==0)
			tempx=-bitmap_player.getWidth()+(tempx+bitmap_player.getWidth())*index2/index_max[0];
		Library2.drawImage(canvas, bitmap_player, tempx, tempy-bitmap_player.getHeight()/2, 1f, 1f, Alpha, 0, 0, 0);
		
		tempx=(int) (30*GameConfig.f_zoom);
		tempy-=(int) (20*GameConfig.f_zoom);
		canvas.save();
		// The clip together with a start point that rises by height*`index2`/10 makes the text
		// appear from the bottom of its box upward.
		canvas.clipRect(tempx, tempy, tempx+bitmap_font.getWidth(), tempy+bitmap_font.getHeight());
		if(index==1)
		Library2.drawImage(canvas, bitmap_font, tempx, tempy+bitmap_font.getHeight()-bitmap_font.getHeight()*index2/index_max[1], 1f, 1f, tempAlpha, 0, 0, 0);
		else if(index>1)
			Library2.drawImage(canvas, bitmap_font, tempx, tempy, 1f, 1f, tempAlpha, 0, 0, 0);
		canvas.restore();
		
		// GameYanHua.yanhua is a static array. A slot is cleared when updateyanhua returns true.
		for(int i=0;i<GameYanHua.yanhua.length;i++){
			if(GameYanHua.yanhua[i]!=null)
				GameYanHua.paintyanhua(canvas,GameYanHua.yanhua[i],0xffffff,0xffffffff , 4, true);
			if(GameYanHua.yanhua[i]!=null && GameYanHua.updateyanhua(GameYanHua.yanhua[i]))
				GameYanHua.yanhua[i]=null;
		}
	}

	@Override
	public void run() {
		if(index<index_max.length){
			if(index_max[index]>0){
				index2++;
				// When a phase's frame count is reached, the next phase begins at frame 0; the
				// sound plays on entering phase 1, and passing phase 3 closes the module.
				if(index2>=index_max[index]){
					index++;
					index2=0;
					if(index>=index_max.length){
						GameManager.ChangeModule(null);
						return;
					}else if(index==1)
						GameMedia.playSound(R.raw.yx083, 0);
				}
			}
			if(index==2){
				// One firework is added every 10th tick at a random point on the screen.
				if(GameConfig.i_coke%10==0){
					GameYanHua.addyanhua(-1,60,GameLibrary.getIntRandom(0, GameConfig.GameScreen_Width), GameLibrary.getIntRandom(0, GameConfig.GameScreen_Height), (int)(30*GameConfig.f_zoom), (int)(30*GameConfig.f_zoom), 20, false);
				}
			}else if(index==3){
				// Fades linearly over 10 frames; for example, `index2` 4 gives 255-102=153, and
				// the clamp keeps the value from going below 0.
				Alpha=255-index2*255/index_max[3];
				if(Alpha<0)
					Alpha=0;
			}
			
		}

	}
	@Override
	public boolean initialize() {
		return false;

	}
	@Override
	public void Release() {
		GameImage.delImage(bitmap_bg1);
		bitmap_bg1=null;
		GameImage.delImage(bitmap_bg2);
		bitmap_bg2=null;
		GameImage.delImage(bitmap_player);
		bitmap_player=null;
		GameImage.delImage(bitmap_font);
		bitmap_font=null;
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
		// Touches are ignored in every phase except phase 2, where a release starts the fade.
		if(index==2){
			if(event.getAction()==MotionEvent.ACTION_UP){
				index=3;
				index2=0;
			}
		}
	}

}

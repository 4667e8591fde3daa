/*
 * Shows a sequence of full-screen story pictures as a module and returns to GameBegin2 after the
 * last one. type picks the sequence and index picks the 1-based picture within it, loaded as
 * story/story<type>_<index>. jizhang[type-1] gives the picture count: 4 for type 1 and 1 for type
 * 2. Both the back key and a tap on the bottom-right button advance, freeing the previous bitmap
 * before loading the next.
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

public class Gamechatu extends com.socoGameEngine.Module{
				/*
				 * 显示剧情图片
				 */
	int type =0;								//类型（每章的段落）
	int index = 1;								//第几张
	static final byte Type1=1,Type2 = 2;
	
	/**
	 * Indexed by type-1, so type must be 1 or 2.
	 */
	final byte jizhang[] = {4,1};			//type标号里图片的总数
	Bitmap bitmap;
	
	/**
	 * Set when a press lands on the button and cleared on every release; it also enlarges the
	 * button while held.
	 */
	boolean anjian_back = false ;				//是否按下返回键
	Bitmap bitmap_button_5;
	
	public Gamechatu(int miantype) {
		type = miantype;
		index = 1;
		bitmap = GameImage.getImage("story/story"+type+"_"+index);
		bitmap_button_5 = GameImage.getImage("GameAniu/button_5");
		anjian_back = false;
	}

	@Override
	public void initwordpic() {

	}

	@Override
	public void Release() {
		GameImage.delImage(bitmap);
		GameImage.delImage(bitmap_button_5);
		bitmap_button_5 = null;
		bitmap = null;
	}

	@Override
	public boolean initialize() {
		
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// For type 1, index 4 reaches the count of 4, so the story ends. Below that, the next
			// picture replaces the current one.
			if(index>=jizhang[type-1]){
				GameManager.ResetToRunModule(new GameBegin2());
				GameMedia.playSound(R.raw.yx001, 0);
			}else{
				index++;
				GameImage.delImage(bitmap);
				bitmap = GameImage.getImage("story/story"+type+"_"+index);
			}
		}
		
		
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int)event.getY();
		
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// The button's box sits in the bottom-right corner, inset from both edges by 5 times
			// f_zoom.
			if(Library2.CollisionTest(x, y, GameConfig.GameScreen_Width - bitmap_button_5.getWidth() - (int)(GameConfig.f_zoom*5), GameConfig.GameScreen_Height - bitmap_button_5.getHeight() - (int)(GameConfig.f_zoom*5), GameConfig.GameScreen_Width  -  (int)(GameConfig.f_zoom*5), GameConfig.GameScreen_Height - (int)(GameConfig.f_zoom*5))){
				anjian_back = true;
			}
		}else if(event.getAction() == MotionEvent.ACTION_UP){
			// The step happens only when both the press and the release fall inside the button.
			if(anjian_back){
				if(Library2.CollisionTest(x, y, GameConfig.GameScreen_Width - bitmap_button_5.getWidth() - (int)(GameConfig.f_zoom*5), GameConfig.GameScreen_Height - bitmap_button_5.getHeight() - (int)(GameConfig.f_zoom*5), GameConfig.GameScreen_Width  -  (int)(GameConfig.f_zoom*5), GameConfig.GameScreen_Height - (int)(GameConfig.f_zoom*5))){
					
					if(index>=jizhang[type-1]){
						GameManager.ResetToRunModule(new GameBegin2());
						GameMedia.playSound(R.raw.yx001, 0);
					}else{
						index++;
						GameImage.delImage(bitmap);
						bitmap = GameImage.getImage("story/story"+type+"_"+index);
					}
				}
			}
			anjian_back = false;
			
		}
		

	}

	@Override
	public void paint(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		
		// The button is drawn only while a story bitmap is loaded and not recycled.
		if(bitmap!=null && !bitmap.isRecycled()){
			canvas.drawBitmap(bitmap, GameConfig.GameScreen_Width/2-  bitmap.getWidth()/2, GameConfig.GameScreen_Height/2-  bitmap.getHeight()/2,null);
			Library2.drawImage(canvas, bitmap_button_5, GameConfig.GameScreen_Width  - bitmap_button_5.getWidth() -  (int)(GameConfig.f_zoom*5) - (anjian_back ? bitmap_button_5.getWidth()/10 : 0), (GameConfig.GameScreen_Height - bitmap_button_5.getHeight()-  (int)(GameConfig.f_zoom*5) - (anjian_back ? bitmap_button_5.getHeight()/10 : 0)), (anjian_back ? 1.2f  : 1), (anjian_back ? 1.2f  : 1), 255, 0, 0, 0);
			
		}

	}

	@Override
	public void run() {
		
	}

}

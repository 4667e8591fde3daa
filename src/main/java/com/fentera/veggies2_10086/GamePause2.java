/*
 * Shows a pause panel that slides up from the bottom of the screen, lets the player toggle sound
 * and music or resume, then slides away and closes itself. The field index drives it all: run
 * advances it each frame from 0 to index_max for the slide-in, it holds at index_max while the
 * panel takes input, and a resume tap or the back key pushes it past index_max so run carries it
 * to twice index_max, where the module is removed. paint turns index into a vertical offset. Touch
 * handling records presses in anjian on down and acts on up, and the anNiu row is drawn with the
 * same offset.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

public class GamePause2 extends com.socoGameEngine.Module{
	/**存储按键 当前 0:onMenu*/
	boolean[] anjian = new boolean[3];
	/**菜单当前index*/
	short index = 0;
	public static final short index_max = 10;
	/**
	 * Static so other code can test whether a pause panel exists; set by the constructor and
	 * cleared only by Release.
	 */
	public static boolean isPause = false; 
	Game_AnNiu anNiu;
	GameBegin2 gameBegin2;
	byte type = 0;
	public static final short Pause0 = 0;
	public static final short Pause1 = 1;
	public GamePause2(GameBegin2 b,int t){
		gameBegin2 = b;
		type = (byte) t;
		isPause = true;
	}
	@Override
	public void Release() {
		// Only this module's references to the shared bitmaps are dropped here; deleting them is
		// left to GameSImage.Releaseimage. anNiu must already have been created by initialize.
		anNiu.Release();
		anNiu = null;
		bitmap_quan = null;
		bitmap_button = null;
		bitmap_icon_music = null;
		bitmap_icon_music3 = null;
		bitmap_icon_x = null;
		isPause = false;
	}

	@Override
	public boolean initialize() {
		switch (type) {
		// Pause0 chooses the button ids for anNiu by whether a GameBegin2 was given, while Pause1
		// gets an empty row.
		case Pause0:
			if(gameBegin2 == null)
				anNiu = new Game_AnNiu(gameBegin2, new short[]{7},GameConfig.GameScreen_Height-(int)(150*GameConfig.f_zoom),(int)(42*GameConfig.f_zoom));
			else
				anNiu = new Game_AnNiu(gameBegin2, new short[]{8,3},GameConfig.GameScreen_Height-(int)(150*GameConfig.f_zoom),(int)(42*GameConfig.f_zoom));
			break;
			
		case Pause1:
			anNiu = new Game_AnNiu(gameBegin2, new short[]{},GameConfig.GameScreen_Height-(int)(150*GameConfig.f_zoom),(int)(42*GameConfig.f_zoom));
			break;
		}
		
		// The bitmaps come from the GameSImage cache, so GameSImage.addimage must have run before
		// this.
		bitmap_quan = GameSImage.bitmap_quan;
		bitmap_button = GameSImage.bitmap_button;
		bitmap_icon_music = GameSImage.bitmap_icon_music;
		bitmap_icon_music3 = GameSImage.bitmap_icon_music3;
		bitmap_icon_x = GameSImage.bitmap_icon_x;
		// Clearing the press flags and index restarts the slide-in each time the module is
		// initialized.
		for (int i = 0; i < anjian.length; i++) {
			anjian[i] = false;
		}
		index = 0;
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key counts only once the panel has settled; stepping index to index_max+1
		// starts the slide-out that run completes.
		if(index == index_max){
			if(keyCode == KeyEvent.KEYCODE_BACK){
				index++;
				GameMedia.playSound(R.raw.yx001, 0);
				if(GameData.ismusic){
					GameMedia.resumeMusic();
				}
			}
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int)event.getX();
		int y = (int)event.getY();
		// Touches made during either slide are ignored.
		if(index == index_max){
			anNiu.onTouchEvent(event);
			int tempY = GameConfig.GameScreen_Height-(int)(300*GameConfig.f_zoom);
			int tempX = GameConfig.GameScreen_Width/2-bitmap_button.getWidth()/2;
			// The button's hit box matches paint: at zero offset it sits a fifth of its height
			// above the panel top.
			int tempYyi = tempY-bitmap_button.getHeight()/5;
			
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				if(Library2.CollisionTest(x, y, tempX, tempYyi, tempX+bitmap_button.getWidth(), tempYyi+bitmap_button.getHeight())){
					anjian[0] = true;
				}
				tempX = GameConfig.GameScreen_Width-bitmap_icon_music3.getWidth()*2-(int)(20*GameConfig.f_zoom);
				tempYyi = GameConfig.GameScreen_Height-bitmap_icon_music3.getHeight()-(int)(2*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX, tempYyi,  tempX+bitmap_icon_music3.getWidth(), tempYyi +bitmap_icon_music3.getHeight())){
					anjian[1] = true;
				}
				tempX = tempX+bitmap_icon_music3.getWidth()+(int)(10*GameConfig.f_zoom);
				if(Library2.CollisionTest(x, y, tempX, tempYyi,  tempX+bitmap_icon_music.getWidth(), tempYyi +bitmap_icon_music.getHeight())){
					anjian[2] = true;
				}
			}else if(event.getAction() == MotionEvent.ACTION_UP){
				if(anjian[0]){
					if(Library2.CollisionTest(x, y, tempX, tempYyi,  tempX+bitmap_button.getWidth(), tempYyi +bitmap_button.getHeight())){
						index = index_max+1;	//退出菜单选择
						if(GameData.ismusic){
							GameMedia.resumeMusic();
						}	
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
				tempX = GameConfig.GameScreen_Width-bitmap_icon_music3.getWidth()*2-(int)(20*GameConfig.f_zoom);
				tempYyi = GameConfig.GameScreen_Height-bitmap_icon_music3.getHeight()-(int)(2*GameConfig.f_zoom);
				if(anjian[1]){
					if(Library2.CollisionTest(x, y, tempX, tempYyi,  tempX+bitmap_icon_music3.getWidth(), tempYyi +bitmap_icon_music3.getHeight())){
						// The new setting is written at once through a fresh GameData's saveGame.
						GameData.issound = !GameData.issound;
						GameMedia.muteSound(!GameData.issound);
						
						GameMedia.playSound(R.raw.yx001, 0);
						GameData da = new GameData();
						da.saveGame();
					}
				}
				tempX = tempX+bitmap_icon_music3.getWidth()+(int)(10*GameConfig.f_zoom);
				if(anjian[2]){
					if(Library2.CollisionTest(x, y, tempX, tempYyi,  tempX+bitmap_icon_music.getWidth(), tempYyi +bitmap_icon_music.getHeight())){
						GameData.ismusic = !GameData.ismusic;
						GameMedia.muteMusic(!GameData.ismusic);
						GameData da = new GameData();
						da.saveGame();
						GameMedia.playSound(R.raw.yx001, 0);
					}
				}
				
				// Flags are cleared after every release, even one outside all controls.
				for (int i = 0; i < anjian.length; i++) {
					anjian[i] = false;
				}
			}

		}
		
	}
	@Override
	public void initwordpic() {
		
	}
	Bitmap bitmap_quan;
	Bitmap bitmap_button;
	Bitmap bitmap_icon_x;
	Bitmap bitmap_icon_music3;
	Bitmap bitmap_icon_music;
	@Override
	public void paint(Canvas canvas) {
		Library2.paintzhao(canvas, null, 0xff000000,100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		int tempY = GameConfig.GameScreen_Height-(int)(300*GameConfig.f_zoom);
		//滑入/滑出时的纵向偏移
		int tempYyi = (int) (400*GameConfig.f_zoom);
		// The offset is 400*f_zoom scaled by the distance from index_max: with f_zoom 1 and index
		// 3 it is 400*7/10 = 280 pixels below rest, 0 at index 10, and back to 400 at index 20.
		if(index < index_max){
			tempYyi = (int) (tempYyi*(index_max-index)/(float)index_max);
		}else if(index > index_max){
			tempYyi = (int) (tempYyi*(index-index_max)/(float)index_max);
		}else{
			tempYyi = 0;
		}
		canvas.drawBitmap(bitmap_quan,GameConfig.GameScreen_Width/2-bitmap_quan.getWidth()/2, tempY+tempYyi , null);
		
		Paint p = new Paint();
		p.setColor(0xff000000);
		// Fills black from the panel's bottom edge to the screen bottom, covering any gap below
		// the panel.
		canvas.drawRect(new Rect(0, tempY+tempYyi+bitmap_quan.getHeight(), GameConfig.GameScreen_Width, GameConfig.GameScreen_Height), p);
		
		int tempX = GameConfig.GameScreen_Width/2-bitmap_button.getWidth()/2;
		int tempY2 = tempY+tempYyi-bitmap_button.getHeight()/5;
		// A pressed control is drawn at 1.2 scale and moved left and up by a tenth of its size,
		// half of the 0.2 growth: a 100-wide button becomes 120 wide and starts 10 pixels further
		// left.
		Library2.drawImage(canvas, bitmap_button, tempX-(anjian[0]?bitmap_button.getWidth()/10:0), tempY2-(anjian[0]?bitmap_button.getHeight()/10:0),
				anjian[0]?1.2f:1f, anjian[0]?1.2f:1f, 255, 0f, 0,0);
		tempX = GameConfig.GameScreen_Width-bitmap_icon_music3.getWidth()*2-(int)(20*GameConfig.f_zoom);
		tempY2 = GameConfig.GameScreen_Height-bitmap_icon_music3.getHeight()-(int)(2*GameConfig.f_zoom)+tempYyi;
		Library2.drawImage(canvas, bitmap_icon_music3, tempX-(anjian[1]?bitmap_icon_music3.getWidth()/10:0), tempY2-(anjian[1]?bitmap_icon_music3.getHeight()/10:0),
				anjian[1]?1.2f:1f, anjian[1]?1.2f:1f, 255, 0f, 0,0);
		// When sound is off a cross is drawn over the icon's bottom-right corner, scaled with it
		// when pressed.
		if(!GameData.issound){
			Library2.drawImage(canvas, bitmap_icon_x, bitmap_icon_music3.getWidth()+tempX-bitmap_icon_x.getWidth()-(anjian[1]?bitmap_icon_x.getWidth()/10:0), bitmap_icon_music3.getHeight()+tempY2-bitmap_icon_x.getHeight()-(anjian[1]?bitmap_icon_x.getHeight()/10:0),
					anjian[1]?1.2f:1f, anjian[1]?1.2f:1f, 255, 0f, 0,0);
		}
		tempX = tempX+bitmap_icon_music3.getWidth()+(int)(10*GameConfig.f_zoom);
		Library2.drawImage(canvas, bitmap_icon_music, tempX-(anjian[2]?bitmap_icon_music.getWidth()/10:0), tempY2-(anjian[2]?bitmap_icon_music.getHeight()/10:0),
				anjian[2]?1.2f:1f, anjian[2]?1.2f:1f, 255, 0f, 0,0);
		if(!GameData.ismusic){
			Library2.drawImage(canvas, bitmap_icon_x, bitmap_icon_music3.getWidth()+tempX-bitmap_icon_x.getWidth()-(anjian[2]?bitmap_icon_x.getWidth()/10:0), bitmap_icon_music3.getHeight()+tempY2-bitmap_icon_x.getHeight()-(anjian[2]?bitmap_icon_x.getHeight()/10:0),
					anjian[2]?1.2f:1f, anjian[2]?1.2f:1f, 255, 0f, 0,0);
		}
		// anNiu gets the same offset so its row slides with the panel.
		anNiu.paint(canvas, tempYyi);
	}

	@Override
	public void run() {
		if(index < index_max){
			index++;
		}else if(index > index_max){
			index++;
		}
		// Reaching 2*index_max removes this module through GameManager.ChangeModule(null), and
		// index is clamped at that value.
		if(index >= index_max+index_max){
			GameManager.ChangeModule(null);
			index = index_max+index_max;
		}
	}

}

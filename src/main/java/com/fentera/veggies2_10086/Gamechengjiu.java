/*
 * Shows the achievement screen: a grid of achievement icons, three per row, over a menu background
 * with drifting clouds, plus a box that describes the selected achievement. The constructor turns
 * each achievement's progress from GameData into a level and loads the matching icon, then builds
 * the text for the first entry. onTouchEvent hit-tests the same grid geometry that paint draws, so
 * a tap on an icon changes xuanzhong and rebuilds the text through initStr. run moves the clouds
 * and adds new ones, and paint reads the cloud table it shares with run. The back key, or a press
 * and release on the back button, returns to the menu.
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

public class Gamechengjiu extends com.socoGameEngine.Module {
	byte xuanzhong = 0;
	int day = 0;
	boolean anjian_back = false;
	int textH = (int) (120 * GameConfig.f_zoom);
	int iPage = 0;
	/**
	 * Scale steps for the selected icon, picked by GameConfig.i_coke modulo 12, so the icon swells
	 * to 1.4 and shrinks back once per 12 ticks.
	 */
	float[] pulse = { 1.0f, 1.1f, 1.2f, 1.3f, 1.36f, 1.4f, 1.4f, 1.37f, 1.3f,
			1.2f, 1.1f, 1.05f, };
	Bitmap[] bitmap_bg = new Bitmap[4];

	// 云: 0 缩放(0 为空位), 1 x, 2 y, 3 速度
	float[][] yun;
	/**
	 * Spawn threshold for clouds: every 100 ticks a throwDice(0, 110) roll at or above it adds a
	 * cloud and raises it by 10, a lower roll lowers it by 10, and each cloud leaving the screen
	 * lowers it by 5.
	 */
	short yuntime;

	public final static byte Chengjiu0 = 0;
	public final static byte Chengjiu1 = 1;
	public final static byte Chengjiu2 = 2;
	public final static byte Chengjiu3 = 3;
	public final static byte Chengjiu4 = 4;
	public final static byte Chengjiu5 = 5;

	/**
	 * Level 0 means progress is below the first threshold, and levels 1 to 3 mean the first,
	 * second or third threshold is reached.
	 */
	public byte[] chengjiuLevel;
	Bitmap[] bitmap_chengjiu;
	Bitmap bitmap_button_back;
	TextBox textBox;

	public Gamechengjiu() {
		for (int i = 0; i < bitmap_bg.length; i++) {
			bitmap_bg[i] = GameImage.getImage("menu/bg" + i);
		}
		yun = new float[10][4];
		for (int i = 0; i < 4; i++) {
			addyun(true);
		}
		yuntime = 40;
		// Example: thresholds {10, 50, 100} and progress 60 fail the first test and pass the
		// second, so the level is Chengjiu2 and the icon is c<i>_1; levels 0 and 1 both load
		// c<i>_0.
		chengjiuLevel = new byte[GameData.Gamechengjiu.length];
		bitmap_chengjiu = new Bitmap[GameData.Gamechengjiu.length];
		for (int i = 0; i < chengjiuLevel.length; i++) {
			if (GameData.getchengjiu(i) >= GameData.chengjiu[i][2]) {
				chengjiuLevel[i] = Chengjiu3;
			} else if (GameData.getchengjiu(i) >= GameData.chengjiu[i][1]) {
				chengjiuLevel[i] = Chengjiu2;
			} else if (GameData.getchengjiu(i) >= GameData.chengjiu[i][0]) {
				chengjiuLevel[i] = Chengjiu1;
			}
			int temp = Math.max(chengjiuLevel[i] - 1, 0);
			bitmap_chengjiu[i] = GameImage.getImage("chengjiu/c" + i + "_"
					+ temp);
		}
		bitmap_button_back = GameImage.getImage("GameAniu/button_back");
		textBox = new TextBox();
		textBox.setTextSize((int) (24 * GameConfig.f_zoom));
		textBox.setBoxSize(
				(int) (GameConfig.GameScreen_Width - 200 * GameConfig.f_zoom),
				textH);
		textBox.setDefaultColor(Color.argb(255, 34, 83, 100));
		// Needs chengjiuLevel to be filled, because initStr reads the level of entry xuanzhong
		// (0).
		initStr();
	}

	@Override
	public void Release() {
		for (int i = 0; i < bitmap_bg.length; i++) {
			GameImage.delImage(bitmap_bg[i]);
			bitmap_bg[i] = null;
		}
		bitmap_bg = null;
		for (int i = 0; i < bitmap_chengjiu.length; i++) {
			GameImage.delImage(bitmap_chengjiu[i]);
			bitmap_chengjiu[i] = null;
		}
		bitmap_chengjiu = null;
		GameImage.delImage(bitmap_button_back);
		bitmap_button_back = null;
		chengjiuLevel = null;
	}

	/**
	 * Fills the TextBox keywords and text for entry xuanzhong: name plus description, then a
	 * progress line after "%n%". Below level 1, keywords 0 and 2 are the first threshold and
	 * keyword 1 is the current progress. At levels 1 and 2, keyword 0 is the threshold reached, 1
	 * the progress and 2 the next threshold. At level 3 only keyword 0 is set.
	 */
	public void initStr() {
		int temp = chengjiuLevel[xuanzhong];
		String tempstr = GameWord.chenjiuName[GameWord.useLanguage][xuanzhong]
				+ GameWord.chenjiu[GameWord.useLanguage][xuanzhong];
		switch (temp) {
		case Chengjiu0:
			textBox.setKeyWord(0, GameData.chengjiu[xuanzhong][0] + "");
			textBox.setKeyWord(1, GameData.getchengjiu(xuanzhong) + "");
			textBox.setKeyWord(2, GameData.chengjiu[xuanzhong][0] + "");
			tempstr += "%n%"
					+ GameWord.chenjiu2[GameWord.useLanguage][0];
			break;
		case Chengjiu1:
		case Chengjiu2:
		case Chengjiu3:
			textBox.setKeyWord(0, GameData.chengjiu[xuanzhong][temp - 1] + "");
			if (temp == Chengjiu3) {
				tempstr += "%n%("
						+ GameWord.chenjiu2[GameWord.useLanguage][2]
						+ ")";
			} else {
				textBox.setKeyWord(1, GameData.getchengjiu(xuanzhong) + "");
				textBox.setKeyWord(2, GameData.chengjiu[xuanzhong][temp] + "");
				tempstr += "%n%"
						+ GameWord.chenjiu2[GameWord.useLanguage][1];
			}
			break;
		}
		textBox.setString(tempstr);
		// Restarts the scroll, so multi-page text begins textH below its resting position.
		iPage = -textH;
	}

	@Override
	public boolean initialize() {
		return false;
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Sets GameMenu.ishua before leaving, the same way as the back button in onTouchEvent.
			GameMenu.ishua = true;
			GameManager.ChangeModule(null);
			GameMedia.playSound(R.raw.yx001, 0);
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The same layout as paint: cells 130*zoom wide with 10*zoom gaps, three columns
			// centred; at zoom 1 on a 480-wide screen the columns start at 35, 175 and 315.
			int tempw = (int) (130 * GameConfig.f_zoom);
			int temph = (int) (80 * GameConfig.f_zoom);
			int tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
			int tempy = (int) (240 * GameConfig.f_zoom);
			for (int i = 0; i < chengjiuLevel.length; i++) {
				// The hit box is the unscaled icon, centred on the cell and resting on the cell's
				// top edge, so the icon sits above its frame; if boxes overlap, the last match
				// wins.
				if (Library2.CollisionTest(x, y, tempw / 2 + tempx
						- bitmap_chengjiu[i].getWidth() / 2, tempy
						- bitmap_chengjiu[i].getHeight(), tempw / 2 + tempx
						+ bitmap_chengjiu[i].getWidth() / 2, tempy)) {
					xuanzhong = (byte) i;
					initStr();
				}
				tempx += (tempw + 10 * GameConfig.f_zoom);
				// After every third cell, go back to the left column and move down one row of
				// 140*zoom plus the cell height.
				if ((i + 1) % 3 == 0) {
					tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
					tempy += (int) (140 * GameConfig.f_zoom) + temph;
				}
			}
			// 返回按钮
			tempx = (int) (10 * GameConfig.f_zoom);
			tempy = (int) (GameConfig.GameScreen_Height
					- bitmap_button_back.getHeight() - 5 * GameConfig.f_zoom);
			if (Library2.CollisionTest(x, y, tempx, tempy, (bitmap_button_back
					.getWidth() + tempx), (bitmap_button_back.getHeight() + tempy))) {
				// Only marks the press; the module changes on ACTION_UP, and only if the finger is
				// still on the button.
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// 返回按钮
			int tempx = (int) (10 * GameConfig.f_zoom);
			int tempy = (int) (GameConfig.GameScreen_Height
					- bitmap_button_back.getHeight() - 5 * GameConfig.f_zoom);
			if (anjian_back
					&& Library2.CollisionTest(x, y, tempx, tempy,
							(bitmap_button_back.getWidth() + tempx),
							(bitmap_button_back.getHeight() + tempy))) {
				GameMenu.ishua = true;
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001, 0);
			}
			// Cleared on every release, so a press that slides off the button does nothing.
			anjian_back = false;
		}
	}

	@Override
	public void paint(Canvas canvas) {
		Paint paint = new Paint();
		canvas.drawColor(Color.rgb(34, 83, 100));
		paint.setTextSize(24 * GameConfig.f_zoom);
		// Stretches bg0 across the screen width at its own height.
		Library2.drawImage(canvas, bitmap_bg[0], 0, 0,
				(float) GameConfig.GameScreen_Width / bitmap_bg[0].getWidth(),
				1f, 0xff, 0f, 0, 0);
		Library2.drawImage(canvas, bitmap_bg[2],
				GameConfig.GameScreen_Width / 2 - bitmap_bg[2].getWidth(),
				GameConfig.GameScreen_Height - bitmap_bg[2].getHeight(), 1f, 1f,
				0xff, 0f, 0, 0);
		// Draws bg2 a second time with x scale -1 from the centre line, so the two copies mirror
		// each other about the centre.
		Library2.drawImage(canvas, bitmap_bg[2],
				GameConfig.GameScreen_Width / 2,
				GameConfig.GameScreen_Height - bitmap_bg[2].getHeight(), -1f,
				1f, 0xff, 0f, 0, 0);
		canvas.drawBitmap(bitmap_bg[1], GameConfig.GameScreen_Width / 2
				- bitmap_bg[1].getWidth() / 2, GameConfig.GameScreen_Height
				- bitmap_bg[1].getHeight(), null);
		// 画云
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0) {
				// Each cloud is drawn centred on its x, y at its own scale.
				Library2.drawImage(
						canvas,
						bitmap_bg[3],
						yun[i][1] - bitmap_bg[3].getWidth() * yun[i][0] / 2,
						yun[i][2] - bitmap_bg[3].getHeight() * yun[i][0] / 2,
						yun[i][0], yun[i][0], 0xff, 0f, 0, 0);
			}
		}
		int tempw = (int) (130 * GameConfig.f_zoom);
		int temph = (int) (80 * GameConfig.f_zoom);
		int tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
		int tempy = (int) (240 * GameConfig.f_zoom);
		for (int i = 0; i < chengjiuLevel.length; i++) {
			float tempsize = 1.0f;
			if (i == xuanzhong) {
				// Only the selected icon pulses; the rest stay at scale 1.
				tempsize = pulse[GameConfig.i_coke % pulse.length];
			}
			// The position keeps the scaled icon centred on the cell with its bottom on tempy;
			// entries at level 0 get -0xff in the last three arguments, so unearned achievements
			// are drawn with different colour settings.
			Library2.drawImage(
					canvas,
					bitmap_chengjiu[i],
					tempw / 2 + tempx - bitmap_chengjiu[i].getWidth()
							* tempsize / 2,
					tempy - bitmap_chengjiu[i].getHeight() * tempsize,
					tempsize,
					tempsize,
					0xff,
					0f,
					0f,
					0f,
					chengjiuLevel[i] == Chengjiu0 ? -0xff : 0,
					chengjiuLevel[i] == Chengjiu0 ? -0xff : 0,
					chengjiuLevel[i] == Chengjiu0 ? -0xff : 0);
			Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempx,
					tempy, tempw, temph, 0x83, 0xef, 0xfe);
			String tempString = GameWord.chenjiuName[GameWord.useLanguage][i];
			Rect rect = new Rect();
			paint.getTextBounds(tempString, 0, tempString.length(), rect);
			// The name is centred in the cell using its measured text width, with its baseline
			// 50*zoom below the cell top.
			canvas.drawText(tempString, tempw / 2 + tempx - rect.width() / 2,
					tempy + 50 * GameConfig.f_zoom, paint);
			tempx += (tempw + 10 * GameConfig.f_zoom);
			if ((i + 1) % 3 == 0) {
				tempx = (GameConfig.GameScreen_Width - tempw * 3 - (int) (20 * GameConfig.f_zoom)) / 2;
				tempy += (int) (140 * GameConfig.f_zoom) + temph;
			}
		}
		// 描述
		int tempw1 = (int) (350 * GameConfig.f_zoom);
		int temph1 = (int) (150 * GameConfig.f_zoom);
		int tempx1 = (GameConfig.GameScreen_Width - tempw1) / 2;
		// tempy has been moved down by the grid loop, so the description box sits relative to the
		// last row and moves with the number of entries.
		int tempy1 = tempy - (int) (60 * GameConfig.f_zoom);
		Library2.paintUI(canvas, null, GameSImage.bitmap_kuang3x3, tempx1,
				tempy1, tempw1, temph1, 0x83, 0xef, 0xfe);
		// Text longer than one page scrolls up 2 pixels per frame and starts again from -textH
		// once it has moved more than its height plus 10.
		if (textBox.page() > 1) {
			iPage += 2;
			if (iPage > textBox.height() + 10f) {
				iPage = -textH;
			}
			textBox.paintText(canvas, (int) (tempx1 + 20 * GameConfig.f_zoom),
					(int) (20 * GameConfig.f_zoom) + tempy1 - iPage);
		} else {
			textBox.paintText(canvas, (int) (tempx1 + 20 * GameConfig.f_zoom),
					(int) (20 * GameConfig.f_zoom) + tempy1);
		}
		// 按钮
		tempx1 = (int) (10 * GameConfig.f_zoom);
		tempy1 = (int) (GameConfig.GameScreen_Height
				- bitmap_button_back.getHeight() - 5 * GameConfig.f_zoom);
		// When pressed, the button is drawn at 1.2 scale and moved up and left by a tenth of its
		// size, which grows it evenly around the same centre.
		Library2.drawImage(canvas, bitmap_button_back, tempx1
				- (anjian_back ? bitmap_button_back.getWidth() / 10 : 0),
				tempy1
						- (anjian_back ? bitmap_button_back.getHeight() / 10
								: 0), anjian_back ? 1.2f : 1f,
				anjian_back ? 1.2f : 1f, 0xff, 0f, 0, 0);
	}

	@Override
	public void run() {
		// 云
		int yunW = bitmap_bg[3].getWidth();
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] != 0) {
				if (yun[i][3] != 0) {
					yun[i][1] += yun[i][3];
				}
				// A cloud is cleared once it is fully past either screen edge by an extra 20*zoom,
				// which frees its slot for addyun.
				if (yun[i][1] < -yunW * yun[i][0] / 2 - 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				} else if (yun[i][1] > GameConfig.GameScreen_Width + yunW
						* yun[i][0] / 2 + 20 * GameConfig.f_zoom) {
					yun[i][0] = 0;
					yuntime -= 5;
				}
			}
		}
		// The spawn check runs only when i_coke is a multiple of 100.
		if (GameConfig.i_coke % 100 == 0) {
			if (Library2.throwDice(0, 110) >= yuntime) {
				addyun(false);
				yuntime += 10;
			} else {
				yuntime -= 10;
			}
		}
	}

	/**
	 * Fills the first empty cloud slot and does nothing if all 10 are in use. Scale is
	 * throwDice(100, 200)/100, y is throwDice(80, 600)*zoom and speed is throwDice(70, 150)/100,
	 * negated so the cloud moves left.
	 */
	public void addyun(boolean begin) {
		for (int i = 0; i < yun.length; i++) {
			if (yun[i][0] == 0) {
				yun[i][0] = Library2.throwDice(100, 200) / 100f;
				yun[i][2] = Library2.throwDice(80, 600) * GameConfig.f_zoom;
				yun[i][3] = Library2.throwDice(70, 150) / 100f;
				yun[i][3] *= (-1);
				// Starts the cloud just past the right edge by half its scaled width; the clouds
				// created in the constructor instead get a random x on screen.
				yun[i][1] = GameConfig.GameScreen_Width + yun[i][0]
						* bitmap_bg[3].getWidth() / 2;
				if (begin) {
					yun[i][1] = Library2.throwDice(0,
							GameConfig.GameScreen_Width);
				}
				return;
			}
		}
	}

}

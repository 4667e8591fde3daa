/*
 * Draws a step-by-step guide overlay and controls touch input while it is shown; all state is held
 * in static fields. initJiaoxue fills the fields from a layout row and a caption row, either
 * passed in or taken from the two tables, and clears the step's flag so it runs once. paint is
 * called each frame: it dims the screen around a rectangular cutout and moves the hand. It first
 * shrinks the cutout from full-screen size, then shows the caption box, and fades out and releases
 * bitmaps after endJiaoxue. onTouchEvent uses the same cutout to decide which touches go through.
 */
package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;

public class GameJiaoxue {
	/**
	 * -1 means no overlay is active; paint and onTouchEvent do nothing special while it is
	 * negative.
	 */
	public static int index = -1;
	public static boolean isending = false;
	public static boolean isbegin = false;
	public static int Alpha = 0;
	public static int text_x = 0;
	public static int text_y = 0;
	public static boolean islight = false;

	public static int type = 0;
	public static int x = 0;
	public static int y = 0;
	public static int w = 0;
	public static int h = 0;
	/**
	 * Scale of the cutout relative to w and h; it starts large and paint shrinks it to 1.
	 */
	public static float size = 1.0f;
	public static int handx = 0;
	public static int handy = 0;
	

	public static Bitmap bitmap_mask;
	public static Bitmap bitmap_hand;
	public static Bitmap bitmap_text;
	public static Bitmap[] bitmap_teach_light;
		

	public static final int Jiaoxue_type0 = 0;
	public static final int Jiaoxue_type1 = 1;

	/**
	 * Returns {type, centre x, centre y, width, height, hand x, hand y}; hand -1 means use the
	 * centre. Only 0, 1 and 13 have rows; any other index gives null. Slot 0 is left at 0, so
	 * these rows use Jiaoxue_type0 and draw the mask.
	 */
	public static final int[] Jiaoxue_type(int index) {

		int temp[] = null;
		switch (index) {

		case 0:
			temp = new int[7];
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 150 * GameConfig.f_zoom);
			temp[3] = (int) (220 * GameConfig.f_zoom);
			temp[4] = (int) (220 * GameConfig.f_zoom);
			temp[5] = -1;
			temp[6] = -1;
			break;
			
			
		case 1:
			temp = new int[7];
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 150 * GameConfig.f_zoom);
			temp[3] = (int) (200 * GameConfig.f_zoom);
			temp[4] = (int) (200 * GameConfig.f_zoom);
			temp[5] = -1;
			temp[6] = -1;
			break;
			
			
		case 13:
			temp = new int[7];
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 150 * GameConfig.f_zoom);
			temp[3] = (int) (220 * GameConfig.f_zoom);
			temp[4] = (int) (220 * GameConfig.f_zoom);
			temp[5] = -1;
			temp[6] = -1;
			break;		
		
		}
		return temp;

	}

	/**
	 * Returns {caption image number, centre x, centre y}; for example, index 1 loads jiaoxue/tec_3
	 * centred 250*f_zoom above the bottom.
	 */
	public static final int[] Jiaoxue_text(int index) {

		int temp[] = null;
		switch (index) {
		case 0:
			temp = new int[3];
			temp[0] = 1;
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 310 * GameConfig.f_zoom);
			break;
		case 1:
			temp = new int[3];
			temp[0] = 3;
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 250 * GameConfig.f_zoom);
			break;
		case 13:
			temp = new int[3];
			temp[0] = 14;
			temp[1] = GameConfig.GameScreen_Width / 2;
			temp[2] = (int) (GameConfig.GameScreen_Height - 310 * GameConfig.f_zoom);
			break;
		}
		return temp;

	}

	/**
	 * Only bitmap_text is null-checked here; the other three are passed to GameImage as they are.
	 */
	public static void Release() {
		GameImage.delImage(bitmap_mask);
		bitmap_mask = null;
		GameImage.delImage(bitmap_hand);
		bitmap_hand = null;
		GameImage.delImageArray(bitmap_teach_light);
		bitmap_teach_light = null;
		if (bitmap_text!=null) {
			GameImage.delImage(bitmap_text);
			bitmap_text = null;
		}				
	}

	/**
	 * Does nothing unless the step's flag is still set; the bitmaps shared by all steps are loaded
	 * once, while bitmap_mask is null.
	 */
	public static void initJiaoxue(int index, int[] tempxywh, int[] text) {
		if (GameData.Gamejiaoxue[index]) {
			if (bitmap_mask == null) {
				bitmap_mask = GameImage.getImage("mask");
				bitmap_hand = GameImage.getImage("hand");
				bitmap_teach_light = GameImage.getAutoSizecutBitmap("teach_light", 2, 1, (byte) 0);
			}
			if (text == null) {
				text = Jiaoxue_text(index);
			}
			if (text != null) {
				if (bitmap_text!=null) {
					GameImage.delImage(bitmap_text);
					bitmap_text = null;
				}				
				bitmap_text = GameImage.getImage("language/" + GameSetting.Language + "/jiaoxue/tec_" + text[0]);
				text_x = text[1];
				text_y = text[2];
			}else{
				if (bitmap_text!=null) {
					GameImage.delImage(bitmap_text);
					bitmap_text = null;
				}	
			}
			if (tempxywh == null) {
				tempxywh = Jiaoxue_type(index);
			}
			// With no layout the overlay stays off and the flag stays set, but bitmaps loaded
			// above are kept.
			if (tempxywh==null) {
				GameJiaoxue.index = -1;
			}else{			
				type = tempxywh[0];
				x = tempxywh[1];
				y = tempxywh[2];
				w = tempxywh[3];
				h = tempxywh[4];
				handx = tempxywh[5];
				handy = tempxywh[6];
				if (handx == -1) {
					handx = tempxywh[1];
				}
				if (handy == -1) {
					handy = tempxywh[2];
				}

				isending = false;
				isbegin = true;
				// Start scale that makes the cutout cover the screen: 800x480 with w=h=220 gives
				// max(800/110, 480/110) ≈ 7.27 (w/2 is integer division).
				size = Math.max((float) GameConfig.GameScreen_Width / (w / 2), (float) GameConfig.GameScreen_Height
						/ (h / 2));
				Alpha = 150;
				GameData.Gamejiaoxue[index] = false;
				GameJiaoxue.index = index;
				if (index == 13) {
					GameConfig.i_coke = 45;
				}
				islight = false;
			}
		}
	}

	/**
	 * fast hides and frees at once; otherwise paint fades Alpha out over later frames. A call for
	 * a step that is not current is ignored.
	 */
	public static void endJiaoxue(int i, boolean fast) {
		if (index == i) {
			if (fast) {
				index = -1;
				Release();
			} else {
				isending = true;
			}
		}
	}

	/**
	 * 触屏事件
	 */
	public static boolean onTouchEvent(MotionEvent event) {
		// The result says whether the touch may go on; it is true whenever no overlay is active.
		if (index>-1) {
			int xx = (int) event.getX();
			int yy = (int) event.getY();
			switch (index) {
			// Moves are refused; other actions must land in the cutout shrunk by 10*f_zoom on each
			// side.
			case 3:
			case 11:
				if (event.getAction() == MotionEvent.ACTION_MOVE)
					return false;
				else
					return Library2.CollisionTest(xx, yy, x - (int) (w - 20 * GameConfig.f_zoom) / 2, y
							- (int) (h - 20 * GameConfig.f_zoom) / 2, x + (int) (w - 20 * GameConfig.f_zoom) / 2, y
							+ (int) (h - 20 * GameConfig.f_zoom) / 2);
			// Moves and releases always pass. A press passes only inside the cutout, and only
			// after the zoom-in has ended and no fade is running.
			case 0:
			case 13:
					if (event.getAction() == MotionEvent.ACTION_MOVE
							|| event.getAction() == MotionEvent.ACTION_UP)
						return true;
					else if (!isending && !isbegin)
						return Library2.CollisionTest(xx, yy, x - w / 2, y - h / 2, x + w / 2, y + h / 2);
					else
						return false;
			case 15:
					if (event.getAction() == MotionEvent.ACTION_UP)
						return true;
					else
						return Library2.CollisionTest(xx, yy, x - (int) (w - 20 * GameConfig.f_zoom) / 2, y
								- (int) (h - 20 * GameConfig.f_zoom) / 2, x + (int) (w - 20 * GameConfig.f_zoom) / 2, y
								+ (int) (h - 20 * GameConfig.f_zoom) / 2);
			default:
				if (!isending && !isbegin)
					return Library2.CollisionTest(xx, yy, x - w / 2, y - h / 2, x + w / 2, y + h / 2);
				else
					return false;
			}			

		}

		return true;

	}

	public static void paint(Canvas g) {
		if (index > -1) {
			// These locals hide the static w and h and hold the cutout's current, scaled size.
			int w = (int) (GameJiaoxue.w * size);
			int h = (int) (GameJiaoxue.h * size);
			// Four dark bands surround the cutout: a full-height left strip, then top, right and
			// bottom pieces, so the cutout stays clear.
			if (x - w / 2 > 0)
				Library2.paintzhao(g, null, 0xff000000 ,Alpha,0,0,x - w / 2,GameConfig.GameScreen_Height);
			if (x - w / 2 < GameConfig.GameScreen_Width && y - h / 2 > 0)
				Library2.paintzhao(g, null, 0xff000000 ,Alpha,x - w / 2,0,GameConfig.GameScreen_Width,y - h / 2);
			if (x + w / 2 < GameConfig.GameScreen_Width && y - h / 2 < GameConfig.GameScreen_Height)
				Library2.paintzhao(g, null, 0xff000000 ,Alpha,x + w / 2,y - h / 2,GameConfig.GameScreen_Width,GameConfig.GameScreen_Height);
			if (y + h / 2 < GameConfig.GameScreen_Height)
				Library2.paintzhao(g, null, 0xff000000 ,Alpha,x - w / 2,y + h / 2,x + w / 2,GameConfig.GameScreen_Height);
			if (type == Jiaoxue_type0) {
				if (bitmap_mask == null || bitmap_mask.isRecycled()) {
					// Returning here also skips the hand, the fade or zoom step, and the caption
					// for this frame.
					return;
				}
				Library2.drawImage(g,
						bitmap_mask,
						x - w / 2,
						y - h / 2,
						(float) w / bitmap_mask.getWidth(),
						(float) h / bitmap_mask.getHeight(),
						Alpha,
						0,
						0,						
						0);
				
			}
			int tempx = 0;
			int tempy = 0;

				if (index == 0 ) {
					// Bob over a 20-frame cycle: ticks 0..15 move down 5*f_zoom each step, and
					// 16..19 snap back to 0; at f_zoom 1, i_coke 27 gives 7 and 35 px.
					int temp = GameConfig.i_coke % 20;
					if (temp>15) {
						temp=0;
					}
					
					tempy = (int) (temp * (5 * GameConfig.f_zoom));

				} else if (index == 9) {
					// This changes the static handx every frame. Past the screen width, tempx
					// pulls the drawn x back to 2*width-handx, so the hand slides back; past twice
					// the width it restarts at 0.
					handx += 15 * GameConfig.f_zoom;
					if (handx > GameConfig.GameScreen_Width * 2) {
						handx = (int) (0 * GameConfig.f_zoom);
					} else if (handx > GameConfig.GameScreen_Width) {
						tempx = -(handx - GameConfig.GameScreen_Width) * 2;
					}
				} 
				else if (index == 13) {
					// 50-frame cycle: 0..15 moves down, 16..45 holds at 75*f_zoom with the light
					// on, 46..49 resets with the light off.
					int temp = GameConfig.i_coke % 50;
					if (temp>45) {
						temp=0;
						islight = false;
					}else if (temp>15) {
						temp=1;
						islight = (temp!=0);
						tempy = (int) (75 * GameConfig.f_zoom);
					}else{
						tempy = (int) (temp * (5 * GameConfig.f_zoom));
					}
					

				}else {
					// Gives a small jitter of -2..1 px on both axes for all other steps.
					tempy = (GameConfig.i_coke % 8) / 2 - 2;
					tempx = (GameConfig.i_coke % 8) / 2 - 2;
				}
			
			if (islight) {
				Library2.drawImage(g,
						bitmap_teach_light[GameConfig.i_coke % 6 / 3],
						handx + tempx - bitmap_teach_light[0].getWidth() / 2,
						handy + tempy - bitmap_teach_light[0].getHeight() / 2,
						1,
						1,
						255,
						0,
						0,						
						0);
			}
			
			// The hand stays hidden during the zoom-in and once the fade takes Alpha below 150.
			if (Alpha >= 150 && !isbegin)
				Library2.drawImage(g,
						bitmap_hand,
						handx + tempx,
						handy + tempy,
						1,
						1,
						255,
						0,
						0,						
						0);

			// From 150, a step of 10 ends the fade after 15 frames.
			if (isending) {
				Alpha -= 10;
				if (Alpha <= 0) {
					Alpha = 0;
					index = -1;
					isending = false;
					Release();
				}
			} else if (isbegin) {
				if (size > 1) {
					// Example: w=h=220 at f_zoom 1 gives a step of about 0.68, so a start of 7.27
					// reaches 1 in about 10 frames.
					size -= 150 * GameConfig.f_zoom / Math.max(GameJiaoxue.w, GameJiaoxue.h);
					if (size <= 1) {
						size = 1;
						isbegin = false;
					}
				}
			} else if (bitmap_text != null) {				
				
				// The caption frame is the caption size plus 20*f_zoom on each side, centred on
				// text_x and text_y; it appears only after the zoom-in and before the fade.
				Library2.paintUI(
						g,
						null,
						GameSImage.bitmap_kuang3x3,
						text_x - (bitmap_text.getWidth() + (int) (40 * GameConfig.f_zoom)) / 2,
						text_y - (bitmap_text.getHeight() + (int) (40 * GameConfig.f_zoom)) / 2,
						bitmap_text.getWidth() + (int) (40 * GameConfig.f_zoom),
						bitmap_text.getHeight() + (int) (40 * GameConfig.f_zoom),
						131,
						239,
						254);
				g.drawBitmap(bitmap_text,
						text_x - bitmap_text.getWidth() / 2,
						text_y - bitmap_text.getHeight() / 2,
						null);
			}

		}

	}
}

package com.fentera.veggies2_10086;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.socoGameEngine.ColorChange;
import com.socoGameEngine.GameConfig;

import java.util.Calendar;
import java.util.Random;

/**
 * Drawing, random and geometry helpers of the game. Angles are in degrees, counter-clockwise
 * with the y axis up, in [0,360).
 */
public class Library2 {
	// scratch 4x5 colour matrix
	public static float[] mCM = new float[20];

	static Random random = new Random();
	static Paint imagePaint = new Paint();
	static Paint fillPaint = new Paint();
	static Matrix matrix = new Matrix();

	/**
	 * Draws b with its top-left at (x,y), scaled by sx,sy from there; a negative scale mirrors it
	 * inside the same box. angle turns it clockwise on screen about (px,py), in image pixels from
	 * its top-left.
	 */
	public static void drawImage(Canvas canvas, Bitmap b, float x, float y, float sx, float sy, int alpha,
			float angle, float px, float py) {
		drawImage(canvas, b, x, y, sx, sy, alpha, angle, px, py, 0, 0, 0);
	}

	// as above, with r,g,b added to the colour channels
	public static void drawImage(Canvas canvas, Bitmap b, float x, float y, float sx, float sy, int alpha,
			float angle, float px, float py, int r, int g, int bl) {
		matrix.setScale(sx, sy);
		matrix.postTranslate(x + (sx < 0 ? -sx * b.getWidth() : 0), y + (sy < 0 ? -sy * b.getHeight() : 0));
		if (angle != 0) {
			float[] p = { px, py };
			matrix.mapPoints(p);
			matrix.postRotate(angle, p[0], p[1]);
		}
		imagePaint.reset();
		imagePaint.setFilterBitmap(true);
		imagePaint.setAlpha(alpha);
		if (r != 0 || g != 0 || bl != 0) {
			float[] cm = new float[20];
			ColorChange.setTranslate(cm, r, g, bl, 0);
			imagePaint.setColorFilter(new ColorMatrixColorFilter(cm));
		}
		canvas.drawBitmap(b, matrix, imagePaint);
	}

	static int indexOf(char[] chars, char c) {
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == c) {
				return i;
			}
		}
		return -1;
	}

	// bitmap-font text, (x,y) the top-left of the first glyph; glyphs[i] shows chars[i]
	public static void DrawNumber(Canvas canvas, Bitmap[] glyphs, int x, int y, char[] chars, String s, Paint paint,
			int spacing) {
		for (int i = 0; i < s.length(); i++) {
			int k = indexOf(chars, s.charAt(i));
			if (k >= 0) {
				canvas.drawBitmap(glyphs[k], x, y, paint);
				x += glyphs[k].getWidth();
			} else {
				x += glyphs[0].getWidth();
			}
			x += spacing;
		}
	}

	// as above with each glyph scaled from its top-left; a,b are not used
	public static void DrawNumber(Canvas canvas, Bitmap[] glyphs, int x, int y, int a, int b, char[] chars, String s,
			Paint paint, int spacing, float scale) {
		float fx = x;
		for (int i = 0; i < s.length(); i++) {
			int k = indexOf(chars, s.charAt(i));
			Bitmap g = glyphs[k >= 0 ? k : 0];
			if (k >= 0) {
				canvas.drawBitmap(g, null, new RectF(fx, y, fx + g.getWidth() * scale, y + g.getHeight() * scale), paint);
			}
			fx += g.getWidth() * scale + spacing;
		}
	}

	// fills the rect l,t,r,b with the colour at the given alpha
	public static void paintzhao(Canvas canvas, Paint paint, int color, int alpha, int l, int t, int r, int b) {
		if (paint == null) {
			paint = fillPaint;
		}
		paint.setColor(color);
		paint.setAlpha(alpha);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(l, t, r, b, paint);
	}

	/**
	 * A w x h box at (x,y) from a bitmap cut in 3x3 equal cells: corners as they are, edges
	 * stretched. The inside is filled with r,g,b; r == -1000 leaves it unfilled.
	 */
	public static void paintUI(Canvas canvas, Paint paint, Bitmap nine, int x, int y, int w, int h, int r, int g,
			int b) {
		int cw = nine.getWidth() / 3;
		int ch = nine.getHeight() / 3;
		if (r != -1000) {
			fillPaint.reset();
			fillPaint.setARGB(paint != null ? paint.getAlpha() : 255, r, g, b);
			canvas.drawRect(x + cw / 2, y + ch / 2, x + w - cw / 2, y + h - ch / 2, fillPaint);
		}
		int[] sx = { 0, cw, nine.getWidth() - cw, nine.getWidth() };
		int[] sy = { 0, ch, nine.getHeight() - ch, nine.getHeight() };
		int[] dx = { x, x + cw, x + w - cw, x + w };
		int[] dy = { y, y + ch, y + h - ch, y + h };
		for (int j = 0; j < 3; j++) {
			for (int i = 0; i < 3; i++) {
				if (i == 1 && j == 1) {
					continue;
				}
				canvas.drawBitmap(nine, new Rect(sx[i], sy[j], sx[i + 1], sy[j + 1]),
						new Rect(dx[i], dy[j], dx[i + 1], dy[j + 1]), paint);
			}
		}
	}

	// full-screen vertical gradient
	public static void paintjianbian(Canvas canvas, int top, int bottom) {
		fillPaint.reset();
		fillPaint.setShader(new LinearGradient(0, 0, 0, GameConfig.GameScreen_Height, top, bottom,
				Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, fillPaint);
		fillPaint.setShader(null);
	}

	// (px,py) inside the edges l,t,r,b
	public static boolean CollisionTest(float px, float py, float l, float t, float r, float b) {
		return px >= l && px <= r && py >= t && py <= b;
	}

	// uniform in [min,max]; min when max <= min
	public static int throwDice(int min, int max) {
		if (max <= min) {
			return min;
		}
		return min + random.nextInt(max - min + 1);
	}

	// index of the bucket a roll in [0,last) falls in, for cumulative weights
	public static int throwDice(int[] cumulative) {
		int roll = throwDice(0, cumulative[cumulative.length - 1] - 1);
		for (int i = 0; i < cumulative.length; i++) {
			if (roll < cumulative[i]) {
				return i;
			}
		}
		return -1;
	}

	public static float sqrtValue(int x1, int y1, int x2, int y2) {
		return (float) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
	}

	// direction of the screen vector (dx,dy)
	public static float getAngle(float dx, float dy) {
		float a = (float) Math.toDegrees(Math.atan2(-dy, dx));
		if (a < 0) {
			a += 360;
		}
		return a >= 360 ? a - 360 : a;
	}

	// screen dx of length r in direction angle
	public static float getAngleX(float angle, float r) {
		return (float) (r * Math.cos(Math.toRadians(angle)));
	}

	// screen dy of length r in direction angle
	public static float getAngleY(float angle, float r) {
		return (float) (-r * Math.sin(Math.toRadians(angle)));
	}

	public static int getProportionW(int total, int part, int max) {
		return total * part / max;
	}

	// cyclic frame: v advances one of n frames every d; -1 before the start
	public static int getCycleFrame(int v, int n, int d) {
		if (v < 0) {
			return -1;
		}
		return v / d % n;
	}

	// screen y offset of the height z
	public static float transformcoordinateY(float z, float angle) {
		return z;
	}

	// calendar days from from to to; a null from counts from 1970
	public static long daysBetween(Calendar from, Calendar to) {
		return localDay(to) - (from == null ? 0 : localDay(from));
	}

	static long localDay(Calendar c) {
		long t = c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
		return Math.floorDiv(t, 86400000L);
	}

	// seconds from from to to; a null from counts from 1970
	public static long SecondBetween(Calendar from, Calendar to) {
		return (to.getTimeInMillis() - (from == null ? 0 : from.getTimeInMillis())) / 1000;
	}
}

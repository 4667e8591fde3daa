package com.fentera.veggies2_10086;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.socoGameEngine.GameConfig;

/**
 * Fireworks: a burst of sparks from one point that spreads, fades and ends. yanhua holds the
 * live ones, and a null slot is free.
 */
public class GameYanHua {
	public static GameYanHua[] yanhua = new GameYanHua[10];
	static Paint paint = new Paint();

	int x, y;			// centre
	int w, h;			// reach across and up/down
	int time;			// ticks so far
	int timeMax;		// ticks until it ends
	boolean xialuo;		// sparks drop as they spread
	float[] jiaodu;		// heading of each spark
	float[] juli;		// part of the reach each spark covers

	/**
	 * Starts a firework in slot id, or in the first free slot when id is -1 (none free: nothing
	 * happens). num sparks fly from (x,y) out to w across and h up and down within time ticks.
	 */
	public static void addyanhua(int id, int num, int x, int y, int w, int h, int time, boolean xialuo) {
		if (id < 0) {
			for (id = 0; id < yanhua.length; id++) {
				if (yanhua[id] == null) {
					break;
				}
			}
			if (id >= yanhua.length) {
				return;
			}
		}
		GameYanHua yh = new GameYanHua();
		yh.x = x;
		yh.y = y;
		yh.w = w;
		yh.h = h;
		yh.timeMax = time;
		yh.xialuo = xialuo;
		yh.jiaodu = new float[num];
		yh.juli = new float[num];
		for (int i = 0; i < num; i++) {
			yh.jiaodu[i] = Library2.throwDice(0, 359);
			yh.juli[i] = Library2.throwDice(50, 100) / 100f;
		}
		yanhua[id] = yh;
	}

	// one tick; true once the firework has ended
	public static boolean updateyanhua(GameYanHua yh) {
		yh.time++;
		return yh.time >= yh.timeMax;
	}

	/**
	 * Draws every spark as a dot of radius r (design pixels) in color (RGB) with a core of half
	 * that radius in color2 (ARGB). With jianbian the sparks fade out toward the end.
	 */
	public static void paintyanhua(Canvas canvas, GameYanHua yh, int color, int color2, int r, boolean jianbian) {
		float jindu = (float) yh.time / yh.timeMax;
		// Fast at first, slowing down toward the full reach.
		float kuosan = 1 - (1 - jindu) * (1 - jindu);
		int alpha = jianbian ? (int) (255 * (1 - jindu)) : 255;
		for (int i = 0; i < yh.jiaodu.length; i++) {
			float tx = yh.x + Library2.getAngleX(yh.jiaodu[i], yh.w * yh.juli[i] * kuosan);
			float ty = yh.y + Library2.getAngleY(yh.jiaodu[i], yh.h * yh.juli[i] * kuosan);
			if (yh.xialuo) {
				ty += yh.h * jindu * jindu;
			}
			paint.setColor(color);
			paint.setAlpha(alpha);
			canvas.drawCircle(tx, ty, r * GameConfig.f_zoom, paint);
			paint.setColor(color2);
			paint.setAlpha(Color.alpha(color2) * alpha / 255);
			canvas.drawCircle(tx, ty, r * GameConfig.f_zoom / 2, paint);
		}
	}
}

package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/** Anchored drawing, the nine-slice panel and random numbers. */
public class GameLibrary
{
	static Random random = new Random();

	// offset from the anchor point to the top-left of a w x h box; 4 and 6 centre it
	public static float[] getAnchor(int w, int h, int anchor)
	{
		switch (anchor)
		{
		case 4:
		case 6:
			return new float[] { -w / 2f, -h / 2f };
		default:
			return new float[] { 0, 0 };
		}
	}

	// draws b (or its src part) placed by anchor at (x,y)
	public static void DrawBitmap(Canvas canvas, Bitmap b, float x, float y, Rect src, int anchor, Paint paint)
	{
		int w = src == null ? b.getWidth() : src.width();
		int h = src == null ? b.getHeight() : src.height();
		float[] d = getAnchor(w, h, anchor);
		canvas.drawBitmap(b, src, new Rect((int) (x + d[0]), (int) (y + d[1]), (int) (x + d[0]) + w, (int) (y + d[1]) + h), paint);
	}

	// the nine-slice panel, its centre cell stretched over the inside
	public static void paintUI(Canvas canvas, Bitmap nine, int x, int y, int w, int h, int a, int b, Paint paint)
	{
		int cw = nine.getWidth() / 3;
		int ch = nine.getHeight() / 3;
		int[] sx = { 0, cw, nine.getWidth() - cw, nine.getWidth() };
		int[] sy = { 0, ch, nine.getHeight() - ch, nine.getHeight() };
		int[] dx = { x, x + cw, x + w - cw, x + w };
		int[] dy = { y, y + ch, y + h - ch, y + h };
		for (int j = 0; j < 3; j++)
		{
			for (int i = 0; i < 3; i++)
			{
				canvas.drawBitmap(nine, new Rect(sx[i], sy[j], sx[i + 1], sy[j + 1]), new Rect(dx[i], dy[j], dx[i + 1], dy[j + 1]), paint);
			}
		}
	}

	// uniform in [min,max]
	public static int getIntRandom(int min, int max)
	{
		return max <= min ? min : min + random.nextInt(max - min + 1);
	}
}

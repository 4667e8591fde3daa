/*
 * Decodes a PNG asset at its stored pixel size, then cuts a region from it and scales that region
 * by GameConfig.f_zoom, rounding each side and keeping at least one pixel. getImage keeps the
 * whole picture, and getAutoSizecutBitmap splits it into a grid of frames. Both recycle the
 * decoded source once no result shares it. A file that cannot be opened or decoded gives null, not
 * an exception.
 */
package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Loads images from assets/<name>.png, scaled by GameConfig.f_zoom. Every call gives a new
 * Bitmap that the caller frees with delImage.
 */
public class GameImage
{
	/**
	 * inScaled off stops screen density from resizing the asset, so f_zoom is the only scale that
	 * is applied.
	 */
	static Bitmap load(String name)
	{
		try
		{
			InputStream in = MainActivity.getActivity().getAssets().open(name + ".png");
			try
			{
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inScaled = false;
				opt.inMutable = true;
				return BitmapFactory.decodeStream(in, null, opt);
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			return null;
		}
	}

	static Bitmap zoom(Bitmap src, int x, int y, int w, int h)
	{
		int dw = Math.max(1, Math.round(w * GameConfig.f_zoom));
		int dh = Math.max(1, Math.round(h * GameConfig.f_zoom));
		// With f_zoom 1 and the whole bitmap asked for, src itself comes back, so callers compare
		// identity before recycling.
		if (x == 0 && y == 0 && w == src.getWidth() && h == src.getHeight() && dw == w && dh == h)
		{
			return src;
		}
		Bitmap cut = Bitmap.createBitmap(src, x, y, w, h);
		Bitmap b = Bitmap.createScaledBitmap(cut, dw, dh, true);
		// The cut is recycled only when it is neither the result nor src, because either of those
		// may still be in use.
		if (cut != b && cut != src)
		{
			cut.recycle();
		}
		return b;
	}

	// null if the file is missing
	public static Bitmap getImage(String name)
	{
		Bitmap src = load(name);
		if (src == null)
		{
			return null;
		}
		Bitmap b = zoom(src, 0, 0, src.getWidth(), src.getHeight());
		if (b != src)
		{
			src.recycle();
		}
		return b;
	}

	// cols x rows equal frames, row by row
	public static Bitmap[] getAutoSizecutBitmap(String name, int cols, int rows, byte mode)
	{
		Bitmap src = load(name);
		if (src == null)
		{
			return null;
		}
		// Integer division drops leftover pixel columns at the right and rows at the bottom, and
		// zero cols or rows throws.
		int w = src.getWidth() / cols;
		int h = src.getHeight() / rows;
		Bitmap[] frames = new Bitmap[cols * rows];
		for (int j = 0; j < rows; j++)
		{
			for (int i = 0; i < cols; i++)
			{
				Bitmap b = zoom(src, i * w, j * h, w, h);
				// A frame identical to src is copied, so the recycle of src below cannot free a
				// returned frame.
				frames[j * cols + i] = b == src ? Bitmap.createBitmap(src) : b;
			}
		}
		src.recycle();
		return frames;
	}

	public static void delImage(Bitmap b)
	{
		if (b != null)
		{
			b.recycle();
		}
	}

	public static void delImageArray(Bitmap[] a)
	{
		if (a == null)
		{
			return;
		}
		for (int i = 0; i < a.length; i++)
		{
			delImage(a[i]);
		}
	}
}

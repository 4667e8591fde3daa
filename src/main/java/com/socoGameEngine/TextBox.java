package com.socoGameEngine;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Text laid out in a box of fixed width: %n% breaks the line, %k0%..%k2% are replaced by the
 * keywords, and lines wrap at any character that would pass the box width.
 */
public class TextBox
{
	public int width;
	int boxHeight;
	String text = "";
	String[] keyWord = new String[3];
	Paint paint = new Paint();
	ArrayList<String> lines = new ArrayList<String>();
	boolean dirty = true;

	public TextBox()
	{
		paint.setAntiAlias(true);
	}

	public void setTextSize(int size)
	{
		paint.setTextSize(size);
		dirty = true;
	}

	public void setBoxSize(int w, int h)
	{
		width = w;
		boxHeight = h;
		dirty = true;
	}

	public void setDefaultColor(int color)
	{
		paint.setColor(color);
	}

	public void setKeyWord(int i, String word)
	{
		keyWord[i] = word;
		dirty = true;
	}

	public void setString(String s)
	{
		text = s == null ? "" : s;
		dirty = true;
	}

	void layout()
	{
		if (!dirty)
		{
			return;
		}
		dirty = false;
		String s = text;
		for (int i = 0; i < keyWord.length; i++)
		{
			if (keyWord[i] != null)
			{
				s = s.replace("%k" + i + "%", keyWord[i]);
			}
		}
		lines.clear();
		String[] parts = s.split("%n%", -1);
		for (int p = 0; p < parts.length; p++)
		{
			String part = parts[p];
			int start = 0;
			for (int i = 1; i <= part.length(); i++)
			{
				if (i > start + 1 && paint.measureText(part, start, i) > width)
				{
					lines.add(part.substring(start, i - 1));
					start = i - 1;
				}
			}
			lines.add(part.substring(start));
		}
	}

	int lineHeight()
	{
		return (int) Math.ceil(paint.getFontSpacing());
	}

	// height of all lines
	public int height()
	{
		layout();
		return lines.size() * lineHeight();
	}

	// number of box-high pages the text needs
	public int page()
	{
		int h = height();
		if (boxHeight <= 0)
		{
			return 1;
		}
		return Math.max(1, (h + boxHeight - 1) / boxHeight);
	}

	// x,y is the top-left of the text
	public void paintText(Canvas canvas, int x, int y)
	{
		layout();
		int lh = lineHeight();
		float top = -paint.ascent();
		for (int i = 0; i < lines.size(); i++)
		{
			canvas.drawText(lines.get(i), x, y + i * lh + top, paint);
		}
	}
}

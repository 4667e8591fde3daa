/*
 * Checks TextBox layout: %kN puts in keyword N, set before the text, %n breaks a line, and text
 * without spaces wraps at the character that passes the box width. Height and page count follow
 * the number of lines.
 */
package com.socoGameEngine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextBoxTest
{
	@Test
	public void keywordsSetBeforeTheTextAndLineBreaksAndWrapping()
	{
		TextBox box = new TextBox();
		box.setTextSize(20);
		box.setBoxSize(1000, 1000);
		box.setKeyWord(0, "12");
		box.setString("a%k0%b%n%c");
		box.layout();
		// "a", keyword 0 ("12") and "b" join on the first line, and %n starts the second line with
		// "c".
		assertEquals("a12b", box.lines.get(0));
		assertEquals(2, box.lines.size());
		assertEquals(1, box.page());

		// text without spaces wraps at any character that passes the width
		box.setBoxSize((int) box.paint.measureText("一二三"), box.lineHeight());
		box.setString("一二三四五六七");
		assertEquals(3 * box.lineHeight(), box.height());
		assertEquals(3, box.page());
	}
}

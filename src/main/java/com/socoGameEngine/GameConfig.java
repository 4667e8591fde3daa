package com.socoGameEngine;

/**
 * Screen size, zoom, tick rate, the global frame counter and the glyph order of the digit strips.
 * Main fills in the screen size and f_zoom before the first module is made.
 */
public class GameConfig
{
	public static int GameScreen_Width = 480;
	public static int GameScreen_Height = 800;
	// screen width / 480 (design width)
	public static float f_zoom = 1f;
	// ticks per second
	public static int Onetime = 20;
	// frame counter, +1 per tick
	public static int i_coke = 0;

	// glyph order of the number strips (frame i of a strip shows Char_numN[i])
	public static char[] Char_num1 = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
	public static char[] Char_num2 = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':' };
	public static char[] Char_num3 = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', '/', 'x' };
	public static char[] Char_num4 = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'x', ':' };
}

/*
 * Static settings shared across the game; Language selects image folders.
 */
package com.fentera.veggies2_10086;

public class GameSetting
{
	public static String Language = "zh";
	public static int GameScreenWidth = 0;
	public static int GameScreenHeight = 0;
}

package com.fentera.veggies2_10086;

/**
 * Which loading screen comes next: the menu sets 3 before the bubble mini game and 5 before the
 * lucky shot. Nothing in the game reads it yet.
 */
public class LoadingModule {
	public static int ff;
}

package com.fentera.veggies2_10086;

/**
 * One light ray behind a reward: a wedge of a circle w across, centred on (x,y), starting at
 * angle degrees. The screens that use it draw and turn it themselves.
 */
public class ShinEffect {
	public int x;
	public int y;
	public int w;
	public float angle;
}

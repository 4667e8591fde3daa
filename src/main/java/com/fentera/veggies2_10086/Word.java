/*
 * Plain holder for a position, its start, a speed and a state.
 */
package com.fentera.veggies2_10086;

class Word {
	int x;
	int y;
	int initx;
	int inity;
	int initspeed = -10;
	int speed = initspeed;
	int state = 0;
}

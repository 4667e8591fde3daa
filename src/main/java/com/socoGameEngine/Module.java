package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * One screen or overlay on GameManager's stack. initialize() runs once when it enters the stack,
 * Release() once when it leaves; every tick the top module runs and gets the input, and every
 * module paints, bottom to top.
 */
public abstract class Module
{
	public abstract boolean initialize();

	public abstract void Release();

	public abstract void initwordpic();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract boolean onKeyUp(int keyCode, KeyEvent event);

	public abstract void onTouchEvent(MotionEvent event);

	public abstract void paint(Canvas canvas);

	public abstract void run();
}

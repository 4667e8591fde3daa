package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * The stack of modules. Each tick the top module runs, then every module paints, bottom to top;
 * touch and keys go to the top module. Stack changes are queued and applied in order after the
 * current callback returns, since callers keep using their fields after asking for them.
 */
public class GameManager
{
	static final int PUSH = 0;
	static final int POP = 1;
	static final int RESET = 2;

	static ArrayList<Module> modules = new ArrayList<Module>();
	static ArrayList<Object[]> queue = new ArrayList<Object[]>();

	// pushes m above the current top
	public static void forbidModule(Module m)
	{
		post(PUSH, m);
	}

	// null pops and releases the top module; any other module is pushed
	public static void ChangeModule(Module m)
	{
		post(m == null ? POP : PUSH, m);
	}

	// releases every module and starts again with m alone
	public static void ResetToRunModule(Module m)
	{
		post(RESET, m);
	}

	static void post(int op, Module m)
	{
		synchronized (queue)
		{
			queue.add(new Object[] { op, m });
		}
	}

	static Object[] next()
	{
		synchronized (queue)
		{
			return queue.isEmpty() ? null : queue.remove(0);
		}
	}

	// applies the queued changes; ones queued by initialize() follow. A pop closes the top module
	// that this batch did not push: a caller that opens an overlay and then closes itself
	// (GameTip's paid mini game replays) leaves the overlay standing.
	static void apply()
	{
		ArrayList<Module> pushed = new ArrayList<Module>();
		Object[] op;
		while ((op = next()) != null)
		{
			Module m = (Module) op[1];
			switch ((Integer) op[0])
			{
			case PUSH:
				modules.add(m);
				pushed.add(m);
				m.initialize();
				break;
			case POP:
				for (int i = modules.size() - 1; i >= 0; i--)
				{
					if (!pushed.contains(modules.get(i)))
					{
						modules.remove(i).Release();
						break;
					}
				}
				break;
			case RESET:
				while (!modules.isEmpty())
				{
					modules.remove(modules.size() - 1).Release();
				}
				modules.add(m);
				pushed.add(m);
				m.initialize();
				break;
			}
		}
	}

	public static Module getTopModule()
	{
		return modules.isEmpty() ? null : modules.get(modules.size() - 1);
	}

	// one tick: the top module runs, then all modules paint, bottom to top
	public static void tick(Canvas canvas)
	{
		apply();
		GameConfig.i_coke++;
		Module top = getTopModule();
		if (top != null)
		{
			top.run();
			apply();
		}
		// a module only ever gains modules above it, so each one paints at most once
		for (int i = 0; i < modules.size(); i++)
		{
			modules.get(i).paint(canvas);
			apply();
		}
	}

	public static void onTouchEvent(MotionEvent event)
	{
		Module top = getTopModule();
		if (top != null)
		{
			top.onTouchEvent(event);
			apply();
		}
	}

	public static boolean onKeyDown(int keyCode, KeyEvent event)
	{
		Module top = getTopModule();
		boolean r = false;
		if (top != null)
		{
			r = top.onKeyDown(keyCode, event);
			apply();
		}
		return r;
	}

	public static boolean onKeyUp(int keyCode, KeyEvent event)
	{
		Module top = getTopModule();
		boolean r = false;
		if (top != null)
		{
			r = top.onKeyUp(keyCode, event);
			apply();
		}
		return r;
	}
}

/*
 * Tests GameManager's module stack with modules that log each call: a tick runs only the top
 * module and then paints every module from the bottom up, and touches and keys reach only the top
 * one. Stack changes made outside a tick, or from inside a callback, are queued and take effect
 * after that callback returns, in the order they were called. The last test checks that the
 * activity's loop makes about Onetime runs per second and passes input to the top module.
 */
package com.socoGameEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameManagerTest
{
	/**
	 * One log shared by all M instances records the interleaved calls of every module; it is
	 * renewed before each test.
	 */
	static StringBuilder log;

	// logs every call; the Runnables act from inside a callback
	static class M extends Module
	{
		String n;
		/**
		 * Each hook runs after its call is logged, so a callback can change the stack midway.
		 */
		Runnable onInit, onRun, onPaint, onTouch;

		M(String n)
		{
			this.n = n;
		}

		void on(String what, Runnable r)
		{
			log.append(n + "." + what + " ");
			if (r != null)
			{
				r.run();
			}
		}

		public boolean initialize()
		{
			on("init", onInit);
			return false;
		}

		public void Release()
		{
			on("rel", null);
		}

		public void initwordpic()
		{
		}

		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			return false;
		}

		public boolean onKeyUp(int keyCode, KeyEvent event)
		{
			on("key", null);
			return false;
		}

		public void onTouchEvent(MotionEvent event)
		{
			on("touch", onTouch);
		}

		public void paint(Canvas canvas)
		{
			on("paint", onPaint);
		}

		public void run()
		{
			on("run", onRun);
		}
	}

	M a = new M("a"), b = new M("b"), c = new M("c"), d = new M("d"), e = new M("e");

	@Before
	public void clear()
	{
		// modules and queue are static, so clearing them keeps one test's stack from carrying over
		// into the next.
		GameManager.modules.clear();
		GameManager.queue.clear();
		log = new StringBuilder();
	}

	/**
	 * Returns the log and empties it, so each assert sees only the calls since the previous one.
	 */
	String take()
	{
		String s = log.toString().trim();
		log.setLength(0);
		return s;
	}

	@Test
	public void overlayTakesRunAndInputWhileAllPaintAndPopResumesBelow()
	{
		a.onRun = () -> {
			GameManager.forbidModule(b);
			log.append("after ");
		};
		GameManager.ResetToRunModule(a);
		// The reset is only queued, and nothing runs until the next tick.
		assertEquals("", take());
		GameManager.tick(null);
		// b is pushed from inside a.run, after "after" is logged, so its init follows that
		// callback and both modules paint in the same tick.
		assertEquals("a.init a.run after b.init a.paint b.paint", take());

		a.onRun = null;
		GameManager.tick(null);
		GameManager.onTouchEvent(null);
		GameManager.onKeyUp(KeyEvent.KEYCODE_BACK, null);
		assertEquals("b.run a.paint b.paint b.touch b.key", take());

		// popped while painting: released after its paint, never fed again; a is not re-initialised
		b.onPaint = () -> GameManager.ChangeModule(null);
		GameManager.tick(null);
		GameManager.tick(null);
		GameManager.onTouchEvent(null);
		// b, popped during its own paint, is released after that paint, and the next tick runs a
		// without initialising it again.
		assertEquals("b.run a.paint b.paint b.rel a.run a.paint a.touch", take());
	}

	@Test
	public void resetReleasesAllBeforeInitAndQueuedOpsFollowInOrder()
	{
		GameManager.ResetToRunModule(a);
		GameManager.forbidModule(b);
		GameManager.tick(null);
		take();

		c.onInit = () -> GameManager.forbidModule(e);
		b.onTouch = () -> {
			GameManager.ResetToRunModule(c);
			GameManager.forbidModule(d);
		};
		GameManager.onTouchEvent(null);
		// The reset inside b.touch releases b and then a and inits c; d, queued after the reset,
		// inits next, and e, pushed from c's init, comes last.
		assertEquals("b.touch b.rel a.rel c.init d.init e.init", take());

		// pop then push replaces the top
		e.onRun = () -> {
			GameManager.ChangeModule(null);
			GameManager.ChangeModule(a);
		};
		GameManager.tick(null);
		// A pop and a push in one callback release e and put a, initialised, on top of c and d.
		assertEquals("e.run e.rel a.init c.paint d.paint a.paint", take());

		// push then pop: the caller closes, the overlay it opened stays
		a.onTouch = () -> {
			GameManager.forbidModule(b);
			GameManager.ChangeModule(null);
		};
		GameManager.onTouchEvent(null);
		assertEquals("a.touch b.init a.rel", take());
		assertEquals(b, GameManager.getTopModule());
	}

	@Test
	public void activityTicksAtOnetimeAndKeepsBack()
	{
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		GameManager.ResetToRunModule(a);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Splitting with limit -1 keeps empty trailing pieces, so the number of pieces minus one
		// counts every "a.run".
		int runs = log.toString().split("a.run", -1).length - 1;
		// Allows one run more or fewer than Onetime over one second of loop time.
		assertTrue("runs " + runs, runs >= GameConfig.Onetime - 1 && runs <= GameConfig.Onetime + 1);
		take();

		long t = SystemClock.uptimeMillis();
		act.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		// The activity returns true for Back even though the module's onKeyUp returns false, and
		// the touch reached a before the key did.
		assertTrue(act.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertEquals("a.touch a.key", take());
	}
}

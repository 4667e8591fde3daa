/*
 * Opens the gem shop module over the running title, taps tile 5 at its centre, then checks the gem
 * count and the logged charge events. The Robolectric shadow chooses the path. With none, the tap
 * opens a GameTip and nothing is charged. With ActivatedGameInterface, a charge is requested but
 * no success is logged and no gems arrive. With PaidGameInterface, the billing callback fires at
 * once and 20 gems are added. The screen qualifier fixes a 480x800 display to match the game's
 * design size.
 */
package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import cn.emagsoftware.gamebilling.api.GameInterface;

/** Buying 20 gems (gem shop tile 5, billing "006") as the game runs it, with the billing stand-in and test shadows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = "cn.emagsoftware.gamebilling.api")
public class BillingTest {

	/** Test only: the game counts as activated; billing is left to the stand-in. */
	@Implements(GameInterface.class)
	public static class ActivatedGameInterface {
		/**
		 * Replaces the static method for the whole test, so every activation check passes;
		 * doBilling keeps its unshadowed behaviour, which the test expects to report no success.
		 */
		@Implementation
		protected static boolean getActivateFlag(String index) {
			return true;
		}
	}

	/** Test only: activated, and every billing is paid. */
	@Implements(GameInterface.class)
	public static class PaidGameInterface {
		@Implementation
		protected static boolean getActivateFlag(String index) {
			return true;
		}

		@Implementation
		protected static void doBilling(Activity activity, boolean flag, boolean repeatable, String index,
				GameInterface.BillingCallback callback) {
			// Success is called synchronously, before doBilling returns, so the grant happens
			// within the tap's own handling.
			callback.onBillingSuccess(index);
		}
	}

	private GameShop shop;
	private int gems;

	@Before
	public void setUp() {
		// setup takes the activity through create, start and resume before any module is added.
		Robolectric.buildActivity(Main.class).setup();
		idle();
		// the gem shop over the title, as GameMenu opens it
		shop = new GameShop(2, 0, 0);
		// forbidModule only queues the push; the shop joins the stack and runs initialize on a
		// later tick, which the idle below supplies.
		GameManager.forbidModule(shop);
		idle();
		gems = GameData.getGem();
	}

	/** Lets the game loop run a few ticks. */
	private void idle() {
		// Advances the main looper's clock by 200 ms, running every post that falls due in that
		// time, the game's ticks included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** Taps gem shop tile i. */
	private void tapTile(int i) {
		float x = shop.buyxy[i * 2] + shop.bitmap_buy[i].getWidth() / 2;
		float y = shop.buyxy[i * 2 + 1] + shop.bitmap_buy[i].getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		// Both events go straight to GameManager rather than through the view, so x and y are in
		// game pixels.
		GameManager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		GameManager.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	private boolean logged(String call) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData")) {
			// Matches by prefix, so a message counts whatever follows the call name.
			if (item.msg.startsWith(call))
				return true;
		}
		return false;
	}

	@Test
	public void trialOpensActivationTipInsteadOfBilling() {
		tapTile(5);
		assertTrue(GameManager.getTopModule() instanceof GameTip);
		assertEquals(gems, GameData.getGem());
		assertFalse(logged("onChargeRequest"));
	}

	@Test
	@Config(shadows = ActivatedGameInterface.class)
	public void unpaidBillingGrantsNothing() {
		tapTile(5);
		assertEquals(gems, GameData.getGem());
		assertTrue(logged("onChargeRequest"));
		assertFalse(logged("onChargeSuccess"));
	}

	@Test
	@Config(shadows = PaidGameInterface.class)
	public void paidBillingGrantsGems() {
		tapTile(5);
		assertEquals(gems + 20, GameData.getGem());
		assertTrue(logged("onChargeSuccess"));
	}
}

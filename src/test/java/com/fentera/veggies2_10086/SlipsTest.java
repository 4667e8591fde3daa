/*
 * Checks single game behaviours by driving the module stack through GameManager directly: start
 * builds Main and ticks once, tap sends a press and a release and then ticks, and battle opens a
 * stage with every tutorial off. The tests share static GameData state, so some of them restore
 * the fields they change before they end. Tap positions come from module fields scaled by
 * GameConfig.f_zoom, not from fixed pixels.
 */
package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The slips mended in the daily reward, the endless return, a tip's No, the result screen's shop, two analytics reports, the mute save, the team's item auto-fill, the key shop, overspending, the stage scripts' spawn rows, a card sliding out, a second seal and a pager without widths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class SlipsTest {

	Main main;

	void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		// One 50 ms tick lets the first module initialise before a test looks at the stack.
		ticks(1);
	}

	void ticks(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * n));
	}

	void tap(float x, float y) {
		GameManager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// The events go straight to GameManager, so no view hit testing takes part.
		GameManager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		ticks(1);
	}

	// the yes button of the tip on top
	void yes() {
		GameTip tip = (GameTip) GameManager.getTopModule();
		// The yes button sits 10 zoomed pixels in from the tip's left edge; the tap aims at its
		// centre on the tip's bottom line.
		tap(tip.x + 10 * GameConfig.f_zoom + GameSImage.bitmap_yes.getWidth() / 2, tip.y + tip.height);
	}

	// a battle with the tutorials done and every enemy seen
	GameBegin2 battle(int guanka, int guanka2) {
		// Turning off every tutorial flag and setting each enemy's second field to 1 keeps
		// tutorial and first-sight screens from covering the battle.
		Arrays.fill(GameData.Gamejiaoxue, false);
		for (int[] e : GameData.Enemy)
			e[1] = 1;
		GameData.guanka = (byte) guanka;
		GameData.guanka2 = (byte) guanka2;
		GameBegin2 b = new GameBegin2();
		// ResetToRunModule replaces the whole stack, and the next tick initialises the battle.
		GameManager.ResetToRunModule(b);
		ticks(1);
		return b;
	}

	// the shared images unloaded, as in a process not yet started: GameMenu.initialize loads the save
	static void newProcess() {
		GameSImage.bitmap_kuang = null;
		GameSImage.bitmap_quan = null;
	}

	static Calendar daysAgo(int n) {
		Calendar c = Calendar.getInstance();
		// Goes back n calendar days from now and keeps the time of day.
		c.add(Calendar.DAY_OF_MONTH, -n);
		return c;
	}

	// an analytics line of the stand-in matching the pattern
	static boolean logged(String regex) {
		// Scans the log lines under the analytics tag for one that matches the whole pattern.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData"))
			if (item.msg.matches(regex))
				return true;
		return false;
	}

	@Test
	public void aGapRestartsTheDailyRewardAtDayOneAndTheNextDayGivesDayTwo() {
		// a three-day streak, then five days away
		GameData.daymun = 3;
		GameData.startGameDate = daysAgo(5);
		newProcess();
		start();
		// Five days away breaks the three-day streak, so the reward opens at day 1.
		assertEquals(1, ((Gamejiangli) GameManager.getTopModule()).day);

		// the next day
		GameData.startGameDate = daysAgo(1);
		// A saved start one day ago, reloaded through a new menu, continues the streak at day 2.
		new GameData().saveGame();
		newProcess();
		GameManager.ResetToRunModule(new GameMenu(0, 0, 0));
		ticks(1);
		assertEquals(2, ((Gamejiangli) GameManager.getTopModule()).day);
	}

	@Test
	public void leavingEndlessForTheMapLandsOnTheLevelSelect() {
		start();
		// Stage -1, -1 is the endless mode, as the isShengchun check confirms.
		battle(-1, -1);
		assertTrue(GameBegin2.isShengchun);
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ticks(20);
		// the pause panel's second button, the map
		Game_AnNiu a = ((GamePause2) GameManager.getTopModule()).anNiu;
		// The map button is the second one: past the first button and the gap, then half its own
		// width in.
		tap(a.anniu_x + a.bitmap_AnNiu[0].getWidth() + a.jiangeW + a.bitmap_AnNiu[1].getWidth() / 2, a.anniu_y);
		yes();
		ticks(2);
		assertEquals(4, ((GameMenu) GameManager.getTopModule()).index);
	}

	@Test
	public void noClosesATip() {
		start();
		GameTip tip = new GameTip((short) 10, GameConfig.GameScreen_Width / 2, GameConfig.GameScreen_Height / 2, (byte) 6, null);
		GameManager.forbidModule(tip);
		ticks(1);
		// The No button sits 10 zoomed pixels in from the tip's right edge on its bottom line, and
		// closing the tip leaves the menu below on top.
		tap(tip.x + tip.width - 10 * GameConfig.f_zoom - GameSImage.bitmap_no.getWidth() / 2, tip.y + tip.height);
		assertTrue(GameManager.getTopModule() instanceof GameMenu);
	}

	@Test
	public void theResultScreensShopOpensOverTheMap() {
		start();
		// the Shop button of a stage's result screen
		GameManager.ResetToRunModule(new GameMenu(2, 0, 0));
		// Ten ticks give the menu time to open the shop on top of itself.
		ticks(10);
		assertTrue(GameManager.getTopModule() instanceof GameShop);
	}

	@Test
	@Config(shadows = BillingTest.PaidGameInterface.class, instrumentedPackages = "cn.emagsoftware.gamebilling.api")
	public void buying180GemsReportsThe180GemItem() {
		start();
		int gems = GameData.getGem();
		GameShop shop = new GameShop(2, 0, 0);
		GameManager.forbidModule(shop);
		ticks(1);
		// buyxy 14 and 15 are the x and y of buy button 7, and the tap aims at that button's
		// centre.
		tap(shop.buyxy[14] + shop.bitmap_buy[7].getWidth() / 2, shop.buyxy[15] + shop.bitmap_buy[7].getHeight() / 2);
		assertTrue(logged("onChargeRequest \\d+ 180宝石 10\\.0 CNY 180\\.0 G\\+"));
		assertEquals(180, GameData.getGem() - gems);
	}

	@Test
	public void buyingABombInBattleReportsIt() {
		start();
		GameData.addMoney(10000);
		// Emptying item 0 leaves the first slot empty, so tapping it opens the buy tip instead of
		// using a bomb.
		GameData.addItem(0, -GameData.getItem(0));
		GameData.player = new int[] { 1, -1, -1, -1 };
		GameData.playerItem = new int[] { 0, -1, -1 };
		battle(0, 2);
		// the first item slot, empty: the buy tip
		tap(40 * GameConfig.f_zoom, GameConfig.GameScreen_Height - 10 * GameConfig.f_zoom);
		yes();
		assertEquals(1, GameData.getItem(0));
		assertTrue(logged("onPurchase 爆破弹 1 4800\\.0"));
	}

	@Test
	public void muteSettingsSurviveASaveAndLoad() {
		start();
		GameData.issound = false;
		GameData.ismusic = false;
		new GameData().saveGame();
		GameData.issound = GameData.ismusic = true;
		new GameData().loadGame();
		assertFalse(GameData.issound);
		assertFalse(GameData.ismusic);
		// Restores the statics so later tests run with sound and music on.
		GameData.issound = GameData.ismusic = true;
	}

	@Test
	public void theTeamScreenFillsAnEmptyItemSlotWithAKindNotACount() {
		start();
		for (int[] item : GameData.GameItemNum)
			GameData.addItem(item[0], -GameData.getItem(item[0]));
		// Slot 1 already holds kind 0, so the empty slot 0 should take the next held kind, 3, and
		// not a count such as 8.
		GameData.addItem(0, 8);
		GameData.addItem(3, 1);
		GameData.addItem(8, 1);
		GameData.playerItem = new int[] { -1, 0, -1 };
		new GameEquipMent(0, 0, 0);
		assertEquals(3, GameData.playerItem[0]);
	}

	@Test
	public void aPressInTheOpenKeyRowDoesNotThrow() {
		start();
		GameShop shop = new GameShop(1, 6, 0);
		GameManager.forbidModule(shop);
		ticks(1);
		// The tap goes to the left edge, six rows down the list as scrolled by tuodongY, which
		// lands inside the open key row.
		tap(30 * GameConfig.f_zoom, shop.kuangY - shop.tuodongY + 6 * shop.bitmap_blue.getHeight() + 5 * GameConfig.f_zoom);
		assertTrue(GameManager.getTopModule() instanceof GameShop);
	}

	@Test
	public void spendingMoreThanHeldLeavesNone() {
		// Taking away 100 more than is held must leave each amount at 0.
		GameData.addMoney(-GameData.getMoney() - 100);
		GameData.addGem(-GameData.getGem() - 100);
		GameData.addItem(0, -GameData.getItem(0) - 100);
		assertEquals(0, GameData.getMoney());
		assertEquals(0, GameData.getGem());
		assertEquals(0, GameData.getItem(0));
	}

	@Test
	public void everySpawnRowCountsItsColumns() {
		GameScript script = new GameScript();
		for (short[][][] stage : script.ScriptData)
			for (short[][] wave : stage)
				for (short[] row : wave)
					if (row[0] == GameScript.Refresh)
						assertEquals(Arrays.toString(row), 4 + row[3], row.length);
	}

	@Test
	public void aCardSlidingOutOntoTheEdgeCloses() {
		start();
		GameTushow card = new GameTushow(9992);
		GameManager.forbidModule(card);
		ticks(1);
		card.index = 4;
		// Places the card's right part over the screen's right edge, 30 zoomed pixels short of
		// fully off, while its index is set to 4.
		card.x = GameConfig.GameScreen_Width + card.bitmap_tujian.getWidth() / 2 - (int) (30 * GameConfig.f_zoom);
		ticks(1);
		assertFalse(GameManager.getTopModule() instanceof GameTushow);
	}

	@Test
	public void aSecondSealWithEveryEffectBusyDoesNotThrow() {
		start();
		GameData.player = new int[] { 1, 26, -1, -1 };
		GameBegin2 b = battle(0, 2);
		// Setting every effect's kind to 0 makes each effect slot count as busy.
		for (Effect e : b.GameEffect)
			e.kind = 0;
		b.GameSprite[0].byAttackStyle = 1;
		b.GameSprite[0].byAttack_time = 100;
		// Two hits in a row go down the seal path twice, and with no effect slot free the seal
		// effect ID must stay -1.
		b.Player_beiattack(0);
		b.Player_beiattack(0);
		assertEquals(-1, Gamejidi.beifengyintexiaoID[0]);
		// Restores the team so later tests start without the second member.
		GameData.player = new int[] { 1, -1, -1, -1 };
	}

	@Test
	public void aPagerWithoutWidthsTakesARelease() {
		Tuodong pager = new Tuodong();
		// A pager with no widths, dragged from 300 to 100, must still settle on page 0.
		pager.init(10, null);
		pager.onDown(300);
		pager.onUP(100);
		assertEquals(0, pager.getpage());
	}
}

/*
 * Checks the save round trip through the GameData statics under a Robolectric MainActivity:
 * saveGame writes the current money and start date, and loadGame reads them back into the same
 * static fields. The second test checks that loadGame leaves those fields as they are when the
 * record is absent or holds unreadable bytes.
 */
package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;

import com.socoGameEngine.MainActivity;

import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRecordTest {

	@Test
	public void savedGameReadsBack() {
		Robolectric.buildActivity(MainActivity.class).create();
		GameData.GameMoney = 1234;
		Calendar now = Calendar.getInstance();
		GameData.startGameDate = now;
		new GameData().saveGame();
		// Clearing both fields before loading makes the asserts prove the values came back from
		// the file and were not left over in memory.
		GameData.GameMoney = 0;
		GameData.startGameDate = null;
		new GameData().loadGame();
		assertEquals(1234, GameData.GameMoney);
		assertEquals(now.getTimeInMillis(), GameData.startGameDate.getTimeInMillis());
	}

	@Test
	public void missingOrBrokenRecordKeepsDefaults() throws Exception {
		MainActivity act = Robolectric.buildActivity(MainActivity.class).create().get();
		GameData.GameMoney = 777;
		new GameData().loadGame();
		assertEquals(777, GameData.GameMoney);
		// Writing three bytes under the save file's name, with mode 0 replacing any earlier
		// record, gives loadGame a broken record that it must ignore.
		FileOutputStream out = act.openFileOutput("FireVeg201304", 0);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		new GameData().loadGame();
		assertEquals(777, GameData.GameMoney);
	}
}

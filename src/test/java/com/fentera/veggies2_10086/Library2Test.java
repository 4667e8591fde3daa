/*
 * Pins the behaviour of the Library2 static helpers: the rectangle hit test, both dice forms,
 * angles, day and second differences, and scaled bitmap drawing. Angles run counter-clockwise with
 * screen y pointing down, so a negative dy means up.
 */
package com.fentera.veggies2_10086;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Library2Test {

	@Test
	public void collisionTakesEdgesInclusive() {
		// The corners (10,20) and (30,40) of the rectangle count as inside, while half a unit
		// beyond the left or the bottom edge does not.
		assertTrue(Library2.CollisionTest(10, 20, 10, 20, 30, 40));
		assertTrue(Library2.CollisionTest(30, 40, 10, 20, 30, 40));
		assertFalse(Library2.CollisionTest(9.5f, 30, 10, 20, 30, 40));
		assertFalse(Library2.CollisionTest(20, 40.5f, 10, 20, 30, 40));
	}

	@Test
	public void diceStayInBoundsAndSkipEmptyBuckets() {
		boolean[] seen = new boolean[3];
		for (int i = 0; i < 500; i++) {
			int v = Library2.throwDice(0, 2);
			assertTrue(v >= 0 && v <= 2);
			seen[v] = true;
			// The weights act as rising bounds, and index 3 repeats the bound 81, so its bucket is
			// empty and must never be returned.
			int k = Library2.throwDice(new int[] { 70, 71, 81, 81, 100 });
			assertTrue(k >= 0 && k <= 4 && k != 3);
		}
		assertTrue(seen[0] && seen[1] && seen[2]);
		// A range holding one value returns that value.
		assertEquals(1, Library2.throwDice(1, 1));
	}

	@Test
	public void anglesCountCounterClockwiseWithYUp() {
		assertEquals(0, Library2.getAngle(5, 0), 0.01f);
		// A dy of -5 points up on screen and gives 90 degrees; in the same way getAngleY(90, 10)
		// gives -10.
		assertEquals(90, Library2.getAngle(0, -5), 0.01f);
		assertEquals(180, Library2.getAngle(-5, 0), 0.01f);
		assertEquals(270, Library2.getAngle(0, 5), 0.01f);
		assertEquals(0, Library2.getAngleX(90, 10), 0.01f);
		assertEquals(-10, Library2.getAngleY(90, 10), 0.01f);
	}

	@Test
	public void daysCountCalendarDaysAndFirstStartIsLongAgo() {
		Calendar late = Calendar.getInstance();
		late.set(2024, Calendar.MARCH, 3, 23, 30);
		Calendar early = (Calendar) late.clone();
		early.set(Calendar.HOUR_OF_DAY, 0);
		Calendar next = (Calendar) late.clone();
		next.add(Calendar.HOUR_OF_DAY, 1);
		// Midnight to 23:30 of the same day counts as zero days, while one hour past 23:30 crosses
		// midnight and counts as one, so days follow the calendar and not 24-hour spans.
		assertEquals(0, Library2.daysBetween(early, late));
		assertEquals(1, Library2.daysBetween(late, next));
		// A null first date, as before any start was saved, counts as long ago: more than one day,
		// and more than 86400 seconds.
		assertTrue(Library2.daysBetween(null, late) > 1);
		assertTrue(Library2.SecondBetween(null, late) > 86400);
	}

	@Test
	public void negativeScaleMirrorsInsideTheTopLeftBox() {
		Bitmap src = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		src.setPixel(0, 0, Color.RED);
		src.setPixel(1, 0, Color.BLUE);
		Bitmap dst = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		// Scale -2 mirrors the 2x1 image and doubles it to 4x2, yet keeps it in the box from
		// (10,10) to (13,11), so blue lands at x 10, red at x 13, and x 9 and x 14 stay clear.
		Library2.drawImage(new Canvas(dst), src, 10, 10, -2, 2, 255, 0, 0, 0);
		assertEquals(Color.BLUE, dst.getPixel(10, 11));
		assertEquals(Color.RED, dst.getPixel(13, 11));
		assertEquals(0, dst.getPixel(9, 11));
		assertEquals(0, dst.getPixel(14, 11));
	}
}

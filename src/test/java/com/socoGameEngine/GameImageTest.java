/*
 * Checks GameImage loading: getImage scales by GameConfig.f_zoom, getAutoSizecutBitmap cuts the
 * scaled image into equal frames, each call returns its own bitmap, delImage accepts null, and an
 * unknown name gives null. The @After puts the static zoom back to 1 for the tests that follow.
 */
package com.socoGameEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameImageTest
{
	@After
	public void zoomBack()
	{
		GameConfig.f_zoom = 1;
	}

	@Test
	public void imagesAreZoomedCopiesAndMissingOnesNull()
	{
		Robolectric.buildActivity(MainActivity.class).create();
		GameConfig.f_zoom = 1;
		Bitmap one = GameImage.getImage("3x3");
		GameConfig.f_zoom = 2;
		Bitmap two = GameImage.getImage("3x3");
		Bitmap[] cut = GameImage.getAutoSizecutBitmap("3x3", 3, 1, (byte) 0);
		// At zoom 2 the width doubles; cut into three frames across, each frame gets a third of
		// that width and the full height.
		assertEquals(one.getWidth() * 2, two.getWidth());
		assertEquals(3, cut.length);
		assertEquals(two.getWidth() / 3, cut[2].getWidth());
		assertEquals(two.getHeight(), cut[2].getHeight());

		// each call gives its own bitmap, so freeing one leaves the others drawable
		GameImage.delImage(GameImage.getImage("3x3"));
		GameImage.delImage(null);
		// Freeing a fresh copy must leave the earlier bitmap intact.
		assertFalse(two.isRecycled());
		assertNull(GameImage.getImage("no such image"));
	}
}

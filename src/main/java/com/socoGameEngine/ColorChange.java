package com.socoGameEngine;

/** Helpers for 4x5 colour matrices as used by ColorMatrixColorFilter. */
public class ColorChange
{
	// identity plus a translate of each channel
	public static void setTranslate(float[] cm, int r, int g, int b, int a)
	{
		for (int i = 0; i < 20; i++)
		{
			cm[i] = 0;
		}
		cm[0] = cm[6] = cm[12] = cm[18] = 1;
		cm[4] = r;
		cm[9] = g;
		cm[14] = b;
		cm[19] = a;
	}
}

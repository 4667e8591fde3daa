package com.tendcloud.tenddata;

import android.util.Log;

/** Stand-in for the TalkingData SDK's item reports: logs each call under TalkingDataGA.TAG, sends nothing. */
public class TDGAItem {
	public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
		Log.i(TalkingDataGA.TAG, "onPurchase " + item + " " + itemNumber + " " + priceInVirtualCurrency);
	}

	public static void onUse(String item, int itemNumber) {
		Log.i(TalkingDataGA.TAG, "onUse " + item + " " + itemNumber);
	}
}

package com.tendcloud.tenddata;

import android.util.Log;

/** Stand-in for the TalkingData SDK's charge reports: logs each call under TalkingDataGA.TAG, sends nothing. */
public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		Log.i(TalkingDataGA.TAG, "onChargeRequest " + orderId + " " + iapId + " " + currencyAmount + " "
				+ currencyType + " " + virtualCurrencyAmount + " " + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TalkingDataGA.TAG, "onChargeSuccess " + orderId);
	}
}

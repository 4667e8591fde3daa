package com.tendcloud.tenddata;

import android.util.Log;

/** Stand-in for the TalkingData SDK's mission reports: logs each call under TalkingDataGA.TAG, sends nothing. */
public class TDGAMission {
	public static void onBegin(String missionId) {
		Log.i(TalkingDataGA.TAG, "onBegin " + missionId);
	}

	public static void onCompleted(String missionId) {
		Log.i(TalkingDataGA.TAG, "onCompleted " + missionId);
	}

	public static void onFailed(String missionId, String cause) {
		Log.i(TalkingDataGA.TAG, "onFailed " + missionId + " " + cause);
	}
}

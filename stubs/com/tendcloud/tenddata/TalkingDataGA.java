package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the TalkingData game analytics SDK, which no registry serves. Each call is written
 * as one log line under the tag TAG and nothing is sent.
 */
public class TalkingDataGA {
	public static final String TAG = "TalkingData";

	/** A random id made on first use and kept in the app's preferences, so it is stable for the install. */
	public static String getDeviceId(Context context) {
		SharedPreferences sp = context.getSharedPreferences("TalkingData", 0);
		String id = sp.getString("deviceId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			sp.edit().putString("deviceId", id).commit();
		}
		Log.i(TAG, "getDeviceId " + id);
		return id;
	}

	public static void onEvent(Context context, String eventId, Map<String, Object> params) {
		Log.i(TAG, "onEvent " + eventId + " " + params);
	}
}

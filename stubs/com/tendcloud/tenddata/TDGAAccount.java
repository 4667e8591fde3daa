package com.tendcloud.tenddata;

import android.util.Log;

/** Stand-in for the TalkingData SDK's account: logs each call under TalkingDataGA.TAG, sends nothing. */
public class TDGAAccount {
	public enum AccountType {
		ANONYMOUS
	}

	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId) {
		Log.i(TalkingDataGA.TAG, "setAccount " + accountId);
		return new TDGAAccount(accountId);
	}

	public void setAccountType(AccountType type) {
		Log.i(TalkingDataGA.TAG, "setAccountType " + accountId + " " + type);
	}
}

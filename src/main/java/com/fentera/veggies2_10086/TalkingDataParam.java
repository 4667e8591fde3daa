/*
 * Static analytics parameters for in-app purchases. The arrays are parallel and indexed by
 * purchase item: display name, order id, real-money price in CNY and virtual-currency amount.
 */
package com.fentera.veggies2_10086;

/**
 * TalkingData数据统计的相关参数。
 */
public class TalkingDataParam {
	public static final String paymentType = "G+";
	public static final String currencyType = "CNY";
	public static String orderId = "0";
	public static Boolean isPayed = false;
	public static int PayNum = 0;
	/**
	 * Matches the length of each parallel array below; all of them hold 11 entries.
	 */
	public static final int iapNum = 11;
	public static boolean isTGLog = true;
	public static String[] iapIds = { "试玩转激活", "直接解锁第二大场景","一键满级","11500金币", "30000金币",
			"62500金币", "20宝石", "75宝石", "180宝石", "超值礼包", "豪华大礼包" };
	public static String[] orderIds = { "", "", "", "", "", "", "", "", "", "",""};
	
	/**
	 * Price in CNY for each item, at the same index as iapIds.
	 */
	public static Double[] currencyAmounts = { 5d,2d,10d,2d ,5d ,10d, 2d, 5d ,10d,5d,10d};
	public static Double[] virtualCurrencyAmounts = { 20.0d,0.0d,0.0d, 0.0d, 0.0d, 0.0d, 23d,75d, 180.0d,5d,12d};
	
}

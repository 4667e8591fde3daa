/*
 * Sends game analytics to the TalkingData SDK through static methods that share state in
 * TalkingDataParam. TGinit registers the device ID as an anonymous account. Charge tracking takes
 * two steps: TGPayinit or TGPayV2init reports a charge request and stores its order id in
 * TalkingDataParam.orderId, and TGPayFinish later reports success for that stored id and resets it
 * to "0". TGEvent turns an event code and its arguments into one custom event with a single-entry
 * map. The stage, endless and mini-game methods report when a mission begins, completes or fails,
 * and console logging happens only while TalkingDataParam.isTGLog is set.
 */
package com.fentera.veggies2_10086;

import android.app.Activity;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TalkingGame {

	static public String[] GameItem = {};
	static public String[] IapName = {};

	/**
	 * The same device ID is used for logging and as the account id; setAccountType runs only when
	 * setAccount returns an account.
	 */
	static public void TGinit(Activity activity) {
		if (TalkingDataParam.isTGLog) {
			System.out.println("activity : " + activity);
			System.out
					.println("getID : " + TalkingDataGA.getDeviceId(activity));
		}
		// 以设备ID作为匿名账户
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA
				.getDeviceId(activity));
		if (TalkingDataParam.isTGLog)
			System.out.println("account : " + account);
		if (account != null) {
			account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		}
	}

	/** 支付接口 **/
	static public void TGPayinit(int PayEx, String orderId, String iapId,
			Double currencyAmount, String currencyType,
			Double virtualCurrencyAmount, String paymentType) {

		// Stored so that a later TGPayFinish call reports success for this same order id.
		TalkingDataParam.orderId = orderId;
		TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount,
				currencyType, virtualCurrencyAmount, paymentType);
		if (TalkingDataParam.isTGLog)
			System.out.println("orderId:" + orderId + ",iapId:" + iapId
					+ ",currencyAmount:" + currencyAmount + ",currencyType:"
					+ currencyType + ",virtualCurrencyAmount:"
					+ virtualCurrencyAmount + ",paymentType" + paymentType);

	}

	/** 自定义 **/
	static public void TGPayV2init(int PayEx) {

		// PayEx indexes the parallel arrays orderIds, iapIds, currencyAmounts and
		// virtualCurrencyAmounts in TalkingDataParam, so it must be within their bounds. An empty
		// preset id means a fresh one is generated: nextInt(1000000000) + 1 gives a decimal string
		// from "1" to "1000000000", which also becomes the pending id for TGPayFinish.
		if (TalkingDataParam.orderIds[PayEx].equals("")) {
			TalkingDataParam.orderId = Integer
					.toString(new Random().nextInt(1000000000) + 1);
			TDGAVirtualCurrency.onChargeRequest(TalkingDataParam.orderId,
					TalkingDataParam.iapIds[PayEx],
					TalkingDataParam.currencyAmounts[PayEx], "CNY",
					TalkingDataParam.virtualCurrencyAmounts[PayEx], "G+");
			if (TalkingDataParam.isTGLog)
				System.out.println("orderId:" + TalkingDataParam.orderId
						+ ",iapId:" + TalkingDataParam.iapIds[PayEx]
						+ ",currencyAmount:"
						+ TalkingDataParam.currencyAmounts[PayEx]
						+ ",currencyType:" + "CNY" + ",virtualCurrencyAmount:"
						+ TalkingDataParam.virtualCurrencyAmounts[PayEx]
						+ ",paymentType" + "G+");
		} else {
			// With a preset id, that id is sent to the SDK and TalkingDataParam.orderId is left as
			// it was.
			TDGAVirtualCurrency.onChargeRequest(
					TalkingDataParam.orderIds[PayEx],
					TalkingDataParam.iapIds[PayEx],
					TalkingDataParam.currencyAmounts[PayEx], "CNY",
					TalkingDataParam.virtualCurrencyAmounts[PayEx], "G+");
			if (TalkingDataParam.isTGLog)
				System.out.println("orderId:" + TalkingDataParam.orderId
						+ ",iapId:" + TalkingDataParam.iapIds[PayEx]
						+ ",currencyAmount:"
						+ TalkingDataParam.currencyAmounts[PayEx]
						+ ",currencyType:" + "CNY" + ",virtualCurrencyAmount:"
						+ TalkingDataParam.virtualCurrencyAmounts[PayEx]
						+ ",paymentType" + "G+");
		}
	}

	static public void TGPayFinish() {

		if (TalkingDataParam.isTGLog)
			System.out.println("orderid:" + TalkingDataParam.orderId);
		// "0" marks no pending order. Resetting to it after onChargeSuccess keeps a repeated call
		// from reporting the same order twice, and orderId must not be null here.
		if (!TalkingDataParam.orderId.equals("0")) {

			TDGAVirtualCurrency.onChargeSuccess(TalkingDataParam.orderId);
			if (TalkingDataParam.isTGLog)
				System.out.println("ReturnSuccsee!!!Orderid:"
						+ TalkingDataParam.orderId);
			TalkingDataParam.orderId = "0";
		}
	}

	/** 首次付费统计 **/
	static public void FirstPay() {
		// isPayed lets the first-payment event fire only while the flag is unset; the flag is set
		// before reporting, and the game is then saved through a new GameData.
		if (!TalkingDataParam.isPayed) {
			TalkingDataParam.isPayed = true;
			// 首次购买事件
			Map<String, Object> Usermap = new HashMap<String, Object>();
			Usermap.put("付费率", "成为消费用户");
			TalkingDataGA.onEvent(Main.getActivity(), "付费率", Usermap);
			if (TalkingDataParam.isTGLog)
				System.out.println("FristPaySuccsee!!!");
			GameData gameData = new GameData();
			gameData.saveGame();
		}
	}

	/** 自定义数据事件 **/
	static public final int DAOJU = 0;
	static public final int JIAOSE = 1;
	static public final int TANGONG = 2;
	static public final int WEILAN = 3;
	static public final int IAPDAOJU = 4;
	static public final int NPCUPGRADE = 5;
	static public final int UNLOCKNPC = 6;
	static public final int OPENBOX = 7;
	static public final int INMINIGAME = 8;
	static public final int INGAMEBUY = 9;
	static public final int INSHOP = 10;
	static public final int LOGINAWARD = 11;

	/**
	 * Each EventNum selects one event name and builds one map entry, and a code outside the
	 * constants above sends nothing because the switch has no default. x and y are zero-based and
	 * shown plus one, so x = 0, y = 2 appears as "1-3". Which of name, x, y and lv are used
	 * depends on the case.
	 */
	static public void TGEvent(int EventNum, String name, int x, int y, int lv) {
		// x,y是关卡号
		// name播报字符串
		int i, j;
		switch (EventNum) {
		case DAOJU:
			Map<String, Object> DAOJUmap = new HashMap<String, Object>();
			DAOJUmap.put("道具", name);
			TalkingDataGA.onEvent(Main.getActivity(), "购买非IAP道具", DAOJUmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-ITEM" + lv + ":" + name);
			break;
		case JIAOSE:
			Map<String, Object> JIAOSEmap = new HashMap<String, Object>();
			String tempString = "使用:" + name + "关卡:" + (x + 1) + "-" + (y + 1);
			JIAOSEmap.put("NPC", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "角色喜好统计", JIAOSEmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-NPC:" + tempString);
			break;
		case TANGONG:
			// 拿关卡号
			for (i = 0, j = 0; i < GameData.GameGuanka.length; i++) {
				if (GameData.GameGuanka[i] == 0)
					j++;
				System.out.println("i:" + i + ",j" + j);
			}
			i = j / 17 + 1;
			j += 16;
			tempString = "弹弓等级升至:" + lv + "关卡:" + i + "-" + (j % 16 + 2);
			Map<String, Object> TANGONGmap = new HashMap<String, Object>();
			TANGONGmap.put("弹弓升级", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "弹弓升级", TANGONGmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-gongUP:" + tempString);
			break;
		case WEILAN:
			// 拿关卡号
			for (i = 0, j = 0; i < GameData.GameGuanka.length; i++) {
				if (GameData.GameGuanka[i] == 0)
					j++;
			}
			i = j / 17 + 1;
			j += 16;
			tempString = "围栏等级升至:" + lv + "关卡:" + i + "-" + (j % 16 + 2);
			Map<String, Object> WEILANmap = new HashMap<String, Object>();
			WEILANmap.put("围栏升级", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "围栏升级", WEILANmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-wallUP:" + tempString);
			break;
		case IAPDAOJU:
			tempString = "使用:" + name + "关卡:" + (x + 1) + "-" + (y + 1);
			Map<String, Object> IAPDAOJUmap = new HashMap<String, Object>();
			IAPDAOJUmap.put("使用IAP道具", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "使用IAP道具", IAPDAOJUmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-UseItem:" + tempString);
			break;
		case NPCUPGRADE:
			// lv is shown plus one here, so lv = 2 reports level 3, while the slot number in
			// UNLOCKNPC uses lv unchanged.
			tempString = name + "升至:" + (lv + 1) + "级";
			Map<String, Object> NPCUPGRADEmap = new HashMap<String, Object>();
			NPCUPGRADEmap.put("NPC升级", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "NPC升级", NPCUPGRADEmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-NPCUP:" + tempString);
			break;
		case UNLOCKNPC:
			tempString = "解锁第" + lv + "个栏位" + "." + "关卡:" + (x + 1) + "-"
					+ (y + 1);
			Map<String, Object> UNLOCKNPCmap = new HashMap<String, Object>();
			UNLOCKNPCmap.put("解锁栏位", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "解锁栏位", UNLOCKNPCmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-UNLOCK:" + tempString);
			break;
		case OPENBOX:
			Map<String, Object> OPENBOXmap = new HashMap<String, Object>();
			OPENBOXmap.put("宝箱", name);
			TalkingDataGA.onEvent(Main.getActivity(), "开启宝箱", OPENBOXmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-OpenBox:" + name);
			break;
		case INMINIGAME:
			Map<String, Object> INMINIGAMEmap = new HashMap<String, Object>();
			INMINIGAMEmap.put("游戏", name);
			TalkingDataGA.onEvent(Main.getActivity(), "付费小游戏", INMINIGAMEmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-PayIntoGame:" + name);
			break;
		case INGAMEBUY:
			tempString = name + "关卡:" + (x + 1) + "-" + (y + 1);
			Map<String, Object> INGAMEBUYmap = new HashMap<String, Object>();
			INGAMEBUYmap.put("购买道具", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "游戏中购买道具",
					INGAMEBUYmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-BuyItemInFight:" + tempString);
			break;
		case INSHOP:
			Map<String, Object> INSHOPmap = new HashMap<String, Object>();
			INSHOPmap.put("进入商城的界面", name);
			TalkingDataGA.onEvent(Main.getActivity(), "进入商城的界面", INSHOPmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-IntoShop:" + name);
			break;
		case LOGINAWARD:
			// lv = 0 is reported as day 1.
			tempString = "第" + (lv + 1) + "天";
			Map<String, Object> LOGINAWARDmap = new HashMap<String, Object>();
			LOGINAWARDmap.put("登入天数", tempString);
			TalkingDataGA.onEvent(Main.getActivity(), "每日奖励统计", LOGINAWARDmap);
			if (TalkingDataParam.isTGLog)
				System.out.println("Event-PlayDays:" + tempString);
			break;
		}
	}

	/** 购买道具 **/
	static public void onPurchase(String item, // 发放的道具名称
			int itemNumber, // 发放的道具数量
			double priceInVirtualCurrency // 扣除虚拟币数量
	) {

		TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
	}

	/** 使用道具 **/
	static public void onUse(String item, // 使用的道具名称
			int itemNumber // 使用的道具数量
	) {

		TDGAItem.onUse(item, itemNumber);
	}

	/**
	 * 开始关卡
	 */
	static public void TGStageBegin(int x, int y) {
		// Begin, complete and fail build the name the same way, so the TDGAMission calls for one
		// stage share one mission id.
		String s = "关卡" + (x + 1) + "-" + (y + 1);
		TDGAMission.onBegin(s);
		if (TalkingDataParam.isTGLog)
			System.out.println("StageBegin:" + s);
	}

	/**
	 * 完成关卡
	 */
	static public void TGStageComplete(int x, int y) {
		String s = "关卡" + (x + 1) + "-" + (y + 1);
		TDGAMission.onCompleted(s);
		if (TalkingDataParam.isTGLog)
			System.out.println("StageComplete:" + s);
	}

	/**
	 * 失败关卡
	 */
	static public void TGStageFailed(int x, int y, String reason) {
		String s = "关卡" + (x + 1) + "-" + (y + 1);
		TDGAMission.onFailed(s, reason);
		if (TalkingDataParam.isTGLog)
			System.out.println("StageFailed:" + s + reason);
	}

	/**
	 * 开始无尽关卡
	 */
	static public void TGEndlessBegin() {
		// The endless mode uses one fixed mission name, shared with TGEndlessFailed so both calls
		// refer to the same mission.
		String s = "无尽模式";
		TDGAMission.onBegin(s);
		if (TalkingDataParam.isTGLog)
			System.out.println("StageBegin:" + "Endless");
	}

	/**
	 * 失败无尽关卡
	 */
	static public void TGEndlessFailed() {
		String s = "无尽模式";
		TDGAMission.onFailed(s, "游戏失败");
		if (TalkingDataParam.isTGLog)
			System.out.println("StageFailed:" + "Endless");
	}

	/**
	 * 开始小游戏
	 */
	static public void TGMiniGameBegin(String gamename) {
		// The mini-game name itself is the mission id, so TGMiniGameFailed must be given the same
		// string.
		TDGAMission.onBegin(gamename);
		if (TalkingDataParam.isTGLog)
			System.out.println("StageBegin:" + "MiniGame" + gamename);
	}

	/**
	 * 失败小游戏
	 */
	static public void TGMiniGameFailed(String gamename, String reason) {
		TDGAMission.onFailed(gamename, reason);
		if (TalkingDataParam.isTGLog)
			System.out.println("StageFailed:" + "MiniGame" + gamename + "by:" + reason);
	}
}

/*
 * Maps item kind numbers to fixed values: getjiaqian gives a price for a kind and quantity, and
 * getItemAp gives an amount per kind. Both are stateless switches, and a kind with no case yields
 * 0.
 */
package com.fentera.veggies2_10086;

import com.socoGameEngine.GameConfig;

public class GameItem {

	public final static int Item00 = 0; // 水壶

	public final static int Item01 = 1; // 丘比特
	public final static int Item02 = 2; // 兽夹
	public final static int Item03 = 3; // 号角
	public final static int Item04 = 4; // 幸运草
	public final static int Item05 = 5; // 咖啡
	public final static int Item06 = 6; // 轮椅

	public final static int Item07 = 7; // 仓库

	public final static int Item08 = 8; // 重生石
	public final static int Item09 = 9; // 生命之水
	public final static int Item10 = 10;// 魔法之水

	public final static int Item11 = 11;// 经验草
	public final static int Item11_1 = 111;// 经验草使用

	public final static int Item12 = 12;// 瓢虫
	public final static int Item12_1 = 121;// 瓢虫使用

	public final static int jinbi = 10000;
	public final static int baoshi = 10001;

	public static final int[] Itemplay = { 0, 1, 2, 3, 4, 5, 6 };

	public static int getjiaqian(int kind, int mun) {
		int price = 0;
		// Only Item11 and Item12 depend on mun: Item11 with mun 2 gives -50 - 2 * 70 = -190. Kinds
		// 8 to 10 and the codes 111 and 121 have no case.
		switch (kind) {
		case Item00:
			price = 3200;
			break;
		case Item01:
			price = 10;
			break;
		case Item02:
			price = -5;
			break;
		case Item03:
			price = 2500;
			break;
		case Item04:
			price = 3600;
			break;
		case Item05:
			price = -5;
			break;
		case Item06:
			price = -3;
			break;
		case Item07:
			price = -2;
			break;

		case Item11:
			price = -50 - mun * 70;
			break;

		case Item12:
			price = -60 - mun * 120;
			break;

		}
		return price;
	}

	public static int getItemAp(int kind) {
		int Ap = 0;
		// Item03, Item04 and Item05 scale GameConfig.Onetime by 6, 10 and 5; other listed kinds
		// are fixed amounts.
		switch (kind) {
		case Item00:
			Ap = -50;
			break;
		case Item02:
			Ap = -100;
			break;
		case Item03:
			Ap = GameConfig.Onetime * 6;
			break;
		case Item04:
			Ap = GameConfig.Onetime * 10;
			break;
		case Item05:
			Ap = GameConfig.Onetime * 5;
			break;
		case Item06:
			Ap = -1000;
			break;

		}
		return Ap;
	}

}

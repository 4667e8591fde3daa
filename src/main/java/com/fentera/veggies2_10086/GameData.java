/*
 * Holds the game's saved progress in static fields and stores counts in a scrambled integer form.
 * Money, gems, high score, item counts, achievement counters and character levels are kept as
 * jiami plus beishu times the real value, so raw fields should be read only through the get
 * methods, which subtract jiami and divide by beishu. loadGame and saveGame pass this object to
 * GameRecord under one record name, and loadfile and writefile move every persisted field through
 * Java object streams in one fixed order.
 */
package com.fentera.veggies2_10086;

import com.socoGameEngine.GameRecord;
import com.socoGameEngine.GameSave;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

public class GameData implements GameSave {
	public static final boolean islite = false;// 是否为试玩版
	public static final short jiami = 8689;
	public static final short guankaXin_max = 96;
	public static final boolean quankai = false;
	/**
	 * Encoding multiplier: raw = jiami + value * beishu, so one unit of value moves a raw field by
	 * 5, and a raw field equal to jiami decodes to 0.
	 */
	public static final byte beishu = 5;

	public static Calendar startGameDate; // 游戏开始时间
	public static Calendar startDate1;
	public static Calendar startDate2;
	public static final String[] TeQuanMa = { "2q7om3", "1d3yt3", "2g2yr1", "2e1it7", "7f9oc9", "4w8cw1", "9e2aj1",
			"5l7bz1", "2x2ww6", "4z8zw6" };

	public static byte daymun = 0;

	// 游戏属性
	public static boolean chenggong1[] = new boolean[7];
	public static byte guanka = 0;
	public static byte guanka2 = 0;

	public static boolean issound = true;
	public static boolean ismusic = true;

	public static int GameGem = jiami;
	public static int GameMoney = jiami;
	public static int Highscore = jiami;

	public static short[] GameEquip = { 0, 0, 10, 50, 0, 20 };

	/**
	 * One encoded counter per achievement kind, indexed like the rows of chengjiu; each starts at
	 * jiami, a count of 0.
	 */
	public static int[] Gamechengjiu = { jiami, jiami, jiami, jiami, jiami, jiami };
	// 成就条件: （下围分别表示 一级、二级、三级后的数字）

	public static final int[][] chengjiu = {
			{ 300, 1000, 5000 },
			{ 5, 20, 40 },
			{ 50, 200, 500 },
			{ 300, 1000, 5000 },
			{ 15, 50, 100 },
			{ 30, 60, 96 },
	};

	public static final int[][] chengjiu_jiangli = { { 2000, 1, 3000, 2, 5000, 5 }, { 5000, 2, 10000, 5, 30000, 15 },
			{ 2000, 1, 5000, 2, 10000, 5 }, { 2000, 1, 5000, 3, 10000, 5 }, { 2000, 1, 3000, 2, 5000, 5 },
			{ 2000, 1, 5000, 2, 20000, 10 }, };

	public static final byte[] kaiguan = { 31, 4, 16 };

	public static short[] Gameicon_new = new short[5];

	/**
	 * Each row holds an item kind and its raw count; jiami is a count of 0.
	 */
	public static int[][] GameItemNum = { { 0, jiami }, { 1, jiami }, { 2, jiami }, { 3, jiami }, { 4, jiami },
			{ 5, jiami }, { 6, jiami }, { 7, jiami }, { 8, jiami }, { 9, jiami }, { 10, jiami }, { 11, jiami }, { 12, jiami }, };

	public static boolean Gamejiaoxue[] = { true, true, true, true, true, true, true, true, true, true,
			true, true, true, true, true, true, true, true, true, true,
			true, true, true, true, true, true, true, true, true, true,
			true, true, true, true, true, true, true, true, true, true };

	/**
	 * Entry 0 starts at 0 and the rest at -1; getxing adds only entries above 0, so neither value
	 * adds to the total.
	 */
	public static int GameGuanka[] = { 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1 };

	public static int player[] = { 1, -1, -1, -1 };

	/**
	 * The third column is a raw level: jiami decodes to 0, and 8684 to (8684 - jiami) / 5 = -1.
	 */
	public static int playerlevel[][] = { { 1, 8, jiami }, { 9, 21, 8684 }, { 22, 23, 8684 }, { 24, 25, 8684 },
			{ 26, 27, 8684 }, { 28, 29, 8684 }, { 30, 7, 8684 }, };
	public static int Enemy[][] = { { 0, 0 }, { 6, 0 }, { 4, 0 }, { 5, 0 }, { 3, 0 }, { 10, 0 }, { 18, 0 }, { 13, 0 },
			{ 20, 0 }, { 14, 0 }, { 19, 0 }, { 16, 0 } };

	public static int playerItem[] = { -1, -1, -1 };

	// 从硬盘读取游戏数据
	public void loadGame() {
		// Uses the same record name as saveGame; the two must match for a load to find what a save
		// wrote.
		GameRecord.loadGame("FireVeg201304", this);
	}

	// 向硬盘写入游戏数据
	public void saveGame() {
		GameRecord.saveGame("FireVeg201304", this);
	}

	// 读取数据的方法
	public void loadfile(ObjectInputStream ois) throws Exception {

		// Fields are read in exactly the order and with the same primitive or object type that
		// writefile uses; moving, adding or dropping one on either side shifts every later read
		// and breaks loading of existing saves.
		guanka = ois.readByte();
		guanka2 = ois.readByte();

		GameGem = ois.readInt();
		GameMoney = ois.readInt();
		Highscore = ois.readInt();
		// The arrays are replaced by the deserialized objects, so after a load their lengths are
		// the ones stored in the save.
		GameItemNum = (int[][]) ois.readObject();
		Gamejiaoxue = (boolean[]) ois.readObject();
		GameGuanka = (int[]) ois.readObject();
		player = (int[]) ois.readObject();
		playerlevel = (int[][]) ois.readObject();
		Enemy = (int[][]) ois.readObject();
		playerItem = (int[]) ois.readObject();

		GameEquip = (short[]) ois.readObject();
		Gameicon_new = (short[]) ois.readObject();
		startGameDate = (Calendar) ois.readObject();
		startDate1 = (Calendar) ois.readObject();
		startDate2 = (Calendar) ois.readObject();
		// Static flags of the mini-game classes travel in the same stream and are restored along
		// with the rest of the save.
		MiniGame_luckyShot.teachingMode = ois.readBoolean();

		MiniGame_PuzzleBobble.needTeaching = ois.readBoolean();
		MiniGame_PuzzleBobble.dropBox = ois.readBoolean();
		daymun = ois.readByte();
		Gamechengjiu = (int[]) ois.readObject();
		chenggong1 = (boolean[]) ois.readObject();
		issound = ois.readBoolean();
		ismusic = ois.readBoolean();

	}

	// 存储数据的方法
	public void writefile(ObjectOutputStream oos) throws Exception {

		// The encoded ints are written raw, so the save holds the scrambled values, not the real
		// counts.
		oos.writeByte(guanka);
		oos.writeByte(guanka2);

		oos.writeInt(GameGem);
		oos.writeInt(GameMoney);
		oos.writeInt(Highscore);
		oos.writeObject(GameItemNum);
		oos.writeObject(Gamejiaoxue);
		oos.writeObject(GameGuanka);
		oos.writeObject(player);
		oos.writeObject(playerlevel);
		oos.writeObject(Enemy);
		oos.writeObject(playerItem);

		oos.writeObject(GameEquip);
		oos.writeObject(Gameicon_new);
		oos.writeObject(startGameDate);
		oos.writeObject(startDate1);
		oos.writeObject(startDate2);
		oos.writeBoolean(MiniGame_luckyShot.teachingMode);
		oos.writeBoolean(MiniGame_PuzzleBobble.needTeaching);
		oos.writeBoolean(MiniGame_PuzzleBobble.dropBox);

		oos.writeByte(daymun);
		oos.writeObject(Gamechengjiu);
		oos.writeObject(chenggong1);
		oos.writeBoolean(issound);
		oos.writeBoolean(ismusic);

	}

	public static int addchengjiu(int kind) {
		// Adding beishu raw raises the decoded count by exactly one. The tier index is returned only
		// when the count lands exactly on a threshold, so each tier is reported once; otherwise
		// -1.
		Gamechengjiu[kind] = Gamechengjiu[kind] + beishu;
		for (int i = 0; i < chengjiu[kind].length; i++) {
			if (getchengjiu(kind) == chengjiu[kind][i]) {
				return i;
			}
		}
		return -1;
	}

	// get
	public static int getchengjiu(int kind) {

		// Example: raw 8689 + 3 * 5 = 8704 gives (8704 - 8689) / 5 = 3.
		return (Gamechengjiu[kind] - jiami) / beishu;
	}

	// 金币，上限 999999
	public static void addMoney(int mun) {
		// mun may be negative to spend. The bound 5008684 is 8689 + 999999 * 5, so the real total
		// stays between 0 and 999999; for example 3 coins (raw 8704) plus -5 gives 8679, which
		// clamps to jiami, a total of 0.
		GameMoney = GameMoney + mun * beishu;
		if (GameMoney < jiami) {
			GameMoney = jiami;
		} else if (GameMoney > 5008684) {
			GameMoney = 5008684;
		}
	}

	// get
	public static int getMoney() {

		return (GameMoney - jiami) / beishu;
	}

	// 星星，上限 999999
	public static void addGem(int mun) {
		// Same encoding and bounds as addMoney: 0 to 999999 gems.
		GameGem = GameGem + mun * beishu;
		if (GameGem < jiami) {
			GameGem = jiami;
		} else if (GameGem > 5008684) {
			GameGem = 5008684;
		}

	}

	// get
	public static int getGem() {

		return (GameGem - jiami) / beishu;
	}

	public static void addItem(int kind, int mun) {
		// Only the first row whose kind matches is changed, and an unknown kind changes nothing.
		// The cap 999 * 5 + 8689 = 13684 decodes to 999 items; anything below jiami clamps to 0.
		for (int i = 0; i < GameItemNum.length; i++) {
			if (kind == GameItemNum[i][0]) {
				GameItemNum[i][1] = GameItemNum[i][1] + mun * beishu;
				if (GameItemNum[i][1] < jiami) {
					GameItemNum[i][1] = jiami;
				} else if (GameItemNum[i][1] > 999 * beishu + jiami) {
					GameItemNum[i][1] = 999 * beishu + jiami;
				}
				break;
			}
		}
	}

	public static int getItem(int kind) {
		for (int i = 0; i < GameItemNum.length; i++) {
			if (kind == GameItemNum[i][0]) {
				return (GameItemNum[i][1] - jiami) / beishu;
			}
		}
		// -1 marks a kind with no row, distinct from a stocked count of 0.
		return -1;
	}

	public static void setplayerlevel(int kind, int level) {

		// Every row with kind in either of its first two columns is updated, with no break; level
		// 2 is stored as 2 * 5 + 8689 = 8699.
		for (int i = 0; i < playerlevel.length; i++) {
			if (playerlevel[i][0] == kind || playerlevel[i][1] == kind) {

				playerlevel[i][2] = level * beishu + jiami;
			}
		}
	}

	public static int getplayerlevel(int kind) {

		for (int i = 0; i < playerlevel.length; i++) {
			if (playerlevel[i][0] == kind || playerlevel[i][1] == kind) {

				return (playerlevel[i][2] - jiami) / beishu;
			}
		}
		return 0;
	}

	public static int getplayerID(int kind) {

		for (int i = 0; i < playerlevel.length; i++) {
			if (playerlevel[i][0] == kind || playerlevel[i][1] == kind) {

				return i;
			}
		}
		// Returns 0 for an unmatched kind as well as for a kind in the first row.
		return 0;
	}

	public static void setHighscore(int mun) {
		// Encoded like money but not clamped.
		Highscore = jiami + mun * beishu;
	}

	public static int getHighscore() {
		return (Highscore - jiami) / beishu;
	}

	public static int getxing() {
		int xing = 0;
		for (int i = 0; i < GameGuanka.length; i++) {
			if (GameGuanka[i] > 0) {
				xing = xing + GameGuanka[i];
			}
		}
		return xing;

	}
}

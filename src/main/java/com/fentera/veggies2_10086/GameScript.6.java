package com.fentera.veggies2_10086;

/**
 * 游戏剧本
 *
 */
public class GameScript {
	
	/**
	 * Builds one script as waves of rows: the outer index is the wave, and each row starts with a
	 * command code. The row layouts below are the ones every row in this file keeps.
	 */
	private short[][][] script_2_7() {
		// The length must match the number of waves filled below, because any slot left unassigned
		// stays null.
		short[][][] script = new short[5][][];
		
		//stage wave1
		short[][] w1 = new short[4][];
		w1[0] = new short[] {6, 1};
		// In every code-0 row, the fourth entry counts the entries after it. Here 1 is followed by
		// one value, so edit the count whenever you add or drop values.
		w1[1] = new short[] {0, 13, 260, 1, 4, };
		w1[2] = new short[] {0, 13, 220, 1, 4, };
		w1[3] = new short[] {0, 13, 180, 1, 4, };
		script[0] = w1;
		
		//stage wave2
		short[][] w2 = new short[7][];
		// Every code-6 row carries one value, and only 0, 1 or 2 appear in this file.
		w2[0] = new short[] {6, 0, };
		w2[1] = new short[] {0, 20, 500, 2, 2, 6, };
		// Every code-3 row carries exactly one value after the code.
		w2[2] = new short[] {3, 60, };
		w2[3] = new short[] {6, 1};
		w2[4] = new short[] {0, 18, 300, 1, 4, };
		w2[5] = new short[] {0, 18, 260, 2, 3, 5, };
		w2[6] = new short[] {0, 18, 220, 2, 2, 6, };
		script[1] = w2;
		
		//stage 3
		short[][] w3 = new short[7][];
		// The count of 4 is followed by exactly four values (2, 3, 5, 6). The row is 4 + 4 = 8
		// entries long.
		w3[0] = new short[] {0, 18, 300, 4, 2, 3, 5, 6, };
		w3[1] = new short[] {0, 13, 300, 1, 4, };
		w3[2] = new short[] {0, 13, 260, 1, 4, };
		w3[3] = new short[] {0, 13, 340, 1, 4, };
		w3[4] = new short[] {3, 40, };
		w3[5] = new short[] {6, 0, };
		w3[6] = new short[] {0, 20, 300, 1, 4, };
		script[2] = w3;
		
		//stage 4
		short[][] w4 = new short[14][];
		w4[0] = new short[] {0, 20, 300, 3, 2, 4, 6, };
		w4[1] = new short[] {3, 40, };
		w4[2] = new short[] {6, 1, };
		w4[3] = new short[] {0, 13, 150, 1, 0, };
		w4[4] = new short[] {3, 40, };
		w4[5] = new short[] {0, 13, 150, 1, 4, };
		w4[6] = new short[] {3, 40, };
		w4[7] = new short[] {0, 13, 150, 1, 9, };
		w4[8] = new short[] {3, 40, };
		w4[9] = new short[] {0, 13, 150, 1, 3, };
		w4[10] = new short[] {3, 40, };
		w4[11] = new short[] {0, 13, 150, 1, 7, };
		w4[12] = new short[] {3, 40, };
		w4[13] = new short[] {0, 18, 400, 3, 2, 4, 6, };
		script[3] = w4;
		
		//last wave
		short[][] l5 = new short[1][];
		// The last wave is a single two-entry row here, unlike the code-0 layout used in the
		// earlier waves.
		l5[0] = new short[] {8, 28, };
		script[4] = l5;
		
		return script;
	}
	private short[][][] script_2_8() {
		short[][][] script = new short[5][][];
		
		//wave 1
		short[][] w1 = new short[4][];
		w1[0] = new short[] {10, 1};
		w1[1] = new short[] {6, 1, };
		// Every code-2 row has a fixed length of six entries, with no count field like code-0
		// rows.
		w1[2] = new short[] {2, 18, 300, 2, 5, 60};
		w1[3] = new short[] {2, 18, 150, 6, 5, 60};
		script[0] = w1;
		
		//wave2
		short[][] w2 = new short[11][];
		w2[0] = new short[] {0, 18, 150, 3, 3, 4, 5, };
		w2[1] = new short[] {3, 40, };
		w2[2] = new short[] {0, 18, 500, 3, 3, 4, 5, };
		w2[3] = new short[] {3, 40, };
		w2[4] = new short[] {0, 13, 225, 1, 4, };
		w2[5] = new short[] {3, 40, };
		w2[6] = new short[] {0, 13, 150, 1, 8, };
		w2[7] = new short[] {3, 40, };
		w2[8] = new short[] {0, 13, 150, 1, 0, };
		w2[9] = new short[] {3, 40, };
		w2[10] = new short[] {0, 13, 225, 1, 6, };
		script[1] = w2;
		
		//wave3
		short[][] w3 = new short[5][];
		w3[0] = new short[] {0, 20, 500, 1, 4, };
		w3[1] = new short[] {0, 20, 425, 1, 4, };
		w3[2] = new short[] {0, 20, 350, 1, 4, };
		w3[3] = new short[] {0, 20, 275, 1, 4, };
		w3[4] = new short[] {0, 20, 200, 1, 4, };
		script[2] = w3;
		
		//wave4
		short[][] w4 = new short[7][];
		// The count of 5 is followed by 2, 3, 4, 5 and 6, giving nine entries in total.
		w4[0] = new short[] {0, 18, 150, 5, 2, 3, 4, 5, 6, };
		w4[1] = new short[] {3, 40, };
		w4[2] = new short[] {0, 18, 150, 5, 2, 3, 4, 5, 6, };
		w4[3] = new short[] {3, 40, };
		w4[4] = new short[] {0, 18, 150, 5, 2, 3, 4, 5, 6, };
		w4[5] = new short[] {3, 40, };
		w4[6] = new short[] {0, 18, 400, 5, 2, 3, 4, 5, 6, };
		script[3] = w4;
		
		//last
		short[][] l5 = new short[1][];
		l5[0] = new short[] {10, 0, };
		script[4] = l5;
		return script;
	}
	private short[][][] script_2_9() {
		
		short[][][] script = new short[5][][];
		
		//wave 1
		short[][] w1 = new short[8][];
		
		w1[0] = new short[] {6, 1};
		w1[1] = new short[] {0, 18, 240, 2, 0, 1, };
		w1[2] = new short[] {0, 18, 290, 2, 1, 2, };
		w1[3] = new short[] {0, 18, 340, 1, 2, };
		w1[4] = new short[] {3, 100}; 
		w1[5] = new short[] {0, 18, 240, 2, 7, 8, };
		w1[6] = new short[] {0, 18, 290, 2, 6, 7, };
		w1[7] = new short[] {0, 18, 340, 1, 6, };
		script[0] = w1;
		
		//wave 2
		short[][] w2 = new short[7][];
		w2[0] = new short[] {0, 20, 300, 2, 2, 4, };
		w2[1] = new short[] {3, 40, };
		// The count of 5 is followed by the five values 0, 2, 4, 6 and 8.
		w2[2] = new short[] {0, 18, 300, 5, 0, 2, 4, 6, 8, };
		w2[3] = new short[] {3, 90, };
		w2[4] = new short[] {0, 20, 500, 1, 7, };
		w2[5] = new short[] {3, 40, };
		w2[6] = new short[] {0, 18, 300, 4, 1, 3, 5, 7, };
		script[1] = w2;
		
		//wave3
		short[][] w3 = new short[2][];
		w3[0] = new short[] {6, 0};
		w3[1] = new short[] {0, 14, 300, 2, 3, 4, };
		script[2] = w3;
		
		//wave4
		
		short[][] w4 = new short[4][];
		w4[0] = new short[] {0, 14, 150, 1, 2, };
		w4[1] = new short[] {0, 14, 150, 2, 6, 8, };
		w4[2] = new short[] {6, 1};
		w4[3] = new short[] {0, 20, 300, 3, 3, 4, 5, };
		script[3] = w4;
		
		//wave5
		
		short[][] w5 = new short[7][];
		w5[0] = new short[] {6, 0};
		w5[1] = new short[] {0, 14, 150, 2, 3, 4, };
		w5[2] = new short[] {3, 40, };
		w5[3] = new short[] {0, 14, 150, 2, 6, 8, };
		w5[4] = new short[] {3, 40, };
		w5[5] = new short[] {6, 1};
		w5[6] = new short[] {0, 20, 300, 5, 2, 3, 4, 5, 6, };
		script[4] = w5;
		return script;
	}
	
	private short[][][] script_2_11() {
		// This script has only four waves, so its last wave goes in index 3, not 4.
		short[][][] script = new short[4][][];
		
		//wave1
		short[][] w1 = new short[4][];
		w1[0] = new short[] {6, 2};
		w1[1] = new short[] {0, 18, 300, 1, 4, };
		w1[2] = new short[] {0, 18, 260, 3, 3, 4, 5, };
		w1[3] = new short[] {0, 18, 220, 5, 2, 3, 4, 5, 6, };
		script[0] = w1;
		
		//wave2
		short[][] w2 = new short[7][];
		w2[0] = new short[] {6, 1};
		w2[1] = new short[] {0, 13, 150, 3, 2, 4, 6, };
		w2[2] = new short[] {0, 14, 225, 2, 3, 5, };
		w2[3] = new short[] {3, 90, };
		w2[4] = new short[] {0, 20, 325, 1, 6, };
		w2[5] = new short[] {3, 30, };
		w2[6] = new short[] {0, 20, 500, 1, 4, };
		script[1] = w2;
		
		//wave3
		short[][] w3 = new short[5][];
		w3[0] = new short[] {2, 13, 150, 0, 3, 30, };
		w3[1] = new short[] {3, 90, };
		w3[2] = new short[] {2, 18, 150, 7, 3, 30, };
		w3[3] = new short[] {3, 90, };
		w3[4] = new short[] {0, 14, 400, 3, 3, 4, 5, };
		script[2] = w3;
		
		//last
		short[][] l4 = new short[11][];
		l4[0] = new short[] {0, 14, 150, 1, 4, };
		l4[1] = new short[] {3, 40, };
		l4[2] = new short[] {0, 14, 225, 1, 0, };
		l4[3] = new short[] {3, 40, };
		l4[4] = new short[] {0, 14, 300, 1, 6, };
		l4[5] = new short[] {3, 40, };
		l4[6] = new short[] {0, 14, 225, 1, 7, };
		l4[7] = new short[] {3, 40, };
		l4[8] = new short[] {0, 14, 300, 1, 2, };
		l4[9] = new short[] {3, 90, };
		l4[10] = new short[] {0, 13, 400, 3, 3, 4, 5, };
		script[3] = l4;
		return script;
	}
	
	private short[][][] script_2_10() {
		short[][][] script = new short[5][][];
		
		//wave1
		short[][] w1 = new short[3][];
		w1[0] = new short[] {6, 2};
		w1[1] = new short[] {2, 18, 300, 2, 5, 60, };
		w1[2] = new short[] {2, 18, 300, 6, 5, 60, };
		script[0] = w1;
		
		//wave2
		short[][] w2 = new short[5][];
		w2[0] = new short[] {0, 18, 300, 1, 4, };
		w2[1] = new short[] {0, 18, 225, 2, 3, 5, };
		w2[2] = new short[] {6, 1};
		w2[3] = new short[] {0, 13, 225, 1, 4, };
		w2[4] = new short[] {0, 13, 150, 1, 4, };
		script[1] = w2;
		
		//wave3
		short[][] w3 = new short[1][];
		w3[0] = new short[] {0, 13, 150, 1 ,4, };
		script[2] = w3;
		
		//wave4
		short[][] w4 = new short[4][];
		w4[0] = new short[] {0, 13, 150, 1 ,4, };
		w4[1] = new short[] {0, 13, 225, 1 ,4, };
		w4[2] = new short[] {6, 2, };
		w4[3] = new short[] {0, 18, 300, 3, 3, 4, 5, };
		script[3] = w4;
		
		//last
		short[][] l5 = new short[10][];
		l5[0] = new short[] {6, 1 };
		l5[1] = new short[] {0, 14, 150, 2, 3, 4, 5, };
		l5[2] = new short[] {3, 40, };
		l5[3] = new short[] {0, 13, 225, 2, 2, 4, };
		l5[4] = new short[] {3, 40, };
		l5[5] = new short[] {6, 2};
		l5[6] = new short[] {0, 18, 300, 5, 2, 3, 4, 5, 6, };
		l5[7] = new short[] {3, 40, };
		l5[8] = new short[] {6, 1};
		l5[9] = new short[] {0, 14, 150, 2, 3, 4, 5, };
		script[4] = l5;
		return script;
	}
}

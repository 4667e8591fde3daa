package com.fentera.veggies2_10086;

/**
 * 游戏脚本
 */
public class GameScript 
{
	
	/**
	 * Builds one script as four stages, each an ordered array of short entries whose first value
	 * sets the entry kind and its length. Every row must be assigned, since new short[n][] leaves
	 * unset rows null.
	 */
	private short[][][] script_1_7() {
		// The outer length sets the stage count, and each stage is stored at its position in
		// order.
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[4][];
		// Entries starting with 3 or 6 carry one further value. After 6 it is only 0, 1 or 2 in
		// these scripts.
		stage1[0] = new short[]{6, 1};
		// In entries starting with 0, the fourth value counts the values after it: here 1 is
		// followed by the single value 4.
		stage1[1] = new short[]{0, 6, 260, 1, 4};
		stage1[2] = new short[]{0, 6, 220, 1, 4};
		stage1[3] = new short[]{0, 6, 180, 1, 4};
		
		//阶段2：
		short[][] stage2 = new short[7][];
		stage2[0] = new short[]{6, 0};
		stage2[1] = new short[]{0, 4, 500, 2, 2, 6};
		stage2[2] = new short[]{3, 60};
		stage2[3] = new short[]{6, 2};
		stage2[4] = new short[]{0, 0, 300, 1, 4};
		stage2[5] = new short[]{0, 0, 260, 2, 3, 5};
		stage2[6] = new short[]{0, 0, 220, 2, 2, 6};
		
		//阶段3：
		short[][] stage3 = new short[9][];
		stage3[0] = new short[]{6, 2};
		// Count 4 is followed by four values: 2, 3, 5, 6.
		stage3[1] = new short[]{0, 0, 300, 4, 2, 3, 5, 6};
		stage3[2] = new short[]{6, 1};
		stage3[3] = new short[]{0, 6, 300, 1, 4};
		stage3[4] = new short[]{0, 6, 260, 1, 4};
		stage3[5] = new short[]{0, 6, 340, 1, 4};
		stage3[6] = new short[]{3, 40};
		stage3[7] = new short[]{6, 0};
		stage3[8] = new short[]{0, 4, 500, 1, 4};
		
		//阶段4：
		short[][] stage4 = new short[8][];
		// Every literal must fit in a short, -32768 to 32767. A larger constant in an array
		// initializer does not compile.
		stage4[0] = new short[]{0, 4, 400, 3, 2, 4, 6};
		stage4[1] = new short[]{3, 40};
		stage4[2] = new short[]{6, 1};
		stage4[3] = new short[]{0, 6, 150, 1, 0};
		stage4[4] = new short[]{3, 40};
		stage4[5] = new short[]{0, 6, 150, 3, 3, 4, 5};
		stage4[6] = new short[]{3, 40};
		stage4[7] = new short[]{0, 6, 150, 1, 9};
		
		script[0] = stage1;
		script[1] = stage2;
		script[2] = stage3;
		script[3] = stage4;
		
		// Each call builds new arrays, so a caller that changes the result does not change what
		// the next call returns.
		return script;
	}
	
	private short[][][] script_1_8() {
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[6][];
		stage1[0] = new short[]{6, 0};
		stage1[1] = new short[]{0, 4, 400, 3, 2, 4, 6};
		stage1[2] = new short[]{3, 60};
		stage1[3] = new short[]{0, 6, 150, 3, 2, 4, 6};
		stage1[4] = new short[]{3, 40};
		// Entries starting with 5 carry five further values, here 8, 200, 260, 380, 420.
		stage1[5] = new short[]{5, 8, 200, 260, 380, 420};
		
		//阶段2：
		short[][] stage2 = new short[10][];
		stage2[0] = new short[]{0, 4, 400, 3, 2, 4, 6};
		stage2[1] = new short[]{3, 60};
		stage2[2] = new short[]{5, 8, 200, 160, 380, 320};
		stage2[3] = new short[]{3, 50};
		stage2[4] = new short[]{6, 2};
		stage2[5] = new short[]{0, 0, 300, 1, 4};
		stage2[6] = new short[]{0, 0, 260, 1, 4};
		stage2[7] = new short[]{0, 0, 340, 1, 4};
		stage2[8] = new short[]{3, 60};
		stage2[9] = new short[]{5, 8, 200, 160, 380, 320};
		
		//阶段3：
		short[][] stage3 = new short[7][];
		stage3[0] = new short[]{6, 2};
		stage3[1] = new short[]{0, 6, 150, 3, 2, 4, 6};
		stage3[2] = new short[]{3, 50};
		stage3[3] = new short[]{6, 0};
		stage3[4] = new short[]{0, 4, 400, 2, 2, 6};
		stage3[5] = new short[]{3, 60};
		stage3[6] = new short[]{5, 8, 200, 160, 380, 320};
		
		//阶段4：
		short[][] stage4 = new short[11][];
		stage4[0] = new short[]{5, 10, 200, 160, 380, 400};
		stage4[1] = new short[]{6, 0};
		stage4[2] = new short[]{0, 4, 300, 2, 3, 5};
		stage4[3] = new short[]{3, 40};
		stage4[4] = new short[]{6, 2};
		stage4[5] = new short[]{0, 6, 150, 5, 2, 3, 4, 5, 6};
		stage4[6] = new short[]{3, 80};
		stage4[7] = new short[]{6, 0};
		stage4[8] = new short[]{0, 4, 500, 3, 3, 4, 5};
		stage4[9] = new short[]{3, 60};
		stage4[10] = new short[]{5, 8, 200, 160, 380, 320};
		
		script[0] = stage1;
		script[1] = stage2;
		script[2] = stage3;
		script[3] = stage4;
		
		return script;
	}
	
	private short[][][] script_1_9() {
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[8][];
		stage1[0] = new short[]{6, 2};
		stage1[1] = new short[]{0, 0, 240, 2, 0, 1};
		stage1[2] = new short[]{0, 0, 290, 2, 1, 2};
		stage1[3] = new short[]{0, 0, 340, 1, 2};
		stage1[4] = new short[]{3, 50};
		stage1[5] = new short[]{0, 0, 240, 2, 7, 8};
		stage1[6] = new short[]{0, 0, 290, 2, 6, 7};
		stage1[7] = new short[]{0, 0, 340, 1, 6};
		
		//阶段2：
		short[][] stage2 = new short[11][];
		stage2[0] = new short[]{6, 1};
		stage2[1] = new short[]{0, 4, 500, 1, 2};
		stage2[2] = new short[]{3, 40};
		stage2[3] = new short[]{6, 2};
		stage2[4] = new short[]{0, 0, 300, 5, 0, 2, 4, 6, 8};
		stage2[5] = new short[]{3, 90};
		stage2[6] = new short[]{6, 1};
		stage2[7] = new short[]{0, 4, 500, 1, 7};
		stage2[8] = new short[]{3, 40};
		stage2[9] = new short[]{6, 2};
		stage2[10] = new short[]{0, 0, 300, 4, 1, 3, 5, 7};
		
		//阶段3：
		short[][] stage3 = new short[2][];
		stage3[0] = new short[]{6, 0};
		stage3[1] = new short[]{0, 5, 300, 1, 4};
		
		//阶段4：
		short[][] stage4 = new short[5][];
		stage4[0] = new short[]{0, 5, 150, 1, 2};
		stage4[1] = new short[]{0, 5, 150, 1, 4};
		stage4[2] = new short[]{0, 5, 150, 1, 6};
		stage4[3] = new short[]{6, 1};
		stage4[4] = new short[]{0, 4, 500, 3, 3, 4, 5};
		
		script[0] = stage1;
		script[1] = stage2;
		script[2] = stage3;
		script[3] = stage4;
		
		return script;
	}
	
	private short[][][] script_1_11() {
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[4][];
		stage1[0] = new short[]{6, 2};
		stage1[1] = new short[]{0, 0, 300, 1, 4};
		stage1[2] = new short[]{0, 0, 260, 3, 3, 4, 5};
		stage1[3] = new short[]{0, 0, 220, 5, 2, 3, 4, 5, 6};
		
		//阶段2：
		short[][] stage2 = new short[8][];
		stage2[0] = new short[]{0, 6, 150, 3, 2, 4, 6};
		stage2[1] = new short[]{6, 0};
		stage2[2] = new short[]{0, 5, 225, 2, 3, 5};
		stage2[3] = new short[]{3, 90};
		stage2[4] = new short[]{6, 1};
		stage2[5] = new short[]{0, 4, 425, 1, 6};
		stage2[6] = new short[]{3, 30};
		stage2[7] = new short[]{0, 4, 500, 1, 4};
		
		//阶段3：
		short[][] stage3 = new short[7][];
		stage3[0] = new short[]{6, 2};
		// Entries starting with 2 carry five further values, here 6, 150, 0, 3, 30.
		stage3[1] = new short[]{2, 6, 150, 0, 3, 30};
		stage3[2] = new short[]{3, 90};
		stage3[3] = new short[]{2, 6, 150, 7, 3, 30};
		stage3[4] = new short[]{3, 90};
		stage3[5] = new short[]{6, 0};
		stage3[6] = new short[]{0, 5, 400, 3, 3, 4, 5};
		
		//阶段4：
		short[][] stage4 = new short[18][];
		stage4[0] = new short[]{0, 5, 150, 1, 4};
		stage4[1] = new short[]{3, 40};
		stage4[2] = new short[]{0, 5, 225, 1, 0};
		stage4[3] = new short[]{3, 40};
		stage4[4] = new short[]{0, 5, 300, 1, 6};
		stage4[5] = new short[]{3, 40};
		stage4[6] = new short[]{0, 5, 225, 1, 7};
		stage4[7] = new short[]{3, 40};
		stage4[8] = new short[]{0, 5, 300, 1, 2};
		stage4[9] = new short[]{3, 40};
		stage4[10] = new short[]{0, 5, 150, 1, 4};
		stage4[11] = new short[]{3, 40};
		stage4[12] = new short[]{0, 5, 225, 1, 0};
		stage4[13] = new short[]{3, 40};
		stage4[14] = new short[]{0, 5, 300, 1, 6};
		stage4[15] = new short[]{3, 90};
		stage4[16] = new short[]{6, 2};
		stage4[17] = new short[]{0, 6, 400, 3, 3, 4, 5};
		
		script[0] = stage1;
		script[1] = stage2;
		script[2] = stage3;
		script[3] = stage4;
		
		return script;
	}
	
	/**
	 * Unlike the other scripts this one has six stages. Its stageN names run one behind the 阶段
	 * labels, so stage0 is 阶段1.
	 */
	private short[][][] script_1_10() {
		short[][][] script = new short[6][][];
		
		//阶段1：
		short[][] stage0 = new short[][]{
				{6, 2},
				{2, 6, 150, 2, 5, 60},
				{2, 6, 150, 6, 5, 60}
		};
		
		script[0] = stage0;
		
		//阶段2：
		short[][] stage1 = new short[6][];
		stage1[0] = new short[]{6, 0};
		stage1[1] = new short[]{0, 5, 300, 1, 4};
		stage1[2] = new short[]{0, 5, 225, 2, 3, 5};
		stage1[3] = new short[]{6, 1};
		stage1[4] = new short[]{0, 4, 460, 1, 4};
		stage1[5] = new short[]{0, 4, 500, 1, 4};
		
		script[1] = stage1;
		
		//阶段3：
		short[][] stage2 = new short[2][];
		stage2[0] = new short[]{6, 0};
		stage2[1] = new short[]{0, 5, 150, 5, 1, 3, 5, 7, 9};
		
		script[2] = stage2;
		
		//阶段4：
		short[][] stage3 = new short[7][];
		stage3[0] = new short[]{6, 2};
		stage3[1] = new short[]{0, 6, 150, 1, 4};
		stage3[2] = new short[]{3, 30};
		stage3[3] = new short[]{0, 6, 225, 3, 2, 4, 6};
		stage3[4] = new short[]{3, 30};
		stage3[5] = new short[]{6, 1};
		stage3[6] = new short[]{0, 4, 400, 3, 3, 4, 5};
		
		script[3] = stage3;
		
		//阶段5：
		short[][] stage4 = new short[10][];
		stage4[0] = new short[]{6, 0};
		stage4[1] = new short[]{0, 5, 150, 3, 1, 3, 5};
		stage4[2] = new short[]{3, 60};
		stage4[3] = new short[]{0, 5, 150, 3, 7, 3, 5};
		stage4[4] = new short[]{3, 60};
		stage4[5] = new short[]{0, 6, 150, 1, 0};
		stage4[6] = new short[]{3, 60};
		stage4[7] = new short[]{0, 6, 225, 1, 3, 4, 5};
		stage4[8] = new short[]{3, 60};
		stage4[9] = new short[]{0, 6, 300, 1, 8};
		
		script[4] = stage4;
		
		//阶段6：
		script[5] = new short[][]{{8, 22}};
		
		return script;
	}

}

package com.fentera.veggies2_10086;

/**
 * Holds per-stage tables for 32 stages, 1-1 to 1-16 then 2-1 to 2-16, as the trailing comments
 * number them.
 */
public class GameScript {
	/**
	 * ScriptData is filled by its field initializer before this body runs, so the script_ methods
	 * it calls still see ScriptTime and ScriptSurvivalData as null.
	 */
	public GameScript() {
		// 33 groups, numbered 0 to 32 by the trailing comments, each an ordered list of steps. The
		// first value of every step is 0, 2, 3 or 5, the values of Refresh, Refresh2, Wait and
		// MOZHI. A step starting with 0 holds four values and then a counted list. In
		// {0,0,225,2,3,5} the fourth value 2 counts the two values 3 and 5 after it, so the step's
		// length is 4 plus that count. Keep the count matched to the list when editing. Steps
		// starting with 3 hold two values, and those starting with 2 or 5 hold six.
		this.ScriptSurvivalData = new short[][][] {
				{new short[]{0,0,300,1,4},new short[]{3,25},new short[]{0,0,225,2,3,5},//0
				 new short[]{3,25},new short[]{0,0,150,2,2,6},new short[]{0,0,150,2,1,7}},
		     {new short[]{0,6,150,1,4},new short[]{0,0,300,3,3,4,5},},//1
		     {new short[]{0,0,375,1,6},new short[]{0,0,300,1,7},new short[]{0,0,225,1,8},//2
			  new short[]{3,70},new short[]{0,6,150,2,2,3}},
			 {new short[]{0,0,375,1,2},new short[]{0,0,300,1,1},new short[]{0,0,225,1,0},//3
			  new short[]{3,30},new short[]{0,6,150,2,6,7}},
			 {new short[]{0,0,300,1,4},new short[]{0,0,225,2,3,5},new short[]{0,6,225,1,4},//4
			  new short[]{0,6,150,1,4},new short[]{3,50},new short[]{5,7,150,250,330,500}},
		     {new short[]{0,6,150,1,4},new short[]{3,40},new short[]{5,8,200,100,380,300},//5
		      new short[]{3,40},new short[]{0,6,225,3,2,4,6},new short[]{3,40},
			  new short[]{0,0,300,3,3,4,5},new short[]{3,40},new short[]{5,8,200,350,380,520}},
		     {new short[]{0,4,500,2,2,6},new short[]{3,60},new short[]{0,0,300,1,4},//6
			  new short[]{0,0,260,2,3,5},new short[]{0,0,220,2,2,6}},
			 {new short[]{0,0,300,4,2,3,5,6},new short[]{0,6,300,1,4},//7
		      new short[]{0,6,260,1,4},new short[]{0,6,340,1,4},
		      new short[]{3,40},new short[]{0,4,500,1,4}},
		     {new short[]{0,4,400,3,2,4,6},new short[]{3,40},new short[]{0,6,150,1,0},//8
			  new short[]{3,40},new short[]{0,6,150,1,4},new short[]{3,40},new short[]{0,6,150,1,9}},
			 {new short[]{0,6,150,3,2,4,6},new short[]{0,5,225,2,3,5},new short[]{3,90},//9
			  new short[]{0,4,425,1,6},new short[]{3,30},new short[]{0,4,500,1,4}},
			 {new short[]{2,6,150,0,3,30},new short[]{3,90},new short[]{2,6,150,7,3,30},//10
			  new short[]{3,90},new short[]{0,5,400,3,3,4,5}},
			 {new short[]{0,5,150,1,4},new short[]{3,40},new short[]{0,5,225,1,0},//11
		      new short[]{3,40},new short[]{0,5,300,1,6},new short[]{3,40},new short[]{0,5,225,1,7},
			  new short[]{3,40},new short[]{0,5,300,1,2},new short[]{3,90},new short[]{0,6,400,3,3,4,5}},
			 {new short[]{0,6,150,1,4},new short[]{3,30},new short[]{5,8,100,150,300,450},//12
		      new short[]{0,6,225,3,2,4,6},new short[]{3,30},new short[]{5,8,100,300,300,500},
			  new short[]{0,4,400,3,3,4,5}},
			 {new short[]{0,0,190,1,4},new short[]{0,0,150,2,3,5},new short[]{0,0,190,2,2,6},//13
		      new short[]{0,0,230,2,3,5},new short[]{0,0,270,1,4},new short[]{0,3,210,1,4}},
	     	 {new short[]{0,3,150,2,2,6},new short[]{3,60},new short[]{0,6,300,1,4},//14
		      new short[]{0,6,340,2,3,5},new short[]{0,6,380,1,4}},
			 {new short[]{0,10,150,1,4},new short[]{3,320},
			  new short[]{0,5,320,2,2,6}},//15
			 {new short[]{2,18,150,4,5,25},new short[]{2,18,150,3,5,25},//16
			  new short[]{2,18,150,3,5,25}},
			 {new short[]{0,18,150,2,0,8},new short[]{3,50},new short[]{0,18,500,3,3,4,5},//17
			  new short[]{3,50},new short[]{0,20,190,1,4},
		      new short[]{0,20,150,1,4},new short[]{0,20,230,1,4}},
			 {new short[]{0,20,300,1,4},new short[]{0,20,260,3,3,4,5},//18
			  new short[]{0,20,220,5,2,3,4,5,6}},
			 {new short[]{0,18,375,1,6},new short[]{0,18,300,1,7},//19
			  new short[]{0,18,225,1,8},new short[]{3,70},
			  new short[]{0,13,150,2,2,3}},
			 {new short[]{0,18,375,1,2},new short[]{0,18,300,1,1},//20
			  new short[]{0,18,225,1,0},new short[]{3,30},
			  new short[]{0,13,150,2,6,7}},
			 {new short[]{0,13,150,3,3,4,5},new short[]{3,120},//21
		      new short[]{0,18,165,1,4},new short[]{0,18,205,1,4},
		      new short[]{0,18,245,1,4},new short[]{0,18,285,1,4},
		      new short[]{0,18,325,1,4}},
			 {new short[]{0,20,400,3,2,4,6},new short[]{3,60},//22
		      new short[]{0,18,150,1,4},new short[]{3,60},
			  new short[]{0,13,150,2,3,5},new short[]{3,60},new short[]{0,18,150,3,2,4,6}},
		     {new short[]{0,20,500,1,2},new short[]{3,40},new short[]{0,18,300,5,0,2,4,6,8},//23
		      new short[]{3,90},new short[]{0,20,500,1,7},new short[]{3,40},
			  new short[]{0,18,300,4,1,3,5,7}},
			 {new short[]{0,14,300,1,4},new short[]{0,14,150,1,2},//24
			  new short[]{0,14,150,1,8}},
			 {new short[]{0,14,150,1,2},new short[]{0,14,150,1,8},//25
			  new short[]{0,20,500,3,3,4,5}},
			 {new short[]{0,14,150,1,4},new short[]{3,40},//26
			  new short[]{0,14,225,1,0},new short[]{3,40},new short[]{0,14,300,1,6},
			  new short[]{3,40},new short[]{0,14,225,1,7},new short[]{3,40},
			  new short[]{0,14,300,1,2},new short[]{3,90},new short[]{0,13,400,3,3,4,5}},
			 {new short[]{0,14,150,3,2,4,6},new short[]{3,50},//27
			  new short[]{0,19,360,1,4},new short[]{3,50},
			  new short[]{0,19,225,1,4},new short[]{0,20,500,2,3,5}},
			 {new short[]{0,19,300,3,2,4,6},new short[]{3,90},new short[]{0,18,150,1,0},//28
			  new short[]{0,18,190,1,1},new short[]{0,18,230,1,2},
			  new short[]{0,18,270,1,3},new short[]{0,18,310,1,4},new short[]{3,120},
			  new short[]{0,18,150,1,8},new short[]{0,18,190,1,7},
			  new short[]{0,18,230,1,6},new short[]{0,18,270,1,5},
			  new short[]{0,18,310,1,4}},//28
			 {new short[]{0,13,150,3,2,3,4},new short[]{3,60},//29
			  new short[]{0,13,150,3,2,4,6},new short[]{3,60},
			  new short[]{0,13,150,3,3,4,5},new short[]{3,60},new short[]{0,19,500,1,4}},
			 {new short[]{0,19,300,3,2,4,6},new short[]{3,90},new short[]{0,18,150,1,0},//30
	          new short[]{0,18,190,1,1},new short[]{0,18,230,1,2},
		      new short[]{0,18,270,1,3},new short[]{0,18,310,1,4},new short[]{3,120},
			  new short[]{0,18,150,1,8},new short[]{0,18,190,1,7},
			  new short[]{0,18,230,1,6},new short[]{0,18,270,1,5},
			  new short[]{0,18,310,1,4}},//30
			 {new short[]{0,13,150,3,2,3,4},new short[]{3,60},//31
			  new short[]{0,13,150,3,2,4,6},new short[]{3,60},
			  new short[]{0,13,150,3,3,4,5},new short[]{3,60},new short[]{0,19,500,1,4}},
			 {new short[]{0,16,150,1,4},new short[]{3,320},
			  new short[]{0,14,320,2,2,6}},//32
				};
		
		// One value per stage, 32 in all, in the same order as ScriptData, so index i in both
		// refers to the same stage: 0 is 1-1 and 16 is 2-1.
		this.ScriptTime = new short[] {120,120,45,55,80,90,100,120,//1-1 ~ 1-8
				                       120,120,120, 100,110,120, 180,120,//1-9~1-16
				                       45,60,90, 80,80, 75,110,120,  //2-1~2-8
				                       100,100,120,//2-9~2-11
				                       120,120,120,150,150//2-12~2-16
				                       };
	}


	public short ScriptTime[];
	public short ScriptSurvivalData[][][];
	/**
	 * 32 stage scripts in the order 1-1 to 1-16, then 2-1 to 2-16; each method is called once per
	 * instance, before the constructor body.
	 */
	public short ScriptData[][][][] = {script_1_1(), script_1_2(), script_1_3(), script_1_4(), script_1_5(),
			script_1_6(), script_1_7(), script_1_8(), script_1_9(), script_1_10(), script_1_11(), script_1_12(),
			script_1_13(), script_1_14(), script_1_15(), script_1_16(), script_2_1(), script_2_2(), script_2_3(),
			script_2_4(), script_2_5(), script_2_6(), script_2_7(), script_2_8(), script_2_9(), script_2_10(),
			script_2_11(), script_2_12(), script_2_13(), script_2_14(), script_2_15(), script_2_16()};
	/**
	 * Codes 0 to 12 are all distinct; the step tables above use only 0, 2, 3 and 5 as the first
	 * value of a step.
	 */
	static final byte Refresh = 0;
	static final byte RanRefresh = 1;
	static final byte Refresh2 = 2;
	static final byte Wait = 3;
	static final byte ShowPic = 4;
	static final byte MOZHI = 5;
	static final byte DENGJI = 6;
	static final byte YINYUE = 7;
	static final byte Player = 8;
	static final byte Jiaoxue = 9;
	static final byte WU = 10;
	static final byte DIAOLUO = 11;
	static final byte HUODE = 12;
}

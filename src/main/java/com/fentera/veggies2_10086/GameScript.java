/*
 * Builds the game's scripted data as nested short arrays and exposes it through three public
 * fields. ScriptData is filled by a field initializer that calls 32 private builders, script_1_1
 * to script_1_16 and then script_2_1 to script_2_16. Each builder returns an array of rounds, and
 * each round is an array of command rows. The constructor then fills ScriptTime with one number
 * per builder, in the same order, and ScriptSurvivalData with 33 flat lists of rows. Every row
 * starts with a value from 0 to 12, the range the byte constants span, and 0-led rows carry their
 * own length in their fourth value.
 */
package com.fentera.veggies2_10086;

/**
 * Has no logic beyond construction. Each new GameScript runs every builder again and allocates
 * fresh arrays, so two instances never share a row and editing one instance's tables leaves the
 * other's alone.
 */
public class GameScript {
	/**
	 * Java runs the ScriptData field initializer, and so all 32 builders, before this body. The
	 * builders read neither ScriptSurvivalData nor ScriptTime, so it does not matter that both are
	 * still null while they run; a builder that read them would get null.
	 */
	public GameScript() {
		// Indexed as [entry][row][value], with no round layer, and holds 33 entries that the
		// trailing comments tag 0 to 32. Rows here begin only with 0, 2, 3 or 5, never with the
		// 6-led rows common in ScriptData. Some entries repeat a ScriptData round with those rows
		// removed: entry 10 equals the third round of script_1_11 without {6, 2} and {6, 0}, and
		// entry 16 equals the third round of script_2_1. In 0-led rows the second value stays
		// within 0 to 10 in entries 0 to 15 and within 13 to 20 in entries 16 to 32.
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
		
		// Holds 32 values, one per builder in ScriptData order, grouped by the trailing comments
		// as 8, 8, 8, 3 and 5. Index 0 is 1-1 and index 16 is 2-1. Worked case: index 14 is offset
		// 6 in the second group, so ScriptTime[14] is 180, and ScriptData[14] is script_1_15(),
		// matching the 1-9~1-16 label. A builder inserted into ScriptData needs a value at the
		// same index here, or every later pairing shifts by one.
		this.ScriptTime = new short[] {120,120,45,55,80,90,100,120,//1-1 ~ 1-8
				                       120,120,120, 100,110,120, 180,120,//1-9~1-16
				                       45,60,90, 80,80, 75,110,120,  //2-1~2-8
				                       100,100,120,//2-9~2-11
				                       120,120,120,150,150//2-12~2-16
				                       };
	}


	/**
	 * Public and non-final, so any code holding the instance can replace or edit it. Here it is
	 * assigned once, in the constructor.
	 */
	public short ScriptTime[];
	/**
	 * One level shallower than ScriptData: each entry is a single flat list of rows rather than a
	 * list of rounds.
	 */
	public short ScriptSurvivalData[][][];
	/**
	 * Indexed as [script][round][row][value]. The position in this list, not the order of
	 * definition in the class, fixes each index. script_1_11 is defined before script_1_10, and
	 * script_2_6 down to script_2_1 appear in reverse, yet index 9 is 1_10, index 10 is 1_11 and
	 * index 16 is 2_1. Each builder's returned array is stored as is, so its length is that
	 * script's round count.
	 */
	public short ScriptData[][][][] = {script_1_1(), script_1_2(), script_1_3(), script_1_4(), script_1_5(),
			script_1_6(), script_1_7(), script_1_8(), script_1_9(), script_1_10(), script_1_11(), script_1_12(),
			script_1_13(), script_1_14(), script_1_15(), script_1_16(), script_2_1(), script_2_2(), script_2_3(),
			script_2_4(), script_2_5(), script_2_6(), script_2_7(), script_2_8(), script_2_9(), script_2_10(),
			script_2_11(), script_2_12(), script_2_13(), script_2_14(), script_2_15(), script_2_16()};
	/**
	 * Rows led by 0 have the form {0, a, b, n, v1 to vn}, where n counts the values that follow.
	 * {0, 0, 150, 3, 2, 4, 6} carries three trailing values and {0, 0, 300, 6, 2, 3, 4, 5, 6, 7}
	 * carries six. The trailing values range from 0 to 9 in this data. The rows use literal
	 * numbers rather than this name or any constant below, so changing a constant's value does not
	 * change any row.
	 */
	static final byte Refresh = 0;
	static final byte RanRefresh = 1;
	/**
	 * Rows led by 2 always hold six values, for example {2, 6, 150, 0, 3, 30}. Their second value
	 * follows the same per-script range as in 0-led rows.
	 */
	static final byte Refresh2 = 2;
	/**
	 * Rows led by 3 always hold exactly two values, such as {3, 40}. The second value runs from 10
	 * to 320 across these tables.
	 */
	static final byte Wait = 3;
	/**
	 * Rows led by 4 hold three values: a second value from 9995 to 9999 and a third value that is
	 * either a small positive number or -1.
	 */
	static final byte ShowPic = 4;
	/**
	 * Rows led by 5 hold six values, for example {5, 8, 200, 160, 380, 320}. They appear both
	 * inside rounds and in survival entries 4, 5 and 12.
	 */
	static final byte MOZHI = 5;
	/**
	 * Rows led by 6 are {6, k} with k equal to 0, 1 or 2. They can open a round or sit between
	 * other rows, even several times in one round.
	 */
	static final byte DENGJI = 6;
	static final byte YINYUE = 7;
	/**
	 * Rows led by 8 are {8, n}. They usually make up the whole last round of a script; in
	 * script_1_16, {8, 24} is followed by a 4-led row.
	 */
	static final byte Player = 8;
	/**
	 * Rows led by 9 occur only in script_1_1, as {9, 0} and {9, 13}.
	 */
	static final byte Jiaoxue = 9;
	/**
	 * Rows led by 10 appear as {10, 1} early in a script and {10, 0} later, in script_2_4, 2_8,
	 * 2_12 and 2_16.
	 */
	static final byte WU = 10;
	/**
	 * Rows led by 11 are {11, 0}, except the five-value row {11, 1, 3, 1, 35} in script_1_4.
	 */
	static final byte DIAOLUO = 11;
	/**
	 * Rows led by 12 hold three values: {12, 0, 32}, {12, 1, 33} and {12, 2, 34} in script_1_1,
	 * 1_16 and 2_16, where the last two values each step by one.
	 */
	static final byte HUODE = 12;

// Private builders that each construct a short-valued level script as nested arrays.
	private short[][][] script_1_1()
    {
        // The outer length must equal the number of round slots assigned below. A slot left
        // unassigned stays null and would be stored in ScriptData as a null round.
        short[][][] script = new short[4][][];
        //round 1
        {
            // Each round sits in its own brace block so that the local name rounds can be declared
            // again in the next block. Removing the braces makes the second declaration a compile
            // error.
            short[][] rounds = new short[3][];
            rounds[0] = new short[]{6, 0};
            // Worked form: the fourth value 1 says one trailing value follows, here the single 4.
            rounds[1] = new short[]{0, 0, 150, 1, 4};
            rounds[2] = new short[]{9, 0};
            script[0] = rounds;
        }
        //round 2
        {
            short[][] rounds = new short[4][];
            rounds[0] = new short[]{0, 0, 150, 1, 0};
            rounds[1] = new short[]{3, 40};
            rounds[2] = new short[]{0, 0, 150, 1, 7};
            // Differs from round 1's {9, 0} only in its second value.
            rounds[3] = new short[]{9, 13};
            script[1] = rounds;
        }
        //round 3
        {
            short[][] rounds = new short[3][];
            rounds[0] = new short[]{0, 0, 150, 2, 3, 5};
            rounds[1] = new short[]{3, 60};
            rounds[2] = new short[]{0, 0, 150, 3, 2, 4, 6};
            script[2] = rounds;
        }
        //round 4
        {
            short[][] rounds = new short[1][];
            // The final round is this one row. The same three-value shape appears again in
            // script_1_16 and script_2_16, with both trailing values one higher each time.
            rounds[0] = new short[]{12, 0, 32};
            script[3] = rounds;
        }
        return script;
    }
    
/**
 * Returns five rounds. The first repeats one five-value spawn row with alternating third values,
 * and the last is a single 8-led row.
 */
private short[][][] script_1_2()
{
	short[][][] script = new short[5][][];
	//round 1
	{
		// Twelve rows: the leading {6, 0}, six 0-led rows whose third value alternates 300, 150,
		// 300 and so on, and five {3, 40} rows between them.
		short[][] rounds = new short[12][];
		rounds[0] = new short[]{6, 0};
		rounds[1] = new short[]{0, 0, 300, 5, 2, 3, 4, 5, 6};
		rounds[2] = new short[]{3, 40};
		rounds[3] = new short[]{0, 0, 150, 5, 2, 3, 4, 5, 6};
		rounds[4] = new short[]{3, 40};
		rounds[5] = new short[]{0, 0, 300, 5, 2, 3, 4, 5, 6};
		rounds[6] = new short[]{3, 40};
		rounds[7] = new short[]{0, 0, 150, 5, 2, 3, 4, 5, 6};
		rounds[8] = new short[]{3, 40};
		rounds[9] = new short[]{0, 0, 300, 5, 2, 3, 4, 5, 6};
		rounds[10] = new short[]{3, 40};
		rounds[11] = new short[]{0, 0, 150, 5, 2, 3, 4, 5, 6};
		script[0] = rounds;
	}
	//round 2
	{
		short[][] rounds = new short[2][];
		rounds[0] = new short[]{6, 0};
		rounds[1] = new short[]{0, 6, 150, 1, 4};
		script[1] = rounds;
	}
	//round 3
	{
		short[][] rounds = new short[3][];
		rounds[0] = new short[]{6, 0};
		rounds[1] = new short[]{0, 6, 150, 1, 4};
		rounds[2] = new short[]{0, 0, 150, 2, 3, 5};
		script[2] = rounds;
	}
	//round 4
	{
		short[][] rounds = new short[6][];
		rounds[0] = new short[]{6, 0};
		// Rounds 4 and 5 reuse the pattern of a spawn row, a {3, 40} row, a spawn row. Only the
		// trailing value changes, from 1 to 8 and then to 4.
		rounds[1] = new short[]{0, 6, 150, 1, 1};
		rounds[2] = new short[]{3, 40};
		rounds[3] = new short[]{0, 6, 150, 1, 8};
		rounds[4] = new short[]{3, 40};
		rounds[5] = new short[]{0, 6, 300, 1, 4};
		script[3] = rounds;
	}
	//round 5
	{
		// Builds a one-row round inline as a nested literal instead of through a rounds array; the
		// result has the same shape.
		script[4] = new short[][]{{8, 26}};
	}
	return script;
}

private short[][][] script_1_3()
{
    short[][][] script = new short[4][][];
    //round 1
    {
        short[][] rounds = new short[7][];
        // This round opens with a 4-led row before its {6, 0}, so a round does not have to start
        // with a 6-led row.
        rounds[0] = new short[]{4, 9999, 29};
        rounds[1] = new short[]{6, 0};
        // The third value steps by 75 across these five rows (150, 225, 300, 375, 450) while the
        // rest of each row stays the same. script_2_3 repeats the sequence with second value 18.
        rounds[2] = new short[]{0, 0, 150, 1, 4};
        rounds[3] = new short[]{0, 0, 225, 1, 4};
        rounds[4] = new short[]{0, 0, 300, 1, 4};
        rounds[5] = new short[]{0, 0, 375, 1, 4};
        rounds[6] = new short[]{0, 0, 450, 1, 4};
        script[0] = rounds;
    }
    //round 2
    {
        short[][] rounds = new short[6][];
        // A round can open with {11, 0}; script_1_4 does the same at the start of its second
        // round.
        rounds[0] = new short[]{11, 0};
        rounds[1] = new short[]{6, 0};
        rounds[2] = new short[]{0, 0, 375, 1, 6};
        rounds[3] = new short[]{0, 0, 300, 1, 7};
        rounds[4] = new short[]{0, 0, 225, 1, 8};
        rounds[5] = new short[]{0, 6, 225, 1, 7};
        script[1] = rounds;
    }
    //round 3
    {
        short[][] rounds = new short[7][];
        rounds[0] = new short[]{6, 0};
        rounds[1] = new short[]{0, 0, 375, 1, 2};
        rounds[2] = new short[]{0, 0, 300, 1, 1};
        rounds[3] = new short[]{0, 0, 225, 1, 0};
        rounds[4] = new short[]{3, 30};
        // A second {6, 0} after the wait shows that 6-led rows may recur within one round.
        rounds[5] = new short[]{6, 0};
        rounds[6] = new short[]{0, 6, 225, 1, 1};
        script[2] = rounds;
    }
    //round 4
    {
        short[][] rounds = new short[6][];
        rounds[0] = new short[]{6, 0};
        rounds[1] = new short[]{0, 0, 300, 1, 4};
        rounds[2] = new short[]{0, 0, 250, 2, 3, 5};
        rounds[3] = new short[]{0, 6, 250, 1, 4};
        rounds[4] = new short[]{0, 6, 200, 1, 4};
        rounds[5] = new short[]{0, 6, 150, 1, 4};
        script[3] = rounds;
    }
    return script;
}

private short[][][] script_1_4()
{
    short[][][] script = new short[6][][];
    //round 1
    {
        short[][] rounds = new short[2][];
        // The only five-value 11-led row in the data; the other 11-led rows are {11, 0}.
        rounds[0] = new short[]{11, 1, 3, 1, 35};
        rounds[1] = new short[]{0, 6, 150, 1, 4};
        script[0] = rounds;
    }
    //round 2
    {
        short[][] rounds = new short[8][];
        rounds[0] = new short[]{11, 0};
        rounds[1] = new short[]{6, 1};
        rounds[2] = new short[]{2, 0, 180, 2, 5, 40};
        rounds[3] = new short[]{3, 90};
        rounds[4] = new short[]{5, 7, 70, 300, 270, 500};
        // The third value -1 fits in a short, since an array initializer accepts any int constant
        // between -32768 and 32767.
        rounds[5] = new short[]{4, 9995, -1};
        rounds[6] = new short[]{3, 40};
        rounds[7] = new short[]{5, 7, 200, 300, 380, 500};
        script[1] = rounds;
    }
    //round 3
    {
        short[][] rounds = new short[12][];
        rounds[0] = new short[]{6, 1};
        // Third values 335, 265, 300, 230 with trailing values 4, 6, 5, 7. script_2_4 repeats
        // these four rows in its second round with second value 18 in place of 0, and its later 13
        // rows replace the 6 rows used here.
        rounds[1] = new short[]{0, 0, 335, 1, 4};
        rounds[2] = new short[]{0, 0, 265, 1, 6};
        rounds[3] = new short[]{0, 0, 300, 1, 5};
        rounds[4] = new short[]{0, 0, 230, 1, 7};
        rounds[5] = new short[]{6, 0};
        rounds[6] = new short[]{0, 6, 235, 1, 5};
        rounds[7] = new short[]{0, 6, 200, 1, 6};
        rounds[8] = new short[]{3, 40};
        rounds[9] = new short[]{5, 8, 200, 100, 380, 300};
        rounds[10] = new short[]{3, 40};
        rounds[11] = new short[]{5, 8, 200, 200, 380, 500};
        script[2] = rounds;
    }
    //round 4
    {
        short[][] rounds = new short[12][];
        // Mirrors round 3 with trailing values 4, 2, 3, 1 in place of 4, 6, 5, 7, that is 8 minus
        // each earlier value.
        rounds[0] = new short[]{6, 1};
        rounds[1] = new short[]{0, 0, 335, 1, 4};
        rounds[2] = new short[]{0, 0, 265, 1, 2};
        rounds[3] = new short[]{0, 0, 300, 1, 3};
        rounds[4] = new short[]{0, 0, 230, 1, 1};
        rounds[5] = new short[]{6, 0};
        rounds[6] = new short[]{0, 6, 235, 1, 3};
        rounds[7] = new short[]{0, 6, 200, 1, 2};
        rounds[8] = new short[]{3, 50};
        rounds[9] = new short[]{5, 7, 150, 250, 330, 500};
        rounds[10] = new short[]{3, 90};
        rounds[11] = new short[]{5, 7, 150, 250, 330, 500};
        script[3] = rounds;
    }
    //round 5
    {
        short[][] rounds = new short[9][];
        rounds[0] = new short[]{0, 6, 150, 1, 4};
        rounds[1] = new short[]{0, 6, 187, 1, 4};
        rounds[2] = new short[]{0, 6, 225, 1, 4};
        rounds[3] = new short[]{6, 1};
        rounds[4] = new short[]{0, 0, 300, 3, 3, 4, 5};
        rounds[5] = new short[]{3, 40};
        rounds[6] = new short[]{5, 8, 200, 350, 380, 520};
        rounds[7] = new short[]{3, 40};
        rounds[8] = new short[]{5, 8, 200, 100, 380, 300};
        script[4] = rounds;
    }
    //round 6
    {
        // The last round is a single 4-led row, written as a nested literal.
        script[5] = new short[][]{{4, 9998, 23}};
    }
    return script;
}

/**
 * Returns five rounds. The third and the fifth are built inline as nested literals, not inside
 * brace blocks.
 */
private short[][][] script_1_5()
{
    short[][][] script = new short[5][][];
    //round 1
    {
        short[][] rounds = new short[3][];
        rounds[0] = new short[]{6, 1};
        // The two 2-led rows differ only in their fourth value, 2 and 6. script_2_5 opens its
        // first round with the same pair but uses second value 18 and last value 60.
        rounds[1] = new short[]{2, 0, 300, 2, 5, 40};
        rounds[2] = new short[]{2, 0, 300, 6, 5, 40};
        script[0] = rounds;
    }
    //round 2
    {
        short[][] rounds = new short[4][];
        // These four rows match the first four rows of survival entry 4 and of the second round of
        // script_1_15.
        rounds[0] = new short[]{0, 0, 300, 1, 4};
        rounds[1] = new short[]{0, 0, 225, 2, 3, 5};
        rounds[2] = new short[]{0, 6, 225, 1, 4};
        rounds[3] = new short[]{0, 6, 150, 1, 4};
        script[1] = rounds;
    }
    //round 3
    script[2] = new short[][]{new short[]{2, 6, 150, 3, 3, 40}, new short[]{3, 60}, new short[]{2, 6, 150, 8, 5, 40}};
    //round 4
    {
        short[][] rounds = new short[5][];
        rounds[0] = new short[]{0, 6, 150, 1, 0};
        rounds[1] = new short[]{3, 40};
        rounds[2] = new short[]{0, 6, 225, 3, 2, 4, 6};
        rounds[3] = new short[]{3, 40};
        rounds[4] = new short[]{0, 6, 300, 1, 3};
        script[3] = rounds;
    }
    //round 5
    script[4] = new short[][]{new short[]{8, 30}};
    // Returns the five-round array that ScriptData stores at index 4.
    return script;
}

private short[][][] script_1_6()
{
    // Every round here changes the second value of its 6-led rows at least once, cycling through
    // 0, 1 and 2.
    short[][][] script = new short[4][][];
    //round 1
    {
        short[][] rounds = new short[2][];
        rounds[0] = new short[]{6, 0};
        rounds[1] = new short[]{0, 4, 300, 1, 4};
        script[0] = rounds;
    }
    //round 2
    {
        short[][] rounds = new short[7][];
        rounds[0] = new short[]{6, 2};
        // Fourth value 4, so four trailing values follow: 2, 3, 5 and 6.
        rounds[1] = new short[]{0, 0, 150, 4, 2, 3, 5, 6};
        rounds[2] = new short[]{6, 1};
        rounds[3] = new short[]{0, 6, 150, 1, 4};
        rounds[4] = new short[]{3, 60};
        rounds[5] = new short[]{6, 0};
        rounds[6] = new short[]{0, 4, 300, 2, 3, 5};
        script[1] = rounds;
    }
    //round 3
    {
        short[][] rounds = new short[9][];
        rounds[0] = new short[]{6, 1};
        rounds[1] = new short[]{0, 6, 150, 3, 3, 4, 5};
        rounds[2] = new short[]{3, 60};
        rounds[3] = new short[]{6, 2};
        // The third value climbs by 40 per row, 165 to 325. script_2_6 uses the same five third
        // values in its third round, with three trailing values per row.
        rounds[4] = new short[]{0, 0, 165, 1, 4};
        rounds[5] = new short[]{0, 0, 205, 1, 4};
        rounds[6] = new short[]{0, 0, 245, 1, 4};
        rounds[7] = new short[]{0, 0, 285, 1, 4};
        rounds[8] = new short[]{0, 0, 325, 1, 4};
        script[2] = rounds;
    }
    //round 4
    {
        short[][] rounds = new short[11][];
        rounds[0] = new short[]{6, 0};
        rounds[1] = new short[]{0, 4, 400, 3, 2, 4, 6};
        rounds[2] = new short[]{3, 60};
        rounds[3] = new short[]{6, 2};
        rounds[4] = new short[]{0, 0, 150, 5, 1, 2, 3, 4, 5};
        rounds[5] = new short[]{3, 60};
        rounds[6] = new short[]{6, 1};
        rounds[7] = new short[]{0, 6, 150, 3, 3, 4, 5};
        rounds[8] = new short[]{3, 60};
        rounds[9] = new short[]{6, 2};
        // Five trailing values, 0, 2, 4, 6 and 8, match the count 5.
        rounds[10] = new short[]{0, 0, 150, 5, 0, 2, 4, 6, 8};
        script[3] = rounds;
    }
    return script;
}

/**
 * 游戏脚本
 */
	
	private short[][][] script_1_7() {
		// Unlike the earlier builders, each round is built into its own local and stored into
		// script only at the end. The slots hold references, so storing before filling would give
		// the same result.
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[4][];
		stage1[0] = new short[]{6, 1};
		// The third value falls by 40 across the three rows: 260, 220, 180.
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
		// Removing this round's three 6-led rows leaves exactly the six rows of survival entry 7.
		stage3[0] = new short[]{6, 2};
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
		stage4[0] = new short[]{0, 4, 400, 3, 2, 4, 6};
		stage4[1] = new short[]{3, 40};
		stage4[2] = new short[]{6, 1};
		stage4[3] = new short[]{0, 6, 150, 1, 0};
		stage4[4] = new short[]{3, 40};
		stage4[5] = new short[]{0, 6, 150, 3, 3, 4, 5};
		stage4[6] = new short[]{3, 40};
		// Trailing value 9, the highest trailing value found in these tables.
		stage4[7] = new short[]{0, 6, 150, 1, 9};
		
		script[0] = stage1;
		script[1] = stage2;
		script[2] = stage3;
		script[3] = stage4;
		
		return script;
	}
	
	private short[][][] script_1_8() {
		// Four rounds, each ending in a 5-led row.
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[6][];
		stage1[0] = new short[]{6, 0};
		stage1[1] = new short[]{0, 4, 400, 3, 2, 4, 6};
		stage1[2] = new short[]{3, 60};
		stage1[3] = new short[]{0, 6, 150, 3, 2, 4, 6};
		stage1[4] = new short[]{3, 40};
		// The row {5, 8, 200, 160, 380, 320} appears several times in this builder. Each new
		// short[] creates its own array, so editing one copy at run time leaves the others
		// unchanged.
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
		// This round opens with a 5-led row rather than a 6-led one.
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
		// Four rounds; the first places two mirrored groups of rows on either side of a wait.
		short[][][] script = new short[4][][];
		
		//阶段1：
		short[][] stage1 = new short[8][];
		stage1[0] = new short[]{6, 2};
		// The third value steps by 50 (240, 290, 340). The trailing sets {0,1}, {1,2}, {2}
		// reappear after the wait as {7,8}, {6,7}, {6}, which are 8 minus each value.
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
		// Together with the four trailing values of the round's last row, these five trailing
		// values cover each value from 0 to 8 once.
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
		// Defined before script_1_10, but ScriptData places it at index 10, after script_1_10 at
		// index 9.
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
		// The 2-led rows differ only in the fourth value, 0 and then 7, with a {3, 90} row after
		// each.
		stage3[1] = new short[]{2, 6, 150, 0, 3, 30};
		stage3[2] = new short[]{3, 90};
		stage3[3] = new short[]{2, 6, 150, 7, 3, 30};
		stage3[4] = new short[]{3, 90};
		stage3[5] = new short[]{6, 0};
		stage3[6] = new short[]{0, 5, 400, 3, 3, 4, 5};
		
		//阶段4：
		short[][] stage4 = new short[18][];
		// Eighteen rows: eight spawn rows alternating with eight waits, then {6, 2} and a closing
		// spawn row. Rows 0 to 8 match the start of survival entry 11, which then moves to its {3,
		// 90} and the same closing row.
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
	
	private short[][][] script_1_10() {
		// Six rounds. The locals stage0 to stage4 count from 0, so each is stored at the slot
		// matching its own number.
		short[][][] script = new short[6][][];
		
		//阶段1：
		short[][] stage0 = new short[][]{
				{6, 2},
				{2, 6, 150, 2, 5, 60},
				{2, 6, 150, 6, 5, 60}
		};
		
		// The round is stored as soon as it is built, unlike in script_1_11 where all rounds are
		// stored at the end.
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
		// Trailing values 1, 3, 5, 7, 9 follow the count 5.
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
		// The count 3 matches the three trailing values 1, 3 and 5. The row two steps later uses
		// 7, 3 and 5.
		stage4[1] = new short[]{0, 5, 150, 3, 1, 3, 5};
		stage4[2] = new short[]{3, 60};
		stage4[3] = new short[]{0, 5, 150, 3, 7, 3, 5};
		stage4[4] = new short[]{3, 60};
		stage4[5] = new short[]{0, 6, 150, 1, 0};
		stage4[6] = new short[]{3, 60};
		stage4[7] = new short[]{0, 6, 225, 3, 3, 4, 5};
		stage4[8] = new short[]{3, 60};
		stage4[9] = new short[]{0, 6, 300, 1, 8};
		
		script[4] = stage4;
		
		//阶段6：
		script[5] = new short[][]{{8, 22}};
		
		// Returns six rounds; the last is the one-row {8, 22} literal.
		return script;
	}

  private short[][][] script_1_12() {
    // Builds four rounds by rebinding the single local mescript to a new array each time.
    short[][][] script = new short[4][][];

    // first gameplay
    short[][] mescript = new short[7][];
    mescript[0] = new short[]{6, 0};
    mescript[1] = new short[]{0, 5, 400, 1, 4};
    mescript[2] = new short[]{0, 5, 360, 2, 3, 5};
    // Two 5-led rows with second value 8 are split by a {3, 50} wait; only their third and fifth
    // values differ.
    mescript[3] = new short[]{5, 8, 70, 200, 270, 360};
    mescript[4] = new short[]{3, 50};
    mescript[5] = new short[]{5, 8, 200, 200, 420, 360};
    mescript[6] = new short[]{0, 5, 320, 2, 2, 6};
    script[0] = mescript;

    // second gameplay
    mescript = new short[11][];
    // mescript now refers to a new 11-row array, so writing its rows leaves the seven rows already
    // stored in script[0] unchanged.
    mescript[0] = new short[]{6, 2};
    mescript[1] = new short[]{2, 0, 300, 1, 5, 40};
    mescript[2] = new short[]{3, 50};
    mescript[3] = new short[]{5, 10, 100, 200, 400, 360};
    mescript[4] = new short[]{0, 0, 240, 3, 5, 6, 7};
    mescript[5] = new short[]{0, 0, 200, 1, 4};
    mescript[6] = new short[]{0, 0, 280, 1, 4};
    mescript[7] = new short[]{3, 50};
    mescript[8] = new short[]{5, 8, 100, 200, 400, 450};
    mescript[9] = new short[]{6, 1};
    mescript[10] = new short[]{0, 4, 500, 2, 3, 5};
    script[1] = mescript;

    // third gameplay
    mescript = new short[2][];
    mescript[0] = new short[]{6, 0};
    mescript[1] = new short[]{0, 3, 150, 1, 4};
    script[2] = mescript;

    // forth gameplay
    mescript = new short[10][];
    mescript[0] = new short[]{6, 0};
    mescript[1] = new short[]{0, 5, 150, 3, 2, 4, 6};
    mescript[2] = new short[]{3, 50};
    mescript[3] = new short[]{5, 8, 100, 150, 300, 450};
    mescript[4] = new short[]{0, 3, 360, 1, 4};
    mescript[5] = new short[]{3, 50};
    mescript[6] = new short[]{5, 8, 100, 300, 300, 500};
    mescript[7] = new short[]{0, 3, 225, 1, 4};
    mescript[8] = new short[]{6, 1};
    mescript[9] = new short[]{0, 4, 500, 2, 3, 5};
    script[3] = mescript;
    
    // The third round holds just two rows, a {6, 0} and one spawn row.
    return script;  
  }
  
  private short[][][] script_1_13() {
    // Five rounds, rebinding mescript for each. The last round is five 2-led rows.
    short[][][] script = new short[5][][];
    
    // first gameplay
    short[][] mescript = new short[2][];
    // A round of only two rows: the 6-led row and one spawn row with three trailing values.
    mescript[0] = new short[]{6, 1};
    mescript[1] = new short[]{0, 5, 300, 3, 2, 4, 6};
    script[0] = mescript;    
    
    // second gameplay
    mescript = new short[7][];
    mescript[0] = new short[]{0, 5, 150, 1, 4};
    mescript[1] = new short[]{3, 40};
    mescript[2] = new short[]{0, 5, 225, 1, 0};
    mescript[3] = new short[]{3, 40};
    mescript[4] = new short[]{0, 5, 300, 1, 8};
    mescript[5] = new short[]{3, 40};
    mescript[6] = new short[]{0, 5, 150, 1, 4};
    script[1] = mescript;
    
    // third gameplay
    mescript = new short[5][];
    mescript[0] = new short[]{0, 5, 150, 3, 2, 4, 6};
    mescript[1] = new short[]{3, 40};
    mescript[2] = new short[]{0, 5, 190, 2, 2, 4};
    mescript[3] = new short[]{3, 40};
    mescript[4] = new short[]{0, 3, 150, 1, 4};
    script[2] = mescript;

    // forth gameplay
    mescript = new short[6][];
    mescript[0] = new short[]{0, 5, 150, 5, 2, 3, 4, 5, 6};
    mescript[1] = new short[]{3, 60};
    mescript[2] = new short[]{0, 3, 150, 1, 4};
    mescript[3] = new short[]{0, 5, 300, 2, 3, 5};
    mescript[4] = new short[]{3, 60};
    mescript[5] = new short[]{0, 4, 500, 3, 3, 4, 5};
    script[3] = mescript;
    
    // 5th script
    mescript = new short[6][];
    mescript[0] = new short[]{6, 2};
    // The fourth value runs from 2 to 6, one step per row, and the other values stay the same.
    mescript[1] = new short[]{2, 0, 300, 2, 5, 40};
    mescript[2] = new short[]{2, 0, 300, 3, 5, 40};
    mescript[3] = new short[]{2, 0, 300, 4, 5, 40};
    mescript[4] = new short[]{2, 0, 300, 5, 5, 40};
    mescript[5] = new short[]{2, 0, 300, 6, 5, 40};
    script[4] = mescript;  
    
    return script;  
  }

  private short[][][] script_1_14() {
    // Five rounds. The third repeats a stepped, mirrored row pattern that script_2_14 and survival
    // entries 28 and 30 also use.
    short[][][] script = new short[5][][];
    
    // 1st gameplay
    short[][] mescript = new short[8][];
    mescript[0] = new short[]{6, 2};
    mescript[1] = new short[]{0, 0, 190, 1, 4};
    mescript[2] = new short[]{0, 0, 150, 2, 3, 5};
    mescript[3] = new short[]{0, 0, 190, 2, 2, 6};
    mescript[4] = new short[]{0, 0, 230, 2, 3, 5};
    mescript[5] = new short[]{0, 0, 270, 1, 4};
    mescript[6] = new short[]{6, 0};
    mescript[7] = new short[]{0, 3, 210, 1, 4};
    script[0] = mescript;
    
    // 2nd gameplay
    mescript = new short[7][];
    mescript[0] = new short[]{6, 0};
    mescript[1] = new short[]{0, 3, 150, 2, 2, 6};
    mescript[2] = new short[]{3, 60};
    mescript[3] = new short[]{6, 2};
    mescript[4] = new short[]{0, 6, 300, 1, 4};
    mescript[5] = new short[]{0, 6, 340, 2, 3, 5};
    mescript[6] = new short[]{0, 6, 380, 1, 4};
    script[1] = mescript;
    
    // 3rd
    mescript = new short[15][];
    mescript[0] = new short[]{6, 0};
    mescript[1] = new short[]{0, 3, 300, 3, 2, 4, 6};
    mescript[2] = new short[]{3, 90};
    mescript[3] = new short[]{6, 2};
    // The third value climbs from 150 to 310 by 40 with trailing values 0 to 4. After the {3, 120}
    // wait the same third values come with trailing values 8 down to 4, that is 8 minus each
    // earlier value.
    mescript[4] = new short[]{0, 0, 150, 1, 0};
    mescript[5] = new short[]{0, 0, 190, 1, 1};
    mescript[6] = new short[]{0, 0, 230, 1, 2};
    mescript[7] = new short[]{0, 0, 270, 1, 3};
    mescript[8] = new short[]{0, 0, 310, 1, 4};
    mescript[9] = new short[]{3, 120};
    mescript[10] = new short[]{0, 0, 150, 1, 8};
    mescript[11] = new short[]{0, 0, 190, 1, 7};
    mescript[12] = new short[]{0, 0, 230, 1, 6};
    mescript[13] = new short[]{0, 0, 270, 1, 5};
    mescript[14] = new short[]{0, 0, 310, 1, 4};
    script[2] = mescript;
    
    // 4
    mescript = new short[8][];
    mescript[0] = new short[]{0, 6, 150, 3, 2, 3, 4};
    mescript[1] = new short[]{3, 60};
    mescript[2] = new short[]{0, 6, 150, 3, 2, 4, 6};
    mescript[3] = new short[]{3, 60};
    mescript[4] = new short[]{0, 6, 150, 3, 3, 4, 5};
    mescript[5] = new short[]{3, 60};
    mescript[6] = new short[]{6, 0};
    // Trailing values 0, 4 and 8 match the count 3.
    mescript[7] = new short[]{0, 3, 500, 3, 0, 4, 8};
    script[3] = mescript;
    
    // 5
    mescript = new short[5][];
    mescript[0] = new short[]{6, 2};
    // 2-led rows may be separated by a 6-led row; the third row follows {6, 0} and uses second
    // value 3.
    mescript[1] = new short[]{2, 6, 300, 3, 3, 60};    
    mescript[2] = new short[]{2, 6, 300, 5, 3, 60};    
    mescript[3] = new short[]{6, 0};
    mescript[4] = new short[]{2, 3, 300, 4, 3, 60};    
    
    script[4] = mescript;
    
    
    return script;  
  } 
  
  private short[][][] script_1_15() {
    // Four rounds. The last one switches its 6-led rows several times between spawn rows.
    short[][][] script = new short[4][][];
    
    // 1st gameplay
    short[][] mescript = new short[4][];
    mescript[0] = new short[]{6, 1};
    mescript[1] = new short[]{0, 5, 150, 3, 1, 4, 7};
    mescript[2] = new short[]{6, 2};
    // A count of 6 is followed by six trailing values, 2 to 7.
    mescript[3] = new short[]{0, 0, 300, 6, 2, 3, 4, 5, 6, 7};
      
    script[0] = mescript;
    
    // second gameplay
    mescript = new short[9][];
    // These four rows are the same as survival entry 4's first four and the second round of
    // script_1_5.
    mescript[0] = new short[]{0, 0, 300, 1, 4};
    mescript[1] = new short[]{0, 0, 225, 2, 3, 5};
    mescript[2] = new short[]{0, 6, 225, 1, 4};
    mescript[3] = new short[]{0, 6, 150, 1, 4};
    mescript[4] = new short[]{3, 60};
    mescript[5] = new short[]{6, 1};
    mescript[6] = new short[]{0, 5, 150, 5, 0, 2, 4, 6, 8};
    mescript[7] = new short[]{3, 60};
    mescript[8] = new short[]{0, 5, 150, 3, 1, 3, 5};
    script[1] = mescript;
    
    // third gameplay
    mescript = new short[6][];
    mescript[0] = new short[]{0, 4, 400, 3, 2, 4, 6};
    mescript[1] = new short[]{3, 60};
    mescript[2] = new short[]{6, 0};
    mescript[3] = new short[]{0, 3, 150, 3, 2, 4, 6};
    mescript[4] = new short[]{3, 60};
    mescript[5] = new short[]{0, 3, 300, 2, 0, 8};
    script[2] = mescript;
    
    // 4
    mescript = new short[12][];
    mescript[0] = new short[]{6, 2};
    mescript[1] = new short[]{0, 6, 150, 1, 4};
    mescript[2] = new short[]{0, 6, 225, 1, 4};
    mescript[3] = new short[]{0, 0, 300, 3, 3, 4, 5};
    mescript[4] = new short[]{3, 60};
    mescript[5] = new short[]{6, 0};
    mescript[6] = new short[]{0, 3, 150, 3, 2, 4, 6};
    mescript[7] = new short[]{3, 60};
    mescript[8] = new short[]{6, 1};
    mescript[9] = new short[]{0, 5, 150, 5, 0, 2, 4, 6, 8};
    // A second {6, 1} follows only one row after the first, so 6-led rows need not differ from the
    // previous one.
    mescript[10] = new short[]{6, 1};
    mescript[11] = new short[]{0, 4, 400, 3, 2, 4, 6};
    script[3] = mescript;    
    
    return script;  
  } 
  
  private short[][][] script_1_16() {
    // Three rounds; the second and third contain only special rows, 12-led and then 8- and 4-led.
    short[][][] script = new short[3][][];
    
    // 1st gameplay
    short[][] mescript = new short[2][];
    mescript[0] = new short[] {6, 0};
    mescript[1] = new short[]{0, 10, 150, 1, 4};
    script[0] = mescript;
    
    // 2nd
    mescript = new short[1][];
    // The middle value 1 follows the {12, 0, 32} of script_1_1; script_2_16 continues with {12, 2,
    // 34}.
    mescript[0] = new short[]{12, 1,33};
    script[1] = mescript;
    
    // 3rd
    mescript = new short[2][];
    // Both rows in this round end in 24.
    mescript[0] = new short[]{8, 24};
    mescript[1] = new short[]{4, 9996, 24};    
    script[2] = mescript;
    
    return script;
  }
 

	
	private short[][][] script_2_6()
	{
		// Writes rows straight into script[i][j], so each script[i] must be given its row array
		// before any of its rows are set. Setting script[0][0] before script[0] would throw a
		// NullPointerException.
		short[][][] script = new short[4][][];
		
		script[0] = new short[2][];
		script[0][0] = new short[]{6,0};
		// 0-led rows in the 2_x builders use second values from 10 to 20, above the 0 to 10 seen
		// in the 1_x builders.
		script[0][1] = new short[]{0,20,300,1,4};
		
		script[1] = new short[7][];
		script[1][0] = new short[]{6,1};
		script[1][1] = new short[]{0,18,150,4,2,3,5,6};
		script[1][2] = new short[]{6,0};
		script[1][3] = new short[]{0,13,150,1,4};
		script[1][4] = new short[]{3,60};
		script[1][5] = new short[]{6,0};
		script[1][6] = new short[]{0,20,300,2,3,5};
		
		script[2] = new short[12][];
		script[2][0] = new short[]{0,13,150,3,3,4,5};
		script[2][1] = new short[]{3,120};
		script[2][2] = new short[]{6,1};
		// The third value climbs by 40 (165 to 325) with short {3, 10} waits. Each row carries
		// three trailing values.
		script[2][3] = new short[]{0,18,165,3,0,2,4};
		script[2][4] = new short[]{3,10};
		script[2][5] = new short[]{0,18,205,3,4,6,8};
		script[2][6] = new short[]{3,10};
		script[2][7] = new short[]{0,18,245,3,2,3,4};
		script[2][8] = new short[]{3,10};
		script[2][9] = new short[]{0,18,285,3,4,5,6};
		script[2][10] = new short[]{3,10};
		script[2][11] = new short[]{0,18,325,3,0,4,8};
		
		script[3] = new short[14][];
		script[3][0] = new short[]{6,0};
		script[3][1] = new short[]{0,20,400,3,2,4,6};
		script[3][2] = new short[]{3,60};
		script[3][3] = new short[]{6,1};
		script[3][4] = new short[]{0,18,150,1,4};
		script[3][5] = new short[]{3,60};
		script[3][6] = new short[]{6,0};
		script[3][7] = new short[]{0,13,150,2,3,5};
		script[3][8] = new short[]{3,60};
		script[3][9] = new short[]{6,1};
		// The same row is written twice, each time after its own {6, 1}; the two are separate
		// arrays.
		script[3][10] = new short[]{0,18,150,5,0,2,4,6,8};
		script[3][11] = new short[]{3,60};
		script[3][12] = new short[]{6,1};
		script[3][13] = new short[]{0,18,150,5,0,2,4,6,8};
		
		return script;
	}
	
	private short[][][] script_2_5()
	{
		// Four rounds. Like script_2_6, it fills each script[i] directly after allocating it.
		short[][][] script = new short[4][][];
		
		script[0] = new short[3][];
		script[0][0] = new short[]{6,0};
		// Same pair of 2-led rows as script_1_5's first round except for second value 18 and last
		// value 60.
		script[0][1] = new short[]{2,18,300,2,5,60};
		script[0][2] = new short[]{2,18,300,6,5,60};
		
		script[1] = new short[4][];
		script[1][0] = new short[]{0,18,300,1,4};
		script[1][1] = new short[]{0,18,225,2,3,5};
		script[1][2] = new short[]{0,13,225,1,4};
		script[1][3] = new short[]{0,13,150,1,4};
		
		script[2] = new short[5][];
		// Each of these rows carries five consecutive trailing values: 1 to 5, then 3 to 7, then 2
		// to 6.
		script[2][0] = new short[]{0,18,150,5,1,2,3,4,5};
		script[2][1] = new short[]{3,40};
		script[2][2] = new short[]{0,18,150,5,3,4,5,6,7};
		script[2][3] = new short[]{3,40};
		script[2][4] = new short[]{0,18,150,5,2,3,4,5,6};
		
		script[3] = new short[6][];
		script[3][0] = new short[]{0,13,225,1,4};
		script[3][1] = new short[]{0,13,300,2,3,5};
		script[3][2] = new short[]{0,18,375,3,3,4,5};
		script[3][3] = new short[]{3,40};
		script[3][4] = new short[]{0,18,150,5,2,3,4,5,6};
		script[3][5] = new short[]{0,18,225,5,2,3,4,5,6};
		
		
		return script;
	}
	
	private short[][][] script_2_4()
	{
		// Five rounds: {10, 1} is in the first and a lone {10, 0} makes up the last.
		short[][][] script = new short[5][][];
		
		script[0] = new short[3][];
		script[0][0] = new short[]{10,1};
		script[0][1] = new short[]{6,0};
		script[0][2] = new short[]{2,18,180,2,5,20};
		
		script[1] = new short[6][];
		// Same third and trailing values as the third round of script_1_4, with second value 18 in
		// place of 0 and 13 in place of 6.
		script[1][0] = new short[]{0,18,335,1,4};
		script[1][1] = new short[]{0,18,265,1,6};
		script[1][2] = new short[]{0,18,300,1,5};	
		script[1][3] = new short[]{0,18,230,1,7};	
		script[1][4] = new short[]{0,13,235,1,5};	
		script[1][5] = new short[]{0,13,200,1,6};	
		
		script[2] = new short[6][];
		script[2][0] = new short[]{0,18,335,1,4};
		script[2][1] = new short[]{0,18,265,1,2};
		script[2][2] = new short[]{0,18,300,1,3};	
		script[2][3] = new short[]{0,18,230,1,1};	
		script[2][4] = new short[]{0,13,235,1,3};	
		script[2][5] = new short[]{0,13,200,1,2};	
		
		script[3] = new short[4][];
		script[3][0] = new short[]{0,13,150,1,4};
		// Trailing values 0 and 4 follow the count 2.
		script[3][1] = new short[]{0,13,187,2,0,4};
		script[3][2] = new short[]{0,13,225,3,4,6,8};
		script[3][3] = new short[]{0,18,300,5,2,3,4,5,6};
		
		script[4] = new short[1][];
		script[4][0] = new short[]{10,0};
		
		
		
		
		return script;
	}
	
	
	private short[][][] script_2_3()
	{
		
		// Five rounds; the last holds only {8, 9}.
		short[][][] script = new short[5][][];
		
		script[0] = new short[7][];
		script[0][0] = new short[]{6,0};
		// Third values step by 75 from 150 to 450, as in the first round of script_1_3.
		script[0][1] = new short[]{0,18,150,1,4};
		script[0][2] = new short[]{0,18,225,1,4};
		script[0][3] = new short[]{0,18,300,1,4};
		script[0][4] = new short[]{0,18,375,1,4};
		script[0][5] = new short[]{0,18,450,1,4};
		script[0][6] = new short[]{0,18,300,4,2,3,5,6};
		
		script[1] = new short[9][];
		// Spawn rows alternate with waits of 20 and 60.
		script[1][0] = new short[]{0,18,150,1,4};
		script[1][1] = new short[]{3,20};
		script[1][2] = new short[]{0,13,225,1,1};
		script[1][3] = new short[]{3,60};
		script[1][4] = new short[]{0,18,150,1,5};
		script[1][5] = new short[]{3,20};
		script[1][6] = new short[]{0,13,225,1,3};
		script[1][7] = new short[]{3,60};
		script[1][8] = new short[]{0,18,300,1,5};
		
		script[2] = new short[5][];
		script[2][0] = new short[]{0,18,375,1,6};
		script[2][1] = new short[]{0,18,300,1,7};
		script[2][2] = new short[]{0,18,225,1,8};
		script[2][3] = new short[]{3,70};
		script[2][4] = new short[]{0,13,150,2,2,3};
		
		script[3] = new short[5][];
		script[3][0] = new short[]{0,18,375,1,2};
		script[3][1] = new short[]{0,18,300,1,1};
		script[3][2] = new short[]{0,18,225,1,0};
		script[3][3] = new short[]{3,30};
		script[3][4] = new short[]{0,13,150,2,6,7};
		
		script[4] = new short[1][];
		script[4][0] = new short[]{8,9};
		
		return script;
	}
	
	private short[][][] script_2_2()
	{
		// Three rounds with no closing special row.
		short[][][] script = new short[3][][];
		
		script[0] = new short[4][];
		script[0][0] = new short[]{6,0};
		script[0][1] = new short[]{0,20,150,3,2,4,6};
		script[0][2] = new short[]{3,60};
		script[0][3] = new short[]{0,18,150,4,3,4,5,6};
		
		script[1] = new short[7][];
		script[1][0] = new short[]{0,18,150,2,0,8};
		script[1][1] = new short[]{3,50};
		script[1][2] = new short[]{0,18,500,3,3,4,5};
		script[1][3] = new short[]{3,50};
		// Third values 190, 150 and 230 are not in order; rows are kept in the order written.
		script[1][4] = new short[]{0,20,190,1,4};
		script[1][5] = new short[]{0,20,150,1,4};
		script[1][6] = new short[]{0,20,230,1,4};
		
		script[2] = new short[3][];	
		script[2][0] = new short[]{0,20,300,1,4};
		script[2][1] = new short[]{0,20,260,3,3,4,5};
		script[2][2] = new short[]{0,20,220,5,2,3,4,5,6};
		
		return script;
	}
	
	private short[][][] script_2_1()
	{
		// Three rounds; the third is the same as survival entry 16.
		short[][][] script = new short[3][][];
		
		script[0] = new short[4][];
		script[0][0] = new short[]{6,0};
		// Two trailing values, 1 and 4, while the third value falls by 40: 300, 260, 220.
		script[0][1] = new short[]{0,18,300,2,1,4};
		script[0][2] = new short[]{0,18,260,2,1,4};
		script[0][3] = new short[]{0,18,220,2,1,4};
		
		script[1] = new short[3][];
		script[1][0] = new short[]{0,18,185,1,4};
		script[1][1] = new short[]{0,18,225,2,3,5};
		script[1][2] = new short[]{0,18,265,2,2,6};
		
		script[2] = new short[3][];		
		script[2][0] = new short[]{2,18,150,4,5,25};
		// Two identical rows, each built as its own array.
		script[2][1] = new short[]{2,18,150,3,5,25};
		script[2][2] = new short[]{2,18,150,3,5,25};
		
		return script;
	}

/**
 * 游戏剧本
 *
 */
	
	private short[][][] script_2_7() {
		// Five rounds. The first round repeats script_1_7's first round with second value 13 in
		// place of 6.
		short[][][] script = new short[5][][];
		
		//stage wave1
		short[][] w1 = new short[4][];
		w1[0] = new short[] {6, 1};
		// Java allows a trailing comma in an array initializer and adds no element for it, so this
		// row still has five values.
		w1[1] = new short[] {0, 13, 260, 1, 4, };
		w1[2] = new short[] {0, 13, 220, 1, 4, };
		w1[3] = new short[] {0, 13, 180, 1, 4, };
		script[0] = w1;
		
		//stage wave2
		short[][] w2 = new short[7][];
		w2[0] = new short[] {6, 0, };
		w2[1] = new short[] {0, 20, 500, 2, 2, 6, };
		w2[2] = new short[] {3, 60, };
		w2[3] = new short[] {6, 1};
		w2[4] = new short[] {0, 18, 300, 1, 4, };
		w2[5] = new short[] {0, 18, 260, 2, 3, 5, };
		w2[6] = new short[] {0, 18, 220, 2, 2, 6, };
		script[1] = w2;
		
		//stage 3
		short[][] w3 = new short[7][];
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
		// The last round is one 8-led row.
		l5[0] = new short[] {8, 28, };
		script[4] = l5;
		
		return script;
	}
	private short[][][] script_2_8() {
		// Five rounds, starting with {10, 1} and ending with a lone {10, 0} round.
		short[][][] script = new short[5][][];
		
		//wave 1
		short[][] w1 = new short[4][];
		w1[0] = new short[] {10, 1};
		w1[1] = new short[] {6, 1, };
		// Both 2-led rows end in 5 and 60, but their third values differ: 300 and 150.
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
		// The third value falls by 75 per row, from 500 to 200.
		w3[0] = new short[] {0, 20, 500, 1, 4, };
		w3[1] = new short[] {0, 20, 425, 1, 4, };
		w3[2] = new short[] {0, 20, 350, 1, 4, };
		w3[3] = new short[] {0, 20, 275, 1, 4, };
		w3[4] = new short[] {0, 20, 200, 1, 4, };
		script[2] = w3;
		
		//wave4
		short[][] w4 = new short[7][];
		// The same five-value row is repeated three times with {3, 40} waits, then once more with
		// third value 400.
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
		
		// Five rounds. The first mirrors the first round of script_1_9 with second value 18 and a
		// {3, 100} wait in place of {3, 50}.
		short[][][] script = new short[5][][];
		
		//wave 1
		short[][] w1 = new short[8][];
		
		w1[0] = new short[] {6, 1};
		// Trailing sets {0,1}, {1,2}, {2} here become {7,8}, {6,7}, {6} after the wait, each value
		// taken from 8.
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
		// Trailing values 6 and 8 follow the count 2.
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
		// Defined before script_2_10, but ScriptData places it at index 26, after script_2_10 at
		// 25.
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
		// Like the 2-led pair in script_1_11, the fourth value is 0 and then 7. Here the second
		// values differ, 13 and then 18.
		w3[0] = new short[] {2, 13, 150, 0, 3, 30, };
		w3[1] = new short[] {3, 90, };
		w3[2] = new short[] {2, 18, 150, 7, 3, 30, };
		w3[3] = new short[] {3, 90, };
		w3[4] = new short[] {0, 14, 400, 3, 3, 4, 5, };
		script[2] = w3;
		
		//last
		short[][] l4 = new short[11][];
		// These eleven rows are the same as survival entry 26.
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
		// Five rounds; the third holds a single spawn row.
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
		// A round can consist of one 0-led row with no 6-led row before it.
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
		// The 6-led value changes three times in this round: 1, 2, 1.
		l5[0] = new short[] {6, 1 };
		l5[1] = new short[] {0, 14, 150, 3, 3, 4, 5, };
		l5[2] = new short[] {3, 40, };
		l5[3] = new short[] {0, 13, 225, 2, 2, 4, };
		l5[4] = new short[] {3, 40, };
		l5[5] = new short[] {6, 2};
		l5[6] = new short[] {0, 18, 300, 5, 2, 3, 4, 5, 6, };
		l5[7] = new short[] {3, 40, };
		l5[8] = new short[] {6, 1};
		l5[9] = new short[] {0, 14, 150, 3, 3, 4, 5, };
		script[4] = l5;
		return script;
	}

	private short[][][] script_2_12(){
		// Uses sc for the script and s1 to s5 for rounds, so each local's number is one above the
		// slot it fills.
		short[][][] sc = new short[5][][];
		short[][] s1 = new short[5][];
		// {10, 1} opens the first round and {10, 0} alone makes up the fifth.
		s1[0] = new short[]{10,1};
		s1[1] = new short[]{6,1};
		s1[2] = new short[]{0,14,400,1,4};
		s1[3] = new short[]{0,14,360,2,3,5};
		s1[4] = new short[]{0,14,320,2,2,6};
		sc[0] = s1;
		short[][] s2 = new short[9][];
		s2[0] = new short[]{6,2};
		// A 2-led row with fourth value 1 and last value 40, then a {3, 50} wait.
		s2[1] = new short[]{2,18,300,1,5,40};
		s2[2] = new short[]{3,50};
		s2[3] = new short[]{0,18,240,3,5,6,7};
		s2[4] = new short[]{0,18,200,1,4};
		s2[5] = new short[]{0,18,280,1,4};
		s2[6] = new short[]{3,50};
		s2[7] = new short[]{6,1};
		s2[8] = new short[]{0,20,500,2,3,5};
		sc[1] = s2;
		short[][] s3 = new short[2][];
		s3[0] = new short[]{6,0};
		s3[1] = new short[]{0,19,150,1,4};
		sc[2] = s3;
		short[][] s4 = new short[10][];
		s4[0] = new short[]{6,1};
		s4[1] = new short[]{0,14,150,3,2,4,6};
		s4[2] = new short[]{3,50};
		s4[3] = new short[]{6,0};
		s4[4] = new short[]{0,19,360,1,4};
		s4[5] = new short[]{3,50};
		s4[6] = new short[]{6,0};
		s4[7] = new short[]{0,19,225,3,3,4,5};
		s4[8] = new short[]{6,1};
		s4[9] = new short[]{0,20,300,2,3,5};
		sc[3] = s4;
		short[][] s5 = new short[1][];
		s5[0] = new short[]{10,0};
		sc[4] = s5;
		return sc;
	}
	
	private short[][][] script_2_13(){
		// Four rounds with no special row at the end.
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[4][];
		s1[0] = new short[]{6,1};
		// Three 2-led rows whose fourth value steps 3, 4, 5.
		s1[1] = new short[]{2,14,300,3,5,60};
		s1[2] = new short[]{2,14,300,4,5,60};
		s1[3] = new short[]{2,14,300,5,5,60};
		sc[0] = s1;
		short[][] s2 = new short[11][];
		s2[0] = new short[]{6,2};
		s2[1] = new short[]{0,18,300,3,2,4,6};
		s2[2] = new short[]{0,18,225,2,3,5};
		s2[3] = new short[]{0,18,150,1,4};
		s2[4] = new short[]{3,40};
		// Trailing value 9 after a count of 1.
		s2[5] = new short[]{0,13,400,1,9};
		s2[6] = new short[]{3,40};
		s2[7] = new short[]{0,13,350,3,1,2,3};
		s2[8] = new short[]{3,100};
		s2[9] = new short[]{6,1};
		s2[10] = new short[]{0,14,150,3,2,4,6};
		sc[1] = s2;
		short[][] s3 = new short[6][];
		s3[0] = new short[]{0,14,150,3,2,4,6};
		s3[1] = new short[]{3,40};
		s3[2] = new short[]{6,2};
		s3[3] = new short[]{0,18,300,5,2,3,4,5,6};
		s3[4] = new short[]{3,60};
		s3[5] = new short[]{0,20,300,5,2,3,4,5,6};
		sc[2] = s3;
		short[][] s4 = new short[9][];
		s4[0] = new short[]{0,13,150,1,4};
		s4[1] = new short[]{0,13,225,1,4};
		s4[2] = new short[]{0,18,300,3,3,4,5};
		s4[3] = new short[]{3,40};
		s4[4] = new short[]{6,1};
		s4[5] = new short[]{0,14,150,3,0,2,4};
		s4[6] = new short[]{3,120};
		s4[7] = new short[]{6,1};
		s4[8] = new short[]{0,14,300,3,4,6,8};
		sc[3] = s4;
		return sc;
	}
	
	private short[][][] script_2_14(){
		// Four rounds. The third repeats the stepped and mirrored pattern of script_1_14 with
		// second values 14 and 18.
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[8][];
		s1[0] = new short[]{6,2};
		s1[1] = new short[]{0,18,190,1,4};
		s1[2] = new short[]{0,18,150,2,3,5};
		s1[3] = new short[]{0,18,190,2,2,6};
		s1[4] = new short[]{0,18,230,2,3,5};
		s1[5] = new short[]{0,18,270,1,4};
		s1[6] = new short[]{6,0};
		s1[7] = new short[]{0,19,210,1,4};
		sc[0] = s1;
		short[][] s2 = new short[7][];
		s2[0] = new short[]{6,0};
		s2[1] = new short[]{0,19,150,3,2,4,6};
		s2[2] = new short[]{3,60};
		s2[3] = new short[]{6,2};
		s2[4] = new short[]{0,13,300,1,4};
		s2[5] = new short[]{0,13,340,2,3,5};
		s2[6] = new short[]{0,13,380,1,4};
		sc[1] = s2;
		short[][] s3 = new short[16][];
		s3[0] = new short[]{6,0};
		s3[1] = new short[]{0,19,300,3,2,4,6};
		s3[2] = new short[]{3,90};
		s3[3] = new short[]{6,1};
		// Third value climbs by 40 from 150 to 310, with trailing values 0 to 4 and, after the
		// wait, 8 down to 4.
		s3[4] = new short[]{0,14,150,1,0};
		s3[5] = new short[]{0,14,190,1,1};
		s3[6] = new short[]{0,14,230,1,2};
		s3[7] = new short[]{0,14,270,1,3};
		s3[8] = new short[]{0,14,310,1,4};
		s3[9] = new short[]{3,120};
		s3[10] = new short[]{6,2};
		s3[11] = new short[]{0,18,150,1,8};
		s3[12] = new short[]{0,18,190,1,7};
		s3[13] = new short[]{0,18,230,1,6};
		s3[14] = new short[]{0,18,270,1,5};
		s3[15] = new short[]{0,18,310,1,4};
		sc[2] = s3;
		short[][] s4 = new short[12][];
		s4[0] = new short[]{6,2};
		s4[1] = new short[]{0,13,150,3,2,3,4};
		s4[2] = new short[]{3,60};
		s4[3] = new short[]{0,13,150,3,2,4,6};
		s4[4] = new short[]{3,60};
		s4[5] = new short[]{0,13,150,3,3,4,5};
		s4[6] = new short[]{3,60};
		s4[7] = new short[]{6,0};
		s4[8] = new short[]{0,19,450,3,2,4,6};
		s4[9] = new short[]{3,120};
		s4[10] = new short[]{6,1};
		// Five trailing values, 1 to 5, after the count 5.
		s4[11] = new short[]{0,14,190,5,1,2,3,4,5};
		sc[3] = s4;
		return sc;
	}
	
	private short[][][] script_2_15(){
		// Four rounds. The first holds five 2-led rows whose fourth value runs 2 to 6.
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[8][];
		s1[0] = new short[]{6,1};
		s1[1] = new short[]{0,14,150,4,1,3,5,7};
		s1[2] = new short[]{6,2};
		// Second values 18, 20, 20, 20, 18 across the five 2-led rows, so only the middle three
		// share 20.
		s1[3] = new short[]{2,18,300,2,5,60};
		s1[4] = new short[]{2,20,300,3,5,60};
		s1[5] = new short[]{2,20,300,4,5,60};
		s1[6] = new short[]{2,20,300,5,5,60};
		s1[7] = new short[]{2,18,300,6,5,60};
		sc[0] = s1;
		short[][] s2 = new short[8][];
		s2[0] = new short[]{6,2};
		s2[1] = new short[]{0,18,300,1,4};
		s2[2] = new short[]{0,19,225,2,3,5};
		s2[3] = new short[]{0,13,225,1,4};
		s2[4] = new short[]{0,13,150,1,4};
		s2[5] = new short[]{3,60};
		s2[6] = new short[]{6,1};
		// The count 7 matches the seven trailing values 1 to 7.
		s2[7] = new short[]{0,14,150,7,1,2,3,4,5,6,7};
		sc[1] = s2;
		short[][] s3 = new short[11][];
		s3[0] = new short[]{6,2};
		s3[1] = new short[]{0,13,300,4,0,3,5,7};
		s3[2] = new short[]{3,60};
		s3[3] = new short[]{6,1};
		s3[4] = new short[]{0,14,150,5,0,2,4,6,8};
		s3[5] = new short[]{3,60};
		s3[6] = new short[]{6,0};
		s3[7] = new short[]{0,19,400,3,1,4,7};
		s3[8] = new short[]{3,60};
		s3[9] = new short[]{6,0};
		s3[10] = new short[]{0,19,300,2,2,6};
		sc[2] = s3;
		short[][] s4 = new short[2][];
		s4[0] = new short[]{6,1};
		s4[1] = new short[]{0,10,150,1,4};
		sc[3] = s4;
		return sc;
	}
	
	private short[][][] script_2_16(){
		// Four rounds: 10-led rows open the first two, the third is {12, 2, 34} and the fourth is
		// a lone 4-led row.
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[3][];
		s1[0] = new short[]{10,1};
		s1[1] = new short[]{6,0};
		s1[2] = new short[]{0,16,150,1,4};
		sc[0] = s1;
		short[][] s2 = new short[2][];
		// This round holds no spawn row, only {10, 0} and {6, 0}.
		s2[0] = new short[]{10,0};
		s2[1] = new short[]{6,0};
		sc[1] = s2;
		short[][] s3 = new short[1][];
		s3[0] = new short[]{12,2,34};
		sc[2] = s3;
		// A one-slot round array; its single row is set on the next line.
		short[][] s4 = new short[1][];
		// Values must stay within -32768 to 32767. 9997 fits, but 40000 would not compile.
		s4[0] = new short[]{4,9997,25};
		// Without this store, sc[3] would stay null.
		sc[3] = s4;
		return sc;
	}
}

package com.fentera.veggies2_10086;

// Private builders that each construct a short-valued level script as nested arrays.
public class GameScript {

	/**
	 * Builds a new array on every call, so a caller can change the result without affecting later
	 * calls. The outer index is the round, the middle index is a row within that round, and rows
	 * are stored in the order they are listed.
	 */
	private short[][][] script_1_1()
    {
        // This length must equal the number of round blocks below. A larger size leaves trailing
        // null rounds, and a smaller one throws ArrayIndexOutOfBoundsException at the extra
        // assignment.
        short[][][] script = new short[4][][];
        //round 1
        {
            // Size this to the number of rows assigned in the block. Adding a row without raising
            // the size throws, and an unfilled slot stays null.
            short[][] rounds = new short[3][];
            rounds[0] = new short[]{6, 0};
            // In every row starting with 0, the value at index 3 is a count of the values that
            // follow it, so the row length is 4 plus that count. Here the count is 1, followed by
            // 4, for a length of 5.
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
            rounds[3] = new short[]{9, 13};
            script[1] = rounds;
        }
        //round 3
        {
            short[][] rounds = new short[3][];
            // The count is 2 and is followed by 3 and 5, so the length is 6. Changing the count
            // without changing the trailing values breaks that pattern.
            rounds[0] = new short[]{0, 0, 150, 2, 3, 5};
            rounds[1] = new short[]{3, 60};
            rounds[2] = new short[]{0, 0, 150, 3, 2, 4, 6};
            script[2] = rounds;
        }
        //round 4
        {
            short[][] rounds = new short[1][];
            rounds[0] = new short[]{12, 0, 32};
            script[3] = rounds;
        }
        return script;
    }
    
/**
 * The rows in round 1 differ only in their third value, which alternates 300 and 150, with a {3,
 * 40} row between each pair.
 */
private short[][][] script_1_2()
{
	short[][][] script = new short[5][][];
	//round 1
	{
		short[][] rounds = new short[12][];
		rounds[0] = new short[]{6, 0};
		// The count is 5, followed by five values (2 to 6), for a length of 9.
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
		rounds[1] = new short[]{0, 6, 150, 1, 1};
		rounds[2] = new short[]{3, 40};
		rounds[3] = new short[]{0, 6, 150, 1, 8};
		rounds[4] = new short[]{3, 40};
		rounds[5] = new short[]{0, 6, 300, 1, 4};
		script[3] = rounds;
	}
	//round 5
	{
		// An array initializer sizes itself, so this one-row round needs no separate length.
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
        // Rows starting with 4 always have three values in this file. The literal 9999 still fits
        // in a short, because any constant outside -32768..32767 fails to compile here.
        rounds[0] = new short[]{4, 9999, 29};
        rounds[1] = new short[]{6, 0};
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
        rounds[0] = new short[]{11, 1, 3, 1, 35};
        rounds[1] = new short[]{0, 6, 150, 1, 4};
        script[0] = rounds;
    }
    //round 2
    {
        short[][] rounds = new short[8][];
        rounds[0] = new short[]{11, 0};
        rounds[1] = new short[]{6, 1};
        // Rows starting with 2 always have six values. Unlike rows starting with 0, their index-3
        // value is not a count of trailing values (round 3 of script_1_5 has 8 there with only two
        // values after it).
        rounds[2] = new short[]{2, 0, 180, 2, 5, 40};
        rounds[3] = new short[]{3, 90};
        // Rows starting with 5 always have six values.
        rounds[4] = new short[]{5, 7, 70, 300, 270, 500};
        // A negative constant is allowed because short is signed.
        rounds[5] = new short[]{4, 9995, -1};
        rounds[6] = new short[]{3, 40};
        rounds[7] = new short[]{5, 7, 200, 300, 380, 500};
        script[1] = rounds;
    }
    //round 3
    {
        short[][] rounds = new short[12][];
        rounds[0] = new short[]{6, 1};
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
        script[5] = new short[][]{{4, 9998, 23}};
    }
    return script;
}

private short[][][] script_1_5()
{
    short[][][] script = new short[5][][];
    //round 1
    {
        short[][] rounds = new short[3][];
        rounds[0] = new short[]{6, 1};
        rounds[1] = new short[]{2, 0, 300, 2, 5, 40};
        rounds[2] = new short[]{2, 0, 300, 6, 5, 40};
        script[0] = rounds;
    }
    //round 2
    {
        short[][] rounds = new short[4][];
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
    return script;
}

private short[][][] script_1_6()
{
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
        // The count is 4, followed by 2, 3, 5 and 6.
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
        // The count is 5, followed by 0, 2, 4, 6 and 8, for a length of 9.
        rounds[10] = new short[]{0, 0, 150, 5, 0, 2, 4, 6, 8};
        script[3] = rounds;
    }
    return script;
}
}

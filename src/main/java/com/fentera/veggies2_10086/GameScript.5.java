package com.fentera.veggies2_10086;

/**
 * Each method builds a three-level table: groups, then rows, then the values of one row. Rows
 * differ in length even when their first value matches, so any reader must go by each row's own
 * length.
 */
public class GameScript {
	
	/**
	 * Every call allocates new arrays, so a caller may change the result without affecting what
	 * later calls return.
	 */
	private short[][][] script_2_6()
	{
		// The outer size must match the number of groups filled below. A larger size leaves null
		// groups, and a smaller one throws ArrayIndexOutOfBoundsException at the first extra
		// assignment.
		short[][][] script = new short[4][][];
		
		script[0] = new short[2][];
		script[0][0] = new short[]{6,0};
		script[0][1] = new short[]{0,20,300,1,4};
		
		// Each inner size equals the count of rows that follow, e.g. 7 here for indices 0 to 6.
		// Adding a row means raising this number too.
		script[1] = new short[7][];
		script[1][0] = new short[]{6,1};
		// In rows that start with 0, the values from the fifth position on stay within 0 to 8
		// across these tables. How many of them there are varies, here 2, 3, 5 and 6.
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
		script[2][3] = new short[]{0,18,165,3,0,2,4};
		script[2][4] = new short[]{3,10};
		script[2][5] = new short[]{0,18,205,3,4,6,8};
		script[2][6] = new short[]{3,10};
		script[2][7] = new short[]{0,18,245,1,2,3,4};
		script[2][8] = new short[]{3,10};
		script[2][9] = new short[]{0,18,285,1,4,5,6};
		script[2][10] = new short[]{3,10};
		script[2][11] = new short[]{0,18,325,1,0,4,8};
		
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
		script[3][10] = new short[]{0,18,150,5,0,2,4,6,8};
		script[3][11] = new short[]{3,60};
		script[3][12] = new short[]{6,1};
		script[3][13] = new short[]{0,18,150,5,0,2,4,6,8};
		
		return script;
	}
	
	private short[][][] script_2_5()
	{
		short[][][] script = new short[4][][];
		
		script[0] = new short[3][];
		script[0][0] = new short[]{6,0};
		script[0][1] = new short[]{2,18,300,2,5,60};
		script[0][2] = new short[]{2,18,300,6,5,60};
		
		script[1] = new short[4][];
		script[1][0] = new short[]{0,18,300,1,4};
		script[1][1] = new short[]{0,18,225,2,3,5};
		script[1][2] = new short[]{0,13,225,1,4};
		script[1][3] = new short[]{0,13,150,1,4};
		
		script[2] = new short[5][];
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
		// Group counts differ between methods, from three to five, so callers must take the count
		// from the array length rather than assume one.
		short[][][] script = new short[5][][];
		
		script[0] = new short[3][];
		script[0][0] = new short[]{10,1};
		script[0][1] = new short[]{6,0};
		script[0][2] = new short[]{2,18,180,2,5,20};
		
		script[1] = new short[6][];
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
		script[3][1] = new short[]{0,13,187,2,0,4};
		script[3][2] = new short[]{0,13,225,3,4,6,8};
		script[3][3] = new short[]{0,18,300,5,2,3,4,5,6};
		
		// A group may hold a single row, but it still needs its own one-element row array.
		script[4] = new short[1][];
		script[4][0] = new short[]{10,0};
		
		
		
		
		return script;
	}
	
	
	private short[][][] script_2_3()
	{
		
		short[][][] script = new short[5][][];
		
		script[0] = new short[7][];
		script[0][0] = new short[]{6,0};
		script[0][1] = new short[]{0,18,150,1,4};
		script[0][2] = new short[]{0,18,225,1,4};
		script[0][3] = new short[]{0,18,300,1,4};
		script[0][4] = new short[]{0,18,375,1,4};
		script[0][5] = new short[]{0,18,450,1,4};
		script[0][6] = new short[]{0,18,300,4,2,3,5,6};
		
		script[1] = new short[9][];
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
		short[][][] script = new short[3][][];
		
		script[0] = new short[4][];
		script[0][0] = new short[]{6,0};
		script[0][1] = new short[]{0,20,150,3,2,4,6};
		script[0][2] = new short[]{3,60};
		script[0][3] = new short[]{0,18,150,2,3,4,5,6};
		
		script[1] = new short[7][];
		script[1][0] = new short[]{0,18,150,2,0,8};
		script[1][1] = new short[]{3,50};
		script[1][2] = new short[]{0,18,500,3,3,4,5};
		script[1][3] = new short[]{3,50};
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
		short[][][] script = new short[3][][];
		
		script[0] = new short[4][];
		script[0][0] = new short[]{6,0};
		script[0][1] = new short[]{0,18,300,1,1,4};
		script[0][2] = new short[]{0,18,260,1,1,4};
		script[0][3] = new short[]{0,18,220,1,1,4};
		
		script[1] = new short[3][];
		script[1][0] = new short[]{0,18,185,1,4};
		script[1][1] = new short[]{0,18,225,2,3,5};
		script[1][2] = new short[]{0,18,265,2,2,6};
		
		script[2] = new short[3][];		
		script[2][0] = new short[]{2,18,150,4,5,25};
		script[2][1] = new short[]{2,18,150,3,5,25};
		script[2][2] = new short[]{2,18,150,3,5,25};
		
		return script;
	}
}

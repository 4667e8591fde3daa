package com.fentera.veggies2_10086;

/**
 * Holds fixed tables as nested short arrays. Each method returns groups of rows, and rows with the
 * same first entry share one layout throughout these tables.
 */
public class GameScript
{
	/**
	 * Builds new arrays on every call, so a caller that changes the returned rows does not change
	 * what later calls return.
	 */
	private short[][][] script_2_12(){
		// The outer length must equal the number of groups assigned below, because a slot that is
		// never assigned stays null.
		short[][][] sc = new short[5][][];
		// A group's declared length must match its assignments exactly. Here 5 rows are declared
		// and s1[0] to s1[4] are filled.
		short[][] s1 = new short[5][];
		s1[0] = new short[]{(short)10,(short)1};
		s1[1] = new short[]{(short)6,(short)1};
		// In rows starting with 0, the fourth entry counts the values after it, so the row length
		// is 4 plus that count. For example, {0,14,360,2,3,5} has a count of 2 and a length of 6.
		// Adding or dropping a trailing value means updating the count as well.
		s1[2] = new short[]{(short)0,(short)14,(short)400,(short)1,(short)4};
		s1[3] = new short[]{(short)0,(short)14,(short)360,(short)2,(short)3,(short)5};
		s1[4] = new short[]{(short)0,(short)14,(short)320,(short)2,(short)2,(short)6};
		sc[0] = s1;
		short[][] s2 = new short[9][];
		s2[0] = new short[]{(short)6,(short)2};
		// Rows starting with 2 always have exactly six entries in these tables, with no count
		// field.
		s2[1] = new short[]{(short)2,(short)18,(short)300,(short)1,(short)5,(short)40};
		// Rows starting with 3, 6 or 10 carry exactly one value after the first entry.
		s2[2] = new short[]{(short)3,(short)50};
		s2[3] = new short[]{(short)0,(short)18,(short)240,(short)3,(short)5,(short)6,(short)7};
		s2[4] = new short[]{(short)0,(short)18,(short)200,(short)1,(short)4};
		s2[5] = new short[]{(short)0,(short)18,(short)280,(short)1,(short)4};
		s2[6] = new short[]{(short)3,(short)50};
		s2[7] = new short[]{(short)6,(short)1};
		s2[8] = new short[]{(short)0,(short)20,(short)500,(short)2,(short)3,(short)5};
		sc[1] = s2;
		short[][] s3 = new short[2][];
		s3[0] = new short[]{(short)6,(short)0};
		s3[1] = new short[]{(short)0,(short)19,(short)150,(short)1,(short)4};
		sc[2] = s3;
		short[][] s4 = new short[10][];
		s4[0] = new short[]{(short)6,(short)1};
		s4[1] = new short[]{(short)0,(short)14,(short)150,(short)3,(short)2,(short)4,(short)6};
		s4[2] = new short[]{(short)3,(short)50};
		s4[3] = new short[]{(short)6,(short)0};
		s4[4] = new short[]{(short)0,(short)19,(short)360,(short)1,(short)4};
		s4[5] = new short[]{(short)3,(short)50};
		s4[6] = new short[]{(short)6,(short)0};
		s4[7] = new short[]{(short)0,(short)19,(short)225,(short)3,(short)3,(short)4,(short)5};
		s4[8] = new short[]{(short)6,(short)1};
		s4[9] = new short[]{(short)0,(short)20,(short)300,(short)2,(short)3,(short)5};
		sc[3] = s4;
		short[][] s5 = new short[1][];
		s5[0] = new short[]{(short)10,(short)0};
		sc[4] = s5;
		return sc;
	}
	
	/**
	 * Same row layouts as script_2_12, with 4 groups.
	 */
	private short[][][] script_2_13(){
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[4][];
		s1[0] = new short[]{(short)6,(short)1};
		s1[1] = new short[]{(short)2,(short)14,(short)300,(short)3,(short)5,(short)60};
		s1[2] = new short[]{(short)2,(short)14,(short)300,(short)4,(short)5,(short)60};
		s1[3] = new short[]{(short)2,(short)14,(short)300,(short)5,(short)5,(short)60};
		sc[0] = s1;
		short[][] s2 = new short[11][];
		s2[0] = new short[]{(short)6,(short)2};
		s2[1] = new short[]{(short)0,(short)18,(short)300,(short)3,(short)2,(short)4,(short)6};
		s2[2] = new short[]{(short)0,(short)18,(short)225,(short)2,(short)3,(short)5};
		s2[3] = new short[]{(short)0,(short)18,(short)150,(short)1,(short)4};
		s2[4] = new short[]{(short)3,(short)40};
		s2[5] = new short[]{(short)0,(short)13,(short)400,(short)1,(short)9};
		s2[6] = new short[]{(short)3,(short)40};
		s2[7] = new short[]{(short)0,(short)13,(short)350,(short)3,(short)1,(short)2,(short)3};
		s2[8] = new short[]{(short)3,(short)100};
		s2[9] = new short[]{(short)6,(short)1};
		s2[10] = new short[]{(short)0,(short)14,(short)150,(short)3,(short)2,(short)4,(short)6};
		sc[1] = s2;
		short[][] s3 = new short[6][];
		s3[0] = new short[]{(short)0,(short)14,(short)150,(short)3,(short)2,(short)4,(short)6};
		s3[1] = new short[]{(short)3,(short)40};
		s3[2] = new short[]{(short)6,(short)2};
		// A count of 5 followed by five values gives a row of 9 entries.
		s3[3] = new short[]{(short)0,(short)18,(short)300,(short)5,(short)2,(short)3,(short)4,(short)5,(short)6};
		s3[4] = new short[]{(short)3,(short)60};
		s3[5] = new short[]{(short)0,(short)20,(short)300,(short)5,(short)2,(short)3,(short)4,(short)5,(short)6};
		sc[2] = s3;
		short[][] s4 = new short[9][];
		s4[0] = new short[]{(short)0,(short)13,(short)150,(short)1,(short)4};
		s4[1] = new short[]{(short)0,(short)13,(short)225,(short)1,(short)4};
		s4[2] = new short[]{(short)0,(short)18,(short)300,(short)3,(short)3,(short)4,(short)5};
		s4[3] = new short[]{(short)3,(short)40};
		s4[4] = new short[]{(short)6,(short)1};
		s4[5] = new short[]{(short)0,(short)14,(short)150,(short)3,(short)0,(short)2,(short)4};
		s4[6] = new short[]{(short)3,(short)120};
		s4[7] = new short[]{(short)6,(short)1};
		s4[8] = new short[]{(short)0,(short)14,(short)300,(short)3,(short)4,(short)6,(short)8};
		sc[3] = s4;
		return sc;
	}
	
	/**
	 * Same row layouts, with 4 groups. The third group is the largest here at 16 rows.
	 */
	private short[][][] script_2_14(){
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[8][];
		s1[0] = new short[]{(short)6,(short)2};
		s1[1] = new short[]{(short)0,(short)18,(short)190,(short)1,(short)4};
		s1[2] = new short[]{(short)0,(short)18,(short)150,(short)2,(short)3,(short)5};
		s1[3] = new short[]{(short)0,(short)18,(short)190,(short)2,(short)2,(short)6};
		s1[4] = new short[]{(short)0,(short)18,(short)230,(short)2,(short)3,(short)5};
		s1[5] = new short[]{(short)0,(short)18,(short)270,(short)1,(short)4};
		s1[6] = new short[]{(short)6,(short)0};
		s1[7] = new short[]{(short)0,(short)19,(short)210,(short)1,(short)4};
		sc[0] = s1;
		short[][] s2 = new short[7][];
		s2[0] = new short[]{(short)6,(short)0};
		s2[1] = new short[]{(short)0,(short)19,(short)150,(short)3,(short)2,(short)4,(short)6};
		s2[2] = new short[]{(short)3,(short)60};
		s2[3] = new short[]{(short)6,(short)2};
		s2[4] = new short[]{(short)0,(short)13,(short)300,(short)1,(short)4};
		s2[5] = new short[]{(short)0,(short)13,(short)340,(short)2,(short)3,(short)5};
		s2[6] = new short[]{(short)0,(short)13,(short)380,(short)1,(short)4};
		sc[1] = s2;
		short[][] s3 = new short[16][];
		s3[0] = new short[]{(short)6,(short)0};
		s3[1] = new short[]{(short)0,(short)19,(short)300,(short)3,(short)2,(short)4,(short)6};
		s3[2] = new short[]{(short)3,(short)90};
		s3[3] = new short[]{(short)6,(short)1};
		s3[4] = new short[]{(short)0,(short)14,(short)150,(short)1,(short)0};
		s3[5] = new short[]{(short)0,(short)14,(short)190,(short)1,(short)1};
		s3[6] = new short[]{(short)0,(short)14,(short)230,(short)1,(short)2};
		s3[7] = new short[]{(short)0,(short)14,(short)270,(short)1,(short)3};
		s3[8] = new short[]{(short)0,(short)14,(short)310,(short)1,(short)4};
		s3[9] = new short[]{(short)3,(short)120};
		s3[10] = new short[]{(short)6,(short)2};
		s3[11] = new short[]{(short)0,(short)18,(short)150,(short)1,(short)8};
		s3[12] = new short[]{(short)0,(short)18,(short)190,(short)1,(short)7};
		s3[13] = new short[]{(short)0,(short)18,(short)230,(short)1,(short)6};
		s3[14] = new short[]{(short)0,(short)18,(short)270,(short)1,(short)5};
		s3[15] = new short[]{(short)0,(short)18,(short)310,(short)1,(short)4};
		sc[2] = s3;
		short[][] s4 = new short[12][];
		s4[0] = new short[]{(short)6,(short)2};
		s4[1] = new short[]{(short)0,(short)13,(short)150,(short)3,(short)2,(short)3,(short)4};
		s4[2] = new short[]{(short)3,(short)60};
		s4[3] = new short[]{(short)0,(short)13,(short)150,(short)3,(short)2,(short)4,(short)6};
		s4[4] = new short[]{(short)3,(short)60};
		s4[5] = new short[]{(short)0,(short)13,(short)150,(short)3,(short)3,(short)4,(short)5};
		s4[6] = new short[]{(short)3,(short)60};
		s4[7] = new short[]{(short)6,(short)0};
		s4[8] = new short[]{(short)0,(short)19,(short)450,(short)3,(short)2,(short)4,(short)6};
		s4[9] = new short[]{(short)3,(short)120};
		s4[10] = new short[]{(short)6,(short)1};
		s4[11] = new short[]{(short)0,(short)14,(short)190,(short)5,(short)1,(short)2,(short)3,(short)4,(short)5};
		sc[3] = s4;
		return sc;
	}
	
	/**
	 * Same row layouts, with 4 groups.
	 */
	private short[][][] script_2_15(){
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[8][];
		s1[0] = new short[]{(short)6,(short)1};
		// A count of 4 followed by four values gives a row of 8 entries.
		s1[1] = new short[]{(short)0,(short)14,(short)150,(short)4,(short)1,(short)3,(short)5,(short)7};
		s1[2] = new short[]{(short)6,(short)2};
		s1[3] = new short[]{(short)2,(short)18,(short)300,(short)2,(short)5,(short)60};
		s1[4] = new short[]{(short)2,(short)20,(short)300,(short)3,(short)5,(short)60};
		s1[5] = new short[]{(short)2,(short)20,(short)300,(short)4,(short)5,(short)60};
		s1[6] = new short[]{(short)2,(short)20,(short)300,(short)5,(short)5,(short)60};
		s1[7] = new short[]{(short)2,(short)18,(short)300,(short)6,(short)5,(short)60};
		sc[0] = s1;
		short[][] s2 = new short[8][];
		s2[0] = new short[]{(short)6,(short)2};
		s2[1] = new short[]{(short)0,(short)18,(short)300,(short)1,(short)4};
		s2[2] = new short[]{(short)0,(short)19,(short)225,(short)2,(short)3,(short)5};
		s2[3] = new short[]{(short)0,(short)13,(short)225,(short)1,(short)4};
		s2[4] = new short[]{(short)0,(short)13,(short)150,(short)1,(short)4};
		s2[5] = new short[]{(short)3,(short)60};
		s2[6] = new short[]{(short)6,(short)1};
		// A count of 7 followed by seven values gives 11 entries, the longest row in these tables.
		s2[7] = new short[]{(short)0,(short)14,(short)150,(short)7,(short)1,(short)2,(short)3,(short)4,(short)5,(short)6,(short)7};
		sc[1] = s2;
		short[][] s3 = new short[11][];
		s3[0] = new short[]{(short)6,(short)2};
		s3[1] = new short[]{(short)0,(short)13,(short)300,(short)4,(short)0,(short)3,(short)5,(short)7};
		s3[2] = new short[]{(short)3,(short)60};
		s3[3] = new short[]{(short)6,(short)1};
		s3[4] = new short[]{(short)0,(short)14,(short)150,(short)5,(short)0,(short)2,(short)4,(short)6,(short)8};
		s3[5] = new short[]{(short)3,(short)60};
		s3[6] = new short[]{(short)6,(short)0};
		s3[7] = new short[]{(short)0,(short)19,(short)400,(short)3,(short)1,(short)4,(short)7};
		s3[8] = new short[]{(short)3,(short)60};
		s3[9] = new short[]{(short)6,(short)0};
		s3[10] = new short[]{(short)0,(short)19,(short)300,(short)2,(short)2,(short)6};
		sc[2] = s3;
		short[][] s4 = new short[2][];
		s4[0] = new short[]{(short)6,(short)1};
		s4[1] = new short[]{(short)0,(short)10,(short)150,(short)1,(short)4};
		sc[3] = s4;
		return sc;
	}
	
	/**
	 * Same outer shape as the others, but its last two groups each hold a single row of a layout
	 * used nowhere else here.
	 */
	private short[][][] script_2_16(){
		short[][][] sc = new short[4][][];
		short[][] s1 = new short[3][];
		s1[0] = new short[]{(short)10,(short)1};
		s1[1] = new short[]{(short)6,(short)0};
		s1[2] = new short[]{(short)0,(short)16,(short)150,(short)1,(short)4};
		sc[0] = s1;
		short[][] s2 = new short[2][];
		s2[0] = new short[]{(short)10,(short)0};
		s2[1] = new short[]{(short)6,(short)0};
		sc[1] = s2;
		short[][] s3 = new short[1][];
		// Rows starting with 12 carry two values after the first entry.
		s3[0] = new short[]{(short)12,(short)2,(short)34};
		sc[2] = s3;
		short[][] s4 = new short[1][];
		// Every literal is cast to short, so values must stay within -32768 to 32767. 9997 fits,
		// but (short)40000 would silently become -25536.
		s4[0] = new short[]{(short)4,(short)9997,(short)25};
		sc[3] = s4;
		return sc;
	}
}

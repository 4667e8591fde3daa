package com.fentera.veggies2_10086;

/**
 * Each script method returns one array per gameplay, and each gameplay holds rows of shorts whose
 * first value selects the row's layout. The rows are kept in the order they are assigned.
 */
public class GameScript {

  /**
   * Every array size here must equal the number of rows assigned after it. Any index left
   * unassigned stays null, and an assignment past the end throws ArrayIndexOutOfBoundsException.
   */
  private short[][][] script_1_12() {
    short[][][] script = new short[4][][];

    // first gameplay
    short[][] mescript = new short[7][];
    mescript[0] = new short[]{6, 0};
    // In rows that start with 0, the fourth value is the count of values that follow it. Here 1 is
    // followed by the single value 4, and in the next row 2 is followed by 3 and 5. Changing the
    // list without changing the count breaks that pairing.
    mescript[1] = new short[]{0, 5, 400, 1, 4};
    mescript[2] = new short[]{0, 5, 360, 2, 3, 5};
    // Rows that start with 5 always carry six values in the shown tables.
    mescript[3] = new short[]{5, 8, 70, 200, 270, 360};
    // Rows that start with 3 or 6 always carry exactly two values.
    mescript[4] = new short[]{3, 50};
    mescript[5] = new short[]{5, 8, 200, 200, 420, 360};
    mescript[6] = new short[]{0, 5, 320, 2, 2, 6};
    script[0] = mescript;

    // second gameplay
    mescript = new short[11][];
    mescript[0] = new short[]{6, 2};
    // Rows that start with 2 always have six values. Unlike rows that start with 0, they have no
    // count field.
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
    
    return script;  
  }
  
  private short[][][] script_1_13() {
    // This method builds five gameplays, so every index from 0 to 4 must be filled before the
    // return.
    short[][][] script = new short[5][][];
    
    // first gameplay
    short[][] mescript = new short[2][];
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
    // This count of 5 matches the five values 2, 3, 4, 5 and 6 that follow it.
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
    mescript[1] = new short[]{2, 0, 300, 2, 5, 40};
    mescript[2] = new short[]{2, 0, 300, 3, 5, 40};
    mescript[3] = new short[]{2, 0, 300, 4, 5, 40};
    mescript[4] = new short[]{2, 0, 300, 5, 5, 40};
    mescript[5] = new short[]{2, 0, 300, 6, 5, 40};
    script[4] = mescript;  
    
    return script;  
  }

  private short[][][] script_1_14() {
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
    mescript[7] = new short[]{0, 3, 500, 3, 0, 4, 8};
    script[3] = mescript;
    
    // 5
    mescript = new short[5][];
    mescript[0] = new short[]{6, 2};
    // These three rows are the only rows in the tables that start with 2 and carry 6 or 3 in their
    // second slot, where the others carry 0.
    mescript[1] = new short[]{2, 6, 300, 3, 3, 60};    
    mescript[2] = new short[]{2, 6, 300, 5, 3, 60};    
    mescript[3] = new short[]{6, 0};
    mescript[4] = new short[]{2, 3, 300, 4, 3, 60};    
    
    script[4] = mescript;
    
    
    return script;  
  } 
  
  private short[][][] script_1_15() {
    short[][][] script = new short[4][][];
    
    // 1st gameplay
    short[][] mescript = new short[4][];
    mescript[0] = new short[]{6, 1};
    mescript[1] = new short[]{0, 5, 150, 3, 1, 4, 7};
    mescript[2] = new short[]{6, 2};
    // This count of 6 is followed by six values, 2 through 7, so the row is ten shorts long.
    mescript[3] = new short[]{0, 0, 300, 6, 2, 3, 4, 5, 6, 7};
      
    script[0] = mescript;
    
    // second gameplay
    mescript = new short[9][];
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
    mescript[10] = new short[]{6, 1};
    mescript[11] = new short[]{0, 4, 400, 3, 2, 4, 6};
    script[3] = mescript;    
    
    return script;  
  } 
  
  private short[][][] script_1_16() {
    short[][][] script = new short[3][][];
    
    // 1st gameplay
    short[][] mescript = new short[2][];
    mescript[0] = new short[] {6, 0};
    mescript[1] = new short[]{0, 10, 150, 1, 4};
    script[0] = mescript;
    
    // 2nd
    mescript = new short[1][];
    // This row starts with 12 and carries three values. No other row in these tables has this
    // shape.
    mescript[0] = new short[]{12, 1,33};
    script[1] = mescript;
    
    // 3rd
    mescript = new short[2][];
    mescript[0] = new short[]{8, 24};
    // Each literal must fit a short (-32768 to 32767), or the initializer will not compile. 9996
    // is inside that range.
    mescript[1] = new short[]{4, 9996, 24};    
    script[2] = mescript;
    
    return script;
  }
 
}

/*
 * Matches a block by id and by a set of allowed metadata values from 0 to 15, with the set test
 * done by RuleMatcher.containsInt. values stays null when the matcher is built from an id alone or
 * from an out-of-range single value, and addValue never creates a set.
 */
package goober;

public class MetaMatcher {
  private int id = -1;
  private int[] values = null;
  
  public MetaMatcher(int id) {
    this.id = id;
  }
  
  public MetaMatcher(int id, int value) {
    this.id = id;
    // A value outside 0..15 leaves values null instead of failing.
    if (value >= 0 && value <= 15) values = new int[] {value};
  }
  
  public MetaMatcher(int id, int[] values) {
    this.id = id;
    this.values = values;
  }
  
  public int getId() {
    return id;
  }
  
  public int[] getValues() {
    return values;
  }
  
  public boolean matchesBlock(net.minecraft.m.b block) {
    if (block.a_4() != id) return false;
    return RuleMatcher.containsInt(block.e_3(), values);
  }
  
  public boolean matchesIdMeta(int blockId, int metadata) {
    if (blockId != id) {
      return false;
    }
    return RuleMatcher.containsInt(metadata, values) != false;
  }
  
  /**
   * Example: with values {2, 5}, addValue(7) adds 7 through Util.addIntToArray, while addValue(5)
   * or addValue(16) changes nothing.
   */
  public void addValue(int val) {
    boolean forLoopFlag = Util.controlFlag != 0;
    if (values == null) return;
    if (val >= 0 && val <= 15) {
      for (int i = 0; i < values.length || forLoopFlag; i++) {
        forLoopFlag = false;
        if (values[i] == val) return;
      }
      values = Util.addIntToArray(this.values, val);
    }
  }
  
  @Override
  public String toString() {
    return id + ":" + Util.arrayToString(values);
  }
}

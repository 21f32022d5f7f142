/*
 * A setting that is always hidden and never selected, and that answers display lookups from a
 * fixed table of string pairs. When the class loads, it builds the strings array by passing each
 * literal through toCharArray and then decodeString. The constructor hands two table entries to
 * the parent constructor and then fills mappings, so the table must be ready before any instance
 * exists. Java's static initialization order guarantees that. getDisplayValue then reads the first
 * element of the array that mappings holds for a name.
 */
package net;

public class DefaultTranslations extends AbstractSetting {
  /**
   * Written only by the constructor and read by getDisplayValue. Each value array holds exactly
   * one string.
   */
  private DependencyMap mappings = new DependencyMap();
  /**
   * Decoded once per class load. The constructor refers to entries by index, so reordering or
   * removing an entry changes which pairs are registered.
   */
  private static final String[] strings = new String[] {
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray(""))
  };
  public DefaultTranslations() {
    // The parent is built from two table entries before any mapping is added.
    super(strings[6], strings[15]);
    
    // Each key gets a one-element array, because getDisplayValue always reads index 0. An empty
    // array here would leave nothing at that index.
    mappings.add(strings[21], new String[]{strings[10]});
    mappings.add(strings[32], new String[]{strings[49]});
    mappings.add(strings[23], new String[]{strings[51]});
    mappings.add(strings[69], new String[]{strings[11]});
    mappings.add(strings[9], new String[]{strings[30]});
    mappings.add(strings[26], new String[]{strings[7]});
    mappings.add(strings[57], new String[]{strings[39]});
    mappings.add(strings[59], new String[]{strings[0]});
    mappings.add(strings[8], new String[]{strings[67]});
    mappings.add(strings[13], new String[]{strings[24]});
    mappings.add(strings[20], new String[]{strings[54]});
    mappings.add(strings[41], new String[]{strings[16]});
    mappings.add(strings[48], new String[]{strings[3]});
    mappings.add(strings[35], new String[]{strings[4]});
    mappings.add(strings[18], new String[]{strings[5]});
    mappings.add(strings[33], new String[]{strings[42]});
    mappings.add(strings[65], new String[]{strings[19]});
    mappings.add(strings[72], new String[]{strings[29]});
    mappings.add(strings[12], new String[]{strings[58]});
    mappings.add(strings[66], new String[]{strings[61]});
    mappings.add(strings[43], new String[]{strings[22]});
    mappings.add(strings[40], new String[]{strings[55]});
    mappings.add(strings[60], new String[]{strings[71]});
    mappings.add(strings[36], new String[]{strings[70]});
    mappings.add(strings[31], new String[]{strings[28]});
    mappings.add(strings[63], new String[]{strings[1]});
    mappings.add(strings[2], new String[]{strings[50]});
    mappings.add(strings[37], new String[]{strings[45]});
    mappings.add(strings[14], new String[]{strings[25]});
    mappings.add(strings[17], new String[]{strings[62]});
    mappings.add(strings[68], new String[]{strings[52]});
    mappings.add(strings[47], new String[]{strings[27]});
    mappings.add(strings[44], new String[]{strings[34]});
    mappings.add(strings[64], new String[]{strings[53]});
    mappings.add(strings[38], new String[]{strings[56]});
    // Registers a fallback array through addDefault rather than add, after all keyed pairs.
    mappings.addDefault("", new String[]{strings[46]});
  }
  
  @Override
  public boolean isVisible() {
    // A constant false, whatever the mapping contents.
    return false;
  }

  @Override
  public boolean isSelected() {
    return false;
  }

  @Override
  public String getDisplayValue(String name) {
    // Index 0 picks the single value registered for name in the constructor.
    return mappings.get(name, 0);
  }
  /**
   * Only a one-character input has that character XORed with 0x76 before decoding. Longer inputs
   * pass through unchanged. A one-character input is therefore masked twice, first with 0x76 here
   * and then with '_' at index 0 in decodeString.
   */
  private static char[] toCharArray(String string) {
    char[] fillArray = string.toCharArray();
    if (fillArray.length == 1) {
      fillArray[0] ^= 0x76;
    }
    return fillArray;
  }
  // Undoes the rolling five-key XOR applied to the string table.
  private static String decodeString(char[] infusedBytes) {
    // The array is changed in place. That is safe because String.toCharArray gives toCharArray a
    // fresh copy, so the literal itself stays untouched.
    final char[] input = infusedBytes;
    // The key cycles by i % 5. Indices 0, 1, 2, 3 and 4 use '_', 'i', 0x1F, 'b' and 'v', and index
    // 5 starts again at '_'. XOR is its own inverse, so applying the same sequence twice restores
    // the input.
    for (int i = 0, len = input.length; i < len; i++) {
      input[i] ^= i % 5 == 0 ? '_' :
        i % 5 == 1 ? 'i' :
          i % 5 == 2 ? '\u001f' :
            i % 5 == 3 ? 'b' :
              'v';
    }
    // Interning makes equal decoded strings share one canonical instance.
    return new String(input).intern();
  }
}

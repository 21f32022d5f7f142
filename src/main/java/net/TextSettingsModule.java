package net;

import net.minecraft.xc.d;

public class TextSettingsModule extends AbstractSetting {
   private final DependencyMap translator = new DependencyMap();
   private static final String[] strings = {fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")),
         fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars(""))};

   public TextSettingsModule() {
      super(strings[34], strings[77]);
      boolean wasEnabled = SpacedCapsSetting.enabled2;
      this.setEnabled(true);
      this.translator.addSuffix(strings[36], new String[]{strings[13]});
      this.translator.addSuffix(strings[59], new String[]{strings[36]});
      this.translator.addWord(strings[21], new String[]{"", ""});
      this.translator.addPhrase(strings[15], new String[]{"", strings[30]});
      this.translator.addSuffix(strings[72], new String[]{"", strings[1]});
      this.translator.addPhrase(strings[46], new String[]{""});
      this.translator.addPrefix(strings[21], new String[]{""});
      this.translator.addWord(strings[5], new String[]{""});
      this.translator.addPhrase(strings[11], new String[]{"", strings[33]});
      this.translator.addWord(strings[44], new String[]{""});
      this.translator.addWord(strings[78], new String[]{""});
      this.translator.addSuffix(strings[7], new String[]{"", strings[1], strings[72]});
      this.translator.addWord(strings[2], new String[]{"", strings[9]}).addPrefix(strings[2], new String[]{""});
      this.translator.addPhrase(strings[67], new String[]{strings[40]});
      this.translator.addPhrase(strings[76], new String[]{strings[3]});
      this.translator.addPhrase(strings[31], new String[]{strings[12]});
      this.translator.addPhrase(strings[50], new String[]{strings[55], strings[50]});
      this.translator.addWord(strings[75], new String[]{""});
      this.translator.addSuffix(strings[35], new String[]{""});
      this.translator.addPrefix(strings[51], new String[]{""});
      this.translator.addPrefix(strings[81], new String[]{strings[8]});
      this.translator.addPrefix(strings[73], new String[]{strings[65], strings[60], strings[39]});
      this.translator.addPrefix(strings[16], new String[]{strings[66], strings[32]});
      this.translator.addWord(strings[20], new String[]{""});
      this.translator.addWord(strings[10], new String[]{strings[54]});
      this.translator.addWord(strings[64], new String[]{strings[6]});
      this.translator.addWord(strings[28], new String[]{strings[53]});
      this.translator.addSuffix(strings[64], new String[]{strings[6]});
      this.translator.addSuffix(strings[61], new String[]{strings[29]});
      this.translator.addSuffix(strings[48], new String[]{strings[71]});
      this.translator.addSuffix(strings[70], new String[]{strings[56]});
      this.translator.addWord(strings[27], new String[]{strings[45]});
      this.translator.addWord(strings[17], new String[]{strings[38]});
      this.translator.addWord(strings[68], new String[]{strings[38]});
      this.translator.addWord(strings[0], new String[]{""});
      this.translator.addWord(strings[43], new String[]{strings[37]});
      this.translator.addWord(strings[19], new String[]{strings[79]});
      this.translator.addWord(strings[22], new String[]{strings[47]});
      this.translator.addWord(strings[69], new String[]{strings[42]});
      this.translator.addWord(strings[63], new String[]{strings[18]});
      this.translator.addWord(strings[14], new String[]{strings[57]});
      this.translator.addWord(strings[23], new String[]{strings[26]});
      this.translator.addPhrase("", new String[]{strings[52]});
      this.translator.addPhrase(strings[62], new String[]{strings[25]});
      this.translator.addPhrase(strings[49], new String[]{strings[25]});
      this.translator.addPhrase(strings[4], new String[]{strings[41], strings[24]});
      this.translator.addPhrase(strings[74], new String[]{""});
      this.translator.addPhrase(strings[80], new String[]{strings[58]});
      this.translator.addFallback("", new String[]{""});
      if(d.Jb) {
         SpacedCapsSetting.enabled2 = !wasEnabled;
      }

   }

   @Override
   public boolean isVisible() {
      return false;
   }

   @Override
   public boolean isSelected() {
      return false;
   }

   @Override
   public String getDisplayValue(String text) {
      return this.translator.translate(text, 0);
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 19);
      }

      return chars;
   }

   // XOR-decodes an entry of the string table
   private static String fromXorChars(char[] cs) {
      int length = cs.length;
      char[] work = cs;

      for(int index = 0; length > index; ++index) {
         char[] current = work;
         int pos = index;
         char c = work[index];
         byte key;
         switch(index % 5) {
         case 0:
            key = 49;
            break;
         case 1:
            key = 9;
            break;
         case 2:
            key = 82;
            break;
         case 3:
            key = 31;
            break;
         default:
            key = 19;
         }

         current[pos] = (char)(c ^ key);
      }

      return (new String(work)).intern();
   }
}

/*
 * An on/off option read from a resource basename. parse matches namePattern, taking group 1 as a
 * prefix, group 2 as the label and group 3 as the key. The option starts enabled unless the prefix
 * equals one fixed string. Its icon, display text and description are each picked by parseFlag on
 * the current or given value.
 */
package goober;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextureVariant extends SelectableOption {
   private static final Pattern namePattern;
   private static final Pattern prefixPattern;
   private static final String[] strings;

   public TextureVariant(String label, String value, String defaultValue, String parent) {
      // There are only two choices, both fixed strings, and defaultValue is passed both as the
      // default and as a second argument.
      super(label,
         value, defaultValue, new String[]{strings[9], strings[8]}, defaultValue, parent);
   }

   @Override
   public String getIcon() {
      // Wraps the label in one pair of strings when the current value parses as true and in
      // another pair when it does not.
      return parseFlag(this.getCurrent())
         ? strings[0] + this.getLabel() + strings[2]
         : strings[3] + this.getLabel() + strings[1];
   }

   @Override
   public String translate(String value) {
      return parseFlag(value) ? Messages.getOn() : Messages.getOff();
   }

   @Override
   public String describe(String value) {
      return parseFlag(value) ? strings[7] : strings[6];
   }

   /**
    * Returns null when the basename does not match or has an empty label. The parent name has one
    * fixed trailing string trimmed off before use.
    */
   public static SelectableOption parse(String basename, String parent) {
      Matcher m = namePattern.matcher(basename);
      if (!m.matches()) {
         return null;
      } else {
         String prefix = m.group(1);
         String name = m.group(2);
         String keyName = m.group(3);
         if (name != null && name.length() > 0) {
            boolean enabled = !Util.areEqual(prefix, strings[4]);
            String mapMainName = StringUtil.trimTrailing(parent, strings[5]);
            return new TextureVariant(name, keyName, String.valueOf(enabled), mapMainName);
         } else {
            return null;
         }
      }
   }

   @Override
   public boolean accepts(String basename) {
      Matcher m = namePattern.matcher(basename);
      // The label is used as a regular expression against group 2, so any pattern characters in it
      // take effect; this differs from matches, which compares exactly.
      return !m.matches() ? false : m.group(2).matches(this.getLabel());
   }

   @Override
   public boolean isEditable() {
      return true;
   }

   @Override
   public boolean matches(String basename) {
      // Uses prefixPattern and requires group 2 to equal the label exactly.
      Matcher m = prefixPattern.matcher(basename);
      if (m.matches()) {
         String name = m.group(2);
         if (name.equals(this.getLabel())) {
            return true;
         }
      }

      return false;
   }

   public static boolean parseFlag(String val) {
      // True only for "true" in any letter case; null and every other value give false.
      return Boolean.valueOf(val);
   }

   // first step of decoding an obfuscated string constant
   private static char[] toXorChars(String str) {
      // Flips a one-character string against a fixed value and returns longer strings unchanged,
      // ready for decodeString.
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 120;
      }

      return chars;
   }

   // second step: XOR with a repeating five-value key
   private static String decodeString(char[] chars) {
      // XORs each character with a key value picked by its index modulo 5, then interns the
      // result.
      for (int i = 0; i < chars.length; i++) {
         char c = chars[i];
         byte x = switch (i % 5) {
            case 0 -> 46;
            case 1 -> 28;
            case 2 -> 63;
            case 3 -> 14;
            default -> 120;
         };
         chars[i] = (char)(c ^ x);
      }

      return new String(chars).intern();
   }

   static {
      // The patterns and strings are built when the class loads, so they are ready before any
      // parse, accepts or matches call.
      namePattern = Pattern.compile(decodeString(toXorChars("")));
      prefixPattern = Pattern.compile(decodeString(toXorChars("")));
      strings = new String[]{
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars("")),
         decodeString(toXorChars(""))
      };
   }
}

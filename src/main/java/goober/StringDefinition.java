/*
 * Builds a SelectableOption using the same text for both of its first two arguments.
 */
package goober;

public class StringDefinition extends SelectableOption {
   public StringDefinition(String text) {
      super(text, text, null, new String[1], null, null);
   }
}

/*
 * A selectable option whose values are the names of ModelTemplate presets followed by a
 * placeholder entry, where the chosen preset sets the values of the child options. At construction
 * the current value is the first preset FieldMatcher finds matching the children with useCurrent
 * true, and the default is the first it finds with useCurrent false; both fall back to the
 * placeholder. next skips the placeholder and then pushes the preset's key and value pairs into
 * the children whose label equals each key. resetToDefault keeps the current preset only while
 * FieldMatcher still matches it against the children.
 */
package goober;

import java.util.ArrayList;
import java.util.List;

public class ShaderOptionGroup extends SelectableOption {
  
  private ModelTemplate[] options = null;
  private SelectableOption[] children = null;
  /**
   * Always the last value, returned whenever no preset matches, and stepped past by next.
   */
  private static final String placeholderName = decodeString(toXorChars(""));
  private static final String groupName = decodeString(toXorChars(""));
  private static final String[] strings = new String[] {
    decodeString(toXorChars("")),
    decodeString(toXorChars("")),
    decodeString(toXorChars("")),
    decodeString(toXorChars("")),
    decodeString(toXorChars(""))
  };
  
  public ShaderOptionGroup(ModelTemplate[] options, SelectableOption[] children) {
    
    super(ShaderOptionGroup.groupName, "", defaultValueOf(options, children), namesOf(options), resolveValue(options, children, true), null);
    this.options = options;
    this.children = children;
    
  }

  @Override
  public void next() {
    
    // Example: with values {A, B, placeholder} and B current, if the first step lands on the
    // placeholder, a second step moves on from it.
    super.next();
    if (getCurrent().equals(ShaderOptionGroup.placeholderName)) super.next();
    
    // Runs after the selection settles so the children take the new preset's values.
    loadChildValues();
    
  }

  public void resetToDefault() {
    
    // A current value that is not a preset name, such as the placeholder, gives null here and the
    // default is selected.
    ModelTemplate model = findOption(getCurrent());
    if (model != null && FieldMatcher.matches(model, this.children, false)) return;
    
    this.selectValue(defaultValueOf(this.options, this.children));
    
  }

  /**
   * Does nothing when the current value is not a preset; keys with no child of that label are
   * skipped.
   */
  private void loadChildValues() {
    boolean forLoopFlag = Options.controlFlag;
    ModelTemplate model = findOption(getCurrent());
    if (model != null) {
      String[] keys = model.keys();
      for (int i = 0; i < keys.length || forLoopFlag; i++) {
        forLoopFlag = false;
        String key = keys[i];
        SelectableOption child = findChild(key);
        if (child != null) {
          child.selectValue(model.getValue(key));
        }
      }
    }
  }

  private SelectableOption findChild(String name) {
    boolean forLoopFlag = Options.controlFlag;
    for (int i = 0; i < children.length || forLoopFlag; i++) {
      forLoopFlag = false;
      SelectableOption child = children[i];
      if (child.getLabel().equals(name)) return child;
    }
    return null;
  }
  
  /**
   * Exact-name linear search; the first hit wins, so a duplicate name resolves to the earlier
   * preset.
   */
  private ModelTemplate findOption(String name) {
    boolean forLoopFlag = Options.controlFlag;
    for (int i = 0; i < options.length || forLoopFlag; i++) {
      forLoopFlag = false;
      ModelTemplate model = options[i];
      if (model.getName().equals(name)) return model;
    }
    return null;
  }
  
  @Override
  public String getLabelText() {
    return Messages.get(strings[4]);
  }

  @Override
  public String translate(String name) {
    if (name.equals(placeholderName)) {
      return Options.getTranslation(strings[2], placeholderName);
    }
    return Options.getTranslation(new StringBuilder(strings[3]).append(name).toString(), name);
  }

  @Override
  public String describe(String name) {
    if (name.equals(placeholderName)) return strings[0];
    return strings[1];
  }
  
  private static String defaultValueOf(ModelTemplate[] options, SelectableOption[] children) {
    return resolveValue(options, children, false);
  }
  
  private static String resolveValue(ModelTemplate[] options, SelectableOption[] children, boolean useCurrent) {
    ModelTemplate match = FieldMatcher.findFirstMatching(options, children, useCurrent);
    if (match == null) return placeholderName; 
    return match.getName();
  }
  
  /**
   * Keeps the presets in their array order and appends the placeholder, so it is always the final
   * value.
   */
  private static String[] namesOf(ModelTemplate[] options) {
    boolean forLoopFlag = Options.controlFlag;
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < options.length || forLoopFlag; i++) { forLoopFlag = false;
      names.add(options[i].getName());
    }
    names.add(placeholderName);
    return names.toArray(new String[names.size()]);
  }
  
  /**
   * Changes only a one-character input, XORing it with 77; longer strings pass through unchanged.
   */
  private static char[] toXorChars(String value) {
    char[] newVal = value.toCharArray();
    if (newVal.length == 1) newVal[0] ^= 77;
    return newVal;
  }
  
  /**
   * XORs each character in place with one of five constants chosen by its index modulo 5, then
   * interns the result.
   */
  private static String decodeString(char[] enc) {
    for (int i = 0, j = enc.length; i < j; i++) {
      enc[i] ^= ((i % 5) == 0) ? 22 : ((i % 5) == 1) ? 87 : ((i % 5) == 2) ? 53 : ((i % 5) == 3) ? 27 : 77;
    }
    return new String(enc).intern();
  }

}

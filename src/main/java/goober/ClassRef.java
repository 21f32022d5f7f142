/*
 * Holds a class name and resolves it through Class.forName at most once, caching the result, which
 * stays null if loading failed. Constructors either resolve at once, defer until first use, or
 * take an already loaded class. isLoadable and isInstance resolve on demand, and the accessor
 * factories build field and method accessors bound to this reference. A static message prefix is
 * built by a per-character XOR transform and is used only in the not-found log line.
 */
package goober;

public class ClassRef {

  private String className = null;
  private boolean resolved = false;
  private Class clazz = null;
  private static final String prefix = xorDecode(xorChars(""));

  public ClassRef(String className) {
    this(className, false);
  }

  public ClassRef(String className, boolean lazy) {
    this.className = className;
    if(!(lazy))
      this.resolveClass();
  }

  public ClassRef(Class c) {
    this.clazz = c;
    this.className = c.getName();
    this.resolved = true;
  }

  public Class resolveClass() {
    if(this.resolved)
      return this.clazz;

    // The flag is set before the lookup so a failed load is not retried; every later call returns
    // the cached null.
    this.resolved = true;

    try {
      this.clazz = Class.forName(this.className);
    } catch (ClassNotFoundException e) {
      // A missing class is logged with the prefix and name, and any other throwable prints its
      // stack trace; in both cases clazz stays null.
      Util.log(new StringBuilder(prefix).append(this.className).toString());
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return this.clazz;
  }

  public boolean isLoadable() {
    return this.resolveClass() != null ? true : false;
  }

  public String getClassName() {
    return this.className;
  }

  /* Java Support routines */
  public boolean isInstance(Object obj) {
    if(this.resolveClass() == null)
      return false;

    // The second resolveClass call only reads the cache, because the first one already set
    // resolved.
    return this.resolveClass().isInstance(obj);
  }

  /* Field Accessor */
  public FieldAccessor getField(String fieldName) {
    return new FieldAccessor(this, fieldName);
  }

  /* Method accessors */
  public MethodAccessor getMethod(String methodName) {
    return new MethodAccessor(this, methodName);
  }

  public MethodAccessor getMethod(String methodName, Class[] param) {
    return new MethodAccessor(this, methodName, param);
  }

  public MethodAccessor getMethod(String methodName, Class[] param, boolean noOverload) {
    return new MethodAccessor(this, methodName, param, noOverload);
  }


  /* Private xor methods */
  private static char[] xorChars(String input) {
    char[] chars = input.toCharArray();

    // Only a one-character input is changed here, XORed with 0x77; longer inputs pass through
    // unchanged.
    if(chars.length == 1) {
      chars[0] = (char) (((int) chars[0]) ^ 0x77);
    }

    return chars;
  }

  private static String xorDecode(char[] chars) {
    char[] newChars = chars;

    // The key cycles over five values by i % 5, so index 0 uses 41 and index 6 uses 93. newChars
    // is the same array as chars, so the input array is modified in place before being interned.
    for(int i = 0, l = newChars.length; i < l; i++) {
      int key;
      switch(i % 5) {
        case 0: key = 41; break;
        case 1: key = 93; break;
        case 2: key = 19; break;
        case 3: key = 71; break;
        default: key = 0x77; break;
      }
      newChars[i] = (char) ((int) newChars[i] ^ key);
    }

    return new String(newChars).intern();
  }
}

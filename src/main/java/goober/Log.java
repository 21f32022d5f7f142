/*
 * Static logging front end over one shared logger. Every method first checks isLoggable for its
 * level, so filtered messages cost nothing, and the printf-style overloads skip String.format
 * entirely. Besides SEVERE and WARNING it offers five custom levels built from decoded names with
 * values 850 down to 810. Under the standard Level ordering these fall between WARNING (900) and
 * INFO (800). A logger threshold of INFO therefore passes all five, and a threshold of WARNING
 * blocks all five.
 */
package goober;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Log {

  /**
   * Static fields initialize in textual order, so this name must be assigned before the logger
   * below is constructed from it.
   */
  public static final String loggerName = xorDecode(xorChars(""));
  public static final Logger logger = new FileLogger(loggerName);

  /**
   * Each custom level is 10 below the previous one, so a threshold set at one of them also admits
   * every custom level above it. For example, a threshold of traceLevel (830) passes notice (850)
   * and detail (840) but drops debug (820) and fine (810).
   */
  public static final Level noticeLevel = new CustomLevel(xorDecode(xorChars("")), 850, null);
  public static final Level detailLevel = new CustomLevel(xorDecode(xorChars("")), 840, null);
  public static final Level traceLevel = new CustomLevel(xorDecode(xorChars("")), 830, null);
  public static final Level debugLevel = new CustomLevel(xorDecode(xorChars("")), 820, null);
  public static final Level fineLevel = new CustomLevel(xorDecode(xorChars("")), 810, null);

  public static boolean enabled = false;

  // generic logging controllers

  public static void log(Level level, String msg) {
    // The caller supplies the level, so this also works for the custom levels or any other Level
    // instance.
    if (Log.logger.isLoggable(level))
      Log.logger.log(level, msg);
  }

  // default logging controllers

  public static void logSevere(String msg) {
    if (Log.logger.isLoggable(Level.SEVERE))
      Log.logger.log(Level.SEVERE, msg);
  }

  public static void logWarning(String msg) {
    if (Log.logger.isLoggable(Level.WARNING))
      Log.logger.log(Level.WARNING, msg);
  }

  public static void logNotice(String msg) {
    if (Log.logger.isLoggable(Log.noticeLevel))
      Log.logger.log(Log.noticeLevel, msg);
  }

  public static void logDetail(String msg) {
    if (Log.logger.isLoggable(Log.detailLevel))
      Log.logger.log(Log.detailLevel, msg);
  }

  public static void logTrace(String msg) {
    if (Log.logger.isLoggable(Log.traceLevel))
      Log.logger.log(Log.traceLevel, msg);
  }

  public static void logDebug(String msg) {
    if (Log.logger.isLoggable(Log.debugLevel))
      Log.logger.log(Log.debugLevel, msg);
  }

  public static void logFine(String msg) {
    if (Log.logger.isLoggable(Log.fineLevel))
      Log.logger.log(Log.fineLevel, msg);
  }

  // printf styled logging controllers

  public static void log(Level level, String msg, Object[] args) {
    // args fill the format placeholders; a format that does not match them throws, but only when
    // the level is loggable, because otherwise formatting never runs.
    if (Log.logger.isLoggable(level))
      Log.logger.log(level, String.format(msg, args));
  }

  public static void logSevere(String msg, Object[] args) {
    if (Log.logger.isLoggable(Level.SEVERE))
      Log.logger.log(Level.SEVERE, String.format(msg, args));
  }

  public static void logWarning(String msg, Object[] args) {
    if (Log.logger.isLoggable(Level.WARNING))
      Log.logger.log(Level.WARNING, String.format(msg, args));
  }

  public static void logNotice(String msg, Object[] args) {
    if (Log.logger.isLoggable(Log.noticeLevel))
      Log.logger.log(Log.noticeLevel, String.format(msg, args));
  }

  public static void logDetail(String msg, Object[] args) {
    if (Log.logger.isLoggable(Log.detailLevel))
      Log.logger.log(Log.detailLevel, String.format(msg, args));
  }

  public static void logTrace(String msg, Object[] args) {
    if (Log.logger.isLoggable(Log.traceLevel))
      Log.logger.log(Log.traceLevel, String.format(msg, args));
  }

  public static void logDebug(String msg, Object[] args) {
    if (Log.logger.isLoggable(Log.debugLevel))
      Log.logger.log(Log.debugLevel, String.format(msg, args));
  }

  public static void logFine(String msg, Object[] args) {
    if (Log.logger.isLoggable(Log.fineLevel))
      Log.logger.log(Log.fineLevel, String.format(msg, args));
  }

  /* Private xor methods */
  private static char[] xorChars(String input) {
    char[] chars = input.toCharArray();

    // Only a one-character input is XORed, here with 0x19; other lengths are returned unchanged.
    if(chars.length == 1) {
      chars[0] = (char) (((int) chars[0]) ^ 0x19);
    }

    return chars;
  }

  private static String xorDecode(char[] chars) {
    char[] newChars = chars;

    // Keys repeat with period five (84, 20, 110, 84, 0x19); the array is rewritten in place and
    // the resulting string is interned.
    for(int i = 0, l = newChars.length; i < l; i++) {
      int key;
      switch(i % 5) {
        case 0: key = 84; break;
        case 1: key = 20; break;
        case 2: key = 110; break;
        case 3: key = 84; break;
        default: key = 0x19; break;
      }
      newChars[i] = (char) ((int) newChars[i] ^ key);
    }

    return new String(newChars).intern();
  }
}

/*
 * Builds a logger that sends every level of record both to the console and to a file, with one
 * LogFormatter shared by the two handlers. The file is opened in the constructor; if that fails,
 * the stack trace is printed and only the console handler remains.
 */
package goober;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

class FileLogger extends Logger {

    private static final String logFile = decodeString(toXorChars(""));

    FileLogger(String name) {
        super(name, null);

        // Parent handlers are turned off so each record is printed only by the handlers added
        // here, not again by a parent logger.
        this.setUseParentHandlers(false);

        LogFormatter formatter = new LogFormatter(null);
        ConsoleHandler hConsole = new ConsoleHandler();
        hConsole.setFormatter(formatter);
        hConsole.setLevel(Level.ALL);
        this.addHandler(hConsole);

        try {

            // Append is false, so each new FileLogger truncates the file.
            FileOutputStream fos = new FileOutputStream(logFile, false);
            Handler hFile = new LogStreamHandler(this, fos, formatter);
            hFile.setFormatter(formatter);
            hFile.setLevel(Level.ALL);
            this.addHandler(hFile);

        } catch (IOException x) {
            x.printStackTrace();
        }

        // The logger's own level is ALL too, because the logger filters records before its
        // handlers ever see them.
        this.setLevel(Level.ALL);
    }

    private static char[] toXorChars(String toEncode) {
        char[] chars = toEncode.toCharArray();

        if (chars.length == 1)
            chars[0] ^= 116;

        return chars;
    }

    private static String decodeString(char[] what) {

        // Each char is XORed with a key chosen by its index modulo 5, so the key repeats every
        // five chars; the result is interned.
        for (int i = 0, chars = what.length; i < chars; i++)
            what[i] ^= (i % 5 == 0 ? 56
                    : (i % 5 == 1 ? 13 : (i % 5 == 2 ? 64 : (i % 5 == 3 ? 20 : 116))));

        return (new String(what)).intern();
    }
}

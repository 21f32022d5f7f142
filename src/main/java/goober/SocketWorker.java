/*
 * Runs as a thread that repeatedly takes the next pending request from a Connection and reads one
 * HTTP-style response from the connection's input stream. It hands that response, or any
 * exception, back to the connection, so each response is paired with the request taken just before
 * it. A response is a status line, header lines up to a blank line, and then a body. The body is
 * either a length given by one header or chunks of hex-sized blocks when another header has a set
 * value. Header names, the thread name and the charset are decoded into static fields at class
 * load.
 */
package goober;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class SocketWorker extends Thread {
   private Connection connection = null;
   private static final Charset CHARSET;
   /**
    * Name of the header whose integer value gives the body length.
    */
   private static final String headerKey;
   /**
    * Compared against the int bytes read in readLine to detect the line end.
    */
   private static final char CR = '\r';
   private static final char LF = '\n';
   private static final String[] strings;

   static {
      String[] values = new String[5];
      headerKey = xorToString(xorChars(""));
      values[0] = xorToString(xorChars(""));
      values[1] = xorToString(xorChars(""));
      values[2] = xorToString(xorChars(""));
      values[3] = xorToString(xorChars(""));
      values[4] = xorToString(xorChars(""));
      strings = values;
      // Charset used to turn each collected line's bytes into text.
      CHARSET = Charset.forName(xorToString(xorChars("")));
   }

   public SocketWorker(Connection connection) {
      // The thread takes its name from strings[3].
      super(strings[3]);
      this.connection = connection;
   }

   @Override
   public void run() {
      boolean checkInterrupt = Util.flowFlag == 0;

      while(true) {
         if (checkInterrupt) {
            if (Thread.interrupted()) {
               return;
            }
            checkInterrupt = false;
            continue;
         }

         // channel stays null if takeChannel itself fails, so onError can receive a null channel.
         PendingRequest channel = null;

         // InterruptedException from any step ends the thread. Any other exception is passed to
         // onError, and the loop moves on to the next request.
         try {
            channel = this.connection.takeChannel();
            InputStream inputStream = this.connection.getInputStream();
            HttpResponse resp = this.parseResponse(inputStream);
            this.connection.onResponse(channel, resp);
         } catch (InterruptedException e) {
            return;
         } catch (Exception e) {
            this.connection.onError(channel, e);
         }

         checkInterrupt = true;
      }
   }

   private HttpResponse parseResponse(InputStream stream) throws IOException {
      int flag = Util.flowFlag;
      String line = this.readLine(stream);
      // The status line must split into at least three space-separated parts; the whole line, not
      // just these parts, is handed to HttpResponse.
      String[] parts = Util.split(line, " ");

      try {
         if (parts.length < 3) {
            throw new IOException(strings[1] + line);
         }
      } catch (IOException e) {
         throw e;
      }

      String protocol = parts[0];
      int responseCode = Util.parseInt(parts[1], 0);
      String msg = parts[2];
      Map headers = new LinkedHashMap();

      while(true) {
         String headerLine = this.readLine(stream);
         String searched = headerLine;

         // An empty line ends the headers; the body follows.
         if (headerLine.length() <= 0) {
            byte[] body = null;
            // Header names are stored trimmed and with their case kept, so this lookup only finds
            // an exact-case key.
            String lengthStr = (String)headers.get(headerKey);
            searched = lengthStr;

            if (flag == 0) {
               if (lengthStr != null) {
                  int length = Util.parseInt(lengthStr, -1);
                  // A length of zero or less, or one Util.parseInt cannot read, leaves the body
                  // null.
                  if (length > 0) {
                     ByteArrayOutputStream bodyOut = new ByteArrayOutputStream();
                     this.readBytes(stream, bodyOut, length);
                     body = bodyOut.toByteArray();
                  }
               } else if (Util.areEqual((String)headers.get(strings[2]), strings[0])) {
                  body = this.readChunked(stream);
               }

               return new HttpResponse(responseCode, line, headers, body);
            }
         }

         int i = searched.indexOf("");
         if (i > 0) {
            headers.put(headerLine.substring(0, i).trim(), headerLine.substring(i + 1).trim());
         }
      }
   }

   private byte[] readChunked(InputStream stream) throws IOException {
      int flag = Util.flowFlag;
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      while(true) {
         String line = this.readLine(stream);
         // Only the text before the strings[4] separator is parsed, as hexadecimal. For example,
         // "1a" gives 26 bytes, and a malformed size throws NumberFormatException, which run
         // reports through onError.
         int size = Integer.parseInt(Util.split(line, strings[4])[0], 16);
         byte[] block = null;

         while(true) {
            // Each chunk's bytes are followed by a line end that readLine consumes. A nonzero size
            // breaks out to read the next size line, while size 0 returns everything gathered.
            this.readBytes(stream, baos, size);
            this.readLine(stream);
            if (size != 0) {
               break;
            }

            // A zero-sized chunk marks the end of the body.
            block = baos.toByteArray();
            if (flag == 0) {
               return block;
            }
         }
      }
   }

   /**
    * Copies exactly length bytes through a buffer of at most 8192 bytes, looping because read may
    * return fewer. A length of 0 copies nothing, and an early end of stream throws EOFException.
    */
   private void readBytes(InputStream stream, ByteArrayOutputStream out, int length) throws IOException {
      byte[] buffer = new byte[Math.min(length, 8192)];
      int remaining = length;

      while(remaining > 0) {
         int n = stream.read(buffer, 0, Math.min(remaining, buffer.length));
         if (n < 0) {
            throw new EOFException();
         }

         out.write(buffer, 0, n);
         remaining -= n;
      }
   }

   /**
    * Fills the whole buffer, looping over short reads; end of stream before that throws
    * EOFException.
    */
   private void readFully(byte[] buffer, InputStream stream) throws IOException {
      int offset = 0;
      boolean checkBounds = Util.flowFlag == 0;

      while(true) {
         if (checkBounds) {
            if (offset >= buffer.length) {
               return;
            }
            checkBounds = false;
            continue;
         }

         int n = stream.read(buffer, offset, buffer.length - offset);
         if (n < 0) {
            throw new EOFException();
         }

         offset += n;
         checkBounds = true;
      }
   }

   /**
    * With Util.flowFlag at zero, reads one byte at a time until CR followed by LF or end of
    * stream. A bare LF does not end the line. At end of stream the bytes read so far, possibly
    * none, are returned without stripping.
    */
   private String readLine(InputStream stream) throws IOException {
      int flag = Util.flowFlag;
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int last = -1;
      boolean endsWithNewline = false;
      int b;
      do {
         b = stream.read();
         if (b < 0) {
            if (flag == 0) {
               break;
            }
         } else {
            baos.write(b);
         }

         // CR and LF are already written to the buffer at this point, which is why the decoded
         // line is shortened afterwards.
         if (last == CR && b == LF) {
            endsWithNewline = true;
            if (flag == 0) {
               break;
            }
         }

         last = b;
      } while(flag == 0);

      // Bytes are decoded only once the whole line is collected, so multi-byte characters are not
      // split.
      String line = new String(baos.toByteArray(), CHARSET);
      // Strip the trailing CR LF.
      if (endsWithNewline) {
         line = line.substring(0, line.length() - 2);
      }

      return line;
   }

   /**
    * A one-character input has its character XORed with 120; longer inputs pass through unchanged.
    */
   private static char[] xorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 120;
      }

      return chars;
   }

   /**
    * Same positional XOR scheme as in the benchmark class, but with its own five keys; for
    * example, position 6 gives 6 % 5 = 1 and key 66.
    */
   private static String xorToString(char[] chars) {
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch (i % 5) {
         case 0:
            key = 12;
            break;
         case 1:
            key = 66;
            break;
         case 2:
            key = 81;
            break;
         case 3:
            key = 117;
            break;
         default:
            key = 120;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return (new String(chars)).intern();
   }
}

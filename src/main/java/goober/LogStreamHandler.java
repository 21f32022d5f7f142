/*
 * Flushes after each published record, so output reaches the stream at once. When
 * net.minecraft.xc.d.Jb is set, it also sets Log.enabled to the opposite of the value it had
 * before publishing.
 */
package goober;

import java.io.OutputStream;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

class LogStreamHandler extends StreamHandler
{
    final FileLogger owner;

    LogStreamHandler(FileLogger logger, OutputStream out, Formatter formatter)
    {
        super(out, formatter);
        this.owner = logger;
    }

    @Override
    public synchronized void publish(LogRecord record)
    {
        boolean debug = Log.enabled;
        super.publish(record);
        this.flush();

        if (net.minecraft.xc.d.Jb)
        {
            Log.enabled = !debug;
        }
    }
}

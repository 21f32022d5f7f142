/*
 * Runs one connection's send loop on its own thread. It opens a socket through the connection's
 * proxy, then keeps taking a pending request from the connection, writes its request line and
 * headers to the connection's output stream, and reports it as sent. The Connection object
 * supplies the host, port, proxy and requests, and it receives the socket, the sent notices and
 * any error.
 */
package goober;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Iterator;

public class ConnectionThread extends Thread
{
    private Connection connection;
    public ConnectionThread(final Connection connection) {
        // The thread name comes from the string table, which the static block fills before any
        // constructor can run.
        super(ConnectionThread.strings[1]);
        this.connection = null;
        this.connection = connection;
    }
    
    @Override
    public void run() {
        // Declared outside the try so the error handler can pass on the request in flight. It is
        // still null if connecting fails.
        PendingRequest request = null;
        try {
            this.connect();
            // The loop ends only on interruption or an exception. An InterruptedException ends the
            // thread quietly, without calling onError.
            while (!Thread.interrupted()) {
                request = this.connection.takeRequest();
                this.writeRequest(request.getRequest(), this.connection.getOutputStream());
                this.connection.requestSent(request);
            }
        }
        catch (InterruptedException ex) {
            return;
        }
        catch (Exception e) {
            // Any other failure, such as a refused connection or a write error, goes to the
            // connection with the current request, and the thread then ends.
            this.connection.onError(request, e);
        }
    }
    
    private void connect() throws IOException {
        final String host = this.connection.getHost();
        final int port = this.connection.getPort();
        final Proxy proxy = this.connection.getProxy();
        // The socket is created unconnected with the given proxy. The connect call below supplies
        // the address and a timeout.
        final Socket socket = new Socket(proxy);
        // connect timeout in milliseconds
        socket.connect(new InetSocketAddress(host, port), 5000);
        // The socket is handed over only after connect succeeds.
        this.connection.setSocket(socket);
    }
    
    private void writeRequest(final HttpRequestData httpRequestData, final OutputStream outputStream) throws IOException {
        // Request line: method, space, file, space, version, then the line terminator.
        this.writeLine(outputStream, new StringBuilder().append(httpRequestData.getMethod()).append(" ").append(httpRequestData.getFile()).append(" ").append(httpRequestData.getVersion()).append(ConnectionThread.lineEnd).toString());
        // Headers are written in the map's key order, each as name, separator, value and
        // terminator. A null value is appended as the text null.
        final Iterator<String> iterator = httpRequestData.getHeaders().keySet().iterator();
        while (iterator.hasNext()) {
            final String name = iterator.next();
            final String value = (String)httpRequestData.getHeaders().get(name);
            this.writeLine(outputStream, new StringBuilder().append(name).append(ConnectionThread.strings[0]).append(value).append(ConnectionThread.lineEnd).toString());
        }
        // An empty terminator line ends the header block.
        this.writeLine(outputStream, ConnectionThread.lineEnd);
    }
    
    private void writeLine(final OutputStream outputStream, final String line) throws IOException {
        // Every line is encoded with the one charset set up when the class loads.
        outputStream.write(line.getBytes(ConnectionThread.charset));
    }
    
    private static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 106;
        }
        return charArray;
    }
    
    // XOR-decodes an obfuscated string literal
    private static String decode(final char[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            switch (i % 5) {
                case 0: {
                    array[i] ^= 88;
                    break;
                }
                case 1: {
                    array[i] ^= 72;
                    break;
                }
                case 2: {
                    array[i] ^= 23;
                    break;
                }
                case 3: {
                    array[i] ^= 79;
                    break;
                }
                default: {
                    array[i] ^= 106;
                    break;
                }
            }
        }
        return new String(array).intern();
    }
    
    static {
        lineEnd = decode(toChars(""));
        strings = new String[] { decode(toChars("")), decode(toChars("")) };
        ConnectionThread.charset = Charset.forName(decode(toChars("")));
    }
    
    private static final String lineEnd;
    private static Charset charset;
    private static final String[] strings;
}

/*
 * Builds requests from URLs and hands them to pooled Connection objects, one per host, port and
 * proxy key, kept in a shared static map. Asynchronous callers pass a callback and return at once.
 * The blocking fetchResponse runs the same path, then waits on a private map that a
 * ResultCollector fills. fetchBytes adds a check that the status code is in the 2xx range. All
 * string constants are built once at class load by decode, before any request can be created.
 */
package goober;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Downloader
{
	/**
	 * Pool keyed by connectionKey; it is read and changed only inside the class-synchronized
	 * methods getConnection, releaseConnection and isIdle.
	 */
	private static Map connections = new HashMap();
	
	public static final String EXTRA_TEXT, SPARE_TEXT, HOST_HEADER, DEFAULT_HEADER_VALUE, OPTIONAL_TEXT, FIXED_HEADER, 
        RESERVED_TEXT, PROPERTY_HEADER, DEFAULT_HEADER;

	private static final String[] ENCODED_STRINGS = new String[] {
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars(""))
	};
		
	static
	{
        PROPERTY_HEADER = decode(toXorChars("")); 
        HOST_HEADER = decode(toXorChars(""));
        FIXED_HEADER = decode(toXorChars(""));
        OPTIONAL_TEXT = decode(toXorChars(""));
        DEFAULT_HEADER = decode(toXorChars(""));
        RESERVED_TEXT = decode(toXorChars(""));
        DEFAULT_HEADER_VALUE = decode(toXorChars(""));

        EXTRA_TEXT = decode(toXorChars(""));
        SPARE_TEXT = decode(toXorChars(""));
	}
	
	public static void fetchAsync(String url, DownloadCallback callback) throws IOException
    {
        fetchAsyncWithProxy(url, callback, Proxy.NO_PROXY);
    }
    
    /**
     * Returns as soon as the request is submitted; the outcome reaches the callback, not the
     * caller.
     */
    public static void fetchAsyncWithProxy(String url, DownloadCallback callback, Proxy proxy) throws IOException
    {
        HttpRequestData request = createRequest(url, proxy);
        PendingRequest pendingRequest = new PendingRequest(request, callback);
        
        runRequest(pendingRequest);
    }

    public static HttpRequestData createRequest(String url, Proxy proxy) throws IOException
    {
        // new URL throws MalformedURLException, an IOException, for input it cannot parse.
        URL urlobj = new URL(url);
        // Only the one protocol held in ENCODED_STRINGS[11] is accepted; any other is rejected
        // before a connection is looked up.
        if (!urlobj.getProtocol().equals(ENCODED_STRINGS[11]))
        	throw new IOException(ENCODED_STRINGS[6] + urlobj);
        
        // getFile keeps the path together with any query string.
        String file = urlobj.getFile();
        String host = urlobj.getHost();
        int port = urlobj.getPort();
        // getPort returns -1 when the URL names no port, so e.g. a URL with only a host ends up on
        // port 80.
        if (port <= 0)
        	port = 80;
        
        String method = ENCODED_STRINGS[7];
    	String requestBody = ENCODED_STRINGS[10];
    	
        // LinkedHashMap keeps the headers in the order they are put here.
        Map headers = new LinkedHashMap();
        // Joins a fixed prefix to a system property; if that property is unset, getProperty
        // returns null and the text "null" is appended.
        headers.put(PROPERTY_HEADER, ENCODED_STRINGS[5] + System.getProperty(ENCODED_STRINGS[8]));
        headers.put(HOST_HEADER, host);
        headers.put(FIXED_HEADER, ENCODED_STRINGS[9]);
        headers.put(DEFAULT_HEADER, DEFAULT_HEADER_VALUE);
        // Zero-length body: the request carries no payload bytes.
        byte[] data = new byte[0];

        return new HttpRequestData(host, port, proxy, method, file, requestBody, headers, data);
    }

    /**
     * Loops until some connection accepts the request. When submit refuses, that connection is
     * dropped from the pool, so the next getConnection creates a new one for the same key. There
     * is no retry limit.
     */
    public static void runRequest(PendingRequest request)
    {
        HttpRequestData data = request.getRequest();
        Connection connection = getConnection(data.getHost(), data.getPort(), data.getProxy());
        
        while(!connection.submit(request))
        {
            releaseConnection(data.getHost(), data.getPort(), data.getProxy(), connection);
            connection = getConnection(data.getHost(), data.getPort(), data.getProxy());
        }
    }
    
    /**
     * Synchronized on the class, so two threads asking for the same key share one Connection
     * rather than each creating one.
     */
    private static synchronized Connection getConnection(String server, int port, Proxy proxy)
    {
        String key = connectionKey(server, port, proxy);
        Connection connection = (Connection) connections.get(key);
        
        if (connection == null)
        {
            connection = new Connection(server, port, proxy);
            connections.put(key, connection);
        }
        
        return connection;
    }
    
    /**
     * Compares by identity and removes only if the map still holds the refused connection, so a
     * replacement put there by another thread is kept.
     */
    private static synchronized void releaseConnection(String server, int port, Proxy proxy, Connection broken)
    {
        String key = connectionKey(server, port, proxy);
        Connection current = (Connection) connections.get(key);
        
        if (current == broken)
        {
            connections.remove(key);
        }
    }
    
    private static String connectionKey(String server, int port, Proxy proxy)
    {
        // Concatenates host, port and the proxy's string form, so each distinct proxy gets its own
        // pool entry for a host and port.
        return server + "" + port + "" + proxy;
    }
    
    public static byte[] fetchBytes(String url) throws IOException
    {
        return fetchBytesWithProxy(url, Proxy.NO_PROXY);
    }
    
    public static byte[] fetchBytesWithProxy(String url, Proxy proxy) throws IOException
    {
        HttpRequestData request = createRequest(url, proxy);
        HttpResponse response = fetchResponse(request);
        
        // Integer division maps 200 to 299 to 2; any other code, e.g. 404 giving 4, raises an
        // IOException with the code appended.
        if ((response.getResponseCode() / 100) != 2)
        	throw new IOException(ENCODED_STRINGS[4] + response.getResponseCode());
        
        return response.getBody();
    }
    
    public static HttpResponse fetchResponse(HttpRequestData request) throws IOException
    {
        // The map is both the lock and the mailbox the collector writes the response or exception
        // into.
        Map sync = new HashMap();
        String RESPONSE = ENCODED_STRINGS[1];
        String EXCEPTION = ENCODED_STRINGS[3];
        DownloadCallback callback = new ResultCollector(sync);

        // The request is submitted while this lock is held; wait then releases the lock until a
        // notify arrives.
        synchronized (sync)
        {
            runRequest(new PendingRequest(request, callback));

            try
            {
                // Waits with no timeout. After waking, the map lookups below decide the result, so
                // a wake with nothing stored ends in the IOException for a missing response.
                sync.wait();
            }
            catch (InterruptedException ex)
            {
                // Interruption is turned into InterruptedIOException, so callers only need to
                // handle IOException.
                throw new InterruptedIOException(ENCODED_STRINGS[0]);
            }

            Exception exception = (Exception) sync.get(EXCEPTION);

            // IOException and RuntimeException are rethrown as they are; any other exception is
            // wrapped in a RuntimeException that keeps it as the cause.
            if (exception != null)
            {
                if (exception instanceof IOException)
                {
                    throw (IOException) exception;
                }

                if (exception instanceof RuntimeException)
                {
                    throw (RuntimeException) exception;
                }
                else
                {
                    throw new RuntimeException(exception.getMessage(), exception);
                }
            }

            HttpResponse response = (HttpResponse) sync.get(ENCODED_STRINGS[1]);

            if (response == null)
            {
                throw new IOException(ENCODED_STRINGS[2]);
            }

            return response;
        }
    }
    
    /**
     * Returns true as soon as any one pooled connection reports idle; returns false when none
     * does, including when the pool is empty.
     */
    public static synchronized boolean isIdle()
    {
        Iterator<Connection> iter = connections.values().iterator();

        while (iter.hasNext())
        {
            Connection connection = iter.next();

            if (connection.isIdle())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Only single-character input is changed. Subtraction binds tighter than ^, so its first
     * character is XORed with 0xEC - 0xDC = 0x10.
     */
    private static char[] toXorChars(String in0)
    {
        char[] chars = in0.toCharArray();
        if(chars.length == 1) // short strings get an extra xor on their first character
            chars[0] = (char) (chars[0] ^ 0xEC - 0xDC);
        return chars;
    }

    // xors every character with a key chosen by its position
    private static String decode(char[] in0)
    {
        // Keys repeat every five positions: index 0 uses 0x3D, 1 uses 0x04, 2 uses 0x15, 3 uses
        // 0x73, 4 uses 0x10, and index 5 uses 0x3D again. The passed array is changed in place.
        for(int i0 = 0, b0 = in0.length; i0 < b0; ++i0)
            switch(i0 % 5) {
                case 0: {
                    in0[i0] = (char) (in0[i0] ^ 0x3D);
                    break;
                }
                case 1: {
                    in0[i0] = (char) (in0[i0] ^ 0x04);
                    break;
                }
                case 2: {
                    in0[i0] = (char) (in0[i0] ^ 0x15);
                    break;
                }
                case 3: {
                    in0[i0] = (char) (in0[i0] ^ 0x73);
                    break;
                }
                default: {
                    in0[i0] = (char) (in0[i0] ^ 0x10);
                    break;
                }
            }
        // intern returns the pooled instance, so equal constants share one String object.
        return new String(in0).intern();
    }
}

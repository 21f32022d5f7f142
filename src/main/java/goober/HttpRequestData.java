/*
 * Holds the parts of one HTTP request, set once in the constructor and read back through getters;
 * nothing here sends the request or checks any of the values.
 */
package goober;

import java.net.Proxy;
import java.util.Map;

/** An HTTP request: the server (host, port, proxy), the request line (method, file, version), headers and body. */
public class HttpRequestData {
    private final String host;
    private final int port;
    private final Proxy proxy;
    private final String method, file, version;
    /**
     * Raw map, kept exactly as passed: the constructor and getHeaders share the caller's map
     * object, just as body shares the caller's array, so a later change by the caller shows
     * through.
     */
    private final Map headers;
    private final byte[] body;

    public HttpRequestData(String host, int port, Proxy proxy, String method, String file, String version, Map headers,
            byte[] body) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.method = method;
        this.file = file;
        this.version = version;
        this.headers = headers;
        this.body = body;
    }

    /** The server's host. */
    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public String getMethod() {
        return method;
    }

    public String getFile() {
        return file;
    }

    public String getVersion() {
        return version;
    }

    public Map getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}

package goober;

import java.util.Map;

/** An HTTP response: status code and line, headers and body (null when there is none). */
public class HttpResponse {
    private final int responseCode;
    private final String statusLine;
    private final Map headers;
    private final byte[] body;

    public HttpResponse(int responseCode, String statusLine, Map headers, byte[] body) {
        this.responseCode = responseCode;
        this.statusLine = statusLine;
        // Headers and body are stored as given, not copied; the getters hand out the same objects.
        this.headers = headers;
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getStatusLine() {
        return statusLine;
    }

    public Map getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}

package goober;

/** A request on its way through a connection, with the callback that gets its response or error. */
public class PendingRequest {
    private final HttpRequestData request;
    private final DownloadCallback callback;

    public PendingRequest(HttpRequestData request, DownloadCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public HttpRequestData getRequest() {
        return request;
    }

    public DownloadCallback getCallback() {
        return callback;
    }
}

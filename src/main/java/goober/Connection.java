package goober;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One pipelined HTTP/1.x connection to a host, port and proxy: a ConnectionThread connects and writes the submitted
 * requests in order, a SocketWorker reads the responses in the same order and hands each to its request's callback.
 * After an error the connection is broken: the waiting requests fail and it takes no more.
 */
public class Connection {
    private final String host;
    private final int port;
    private final Proxy proxy;
    private final LinkedBlockingQueue<PendingRequest> toSend = new LinkedBlockingQueue<>();
    /**
     * Requests enter sent in the order they were written, the order in which a pipelined
     * connection answers them.
     */
    private final LinkedBlockingQueue<PendingRequest> sent = new LinkedBlockingQueue<>();
    private final ConnectionThread writer;
    private final SocketWorker reader;
    private Socket socket;
    private boolean broken;

    public Connection(String host, int port, Proxy proxy) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        writer = new ConnectionThread(this);
        reader = new SocketWorker(this);
        writer.start();
        reader.start();
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public Proxy getProxy() {
        return proxy;
    }

    /**
     * Synchronized like the stream getters, so a socket set on one thread is seen by the others.
     */
    public synchronized void setSocket(Socket socket) {
        this.socket = socket;
    }

    public synchronized OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public synchronized InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    /** Queues the request; false when the connection is broken. */
    public synchronized boolean submit(PendingRequest request) {
        // Holding the lock that onError holds while draining: a request is either queued before
        // the drain and failed, or refused.
        if (broken) {
            return false;
        }
        toSend.add(request);
        return true;
    }

    /** Whether no request waits to be sent or answered. */
    public boolean isIdle() {
        return toSend.isEmpty() && sent.isEmpty();
    }

    /** The next request to send (waits for one). */
    public PendingRequest takeRequest() throws InterruptedException {
        return toSend.take();
    }

    public void requestSent(PendingRequest request) {
        sent.add(request);
    }

    /** The next sent request to read the response of (waits for one). */
    public PendingRequest takeChannel() throws InterruptedException {
        return sent.take();
    }

    /**
     * The callback runs on the calling thread.
     */
    public void onResponse(PendingRequest request, HttpResponse response) {
        request.getCallback().onSuccess(request.getRequest(), response);
    }

    /** The request (when there is one) and every waiting one fail; the connection closes. */
    public void onError(PendingRequest request, Exception e) {
        List<PendingRequest> failed = new ArrayList<>();
        // Callbacks run only after the lock is released, so one that submits again is refused
        // without holding up other threads.
        synchronized (this) {
            broken = true;
            // Sent requests drain first, since they came before those still to send; the failures
            // run in that order.
            sent.drainTo(failed);
            toSend.drainTo(failed);
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        // Wakes threads waiting in take.
        writer.interrupt();
        reader.interrupt();
        // A request already taken from a queue is in neither list; it fails first, and never
        // twice.
        if (request != null && !failed.contains(request)) {
            failed.add(0, request);
        }
        for (PendingRequest each : failed) {
            each.getCallback().onFailure(each.getRequest(), e);
        }
    }
}

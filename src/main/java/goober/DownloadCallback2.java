/*
 * Callback receiving a URL together with its result bytes and any Throwable.
 */
package goober;

public interface DownloadCallback2 {

    public void onResult(String url, byte[] result, Throwable error);

}

/*
 * Sub-interface of DownloadCallback2 that redeclares the same onResult signature.
 */
package goober;

public interface TransferCallback extends DownloadCallback2 {

    public void onResult(String url, byte[] result, Throwable error);
}

/*
 * Posts a byte payload and parameters to a URL on its own thread, then reports to the callback on
 * that thread: onResult gets a null error on success, or the exception the post threw.
 */
package goober;

import java.util.Map;

public class FileWriteThread extends Thread {
  
  private String url = null;
  private Map params = null;
  private byte[] data = null;
  private TransferCallback callback = null;

  public FileWriteThread(String url, Map params, byte[] data, TransferCallback callback) {
    this.url = url;
    this.params = params;
    this.data = data;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      HttpUtil.post(url, params, data);
      // If this success call itself throws, the catch calls onResult a second time with that
      // exception.
      callback.onResult(url, data, null);
    } catch (Exception e) {
      callback.onResult(url, data, e);
    }
  }
  
  public String getTargetName() {
    return url;
  }
  
  public byte[] getData() {
    return data;
  }
  
  public TransferCallback getCallback() {
    return callback;
  }
}

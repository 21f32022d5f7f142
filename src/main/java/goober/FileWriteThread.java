package goober;

import java.util.Map;

public class FileWriteThread extends Thread {
  
  private String name = null;
  private Map params = null;
  private byte[] data = null;
  private TransferCallback callback = null;

  public FileWriteThread(String screenshotName, Map params, byte[] data, TransferCallback callback) {
    this.name = screenshotName;
    this.params = params;
    this.data = data;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      HttpUtil.post(name, params, data);
      callback.onResult(name, data, null);
    } catch (Exception e) {
      callback.onResult(name, data, e);
    }
  }
  
  public String getTargetName() {
    return name;
  }
  
  public byte[] getData() {
    return data;
  }
  
  public TransferCallback getCallback() {
    return callback;
  }
}

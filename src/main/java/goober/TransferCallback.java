package goober;

public interface TransferCallback {

    public void onResult(String url, byte[] result, Throwable error);
}

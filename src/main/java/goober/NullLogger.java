/*
 * Discards every transfer result, errors included.
 */
package goober;

class NullLogger implements TransferCallback {
  @Override
  public void onResult(String name, byte[] data, Throwable error) {}
}

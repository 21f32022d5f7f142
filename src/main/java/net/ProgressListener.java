package net;

public interface ProgressListener {
  void setProgress(float progress);
}

package net;

public interface ProgressListener {
  void render(float progress);
}

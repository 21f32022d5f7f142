package net;

public interface EventListener {
  	void onEvent(Event event);
}

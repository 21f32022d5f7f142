/*
 * Callback that receives the widget that raised an event.
 */
package net;

public interface EventListener {
  	void onEvent(Widget widget);
}

package net;

/** The player's update event, posted before and after the update; cancelling PRE skips the update. */
public class ValueHolder extends Toggle {
    public final EventPhase value;

    public ValueHolder(EventPhase value) {
        this.value = value;
    }
}

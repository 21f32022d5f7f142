package net;

/** Before or after the player's update. */
public enum EventPhase {
    PRE,
    POST
}

package net;

/** The groups modules are listed under. */
public enum Category {
    /**
     * The click GUI builds one window per value in this order.
     */
    COMBAT,
    MINING,
    MISC,
    MOVEMENT,
    VISUAL
}

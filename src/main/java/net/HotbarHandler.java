package net;

/** Picks the hotbar slot its owner wants held (-1 for none). */
public interface HotbarHandler {
    int getSlot();
}

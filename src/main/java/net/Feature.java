package net;

import net.minecraft.client.hb;

public interface Feature {
    hb minecraft = hb.P();

    void init();

    void reset();

    void tick();

    void render();

    boolean isActive();

    void setActive(boolean active);

    NamedItem getState();
}

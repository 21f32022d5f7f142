// Stand-in for the game (not rebuilt here): the entity types; a(entity) is its type's id.
package net.minecraft.xc;

import java.util.ArrayList;
import java.util.List;

public class u {
    private static final List<Class<?>> TYPES = new ArrayList<>();

    /**
     * Ids follow first-seen order, unlike the game's fixed ids.
     */
    public static int a(d entity) {
        if (!TYPES.contains(entity.getClass())) {
            TYPES.add(entity.getClass());
        }
        return TYPES.indexOf(entity.getClass());
    }
}

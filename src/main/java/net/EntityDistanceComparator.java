/*
 * Chooses the auto-tool hotbar slot: each of the nine hotbar stacks is scored with AutoMine's
 * getBlockDamage against the owner's target position and state. The best slot is returned, or -1
 * when there is no target or no stack scores above zero.
 */
package net;

/** Picks the hotbar slot whose item digs auto-tool's target block fastest. */
class EntityDistanceComparator implements HotbarHandler {
    final AutoMine owner;
    final AutoMine module;

    EntityDistanceComparator(AutoMine owner, AutoMine module) {
        this.owner = owner;
        this.module = module;
    }

    @Override
    public int getSlot() {
        if (!AutoMine.hasBlockTarget(owner)) {
            return -1;
        }
        net.minecraft.client.cb.c player = net.minecraft.client.hb.P().B;
        int best = -1;
        float bestDamage = 0.0F;
        // Hotbar slots 0 to 8 are read from container slots 36 to 44, hence 36 + slot.
        for (int slot = 0; slot < 9; slot++) {
            net.minecraft.e.oe stack = player.ld.a(36 + slot).a();
            float damage = stack == null ? 0.0F
                    : module.getBlockDamage(AutoMine.getTargetPos(owner), AutoMine.getTargetState(owner), null, stack);
            // Strictly greater, so ties keep the lower slot; e.g. scores 1.5, 3.0, 3.0 pick slot
            // 1.
            if (damage > bestDamage) {
                best = slot;
                bestDamage = damage;
            }
        }
        return best;
    }
}

/*
 * Remembers the block type of the last block the player started digging, read from the outgoing
 * dig packet. While enabled, each pre-update tick lets the TargetBlockFilter aim the breaker at
 * the nearest matching block within range. Enabling registers for events; disabling unregisters
 * and takes the breaker back from the look manager.
 */
package net;

/** Nuker: breaks the blocks around the player of the type last clicked. */
public class KillAuraModule extends Module {
    private final SliderSetting range = new SliderSetting("range", "", 1.0F, 4.0F, 6.0F, 1.0F, "");
    private final TargetBlockFilter filter = new TargetBlockFilter(this);
    private final BlockMiningAction breaker = new BlockMiningAction(this);
    private net.minecraft.re target;

    public KillAuraModule() {
        super("nuker", "");
        setCategory(Category.MINING);
        addSettings(new ConfigNode[]{range});
    }

    @Override
    protected void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    protected void onDisable() {
        client.eventManager.unregister(this);
        client.lookManager.deselect(breaker);
    }

    /** Digging a block chooses its type. */
    @MethodTag
    public void onPacket(PacketEvent event) {
        if (event.direction == PacketDirection.SENT && event.getPacket() instanceof net.minecraft.x.z
                && ((net.minecraft.x.z) event.getPacket()).c() == net.minecraft.x.c.START_DESTROY_BLOCK) {
            // Looks up the block state at the packet's position in the world and keeps only its
            // block.
            target = mc.w_2.b(((net.minecraft.x.z) event.getPacket()).a()).c_3();
        }
    }

    @MethodTag
    public void onUpdate(ValueHolder event) {
        // Nothing is aimed until a first dig has set target.
        if (event.value == EventPhase.PRE && target != null) {
            // The slider value is truncated to an int, e.g. 4.0 gives 4.
            filter.aim(this, breaker, (int) range.getValue());
        }
    }

    static net.minecraft.client.hb getGame(KillAuraModule module) {
        return module.mc;
    }

    static net.minecraft.re getTarget(KillAuraModule module) {
        return module.target;
    }
}

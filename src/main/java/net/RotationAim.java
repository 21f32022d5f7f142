package net;

/** Breaks every block in reach that breaks at once. */
public class RotationAim extends Module {
    private final TargetFilter filter = new TargetFilter(this);
    private final BlockMiningAction breaker = new BlockMiningAction(this);

    public RotationAim() {
        super("instant break", "");
        setCategory(Category.MINING);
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

    @MethodTag
    public void onUpdate(ValueHolder event) {
        if (event.value == EventPhase.PRE) {
            filter.aim(this, breaker, (int) Math.ceil(mc.m_2.d()));
        }
    }

    static net.minecraft.client.hb getClient(RotationAim module) {
        return module.mc;
    }
}

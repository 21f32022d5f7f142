/*
 * Each pre-update tick hands WalkabilityCheck either the harvester (mode index 0) or user for the
 * other three modes, aimed within the range setting. The static helpers give other classes the
 * mode setting, the game and tests on a block state's block for crops, farmland and tillable soil.
 * Enabling registers for events; disabling unregisters and deselects both actions.
 */
package net;

/** Farming: harvests grown crops, plants seeds on free farmland, bonemeals growing crops or tills soil, by its mode. */
public class MiningModule extends Module {
    static boolean initialized;
    /**
     * Index order matters: 0 is harvest, the only mode onUpdate maps to the harvester; indices 1
     * to 3 go to user.
     */
    private final ListSetting2 mode = new ListSetting2("mode", "", "harvest", "plant", "bonemeal", "till");
    private final SliderSetting range = new SliderSetting("range", "", 1.0F, 4.0F, 6.0F, 1.0F, "");
    private final WalkabilityCheck filter = new WalkabilityCheck(this);
    private final BlockMiningAction harvester = new BlockMiningAction(this);
    private final EntityFilter user = new EntityFilter(this, this);

    public MiningModule() {
        super("farming", "");
        setCategory(Category.MINING);
        addSettings(new ConfigNode[]{mode, range});
    }

    @Override
    protected void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    protected void onDisable() {
        client.eventManager.unregister(this);
        // Both are deselected because either one may have been aimed, depending on the mode used
        // last.
        client.lookManager.deselect(harvester);
        client.lookManager.deselect(user);
    }

    @MethodTag
    public void onUpdate(ValueHolder event) {
        if (event.value == EventPhase.PRE) {
            // The range slider is truncated to an int, e.g. 4.0 gives 4.
            filter.aim(this, mode.getIndex() == 0 ? harvester : user, (int) range.getValue());
        }
    }

    static ListSetting2 getModeSetting(MiningModule module) {
        return module.mode;
    }

    static net.minecraft.client.hb getMinecraftClient(MiningModule module) {
        return module.mc;
    }

    /** A crop. */
    static boolean isCrop(MiningModule module, net.minecraft.m.k state) {
        // Tests only the block's class, not any value of the state.
        return state.c_3() instanceof net.minecraft.gf;
    }

    /** Farmland. */
    static boolean isFarmland(MiningModule module, net.minecraft.m.k state) {
        return state.c_3() == net.minecraft.gc.u.FARMLAND;
    }

    /** Soil a hoe tills. */
    static boolean isTillable(MiningModule module, net.minecraft.m.k state) {
        // Both dirt and grass count.
        return state.c_3() == net.minecraft.gc.u.DIRT || state.c_3() == net.minecraft.gc.u.GRASS;
    }
}

package net;

/**
 * The shape miner: right clicks on blocks give the corners of the chosen shape, then it mines the shape's blocks one
 * by one. The loadshape command adds a shape from a file in the client's folder.
 */
public class AutoMiner extends Module {
    private final SelectionManager targets = new SelectionManager();
    private final ModuleOptionEntry shapes = new ModuleOptionEntry(this, "shape", "",
            new EntryProvider[]{new BoxPattern(), new WalkPathFinder(), new IndexTable()});
    private final BlockMiningAction miner = new BlockMiningAction(this);

    public AutoMiner() {
        super("shape miner", "");
        setCategory(Category.MINING);
        addSettings(new ConfigNode[]{shapes});
        shapes.setIndex(0);
        client.commandManager.register(new LoadSaveCommand(this, "loadshape", "loadshape <file>"));
    }

    @Override
    protected void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    protected void onDisable() {
        client.eventManager.unregister(this);
        client.lookManager.deselect(miner);
        targets.reset();
    }

    /** A right click on a block is the next corner. */
    @MethodTag
    public void onClick(TickEvent event) {
        if (event.value == 1 && mc.U != null && mc.U.b == net.minecraft.dc.d.BLOCK) {
            targets.addItem(mc.U.blockPos, mc.U.sideHit);
        }
    }

    @MethodTag
    public void onUpdate(ValueHolder event) {
        if (event.value != EventPhase.PRE) {
            return;
        }
        while (!miner.hasTarget() && targets.hasItems()) {
            net.minecraft.dc.s pos = (net.minecraft.dc.s) targets.getItems().remove(0);
            if (mc.w_2.b(pos).c_3() != net.minecraft.gc.u.b) {
                miner.setTarget(pos, EntityUtil.convert(pos));
            }
        }
        if (miner.hasTarget()) {
            client.lookManager.select(this, miner);
        }
    }

    static SelectionManager getTargetList(AutoMiner module) {
        return module.targets;
    }

    static ListSetting2 getModeSetting(AutoMiner module) {
        return module.shapes;
    }
}

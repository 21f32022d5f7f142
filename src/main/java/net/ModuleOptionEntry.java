package net;

/**
 * List setting whose index change also pushes the newly selected EntryProvider to the AutoMiner's
 * target list as its filter. The superclass sets the index first, so getValue already returns the
 * new choice.
 */
class ModuleOptionEntry extends ListSetting2 {
    final AutoMiner owner;

    ModuleOptionEntry(AutoMiner miner, String name, String desc, EntryProvider[] values) {
        super(name, desc, values);
        owner = miner;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        AutoMiner.getTargetList(owner).setFilter((EntryProvider) getValue());
    }
}

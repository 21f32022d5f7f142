package net;

class ModuleOptionEntry extends ListSetting2 {
    final AutoMiner owner;

    ModuleOptionEntry(AutoMiner outer, String name, String desc, EntryProvider[] values) {
        super(name, desc, values);
        owner = outer;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        AutoMiner.getTargetList(owner).setFilter((EntryProvider) getValue());
    }
}

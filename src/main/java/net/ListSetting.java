package net;

/** The module list's sort order: choosing one sorts the list again. */
class ListSetting extends ListSetting2 {
    final ModuleListScreen parent;

    ListSetting(ModuleListScreen parent, String name, String description, NamedComparator[] orders) {
        super(name, description, orders);
        this.parent = parent;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        parent.reloadModules();
    }
}

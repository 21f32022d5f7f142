/*
 * A setting whose options are BlockLabelProvider values, each shown by its getKey() result; it
 * also keeps the ModuleListScreen it was built for.
 */
package net;

class ChoiceOption extends ListSetting2 {

    final ModuleListScreen parent;

    ChoiceOption(ModuleListScreen parent, String label, String description, BlockLabelProvider[] selection) {
        super(label, description, selection);
        this.parent = parent;
    }

    public String getChoiceName(BlockLabelProvider selection) {
        return selection.getKey();
    }

    @Override
    public String getNameOf(Object option) {
        return getChoiceName((BlockLabelProvider) option);
    }


}

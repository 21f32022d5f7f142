package net;

class SliderSetting2 extends SliderSetting {

    final ModListPanel owner;

    SliderSetting2(ModListPanel owner, String name, String unit, float defaultValue, float minimum, float maximum, float increment, String tooltip) {
        super(name, unit, defaultValue, minimum, maximum, increment, tooltip);
        this.owner = owner;
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
        ModListPanel.relayout(owner);
    }
}

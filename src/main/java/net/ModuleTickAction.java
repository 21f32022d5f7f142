package net;

class ModuleTickAction extends KeyBinding
{
    final Module module;

    ModuleTickAction(final Module module, final String name, final String description, final int defaultKey) {
        super(name,description,defaultKey);
        this.module = module;
    }

    @Override
    public void reset() {
        module.toggle();
    }
}

package net;

class ModuleTickAction extends KeyBinding
{
    final Module outer;

    ModuleTickAction(final Module o, final String n, final String d, final int v) {
        super(n,d,v);
        this.outer = o;
    }

    @Override
    public void reset() {
        outer.toggle();
    }
}

package net;

public class EventfulPlayer extends net.minecraft.client.cb.c {

    private static final Client client = Client.INSTANCE;
    private static final ValueHolder preEvent = new ValueHolder(EventPhase.PRE);
    private static final ValueHolder postEvent = new ValueHolder(EventPhase.POST);
    private static final MotionEvent position = new MotionEvent(0.0, 0.0, 0.0);

    public EventfulPlayer(net.minecraft.client.hb minecraft, net.minecraft.a.db world, net.minecraft.client.ab.i connection, net.minecraft.o.m stats) {
        super(minecraft, world, connection, stats);
    }

    @Override
    public void k_3() { super.k_3(); }

    @Override
    public void c(double x, double y, double z) {
        int count = StateCounter.count;

        // listeners may change the movement before it is applied
        position.setX(x);
        position.setY(y);
        position.setZ(z);
        client.eventManager.post(position);

        super.c(position.getX(), position.getY(), position.getZ());
        
        if (net.minecraft.xc.d.Jb) {
            StateCounter.count = count + 1;
        }
    }

    @Override
    public void x_4() {
        preEvent.setCancelled(false);
        postEvent.setCancelled(false);
        client.clickQueue.tick();

        if (client.clickQueue.isActive()) {
            super.x_4();
            return;
        }

        client.eventManager.post(preEvent);

        if (preEvent.isCancelled()) {
            client.lookManager.clearSelection();
            return;
        }

        client.hotbarManager.update(preEvent);
        client.lookManager.onUpdate(preEvent);

        super.x_4();

        client.lookManager.onUpdate(postEvent);
        client.hotbarManager.update(postEvent);

        client.eventManager.post(postEvent);

        if (StateCounter.count != 0) {
            super.x_4();
        }
    }

    @Override
    public void a_22(String message) {
        // messages starting with the command prefix are handled as commands
        if (message.startsWith(client.commandManager.getPrefix())) {
            client.commandManager.dispatch(message.substring(client.commandManager.getPrefix().length()));

            if (StateCounter.count == 0) {
                return;
            }
        }
        super.a_22(message);
    }

    @Override
    public boolean N_2() {
        if (Spinner.INSTANCE.isEnabled()) return false;

        if (super.N_2()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean S_2() {
        if (Spinner.INSTANCE.isEnabled()) return true;
        
        if (!super.S_2()) {
            return false;
        }
        return true;
    }

    @Override
    public void Z_2() { super.Z_2(); }

    @Override
    protected boolean i(double x, double y, double z) {
        if (Spinner.INSTANCE.isEnabled()) return false;

        if (super.i(x, y, z)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean xb_2() { return super.xb_2(); }

    @Override
    public void c(net.minecraft.xc.d entity) { super.c(entity); }
}

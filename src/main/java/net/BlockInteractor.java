package net;

/** Uses an item of the hotbar on a block: turns to its face, holds the item and uses it until the block is done. */
abstract class BlockInteractor extends BlockMiningAction {
    BlockInteractor(NamedItem item) {
        super(item);
    }

    /** Whether the item is the one to use. */
    protected abstract boolean isValidItem(net.minecraft.e.oe stack);

    /** Whether the block is done: by default, something stands on the face the item was used on. */
    public boolean isBlockDone() {
        return this.minecraft.w_2.b(this.pos.a(this.facing)).c_3() != net.minecraft.gc.u.b;
    }

    net.minecraft.m.k getWorldState() {
        return this.minecraft.w_2.b(this.pos);
    }

    @Override
    public void render() {
        if (!this.timer.hasElapsed(this.cooldownMillis) || !this.hasTarget()) {
            return;
        }
        this.restoreRotation();
        int slot = -1;
        for (int i = 8; i >= 0; i--) {
            net.minecraft.e.oe stack = this.minecraft.B.ld.a(36 + i).a();
            if (stack != null && this.isValidItem(stack)) {
                slot = i;
            }
        }
        if (this.isBlockDone() || slot == -1) {
            this.resetMining();
            return;
        }
        this.minecraft.B.jd.e = slot;
        this.minecraft.m_2.e();
        this.minecraft.K().a(new net.minecraft.x.UseItemOnBlock(this.pos, this.facing));
        this.timer.reset();
    }
}

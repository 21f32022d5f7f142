package net;

class WalkabilityCheck extends EntityFilter2
{
    final MiningModule owner;
    
    WalkabilityCheck(final MiningModule owner) {
        this.owner = owner;
    }
    
    @Override
    protected boolean isValidPosition(final net.minecraft.dc.s pos) {
        final net.minecraft.m.k state = MiningModule.getMinecraftClient(this.owner).w_2.b(pos);
        switch (MiningModule.getModeSetting(this.owner).getIndex()) {
            case 0: {
                if (!MiningModule.isCrop(this.owner, state)) {
                    return false;
                }
                final net.minecraft.gf block = (net.minecraft.gf)state.c_3();
                return block.j(state) >= block.b_3();
            }
            case 1:
                return MiningModule.isFarmland(this.owner, state)
                        && !(MiningModule.getMinecraftClient(this.owner).w_2.b(pos.a()).c_3() instanceof net.minecraft.gf);
            case 2: {
                if (!MiningModule.isCrop(this.owner, state)) {
                    return false;
                }
                final net.minecraft.gf block = (net.minecraft.gf)state.c_3();
                return block.j(state) < block.b_3();
            }
            case 3:
                return MiningModule.isTillable(this.owner, state);
            default:
                return false;
        }
    }

    @Override
    protected net.minecraft.bb.g getDirection(final net.minecraft.dc.s pos) {
        switch (MiningModule.getModeSetting(this.owner).getIndex()) {
            case 1:
            case 3: {
                return net.minecraft.bb.g.UP;
            }
            case 0:
            case 2: {
                return MiningModule.getMinecraftClient(this.owner).B.Cb().getOpposite();
            }
            default: {
                return null;
            }
        }
    }
}

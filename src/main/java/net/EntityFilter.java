/*
 * Item and completion checks for a block interactor, switched on the owner's mode index. Mode 3
 * and mode 2 have their own rules, and every other index falls back to the vc/dc item test and the
 * parent's completion check.
 */
package net;

class EntityFilter extends BlockInteractor {
  final MiningModule owner;

  EntityFilter(MiningModule owner, NamedItem item) {
    super(item);
    this.owner = owner;
  }

  @Override
  protected boolean isValidItem(net.minecraft.e.oe stack) {
    if (MiningModule.getModeSetting(owner).getIndex() == 3) {
      // In mode 3, only stacks whose a() is an hc pass.
      return stack.a() instanceof net.minecraft.e.hc;
    } else if (MiningModule.getModeSetting(owner).getIndex() == 2) {
      if (stack.a() instanceof net.minecraft.e.mb) {
        // In mode 2, a stack must be an mb and also have h() equal to 15. Any other mb is
        // rejected.
        if (stack.h() == 15) return true;
      }
      return false;
    }
    if (stack.a() instanceof net.minecraft.e.vc) return true;
    if (!(stack.a() instanceof net.minecraft.e.dc)) return false;
    return true;
  }

  @Override
  public boolean isBlockDone() {
    net.minecraft.m.k blockState = getWorldState();
    if (MiningModule.getModeSetting(owner).getIndex() == 3) {
      return !MiningModule.isTillable(owner, blockState);
    } else if (MiningModule.getModeSetting(owner).getIndex() == 2) {
      // In mode 2, the block counts as done once j(blockState) reaches or passes b_3() on the
      // block cast from c_3().
      return ((net.minecraft.gf) blockState.c_3()).j(blockState) >= ((net.minecraft.gf) blockState.c_3()).b_3();
    }
    return super.isBlockDone();
  }

}

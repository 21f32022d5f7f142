package net;

/**
 * 客户端槽位欺骗器
 *
 * 用于在执行特定操作时短暂修改玩家持有物品槽位，并可恢复原槽位。
 */
public class SlotSpoofer {

    private final net.minecraft.client.hb mc = net.minecraft.client.hb.P();
    private int savedSlot = -1;
    private int targetSlot;
    private boolean active = false;

    /**
     * 将客户端手持槽位设为目标槽位
     */
    public void applySlot() {
        if (!active) return;

        if (mc.B.jd.e != targetSlot) {
            mc.B.jd.e = targetSlot;
            mc.m_2.e();
        } else {
            mc.B.jd.e = targetSlot;
        }
    }

    /**
     * 设置目标槽位，必要时激活槽位欺骗器并保存当前槽位
     * @param slot 目标槽位，若为 -1 则还原已保存的槽位
     */
    public void setSlot(int slot) {
        this.targetSlot = slot;

        if (!active && slot != -1) {
            active = true;
            savedSlot = mc.B.jd.e;
        } else if (savedSlot != -1 && slot == -1) {
            // 若目标为 -1（无效槽位），则立即还原
            reset();
        }
    }

    /**
     * 完全重置槽位欺骗器，恢复原始槽位
     */
    public void reset() {
        active = false;
        if (savedSlot != -1) {
            mc.B.jd.e = savedSlot;
            savedSlot = -1;

            mc.m_2.e();
        }
    }

    /**
     * 返回槽位欺骗器是否处于激活状态
     */
    public boolean isActive() {
        return active;
    }
}

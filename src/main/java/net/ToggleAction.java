package net;

/**
 * ToggleAction 表示一种可切换状态的节点。
 * 继承自 NodeComponent。
 */
public class ToggleAction extends NodeComponent {

    /**
     * 构造函数，初始化时设置垂直偏移量
     *
     * @param label 该组件的标签
     */
    public ToggleAction(ColorOption label) {
        super(label);
        this.setOffsetY(12); // 设置垂直偏移像素
    }

    /**
     * 每次调用该方法都会切换展开状态。
     */
    @Override
    public void render(TextOverlayBase context, int startX, int startY, int partialTicks, int mouseX, int mouseY, int width, int height) {
        this.expanded = !this.expanded; // 状态取反，实现开关效果
    }
}

package net;

/**
 * ToggleAction 表示一种可切换状态的节点。
 * 继承自 NodeComponent。
 */
public class ToggleAction extends NodeComponent {

    /**
     * 构造函数，初始化时设置垂直偏移量
     *
     * @param option 该组件的标签
     */
    public ToggleAction(ColorOption option) {
        super(option);
        this.setOffsetY(12); // 设置垂直偏移像素
    }

    /**
     * 每次调用该方法都会切换展开状态。
     */
    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        this.expanded = !this.expanded; // 状态取反，实现开关效果
    }
}

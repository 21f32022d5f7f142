package net;

import java.util.List;

/**
 * The click GUI: a window of module rows for each category, one of the HUD's elements, one of the client's settings
 * and one of its own settings, the key that opens it and its theme (the widgets), and a search panel over all of them
 * with editors of its own (the background).
 */
public class ClickGui extends ConfigNode {
    final ModuleGroup widgets = new ModuleGroup(0, 0, 0, 0);
    final ListPanel background = new ListPanel(0, 0, 0, 0);
    final KeyBinding key = new KeyBinding("click gui", "", 54);
    private final SyncedButton theme;

    public ClickGui(Client client, TextOverlayBase... themes) {
        super("click gui", "");
        theme = new SyncedButton(this, "theme", "", themes);
        addSettings(new ConfigNode[]{key, theme});
        // Category windows come first, in Category order.
        for (Category category : Category.values()) {
            DetailPanel window = new DetailPanel(0, 0, 0, 0);
            for (Object module : client.modManager.getModules()) {
                if (((Module) module).getCategory() == category) {
                    // Each module gets two separate editors, one for its window and one for the
                    // search panel.
                    window.addEntry(new ModuleWidget((Module) module));
                    background.addControl(new ModuleWidget((Module) module));
                }
            }
            widgets.addChild(window);
        }
        widgets.addChild(panel(client.guiManager.getChildren()));
        widgets.addChild(panel(client.settings.getChildren()));
        // The GUI's own children are the key and theme added above, so they must be added before
        // this line.
        widgets.addChild(panel(getChildren()));
        theme.setIndex(0);
    }

    private DetailPanel panel(List nodes) {
        DetailPanel window = new DetailPanel(0, 0, 0, 0);
        for (Object node : nodes) {
            window.addEntry(HandlerRegistry.createHandler((ConfigNode) node));
            background.addControl(HandlerRegistry.createHandler((ConfigNode) node));
        }
        return window;
    }

    public void onOpen() {
    }

    /** While the search field holds text, the search panel takes the input. */
    public boolean isCapturingInput() {
        return ListPanel.getList(background).getEntries().size() != ListPanel.getChildren(background).size();
    }

    /** Lays the windows out in a row from the top (the search panel at the bottom) and draws them. */
    public void render(int width, int height, int top, int gap) {
        int columns = widgets.getChildren().size();
        // With 8 windows, a gap of 4 and width 640, each window is 636 / 8 - 4 = 75. Wider screens
        // stop at 110.
        int windowWidth = Math.min(110, (width - gap) / columns - gap);
        for (int i = 0; i < columns; i++) {
            Widget window = (Widget) widgets.getChildren().get(i);
            window.setBaseX(gap + i * (windowWidth + gap));
            window.setBaseY(top);
            window.setWidth(windowWidth);
            // The windows fill the upper half. The search panel sits in the lower half, a gap
            // below it.
            window.setHeight(height / 2 - top);
        }
        background.setBaseX(gap);
        background.setBaseY(height / 2 + gap);
        background.setWidth(Math.min(width - 2 * gap, 200));
        background.setHeight(height / 2 - 2 * gap);
        // While searching, only the search panel is laid out, ticked and drawn. Otherwise the
        // windows get all three and the panel is laid out and drawn but not ticked.
        Widget root = isCapturingInput() ? background : widgets;
        root.layout();
        root.tick();
        root.render();
        if (root == widgets) {
            background.layout();
            background.render();
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        // While the search panel captures input, clicks reach only it.
        if (!isCapturingInput()) {
            widgets.mouseClicked(mouseX, mouseY, button);
        }
        background.mouseClicked(mouseX, mouseY, button);
    }

    /** A key editor waiting for a key takes it alone; other keys go to the search field as well. */
    public void keyTyped(int keyCode, char typedChar) {
        // Sending the key to the list rather than the whole panel keeps a waiting key editor's key
        // out of the search field.
        Widget search = waiting(widgets.getChildren()) || waiting(ListPanel.getChildren(background))
                ? ListPanel.getList(background) : background;
        widgets.keyTyped(typedChar, keyCode);
        search.keyTyped(typedChar, keyCode);
    }

    private static boolean waiting(List components) {
        for (Object component : components) {
            // Windows are searched through their entries and other components through their
            // children. Anything that is not a DetailPanel is cast to NodeComponent.
            if (component instanceof DetailPanel ? waiting(((DetailPanel) component).getEntries())
                    : component instanceof ChatToggleField && ((ChatToggleField) component).isPendingFocus()
                    || waiting(((NodeComponent) component).getChildren())) {
                return true;
            }
        }
        return false;
    }

    public void scroll(int direction) {
        widgets.scroll(direction);
        background.scroll(direction);
    }

    public void onClose() {
        widgets.close();
        background.close();
    }
}

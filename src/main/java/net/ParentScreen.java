package net;

import org.lwjgl.input.Mouse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The HUD's owner (client.guiManager): its elements, drawn each frame by its Hud, and, while the click GUI is open,
 * shown in outline and moved by dragging. It keeps the elements and the click GUI's settings in a file.
 */
public class ParentScreen extends ConfigNode {
    public final TextOverlayBase overlay = new HudOverlay();
    public final Hud hud = new Hud(this);
    private final Client client;
    private final File file;
    private HudElement dragged;
    private int dragX, dragY;

    public ParentScreen(Client client, File file) {
        super("hud", "");
        this.client = client;
        this.file = file;
    }

    /** Adds the elements, switched on and placed one below the other from the given corner. */
    public void addElements(int x, int y, HudElement... elements) {
        for (HudElement element : elements) {
            element.setEnabled(true);
            element.setPosition(x, y);
            y += 14;
            addSettings(new ConfigNode[]{element});
        }
    }

    public void save() {
        store().save();
    }

    public void load() {
        store().load();
    }

    /** The file of the elements, then the click GUI's settings. */
    private NodeStore store() {
        List nodes = new ArrayList(getChildren());
        nodes.add(client.clickGui);
        return new NodeStore(client, file, nodes);
    }

    /** Moves the dragged element after the mouse while its button is held. */
    public void tick() {
        if (dragged != null && Mouse.isButtonDown(0)) {
            dragged.setPosition(GlUtil.getMouseX() - dragX, GlUtil.getMouseY() - dragY);
        } else {
            dragged = null;
        }
    }

    public void drawBackground() {
        hud.render();
    }

    /** Outlines each switched-on element, lit when the mouse is over it. */
    public void drawPanels(int mouseX, int mouseY) {
        for (Object child : getChildren()) {
            HudElement element = (HudElement) child;
            if (element.isEnabled()) {
                overlay.drawBoxSide(element.getX(), element.getY(), element.getWidth(), element.getHeight(),
                        element == dragged || contains(element, mouseX, mouseY));
            }
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        for (Object child : getChildren()) {
            HudElement element = (HudElement) child;
            if (button == 0 && element.isEnabled() && contains(element, mouseX, mouseY)) {
                dragged = element;
                dragX = mouseX - element.getX();
                dragY = mouseY - element.getY();
            }
        }
    }

    public void keyPressed(int keyCode) {
    }

    public void onClose() {
        dragged = null;
    }

    private static boolean contains(HudElement element, int x, int y) {
        return x >= element.getX() && y >= element.getY() && x < element.getX() + element.getWidth()
                && y < element.getY() + element.getHeight();
    }
}

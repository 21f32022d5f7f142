package net;

import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ClickGuiScreen extends KeyRepeatScreen {

    private final ParentScreen panel;
    private final ClickGui gui;

    public ClickGuiScreen(ParentScreen panel, ClickGui gui) {
        this.panel = panel;
        this.gui = gui;
        this.gui.onOpen();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        panel.tick();
        if (!gui.isCapturingInput()) {
            panel.drawBackground();
            panel.drawPanels(mouseX, mouseY);
        }
        gui.render(width, height, 30, 1);
        GlUtil.updateMouseOffset();
        net.minecraft.client.s.rb.k();
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        gui.mouseClicked(mouseX, mouseY, mouseButton);
        if (!gui.isCapturingInput()) {
            panel.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        super.keyTyped(typedChar, keyCode);
        if (keyCode != 1) {
            gui.keyTyped(keyCode, typedChar);
        }

        if (!gui.isCapturingInput() && keyCode != 1) {
            panel.keyPressed(keyCode);
        }
    }

    @Override
    public void onGuiClosed() {
        gui.onClose();
        panel.onClose();
    }

    @Override
    public void handleInput() throws IOException {
        super.handleInput();
        if (Mouse.getEventButton() != -1)
            return;

        int rotation = Mouse.getEventDWheel();
        if (rotation > 0) {
            rotation = 1;
        } else if (rotation < 0) {
            rotation = -1;
        }

        if (rotation != 0) {
            gui.scroll(rotation);
        }
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(false);
        EventHandler2.guiManager.save();
        EventHandler2.modManager.save();
        EventHandler2.settings.save();
    }
}

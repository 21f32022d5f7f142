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
    public void a(int mouseX, int mouseY, float partialTicks) {
        panel.tick();
        if (!gui.isCapturingInput()) {
            panel.drawBackground();
            panel.drawPanels(mouseX, mouseY);
        }
        gui.render(k_2, l_2, 30, 1);
        GlUtil.updateMouseOffset();
        net.minecraft.client.s.rb.k();
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        gui.mouseClicked(mouseX, mouseY, mouseButton);
        if (!gui.isCapturingInput()) {
            panel.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        super.a(typedChar, keyCode);
        if (keyCode != 1) {
            gui.keyTyped(keyCode, typedChar);
        }

        if (!gui.isCapturingInput() && keyCode != 1) {
            panel.keyPressed(keyCode);
        }
    }

    @Override
    public void g() {
        gui.onClose();
        panel.onClose();
        saveOnClose();
    }

    @Override
    public void d() throws IOException {
        super.d();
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

    public void saveOnClose() {
        Keyboard.enableRepeatEvents(false);
        instance.guiManager.save();
        instance.modManager.save();
        instance.settings.save();
    }
}

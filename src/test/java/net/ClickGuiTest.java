/*
 * Drives the click GUI in a real LWJGL window: right shift opens the screen, whose windows are
 * DetailPanels under client.clickGui.widgets, one per category, while single setting editors are
 * built through ModuleWidget or HandlerRegistry and clicked with render passes that carry the
 * pointer and button. Pixel reads and Robot moves count two window pixels per GUI unit, so the 854
 * by 480 window from ClientTest.window must keep that size. The slider tests press and release the
 * real mouse through java.awt.Robot, so the drag is seen through LWJGL's input, and ClientTest
 * starts each test from a freshly started client.
 */
package net;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ClickGuiTest extends ClientTest {
    @BeforeAll
    static void openWindow() throws Exception {
        // Runs once before the tests; window does nothing when a display already exists, so other
        // test classes can share it.
        window();
    }

    ClickGuiScreen open() {
        // Opens the GUI the way a user does; one rendered frame is needed before game.J holds the
        // screen, and the cast fails if the key opened something else.
        client.onKey(Keyboard.KEY_RSHIFT);
        game.renderFrame(0, 0, 1.0F);
        return (ClickGuiScreen) game.J;
    }

    /** The component the GUI made for the module's setting of the given class. */
    <T extends NodeComponent> T editor(Module module, Class<T> type) {
        // A new ModuleWidget is built on every lookup, so the returned editor is not the one in an
        // open GUI; the first child of the requested class wins, and a missing one fails with an
        // AssertionError naming the class.
        for (Object component : new ModuleWidget(module).getChildren()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        throw new AssertionError(type);
    }

    /** Moves the pointer over the window to the given GUI point. */
    java.awt.Robot mouseAt(int x, int y) throws Exception {
        java.awt.Robot robot = new java.awt.Robot();
        // Display.getX and getY place the window on the screen and each GUI unit is two pixels, so
        // GUI point (75, 18) lands 150 and 36 pixels into the window.
        robot.mouseMove(org.lwjgl.opengl.Display.getX() + 2 * x, org.lwjgl.opengl.Display.getY() + 2 * y);
        robot.waitForIdle();
        // processMessages lets LWJGL take in the move before any pointer position is read.
        org.lwjgl.opengl.Display.processMessages();
        return robot;
    }

    void click(NodeComponent component, int mouseX, int mouseY, int button) {
        // A click is a render pass that carries the pointer and button; the box is placed at the
        // origin with width 100, so the tests' mouse coordinates are measured from that corner.
        component.render(client.guiManager.overlay, 0, 0, 100, component.getOffsetY(), mouseX, mouseY, button);
    }

    @Test
    void theKeyOpensTheGuiWithAWindowOfModulesForEachCategory() {
        open();
        for (Category category : Category.values()) {
            // Windows are looked up by category ordinal, so widgets' children must follow the
            // order of Category.values().
            for (Object row : ((DetailPanel) client.clickGui.widgets.getChildren().get(category.ordinal())).getEntries()) {
                assertEquals(category, ((Module) ((ModuleWidget) row).getValue()).getCategory());
            }
        }
        // the first window's one row is drawn over the window's background
        assertTrue(red(5, 35) > red(5, 50));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void aClickOnAModuleRowSwitchesItAndItsSquareOpensItsSettings() throws Exception {
        ClickGuiScreen screen = open();
        // The first row of the first window sits at (5, 35); a left click there switches its
        // module on.
        screen.click(5, 35, 0);
        assertTrue(module(SprintResetModule.class).isEnabled());
        // At x 50 on the same row the click hits the square, which marks the row active.
        screen.click(50, 35, 0);
        ModuleWidget row = (ModuleWidget) ((DetailPanel) client.clickGui.widgets.getChildren().get(0)).getEntries().get(0);
        assertTrue(row.isActive());
        // One row height, 13 units, lower, the row's first settings child is clicked and expands.
        screen.click(5, 35 + 13, 0);
        assertTrue(((ToggleAction) row.getChildren().get(0)).isExpanded());
        // A frame drawn with the pointer over the opened settings must leave no GL error.
        game.renderFrame(5, 35, 1.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void eachSettingIsEditedThroughItsEditor() {
        Module velocity = module(VelocityModule.class);
        ChatToggleField key = editor(velocity, ChatToggleField.class);
        // After the click at x 90 the next keyTyped becomes the key code; the later click at (50,
        // 18) resets the code to -1.
        click(key, 90, 5, 0);
        key.keyTyped('k', Keyboard.KEY_K);
        assertEquals(Keyboard.KEY_K, velocity.getSetting().getKeyCode());
        click(key, 50, 18, 0);
        assertEquals(-1, velocity.getSetting().getKeyCode());

        ActionWidget check = editor(velocity, ActionWidget.class);
        click(check, 5, 5, 0);
        assertTrue(((BooleanSetting) check.getModel()).isEnabled());

        // Child 9 of the ESP module is the list that the StepButton edits: x 95 steps it to index
        // 2, and two clicks at x 5 bring it down to 0.
        ListSetting2 mode = (ListSetting2) module(EntityEspModule.class).getChildren().get(9);
        StepButton step = editor(module(EntityEspModule.class), StepButton.class);
        click(step, 95, 17, 0);
        assertEquals(2, mode.getIndex());
        click(step, 5, 17, 0);
        click(step, 5, 17, 0);
        assertEquals(0, mode.getIndex());

        // XRayModule is reached through its static INSTANCE; the click at (25, 15) enables choice
        // 1 of its grid.
        ChoiceEntryAdapter grid = editor(XRayModule.INSTANCE, ChoiceEntryAdapter.class);
        click(grid, 25, 15, 0);
        assertTrue(((ChoiceSetting) grid.getModel()).getChoices().get(1).isEnabled());

        ToggleAction colorOption = editor(velocity, ToggleAction.class);
        click(colorOption, 5, 5, 0);
        assertTrue(colorOption.isExpanded());
    }

    @Test
    void aSliderIsDraggedWithTheMouse() throws Exception {
        SliderSetting height = (SliderSetting) module(StepHeight.class).getChildren().get(2);
        java.util.Locale locale = java.util.Locale.getDefault();
        // The default locale is restored right after the editor is built, so only the formatting
        // fixed when the editor is built uses the comma.
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // a comma as the decimal separator
        FormattedSlider slider = editor(module(StepHeight.class), FormattedSlider.class);
        java.util.Locale.setDefault(locale);
        // The real button is held down through Robot while the click and the first layout run, so
        // the slider sees a drag in progress.
        java.awt.Robot robot = mouseAt(75, 18);
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        org.lwjgl.opengl.Display.processMessages();
        // GlUtil's pointer position is passed in, which after processMessages is the Robot's
        // point.
        click(slider, GlUtil.getMouseX(), GlUtil.getMouseY(), 0);
        slider.layout();
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        org.lwjgl.opengl.Display.processMessages();
        // After the release, a second layout ends the drag and leaves 7.5, the value under GUI x
        // 75.
        slider.layout();
        assertEquals(7.5F, height.getValue());
        assertFalse(slider.getSlider().isDragging());
    }

    @Test
    void aSliderDraggedInItsWindowKeepsTheValueUnderTheMouse() throws Exception {
        ClickGuiScreen screen = open();
        screen.click(205, 50, 0); // step height's settings, in the movement window: its slider at the window's foot
        java.awt.Robot robot = mouseAt(185, 114);
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        org.lwjgl.opengl.Display.processMessages();
        screen.click(185, 114, 0);
        game.renderFrame(185, 114, 1.0F);
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        // Row 1 of window 3 is step height, and its child 2 is the slider editor.
        ModuleWidget stepHeight = (ModuleWidget) ((DetailPanel) client.clickGui.widgets.getChildren().get(3)).getEntries().get(1);
        int[] handle = ((FormattedSlider) stepHeight.getChildren().get(2)).getSlider().getHandleBounds();
        // The handle's x and width must span x 185, so the handle stays under the pointer after
        // the drag.
        assertTrue(handle[0] <= 185 && 185 < handle[0] + handle[2]);
    }

    @Test
    void theLastRowOfALongChoiceGridIsClickedInItsModulesWindow() throws Exception {
        ClickGuiScreen screen = open();
        screen.click(258, 50, 0); // storage ESP's settings, in the visual window; drawn, its grid is 4 rows of 2
        game.renderFrame(0, 0, 1.0F);
        mouseAt(230, 100);
        // Twenty scroll steps of -1 over the visual window bring the grid's last row into view;
        // the click at (220, 70) then enables choice 6, in the fourth row of two.
        for (int i = 0; i < 20; i++) {
            client.clickGui.scroll(-1);
        }
        List<ToggleHolder> kinds = ((ChoiceSetting) module(OutlineRenderer.class).getChildren().get(6)).getChoices();
        screen.click(220, 70, 0);
        assertTrue(kinds.get(6).isEnabled());
    }

    @Test
    void aColourIsPickedFromTheSwatches() {
        ColorPickerComponent picker = (ColorPickerComponent) HandlerRegistry.createHandler(client.settings.accentColor);
        // The picker is visited once at the origin with width 100 so it lays out its swatches
        // before their bounds are asked for.
        picker.visitWith(client.guiManager.overlay, false, 0, 0, 100, picker.getOffsetY());
        int[] swatch = picker.getSwatchBounds(0, 0, 3);
        // A click 2 units inside swatch 3's corner sets the setting to the fourth colour in the
        // picker's list.
        click(picker, swatch[0] + 2, swatch[1] + 2, 0);
        assertEquals(picker.getColors().get(3), client.settings.accentColor.getColor());
    }

    @Test
    void thePriorityListIsReorderedByPickingAndDropping() {
        client.lookManager.addOption("a");
        client.lookManager.addOption("b");
        ChoiceWidget priorities = (ChoiceWidget) HandlerRegistry.createHandler(client.lookManager);
        // The click at y 5 opens the list; rows start at y 12 and are 12 high, so with last at 1
        // the pick lands at y 29 and the drop at y 17, on the first row.
        click(priorities, 5, 5, 0);
        List options = client.lookManager.getOptions();
        int last = options.size() - 1;
        click(priorities, 5, 12 + 12 * last + 5, 0);
        click(priorities, 5, 12 + 5, 0);
        assertEquals("b", options.get(0));
    }

    @Test
    void typingInTheSearchFieldKeepsTheMatchingSettings() throws Exception {
        ClickGuiScreen screen = open();
        for (char c : "farm".toCharArray()) {
            // Each letter is typed with the key index of its upper-case name, as LWJGL names keys.
            screen.type(c, Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()));
        }
        // The search results are read from the background panel's list; only the mining module
        // matches farm.
        List entries = ListPanel.getList(client.clickGui.background).getEntries();
        assertEquals(1, entries.size());
        assertSame(module(MiningModule.class), ((ModuleWidget) entries.get(0)).getValue());
        assertTrue(client.clickGui.isCapturingInput());
    }

    @Test
    void aKeyTakenByTheWaitingKeyEditorLeavesTheSearchEmpty() throws Exception {
        ClickGuiScreen screen = open();
        screen.click(50, 35, 0);
        screen.click(30, 60, 0); // the key editor below the first module's colour row waits
        screen.type('k', Keyboard.KEY_K);
        assertEquals(Keyboard.KEY_K, module(SprintResetModule.class).getSetting().getKeyCode());
        // The key went to the waiting editor, so the search field does not capture input.
        assertFalse(client.clickGui.isCapturingInput());
    }

    @Test
    void theGuiHasAWindowOfItsOwnSettings() {
        open();
        // Window 7 holds the GUI's own settings; its second row edits clickGui's child 1, the
        // theme list.
        List rows = ((DetailPanel) client.clickGui.widgets.getChildren().get(7)).getEntries();
        assertSame(client.clickGui.getChildren().get(1), ((NodeComponent) rows.get(1)).getModel());
    }

    @Test
    void theThemeIsAppliedToBothPanelsAndClosingSavesTheSettings() {
        open();
        // The theme is the current value of that list setting, and both panels must hold the same
        // overlay object.
        TextOverlayBase theme = (TextOverlayBase) ((ListSetting2) client.clickGui.getChildren().get(1)).getValue();
        assertSame(theme, client.clickGui.widgets.getOverlay());
        assertSame(theme, client.clickGui.background.getOverlay());
        // A null screen closes the GUI, which must write all three files; a length above 2 rules
        // out files that hold only {} or [].
        game.a((net.minecraft.client.g.w) null);
        for (String file : new String[]{"gui.json", "modules.json", "settings.json"}) {
            assertTrue(new java.io.File(client.getSaveFolder(), file).length() > 2, file);
        }
    }
}

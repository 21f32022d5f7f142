/*
 * Drives the shader pack list, the shader option screens and the game's own option screens with
 * simulated clicks and draws on the shared game. It checks option values, profile matching,
 * tooltips and what ends up in the settings file. makePack writes a pack "mypack" that holds
 * LAYOUT and one fragment shader. Button ids are fixed per screen: options start at 100, 200 goes
 * back and 201 resets. The exception is the pack list, where 201 opens the shader option screen.
 */
package goober;

import net.minecraft.client.u.a;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

class ScreensTest extends GameTest {
    /**
     * The main screen lists A, B, a link to "sub" and a profile button. In the tests these are
     * buttons 100, 101, 102 and 103. "sub" holds only C. The profile "high" means A=3 and B=2.
     */
    static final String LAYOUT = "screen=A B [sub] <profile>\nscreen.sub=C\nprofile.low=A=1 B=1\nprofile.high=A=3 B=2\n";
    /**
     * Closing the top screen must return exactly this object, which is checked with assertSame.
     */
    final net.minecraft.client.g.w parent = new net.minecraft.client.g.w();

    /**
     * Writes into the pack folder that Options reports. Calling it again overwrites the same two
     * files, so every test can call it.
     */
    static void makePack() throws Exception {
        File shaders = new File(Options.getPackDir(), "mypack/shaders");
        shaders.mkdirs();
        Files.writeString(new File(shaders, "shaders.properties").toPath(), LAYOUT);
        Files.writeString(new File(shaders, "final.fsh").toPath(), "#define A 2 // [1 2 3]\n//#define FOG\n");
    }

    /**
     * Reads the settings file from disk, so the asserts see what was actually saved rather than
     * the in-memory state.
     */
    static Properties saved() throws Exception {
        Properties saved = new Properties();
        try (FileReader in = new FileReader(Options.getSettingsFile())) {
            saved.load(in);
        }
        return saved;
    }

    /** Opens the game's options screen and presses its button (0 shader packs, 1 animations, 2 video, 3 performance). */
    void openFromOptions(int id) throws Exception {
        game.a(new net.minecraft.client.g.pb(parent, game.V));
        click(id, 0);
    }

    @Test
    void packListSelectsAPackAndSavesIt() throws Exception {
        makePack();
        openFromOptions(0);
        // Clicks at the screen's horizontal centre, at y = 32 + 4 + 2 * 18 + 5 = 77. The asserts
        // below show that this row selects mypack.
        game.J.click(game.width / 2, 32 + 4 + 2 * 18 + 5, 0);
        assertEquals("mypack", Options.selectedPack);
        assertEquals("mypack", saved().getProperty("pack"));
        // the pack's define lines give no options: the parsers' patterns are hidden (empty) strings
        assertNull(PatternCommand.parseLine("#define A 2 // [1 2 3]", "/shaders/final.fsh"));
        assertEquals(4, Options.findOptions(null).length);
        draw(10, 10);
        // On the pack list, button 201 opens the shader option screen.
        click(201, 0);
        assertInstanceOf(ItemInfoScreen.class, game.J);
    }

    @Test
    void optionScreenCyclesResetsLinksAppliesProfilesAndSaves() throws Exception {
        makePack();
        Options.selectPack("mypack");
        // Arguments are name, description, default, allowed values and source file. A starts at
        // "2", B at "1" and C at "x".
        SelectableOption optA = new PatternCommand("A", "the a", "2", new String[]{"1", "2", "3"}, "final.fsh");
        SelectableOption optB = new PatternCommand("B", "", "1", new String[]{"1", "2"}, "final.fsh");
        SelectableOption optC = new PatternCommand("C", "", "x", new String[]{"x", "y"}, "final.fsh");
        SelectableOption again = new PatternCommand("D", "", "1", new String[]{"1", "2"}, null);
        // again has no source of its own, so after the merge its extras are exactly C's one source
        // file.
        again.addExtras(optC.getExtras()); // an option found again in another source, here one made without a source
        assertArrayEquals(new String[]{"final.fsh"}, again.getExtras());
        // Replacing the static array makes these three the options that the layout names refer to.
        Options.options = new SelectableOption[]{optA, optB, optC};
        Properties layout = new Properties();
        layout.load(new java.io.StringReader(LAYOUT));
        Options.layoutScreens(layout);
        game.a(new ItemInfoScreen(parent, game.V));
        SelectableOption profile = ((DefinitionWidget) button(game.J, 103)).getDefinition();

        // A steps from 2 to 3 and B from 1 to 2. The pair now matches profile.high, so the profile
        // button reads "high".
        click(100, 0);
        click(101, 0);
        assertEquals("3", optA.getCurrent());
        assertTrue(button(game.J, 100).k.endsWith("3"));
        assertEquals("high", profile.getCurrent());
        int clicks = game.lb().clicks;
        // A right click steps A back from 3 to 2 and counts one click. A=2 with B=2 matches no
        // profile, so the profile's value becomes "".
        click(100, 1);
        assertEquals("2", optA.getCurrent());
        assertEquals(clicks + 1, game.lb().clicks);
        assertEquals("", profile.getCurrent());
        // Clicking the profile button selects "high" again and applies it, setting A to 3 and B to
        // 2.
        click(103, 0);
        assertEquals(List.of("high", "3", "2"), List.of(profile.getCurrent(), optA.getCurrent(), optB.getCurrent()));

        net.minecraft.client.g.f a = button(game.J, 100);
        draw(a.i + 2, a.j + 2);
        // The 750 ms pause between two draws with the mouse held over A makes the tooltip appear.
        // The last string drawn ends with A's default value, 2.
        Thread.sleep(750);
        draw(a.i + 2, a.j + 2);
        assertEquals("goober.default2", game.H.last);

        // 102 opens the sub screen. There, 100 moves C from x to y, and 201 resets C to its
        // default x.
        click(102, 0);
        ItemInfoScreen sub = (ItemInfoScreen) game.J;
        click(100, 0);
        assertEquals("y", optC.getCurrent());
        click(201, 0);
        assertEquals("x", optC.getCurrent());
        // Going back from the sub screen opens a new main screen, not the sub screen again.
        click(200, 0);
        assertNotSame(sub, game.J);
        // Clearing the program lets the assert at 324 show that the save below filled it again.
        Options.program.clear();
        // 200 on the main screen returns to parent and writes the settings file.
        click(200, 0);
        assertSame(parent, game.J);
        Properties saved = saved();
        // A and B are saved with their current values. C, back at its default x, has no entry.
        assertEquals(List.of("3", "2"), List.of(saved.getProperty("option.A"), saved.getProperty("option.B")));
        assertNull(saved.getProperty("option.C"));
        assertEquals(List.of("#define A 2 // [1 2 3]", "//#define FOG"), Options.program);

        // a gap and a link to an undefined screen: reset-all resets the options only
        layout.clear();
        layout.setProperty("screen", "A <empty> B [SUB]");
        Options.layoutScreens(layout);
        game.a(new ItemInfoScreen(parent, game.V));
        // After the reset, A and B hold their defaults 2 and 1, whatever the click before it did.
        click(100, 0);
        click(201, 0);
        assertEquals(List.of("2", "1"), List.of(optA.getCurrent(), optB.getCurrent()));
        click(103, 0);
        click(201, 0);
        click(200, 0);
        assertInstanceOf(ItemInfoScreen.class, game.J);
    }

    @Test
    void gameOptionScreensCycleSwitchAllShowTooltipsAndSave() throws Exception {
        openFromOptions(1);
        // Game option buttons use the ordinal of their option as their id. Each label reads "NAME:
        // value".
        click(a.ANIMATED_WATER.ordinal(), 0);
        assertEquals("ANIMATED_WATER: 1", button(game.J, a.ANIMATED_WATER.ordinal()).k);
        // 210 and 211 switch the screen's options together. Here they set PARTICLES to 1 and
        // ANIMATED_LAVA to 0.
        click(210, 0);
        assertEquals(1, game.V.values.get(a.PARTICLES));
        click(211, 0);
        assertEquals(0, game.V.values.get(a.ANIMATED_LAVA));
        draw(0, 0);
        // Going back to the options screen copies the current values into saved, so the two maps
        // compare equal.
        click(200, 0);
        assertInstanceOf(net.minecraft.client.g.pb.class, game.J);
        assertEquals(game.V.values, game.V.saved);

        openFromOptions(2);
        // MIPMAP_LEVELS is shown as a TexturedEntry rather than as a plain cycling button.
        assertInstanceOf(TexturedEntry.class, button(game.J, a.MIPMAP_LEVELS.ordinal()));
        click(a.CLEAR_WATER.ordinal(), 0);
        assertEquals(1, game.V.values.get(a.CLEAR_WATER));
        // With CLEAR_WATER at 1, fillChunks leaves lightOpacity at 1 on net.minecraft.gc.u.k.
        ChunkFiller.fillChunks(game.V, null);
        assertEquals(1, net.minecraft.gc.u.k.lightOpacity);
        click(a.CLEAR_WATER.ordinal(), 0);
        net.minecraft.client.g.f water = button(game.J, a.CLEAR_WATER.ordinal());
        draw(water.i + 2, water.j + 2);
        // As at 306, a pause between two draws with the mouse over the button brings up the
        // option's tooltip key.
        Thread.sleep(750);
        draw(water.i + 2, water.j + 2);
        assertEquals("goober.tooltip.clear_water", game.H.last);

        openFromOptions(3);
        click(a.FAST_MATH.ordinal(), 0);
        draw(0, 0);
        click(200, 0);
        assertInstanceOf(net.minecraft.client.g.pb.class, game.J);
        // Only leaving through 200 writes FAST_MATH into saved.
        assertEquals(1, game.V.saved.get(a.FAST_MATH));
    }

    @Test
    void messageScreenShowsItsTextAndGoesBackOnceEnabled() throws Exception {
        MessageScreen screen = new MessageScreen(parent, "Title", "one two three");
        game.a(screen);
        draw(0, 0);
        assertEquals("one two three", game.H.last);
        // With the buttons disabled for 2, the click on button 0 leaves the screen open. After two
        // calls to f, the same click returns to parent.
        screen.disableButtons(2);
        click(0, 0);
        assertSame(screen, game.J);
        screen.f();
        screen.f();
        click(0, 0);
        assertSame(parent, game.J);
    }
}

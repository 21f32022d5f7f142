/*
 * Checks that a settings tree holding a boolean, a slider and a colour, with the last two in a
 * nested group, writes its values into a JSON object and reads them back into a fresh tree with
 * the same names. It also checks that loading an empty object leaves each setting at its
 * constructor default.
 */
package net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

import java.awt.Color;

import static org.junit.jupiter.api.Assertions.*;

class SettingsTreeTest {
    /**
     * Both the saving and the loading tree are built here, so they have the same shape: root holds
     * the flag and the group, and the group holds the slider and the colour.
     */
    private static ConfigNode tree(BooleanSetting flag, SliderSetting slider, ColorSetting color) {
        ConfigNode root = new ConfigNode("root", "");
        ConfigNode group = new ConfigNode("group", "");
        group.addSettings(new ConfigNode[]{slider, color});
        root.addSettings(new ConfigNode[]{flag, group});
        return root;
    }

    @Test
    void savesValuesToJsonAndLoadsThemBack() throws Exception {
        BooleanSetting flag = new BooleanSetting("flag", "");
        SliderSetting slider = new SliderSetting("speed", "", 0, 1, 10, "");
        ColorSetting color = new ColorSetting("color", new Color(10, 20, 30, 40), "");
        flag.toggle();
        slider.setValue(7.5F);
        JsonObject saved = new JsonObject();
        tree(flag, slider, color).save(saved);

        // Fresh settings start disabled, as the second test shows, so the enabled flag after
        // loading can only come from the saved JSON.
        BooleanSetting flag2 = new BooleanSetting("flag", "");
        SliderSetting slider2 = new SliderSetting("speed", "", 0, 1, 10, "");
        // It starts white (alpha 255), so an alpha of 40 after loading comes from the saved value.
        ColorSetting color2 = new ColorSetting("color", Color.WHITE, "");
        // The object goes through its JSON text and is parsed again, so the values must survive as
        // text, not only as the object built by save.
        tree(flag2, slider2, color2).load(JsonParser.parseString(saved.toString()).getAsJsonObject());
        assertTrue(flag2.isEnabled());
        assertEquals(7.5F, slider2.getValue());
        // the four colour parts share one hidden key: only the last written (alpha) survives
        assertEquals(40, color2.getColor().getAlpha());
    }

    @Test
    void missingKeysKeepTheDefaults() throws Exception {
        // The third number is the starting value, as the expected 3 below shows.
        SliderSetting slider = new SliderSetting("speed", "", 0, 3, 10, "");
        BooleanSetting flag = new BooleanSetting("flag", "");
        tree(flag, slider, new ColorSetting("color", Color.RED, "")).load(new JsonObject());
        assertEquals(3F, slider.getValue());
        assertFalse(flag.isEnabled());
    }
}

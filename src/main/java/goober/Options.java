package goober;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The shader-pack settings: the packs in the game's pack folder, the selected one, and its options, parsed from the
 * define lines of its source files. The pack's screen file lays the options out on screens ("screen" and
 * "screen.KEY": names, "[KEY]" a link, "<profile>" the profile, "<empty>" a gap) and names the profiles
 * ("profile.NAME": OPTION=value ...); without it the one screen shows every option.
 */
public class Options {
    /** Control values the code reads and never sets: false keeps every loop on its plain path. */
    public static boolean flag, controlFlag, guardFlag;
    public static final String packName = "(default)";
    public static final String emptyPackName = "(none)";
    static final String[] SOURCES = {"/shaders/final.vsh", "/shaders/final.fsh"};
    static final String SCREENS = "/shaders/shaders.properties";
    public static String selectedPack = emptyPackName;
    public static int antialiasingLevel;
    public static boolean normalMapEnabled = true, specularMapEnabled = true, cloudShadow = true;
    public static boolean shadowClipFrustrum = true, tweakBlockDamage;
    public static float renderResMul = 1.0F, shadowResMul = 1.0F, handDepthMul = 0.125F;
    /** The shadow pass's matrices and the direction towards its light. */
    public static final float[] projectionMatrix = new float[16], modelViewMatrix = new float[16];
    public static final float[] eyeVector = new float[3];
    public static final WeatherSetting oldHandLight = new WeatherSetting("oldHandLight", "Old Hand Light", 0);
    public static final WeatherSetting oldLighting = new WeatherSetting("oldLighting", "Old Lighting", 0);
    /**
     * Starts empty so the first load has a pack to close.
     */
    private static ResourceSource pack = new EmptyResourcePack();
    static SelectableOption[] options = new SelectableOption[0];
    private static final Map<String, SelectableOption[]> screens = new HashMap<>();
    private static String currentKey;
    /** The pack's source lines with the option values applied. */
    static final List<String> program = new ArrayList<>();

    static {
        // Runs on first use of the class, so Util.getMinecraft() must be ready by then. A missing
        // or unreadable file means the empty pack and no saved values.
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(getSettingsFile())) {
            saved.load(in);
        } catch (IOException e) {
            // nothing saved yet
        }
        load(saved.getProperty("pack", emptyPackName), saved);
        // Builds program once the saved values are applied.
        applyChanges();
    }

    static File getSettingsFile() {
        return new File(Util.getMinecraft().gameDir, "shaders.txt");
    }

    public static File getPackDir() {
        return new File(Util.getMinecraft().gameDir, "shaderpacks");
    }

    /** The packs to choose from: none, the default one and each folder in the pack folder. */
    public static ArrayList getPacks() {
        // None and the default pack always come first; folders follow in listFiles order, which is
        // not fixed. A missing pack folder gives just the two.
        ArrayList<String> names = new ArrayList<>(List.of(emptyPackName, packName));
        File[] files = getPackDir().listFiles(File::isDirectory);
        if (files != null) {
            for (File file : files) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /** Selects the pack and reads its options. */
    public static void selectPack(String name) {
        // Empty properties: no saved values are applied, and those of the previous pack are not
        // kept.
        load(name, new Properties());
    }

    /** Reads the pack's options, gives them their saved values and lays out its screens. */
    private static void load(String name, Properties saved) {
        // The old pack is closed first, even when the same name is chosen again.
        pack.close();
        selectedPack = name;
        pack = name.equals(packName) ? new DefaultResourcePack() : name.equals(emptyPackName)
                ? new EmptyResourcePack() : new FileResourcePack(name, new File(getPackDir(), name));
        List<SelectableOption> found = new ArrayList<>();
        for (String path : SOURCES) {
            // An option found again under the same label merges its extras into the first one; the
            // order of SOURCES decides which that is.
            for (String line : readLines(path)) {
                SelectableOption option = parse(line, path);
                SelectableOption known = option == null ? null : FieldMatcher.findByName(option.getLabel(),
                        found.toArray(new SelectableOption[0]));
                if (known != null) {
                    known.addExtras(option.getExtras());
                } else if (option != null) {
                    found.add(option);
                }
            }
        }
        options = found.toArray(new SelectableOption[0]);
        for (SelectableOption option : options) {
            // Saved values of options the pack no longer has are dropped, and are gone after the
            // next save.
            String value = saved.getProperty("option." + option.getLabel());
            if (value != null) {
                option.selectValue(value);
            }
        }
        Properties layout = new Properties();
        try (InputStream in = pack.open(SCREENS)) {
            // A pack without the screen file gets an empty layout: only the main screen, with
            // every option.
            if (in != null) {
                layout.load(in);
            }
        } catch (IOException e) {
            Util.warn("Pack screens: " + e);
        }
        layoutScreens(layout);
    }

    private static SelectableOption parse(String line, String path) {
        // Blank lines never become options.
        if (line.trim().isEmpty()) {
            return null;
        }
        // The parsers are tried in this order, and the first result wins.
        SelectableOption option = PatternCommand.parseLine(line, path);
        if (option == null) {
            option = ParsedSpriteName.parse(line, path);
        }
        return option != null ? option : TextureVariant.parse(line, path);
    }

    private static List<String> readLines(String path) {
        List<String> lines = new ArrayList<>();
        try (InputStream in = pack.open(path)) {
            // A missing file gives no lines.
            if (in != null) {
                lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().toList();
            }
        } catch (IOException e) {
            Util.warn("Pack source " + path + ": " + e);
        }
        return lines;
    }

    static void layoutScreens(Properties layout) {
        screens.clear();
        List<ModelTemplate> profiles = new ArrayList<>();
        // Sorted keys, so the profiles come in name order; "profile.LOW" becomes LOW.
        for (String key : new TreeSet<>(layout.stringPropertyNames())) {
            if (key.startsWith("profile.")) {
                ModelTemplate profile = new ModelTemplate(key.substring(8));
                for (String entry : Util.split(layout.getProperty(key), " ")) {
                    // An entry without "=" gets an empty value; the limit of 2 keeps later "=" in
                    // the value: "A=b=c" sets A to "b=c".
                    String[] pair = entry.split("=", 2);
                    profile.putValue(pair[0], pair.length > 1 ? pair[1] : "");
                }
                profiles.add(profile);
            }
        }
        // With no profiles, "<profile>" entries stay null and end up as gaps.
        SelectableOption profile = profiles.isEmpty() ? null
                : new ShaderOptionGroup(profiles.toArray(new ModelTemplate[0]), options);
        SelectableOption gap = new LabelText(""); // a place left empty: not shown, and reset changes nothing
        gap.setEnabled(false);
        for (String key : new TreeSet<>(layout.stringPropertyNames())) {
            if (key.equals("screen") || key.startsWith("screen.")) {
                List<SelectableOption> entries = new ArrayList<>();
                for (String name : Util.split(layout.getProperty(key), " ")) {
                    // "[KEY]" becomes a link labelled KEY; a name no option has gives null, turned
                    // into a gap below.
                    entries.add(name.startsWith("[") && name.endsWith("]")
                            ? new LabelText(name.substring(1, name.length() - 1)) : name.equals("<profile>")
                            ? profile : FieldMatcher.findByName(name, options));
                }
                entries.replaceAll(entry -> entry != null ? entry : gap);
                // "screen" is the main screen, keyed null; "screen.X" is keyed X.
                screens.put(key.equals("screen") ? null : key.substring(7), entries.toArray(new SelectableOption[0]));
            }
        }
        // Without a "screen" key the main screen shows every option.
        screens.putIfAbsent(null, options);
    }

    /** The options on the screen with the key (null: the main screen), its gaps not shown; none for no such screen. */
    public static SelectableOption[] findOptions(String screenKey) {
        // Remembered even when no screen has the key.
        currentKey = screenKey;
        // An unknown key gives a fresh empty array.
        return screens.getOrDefault(screenKey, new SelectableOption[0]);
    }

    /** The key of the screen whose options were looked up last. */
    public static String getCurrentKey() {
        return currentKey;
    }

    /** The translation of the key, or the fallback when there is none. */
    public static String getTranslation(String key, String fallback) {
        String text = Messages.get(key);
        // A text equal to the key counts as no translation.
        return text.equals(key) ? fallback : text;
    }

    /** The value text of a shader setting that has none of its own (each has one in the button). */
    public static String getOptionValueText(ShaderOption option) {
        return "";
    }

    /** Saves the selected pack and the values of its changed options. */
    public static void save() {
        Properties saved = new Properties();
        saved.setProperty("pack", selectedPack);
        for (SelectableOption option : options) {
            // Unchanged options are not written, so they take the pack's value on the next load.
            if (option.isModified()) {
                saved.setProperty("option." + option.getLabel(), option.getCurrent());
            }
        }
        try (OutputStream out = new FileOutputStream(getSettingsFile())) {
            saved.store(out, null);
        } catch (IOException e) {
            Util.warn("Shader settings: " + e);
        }
    }

    /** Rebuilds the pack's source lines with the current option values. */
    public static void applyChanges() {
        program.clear();
        for (String path : SOURCES) {
            for (String line : readLines(path)) {
                SelectableOption option = null;
                // Blank lines are left as they are; the scan stops at the first option that
                // accepts the line.
                for (int i = 0; i < options.length && option == null && !line.trim().isEmpty(); i++) {
                    option = options[i].accepts(line) ? options[i] : null;
                }
                // Only an accepted line is replaced, by that option's getIcon() text.
                program.add(option == null ? line : option.getIcon());
            }
        }
    }
}

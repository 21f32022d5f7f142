package net;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShapeTemplate implements EntryProvider {

    private final String name;
    private final int[] offsets;

    public static int counter;

    private static final String[] strings = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };

    public ShapeTemplate(String name, int[] offsets) {
        this.name = name;
        this.offsets = offsets;
    }

    @Override
    public String getKey() { return name; }

    @Override
    public String getDefault() { return strings[0] + name; }

    @Override
    public int count() { return 1; }

    @Override
    public String getEntryName(int i) { return strings[3] + (i + 1); }

    @Override
    public boolean contains(net.minecraft.dc.s pos) { return false; }

    @Override
    public List filter(net.minecraft.bb.g dir, net.minecraft.dc.s[] blocks) {
        List shape = new ArrayList<>();
        int dx = dir.rotateY().getDirectionVec().a_3();
        int dz = dir.rotateY().getDirectionVec().c_3();
        net.minecraft.dc.s base = blocks[0];

        // offsets holds (sideways, up) pairs relative to the first block
        int i = 0;
        if (counter == 0) {
            while (i < offsets.length) {
                shape.add(base.a_5(offsets[i] * dx, offsets[i + 1], offsets[i] * dz));
                i += 2;
            }
        } else {
            while (true) {
                shape.add(base.a_5(offsets[i] * dx, offsets[i + 1], offsets[i] * dz));
                i += 2;
            }
        }

        return shape;
    }

    /**
     * Loads a shape template from file.
     */
    public static ShapeTemplate load(File file) throws Exception {
        JsonObject templateData;
        try (FileReader reader = new FileReader(file)) {
            templateData = new GsonBuilder().create().fromJson(reader, JsonObject.class);
        }
        
        String name = templateData.get(strings[2]).getAsString();
        JsonArray offsetsData = templateData.get(strings[1]).getAsJsonArray();
        int[] offsets = new int[offsetsData.size()];
        
        int i = 0;
        Iterator<JsonElement> iterator = offsetsData.iterator();
        if (counter == 0) {
            while (iterator.hasNext()) {
                offsets[i] = iterator.next().getAsInt();
                i++;
            }
        } else {
            while (true) {
                offsets[i] = iterator.next().getAsInt();
                i++;
            }
        }

        return new ShapeTemplate(name, offsets);
    }

    private static char[] encodeChars(String original) {
        char[] result = original.toCharArray();
        if (result.length == 1) {
            result[0] ^= 2;
        }
        return result;
    }

    private static String decodeString(char[] array) {
        for (int i = 0; i < array.length; i++) {
            char c = array[i];
            int keyChar = switch (i % 5) {
                case 0 -> 98;
                case 1 -> 67;
                case 2 -> 113;
                case 3 -> 100;
                default -> 2;
            };
            array[i] = (char) (c ^ keyChar);
        }
        return new String(array).intern();
    }
}

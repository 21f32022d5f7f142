/*
 * Builds and edits block models. loadModel looks up a sprite by name, and buildModel wraps it in a
 * full cube: each facing gets one element from buildElement, stored in a map keyed by facing.
 * loadModelByNames and loadModelWithMaps fetch a registered model from the model manager and copy
 * it with ModelDumper.copyModel. They then run applyToFaces over the copy's list for each
 * direction and over the list for a null direction, so one sprite is swapped for another
 * throughout.
 */
package goober;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.util.vector.Vector3f;

/**
 * Builds cube models from a sprite and replaces sprites in the registered models.
 */
public class ModelFactory {

    private static final String tag =
        decodeString(toXorChars(""));

    /** Builds a cube model with the sprite of the given name. */
    public static net.minecraft.client.x.v loadModel(String spriteName, int tintIndex)
    {
        // The sprite comes from the loader by name, and tintIndex goes unchanged to every face
        // that buildModel creates.
        return buildModel(Util.getMinecraft().ib().a(spriteName), tintIndex);
    }

    /** Builds a cube model with one element for each face. */
    public static net.minecraft.client.x.v buildModel(net.minecraft.client.c.o sprite, int tintIndex)
    {
        // Stays empty: the elements are registered by face only.
        List<net.minecraft.client.x.d> modelElements = new ArrayList<>();
        // Each facing gets its own list holding a single element, and this map is the face data
        // handed to the model constructor.
        Map<net.minecraft.bb.g, List<net.minecraft.client.x.d>> elementsByFacing = new HashMap<>();
        // The loop runs over every value in VALUES, so no facing is left without a list.
        for (net.minecraft.bb.g facing : net.minecraft.bb.g.VALUES)
        {
            List<net.minecraft.client.x.d> faceElements = new ArrayList<>();

            faceElements.add(buildElement(facing, sprite, tintIndex));
            elementsByFacing.put(facing, faceElements);
        }
        // The transformation object is built from an empty list.
        net.minecraft.client.x.eb modelTransformations =
            new net.minecraft.client.x.eb(new ArrayList<>());
        return new net.minecraft.client.x.ub(modelElements, elementsByFacing,
            true, true, sprite, net.minecraft.client.x.w.a_2,
            modelTransformations);
    }

    private static net.minecraft.client.x.d buildElement(net.minecraft.bb.g direction,
        net.minecraft.client.c.o sprite, int tintIndex)
    {
        // The start 0,0,0 and end 16,16,16 span the whole block, in the same 0 to 16 units as the
        // UV rectangle below.
        Vector3f start = new Vector3f(0.0F, 0.0F, 0.0F);
        Vector3f end = new Vector3f(16.0F, 16.0F, 16.0F);
        // The UV rectangle from 0,0 to 16,16 takes in the full sprite.
        net.minecraft.client.x.f uvFace = new net.minecraft.client.x.f(
            new float[] { 0.0F, 0.0F, 16.0F, 16.0F },
            0);
        // The face carries the direction and the tint index, plus a name built from
        // direction.getName().
        net.minecraft.client.x.k blockFace = new net.minecraft.client.x.k(
            direction, tintIndex,
            "" + direction.getName(),
            uvFace);

        net.minecraft.client.x.c rotation =
            net.minecraft.client.x.c.X0_Y0;

        return new net.minecraft.client.x.o().a(start, end,
            blockFace, sprite, direction,
            rotation, null, false, true);
    }

    /** Like loadModelWithMaps, but looks the two sprites up by name. */
    public static net.minecraft.client.x.v loadModelByNames(String blockId, String oldSpriteName, String newSpriteName)
    {
        // Both sprites come from the same loader through d(...). If either lookup gives null,
        // loadModelWithMaps returns null.
        net.minecraft.client.c.f loader = Util.getMinecraft().ib();

        net.minecraft.client.c.o oldSprite = loader.d(oldSpriteName);
        net.minecraft.client.c.o newSprite = loader.d(newSpriteName);

        return loadModelWithMaps(blockId, oldSprite, newSprite);
    }

    /** Copies the registered model and replaces the first sprite with the second. */
    public static net.minecraft.client.x.v loadModelWithMaps(String blockId, net.minecraft.client.c.o oldSprite, net.minecraft.client.c.o newSprite)
    {
        // A null sprite ends the call with null before the model manager is consulted.
        if (oldSprite == null || newSprite == null) {
            return null;
        }

        net.minecraft.client.x.rb modelManager = Util.getModelManager();
        if (modelManager == null) {
            return null;
        }

        // The registered model is looked up by blockId paired with this class's tag constant.
        net.minecraft.client.x.v registeredModel =
            modelManager.a(new net.minecraft.client.x.cc(
                blockId, tag));

        // A null result, or the same object that modelManager.a() returns, counts as no usable
        // match and yields null.
        if (registeredModel == null ||
            registeredModel == modelManager.a()) {
            return null;
        }

        // Copies the model before changing it.
        net.minecraft.client.x.v clonedModel =
            ModelDumper.copyModel(
            registeredModel);

        // Each direction's list on the copy is rewritten in place.
        for (net.minecraft.bb.g direction : net.minecraft.bb.g.VALUES) {
            applyToFaces(clonedModel.a(null, direction, 0L),
                oldSprite, newSprite);
        }

        // The call with a null direction gives one more list, which gets the same replacement.
        applyToFaces(clonedModel.a(null, null, 0L),
            oldSprite, newSprite);

        return clonedModel;
    }

    /** Replaces oldSprite with newSprite in the list's elements. */
    private static void applyToFaces(List<net.minecraft.client.x.d> elements,
        net.minecraft.client.c.o oldSprite, net.minecraft.client.c.o newSprite)
    {
        // The new contents are built first and then copied into the original list, so the list
        // object the model returned is changed in place and not swapped for another.
        List<net.minecraft.client.x.d> cloneElements =
            new ArrayList<>();
        for (net.minecraft.client.x.d modelElement : elements)
        {
            // This is an identity comparison. Only elements whose sprite is the very same object
            // as oldSprite are wrapped with newSprite; all others are kept as they are, in their
            // original order.
            if (modelElement.a() != oldSprite) {
                cloneElements.add(modelElement);
                continue;
            }

            cloneElements.add(
                new net.minecraft.client.x.e(modelElement,
                    newSprite));
        }

        elements.clear();
        elements.addAll(cloneElements);
    }

    /**
     * A single-character input is XORed here; longer ones pass through unchanged.
     */
    private static char[] toXorChars(String plain) {
        char[] chars = plain.toCharArray();

        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'A');
        }

        return chars;
    }

    private static String decodeString(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            char c = chars[i];
            int keyCode = 0;
            // The key cycles every five indices, so index 5 reuses the key of index 0.
            switch (i % 5) {
            case 0:
                keyCode = 70;
                break;
            case 1:
                keyCode = 97;
                break;
            case 2:
                keyCode = 64;
                break;
            case 3:
                keyCode = 10;
                break;
            default:
                keyCode = 65;
                break;
            }

            chars[i] = (char) (c ^ keyCode);
        }

        return new String(chars).intern();
    }
}

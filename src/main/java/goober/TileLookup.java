package goober;

/** The numbered variants of a texture: the base "name.png" has variant n at "name" + n + ".png". */
public class TileLookup {
    /** The base of the variants, or null when the location is no png. */
    public static net.minecraft.bb.uc resolveBase(net.minecraft.bb.uc location) {
        return location.a().endsWith(".png") ? location : null;
    }

    public static net.minecraft.bb.uc getLayer(net.minecraft.bb.uc base, int number) {
        String path = base.a();
        return new net.minecraft.bb.uc(base.b(), path.substring(0, path.length() - 4) + number + ".png");
    }
}

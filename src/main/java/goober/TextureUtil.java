package goober;

/** The game's textures as goober reads them, and the hook run on each resource reload. */
public class TextureUtil {
    /** The texture registered at the location, or null. */
    public static net.minecraft.client.c.h getTexture(net.minecraft.bb.uc location) {
        return Util.getMinecraft().eb().b(location);
    }

    public static net.minecraft.client.c.f getTextureMap() {
        return Util.getMinecraft().ib();
    }

    public static int ceilPowerOfTwo(int value) {
        return net.minecraft.dc.m.c(value);
    }

    /** Joins the reload hook to the game's resources and the downloaded models' layer to its player renderers. */
    public static void register() {
        Util.getResourceManager().a(new EventForwarder());
        FrameRenderLayer.addLayerToAll(Util.getMinecraft().playerRenderers);
    }

    /** The resources were reloaded: the connected-texture rules and the sky animations are read again. */
    public static void handle(net.minecraft.client.n.o resources) {
        ConnectedTextures.load();
        AnimationLoader.reload();
    }
}

package goober;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/** The game's textures as goober reads them, and the hook run on each resource reload. */
public class TextureUtil {
    /** The texture registered at the location; one not registered yet is loaded from the resources and registered. */
    public static net.minecraft.client.c.h getTexture(net.minecraft.bb.uc location) {
        if (Util.getMinecraft().eb().b(location) == null && Util.exists(location)) {
            try (InputStream in = Util.openStream(location)) {
                register(location, ImageIO.read(in));
            } catch (IOException e) {
                Util.warn("Texture " + location + ": " + e);
            }
        }
        return Util.getMinecraft().eb().b(location);
    }

    /** Registers the image as the texture at the location. */
    public static void register(net.minecraft.bb.uc location, BufferedImage image) {
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        Util.getMinecraft().eb().a(location, new net.minecraft.client.c.a() {
            public void a(net.minecraft.client.n.o resources) {
                TextureHelper.uploadPixels(c(), pixels, image.getWidth(), image.getHeight(), false, false);
            }
        });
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

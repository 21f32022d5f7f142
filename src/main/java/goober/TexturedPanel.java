package goober;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

/**
 * One downloaded player model: its texture size, whether it is drawn with the player's own texture (isVisible), else
 * its own image at its texture location, and its parts, each placed on a part of the player's model.
 */
public class TexturedPanel {
    private final Dimension textureSize;
    private final boolean usesOwnerTexture;
    private final WeightedEffect[] parts;
    private BufferedImage image;
    private net.minecraft.bb.uc textureLocation;

    public TexturedPanel(Dimension textureSize, boolean usesOwnerTexture, WeightedEffect[] parts) {
        this.textureSize = textureSize;
        this.usesOwnerTexture = usesOwnerTexture;
        this.parts = parts;
    }

    /** Whether it is drawn with the player's own texture. */
    public boolean isVisible() {
        return usesOwnerTexture;
    }

    public Dimension getTextureSize() {
        return textureSize;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public void setTextureLocation(net.minecraft.bb.uc textureLocation) {
        this.textureLocation = textureLocation;
    }

    /** The part of the player's model that part number index (1 to 6) sits on, or null (0: none). */
    public static net.minecraft.client.f.fc getPlayerPart(net.minecraft.client.f.f model, int index) {
        return index >= 1 && index <= model.parts.length ? model.parts[index - 1] : null;
    }

    /** Draws the parts on the player's model, with its own image bound unless it uses the player's texture. */
    public void render(net.minecraft.client.f.f model, net.minecraft.client.cb.a player, float scale, float ageInTicks) {
        if (!usesOwnerTexture && image != null && textureLocation != null) {
            if (TextureUtil.getTexture(textureLocation) == null) {
                TextureUtil.register(textureLocation, image);
            }
            net.minecraft.client.s.rb.k(TextureUtil.getTexture(textureLocation).b());
        }
        for (WeightedEffect part : parts) {
            part.apply(model, scale);
        }
    }
}

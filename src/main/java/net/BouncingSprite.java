package net;

import java.util.Random;

/** An image that bounces about the screen over the HUD, one step each frame. */
public class BouncingSprite {
    private static final Random random = new Random();
    private final int texture;
    private final int width;
    private final int height;
    private float x;
    private float y;
    private float motionX = random.nextBoolean() ? 1.0F : -1.0F;
    private float motionY = random.nextBoolean() ? 1.0F : -1.0F;

    public BouncingSprite(int texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.x = random.nextInt(Math.max(1, GlUtil.getScaledWidth() - width));
        this.y = random.nextInt(Math.max(1, GlUtil.getScaledHeight() - height));
    }

    /**
     * Moves one step, turning back at the screen's edges, and draws the image.
     *
     * @return whether it hit an edge (it is then drawn over the others)
     */
    public boolean update() {
        int screenWidth = GlUtil.getScaledWidth();
        int screenHeight = GlUtil.getScaledHeight();
        boolean bounced = false;
        x += motionX;
        y += motionY;
        if (x < 0 || x + width > screenWidth) {
            motionX = -motionX;
            x = Math.max(0, Math.min(x, screenWidth - width));
            bounced = true;
        }
        if (y < 0 || y + height > screenHeight) {
            motionY = -motionY;
            y = Math.max(0, Math.min(y, screenHeight - height));
            bounced = true;
        }
        net.minecraft.client.s.rb.v();
        net.minecraft.client.s.rb.F();
        net.minecraft.client.s.rb.k(texture);
        GlUtil.drawQuad(x, y, width, height, 0.0F, 0.0F, 1.0F, 1.0F);
        return bounced;
    }

    /** Frees the image's texture. */
    public void delete() {
        net.minecraft.client.s.rb.j(texture);
    }
}

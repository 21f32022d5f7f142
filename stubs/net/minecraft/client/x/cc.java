// Stand-in for the game (not rebuilt here): a model's location: block and variant.
package net.minecraft.client.x;

public class cc {
    private final String block, variant;

    public cc(String block, String variant) {
        this.block = block;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cc && ((cc) other).block.equals(block) && ((cc) other).variant.equals(variant);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + variant.hashCode();
    }
}

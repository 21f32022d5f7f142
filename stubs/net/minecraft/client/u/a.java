// Stand-in for the game (not rebuilt here): the game options, each a slider (float) or a button with a number of
// values; the animation and particle options are the ones switched all at once. TIME and WEATHER are the time and
// weather options that the client adds.
package net.minecraft.client.u;

public enum a {
    MIPMAP_LEVELS(true, 5), MIPMAP_TYPE(4), AF_LEVEL(5), AA_LEVEL(6), CLEAR_WATER(2), RANDOM_MOBS(2), BETTER_GRASS(3),
    BETTER_SNOW(2), CUSTOM_FONTS(2), CUSTOM_COLORS(2), SWAMP_COLORS(2), SMOOTH_BIOMES(2), CONNECTED_TEXTURES(3),
    NATURAL_TEXTURES(2), CUSTOM_SKY(2), CUSTOM_ITEMS(2), DYNAMIC_LIGHTS(3), SMOOTH_FPS(2), SMOOTH_WORLD(2),
    FAST_RENDER(2), FAST_MATH(2), CHUNK_UPDATES(true, 5), CHUNK_UPDATES_DYNAMIC(2), LAZY_CHUNK_LOADING(2),
    TIME(3), WEATHER(2), ANIMATED_WATER, ANIMATED_LAVA, ANIMATED_FIRE, ANIMATED_PORTAL, ANIMATED_REDSTONE, ANIMATED_EXPLOSION,
    ANIMATED_FLAME, ANIMATED_SMOKE, VOID_PARTICLES, WATER_PARTICLES, RAIN_SPLASH, PORTAL_PARTICLES, POTION_PARTICLES,
    DRIPPING_WATER_LAVA, ANIMATED_TERRAIN, ANIMATED_TEXTURES, FIREWORK_PARTICLES, PARTICLES;

    final boolean slider, animation;
    final int count;

    a(boolean slider, int count) {
        this.slider = slider;
        this.count = count;
        this.animation = false;
    }

    a(int count) {
        this(false, count);
    }

    a() {
        this.slider = false;
        this.count = 2;
        this.animation = true;
    }

    public boolean getEnumFloat() {
        return slider;
    }

    public int returnEnumOrdinal() {
        return ordinal();
    }

    public static a getEnumOptions(int ordinal) {
        return values()[ordinal];
    }
}

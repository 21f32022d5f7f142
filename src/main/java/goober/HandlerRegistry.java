package goober;

/**
 * The colour handlers that custom colours register (none at first; the fallback leaves a block untinted), and the
 * colour selectors the renderer asks: grass and foliage by biome, the default grass and foliage colours, and the
 * block colour.
 */
public class HandlerRegistry {
    /** Grass and foliage colours of the one biome with colours of its own. */
    public interface BiomeColors {
        int grassColor(net.minecraft.kc.g biome, net.minecraft.dc.s pos);

        int foliageColor(net.minecraft.kc.g biome, net.minecraft.dc.s pos);
    }

    public interface PositionColor {
        int compute(net.minecraft.a.u world, net.minecraft.dc.s pos);
    }

    public interface WorldColor {
        int getValue(net.minecraft.a.u world, net.minecraft.dc.s pos);
    }

    public interface BiomeColor {
        int apply(net.minecraft.kc.g biome, net.minecraft.dc.s pos);
    }

    public interface BlockColor {
        int compute(net.minecraft.m.k state, net.minecraft.a.u world, net.minecraft.dc.s pos, int tintIndex);
    }

    /**
     * Null until assigned from outside; only fallback has a value from the start.
     */
    public static BiomeColors special;
    public static PositionColor position;
    public static WorldColor current;
    public static BiomeColor override;
    /**
     * Gives -1 for every block, whatever the tint index.
     */
    public static BlockColor fallback = (state, world, pos, tintIndex) -> -1;

    /**
     * Created once, when the class loads.
     */
    public static final Selector GRASS = new ColorResolverImpl();
    public static final Selector FOLIAGE = new DirectPlacer();
    public static final Selector DEFAULT_GRASS = new ConditionalPlacer();
    public static final Selector DEFAULT_FOLIAGE = new DelegatingChecker();
    public static final Selector BLOCK = new DefaultRenderHook();

    public static net.minecraft.kc.g getBiome(net.minecraft.a.u world, net.minecraft.dc.s pos) {
        return world.d(pos);
    }

    public static BiomeColors getSpecialHandler() {
        return special;
    }

    public static PositionColor getPositionHandler() {
        return position;
    }

    public static WorldColor getCurrent() {
        return current;
    }

    public static BiomeColor getOverride() {
        return override;
    }

    public static BlockColor getFallback() {
        return fallback;
    }
}

package goober;

import net.minecraft.bb.g;
import net.minecraft.dc.s;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BlocksTest extends GameTest {
    final net.minecraft.a.db world = new net.minecraft.a.db();
    final s pos = new s(0, 64, 0);

    static net.minecraft.m.k state(net.minecraft.re block, boolean fullCube, boolean opaque) {
        net.minecraft.m.k state = new net.minecraft.m.b(block, 0);
        state.fullCube = fullCube;
        state.opaque = opaque;
        return state;
    }

    @Test
    void boxWalksEveryPositionAndPositionsKeepTheirNeighbours() {
        List<String> seen = new java.util.ArrayList<>();
        for (Object at : CachedBlockPos.getAllInBox(new s(1, 1, 0), new s(0, 0, 0))) {
            seen.add(at.toString());
        }
        assertEquals(List.of("0,0,0", "1,0,0", "0,1,0", "1,1,0"), seen);
        CachedBlockPos at = new CachedBlockPos(0, 0, 0, 1);
        s up = at.a(g.UP);
        assertEquals(new s(0, 1, 0), up);
        at.setPosition(5, 5, 5);
        assertSame(up, at.a(g.UP));
        assertEquals(new s(5, 6, 5), up);
    }

    @Test
    void cubeModelsAreBuiltAndModelsRetextured() {
        net.minecraft.client.x.v cube = ModelFactory.loadModel("stone", 0);
        net.minecraft.client.c.o stone = game.ib().d("stone");
        for (g face : g.VALUES) {
            net.minecraft.client.x.d quad = cube.a(null, face, 0L).get(0);
            assertSame(stone, quad.a());
            assertEquals(face, quad.e());
            assertEquals(stone.f(), Float.intBitsToFloat(quad.b()[2 * 7 + 4]));
        }
        net.minecraft.client.c.o moss = game.ib().a("moss");
        Util.getModelManager().models.put(new net.minecraft.client.x.cc("wall", ""), cube);
        net.minecraft.client.x.v mossy = ModelFactory.loadModelByNames("wall", "stone", "moss");
        net.minecraft.client.x.d quad = mossy.a(null, g.UP, 0L).get(0);
        assertInstanceOf(net.minecraft.client.x.e.class, quad);
        assertSame(moss, quad.a());
        assertEquals(moss.e(), Float.intBitsToFloat(quad.b()[4]));
        assertSame(stone, cube.a(null, g.UP, 0L).get(0).a());
        assertNull(ModelFactory.loadModelByNames("fence", "stone", "moss"));
    }

    @Test
    void snowLayerGoesBesideSnowOnPlantsAboveOpaqueBlocks() {
        world.setBlock(pos.f(), net.minecraft.gc.u.Ib.q());
        world.setBlock(pos.b(), state(new net.minecraft.re(), true, true));
        net.minecraft.m.k plant = state(new net.minecraft.xh(), false, false);
        assertTrue(PlacementCheck.canPlace(world, plant, pos));
        assertFalse(PlacementCheck.canPlace(world, state(new net.minecraft.xh(), true, false), pos));
        net.minecraft.m.k torch = state(new net.minecraft.wk(), false, false);
        torch.properties.put(net.minecraft.vk.z, g.UP);
        assertTrue(PlacementCheck.canPlace(world, torch, pos));
        torch.properties.put(net.minecraft.vk.z, g.NORTH);
        assertFalse(PlacementCheck.canPlace(world, torch, pos));
        world.setBlock(pos.b(), state(new net.minecraft.re(), true, false));
        assertFalse(PlacementCheck.canPlace(world, plant, pos));
        assertFalse(PlacementCheck.canPlace(world, plant, new s(5, 64, 5)));
        net.minecraft.client.x.v snow = ModelFactory.loadModel("snow", 0);
        Util.getModelManager().stateModels.put(PlacementCheck.getTarget(), snow);
        PlacementCheck.capture();
        assertSame(snow, PlacementCheck.getCached());
    }

    @Test
    void renderCacheReadsTheBlockOfEachStateOnItsThread() {
        net.minecraft.re block = new net.minecraft.re();
        RenderCache cache = RenderCache.obtain(world, new net.minecraft.m.b(block, 3), pos);
        assertEquals(List.of(net.minecraft.re.a(block), 3), List.of(cache.getBlockId(), cache.getMetadata()));
        net.minecraft.client.x.d quad = TexturesTest.quad("stone", 0, 16);
        assertTrue(cache.matchesList(List.of(new net.minecraft.client.x.e(quad, game.ib().a("moss")))));
        assertSame(cache, RenderCache.obtain(world, new net.minecraft.m.k(block, 2), pos));
        assertEquals(2, cache.getMetadata());
        assertFalse(cache.matchesType(quad));
        assertEquals(12, cache.getVertexData().length);
    }

    @Test
    void extendedVerticesGetTheirBlockKeyNormalTangentAndMiddleAndAreDrawn() {
        assertEquals(56, VertexFormats.DEFAULT_FORMAT.h());
        net.minecraft.client.b.e format = new net.minecraft.client.b.e();
        VertexFormats.applyFormat(format);
        assertTrue(format.b() && format.a(0) && format.h() == 56);
        net.minecraft.client.s.kd buffer = new net.minecraft.client.s.kd();
        buffer.a(GL11.GL_QUADS, format);
        VertexState.create(buffer);
        net.minecraft.re block = new net.minecraft.re();
        VertexState.pushVertexKey(new net.minecraft.m.b(block, 5), pos, world, buffer);
        float[][] corners = {{0, 0, 0, 0, 0}, {0, 0, 1, 0, 1}, {1, 0, 1, 1, 1}, {1, 0, 0, 1, 0}};
        for (float[] c : corners) {
            int[] vertex = new int[14];
            for (int i = 0; i < 3; i++) {
                vertex[i] = Float.floatToRawIntBits(c[i]);
            }
            vertex[4] = Float.floatToRawIntBits(c[3]);
            vertex[5] = Float.floatToRawIntBits(c[4]);
            VertexState.captureIfNeeded(buffer);
            buffer.a(vertex);
            VertexState.writeStateToBuffer(buffer);
        }
        VertexState.popState(buffer);
        long key = (5L << 32) + (net.minecraft.re.RenderType.MODEL.ordinal() << 16) + net.minecraft.re.a(block);
        for (int v = 0; v < 4; v++) {
            assertEquals((int) key, buffer.c.get(v * 14 + 12));
            assertEquals((int) (key >> 32), buffer.c.get(v * 14 + 13));
            assertEquals(127 << 8, buffer.c.get(v * 14 + 7));
            assertEquals(0.5F, buffer.e.get(v * 14 + 8));
        }
        VertexState.drawArrays(GL11.GL_QUADS, 0, 4, buffer);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void cachedBlockViewKeepsWhatItReadAndLightsBlocksNearThePlayer() {
        game.loadWorld();
        game.B.b(0.5, 64.5, 0.5, 0, 0);
        net.minecraft.m.k stone = state(new net.minecraft.re(), true, true);
        world.setBlock(pos, stone);
        BlockCacheView view = new BlockCacheView(new net.minecraft.a.n(world), pos, 2);
        view.allocate();
        assertSame(stone, view.b(pos));
        world.setBlock(pos, net.minecraft.gc.u.b.q());
        assertSame(stone, view.b(pos));
        game.V.values.put(net.minecraft.client.u.a.DYNAMIC_LIGHTS, 1);
        assertEquals(15 << 4, view.a(pos, 15));
        assertEquals(14 << 4, view.a(pos.f(), 0));
        game.V.values.put(net.minecraft.client.u.a.DYNAMIC_LIGHTS, 0);
        view.release();
        assertEquals(0, view.a(pos.f(), 0));
    }

    @Test
    void biomeColoursComeFromTheBiomeOrTheRegisteredHandlers() {
        world.biome = new net.minecraft.kc.g(0x112233, 0x445566);
        net.minecraft.m.k state = net.minecraft.gc.u.b.q();
        assertEquals(0x112233, HandlerRegistry.GRASS.select(state, world, pos));
        assertEquals(0x445566, HandlerRegistry.FOLIAGE.select(state, world, pos));
        assertEquals(net.minecraft.a.o.a(), HandlerRegistry.DEFAULT_GRASS.select(state, world, pos));
        assertEquals(net.minecraft.a.o.b(), HandlerRegistry.DEFAULT_FOLIAGE.select(state, world, pos));
        assertEquals(-1, HandlerRegistry.BLOCK.select(state, world, pos));
        world.biome = net.minecraft.gc.t.h;
        HandlerRegistry.special = new HandlerRegistry.BiomeColors() {
            public int grassColor(net.minecraft.kc.g biome, s at) { return 1; }
            public int foliageColor(net.minecraft.kc.g biome, s at) { return 2; }
        };
        HandlerRegistry.position = (w, at) -> 3;
        HandlerRegistry.current = (w, at) -> 4;
        HandlerRegistry.override = (biome, at) -> biome == net.minecraft.gc.t.h ? 5 : 0;
        try {
            assertEquals(List.of(1, 2, 3, 4, 5), List.of(HandlerRegistry.GRASS.select(state, world, pos),
                    HandlerRegistry.FOLIAGE.select(state, world, pos), HandlerRegistry.DEFAULT_GRASS.select(state, world, pos),
                    HandlerRegistry.DEFAULT_FOLIAGE.select(state, world, pos), HandlerRegistry.BLOCK.select(state, world, pos)));
            assertFalse(HandlerRegistry.DEFAULT_GRASS.isReady());
        } finally {
            HandlerRegistry.special = null;
            HandlerRegistry.position = null;
            HandlerRegistry.current = null;
            HandlerRegistry.override = null;
        }
    }
}

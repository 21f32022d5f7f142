/*
 * Exercises a world subclass, a shadow frustum, a cloud display-list cache, a frame-time graph,
 * shader uniforms, property loading, reflection helpers, shader hooks and random entity texture
 * rules, with one JUnit test each on top of the game fixture from GameTest. Several tests need a
 * current OpenGL context and end by comparing glGetError with GL_NO_ERROR, so a GL error left by
 * any earlier call in the same test also fails them. The tests change shared static state such as
 * the Options matrices, Util.pendingChunkFill, the game's option values and the FrameTimeGraph
 * counters, and only some of it is put back before they end.
 */
package goober;

import net.minecraft.bb.uc;
import net.minecraft.client.u.a;
import net.minecraft.dc.s;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

import java.util.List;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

class WorldTest extends GameTest {
    /**
     * Static target for the reflection test: ClassRef looks it up by name and FieldAccessor writes
     * 5 into it.
     */
    static int counter;

    @Test
    void serverWorldRedoesWaterColumnsKeepsDayOrNightAndStopsWeather() {
        game.loadWorld();
        net.minecraft.r.a server = new net.minecraft.r.a();
        net.minecraft.gb.m info = new net.minecraft.gb.m();
        // The world is built over the server and info objects held in locals so the test can
        // change the game type and weather flags on info and read back the packets collected by
        // server.
        TimeSyncWorld world = new TimeSyncWorld(server, new net.minecraft.gb.d(), info, 0, new net.minecraft.sc.b());
        // A block at y 59 and a water-material block at y 60 in column 3,3; the dirty entry {3, 3,
        // 60, 61} expected below pairs that column's x and z with the water's height and the
        // height one above it.
        world.setBlock(new s(3, 59, 3), BlocksTest.state(new net.minecraft.re(), true, true));
        net.minecraft.m.k water = BlocksTest.state(new net.minecraft.re(), false, false);
        water.material = net.minecraft.y.c.h;
        world.setBlock(new s(3, 60, 3), water);
        // The flag is raised by hand so the assertion after n shows that this call consumed it.
        Util.pendingChunkFill = true;
        world.n();
        assertFalse(Util.pendingChunkFill);
        assertArrayEquals(new int[]{3, 3, 60, 61}, world.dirty.get(0));
        // The opacity is read from a static block instance, not from the world, so this value is
        // visible to every later test.
        assertEquals(3, net.minecraft.gc.u.k.lightOpacity);

        // In creative with the TIME option at 1, the value 13000 passed to b is expected to become
        // 24001 after n; with TIME at 2, 5000 becomes 14001.
        info.gameType = net.minecraft.gb.m.GameType.CREATIVE;
        game.V.values.put(a.TIME, 1);
        world.b(13000);
        world.n();
        assertEquals(24001, world.x());
        game.V.values.put(a.TIME, 2);
        world.b(5000);
        world.n();
        assertEquals(14001, world.x());
        // TIME goes back to 0 so the weather steps below and later tests see the option unset.
        game.V.values.put(a.TIME, 0);

        info.raining = info.thundering = true;
        // While WEATHER is 0, n leaves rain set; only once WEATHER is 1 does n clear both rain and
        // thunder.
        world.n();
        assertTrue(info.raining);
        game.V.values.put(a.WEATHER, 1);
        world.n();
        game.V.values.put(a.WEATHER, 0);
        assertFalse(info.raining || info.thundering);
        // Every packet server collected is cast to net.minecraft.lb.m, so any other packet type
        // sent during the test fails it with a ClassCastException; the states must be exactly 2, 7
        // and 8 in send order.
        assertEquals(List.of(2, 7, 8), server.bb().sent.stream().map(p -> ((net.minecraft.lb.m) p).state).toList());
    }

    @Test
    void shadowFrustumKeepsBoxesBetweenTheLightAndTheView() {
        // Indices 0, 5, 10 and 15 are the diagonal of a 4x4 matrix stored in 16 floats, so both
        // matrices become the identity.
        for (int i = 0; i < 16; i += 5) {
            Options.projectionMatrix[i] = Options.modelViewMatrix[i] = 1.0F;
        }
        Options.eyeVector[2] = 1.0F;
        net.minecraft.client.q.a frustum = Frustum.getInstance();
        // With identity matrices and the eye along +z, a is expected to keep the unit box at the
        // origin and drop the box at x 2..3; along z it drops the box at -5..-4 but keeps the one
        // at 4..5.
        assertTrue(frustum.a(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5));
        assertFalse(frustum.a(2, 0, 0, 3, 1, 1));
        assertFalse(frustum.a(0, 0, -5, 0.5, 0.5, -4));
        assertTrue(frustum.a(0, 0, 4, 0.5, 0.5, 5));
    }

    @Test
    void cloudListIsRebuiltWhenStaleOrCrossedAndDrawnMoved() {
        game.loadWorld();
        DisplayListCache clouds = new DisplayListCache(game);
        // Before anything has been compiled, update leaves the cache marked stale.
        clouds.update(false, 0, 0.0F);
        assertTrue(clouds.needsUpdate());
        // An empty GL_QUADS block between begin and end is enough to build the list and clear the
        // stale flag.
        clouds.begin();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glEnd();
        clouds.end();
        assertFalse(clouds.needsUpdate());
        // Changing game.B.m_2 alone makes the list stale again; putting it back to 0 restores the
        // state it was built in, and update with 25 and 0.5 then marks it stale.
        game.B.m_2 = 300;
        assertTrue(clouds.needsUpdate());
        game.B.m_2 = 0;
        clouds.update(false, 25, 0.5F);
        assertTrue(clouds.needsUpdate());
        clouds.render();
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void frameGraphTimesSectionsWhileShownAndDraws() {
        // Both Eb and Gb are set so that the next recordFrame enables the graph; later, clearing
        // only Eb turns it off.
        game.V.Eb = game.V.Gb = true;
        FrameTimeGraph.recordFrame();
        assertTrue(FrameTimeGraph.isEnabled());
        FrameTimeGraph.renderCounter.start();
        FrameTimeGraph.renderCounter.stop();
        assertTrue(FrameTimeGraph.renderCounter.totalNanos > 0);
        // recordFrame resets the render counter, so each frame's time starts at zero.
        FrameTimeGraph.recordFrame();
        assertEquals(0, FrameTimeGraph.renderCounter.totalNanos);
        FrameTimeGraph.renderGraph(new net.minecraft.client.g.oe(game));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        game.V.Eb = false;
        // Once the graph is disabled, a start and stop pair adds no time to the counter.
        FrameTimeGraph.recordFrame();
        FrameTimeGraph.renderCounter.start();
        FrameTimeGraph.renderCounter.stop();
        assertFalse(FrameTimeGraph.isEnabled());
        assertEquals(0, FrameTimeGraph.renderCounter.totalNanos);
    }

    @Test
    void uniformsUploadChangedValuesToTheProgram() {
        // Both uniforms feed gl_Position, so the linker keeps them active and their locations are
        // valid.
        int shader = ARBShaderObjects.glCreateShaderObjectARB(GL20.GL_VERTEX_SHADER);
        ARBShaderObjects.glShaderSourceARB(shader,
                "uniform int count; uniform vec4 tint; void main() { gl_Position = float(count) * tint; }");
        ARBShaderObjects.glCompileShaderARB(shader);
        int program = ARBShaderObjects.glCreateProgramObjectARB();
        ARBShaderObjects.glAttachObjectARB(program, shader);
        ARBShaderObjects.glLinkProgramARB(program);
        ARBShaderObjects.glUseProgramObjectARB(program);
        IntUniform count = new IntUniform("count");
        Vec4Uniform tint = new Vec4Uniform("tint");
        // Each wrapper is bound to the linked program before its validity is checked and values
        // are set.
        count.setProgram(program);
        tint.setProgram(program);
        assertTrue(count.isValid() && tint.isValid());
        count.set(3);
        tint.set(1, 2, 3, 4);
        java.nio.IntBuffer ints = org.lwjgl.BufferUtils.createIntBuffer(16);
        java.nio.FloatBuffer floats = org.lwjgl.BufferUtils.createFloatBuffer(16);
        // Values are read back from GL rather than from the wrappers, so the checks show the
        // upload happened; tint's fourth component 4 shows that all four floats went through.
        GL20.glGetUniform(program, count.getLocation(), ints);
        GL20.glGetUniform(program, tint.getLocation(), floats);
        assertEquals(3, ints.get(0));
        assertEquals(4.0F, floats.get(3));
        assertEquals(3, count.get());
        // A uniform never bound to a program accepts set, and the glGetError check below shows
        // that this raised no GL error.
        new IntUniform("nothing").set(5);
        ARBShaderObjects.glUseProgramObjectARB(0);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void fontWidthsAreReadFromTheirProperties() throws Exception {
        // the file suffixes and the key prefix are hidden (empty): the properties are the resource itself
        TexturesTest.pack("font/widths", "3=2.5\nx=1\n65=9\nbad=?\n");
        Properties props = OptionsLoader.loadProperties(new uc("font/widths"));
        float[] widths = new float[8];
        // Key 3 gives widths[3] = 2.5; the entry 65=9 lies past the eight-element array and, like
        // the non-numeric keys, must be skipped without throwing.
        OptionsLoader.applyFloatProperties(props, widths);
        assertEquals(2.5F, widths[3]);
        assertEquals(1.0F, OptionsLoader.getFloat(props, "x", 7.0F));
        // The value ? does not parse as a float, so the default 7.0 comes back.
        assertEquals(7.0F, OptionsLoader.getFloat(props, "bad", 7.0F));
        // A resource that is not in the pack yields an empty Properties object rather than null or
        // an exception.
        assertTrue(OptionsLoader.loadProperties(new uc("font/none")).isEmpty());
        assertEquals(new uc("font/widths"), OptionsLoader.resolveResource(new uc("font/widths")));
    }

    @Test
    void reflectionReadsWritesAndCallsMembersAndHooksFallBackWithoutTheirApi() {
        ClassRef self = new ClassRef(WorldTest.class);
        FieldAccessor field = self.getField("counter");
        field.set(5);
        assertEquals(5, field.get());
        // A missing field and an unloadable class are reported through isAvailable and isLoadable
        // instead of exceptions.
        assertFalse(self.getField("missing").isAvailable());
        assertFalse(new ClassRef("no.such.Type").isLoadable());
        MethodAccessor parse = new ClassRef("java.lang.Integer").getMethod("parseInt", new Class[]{String.class});
        assertTrue(parse.exists());
        // With a null target, callInt invokes the static Integer.parseInt and returns its int, 42.
        assertEquals(42, Reflector.callInt(null, parse, new Object[]{"42"}));

        net.minecraft.re block = new net.minecraft.re();
        // A block whose rendered flag is false makes shouldRenderState false for its state.
        block.rendered = false;
        assertFalse(ShaderHooks.shouldRenderState(block.q()));
        net.minecraft.e.oe tile = new net.minecraft.e.oe(new net.minecraft.e.Item());
        assertTrue(ShaderHooks.shouldRenderStack(tile));
        // Without the shader API the hooks fall back: onRender reports false, openResource gives
        // null, and the event and global calls must simply not throw.
        assertFalse(ShaderHooks.onRender(new net.minecraft.client.s.tc(), 0.0F, 0));
        assertNull(ShaderHooks.openResource("/shaders/x"));
        ShaderHooks.fireEvent(new uc("event"));
        ShaderHooks.fireNamedEvent(new uc("event"), "name");
        ShaderHooks.putGlobal("key", 1);
    }

    @Test
    void randomEntityTexturesArePickedByWeightBiomeAndHeight() throws Exception {
        // Three empty resources, cow, cow2 and cow3; the rule below can resolve only these.
        TexturesTest.pack("textures/entity/cow.png", "", "textures/entity/cow2.png", "", "textures/entity/cow3.png", "");
        net.minecraft.kc.g plains = new net.minecraft.kc.g(0, 0);
        RangeSet heights = new RangeSet();
        heights.add(new IntRange(60, 70));
        uc cow = new uc("textures/entity/cow.png");
        SlotMapper rule = new SlotMapper(cow, new int[]{1, 2, 3}, new int[]{1, 3}, new net.minecraft.kc.g[]{plains}, heights);
        assertTrue(rule.resolve("cow.properties"));
        // For these arrays period comes out as 6, and the values 6, 3 and 5 passed to select pick
        // cow, cow2 and cow3.
        assertEquals(6, rule.period);
        assertEquals(List.of(cow, new uc("textures/entity/cow2.png"), new uc("textures/entity/cow3.png")),
                List.of(rule.select(cow, 6), rule.select(cow, 3), rule.select(cow, 5)));
        net.minecraft.xc.i mob = new net.minecraft.xc.i();
        // matches needs both the plains biome and a y inside 60..70: y 65 passes, y 80 fails, and
        // the biome h fails even at 65.
        mob.Ed = plains;
        mob.Fd = new s(0, 65, 0);
        assertTrue(rule.matches(mob));
        mob.Fd = new s(0, 80, 0);
        assertFalse(rule.matches(mob));
        mob.Fd = new s(0, 65, 0);
        mob.Ed = net.minecraft.gc.t.h;
        assertFalse(rule.matches(mob));
        // Index 4 would need cow4.png, which the pack lacks, so resolve fails.
        assertFalse(new SlotMapper(cow, new int[]{1, 4}, null, null, null).resolve("cow.properties"));
    }
}

package net;

import net.minecraft.dc.s;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MiningModulesTest extends ClientTest {
    static final net.minecraft.x.c START = net.minecraft.x.c.START_DESTROY_BLOCK;

    void block(int x, int y, int z, net.minecraft.re block, int age) {
        game.w_2.a(new s(x, y, z), new net.minecraft.m.k(block, age), 3);
    }

    boolean air(int x, int y, int z) {
        return game.w_2.b(new s(x, y, z)).c_3() == net.minecraft.gc.u.b;
    }

    void hotbar(int slot, net.minecraft.e.oe stack) {
        game.B.ld.a(36 + slot).stack = stack;
    }

    /** Ticks until the mining actions' cooldown has passed between blocks. */
    void ticksWithCooldown(int ticks) throws InterruptedException {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(110);
            tick(1);
        }
    }

    @Test
    void autoToolHoldsTheBestToolWhileDiggingAndGivesTheSlotBack() {
        net.minecraft.e.Item pickaxe = new net.minecraft.e.Item();
        pickaxe.speed = 8.0F;
        pickaxe.harvests = true;
        hotbar(1, new net.minecraft.e.oe(net.minecraft.gc.u.DIRT));
        hotbar(3, new net.minecraft.e.oe(pickaxe));
        block(2, 0, 0, net.minecraft.gc.u.S, 0);
        client.onKey(36);
        net.minecraft.client.u.e.a(-100, true); // the attack button is held while digging
        game.K().a(new net.minecraft.x.z(START, new s(2, 0, 0), net.minecraft.bb.g.UP));
        tick(1);
        assertEquals(3, game.B.jd.e);
        net.minecraft.client.u.e.a(-100, false);
        tick(1);
        assertEquals(0, game.B.jd.e);
    }

    @Test
    void fastBreakBreaksTheDugBlockSooner() {
        block(2, 0, 0, net.minecraft.gc.u.S, 0);
        ((SliderSetting) module(SpeedMine.class).getChildren().get(2)).setValue(2.0F);
        client.onKey(47);
        game.K().a(new net.minecraft.x.z(START, new s(2, 0, 0), net.minecraft.bb.g.UP));
        tick(22);
        assertFalse(air(2, 0, 0));
        sent();
        tick(1);
        assertTrue(air(2, 0, 0));
        assertEquals(net.minecraft.x.c.STOP_DESTROY_BLOCK, ((net.minecraft.x.z) sent().get(0)).c());
    }

    @Test
    void farmingHarvestsPlantsBonemealsAndTillsByItsMode() throws Exception {
        MiningModule farming = module(MiningModule.class);
        ListSetting2 mode = MiningModule.getModeSetting(farming);
        farming.setEnabled(true);
        block(1, 0, 0, net.minecraft.gc.u.WHEAT, 7);
        ticksWithCooldown(1);
        assertTrue(air(1, 0, 0));

        hotbar(2, new net.minecraft.e.oe(new net.minecraft.e.vc()));
        hotbar(4, new net.minecraft.e.oe(new net.minecraft.e.mb(), 15));
        hotbar(6, new net.minecraft.e.oe(new net.minecraft.e.hc()));
        Object[][] cases = {{1, net.minecraft.gc.u.FARMLAND, 0, 2}, {2, net.minecraft.gc.u.WHEAT, 3, 4}, {3, net.minecraft.gc.u.DIRT, 0, 6}};
        for (Object[] c : cases) {
            mode.setIndex((Integer) c[0]);
            game.w_2.blocks.clear();
            block(0, -1, 1, (net.minecraft.re) c[1], (Integer) c[2]);
            sent();
            ticksWithCooldown(1);
            assertEquals(c[3], game.B.jd.e);
            List<net.minecraft.ic.hb> sent = sent();
            assertEquals(new s(0, -1, 1), ((net.minecraft.x.UseItemOnBlock) sent.get(sent.size() - 1)).pos);
        }
    }

    @Test
    void theNukerBreaksTheChosenBlockTypeAround() throws Exception {
        game.m_2.creative = true;
        block(1, 0, 0, net.minecraft.gc.u.S, 0);
        block(0, 1, 2, net.minecraft.gc.u.S, 0);
        block(0, 0, 1, net.minecraft.gc.u.DIRT, 0);
        module(KillAuraModule.class).setEnabled(true);
        game.K().a(new net.minecraft.x.z(START, new s(1, 0, 0), net.minecraft.bb.g.UP));
        ticksWithCooldown(3);
        assertTrue(air(1, 0, 0) && air(0, 1, 2));
        assertFalse(air(0, 0, 1));
    }

    @Test
    void instantBreakBreaksTheCropInReachAndKeepsTheOneBeyond() throws Exception {
        block(1, 0, 0, net.minecraft.gc.u.WHEAT, 0);
        block(5, 0, 0, net.minecraft.gc.u.WHEAT, 0);
        module(RotationAim.class).setEnabled(true);
        ticksWithCooldown(3);
        assertTrue(air(1, 0, 0));
        assertFalse(air(5, 0, 0));
    }

    @Test
    void theShapeMinerMinesTheBoxBetweenTheClickedCorners() throws Exception {
        game.m_2.creative = true;
        for (int x = 1; x <= 3; x++) {
            block(x, 0, 2, net.minecraft.gc.u.S, 0);
            block(x, 1, 2, net.minecraft.gc.u.S, 0);
        }
        module(AutoMiner.class).setEnabled(true);
        game.U = new net.minecraft.dc.RayTraceResult(new s(1, -1, 2), net.minecraft.bb.g.UP);
        client.onClick(1);
        game.U = new net.minecraft.dc.RayTraceResult(new s(2, 1, 2), net.minecraft.bb.g.UP);
        client.onClick(1);
        ticksWithCooldown(5);
        assertTrue(air(1, 0, 2) && air(2, 1, 2) && air(1, 1, 2) && air(2, 0, 2));
        assertFalse(air(3, 0, 2));
    }

    @Test
    void loadingAShapeFileAddsItToTheShapeList() throws Exception {
        java.nio.file.Files.writeString(new java.io.File(client.getSaveFolder(), "shape.json").toPath(), "{\"\": [3]}");
        Command load = (Command) client.commandManager.getCommands().stream()
                .filter(c -> c instanceof LoadSaveCommand).findFirst().get();
        ListSetting2 shapes = AutoMiner.getModeSetting(module(AutoMiner.class));
        client.commandManager.run(load, "loadshape shape.json");
        assertEquals(4, shapes.getValues().length);
        assertEquals("3", ((ShapeTemplate) shapes.getValues()[3]).getKey());
    }
}

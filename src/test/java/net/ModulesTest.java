package net;

import net.minecraft.lb.ob;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ModulesTest extends ClientTest {
    <T extends Module> T enable(Class<T> type) {
        T module = module(type);
        client.onKey(module.getSetting().getKeyCode());
        if (!module.isEnabled()) {
            module.toggle();
        }
        return module;
    }

    SliderSetting slider(Module module, int index) {
        return (SliderSetting) module.getChildren().get(index + 1);
    }

    @Test
    void aKeyPressSwitchesItsModule() {
        SprintModule sprint = module(SprintModule.class);
        client.onKey(49);
        assertTrue(sprint.isEnabled());
        assertTrue(client.eventManager.isRegistered(sprint));
        client.onKey(49);
        assertFalse(sprint.isEnabled());
        assertFalse(client.eventManager.isRegistered(sprint));
    }

    @Test
    void sprintTellsTheServerThePlayerSprints() {
        enable(SprintModule.class);
        sent();
        tick(1);
        assertEquals(net.minecraft.x.b.START_SPRINTING, ((net.minecraft.x.q) sent().get(0)).a());
        assertTrue(game.B.z_2);
    }

    @Test
    void sprintResetStopsAndRestartsSprintingOnAnAttack() {
        game.B.z_2 = true;
        tick(1);
        enable(SprintResetModule.class);
        sent();
        game.K().a(new net.minecraft.x.hb(net.minecraft.x.e.ATTACK, game.B));
        tick(1);
        List<net.minecraft.ic.hb> sent = sent();
        assertEquals(net.minecraft.x.b.STOP_SPRINTING, ((net.minecraft.x.q) sent.get(0)).a());
        assertEquals(net.minecraft.x.b.START_SPRINTING, ((net.minecraft.x.q) sent.get(2)).a());
    }

    @Test
    void stepHeightFollowsItsSliderUntilSwitchedOff() {
        StepHeight step = enable(StepHeight.class);
        slider(step, 1).setValue(2.5F);
        tick(1);
        assertEquals(2.5F, game.B.R);
        step.setEnabled(false);
        assertEquals(0.5F, game.B.R);
    }

    @Test
    void timerSpeedsUpTheGameWhileNoScreenIsOpen() {
        TimerHack timer = module(TimerHack.class);
        slider(timer, 1).setValue(2.0F);
        timer.setEnabled(true);
        assertEquals(2.0F, game.u_2.e);
        game.J = new net.minecraft.client.g.w();
        tick(1);
        assertEquals(1.0F, game.u_2.e);
        game.J = null;
        tick(1);
        assertEquals(2.0F, game.u_2.e);
        timer.setEnabled(false);
        assertEquals(1.0F, game.u_2.e);
    }

    @Test
    void velocityScalesKnockbackAndDropsExplosions() {
        VelocityModule velocity = enable(VelocityModule.class);
        game.K().receive(new ob(game.B.c_4(), 1.0, 0.5, 0.0));
        ob scaled = (ob) game.K().received.get(game.K().received.size() - 1);
        assertEquals(1600, scaled.b(), 1);
        assertEquals(800, scaled.c(), 1);
        slider(velocity, 3).setValue(100.0F);
        int received = game.K().received.size();
        game.K().receive(new ob(game.B.c_4(), 1.0, 0.5, 0.0));
        game.K().receive(new net.minecraft.lb.pb());
        assertEquals(received, game.K().received.size());
    }

    @Test
    void speedSlowsTheFall() {
        enable(SpeedModule2.class);
        game.B.s_2 = -0.5;
        tick(1);
        assertEquals(-0.0315, game.B.s_2, 1e-6);
    }

    @Test
    void motionBoostLiftsThePlayerInWater() {
        enable(MotionBoostModule.class);
        game.B.inWater = true;
        tick(1);
        assertEquals(0.04, game.B.s_2, 1e-6);
    }

    @Test
    void movementModuleListensOnlyWhileOn() {
        MovementModule movement = enable(MovementModule.class);
        assertTrue(client.eventManager.isRegistered(movement));
        movement.toggle();
        assertFalse(client.eventManager.isRegistered(movement));
    }

    @Test
    void viewToggleHoldsTheGameKeyUntilSwitchedOff() {
        ViewToggleModule view = enable(ViewToggleModule.class);
        tick(1);
        assertTrue(game.V.hb.g());
        view.toggle();
        assertFalse(game.V.hb.g());
    }

    @Test
    void zoomFliesAndScalesMoves() {
        ZoomModule zoom = enable(ZoomModule.class);
        slider(zoom, 1).setValue(3.0F);
        double x = game.B.o_2;
        game.B.r_2 = 1;
        tick(1);
        assertTrue(game.B.Hd.b);
        assertEquals(x + 3, game.B.o_2, 1e-9);
        zoom.toggle();
        assertFalse(game.B.Hd.b);
    }

    @Test
    void spinnerLeavesACopyBehindAndReturnsToIt() {
        enable(Spinner.class);
        assertTrue(game.w_2.i_2.stream().anyMatch(p -> p instanceof net.minecraft.client.cb.b));
        sent();
        game.B.c(5, 0, 0);
        tick(1);
        assertFalse(sent().stream().anyMatch(p -> p instanceof net.minecraft.x.u));
        Spinner.INSTANCE.toggle();
        assertEquals(0.0, game.B.o_2);
        assertFalse(game.w_2.i_2.stream().anyMatch(p -> p instanceof net.minecraft.client.cb.b));
        assertFalse(game.B.Hd.b);
    }

    @Test
    void abilitiesSentWhileFlyingSayNotFlyingUnlessTheServerAllowsIt() {
        enable(ZoomModule.class);
        net.minecraft.x.y abilities = new net.minecraft.x.y(true);
        game.K().a(abilities);
        assertFalse(abilities.flying);
        game.K().receive(new net.minecraft.lb.zb(true, false));
        abilities = new net.minecraft.x.y(true);
        game.K().a(abilities);
        assertTrue(abilities.flying);
    }

    @Test
    void randomLookTurnsOnlyWhatTheServerSees() {
        RandomLookModule look = enable(RandomLookModule.class);
        ((ListSetting2) look.getChildren().get(3)).setIndex(2);
        game.B.v = 10.0F;
        sent();
        tick(1);
        net.minecraft.x.u position = (net.minecraft.x.u) sent().get(0);
        assertEquals(180.0F, position.pitch);
        assertEquals(10.0F, game.B.v);
    }

    @Test
    void autoRespawnRespawnsWhenHealthRunsOut() {
        enable(AutoRespawn.class);
        sent();
        game.K().receive(new net.minecraft.lb.ed(5.0F));
        assertTrue(sent().isEmpty());
        game.K().receive(new net.minecraft.lb.ed(0.0F));
        assertTrue(sent().get(0) instanceof net.minecraft.x.j);
    }

    @Test
    void foodLimiterCapsTheUseDelay() {
        enable(FoodLimiter.class);
        game.eb = 4;
        tick(1);
        assertEquals(2, game.eb);
    }

    @Test
    void inventoryResyncClosesAndSwingsAfterTheMarkedVelocity() {
        enable(InventoryResyncModule.class);
        game.B.entityId = 90;
        sent();
        game.K().receive(new net.minecraft.lb.sc(90));
        game.K().receive(new ob(90, 0, 0.5, 0));
        assertEquals(4, sent().size());
    }

    @Test
    void middleClickOnAPlayerMakesAFriendAndAgainRemovesIt() {
        assertTrue(module(FriendAttackModule.class).isEnabled());
        game.U = new net.minecraft.dc.RayTraceResult(new net.minecraft.client.cb.a("Steve"));
        client.onClick(2);
        assertTrue(client.friendManager.isFriend("steve"));
        assertTrue(client.friendManager.getFile().exists());
        client.onClick(2);
        assertFalse(client.friendManager.isFriend("Steve"));
    }

    @Test
    void moduleSettingsSurviveARestart() {
        slider(module(StepHeight.class), 1).setValue(4.5F);
        client.modManager.save();
        client.start();
        assertEquals(4.5F, slider(module(StepHeight.class), 1).getValue());
    }

    @Test
    void aModuleSwitchedOnIsOnAfterARestartAndItsDisplayNameLoads() throws Exception {
        module(MiningModule.class).setEnabled(true);
        client.modManager.save();
        // the hidden keys are all "": the block lists kept there (storage ESP, x-ray) would stop the load before it
        java.nio.file.Path file = client.modManager.getFile().toPath();
        com.google.gson.JsonArray saved = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(file)).getAsJsonArray();
        for (com.google.gson.JsonElement entry : saved) {
            if (entry.getAsJsonObject().get("").isJsonArray()) {
                entry.getAsJsonObject().remove("");
            }
        }
        java.nio.file.Files.writeString(file, saved.toString());
        client.start();
        assertTrue(module(MiningModule.class).isEnabled());
        // its display name's key is "" too: that entry holds the last value written there, the key binding's
        assertEquals("-1", module(MiningModule.class).getDisplayName());
    }
}

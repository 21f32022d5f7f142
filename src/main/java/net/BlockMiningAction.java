/*
 * Mines one target block over several frames by sending the game's dig actions itself. setTarget
 * stores the position and face and turns to look at it. tick keeps the view on that face, while
 * render adds the block's per-frame damage to progress and sends the start, stop or abort actions.
 * Both tick and render wait until the cooldown has passed, a target is set and Spinner is off.
 * resetMining clears the target, progress and hitting flag and restarts the timer, so every finish
 * or abort begins a new cooldown.
 */
package net;

import net.minecraft.bb.g;
import net.minecraft.dc.s;
import net.minecraft.x.c;
import net.minecraft.x.f;
import net.minecraft.x.z;

public class BlockMiningAction
extends RotationHandler {

    /**
     * Restarted after each finish, abort and reset; tick and render do nothing until
     * cooldownMillis have passed since then.
     */
    protected final MillisTimer timer;
    protected g facing;
    protected s pos;
    /**
     * Running sum of per-frame damage; the block counts as broken once this reaches 1.0.
     */
    protected float progress;
    /**
     * Set when the start action goes out, so an abort is sent only for a dig that was actually
     * started.
     */
    protected boolean hitting;
    protected int cooldownMillis;

    public BlockMiningAction(NamedItem item) {
        super(item);
        this.timer = new MillisTimer();
        this.progress = 0.0f;
        this.hitting = false;
        this.cooldownMillis = 100;
    }

    public BlockMiningAction(NamedItem item, s pos, g facing) {
        // Hands the block's three coordinates to the superclass.
        super(item, pos.a_3(), pos.b_4(), pos.c_3());
        this.timer = new MillisTimer();
        this.progress = 0.0f;
        this.hitting = false;
        this.cooldownMillis = 100;
        this.pos = pos;
        this.facing = facing;
    }

    @Override
    public void tick() {
        if (!this.timer.hasElapsed(this.cooldownMillis)) {
            return;
        }
        if (!this.hasTarget()) {
            return;
        }
        if (Spinner.INSTANCE.isEnabled()) {
            return;
        }
        this.setLookAtFacing(this.pos, this.facing);
        super.tick();
    }

    @Override
    public void render() {
        if (!this.timer.hasElapsed(this.cooldownMillis)) {
            return;
        }
        if (!this.hasTarget()) {
            return;
        }
        if (Spinner.INSTANCE.isEnabled()) {
            return;
        }
        super.render();
        // Losing the block or moving out of reach aborts a dig already under way, then clears the
        // target.
        if (!this.hasBlock() || !this.isInReach()) {
            if (this.hitting) {
                this.sendDigAction(1);
                this.resetTimer(this.pos, this.facing);
            }
            this.resetMining();
            return;
        }
        net.minecraft.m.k state = this.getBlockState();
        // The arm swing is sent on every mining tick
        this.minecraft.K().a(new f(net.minecraft.bb.k.MAIN_HAND));
        // Only the first frame of a dig sends the start action.
        if (this.progress <= 0.0f) {
            this.hitting = true;
            this.sendDigAction(0);
            // Break at once when that is possible
            if (this.minecraft.m_2.i() || state.a(this.minecraft.B, this.minecraft.w_2, this.pos) >= 1.0f) {
                this.minecraft.w_2.g(this.pos);
                this.finishMining(this.pos, this.facing);
                this.resetMining();
                return;
            }
        }
        // For example, a damage of 0.25 per frame reaches 1.0 on the fourth frame, and the crack
        // stage sent below goes 1, 4, 6, then 9.
        this.progress += state.a(this.minecraft.B, this.minecraft.w_2, this.pos);
        // The stage is progress in tenths, truncated, minus one.
        this.minecraft.w_2.c(this.minecraft.B.c_4(), this.pos, (int)(this.progress * 10.0f) - 1);
        if (this.progress >= 1.0f) {
            this.minecraft.w_2.g(this.pos);
            this.sendDigAction(2);
            this.finishMining(this.pos, this.facing);
            this.resetMining();
            return;
        }
    }

    @Override
    public void reset() {
        // Only a started dig is aborted; if nothing was started, the target is kept.
        if (this.isHitting()) {
            this.sendDigAction(1);
            this.resetTimer(this.pos, this.facing);
            this.resetMining();
        }
    }

    @Override
    public void setActive(boolean state) {
        super.setActive(state);
        if (!state && this.isHitting()) {
            this.sendDigAction(1);
            this.resetTimer(this.pos, this.facing);
            this.resetMining();
        }
    }

    public int getCooldownMillis() {
        return this.cooldownMillis;
    }

    public void setCooldownMillis(int millis) {
        this.cooldownMillis = millis;
    }

    public boolean isInReach() {
        // Compares the distance from the eyes with the limit from m_2.d(); canContinue uses the
        // same check.
        return ProjectionUtil.distanceFromEyes(this.pos) < this.minecraft.m_2.d();
    }

    public boolean hasBlock() {
        return this.minecraft.w_2.b(this.pos).a() != net.minecraft.y.c.a_2;
    }

    public boolean isHitting() {
        return this.hitting;
    }

    private void sendDigAction(int action) {
        // Action 0 starts the dig, 1 aborts it and 2 stops it.
        c digAction = action == 0 ? c.START_DESTROY_BLOCK : (action == 1 ? c.ABORT_DESTROY_BLOCK : (action == 2 ? c.STOP_DESTROY_BLOCK : null));
        this.minecraft.K().a(new z(digAction, this.pos, this.facing));
    }

    private void resetTimer(s blockPos, g blockFacing) {
        this.timer.reset();
    }

    private void finishMining(s blockPos, g blockFacing) {
        this.finished = true;
        this.timer.reset();
    }

    public void abortMining() {
        if (!this.hasTarget()) {
            return;
        }
        if (this.isHitting()) {
            this.sendDigAction(1);
            this.resetTimer(this.pos, this.facing);
        }
        this.resetMining();
    }

    public void setTarget(s pos, g facing) {
        this.pos = pos;
        this.facing = facing;
        // A null position clears the target without turning the view.
        if (pos != null) {
            this.setLookAt(pos);
        }
    }

    public boolean hasTarget() {
        if (this.pos == null) {
            return false;
        }
        return this.facing != null;
    }

    protected void resetMining() {
        this.setTarget(null, null);
        this.progress = 0.0f;
        this.hitting = false;
        this.timer.reset();
    }

    protected net.minecraft.m.k getBlockState() {
        return this.minecraft.w_2.b(this.pos);
    }

    protected boolean canContinue() {
        return this.isInReach();
    }
}

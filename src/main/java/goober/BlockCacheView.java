/*
 * Wraps a world view (the delegate) and memoizes light values and block lookups in flat arrays
 * covering a 20-block cube whose corner is the given origin moved down by margin on each axis. All
 * other queries pass straight to the delegate. Caching happens only between allocate(), which
 * borrows and resets the arrays, and release(), which returns them and nulls the fields. Outside
 * that window every lookup goes to the delegate. Light values may pass through Command.adjustLight
 * before they are returned and cached.
 */
package goober;

import java.util.Arrays;

public class BlockCacheView implements net.minecraft.a.u {
	private net.minecraft.a.n delegate;
	private int originX;
	private int originY;
	private int originZ;

	/**
	 * A cell holding -1 has not been fetched yet; a(pos, lightType) fills cells lazily.
	 */
	private int[] lightCache;
	/**
	 * A null cell means not fetched yet, so a null from the delegate is fetched again on every
	 * call.
	 */
	private net.minecraft.m.k[] blockCache;

	/**
	 * Static, so every view borrows from and returns to the same two pools.
	 */
	private static ArrayPool intArrayPool = new ArrayPool(int.class, 16);
	private static ArrayPool blockArrayPool = new ArrayPool(net.minecraft.m.k.class, 16);

	private static final int CACHE_SIZE = 20 * 20 * 20;

	public BlockCacheView(net.minecraft.a.n delegate, net.minecraft.dc.s origin, int margin) {
		this.delegate = delegate;
		this.originX = (origin.a_3() - margin);
		this.originY = (origin.b_4() - margin);
		this.originZ = (origin.c_3() - margin);
	}

	@Override
	public int a(net.minecraft.dc.s pos, int lightType) {
		// Without an allocated array the value is computed directly, with the same adjustment as
		// the cached path so both paths agree.
		if (this.lightCache == null) {
			int val = this.delegate.a(pos, lightType);
			if ((Util.isLightAdjustEnabled()) && (!b(pos).p())) val = Command.adjustLight(pos, val);
			return val;
		}
		int index = getCacheIndex(pos);
		// Positions whose index falls outside the array bypass the cache.
		if ((index < 0) || (index >= this.lightCache.length)) return this.delegate.a(pos, lightType);
		int val = this.lightCache[index];
		if (val == -1) {
			val = this.delegate.a(pos, lightType);
			if ((Util.isLightAdjustEnabled()) && (!b(pos).p())) val = Command.adjustLight(pos, val);
			// The adjusted value is stored, so later reads skip both the delegate and
			// Command.adjustLight.
			this.lightCache[index] = val;
		}
		return val;
	}

	@Override
	public net.minecraft.kc.g d(net.minecraft.dc.s pos) {
		return this.delegate.d(pos);
	}

	@Override
	public net.minecraft.m.k b(net.minecraft.dc.s pos) {
		if (this.blockCache == null) return this.delegate.b(pos);
		int index = getCacheIndex(pos);
		if ((index < 0) || (index >= this.blockCache.length)) return this.delegate.b(pos);
		net.minecraft.m.k val = this.blockCache[index];
		if (val == null) {
			val = this.delegate.b(pos);
			this.blockCache[index] = val;
		}
		return val;
	}

	@Override
	public int a(net.minecraft.dc.s pos, net.minecraft.bb.g type) {
		return this.delegate.a(pos, type);
	}

	@Override
	public net.minecraft.db.k a(net.minecraft.dc.s pos) {
		return this.delegate.a(pos);
	}

	@Override
	public net.minecraft.a.ub a() {
		return this.delegate.a();
	}

	@Override
	public boolean c(net.minecraft.dc.s pos) {
		return this.delegate.c(pos);
	}

	// index into a 20x20x20 cube starting at the origin
	private int getCacheIndex(net.minecraft.dc.s pos) {
		// X varies slowest and Y fastest: a position 1, 2 and 3 blocks past the corner on X, Y and
		// Z gives 400*1 + 20*3 + 2 = 462.
		return 400 * (pos.a_3() - this.originX) + 20 * (pos.c_3() - this.originZ) + (pos.b_4() - this.originY);
	}

	public void allocate() {
		if (this.lightCache == null) this.lightCache = ((int[]) intArrayPool.borrow(CACHE_SIZE));
		// Filling runs even when an array is already held, so each cell starts out unfetched
		// whatever the borrowed array contained, and a repeat allocate() clears all cached values.
		Arrays.fill(this.lightCache, -1);

		if (this.blockCache == null) this.blockCache = ((net.minecraft.m.k[]) blockArrayPool.borrow(CACHE_SIZE));
		Arrays.fill(this.blockCache, null);
	}

	public void release() {
		// Once the fields are null, every lookup goes to the delegate until allocate() runs again.
		intArrayPool.release(this.lightCache);
		this.lightCache = null;

		blockArrayPool.release(this.blockCache);
		this.blockCache = null;
	}

	public boolean isReady() {
		return this.delegate.a_3();
	}
}

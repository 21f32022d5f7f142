package goober;

/** Evaluates a combination of arguments and returns an integer. */
public interface Selector {
	/**
	 * Returns the value computed for the given arguments.
	 */
	int select(net.minecraft.m.k state, net.minecraft.a.u world, net.minecraft.dc.s pos);

	/** Whether the Selector is ready. */
	boolean isReady();
}

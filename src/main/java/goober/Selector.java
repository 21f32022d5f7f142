package goober;

/** Valuta una combinazione di argomenti e restituisce un intero. */
public interface Selector {
	/**
	 * Restituisce il valore calcolato per gli argomenti dati.
	 */
	int select(net.minecraft.m.k state, net.minecraft.a.u world, net.minecraft.dc.s pos);

	/** Indica se il Selector e pronto. */
	boolean isReady();
}

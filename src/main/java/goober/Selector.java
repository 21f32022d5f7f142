package goober;

/** Valuta una combinazione di argomenti e restituisce un intero. */
public interface Selector {
	/**
	 * Restituisce il valore calcolato per gli argomenti dati.
	 */
	int select(net.minecraft.m.k n, net.minecraft.a.u item, net.minecraft.dc.s selPos);

	/** Indica se il Selector e pronto. */
	boolean isReady();
}

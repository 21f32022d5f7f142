/*
 * Subclass of g built with a leading 0, PADDING and amountPx, which also keeps a separate spacing
 * value.
 */
package goober;

public class PaddedSpacer extends net.minecraft.client.b.g {

    int spacing;

    public PaddedSpacer(int spacing, net.minecraft.client.b.a parent, int amountPx) {
        super(0, parent, net.minecraft.client.b.b.PADDING, amountPx);
        this.spacing = spacing;
    }
}

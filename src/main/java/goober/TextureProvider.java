/*
 * Single-method interface that exposes an option object of type u.a.
 */
package goober;

public interface TextureProvider {

    public net.minecraft.client.u.a getOption();

}

/*
 * Empty subclass that parseElement instantiates to hold the panel width and height.
 */
package goober;

public class ModelMarker extends net.minecraft.client.f.c {

}

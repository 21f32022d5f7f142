/*
 * Passes every event it receives straight to TextureUtil.handle, unchanged.
 */
package goober;

class EventForwarder implements net.minecraft.client.n.p {

	@Override
	public void a(net.minecraft.client.n.o event) {
		TextureUtil.handle(event);
	}

}

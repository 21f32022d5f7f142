/*
 * Static bridge to optional hooks reached through Reflector. Each method first checks whether the
 * reflected member exists or is available, and if not returns a fallback: nothing, false, null, or
 * the block or stack's own answer. Events go to the instance returned by the static eventManager
 * accessor, globals go into a reflected static map, and resources are read as bytes from a
 * reflected provider.
 */
package goober;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class ShaderHooks {

  /**
   * Does nothing when the named-fire method is absent; the manager instance is fetched again on
   * each call.
   */
  public static void fireNamedEvent(net.minecraft.bb.uc eventType, String eventName) {
    if (Reflector.eventManagerFireNamed.exists()) {
      Object eMgr = Reflector.invokeStatic(Reflector.eventManager, new Object[0]);
      Reflector.invoke(eMgr, Reflector.eventManagerFireNamed, new Object[] {eventType, eventName});
    }
  }

  public static void fireEvent(net.minecraft.bb.uc eventType) {
    if (Reflector.eventManagerFire.exists()) {
      Object eMgr = Reflector.invokeStatic(Reflector.eventManager, new Object[0]);
      Reflector.invoke(eMgr, Reflector.eventManagerFire, new Object[] {eventType});
    }
  }
  
  @SuppressWarnings("unchecked")
  public static void putGlobal(String name, Object value) {
    // A null map means the globals holder is unavailable, and the put is then skipped.
    Map<String, Object> map = (Map<String, Object>) Reflector.getStaticValue(Reflector.globalsMap);
    if (map != null) {
      map.put(name, value);
    }
  }
  
  /**
   * Returns false when the hook is missing or Util.isHookSuppressed() is true; otherwise returns
   * the hook's own boolean for this renderer, partial tick and pass.
   */
  public static boolean onRender(net.minecraft.client.s.tc renderer, float partialTicks, int pass) {
    if (!Reflector.renderHook.exists()) {
      return false;
    }
    
    if (Util.isHookSuppressed()) {
        return false;
    }
        
    return Reflector.invokeStaticBoolean(Reflector.renderHook, new Object[] {renderer, partialTicks, pass});
  }
  
  public static InputStream openResource(String resourceName) {
    
    if (!Reflector.resourceSource.isAvailable()) {
      return null;
    }
    
    Object provider = Reflector.getStaticValue(Reflector.resourceSource);
    if (provider == null) {
      return null;
    }
    
    // Example: "/textures/a.png" is requested from the provider as "textures/a.png".
    if (resourceName.startsWith("/")) {
      resourceName = resourceName.substring(1);
    }
   
    byte[] bytes = (byte[]) Reflector.invoke(provider, Reflector.resourceSourceGetBytes, new Object[] {resourceName});
    // Null is returned when the source is unavailable, the provider is null or the provider has no
    // bytes; otherwise the bytes are wrapped in a new stream.
    if (bytes == null) {
      return null;
    }
    
    return new ByteArrayInputStream(bytes);
  }
  
  /**
   * Falls back to the block's own d() when the check is absent; otherwise the check runs on the
   * block with the state as its argument.
   */
  public static boolean shouldRenderState(net.minecraft.m.k blockState) {
    net.minecraft.re block = blockState.c_3();
    if (!Reflector.shouldRenderCheck.exists()) {
      return block.d();
    }
    return Reflector.invokeBoolean(block, Reflector.shouldRenderCheck, new Object[] {blockState});
  }
  
  /**
   * Same pattern for stacks: stack.f() as the fallback, otherwise the check runs on stack.a() with
   * the stack as its argument.
   */
  public static boolean shouldRenderStack(net.minecraft.e.oe stack) {
    if (!Reflector.shouldRenderBlockCheck.exists()) {
      return stack.f();
     }
     return Reflector.invokeBoolean(stack.a(), Reflector.shouldRenderBlockCheck, new Object[] {stack});
   }
  


}

package goober;

public class WeightedEffect {

  private int effectId = 0;
  private float strength = 0f;
  private net.minecraft.client.f.fc effect = null;

  public WeightedEffect(int effectId, float strength, net.minecraft.client.f.fc effect) {
    this.effectId = effectId;
    this.strength = strength;
    this.effect = effect;
  }

  public net.minecraft.client.f.fc getEffect() {
    return effect;
  }

  /**
   * The face sprite, if found, gets the raw partialTicks. Only effect is scaled by strength, and
   * it must be non-null.
   */
  public void apply(net.minecraft.client.f.f fontRenderer, float partialTicks) {
    net.minecraft.client.f.fc sprite;
    if ((sprite = TexturedPanel.getFaceSprite(fontRenderer, effectId)) != null)
      sprite.c(partialTicks);
    
    effect.a(partialTicks * strength);
  }

}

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
   * The player's part, if found, gets the raw scale. Only effect is scaled by strength, and
   * it must be non-null.
   */
  public void apply(net.minecraft.client.f.f model, float scale) {
    net.minecraft.client.f.fc playerPart;
    if ((playerPart = TexturedPanel.getPlayerPart(model, effectId)) != null)
      playerPart.c(scale);
    
    effect.a(scale * strength);
  }

}

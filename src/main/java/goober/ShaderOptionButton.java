/*
 * Button for one ShaderOption, using the option's ordinal as its id and a label made of the
 * translated option name, a fixed suffix and the current value. Eleven options read their value
 * straight from Options fields, formatted by ValueText or by the field's describe(), and every
 * other option uses Options.getOptionValueText. refreshLabel rebuilds the text into the inherited
 * k field, so it needs calling after the option's value changes or the label goes stale.
 */
package goober;

public class ShaderOptionButton extends net.minecraft.client.g.f {

  private ShaderOption option = null;
  /**
   * Built once at class load by decodeChars and then decodeString, and appended after every
   * translated name.
   */
  private static final String suffix = decodeString(decodeChars(""));
  
  public ShaderOptionButton(ShaderOption shaderOption, int x, int y, int width, int height) {
    // The label is built by a static method because it must be ready as a super constructor
    // argument, before this.option is set.
    super(shaderOption.ordinal(), x, y, width, height, buildLabel(shaderOption));
    this.option = shaderOption;
  }

  public ShaderOption getOption() {
    return option;
  }

  private static String buildLabel(ShaderOption option) {
    String s = new StringBuilder(String.valueOf(net.minecraft.client.n.l.a(option.getResourceKey(), new Object[0])))
        .append(suffix).toString();
    switch (option) {
    case ANTIALIASING:
      return new StringBuilder(s).append(ValueText.format(Options.antialiasingLevel))
          .toString();
    case NORMAL_MAP:
      return new StringBuilder(s).append(ValueText.format(Options.normalMapEnabled))
          .toString();
    case SPECULAR_MAP:
      return new StringBuilder(s).append(ValueText.format(Options.specularMapEnabled))
          .toString();
    case RENDER_RES_MUL:
      return new StringBuilder(s).append(ValueText.format(Options.renderResMul))
          .toString();
    case SHADOW_RES_MUL:
      return new StringBuilder(s).append(ValueText.format(Options.shadowResMul))
          .toString();
    case HAND_DEPTH_MUL:
      // Only this option uses formatScaled instead of format.
      return new StringBuilder(s).append(ValueText.formatScaled(Options.handDepthMul))
          .toString();
    case CLOUD_SHADOW:
      return new StringBuilder(s).append(ValueText.format(Options.cloudShadow))
          .toString();
    case OLD_HAND_LIGHT:
      return new StringBuilder(s).append(Options.oldHandLight.describe()).toString();
    case OLD_LIGHTING:
      return new StringBuilder(s).append(Options.oldLighting.describe())
          .toString();
    case SHADOW_CLIP_FRUSTRUM:
      return new StringBuilder(s).append(ValueText.format(Options.shadowClipFrustrum))
          .toString();
    case TWEAK_BLOCK_DAMAGE:
      return new StringBuilder(s).append(ValueText.format(Options.tweakBlockDamage))
          .toString();
    }
    return new StringBuilder(s).append(Options.getOptionValueText(option))
        .toString();
  }

  /**
   * Reads the static Options state again, so the label shows whatever value is current when it is
   * called.
   */
  public void refreshLabel() {
    k = buildLabel(option);
  }

  /**
   * Changes the input only when it is exactly one character long, XORing that character with 10;
   * other lengths pass through unchanged.
   */
  private static char[] decodeChars(String value) {
    char[] newVal = value.toCharArray();
    if (newVal.length == 1) newVal[0] ^= 10;
    return newVal;
  }

  /**
   * XORs each character in place with one of five constants picked by its position modulo 5, then
   * interns the result.
   */
  private static String decodeString(char[] enc) {
    for (int i = 0, j = enc.length; i < j; i++) {
      enc[i] ^= ((i % 5) == 0) ? 42 : ((i % 5) == 1) ? 68 : ((i % 5) == 2) ? 60 : ((i % 5) == 3) ? 49 : 10;
    }
    return new String(enc).intern();
  }
}

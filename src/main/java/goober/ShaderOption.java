package goober;

/** The shader settings that a button shows: its id is the ordinal, its name a translation key. */
public enum ShaderOption {
    ANTIALIASING, NORMAL_MAP, SPECULAR_MAP, RENDER_RES_MUL, SHADOW_RES_MUL, HAND_DEPTH_MUL, CLOUD_SHADOW,
    OLD_HAND_LIGHT, OLD_LIGHTING, SHADOW_CLIP_FRUSTRUM, TWEAK_BLOCK_DAMAGE;

    public String getResourceKey() {
        return "goober.shaders." + name().toLowerCase();
    }
}

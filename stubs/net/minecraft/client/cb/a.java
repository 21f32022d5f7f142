// Stand-in for the game (not rebuilt here): a player as the client sees it.
package net.minecraft.client.cb;

public class a extends net.minecraft.fb.d {
    public a(String name) {
        super(name);
    }

    /** Where its skin is. */
    public net.minecraft.bb.uc f_7() {
        return new net.minecraft.bb.uc("skins/" + name);
    }

    public String m_5() {
        return name;
    }
}

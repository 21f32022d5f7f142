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

    /** Where the skin of the player of that name is. */
    public static net.minecraft.bb.uc a_19(String name) {
        return new net.minecraft.bb.uc("skins/" + name);
    }

    /** Fetches the skin of the player of that name into the location; the stand-in fetches nothing. */
    public static void a(net.minecraft.bb.uc location, String name) {
    }
}

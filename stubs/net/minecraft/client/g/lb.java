// Stand-in for the game (not rebuilt here): the language screen. It keeps the screen it was opened from, the settings
// and the languages; it draws nothing of its own.
package net.minecraft.client.g;

public class lb extends w {
    public final w parent;
    public final net.minecraft.client.u.b settings;
    public final net.minecraft.client.n.LanguageManager languages;

    public lb(w parent, net.minecraft.client.u.b settings, net.minecraft.client.n.LanguageManager languages) {
        this.parent = parent;
        this.settings = settings;
        this.languages = languages;
    }
}

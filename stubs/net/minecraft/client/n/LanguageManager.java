// Stand-in for the game (not rebuilt here): the languages the game offers (the stand-in has no language table).
package net.minecraft.client.n;

public class LanguageManager {
}

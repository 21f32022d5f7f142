// Stand-in for the game (not rebuilt here): the world as the client has it, loaded from a server or a local save.
package net.minecraft.client.a;

public class m extends net.minecraft.a.db {
}

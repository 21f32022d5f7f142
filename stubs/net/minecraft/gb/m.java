// Stand-in for the game (not rebuilt here): the world info: rain and thunder (on and time left) and the game type.
package net.minecraft.gb;

public class m {
    public boolean raining, thundering;
    public int rainTime, thunderTime;
    public GameType gameType = GameType.SURVIVAL;

    public boolean o() {
        return raining;
    }

    public boolean m() {
        return thundering;
    }

    public void g(int time) {
        rainTime = time;
    }

    public void b(boolean raining) {
        this.raining = raining;
    }

    public void f(int time) {
        thunderTime = time;
    }

    public void a(boolean thundering) {
        this.thundering = thundering;
    }

    public GameType q() {
        return gameType;
    }

    public enum GameType {
        SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

        public int getID() {
            return ordinal();
        }
    }
}

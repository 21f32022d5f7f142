package net;

/** Colours entities by their team: the chat colour that starts their name, the player's own team in one colour. */
public class TeamSetting extends BooleanSetting {
    private static final int[] COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00,
            0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};
    private final ColorSetting teammates = new ColorSetting("teammates", new java.awt.Color(0x55FF55), "");

    public TeamSetting(String name, String description) {
        super(name, description);
        addSettings(new ConfigNode[]{teammates});
    }

    public boolean isTeammate(net.minecraft.xc.d entity) {
        int team = getTeamColor(entity);
        return team != -1 && team == getTeamColor(net.minecraft.client.hb.P().B);
    }

    public int getColor() {
        return teammates.getColor().getRGB() & 0xFFFFFF;
    }

    /** The colour of the entity's team, or -1 when its name starts with no colour. */
    public int getTeamColor(net.minecraft.xc.d entity) {
        String name = entity.a_3();
        int code = name.length() > 1 && name.charAt(0) == '\u00a7' ? Character.digit(name.charAt(1), 16) : -1;
        return code < 0 ? -1 : COLORS[code];
    }
}

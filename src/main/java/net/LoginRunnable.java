/*
 * Logs in on a background thread, using the two parts of the owner's selected entry as
 * credentials. On success it installs the returned user on the client and in the client settings.
 * The callback's status text reports the outcome: yellow with the user's name on success, or red
 * with the exception message on failure.
 */
package net;

import com.mojang.authlib.exceptions.AuthenticationException;

class LoginRunnable implements Runnable {

    final WaypointList owner;

    private final WaypointSettings callback;

    private static final String[] encodedStrings = new String[] {
            decodeString(splitChars("")),
            decodeString(splitChars(""))
    };

    LoginRunnable(WaypointList owner, WaypointSettings callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            LabelEntry entry = this.owner.getSelectedWaypoint();
            net.minecraft.bb.xc user = TargetUtil.login(entry.getLeftPart(), entry.getRightPart());

            // The client and the settings are updated only after login returns a user. An
            // AuthenticationException leaves both unchanged.
            net.minecraft.client.hb.P().a(user);
            Client.INSTANCE.settings.setUser(user);
            this.callback.setStatus(net.minecraft.qc.a.YELLOW + encodedStrings[0] + user.c());
        } catch (AuthenticationException e) {
            this.callback.setStatus(net.minecraft.qc.a.RED + encodedStrings[1] + e.getMessage());
        }
    }

    private static char[] splitChars(String a) {
        char[] chars = a.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x49;
        }
        return chars;
    }

    private static String decodeString(char[] a) {
        char[] chars = a;
        int length = a.length;
        for (int i = 0; i < length; i++) {
            chars[i] ^= i % 5 == 0 ? 0x72 : i % 5 == 1 ? 0xA : i % 5 == 2 ? 0x1 : i % 5 == 3 ? 0x7D : 0x49;
        }
        return new String(chars).intern();
    }
}

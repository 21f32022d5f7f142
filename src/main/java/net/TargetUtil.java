package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.UserAuthentication;
import com.mojang.authlib.exceptions.AuthenticationException;

/** Signs in to an account through the game's sign-in library and gives the game's session for it. */
public final class TargetUtil {
    private TargetUtil() {
    }

    public static net.minecraft.bb.xc login(String username, String password) throws AuthenticationException {
        GameProfile profile = new UserAuthentication().logIn(username, password);
        return new net.minecraft.bb.xc(profile.getName());
    }
}

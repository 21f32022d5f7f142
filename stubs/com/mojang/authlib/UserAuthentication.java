// Stand-in for the game's sign-in library (not to be had here): signing in with a name and a password. There is no
// sign-in service here, so every attempt is refused.
package com.mojang.authlib;

import com.mojang.authlib.exceptions.AuthenticationException;

public class UserAuthentication {
    /** Signs in and gives the account's profile; the stand-in refuses every attempt. */
    public GameProfile logIn(String username, String password) throws AuthenticationException {
        throw new AuthenticationException("Sign-in refused: there is no sign-in service here");
    }
}

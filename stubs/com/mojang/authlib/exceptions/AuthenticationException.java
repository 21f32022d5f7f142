// Stand-in for the game's sign-in library (not to be had here): a refused sign-in.
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}

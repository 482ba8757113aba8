/*
 * Stand-in for Firebase Auth, a sign-in service that is not reachable here (no registry serves the
 * library either): only the members the app calls. Nobody is ever signed in, and signing in with a
 * credential fails, so the app stays on its own e-mail login.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    /**
     * Drops accessToken, which Firebase's credential keeps.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}

/*
 * Stand-in for Firebase Auth, a sign-in service that is not reachable here (no registry serves the
 * library either): only the members the app calls. Nobody is ever signed in, and signing in with a
 * credential fails, so the app stays on its own e-mail login.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    /**
     * This is empty here, whereas Firebase's signOut clears the signed-in user.
     */
    public void signOut() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available here"));
    }
}

// Stand-in for Firebase Auth, a sign-in service that is not rebuilt here; written from its callers.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Signs in, without any network, the account named by the system properties signin.email and signin.name
 * (defaults user@example.com and User), whatever the credential; signin.refuse=true makes the sign-in fail.
 * The result is delivered on the main looper. The signed-in user is kept in memory only.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("signin.refuse")) {
                Log.w("FirebaseAuth", "sign-in with " + credential.provider + " refused");
                source.setException(new Exception("The sign-in was refused."));
                return;
            }
            String email = System.getProperty("signin.email", "user@example.com");
            String name = System.getProperty("signin.name", "User");
            // The same email always gives the same uid.
            String uid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            currentUser = new FirebaseUser(uid, email, name);
            source.setResult(new AuthResult(currentUser));
        });
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}

// Stand-in for Facebook login (facebook-login), a sign-in service that is not rebuilt here; written from its callers.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.UUID;

/**
 * Logs in without any network the account that the system properties name (see FirebaseAuth's stand-in):
 * the registered callback gets, on the main looper, a new access token, or onError when signin.refuse=true.
 */
public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private AccessToken accessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Posted, so a callback registered right after this call still gets the result.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (Boolean.getBoolean("signin.refuse")) {
                accessToken = null;
                callback.onError(new FacebookException("The login was refused."));
            } else {
                accessToken = new AccessToken(UUID.randomUUID().toString());
                callback.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
        accessToken = null;
    }
}

// Stand-in for Firebase Auth, a sign-in service that is not rebuilt here; written from its callers.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}

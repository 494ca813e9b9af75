// Stand-in for Firebase Auth, a sign-in service that is not rebuilt here; written from its callers.
package com.google.firebase.auth;

/** What a provider's sign-in gave; the stand-in FirebaseAuth does not check it. */
public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}

// Stand-in for Facebook login (facebook-login), a sign-in service that is not rebuilt here; written from its callers.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}

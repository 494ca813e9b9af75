// Stand-in for Facebook login (facebook-login), a sign-in service that is not rebuilt here; written from its callers.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

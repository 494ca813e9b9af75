// Stand-in for Facebook login (facebook-login), a sign-in service that is not rebuilt here; written from its callers.
package com.facebook;

import android.content.Intent;

/** No login screen is started here, so there is never an activity result to take; LoginManager reports directly. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}

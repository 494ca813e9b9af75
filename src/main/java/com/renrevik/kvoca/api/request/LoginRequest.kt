/*
 * Login payload where the caller supplies the email, provider id and SSO token. The FCM token and
 * device model are read once, when the object is built.
 */
package com.renrevik.kvoca.api.request

import android.os.Build

import com.renrevik.kvoca.utils.Prefs

class LoginRequest(
    val email: String?, val providerId: String?, val ssoToken: String?) {
    var fcmToken: String? = Prefs.fcmToken
    val deviceModel: String = Build.MODEL
    val deviceType: String = "ANDROID"
    val appVersion: String = "2.2.0"
    val username: String? = null
    val password: String? = null
    var uid: String? = null
    var nickname: String? = null
}

/*
 * Exposes string, long, int and boolean values as properties read and written through the
 * Splitties preferences file named AppState.
 */
package com.renrevik.kvoca.utils

import splitties.preferences.Preferences

object Prefs : Preferences("AppState") {
    var token by stringOrNullPref(null)
    var refreshToken by stringOrNullPref(null)
    var username by stringOrNullPref(null)
    /**
     * Reads 0 until a value is stored.
     */
    var userId by longPref(0)
    var fcmToken by stringOrNullPref(null)
    var notificationId by intPref(0)
    var trackId by longPref(0)
    /**
     * Both flags read true until something writes false.
     */
    var isFirstIntro by boolPref(true)
    var isFirstSwipe by boolPref(true)
    var versionCode by intPref(0)
    var versionName by stringPref("")
}

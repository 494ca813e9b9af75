/*
 * Bundles keyboard height and orientation code, deriving portrait and keyboard-visible flags from
 * them.
 */
package com.renrevik.kvoca.utils

import android.content.res.Configuration.ORIENTATION_PORTRAIT

data class Parameters(
        val keyboardHeightPixels: Int,
        val screenOrientation: Int
) {
    val isPortrait: Boolean
        get() = screenOrientation == ORIENTATION_PORTRAIT
    /**
     * A zero or negative height counts as no keyboard.
     */
    val isKeyboardOnScreen: Boolean
        get() = keyboardHeightPixels > 0
}

/*
 * Checks that a Parameters value matches a keyboard height and screen orientation.
 */
package com.renrevik.kvoca.utils

/**
 * True only when both the height and the orientation are equal.
 */
fun Parameters.hasValues(keyboardHeightPixels: Int, screenOrientation: Int): Boolean =
    (this.keyboardHeightPixels == keyboardHeightPixels && this.screenOrientation == screenOrientation)

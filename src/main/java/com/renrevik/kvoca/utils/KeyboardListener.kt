/*
 * Callback interface that receives keyboard Parameters whenever the keyboard changes.
 */
package com.renrevik.kvoca.utils

interface KeyboardListener {
    fun onKeyboardChanged(parameters: Parameters)
}

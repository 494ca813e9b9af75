/*
 * Declares an activity that adds nothing to AppCompatActivity's behavior.
 */
package com.renrevik.kvoca.ui.main

import androidx.appcompat.app.AppCompatActivity

class DeepLinkActivity : AppCompatActivity() {

}

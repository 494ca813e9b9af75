/*
 * Shows a non-cancelable, untitled loading dialog with a transparent window background, added
 * through a transaction that can still commit after the host has saved its state.
 */
package com.renrevik.kvoca.ui.snippet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renrevik.kvoca.R

class LoadingFragment(): DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches won't dismiss it, so whoever shows it must also dismiss
        // it.
        isCancelable = false

        return inflater.inflate(R.layout.loading_fragment, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // If the transaction still throws IllegalStateException, the dialog is just not shown.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}

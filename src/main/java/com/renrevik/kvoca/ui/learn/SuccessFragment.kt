/*
 * Shows a message dialog whose close button dismisses it. onCreateView drops the window title and
 * the window background, so only the layout's own shape is visible. show adds the fragment through
 * a commit that tolerates state loss, and an IllegalStateException from that add is dropped
 * silently.
 */
package com.renrevik.kvoca.ui.learn

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.WordCardSuccessFragmentBinding

/**
 * "Turn completed" message; OK closes it.
 */
class SuccessFragment : DialogFragment() {
    lateinit var bind: WordCardSuccessFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs before the view is returned, so it comes before the dialog sets its content, as
        // requestWindowFeature requires.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.word_card_success_fragment, container, false)
        bind.lifecycleOwner = this

        bind.buttonClose.setOnClickListener {
            // Dismissing with state loss allowed keeps a tap after the host saved its state from
            // throwing.
            dismissAllowingStateLoss()
        }
        return bind.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@SuccessFragment, tag)
                // Allowing state loss lets show work after onSaveInstanceState, but the dialog may
                // then be missing after a restore.
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
        }
    }
}

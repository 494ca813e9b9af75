/*
 * Shows a non-cancelable, untitled dialog with a transparent background after a failed login,
 * offering close and retry buttons. Retry cancels the dialog and calls retryLogin on the hosting
 * JoinActivity. The dialog is added through a transaction that can commit after state is saved,
 * and an IllegalStateException from it is caught so nothing is shown.
 */
package com.renrevik.kvoca.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.JoinFailureFragmentBinding

class FailureFragment: DialogFragment() {
    lateinit var bind: JoinFailureFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.join_failure_fragment, container, false)
        // Lets LiveData used in the layout's binding expressions update with this fragment's
        // lifecycle.
        bind.lifecycleOwner = this

        bind.buttonClose.setOnClickListener {
            dialog?.cancel()
        }

        // The dialog is cancelled first, and the host must be JoinActivity or the cast throws.
        bind.buttonRetry.setOnClickListener {
            dialog?.cancel()
            (context as JoinActivity).retryLogin()
        }

        return bind.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}

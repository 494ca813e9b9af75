/*
 * Shows a title-less dialog inflated from alert_fan_rank_fragment that cannot be cancelled, so
 * only its close button dismisses it. show adds the dialog with a commit that tolerates state
 * loss, so it can still be shown after the host's state is saved.
 */
package com.renrevik.kvoca.ui.myhome

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.AlertFanRankFragmentBinding

class AlertFanRankFragment : DialogFragment() {

    lateinit var bind: AlertFanRankFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The transparent window background lets the layout's own shape show without the default
        // dialog frame. Because the dialog is not cancelable, buttonClose is the only exit.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setCancelable(false)

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.alert_fan_rank_fragment, container, false)
        bind.lifecycleOwner = this
        bind.buttonClose.setOnClickListener { dialog?.cancel() }

        return bind.root
    }

    /**
     * commitAllowingStateLoss avoids the exception a normal commit throws after
     * onSaveInstanceState. Any IllegalStateException that still occurs is ignored, and nothing is
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Ignore.
        }
    }
}

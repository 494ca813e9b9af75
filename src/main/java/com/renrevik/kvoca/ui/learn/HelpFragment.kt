/*
 * Shows a cancelable, title-less help dialog over a transparent background, which closes when its
 * root linear layout is tapped. show is overridden so the dialog is added with a commit that
 * tolerates a saved host state.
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
import com.renrevik.kvoca.databinding.WordCardHelpFragmentBinding

class HelpFragment : DialogFragment() {
    lateinit var bind: WordCardHelpFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This has to run inside onCreateView, before the dialog's content view is set after this
        // method returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.word_card_help_fragment, container, false)
        bind.lifecycleOwner = this

        // cancel() rather than dismiss() also fires the dialog's cancel listener, the same path as
        // a back press allowed by isCancelable.
        bind.linearlayout.setOnClickListener {
            dialog?.cancel()
        }
        return bind.root
    }

    /**
     * commitAllowingStateLoss 로 다이얼로그를 추가하고 IllegalStateException 은 무시하도록 show 함수 오버라이드
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@HelpFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
        }
    }
}

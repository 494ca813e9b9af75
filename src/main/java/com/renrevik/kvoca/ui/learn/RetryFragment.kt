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
import com.renrevik.kvoca.databinding.WordCardRetryFragmentBinding

/**
 * Shown when every word of the deck is memorized: another round starts the deck over, Finish ends
 * the learning screen.
 */
class RetryFragment : DialogFragment() {
    lateinit var bind: WordCardRetryFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.word_card_retry_fragment, container, false)
        bind.lifecycleOwner = this

        bind.buttonRetry.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as? LearnWordActivity)?.run {
                // The turn counter restarts and the deck is replaced by the word list, shown again
                // from its first card.
                viewModel.clearTurn()
                reload()
                this.bind.cardStackView.scrollToPosition(0)
            }
        }
        bind.buttonClose.setOnClickListener {
            dismissAllowingStateLoss()
            (activity as? LearnWordActivity)?.closeLearningWords()
        }
        return bind.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@RetryFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
        }
    }
}

/*
 * Shows a rating dialog with no title bar and a transparent window background, whose question text
 * comes from the activity-scoped MainViewModel. The rating bar's value goes back to that view
 * model. The string resource is only a placeholder until the view model's LiveData first emits.
 */
package com.renrevik.kvoca.ui.main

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
import androidx.fragment.app.activityViewModels
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.FeedbackFragmentBinding

// FeedbackFragment는 DialogFragment 형태로 나타나는 피드백 화면 컴포넌트입니다.
class FeedbackFragment: DialogFragment() {

    lateinit var bind: FeedbackFragmentBinding
    /**
     * Shared with the host activity, so the question and the sent rating use the same
     * MainViewModel instance the activity holds.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    // 뷰를 만듭니다.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches cannot close the dialog, so the send button is the only
        // way to dismiss it.
        isCancelable = false

        // 데이터 바인딩
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.feedback_fragment, container, false)
        bind.lifecycleOwner = this

        bind.textviewQuestion.text = getString(R.string.feedback_question)
        mainViewModel.getFeedbackQuestion().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            bind.textviewQuestion.text = it
        })

        // 버튼을 누르면 평가가 전송됩니다.
        bind.buttonSend.setOnClickListener {
            // The dialog closes before the rating is sent, so the send call runs whether or not
            // closing succeeds.
            dialog?.cancel()

            mainViewModel.sendFeedback(bind.ratingbar.rating)
        }

        return bind.root
    }

    // 상태가 저장된 뒤에도 예외 없이 화면을 추가합니다.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allows the commit after onSaveInstanceState, and the catch swallows any
            // IllegalStateException. The dialog may therefore not appear, or may be lost when
            // state is restored.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException){}
    }
}

/*
 * Shows a cancelable, title-less dialog with two tabs, each page a WebViewFragment loading an
 * online dictionary page. onCreateView inflates the data-bound layout, wires the cancel button and
 * calls setupTab, which gives the ViewPager2 its adapter and lets TabLayoutMediator label the tabs
 * by page position. PAGER_COUNT fixes the page count at two, so createFragment is asked only for
 * positions 0 and 1. show is overridden to add the dialog with a commit that tolerates a saved
 * host state.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.DictionaryFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

class DictionaryFragment : DialogFragment() {
    lateinit var bind: DictionaryFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The title feature must be requested before the dialog's content is set; the transparent
        // background leaves only the inflated layout visible, with no default dialog frame behind
        // it.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        // The final false keeps the view unattached, since the DialogFragment places the returned
        // view itself.
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.dictionary_fragment, container, false)
        bind.lifecycleOwner = this

        // Cancel 버튼 핸들러 등록
        bind.buttonCancel.setOnClickListener {
            dialog?.cancel()
        }
        setupTab()

        return bind.root
    }

    private fun setupTab() {
        // Pages are child fragments of this dialog, so they go when it closes.
        bind.viewpagerDictionary.adapter = ViewPagerAdapter(this)

        // The mediator makes one tab per adapter item and runs this block for each, so it must
        // follow the adapter assignment; position 0 gets tab_google and position 1 gets tab_daum.
        TabLayoutMediator(bind.tablayoutDictionary, bind.viewpagerDictionary, TabConfigurationStrategy{
            tab, position ->
            if(position == 0){
                tab.text = getString(R.string.tab_google)
            }
            if(position == 1){
                tab.text = getString(R.string.tab_daum)
            }
        }).attach()
    }

    private inner class ViewPagerAdapter(f: Fragment) : FragmentStateAdapter(f) {
        override fun getItemCount() = PAGER_COUNT

        /**
         * A fresh page is built whenever the adapter needs one, since FragmentStateAdapter may
         * destroy pages and recreate them as they leave and re-enter view.
         */
        override fun createFragment(position: Int): Fragment {
            val url = listOf(
                "https://translate.google.com/?sl=ko&tl=en",
                "https://dic.daum.net/index.do?dic=kor",
                "https://korean.dict.naver.com/english/main.nhn?sLn=kr",
                "https://translate.kakao.com/")

            return when (position) {
                0 -> WebViewFragment(url[0])
                1 -> WebViewFragment(url[1])
                else -> EmptyFragment()
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * where a plain commit would throw; a thrown IllegalStateException is swallowed, so the dialog
     * simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@DictionaryFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        const val PAGER_COUNT = 2
    }

    class EmptyFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.dictionary_fragment, container, false)
        }
    }
}

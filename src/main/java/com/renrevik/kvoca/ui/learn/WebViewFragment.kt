package com.renrevik.kvoca.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.DictionaryWebviewFragmentBinding

/**
 * One dictionary web page. The url is kept in the arguments, so a restored fragment (built with the
 * no-arg constructor) loads the same page.
 */
class WebViewFragment(url: String) : Fragment() {
    constructor() : this("")

    init {
        arguments = bundleOf("url" to url)
    }

    lateinit var bind: DictionaryWebviewFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.dictionary_webview_fragment, container, false)
        bind.lifecycleOwner = this

        bind.webview.run {
            settings.javaScriptEnabled = true
            // Links open inside this view instead of an outside browser.
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("url") ?: "")
        }
        return bind.root
    }
}

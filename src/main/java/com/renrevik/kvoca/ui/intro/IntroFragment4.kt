/*
 * Inflates intro_fragment_4 through data binding as a static intro page, the one the intro pager
 * shows last, and returns its root. bind is assigned only in onCreateView.
 */
package com.renrevik.kvoca.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.IntroFragment4Binding

class IntroFragment4: Fragment() {

    // ===========================================================
    // Properties
    // ===========================================================
    // Variables
    lateinit var bind: IntroFragment4Binding


    // ===========================================================
    // Methods
    // ===========================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates via the fragment's layoutInflater, ignoring the inflater parameter. false
        // leaves attachment to the parent container.
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.intro_fragment_4, container, false)

        // Binds layout LiveData observation to this fragment's lifecycle.
        bind.lifecycleOwner = this

        return bind.root
    }

}

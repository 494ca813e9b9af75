/*
 * Inflates intro_fragment_1 through data binding as one static intro page and returns its root
 * view. bind is only initialized once onCreateView has run.
 */
package com.renrevik.kvoca.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.IntroFragment1Binding

class IntroFragment1: Fragment() {

    // ===========================================================
    // Properties
    // ===========================================================
    // Variables
    lateinit var bind: IntroFragment1Binding


    // ===========================================================
    // Methods
    // ===========================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the passed one. attachToRoot
        // is false because the container adds the returned view itself.
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.intro_fragment_1, container, false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        bind.lifecycleOwner = this

        return bind.root
    }
}

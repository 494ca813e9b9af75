/*
 * Inflates intro_fragment_3 through data binding as a single static intro page and returns its
 * root. The bind property is set only inside onCreateView, so reading it earlier throws.
 */
package com.renrevik.kvoca.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renrevik.kvoca.R
import com.renrevik.kvoca.databinding.IntroFragment3Binding

class IntroFragment3: Fragment() {

    // ===========================================================
    // Properties
    // ===========================================================
    // Variables
    lateinit var bind: IntroFragment3Binding


    // ===========================================================
    // Methods
    // ===========================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's layoutInflater is used instead of the inflater argument. With false, the
        // container, not this call, attaches the view.
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.intro_fragment_3, container, false)

        // Makes LiveData bound in the layout observe this fragment's lifecycle.
        bind.lifecycleOwner = this

        return bind.root
    }

}

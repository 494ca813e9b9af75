/*
 * Shows a modal dialog with no title bar on a transparent window background, which the close
 * button is the only way to dismiss; that button also logs an analytics event. The view is
 * inflated through data binding in onCreateView, and show adds the fragment in a transaction that
 * may be committed after state is saved.
 */
package com.renrevik.kvoca.ui.myhome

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
import com.renrevik.kvoca.databinding.AlertMaxArtistFragmentBinding
import com.renrevik.kvoca.utils.Analytics

class AlertMaxArtistFragment : DialogFragment() {

    lateinit var bind: AlertMaxArtistFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        //Remove title bar
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This blocks dismissal by back press or an outside tap, so buttonClose is the only way
        // out.
        this.setCancelable(false)

        // Data Binding
        bind = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.alert_max_artist_fragment, container, false
        )
        bind.lifecycleOwner = this

        bind.buttonClose.setOnClickListener {
            this.dialog?.cancel()
            Analytics.logMaxMyArtist()
        }

        return bind.root
    }

    /**
     * A plain commit throws after onSaveInstanceState, but commitAllowingStateLoss does not; the
     * added dialog can then be lost if state is restored. Any IllegalStateException raised here is
     * swallowed, and show then does nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e : java.lang.IllegalStateException){
            // no op
        }
    }

}

/*
 * Shows the user's song list as a full-width dialog anchored to the top of the screen. The title
 * text and paged list are bound to a ViewModel scoped to the activity. When that ViewModel raises
 * changeTrack, the chosen track's id, name and progress are copied into MainViewModel, the flag is
 * cleared and the dialog closes. Any change of trackId reloads the list, and tapping the indicator
 * or title cancels the dialog.
 */
package com.renrevik.kvoca.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.common.databinding.bindString
import com.renrevik.kvoca.databinding.MysonglistFragmentBinding

class MySongListFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var bind: MysonglistFragmentBinding

    /**
     * activityViewModels returns the activity's instance, so state survives the dialog being
     * dismissed and reopened.
     */
    val viewModel: MySongListViewModel by activityViewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.TopFullDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so full width, content height and top gravity can
        // be applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.TOP)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Window features must be requested before content is set, which happens after
        // onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        bind = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mysonglist_fragment,
            container,
            false
        )

        // Bindings follow the fragment view's lifecycle.
        bind.lifecycleOwner = viewLifecycleOwner

        bindString(bind.textLearningSong, viewLifecycleOwner, viewModel.trackName)

        with(bind.recyclerviewMysonglist) {
            layoutManager = LinearLayoutManager(requireActivity())

            bindPagedList(
                this,
                viewLifecycleOwner,
                MySongListPagedAdapter(viewModel),
                viewModel.items
            )

            // The throwaway LinearLayoutManager is used only to read its default vertical
            // orientation.
            val divider = DividerItemDecoration(this.context, LinearLayoutManager(requireActivity()).orientation)
            val drawableDivider = requireActivity().getDrawable(R.drawable.divider)
            // If the drawable lookup returns null, the decoration keeps its default divider.
            if (drawableDivider != null) {
                divider.setDrawable(drawableDivider)
            }
            this.addItemDecoration(divider)
        }

        with(bind.imageviewDropIndicator){
            isActivated = true
            this.setOnClickListener {
                dialog?.cancel()
            }
        }

        with(bind.textLearningSong){
            this.setOnClickListener {
                dialog?.cancel()
            }
        }

        // Clearing the flag after copying means a later emission of the same value will not copy
        // again or close the dialog a second time.
        viewModel.changeTrack.observe(this, Observer {
            if(it) {
                mainViewModel.getTrackId().value = viewModel.trackId.value
                mainViewModel.getTrackName().value = viewModel.trackName.value
                mainViewModel.getLearnProgress().value = viewModel.learnProgress.value

                viewModel.changeTrack.value = false

                dialog?.cancel()
            }
        })

        // LiveData delivers its current value on observe, so this also reloads once when the view
        // is created.
        viewModel.trackId.observe(this, Observer {
            viewModel.reloadData()
        })


        return bind.root
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity saved its state,
     * and an IllegalStateException from the transaction simply leaves it unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

}

package com.renrevik.kvoca.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseFragment
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.LearnListFragmentBinding
import org.jetbrains.anko.info

// LearnWordListFragment는 학습 단어들의 목록을 화면에 표시하는 컴포넌트입니다.
class LearnWordListFragment : BaseFragment<LearnWordViewModel>() {

    override val viewModelType = LearnWordViewModel::class
    /**
     * activityViewModels gives every fragment of the same activity one shared instance.
     */
    override val viewModel by activityViewModels<LearnWordViewModel>()

    lateinit var bind: LearnListFragmentBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.learn_list_fragment, container, false)
        // This fragment's view is the lifecycle owner, the same as the observers below.
        bind.lifecycleOwner = viewLifecycleOwner

        val recycler = bind.recyclerviewMainLearn                       // RecyclerViewer를 구성합니다.
        recycler.layoutManager = LinearLayoutManager(context)
        val adapter = LearnWordListPagedAdapter(viewModel)
        recycler.bindPagedList(viewLifecycleOwner, adapter, viewModel.items)

        // The divider takes its orientation from a new LinearLayoutManager, which is vertical by
        // default.
        recycler.addItemDecoration(DividerItemDecoration(recycler.context, LinearLayoutManager(context).orientation))

        // LiveData also delivers the current value when observing starts, so a load happens on
        // creation as well as on each new trackId.
        viewModel.trackId.observe(viewLifecycleOwner, Observer {      // 현재 선택된 트랙 ID 값에 이상이 없는지 로그 메시지를 통해 확인합니다.
            info( "########## trackId $it")
            viewModel.reloadData()                                   // 선택된 트랙 ID 값에 따라 학습 단어의 목록을 가져와 표시합니다.
        })

        return bind.root
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so it shows changes made while the screen was
        // hidden.
        viewModel.reloadData()                                       // 화면이 다시 표시될 때 데이터를 다시 불러와 화면에 표시합니다.
    }
}

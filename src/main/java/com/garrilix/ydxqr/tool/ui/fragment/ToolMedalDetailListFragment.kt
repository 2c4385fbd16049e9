/*
 * Shows a two-column grid of medals taken from a serialized ToolMedalListModel.Result passed in
 * the arguments. newInstance packs a type and the result, initView unpacks them, and bindMedalList
 * splits the entries by their flag. Type 0 shows the entries whose flag is "0"; any other type
 * shows the rest. A tip view appears when the shown group is empty.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentMedalDetailListBinding
import com.garrilix.ydxqr.tool.ui.adapter.ToolMedalUserAdapter
import com.garrilix.ydxqr.tool.viewmodel.ToolMedalListViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ToolMedalDetailListFragment :
    BaseDbFragment<ToolMedalListViewModel, ToolFragmentMedalDetailListBinding>() {

    private var medalResult: ToolMedalListModel.Result? = null
    private var listType = 0

    private val medalUserAdapter: ToolMedalUserAdapter by lazy {
        ToolMedalUserAdapter(R.layout.tool_item_medal_detail_list)
    }

    companion object {
        /**
         * This is the way to create the fragment with data. Without these arguments medalResult
         * stays null and the grid is set up but never filled.
         */
        fun newInstance(type: Int, data: ToolMedalListModel.Result): ToolMedalDetailListFragment {
            val args = Bundle()
            val fragment = ToolMedalDetailListFragment()
            args.putInt("TYPE", type)
            args.putSerializable("DATA", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.tool_fragment_medal_detail_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // DATA must be present whenever arguments exist, because the value is cast to a
            // non-null Result.
            medalResult = it.getSerializable("DATA") as ToolMedalListModel.Result
            listType = it.getInt("TYPE", 0)
        }
        bindMedalList()
    }

    private fun bindMedalList() {
        mDatabind.rvMedalDetail.setupRecyclerView(
            GridLayoutManager(context, 2),
            medalUserAdapter,
            false
        )
        medalResult?.let { result ->
            val unlockedList = mutableListOf<ToolMedalListModel.Result.MyList>()
            val lockedList = mutableListOf<ToolMedalListModel.Result.MyList>()
            // Entries with flag "0" go to the first list and every other flag value goes to the
            // second. For example, flags "0", "1", "0" give two entries and one entry.
            repeat(result.list.size) { index ->
                if (result.list[index].flag == "0") {
                    unlockedList.add(result.list[index])
                } else {
                    lockedList.add(result.list[index])
                }
            }
            // Only one of the two lists is handed to the adapter; the other is built and dropped.
            if (listType == 0) {
                val hasUnlocked = result.list.any { it.flag == "0" }
                if (hasUnlocked.not()) {
                    mDatabind.tvNoDataTip.visible()
                } else {
                    mDatabind.tvNoDataTip.gone()
                }
                medalUserAdapter.setList(unlockedList)
            } else {
                // The tip here depends on whether any entry has flag "1" exactly, while the list
                // shown holds every entry whose flag is not "0".
                val hasLocked = result.list.any { it.flag == "1" }
                if (hasLocked.not()) {
                    mDatabind.tvNoDataTip.visible()
                } else {
                    mDatabind.tvNoDataTip.gone()
                }
                medalUserAdapter.setList(lockedList)
            }
        }
    }
}

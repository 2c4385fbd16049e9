/*
 * Shows a music home screen: data requested in initData comes back through musicResult. The first
 * four tracks fill a two-column top grid, and the rest fill a bottom grid with a full-width level
 * header inserted wherever the level changes. Tapping a track builds MusicData, wraps
 * ToolMusicPlayFragment in a BaseReplaceFragmentActivity intent and launches it through the
 * activity-result launcher. An OK result is passed on to the host activity's own result. initView
 * registers the launcher and then wires both grids.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentMainMusicBinding
import com.garrilix.ydxqr.tool.player.MusicData
import com.garrilix.ydxqr.tool.ui.adapter.ToolMainBottomMusicAdapter
import com.garrilix.ydxqr.tool.ui.adapter.ToolMainTopMusicAdapter
import com.garrilix.ydxqr.tool.viewmodel.ToolMainMusicViewModel

import unnamed.LayoutPaddingHelper
import unnamed.StatusBarUtils

class ToolMainMusicFragment : BaseDbFragment<ToolMainMusicViewModel, ToolFragmentMainMusicBinding>() {

    /**
     * Empty; an instance is set as the binding's clickProxy.
     */
    inner class ClickProxy {

    }

    /**
     * Null until initView registers it; the ?. in openPlayer makes a launch before then do
     * nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private val topAdapter by lazy { ToolMainTopMusicAdapter() }
    private val bottomAdapter by lazy { ToolMainBottomMusicAdapter() }
    /**
     * Level of the previous bottom track while rows are being built.
     */
    private var lastLevel = ""

    /**
     * Passes MusicData as a Serializable under the key "MusicData"; if newIntent returns null,
     * nothing is launched.
     */
    private fun openPlayer(musicData: MusicData) {
        val playFragment = ToolMusicPlayFragment()
        val args = Bundle()
        args.putSerializable("MusicData", musicData)
        playFragment.arguments = args

        val intent = BaseReplaceFragmentActivity.newIntent(
            playFragment,
            mActivity
        ) ?: return

        resultLauncher?.launch(intent)

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerViews() {
        val topMusicRecyclerView = mDatabind.rvTopMusic
        topMusicRecyclerView.setupRecyclerView(
            GridLayoutManager(context, 2), topAdapter, false
        )

        topAdapter.setOnItemClickListener { adapter, _, position ->
            openPlayer(MusicData(
                topAdapter.data[position].mb3Txt1,
                topAdapter.data[position].mb3,
                topAdapter.data[position].mb3Img1,
            ))
        }

        val bottomMusicRecyclerView = mDatabind.rvBottomMusic
        bottomMusicRecyclerView.setupRecyclerView(
            GridLayoutManager(context, 2), bottomAdapter, false
        )

        // Each row's own spanSize sets its width out of the 2 columns, so a header with span 2
        // fills the whole row.
        bottomAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            bottomAdapter.data[position].spanSize
        }

        bottomAdapter.setOnItemClickListener { adapter, _, position ->
            // A level header row (span 2) is no track.
            if (bottomAdapter.data[position].spanSize == 2) return@setOnItemClickListener
            openPlayer(MusicData(
                bottomAdapter.data[position].mb3Txt1,
                bottomAdapter.data[position].mb3,
                bottomAdapter.data[position].mb3Img1,
            ))
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.musicResult.observe(viewLifecycleOwner) {
            // The top grid holds at most the first four items.
            if (it.ylist.size >= 4) {
                topAdapter.setList(it.ylist.subList(0, 4))
            } else {
                topAdapter.setList(it.ylist)
            }

            val bottomRows = ArrayList<ToolMainMusicModel.Result.Ylist>()
            val bottomTracks = ArrayList<ToolMainMusicModel.Result.Ylist>()

            // With 4 or fewer items, the bottom grid gets all of them as well: 3 items appear in
            // both grids, while 6 items give the top grid items 0 to 3 and the bottom grid items 4
            // and 5.
            if (it.ylist.size > 4) {
                bottomTracks.addAll(it.ylist.subList(4, it.ylist.size))
            } else {
                bottomTracks.addAll(it.ylist)
            }

            // Insert a full-width header row whenever the level changes
            lastLevel = ""
            // Levels A, A, B give: header A, track, track, header B, track. A level that comes
            // back later, as in A, B, A, gets another header.
            for (i in 0 until bottomTracks.size) {

                // lastLevel starts empty for each result, so the first level gets its header.
                if (bottomTracks[i].level != lastLevel) {
                    lastLevel = bottomTracks[i].level
                    // The header keeps the level, and the click listener and span lookup tell
                    // headers apart by spanSize 2.
                    bottomRows.add(ToolMainMusicModel.Result.Ylist(
                        bottomTracks[i].level, null, null, null, null, null, 2, 0
                    ))
                }
                bottomRows.add(bottomTracks[i])
            }

            bottomAdapter.setList(bottomRows)
        }
    }

    override fun initData() {
        mViewModel.requestMainMusic()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickProxy = ClickProxy()
        mDatabind.viewModel = mViewModel

        // Skipped when not attached; the top padding equals the status bar height, so content
        // clears the transparent bar.
        activity?.let { act ->
            StatusBarUtils.setTransparentStatusBar(act)
            LayoutPaddingHelper.applyTopPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(act))
        }
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK is forwarded, with an empty Intent; any other result is ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                mActivity.setResult(Activity.RESULT_OK, Intent())
            }
        }

        setupRecyclerViews()
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_music
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

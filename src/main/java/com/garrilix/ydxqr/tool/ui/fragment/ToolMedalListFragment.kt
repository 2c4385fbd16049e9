/*
 * Builds a sports-medal screen with two tabs: medals earned and medals not yet earned. Each tab is
 * a ToolMedalDetailListFragment given the same medal result. initView hands the still-empty
 * fragments and titles lists to the pager and indicator helpers, and initData requests the medals.
 * The createObserver callback then fills those same lists and notifies the navigator and pager
 * adapter, so the tabs appear only after the result arrives.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindViewPager2
import com.garrilix.mvvm.ext.init
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentMedalListBinding
import com.garrilix.ydxqr.tool.viewmodel.ToolMedalListViewModel

import unnamed.ImageLoader
import unnamed.LayoutPaddingHelper
import unnamed.SpUtils
import unnamed.StatusBarUtils

class ToolMedalListFragment : BaseDbFragment<ToolMedalListViewModel, ToolFragmentMedalListBinding>() {

    /**
     * Passed to the pager in initView but filled only in the observer; index 0 is the earned tab
     * and index 1 the unearned tab, in the same order as titles.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var titles: ArrayList<String> = ArrayList()

    override fun layoutId(): Int = R.layout.tool_fragment_medal_list

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏处理
        activity?.run {
            StatusBarUtils.setTransparentStatusBar(this)
            // Pads the content down by the status bar height, because the bar is now transparent
            // and drawn over the layout.
            LayoutPaddingHelper.applyTopPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(this))
        }
        mDatabind.setViewModel(mViewModel)
        //头部
        mDatabind.titleBar.titleBarView.setTitle("运动勋章")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                activity?.finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })
        //头像数据
        val headUrl = SpUtils.getString("USER_HEAD_URL")
        ImageLoader.loadImage(activity, headUrl, mDatabind.ivToolUserHead)
        mDatabind.vpMedal.init(mActivity, fragments)
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.vpMedal,
            titles,
            true,
            1
        )
    }

    override fun initData() {
        mViewModel.requestMedalList()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getMedalListResult().observe(viewLifecycleOwner) { result ->
            titles.add("已获得勋章")
            titles.add("未获得勋章")
            // The first argument is 1 for the tab titled as earned and 0 for the tab titled as not
            // earned, in the same order as the two titles just added.
            fragments.add(ToolMedalDetailListFragment.newInstance(1, result))
            fragments.add(ToolMedalDetailListFragment.newInstance(0, result))
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
            mDatabind.vpMedal.adapter?.notifyDataSetChanged()
            // Keeps both pages created.
            mDatabind.vpMedal.offscreenPageLimit = fragments.size - 1
        }
    }
}

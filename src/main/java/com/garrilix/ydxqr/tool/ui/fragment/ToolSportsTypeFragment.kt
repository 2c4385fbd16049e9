/*
 * Hosts two timer pages, count-up and count-down, in a ViewPager2 with a tab indicator above it.
 * initView reads the TYPE argument, sets up the transparent status bar and title bar, fills the
 * titles and fragments lists in matching order and attaches them to the pager and indicator. It
 * then opens the count-down page when TYPE asks for it. setupIndicator installs a CommonNavigator
 * whose rounded line indicator and clip titles read the same titles list, and whose title taps
 * switch the pager page.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindViewPager2
import com.garrilix.mvvm.ext.init
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentSportsTypeBinding
import com.garrilix.ydxqr.tool.viewmodel.ToolSportsTypeViewModel

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import unnamed.DensityUtils
import unnamed.LayoutPaddingHelper
import unnamed.StatusBarUtils

class ToolSportsTypeFragment : BaseDbFragment<ToolSportsTypeViewModel, ToolFragmentSportsTypeBinding>() {

    private var fragments: ArrayList<Fragment> = ArrayList()
    private var titles: ArrayList<String> = ArrayList()
    private var sportType = ""

    override fun layoutId(): Int = R.layout.tool_fragment_sports_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setHandler(ClickHandler())
        mDatabind.setViewModel(mViewModel)

        arguments?.run {
            // Falls back to 跑步 when the key is absent and stays empty when there are no arguments;
            // in both cases the pager stays on page 0.
            sportType = this.getString("TYPE", "跑步")
        }
        // 设置透明状态栏
        activity?.run {
            StatusBarUtils.setTransparentStatusBar(this)
            LayoutPaddingHelper.applyTopPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(this))
        }

        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                activity?.finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}

        })
        //类型数据
        titles.add("正计时")
        titles.add("倒计时")
        // Page order must match titles: page 0 is the count-up timer and page 1 the count-down
        // timer.
        fragments.add(ToolPositiveTimeFragment())
        fragments.add(ToolDownTimeFragment())

        activity?.run {
            mDatabind.vpSport.init(this, fragments)
        }

        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.vpSport,
            titles,
            true,
            3
        )
        // The other timer page stays created while switching tabs.
        mDatabind.vpSport.offscreenPageLimit = fragments.size - 1
        // Example: TYPE = 倒计时 selects page 1; any other value leaves the pager on the count-up
        // page.
        if (sportType == "倒计时") {
            mDatabind.vpSport.currentItem = 1
        }
        // Runs after bindViewPager2, so the navigator assigned here is the one left on the
        // indicator.
        setupIndicator(mDatabind.magicIndicator)

    }

    private fun setupIndicator(magicIndicator: MagicIndicator) {
        val commonNavigator = CommonNavigator(mActivity)
        // Adjust mode spreads the titles evenly across the indicator's full width instead of
        // sizing each one to its text.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val lineHeight = context.resources.getDimension(R.dimen.common_navigator_height)
                val offset = DensityUtils.dpToPx(context, 1.0)
                // The line is 1dp shorter than the navigator height at both top and bottom. For a
                // 30px height at 3px per dp, it is 24px tall with radius 12 and yOffset 3, so its
                // ends are fully rounded.
                val indicatorHeight = lineHeight - 2 * offset
                indicator.lineHeight = indicatorHeight
                indicator.roundRadius = indicatorHeight / 2
                indicator.yOffset = offset
                indicator.setColors(Color.parseColor("#226FF4"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.textColor = Color.parseColor("#ACACAC")
                // The part of the title that the indicator line passes under is drawn in white,
                // and the rest stays grey.
                clipPagerTitleView.clipColor = Color.WHITE
                clipPagerTitleView.setOnClickListener { onTitleClick(index) }
                return clipPagerTitleView
            }

            private fun onTitleClick(index: Int) {
                mDatabind.vpSport.currentItem = index
            }
        }
        magicIndicator.navigator = commonNavigator
    }

    /**
     * 功能类
     */
    inner class ClickHandler {

    }

}

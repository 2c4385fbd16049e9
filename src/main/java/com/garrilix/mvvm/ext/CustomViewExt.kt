/*
 * Helpers that wire list and paging views in one call. setupRecyclerView and ViewPager2.init each
 * install an adapter and return the receiver for chaining. bindViewPager2 links a MagicIndicator
 * and a ViewPager2 both ways: the pager's page callbacks move the indicator, and a tapped title
 * sets the pager's current item, which then fires those same callbacks.
 */
package com.garrilix.mvvm.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/** Sets the layout manager and adapter; isScroll turns nested scrolling on or off. */
fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // With false, the list sends no nested scroll events to its parent.
    isNestedScrollingEnabled = isScroll
    return this
}

/** Pages through [fragments]; the list may grow later (then notify the adapter). */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        // Reads fragments.size on each call, so the count follows the list; createFragment hands
        // back the list's own instances rather than building new ones.
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}

/**
 * Shows [titles] (read live, so titles added later appear after
 * navigator.notifyDataSetChanged()) over the pager: the indicator follows its pages, a tapped
 * title selects its page. adjustMode spreads the titles over the width; offscreenLimit is the
 * pager's offscreen page limit.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    titles: List<String>,
    adjustMode: Boolean,
    offscreenLimit: Int
) {
    val navigator = CommonNavigator(context)
    navigator.isAdjustMode = adjustMode
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(Color.parseColor("#226FF4"))
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val title = ClipPagerTitleView(context)
            title.text = titles[index]
            title.textColor = Color.parseColor("#ACACAC")
            title.clipColor = Color.WHITE
            // index is captured per title, so tapping the title at index 2 sets currentItem to 2.
            title.setOnClickListener { viewPager.currentItem = index }
            return title
        }
    }
    this.navigator = navigator
    // ViewPager2 accepts only values of 1 or more, or its default constant -1; any other value,
    // such as 0, throws IllegalArgumentException.
    viewPager.offscreenPageLimit = offscreenLimit
    // Each pager event is passed on unchanged, so the indicator line moves with the swipe offset
    // instead of jumping after the page settles.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}
